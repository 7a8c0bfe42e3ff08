package retry;

import com.home.optima.home.HomeOptimaRefundActivity;

import callback.ActionListener;

/**
 * Calls HomeOptimaRefundActivity.retryRefundDetails for the captured activity. Default
 * handling is delegated to ActionListener's default onClose.
 */
public final class RefundDetailsRunnable implements ActionListener {

    //activity HomeOptimaRefundActivity
    public final HomeOptimaRefundActivity activity;
    public RefundDetailsRunnable(HomeOptimaRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        HomeOptimaRefundActivity.retryRefundDetails(this.activity);
    }

}
