/*
 * Keeps the removal callback so that try again reruns the delete request for the activity's
 * current selection.
 */
package com.home.optima.savedhomes;

import callback.ActionListener;

// Retry listener that repeats the removal through RemoveHomesCallback.
public final class RemoveRetryAction implements ActionListener {
    public final RemoveHomesCallback callback;

    public RemoveRetryAction(RemoveHomesCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onTryAgain() {
        RemoveHomesCallback.callRetry(this.callback);
    }

}
