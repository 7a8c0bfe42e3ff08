package callbacks;

import com.home.optima.auth.ChangePasswordActivity;

import callback.ActionListener;

/**
 * Retry hook of ChangePasswordActivity: trying again calls ChangePasswordActivity.retryChange for the captured activity. Closing is left to
 * ActionListener's default onClose.
 */
public final class ChangePasswordRetry implements ActionListener {

    public final ChangePasswordActivity activity;

    public ChangePasswordRetry(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        ChangePasswordActivity.retryChange(this.activity);
    }

}
