package com.home.optima.savedhomes;

import listeners.ActionHelper;
import listeners.ActionListener;

// Retry listener that repeats the removal through RemoveHomesCallback.
public final class RemoveRetryAction implements ActionListener {
    public final RemoveHomesCallback callback;

    public RemoveRetryAction(RemoveHomesCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onRetry() {
        // The retry reads selectedIds again, so it removes whatever is selected at retry time.
        RemoveHomesCallback.callRetry(this.callback);
    }

    @Override
    public void onCancel() {
        ActionHelper.onCancel(this);
    }
}
