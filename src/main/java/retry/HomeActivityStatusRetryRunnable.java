package retry;

import com.home.optima.home.HomeActivity;
import com.home.optima.home.HomeActivityStatusCallback;

import callback.ActionListener;

/**
 * Starts HomeActivityStatusCallback for the captured activity. Default handling goes to
 * ActionListener's default onClose.
 */
public final class HomeActivityStatusRetryRunnable implements ActionListener {

    //activity HomeActivity
    public final HomeActivity activity;
    public HomeActivityStatusRetryRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        HomeActivityStatusCallback.Companion.start(this.activity);
    }

}
