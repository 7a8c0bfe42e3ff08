/*
 * Shared base for the app's screens. It wires a five-tab bottom bar, a toolbar with a back icon,
 * and helpers for location, asset text, error display and notification badges. Subclasses call
 * bindViews after setting their layout, so the tab handlers and updateTabSelection have views to
 * read. The tab click handlers start the target screen and record the chosen tab in the static
 * AppConfig.counter. That counter decides whether the screen being left is finished: leaving from
 * the feed tab (counter 1) keeps it on the back stack, and leaving from the menu, new or saved tab
 * closes it. loadNotificationCounts stores home_worth_count, which OnMyHomeTabClick later reads to
 * choose between two screens.
 */
package com.home.optima;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.gson.Gson;
import com.home.optima.auth.LandingActivity;
import com.home.optima.home.HomeActivity;
import com.home.optima.homeestimate.MyHomeActivity;
import com.home.optima.homeestimate.MyHomeListActivity;
import com.home.optima.menu.MenuActivity;
import com.home.optima.sylaza.SylaZaActivity;
import com.home.optima.pojo.ErrorMessage;
import com.home.optima.pojo.NotificationCount.NotificationCount;
import com.home.optima.pojo.NotificationCount.NotificationResult;
import com.home.optima.savedhomes.SavedHomesActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import api.ApiClient;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.AppConfig;
import app.util.PermissionHelper;
import app.util.PreferenceStore;
import app.util.UiHelper;

public class BaseActivity extends AppCompatActivity {

    protected PermissionHelper session;

    protected RelativeLayout mapLayout, myHomeLayout, newLayout, saveLayout, menuLayout;
    protected LinearLayout footerLayout;
    protected ImageView mapIcon, myHomeIcon, newIcon, saveIcon, menuIcon;
    protected TextView mapLabel, myHomeLabel, newLabel, saveLabel, menuLabel;
    /**
     * Badge views filled by bindViews; each is null when the current layout lacks its id, which is
     * why loadNotificationCounts checks them before use.
     */
    protected TextView newHomeCountView, savedHomeCountView, homeWorthCountView;
    protected TextView menuCountView;
    public Context context;
    protected FusedLocationProviderClient locationProvider;

    protected LocationRequest locationRequest;
    /**
     * Coordinates of the location a screen shows; the feed tab passes them on as extras, and
     * subclasses such as the amenities screen fill them from their intent.
     */
    public double latitude, longitude;
    /**
     * Last known device location, loaded from preferences in onCreate; stays 0.0 when nothing was
     * stored.
     */
    protected double currentLat, currentLng;
    protected String city;
    /**
     * Tab code read by updateTabSelection: 1 feed/map, 2 new, 3 saved, 4 my home, 5 menu.
     */
    protected int selectedTab = 1;
    protected boolean isLoaded = false;
    protected LocationCallback locationListener;
    protected ArrayList<String> items = new ArrayList<>();

    /**
     * Returns true only when Play services reports success (result 0). Otherwise it shows the
     * library's fix-up dialog with request code 1000 if the user can resolve the problem, or shows
     * a toast and finishes the activity if not.
     */
    protected boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != 0) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, 1000).show();
            } else {
                UiHelper.showToastIfActive(context, "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Ignored when the feed tab is already selected. Selects tab 1 and starts HomeActivity with
     * the current coordinates and city; REORDER_TO_FRONT brings an existing instance forward
     * instead of stacking a new one. The current screen is not finished here.
     */
    public void OnFeedTabClick(View view) {
        if (!mapIcon.isSelected()) {
            selectedTab = 1;
            updateTabSelection();
            Intent feedIntent = new Intent(context, HomeActivity.class);
            feedIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            feedIntent.putExtra("latitude", latitude);
            feedIntent.putExtra("longitude", longitude);
            feedIntent.putExtra("city", city);
            feedIntent.putExtra("from_map_view", true);
            feedIntent.putExtra("from_home_list", true);
            startActivity(feedIntent);
            AppConfig.counter = selectedTab;
        }
    }

    /**
     * Opens the menu screen and finishes the current one unless it was reached from the feed tab
     * (AppConfig.counter 1), so the feed stays underneath.
     */
    public void OnMenuTabClick(View view) {
        if (!menuIcon.isSelected()) {
            selectedTab = 5;
            updateTabSelection();
            Intent menuIntent = new Intent(context, MenuActivity.class);
            startActivity(menuIntent);
            if (AppConfig.counter != 1) {
                finish();
            }
            AppConfig.counter = selectedTab;
        }
    }

    /**
     * Chooses the list screen when the last stored home_worth_count is above zero, otherwise the
     * single-home screen; for example a stored count of 2 opens MyHomeListActivity. Unlike the
     * other tabs, it leaves selectedTab, the highlight and AppConfig.counter unchanged and never
     * finishes the current screen.
     */
    public void OnMyHomeTabClick(View view) {
        if (!myHomeIcon.isSelected()) {
            PreferenceStore preferenceStore = HOApp.getInstance().getPrefs();
            Intent myHomeIntent;
            int value = preferenceStore.getInt("home_worth_count", 0);
            if (value > 0) {
                myHomeIntent = new Intent(context, MyHomeListActivity.class);
            } else {
                myHomeIntent = new Intent(context, MyHomeActivity.class);
            }
            startActivity(myHomeIntent);
        }
    }

    /**
     * Signed-out users get a login prompt instead of navigation. Signed-in users follow the same
     * select, start and finish-unless-from-feed sequence as the menu tab, with tab code 2.
     */
    public void OnNewTabClick(View view) {
        if (!HOApp.isLoggedIn()) {
            UiHelper.showLoginDialog(context, getString(R.string.signin_to_see_newly_listed_homes));
        } else {
            if (!newIcon.isSelected()) {
                selectedTab = 2;
                updateTabSelection();
                Intent newIntent = new Intent(context, SylaZaActivity.class);
                startActivity(newIntent);
                if (AppConfig.counter != 1) {
                    finish();
                }
                AppConfig.counter = selectedTab;
            }
        }
    }

    /**
     * Login is decided here by the user_login preference flag, not by HOApp.isLoggedIn. Otherwise
     * this behaves like the new tab, with code 3.
     */
    public void OnSavedTabClick(View view) {
        PreferenceStore pref = HOApp.getInstance().getPrefs();
        boolean isLoggedIn = pref.getBoolean("user_login", false);
        if (!isLoggedIn) {
            UiHelper.showLoginDialog(context, getString(R.string.sign_to_see_saved_listings));
        } else {
            if (!saveIcon.isSelected()) {
                selectedTab = 3;
                updateTabSelection();
                Intent savedIntent = new Intent(context, SavedHomesActivity.class);
                startActivity(savedIntent);

                if (AppConfig.counter != 1) {
                    finish();
                }
                AppConfig.counter = selectedTab;
            }
        }
    }

    /**
     * Highlights the icon and label pair whose code equals selectedTab and clears the rest; a code
     * outside 1 to 5 clears them all. Needs bindViews to have run first, or the views are null.
     */
    public void updateTabSelection() {
        mapIcon.setSelected(selectedTab == 1);
        mapLabel.setSelected(selectedTab == 1);
        myHomeIcon.setSelected(selectedTab == 4);
        myHomeLabel.setSelected(selectedTab == 4);
        newIcon.setSelected(selectedTab == 2);
        newLabel.setSelected(selectedTab == 2);
        saveIcon.setSelected(selectedTab == 3);
        saveLabel.setSelected(selectedTab == 3);
        menuIcon.setSelected(selectedTab == 5);
        menuLabel.setSelected(selectedTab == 5);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before anything else, so the handlers and callbacks that use context work from here
        // on.
        context = this;
        // read location from pref if available
        PreferenceStore pref = HOApp.getInstance().getPrefs();
        // The current field value (0.0 on a fresh instance) is the fallback when the preference is
        // absent.
        currentLat = pref.getDouble("current_lat", currentLat);
        currentLng = pref.getDouble("current_lng", currentLng);
    }

    /**
     * Reads a whole asset as UTF-8 text, sizing the buffer from available(). Any failure, such as
     * a missing asset, is printed and yields null, so callers must handle null.
     */
    public String readAssetFile(String str) {
        try {
            InputStream input;
            byte[] buffer;
            input = getAssets().open(str);

            // get the size in bytes
            int size = input.available();

            buffer = new byte[size];

            // read the file content into the buffer
            input.read(buffer);
            input.close();

            return new String(buffer, "UTF-8");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;

    }

    /**
     * Opens the landing screen flagged with is_back and finishes this one, so back does not return
     * here.
     */
    public void navigateToLanding() {
        Intent intent = new Intent(this, LandingActivity.class);
        intent.putExtra("is_back", true);
        startActivity(intent);
        finish();
    }

    /**
     * Yes closes every activity in this task through finishAffinity; No only dismisses the dialog.
     */
    public void showExitConfirmation() {
        UiHelper.showConfirmDialog(context, getString(R.string.are_you_sure_want_to_exist),
                (dialog, id) -> exitAppOnConfirm(dialog, id),
                (dialog, id) -> dismissDialog(dialog, id),
                getString(R.string.yes), getString(R.string.no));
    }

    private void exitAppOnConfirm(DialogInterface dialog, int i) {
        dialog.dismiss();
        finishAffinity();
    }

    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Asks the platform Geocoder, in English, for one address and returns its locality. Returns an
     * empty string, never null, when no address is found, when the lookup throws, or when the
     * address has no locality.
     */
    protected String getLocalityName(Double lat, Double lng) {
        String locationName = "";
        Geocoder geocoder = new Geocoder(this, Locale.ENGLISH);
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);

            if (addresses.size() > 0) {
                locationName = addresses.get(0).getLocality();
            }
        } catch (Exception e) {
            e.printStackTrace(); // getFromLocation() may sometimes fail
        }
        return locationName != null ? locationName : "";
    }

    /**
     * Screen width in pixels minus a dp margin converted by UiHelper; for example, a 1080 px wide
     * screen and a margin that converts to 96 px gives 984.
     */
    protected int getAvailableWidth(float dp) {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x - UiHelper.dpToPxFromDpi(dp);
    }

    /**
     * Asks for high-accuracy updates about every 10 s and accepts them as often as every 5 s.
     * Returns a new request on each call without storing it in the locationRequest field.
     */
    protected LocationRequest createLocationRequest() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    /**
     * Parses the error body as JSON into ErrorMessage with Gson and shows its message after
     * closing any progress loader. Read or parse failures are only printed, so the user then sees
     * no message.
     */
    public void showErrorResponse(ResponseBody errorBody) {
        try {
            UiHelper.dismissProgressLoader();
            Gson gson = new Gson();
            ErrorMessage errorResponse = gson.fromJson(errorBody.charStream(), ErrorMessage.class);
            UiHelper.dismissProgressLoader();
            UiHelper.showMessage(context, errorResponse.getMessage());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does nothing offline and ignores request failures, so the badges keep their previous state.
     * On a success flag of 1, each present badge shows its count and is hidden when that count is
     * 0.
     */
    public void loadNotificationCounts() {
        if (!UiHelper.isNetworkConnected(context)) {
            return;
        }
        PreferenceStore pref = HOApp.getInstance().getPrefs();
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", pref.getString("user_id", ""));
        ApiClient.getService().getNotificationCount(map).enqueue(new Callback<NotificationResult>() {
            @Override
            public void onFailure(Call<NotificationResult> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<NotificationResult> call, Response<NotificationResult> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultFlag() == 1) {
                        NotificationCount data = response.body().getNotificationCount();
                        if (newHomeCountView != null) {
                            newHomeCountView.setText(String.valueOf(data.getNewHomeCount()));
                            newHomeCountView.setVisibility(data.getNewHomeCount() == 0 ? View.GONE : View.VISIBLE);
                        }
                        if (savedHomeCountView != null) {
                            savedHomeCountView.setText(String.valueOf(data.getSearchManagerCount()));
                            savedHomeCountView.setVisibility(data.getSearchManagerCount() == 0 ? View.GONE : View.VISIBLE);
                        }
                        if (homeWorthCountView != null) {
                            homeWorthCountView.setText(String.valueOf(data.getHomeWorthCount()));
                            homeWorthCountView.setVisibility(data.getHomeWorthCount() == 0 ? View.GONE : View.VISIBLE);
                        }
                        // Saved for OnMyHomeTabClick, which uses it to choose between the list
                        // screen and the single-home screen.
                        pref.putInt("home_worth_count", data.getHomeWorthCount());
                    }
                }
            }
        });
    }

    /**
     * Must run after setContentView. findViewById returns null for any id missing from the layout,
     * and the tab handlers dereference the icon fields without checks.
     */
    protected void bindViews() {
        // bottom navigation bar views
        mapLayout = findViewById(R.id.rlMap);
        myHomeLayout = findViewById(R.id.rlMyHome);
        newLayout = findViewById(R.id.rlNew);
        saveLayout = findViewById(R.id.rlSave);
        menuLayout = findViewById(R.id.rlMenu);
        footerLayout = findViewById(R.id.llFooter);

        mapIcon = findViewById(R.id.ivMap);
        mapLabel = findViewById(R.id.tvMap);
        myHomeIcon = findViewById(R.id.ivMyHome);
        myHomeLabel = findViewById(R.id.tvMyHome);
        newIcon = findViewById(R.id.ivNew);
        newLabel = findViewById(R.id.tvNew);
        newHomeCountView = findViewById(R.id.tvNewHomeCount);
        saveIcon = findViewById(R.id.ivSave);
        saveLabel = findViewById(R.id.tvSave);
        savedHomeCountView = findViewById(R.id.tvSavedHomeCount);
        homeWorthCountView = findViewById(R.id.tvHomeWorthCount);
        menuIcon = findViewById(R.id.ivMenu);
        menuLabel = findViewById(R.id.tvMenu);
        menuCountView = findViewById(R.id.tvMenuCount);
    }

    /**
     * Replaces the action bar with the layout's toolbar, hides its built-in title and up arrow,
     * and shows the label in tvHeader instead; tapping ivBack triggers normal back handling. The
     * layout must contain toolbar, tvHeader and ivBack, or this throws.
     */
    protected Toolbar setupToolbar(String label) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        TextView toolbarTitle = toolbar.findViewById(R.id.tvHeader);
        toolbarTitle.setText(label);

        View ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        return toolbar;
    }

    /**
     * Same setup as setupToolbar but returns nothing. With addPadding true, it adds the status bar
     * height as top padding so the toolbar content sits below the status bar.
     */
    protected void setupToolbarWithPadding(String label, boolean addPadding) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        TextView toolbarTitle = toolbar.findViewById(R.id.tvHeader);
        toolbarTitle.setText(label);

        View ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (addPadding)
            toolbar.setPadding(0, UiHelper.getStatusBarHeight(context), 0, 0);
    }
}
