package retry;

import com.home.optima.home.HomeRouteActivity;

import callback.ActionListener;

/**
 * Calls HomeRouteActivity.refreshDirections for the captured activity. Default handling is
 * delegated to ActionListener's default onClose.
 */
public final class HomeRouteRunnable implements ActionListener {

    //activity HomeRouteActivity
    public final HomeRouteActivity activity;
    public HomeRouteRunnable(HomeRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        HomeRouteActivity.refreshDirections(this.activity);
    }

}
