/*
 * Forwards the retry prompt's try-again event to PhoneNumberCallback.retry, passing along the
 * PhoneNumberCallback instance it was built with.
 */
package com.home.optima.auth;

import callback.ActionListener;

public final class PhoneNumberAction implements ActionListener {

    public final PhoneNumberCallback owner;

    public PhoneNumberAction(PhoneNumberCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onTryAgain() {
        PhoneNumberCallback.retry(owner);
    }

}
