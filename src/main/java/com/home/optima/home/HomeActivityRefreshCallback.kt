/*
 * Handles the reply to applying a filter from HomeActivity. A network failure goes to UiHelper
 * with a retry that calls applyFilter again. An HTTP error is passed to the activity's error
 * display.
 */
package com.home.optima.home

import app.util.UiHelper
import com.home.optima.pojo.CommonResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeActivityRefreshCallback(
    private val activity: HomeActivity
) : Callback<CommonResponse> {
    override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
        UiHelper.handleRequestError(activity.context, t) { start(activity) }
    }

    override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
        // The progress loader is dismissed first, so it closes whichever branch runs below.
        UiHelper.dismissProgressLoader()
        if (response.isSuccessful) {
            // A body with resultFlag 1 shows the homes view, saves the listing type, then reloads
            // the homes.
            if (response.body()?.resultFlag == 1) {
                activity.showHomeList()
                activity.saveListingType()
                activity.loadHomes(true)
            } else
                UiHelper.showMessage(
                    activity.context,
                    response.body()?.message ?: response.message()
                )
        } else {
            activity.showErrorResponse(response.errorBody())
        }
    }

    companion object {
        fun start(activity: HomeActivity) {
            refreshAll(activity)
        }

        private fun refreshAll(activity: HomeActivity) {
            activity.applyFilter()
        }
    }
}
