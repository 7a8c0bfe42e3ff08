package com.home.optima.auth;

import action.ActionHelper;
import action.ActionListener;

/**
 * Retry hook that reruns the owning ForgotPasswordCallback's request when triggered.
 */
public final class ForgotPasswordAction implements ActionListener {

    public final ForgotPasswordCallback owner;

    public ForgotPasswordAction(ForgotPasswordCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction() {
        ForgotPasswordCallback.callRetry(owner);
    }

    @Override
    public void release() {
        ActionHelper.release(this);
    }
}
