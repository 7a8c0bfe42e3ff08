package com.home.optima.sylaza;

import callback.ActionListener;

/**
 * Retry resends the removal using the activity's current selection. Cancel is handed to
 * ActionListener's default onClose.
 */
public final class RemoveRetryCallback implements ActionListener {
    public final RemoveCallback callback;

    public RemoveRetryCallback(RemoveCallback removeCallback) {
        this.callback = removeCallback;
    }

    @Override
    public final void onTryAgain() {
        RemoveCallback.retryRemove(this.callback);
    }

}
