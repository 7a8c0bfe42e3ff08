package retry;

import com.home.optima.home.HomeActivity;

import callback.ActionListener;

/**
 * Starts HomeActivity.StatusCallback for the captured activity. Default handling goes to
 * ActionListener's default onClose.
 */
public final class HomeActivityCRunnable implements ActionListener {

    //activity HomeActivity
    public final HomeActivity activity;
    public HomeActivityCRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        HomeActivity.StatusCallback.start(this.activity);
    }

}
