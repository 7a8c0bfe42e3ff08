package retry;

import com.home.optima.home.ScheduleTourActivity;

import callback.ActionListener;

/**
 * Calls ScheduleTourActivity.retrySubmitTour for the captured activity. Default handling is delegated
 * to ActionListener's default onClose.
 */
public final class ScheduleTourRunnable implements ActionListener {

    //activity ScheduleTourActivity
    public final ScheduleTourActivity activity;
    public ScheduleTourRunnable(ScheduleTourActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        ScheduleTourActivity.retrySubmitTour(this.activity);
    }

}
