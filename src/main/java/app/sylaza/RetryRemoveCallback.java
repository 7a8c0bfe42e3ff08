/*
 * Retry action for a failed home removal: onTryAgain passes the captured activity to
 * SylaZaActivity.retryRemoveHomes, and closing keeps ActionListener's empty default.
 */
package app.sylaza;

import com.home.optima.sylaza.SylaZaActivity;

import callback.ActionListener;

/**
 * Retry resends the removal using the activity's current selection.
 */
public final class RetryRemoveCallback implements ActionListener {
    public final SylaZaActivity activity;

    public RetryRemoveCallback(SylaZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        SylaZaActivity.retryRemoveHomes(this.activity);
    }
}
