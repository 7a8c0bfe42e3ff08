package com.home.optima.auth;

import com.home.optima.pojo.user.UpdateInfoResult;

import java.util.HashMap;

import app.util.PreferenceStore;
import app.util.UiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retry.RetryLocationCallback;

/**
 * Handles the update-info reply. Only resultFlag 1 leads anywhere: it reuses the recovery message
 * in an alert. A failure gets the request-error dialog, whose retry sends the update again; error
 * bodies and other flags show nothing.
 */
class UpdateInfoCallback implements Callback<UpdateInfoResult> {

    final PhoneNumberActivity phoneActivity;
    final PreferenceStore prefs;
    final HashMap requestParams;

    UpdateInfoCallback(PhoneNumberActivity activity, PreferenceStore prefs, HashMap params) {
        phoneActivity = activity;
        this.prefs = prefs;
        requestParams = params;
    }

    @Override
    public void onFailure(Call<UpdateInfoResult> call, Throwable t) {
        UiHelper.handleRequestError(phoneActivity.context, t, new RetryLocationCallback(phoneActivity));
    }

    @Override
    public void onResponse(Call<UpdateInfoResult> call, Response<UpdateInfoResult> response) {
        UiHelper.dismissProgressLoader();
        if (response.isSuccessful()) {
            if (response.body().getResultFlag() == 1) {
                // Nothing is saved until the alert button is pressed.
                UiHelper.showAlert(phoneActivity.context, "", phoneActivity.dialogMessage,
                        new UpdateInfoDialogListener(this, response));
            }
        }
    }
}
