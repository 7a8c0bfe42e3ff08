package retry;

import com.home.optima.home.HomeOptimaRefundActivity;

import callback.ActionListener;

/**
 * Calls HomeOptimaRefundActivity.retryRefundAmount with the captured activity and position.
 * The position is passed as given, with no range check here.
 */
public final class RefundAmountRunnable implements ActionListener {

    //activity HomeOptimaRefundActivity//position
    public final HomeOptimaRefundActivity activity; public final int position;
    public RefundAmountRunnable(HomeOptimaRefundActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onTryAgain() {
        HomeOptimaRefundActivity.retryRefundAmount(this.activity, this.position);
    }

}
