/*
 * Forwards the retry prompt's try-again event to SignUpCallback.retryFrom, which resubmits the
 * sign-up form.
 */
package com.home.optima.auth;

import callback.ActionListener;

public final class SignUpRetryAction implements ActionListener {

    public final SignUpCallback owner;

    public SignUpRetryAction(SignUpCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onTryAgain() {
        SignUpCallback.retryFrom(owner);
    }

}
