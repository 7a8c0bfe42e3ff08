package com.home.optima.premium;

import callback.ActionListener;

/**
 * Passes retry to OptimizeScreen2Callback.retryFromCallback; cancel is left to ActionListener's default onClose.
 */
public final class Screen2Listener implements ActionListener {
    public final OptimizeScreen2Callback callback;

    public Screen2Listener(OptimizeScreen2Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onTryAgain() {
        OptimizeScreen2Callback.retryFromCallback(callback);
    }

}
