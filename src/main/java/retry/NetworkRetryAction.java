package retry;

import com.home.optima.auth.SignUpActivity;

import callback.ActionListener;

/**
 * Retry hook of SignUpActivity: trying again calls SignUpActivity.doSignUp for the captured activity. Closing is left to
 * ActionListener's default onClose.
 */
public final class NetworkRetryAction implements ActionListener {

    public final SignUpActivity activity;

    public NetworkRetryAction(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        SignUpActivity.doSignUp(this.activity);
    }

}
