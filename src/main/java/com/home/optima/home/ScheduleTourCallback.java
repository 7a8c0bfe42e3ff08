/*
 * Receives the tour booking reply for ScheduleTourActivity. A result flag of 1 shows an alert
 * whose button closes the screen, and any other flag shows the server message. An HTTP error goes
 * to the activity's error display, and a transport failure goes to the shared error handler with a
 * task that can resubmit.
 */
package com.home.optima.home;

import com.home.optima.pojo.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.UiHelper;

/*package-private*/ class ScheduleTourCallback implements Callback<CommonResponse> {
    final ScheduleTourActivity activity;

    ScheduleTourCallback(ScheduleTourActivity scheduleTourActivity) {
        this.activity = scheduleTourActivity;
    }

    /**
     * Reruns the activity's submitTour, including its checks.
     */
    public static void retry(ScheduleTourCallback callback) {
        callback.resubmit();
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<CommonResponse> call, Throwable th) {
        UiHelper.handleRequestError(activity.context, th, new ScheduleTourTask(this));
    }

    private void resubmit() {
        activity.submitTour();
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        UiHelper.dismissProgressLoader();
        if (response.isSuccessful()) {
            if (response.body().getResultFlag() == 1) {
                UiHelper.showAlert(activity.context, "", response.body().getMessage(), new ScheduleTourDismissListener(this));
            } else {
                UiHelper.showMessage(activity.context, response.body().getMessage());
            }
        } else {
            activity.showErrorResponse(response.errorBody());
        }
    }
}
