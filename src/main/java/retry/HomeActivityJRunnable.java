package retry;

import com.home.optima.home.HomeActivity;

import callback.ActionListener;

/**
 * Starts HomeActivity.RefreshCallback for the captured activity. Default handling goes to
 * ActionListener's default onClose.
 */
public final class HomeActivityJRunnable implements ActionListener {

    //HomeActivity
    public final HomeActivity activity;
    public HomeActivityJRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        HomeActivity.RefreshCallback.start(this.activity);
    }

}
