/*
 * Handles the reply to a lookup of a home by its MLS id and opens HomeDetailsActivity when a home
 * is found. The mls string is kept so the failure path can build an MlsRetryRunnable and the
 * details screen can receive it as home_id. On both paths, mlsLoading is set to true and the
 * progress loader is dismissed.
 */
package com.home.optima.home

import android.content.Intent
import com.home.optima.HOApp
import com.home.optima.R
import com.home.optima.pojo.home.HomeByMLS
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retry.MlsRetryRunnable
import app.util.UiHelper

class MlsLookupCallback internal constructor(
    private val activity: HomesOnMapActivity,
    private val mls: String
) : Callback<HomeByMLS> {
    override fun onFailure(call: Call<HomeByMLS>, t: Throwable) {

        UiHelper.handleRequestError(
            activity.getAppContext(), t, MlsRetryRunnable(activity,
                mls
            )
        )
        activity.mlsLoading = true
        UiHelper.dismissProgressLoader()
    }

    override fun onResponse(call: Call<HomeByMLS>, response: Response<HomeByMLS>) {
        UiHelper.dismissProgressLoader()
        activity.mlsLoading = true
        if (response.isSuccessful) {
            if (response.body()!!.resultFlag == 1) {
                // data is a Boolean. True means a home matched, and false shows a typo hint rather
                // than the server message.
                if (response.body()!!.data) {
                    // Users not logged in, according to the user_login preference (false by
                    // default), get a login prompt, and the details screen is not opened.
                    if (!HOApp.getInstance().prefs.getBoolean("user_login", false)) {
                        UiHelper.showLoginDialog(
                            activity.getAppContext(),
                            activity.getString(R.string.alert_to_see_sold_data)
                        )
                        return
                    }
                    // The activity's current latitude and longitude are passed along with the mls
                    // id.
                    activity.startActivity(Intent(activity.getAppContext(), HomeDetailsActivity::class.java)
                        .apply {
                            putExtra("latitude", activity.getCurrentLat())
                            putExtra("longitude", activity.getCurrentLng())
                            putExtra("home_id", mls)
                        })
                } else UiHelper.showMessage(
                    activity.getAppContext(),
                    "Please check your address or MLS for any typo"
                )
            } else {
                UiHelper.showMessage(activity.getAppContext(), response.body()!!.message)
            }
        } else {
            activity.showErrorResponse(response.errorBody())
        }
    }

    companion object {
        // Repeats the lookup; used by the retry action.
        fun dispatch(activity: HomesOnMapActivity, mls: String) = activity.searchByMls(mls)
    }
}
