/*
 * Reacts to the delete request's reply for HomesOnMapActivity. A successful response with a body
 * clears the selection, hides the marker info and reloads the homes. A failure hands the error and
 * a DeleteRetryRunnable to UiHelper.
 */
package com.home.optima.home

import com.home.optima.pojo.CommonResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retry.DeleteRetryRunnable
import app.util.UiHelper

class DeleteResponseCallback internal constructor(private val activity: HomesOnMapActivity) : Callback<CommonResponse> {
    override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
        UiHelper.handleRequestError(activity.getAppContext(), t, DeleteRetryRunnable(activity))
    }

    override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
        UiHelper.dismissProgressLoader()
        if (response.isSuccessful) {
            // A successful status with no body shows the HTTP status message instead.
            if (response.body() != null) {
                activity.clearSelection()
                activity.hideMarkerInfo()
                activity.reloadHomes()
            } else UiHelper.showMessage(activity.getAppContext(), response.message())
        } else {
            activity.showErrorResponse(response.errorBody())
        }
    }

    companion object {
        // Repeats the request; used by the retry action.
        fun dispatch(activity: HomesOnMapActivity) = activity.onDeleteSucceeded()
    }
}
