package retry;

import com.home.optima.home.HomeActivity;

import callback.ActionListener;

/**
 * Calls HomeActivity.searchByMls with the captured activity and text. The text is passed
 * unchanged, without a null check.
 */
public final class HomeActivitySearchByMlsRunnable implements ActionListener {

    //activity HomeActivity //text
    public final HomeActivity activity; public final String text;
    public HomeActivitySearchByMlsRunnable(HomeActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onTryAgain() {
        this.activity.searchByMls(this.text);
    }

}
