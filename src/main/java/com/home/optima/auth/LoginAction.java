package com.home.optima.auth;

import action.ActionHelper;
import action.ActionListener;

/**
 * Retry hook that reruns the owning LoginCallback's request when triggered.
 */
public final class LoginAction implements ActionListener {

    public final LoginCallback owner;

    public LoginAction(LoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction() {
        LoginCallback.retryFrom(owner);
    }

    @Override
    public void release() {
        ActionHelper.release(this);
    }
}
