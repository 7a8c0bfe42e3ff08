/*
 * Adapts an AboutUsActivity.AboutUsCallback to the ActionListener retry interface, so onTryAgain
 * re-runs the about-us request.
 */
package com.home.optima;

import callback.ActionListener;

public final class AboutUsRetryListener implements ActionListener {
    public final AboutUsActivity.AboutUsCallback callback;

    public AboutUsRetryListener(final AboutUsActivity.AboutUsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onTryAgain() {
        callback.retryAboutUs();
    }

}
