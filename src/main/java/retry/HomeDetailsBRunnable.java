package retry;

import com.home.optima.home.HomeDetailsActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Runs HomeDetailsActivity.runSimilarHomesLoad for the captured activity. Default handling goes to
 * ActionHelper.
 */
public final class HomeDetailsBRunnable implements ActionListener {

    //activity HomeDetailsActivity
    public final HomeDetailsActivity activity;
    public HomeDetailsBRunnable(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        HomeDetailsActivity.runSimilarHomesLoad(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
