package retry;

import com.home.optima.home.HomeDetailsActivity;

import callback.ActionListener;

/**
 * Runs HomeDetailsActivity.runSimilarHomesLoad for the captured activity. Default handling goes to
 * ActionListener's default onClose.
 */
public final class HomeDetailsSimilarHomesRunnable implements ActionListener {

    //activity HomeDetailsActivity
    public final HomeDetailsActivity activity;
    public HomeDetailsSimilarHomesRunnable(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        HomeDetailsActivity.runSimilarHomesLoad(this.activity);
    }

}
