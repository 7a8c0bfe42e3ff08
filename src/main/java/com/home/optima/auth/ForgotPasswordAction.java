/*
 * Forwards the retry prompt's try-again event to ForgotPasswordCallback.retryRequest, passing
 * along the ForgotPasswordCallback instance it was built with.
 */
package com.home.optima.auth;

import callback.ActionListener;

public final class ForgotPasswordAction implements ActionListener {

    public final ForgotPasswordCallback owner;

    public ForgotPasswordAction(ForgotPasswordCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onTryAgain() {
        ForgotPasswordCallback.retryRequest(owner);
    }

}
