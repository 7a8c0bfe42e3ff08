package retry;

import com.home.optima.home.HomeDetailsActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Calls HomeDetailsActivity.runAskMe for the captured activity. Default handling is delegated to
 * ActionHelper.
 */
public final class HomeDetailsMRunnable implements ActionListener {

    //activity HomeDetailsActivity
    public final HomeDetailsActivity activity;
    public HomeDetailsMRunnable(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        HomeDetailsActivity.runAskMe(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
