package com.home.optima.premium;

import callback.ActionListener;

/**
 * Retry hook of OptimizeScreen1Activity: trying again calls OptimizeScreen1Activity.triggerSubmit for the captured activity. Closing is left to
 * ActionListener's default onClose.
 */
public final class Screen1RetryAction implements ActionListener {

    public final OptimizeScreen1Activity activity;

    public Screen1RetryAction(OptimizeScreen1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        OptimizeScreen1Activity.triggerSubmit(this.activity);
    }

}
