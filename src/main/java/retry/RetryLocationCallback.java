package retry;

import com.home.optima.auth.PhoneNumberActivity;

import callback.ActionListener;

/**
 * Retry hook of PhoneNumberActivity: trying again calls PhoneNumberActivity.retryUpdateInfo for the captured activity. Closing is left to
 * ActionListener's default onClose.
 */
public final class RetryLocationCallback implements ActionListener {

    public final PhoneNumberActivity activity;

    public RetryLocationCallback(PhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        PhoneNumberActivity.retryUpdateInfo(this.activity);
    }

}
