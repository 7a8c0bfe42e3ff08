/*
 * Retry action bound to a SchoolActivity; try again makes that activity request its top-schools
 * list again through a static entry point.
 */
package app.schools;

import com.home.optima.school.SchoolActivity;

import callback.ActionListener;

public final class SchoolActivityCallback implements ActionListener {
   public final SchoolActivity activity;

   public SchoolActivityCallback(SchoolActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onTryAgain() {
      SchoolActivity.requestTopSchools(activity);
   }

}
