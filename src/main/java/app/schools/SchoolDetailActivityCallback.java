package app.schools;

import com.home.optima.school.SchoolDetailActivity;

import app.listeners.ActionHelper;
import app.listeners.ActionListener;

/**
 * Retry action tied to one SchoolDetailActivity. onAction reloads its details through the static
 * entry point.
 */
public final class SchoolDetailActivityCallback implements ActionListener {
   public final SchoolDetailActivity activity;

   public SchoolDetailActivityCallback(SchoolDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAction() {
      SchoolDetailActivity.reloadDetails(activity);
   }

   @Override
   public void attach() {
      ActionHelper.attach(this);
   }
}
