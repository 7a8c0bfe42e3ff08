package retry;

import com.home.optima.auth.LoginActivity;

import callback.ActionListener;

/**
 * Retry hook of LoginActivity: trying again calls LoginActivity.retryLogin for the captured activity. Closing is left to
 * ActionListener's default onClose.
 */
public final class RetryLoginCallback implements ActionListener {

    public final LoginActivity activity;

    public RetryLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        LoginActivity.retryLogin(this.activity);
    }

}
