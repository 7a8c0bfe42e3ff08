package retry;

import com.home.optima.home.HomeActivity;
import com.home.optima.home.HomeActivityMlsCallback;

import callback.ActionListener;

/**
 * Starts HomeActivityMlsCallback with the captured activity and text. The text is passed
 * unchanged and null is not checked.
 */
public final class HomeActivityMlsRetryRunnable implements ActionListener {

    //activity HomeActivity //Text
    public final HomeActivity activity; public final String text;
    public HomeActivityMlsRetryRunnable(HomeActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onTryAgain() {
        HomeActivityMlsCallback.Companion.start(this.activity, this.text);
    }

}
