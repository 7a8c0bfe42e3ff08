package retry;

import com.home.optima.home.WhyHomeOptimaActivity;

import callback.ActionListener;

/**
 * Calls WhyHomeOptimaActivity.invokeLoadWhyHomeOptima for the captured activity. Default handling is delegated
 * to ActionListener's default onClose.
 */
public final class WhyHomeOptimaRunnable implements ActionListener {

    //activity WhyHomeOptimaActivity
    public final WhyHomeOptimaActivity activity;
    public WhyHomeOptimaRunnable(WhyHomeOptimaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        WhyHomeOptimaActivity.invokeLoadWhyHomeOptima(this.activity);
    }

}
