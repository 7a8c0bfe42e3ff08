/*
 * Shows the app menu tab and routes each entry to its screen. setupViews marks tab 5 as selected,
 * adapts the account entries to the stored login flag, and registers this activity as the click
 * listener. Most onClick branches store their target with setIntent and fall through to one
 * startActivity at the end; branches that return either start a screen themselves or do nothing.
 * Some entries first report a status string to the server, and back asks for exit confirmation
 * instead of closing.
 */
package com.home.optima.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.MenuBinding;
import api.ApiClient;
import app.util.PreferenceStore;
import app.util.UiHelper;

import com.home.optima.AboutUsActivity;
import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.WebviewActivity;
import com.home.optima.auth.ChangePasswordActivity;
import com.home.optima.auth.LandingActivity;
import com.home.optima.homeestimate.MyHomeActivity;
import com.home.optima.jointeam.JoinTeamActivity;
import com.home.optima.homeestimate.MyHomeListActivity;
import com.home.optima.mortgage.MortgageActivity;
import com.home.optima.premium.OptimizeScreen2Activity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MenuActivity extends BaseActivity implements View.OnClickListener {
    private MenuBinding binding;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private void setupViews() {
        bindViews();
        // The tab index must be set before updateTabSelection reads it.
        selectedTab = 5;
        updateTabSelection();
        PreferenceStore preferenceStore = HOApp.getInstance().getPrefs();
        boolean isLoggedIn = preferenceStore.getBoolean("user_login", false);
        if (!isLoggedIn) {
            binding.tvEmail.setVisibility(View.GONE);
            binding.tvChangePassword.setVisibility(View.GONE);
            binding.accountDivider.setVisibility(View.GONE);
            // The logout entry becomes a login entry for guests.
            binding.tvLogout.setVisibility(View.VISIBLE);
            binding.tvLogout.setText(R.string.login);
            binding.tvLogout.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_login, 0,
                    R.drawable.chevron_right, 0);
        }
        // The e-mail is set even for guests, whose e-mail view was hidden above.
        binding.tvEmail.setText(preferenceStore.getString("user_email", ""));
        binding.tvHomeWorth.setOnClickListener(this);
        binding.tvTeam.setOnClickListener(this);
        binding.tvUpgradePremium.setOnClickListener(this);
        binding.tvLandTransferCalculator.setOnClickListener(this);
        binding.tvChangePassword.setOnClickListener(this);
        binding.tvLogout.setOnClickListener(this);
        binding.tvPreApproved.setOnClickListener(this);
        binding.tvContactUs.setOnClickListener(this);
    }

    // Reports the chosen menu action to the server; only sent when online.
    private void saveUserStatus(String status) {
        if (!UiHelper.isNetworkConnected(context)) {
            return;
        }
        PreferenceStore preferenceStore = HOApp.getInstance().getPrefs();
        Map<String, String> params = new HashMap<>();
        String userId = preferenceStore.getString("user_id", "");
        params.put("UserId", userId);
        // The MLS value is always sent empty from this screen.
        params.put("MLS", "");
        params.put("Status", status);
        // The response is handled by StatusUpdateCallback, which discards both success and
        // failure.
        ApiClient.getService().saveUserAppStatus(params).enqueue(new StatusUpdateCallback());
    }

    @Override
    public void onBackPressed() {
        showExitConfirmation();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tvChangePassword:
                // Guests get a login dialog instead of the change-password screen.
                if (!HOApp.getInstance().getPrefs().getBoolean("user_login", false)) {
                    UiHelper.showLoginDialog(context, null);
                    return;
                }
                intent = new Intent(this, ChangePasswordActivity.class);
                setIntent(intent);
                break;
            case R.id.tvContactUs:
                intent = new Intent(this, AboutUsActivity.class);
                setIntent(intent);
                break;
            case R.id.tvHomeWorth:
                {
                    saveUserStatus("HomeEstimateClicked");
                    PreferenceStore preferenceStore = HOApp.getInstance().getPrefs();
                    // A stored count above zero opens the list of saved homes; for example, 3
                    // opens MyHomeListActivity, while 0 or a missing key opens MyHomeActivity.
                    startActivity(new Intent(context,
                            preferenceStore.getInt("home_worth_count", 0) > 0 ? MyHomeListActivity.class : MyHomeActivity.class));
                    return;
                }
            case R.id.tvLandTransferCalculator:
                {
                    setIntent(new Intent(context, WebviewActivity.class));
                    getIntent().putExtra("title", getString(R.string.land_transfer_tax_calculator));
                    getIntent().putExtra("web_url", "https://trreb.ca/index.php/buying/calculators/residential");
                    break;
                }
            case R.id.tvLogout:
                {
                    // For guests this entry reads as a login entry, so it only opens the landing
                    // screen and leaves preferences untouched.
                    if (!HOApp.getInstance().getPrefs().getBoolean("user_login", false)) {
                        setIntent(new Intent(this, LandingActivity.class));
                        startActivity(getIntent());
                        return;
                    }
                    // Clear the session but keep the last used e-mail.
                    PreferenceStore preferenceStore = HOApp.getInstance().getPrefs();
                    String userEmail = preferenceStore.getString("user_email", "");
                    // clear() also removes the e-mail, which is why it was read beforehand and is
                    // written back afterwards.
                    preferenceStore.clear();
                    preferenceStore.putString("user_email", userEmail);
                    setIntent(new Intent(this, LandingActivity.class));
                    startActivity(getIntent());
                    // Finishes this activity and those below it in the task, so back cannot return
                    // to screens opened while logged in.
                    finishAffinity();
                    return;
                }
            case R.id.tvUpgradePremium:
                {
                    setIntent(new Intent(this, OptimizeScreen2Activity.class));
                    // The from_menu extra is read by the premium screen to know it was opened from
                    // this menu.
                    getIntent().putExtra("from_menu", true);
                    break;
                }
            case R.id.tvgetPreAproved:
                saveUserStatus("MortgageClicked");
                intent = new Intent(this, MortgageActivity.class);
                setIntent(intent);
                break;
            case R.id.tvteam:
                setIntent(new Intent(this, JoinTeamActivity.class));
                break;
            // Any other id returns without starting a screen.
            default:
                return;
        }
        // getIntent() now returns the intent that the matched branch stored with setIntent.
        startActivity(getIntent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Notification counts are reloaded on every resume, so they update after returning from
        // another screen.
        loadNotificationCounts();
    }
}
