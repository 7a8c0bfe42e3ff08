package retry;

import com.home.optima.home.HomeDetailsActivity;

import callback.ActionListener;

/**
 * Calls HomeDetailsActivity.EstimateGraphCallback.startGraphLoad for the captured activity.
 * Default handling goes to ActionListener's default onClose.
 */
public final class HomeDetailsEstimateGraphRetryRunnable implements ActionListener {

    //activity HomeDetailsActivity
    public final HomeDetailsActivity activity;
    public HomeDetailsEstimateGraphRetryRunnable(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        HomeDetailsActivity.EstimateGraphCallback.startGraphLoad(this.activity);
    }

}
