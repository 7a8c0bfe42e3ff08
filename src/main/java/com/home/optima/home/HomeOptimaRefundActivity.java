/*
 * Shows a refund screen for one listing whose MLS id and home price come from the launching
 * intent, and lets the user change the price to see the matching refund. onCreate reads the
 * extras, then initViews wires the views, reveals the rebate-only views when is_rebate_on is set,
 * and requests refund details. It also maps the seek bar to a price. Price changes go through
 * fetchRefundAmount, whose reply RefundAmountCallback writes into refundAmountView, and the claim
 * button calls claimRebate. Each network method first checks connectivity with a runnable that can
 * repeat it, and the package-private views are written by the callbacks.
 */
package com.home.optima.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.pojo.CommonResponse;
import com.home.optima.pojo.RefundAmount;
import com.home.optima.pojo.home.homerefunds.RefundDetails;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;

import app.util.PreferenceStore;
import app.util.UiHelper;

import api.ApiClient;

import retrofit2.Call;

import retry.HomeRefundRunnable;
import retry.RefundAmountRunnable;
import retry.RefundDetailsRunnable;

public class HomeOptimaRefundActivity extends BaseActivity {

    private String homePrice;
    private String mls;
    private SeekBar seekBar;
    private TextView amountView, highAmountView, subHeadingView;
    private LinearLayout refundLayout;
    /**
     * Package-private so RefundDetailsCallback and RefundAmountCallback can fill these views.
     */
    LinearLayout refundDetailsLayout;
    TextView refundAmountView, titleView, footerTextView;
    boolean isRebateOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_optima_refund);
        mls = getIntent().getStringExtra("MLS");
        // Read before initViews, which uses it for the toolbar title and for which views become
        // visible.
        isRebateOn = getIntent().getBooleanExtra("is_rebate_on", false);
        initViews();
    }

    /**
     * Returns early when checkNetwork reports no connection, handing it a HomeRefundRunnable that
     * can repeat the call. The loader shown here is dismissed by ClaimRebateCallback, and a
     * missing stored user id is sent as an empty string.
     */
    void claimRebate() {
        if (UiHelper.checkNetwork(context, new HomeRefundRunnable(this)) == false)
            return;

        UiHelper.showProgressLoader(context);
        PreferenceStore prefs = HOApp.getInstance().getPrefs();
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", prefs.getString("user_id", ""));
        map.put("MLS", mls);
        Call<CommonResponse> call = ApiClient.getService().claimYourRebate(map);
        call.enqueue(new ClaimRebateCallback(this));

    }

    /**
     * Sends the price as a decimal string along with the user id and MLS. The amount is also given
     * to the callback so a failed call can be retried with the same price.
     */
    void fetchRefundAmount(final int amount) {
        if (UiHelper.checkNetwork(context, new RefundAmountRunnable(this, amount)) == false)
            return;
        PreferenceStore prefs = HOApp.getInstance().getPrefs();
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", prefs.getString("user_id", ""));
        map.put("Amount", String.valueOf(amount));
        map.put("MLS", mls);
        Call<RefundAmount> call = ApiClient.getService().getBuyerRefundAmount(map);
        call.enqueue(new RefundAmountCallback(this, amount));
    }

    void fetchRefundDetails() {
        if (UiHelper.checkNetwork(context, new RefundDetailsRunnable(this)) == false)
            return;
        // Dismissed by RefundDetailsCallback on any response.
        UiHelper.showProgressLoader(context);
        HOApp.getInstance().getPrefs();
        Call<RefundDetails> call = ApiClient.getService().getHomeOptimaRefundDetails(null);
        call.enqueue(new RefundDetailsCallback(this));
    }


    private void initViews() {
        homePrice = getIntent().getStringExtra("home_price");
        setupToolbar(getString(isRebateOn ? R.string.homeoptima_refund : R.string.agent_reviews));
        refundAmountView = findViewById(R.id.tvRefundAmount);
        seekBar = findViewById(R.id.seekBarAmount);
        refundDetailsLayout = findViewById(R.id.llRefundDetails);
        refundLayout = findViewById(R.id.llRefund);
        titleView = findViewById(R.id.tvTitle);
        amountView = findViewById(R.id.tvAmount);
        highAmountView = findViewById(R.id.tvHighAmount);
        subHeadingView = findViewById(R.id.tvSubHeading);
        footerTextView = findViewById(R.id.tvFooterText);
        if (isRebateOn) {
            footerTextView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            findViewById(R.id.ivRefunds).setVisibility(View.VISIBLE);
            findViewById(R.id.llRefund).setVisibility(View.VISIBLE);
            findViewById(R.id.rlSeekBar).setVisibility(View.VISIBLE);
            findViewById(R.id.flSeekBar).setVisibility(View.VISIBLE);
            findViewById(R.id.tvAdjust).setVisibility(View.VISIBLE);
            findViewById(R.id.btnClaimRebate).setVisibility(View.VISIBLE);
        }
        // Requested before the seek bar is set up. Its callback fills titleView and footerTextView
        // and appends rows to refundDetailsLayout.
        fetchRefundDetails();

        // With the offset of 20 and a step of 10,000, progress 0 to 180 covers prices from 200,000
        // to 2,000,000.
        seekBar.setMax(180);

        // extraAmount is the progress offset and incomeAmount the price step, so progress 35 gives
        // (35 + 20) * 10,000 = 550,000.
        final int extraAmount = 20, incomeAmount = 10000;
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores programmatic changes such as the setProgress below, so the intent's
                // price label is not replaced by the rounded seek-bar value.
                if (!fromUser)
                    return;
                // Canadian number grouping turns 550000 into "$550,000".
                amountView.setText("$" + NumberFormat.getNumberInstance(Locale.CANADA).format((progress + extraAmount) * 10000));
                // Each user move posts a fetch 100 ms later that reads the bar's progress at that
                // moment, so a drag can send several requests.
                new Handler().postDelayed(() -> updateAmountFromProgress(extraAmount, seekBar, incomeAmount), 100);
            }

            private void updateAmountFromProgress(final int extraAmount, final SeekBar seekBar, final int incomeAmount) {
                requestRefundAmount((seekBar.getProgress() + extraAmount) * incomeAmount);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sends one more request for the position where the user let go.
                new Handler().postDelayed(() -> updateAmountOnStop(extraAmount, seekBar, incomeAmount), 100);
            }

            private void updateAmountOnStop(final int extraAmount, final SeekBar seekBar, final int incomeAmount) {
                requestRefundAmount((seekBar.getProgress() + extraAmount) * incomeAmount);
            }
        });
        // The extra must become a plain integer once "$" and "," are removed, for example
        // "$1,250,000" becomes 1250000; otherwise Integer.valueOf throws.
        int homePrice = Integer.valueOf(this.homePrice.replace("$", "").replace(",", "").trim());

        amountView.setText(this.homePrice);
        // Prices above 2,000,000 exceed the seek bar's top value, so the exact price is also put
        // in highAmountView.
        if (homePrice > 2000000)
            highAmountView.setText(this.homePrice);
        // The first refund request uses the exact home price rather than a seek-bar step.
        new Handler().postDelayed(() -> requestRefundAmountDelayed(homePrice), 100);
        // Integer division drops the remainder: 1,250,000 / 10,000 = 125, minus 20 gives progress
        // 105. ProgressBar clamps results outside 0 to 180.
        int progress = (homePrice / 10000) - extraAmount;
        seekBar.setProgress(progress);

        findViewById(R.id.btnClaimRebate).setOnClickListener(
                view -> onClaimClicked(view));
    }

    private void requestRefundAmount(final int amount) {
        fetchRefundAmount(amount);
    }

    private void requestRefundAmountDelayed(final int amount) {
        fetchRefundAmount(amount);
    }

    private void onClaimClicked(View view) {
        claimRebate();
    }

    // Entry points used by the retry runnables to repeat a request.
    public static void retryClaimRebate(HomeOptimaRefundActivity activity) {
        activity.claimRebate();
    }

    /**
     * Goes through requestRefundAmount, which calls fetchRefundAmount, so the connectivity check
     * runs again on retry.
     */
    public static void retryRefundAmount(HomeOptimaRefundActivity activity, int amount) {
        activity.requestRefundAmount(amount);
    }

    public static void retryRefundDetails(HomeOptimaRefundActivity activity) {
        activity.fetchRefundDetails();
    }

}
