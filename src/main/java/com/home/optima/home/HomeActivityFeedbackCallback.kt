/*
 * Handles the server reply to a feedback submission made by HomeActivity. A successful reply shows
 * the server's message, and an HTTP error goes to the activity's error display. A network failure
 * goes to UiHelper with a retry action that resubmits the same dialog and feedback text through
 * the companion's start.
 */
package com.home.optima.home

import android.app.Dialog
import app.util.UiHelper
import com.home.optima.pojo.CommonResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeActivityFeedbackCallback(
    private val activity: HomeActivity,
    private val feedbackDialog: Dialog,
    private val feedback: String
) : Callback<CommonResponse> {
    override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
        UiHelper.handleRequestError(
            activity.context, t
        ) { start(activity, feedbackDialog, feedback) }
    }

    override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
        // The loader is dismissed before branching, so it closes on both success and HTTP error.
        UiHelper.dismissProgressLoader()
        if (response.isSuccessful) {
            UiHelper.showMessage(
                activity.context,
                response.body()!!.message
            )
        } else {
            activity.showErrorResponse(response.errorBody())
        }
    }

    companion object {
        /**
         * Used as the retry hook, so a retry resends exactly the dialog and text that this
         * callback was built with.
         */
        fun start(activity: HomeActivity, feedbackDialog: Dialog, feedback: String) {
            submitFeedback(activity, feedbackDialog, feedback)
        }

        private fun submitFeedback(activity: HomeActivity, feedbackDialog: Dialog, feedback: String) {
            activity.submitFeedback(feedbackDialog, feedback)
        }
    }
}
