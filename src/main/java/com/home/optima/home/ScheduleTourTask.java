package com.home.optima.home;

import action.ActionHelper;
import action.ActionListener;

/**
 * Action whose run calls ScheduleTourCallback.retryFrom on the held callback.
 */
public final class ScheduleTourTask implements ActionListener {
   public final ScheduleTourCallback target;

   public ScheduleTourTask(ScheduleTourCallback target) {
      this.target = target;
   }

   @Override
   public final void run() {
      ScheduleTourCallback.retryFrom(this.target);
   }

   @Override
   public void dispose() {
      ActionHelper.dispose(this);
   }
}
