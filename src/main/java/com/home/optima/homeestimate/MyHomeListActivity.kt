/*
 * Shows the user's saved homes in an expandable list, with a sample-report request form, an
 * add-home dialog and a pager of selling steps below it. onCreate builds the adapter over the
 * shared `homes` list and then loads the list from the server. Each card's expand action loads one
 * kind of data for that home on demand (details, listing history, sold or active nearby homes),
 * writes it into `homes[index]` and redraws that card or the whole list. The same `homes` order
 * drives the address spinner, so spinner index i is always `homes[i]`. If the server returns no
 * homes, or the last one is unclaimed, the screen hands off to MyHomeActivity and finishes.
 */
package com.home.optima.homeestimate

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.button.MaterialButton
import com.home.optima.HOApp
import com.home.optima.R
import com.home.optima.auth.LandingActivity
import com.home.optima.homeestimate.model.SellingProcess
import com.home.optima.pojo.CommonResponse
import com.home.optima.pojo.homdedetails.ListingHistory
import com.home.optima.pojo.homeestimate.DataItem
import com.home.optima.pojo.homeestimate.myhomelist.MyHome
import com.home.optima.pojo.homeestimate.myhomelist.MyHomeDetailsResponse
import com.home.optima.pojo.homeestimate.myhomelist.MyHomeResponse
import com.home.optima.pojo.homeestimate.soldhome.SoldHomeResponse
import app.home.adapters.HomeListAdapter
import app.home.adapters.SellingProcessPagerAdapter
import app.binding.MyHomeListBinding
import app.util.AddressAutoComplete
import app.util.UiHelper
import app.util.Validators
import api.ApiClient
import callback.ActionListener
import androidx.core.view.ViewCompat
import extensions.hide
import extensions.orDefault
import extensions.setOnTextChanged
import extensions.show
import extensions.textValue
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

/**
 * Acts as the one click listener for every button wired in bindClickListeners; onClick tells them
 * apart by view id.
 */
class MyHomeListActivity : HomeEstimateActivity(), View.OnClickListener {

    //region Fields
    private lateinit var binding: MyHomeListBinding
    /**
     * The single list behind the adapter, the spinner and every request callback; it is only
     * changed in place (clear, addAll, item replace or field writes), each followed by an adapter
     * notify.
     */
    private val homes: ArrayList<MyHome> by lazy { ArrayList() }
    /**
     * Assigned in setupHomeList, which onCreate runs before any request is sent, so the async
     * callbacks that use it find it set.
     */
    private lateinit var myHomeAdapter: HomeListAdapter

    /**
     * Read from the launching intent in onCreate; false when the extra is absent.
     */
    private var listingRateExtra = false
    /**
     * Set to true when the spinner picks a saved home and back to false when a suggestion is
     * picked in the add-home dialog.
     */
    private var selectionPending = false
    //endregion

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyHomeListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar("      My Home")
        listingRateExtra = intent.getBooleanExtra("extra_listing_rate", false)
        // Must be read before setupHomeList, because the adapter and the helper-text toggles take
        // this login state when they are built.
        enabledFlag = prefs.getBoolean("user_login", false)

        setupHomeList()
        bindClickListeners()
        setupAddressSearch()
        // Runs after setupHomeList so the response callback can notify the adapter and fill the
        // spinner.
        requestHomeList()
        // The completion lambda is empty; the reviews list fills itself.
        loadRefundReviews(binding.layoutUserReviews.rvUserReviews) { }
        setupSellingSteps()
    }

    //endregion

    //region UI Setup

    private fun bindClickListeners() {
        // All seven views route to onClick, including the toolbar text view, which setupHomeList
        // turns into the add-home button.
        binding.layoutSampleReport.btnCall.setOnClickListener(this)
        binding.layoutSampleReport.tvViewSample.setOnClickListener(this)
        binding.layoutSampleReport.btnSend.setOnClickListener(this)
        binding.toolbar.tvReset.setOnClickListener(this)
        binding.layoutThinkSelling.btnSellCall.setOnClickListener(this)
        binding.layoutThinkSelling.btnInterested.setOnClickListener(this)
        binding.layoutThinkSelling.tvViewGallery.setOnClickListener(this)
    }

    private fun setupSellingSteps() {
        // Seven steps, each a title string, a description string and an icon, shown in this order
        // in the pager.
        val list = ArrayList<SellingProcess>()
        list.add(SellingProcess(getString(R.string.selling_step_title_1), getString(R.string.selling_step_desc_1), R.drawable.ic_selling_step_1))
        list.add(SellingProcess(getString(R.string.selling_step_title_2), getString(R.string.selling_step_desc_2), R.drawable.ic_selling_step_2))
        list.add(SellingProcess(getString(R.string.selling_step_title_3), getString(R.string.selling_step_desc_3), R.drawable.ic_selling_step_3))
        list.add(SellingProcess(getString(R.string.selling_step_title_4), getString(R.string.selling_step_desc_4), R.drawable.ic_selling_step_4))
        list.add(SellingProcess(getString(R.string.selling_step_title_5), getString(R.string.selling_step_desc_5), R.drawable.ic_selling_step_5))
        list.add(SellingProcess(getString(R.string.selling_step_title_6), getString(R.string.selling_step_desc_6), R.drawable.ic_selling_step_6))
        list.add(SellingProcess(getString(R.string.selling_step_title_7), getString(R.string.selling_step_desc_7), R.drawable.ic_selling_step_7))

        val adapter = SellingProcessPagerAdapter(this, list)
        binding.layoutThinkSelling.vpSellingProcess.adapter = adapter
        binding.layoutThinkSelling.tabDots.setupWithViewPager(binding.layoutThinkSelling.vpSellingProcess, true)
        // With 7 pages the limit is 6, so every page stays created and none is rebuilt while
        // swiping.
        binding.layoutThinkSelling.vpSellingProcess.offscreenPageLimit = list.size - 1
    }

    private fun setupHomeList() {
        // The toolbar's reset text is reused as an "add home" action, and the right icon is hidden
        // to make room for it.
        binding.toolbar.tvReset.show()
        binding.toolbar.ivRight.hide()
        binding.toolbar.tvReset.text = getString(R.string.add_home)

        // The callback gets the adapter position, the kind of action, and the row view; each
        // position indexes straight into `homes`.
        myHomeAdapter = HomeListAdapter(this, homes, enabledFlag) { position, clickType, currentView ->
            when (clickType) {
                HomeListAdapter.ItemAction.EXPAND_VIEW -> {
                    // A null graphData means this home's details were never fetched: the first
                    // expand loads them and then scrolls to the card, and later expands only
                    // redraw and scroll.
                    if (homes[position].graphData == null) {
                        requestHomeDetails(position, homes[position].id.toString(), true)
                    } else {
                        refreshHomeItem(position)
                    }
                }
                HomeListAdapter.ItemAction.EXPAND_LISTING_HISTORY -> {
                    // The home's mLSID is sent as the MLS key; orDefault covers a null id.
                    requestListingHistory(position, homes[position].mLSID.orDefault())
                }
                HomeListAdapter.ItemAction.EXPAND_SOLD_HOMES -> {
                    // Sold and active lookups send the same four values (type, latitude,
                    // longitude, id) and differ only in the endpoint and the field the result
                    // lands in.
                    requestSoldHomes(position, homes[position].typeOfHome.orDefault(), homes[position].lat.orDefault(), homes[position].lng.orDefault(), homes[position].id.toString())
                }
                HomeListAdapter.ItemAction.EXPAND_ACTIVE_HOMES -> {
                    requestHomeWorth(position, homes[position].typeOfHome.orDefault(), homes[position].lat.orDefault(), homes[position].lng.orDefault(), homes[position].id.toString())
                }
                // Posting waits for the collapse layout to settle; the target is the list's offset
                // in the scroll content plus the row's top, e.g. 400 + 250 = 650.
                HomeListAdapter.ItemAction.COLLAPSE_VIEW -> binding.scrollView.post {
                    val top = currentView?.top
                    val bottom = currentView?.bottom
                    binding.scrollView.bottom
                    // A second post lets one more layout pass finish before the scroll starts; a
                    // null row view skips scrolling.
                    if (top != null) binding.scrollView.post { scrollTo(binding.rvMyHome.y + top) }
                }
                HomeListAdapter.ItemAction.CLICK_ITEM -> {
                    // A guest tapping a home that is not marked isCrea is sent to LandingActivity
                    // with is_back set; signed-in users and isCrea homes fall through with no
                    // action.
                    if (!enabledFlag && !homes[position].isCrea) {
                        val intent = Intent(this, LandingActivity::class.java)
                        intent.putExtra("is_back", true)
                        startActivity(intent)
                        return@HomeListAdapter
                    }
                }
                // The unclaim request is only sent after the user confirms; "no" just closes the
                // dialog.
                HomeListAdapter.ItemAction.UNCLAIM_HOME -> {
                    UiHelper.showConfirmDialog(
                        context, getString(R.string.are_you_sure_want_to_unclaim),
                        DialogInterface.OnClickListener { dialogInterface, _ ->
                            dialogInterface.dismiss()
                            unclaimHome(position)
                        },
                        DialogInterface.OnClickListener { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }, getString(R.string.yes), getString(R.string.no)
                    )
                }
            }
        }
        binding.rvMyHome.adapter = myHomeAdapter
        // Nested scrolling is turned off so the outer scroll view moves the list, which is why
        // every scroll target below is measured from rvMyHome.y inside that scroll view.
        ViewCompat.setNestedScrollingEnabled(binding.rvMyHome, false)

        // Setup helper text toggles
        setupHelperTextToggles()
    }

    /**
     * Guests get the form one field at a time: typing a street name reveals the name field, a name
     * reveals phone, a phone reveals email; clearing a field does not hide the next one again.
     */
    private fun setupHelperTextToggles() {
        binding.layoutSampleReport.etStreetName.setOnTextChanged {
            if (it.isNotEmpty() && !enabledFlag)
                binding.layoutSampleReport.etName.show()
        }
        binding.layoutSampleReport.etName.setOnTextChanged {
            if (it.isNotEmpty() && !enabledFlag)
                binding.layoutSampleReport.etPhoneNumber.show()
        }
        binding.layoutSampleReport.etPhoneNumber.setOnTextChanged {
            if (it.isNotEmpty() && !enabledFlag)
                binding.layoutSampleReport.etEmail.show()
        }
    }

    private fun setupAddressSearch() {
        // The autocomplete is scoped by the stored user id, and suggestions start after two typed
        // characters.
        val addressAutoComplete = AddressAutoComplete(prefs.getString("user_id", ""))
        binding.layoutSampleReport.etStreetName.setThreshold(2)
        val autoCompleteAdapter = addressAutoComplete.AddressAdapter(this, R.layout.simple_spinner_dropdown_item, null)
        binding.layoutSampleReport.etStreetName.setAdapter(autoCompleteAdapter)
        binding.layoutSampleReport.etStreetName.setOnEditorActionListener { _, actionId, event ->
            // Hide the keyboard on enter or search
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_SEARCH) {
                val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            // Returning false leaves the key or action for the default handling after the keyboard
            // is hidden.
            false
        }
        binding.layoutSampleReport.etStreetName.setOnItemClickListener { _, _, _, _ -> }
    }

    //endregion

    //region Form / Submit

    private fun validateAddressForm(): Boolean {
        // Checks run in order and stop at the first failure with a message: street number and
        // street name are required, while phone and email are only checked when filled in, so an
        // empty email passes but "abc" fails.
        if (TextUtils.isEmpty(binding.layoutSampleReport.etStreetNumber.textValue())) {
            UiHelper.showMessage(context, getString(R.string.please_enter_street_number))
            return false
        }
        if (TextUtils.isEmpty(binding.layoutSampleReport.etStreetName.textValue())) {
            UiHelper.showMessage(context, getString(R.string.please_enter_street_name))
            return false
        }
        if (!TextUtils.isEmpty(binding.layoutSampleReport.etPhoneNumber.textValue()) && !Validators.isValidPhone(binding.layoutSampleReport.etPhoneNumber.textValue())) {
            UiHelper.showMessage(context, getString(R.string.please_enter_valid_phone_number))
            return false
        }
        if (!TextUtils.isEmpty(binding.layoutSampleReport.etEmail.textValue()) && !Patterns.EMAIL_ADDRESS.matcher(binding.layoutSampleReport.etEmail.textValue()).matches()) {
            UiHelper.showMessage(context, getString(R.string.please_enter_valid_email_address))
            return false
        }
        return true
    }

    //endregion

    //region API Calls

    private fun requestHomeList() {
        // When offline, checkNetwork gets a listener that repeats this request, and nothing is
        // sent now.
        if (!UiHelper.checkNetwork(context, ActionListener { requestHomeList() })) {
            return
        }
        // The loader is dismissed in onResponse; onFailure hands the error to handleRequestError
        // with a retry listener.
        UiHelper.showProgressLoader(context)
        val params = HashMap<String, String>()
        // A missing user id is sent as an empty string.
        params["UserId"] = prefs.getString("user_id", "")
        ApiClient.getService().homeWorthList(params)
            .enqueue(object : Callback<MyHomeResponse> {
                override fun onFailure(call: Call<MyHomeResponse>, t: Throwable) {
                    // The sample report form is shown whether the request succeeds or fails.
                    binding.layoutSampleReport.llSampleReport.show()
                    UiHelper.handleRequestError(
                        context,
                        t,
                        ActionListener { requestHomeList() })
                    binding.scrollView.show()
                }

                override fun onResponse(call: Call<MyHomeResponse>, response: Response<MyHomeResponse>) {
                    UiHelper.dismissProgressLoader()
                    binding.layoutSampleReport.llSampleReport.show()
                    if (response.isSuccessful) {
                        val addresses = ArrayList<String>()
                        // A resultFlag other than 1 is a server-side refusal; its message is shown
                        // and the list is left untouched.
                        if (response.body()!!.resultFlag != 1) {
                            UiHelper.showMessage(context, response.body()!!.message)
                        } else {
                            // Clearing first keeps a retried or repeated load from stacking
                            // duplicate homes.
                            homes.clear()
                            response.body()?.data?.let { data ->
                                if (data.lstData.isNullOrEmpty()) {
                                    // No homes at all hands off to MyHomeActivity; the return
                                    // leaves onResponse early, so the spinner and scroll view
                                    // below are not updated for this screen.
                                    startActivity(Intent(context, MyHomeActivity::class.java))
                                    finish()
                                    return
                                }
                                val homesList: List<MyHome> = data.lstData!!
                                homes.addAll(homesList)
                                myHomeAdapter.notifyDataSetChanged()

                                // Auto-detail if only one home
                                if (homes.size == 1) {
                                    // With exactly one home its details load at once, with
                                    // focusOnItem false so the list redraws and stays at the top
                                    // instead of scrolling to the card.
                                    requestHomeDetails(0, homes[0].id.toString(), false)
                                } else {
                                    binding.scrollView.post {
                                        binding.scrollView.smoothScrollTo(0, 0, 0)
                                    }
                                }

                                // Addresses are collected in the same order as `homes`, which the
                                // spinner relies on to map its index back to a home.
                                for (home in homesList) {
                                    addresses.add(home.address.orDefault())
                                }
                                // Stores the current number of homes under home_worth_count;
                                // unclaimHome updates the same key.
                                prefs.putInt("home_worth_count", homes.size)
                            }
                            // If the body has no data, the address list is empty and the form
                            // falls back to manual entry.
                            updateAddressSpinner(addresses)
                        }
                    } else {
                        showErrorResponse(response.errorBody())
                    }
                    binding.scrollView.show()
                }
            })
    }

    private fun updateAddressSpinner(addresses: ArrayList<String>) {
        // With saved homes the form picks a home from the spinner and hides the manual address
        // fields; without them the manual fields are shown empty.
        if (addresses.size > 0) {
            binding.layoutSampleReport.spHomes.show()
            val spinAdapter = ArrayAdapter(this, R.layout.simple_spinner_item, addresses)
            spinAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            binding.layoutSampleReport.spHomes.adapter = spinAdapter
            binding.layoutSampleReport.spHomes.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    // The hidden street fields are filled from the picked home, so
                    // validateAddressForm and btnSend read that home's address.
                    binding.layoutSampleReport.etStreetNumber.setText(homes[i].streetNumber)
                    binding.layoutSampleReport.etStreetName.setText(homes[i].streetName)
                    binding.layoutSampleReport.etAppUnit.setText(homes[i].aptUnit)
                    selectionPending = true
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
            // Starts the hidden fields on the first home to match the spinner's first entry;
            // callers only pass a non-empty list when `homes` is non-empty.
            binding.layoutSampleReport.etStreetNumber.setText(homes[0].streetNumber)
            binding.layoutSampleReport.etStreetName.setText(homes[0].streetName)
            binding.layoutSampleReport.etAppUnit.setText(homes[0].aptUnit)
            // Looks up the same spinner as spHomes through the layout and shows it.
            val spinner = binding.layoutSampleReport.llSampleReport.findViewById<Spinner>(R.id.spHomes)
            spinner.show()
            binding.layoutSampleReport.etStreetNumber.hide()
            binding.layoutSampleReport.etStreetName.hide()
            binding.layoutSampleReport.etAppUnit.hide()
        } else {
            binding.layoutSampleReport.etStreetNumber.show()
            binding.layoutSampleReport.etStreetName.show()
            binding.layoutSampleReport.etAppUnit.show()
            binding.layoutSampleReport.llSampleReport.findViewById<Spinner>(R.id.spHomes).hide()
            // Clearing the fields keeps a previously selected home's address from being sent.
            binding.layoutSampleReport.etStreetNumber.setText("")
            binding.layoutSampleReport.etStreetName.setText("")
            binding.layoutSampleReport.etAppUnit.setText("")
        }
    }

    /**
     * focusOnItem is true when a user expands a card and false for the single-home auto load; it
     * picks between scrolling to the card and scrolling to the top.
     */
    private fun requestHomeDetails(index: Int, id: String, focusOnItem: Boolean) {
        if (!UiHelper.checkNetwork(context, ActionListener { requestHomeDetails(index, id, focusOnItem) })) return

        UiHelper.showProgressLoader(context)
        val params = HashMap<String, String>()
        params["UserId"] = prefs.getString("user_id", "")
        params["Id"] = id
        ApiClient.getService().homeWorthDetails(params)
            .enqueue(object : Callback<MyHomeDetailsResponse> {
                override fun onFailure(call: Call<MyHomeDetailsResponse>, t: Throwable) {
                    UiHelper.handleRequestError(
                        context,
                        t,
                        ActionListener { requestHomeDetails(index, id, focusOnItem) })
                }

                override fun onResponse(call: Call<MyHomeDetailsResponse>, response: Response<MyHomeDetailsResponse>) {
                    UiHelper.dismissProgressLoader()
                    if (response.isSuccessful) {
                        if (response.body()!!.resultFlag != 1) {
                            UiHelper.showMessage(context, response.body()!!.message)
                        } else {
                            response.body()?.data?.let { data ->
                                data.homeFound = true
                                homes[index] = data
                            }
                            // The expanded position is set before either redraw so the adapter
                            // draws this card opened.
                            myHomeAdapter.updateExpandedPosition(index)
                            if (focusOnItem)
                                refreshHomeItem(index)
                            else {
                                // The full redraw plus a scroll to 0 is the single-home path
                                // started from requestHomeList.
                                myHomeAdapter.notifyDataSetChanged()
                                binding.scrollView.post { binding.scrollView.smoothScrollTo(0, 0, 0) }
                            }
                        }
                    } else {
                        showErrorResponse(response.errorBody())
                    }
                }
            })
    }

    /**
     * Sends an interest of the given type; btnInterested passes "Selling".
     */
    private fun requestInterested(type: String) {
        if (!UiHelper.checkNetwork(context, ActionListener { requestInterested(type) })) return
        UiHelper.showProgressLoader(context)
        val params = HashMap<String, String>()
        params["Type"] = type
        params["UserId"] = prefs.getString("user_id", "")
        ApiClient.getService().landingInterested(params)
            .enqueue(object : Callback<CommonResponse> {
                override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                    UiHelper.handleRequestError(
                        context,
                        t,
                        ActionListener { requestInterested(type) })
                }

                override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                    UiHelper.dismissProgressLoader()
                    if (response.isSuccessful) {
                        if (response.body()?.resultFlag != 1) {
                            UiHelper.showMessage(context, response.body()?.message.orEmpty())
                        } else {
                            // On success the server message is shown, and after the user dismisses
                            // it a guest is sent to LandingActivity with is_back set.
                            UiHelper.showAlert(context, "", response.body()?.message) { dialog, _ ->
                                dialog.dismiss()
                                // Reads the login flag from preferences at this moment rather than
                                // the enabledFlag value from onCreate.
                                if (!prefs.getBoolean("user_login", false).orDefault()) {
                                    val intent = Intent(this@MyHomeListActivity, LandingActivity::class.java)
                                    intent.putExtra("is_back", true)
                                    startActivity(intent)
                                }
                            }
                        }
                    } else {
                        showErrorResponse(response.errorBody())
                    }
                }
            })
    }

    private fun requestListingHistory(index: Int, homeId: String) {
        if (!UiHelper.checkNetwork(context, ActionListener { requestListingHistory(index, homeId) })) return
        UiHelper.showProgressLoader(context)
        // Reads the user id through the application's prefs instance instead of the activity's.
        val pref = HOApp.getInstance().prefs
        val params = HashMap<String, String>()
        params["UserId"] = pref.getString("user_id", "")
        params["MLS"] = homeId
        ApiClient.getService().getListingHistoryAll(params)
            .enqueue(object : Callback<ListingHistory> {
                override fun onFailure(call: Call<ListingHistory>, t: Throwable) {
                    UiHelper.handleRequestError(
                        context,
                        t,
                        ActionListener { requestListingHistory(index, homeId) })
                }

                override fun onResponse(call: Call<ListingHistory>, response: Response<ListingHistory>) {
                    UiHelper.dismissProgressLoader()
                    if (response.isSuccessful) {
                        if (response.body()!!.resultFlag != 1) {
                            UiHelper.showMessage(context, response.body()!!.message)
                        } else {
                            val historyPayload = response.body()
                            // Only this home's history field is replaced, so only its row is
                            // redrawn; a null payload stores null.
                            homes[index].listingHistoryData = historyPayload?.data?.listingHistoryData
                            myHomeAdapter.notifyItemChanged(index)
                        }
                    } else {
                        showErrorResponse(response.errorBody())
                    }
                }
            })
    }

    /**
     * Unlike the other calls, no user id is sent; latitude and longitude go as plain decimal
     * strings, e.g. 43.65 becomes "43.65".
     */
    private fun requestSoldHomes(index: Int, homeType: String, lat: Double, lng: Double, id: String) {
        if (!UiHelper.checkNetwork(context, ActionListener { requestSoldHomes(index, homeType, lat, lng, id) })) return
        UiHelper.showProgressLoader(context)
        val params = HashMap<String, String>()
        params["Id"] = id
        params["HomeType"] = homeType
        params["Lat"] = lat.toString()
        params["Lng"] = lng.toString()
        ApiClient.getService().homeWorthRecentSold(params)
            .enqueue(object : Callback<SoldHomeResponse> {
                override fun onFailure(call: Call<SoldHomeResponse>, t: Throwable) {
                    UiHelper.handleRequestError(
                        context,
                        t,
                        ActionListener { requestSoldHomes(index, homeType, lat, lng, id) })
                }

                override fun onResponse(call: Call<SoldHomeResponse>, response: Response<SoldHomeResponse>) {
                    UiHelper.dismissProgressLoader()
                    if (response.isSuccessful) {
                        if (response.body()?.resultFlag != 1) {
                            UiHelper.showMessage(context, response.body()?.message.orEmpty())
                        } else {
                            // The result is kept on the home so collapsing and expanding again
                            // shows it without a new request.
                            homes[index].recentSoldHome = response.body()?.data
                            myHomeAdapter.notifyItemChanged(index)
                        }
                    } else {
                        showErrorResponse(response.errorBody())
                    }
                }
            })
    }

    /**
     * Fetches active listings near the home with the same parameters as requestSoldHomes and keeps
     * them in recentActiveHome.
     */
    private fun requestHomeWorth(index: Int, homeType: String, lat: Double, lng: Double, id: String) {
        if (!UiHelper.checkNetwork(context, ActionListener { requestHomeWorth(index, homeType, lat, lng, id) })) return
        UiHelper.showProgressLoader(context)
        val params = HashMap<String, String>()
        params["Id"] = id
        params["HomeType"] = homeType
        params["Lat"] = lat.toString()
        params["Lng"] = lng.toString()
        ApiClient.getService().homeWorthRecentActive(params)
            .enqueue(object : Callback<SoldHomeResponse> {
                override fun onFailure(call: Call<SoldHomeResponse>, t: Throwable) {
                    UiHelper.handleRequestError(
                        context,
                        t,
                        ActionListener { requestHomeWorth(index, homeType, lat, lng, id) })
                }

                override fun onResponse(call: Call<SoldHomeResponse>, response: Response<SoldHomeResponse>) {
                    UiHelper.dismissProgressLoader()
                    if (response.isSuccessful) {
                        if (response.body()!!.resultFlag != 1) {
                            UiHelper.showMessage(context, response.body()!!.message)
                        } else {
                            homes[index].recentActiveHome = response.body()?.data
                            myHomeAdapter.notifyItemChanged(index)
                        }
                    } else {
                        showErrorResponse(response.errorBody())
                    }
                }
            })
    }

    private fun unclaimHome(position: Int) {
        if (!UiHelper.checkNetwork(context, ActionListener { unclaimHome(position) })) return
        UiHelper.showProgressLoader(context)
        val params = HashMap<String, String>()
        // The home id is read when the request is built, from whatever home sits at this position
        // then.
        params["Id"] = homes[position].id.toString()
        params["UserId"] = prefs.getString("user_id", "")
        ApiClient.getService().homeWorthUnclaimHome(params)
            .enqueue(object : Callback<CommonResponse> {
                override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                    UiHelper.handleRequestError(context, t, ActionListener { unclaimHome(position) })
                }

                override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                    UiHelper.dismissProgressLoader()
                    if (response.isSuccessful) {
                        if (response.body()?.resultFlag != 1) {
                            UiHelper.showMessage(context, response.body()?.message.orEmpty())
                        } else {
                            myHomeAdapter.removeItem(position)
                            // The count and the empty check are read after removeItem, so they
                            // reflect the list as the adapter leaves it.
                            prefs.putInt("home_worth_count", homes.size)
                            if (homes.isEmpty()) {
                                // Unclaiming the last home hands off to MyHomeActivity, as an
                                // empty list does on load.
                                startActivity(Intent(context, MyHomeActivity::class.java))
                                finish()
                                return
                            }
                            // The spinner is rebuilt so its indices line up with `homes` again
                            // after the removal.
                            val addresses = ArrayList<String>()
                            for (home in homes) {
                                addresses.add(home.address.orDefault())
                            }
                            updateAddressSpinner(addresses)
                        }
                    } else {
                        showErrorResponse(response.errorBody())
                    }
                }
            })
    }

    //endregion

    //region Navigation & Scrolling

    private fun refreshHomeItem(position: Int) {
        // Redraws everything, then waits 200 ms so the rows are laid out before the card's
        // position is measured.
        myHomeAdapter.notifyDataSetChanged()
        Handler().postDelayed({
            scrollToItem(position)
        }, 200.toLong())
    }

    /**
     * The target is the list's offset in the scroll content plus the row's offset in the list,
     * e.g. 400 + 900 = 1300.
     */
    private fun scrollToItem(position: Int) {
        var y = binding.rvMyHome.y
        // getChildAt counts attached child views, so it matches the adapter position while every
        // row from the first onward is laid out.
        val child = binding.rvMyHome.getChildAt(position)
        y += child.y
        binding.scrollView.post { scrollTo(y) }
    }

    private fun scrollTo(y: Float) {
        // Scrolls over 200 ms; the float is truncated, so 650.7 becomes 650.
        binding.scrollView.smoothScrollTo(0, y.toInt(), 200)
    }

    //endregion

    //region Add Home Dialog

    private fun showAddHomeDialog() {
        // Holds the suggestion the user picked; saving is refused while it is null.
        var dataItem: DataItem? = null
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses do not close the dialog; only the close icon or a successful save does.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_add_home)
        val window = dialog.window
        // Full screen width, height sized to the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val addressAutoComplete = AddressAutoComplete(prefs.getString("user_id", ""))
        val edtAddressInput = dialog.findViewById<AppCompatAutoCompleteTextView>(R.id.edtAddressInput)
        edtAddressInput.setThreshold(2)

        // Whenever the adapter calls this lambda, any earlier pick is cleared, so a suggestion
        // must be picked again before saving.
        val autoCompleteAdapter = addressAutoComplete.AddressAdapter(this, R.layout.simple_spinner_dropdown_item) {
            if (dataItem != null) {
                dataItem = null
            }
        }
        dialog.findViewById<AppCompatAutoCompleteTextView>(R.id.edtAddressInput).setAdapter(autoCompleteAdapter)

        dialog.findViewById<AppCompatAutoCompleteTextView>(R.id.edtAddressInput)
            .setOnEditorActionListener { _, actionId, event ->
                // Hide the keyboard on enter or search
                if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
                false
            }

        dialog.findViewById<AppCompatAutoCompleteTextView>(R.id.edtAddressInput)
            .setOnItemClickListener { _, _, position, _ ->
                dataItem = autoCompleteAdapter.getItems()?.get(position)
                selectionPending = false
            }

        // Requires a street number, then address text, then a picked suggestion; typed text
        // without a picked suggestion shows the address-not-found message.
        dialog.findViewById<MaterialButton>(R.id.btnSave).setOnClickListener {
            if (TextUtils.isEmpty(dialog.findViewById<AppCompatEditText>(R.id.edtStreetNumber).textValue())) {
                UiHelper.showMessage(context, getString(R.string.please_enter_street_number))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(dialog.findViewById<AppCompatAutoCompleteTextView>(R.id.edtAddressInput).textValue())) {
                UiHelper.showMessage(context, getString(R.string.please_enter_street_name))
                return@setOnClickListener
            }
            val selectedItem = dataItem
            if (selectedItem == null) {
                UiHelper.showMessage(context, getString(R.string.address_not_found))
                return@setOnClickListener
            }
            // The dialog closes before submitting; the trailing lambda reloads the whole list once
            // the submit finishes.
            dialog.dismiss()
            submitHomeWorth(selectedItem,
                dialog.findViewById<AppCompatEditText>(R.id.edtAppUnit).textValue(),
                dialog.findViewById<AppCompatEditText>(R.id.edtStreetNumber).textValue(),
                dialog.findViewById<AppCompatAutoCompleteTextView>(R.id.edtAddressInput).textValue(),
                false
            ) { requestHomeList() }
        }

        dialog.findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    //endregion

    //region Click Dispatch

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvViewGallery -> startActivity(Intent(this, ViewGalleryActivity::class.java))
            R.id.btnCall, R.id.btnSellCall -> {
                try {
                    // Assigning intent here replaces the activity's own intent through setIntent,
                    // not a local variable.
                    intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + realtorDetails?.phone)
                    // ACTION_DIAL only opens the dialer with the number; an exception, such as no
                    // app handling the intent, is caught and printed.
                    startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            R.id.btnInterested -> requestInterested("Selling")
            // Nothing is sent unless validation passes; the name, phone and email fields are read
            // even when still hidden, so they may be empty.
            R.id.btnSend -> {
                if (validateAddressForm()) {
                    val appartUnit = binding.layoutSampleReport.etAppUnit.textValue()
                    val streetNum = binding.layoutSampleReport.etStreetNumber.textValue()
                    val streetName = binding.layoutSampleReport.etStreetName.textValue()
                    val userName = binding.layoutSampleReport.etName.textValue()
                    val phoneNumber = binding.layoutSampleReport.etPhoneNumber.textValue()
                    val userEmail = binding.layoutSampleReport.etEmail.textValue()
                    submitConsultation(appartUnit, streetNum, streetName, userName, phoneNumber, userEmail)
                }
            }
            R.id.tvViewSample -> openSampleReport()
            // The toolbar text set to "add home" in setupHomeList opens the add-home dialog.
            R.id.tvReset -> showAddHomeDialog()
        }
    }

    //endregion
}
