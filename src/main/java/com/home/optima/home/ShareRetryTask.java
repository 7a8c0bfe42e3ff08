/*
 * Retry action for a failed send: each onTryAgain passes the held ZenbeTiaCallback to invokeRetry,
 * which reruns submitShare.
 */
package com.home.optima.home;

import callback.ActionListener;

public final class ShareRetryTask implements ActionListener {
   public final ZenbeTiaCallback callback;

   public ShareRetryTask(ZenbeTiaCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void onTryAgain() {
      ZenbeTiaCallback.invokeRetry(this.callback);
   }

}
