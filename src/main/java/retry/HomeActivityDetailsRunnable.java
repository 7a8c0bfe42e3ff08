package retry;

import com.home.optima.home.HomeActivity;

import callback.ActionListener;

/**
 * Calls HomeActivity.applyFilter for the captured activity. Default handling is delegated to
 * ActionListener's default onClose.
 */
public final class HomeActivityDetailsRunnable implements ActionListener {

    //activity HomeActivity
    public final HomeActivity activity;
    public HomeActivityDetailsRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        this.activity.applyFilter();
    }

}
