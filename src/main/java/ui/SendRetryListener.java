package ui;

import com.home.optima.usermessage.UserMessageActivity;

import callback.ActionListener;

/**
 * Retry hook of UserMessageActivity: trying again calls UserMessageActivity.sendMessageFrom for the captured activity. Closing is left to
 * ActionListener's default onClose.
 */
public final class SendRetryListener implements ActionListener {

    public final UserMessageActivity activity;

    public SendRetryListener(UserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        UserMessageActivity.sendMessageFrom(this.activity);
    }

}
