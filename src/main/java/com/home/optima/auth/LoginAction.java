/*
 * Forwards the retry prompt's try-again event to LoginCallback.retry, passing along the
 * LoginCallback it was built with.
 */
package com.home.optima.auth;

import callback.ActionListener;

public final class LoginAction implements ActionListener {

    public final LoginCallback owner;

    public LoginAction(LoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onTryAgain() {
        LoginCallback.retry(owner);
    }

}
