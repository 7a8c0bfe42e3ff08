/*
 * Receives the refund amount for one requested price. On result flag 1 it writes the returned text
 * into the activity's refundAmountView; otherwise it shows the server message or passes the error
 * body to the activity. The requested amount is kept so that a transport failure can be retried
 * for the same price through RefundStatusTask.
 */
package com.home.optima.home;

import com.home.optima.pojo.RefundAmount;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.UiHelper;

class RefundAmountCallback implements Callback<RefundAmount> {
    private final HomeOptimaRefundActivity activity;
    /**
     * Kept only so onFailure can build a retry for the same price.
     */
    private final int amount;

    RefundAmountCallback(HomeOptimaRefundActivity activity, int amount) {

        this.activity = activity;
        this.amount = amount;
    }

    // Called by the retry task to repeat the request.
    public static void retry(RefundAmountCallback callback, int amount) {
        callback.fetchAmount(amount);
    }

    @Override
    public void onResponse(Call<RefundAmount> call, Response<RefundAmount> response) {
        // Runs on every response path.
        UiHelper.dismissProgressLoader();

        if (response.isSuccessful()) {

            if (response.body().getResultFlag() == 1) {

                // Several requests can be in flight during a drag, so the label shows whichever
                // reply arrives last.
                activity.refundAmountView.setText(response.body().getData().getRefundAmount());
            } else {
                UiHelper.showMessage(activity.context, response.body().getMessage());
            }
        } else {
            activity.showErrorResponse(response.errorBody());
        }
    }

    private void fetchAmount(int amount) {
        activity.fetchRefundAmount(amount);
    }

    @Override
    public void onFailure(Call<RefundAmount> call, Throwable t) {
        UiHelper.handleRequestError(activity.context, t, new RefundStatusTask(this, amount));
    }
}
