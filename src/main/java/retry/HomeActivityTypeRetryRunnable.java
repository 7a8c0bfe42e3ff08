package retry;

import com.home.optima.home.HomeActivity;
import com.home.optima.home.HomeActivityTypeCallback;

import callback.ActionListener;

/**
 * Starts HomeActivityTypeCallback with the captured activity and text. The text is passed
 * unchanged and null is not checked.
 */
public final class HomeActivityTypeRetryRunnable implements ActionListener {

    //activity HomeActivity //text
    public final HomeActivity activity; public final String text;
    public HomeActivityTypeRetryRunnable(HomeActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onTryAgain() {
        HomeActivityTypeCallback.Companion.start(this.activity, this.text);
    }

}
