package retry;

import com.home.optima.home.HomeActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Calls HomeActivity.updateUserInfoFrom for the captured activity. Default handling goes to
 * ActionHelper.
 */
public final class HomeActivityPRunnable implements ActionListener {

    //activity HomeActivity
    public final HomeActivity activity;
    public HomeActivityPRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        HomeActivity.updateUserInfoFrom(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
