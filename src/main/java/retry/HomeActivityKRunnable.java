package retry;

import com.home.optima.home.HomeActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Calls HomeActivity.triggerListingLoad for the captured activity. Default handling goes to
 * ActionHelper.
 */
public final class HomeActivityKRunnable implements ActionListener {

    //activity HomeActivity
    public final HomeActivity activity;
    public HomeActivityKRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        HomeActivity.triggerListingLoad(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
