package com.home.optima.auth;

import action.ActionHelper;
import action.ActionListener;

/**
 * Retry hook that reruns the owning PhoneNumberCallback's request when triggered.
 */
public final class PhoneNumberAction implements ActionListener {

    public final PhoneNumberCallback owner;

    public PhoneNumberAction(PhoneNumberCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction() {
        PhoneNumberCallback.retryFrom(owner);
    }

    @Override
    public void release() {
        ActionHelper.release(this);
    }
}
