package com.home.optima.premium;

import callback.ActionListener;

/**
 * Retry hook of OptimizeScreen2Activity: trying again calls OptimizeScreen2Activity.triggerSubmit for the captured activity. Closing is left to
 * ActionListener's default onClose.
 */
public final class Screen2RetryAction implements ActionListener {

    public final OptimizeScreen2Activity activity;

    public Screen2RetryAction(OptimizeScreen2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        OptimizeScreen2Activity.triggerSubmit(this.activity);
    }

}
