/*
 * Handles the reply after HomeActivity sends a landing-interest type. On success the server's
 * message is shown in an alert, and confirming it routes the user: to LandingActivity if not
 * logged in, or to the My Home tab for some types. A network failure goes to UiHelper with a retry
 * that resends the same type.
 */
package com.home.optima.home

import android.content.DialogInterface
import android.content.Intent
import app.extensions.orDefault
import app.util.UiHelper
import com.home.optima.auth.LandingActivity
import com.home.optima.pojo.CommonResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeActivityTypeCallback(
    private val activity: HomeActivity,
    private val type: String
) : Callback<CommonResponse> {
    override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
        UiHelper.handleRequestError(activity.context, t) { start(activity, type) }
    }

    override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
        UiHelper.dismissProgressLoader()
        if (response.isSuccessful) {
            // A null body makes the flag check false, so it falls through to the plain message
            // with an empty fallback.
            val isSuccess = response.body()?.resultFlag == 1
            if (isSuccess) {
                // The alert has an empty title; its button handler runs onConfirmType with the
                // dialog.
                UiHelper.showAlert(
                    activity.context,
                    "",
                    response.body()?.message
                ) { dialog, which ->
                    onConfirmType(dialog)
                }
            } else
                UiHelper.showMessage(
                    activity.context,
                    response.body()?.message.orEmpty()
                )

        } else {
            activity.showErrorResponse(response.errorBody())
        }
    }

    private fun onConfirmType(dialog: DialogInterface) {
        dialog.dismiss()
        // When the user_login preference is false, the landing screen opens with is_back set,
        // instead of any tab switch.
        if (!activity.prefs?.getBoolean("user_login", false).orDefault()) {
            val intent = Intent(activity, LandingActivity::class.java)
            intent.putExtra("is_back", true)
            activity.startActivity(intent)
        } else {
            // Only "Upgrading" and "HomeWorth" switch to the My Home tab; any other type just
            // dismisses the alert.
            if (type == "Upgrading" || type == "HomeWorth")
                activity.OnMyHomeTabClick(null)
        }
    }

    companion object {
        fun start(activity: HomeActivity, type: String) {
            refreshByType(activity, type)
        }

        private fun refreshByType(activity: HomeActivity, type: String) {
            activity.sendLandingInterest(type)
        }
    }
}
