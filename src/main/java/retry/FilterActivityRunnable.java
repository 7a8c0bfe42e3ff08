package retry;

import com.home.optima.home.FilterActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Runs FilterActivity.triggerApply on the captured activity. Default handling goes through
 * ActionHelper.
 */
public final class FilterActivityRunnable implements ActionListener {

    //activity FilterActivity
    public final FilterActivity activity;
    public FilterActivityRunnable(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        FilterActivity.triggerApply(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
