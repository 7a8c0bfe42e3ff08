package retry;

import com.home.optima.home.WhyHomeOptimaActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Calls WhyHomeOptimaActivity.triggerLoad for the captured activity. Default handling is delegated
 * to ActionHelper.
 */
public final class WhyHomeOptimaRunnable implements ActionListener {

    //activity WhyHomeOptimaActivity
    public final WhyHomeOptimaActivity activity;
    public WhyHomeOptimaRunnable(WhyHomeOptimaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        WhyHomeOptimaActivity.triggerLoad(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
