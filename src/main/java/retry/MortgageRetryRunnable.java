package retry;

import com.home.optima.home.HomeDetailsActivity;

import callback.ActionListener;

/**
 * Calls HomeDetailsActivity.ToggleCallback.startToggle for the captured activity. Default handling
 * goes to ActionListener's default onClose.
 */
public final class MortgageRetryRunnable implements ActionListener {

    //activity HomeDetailsActivity
    public final HomeDetailsActivity activity;
    public MortgageRetryRunnable(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        HomeDetailsActivity.ToggleCallback.startToggle(this.activity);
    }

}
