package retry;

import com.home.optima.home.HomesOnMapActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Calls HomesOnMapActivity.loadHomesFrom for the captured activity. Default handling is delegated
 * to ActionHelper.
 */
public final class HomesOnMapJRunnable implements ActionListener {

    //activity HomesOnMapActivity
    public final HomesOnMapActivity activity;
    public HomesOnMapJRunnable(HomesOnMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        HomesOnMapActivity.loadHomesFrom(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
