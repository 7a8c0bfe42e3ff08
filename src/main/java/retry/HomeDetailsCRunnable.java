package retry;

import com.home.optima.home.HomeDetailsActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Calls HomeDetailsActivity.SaveCallback.startRefresh for the captured activity. Default handling
 * goes to ActionHelper.
 */
public final class HomeDetailsCRunnable implements ActionListener {

    //activity HomeDetailsActivity
    public final HomeDetailsActivity activity;
    public HomeDetailsCRunnable(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        HomeDetailsActivity.SaveCallback.startRefresh(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
