/*
 * Retry action bound to a SchoolDetailActivity, which is held in a final field; try again reloads
 * that activity's details through its static entry point.
 */
package app.schools;

import com.home.optima.school.SchoolDetailActivity;

import callback.ActionListener;

public final class SchoolDetailActivityCallback implements ActionListener {
   public final SchoolDetailActivity activity;

   public SchoolDetailActivityCallback(SchoolDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onTryAgain() {
      SchoolDetailActivity.reloadDetails(activity);
   }

}
