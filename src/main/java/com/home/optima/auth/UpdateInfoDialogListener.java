/*
 * Runs when the update-info alert is confirmed. It closes the dialog, records whether a push token
 * was sent with the update, and saves the realtor ID and details from the reply. It then restarts
 * the app at LoginActivity in a cleared task and finishes the phone screen.
 */
package com.home.optima.auth;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.home.optima.HOApp;
import com.home.optima.pojo.user.UpdateInfoResult;

import retrofit2.Response;

class UpdateInfoDialogListener implements DialogInterface.OnClickListener {

    final UpdateInfoCallback callback;
    final Response response;

    UpdateInfoDialogListener(UpdateInfoCallback updateCallback, Response response) {
        this.callback = updateCallback;
        this.response = response;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        callback.prefs.putBoolean("fcm_token_submitted",
                !TextUtils.isEmpty((CharSequence) callback.requestParams.get("GCMRegistrationKey")));

        // The raw Response is cast to UpdateInfoResult, the type UpdateInfoCallback received.
        callback.prefs.putString("realtor_id", ((UpdateInfoResult) response.body()).getUserInfo().getRealtorDetails().getiD());
        HOApp.getInstance().putRealtorDetails(((UpdateInfoResult) response.body()).getUserInfo().getRealtorDetails());
        Intent intent = new Intent(callback.phoneActivity.context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        callback.phoneActivity.startActivity(intent);
        callback.phoneActivity.finish();
    }
}
