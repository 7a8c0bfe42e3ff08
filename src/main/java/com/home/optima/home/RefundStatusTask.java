package com.home.optima.home;

import callback.ActionListener;

/**
 * Holds the status code fixed at construction and passes it unchanged to retry on every
 * run.
 */
public final class RefundStatusTask implements ActionListener {
   public final RefundAmountCallback target;
   public final int statusCode;

   public RefundStatusTask(RefundAmountCallback target, int statusCode) {
      this.target = target;
      this.statusCode = statusCode;
   }

   @Override
   public final void onTryAgain() {
      RefundAmountCallback.retry(this.target, this.statusCode);
   }

}
