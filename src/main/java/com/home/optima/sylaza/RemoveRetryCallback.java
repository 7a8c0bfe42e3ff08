package com.home.optima.sylaza;

import ja.ActionHelper;
import ja.ActionListener;

/**
 * Retry resends the removal using the activity's current selection. Cancel is handed to
 * ActionHelper.
 */
public final class RemoveRetryCallback implements ActionListener {
    public final RemoveCallback callback;

    public RemoveRetryCallback(RemoveCallback removeCallback) {
        this.callback = removeCallback;
    }

    @Override
    public final void onRetry() {
        RemoveCallback.retryRemove(this.callback);
    }

    @Override
    public void onCancel() {
        ActionHelper.handleCancel(this);
    }
}
