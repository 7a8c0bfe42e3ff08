package retry;

import com.home.optima.home.HomeActivity;

import callback.ActionListener;

/**
 * Calls HomeActivity.getListingHomes for the captured activity. Default handling goes to
 * ActionListener's default onClose.
 */
public final class HomeActivityListingHomesRunnable implements ActionListener {

    //activity HomeActivity
    public final HomeActivity activity;
    public HomeActivityListingHomesRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        this.activity.getListingHomes();
    }

}
