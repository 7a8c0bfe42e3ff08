/*
 * Shows a read-only summary of mortgage pre-approval answers. onCreate takes the answer map from
 * the launching intent, binds the text views and then fills them. This order is required because
 * showSummary reads both the map and the views through !!. The name and email come from the
 * app-wide preferences, and every other field comes from a key in the answer map.
 */
package com.home.optima.mortgage

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.home.optima.BaseActivity
import com.home.optima.HOApp
import com.home.optima.R
import util.Utils
import java.util.HashMap

class Mortgage2Activity : BaseActivity() {

    var viewCache = mutableMapOf<Int, View>()
    /**
     * Replaced in onCreate by the intent's "answer_map" extra. The keys read later are Phone,
     * FirstTimeBuyer, DownPayment, IncomeBeforeTax and CreditScore.
     */
    private var answerMap: HashMap<String, String>? = HashMap()

    private var loanTypeView: TextView? = null
    private var budgetView: TextView? = null
    private var incomeView: TextView? = null
    private var creditScoreView: TextView? = null
    private var titleView: TextView? = null
    private var contactView: TextView? = null
    private var propertyView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mortgage2)
        // This must run before showSummary, which dereferences the map with !! and does no null
        // check of its own.
        answerMap = intent.getSerializableExtra("answer_map") as HashMap<String, String>?
        bindViews9()
        showSummary()
    }

    private fun bindViews9() {

        setupToolbar(getString(R.string.mortgage_preapproval))


        // Each view has to be bound here before showSummary assigns its text.
        titleView = findViewById<View>(R.id.tvTitle) as TextView
        creditScoreView = findViewById<View>(R.id.tvCreditScore) as TextView
        incomeView = findViewById<View>(R.id.tvIncome) as TextView
        contactView = findViewById<View>(R.id.tvContactInfo) as TextView
        propertyView = findViewById<View>(R.id.tvPropertyDetails) as TextView
        loanTypeView = findViewById<View>(R.id.tvloanType) as TextView
        budgetView = findViewById<View>(R.id.tvBudget) as TextView
    }

    private fun showSummary() {
        val prefs = HOApp.getInstance().prefs
        // The title is personalized only when a non-empty user_name is stored; otherwise the
        // layout's own title text stays.
        if (!TextUtils.isEmpty(prefs!!.getString(
                "user_name",
                ""
            ))) {
            titleView!!.text = java.lang.String.format(
                resources.getString(R.string.mortgage_thanks_msg_name),
                prefs.getString("user_name", "")
            )
        }
        // Builds three lines: the stored name, the Phone answer and the stored email. A missing
        // Phone answer is appended through Java's StringBuilder as the text "null".
        contactView!!.text = StringBuilder(prefs.getString("user_name", ""))
            .append("\n")
            .append(answerMap!!["Phone"])
            .append("\n")
            .append(prefs.getString("user_email", ""))
            .toString()
        // Only an exact match with mortgage_a11 (the first-time-buyer answer) counts as first-time
        // buyer; any other value, including a missing one, shows investment property.
        loanTypeView!!.text =
            if (answerMap!!["FirstTimeBuyer"] == this@Mortgage2Activity.getString(R.string.mortgage_a11)) "First Time Buyer" else "Investment Property"
        budgetView!!.text = Utils.formatAmount(answerMap!!["DownPayment"])
        incomeView!!.text = Utils.formatAmount(answerMap!!["IncomeBeforeTax"])
        // Shows the raw range answer with its rating word on the next line, so "640 - 679" is
        // followed by the fair string.
        creditScoreView!!.text =
            StringBuilder().append(answerMap!!["CreditScore"]).append("\n").append(
                creditScoreLabel(
                    answerMap!!["CreditScore"]
                )
            )
    }

    /**
     * Only these exact range strings get a rating. Null or any other text, such as "579", yields
     * "no idea".
     */
    private fun creditScoreLabel(answerKey: String?): String {
        return if (answerKey == null) "no idea" else when (answerKey) {
            "<579" -> getString(R.string.bad)
            "580 - 639" -> getString(R.string.poor)
            "640 - 679" -> getString(R.string.fair)
            "680 - 719" -> getString(R.string.good)
            "720+" -> getString(R.string.excellent)
            else -> "no idea"
        }

    }
}
