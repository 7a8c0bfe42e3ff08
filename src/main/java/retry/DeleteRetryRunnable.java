/*
 * Retry action: each onTryAgain call passes the HomesOnMapActivity given at construction to
 * DeleteResponseCallback.Companion.dispatch, and does nothing else.
 */
package retry;

import com.home.optima.home.DeleteResponseCallback;
import com.home.optima.home.HomesOnMapActivity;

import callback.ActionListener;

/**
 * Repeats the map screen's filter reset for the captured activity.
 */
public final class DeleteRetryRunnable implements ActionListener {

    /**
     * Held for the object's whole lifetime and not checked for null here.
     */
    public final HomesOnMapActivity activity;

    public DeleteRetryRunnable(HomesOnMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        DeleteResponseCallback.Companion.dispatch(this.activity);
    }
}
