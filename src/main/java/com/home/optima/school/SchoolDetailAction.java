/*
 * Adapts a SchoolDetailCallback to ActionListener; a try-again action calls runRetry, which makes
 * the activity call loadDetails again.
 */
package com.home.optima.school;

import callback.ActionListener;

public final class SchoolDetailAction
        implements ActionListener
{

    public SchoolDetailAction(SchoolDetailCallback instance) {

        this.callback = instance;
    }

    @Override
    public final void onTryAgain() {
        SchoolDetailCallback.runRetry(this.callback);
    }
    public final SchoolDetailCallback callback;
}
