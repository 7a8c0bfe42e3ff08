package com.home.optima.home

import android.content.Intent
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.model.LatLng
import com.home.optima.BaseActivity
import com.home.optima.HOApp
import com.home.optima.R
import com.home.optima.auth.LandingActivity
import com.home.optima.pojo.CommonResponse
import com.home.optima.pojo.clusterhomes.ClusterHomes
import com.home.optima.pojo.estimategraph.EstimateGraphResult
import com.home.optima.pojo.homdedetails.soldcomparable.SoldComparableData
import com.home.optima.pojo.home.Home

import adapter.HomeListAdapter
import ca.EstimateGraphAdapter
import kotlinx.android.synthetic.main.activity_home_details.*
import app.util.PreferenceStore
import app.util.UiHelper
import x9.hide
import x9.show

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeDetailsActivity : BaseActivity() {

    // List of similar homes shown below the details
    private val similarHomes : ArrayList<Home> = ArrayList()

     val soldComparableList by lazy { ArrayList<SoldComparableData>() }

    private var countryCode  : String? = null

    /**
     * Each callback holds the activity and, on failure, passes handleFailure a lambda that resends
     * its own request.
     */
    class SaveHomeCallback(private val activity: HomeDetailsActivity) : Callback<CommonResponse> {
        override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
            UiHelper.handleFailure(activity.mContext, t) { activity.saveHome() }
        }

        override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
            UiHelper.dismissProgressLoader()
            if (response.isSuccessful) {
                // A successful response is assumed to carry a body. A null body throws here.
                if (response.body()!!.resultFlag == 1) {
                    // Turn escaped line breaks of the message into real ones
                    UiHelper.showMessage(activity.mContext, response.body()!!.message.replace("\\n", "\n"))
                    // The save icon turns active only when resultFlag is 1. Other flags only show
                    // the message.
                    activity.ivSave!!.setImageResource(R.drawable.save_active)
                } else {
                    UiHelper.showMessage(activity.mContext, response.body()!!.message)
                }
            } else {
                activity.showErrorResponse(response.errorBody())
            }
        }
    }

    class HomeRequestCallback(private val activity: HomeDetailsActivity) : Callback<CommonResponse> {
        override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
            UiHelper.handleFailure(activity.mContext, t) { activity.sendHomeRequest() }
        }

        override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
            UiHelper.dismissProgressLoader()
            if (response.isSuccessful) {
                response.body()!!.resultFlag
                UiHelper.showMessage(activity.mContext, response.body()!!.message)
            } else {
                activity.showErrorResponse(response.errorBody())
            }
        }
    }

    class EstimateGraphCallback(private val activity: HomeDetailsActivity) : Callback<EstimateGraphResult> {
        override fun onFailure(call: Call<EstimateGraphResult>, t: Throwable) {
            UiHelper.handleFailure(activity.mContext, t) { activity.loadEstimateGraph() }
            UiHelper.dismissProgressLoader()
        }

        override fun onResponse(call: Call<EstimateGraphResult>, response: Response<EstimateGraphResult>) {
            UiHelper.dismissProgressLoader()
            if (response.isSuccessful) {
                if (response.body()!!.resultFlag == 1) {
                    activity.graphData = response.body()!!.data.graphData
                    // Building the adapter needs homeDetail to be non-null for its coordinates.
                    // The adapter is given the whole response data together with llGraph.
                    activity.estimateGraphAdapter = EstimateGraphAdapter(
                        activity.nestedScrollView,
                        true,
                        LatLng(activity.homeDetail!!.lat, activity.homeDetail!!.long),
                        activity.mlsNumber,
                        activity,
                        response.body()!!.data,
                        activity.llGraph
                    )
                    // The toggle icon switches to "hide" only after a graph has been built.
                    activity.ivGraphToggle!!.setImageResource(R.drawable.hide)
                } else {
                    UiHelper.showMessage(activity.mContext, response.body()!!.message)
                }
            } else {
                activity.showErrorResponse(response.errorBody())
            }
        }
    }

    /**
     * Positions index into similarHomes, which is the same list given to the adapter, so a later
     * load that clears it changes what each position points to.
     */
    class SimilarHomeClickListener(activity: HomeDetailsActivity ) :
        (Int, String) -> Unit {
        val activity=activity
        override fun invoke(position: Int, similarView: String) {
            // A home whose isCrea is false opens LandingActivity instead of its details unless
            // "user_login" is true.
            if (!activity.similarHomes.get(position).isCrea && !HOApp.getInstance().preferences.getBoolean("user_login", false)) {
                val intent: Intent = Intent(activity, LandingActivity::class.java)
                intent.putExtra("is_back", true)
                activity.startActivity(intent)
            } else {
                activity.openHomeDetails(activity.similarHomes.get(position).getmLS(), false, false)
            }
        }
    }

    class SimilarHomesCallback(private val activity: HomeDetailsActivity) : Callback<ClusterHomes> {
        override fun onFailure(call: Call<ClusterHomes>, t: Throwable) {
            activity.isSimilarHomesLoading = false
            UiHelper.handleFailure(activity.mContext, t) { activity.loadSimilarHomes() }
        }

        override fun onResponse(call: Call<ClusterHomes>, response: Response<ClusterHomes>) {
            // The loading flag is cleared on every outcome, including a failed call.
            activity.isSimilarHomesLoading = false
            if (response.isSuccessful) {
                // The list is cleared before the result flag is checked, so a flag other than 1
                // leaves it empty and falls through to the "no similar homes" state below.
                activity.similarHomes.clear()
                if (response.body()!!.resultFlag == 1) {
                    if (response.body()!!.data.result != null && response.body()!!.data.result.size > 0) {
                        // Skip the home that is already shown
                        for (home in response.body()!!.data.result) {
                            // Matching ignores case, so a result whose listing number differs from
                            // the current one only by letter case is also skipped.
                            if (!home.getmLS().equals(activity.mlsNumber, true)) {
                                activity.similarHomes.add(home)
                            }
                        }
                    }
                    if (activity.similarHomes.size > 0) {
                        activity.tvNoSimilarHomes.hide()
                        activity.rvSimilarHomes.show()
                        val adapter = HomeListAdapter(
                            activity.mContext,
                            activity.similarHomes,
                            null,
                            true,
                            SimilarHomeClickListener(activity)
                        )
                        activity.rvSimilarHomes.layoutManager =
                            LinearLayoutManager(activity.mContext, LinearLayoutManager.HORIZONTAL, false)
                        activity.rvSimilarHomes.isNestedScrollingEnabled = false
                        activity.rvSimilarHomes.adapter = adapter
                        // Returning here skips the empty-state lines below, which are reached only
                        // when the flag is not 1 or every result was the current home.
                        return
                    }
                }
                // An unsuccessful HTTP response skips this block and leaves both views as they
                // were.
                activity.tvNoSimilarHomes.show()
                activity.rvSimilarHomes.hide()
            }
        }
    }

    /**
     * This callback does nothing on either outcome, so it neither dismisses the loader nor shows
     * an error.
     */
    class IgnoredResponseCallback : Callback<CommonResponse> {
        override fun onFailure(call: Call<CommonResponse>, t: Throwable) {}

        override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {}
    }

    class AgentRequestCallback(private val activity: HomeDetailsActivity) : Callback<CommonResponse> {
        override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
            UiHelper.handleFailure(activity.mContext, t) { activity.sendAgentRequest() }
        }

        override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
            UiHelper.dismissProgressLoader()
            if (response.isSuccessful) {
                response.body()!!.resultFlag
                UiHelper.showMessage(activity.mContext, response.body()!!.message)
            } else {
                activity.showErrorResponse(response.errorBody())
            }
        }
    }

    class PhoneVerifyCallback(validateOnly: Boolean, activity: HomeDetailsActivity, prefs: PreferenceStore, request_data: HashMap<String, String>, useRightSelection: Boolean,) : Callback<CommonResponse> {
        private val validateOnly: Boolean
        val activity=activity
        val prefs=prefs
        val request_data=request_data
        val useRightSelection=useRightSelection

        override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
            UiHelper.handleFailure(activity.mContext, t) {
                activity.verifyPhone(validateOnly, useRightSelection)
            }
        }

        override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
            UiHelper.dismissProgressLoader()
            // With validateOnly the response is dropped after the loader is dismissed. A retry
            // after failure keeps the same validateOnly and useRightSelection.
            if (validateOnly) return
            if (response.isSuccessful) {
                if (response.body()!!.resultFlag == 1) {
                    UiHelper.showAlert(activity.mContext,
                        "",
                        response.body()!!.message
                    ) { dialog, _ ->
                        // Store the country code with a leading "+"
                        if (!TextUtils.isEmpty(activity.countryCode)) prefs.putString(
                            "country_code",
                            if (activity.countryCode!!.startsWith("+")) activity.countryCode else "+" + activity.countryCode!!.trim { it <= ' ' })
                        // Both the code and the phone are saved only when the user dismisses the
                        // success alert.
                        prefs.putString("user_phone", request_data["Phone"])
                        dialog.dismiss()
                    }
                } else {
                    UiHelper.showMessage(activity.mContext, response.body()!!.message)
                }
            } else {
                activity.showErrorResponse(response.errorBody())
            }
        }

        init {
            this.validateOnly = validateOnly
        }
    }
}
