package retry;

import com.home.optima.home.HomeDetailsActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Calls HomeDetailsActivity.ToggleCallback.startToggle for the captured activity. Default handling
 * goes to ActionHelper.
 */
public final class HomeDetailsJRunnable implements ActionListener {

    //activity HomeDetailsActivity
    public final HomeDetailsActivity activity;
    public HomeDetailsJRunnable(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        HomeDetailsActivity.ToggleCallback.startToggle(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
