/*
 * Handles the reply to resetting the filter in HomeActivity. The callback clears the activity's
 * filter selections and reloads the homes. A network failure offers a retry through resetFilter.
 */
package com.home.optima.home

import app.util.UiHelper
import com.home.optima.pojo.CommonResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeActivityStatusCallback(
    private val activity: HomeActivity
) : Callback<CommonResponse> {
    override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
        UiHelper.handleRequestError(activity.context, t) { start(activity) }
    }

    override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
        UiHelper.dismissProgressLoader()
        if (response.isSuccessful) {
            // Any non-null body counts as success here, whatever its resultFlag, so the selections
            // are cleared before reloading.
            if (response.body() != null) {
                activity.resetFilterSelections()
                activity.loadHomes(true)
            } else
                UiHelper.showMessage(
                    activity.context,
                    response.message()
                )
        } else {
            activity.showErrorResponse(response.errorBody())
        }
    }

    companion object {
        fun start(activity: HomeActivity) {
            refreshStatus(activity)
        }

        private fun refreshStatus(activity: HomeActivity) {
            activity.resetFilter()
        }
    }
}
