/*
 * Handles the reply to marking a saved home as interesting. Any successful HTTP response shows the
 * server's message, and an unsuccessful one passes the error body to the activity. On a network
 * failure it gives the shared error handler a retry action that calls the activity's
 * markInterested again with the same home position.
 */
package com.home.optima.savedhomes;

import android.content.Context;

import com.home.optima.pojo.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.UiHelper;

class InterestedCallback implements Callback<CommonResponse> {

    final SavedHomesActivity savedHomesActivity;

    final int homeIndex;

    InterestedCallback(SavedHomesActivity savedHomesActivity, int homeIndex) {
        this.savedHomesActivity = savedHomesActivity;
        this.homeIndex = homeIndex;
    }

    /**
     * Static entry point through which InterestedRetryAction repeats the request for the stored
     * position.
     */
    public static void callRetryInterested(InterestedCallback interestedCallback, int homeIndex) {
        interestedCallback.retryInterested(homeIndex);
    }

    private void retryInterested(int homeIndex) {
        savedHomesActivity.markInterested(homeIndex);
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        Context context = savedHomesActivity.context;
        int index = homeIndex;
        UiHelper.handleRequestError(context, t, new InterestedRetryAction(this, index));
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        UiHelper.dismissProgressLoader();
        if (response.isSuccessful()) {
            UiHelper.showMessage((response.body().getResultFlag() == 1) ? savedHomesActivity.context
                    : savedHomesActivity.context, response.body().getMessage());
        } else {
            savedHomesActivity.showErrorResponse(response.errorBody());
        }
    }
}
