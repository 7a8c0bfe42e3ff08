package com.home.optima.home;

import callback.ActionListener;

/**
 * Retry action for a failed load that re-runs loadWhyHomeOptima through the callback.
 */
public final class WhyRetryTask implements ActionListener {
   public final WhyHomeCallback callback;

   public WhyRetryTask(WhyHomeCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void onTryAgain() {
      WhyHomeCallback.invokeRetry(this.callback);
   }

}
