package retry;

import com.home.optima.home.HomeActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Calls HomeActivity.clearFiltersFrom for the captured activity. Default handling goes to
 * ActionHelper.
 */
public final class HomeActivityORunnable implements ActionListener {

    //activity HomeActivity
    public final HomeActivity activity;
    public HomeActivityORunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        HomeActivity.clearFiltersFrom(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
