package retry;

import com.home.optima.home.ZenbeTiaActivity;

import callback.ActionListener;

/**
 * Calls ZenbeTiaActivity.invokeSubmitShare for the captured activity. Default handling is delegated
 * to ActionListener's default onClose.
 */
public final class ZenbeTiaRunnable implements ActionListener {

    //activity ZenbeTiaActivity
    public final ZenbeTiaActivity activity;
    public ZenbeTiaRunnable(ZenbeTiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        ZenbeTiaActivity.invokeSubmitShare(this.activity);
    }

}
