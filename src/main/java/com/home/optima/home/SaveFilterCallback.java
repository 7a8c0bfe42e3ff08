/*
 * Handles the reply to saving the filter: when the call succeeds with a result flag of 1, it
 * returns the activity's filterData to the caller under "filter_data" and finishes the activity;
 * otherwise the screen stays open and the error is reported. Failures go to handleRequestError
 * with a FilterFinishTask, and the static retry method calls the activity's submitFilter again.
 */
package com.home.optima.home;

import android.app.Activity;
import android.content.Intent;

import com.home.optima.pojo.CommonResponse;

import app.util.UiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SaveFilterCallback implements Callback<CommonResponse> {

    final FilterActivity activity;
    SaveFilterCallback(FilterActivity activity){
        this.activity=activity;
    }

    public static void retry(SaveFilterCallback saveFilterCallback) {
        saveFilterCallback.submitFilter();
    }

    private void submitFilter() {
        activity.submitFilter();
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        UiHelper.handleRequestError(activity.context, t, new FilterFinishTask(this));
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        UiHelper.dismissProgressLoader();
        if (response.isSuccessful()) {
            if (response.body() != null && response.body().getResultFlag() == 1) {
                Intent intent = new Intent();
                intent.putExtra("filter_data", activity.filterData);
                activity.setResult(Activity.RESULT_OK, intent);
                // This runs only after the server accepts the save, so the caller gets the filter
                // that was just stored on the server.
                activity.finish();
            } else {
                // Shows the server's message when a body exists, otherwise the HTTP status
                // message.
                UiHelper.showMessage(activity.context, response.body() != null ? response.body().getMessage() : response.message());
            }
        } else {
            activity.showErrorResponse(response.errorBody());
        }
    }
}
