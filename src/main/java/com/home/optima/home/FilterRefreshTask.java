package com.home.optima.home;

import action.ActionHelper;
import action.ActionListener;

/**
 * Action whose run re-calls FilterActivity.loadFilterHistory; dispose passes it to ActionHelper.
 */
public final class FilterRefreshTask implements ActionListener {
   public final FilterActivity activity;

   public FilterRefreshTask(FilterActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.loadFilterHistory();
   }

   @Override
   public void dispose() {
      ActionHelper.dispose(this);
   }
}
