package retry;

import com.home.optima.home.HomeActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Calls HomeActivity.loadDetailsFrom for the captured activity. Default handling is delegated to
 * ActionHelper.
 */
public final class HomeActivityDetailsRunnable implements ActionListener {

    //activity HomeActivity
    public final HomeActivity activity;
    public HomeActivityDetailsRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        HomeActivity.loadDetailsFrom(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
