package callback;

import com.home.optima.mortgage.MortgageActivity;

/**
 * Passed to the network check before a mortgage submission. Retry submits again, which checks
 * the network again.
 */
public final class NetworkCheckCallback implements ActionListener {
    public final MortgageActivity activity;

    public NetworkCheckCallback(MortgageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        MortgageActivity.startSubmit(activity);
    }
}
