package com.home.optima.home;

import action.ActionHelper;
import action.ActionListener;

/**
 * Action whose run calls RefundDetailsCallback.callRefreshDetails on the held callback.
 */
public final class RefundDetailsTask implements ActionListener {
   public final RefundDetailsCallback target;

   public RefundDetailsTask(RefundDetailsCallback target) {
      this.target = target;
   }

   @Override
   public final void run() {
      RefundDetailsCallback.callRefreshDetails(this.target);
   }

   @Override
   public void dispose() {
      ActionHelper.dispose(this);
   }
}
