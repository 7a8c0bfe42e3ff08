package callbacks;

import com.home.optima.auth.ForgotPasswordActivity;

import callback.ActionListener;

/**
 * Retry hook of ForgotPasswordActivity: trying again calls ForgotPasswordActivity.retryChange for the captured activity. Closing is left to
 * ActionListener's default onClose.
 */
public final class ForgotPasswordRetry implements ActionListener {

    public final ForgotPasswordActivity activity;

    public ForgotPasswordRetry(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        ForgotPasswordActivity.retryChange(this.activity);
    }

}
