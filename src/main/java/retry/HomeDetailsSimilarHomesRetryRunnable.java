package retry;

import com.home.optima.home.HomeDetailsActivity;

import callback.ActionListener;

/**
 * Calls HomeDetailsActivity.SimilarHomesCallback.startLoadSimilar for the captured activity.
 * Default handling is delegated to ActionListener's default onClose.
 */
public final class HomeDetailsSimilarHomesRetryRunnable implements ActionListener {

    //activity HomeDetailsActivity
    public final HomeDetailsActivity activity;
    public HomeDetailsSimilarHomesRetryRunnable(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        HomeDetailsActivity.SimilarHomesCallback.startLoadSimilar(this.activity);
    }

}
