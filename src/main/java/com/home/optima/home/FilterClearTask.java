package com.home.optima.home;

import callback.ActionListener;

/**
 * Action whose run calls FilterHistoryCallback.retry on the held callback.
 */
public final class FilterClearTask implements ActionListener {
   public final FilterHistoryCallback target;

   public FilterClearTask(FilterHistoryCallback target) {
      this.target = target;
   }

   @Override
   public final void onTryAgain() {
      FilterHistoryCallback.retry(this.target);
   }

}
