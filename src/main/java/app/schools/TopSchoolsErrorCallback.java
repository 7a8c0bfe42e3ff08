/*
 * Retry action for a failed top-schools request; try again reissues the request through
 * TopSchoolsCallback.invoke.
 */
package app.schools;

import callback.ActionListener;

public final class TopSchoolsErrorCallback implements ActionListener {
   public final SchoolListFragment fragment;

   public TopSchoolsErrorCallback(SchoolListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onTryAgain() {
      TopSchoolsCallback.invoke(fragment);
   }

}
