package com.home.optima.home;

import callback.ActionListener;

/**
 * Action whose run calls ScheduleTourCallback.retry on the held callback.
 */
public final class ScheduleTourTask implements ActionListener {
   public final ScheduleTourCallback target;

   public ScheduleTourTask(ScheduleTourCallback target) {
      this.target = target;
   }

   @Override
   public final void onTryAgain() {
      ScheduleTourCallback.retry(this.target);
   }

}
