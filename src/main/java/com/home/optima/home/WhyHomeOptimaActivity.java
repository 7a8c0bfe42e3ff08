/*
 * Screen that lists the reasons returned by the whyHomeOptima service and offers two contact
 * buttons for the realtor stored in the app instance. onCreate reads the realtor details, binds
 * the views and starts the load. WhyHomeCallback fills dataContainer from the reply and can call
 * loadWhyHomeOptima again on retry. The call button opens the dialer with the realtor's phone, and
 * the text button opens UserMessageActivity.
 */
package com.home.optima.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.pojo.RealtorDetails;
import com.home.optima.usermessage.UserMessageActivity;

import java.util.HashMap;

import app.util.PreferenceStore;
import app.util.UiHelper;

import api.ApiClient;

import retry.WhyHomeOptimaRunnable;

public class WhyHomeOptimaActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleView;
    /**
     * Package-private so WhyHomeCallback can append the inflated rows.
     */
    LinearLayout dataContainer;

    private LinearLayout callButton, textButton;
    private RealtorDetails realtorDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_why_home_optima);

        realtorDetails = HOApp.getInstance().getRealtorDetails();

        setupViews();
        loadWhyHomeOptima();
    }

    private void setupViews() {
        setupToolbar(getString(R.string.why_homeoptima));

        titleView = findViewById(R.id.tvTitle);
        callButton = findViewById(R.id.llCall);
        textButton = findViewById(R.id.llText);
        dataContainer = findViewById(R.id.llData);

        callButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
    }

    final void loadWhyHomeOptima() {
        // With no network, checkNetwork gets a WhyHomeOptimaRunnable bound to this activity, and
        // the method stops before the loader is shown or a request is sent.
        if (!UiHelper.checkNetwork(context, new WhyHomeOptimaRunnable(this))) {
            return;
        }
        UiHelper.showProgressLoader(context);

        PreferenceStore preferenceStore = HOApp.getInstance().getPrefs();
        HashMap<String, String> map = new HashMap<>();
        // A missing stored user id is sent as an empty string rather than omitted.
        map.put("UserId", preferenceStore.getString("user_id", ""));

        ApiClient
                .getService()
                .whyHomeOptima(map)
                .enqueue(new WhyHomeCallback(WhyHomeOptimaActivity.this));
    }

    public static void invokeLoadWhyHomeOptima(WhyHomeOptimaActivity activity) {
        activity.loadWhyHomeOptima();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llCall:
                // The phone lookup sits inside the try, so a failure there or in startActivity is
                // printed and the click does nothing else.
                try {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + realtorDetails.getPhone()));
                    startActivity(callIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.llText:
                startActivity(new Intent(WhyHomeOptimaActivity.this, UserMessageActivity.class));
                break;
        }
    }
}
