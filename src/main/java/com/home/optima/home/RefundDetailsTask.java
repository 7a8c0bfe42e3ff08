package com.home.optima.home;

import callback.ActionListener;

/**
 * Action whose run calls RefundDetailsCallback.retry on the held callback.
 */
public final class RefundDetailsTask implements ActionListener {
   public final RefundDetailsCallback target;

   public RefundDetailsTask(RefundDetailsCallback target) {
      this.target = target;
   }

   @Override
   public final void onTryAgain() {
      RefundDetailsCallback.retry(this.target);
   }

}
