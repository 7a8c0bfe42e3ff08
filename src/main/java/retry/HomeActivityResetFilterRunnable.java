package retry;

import com.home.optima.home.HomeActivity;

import callback.ActionListener;

/**
 * Calls HomeActivity.resetFilter for the captured activity. Default handling goes to
 * ActionListener's default onClose.
 */
public final class HomeActivityResetFilterRunnable implements ActionListener {

    //activity HomeActivity
    public final HomeActivity activity;
    public HomeActivityResetFilterRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        this.activity.resetFilter();
    }

}
