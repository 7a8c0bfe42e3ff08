/*
 * Handles the reply to submitShare. With result flag 1 it saves the sent email and phone and the
 * activity's dial code for prefilling the next form, shows the message and finishes the activity.
 * Any other flag shows the message and keeps the form open. A failed call gets a ShareRetryTask
 * that reruns submitShare.
 */
package com.home.optima.home;

import com.home.optima.pojo.CommonResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.PreferenceStore;
import app.util.UiHelper;

class ZenbeTiaCallback implements Callback<CommonResponse> {
    final ZenbeTiaActivity activity;
    final PreferenceStore preferenceStore;
    final HashMap map;

    ZenbeTiaCallback(ZenbeTiaActivity activity, PreferenceStore preferenceStore, HashMap map) {
        this.activity = activity;
        this.preferenceStore = preferenceStore;
        this.map = map;
    }

    public static void invokeRetry(ZenbeTiaCallback callback) {
        callback.retry();
    }

    /**
     * A retry rebuilds the request from the current form fields, not from the stored map.
     */
    private void retry() {
        activity.submitShare();
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        UiHelper.handleRequestError(activity.context, t, new ShareRetryTask(this));
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        UiHelper.dismissProgressLoader();
        if (!response.isSuccessful()) {
            activity.showErrorResponse(response.errorBody());
            return;
        }

        if(response.body().getResultFlag() == 1){
            // A field left blank has no key, so get returns null and that null is what is stored.
            preferenceStore.putString("user_share_email", (String) map.get("Email"));
            preferenceStore.putString("user_share_phone", (String) map.get("Phone"));
            preferenceStore.putString("share_country_code", activity.countryCode);
            UiHelper.showToastIfActive(activity.context,response.body().getMessage());
            activity.finish();
        }else {
            UiHelper.showMessage(activity.context,response.body().getMessage());
        }
    }
}
