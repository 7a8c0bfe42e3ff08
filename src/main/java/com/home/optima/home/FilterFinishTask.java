package com.home.optima.home;

import action.ActionHelper;
import action.ActionListener;

/**
 * Action whose run calls SaveFilterCallback.retrySubmitFilter on the held callback.
 */
public final class FilterFinishTask implements ActionListener {
   public final SaveFilterCallback target;

   public FilterFinishTask(SaveFilterCallback target) {
      this.target = target;
   }

   @Override
   public final void run() {
      SaveFilterCallback.retrySubmitFilter(this.target);
   }

   @Override
   public void dispose() {
      ActionHelper.dispose(this);
   }
}
