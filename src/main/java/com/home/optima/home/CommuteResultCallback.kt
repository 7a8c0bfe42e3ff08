/*
 * Handles the reply to a commute request for HomesOnMapActivity by refilling the activity's
 * commute list and drawing it. On a failure, the error goes to UiHelper with a
 * CommuteRetryRunnable built from the same three flags, so a retry can rebuild the request. The
 * commute progress dialog is dismissed on both the success and failure paths.
 */
package com.home.optima.home

import com.home.optima.pojo.commute.CommuteResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retry.CommuteRetryRunnable
import app.util.UiHelper

/**
 * The three flags are kept only to hand them back to the retry runnable and are not read
 * otherwise.
 */
class CommuteResultCallback internal constructor(
    private val activity: HomesOnMapActivity,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean
) : Callback<CommuteResult> {
    override fun onFailure(call: Call<CommuteResult>, t: Throwable) {
        UiHelper.handleRequestError(
            activity.getAppContext(),
            t,
            CommuteRetryRunnable(activity, firstFlag, secondFlag, thirdFlag)
        )
        activity.setLoading(true)
        if (activity.getCommuteProgressDialog() != null) activity.getCommuteProgressDialog()!!.dismiss()
    }

    override fun onResponse(call: Call<CommuteResult>, response: Response<CommuteResult>) {
        UiHelper.dismissProgressLoader()
        if (activity.getCommuteProgressDialog() != null) activity.getCommuteProgressDialog()!!.dismiss()
        if (response.isSuccessful) {
            // Only resultFlag 1 fills the list and returns early. Any other flag, or a failed
            // response, falls through to setLoading(true). The list is cleared first so old
            // commutes are replaced, and an empty reply leaves nothing drawn.
            if (response.body()!!.resultFlag == 1) {
                activity.getCommuteList().clear()
                activity.getCommuteList().addAll(response.body()!!.commutes)
                if (activity.getCommuteList().size > 0) activity.drawCommutes()
                return
            }
        } else {
            activity.showErrorResponse(response.errorBody())
        }
        activity.setLoading(true)
    }

    companion object {
        // Repeats the request; used by the retry action.
        fun dispatch(
            activity: HomesOnMapActivity, firstFlag: Boolean, secondFlag: Boolean, thirdFlag: Boolean
        ) = activity.loadHomesOnMap(firstFlag, secondFlag, thirdFlag)
    }
}
