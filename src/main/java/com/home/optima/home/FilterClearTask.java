package com.home.optima.home;

import action.ActionHelper;
import action.ActionListener;

/**
 * Action whose run calls FilterHistoryCallback.retryLoadHistory on the held callback.
 */
public final class FilterClearTask implements ActionListener {
   public final FilterHistoryCallback target;

   public FilterClearTask(FilterHistoryCallback target) {
      this.target = target;
   }

   @Override
   public final void run() {
      FilterHistoryCallback.retryLoadHistory(this.target);
   }

   @Override
   public void dispose() {
      ActionHelper.dispose(this);
   }
}
