package retry;

import com.home.optima.home.FilterActivity;

import callback.ActionListener;

/**
 * Runs FilterActivity.retrySubmit on the captured activity. Default handling goes through
 * ActionListener's default onClose.
 */
public final class FilterActivityRunnable implements ActionListener {

    //activity FilterActivity
    public final FilterActivity activity;
    public FilterActivityRunnable(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        FilterActivity.retrySubmit(this.activity);
    }

}
