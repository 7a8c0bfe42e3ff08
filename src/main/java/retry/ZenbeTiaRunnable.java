package retry;

import com.home.optima.home.ZenbeTiaActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Calls ZenbeTiaActivity.triggerSubmit for the captured activity. Default handling is delegated
 * to ActionHelper.
 */
public final class ZenbeTiaRunnable implements ActionListener {

    //activity ZenbeTiaActivity
    public final ZenbeTiaActivity activity;
    public ZenbeTiaRunnable(ZenbeTiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        ZenbeTiaActivity.triggerSubmit(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
