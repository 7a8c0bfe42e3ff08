/*
 * Handles the reply to the second-page save request for OptimizeScreen2Activity. A failed call
 * goes to UiHelper.handleRequestError with a Screen2Listener wrapping this callback, and retry
 * re-runs submitPreferences. On a reply the loader is dismissed. A result flag of 1 opens
 * OptimizeScreen3Activity with the same from_menu value and finishes this screen, any other flag
 * shows the server's message, and an HTTP error body goes to showErrorResponse.
 */
package com.home.optima.premium;

import android.content.Intent;

import com.home.optima.pojo.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.UiHelper;

class SaveOptimize2Callback implements Callback<CommonResponse> {

    final OptimizeScreen2Activity activity;

    SaveOptimize2Callback(OptimizeScreen2Activity activity) {
        this.activity = activity;
    }

    private void retry() {
        activity.submitPreferences();
    }

    public static void retryFromCallback(SaveOptimize2Callback saveOptimize2Callback) {
        saveOptimize2Callback.retry();
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        UiHelper.handleRequestError(activity.context, t, new Screen2Listener(this));
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        UiHelper.dismissProgressLoader();
        if (response.isSuccessful()) {
            if (response.body().getResultFlag() == 1) {
                Intent intent = new Intent(activity, OptimizeScreen3Activity.class);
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
