package retry;

import com.home.optima.home.ScheduleTourActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Calls ScheduleTourActivity.submitFrom for the captured activity. Default handling is delegated
 * to ActionHelper.
 */
public final class ScheduleTourRunnable implements ActionListener {

    //activity ScheduleTourActivity
    public final ScheduleTourActivity activity;
    public ScheduleTourRunnable(ScheduleTourActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        ScheduleTourActivity.submitFrom(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
