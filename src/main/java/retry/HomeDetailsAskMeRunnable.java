package retry;

import com.home.optima.home.HomeDetailsActivity;

import callback.ActionListener;

/**
 * Calls HomeDetailsActivity.runAskMe for the captured activity. Default handling is delegated to
 * ActionListener's default onClose.
 */
public final class HomeDetailsAskMeRunnable implements ActionListener {

    //activity HomeDetailsActivity
    public final HomeDetailsActivity activity;
    public HomeDetailsAskMeRunnable(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        HomeDetailsActivity.runAskMe(this.activity);
    }

}
