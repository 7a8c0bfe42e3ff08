package retry;

import com.home.optima.home.HomeActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Starts HomeActivity.SyncCallback for the captured activity. Default handling goes to
 * ActionHelper.
 */
public final class HomeActivityKIRunnable implements ActionListener {

    //activity HomeActivity
    public final HomeActivity activity;
    public HomeActivityKIRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        HomeActivity.SyncCallback.start(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
