/*
 * Handles the reply to the top-schools request started by SchoolActivity.fetchTopSchools, keeping
 * the activity so it can update its views. A successful reply with result flag 1 collapses the
 * city panel as the districts toggle does and shows the server message; other flags show only the
 * message, and HTTP errors go to the activity's error display. retryTopSchools re-issues the
 * request through the activity.
 */
package com.home.optima.school;

import android.view.View;

import com.home.optima.R;
import com.home.optima.pojo.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.UiHelper;

class TopSchoolsCallback implements Callback<CommonResponse> {
    final SchoolActivity activity;

    TopSchoolsCallback(SchoolActivity schoolActivity) {
        activity = schoolActivity;
    }

    public static void retryCallback(TopSchoolsCallback callback) {
        callback.retryTopSchools();
    }

    private void retryTopSchools() {
        activity.fetchTopSchools();
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        UiHelper.handleRequestError(activity.context, t, new SchoolActivityAction(this));
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        UiHelper.dismissProgressLoader();
        if (response.isSuccessful()) {

            if (response.body().getResultFlag() == 1) {
                activity.cityLayout.setVisibility(View.GONE);
                activity.ratingNoteText.setVisibility(View.VISIBLE);
                activity.upDownArrow.setImageResource(R.drawable.chevron_down2);
                UiHelper.showMessage(activity.context, response.body().getMessage());
            } else
                UiHelper.showMessage(activity.context, response.body().getMessage());
        } else
            activity.showErrorResponse(response.errorBody());
    }
}
