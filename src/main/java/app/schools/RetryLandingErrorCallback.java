/*
 * Retry action attached to a landing-request failure; try again reissues the landing-schools
 * request through LandingCallback.invoke.
 */
package app.schools;

import callback.ActionListener;

public final class RetryLandingErrorCallback implements ActionListener {
   public final SchoolListFragment fragment;

   public RetryLandingErrorCallback(SchoolListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onTryAgain() {
      LandingCallback.invoke(fragment);
   }

}
