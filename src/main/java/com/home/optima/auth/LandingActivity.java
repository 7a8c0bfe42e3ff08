/*
 * Entry screen offering sign-in and account creation, with a back button shown only when the
 * starting Intent carries is_back set to true. It also keeps the Firebase messaging token in
 * preferences under "fcm_token" by two routes. One is a local broadcast with action
 * "tokenReceiver", received while the activity exists; the other is a one-off background fetch
 * started in onCreate.
 */
package com.home.optima.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;

public class LandingActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backButton;
    /**
     * Stores a pushed token; a broadcast without an fcm_token extra writes nothing.
     */
    BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String token = intent.getStringExtra("fcm_token");
            if (token != null) {
                HOApp.getInstance().getPrefs().putString("fcm_token", token);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCreateAccount:
                startActivity(new Intent(this, SignUpActivity.class));
                break;
            case R.id.btnSignIn:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        LocalBroadcastManager.getInstance(this).registerReceiver(tokenReceiver, new IntentFilter("tokenReceiver"));
        findViewById(R.id.btnSignIn).setOnClickListener(this);
        findViewById(R.id.btnCreateAccount).setOnClickListener(this);
        backButton = (ImageView) findViewById(R.id.ivBack);
        backButton.setOnClickListener(this);
        // The button stays hidden when the extra is absent.
        backButton.setVisibility(getIntent().getBooleanExtra("is_back", false) ? View.VISIBLE : View.GONE);
        checkPlayServices();

        // The token is fetched off the main thread and the preference write is posted back to the
        // UI thread; a null or empty token writes nothing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String token = FirebaseInstanceId.getInstance().getToken();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(token)) {
                            HOApp.getInstance().getPrefs().putString("fcm_token", token);
                        }
                    }
                });
            }
        }).start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver does not stay attached to a
        // destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tokenReceiver);
    }
}
