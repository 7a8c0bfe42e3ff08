package ui;

import com.home.optima.AboutUsActivity;

import callback.ActionListener;

/**
 * Forwards action callbacks to the about us screen.
 * @see AboutUsActivity
 */
public final class AboutUsCallback implements ActionListener {

    /**
     * Holds a strong reference, so the activity stays reachable for as long as this callback is.
     */
    public final AboutUsActivity activity;

    public AboutUsCallback(final AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        activity.fetchAboutUs();
    }

}
