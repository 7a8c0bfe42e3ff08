/*
 * Shows a paged list of homes around a map point, fetched from the backend through Retrofit, with
 * sort and filter controls, address and MLS search, location lookup, and rating and feedback
 * prompts. A point comes from a fresh location fix, the last known location, an address search,
 * another screen's result or fixed fallback coordinates. Each of these paths sets latitude,
 * longitude and city and then calls loadHomes(true), which resets paging and calls getHomes.
 * getHomes appends each page into the shared homes list that HomeListAdapter renders; the scroll
 * listener adds a null footer before the next page, and stopLoading removes it. sortBy,
 * sortByType, homeListingType and pageNumber are shared state read by each fetch, so they must be
 * set before loadHomes runs, and when listingType is above zero the screen shows a single listing
 * from getListingHomes with search, sort and scroll paging turned off.
 */
package com.home.optima.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.firebase.iid.FirebaseInstanceId
import com.home.optima.HOApp
import com.home.optima.R
import com.home.optima.auth.LandingActivity
import com.home.optima.homeestimate.model.CarouselItem
import com.home.optima.pojo.Sort
import com.home.optima.pojo.filter.FilterData
import com.home.optima.pojo.home.Home
import com.home.optima.pojo.home.HomeResult
import com.home.optima.pojo.user.UpdateInfoResult

import adapter.HomeListAdapter
import adapter.SortAdapter
import app.binding.ActivityHomeBinding
import extensions.CarouselUtils
import extensions.flagOrDefault
import extensions.gone
import extensions.intOrDefault
import extensions.longOrDefault
import extensions.textOrDefault
import extensions.textValue
import app.util.AddressDetailsCallback
import app.util.AddressSearchCallback
import callback.ActionListener
import api.ApiClient
import ui.FilterBaseActivity
import app.util.AddressSearcher
import app.util.PermissionHelper
import app.util.PreferenceStore
import app.util.UiHelper

import io.supercharge.shimmerlayout.ShimmerLayout

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * onItemSelected and onNothingSelected are empty here, so the spinner listener interface adds no
 * behaviour of its own, while onClick routes every click registered in setupViews by view id.
 */
class HomeActivity : FilterBaseActivity(),
    View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    private var tvNearBy: TextView? = null
    private var tvMapView: TextView? = null
    private var rvHomes: RecyclerView? = null
    private var homesLayoutManager: RecyclerView.LayoutManager? = null
    private var shimmerLayout: ShimmerLayout? = null
    private var shimmerLayout1: ShimmerLayout? = null
    /**
     * Created in setupViews around the same homes list, so every change to homes must be followed
     * by a notify call on this adapter.
     */
    var homeListAdapter: HomeListAdapter? = null
    /**
     * Backing list shared with homeListAdapter. A null entry is the loading footer added by the
     * scroll listener and removed in stopLoading; a Home whose mLS is "upgrading" is the marker
     * inserted at index 10 after the first page.
     */
    val homes: MutableList<Home?> = ArrayList()
    /**
     * Recomputed after each page in getHomes from the server's totalCount; while it is false the
     * scroll listener never requests another page.
     */
    var hasMorePages = false
    /**
     * True from the moment the footer is appended until stopLoading removes it, which keeps the
     * scroll listener from stacking a second footer or a second request.
     */
    private var isLoading = false
    /**
     * Rows from the end at which the next page is requested: with 20 items and position 18 last
     * visible, 20 <= 18 + 2, so a load starts.
     */
    private val visibleThreshold = 2
    /**
     * Sort choices built once by initSortList; their positions are relied on elsewhere, with index
     * 0 the default distance sort and index 6 the entry chosen for sold homes.
     */
    private val sortList: ArrayList<Sort> = ArrayList()
    /**
     * Sent as Sortby and SortbyType; the switch and the sort dialog both replace the pair together
     * from a Sort's sortValue and mSortByType.
     */
    private var sortBy: String = "Distance"
    private var sortByType: String = "asc"
    /**
     * Zero-based page index sent as PageNumber; reset to 0 on refresh and advanced by one only
     * after a response reports more pages.
     */
    var pageNumber = 0
    private var ivCurrentLocation: ImageView? = null
    private var ivMapView: ImageView? = null
    private var ivClear: ImageView? = null
    private var autocompleteLocation: AutoCompleteTextView? = null
    private var locationUtils: AddressSearcher? = null
    /**
     * Set when launched from the map screen; while true, last-known-location results update only
     * currentLat and currentLng and leave the searched latitude and longitude alone.
     */
    private var fromMapView = false
    /**
     * Set only in listing mode from intent extras; forwarded to getListingHomes and to the map
     * screen.
     */
    private var homeSearchDate: String? = null
    private var regionId: String? = null
    private var svShimmer: ScrollView? = null
    private var currentTime: Long = 0
    private var ratingLastDate: Long = 0
    private var showLocationDialog = false
    /**
     * Marks a location request started by a nearby tap or by startLocationUpdates. The next
     * location result consumes it and selects the nearby state, while permission denials and a
     * declined settings dialog just clear it instead of falling back to the default point.
     */
    private var isCurrentLocationRequested = false
    /**
     * Cleared once the rating dialog has been shown, so later refreshes in this activity instance
     * skip it.
     */
    private var canAskForRating = true
    private var fromPushNotification = false
    var prefs: PreferenceStore? = null
    /**
     * Read from the extra_listing_type extra; 0 is the main paged list, values above 0 switch to
     * listing mode, and 1, 2 and 3 pick the endpoint in getListingHomes.
     */
    private var listingType = 0
    /**
     * Set after an address search and cleared by a nearby tap; passed to the map screen.
     */
    private var isSearchLocation = false
    private var searchedLatitude = 0.0
    private var searchedLongitude = 0.0
    /**
     * Cleared right before an MLS search starts; while false, neither the keyboard search action
     * nor the address-search callback starts another search.
     */
    var isSearchEnabled = true
    lateinit var binding: ActivityHomeBinding
    private var carouselItems: ArrayList<CarouselItem> = ArrayList()
    /**
     * 0 shows active homes through getHomes and 1 shows recently sold homes through
     * getRecentlySold; set from the switch or the is_home_listing_type extra.
     */
    private var homeListingType = 0
    /**
     * Day ranges sent as RecentActiveDays and RecentSoldDaysNew; an intent extra overrides the
     * default, and both are passed on to the map screen.
     */
    private var recentActiveHomeDays: String = defaultDateRange
    private var recentSoldHomeDays: String = defaultDateRange
    /**
     * True when the chosen sort is any entry other than index 0; mirrored into tvSort's selected
     * state.
     */
    private var isSortApplied = false
    private lateinit var searchLayout: View
    private lateinit var filterHeader: View
    private lateinit var tvTabMore: TextView
    /**
     * Receives PermissionHelper's outcome for the location permissions. A grant moves on to the
     * settings check. Every kind of refusal behaves the same way: after a nearby tap it only
     * clears the flag and keeps the current list, otherwise it calls getLastLocation, which
     * without permission loads homes around the fallback coordinates.
     */
    private var permissionCallback: PermissionHelper.PermissionCallback = object : PermissionHelper.PermissionCallback {
        override fun onRationaleDeclined(requestCode: Int) {
            if (isCurrentLocationRequested) {
                isCurrentLocationRequested = false
                return
            }
            getLastLocation()
        }

        override fun onPermissionGranted(requestCode: Int) {
            checkLocationSettings()
        }

        override fun onPermissionsDenied(requestCode: Int, granted_permissions: ArrayList<String>) {
            if (isCurrentLocationRequested) {
                isCurrentLocationRequested = false
                return
            }
            getLastLocation()
        }

        override fun onPermissionPermanentlyDenied(requestCode: Int) {
            if (isCurrentLocationRequested) {
                isCurrentLocationRequested = false
                return
            }
            getLastLocation()
        }
    }
    /**
     * tvAny is exclusive: choosing it clears tvDetached to tvCondoApartment, and choosing any of those clears
     * tvAny. The toggle above is overridden for tvAny, so clicking it again leaves it selected.
     */
    private var optionClickListener = View.OnClickListener { v ->
        v.isSelected = !v.isSelected
        if (v.id == R.id.tvA41) {
            tvAny.isSelected = true
            tvDetached.isSelected = false
            tvSemiDetached.isSelected = false
            tvAttachedRow.isSelected = false
            tvCondoTownhouse.isSelected = false
            tvCondoApartment.isSelected = false
        } else {
            tvAny.isSelected = false
        }
    }

    /**
     * Ends every loading indicator. If a page load was in flight, the trailing null footer is
     * removed and its old index reported: with 21 items and the footer at 20, removal leaves size
     * 20, so notifyItemRemoved(20) matches. getHomes calls this first in its response handler.
     */
    fun stopLoading() {
        shimmerLayout!!.stopShimmerAnimation()
        shimmerLayout1!!.stopShimmerAnimation()
        svShimmer!!.visibility = View.GONE
        if (isLoading) {
            if (homes[homes.size - 1] == null) homes.removeAt(homes.size - 1)
            homeListAdapter!!.notifyItemRemoved(homes.size)
            isLoading = false
        }
        UiHelper.dismissProgressLoader()
    }

    /**
     * Clears every filter field, creating filterData if there is none, and saves the cleared
     * filter to the server, with the response going to HomeActivityStatusCallback. The list is
     * shown before the network check, so the panel closes even when offline, and the retry action
     * repeats the whole reset.
     */
    fun resetFilter() {
        showHomeList()
        if (!UiHelper.checkNetwork(context, ActionListener { resetFilter() })) {
            return
        }
        val pref = HOApp.getInstance().prefs
        UiHelper.showProgressLoader(context)
        val param = HashMap<String, String>()
        if (filterData == null) {
            filterData = FilterData()
        }
        filterData.daysOnMarketMin = null
        filterData.daysOnMarketMax = null
        filterData.minBud = null
        filterData.maxBud = null
        filterData.setnOBath(null)
        filterData.setnObed(null)
        filterData.condoFeeMax = null
        filterData.setCondoFeeMin(null)
        filterData.style = ""
        filterData.garageSpaces = ""
        filterData.parkingSpaces = ""
        filterData.basement = ""
        filterData.pool = ""
        filterData.settOHMulti("")
        filterData.approxAge = ""
        filterData.approxSquareFootage = ""
        filterData.pool = ""
        // String fields go out empty and numeric limits as the literal text "null", the same text
        // applyFilter uses for an unset price.
        param["Style"] = ""
        param["GarageSpaces"] = ""
        param["ParkingSpaces"] = ""
        param["Basement"] = ""
        param["ApproxSquareFootage"] = ""
        param["ApproxAge"] = ""
        param["Pool"] = ""
        param["TOHMulti"] = ""
        param["UserId"] = pref.getString("user_id", "")
        param["Sale_Lease"] = "Sale,Lease"
        param["Min_Price"] = "null"
        param["Max_price"] = "null"
        param["No_of_bedroom"] = "null"
        param["No_of_bathroom"] = "null"
        param["DaysOnMarketMin"] = "null"
        param["DaysOnMarketMax"] = "null"
        param["CondoFeeMax"] = "null"
        ApiClient.getService().saveFilterHistory(param).enqueue(
            HomeActivityStatusCallback(this)
        )
    }

    /**
     * Validates the price range, closes the filter panel and saves the current filterData as
     * filter history, with the response going to HomeActivityRefreshCallback. Budget spinner
     * position 0 means no limit; it becomes 0 here and "null" in the request.
     */
    fun applyFilter() {
        val maxPrice: Long =
            if (spMaxBudget.selectedItemPosition == 0) 0L else budgetValues[spMaxBudget.selectedItemPosition]
        val minPrice: Long =
            if (spMinBudget.selectedItemPosition == 0) 0L else budgetValues[spMinBudget.selectedItemPosition]
        // The range is rejected only when a real maximum is chosen: min 500000 with max at
        // position 0 passes, while min 500000 with max 300000 shows the message and leaves the
        // panel open.
        if (minPrice > maxPrice && spMaxBudget.selectedItemPosition != 0) {
            UiHelper.showMessage(
                context,
                "please select min budget less than max budget for Price Range"
            )
            return
        }
        closeFilterPanel(true)
        if (!UiHelper.checkNetwork(context, ActionListener { applyFilter() })) {
            return
        }
        val pref = HOApp.getInstance().prefs
        UiHelper.showProgressLoader(context)
        val params = HashMap<String, String>()
        // If filterData is null the request goes out with an empty map. Unlike resetFilter, the
        // bedroom, bathroom, days-on-market and condo-fee keys are left out when unset instead of
        // being sent as "null".
        val filterData = this.filterData
        if (filterData != null) {
            params.put("Style", filterData.style)
            params.put("GarageSpaces", filterData.garageSpaces)
            params.put("ParkingSpaces", filterData.parkingSpaces)
            params.put("Basement", filterData.basement)
            params.put("ApproxSquareFootage", filterData.approxSquareFootage)
            params.put("ApproxAge", filterData.approxAge)
            params.put("Pool", filterData.pool)
            params.put("UserId", pref.getString("user_id", ""))
            params.put("Sale_Lease", "Sale,Lease")
            params.put("Min_Price", if (minPrice == 0L) "null" else minPrice.toString())
            params.put("Max_price", if (maxPrice == 0L) "null" else maxPrice.toString())
            if (filterData.getnObed() != null) params.put("No_of_bedroom", filterData.getnObed().toString())
            if (filterData.getnOBath() != null) params.put("No_of_bathroom", filterData.getnOBath().toString())
            // Property types come from propertyTypeFilter, which onActivityResult keeps in step
            // with the filter screen, not from filterData.
            params.put("TOHMulti", propertyTypeFilter ?: "")
            if (filterData.daysOnMarketMin != null) params.put(
                "DaysOnMarketMin",
                filterData.daysOnMarketMin.toString()
            )
            if (filterData.daysOnMarketMax != null) params.put(
                "DaysOnMarketMax",
                filterData.daysOnMarketMax.toString()
            )
            if (filterData.condoFeeMax != null) params.put(
                "CondoFeeMax",
                filterData.condoFeeMax.toString()
            )
        }
        ApiClient.getService().saveFilterHistory(params).enqueue(
            HomeActivityRefreshCallback(this)
        )
    }

    /**
     * Posts the user's feedback with the platform name. The retry action offered when offline
     * captures the same dialog and text, and both are handed to HomeActivityFeedbackCallback.
     */
    fun submitFeedback(feedbackDialog: Dialog, feedback: String) {
        if (!UiHelper.checkNetwork(context, ActionListener { submitFeedback(feedbackDialog, feedback) })) {
            return
        }
        UiHelper.showProgressLoader(context)
        val params = HashMap<String, String>()
        params.put("UserId", prefs?.getString("user_id", "").textOrDefault())
        params.put(
            "Feedback",
            feedback
        )
        params.put("Platform", "Android")
        ApiClient.getService().saveUserFeeback(params).enqueue(
            HomeActivityFeedbackCallback(this, feedbackDialog, feedback)
        )
    }

    /**
     * Starts live updates only when both fine and coarse location are granted, showing the shimmer
     * and flagging the request so the first result in locationListener reloads around it. The
     * listener then stops updates, so in effect this yields one fix. Without both permissions it
     * falls back to getLastLocation. Looper.myLooper() delivers callbacks on the calling thread's
     * looper.
     */
    private fun startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            svShimmer!!.visibility = View.VISIBLE
            isCurrentLocationRequested = true
            locationProvider.requestLocationUpdates(locationRequest, locationListener, Looper.myLooper()!!)
        } else {
            getLastLocation()
        }
    }

    /**
     * Called from onStop and from locationListener after a fix, so live updates end after the
     * first handled fix or when the screen stops.
     */
    private fun stopLocationUpdates() {
        val client = locationProvider
        if (client != null) {
            val callback = locationListener
            if (callback != null) {
                client.removeLocationUpdates(callback)
            }
        }
    }

    /**
     * Registers this device with the backend: coordinates (omitted while still 0.0), the Android
     * ID, the stored FCM token, and device and app details. On a resultFlag of 1 it stores the
     * realtor id and details and sets update_user_info. fcm_token_submitted becomes true only if a
     * non-empty token was sent, and loadHomes reads it to decide whether to call again. Failures
     * are ignored.
     */
    fun updateUserInfo() {
        if (!UiHelper.checkNetwork(context, ActionListener { updateUserInfo() })) {
            return
        }
        val params = HashMap<String, String>()
        if (currentLat != 0.0) params.put("Lat", currentLat.toString())
        if (currentLng != 0.0) params.put("Lng", currentLng.toString())
        params.put("UserId", prefs?.getString("user_id", "").textOrDefault())
        params.put(
            "DeviceId", Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        )
        params.put(
            "GCMRegistrationKey", prefs?.getString("fcm_token", "").textOrDefault()
        )
        params.put("Platform", "Android")
        params.put("OSName", UiHelper.getAndroidVersion())
        params.put("DeviceName", UiHelper.getDeviceName())
        params.put("GPS", UiHelper.isGpsEnabled(context).toString())
        params.put("Version", UiHelper.getAppVersionName(context))
        ApiClient.getService().updateUserInfo(params).enqueue(object :
            Callback<UpdateInfoResult> {
            override fun onResponse(
                call: Call<UpdateInfoResult>,
                response: Response<UpdateInfoResult>
            ) {
                // The progress loader is dismissed on any response, even though this method never
                // shows it.
                UiHelper.dismissProgressLoader()
                if (response.isSuccessful) {
                    if (response.body()!!.resultFlag == 1) {
                        prefs?.putBoolean("update_user_info", true)
                        prefs?.putString(
                            "realtor_id",
                            response.body()!!.userInfo.realtorDetails.getiD()
                        )
                        prefs?.putBoolean(
                            "fcm_token_submitted", !TextUtils.isEmpty(
                                params["GCMRegistrationKey"]
                            )
                        )
                        HOApp.getInstance().putRealtorDetails(
                            response.body()!!.userInfo.realtorDetails
                        )
                    }
                }
            }

            override fun onFailure(call: Call<UpdateInfoResult>, t: Throwable) {}
        })
    }

    /**
     * Records the rating dialog choice. It uses isNetworkConnected rather than checkNetwork, so
     * offline it returns quietly with no retry prompt; the response goes to
     * HomeActivityEmptyCallback.
     */
    private fun updateRatingSelection(ratingSelectedOption: String) {
        if (!UiHelper.isNetworkConnected(context)) {
            return
        }
        val params = HashMap<String, String>()
        params.put("UserID", prefs?.getString("user_id", "").textOrDefault())
        params.put(
            "RatingSelectedOption", ratingSelectedOption
        )
        ApiClient.getService().updateUserSelectionCount(params).enqueue(
            HomeActivityEmptyCallback()
        )
    }

    /**
     * Keeps the location icon and the nearby label in the same state; choosing nearby also empties
     * the address box so the two kinds of search don't look active together.
     */
    private fun setNearbySelected(selected: Boolean) {
        if (selected) {
            autocompleteLocation!!.setText("")
        }
        ivCurrentLocation!!.isSelected = selected
        tvNearBy!!.isSelected = selected
    }

    /**
     * Fills sortList only while it is empty, so repeated calls never duplicate entries. The first
     * entry is the distance sort and is created already selected. Positions matter: the
     * listing-type switch selects index 0 for active and index 6 for sold homes, and any index
     * above 0 counts as an applied sort.
     */
    private fun initSortList() {
        if (sortList.size == 0) {
            sortList.add(
                Sort(
                    resources.getString(R.string.properties_near_my_search_address),
                    resources.getString(R.string.properties_near_me_value),
                    R.drawable.location,
                    getString(R.string.lbl_sort_asc),
                    true
                )
            )
            sortList.add(
                Sort(
                    resources.getString(R.string.price_low_to_high),
                    resources
                        .getString(R.string.price_low_to_high_value),
                    R.drawable.price, getString(R.string.lbl_sort_asc)
                )
            )
            sortList.add(
                Sort(
                    resources.getString(R.string.price_high_to_low),
                    resources
                        .getString(R.string.price_high_to_low_value),
                    R.drawable.price, getString(R.string.lbl_sort_desc)
                )
            )
            sortList.add(
                Sort(
                    resources.getString(R.string.price_change),
                    resources
                        .getString(R.string.recently_changed_value),
                    R.drawable.price, getString(R.string.lbl_sort_asc)
                )
            )
            sortList.add(
                Sort(
                    resources.getString(R.string.bedrooms),
                    resources.getString(R.string.bedrooms_value),
                    R.drawable.bed_small,
                    getString(R.string.lbl_sort_desc)
                )
            )
            sortList.add(
                Sort(
                    resources.getString(R.string.bathrooms),
                    resources.getString(R.string.bathrooms_value),
                    R.drawable.bath_small, getString(R.string.lbl_sort_desc)
                )
            )
            // Index 6, picked automatically when the switch moves to sold homes.
            sortList.add(
                Sort(
                    resources.getString(R.string.newest),
                    resources.getString(R.string.newset_value),
                    R.drawable.time, getString(R.string.lbl_sort_asc)
                )
            )
            sortList.add(
                Sort(
                    resources.getString(R.string.oldest),
                    resources.getString(R.string.oldest_value), R.drawable.time,
                    getString(R.string.lbl_sort_asc)
                )
            )
            sortList.add(
                Sort(
                    resources.getString(R.string.lot_size_if_available),
                    resources.getString(R.string.lot_size_value),
                    R.drawable.sqft, getString(R.string.lbl_sort_desc)
                )
            )
            sortList.add(
                Sort(
                    resources.getString(R.string.square_feet),
                    resources
                        .getString(R.string.square_feet_value),
                    R.drawable.sqft, getString(R.string.lbl_sort_desc)
                )
            )
        }
    }

    /**
     * Requests one page of 20 homes around latitude and longitude with the current sort and page
     * number, then merges the result into homes. Active homes add DataType, RecentActiveDays and
     * City, resolving the city from the coordinates if it is blank; sold homes send only
     * RecentSoldDaysNew and use another endpoint. The offline dialog's close action finishes the
     * activity, and transport failures go to UiHelper.handleRequestError with a
     * HomeActivityListener that carries shouldRefresh.
     */
    fun getHomes(shouldRefresh: Boolean) {
        if (!UiHelper.checkNetwork(context, object : ActionListener {
                override fun onTryAgain() {
                    getHomes(
                        shouldRefresh
                    )
                }

                override fun onClose() {
                    finish()
                }
            })) {
            return
        }
        val params: MutableMap<String, String> = HashMap()
        params["Latitude"] = latitude.toString()
        params["Longitude"] = longitude.toString()
        params["Sortby"] = sortBy
        params["SortbyType"] = sortByType
        params["PageNumber"] = pageNumber.toString()
        params["Count"] = 20.toString()
        params["UserId"] = prefs?.getString("user_id", "").textOrDefault()
        // The last map centre is sent only when one was stored, which is detected by a nonzero
        // last_latitude.
        if (prefs?.getDouble("last_latitude", 0.0) != 0.0) {
            params["LastCenterLat"] = prefs?.getDouble("last_latitude", 0.0).toString().textOrDefault()
            params["LastCenterLng"] = prefs?.getDouble("last_longitude", 0.0).toString().textOrDefault()
        }
        if (homeListingType == 0) {
            params["DataType"] = homeListingType.toString()
            params["RecentActiveDays"] = recentActiveHomeDays
            if (TextUtils.isEmpty(city)) {
                city = getLocalityName(latitude, longitude)
            }
            params["City"] = if (TextUtils.isEmpty(city)) "" else city
        } else {
            params["RecentSoldDaysNew"] = recentSoldHomeDays
        }
        val call = if (homeListingType == 0) {
            ApiClient.getService().getHomes(params)
        } else {
            ApiClient.getService().getRecentlySold(params)
        }
        call.enqueue(object : Callback<HomeResult> {
            override fun onFailure(call: Call<HomeResult>, t: Throwable) {
                UiHelper.handleRequestError(
                    context, t,
                    HomeActivityListener(
                        this@HomeActivity, shouldRefresh
                    )
                )
            }

            override fun onResponse(
                call: Call<HomeResult>,
                response: Response<HomeResult>
            ) {
                // Runs before the result checks, so the shimmer, footer and loader are cleared for
                // error responses too.
                stopLoading()
                if (response.isSuccessful) {
                    if (response.body()!!.resultFlag == 1) {
                        // The list is still filled; the server's message is only shown as a toast
                        // when it reports that the location was not found.
                        if (!response.body()!!.data.isLocationFound) {
                            UiHelper.showToastIfActive(
                                this@HomeActivity,
                                response.body()!!.message
                            )
                        }
                        // A refresh replaces the list instead of appending to it. The rating
                        // prompt appears on the first refresh after prefs_ask_for_rating is true.
                        if (shouldRefresh) {
                            homes.clear()
                            if (canAskForRating) {
                                if (prefs!!.getBoolean("prefs_ask_for_rating", false)) {
                                    canAskForRating = false
                                    showRatingDialog()
                                }
                            }
                        }
                        // Each result group carries its own homes; they are flattened in order
                        // into the one list.
                        val results = response.body()!!.data.result
                        val size = results.size
                        for (i in 0 until size) {
                            homes.addAll(
                                results[i].homes
                            )
                        }
                        // Computed before the marker below is added. With totalCount 45, page 0
                        // brings 20 homes and 45 > 20 + 0, so the marker makes 21 and pageNumber
                        // becomes 1. Page 1 makes 41, and 45 > 41 + 1. Page 2 brings 5 to reach
                        // 46, and 45 > 46 + 2 is false, so paging stops.
                        hasMorePages = response.body()!!.data.totalCount > homes.size + pageNumber
                        // Marker item placed after the first ten homes of the first page
                        if (pageNumber == 0 && homes.size >= 10) {
                            // A first page with fewer than 10 homes gets no marker, and later
                            // pages never add one.
                            val upgrading = Home()
                            upgrading.setmLS("upgrading")
                            homes.add(10, upgrading)
                        }
                        if (hasMorePages) {
                            pageNumber += 1
                        }
                        homeListAdapter!!.notifyDataSetChanged()
                        // The filter button's selected state follows the server's isFilterApplied,
                        // not local filter state.
                        binding.tvFilter.isSelected = response.body()!!.data.isFilterApplied
                    } else {
                        val error = response.body()?.message.textOrDefault()
                        // A message about filter settings gets an alert whose button opens the
                        // filter screen; any other error is shown as a plain message.
                        if (error.contains("filter setting")) UiHelper.showAlert(
                            context,
                            "",
                            error
                        ) { dialog, _ ->
                            dialog.dismiss()
                            openFilterScreen()
                        }
                        else UiHelper.showMessage(
                            context, error
                        )
                    }
                } else {
                    showErrorResponse(response.errorBody())
                }
            }
        })
    }

    /**
     * Loads the single listing used when listingType is above 0: 1 calls the new-listing endpoint,
     * 3 the last-login endpoint, and 2 or any other value the all-listing endpoint. RegionID and
     * NHomeSearchDate are sent only with a region id, and the date may be null because the map
     * allows null values. The response goes to HomeActivityHomesCallback; no scroll paging is
     * attached in this mode.
     */
    fun getListingHomes() {
        if (!UiHelper.checkNetwork(context, ActionListener { getListingHomes() })) {
            return
        }
        UiHelper.showProgressLoader(context)
        val params: MutableMap<String, String?> = HashMap()
        params["UserId"] = prefs!!.getString("user_id", "")
        if (regionId != null) {
            params["RegionID"] = regionId
            params["NHomeSearchDate"] = homeSearchDate
        }
        val call =
            if (listingType == 1) {
                ApiClient.getService().getNewHomeListing(params)
            } else if (listingType == 2) {
                ApiClient.getService().getAllHomeListing(params)
            } else if (listingType == 3) {
                ApiClient.getService().getLastLoginListing(params)
            } else {
                ApiClient.getService().getAllHomeListing(params)
            }
        call.enqueue(HomeActivityHomesCallback(this))
    }

    /**
     * Searches by the entered text as an MLS number; HomeActivityMlsCallback receives the text
     * along with the response.
     */
    fun searchByMls(mls: String) {
        if (!UiHelper.checkNetwork(context, ActionListener { searchByMls(mls) })) {
            return
        }
        UiHelper.showProgressLoader(context)
        val params = HashMap<String, String>()
        params.put("MLS", mls)
        ApiClient.getService().searchByMLS(params).enqueue(
            HomeActivityMlsCallback(this, mls)
        )
    }

    /**
     * Entry point for every reload. A refresh resets paging, shows the shimmer and empties the
     * list before getHomes runs; a call from the scroll listener keeps them and fetches the next
     * page. It then makes sure the device is registered. With no token submitted and none stored,
     * it fetches an FCM token and calls updateUserInfo once one arrives. With a stored but
     * unsubmitted token, or a submitted token but update_user_info unset, it calls updateUserInfo
     * directly; otherwise it stops.
     */
    fun loadHomes(shouldRefresh: Boolean) {
        // Closing an open filter panel first keeps the list visible while it reloads.
        if (llFilter.visibility == View.VISIBLE) {
            showHomeList()
        }
        if (shouldRefresh) {
            pageNumber = 0
            hasMorePages = false
            isLoading = false
            svShimmer!!.visibility = View.VISIBLE
            shimmerLayout!!.startShimmerAnimation()
            shimmerLayout1!!.startShimmerAnimation()
            homes.clear()
            // Notifying right after clearing keeps the adapter in step with the emptied shared
            // list.
            homeListAdapter!!.notifyDataSetChanged()
        }
        getHomes(shouldRefresh)
        if (!prefs!!.getBoolean("fcm_token_submitted", false)) {
            if (TextUtils.isEmpty(prefs!!.getString("fcm_token", ""))) {
                FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        return@addOnCompleteListener
                    }
                    val token = task.result!!.token
                    if (!TextUtils.isEmpty(token)) {
                        prefs!!.putString("fcm_token", token)
                        updateUserInfo()
                    }
                }
                return
            }
        } else if (prefs!!.getBoolean("update_user_info", false)) {
            return
        }
        updateUserInfo()
    }

    /**
     * Chooses a search point without live updates. With both permissions it reads the last known
     * location: a fix updates the current coordinates, becomes the search point unless fromMapView
     * is set, settles a pending nearby request and is stored as current_lat and current_lng. With
     * no fix, the fallback coordinates are used unless fromMapView is set. Without permissions the
     * fallback coordinates are always used. The success listener and the no-permission branch both
     * end in loadHomes(true).
     */
    private fun getLastLocation() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationProvider.lastLocation
                .addOnSuccessListener(this) { location: Location? ->
                    if (location != null) {
                        currentLat = location.latitude
                        currentLng = location.longitude
                        if (!fromMapView) {
                            latitude = currentLat
                            longitude = currentLng
                            city = getLocalityName(latitude, longitude)
                        }
                        if (isCurrentLocationRequested) {
                            isCurrentLocationRequested = false
                            setNearbySelected(true)
                        }
                        // If loading or storing throws, the exception is swallowed and the call
                        // after this block loads homes again.
                        try {
                            loadHomes(true)
                            val pref = HOApp.getInstance().prefs
                            pref.putDouble("current_lat", currentLat)
                            pref.putDouble("current_lng", currentLng)
                            return@addOnSuccessListener
                        } catch (ignored: Exception) {
                        }
                    } else if (!fromMapView) {
                        // Fallback search point used when no location is known.
                        latitude = 43.648019
                        longitude = -79.378395
                        city = getLocalityName(latitude, longitude)
                    }
                    loadHomes(true)
                }
        } else {
            latitude = 43.648019
            longitude = -79.378395
            city = getLocalityName(latitude, longitude)
            loadHomes(true)
        }
    }

    /**
     * Animates the panel away only when asked, then restores the list layout.
     */
    private fun closeFilterPanel(animate: Boolean) {
        if (animate) slideToTop(llFilter)
        showHomeList()
    }

    /**
     * Switches from the filter panel back to the list: the footer, list and search bar are shown,
     * and the panel, its header and the Done button are hidden.
     */
    fun showHomeList() {
        footerLayout.visibility = View.VISIBLE
        llFilter.visibility = View.GONE
        filterHeader.visibility = View.GONE
        rvHomes!!.visibility = View.VISIBLE
        btnDone.visibility = View.GONE
        searchLayout.visibility = View.VISIBLE
    }

    /**
     * Wires the list, search, filter and sort controls and marks tab 1 as selected. The adapter is
     * given the same homes list, and its click lambda receives either a carousel action title or a
     * plain row position.
     */
    private fun setupViews() {
        bindViews()
        selectedTab = 1
        updateTabSelection()
        autocompleteLocation = findViewById<View>(R.id.autocompleteLocation) as AutoCompleteTextView
        ivMapView = findViewById<View>(R.id.ivMapView) as ImageView
        ivCurrentLocation = findViewById<View>(R.id.ivCurrentLocation) as ImageView
        ivClear = findViewById(R.id.ivClear)
        searchLayout = findViewById(R.id.rlSearch)
        filterHeader = findViewById(R.id.llFilterHeader)
        tvTabMore = findViewById(R.id.tvTabMore)
        svShimmer = findViewById(R.id.svShimmer)
        svShimmer?.visibility = View.GONE
        shimmerLayout = findViewById<View>(R.id.shimmer_layout) as ShimmerLayout
        shimmerLayout1 = findViewById<View>(R.id.shimmer_layout1) as ShimmerLayout
        rvHomes = findViewById<View>(R.id.rvHomes) as RecyclerView
        rvHomes!!.setHasFixedSize(true)
        homesLayoutManager = LinearLayoutManager(this)
        rvHomes!!.layoutManager = homesLayoutManager
        carouselItems.addAll(CarouselUtils.getCarouselItems(this, prefs))

        val context = context
        val carousel = carouselItems
        // A non-empty action is a carousel card title, mapped to the interest type sent to the
        // backend; a title that matches no case does nothing. An empty action means a home row was
        // tapped.
        homeListAdapter = HomeListAdapter(context,
            homes,
            carousel, false
        ) { position: Int, action: String? ->
            if (!action.isNullOrEmpty()) {
                when (action) {
                    getString(R.string.thinking_of_upgrading_title) -> {
                        sendLandingInterest("Upgrading")
                    }
                    getString(R.string.thinking_of_buying_title) -> {
                        sendLandingInterest("Buying")
                    }
                    getString(R.string.whats_your_home_worth_today) -> {
                        sendLandingInterest("HomeWorth")
                    }
                    getString(R.string.its_good_time_title) -> {
                        sendLandingInterest("BuyOrSell")
                    }
                }
            } else {
                // Homes not flagged isCrea need a logged-in user; for a guest the landing screen
                // opens with is_back and the details screen is skipped.
                if (!homes[position]!!.isCrea) {
                    if (!prefs?.getBoolean("user_login", false).flagOrDefault()) {
                        val intent = Intent(this@HomeActivity, LandingActivity::class.java)
                        intent.putExtra("is_back", true)
                        startActivity(intent)
                        return@HomeListAdapter
                    }
                }
                // The details screen gets the home's MLS value as home_id, plus the current search
                // point.
                val intent = Intent(context, HomeDetailsActivity::class.java)
                intent.putExtra("latitude", latitude)
                intent.putExtra("longitude", longitude)
                intent.putExtra("home_id", homes[position]!!.getmLS())
                startActivity(intent)
            }
        }
        rvHomes!!.adapter = homeListAdapter
        initBudgetSpinners()

        tvMapView = findViewById(R.id.tvMapView)
        tvNearBy = findViewById(R.id.tvNearBy)
        ivCurrentLocation!!.setOnClickListener(this)
        ivMapView!!.setOnClickListener(this)
        btnDone.setOnClickListener(this)
        tvMapView?.setOnClickListener(this)
        tvNearBy?.setOnClickListener(this)
        ivClear?.setOnClickListener(this)
        findViewById<View>(R.id.ivSearch).setOnClickListener(this)
        tvTabMore.setOnClickListener(this)
        binding.tvSort.setOnClickListener(this)
        binding.tvFilter.setOnClickListener(this)
        tvAny.setOnClickListener(optionClickListener)
        tvDetached.setOnClickListener(optionClickListener)
        tvSemiDetached.setOnClickListener(optionClickListener)
        tvAttachedRow.setOnClickListener(optionClickListener)
        tvCondoTownhouse.setOnClickListener(optionClickListener)
        tvCondoApartment.setOnClickListener(optionClickListener)
        val linearLayoutManager = rvHomes!!.layoutManager as LinearLayoutManager?
        if (listingType == 0) {
            rvHomes!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (!hasMorePages) return
                    val totalItemCount =
                        linearLayoutManager!!.itemCount
                    val lastVisibleItem =
                        linearLayoutManager.findLastVisibleItemPosition()
                    // The footer row is appended at once and the request follows after a
                    // one-second delay. isLoading is set in the same pass, so later scroll events
                    // skip this block until stopLoading clears it.
                    if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        // Loading footer shown until the next page arrives
                        homes.add(null)
                        homeListAdapter!!.notifyItemInserted(homes.size - 1)
                        Handler().postDelayed({ loadHomes(false) }, 1000)
                        isLoading = true
                    }
                }
            })
        }
        // Programmatic isChecked changes, including those in updateListingTypeViews and the revert
        // below, are ignored because the button is not pressed. Switching to sold needs a login; a
        // guest sees the login dialog and the switch flips back to active.
        binding.switchListingType.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            if (!isChecked && !HOApp.getInstance().prefs.getBoolean("user_login", false)) {
                UiHelper.showLoginDialog(context, getString(R.string.alert_to_see_sold_data))
                binding.switchListingType.isChecked = true
                return@setOnCheckedChangeListener
            }
            homeListingType = if (!isChecked) 1 else 0

            // Each type gets its own default sort: active homes use index 0 (distance) and sold
            // homes index 6, which therefore also counts as an applied sort.
            val position = if (homeListingType == 0) 0 else 6
            val size = sortList.size
            for (i in 0 until size) {
                sortList[i].isSelected = false
            }
            sortList[position].isSelected = true
            sortBy = sortList[position].sortValue
            sortByType = sortList[position].mSortByType
            isSortApplied = position > 0
            binding.tvSort.isSelected = isSortApplied
            showHomeList()
            loadHomes(true)
            updateListingTypeViews()
        }
        updateListingTypeViews()
    }

    /**
     * Tells the backend which carousel card the user chose; HomeActivityTypeCallback receives the
     * type along with the response.
     */
    fun sendLandingInterest(type: String) {
        if (!UiHelper.checkNetwork(context, ActionListener { sendLandingInterest(type) })) {
            return
        }
        UiHelper.showProgressLoader(context)
        val params = HashMap<String, String?>()
        params.put("Type", type)
        params.put("UserId", prefs?.getString("user_id", ""))
        ApiClient.getService().landingInterested(params).enqueue(
            HomeActivityTypeCallback(this, type)
        )
    }

    /**
     * Checked means active and the two labels mirror the switch, so this must follow any change to
     * homeListingType.
     */
    private fun updateListingTypeViews() {
        binding.switchListingType.isChecked = homeListingType == 0
        binding.tvActive.isSelected = binding.switchListingType.isChecked
        binding.tvSold.isSelected = !binding.switchListingType.isChecked
    }

    /**
     * Called from the address-details callback, so the work is moved to the UI thread. When the
     * searcher has no location, a message appears only if the box is blank; an address that was
     * typed but could not be resolved returns silently. Otherwise the found point and its city
     * become the search point, the nearby state is turned off and the list reloads.
     */
    private fun onAddressLocationFound() {
        runOnUiThread {
            if (UiHelper.isNetworkConnected(context)) {
                val locationLatitude = locationUtils?.location?.latitude
                if (locationLatitude == null) {
                    val searchValue: String = autocompleteLocation!!.text.toString().trim { it <= ' ' }
                    if (searchValue == "") UiHelper.showMessage(
                        context,
                        "Please input address, neighbourhood or city name."
                    )
                    return@runOnUiThread
                }
                latitude = locationUtils!!.location.latitude
                longitude = locationUtils!!.location.longitude
                city = locationUtils?.location?.getsCityName()
                searchedLatitude = latitude
                searchedLongitude = longitude
                isSearchLocation = true
                setNearbySelected(false)
                loadHomes(true)
            } else {
                UiHelper.showNoInternetToast(context)
            }
        }
    }

    /**
     * Forwards results to session so PermissionHelper can call permissionCallback.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        session.handleRequestResult(requestCode, permissions, grantResults)
    }

    /**
     * Slides the view up by its own height over 500 ms. fillAfter keeps the final offset, and the
     * view is set GONE at once rather than when the animation ends.
     */
    fun slideToTop(view: View) {
        val slide = TranslateAnimation(
            0f,
            0f,
            0f,
            (-view.height).toFloat()
        )
        slide.duration = 500
        slide.fillAfter = true
        view.startAnimation(slide)
        view.visibility = View.GONE
    }

    /**
     * Mirror of slideToTop: sets the view VISIBLE at once and slides it down by its height.
     */
    fun slideToBottom(view: View) {
        val slide = TranslateAnimation(
            0f,
            0f,
            0f,
            view.height.toFloat()
        )
        slide.duration = 500
        slide.fillAfter = true
        view.startAnimation(slide)
        view.visibility = View.VISIBLE
    }

    /**
     * An open filter panel is closed first, and the back press goes no further.
     */
    override fun onBackPressed() {
        if (llFilter.visibility == View.VISIBLE) {
            showHomeList()
        } else {
            // Only the main list (listingType 0) uses showExitConfirmation(). Listing screens simply
            // close.
            if (listingType == 0) showExitConfirmation()
            else finish()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    /**
     * A visible shimmer means a fresh load is in progress; tvTabMore checks this before opening
     * the filter screen.
     */
    fun isShimmerVisible(): Boolean {
        return svShimmer != null && svShimmer!!.visibility == View.VISIBLE
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {}
    /**
     * Handles results from the filter screen (3000), the location-settings dialog (2000) and the
     * search or map screens (3001, 3002).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // With RESULT_OK and data, the returned filterData is applied, the budget spinners
            // move to matching positions (0 when there is no budget), and the list reloads unless
            // is_back is set. RESULT_OK without data resets all filters. Any other result code
            // still copies back returned filter state but never reloads.
            3000 -> {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        filterData = data.getParcelableExtra("filter_data")
                        spMinBudget.setSelection(
                            if (filterData.minBud == null) 0 else indexOfBudget(
                                filterData.minBud.toLong()
                            )
                        )
                        spMaxBudget.setSelection(
                            if (filterData.maxBud == null) 0 else indexOfBudget(
                                filterData.maxBud.toLong()
                            )
                        )
                        propertyTypeFilter = filterData.gettOHMulti()
                        if (data.getBooleanExtra("is_back", false)) return
                        showHomeList()
                    } else {
                        resetFilter()
                        return
                    }
                } else {
                    if (data != null) {
                        filterData = data.getParcelableExtra("filter_data")
                        spMinBudget.setSelection(
                            if (filterData.minBud == null) 0 else indexOfBudget(
                                filterData.minBud.toLong()
                            )
                        )
                        spMaxBudget.setSelection(
                            if (filterData.maxBud == null) 0 else indexOfBudget(
                                filterData.maxBud.toLong()
                            )
                        )
                        propertyTypeFilter = filterData.gettOHMulti()
                    }
                    return
                }
                loadHomes(true)
            }
            2000 -> when (resultCode) {
                // The user accepted the system dialog started by checkLocationSettings, so the
                // check runs again.
                RESULT_OK -> checkLocationSettings()
                // If the dialog was declined after a nearby tap only the flag is cleared;
                // otherwise the last known or fallback location is used.
                RESULT_CANCELED -> if (!isCurrentLocationRequested) getLastLocation()
                else isCurrentLocationRequested = false
            }
            // The returned point becomes the search point, its city is resolved from the
            // coordinates, and the list reloads.
            3001, 3002 -> if (resultCode == RESULT_OK) {
                latitude = data!!.getDoubleExtra("latitude", 0.0)
                longitude = data.getDoubleExtra("longitude", 0.0)
                city =
                    getLocalityName(latitude, longitude)
                loadHomes(true)
            }
        }
    }

    /**
     * Notification counts are refreshed each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        loadNotificationCounts()
    }

    /**
     * Asks whether the device's location settings satisfy a new request. If they do, live updates
     * start. If the failure can be resolved, the system dialog opens and its outcome returns as
     * request 2000 in onActivityResult. If that dialog cannot be launched, the last known location
     * is used.
     */
    protected fun checkLocationSettings() {
        locationRequest = createLocationRequest()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val task = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
        task.addOnSuccessListener(this) { startLocationUpdates() }
        task.addOnFailureListener(this) { e ->
            if (e is ResolvableApiException) {
                try {
                    e.startResolutionForResult(this, 2000)
                } catch (sendEx: IntentSender.SendIntentException) {
                    getLastLocation()
                }
            }
        }
    }

    /**
     * Full-screen feedback form. Submit is refused while the trimmed text is blank; otherwise the
     * dialog is dismissed and the trimmed text sent. Not now just closes it.
     */
    fun showFeedbackDialog() {
        val feedbackDialog = Dialog(
            this,
            R.style.dialogTheme
        )
        feedbackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        feedbackDialog.setContentView(R.layout.dialog_feedback)
        feedbackDialog.window!!
            .setBackgroundDrawableResource(R.color.semi_transparent)
        feedbackDialog.window!!
            .setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        feedbackDialog.show()
        val etFeedback = feedbackDialog.findViewById<EditText>(R.id.etFeedback)
        feedbackDialog.findViewById<View>(R.id.btnSubmit)
            .setOnClickListener {
                if (TextUtils.isEmpty(etFeedback.text.toString().trim { it <= ' ' })) {
                    UiHelper.showMessage(context, "Please enter your feedback before to submit")
                    return@setOnClickListener
                }
                feedbackDialog.dismiss()
                submitFeedback(feedbackDialog, etFeedback.text.toString().trim { it <= ' ' })
            }
        feedbackDialog.findViewById<View>(R.id.btnNotNow)
            .setOnClickListener {
                feedbackDialog.dismiss()
            }
    }

    /**
     * Shown from a network response, so it returns if the activity is already finishing. Title and
     * text come from stored prefs. Yes opens the store page for this package, falling back to a
     * browser view intent when no app handles the first one; Not really opens the feedback form.
     * Both record the choice with updateRatingSelection.
     */
    fun showRatingDialog() {
        if (isFinishing) return
        val ratingDialog = Dialog(
            this,
            R.style.dialogTheme
        )
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ratingDialog.setContentView(R.layout.dialog_rating)
        ratingDialog.window!!
            .setBackgroundDrawableResource(R.color.semi_transparent)
        ratingDialog.window!!
            .setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        ratingDialog.show()
        val title = ratingDialog.findViewById<View>(R.id.tvTitle) as TextView
        title.text = prefs?.getString("prefs_rating_title", "")
        val description = ratingDialog.findViewById<View>(R.id.tvDescription) as TextView
        description.text = prefs?.getString("prefs_rating_desc", "")
        ratingDialog.findViewById<View>(R.id.btnYes)
            .setOnClickListener {
                ratingDialog.dismiss()
                val packageName = packageName
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
                updateRatingSelection("Yes")
            }
        ratingDialog.findViewById<View>(R.id.btnNotReally)
            .setOnClickListener {
                ratingDialog.dismiss()
                showFeedbackDialog()
                updateRatingSelection("No")
            }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClear -> {
                autocompleteLocation!!.setText("")
            }
            // Each nearby tap asks for permissions again; the session is created lazily, items is
            // filled once, and a grant leads through checkLocationSettings to live updates.
            R.id.ivCurrentLocation,
            R.id.tvNearBy -> {
                isCurrentLocationRequested = true
                isSearchLocation = false
                if (session == null) session = PermissionHelper(this, permissionCallback)
                if (items.size == 0) {
                    items.add(Manifest.permission.ACCESS_FINE_LOCATION)
                    items.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
                session.requestPermissions(items, resources.getString(R.string.location_permission_alert), 1)
            }
            // The map screen gets the whole search state; in listing mode a different map activity
            // opens and this screen finishes.
            R.id.ivMapView,
            R.id.tvMapView -> {
                val intent = Intent(context, if (listingType > 0) SylaZaOnMapActivity::class.java else HomesOnMapActivity::class.java)
                intent.putExtra("latitude", latitude)
                intent.putExtra("longitude", longitude)
                intent.putExtra("city", city)
                intent.putExtra("extra_listing_type", listingType)
                intent.putExtra("region_id", regionId)
                intent.putExtra("is_home_listing_type", homeListingType)
                intent.putExtra("is_search_location", isSearchLocation)
                intent.putExtra("extra_recent_active_days", recentActiveHomeDays)
                intent.putExtra("extra_recent_sold_days", recentSoldHomeDays)
                intent.putExtra("home_search_date", homeSearchDate)
                startActivity(intent)
                if (listingType > 0) finish()
            }
            R.id.tvFilter -> {
                openFilterScreen()
            }
            // The search screen reports a point under request code 3001.
            R.id.ivSearch -> startActivityForResult(Intent(context, SearchHomeActivity::class.java), 3001)
            R.id.tvSort -> {
                showSortDialog()
            }
            R.id.btnDone -> {
                applyFilter()
            }
            // Ignored while the shimmer shows a fresh load.
            R.id.tvTabMore -> if (!isShimmerVisible()) {
                openFilterScreen()
            }
        }
    }

    /**
     * Full-screen sort picker over sortList. Picking an entry makes it the only selected one,
     * copies its sort value and direction, reloads from page 0 and closes the dialog.
     * homesLayoutManager is reassigned here, but rvHomes keeps the manager it was given in
     * setupViews.
     */
    private fun showSortDialog() {
        val sortDialog = Dialog(
            this,
            R.style.dialogTheme
        )
        sortDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        sortDialog.setContentView(R.layout.dialog_sort_homes)
        sortDialog.window!!
            .setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        sortDialog.show()
        val ivBack = sortDialog.findViewById<ImageView>(R.id.ivBack)
        val ivDone = sortDialog.findViewById<ImageView>(R.id.ivDone)
        val rvSortHomes: RecyclerView = sortDialog.findViewById(R.id.rvSortHomes)
        rvSortHomes.setHasFixedSize(true)
        homesLayoutManager = LinearLayoutManager(this)
        rvSortHomes.layoutManager = homesLayoutManager
        val adapter = SortAdapter(context, sortList)
        rvSortHomes.adapter = adapter
        adapter.setListener { index: Int ->
            run {
                val size = sortList.size
                for (i in 0 until size) sortList[i].isSelected = false
                sortList[index].isSelected = true
                sortBy = sortList[index].sortValue
                sortByType = sortList[index].mSortByType
                loadHomes(true)
                sortDialog.dismiss()
                isSortApplied = index > 0
                binding.tvSort.isSelected = isSortApplied
            }
        }
        ivBack.setOnClickListener { sortDialog.dismiss() }
        ivDone.setOnClickListener { sortDialog.dismiss() }
    }

    /**
     * Reads the launch extras, then builds the views, the sort list, the location client and its
     * callback, and finally picks the start mode. Listing mode reads its region and point from the
     * intent and loads through getListingHomes at the end. A launch from the map loads at the
     * passed point. Otherwise it asks for location permission with an optional rationale dialog,
     * and the callback decides the point.
     */
    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        prefs = HOApp.getInstance().prefs
        context = this
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Counts app opens in no_of_app_open.
        val appOpenCount = prefs?.getInt("no_of_app_open", 0).intOrDefault()
        prefs?.putInt("no_of_app_open", appOpenCount + 1)
        val intent = intent
        if (intent != null) {
            filterData = intent.getParcelableExtra("filter_data")
            homeListingType = intent.getIntExtra("is_home_listing_type", 0)
            showLocationDialog = intent.getBooleanExtra("location_dialog", false)
            listingType = intent.getIntExtra("extra_listing_type", 0)
            fromMapView = intent.getBooleanExtra("from_map_view", false)
            fromPushNotification = intent.getBooleanExtra("from_push_notification", false)
            recentActiveHomeDays =
                intent.getStringExtra("extra_recent_active_days") ?: recentActiveHomeDays
            recentSoldHomeDays =
                intent.getStringExtra("extra_recent_sold_days") ?: recentSoldHomeDays
            isSearchLocation = intent.getBooleanExtra("is_search_location", false)
            if (isSearchLocation) {
                searchedLatitude = latitude
                searchedLongitude = longitude
            }
        }
        // Launches from a push notification need a logged-in user. Returning here skips the rest
        // of onCreate, so locationProvider and locationListener may never be assigned.
        if (fromPushNotification) {
            if (!prefs?.getBoolean("user_login", false).flagOrDefault()) {
                navigateToLanding()
                return
            }
        }
        // An address-search callback that hands over a string starts an MLS search with it, unless
        // isSearchEnabled is already cleared.
        locationUtils = AddressSearcher(AddressSearchCallback {
            if (isSearchEnabled) {
                isSearchEnabled = false
                searchByMls(it)
            }
        })
        setupViews()
        initSortList()
        currentTime = Calendar.getInstance().timeInMillis

        ratingLastDate = prefs?.getLong("RatingLastDate", 0L).longOrDefault()
        // The first launch seeds RatingLastDate with the current time.
        if (ratingLastDate == 0L) {
            prefs?.putLong("RatingLastDate", Calendar.getInstance().timeInMillis)
            ratingLastDate = prefs?.getLong("RatingLastDate", 0L).longOrDefault()
        }
        locationProvider = LocationServices.getFusedLocationProviderClient(this)
        locationListener = object : LocationCallback() {
            override fun onLocationAvailability(p0: LocationAvailability) {
                p0.isLocationAvailable
            }

            // Each fix is stored as current_lat and current_lng. Because the first fix clears
            // isCurrentLocationRequested, only that fix moves the search point and reloads the
            // list. Updates are removed right after, and a null entry ends the batch.
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    if (location == null) {
                        return
                    }
                    Log.d(
                        "location",
                        location.latitude.toString() + "," + location.longitude
                    )
                    currentLat = location.latitude
                    currentLng = location.longitude
                    prefs?.putDouble("current_lat", currentLat)
                    prefs?.putDouble("current_lng", currentLng)

                    if (isCurrentLocationRequested) {
                        isCurrentLocationRequested = false
                        setNearbySelected(true)
                        latitude = currentLat
                        longitude = currentLng
                        city = getLocalityName(latitude, longitude)
                        loadHomes(true)
                    }
                    stopLocationUpdates()
                }
            }
        }

        // Listing mode hides search, the footer, the listing-type switch and sort, shows a
        // toolbar, and takes the region, date, point and city from the launch intent.
        if (listingType > 0) {
            searchLayout.visibility = View.GONE
            footerLayout.visibility = View.GONE
            binding.rlListingType.visibility = View.GONE
            binding.rlSort.gone()
            setupToolbar(getString(R.string.new_listings)).visibility = View.VISIBLE
            regionId = intent.getStringExtra("region_id")
            homeSearchDate = intent.getStringExtra("home_search_date")
            latitude = intent.getDoubleExtra("latitude", 0.0)
            longitude = intent.getDoubleExtra("longitude", 0.0)
            city = intent.getStringExtra("city")
        } else if (fromMapView) {
            latitude = intent.getDoubleExtra("latitude", 0.0)
            longitude = intent.getDoubleExtra("longitude", 0.0)
            city = intent.getStringExtra("city")
            loadHomes(true)
        } else {
            // Main mode: the point comes from the permission flow handled by permissionCallback.
            session = PermissionHelper(this, permissionCallback)
            items.add(Manifest.permission.ACCESS_FINE_LOCATION)
            items.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            session.requestPermissionsWithRationale(
                items,
                resources.getString(R.string.location_permission_alert),
                1, showLocationDialog
            )
        }
        autocompleteLocation!!.setAdapter(locationUtils!!.AddressAutoCompleteAdapter(context, R.layout.simple_spinner_dropdown_item))
        // The keyboard's Enter key or search action hides the keyboard, searches the typed text as
        // an MLS number and clears the box. Returning false lets the default editor handling run
        // as well.
        autocompleteLocation!!.setOnEditorActionListener { _, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER ||
                actionId == EditorInfo.IME_ACTION_SEARCH
            ) {
                val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                if (isSearchEnabled) {
                    isSearchEnabled = false
                    searchByMls(autocompleteLocation.textValue())
                    autocompleteLocation?.setText("")
                }
            }
            false
        }
        // Choosing a suggestion looks up the full address through the searcher's fetcher. Status 1
        // means the location was found and leads to onAddressLocationFound; any other status shows
        // a message. The work is posted to the main looper, and exceptions are printed rather than
        // rethrown.
        autocompleteLocation!!.setOnItemClickListener { _, _, position, _ ->
            if (locationUtils!!.addresses != null) {
                if (locationUtils!!.addresses.size > 0) {
                    Handler(Looper.getMainLooper()).post {
                        if (UiHelper.isNetworkConnected(context)) {
                            val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            manager.hideSoftInputFromWindow(autocompleteLocation!!.windowToken, 0)
                            try {
                                val searcher = locationUtils
                                if (searcher != null) {
                                    val address = locationUtils!!.addresses[position] as String
                                    val callback = AddressDetailsCallback { locationStatus ->
                                        if (locationStatus == 1) {
                                            onAddressLocationFound()
                                        } else {
                                            runOnUiThread { UiHelper.showMessage(context, "locationissue") }
                                        }
                                    }
                                    searcher.AddressDetailFetcher(address, callback).start()
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        } else {
                            UiHelper.showNoInternetToast(context)
                        }
                    }
                }
            }
        }
        // Listing mode loads its data here, after all the views are wired.
        if (listingType > 0) {
            getListingHomes()
        }
    }

    /**
     * A relaunch from a push notification repeats the login check from onCreate; otherwise tab 1
     * is marked selected again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        fromPushNotification = intent.getBooleanExtra("from_push_notification", false)
        if (fromPushNotification) {
            val isLoggedIn = prefs!!.getBoolean("user_login", false)
            if (!isLoggedIn) {
                navigateToLanding()
                return
            }
        }
        selectedTab = 1
        updateTabSelection()
    }

    /**
     * Stops live location updates whenever the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        stopLocationUpdates()
    }
}
