/*
 * Retry action given to the network check before a top-schools request; try again repeats the
 * request on the fragment.
 */
package app.schools;

import callback.ActionListener;

public final class RetryTopSchoolsCallback implements ActionListener {
   public final SchoolListFragment fragment;

   public RetryTopSchoolsCallback(SchoolListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onTryAgain() {
      SchoolListFragment.retryTopSchools(fragment);
   }

}
