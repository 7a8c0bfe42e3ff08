package com.home.optima.premium;

import callback.ActionListener;

/**
 * Retry hook of OptimizeScreen3Activity: trying again calls OptimizeScreen3Activity.resendForm for the captured activity. Closing is left to
 * ActionListener's default onClose.
 */
public final class RetryAction implements ActionListener {

    public final OptimizeScreen3Activity activity;

    public RetryAction(OptimizeScreen3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        OptimizeScreen3Activity.resendForm(this.activity);
    }

}
