package com.home.optima.home;

import callback.ActionListener;

/**
 * Action whose run calls SaveFilterCallback.retry on the held callback.
 */
public final class FilterFinishTask implements ActionListener {
   public final SaveFilterCallback target;

   public FilterFinishTask(SaveFilterCallback target) {
      this.target = target;
   }

   @Override
   public final void onTryAgain() {
      SaveFilterCallback.retry(this.target);
   }

}
