/*
 * Handles the server reply to the claim-rebate request that HomeOptimaRefundActivity.claimRebate
 * enqueues. On a successful HTTP status it shows the server's message, otherwise it hands the
 * error body to the activity. On a transport failure it gives UiHelper.handleRequestError a
 * RefundCancelTask built around this callback, and the static retry method resends through the
 * activity.
 */
package com.home.optima.home;

import com.home.optima.pojo.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.UiHelper;

class ClaimRebateCallback implements Callback<CommonResponse> {
    private final HomeOptimaRefundActivity activity;

    ClaimRebateCallback(HomeOptimaRefundActivity activity) {
        this.activity = activity;
    }

    // Called by the retry task to repeat the request.
    public static void retry(ClaimRebateCallback callback) {
        callback.claimRebate();
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        // Dismissed first on every response path because claimRebate shows the loader before
        // enqueuing.
        UiHelper.dismissProgressLoader();
        if (response.isSuccessful()) {
            // A result flag of 1 and any other flag both end in showing the body's message.
            if (response.body().getResultFlag() == 1) {

                UiHelper.showMessage(activity.context, response.body().getMessage());

            } else {
                UiHelper.showMessage(activity.context, response.body().getMessage());
            }
        } else {
            activity.showErrorResponse(response.errorBody());
        }
    }

    private void claimRebate() {
        activity.claimRebate();
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        UiHelper.handleRequestError(activity.context, t, new RefundCancelTask(this));
    }
}
