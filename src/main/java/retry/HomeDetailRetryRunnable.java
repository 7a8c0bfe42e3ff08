package retry;

import com.home.optima.home.HomeDetailsActivity;

import callback.ActionListener;

/**
 * Calls HomeDetailsActivity.SaveCallback.startRefresh for the captured activity. Default handling
 * goes to ActionListener's default onClose.
 */
public final class HomeDetailRetryRunnable implements ActionListener {

    //activity HomeDetailsActivity
    public final HomeDetailsActivity activity;
    public HomeDetailRetryRunnable(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        HomeDetailsActivity.SaveCallback.startRefresh(this.activity);
    }

}
