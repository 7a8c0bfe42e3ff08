/*
 * Loads one set of listings from the API and draws each returned home as a marker. onCreate reads
 * the intent extras into fields and asks for the map. onMapReady stores the map, centres the
 * camera on the passed position, and only then calls loadHomes, so showHomes never runs before map
 * is set. loadHomes checks the network, builds the request parameters and picks the endpoint.
 * MapHomesCallback hands a successful result to showHomes, which adds the markers with each Home
 * as its tag, and openHomeDetails reads that tag back on a tap.
 */
package com.home.optima.home;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.pojo.home.Home;
import com.home.optima.pojo.home.HomeResult;
import com.home.optima.pojo.home.Result;

import java.util.HashMap;

import api.ApiClient;
import app.util.UiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retry.MapHomesRetryRunnable;
import retry.SylaZaOnMapRunnable;

/**
 * The new listings of one neighbourhood (or of all, without region_id) as markers on a map.
 * extra_listing_type picks the list: 1 listed now, 3 since the last login, anything else listed
 * today. A marker tap opens that home's details.
 */
public class SylaZaOnMapActivity extends BaseActivity implements OnMapReadyCallback {
    private GoogleMap map;
    private String regionId;
    private String homeSearchDate;
    private int listingType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sylaza_on_map);
        setupToolbar(getString(R.string.new_listings));
        regionId = getIntent().getStringExtra("region_id");
        homeSearchDate = getIntent().getStringExtra("home_search_date");
        city = getIntent().getStringExtra("city");
        latitude = getIntent().getDoubleExtra("latitude", 0.0);
        longitude = getIntent().getDoubleExtra("longitude", 0.0);
        // A missing extra gives 0, which falls through to the all-listing endpoint in loadHomes.
        listingType = getIntent().getIntExtra("extra_listing_type", 0);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 12f));
        map.setOnMarkerClickListener(this::openHomeDetails);
        // Loading waits for this callback because showHomes clears and fills map, which is null
        // until here.
        loadHomes();
    }

    /**
     * Static route into the private loadHomes for code outside this class.
     */
    public static void loadHomesFrom(SylaZaOnMapActivity activity) {
        activity.loadHomes();
    }

    private void loadHomes() {
        // With no network the load stops here; the check is given a SylaZaOnMapRunnable wrapping
        // this activity.
        if (!UiHelper.checkNetwork(context, new SylaZaOnMapRunnable(this))) {
            return;
        }
        UiHelper.showProgressLoader(context);
        HashMap<String, String> params = new HashMap<>();
        // Sends an empty string when no user_id is stored.
        params.put("UserId", HOApp.getInstance().getPrefs().getString("user_id", ""));
        // Without a region the request carries only UserId; the search date goes out only together
        // with a region.
        if (regionId != null) {
            params.put("RegionID", regionId);
            params.put("NHomeSearchDate", homeSearchDate);
        }
        Call<HomeResult> call = listingType == 1 ? ApiClient.getService().getNewHomeListing(params)
                : listingType == 3 ? ApiClient.getService().getLastLoginListing(params)
                : ApiClient.getService().getAllHomeListing(params);
        call.enqueue(new MapHomesCallback(this));
    }

    private void showHomes(HomeResult result) {
        // Removes markers from any earlier load so that reloading does not stack duplicates.
        map.clear();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        boolean hasHomes = false;
        for (Result group : result.getData().getResult()) {
            for (Home home : group.getHomes()) {
                Marker marker = map.addMarker(new MarkerOptions().position(home.getPosition()).title(home.getShortPrice()));
                // The Home is kept on the marker so openHomeDetails can cast it back on a tap.
                marker.setTag(home);
                bounds.include(home.getPosition());
                hasHomes = true;
            }
        }
        // The screen is opened with the user's position, which may be far from the neighbourhood.
        if (hasHomes) {
            // build() throws when no point was included, hence the hasHomes guard; 48 is the
            // padding in pixels kept around the markers.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 48));
        }
    }

    private boolean openHomeDetails(Marker marker) {
        Home home = (Home) marker.getTag();
        Intent intent = new Intent(context, HomeDetailsActivity.class);
        intent.putExtra("latitude", home.getLat());
        intent.putExtra("longitude", home.get_long());
        intent.putExtra("home_id", home.getmLS());
        startActivity(intent);
        // Returning true consumes the tap, so the map skips its default centring and info window.
        return true;
    }

    /**
     * Puts the listed homes on the map; a failed request offers to load them again.
     */
    public static final class MapHomesCallback implements Callback<HomeResult> {
        private final SylaZaOnMapActivity activity;

        MapHomesCallback(SylaZaOnMapActivity activity) {
            this.activity = activity;
        }

        /**
         * Same static route to loadHomes as loadHomesFrom.
         */
        public static void start(SylaZaOnMapActivity activity) {
            activity.loadHomes();
        }

        @Override
        public void onFailure(Call<HomeResult> call, Throwable t) {
            UiHelper.handleRequestError(activity.context, t, new MapHomesRetryRunnable(activity));
        }

        @Override
        public void onResponse(Call<HomeResult> call, Response<HomeResult> response) {
            UiHelper.dismissProgressLoader();
            if (response.isSuccessful()) {
                // A ResultFlag of 1 means success; any other value shows the server's message
                // instead of markers.
                if (response.body().getResultFlag() == 1) {
                    activity.showHomes(response.body());
                } else {
                    UiHelper.showMessage(activity.context, response.body().getMessage());
                }
            } else {
                // Non-2xx responses pass their error body to the activity's showErrorResponse.
                activity.showErrorResponse(response.errorBody());
            }
        }
    }
}
