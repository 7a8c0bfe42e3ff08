package com.home.optima.home;

import callback.ActionListener;

/**
 * Action whose run calls ClaimRebateCallback.retry on the held callback.
 */
public final class RefundCancelTask implements ActionListener {
   public final ClaimRebateCallback target;

   public RefundCancelTask(ClaimRebateCallback target) {
      this.target = target;
   }

   @Override
   public final void onTryAgain() {
      ClaimRebateCallback.retry(this.target);
   }

}
