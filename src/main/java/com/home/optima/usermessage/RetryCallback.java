/*
 * Turns a request-error Try again action into a resend by calling PostMessageCallback.resendFrom
 * on the held callback.
 */
package com.home.optima.usermessage;

import callback.ActionListener;

public final class RetryCallback implements ActionListener {

    public final PostMessageCallback owner;

    public RetryCallback(PostMessageCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onTryAgain() {
        PostMessageCallback.resendFrom(this.owner);
    }

}
