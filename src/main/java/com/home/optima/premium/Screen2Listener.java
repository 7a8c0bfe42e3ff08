package com.home.optima.premium;

import callback.ActionListener;

/**
 * Passes retry to SaveOptimize2Callback.retryFromCallback; cancel is left to ActionListener's default onClose.
 */
public final class Screen2Listener implements ActionListener {
    public final SaveOptimize2Callback callback;

    public Screen2Listener(SaveOptimize2Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onTryAgain() {
        SaveOptimize2Callback.retryFromCallback(callback);
    }

}
