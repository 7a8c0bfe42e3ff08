package retry;

import com.home.optima.home.HomeDetailsActivity;

import callback.ActionListener;

/**
 * Calls HomeDetailsActivity.runLoadEstimateGraph for the captured activity. Default handling is
 * delegated to ActionListener's default onClose.
 */
public final class HomeDetailsEstimateGraphRunnable implements ActionListener {

    //activity HomeDetailsActivity
    public final HomeDetailsActivity activity;
    public HomeDetailsEstimateGraphRunnable(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        HomeDetailsActivity.runLoadEstimateGraph(this.activity);
    }

}
