package com.home.optima.home;

import action.ActionHelper;
import action.ActionListener;

/**
 * Action whose run calls ClaimRebateCallback.callClaimRebate on the held callback.
 */
public final class RefundCancelTask implements ActionListener {
   public final ClaimRebateCallback target;

   public RefundCancelTask(ClaimRebateCallback target) {
      this.target = target;
   }

   @Override
   public final void run() {
      ClaimRebateCallback.callClaimRebate(this.target);
   }

   @Override
   public void dispose() {
      ActionHelper.dispose(this);
   }
}
