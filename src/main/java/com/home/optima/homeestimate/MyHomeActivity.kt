/*
 * Collects a street address for a home valuation request, using an autocomplete dropdown whose
 * tapped suggestion is held in selectedItem. onCreate wires the click handlers and the
 * autocomplete, then either shows the reset action when a stored home count is positive or asks
 * the server for that count through fetchHomeWorthCount. HomeWorthCallback stores the returned
 * count and jumps to MyHomeListActivity when it is above zero. Both submit buttons need a street
 * number, a street name and a picked suggestion before calling submitHomeWorth. Companion helpers
 * take the activity as a parameter so lambdas and the nested callback can reach its private state.
 */
package com.home.optima.homeestimate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import com.home.optima.R
import com.home.optima.pojo.homeestimate.DataItem
import com.home.optima.pojo.homeestimate.MyHomeCount
import app.binding.MyHomeBinding
import extensions.StringUtils
import api.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.AddressAutoComplete
import app.util.UiHelper

class MyHomeActivity : HomeEstimateActivity(), View.OnClickListener {
    private lateinit var binding: MyHomeBinding
    private var suggestionAdapter: AddressAutoComplete? = null
    /**
     * Set only by tapping a dropdown suggestion and cleared by the adapter's callback; submission
     * will not go ahead while it is null, even if both address fields hold text.
     */
    private var selectedItem: DataItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyHomeBinding.inflate(
            layoutInflater
        )
        val view = binding.root
        setContentView(view)
        setupToolbar("")
        val myActivity = this
        // Defaults to false when the user_login key was never stored.
        enabledFlag = prefs.getBoolean("user_login", false)
        StringUtils.styleView(binding.toolbar.ivRight)
        binding.toolbar.tvReset.setText("My Home")
        binding.btnSubmit.setOnClickListener(this)
        binding.toolbar.tvReset.setOnClickListener(this)
        binding.tvShowHideDetails.setOnClickListener(this)
        binding.layoutSampleReport.btnCall.setOnClickListener(this)
        binding.layoutSampleReport.btnSend.setOnClickListener(this)
        binding.layoutSampleReport.tvViewSample.setOnClickListener(this)
        loadRefundReviews(binding.layoutUserReviews.rvUserReviews) { }
        val adapter: AddressAutoComplete.AddressAdapter?
        suggestionAdapter = AddressAutoComplete(
            prefs.getString(
                "user_id",
                ""
            )
        )
        // The dropdown only starts suggesting once at least two characters are typed.
        binding.etStreetName.setThreshold(2)
        adapter = suggestionAdapter?.AddressAdapter(
            this,
            R.layout.simple_spinner_dropdown_item
        ) { clearSelectedItem(myActivity) }
        binding.etStreetName.setAdapter(adapter)
        // The handler returns false, so the editor action is never consumed and default handling
        // still runs.
        binding.etStreetName.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            hideKeyboardOnSearch(
                myActivity,
                v,
                actionId,
                event
            )
        }
        // The clicked position indexes into the adapter's item list to pick the DataItem.
        binding.etStreetName.setOnItemClickListener { parent: AdapterView<*>?, view1: View?, position: Int, id: Long ->
            onStreetSuggestionSelected(
                myActivity, adapter,
                parent, view1, position, id
            )
        }
        // A missing key reads as 0. For example, a stored count of 3 shows the reset action with
        // no request, while 0 triggers the server lookup.
        val savedCount = prefs.getInt("home_worth_count", 0)
        if (savedCount > 0) {
            binding.toolbar.tvReset.visibility = View.VISIBLE
        } else {
            requestHomeWorthRefresh(myActivity)
        }
        StringUtils.styleView(binding.layoutSampleReport.etStreetNumber)
        StringUtils.styleView(binding.layoutSampleReport.etStreetName)
        StringUtils.styleView(binding.layoutSampleReport.etAppUnit)
        StringUtils.styleView(binding.layoutSampleReport.spHomes)
    }

    override fun onClick(v: View) {
        val targetField: EditText?
        when (v.id) {
            R.id.btnSubmit -> {
                // Checks run in order: street number, then street name, then a picked suggestion,
                // and only the first failure is reported.
                val errorTextResId: Int
                if (TextUtils.isEmpty(
                        StringUtils.textOf(
                            binding.etStreetNumber
                        )
                    )
                ) {
                    errorTextResId = R.string.please_enter_street_number
                } else if (TextUtils.isEmpty(
                        StringUtils.textOf(
                            binding.etStreetName
                        )
                    )
                ) {
                    errorTextResId = R.string.please_enter_street_name
                } else {
                    // Typed text alone is not enough: with both fields filled but no suggestion
                    // tapped, the message becomes address_not_found.
                    if (selectedItem != null) {
                        val unitNo = StringUtils.textOf(binding.etAppUnit)
                        val streetNumber =
                            StringUtils.textOf(binding.etStreetNumber)
                        val streetName =
                            StringUtils.textOf(binding.etStreetName)
                        // The trailing lambda opens MyHomeListActivity and closes this screen.
                        submitHomeWorth(
                            selectedItem, unitNo, streetNumber, streetName, true
                        ) {
                            startActivity(
                                Intent(
                                    this,
                                    MyHomeListActivity::class.java
                                )
                            )
                            finish()
                        }
                        // Returning here skips the error toast below.
                        return
                    }
                    errorTextResId = R.string.address_not_found
                }
                UiHelper.showMessage(context, getString(errorTextResId))
            }

            R.id.tvReset -> {
                startActivity(Intent(this, MyHomeListActivity::class.java))
                finish()
            }

            R.id.btnCall -> try {
                // Assigns the activity's own intent property rather than a local variable. If
                // realtorDetails is null, string concatenation yields the URI tel:null.
                intent = Intent(Intent.ACTION_DIAL)
                intent.setData(
                    Uri.parse("tel:" + realtorDetails?.phone)
                )
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Unlike btnSubmit, empty fields here focus and scroll to the offending input rather
            // than showing a message.
            R.id.btnSend -> {
                if (TextUtils.isEmpty(
                        StringUtils.textOf(
                            binding.etStreetNumber
                        )
                    )
                ) {
                    targetField = binding.etStreetNumber
                    scrollToField(targetField)
                    return
                }
                if (TextUtils.isEmpty(
                        StringUtils.textOf(
                            binding.etStreetName
                        )
                    )
                ) {
                    targetField = binding.etStreetName
                    scrollToField(targetField)
                    return
                }
                if (selectedItem != null) {
                    val unitNo = StringUtils.textOf(binding.etAppUnit)
                    val streetNumber =
                        StringUtils.textOf(binding.etStreetNumber)
                    val streetName =
                        StringUtils.textOf(binding.etStreetName)
                    submitHomeWorth(
                        selectedItem, unitNo, streetNumber, streetName, true
                    ) {
                        startActivity(
                            Intent(
                                this,
                                MyHomeListActivity::class.java
                            )
                        )
                        finish()
                    }
                } else {
                    UiHelper.showMessage(
                        context,
                        getString(R.string.address_not_found)
                    )
                    // After the message, focus returns to the street number field.
                    targetField = binding.etStreetNumber
                    scrollToField(targetField)
                }
            }

            R.id.tvViewSample -> openSampleReport()
        }
    }

    private fun scrollToField(field: EditText) {
        field.requestFocus()
        // Posting defers the scroll until the queued focus change and layout have run.
        binding.scrollView.post { scrollToFieldsBottom(this) }
    }

    /**
     * Holds the activity explicitly so the companion helpers can reach its binding, prefs and
     * navigation.
     */
    private class HomeWorthCallback(private val myHome: MyHomeActivity) :
        Callback<MyHomeCount?> {
        override fun onResponse(
            call: Call<MyHomeCount?>,
            response: Response<MyHomeCount?>
        ) {
            // The loader shown in fetchHomeWorthCount is dismissed here for both successful and
            // error HTTP responses.
            UiHelper.dismissProgressLoader()
            if (response.isSuccessful) {
                val myHomeCount = response.body()
                // resultFlag must equal 1. The data field is treated as the number of saved homes
                // and cached under home_worth_count.
                if (myHomeCount != null && myHomeCount.resultFlag == 1) {
                    myHome.prefs
                        .putInt("home_worth_count", myHomeCount.data)
                    // With a count of 0, the user stays on this form to enter an address.
                    if (myHomeCount.data > 0) {
                        myHome.binding.toolbar.tvReset
                            .visibility = View.VISIBLE

                        myHome.startActivity(
                            Intent(
                                myHome,
                                MyHomeListActivity::class.java
                            )
                        )
                        // Passing 0 for both animations makes the switch to the list appear
                        // instant.
                        myHome.overridePendingTransition(0, 0)
                        myHome.finish()
                    }
                } else {
                    UiHelper.showMessage(
                        myHome.context,
                        (if (myHomeCount != null) myHomeCount.message else null)
                    )
                }
            } else {
                // Non-2xx responses hand the error body to the shared error display.
                myHome.showErrorResponse(response.errorBody())
            }
        }

        override fun onFailure(call: Call<MyHomeCount?>, t: Throwable) {
            // The lambda lets the error handler retry, which runs the count request again.
            UiHelper.handleRequestError(
                myHome.context,
                t
            ) { refreshHomeWorth(myHome) }
        }

        companion object {
            private fun refreshHomeWorth(myHome: MyHomeActivity) {
                requestHomeWorthRefresh(myHome)
            }
        }
    }

    companion object {
        private fun requestHomeWorthRefresh(myHome: MyHomeActivity) {
            myHome.fetchHomeWorthCount()
        }

        /**
         * The vertical target is the bottom edge of ivHomeValue, measured in the scroll view's
         * coordinates.
         */
        private fun scrollToFieldsBottom(myHome: MyHomeActivity) {
            myHome.binding.scrollView.smoothScrollTo(
                myHome.binding.scrollView.bottom,
                myHome.binding.ivHomeValue.bottom
            )
        }

        private fun clearSelectedItem(myHome: MyHomeActivity) {
            if (myHome.selectedItem != null) {
                myHome.selectedItem = null
            }
        }

        private fun hideKeyboardOnSearch(
            myHome: MyHomeActivity,
            v: TextView?,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            // Reacts to either a hardware Enter key event or the keyboard's search action.
            if (((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                || (actionId == EditorInfo.IME_ACTION_SEARCH)
            ) {
                val imm = myHome.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The non-null assertion throws if no view currently holds focus.
                val currentFocus = myHome.getCurrentFocus()!!
                imm.hideSoftInputFromWindow(
                    currentFocus.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
            // Always returns false, so the action is never marked handled.
            return false
        }

        private fun onStreetSuggestionSelected(
            myHome: MyHomeActivity, adapter: AddressAutoComplete.AddressAdapter?,
            parent: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {
            // A null adapter leaves selectedItem null, which later makes submission report
            // address_not_found.
            myHome.selectedItem = adapter?.getItems()?.get(position)
        }
    }


    private fun fetchHomeWorthCount() {
        // When the network check fails, nothing is sent and the lambda is handed over as a retry
        // of this same request.
        if (!UiHelper.checkNetwork(
                context
            ) { requestHomeWorthRefresh(this) }
        ) return
        UiHelper.showProgressLoader(context)
        val body = HashMap<String, String>()
        // A missing user_id is sent as an empty string.
        body.put("UserId", prefs.getString("user_id", ""))
        ApiClient.getService()
            .homeWorthListCount(body)
            .enqueue(HomeWorthCallback(this))
    }
}
