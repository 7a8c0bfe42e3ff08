package retry;

import com.home.optima.home.HomesOnMapActivity;

import callback.ActionListener;

/**
 * Calls HomesOnMapActivity.loadHomesFrom for the captured activity. Default handling is delegated
 * to ActionListener's default onClose.
 */
public final class HomesOnMapRunnable implements ActionListener {

    //activity HomesOnMapActivity
    public final HomesOnMapActivity activity;
    public HomesOnMapRunnable(HomesOnMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        HomesOnMapActivity.loadHomesFrom(this.activity);
    }

}
