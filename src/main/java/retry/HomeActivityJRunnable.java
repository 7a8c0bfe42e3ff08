package retry;

import com.home.optima.home.HomeActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Starts HomeActivity.RefreshCallback for the captured activity. Default handling goes to
 * ActionHelper.
 */
public final class HomeActivityJRunnable implements ActionListener {

    //HomeActivity
    public final HomeActivity activity;
    public HomeActivityJRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        HomeActivity.RefreshCallback.start(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
