package com.home.optima.home;

import action.ActionHelper;
import action.ActionListener;

/**
 * Retry action for a failed share that re-runs submitShare through the callback's activity.
 */
public final class ShareRetryTask implements ActionListener {
   public final ZenbeTiaCallback callback;

   public ShareRetryTask(ZenbeTiaCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      ZenbeTiaCallback.invokeRetry(this.callback);
   }

   @Override
   public void dispose() {
      ActionHelper.dispose(this);
   }
}
