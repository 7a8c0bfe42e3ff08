package retry;

import com.home.optima.home.HomesOnMapActivity;
import com.home.optima.home.MlsLookupCallback;

import callback.ActionListener;

/**
 * Repeats the map screen's MLS lookup for the captured activity and MLS.
 */
public final class MlsRetryRunnable implements ActionListener {

    public final HomesOnMapActivity activity;
    public final String mls;

    public MlsRetryRunnable(HomesOnMapActivity activity, String mls) {
        this.activity = activity;
        this.mls = mls;
    }

    @Override
    public final void onTryAgain() {
        MlsLookupCallback.Companion.dispatch(this.activity, this.mls);
    }
}
