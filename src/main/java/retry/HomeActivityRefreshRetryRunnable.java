package retry;

import com.home.optima.home.HomeActivity;
import com.home.optima.home.HomeActivityRefreshCallback;

import callback.ActionListener;

/**
 * Starts HomeActivityRefreshCallback for the captured activity. Default handling goes to
 * ActionListener's default onClose.
 */
public final class HomeActivityRefreshRetryRunnable implements ActionListener {

    //HomeActivity
    public final HomeActivity activity;
    public HomeActivityRefreshRetryRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        HomeActivityRefreshCallback.Companion.start(this.activity);
    }

}
