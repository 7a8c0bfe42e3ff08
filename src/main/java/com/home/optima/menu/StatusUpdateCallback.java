/*
 * Serves as the Retrofit callback for status reports sent from the menu; both methods are empty,
 * so no response changes any state here.
 */
package com.home.optima.menu;

import com.home.optima.pojo.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StatusUpdateCallback implements Callback<CommonResponse> {

    StatusUpdateCallback() {
    }

    // The result of the status report is ignored.
    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
    }

    /**
     * Error HTTP statuses also arrive here as responses and are dropped.
     */
    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
    }
}
