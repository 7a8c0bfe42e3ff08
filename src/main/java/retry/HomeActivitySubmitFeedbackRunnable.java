package retry;

import android.app.Dialog;

import com.home.optima.home.HomeActivity;

import callback.ActionListener;

/**
 * Calls HomeActivity.submitFeedback with the activity, dialog and text captured at
 * construction. They are passed in that order, unchanged, and none is checked for null.
 */
public final class HomeActivitySubmitFeedbackRunnable implements ActionListener {

    //activity HomeActivity //dialog Dialog //text String
    public final HomeActivity activity; public final Dialog dialog; public final String text;
    public HomeActivitySubmitFeedbackRunnable(HomeActivity activity, Dialog dialog, String text) {
        this.activity = activity;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public final void onTryAgain() {
        this.activity.submitFeedback(this.dialog, this.text);
    }

}
