/*
 * Handles the login reply for LoginActivity. A reply with resultFlag 1 saves the user's profile,
 * country code, email, realtor and token state to preferences, marks the user logged in and opens
 * HomeActivity. Other flags show the server message, and non-2xx replies go to showErrorResponse.
 * Transport failures go to the shared request-error handler with a LoginAction built on this
 * callback.
 */
package com.home.optima.auth;

import android.content.Intent;
import android.text.TextUtils;

import com.home.optima.HOApp;
import com.home.optima.home.HomeActivity;
import com.home.optima.pojo.login.LoginResult;

import java.util.HashMap;

import app.util.PreferenceStore;
import app.util.UiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginCallback implements Callback<LoginResult> {

    final LoginActivity loginActivity;
    /**
     * Kept so onResponse can tell whether a push token was sent with this request.
     */
    final HashMap requestParams;

    LoginCallback(LoginActivity activity, HashMap params) {
        loginActivity = activity;
        requestParams = params;
    }

    // Used by the retry action shown when the request fails.
    public static void retry(LoginCallback callback) {
        callback.retryLogin();
    }

    /**
     * Calls login again, which rebuilds the parameters from the current fields instead of reusing
     * requestParams.
     */
    private void retryLogin() {
        loginActivity.login();
    }

    @Override
    public void onFailure(Call<LoginResult> call, Throwable t) {
        UiHelper.handleRequestError(loginActivity.context, t, new LoginAction(this));
    }

    @Override
    public void onResponse(Call<LoginResult> call, Response<LoginResult> response) {
        // Dismissed before branching so the loader closes on every reply, good or bad.
        UiHelper.dismissProgressLoader();

        if (response.isSuccessful()) {

            if (response.body().getResultFlag() == 1) {
                LoginResult loginResult = response.body();
                String countryCode = loginResult.getLogin().getCountryCode();

                PreferenceStore prefs = HOApp.getInstance().getPrefs();
                prefs.putString("user_id", loginResult.getLogin().getUserID());
                prefs.putBoolean("is_valid_phone", loginResult.getLogin().isValidPhone());
                prefs.putString("user_type", loginResult.getLogin().getUserType());
                prefs.putString("user_name", loginResult.getLogin().getFirstName());

                // Stored with a leading plus: "91" becomes "+91" and "+44" is kept as is. An empty
                // or null code leaves the previous entry untouched.
                if (!TextUtils.isEmpty(countryCode)) {
                    if (!countryCode.startsWith("+")) {
                        prefs.putString("country_code", "+" + countryCode.trim());
                    } else {
                        prefs.putString("country_code", countryCode);
                    }
                }

                prefs.putString("user_phone", loginResult.getLogin().getPhoneUser());
                // Uses the same lowercase, trimmed form as the Emailid sent; this is the value
                // LoginActivity prefills next time.
                prefs.putString("user_email", loginActivity.emailField.getText().toString().toLowerCase().trim());
                prefs.putString("realtor_id", loginResult.getLogin().getRealtorDetails().getiD());
                prefs.putBoolean("fcm_token_submitted", !TextUtils.isEmpty((CharSequence) requestParams.get("GCMRegistrationKey")));
                HOApp.getInstance().putRealtorDetails(loginResult.getLogin().getRealtorDetails());
                prefs.putBoolean("user_login", true);

                Intent intent = new Intent(loginActivity.context, HomeActivity.class);
                intent.putExtra("location_dialog", true);
                loginActivity.startActivity(intent);
                // finishAffinity closes the sign-in screen and the activities below it in the
                // task, so Back from home does not return here.
                loginActivity.finishAffinity();

            } else {
                UiHelper.showMessage(loginActivity.context, response.body().getMessage());
            }

        } else {
            loginActivity.showErrorResponse(response.errorBody());
        }
    }
}
