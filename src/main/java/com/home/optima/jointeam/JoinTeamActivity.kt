/*
 * Builds a join-our-team screen with three icon-bulleted text blocks, a horizontal list of reviews
 * fetched from the server, a nine-page selling-process pager, and a contact form with two dial
 * buttons. onCreate must assign binding before setupViews, loadReviews and setupSellingProcesses
 * run, because all three read it. Clicks on the three buttons all reach onClick, which dispatches
 * by view id. Both network calls pass checkNetwork a lambda that calls the same method again, and
 * their Retrofit callbacks keep a reference to the activity so they can show messages, retry or
 * finish it.
 */
package com.home.optima.jointeam

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.JoinTeamBinding
import app.home.adapters.ReviewsAdapter
import app.home.adapters.SellingProcessPagerAdapter
import app.util.UiHelper
import app.util.Validators
import com.home.optima.BaseActivity
import com.home.optima.HOApp
import com.home.optima.R
import com.home.optima.homeestimate.model.SellingProcess
import com.home.optima.pojo.CommonResponse
import com.home.optima.pojo.home.homerefunds.Recommendation
import com.home.optima.pojo.home.homerefunds.RefundDetails
import api.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import span.CenteredImageSpan
import extensions.StringUtils

class JoinTeamActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: JoinTeamBinding

    private fun setupViews() {
        val title = resources.getString(R.string.join_our_team)
        setupToolbar(title)
        // The activity itself is the listener, so every button click ends up in onClick and is
        // told apart by id.
        binding.layoutJoinTeam.btnBookPhoneCall.setOnClickListener(this)
        binding.layoutJoinTeam.btnBrokerCeo.setOnClickListener(this)
        binding.layoutJoinTeam.btnCallOffice.setOnClickListener(this)

        binding.layoutJoinTeamS2.tvSectionDesc1.text = buildBulletText(
            R.drawable.blue__circle_dp8,
            "Loyal Users",
            "Powerful CRM",
            "1-on-1 Coaching"
        )
        binding.layoutJoinTeamS2.tvSectionDesc2.text = buildBulletText(
            R.drawable.grey__circle_dp8,
            "Market Analytics",
            "Decision Tools",
            "Lead Conversion Code"
        )
        // The third bullet passes 7 so its icon matches the first two. The lists above leave the
        // default 7 for the third icon. The embedded line breaks carry the longer texts onto
        // indented lines.
        binding.layoutJoinTeamS2.tvSectionDesc3.text = buildBulletText(
            R.drawable.dark_blue__circle_dp8,
            "Be a Trusted Advisor",
            "Offer an unparalleled\n    real estate experience",
            "Build Lifelong\n    Relationships",
            7
        )
    }

    /**
     * The first failing check wins, in the order name, email, empty phone, phone format. Each
     * branch that yields a string resource id falls through to the single showMessage call below.
     * The email branch returns false at once and does not call showMessage here.
     */
    private fun validateInputs(): Boolean {
        val rid = when {
            Validators.isEditTextEmpty(binding.layoutJoinTeam.etFirstName) -> {
                R.string.please_enter_name
            }

            !Validators.validateEmailAndShowError(
                context,
                StringUtils.textOf(binding.layoutJoinTeam.etEmail)
            ) -> {
                return false
            }

            // Emptiness is tested before format, so a blank phone field gets
            // please_enter_phone_number and never reaches isValidPhone.
            TextUtils.isEmpty(StringUtils.textOf(binding.layoutJoinTeam.etPhoneNumber)) -> {
                R.string.please_enter_phone_number
            }

            !Validators.isValidPhone(StringUtils.textOf(binding.layoutJoinTeam.etPhoneNumber)) -> {
                R.string.please_enter_valid_phone_number
            }

            else -> {
                return true
            }
        }
        UiHelper.showMessage(context, getString(rid))
        return false
    }

    private fun submitJoinRequest() {
        // If checkNetwork returns false, nothing is sent here; the lambda it receives calls this
        // method again as the retry path.
        if (!UiHelper.checkNetwork(context) { submitJoinRequest() }) {
            return
        }

        // The loader is dismissed in onResponse. onFailure passes control to handleRequestError,
        // and this code does not dismiss the loader on that path.
        UiHelper.showProgressLoader(context)
        // The fields are read when the request is sent, so a retry sends whatever the fields hold
        // at that moment.
        val keyValues = HashMap<String, String>()
        keyValues["FirstName"] = StringUtils.textOf(binding.layoutJoinTeam.etFirstName)
        keyValues["Email"] = StringUtils.textOf(binding.layoutJoinTeam.etEmail)
        keyValues["Phone"] = StringUtils.textOf(binding.layoutJoinTeam.etPhoneNumber)

        ApiClient.getService().joinOurTeam(keyValues)
            .enqueue(JoinResponseCallback(this))
    }

    private class JoinResponseCallback(private val activity: JoinTeamActivity) :
        Callback<CommonResponse> {
        override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
            UiHelper.handleRequestError(activity.context, t) { activity.submitJoinRequest() }
        }

        override fun onResponse(
            call: Call<CommonResponse>,
            response: Response<CommonResponse>
        ) {
            UiHelper.dismissProgressLoader()

            // A successful HTTP response with a resultFlag other than 1 only shows the server
            // message, and the screen stays open. Otherwise an alert titled with the app name
            // shows the message, and its button closes both the dialog and the activity.
            if (response.isSuccessful) {
                if (response.body()!!.resultFlag != 1 || response.body()!!.resultFlag != 1) {
                    UiHelper.showMessage(activity.context, response.body()!!.message)
                    return
                }

                UiHelper.showAlert(
                    activity.context,
                    activity.getString(R.string.app_name),
                    response.body()!!.message
                ) { dialog, which ->
                    dialog.dismiss()
                    activity.finish()
                }
                return
            }

            // Non-2xx responses hand the raw error body to showErrorResponse.
            activity.showErrorResponse(response.errorBody())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JoinTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        // The empty lambda discards the testimonial count that loadReviews reports.
        loadReviews(binding.rvUserReviews) {}
        setupSellingProcesses()
    }

    /**
     * The nine steps pair title and description strings with icons that share the same number from
     * 1 to 9, and they are shown in that order.
     */
    private fun setupSellingProcesses() {
        val list = arrayListOf<SellingProcess>()
        list.add(
            SellingProcess(
                getString(R.string.gwt_ho_t1),
                getString(R.string.gwt_ho_d1),
                R.drawable.ic_icon_agent_1
            )
        )
        list.add(
            SellingProcess(
                getString(R.string.gwt_ho_t2),
                getString(R.string.gwt_ho_d2),
                R.drawable.ic_icon_agent_2
            )
        )
        list.add(
            SellingProcess(
                getString(R.string.gwt_ho_t3),
                getString(R.string.gwt_ho_d3),
                R.drawable.ic_icon_agent_3
            )
        )
        list.add(
            SellingProcess(
                getString(R.string.gwt_ho_t4),
                getString(R.string.gwt_ho_d4),
                R.drawable.ic_icon_agent_4
            )
        )
        list.add(
            SellingProcess(
                getString(R.string.gwt_ho_t5),
                getString(R.string.gwt_ho_d5),
                R.drawable.ic_icon_agent_5
            )
        )
        list.add(
            SellingProcess(
                getString(R.string.gwt_ho_t6),
                getString(R.string.gwt_ho_d6),
                R.drawable.ic_icon_agent_6
            )
        )
        list.add(
            SellingProcess(
                getString(R.string.gwt_ho_t7),
                getString(R.string.gwt_ho_d7),
                R.drawable.ic_icon_agent_7
            )
        )
        list.add(
            SellingProcess(
                getString(R.string.gwt_ho_t8),
                getString(R.string.gwt_ho_d8),
                R.drawable.ic_icon_agent_8
            )
        )
        list.add(
            SellingProcess(
                getString(R.string.gwt_ho_t9),
                getString(R.string.gwt_ho_d9),
                R.drawable.ic_icon_agent_9
            )
        )

        binding.vpSellingProcess.adapter = SellingProcessPagerAdapter(this, list)
        // Passing true lets the dots update automatically when the pager's adapter data changes.
        binding.tabDots.setupWithViewPager(binding.vpSellingProcess, true)
        // With nine pages the limit is 8, so every page stays built and swiping never recreates
        // one.
        binding.vpSellingProcess.offscreenPageLimit = list.size - 1
    }

    // The first two bullet icons always use size 7; only the third one takes iconSize.
    private fun buildBulletText(
        icon: Int,
        subText1: String,
        subText2: String,
        subText3: String,
        iconSize: Int = 7
    ): SpannableStringBuilder {
        // Each bullet is a lone space carrying the image span with flags 0, then two spaces, then
        // the text, with newlines only between bullets. For texts "A", "B" and "C" the result is "
        // ␣␣A\n ␣␣B\n ␣␣C", and the images sit on indices 0, 5 and 10.
        return SpannableStringBuilder().append(
            " ",
            CenteredImageSpan(context, icon, 7),
            0
        )
            .append("  ").append(subText1)
            .append("\n").append(
                " ",
                CenteredImageSpan(context, icon, 7),
                0
            )
            .append("  ").append(subText2)
            .append("\n").append(
                " ",
                CenteredImageSpan(context, icon, iconSize),
                0
            )
            .append("  ").append(subText3)
    }

    /**
     * The request always asks for "Sell" details. A retry through checkNetwork reuses the same
     * RecyclerView and callback.
     */
    protected fun loadReviews(rvUserReviews: RecyclerView, callback: (Int) -> Unit) {
        if (!UiHelper.checkNetwork(context) { loadReviews(rvUserReviews, callback) }) {
            return
        }

        ApiClient.getService().getHomeOptimaRefundDetails("Sell")
            .enqueue(RefundDetailsCallback(rvUserReviews, this, callback))
    }

    private class RefundDetailsCallback(
        private val recyclerView: RecyclerView,
        private val activity: JoinTeamActivity,
        private val callback: (Int) -> Unit
    ) : Callback<RefundDetails> {
        override fun onFailure(call: Call<RefundDetails>, t: Throwable) {
            UiHelper.handleRequestError(
                activity.context,
                t
            ) { activity.loadReviews(recyclerView, callback) }
        }

        override fun onResponse(
            call: Call<RefundDetails>,
            response: Response<RefundDetails>
        ) {
            // The checks run in order: HTTP status, then resultFlag, and only then is the list
            // filled. The callback is not invoked on either early return.
            if (!response.isSuccessful) {
                activity.showErrorResponse(response.errorBody())
                return
            }

            if (response.body()!!.resultFlag != 1) {
                UiHelper.showMessage(activity.context, response.body()!!.message)
                return
            }

            val testimonials = response.body()!!.data.testimonials
            // The list scrolls horizontally and is not reversed.
            recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            val arrayList: ArrayList<Recommendation> =
                testimonials as ArrayList<Recommendation>
            // Each card's width comes from getAvailableWidth(50f), and item clicks are ignored
            // through the empty lambda.
            recyclerView.adapter = ReviewsAdapter(
                arrayList,
                activity.getAvailableWidth(50f)
            ) {}

            // Called only after the adapter is attached, with the number of testimonials shown.
            callback(arrayList.size)
        }

    }

    override fun onClick(v: View?) {
        // A null view yields a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            // The request is sent only after every check in validateInputs passes.
            R.id.btnBookPhoneCall -> if (validateInputs()) {
                submitJoinRequest()
            }

            R.id.btnBrokerCeo -> {
                try {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call. The number comes from the app instance's realtor details. Any
                    // exception, such as ActivityNotFoundException when no dialer exists, is
                    // printed and the screen is left as it was.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.setData(Uri.parse("tel:" + (HOApp.getInstance().getRealtorDetails().getPhone())))
                    startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            R.id.btnCallOffice -> {

                try {
                    // This uses the same dial-and-catch pattern as the branch above, but with a
                    // number written into the code instead of one read from realtor details.
                    val intent1 = Intent(Intent.ACTION_DIAL)
                    intent1.setData(Uri.parse("tel:" + ("5550100123")))
                    startActivity(intent1)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }
        }
    }
}
