/*
 * Decides which screen the app opens on. onCreate drops a duplicate launcher start and registers
 * for FCM token broadcasts. It then either registers the device through setupUser, when no user id
 * is stored, or goes straight to updateUserInfo. A successful updateUserInfo stores realtor and
 * rating settings and, unless the server reports maintenance, asks Firebase Dynamic Links for a
 * pending link. Control then runs through handleDynamicLink, handleDeepLink on the launch intent's
 * URI, and openHome; each stage either starts a target activity and finishes, or passes on to the
 * next. Network and request failures show a dialog whose retry repeats the step and whose close
 * finishes the splash.
 */
package com.home.optima;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util.PreferenceStore;
import app.util.UiHelper;

import com.home.optima.auth.LandingActivity;
import com.home.optima.home.HomeActivity;
import com.home.optima.home.HomeDetailsActivity;
import com.home.optima.homeestimate.MyHomeListActivity;
import com.home.optima.sylaza.SylaZaActivity;
import com.home.optima.pojo.setupuser.SetupUser;
import com.home.optima.pojo.user.UpdateInfoResult;
import com.home.optima.pojo.user.UserInfo;
import com.home.optima.premium.OptimizeScreen2Activity;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.HashMap;

import callback.ActionListener;

import api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {
    private final int splashDelayMillis = 3000;

    private boolean launchHandled = false;
    private PreferenceStore prefs;
    /**
     * Set from the updateUserInfo response and read by openHome, where it lets a logged-out user
     * go to HomeActivity instead of LandingActivity.
     */
    private boolean accessWithoutLogin;

    private void handleDynamicLink(final PendingDynamicLinkData pendingLinkData) {
        Uri deepLink;

        // A null result means no dynamic link was found. Only a logged-in user is routed by a
        // dynamic link; every other case falls through to handleDeepLink.
        if (pendingLinkData != null) {
            deepLink = pendingLinkData.getLink();
            String uriString = deepLink.toString();
            if (prefs.getBoolean("user_login", false)) {
                // A link containing "neighbourhoods" opens SylaZaActivity and nothing further
                // runs.
                if (!TextUtils.isEmpty(uriString) && uriString.contains("neighbourhoods")) {
                    Intent intent = new Intent(SplashActivity.this, SylaZaActivity.class);
                    startActivity(intent);
                    finish();
                    return;
                } else if (!TextUtils.isEmpty(uriString) && uriString.contains("homelisting")) {
                    // The home id is the text after the last slash, so a link ending
                    // "/homelisting/abc" gives "abc". A link ending in a slash gives an empty id
                    // and falls through to handleDeepLink.
                    String path = uriString.substring(uriString.lastIndexOf("/") + 1);

                    if (!TextUtils.isEmpty(path)) {
                        Intent intent = new Intent(SplashActivity.this, HomeDetailsActivity.class);
                        intent.putExtra("from_push_notification", true);
                        intent.putExtra("home_id", path);
                        startActivity(intent);
                        finish();
                        return;
                    }
                }
            }
        }
        handleDeepLink();
    }

    private void onDynamicLinkFailure(final Exception e) {
        // A lookup failure still continues the chain, so the splash moves on to the next screen
        // either way.
        handleDeepLink();
        Log.w("TAG", "getDynamicLink:onFailure", e);

    }

    private void resolveDynamicLink() {
        // Both listeners are scoped to this activity, which ties them to its lifecycle.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, this::handleDynamicLink).addOnFailureListener(this, this::onDynamicLinkFailure);
    }

    private void handleDeepLink() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            String deepLink;
            deepLink = uri.getPath();
            // This is the plain intent URI path, not the dynamic link, and it is matched on
            // "homelistings".
            if (!TextUtils.isEmpty(deepLink) && deepLink.contains("homelistings")) {
                // The id is the text after the last "-d" in the path, so
                // "/homelistings/some-home-d789" gives "789".
                String homeId = deepLink.substring(deepLink.lastIndexOf("-d") + 2);
                if (!TextUtils.isEmpty(homeId)) {
                    Intent launchIntent = new Intent(SplashActivity.this, HomeDetailsActivity.class);
                    launchIntent.putExtra("from_push_notification", true);
                    launchIntent.putExtra("home_id", homeId);
                    startActivity(launchIntent);
                    finish();
                    return;
                }

            } else if (!TextUtils.isEmpty(deepLink) && deepLink.contains("estimate")) {
                Intent launchIntent = new Intent(SplashActivity.this, MyHomeListActivity.class);
                launchIntent.putExtra("from_push_notification", true);
                startActivity(launchIntent);
                finish();
                return;
            }
        }
        // Reached when there is no URI, the path matches neither case, or the parsed home id is
        // empty.
        openHome();
    }

    /**
     * Runs when no user id is stored. It registers the device, stores the returned id and then
     * continues with updateUserInfo. Dismissing a network or error dialog closes the splash.
     */
    private void setupUser() {
        if (!UiHelper.checkNetwork(context, new ActionListener() {
            @Override
            public void onTryAgain() {
                setupUser();
            }

            @Override
            public void onClose() {
                finish();
            }
        })) {
            return;
        }

        // These values describe the device to the server. The token is "" if no FCM token has been
        // received yet.
        HashMap<String, String> params = new HashMap<>();
        String deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        params.put("DeviceId", deviceId);
        params.put("GCMRegistrationKey", prefs.getString("fcm_token", ""));
        params.put("Platform", "Android");
        params.put("OSName", UiHelper.getAndroidVersion());
        params.put("DeviceName", UiHelper.getDeviceName());
        params.put("GPS", String.valueOf(UiHelper.isGpsEnabled(context)));
        params.put("Version", UiHelper.getAppVersionName(context));

        ApiClient.getService().setupUser(params).enqueue(new Callback<SetupUser>() {
            @Override
            public void onFailure(Call<SetupUser> call, Throwable t) {
                UiHelper.handleRequestError(SplashActivity.this, t, new ActionListener() {
                    @Override
                    public void onTryAgain() {
                        setupUser();
                    }

                    @Override
                    public void onClose() {
                        finish();
                    }
                });
            }

            @Override
            public void onResponse(Call<SetupUser> call, Response<SetupUser> response) {
                UiHelper.dismissProgressLoader();

                if (response.isSuccessful() && response.body().getResultFlag() == 1) {
                    // Storing the returned id makes later launches skip setupUser and go directly
                    // to updateUserInfo.
                    prefs.putString("user_id", response.body().getData().getUserID());
                    updateUserInfo();
                } else {
                    // HTTP errors and non-1 result flags are sent through onFailure, so they get
                    // the same retry/close dialog as network failures.
                    onFailure(call, new Exception("setupUser response " + response.code()));
                }
            }
        });
    }

    private void openHome() {
        // Returns without navigating once the activity is finishing, so a late callback cannot
        // start a second screen.
        if (isFinishing()) {
            return;
        }

        HOApp app = HOApp.getInstance();
        PreferenceStore prefs = app.getPrefs();

        Intent intent;
        if (prefs.getBoolean("user_login", false)) {
            // A logged-in user who has not filled the optimize search form and whose open count is
            // above 4 is sent to the optimize screen. A count of 5 goes there, while 4 goes to
            // HomeActivity. This method only reads the count and never changes it.
            if (!prefs.getBoolean("filled_optimize_search_form", false) && prefs.getInt("no_of_app_open", 0) > 4) {
                intent = new Intent(SplashActivity.this, OptimizeScreen2Activity.class);
            } else {
                intent = new Intent(SplashActivity.this, HomeActivity.class);
            }
        } else if (accessWithoutLogin) {
            intent = new Intent(SplashActivity.this, HomeActivity.class);
        } else {
            intent = new Intent(SplashActivity.this, LandingActivity.class);
        }
        startActivity(intent);
        finish();
    }

    private void updateUserInfo() {

        if (!UiHelper.checkNetwork(context, new ActionListener() {
            @Override
            public void onTryAgain() {
                updateUserInfo();
            }

            @Override
            public void onClose() {
                finish();
            }
        })) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();

        // A stored value of 0 is treated as no location, so Lat is left out of the request rather
        // than sent as 0.
        if (prefs.getDouble("current_lat", 0) != 0) {
            params.put("Lat", String.valueOf(prefs.getDouble("current_lat", 0)));
        }

        if (prefs.getDouble("current_lng", 0) != 0) {
            params.put("Lng", String.valueOf(prefs.getDouble("current_lng", 0)));
        }

        params.put("UserId", prefs.getString("user_id", ""));
        String deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        params.put("DeviceId", deviceId);
        params.put("GCMRegistrationKey", prefs.getString("fcm_token", ""));
        params.put("Platform", "Android");
        params.put("OSName", UiHelper.getAndroidVersion());
        params.put("DeviceName", UiHelper.getDeviceName());
        params.put("GPS", String.valueOf(UiHelper.isGpsEnabled(context)));
        params.put("Version", UiHelper.getAppVersionName(context));

        ApiClient.getService().updateUserInfo(params).enqueue(new Callback<UpdateInfoResult>() {
            @Override
            public void onFailure(Call<UpdateInfoResult> call, Throwable t) {
                UiHelper.handleRequestError(SplashActivity.this, t, new ActionListener() {
                    @Override
                    public void onTryAgain() {
                        updateUserInfo();
                    }

                    @Override
                    public void onClose() {
                        finish();
                    }
                });
            }

            @Override
            public void onResponse(Call<UpdateInfoResult> call, Response<UpdateInfoResult> response) {
                UiHelper.dismissProgressLoader();

                if (response.isSuccessful() && response.body().getResultFlag() == 1) {
                    UserInfo info = response.body().getUserInfo();
                    prefs.putString("realtor_id", info.getRealtorDetails().getiD());
                    prefs.putBoolean("prefs_ask_for_rating", info.isAskForRating());
                    prefs.putString("prefs_rating_title", info.getRatingTitle());
                    prefs.putString("prefs_rating_desc", info.getRatingDescription());
                    // This is true only if a non-empty token was included in this particular
                    // request.
                    prefs.putBoolean("fcm_token_submitted", !TextUtils.isEmpty(params.get("GCMRegistrationKey")));
                    HOApp.getInstance().putRealtorDetails(info.getRealtorDetails());
                    // Stored on the activity because openHome reads it later in the chain.
                    SplashActivity.this.accessWithoutLogin = response.body().getUserInfo().isAccessWithoutLogin();

                    // During maintenance no navigation happens. The dialog's retry repeats this
                    // request and its close finishes the splash.
                    if (info.isDownforMaintenance()) {
                        UiHelper.showMaintenanceError(SplashActivity.this, new ActionListener() {
                            @Override
                            public void onTryAgain() {
                                updateUserInfo();
                            }

                            @Override
                            public void onClose() {
                                finish();
                            }
                        });
                    } else {
                        resolveDynamicLink();
                    }
                } else {
                    onFailure(call, new Exception("updateUserInfo response " + response.code()));
                }
            }
        });
    }

    /**
     * Receives local broadcasts with action "tokenReceiver" and saves the token. A token that
     * arrives before a request builds its parameters is sent with that request; a later token only
     * reaches the server on a later request.
     */
    BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String token = intent.getStringExtra("fcm_token");
            if (token != null) {
                prefs.putString("fcm_token", token);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View decorView = getWindow().getDecorView();
        // Hide the navigation bar.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);

        // The launcher category and MAIN action must both be present, so deep-link and
        // notification intents still continue past this check.
        if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(getIntent().getAction())) {
            finish();
            return; // prevent restarting splash screen if app already in the memory
        }

        setContentView(com.home.optima.R.layout.activity_splash);
        LocalBroadcastManager.getInstance(this).registerReceiver(tokenReceiver, new IntentFilter("tokenReceiver"));
        prefs = HOApp.getInstance().getPrefs();

        String userId = prefs.getString("user_id", "");
        // An empty user id means the device has not been registered yet.
        if (TextUtils.isEmpty(userId)) {
            setupUser();
        } else {
            updateUserInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that was registered in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tokenReceiver);
    }
}
