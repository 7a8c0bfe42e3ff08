/*
 * Handles the submit reply for HomesOnMapActivity. On success, the activity is told via
 * onSubmitSucceeded and the homes are then reloaded. A network failure hands the error and a
 * SubmitRetryRunnable to UiHelper.
 */
package com.home.optima.home

import com.home.optima.pojo.CommonResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retry.SubmitRetryRunnable
import app.util.UiHelper

/**
 * Handles the submit reply. Only a body with resultFlag 1 counts as success.
 */
class SubmitResponseCallback internal constructor(private val activity: HomesOnMapActivity) : Callback<CommonResponse> {
    override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
        UiHelper.handleRequestError(activity.getAppContext(), t, SubmitRetryRunnable(activity))
    }

    override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
        UiHelper.dismissProgressLoader()
        if (response.isSuccessful) {
            // The ?. operator makes a null body fail the resultFlag check. The message shown then
            // comes from the body when present, or else from the HTTP status.
            if (response.body()?.resultFlag == 1) {
                activity.onSubmitSucceeded()
                activity.reloadHomes()
            } else UiHelper.showMessage(activity.getAppContext(), response.body()?.message ?: response.message())
        } else {
            activity.showErrorResponse(response.errorBody())
        }
    }

    companion object {
        // Repeats the request; used by the retry action.
        fun dispatch(activity: HomesOnMapActivity) = activity.refreshAfterSubmit()
    }
}
