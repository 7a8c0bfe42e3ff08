package com.home.optima.school;

import action.ActionHelper;
import action.ActionListener;

/**
 * Retry action that forwards run to SchoolDetailCallback.runRetry, which reloads the details.
 */
public final class SchoolDetailAction
        implements ActionListener
{

    public SchoolDetailAction(SchoolDetailCallback instance) {

        this.callback = instance;
    }

    @Override
    public final void run() {
        SchoolDetailCallback.runRetry(this.callback);
    }
    public final SchoolDetailCallback callback;
    @Override
    public void dispose()
    {
        ActionHelper.execute(this);
    }
}
