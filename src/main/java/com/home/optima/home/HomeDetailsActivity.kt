/*
 * Shows one property listing. The listing id, coordinates and flags come from the launching
 * intent, and the detail request goes to either the archived or the active endpoint. When that
 * request succeeds, bindHomeDetails fills every section and then starts the similar-homes and
 * sold-comparable requests, which need the loaded detail. Every request is enqueued with a nested
 * Retrofit Callback. Each callback keeps the activity, writes results into its fields and binding,
 * and on failure hands UiHelper a way to rerun the request. The mortgage calculator joins two seek
 * bars, four text fields and a term spinner: edits trigger calculateMortgage, and its response
 * refreshes the payment and the monthly breakdown. homeDetail stays null until the first
 * successful detail response, so later actions either return early or fall back to intent values.
 */
package com.home.optima.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.home.optima.BaseActivity
import com.home.optima.HOApp
import com.home.optima.R
import com.home.optima.WebviewActivity
import com.home.optima.auth.CountryCodeListActivity
import com.home.optima.auth.LandingActivity
import com.home.optima.homedetails.HomeImagesActivity
import com.home.optima.jointeam.JoinTeamActivity
import com.home.optima.mortgage.MortgageActivity
import com.home.optima.pojo.CommonResponse
import com.home.optima.pojo.clusterhomes.ClusterHomes
import com.home.optima.pojo.estimategraph.EstimateGraphResult
import com.home.optima.pojo.estimategraph.GraphDatum
import com.home.optima.pojo.homdedetails.HomeDetail
import com.home.optima.pojo.homdedetails.HomeDetailResult
import com.home.optima.pojo.homdedetails.MortgageCalculatorResponse
import com.home.optima.pojo.homdedetails.soldcomparable.SoldComparableData
import com.home.optima.pojo.homdedetails.soldcomparable.SoldHomeComparableResponse
import com.home.optima.pojo.home.Home
import com.home.optima.usermessage.UserMessageActivity

import adapter.HomeListAdapter
import adapter.ListingHistoryAdapter
import api.ApiClient
import app.binding.HomeDetailsBinding
import app.binding.MyHomeItemBinding
import app.format.StringUtils
import app.home.adapters.ReviewsAdapter
import app.pricetrend.PriceTrendFragment
import app.schools.SchoolListFragment
import app.zenbetia.ZenbeTiaDialog
import home.amenities.AmenitiesFragment
import app.util.PreferenceStore
import app.util.UiHelper
import extensions.hide
import extensions.show
import retry.HomeDetailRetryRunnable
import retry.SoldComparableRetryRunnable
import retry.MortgageRetryRunnable
import ui.soldcomparable.FragmentTabAdapter
import ui.soldcomparable.SoldComparableAdapter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The nested callback classes each keep a reference to this activity and write their results
 * straight into its fields and binding, so the state below is shared between the screen and those
 * callbacks.
 */
class HomeDetailsActivity : BaseActivity() {

    // List of similar homes shown below the details
    private val similarHomes : ArrayList<Home> = ArrayList()

     /**
      * Created on first use. SoldComparableCallback clears and refills it on every successful
      * response, and the comparable click handler indexes it by position.
      */
     val soldComparableList by lazy { ArrayList<SoldComparableData>() }

    /**
     * Starts from the "country_code" preference, defaulting to "+1". The country picker result
     * replaces it, and it is sent as CountryCode by verifyPhone.
     */
    private var countryCode  : String? = null

    lateinit var binding: HomeDetailsBinding
    /**
     * Null until bindHomeDetails runs, so click handlers read it with ?. and fall back or pass
     * null before the first load.
     */
    var homeDetail: HomeDetail? = null
    /**
     * Taken from the "home_id" extra. It is sent as MLS (or "" when null) in every request map and
     * as ID when saving.
     */
    var mlsNumber: String? = null
    var graphData: List<GraphDatum>? = null
    /**
     * Also serves as the "graph loaded" flag: while it is null, toggleEstimateGraph requests the
     * graph instead of toggling its visibility.
     */
    var estimateGraphAdapter: EstimateGraphAdapter? = null
    /**
     * Stops overlapping similar-homes requests. SimilarHomesCallback clears it on both success and
     * failure, so a retry can start again.
     */
    var isSimilarHomesLoading = false
    /**
     * Picks the archived detail endpoint, shows the sold price as the headline price, and is
     * passed to the image screen as is_sold_home.
     */
    private var isArchived = false
    private var isFromListHistory = false
    private var fromPushNotification = false
    /**
     * Set from the detail response before bindHomeDetails runs. It decides whether the refund
     * block is visible and is forwarded to the refund screen.
     */
    private var isRebateScreenOn = false
    /**
     * Spinner items in years. The spinner position indexes this list when sending Years, e.g.
     * position 4 sends 25.
     */
    private val mortgageTerms = arrayListOf(5, 10, 15, 20, 25, 30)

    /**
     * Listeners are attached before the first load, so a click can happen while homeDetail is
     * still null. Loading starts at once with the intent's coordinates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mlsNumber = intent.getStringExtra("home_id")
        // When the launching intent has no coordinates, for example when openHomeDetails starts
        // this screen, the current location values are used instead.
        latitude = intent.getDoubleExtra("latitude", currentLat)
        longitude = intent.getDoubleExtra("longitude", currentLng)
        isArchived = intent.getBooleanExtra("is_archived", false)
        isFromListHistory = intent.getBooleanExtra("is_from_list_history", false)
        fromPushNotification = intent.getBooleanExtra("from_push_notification", false)
        countryCode = HOApp.getInstance().prefs.getString("country_code", "+1")
        setClickListeners()
        loadHomeDetails()
    }

    /**
     * Most handlers read homeDetail only when clicked, so they always act on the latest bound
     * detail. Before the first load, they act on null values or the intent coordinates.
     */
    private fun setClickListeners() {
        binding.backIcon.setOnClickListener { onBackPressed() }
        binding.savedIcon.setOnClickListener { saveHome() }
        binding.shareIcon.setOnClickListener {
            // Sharing needs a logged-in user; otherwise only the login prompt appears.
            if (HOApp.isLoggedIn()) {
                ZenbeTiaDialog(this, mlsNumber).show()
            } else {
                UiHelper.showLoginDialog(this, getString(R.string.please_login_to_use_all_app_features))
            }
        }
        binding.photosText.setOnClickListener { openImages() }
        binding.photoPager.setOnItemClickListener { openImages() }
        binding.virtualTourText.setOnClickListener {
            val intent = Intent(this, WebviewActivity::class.java)
            intent.putExtra("title", "Virtual Tour")
            intent.putExtra("web_url", homeDetail?.virtualTourURL)
            startActivity(intent)
        }
        binding.callIcon.setOnClickListener {
            // Dialing happens only when realtor details are present; otherwise the click does
            // nothing.
            HOApp.getInstance().realtorDetails?.let {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + it.phone)))
            }
        }
        // One listener serves the chat icon, the contact layout's chat button and the
        // contact-agent button, so all three open the message screen.
        val openMessages = View.OnClickListener { startActivity(Intent(this, UserMessageActivity::class.java)) }
        binding.chatIcon.setOnClickListener(openMessages)
        binding.contactUsLayout.ivChat.setOnClickListener(openMessages)
        binding.contactUsLayout.ivEmail.setOnClickListener {
            HOApp.getInstance().realtorDetails?.let {
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + it.email)))
            }
        }
        binding.contactAgentButton.setOnClickListener(openMessages)
        binding.getReportButton.setOnClickListener { sendHomeRequest() }
        binding.askLayout.setOnClickListener { sendAgentRequest() }
        binding.homeEstimateIcon.setOnClickListener { toggleEstimateGraph() }
        binding.homeEstimateNoteIcon.setOnClickListener {
            UiHelper.showAdviceDialog(this, homeDetail?.homeEstimateDescription)
        }
        // Flips a section between VISIBLE and GONE. A section that is INVISIBLE counts as hidden
        // and becomes VISIBLE.
        fun toggle(section: View) {
            section.visibility = if (section.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.listingHistoryLabel.setOnClickListener { toggle(binding.listingHistoryLayout.root) }
        binding.expandRoomsText.setOnClickListener { toggle(binding.roomsInnerLayout) }
        binding.disclaimerLabel.setOnClickListener { toggle(binding.disclaimerText) }
        binding.mapView.setOnClickListener {
            val intent = Intent(this, MapDetailsActivity::class.java)
            // Prefers the loaded listing's coordinates and falls back to the ones the screen was
            // opened with.
            intent.putExtra("latitude", homeDetail?.lat ?: latitude)
            intent.putExtra("longitude", homeDetail?.long ?: longitude)
            intent.putExtra("home_address", homeDetail?.address)
            startActivity(intent)
        }
        binding.directionText.setOnClickListener {
            val intent = Intent(this, HomeRouteActivity::class.java)
            intent.putExtra("home_lat", homeDetail?.lat ?: latitude)
            intent.putExtra("home_lng", homeDetail?.long ?: longitude)
            // The route starts at the current location and ends at the listing, which uses the
            // same fallback as the map.
            intent.putExtra("latitude", currentLat)
            intent.putExtra("longitude", currentLng)
            startActivity(intent)
        }
        binding.bookShowingButton.setOnClickListener {
            val intent = Intent(this, ScheduleTourActivity::class.java)
            // Passes the whole detail object, which is still null if the tour button is pressed
            // before the load finishes.
            intent.putExtra("home_details", homeDetail)
            intent.putExtra("home_id", mlsNumber)
            startActivity(intent)
        }
        binding.scheduleLayout.tvCountryCode.setOnClickListener {
            // Request code 101 is the one onActivityResult matches to take the chosen country
            // code.
            startActivityForResult(Intent(this, CountryCodeListActivity::class.java), 101)
        }
        binding.scheduleLayout.btnGoTourThisHome.setOnClickListener {
            // An empty or blank phone number only shows a message. Otherwise a full verification
            // runs, with a loader and a confirmation dialog.
            if (TextUtils.isEmpty(binding.scheduleLayout.etPhoneNumber.text.toString().trim())) {
                UiHelper.showMessage(context, getString(R.string.please_enter_phone_number))
            } else {
                verifyPhone(false, false)
            }
        }
        binding.refundLayout.llRefunds.setOnClickListener {
            val intent = Intent(this, HomeOptimaRefundActivity::class.java)
            intent.putExtra("MLS", mlsNumber)
            // The refund screen gets the same rebate flag that decides whether this block is
            // shown.
            intent.putExtra("is_rebate_on", isRebateScreenOn)
            intent.putExtra("home_price", homeDetail?.listPrice)
            startActivity(intent)
        }
        binding.joinTeamLayout.btnJoinOurTeam.setOnClickListener { startActivity(Intent(this, JoinTeamActivity::class.java)) }
        binding.monthlyMortgageLayout.btnGetPreQualified.setOnClickListener { openMortgage() }
        binding.getPreQualifiedText.setOnClickListener { openMortgage() }
    }

    /**
     * Records a "MortgageClicked" status without waiting for it: the response and any failure are
     * ignored, and the mortgage screen opens at once.
     */
    private fun openMortgage() {
        val map = requestMap()
        map["Status"] = "MortgageClicked"
        ApiClient.getService().saveUserAppStatus(map).enqueue(IgnoredResponseCallback())
        startActivity(Intent(this, MortgageActivity::class.java))
    }

    /**
     * Only a successful result for request 101 counts. A missing data intent sets countryCode to
     * null, and verifyPhone then sends an empty CountryCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == RESULT_OK) {
            countryCode = data?.getStringExtra("country_code")
            binding.scheduleLayout.tvCountryCode.text = countryCode
        }
    }

    /**
     * A screen opened from a push notification may have nothing beneath it, so back opens
     * HomeActivity and finishes this screen instead of the default back behaviour.
     */
    override fun onBackPressed() {
        if (fromPushNotification) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Starts a new instance of this screen for another listing without coordinates, so that
     * instance uses the current location until its detail arrives. It is used by listing history,
     * sold comparables and similar homes with different flags.
     */
    fun openHomeDetails(mls: String?, isArchived: Boolean, isFromListHistory: Boolean) {
        val intent = Intent(this, HomeDetailsActivity::class.java)
        intent.putExtra("home_id", mls)
        intent.putExtra("is_archived", isArchived)
        intent.putExtra("is_from_list_history", isFromListHistory)
        startActivity(intent)
    }

    /**
     * Does nothing until the detail is loaded. Null images become an empty list, and the virtual
     * tour url is added only when it is non-empty.
     */
    private fun openImages() {
        val detail = homeDetail ?: return
        val intent = Intent(this, HomeImagesActivity::class.java)
        intent.putExtra("home_id", mlsNumber)
        intent.putStringArrayListExtra("images", ArrayList(detail.images.orEmpty()))
        intent.putExtra("is_sold_home", isArchived)
        if (!TextUtils.isEmpty(detail.virtualTourURL)) intent.putExtra("virtual_tour_url", detail.virtualTourURL)
        startActivity(intent)
    }

    /**
     * Builds a fresh map on each call, so callers can add keys without affecting other requests. A
     * missing user id or MLS is sent as "".
     */
    private fun requestMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["UserId"] = HOApp.getInstance().prefs.getString("user_id", "")
        map["MLS"] = mlsNumber ?: ""
        return map
    }

    /**
     * Coordinates go as Double.toString text, e.g. 43.65 becomes "43.65".
     */
    private fun requestMap(lat: Double, lng: Double): HashMap<String, String> {
        val map = requestMap()
        map["Latitude"] = lat.toString()
        map["Longitude"] = lng.toString()
        return map
    }

    /**
     * When there is no network, it hands itself to UiHelper.checkNetwork as the action to rerun
     * and stops. Otherwise it shows the shimmer loader and picks the endpoint by isArchived.
     */
    fun loadHomeDetails() {
        if (!UiHelper.checkNetwork(context) { loadHomeDetails() }) return
        findViewById<View>(R.id.clLoader).show()
        binding.loaderLayout.shimmerLayout.startShimmerAnimation()
        val map = requestMap(latitude, longitude)
        val service = ApiClient.getService()
        (if (isArchived) service.getArchivedHomeDetails(map) else service.getHomeDetails(map))
            .enqueue(HomeDetailCallback(this))
    }

    /**
     * homeDetail must be assigned first, because showMonthlyCosts reads its taxes and maintenance
     * and loadSimilarHomes dereferences it with !!. The two follow-up requests start last, after
     * every section is bound.
     */
    private fun bindHomeDetails(detail: HomeDetail, disclaimer: String?) {
        homeDetail = detail
        // Archived listings headline the sold price, and active ones the list price.
        binding.homePriceText.text = if (isArchived) detail.soldPrice else detail.listPrice
        binding.homeAddressText.text = detail.address
        binding.homeLocationText.text = detail.municipalityDistrict
        // Adds the extra bedrooms only when present, e.g. "3" and "1" give "3 + 1 beds", while "3"
        // and an empty extra give "3 beds".
        binding.noBedsText.text = (if (TextUtils.isEmpty(detail.bedroomsPluse)) detail.bedrooms else detail.bedrooms + " + " + detail.bedroomsPluse) + " beds"
        binding.noBathsText.text = detail.washrooms + " baths"
        binding.typeText.text = detail.type
        binding.homeTypesText.text = detail.typeOfHome
        binding.daysOnMarketText.text = detail.daysOnMarket + " days on market"
        binding.descriptionText.text = detail.remarksForClients
        binding.providedByText.text = detail.listBrokerage
        binding.extrasText.text = detail.extra
        binding.marketText.text = detail.homeStatus
        binding.soldPriceText.text = detail.soldPrice
        binding.soldDateText.text = detail.soldDate
        binding.estPriceText.text = detail.homeEstimate
        binding.estimatePriceText.text = detail.homeEstimate
        binding.estimateDescText.text = detail.homeEstimateDiff
        binding.optimaEstimateText.text = detail.homeEstimateDescription
        binding.disclaimerText.text = disclaimer
        // Counts the image urls, so a null list reads "0 Photos".
        binding.photosText.text = (detail.images?.size ?: 0).toString() + " Photos"
        if (TextUtils.isEmpty(detail.virtualTourURL)) binding.virtualTourText.hide() else binding.virtualTourText.show()
        // Only an explicit false hides the estimate; true or null shows it.
        if (detail.showHomeEstimate == false) binding.optimaEstimateLayout.hide() else binding.optimaEstimateLayout.show()
        // Without property advice, the advice views keep whatever they held before.
        detail.propertyAdvice?.let {
            binding.ourAdviceLabel.text = it.adviceTitle
            binding.ourAdviceText.text = it.adviceDescription
            if (it.isAdviceEnabled == true) binding.ourAdviceText.show() else binding.ourAdviceText.hide()
        }
        // A new adapter is set on each bind, so a reload replaces the pages rather than adding to
        // them.
        binding.photoPager.adapter = PhotoPagerAdapter(detail.images.orEmpty())
        bindFeatures(detail)
        bindListingHistory(detail)
        bindContact()
        bindMortgage(detail)
        binding.refundLayout.tvRefundAmount.text = detail.rebatePrice
        // isRebateScreenOn was set by HomeDetailCallback just before this call.
        if (isRebateScreenOn) binding.refundLayout.llRefunds.show() else binding.refundLayout.llRefunds.hide()
        val prefs = HOApp.getInstance().prefs
        // The tour form is prefilled from stored profile values, with "" when a value is missing.
        binding.scheduleLayout.etUsername.setText(prefs.getString("user_name", ""))
        binding.scheduleLayout.etEmail.setText(prefs.getString("user_email", ""))
        binding.scheduleLayout.etPhoneNumber.setText(prefs.getString("user_phone", ""))
        binding.scheduleLayout.tvCountryCode.text = countryCode
        // Testimonials show in a horizontal list. Without any, the whole reviews block is hidden,
        // and taps on a review do nothing.
        if (!detail.testimonials.isNullOrEmpty()) {
            binding.userReviewsLayout.tvReviewHeading.text = detail.reviewHeading
            binding.userReviewsLayout.rvUserReviews.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.userReviewsLayout.rvUserReviews.adapter = ReviewsAdapter(ArrayList(detail.testimonials), getAvailableWidth(50f)) {}
        } else {
            binding.userReviewsLayout.reviewsLayout.hide()
        }
        // The life-factor tabs use the detail's coordinates, unlike the first load, which used the
        // intent's.
        setupLifeFactors(detail)
        loadSimilarHomes()
        loadSoldComparables()
    }

    /**
     * Views are removed first, so rebinding after a reload does not duplicate rows. linkedMapOf
     * keeps insertion order, so rows appear as listed, and null or empty values get no row.
     */
    private fun bindFeatures(detail: HomeDetail) {
        binding.featuresLayout.removeAllViews()
        val features = linkedMapOf("Style" to detail.style, "Approx Age" to detail.approxAge,
            "Square Footage" to detail.approxSquareFootage, "Lot Size" to detail.lotSize,
            "Basement" to detail.basement1, "Exterior" to detail.exterior1, "Garage Spaces" to detail.garageSpaces,
            "Parking Type" to detail.parkingType, "Parking Spaces" to detail.parkingSpaces,
            "Heat Type" to detail.heatType, "Heat Source" to detail.heatSource,
            "Air Conditioning" to detail.airConditioning, "Pool" to detail.pool, "Kitchen" to detail.kitchen,
            "Maintenance" to detail.maintenance, "Taxes" to detail.taxes, "Community" to detail.community)
        for ((label, value) in features) {
            if (!TextUtils.isEmpty(value)) {
                val item = MyHomeItemBinding.inflate(layoutInflater, binding.featuresLayout, false)
                item.lbItem.text = label
                item.tvItem.text = value
                binding.featuresLayout.addView(item.root)
            }
        }
        binding.roomsInnerLayout.removeAllViews()
        // With no rooms, the whole rooms section is hidden and the method ends here.
        if (detail.roomsAndExtras.isNullOrEmpty()) {
            binding.roomsLayout.hide()
            return
        }
        binding.roomsLayout.show()
        // One row per room, inflated without attaching, then added, so each row takes its layout
        // params from roomsInnerLayout.
        for (room in detail.roomsAndExtras) {
            val inflate = layoutInflater.inflate(R.layout.item_rooms, binding.roomsInnerLayout, false)
            inflate.findViewById<TextView>(R.id.tvRoomsType).text = room.type
            inflate.findViewById<TextView>(R.id.tvRoomsLevel).text = room.level
            inflate.findViewById<TextView>(R.id.tvRoomsDimensions).text = room.dimensions
            binding.roomsInnerLayout.addView(inflate)
        }
    }

    /**
     * The text is set in every case. The history list and its label are hidden when this screen
     * was opened from a history row or when there is no history data.
     */
    private fun bindListingHistory(detail: HomeDetail) {
        binding.listingHistoryLayout.tvListingHistory.text = detail.listingHistoryText
        if (isFromListHistory || detail.listingHistoryData.isNullOrEmpty()) {
            binding.listingHistoryLabel.hide()
            binding.listingHistoryLayout.root.hide()
            return
        }
        binding.listingHistoryLayout.rvListingHistory.layoutManager = LinearLayoutManager(this)
        binding.listingHistoryLayout.rvListingHistory.isNestedScrollingEnabled = false
        // A tapped row opens that row's MLS as an active listing opened from history, so the new
        // screen hides its own history.
        binding.listingHistoryLayout.rvListingHistory.adapter = ListingHistoryAdapter(detail.listingHistoryData) {
            openHomeDetails(detail.listingHistoryData[it].mls, false, true)
        }
    }

    /**
     * Without realtor details, the contact views are left untouched.
     */
    private fun bindContact() {
        val realtor = HOApp.getInstance().realtorDetails ?: return
        Glide.with(this).load(realtor.image).placeholder(R.drawable.house_2).into(binding.contactUsLayout.ivRealtor)
        binding.contactUsLayout.tvRealtorName.text = realtor.name
        binding.contactUsLayout.tvRelatorDesignation.text = realtor.title
        binding.contactUsLayout.tvBrokerageName.text = realtor.brokerage
        binding.contactUsLayout.tvReview.text = realtor.agentReview
        // The rating arrives as text. Null or unparseable text gives 0, e.g. "4.5" gives 4.5f.
        binding.contactUsLayout.ratingBar.rating = realtor.rating?.toFloatOrNull() ?: 0f
    }

    /**
     * Builds three tabs in this order: amenities, school rating and price trend. Each fragment
     * gets its inputs through arguments, and a null community is sent as "".
     */
    private fun setupLifeFactors(detail: HomeDetail) {
        val adapter = FragmentTabAdapter(supportFragmentManager)
        val amenities = AmenitiesFragment()
        amenities.arguments = Bundle().apply {
            putDouble("latitude", detail.lat)
            putDouble("longitude", detail.long)
            putString("extra_mls", mlsNumber ?: "")
        }
        adapter.addFragment(amenities, getString(R.string.amenities))
        val schools = SchoolListFragment()
        schools.arguments = Bundle().apply {
            putDouble("latitude", detail.lat)
            putDouble("longitude", detail.long)
            putString("extra_mls", mlsNumber ?: "")
            putParcelableArrayList("school_data", detail.schoolData)
        }
        adapter.addFragment(schools, getString(R.string.school_rating))
        val priceTrend = PriceTrendFragment()
        priceTrend.arguments = Bundle().apply {
            putDouble("latitude", detail.lat)
            putDouble("longitude", detail.long)
            putString("community", detail.community ?: "")
            putString("home_type", detail.typeOfHome)
        }
        adapter.addFragment(priceTrend, getString(R.string.price_trend))
        binding.lifeFactorsPager.adapter = adapter
        binding.lifeFactorsTabLayout.tabs.setupWithViewPager(binding.lifeFactorsPager)
    }

    /**
     * Initial values are set before any listener is attached, so filling the calculator sends no
     * mortgage request.
     */
    private fun bindMortgage(detail: HomeDetail) {
        val calculator = binding.mortgageCalculatorLayout
        // Keeps only the digits of the list price, e.g. "$1,299,000" becomes "1299000", so
        // homePrice can parse it.
        calculator.etEstimateHomePrice.setText(detail.listPrice?.replace("[^0-9]".toRegex(), ""))
        calculator.seekBarDownPayment.progress = detail.downPaymentPer
        // The rate bar works in tenths of a percent, e.g. a rate of 4.5 sets progress 45.
        calculator.seekBarRate.progress = (detail.rate * 10).toInt()
        showDownPayment()
        calculator.etRate.setText(detail.rate.toString())
        calculator.spTerm.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, mortgageTerms)
        // A term not in mortgageTerms gives index -1, which max turns into 0, i.e. 5 years; 25
        // years selects index 4.
        calculator.spTerm.setSelection(Math.max(0, mortgageTerms.indexOf(detail.years)))
        calculator.tvMortgagePayment.text = detail.mortgagePayment
        // The first breakdown uses the monthly payment from the detail and sends no request.
        showMonthlyCosts(detail.mortgageMonthlyPayment)
        val seekListener = object : SeekBar.OnSeekBarChangeListener {
            // A down-payment change from any source refreshes both down-payment fields. A rate-bar
            // change rewrites the rate field only when the user drags, so a rate typed into the
            // field and copied onto the bar is not overwritten, e.g. progress 37 gives "3.7".
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (seekBar != calculator.seekBarRate) showDownPayment() else if (fromUser) calculator.etRate.setText((progress / 10f).toString())
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // The request is sent once, when a drag ends, rather than on every step of progress.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                calculateMortgage()
            }
        }
        calculator.seekBarDownPayment.setOnSeekBarChangeListener(seekListener)
        calculator.seekBarRate.setOnSeekBarChangeListener(seekListener)
        // A typed price, rate or down payment counts once its input is done: the bars move to it.
        val typedListener = TextView.OnEditorActionListener { field, _, _ ->
            val typed = field.text.toString().toDoubleOrNull()
            // Non-numeric input leaves the bars alone, but the recalculation below still runs. A
            // typed price has no case here; showDownPayment then recomputes the dollars from the
            // new price.
            if (typed != null) when (field) {
                calculator.etRate -> calculator.seekBarRate.progress = (typed * 10).toInt()
                calculator.etDownPaymentPer -> calculator.seekBarDownPayment.progress = typed.toInt()
                // Dollars become a whole percent of the price, e.g. 100000 of 500000 gives 20. A
                // price of 0 leaves the bar unchanged.
                calculator.etDownPayment -> homePrice().let { price ->
                    if (price > 0) calculator.seekBarDownPayment.progress = (typed * 100 / price).toInt()
                }
            }
            // showDownPayment then rewrites the dollar field from the whole percent, e.g. 123456
            // of 500000 becomes 24% and 120000. Returning false leaves the editor action
            // unconsumed, so its default handling still runs.
            showDownPayment(); calculateMortgage(); false
        }
        calculator.etEstimateHomePrice.setOnEditorActionListener(typedListener)
        calculator.etRate.setOnEditorActionListener(typedListener)
        calculator.etDownPayment.setOnEditorActionListener(typedListener)
        calculator.etDownPaymentPer.setOnEditorActionListener(typedListener)
        calculator.spTerm.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The spinner also reports the term it first shows, whose payment the details already carry.
            private var shownTerm = calculator.spTerm.selectedItemPosition

            // Picking the term already shown sends nothing; any other term is recorded and
            // recalculated.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == shownTerm) return
                shownTerm = position
                calculateMortgage()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /** The calculator's home price, as typed (0 while it is no number). */
    private fun homePrice() = binding.mortgageCalculatorLayout.etEstimateHomePrice.text.toString().toLongOrNull() ?: 0L

    /**
     * Derives both fields from the bar and the typed price in Long arithmetic, multiplying before
     * dividing, e.g. 450000 at 20 gives 90000. A price that is not a number gives 0.
     */
    private fun showDownPayment() {
        val calculator = binding.mortgageCalculatorLayout
        val price = homePrice()
        calculator.etDownPaymentPer.setText(calculator.seekBarDownPayment.progress.toString())
        calculator.etDownPayment.setText((price * calculator.seekBarDownPayment.progress / 100).toString())
    }

    /**
     * Reads the current inputs. DownPayment is sent as the bar's percent, not in dollars, and an
     * unparseable rate is sent as 0.
     */
    fun calculateMortgage() {
        val calculator = binding.mortgageCalculatorLayout
        val map = HashMap<String, Any>()
        map["HomePrice"] = homePrice()
        map["DownPayment"] = calculator.seekBarDownPayment.progress
        map["Rate"] = calculator.etRate.text.toString().toFloatOrNull() ?: 0f
        map["Years"] = mortgageTerms[calculator.spTerm.selectedItemPosition]
        ApiClient.getService().getMortgageAmount(map).enqueue(MortgageCallback(this))
    }

    /** The breakdown in monthly figures (a twelfth of the yearly taxes) and their sum. */
    private fun showMonthlyCosts(payment: String?) {
        // Keeps the digits of a money text and parses them, so null or digit-free text counts as
        // 0.
        val breakdown = binding.monthlyMortgageLayout
        val amount = { text: String? -> text?.replace("[^0-9]".toRegex(), "")?.toLongOrNull() ?: 0L }
        // Yearly taxes become monthly by integer division, e.g. "$4,800" gives 400. A result of 0
        // leaves the taxes text empty.
        val taxes = amount(homeDetail?.taxes) / 12
        breakdown.tvPrincipal.text = payment
        breakdown.tvTaxes.text = if (taxes > 0) StringUtils.formatPrice(taxes.toString()) else ""
        breakdown.tvFees.text = homeDetail?.maintenance
        // The bar shows the payment's share of the total, e.g. a payment of 2000, taxes of 400 and
        // fees of 600 give a total of 3000 and progress 66.
        val total = amount(payment) + taxes + amount(homeDetail?.maintenance)
        breakdown.tvTotalMonthlyMortgage.text = StringUtils.formatPrice(total.toString())
        breakdown.ProgressBar.progress = if (total > 0) (amount(payment) * 100 / total).toInt() else 0
    }

    /**
     * The first tap loads the graph, and EstimateGraphCallback sets the adapter and the hide icon.
     * Later taps only flip the graph's visibility and swap the icon.
     */
    private fun toggleEstimateGraph() {
        if (estimateGraphAdapter == null) {
            loadEstimateGraph()
        } else if (binding.estimateGraphLayout.visibility == View.VISIBLE) {
            binding.estimateGraphLayout.hide()
            binding.homeEstimateIcon.setImageResource(R.drawable.show)
        } else {
            binding.estimateGraphLayout.show()
            binding.homeEstimateIcon.setImageResource(R.drawable.hide)
        }
    }

    /**
     * Needs the loaded detail for its coordinates; before the first load it does nothing.
     */
    fun loadEstimateGraph() {
        val detail = homeDetail ?: return
        UiHelper.showProgressLoader(context)
        val map = requestMap(detail.lat, detail.long)
        ApiClient.getService().getHomeEstimateGraphData(map).enqueue(EstimateGraphCallback(this))
    }

    /**
     * Precondition: homeDetail is set, which holds when it is called from bindHomeDetails or its
     * retries. A call while a request is pending is dropped.
     */
    fun loadSimilarHomes() {
        if (isSimilarHomesLoading) return
        isSimilarHomesLoading = true
        val map = requestMap(homeDetail!!.lat, homeDetail!!.long)
        ApiClient.getService().getSimilarHomesAPI(map).enqueue(SimilarHomesCallback(this))
    }

    /**
     * Runs without a loader and sends only the user id and MLS.
     */
    fun loadSoldComparables() {
        ApiClient.getService().getHomeEstimateSoldHomes(requestMap()).enqueue(SoldComparableCallback(this))
    }

    /**
     * The login check comes before the network check. When there is no network, it hands itself
     * over as the action to rerun.
     */
    fun saveHome() {
        if (!HOApp.isLoggedIn()) {
            UiHelper.showLoginDialog(this, getString(R.string.please_login_to_use_all_app_features))
            return
        }
        if (!UiHelper.checkNetwork(context) { saveHome() }) return
        UiHelper.showProgressLoader(context)
        // This endpoint takes the listing id under the key ID rather than MLS.
        val map = HashMap<String, String>()
        map["UserId"] = HOApp.getInstance().prefs.getString("user_id", "")
        map["ID"] = mlsNumber ?: ""
        ApiClient.getService().addSavedHomes(map).enqueue(SaveHomeCallback(this))
    }

    /**
     * Sends the user id and MLS. HomeRequestCallback dismisses the loader when the response
     * arrives.
     */
    fun sendHomeRequest() {
        UiHelper.showProgressLoader(context)
        ApiClient.getService().sendHomeReport(requestMap()).enqueue(HomeRequestCallback(this))
    }

    /**
     * Same request shape as sendHomeRequest, sent to the ask-about-this-home endpoint, with its
     * own callback.
     */
    fun sendAgentRequest() {
        UiHelper.showProgressLoader(context)
        ApiClient.getService().askMeHomeDetails(requestMap()).enqueue(AgentRequestCallback(this))
    }

    /**
     * When validateOnly is true, there is no loader and PhoneVerifyCallback ignores the response.
     * useRightSelection is only carried along so a failed request can be retried with the same
     * flags.
     */
    fun verifyPhone(validateOnly: Boolean, useRightSelection: Boolean) {
        val prefs = HOApp.getInstance().prefs
        val map = HashMap<String, String>()
        map["UserId"] = prefs.getString("user_id", "")
        map["CountryCode"] = countryCode ?: ""
        map["Phone"] = binding.scheduleLayout.etPhoneNumber.text.toString().trim()
        if (!validateOnly) UiHelper.showProgressLoader(context)
        ApiClient.getService().setupUserPhone(map)
            .enqueue(PhoneVerifyCallback(validateOnly, this, prefs, map, useRightSelection))
    }

    /** Photos of the header pager, one ImageView per url. */
    inner class PhotoPagerAdapter(private val images: List<String>) : PagerAdapter() {
        /**
         * One page per image url; an empty list gives no pages.
         */
        override fun getCount(): Int = images.size

        /**
         * Each page object is its ImageView, so the pager matches views by identity.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        /**
         * Images load asynchronously with a placeholder, so a page is added at once and filled
         * when its image arrives.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(container.context).load(images[position]).placeholder(R.drawable.house_2).into(imageView)
            container.addView(imageView)
            return imageView
        }

        /**
         * Removes the same ImageView that instantiateItem returned for this position.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /**
     * The shimmer stops on both outcomes, but the loader container is hidden only when a response
     * arrives. A failure passes a retry runnable to UiHelper.
     */
    class HomeDetailCallback(private val activity: HomeDetailsActivity) : Callback<HomeDetailResult> {
        override fun onFailure(call: Call<HomeDetailResult>, t: Throwable) {
            activity.binding.loaderLayout.shimmerLayout.stopShimmerAnimation()
            UiHelper.handleRequestError(activity.context, t, HomeDetailRetryRunnable(activity))
        }

        override fun onResponse(call: Call<HomeDetailResult>, response: Response<HomeDetailResult>) {
            activity.binding.loaderLayout.shimmerLayout.stopShimmerAnimation()
            activity.findViewById<View>(R.id.clLoader).hide()
            if (response.isSuccessful) {
                // A resultFlag of 1 marks success. Any other flag shows the server message and
                // leaves the screen unbound.
                if (response.body()!!.resultFlag == 1) {
                    // Must be set before binding, because bindHomeDetails reads it to show or hide
                    // the refund block.
                    activity.isRebateScreenOn = response.body()!!.data.isRebateScreenOn
                    activity.bindHomeDetails(response.body()!!.data.homeDetail, response.body()!!.data.disclaimer)
                } else {
                    UiHelper.showMessage(activity.context, response.body()!!.message)
                }
            } else {
                activity.showErrorResponse(response.errorBody())
            }
        }
    }

    /**
     * A successful HTTP response always clears the list first. It refills it only when the flag is
     * 1, dropping null entries, so a failed flag hides the section as well.
     */
    class SoldComparableCallback(private val activity: HomeDetailsActivity) : Callback<SoldHomeComparableResponse> {
        override fun onFailure(call: Call<SoldHomeComparableResponse>, t: Throwable) {
            UiHelper.handleRequestError(activity.context, t, SoldComparableRetryRunnable(activity))
        }

        override fun onResponse(call: Call<SoldHomeComparableResponse>, response: Response<SoldHomeComparableResponse>) {
            if (response.isSuccessful) {
                activity.soldComparableList.clear()
                if (response.body()!!.resultFlag == 1) {
                    response.body()!!.data?.filterNotNull()?.let { activity.soldComparableList.addAll(it) }
                }
                if (activity.soldComparableList.isEmpty()) {
                    activity.binding.soldComparableLabel.hide()
                    activity.binding.soldComparableList.hide()
                    return
                }
                activity.binding.soldComparableList.layoutManager =
                    LinearLayoutManager(activity.context, LinearLayoutManager.HORIZONTAL, false)
                // A tapped comparable opens as an archived listing, so its screen uses the
                // archived endpoint and sold price.
                activity.binding.soldComparableList.adapter = SoldComparableAdapter(activity, activity.soldComparableList) {
                    activity.openHomeDetails(activity.soldComparableList[it].mLS, true, false)
                }
            } else {
                activity.showErrorResponse(response.errorBody())
            }
        }
    }

    /**
     * The response's maintenaceAmount is shown as the calculator's payment and also fed to
     * showMonthlyCosts, which rebuilds the monthly total from it.
     */
    class MortgageCallback(private val activity: HomeDetailsActivity) : Callback<MortgageCalculatorResponse> {
        override fun onFailure(call: Call<MortgageCalculatorResponse>, t: Throwable) {
            UiHelper.handleRequestError(activity.context, t, MortgageRetryRunnable(activity))
        }

        override fun onResponse(call: Call<MortgageCalculatorResponse>, response: Response<MortgageCalculatorResponse>) {
            if (response.isSuccessful) {
                if (response.body()!!.resultFlag == 1) {
                    activity.binding.mortgageCalculatorLayout.tvMortgagePayment.text = response.body()!!.maintenaceAmount
                    activity.showMonthlyCosts(response.body()!!.maintenaceAmount)
                } else {
                    UiHelper.showMessage(activity.context, response.body()!!.message)
                }
            } else {
                activity.showErrorResponse(response.errorBody())
            }
        }
    }

    /** Static entry points of the retry listeners in package retry. */
    companion object {
        @JvmStatic fun runSimilarHomesLoad(activity: HomeDetailsActivity) = activity.loadSimilarHomes()
        @JvmStatic fun runLoadEstimateGraph(activity: HomeDetailsActivity) = activity.loadEstimateGraph()
        @JvmStatic fun runSaveHome(activity: HomeDetailsActivity) = activity.saveHome()
        @JvmStatic fun runSendReport(activity: HomeDetailsActivity) = activity.sendHomeRequest()
        @JvmStatic fun runAskMe(activity: HomeDetailsActivity) = activity.sendAgentRequest()
    }

    /**
     * startRefresh reruns the full detail load, including the shimmer and the endpoint choice.
     */
    object SaveCallback {
        @JvmStatic fun startRefresh(activity: HomeDetailsActivity) = activity.loadHomeDetails()
    }

    /**
     * startSync reruns the sold-comparables request.
     */
    object ActionCallback {
        @JvmStatic fun startSync(activity: HomeDetailsActivity) = activity.loadSoldComparables()
    }

    /**
     * startToggle resends the mortgage request with the calculator's current inputs.
     */
    object ToggleCallback {
        @JvmStatic fun startToggle(activity: HomeDetailsActivity) = activity.calculateMortgage()
    }

    /**
     * On failure, the retry reruns saveHome, which repeats the login and network checks. On
     * success, the saved icon switches to its active image.
     */
    class SaveHomeCallback(private val activity: HomeDetailsActivity) : Callback<CommonResponse> {
        override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
            UiHelper.handleRequestError(activity.context, t) { activity.saveHome() }
        }

        override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
            UiHelper.dismissProgressLoader()
            if (response.isSuccessful) {
                if (response.body()!!.resultFlag == 1) {
                    // Turn escaped line breaks of the message into real ones
                    UiHelper.showMessage(activity.context, response.body()!!.message.replace("\\n", "\n"))
                    activity.binding.savedIcon.setImageResource(R.drawable.save_active)
                } else {
                    UiHelper.showMessage(activity.context, response.body()!!.message)
                }
            } else {
                activity.showErrorResponse(response.errorBody())
            }
        }
    }

    /**
     * The server message is shown whatever its resultFlag; an unsuccessful HTTP status goes to
     * showErrorResponse.
     */
    class HomeRequestCallback(private val activity: HomeDetailsActivity) : Callback<CommonResponse> {
        override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
            UiHelper.handleRequestError(activity.context, t) { activity.sendHomeRequest() }
        }

        override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
            UiHelper.dismissProgressLoader()
            if (response.isSuccessful) {
                response.body()!!.resultFlag
                UiHelper.showMessage(activity.context, response.body()!!.message)
            } else {
                activity.showErrorResponse(response.errorBody())
            }
        }
    }

    /**
     * Assigning estimateGraphAdapter here is what switches toggleEstimateGraph from loading to
     * showing and hiding. homeDetail was non-null when the request was sent.
     */
    class EstimateGraphCallback(private val activity: HomeDetailsActivity) : Callback<EstimateGraphResult> {
        companion object {
            @JvmStatic fun startGraphLoad(activity: HomeDetailsActivity) = activity.loadEstimateGraph()
        }

        /**
         * The loader is dismissed after the retry action has been handed to UiHelper.
         */
        override fun onFailure(call: Call<EstimateGraphResult>, t: Throwable) {
            UiHelper.handleRequestError(activity.context, t) { activity.loadEstimateGraph() }
            UiHelper.dismissProgressLoader()
        }

        override fun onResponse(call: Call<EstimateGraphResult>, response: Response<EstimateGraphResult>) {
            UiHelper.dismissProgressLoader()
            if (response.isSuccessful) {
                if (response.body()!!.resultFlag == 1) {
                    activity.graphData = response.body()!!.data.graphData
                    activity.estimateGraphAdapter = EstimateGraphAdapter(
                        activity.binding.scrollView,
                        true,
                        LatLng(activity.homeDetail!!.lat, activity.homeDetail!!.long),
                        activity.mlsNumber,
                        activity,
                        response.body()!!.data,
                        activity.binding.estimateGraphLayout
                    )
                    activity.binding.homeEstimateIcon.setImageResource(R.drawable.hide)
                } else {
                    UiHelper.showMessage(activity.context, response.body()!!.message)
                }
            } else {
                activity.showErrorResponse(response.errorBody())
            }
        }
    }

    /**
     * The function type is what HomeListAdapter is given as its click handler, and the second
     * argument is not used. The position indexes the activity's similarHomes list.
     */
    class SimilarHomeClickListener(activity: HomeDetailsActivity ) :
        (Int, String?) -> Unit {
        val activity=activity
        override fun invoke(position: Int, similarView: String?) {
            // A listing that is not from CREA, tapped while the "user_login" preference is false,
            // opens the landing screen with is_back; otherwise the listing opens as active.
            if (!activity.similarHomes.get(position).isCrea && !HOApp.getInstance().prefs.getBoolean("user_login", false)) {
                val intent: Intent = Intent(activity, LandingActivity::class.java)
                intent.putExtra("is_back", true)
                activity.startActivity(intent)
            } else {
                activity.openHomeDetails(activity.similarHomes.get(position).getmLS(), false, false)
            }
        }
    }

    /**
     * The loading flag is cleared first in both outcomes, so a retry or a later bind can request
     * again. An unsuccessful HTTP status changes no views.
     */
    class SimilarHomesCallback(private val activity: HomeDetailsActivity) : Callback<ClusterHomes> {
        companion object {
            @JvmStatic fun startLoadSimilar(activity: HomeDetailsActivity) = activity.loadSimilarHomes()
        }

        override fun onFailure(call: Call<ClusterHomes>, t: Throwable) {
            activity.isSimilarHomesLoading = false
            UiHelper.handleRequestError(activity.context, t) { activity.loadSimilarHomes() }
        }

        override fun onResponse(call: Call<ClusterHomes>, response: Response<ClusterHomes>) {
            activity.isSimilarHomesLoading = false
            if (response.isSuccessful) {
                // Cleared on every successful response, so a failed flag or an empty result falls
                // through to the "no similar homes" state below.
                activity.similarHomes.clear()
                if (response.body()!!.resultFlag == 1) {
                    if (response.body()!!.data.result != null && response.body()!!.data.result.size > 0) {
                        // Skip the home that is already shown
                        for (home in response.body()!!.data.result) {
                            // The comparison ignores case, e.g. "ab123" is dropped when the shown
                            // MLS is "AB123". A null mlsNumber matches no home.
                            if (!home.getmLS().equals(activity.mlsNumber, true)) {
                                activity.similarHomes.add(home)
                            }
                        }
                    }
                    if (activity.similarHomes.size > 0) {
                        activity.binding.noSimilarHomesText.hide()
                        activity.binding.similarHomesList.show()
                        val adapter = HomeListAdapter(
                            activity.context,
                            activity.similarHomes,
                            null,
                            true,
                            SimilarHomeClickListener(activity)
                        )
                        activity.binding.similarHomesList.layoutManager =
                            LinearLayoutManager(activity.context, LinearLayoutManager.HORIZONTAL, false)
                        activity.binding.similarHomesList.isNestedScrollingEnabled = false
                        activity.binding.similarHomesList.adapter = adapter
                        return
                    }
                }
                // Reached when the flag is not 1 or no other listing remained after filtering.
                activity.binding.noSimilarHomesText.show()
                activity.binding.similarHomesList.hide()
            }
        }
    }

    /**
     * Used for fire-and-forget status reports: both the response and any failure are dropped.
     */
    class IgnoredResponseCallback : Callback<CommonResponse> {
        override fun onFailure(call: Call<CommonResponse>, t: Throwable) {}

        override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {}
    }

    /**
     * Like HomeRequestCallback: the message is shown whatever the flag, and a failure offers to
     * resend the ask request.
     */
    class AgentRequestCallback(private val activity: HomeDetailsActivity) : Callback<CommonResponse> {
        override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
            UiHelper.handleRequestError(activity.context, t) { activity.sendAgentRequest() }
        }

        override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
            UiHelper.dismissProgressLoader()
            if (response.isSuccessful) {
                response.body()!!.resultFlag
                UiHelper.showMessage(activity.context, response.body()!!.message)
            } else {
                activity.showErrorResponse(response.errorBody())
            }
        }
    }

    /**
     * Keeps the sent request map, so the stored phone is the number that was verified, even if the
     * field has changed since.
     */
    class PhoneVerifyCallback(validateOnly: Boolean, activity: HomeDetailsActivity, prefs: PreferenceStore, request_data: HashMap<String, String>, useRightSelection: Boolean,) : Callback<CommonResponse> {
        private val validateOnly: Boolean
        val activity=activity
        val prefs=prefs
        val request_data=request_data
        val useRightSelection=useRightSelection

        override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
            UiHelper.handleRequestError(activity.context, t) {
                activity.verifyPhone(validateOnly, useRightSelection)
            }
        }

        /**
         * The loader is dismissed even for validate-only calls, which then stop before reading the
         * response.
         */
        override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
            UiHelper.dismissProgressLoader()
            if (validateOnly) return
            if (response.isSuccessful) {
                if (response.body()!!.resultFlag == 1) {
                    // Preferences change only when the alert's button is pressed. A non-empty
                    // country code is stored with a leading "+", e.g. "44" becomes "+44" and "91 "
                    // becomes "+91".
                    UiHelper.showAlert(activity.context,
                        "",
                        response.body()!!.message
                    ) { dialog, _ ->
                        // Store the country code with a leading "+"
                        if (!TextUtils.isEmpty(activity.countryCode)) prefs.putString(
                            "country_code",
                            if (activity.countryCode!!.startsWith("+")) activity.countryCode else "+" + activity.countryCode!!.trim { it <= ' ' })
                        prefs.putString("user_phone", request_data["Phone"])
                        dialog.dismiss()
                    }
                } else {
                    UiHelper.showMessage(activity.context, response.body()!!.message)
                }
            } else {
                activity.showErrorResponse(response.errorBody())
            }
        }

        /**
         * Assigns validateOnly, which is declared without an initializer.
         */
        init {
            this.validateOnly = validateOnly
        }
    }
}
