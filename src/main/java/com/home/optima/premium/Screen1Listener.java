package com.home.optima.premium;

import ja.ActionHelper;
import ja.ActionListener;

/**
 * Passes retry to OptimizeScreen1Callback.retryFromCallback; cancel is left to ActionHelper.
 */
public final class Screen1Listener implements ActionListener {
    public final OptimizeScreen1Callback callback;

    public Screen1Listener(OptimizeScreen1Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onRetry() {
        OptimizeScreen1Callback.retryFromCallback(callback);
    }

    @Override
    public void onCancel() {
        ActionHelper.onCancel(this);
    }
}
