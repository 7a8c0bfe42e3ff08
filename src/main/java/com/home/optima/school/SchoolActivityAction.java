/*
 * Adapts a TopSchoolsCallback to ActionListener, so a try-again action passes the stored callback
 * to TopSchoolsCallback.retryCallback.
 */
package com.home.optima.school;

import callback.ActionListener;

public final class SchoolActivityAction
        implements ActionListener
{

    public SchoolActivityAction(TopSchoolsCallback instance) {

        this.callback = instance;
    }

    @Override
    public final void onTryAgain() {
        TopSchoolsCallback.retryCallback(this.callback);
    }
    public final TopSchoolsCallback callback;
}
