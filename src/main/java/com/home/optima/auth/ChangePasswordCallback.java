/*
 * Handles the change-password reply, and every HTTP reply first dismisses the loader. A result
 * flag of 1 shows the server message as a toast and closes the activity, while any other flag
 * shows the message in place. A non-success HTTP reply sends its error body to the activity's
 * showErrorResponse. A transport failure goes to UiHelper.handleRequestError with a
 * ChangePasswordAction wrapping this callback.
 */
package com.home.optima.auth;

import com.home.optima.pojo.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.UiHelper;

class ChangePasswordCallback implements Callback<CommonResponse> {
    final ChangePasswordActivity context;

    ChangePasswordCallback(ChangePasswordActivity context) {
        this.context = context;
    }

    public static void retryRequest(ChangePasswordCallback callback) {
        callback.retry();
    }

    /**
     * Re-sends through the activity, so the field values are read again.
     */
    private void retry() {
        context.submitChange();
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        UiHelper.dismissProgressLoader();
        if (response.isSuccessful()) {
            CommonResponse res = response.body();
            if (res.getResultFlag() == 1) {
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
        UiHelper.handleRequestError(context.context, t, new ChangePasswordAction(this));
    }
}
