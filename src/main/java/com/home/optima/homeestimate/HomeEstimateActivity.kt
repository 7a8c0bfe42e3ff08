/*
 * Sends home-worth and consultation requests and loads refund reviews through Retrofit, for
 * subclasses to call from their screens. Each request method checks the network and passes itself
 * as a retry lambda, fills a String map of form fields, and enqueues a nested callback. That
 * callback keeps every original argument, so onFailure can retry by calling the same activity
 * method again. Responses branch first on HTTP success and then on resultFlag == 1. prefs and
 * realtorDetails are filled in onCreate, so these methods must run only after onCreate.
 */
package com.home.optima.homeestimate

import app.home.adapters.ReviewsAdapter
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.home.optima.BaseActivity
import com.home.optima.HOApp
import com.home.optima.WebviewActivity
import com.home.optima.pojo.CommonResponse
import com.home.optima.pojo.RealtorDetails
import com.home.optima.pojo.home.homerefunds.Recommendation
import com.home.optima.pojo.home.homerefunds.RefundDetails
import com.home.optima.pojo.homeestimate.DataItem
import api.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.PreferenceStore
import app.util.UiHelper
import java.util.HashMap

open class HomeEstimateActivity : BaseActivity() {

    /**
     * Being lateinit, reading this before onCreate throws UninitializedPropertyAccessException.
     */
    protected lateinit var prefs: PreferenceStore

    /**
     * Copied from the app singleton in onCreate; subclasses can read it, but only this class can
     * assign it.
     */
    protected var realtorDetails: RealtorDetails? = null
        private set
    protected var enabledFlag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = HOApp.getInstance().prefs
        realtorDetails = HOApp.getInstance().realtorDetails
    }

    /**
     * If item is null, no fields are added and the request is still sent with an empty map.
     * onHomeRequestedCallback runs only when the server answers with resultFlag 1.
     */
    protected fun submitHomeWorth(
        item: DataItem?,
        appUnit: String,
        streetNumber: String,
        streetName: String,
        isFromDashboard: Boolean,
        onHomeRequestedCallback: () -> Unit
    ) {
        val params = HashMap<String, String>()

        // When checkNetwork returns false the method stops. The lambda calls this method again
        // with the same arguments, so any retry UiHelper runs repeats the whole submit.
        if (!UiHelper.checkNetwork(context) { submitHomeWorth(item, appUnit, streetNumber, streetName, isFromDashboard, onHomeRequestedCallback) }) {
            return
        }

        // The loader stays up until HomeWorthCallback.onResponse dismisses it.
        UiHelper.showProgressLoader(context)

        if (item != null) {
            params["UserId"] = prefs.getString("user_id", "")
            params["AptUnit"] = appUnit
            params["StreetNumber"] = streetNumber
            params["StreetName"] = streetName
            params["Address"] = item.address.orEmpty()
            // Every value must be a String, so an id of 42 is sent as "42" and isFromDashboard as
            // "true" or "false".
            params["AddressId"] = item.id.toString()
            params["Community"] = item.community.orEmpty()
            params["TypeOfHomes"] = item.typeOfHomes.orEmpty()
            params["IsFromDashboard"] = isFromDashboard.toString()
        }

        val callback = HomeWorthCallback(
            this,
            item,
            appUnit,
            streetNumber,
            streetName,
            isFromDashboard,
            onHomeRequestedCallback
        )

        // enqueue returns at once, and the result arrives later in HomeWorthCallback.
        ApiClient.getService().homeWorthRequest(params).enqueue(callback)
    }

    protected fun submitConsultation(
        appUnit: String,
        streetNumber: String,
        streetName: String,
        name: String,
        phone: String,
        email: String
    ) {
        // Uses the same network-check and retry pattern as submitHomeWorth, but always sends a
        // filled map.
        if (!UiHelper.checkNetwork(context) { submitConsultation(appUnit, streetNumber, streetName, name, phone, email) }) {
            return
        }

        UiHelper.showProgressLoader(context)

        val params = HashMap<String, String>()
        params["UserId"] = prefs.getString("user_id", "")
        params["AptUnit"] = appUnit
        params["StreetNumber"] = streetNumber
        params["StreetName"] = streetName
        params["Name"] = name
        params["Phone"] = phone
        params["Email"] = email

        // The callback keeps all six fields so a failed call can be resubmitted unchanged.
        val callback = ConsultationCallback(this, appUnit, streetNumber, streetName, name, phone, email)

        ApiClient.getService().requestConsultation(params).enqueue(callback)
    }

    /**
     * Unlike the two submit methods, this shows no progress loader. The callback receives the
     * number of testimonials once the list is bound.
     */
    protected fun loadRefundReviews(rvUserReviews: RecyclerView, callback: (reviews: Int) -> Unit) {
        if (!UiHelper.checkNetwork(context) { loadRefundReviews(rvUserReviews, callback) }) {
            return
        }

        ApiClient.getService().getHomeOptimaRefundDetails("Sell").enqueue(RefundDetailsCallback(rvUserReviews, this, callback))
    }

    /**
     * Opens WebviewActivity with an empty title and a Google Docs viewer URL that embeds the
     * sample PDF report.
     */
    protected fun openSampleReport() {
        val webIntent = Intent(context, WebviewActivity::class.java).apply {
            putExtra("title", "")
            putExtra("web_url", "https://docs.google.com/gview?embedded=true&url=https://estimates.example/content/Sample%20Comparative%20Market%20Analysis%20Report.pdf")
        }
        startActivity(webIntent)
    }

    /**
     * A nested class, not inner, so it holds the activity only through the reference passed to it.
     * That reference lets it reach context and call loadRefundReviews again on failure.
     */
    class RefundDetailsCallback(
        private val view: RecyclerView,
        private val activity: HomeEstimateActivity,
        private val callback: (reviews: Int) -> Unit
    ) : Callback<RefundDetails> {

        override fun onFailure(call: Call<RefundDetails>, t: Throwable) {
            UiHelper.handleRequestError(activity.context, t) { activity.loadRefundReviews(view, callback) }
        }

        override fun onResponse(call: Call<RefundDetails>, response: Response<RefundDetails>) {
            if (response.isSuccessful) {
                // body()!! throws if a successful response carries no body.
                if (response.body()!!.resultFlag == 1) {
                    val recommendations = response.body()!!.data.testimonials
                    view.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    // Shows the testimonials in a horizontal list. The cast requires the parsed
                    // list to be an ArrayList, and the click lambda does nothing.
                    view.adapter = ReviewsAdapter(recommendations as ArrayList<Recommendation>, activity.getAvailableWidth(50f)) {}
                    view.setHasFixedSize(true)

                    // With three testimonials, for example, the caller receives 3.
                    callback(recommendations.size)
                } else {
                    UiHelper.showMessage(activity.context, response.body()!!.message)
                }
            } else {
                activity.showErrorResponse(response.errorBody())
            }
        }
    }

    /**
     * Holds the submitHomeWorth arguments so both retry and the success callback work without the
     * activity storing request state.
     */
    class HomeWorthCallback(
        private val activity: HomeEstimateActivity,
        private val item: DataItem?,
        private val appUnit: String,
        private val streetNumber: String,
        private val streetName: String,
        private val isFromDashboard: Boolean,
        private val onHomeRequestedCallback: () -> Unit
    ) : Callback<CommonResponse> {

        override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
            UiHelper.handleRequestError(activity.context, t) {
                activity.submitHomeWorth(item, appUnit, streetNumber, streetName, isFromDashboard, onHomeRequestedCallback)
            }
        }

        override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
            // Dismissing before any branch closes the loader on success, on a server-reported
            // error and on an HTTP error alike.
            UiHelper.dismissProgressLoader()
            if (response.isSuccessful) {
                if (response.body()!!.resultFlag == 1) {
                    onHomeRequestedCallback.invoke()
                } else {
                    // resultFlag values other than 1 show the server's message, and the caller's
                    // callback is not run.
                    UiHelper.showMessage(activity.context, response.body()!!.message)
                }
            } else {
                activity.showErrorResponse(response.errorBody())
            }
        }
    }

    /**
     * Holds the contact and address fields from submitConsultation so a failure can resend the
     * same request.
     */
    class ConsultationCallback(
        private val activity: HomeEstimateActivity,
        private val appUnit: String,
        private val streetNumber: String,
        private val streetName: String,
        private val name: String,
        private val phone: String,
        private val email: String
    ) : Callback<CommonResponse> {

        override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
            UiHelper.handleRequestError(activity.context, t) {
                activity.submitConsultation(appUnit, streetNumber, streetName, name, phone, email)
            }
        }

        override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
            UiHelper.dismissProgressLoader()
            if (response.isSuccessful) {
                if (response.body()!!.resultFlag == 1) {
                }
                // The server message is shown whatever resultFlag is, so success and rejection
                // both reach the user only through this text.
                UiHelper.showMessage(activity.context, response.body()!!.message)
            } else {
                activity.showErrorResponse(response.errorBody())
            }
        }
    }
}
