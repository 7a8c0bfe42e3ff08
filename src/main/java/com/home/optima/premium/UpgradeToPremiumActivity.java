/*
 * Shows six premium-feature pages in a ViewPager with a tab indicator, then leads to home, landing
 * or the optimize form. Three intent extras shape it: from_splash, isAccessWithoutLogin and
 * from_menu. They set the button label, toolbar title, back arrow and where Back and Skip go.
 * onClick reads the main button's current label to choose its action. "See homes" opens
 * HomeActivity, "next" advances a page or, on the last page, opens LandingActivity, and any other
 * label opens OptimizeScreen2Activity. Opening the screen always marks why_homeoptima_shown in
 * preferences.
 */
package com.home.optima.premium;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.auth.LandingActivity;
import com.home.optima.home.HomeActivity;
import com.home.optima.pojo.PremiumPager;

import java.util.ArrayList;

public class UpgradeToPremiumActivity extends BaseActivity implements View.OnClickListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView backButton;
    private Button upgradeButton;
    /**
     * When true, the back arrow is hidden, the button reads Next and Back leads to
     * LandingActivity.
     */
    private boolean fromSplash = false;
    /**
     * When true, Back just finishes and no other screen is started.
     */
    private boolean fromMenu = false;
    /**
     * When true, tab selection relabels the button and Skip goes to HomeActivity instead of
     * LandingActivity.
     */
    private boolean accessWithoutLogin;
    private PremiumPagerAdapter pagerAdapter;
    private ArrayList<PremiumPager> premiumPages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_to_premium);
        fromSplash = getIntent().getBooleanExtra("from_splash", false);
        accessWithoutLogin = getIntent().getBooleanExtra("isAccessWithoutLogin",
                false);
        fromMenu = getIntent().getBooleanExtra("from_menu", false);
        HOApp.getInstance().getPrefs().putBoolean("why_homeoptima_shown", true);
        // The skip view is looked up inside the toolbar view returned by setupToolbar.
        TextView skipView = setupToolbar(getResources().getString(R.string.upgrade_to_premium)).findViewById(R.id.tvSkip);
        skipView.setVisibility(View.VISIBLE);
        skipView.setOnClickListener(this);
        initViews();
        if (fromSplash) {
            backButton.setVisibility(View.GONE);
            upgradeButton.setText(getString(R.string.next));
        }
        // The second setupToolbar call sets the final title: the why-use title when coming from
        // splash, otherwise the upgrade title again.
        setupToolbar(getResources().getString(fromSplash ? R.string.why_use_homeoptima : R.string.upgrade_to_premium));
    }

    private void initViews() {
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        tabLayout = findViewById(R.id.tabLayout);
        upgradeButton = findViewById(R.id.btnUpgradeNow);
        backButton = findViewById(R.id.ivBack);
        // The adds give the display order; the last page is index 5, which the size() - 1 checks
        // in the tab listener and onClick compare against.
        premiumPages.add(new PremiumPager(getString(R.string.premium_page_title_1), getString(R.string.premium_page_desc_1), R.drawable.early_access));
        premiumPages.add(new PremiumPager(getString(R.string.premium_page_title_3), getString(R.string.premium_page_desc_3), R.drawable.smart_results));
        premiumPages.add(new PremiumPager(getString(R.string.premium_page_title_7), getString(R.string.premium_page_desc_7), R.drawable.data_model));
        premiumPages.add(new PremiumPager(getString(R.string.premium_page_title_5), getString(R.string.premium_page_desc_5), R.drawable.custom_plan));
        premiumPages.add(new PremiumPager(getString(R.string.premium_page_title_6), getString(R.string.premium_page_desc_6), R.drawable.optima_estimate));
        premiumPages.add(new PremiumPager(getString(R.string.premium_page_title_4), getString(R.string.premium_page_desc_4), R.drawable.priority));
        pagerAdapter = new PremiumPagerAdapter(this, premiumPages);
        viewPager.setAdapter(pagerAdapter);
        // Builds one tab per adapter page, so tab positions match page indexes.
        tabLayout.setupWithViewPager(viewPager, true);
        upgradeButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only relabels when accessWithoutLogin is true. Selecting tab 5 of 0 to 5 shows
                // "see homes", any other tab shows "next"; otherwise the label set in onCreate
                // stays.
                if (accessWithoutLogin)
                    upgradeButton.setText(tab.getPosition() == premiumPages.size() - 1 ? getString(R.string.see_homes) : getString(R.string.next));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Unless opened from the menu, Back starts Landing (from splash) or Home with a cleared
        // task, replacing the back stack before this screen finishes.
        if (!fromMenu) {
            Intent intent;
            if (fromSplash)
                intent = new Intent(context, LandingActivity.class);
            else intent = new Intent(context, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.btnUpgradeNow:
                // The action is chosen by comparing the trimmed label with the string resources,
                // so labels set in onCreate and the tab listener must match these exactly.
                if (upgradeButton.getText().toString().trim()
                        .equals(getString(R.string.see_homes)))
                    intent = new Intent(this, HomeActivity.class);
                else if (upgradeButton.getText().toString().trim()
                        .equals(getString(R.string.next))) {
                    // For example, on page 2 a tap moves to page 3 and returns without finishing;
                    // on page 5 it opens LandingActivity.
                    if (viewPager.getCurrentItem() == premiumPages.size() - 1)
                        intent = new Intent(this, LandingActivity.class);
                    else {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                        return;
                    }
                } else {
                    // The default upgrade label opens the optimize form and keeps this screen on
                    // the stack.
                    startActivity(new Intent(this, OptimizeScreen2Activity.class));
                    return;
                }
                break;
            case R.id.ivBack:
                onBackPressed();
                return;
            case R.id.tvSkip:
                intent = new Intent(context, accessWithoutLogin ?
                        HomeActivity.class : LandingActivity.class);
                break;
        }
        // Stays null when the clicked view matches no case.
        if (intent == null)
            return;
        startActivity(intent);
        // Finishes after starting the target, so this screen leaves the back stack.
        finish();
    }
}
