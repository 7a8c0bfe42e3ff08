package retry;

import com.home.optima.home.HomeActivity;

import callback.ActionListener;

/**
 * Calls HomeActivity.sendLandingInterest with the captured activity and text. The text is passed
 * unchanged and null is not checked.
 */
public final class HomeActivityLandingInterestRunnable implements ActionListener {

    //activity HomeActivity //text
    public final HomeActivity activity; public final String text;
    public HomeActivityLandingInterestRunnable(HomeActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onTryAgain() {
        this.activity.sendLandingInterest(this.text);
    }

}
