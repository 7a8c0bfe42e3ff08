package com.home.optima.premium;

import callback.ActionListener;

/**
 * Passes retry to SaveOptimize1Callback.retryFromCallback; cancel is left to ActionListener's default onClose.
 */
public final class Screen1Listener implements ActionListener {
    public final SaveOptimize1Callback callback;

    public Screen1Listener(SaveOptimize1Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onTryAgain() {
        SaveOptimize1Callback.retryFromCallback(callback);
    }

}
