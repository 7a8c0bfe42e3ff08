/*
 * Receives the Retrofit outcome of the call made in SignUpActivity.submitSignUp, keeping that
 * activity and the request map. A 2xx response with result flag 1 saves the email, user id,
 * second-screen flag and whether a push token was sent, then opens PhoneNumberActivity and
 * finishes the form. Any other flag shows the server's message, and a non-2xx response goes to
 * showErrorResponse. Transport failures go to handleRequestError with a SignUpRetryAction, whose
 * try-again comes back through retryFrom.
 */
package com.home.optima.auth;

import android.content.Intent;
import android.text.TextUtils;

import com.home.optima.HOApp;
import com.home.optima.pojo.signup.SignUpResult;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.PreferenceStore;
import app.util.UiHelper;

class SignUpCallback implements Callback<SignUpResult> {

    final SignUpActivity activity;
    /**
     * Raw map of the sent request, read only for its GCMRegistrationKey entry.
     */
    final HashMap map;

    SignUpCallback(SignUpActivity activity, HashMap map) {
        this.activity = activity;
        this.map = map;
    }

    public static void retryFrom(SignUpCallback signUpCallback) {
        signUpCallback.retry();
    }

    /**
     * Rebuilds the request from the form's current contents rather than from the stored map.
     */
    private void retry() {
        activity.submitSignUp();
    }

    @Override
    public void onFailure(Call<SignUpResult> call, Throwable t) {

        // Handle error
        UiHelper.handleRequestError(activity.context,
                t, new SignUpRetryAction(this));
    }

    @Override
    public void onResponse(Call<SignUpResult> call, Response<SignUpResult> response) {

        // Closes the loader that submitSignUp opened.
        UiHelper.dismissProgressLoader();

        // Check if the calling is success and do accordingly
        if (response.isSuccessful()) {

            if (response.body().getResultFlag() == 1) {

                PreferenceStore prefs = HOApp.getInstance().getPrefs();
                // Takes the email from the input field at response time, not from the map that was
                // sent.
                prefs.putString("user_email",
                        activity.emailInput.getText()
                                .toString()
                                .toLowerCase()
                                .trim());
                prefs.putString("user_id", response.body().getData().getUserID());
                prefs.putBoolean("is_show_second_screen", response.body().getData().isShowSecondScreen());
                // The cast is needed because the map is raw. A missing or empty token stores
                // false.
                prefs.putBoolean("fcm_token_submitted", !TextUtils.isEmpty((CharSequence) map.get("GCMRegistrationKey")));

                // Navigate to Phone number page
                Intent PhoneNumberIntent = new Intent(activity, PhoneNumberActivity.class);
                activity.startActivity(PhoneNumberIntent);
                activity.finish();

            } else UiHelper.showMessage(activity.context, response.body().getMessage());

        } else {

            // Display server error
            activity.showErrorResponse(response.errorBody());
        }
    }
}
