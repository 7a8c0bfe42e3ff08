/*
 * Handles the recovery reply for PhoneNumberActivity. On resultFlag 1 it keeps the server message
 * and the sent phone, then starts the location-permission step. Other flags show the message,
 * non-2xx replies go to showErrorResponse, and failures go to the shared error handler with a
 * PhoneNumberAction.
 */
package com.home.optima.auth;

import com.home.optima.pojo.CommonResponse;

import java.util.HashMap;

import app.util.PreferenceStore;
import app.util.UiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PhoneNumberCallback implements Callback<CommonResponse> {

    final PhoneNumberActivity phoneActivity;
    final PreferenceStore prefs;
    final HashMap requestParams;

    PhoneNumberCallback(PhoneNumberActivity activity, PreferenceStore prefs, HashMap params) {
        phoneActivity = activity;
        this.prefs = prefs;
        requestParams = params;
    }

    // Used by the retry action shown when the request fails.
    public static void retry(PhoneNumberCallback callback) {
        callback.retrySubmit();
    }

    /**
     * Reruns submitForgotPassword, which rebuilds the request from the current phone field.
     */
    private void retrySubmit() {
        phoneActivity.submitForgotPassword();
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        UiHelper.handleRequestError(phoneActivity.context, t, new PhoneNumberAction(this));
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        // Dismissed first so every reply closes the loader.
        UiHelper.dismissProgressLoader();

        if (response.isSuccessful()) {
            if (response.body().getResultFlag() == 1) {

                phoneActivity.dialogMessage = response.body().getMessage();
                // Stores the number in its sent form, lowercased and trimmed, not as typed.
                prefs.putString("user_phone", (String) requestParams.get("Phone"));
                phoneActivity.requestLocationPermission();

            } else {
                UiHelper.showMessage(phoneActivity.context, response.body().getMessage());
            }

        } else {
            phoneActivity.showErrorResponse(response.errorBody());
        }
    }

}
