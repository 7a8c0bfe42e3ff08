/*
 * Retry action given to the network check before a landing-schools request; try again repeats that
 * request through SchoolListFragment.
 */
package app.schools;

import callback.ActionListener;

public final class RetryLandingSchoolsCallback implements ActionListener {
   public final SchoolListFragment fragment;

   public RetryLandingSchoolsCallback(SchoolListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onTryAgain() {
      SchoolListFragment.retryLandingSchools(fragment);
   }

}
