/*
 * Handles the reply to the saved-filter request: when the call succeeds and the body's result flag
 * is 1, it replaces the activity's filterData and calls populateFromFilterData, and any other flag
 * leaves the screen unchanged. Failures go to handleRequestError with a FilterClearTask, and the
 * static retry method runs the activity's loadFilterHistory again.
 */
package com.home.optima.home;

import com.home.optima.pojo.filter.FilterResult;

import app.util.UiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FilterHistoryCallback implements Callback<FilterResult> {

    final FilterActivity activity;

    FilterHistoryCallback(FilterActivity activity) {
        this.activity = activity;
    }

    public static void retry(FilterHistoryCallback filterHistoryCallback) {
        filterHistoryCallback.loadFilterHistory();
    }

    private void loadFilterHistory() {
        activity.loadFilterHistory();
    }

    @Override
    public void onFailure(Call<FilterResult> call, Throwable t) {
        UiHelper.handleRequestError(activity.context, t, new FilterClearTask(this));
    }

    @Override
    public void onResponse(Call<FilterResult> call, Response<FilterResult> response) {
        UiHelper.dismissProgressLoader();
        if (response.isSuccessful()) {
            if (response.body().getResultFlag() == 1) {
                activity.filterData = response.body().getFilterData();
                activity.populateFromFilterData();
            }
        } else {
            activity.showErrorResponse(response.errorBody());
        }
    }
}
