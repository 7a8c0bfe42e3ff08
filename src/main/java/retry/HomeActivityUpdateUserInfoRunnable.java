package retry;

import com.home.optima.home.HomeActivity;

import callback.ActionListener;

/**
 * Calls HomeActivity.updateUserInfo for the captured activity. Default handling goes to
 * ActionListener's default onClose.
 */
public final class HomeActivityUpdateUserInfoRunnable implements ActionListener {

    //activity HomeActivity
    public final HomeActivity activity;
    public HomeActivityUpdateUserInfoRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        this.activity.updateUserInfo();
    }

}
