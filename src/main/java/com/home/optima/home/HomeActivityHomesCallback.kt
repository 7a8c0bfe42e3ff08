/*
 * Receives one page of listings for HomeActivity and merges it into the activity's shared homes
 * list. It also updates the paging state (pageNumber, hasMorePages) that drives the next
 * getListingHomes call. The adapter is then refreshed, and the filter button's selected state is
 * synced. A network failure offers a retry that calls getListingHomes again.
 */
package com.home.optima.home

import app.extensions.orDefault
import app.util.UiHelper
import com.home.optima.pojo.home.HomeResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeActivityHomesCallback(
    private val activity: HomeActivity
) : Callback<HomeResult> {
    override fun onFailure(call: Call<HomeResult>, t: Throwable) {
        UiHelper.handleRequestError(activity.context, t) { start(activity) }
    }

    override fun onResponse(call: Call<HomeResult>, response: Response<HomeResult>) {
        activity.stopLoading()
        if (response.isSuccessful) {
            if (response.body()!!.resultFlag == 1) {
                // Page 0 means a fresh load, so old rows are dropped; later pages append.
                if (activity.pageNumber == 0)
                    activity.homes.clear()
                // The result is grouped, so each group's homes are flattened in order into one
                // list.
                for (i in 0 until response.body()!!.data.result.size) {
                    for (j in 0 until response.body()!!.data.result[i].homes.size)
                        activity.homes.add(response.body()!!.data.result[i].homes[j])
                }
                // For example, with totalCount 45, the first page leaves 20 homes, so more pages
                // remain and pageNumber goes 0→1. After the third page reaches 45, the flag turns
                // false and pageNumber stays put.
                activity.hasMorePages = response.body()!!.data.totalCount > activity.homes.size
                if (activity.hasMorePages)
                    activity.pageNumber++
                activity.homeListAdapter!!.notifyDataSetChanged()
                // Mirrors the server's isFilterApplied, with orDefault covering a missing body or
                // flag.
                activity.binding.tvFilter.isSelected =
                    response.body()?.data?.isFilterApplied.orDefault()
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
        fun start(activity: HomeActivity) {
            refreshHomes(activity)
        }

        private fun refreshHomes(activity: HomeActivity) {
            activity.getListingHomes()
        }
    }
}
