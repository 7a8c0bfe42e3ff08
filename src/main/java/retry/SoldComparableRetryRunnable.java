package retry;

import com.home.optima.home.HomeDetailsActivity;

import callback.ActionListener;

/**
 * Calls HomeDetailsActivity.ActionCallback.startSync for the captured activity. Default handling
 * goes to ActionListener's default onClose.
 */
public final class SoldComparableRetryRunnable implements ActionListener {

    //activity HomeDetailsActivity
    public final HomeDetailsActivity activity;
    public SoldComparableRetryRunnable(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        HomeDetailsActivity.ActionCallback.startSync(this.activity);
    }

}
