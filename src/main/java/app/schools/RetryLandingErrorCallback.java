package app.schools;

import app.listeners.ActionHelper;
import app.listeners.ActionListener;

/**
 * Retry offered after a failed landing request. It reloads through LandingCallback.invoke.
 */
public final class RetryLandingErrorCallback implements ActionListener {
   public final SchoolListFragment fragment;

   public RetryLandingErrorCallback(SchoolListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onAction() {
      LandingCallback.invoke(fragment);
   }

   @Override
   public void attach() {
      ActionHelper.attach(this);
   }
}
