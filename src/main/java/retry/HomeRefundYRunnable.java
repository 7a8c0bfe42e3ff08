package retry;

import com.home.optima.home.HomeOptimaRefundActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Calls HomeOptimaRefundActivity.callFetchRefundDetails for the captured activity. Default
 * handling is delegated to ActionHelper.
 */
public final class HomeRefundYRunnable implements ActionListener {

    //activity HomeOptimaRefundActivity
    public final HomeOptimaRefundActivity activity;
    public HomeRefundYRunnable(HomeOptimaRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        HomeOptimaRefundActivity.callFetchRefundDetails(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
