package retry;

import com.home.optima.home.HomeActivity;

import callback.ActionListener;

/**
 * Starts HomeActivity.SyncCallback for the captured activity. Default handling goes to
 * ActionListener's default onClose.
 */
public final class HomeActivityKIRunnable implements ActionListener {

    //activity HomeActivity
    public final HomeActivity activity;
    public HomeActivityKIRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        HomeActivity.SyncCallback.start(this.activity);
    }

}
