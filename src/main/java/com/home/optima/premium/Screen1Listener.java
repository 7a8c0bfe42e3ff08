package com.home.optima.premium;

import callback.ActionListener;

/**
 * Passes retry to OptimizeScreen1Callback.retryFromCallback; cancel is left to ActionListener's default onClose.
 */
public final class Screen1Listener implements ActionListener {
    public final OptimizeScreen1Callback callback;

    public Screen1Listener(OptimizeScreen1Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onTryAgain() {
        OptimizeScreen1Callback.retryFromCallback(callback);
    }

}
