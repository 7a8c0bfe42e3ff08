package retry;

import com.home.optima.home.HomeRouteActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Calls HomeRouteActivity.refreshDirections for the captured activity. Default handling is
 * delegated to ActionHelper.
 */
public final class HomeRouteRunnable implements ActionListener {

    //activity HomeRouteActivity
    public final HomeRouteActivity activity;
    public HomeRouteRunnable(HomeRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        HomeRouteActivity.refreshDirections(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
