/*
 * Retry action: onTryAgain passes the HomesOnMapActivity captured at construction to
 * SubmitResponseCallback.Companion.dispatch, so every retry uses that same activity.
 */
package retry;

import com.home.optima.home.HomesOnMapActivity;
import com.home.optima.home.SubmitResponseCallback;

import callback.ActionListener;

/**
 * Repeats the map screen's filter submit for the captured activity.
 */
public final class SubmitRetryRunnable implements ActionListener {

    /**
     * Final, and not checked for null here.
     */
    public final HomesOnMapActivity activity;

    public SubmitRetryRunnable(HomesOnMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        SubmitResponseCallback.Companion.dispatch(this.activity);
    }
}
