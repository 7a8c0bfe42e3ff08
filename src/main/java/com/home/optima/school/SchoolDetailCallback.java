/*
 * Handles the school-detail response. A successful response with result flag 1 is stored on the
 * activity and shown through showDetails. Any other successful response shows the server message,
 * and an unsuccessful one goes to showErrorResponse. A failed request is reported with a
 * SchoolDetailAction, whose try-again action calls loadDetails again.
 */
package com.home.optima.school;

import com.home.optima.pojo.school.schooldetails.SchoolDetailResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.UiHelper;

class SchoolDetailCallback implements Callback<SchoolDetailResult> {

    final SchoolDetailActivity activity;

    SchoolDetailCallback(SchoolDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SchoolDetailResult> call, Response<SchoolDetailResult> response) {
        // The loader is dismissed first, so every response branch clears it.
        UiHelper.dismissProgressLoader();
        if (response.isSuccessful()) {
            if (response.body().getResultFlag() == 1) {
                activity.schoolDetails = response.body().getData().getSchoolDetails();
                activity.showDetails();
            } else {
                UiHelper.showMessage(activity.context, response.body().getMessage());
            }
        } else {
            activity.showErrorResponse(response.errorBody());
        }
    }

    @Override
    public void onFailure(Call<SchoolDetailResult> call, Throwable t) {
        UiHelper.handleRequestError(activity.context, t, new SchoolDetailAction(this));
    }

    /**
     * SchoolDetailAction calls this static method to reach the private retry, which sends the
     * request again through the activity.
     */
    public static void runRetry(SchoolDetailCallback callback) {
        callback.retry();
    }

    private void retry() {

        activity.loadDetails();
    }
}
