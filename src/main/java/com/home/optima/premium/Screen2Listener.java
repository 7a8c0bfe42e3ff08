package com.home.optima.premium;

import ja.ActionHelper;
import ja.ActionListener;

/**
 * Passes retry to OptimizeScreen2Callback.retryFromCallback; cancel is left to ActionHelper.
 */
public final class Screen2Listener implements ActionListener {
    public final OptimizeScreen2Callback callback;

    public Screen2Listener(OptimizeScreen2Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onRetry() {
        OptimizeScreen2Callback.retryFromCallback(callback);
    }

    @Override
    public void onCancel() {
        ActionHelper.onCancel(this);
    }
}
