/*
 * Handles the home worth reply. On success an alert is shown whose button finishes the form with
 * RESULT_OK; otherwise the message or error body is shown and the form stays open.
 */
package com.home.optima.homeestimate;

import com.home.optima.pojo.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.UiHelper;

class HomeWorthCallback implements Callback<CommonResponse> {
    final HomeValuePhoneActivity homeActivity;

    HomeWorthCallback(HomeValuePhoneActivity HomeValuePhoneActivity) {
        this.homeActivity = HomeValuePhoneActivity;
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        // Retrying runs requestHomeWorth again, which repeats the network check and rewrites
        // CountryCode and Phone in the same map.
        UiHelper.handleRequestError(HomeValuePhoneActivity.getContext(homeActivity), t,
                () -> homeActivity.requestHomeWorth());
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse>
            response) {
        // Dismissed before any branch, so the loader closes on every HTTP reply.
        UiHelper.dismissProgressLoader();

        if (response.isSuccessful()) {
            if (response.body().getResultFlag() == 1) {

                UiHelper.showAlert(HomeValuePhoneActivity.getContext(homeActivity), "", response.body().getMessage(), new FinishOnOkListener
                        (this));

            } else {
                UiHelper.showMessage(HomeValuePhoneActivity.getContext(homeActivity),
                        response.body().getMessage());
            }
        } else {
            homeActivity.showErrorResponse(response.errorBody());
        }
    }

}
