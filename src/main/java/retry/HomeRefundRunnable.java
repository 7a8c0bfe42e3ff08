package retry;

import com.home.optima.home.HomeOptimaRefundActivity;

import callback.ActionListener;

/**
 * Calls HomeOptimaRefundActivity.retryClaimRebate for the captured activity. Default handling is
 * delegated to ActionListener's default onClose.
 */
public final class HomeRefundRunnable implements ActionListener {

    //activity HomeOptimaRefundActivity
    public final HomeOptimaRefundActivity activity;
    public HomeRefundRunnable(HomeOptimaRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        HomeOptimaRefundActivity.retryClaimRebate(this.activity);
    }

}
