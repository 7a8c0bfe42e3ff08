package retry;

import com.home.optima.home.HomeDetailsActivity;

import callback.ActionListener;

/**
 * Calls HomeDetailsActivity.runSendReport for the captured activity. Default handling is delegated
 * to ActionListener's default onClose.
 */
public final class HomeDetailsSendReportRunnable implements ActionListener {

    //activity HomeDetailsActivity
    public final HomeDetailsActivity activity;
    public HomeDetailsSendReportRunnable(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        HomeDetailsActivity.runSendReport(this.activity);
    }

}
