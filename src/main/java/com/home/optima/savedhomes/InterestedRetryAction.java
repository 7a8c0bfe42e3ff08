/*
 * Holds the callback and home position from a failed interest request, so that choosing try again
 * repeats it.
 */
package com.home.optima.savedhomes;

import callback.ActionListener;

// Retry listener that repeats the interest request through InterestedCallback.
public final class InterestedRetryAction implements ActionListener {

    public final InterestedCallback interestedCallback;

    public final int homeIndex;

    public InterestedRetryAction(InterestedCallback interestedCallback, int homeIndex) {
        this.interestedCallback = interestedCallback;
        this.homeIndex = homeIndex;
    }

    @Override
    public final void onTryAgain() {
        // Goes through the callback's static helper because retryInterested is private.
        InterestedCallback.callRetryInterested(this.interestedCallback, this.homeIndex);
    }

}
