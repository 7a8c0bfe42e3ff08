/*
 * Dialog click handler that closes the dialog and sends the user back to sign-in: NEW_TASK with
 * CLEAR_TASK empties the task before LoginActivity starts, and the phone activity held by the
 * callback is finished.
 */
package com.home.optima.auth;

import android.content.DialogInterface;
import android.content.Intent;

class GoToLoginListener implements DialogInterface.OnClickListener {

    final PhoneNumberCallback forgotCallback;

    GoToLoginListener(PhoneNumberCallback forgotCallback) {
        this.forgotCallback = forgotCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(forgotCallback.phoneActivity.context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        forgotCallback.phoneActivity.startActivity(intent);
        forgotCallback.phoneActivity.finish();
    }
}
