package retry;

import com.home.optima.home.HomeDetailsActivity;

import callback.ActionListener;

/**
 * Calls HomeDetailsActivity.runSaveHome for the captured activity. Default handling is delegated
 * to ActionListener's default onClose.
 */
public final class HomeDetailsSaveHomeRunnable implements ActionListener {

    //activity HomeDetailsActivity
    public final HomeDetailsActivity activity;
    public HomeDetailsSaveHomeRunnable(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        HomeDetailsActivity.runSaveHome(this.activity);
    }

}
