/*
 * Handles the lookup of a home by its MLS string from HomeActivity's search. The callback
 * re-enables the activity's auto-search on every outcome. When the server reports the listing
 * exists, it opens HomeDetailsActivity, but only for logged-in users; other users see a login
 * prompt. A network failure goes to UiHelper with a retry that calls searchByMls again with the
 * same MLS.
 */
package com.home.optima.home

import android.content.Intent
import app.util.UiHelper
import com.home.optima.HOApp
import com.home.optima.R
import com.home.optima.pojo.home.HomeByMLS
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeActivityMlsCallback(
    private val activity: HomeActivity,
    private val mls: String
) : Callback<HomeByMLS> {
    override fun onFailure(call: Call<HomeByMLS>, t: Throwable) {
        // The retry hook is handed over before the search flag is reset, so a retry can start a
        // new searchByMls with the same MLS.
        UiHelper.handleRequestError(activity.context, t) { start(activity, mls) }
        // Resume auto-search on failure
        activity.isSearchEnabled = true
    }

    override fun onResponse(call: Call<HomeByMLS>, response: Response<HomeByMLS>) {
        activity.stopLoading()
        // Resume auto-search after response is received
        activity.isSearchEnabled = true

        if (response.isSuccessful) {
            if (response.body()!!.resultFlag == 1) {
                // Here data is a Boolean telling whether the MLS matched; false means nothing was
                // found, and the typo hint is shown.
                if (response.body()!!.data!!) {

                    /**
                     * Verify Login!
                     */
                    val isLoginSuccess = HOApp.getInstance().prefs.getBoolean("user_login", false)
                    // The user_login preference gates sold data. Without it the login dialog is
                    // shown, and the early return keeps the details screen from opening.
                    if(!isLoginSuccess){
                        UiHelper.showLoginDialog(activity.context,activity.getString(R.string.alert_to_see_sold_data))
                        return
                    }

                    // The details screen gets the activity's current coordinates and the searched
                    // MLS as home_id.
                    val intent = Intent(activity.context, HomeDetailsActivity::class.java)
                    intent.putExtra("latitude", activity.latitude)
                    intent.putExtra("longitude", activity.longitude)
                    intent.putExtra("home_id", mls)
                    activity.startActivity(intent)
                } else
                    UiHelper.showMessage(
                        activity.context,
                        "Please check your address or MLS for any typo"
                    )
            } else
                UiHelper.showMessage(
                    activity.context,
                    response.body()!!.message
                )
        } else {
            activity.showErrorResponse(response.errorBody())
        }
    }

    companion object {
        fun start(activity: HomeActivity, mls: String) {
            loadByMls(activity, mls);
        }

        private fun loadByMls(activity: HomeActivity, mls: String) {
            activity.searchByMls(mls)
        }
    }
}
