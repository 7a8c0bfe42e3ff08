package retry;

import com.home.optima.auth.PhoneNumberActivity;

import callback.ActionListener;

/**
 * Retry hook of PhoneNumberActivity: trying again calls PhoneNumberActivity.retrySubmitForgot for the captured activity. Closing is left to
 * ActionListener's default onClose.
 */
public final class RetryForgotCallback implements ActionListener {

    public final PhoneNumberActivity activity;

    public RetryForgotCallback(PhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        PhoneNumberActivity.retrySubmitForgot(this.activity);
    }

}
