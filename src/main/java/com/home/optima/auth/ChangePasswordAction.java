/*
 * Forwards the retry prompt's try-again event to ChangePasswordCallback.retryRequest, passing
 * along the ChangePasswordCallback instance it was built with.
 */
package com.home.optima.auth;

import callback.ActionListener;

public final class ChangePasswordAction implements ActionListener {

    public final ChangePasswordCallback owner;

    public ChangePasswordAction(ChangePasswordCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onTryAgain() {
        ChangePasswordCallback.retryRequest(owner);
    }

}
