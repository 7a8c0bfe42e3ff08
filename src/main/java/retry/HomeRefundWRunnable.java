package retry;

import com.home.optima.home.HomeOptimaRefundActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Calls HomeOptimaRefundActivity.callFetchRefundAmount with the captured activity and position.
 * The position is passed as given, with no range check here.
 */
public final class HomeRefundWRunnable implements ActionListener {

    //activity HomeOptimaRefundActivity//position
    public final HomeOptimaRefundActivity activity; public final int position;
    public HomeRefundWRunnable(HomeOptimaRefundActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void perform() {
        HomeOptimaRefundActivity.callFetchRefundAmount(this.activity, this.position);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
