package retry;

import com.home.optima.home.HomeDetailsActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Calls HomeDetailsActivity.runSaveHome for the captured activity. Default handling is delegated
 * to ActionHelper.
 */
public final class HomeDetailsKRunnable implements ActionListener {

    //activity HomeDetailsActivity
    public final HomeDetailsActivity activity;
    public HomeDetailsKRunnable(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        HomeDetailsActivity.runSaveHome(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
