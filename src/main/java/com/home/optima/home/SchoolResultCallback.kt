/*
 * Handles the reply to a school request for HomesOnMapActivity by refilling its school list and
 * drawing the schools. The flow matches the commute reply. The school progress dialog is dismissed
 * on both paths, a resultFlag of 1 returns early after the list is replaced, and every other
 * outcome ends in setLoading(true).
 */
package com.home.optima.home

import com.home.optima.pojo.school.SchoolResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retry.SchoolRetryRunnable
import app.util.UiHelper

/**
 * The six flags are only carried into SchoolRetryRunnable so a retry can repeat the request with
 * the same options.
 */
class SchoolResultCallback internal constructor(
    private val activity: HomesOnMapActivity,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean,
    private val fourthFlag: Boolean,
    private val fifthFlag: Boolean,
    private val sixthFlag: Boolean
) : Callback<SchoolResult> {
    override fun onFailure(call: Call<SchoolResult>, t: Throwable) {
        UiHelper.handleRequestError(
            activity.getAppContext(), t, SchoolRetryRunnable(
                activity, firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag
            )
        )
        activity.setLoading(true)
        if (activity.getSchoolProgressDialog() != null)
            activity.getSchoolProgressDialog()!!.dismiss()
    }

    override fun onResponse(call: Call<SchoolResult>, response: Response<SchoolResult>) {
        UiHelper.dismissProgressLoader()
        if (activity.getSchoolProgressDialog() != null)
            activity.getSchoolProgressDialog()!!.dismiss()
        if (response.isSuccessful) {
            if (response.body()!!.resultFlag == 1) {
                activity.getSchoolList().clear()
                // The schools sit one level deeper than commutes, under data.schoolList. The list
                // is cleared first so a reply replaces earlier results instead of adding to them,
                // and an empty list leaves nothing drawn.
                activity.getSchoolList().addAll(response.body()!!.data.schoolList)
                if (activity.getSchoolList().size > 0) {
                    activity.drawSchools()
                }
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
            activity: HomesOnMapActivity,
            firstFlag: Boolean,
            secondFlag: Boolean,
            thirdFlag: Boolean,
            fourthFlag: Boolean,
            fifthFlag: Boolean,
            sixthFlag: Boolean
        ) = activity.loadSchools(firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag)
    }
}
