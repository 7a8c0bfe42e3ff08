package retry;

import com.home.optima.home.HomeActivity;
import com.home.optima.home.HomeActivityHomesCallback;

import callback.ActionListener;

/**
 * Starts HomeActivityHomesCallback for the captured activity. Default handling goes to
 * ActionListener's default onClose.
 */
public final class HomeActivityHomesRetryRunnable implements ActionListener {

    //activity HomeActivity
    public final HomeActivity activity;
    public HomeActivityHomesRetryRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        HomeActivityHomesCallback.Companion.start(this.activity);
    }

}
