/*
 * Handles the reply to the first-page save request for OptimizeScreen1Activity. A failed call goes
 * to UiHelper.handleRequestError with a Screen1Listener wrapping this callback, and retry re-runs
 * the activity's submitForm. On a reply the loader is dismissed. A result flag of 1 opens
 * OptimizeScreen2Activity with the same from_menu value and finishes the first screen, any other
 * flag shows the server's message, and an HTTP error body goes to showErrorResponse.
 */
package com.home.optima.premium;

import android.content.Intent;

import com.home.optima.pojo.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.UiHelper;

class SaveOptimize1Callback implements Callback<CommonResponse> {

    final OptimizeScreen1Activity activity;

    SaveOptimize1Callback(OptimizeScreen1Activity activity) {
        this.activity = activity;
    }

    private void retry() {
        activity.submitForm();
    }

    public static void retryFromCallback(SaveOptimize1Callback saveOptimize1Callback) {
        saveOptimize1Callback.retry();
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        UiHelper.handleRequestError(activity.context, t,
                new Screen1Listener(this));
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        UiHelper.dismissProgressLoader();
        if (response.isSuccessful()) {
            if (response.body().getResultFlag() == 1) {
                Intent intent = new Intent(activity, OptimizeScreen2Activity.class);
                intent.putExtra("from_menu", activity.fromMenu);
                activity.startActivity(intent);
                activity.finish();
            } else {
                UiHelper.showMessage(activity.context,
                        response.body().getMessage());
            }
        } else {
            activity.showErrorResponse(response.errorBody());
        }

    }
}
