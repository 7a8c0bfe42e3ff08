package retry;

import com.home.optima.home.HomeActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Starts HomeActivity.StatusCallback for the captured activity. Default handling goes to
 * ActionHelper.
 */
public final class HomeActivityCRunnable implements ActionListener {

    //activity HomeActivity
    public final HomeActivity activity;
    public HomeActivityCRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        HomeActivity.StatusCallback.start(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
