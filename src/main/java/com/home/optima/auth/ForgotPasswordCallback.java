/*
 * Handles the forgot-password reply, and every HTTP reply first dismisses the loader. A result
 * flag of 1 stores the phone that was sent under "user_phone", shows the message as a toast and
 * closes the activity, while any other flag shows the message. A non-success HTTP reply sends its
 * error body to showErrorResponse. Transport failures go to UiHelper.handleRequestError with a
 * ForgotPasswordAction wrapping this callback.
 */
package com.home.optima.auth;

import com.home.optima.HOApp;
import com.home.optima.pojo.CommonResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.PreferenceStore;
import app.util.UiHelper;

class ForgotPasswordCallback implements Callback<CommonResponse> {
    final ForgotPasswordActivity context;
    /**
     * The request map as it was sent; only its "Phone" entry is read back.
     */
    final HashMap map;

    ForgotPasswordCallback(ForgotPasswordActivity context, HashMap map) {
        this.context = context;
        this.map = map;
    }

    public static void retryRequest(ForgotPasswordCallback callback) {
        callback.retry();
    }

    private void retry() {
        // A retry builds a fresh map from the current fields instead of reusing this one.
        context.submitReset();
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        UiHelper.dismissProgressLoader();
        if (response.isSuccessful()) {
            CommonResponse res = response.body();
            PreferenceStore preferenceStore = HOApp.getInstance().getPrefs();
            if (res.getResultFlag() == 1) {
                preferenceStore.putString("user_phone", (String) map.get("Phone"));
                UiHelper.showToastIfActive(context.context, response.body().getMessage());
                context.finish();
            } else {
                UiHelper.showMessage(context.context, res.getMessage());
            }
        } else {
            context.showErrorResponse(response.errorBody());
        }
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        UiHelper.handleRequestError(context.context, t, new ForgotPasswordAction(this));
    }
}
