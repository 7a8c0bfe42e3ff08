/*
 * Handles the saveOptimize3 reply for OptimizeScreen3Activity. A successful HTTP reply with result
 * flag 1 stores a completion flag, shows the server message and restarts the app at HomeActivity.
 * Any other flag shows the server message, and an HTTP error goes to the activity's
 * showErrorResponse. A request failure goes to UiHelper.handleRequestError with a Screen3Listener,
 * whose try-again path runs retry, then resubmit, then sendOptimizeForm.
 */
package com.home.optima.premium;

import android.content.Intent;

import com.home.optima.home.HomeActivity;
import com.home.optima.pojo.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.PreferenceStore;
import app.util.UiHelper;

class SaveOptimizeCallback implements Callback<CommonResponse> {
    final PreferenceStore preferences;
    final OptimizeScreen3Activity activity;

    SaveOptimizeCallback(OptimizeScreen3Activity activity, PreferenceStore preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    public static void retry(SaveOptimizeCallback saveOptimizeCallback) {
        saveOptimizeCallback.resubmit();
    }

    private void resubmit() {
        activity.sendOptimizeForm();
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        UiHelper.handleRequestError(activity.context, t, new Screen3Listener(this));
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        UiHelper.dismissProgressLoader();
        if (response.isSuccessful()) {
            // Only flag 1 counts as saved; any other value leaves the activity open with the
            // message.
            if (response.body().getResultFlag() == 1) {
                preferences.putBoolean("filled_optimize_search_form", true);
                UiHelper.showToastIfActive(activity.context, response.body().getMessage());
                Intent intent = new Intent(activity, HomeActivity.class);
                // NEW_TASK with CLEAR_TASK empties the back stack, so Back from home can't return
                // to this form.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            } else
                UiHelper.showMessage(activity.context, response.body().getMessage());
        } else activity.showErrorResponse(response.errorBody());
    }
}
