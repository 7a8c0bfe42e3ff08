/*
 * Handles the reply to the request sent by MortgageActivity.submitMortgage. A result flag of 1
 * opens Mortgage2Activity with the submitted answer map and closes the questionnaire. Any other
 * flag shows the server message, and an HTTP error goes to showErrorResponse. A transport failure
 * is passed to UiHelper with a RetryListener, whose try-again calls submitMortgage again and
 * rebuilds the map from the current fields.
 */
package com.home.optima.mortgage;

import android.content.Intent;

import com.home.optima.pojo.CommonResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.UiHelper;

class SubmitCallback implements Callback<CommonResponse> {

        final MortgageActivity activity;
        final HashMap answerMap;

        SubmitCallback(MortgageActivity activity, HashMap answerMap) {
            this.activity = activity;
            this.answerMap = answerMap;
        }

        public static void retry(SubmitCallback callback) {
            callback.resubmit();
        }

        /**
         * Each retry creates a new request and a new callback rather than reusing this one.
         */
        private void resubmit() {
            this.activity.submitMortgage();
        }

        @Override
        public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
            UiHelper.dismissProgressLoader();
            if (response.isSuccessful()) {
                int resultFlag = response.body().getResultFlag();
                String message;
                if (resultFlag == 1) {
                    message = response.body().getMessage();
                    UiHelper.showToastIfActive(this.activity.context, message);
                    this.activity.startActivity((new Intent(this.activity.context, Mortgage2Activity.class)).putExtra("answer_map", this.answerMap));
                    this.activity.finish();
                } else {
                    message = response.body().getMessage();
                    UiHelper.showMessage(this.activity.context, message);
                }
            } else {
                this.activity.showErrorResponse(response.errorBody());
            }

        }

        @Override
        public void onFailure(Call<CommonResponse> call, Throwable throwable) {
            UiHelper.handleRequestError(activity.context, throwable, new RetryListener(this));
        }
    }
