package retry;

import com.home.optima.home.HomeOptimaRefundActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Calls HomeOptimaRefundActivity.callClaimRebate for the captured activity. Default handling is
 * delegated to ActionHelper.
 */
public final class HomeRefundRunnable implements ActionListener {

    //activity HomeOptimaRefundActivity
    public final HomeOptimaRefundActivity activity;
    public HomeRefundRunnable(HomeOptimaRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        HomeOptimaRefundActivity.callClaimRebate(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
