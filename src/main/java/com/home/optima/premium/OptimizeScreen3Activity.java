/*
 * Collects four single-choice answers (mortgage, buy/sell/both, time frame and brokerage contract)
 * and sends them with saveOptimize3. Each group of tappable TextViews acts as a radio group
 * through the views' selected state. onClick changes the selection within a group or, for the
 * submit button, runs validateSelections and then sendOptimizeForm. sendOptimizeForm checks the
 * network, shows a loader, maps the selected views to request strings and enqueues the call with a
 * SaveOptimizeCallback, which handles the reply and can call sendOptimizeForm again to retry. The
 * from_menu extra decides whether the back arrow shows and which FilledFrom value is sent.
 */
package com.home.optima.premium;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;

import java.util.HashMap;

import api.ApiClient;
import app.util.PreferenceStore;
import app.util.UiHelper;

public class OptimizeScreen3Activity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Read once in onCreate; it decides both the back-arrow visibility and the FilledFrom request
     * value.
     */
    private boolean fromMenu;
    private TextView mortgageYesView;
    private TextView mortgageNoView;
    private TextView buyOptionView;
    private TextView sellOptionView;
    private TextView buySellOptionView;
    /**
     * The three time-frame views form one group: onClick keeps at most one of them selected, and
     * sendOptimizeForm reads whichever one is.
     */
    private TextView timeframe0To3Months;
    private TextView timeframe3To6Months;
    private TextView timeframe6PlusMonths;
    private TextView agentYesView;
    private TextView agentNoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optimize_screen3);
        setupToolbar(getString(R.string.optimize_my_search));
        // Defaults to false when the extra is absent, which hides the back arrow and sends "After
        // App Install".
        fromMenu = getIntent().getBooleanExtra("from_menu", false);
        initViews();
        if (!fromMenu) {
            // INVISIBLE rather than GONE, so the arrow still takes up its space in the toolbar
            // layout.
            findViewById(R.id.ivBack).setVisibility(View.INVISIBLE);
        }
    }

    private void initViews() {
        mortgageYesView = findViewById(R.id.tvOptYes);
        mortgageNoView = findViewById(R.id.tvOptNo);
        buyOptionView = findViewById(R.id.tvOptBuy);
        sellOptionView = findViewById(R.id.tvOptSell);
        buySellOptionView = findViewById(R.id.tvOptBuySell);
        timeframe0To3Months = findViewById(R.id.tv_0_3_months);
        timeframe3To6Months = findViewById(R.id.tv_3_6_months);
        timeframe6PlusMonths = findViewById(R.id.tv_6_months);
        agentYesView = findViewById(R.id.tvAgentYes);
        agentNoView = findViewById(R.id.tvAgentNo);
        // Every option view and the submit button share this activity's onClick, which tells them
        // apart by view id.
        findViewById(R.id.btnSubmit).setOnClickListener(this);
        mortgageYesView.setOnClickListener(this);
        mortgageNoView.setOnClickListener(this);
        buyOptionView.setOnClickListener(this);
        sellOptionView.setOnClickListener(this);
        buySellOptionView.setOnClickListener(this);
        timeframe0To3Months.setOnClickListener(this);
        timeframe3To6Months.setOnClickListener(this);
        timeframe6PlusMonths.setOnClickListener(this);
        agentYesView.setOnClickListener(this);
        agentNoView.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @Override
    public void onClick(View view) {
        // Each option case selects the tapped view and clears its siblings, so a group never has
        // two answers; tapping Sell after Buy leaves only Sell selected. Tapping a selected view
        // again keeps it selected, so an answer can't be cleared.
        switch (view.getId()) {
            case R.id.btnSubmit:
                // Nothing is sent unless every group has an answer; otherwise validateSelections
                // has already shown a message.
                if (validateSelections())
                    sendOptimizeForm();
                break;
            case R.id.tvOptYes:
                mortgageYesView.setSelected(true);
                mortgageNoView.setSelected(false);
                break;
            case R.id.tvOptNo:
                mortgageYesView.setSelected(false);
                mortgageNoView.setSelected(true);
                break;
            case R.id.tvOptBuy:
                buyOptionView.setSelected(true);
                sellOptionView.setSelected(false);
                buySellOptionView.setSelected(false);
                break;
            case R.id.tvOptSell:
                buyOptionView.setSelected(false);
                sellOptionView.setSelected(true);
                buySellOptionView.setSelected(false);
                break;
            case R.id.tvOptBuySell:
                buyOptionView.setSelected(false);
                sellOptionView.setSelected(false);
                buySellOptionView.setSelected(true);
                break;
            case R.id.tv_0_3_months:
                timeframe0To3Months.setSelected(true);
                timeframe3To6Months.setSelected(false);
                timeframe6PlusMonths.setSelected(false);
                break;
            case R.id.tv_3_6_months:
                timeframe0To3Months.setSelected(false);
                timeframe3To6Months.setSelected(true);
                timeframe6PlusMonths.setSelected(false);
                break;
            case R.id.tv_6_months:
                timeframe0To3Months.setSelected(false);
                timeframe3To6Months.setSelected(false);
                timeframe6PlusMonths.setSelected(true);
                break;
            case R.id.tvAgentNo:
                agentYesView.setSelected(false);
                agentNoView.setSelected(true);
                break;
            case R.id.tvAgentYes:
                agentYesView.setSelected(true);
                agentNoView.setSelected(false);
                break;
        }
    }

    /**
     * Checks the groups in a fixed order and returns at the first one with no answer, so only one
     * message shows per tap. With nothing selected, only the mortgage message appears.
     */
    private boolean validateSelections() {
        if (!mortgageYesView.isSelected() && !mortgageNoView.isSelected()) {
            UiHelper.showMessage(context, "Please answer the mortgage question");
            return false;
        }
        if (!buyOptionView.isSelected() && !sellOptionView.isSelected() && !buySellOptionView.isSelected()) {
            UiHelper.showMessage(context, "Please select if you are in the market to buy, sell or both buy and sell?");
            return false;
        }
        if (!timeframe0To3Months.isSelected() && !timeframe3To6Months.isSelected() && !timeframe6PlusMonths.isSelected()) {
            UiHelper.showMessage(context, "Please select your home buying time frame");
            return false;
        }
        if (!agentYesView.isSelected() && !agentNoView.isSelected()) {
            UiHelper.showMessage(context, "Please tell us if you have signed a contract with a real estate brokerage");
            return false;
        }
        return true;
    }

    // Called by RetryAction to send the form again
    public static void resendForm(OptimizeScreen3Activity activity) {
        activity.sendOptimizeForm();
    }

    /**
     * Package-private so that SaveOptimizeCallback, in the same package, can call it again when a
     * retry is requested.
     */
    final void sendOptimizeForm() {
        // With no network it returns before the loader is shown or anything is sent; the
        // RetryAction is handed this activity.
        if (!UiHelper.checkNetwork(context, new RetryAction(this)))
            return;
        UiHelper.showProgressLoader(context);
        String timeFrame;
        // Falls back to an empty string when no time frame is selected; the submit path validates
        // first, so this only applies if the method runs without a selection.
        if (timeframe0To3Months.isSelected())
            timeFrame = "0-3 Months";
        else if (timeframe3To6Months.isSelected())
            timeFrame = "3-6 Months";
        else if (timeframe6PlusMonths.isSelected())
            timeFrame = "6+ Months";
        else timeFrame = "";
        String leadType;
        if (buyOptionView.isSelected())
            leadType = "Buy";
        else if (sellOptionView.isSelected())
            leadType = "Sell";
        else if (buySellOptionView.isSelected())
            leadType = "Buy & Sell";
        else leadType = "";
        // The user id defaults to an empty string when none is stored.
        PreferenceStore prefs = HOApp.getInstance().getPrefs();
        HashMap<String, String> reqParams = new HashMap<>();
        reqParams.put("UserId", prefs.getString("user_id", ""));
        reqParams.put("LeadType", leadType);
        reqParams.put("TimeFrame", timeFrame);
        // Realtor and Mortgage are sent as "Yes" only when the Yes view is selected; every other
        // state, including no selection, sends "No".
        reqParams.put("Realtor", agentYesView.isSelected() ? "Yes" : "No");
        reqParams.put("Mortgage", mortgageYesView.isSelected() ? "Yes" : "No");
        reqParams.put("FilledFrom", fromMenu ? "From Menu" : "After App Install");
        // The call runs asynchronously, and the loader is dismissed in the callback. The callback
        // also receives prefs so it can record that the form was filled.
        ApiClient.getService().saveOptimize3(reqParams).enqueue(new SaveOptimizeCallback(this, prefs));
    }
}
