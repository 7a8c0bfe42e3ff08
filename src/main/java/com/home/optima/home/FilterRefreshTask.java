package com.home.optima.home;

import callback.ActionListener;

/**
 * Action whose run re-calls FilterActivity.loadFilterHistory; dispose passes it to ActionListener's default onClose.
 */
public final class FilterRefreshTask implements ActionListener {
   public final FilterActivity activity;

   public FilterRefreshTask(FilterActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onTryAgain() {
      this.activity.loadFilterHistory();
   }

}
