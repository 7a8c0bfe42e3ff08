/*
 * The screen reads its centre, listing type and day ranges from the intent, then waits for the
 * map. onMapReady moves the camera and calls reloadHomes, whose reply replaces the homes list and
 * redraws one marker per home in the same order. A marker's index therefore selects its card page.
 * The commute and school buttons each clear the layer markers and start one request at a time,
 * gated by canLoadLayer. MLS lookups are gated by mlsLoading, and the inline filter panel saves or
 * resets the user's filter through saveFilterHistory.
 */
package com.home.optima.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.pojo.clusterhomes.ClusterHomes;
import com.home.optima.pojo.commute.Commute;
import com.home.optima.pojo.home.Home;
import com.home.optima.pojo.school.School;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adapter.HomePagerAdapter;
import api.ApiClient;
import app.binding.HomesOnMapBinding;
import app.util.AddressSearcher;
import app.util.PreferenceStore;
import app.util.UiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retry.HomesOnMapRunnable;
import ui.FilterBaseActivity;

/**
 * The map view of the home list, opened by HomeActivity's map button with its centre, listing
 * type and day ranges. Homes are markers with a card pager; commutes and schools are layers that
 * the floating buttons toggle.
 */
public class HomesOnMapActivity extends FilterBaseActivity implements OnMapReadyCallback, View.OnClickListener {

    private HomesOnMapBinding binding;
    /**
     * Null until onMapReady, so camera moves, drawHomes and the layer buttons check it before use.
     */
    private GoogleMap googleMap;
    private PreferenceStore prefs;
    private AddressSearcher locationUtils;
    private HomePagerAdapter pagerAdapter;
    /**
     * Filled only from the latest homes reply. drawHomes builds homeMarkers from it in the same
     * order, so the marker click listener can use a marker's index as the pager page.
     */
    private final List<Home> homes = new ArrayList<>();
    private final List<Marker> homeMarkers = new ArrayList<>();
    /**
     * Commute or school markers. Each layer button clears this list before loading, so it holds
     * markers of one layer at a time.
     */
    private final List<Marker> layerMarkers = new ArrayList<>();
    /**
     * drawCommutes parses each entry's latitude and longitude text with Double.parseDouble, so
     * text that is not a number throws.
     */
    private final List<Commute> commuteList = new ArrayList<>();
    private final List<School> schoolList = new ArrayList<>();
    /**
     * Replaced by each commute request. The getter returns the dialog of the latest request.
     */
    private Dialog commuteProgressDialog;
    private Dialog schoolProgressDialog;
    /**
     * 0 means homes for sale and any other value sold homes. It picks both the endpoint and the
     * extra params in reloadHomes.
     */
    private int homeListingType;
    /**
     * getStringExtra gives null when the extra is absent, and that null is put into the request
     * params as is.
     */
    private String recentActiveHomeDays;
    private String recentSoldHomeDays;
    /**
     * False from the moment a layer button starts loading. setLoading(true), from clearLayers or a
     * failed network check, lets the next layer request start.
     */
    private boolean canLoadLayer = true;
    /** Set again by each MLS reply; a search starts only while it is true. */
    public boolean mlsLoading = true;

    /**
     * These getters give outside classes access to the context, device position, progress dialogs
     * and layer lists of this activity.
     */
    public Context getAppContext() {
        return context;
    }

    public double getCurrentLat() {
        return currentLat;
    }

    public double getCurrentLng() {
        return currentLng;
    }

    public Dialog getCommuteProgressDialog() {
        return commuteProgressDialog;
    }

    public List<Commute> getCommuteList() {
        return commuteList;
    }

    public Dialog getSchoolProgressDialog() {
        return schoolProgressDialog;
    }

    public List<School> getSchoolList() {
        return schoolList;
    }

    /** true when a layer request may start again (it ended without drawing, or was cleared). */
    public void setLoading(boolean canLoadLayer) {
        this.canLoadLayer = canLoadLayer;
    }

    /**
     * Static form of reloadHomes for callers that hold only the activity.
     */
    public static void loadHomesFrom(HomesOnMapActivity activity) {
        activity.reloadHomes();
    }

    /**
     * The school sheet's apply button: the switch and the five boxes become the six school
     * filters.
     */
    public static void onFilterDialogClick(SwitchCompat publicSwitch, CheckBox catholic, CheckBox privateSchool,
            CheckBox elementary, CheckBox secondary, CheckBox frenchImmersion, HomesOnMapActivity activity,
            BottomSheetDialog bottomSheet, View view) {
        // The sheet is dismissed before loadSchools, so it is gone by the time the layer's
        // progress dialog shows.
        bottomSheet.dismiss();
        activity.loadSchools(publicSwitch.isChecked(), catholic.isChecked(), privateSchool.isChecked(),
                elementary.isChecked(), secondary.isChecked(), frenchImmersion.isChecked());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prefs must be set before any listener below reads user_login or user_id.
        prefs = HOApp.getInstance().getPrefs();
        binding = HomesOnMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        selectedTab = 1;
        updateTabSelection();
        initBudgetSpinners();
        Intent intent = getIntent();
        // A missing extra gives 0.0, which puts the first camera move and the first homes request
        // at latitude 0, longitude 0.
        latitude = intent.getDoubleExtra("latitude", 0.0);
        longitude = intent.getDoubleExtra("longitude", 0.0);
        city = intent.getStringExtra("city");
        // Example: is_home_listing_type 1 opens the map on sold homes, with the switch unchecked
        // and tvSold selected.
        homeListingType = intent.getIntExtra("is_home_listing_type", 0);
        recentActiveHomeDays = intent.getStringExtra("extra_recent_active_days");
        recentSoldHomeDays = intent.getStringExtra("extra_recent_sold_days");
        binding.toolbar.toolbar.setVisibility(View.GONE);
        binding.switchHome.setChecked(homeListingType == 0);
        binding.tvSale.setSelected(homeListingType == 0);
        binding.tvSold.setSelected(homeListingType != 0);

        pagerAdapter = new HomePagerAdapter(this, homes);
        pagerAdapter.setListener(new HomePagerAdapter.HomeCardListener() {
            @Override
            public void onHomeClick(int position) {
                // position is the page index, which matches the index in homes. The home's MLS
                // number goes as home_id, but latitude and longitude are the screen's current
                // centre, not the home's own position.
                Intent details = new Intent(context, HomeDetailsActivity.class);
                details.putExtra("latitude", latitude);
                details.putExtra("longitude", longitude);
                details.putExtra("home_id", homes.get(position).getmLS());
                startActivity(details);
            }

            @Override
            public void onLongPress() {
                // A long press on a card hides the card strip.
                hideMarkerInfo();
            }
        });
        binding.vpHomes.setAdapter(pagerAdapter);
        binding.indicator.setViewPager(binding.vpHomes);
        hideMarkerInfo();

        binding.ivListView.setOnClickListener(this);
        binding.tvListView.setOnClickListener(this);
        binding.ivCurrentLocation.setOnClickListener(this);
        binding.tvNearBy.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.ivSatellite.setOnClickListener(this);
        binding.tvSatellite.setOnClickListener(this);
        binding.ivCommute.setOnClickListener(this);
        binding.tvCommute.setOnClickListener(this);
        binding.ivSchool.setOnClickListener(this);
        binding.tvSchool.setOnClickListener(this);
        binding.tvFilter.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);
        binding.tvResetFilter.setOnClickListener(this);
        binding.switchHome.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only acts while the user is pressing the switch, so a setChecked call from code
            // outside a press does not reload.
            if (!buttonView.isPressed()) return;
            // Sold homes need a logged-in user, as on the list.
            if (!isChecked && !prefs.getBoolean("user_login", false)) {
                UiHelper.showLoginDialog(context, getString(R.string.alert_to_see_sold_data));
                binding.switchHome.setChecked(true);
                return;
            }
            // Checked means for sale (type 0) and unchecked means sold (type 1). The two labels
            // follow the same state before the reload.
            homeListingType = isChecked ? 0 : 1;
            binding.tvSale.setSelected(isChecked);
            binding.tvSold.setSelected(!isChecked);
            reloadHomes();
        });

        // Whatever text AddressSearcher passes to this lambda is looked up as an MLS number.
        locationUtils = new AddressSearcher(mls -> searchByMls(mls));
        binding.autocompleteLocation.setAdapter(locationUtils.new AddressAutoCompleteAdapter(context, R.layout.simple_spinner_dropdown_item));
        binding.autocompleteLocation.setOnEditorActionListener((v, actionId, event) -> {
            // Because && binds tighter than ||, a search runs on an Enter key event or on the IME
            // search action. Returning false leaves the event to the default handling.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchByMls(binding.autocompleteLocation.getText().toString().trim());
            }
            return false;
        });
        // The details callback may arrive off the main thread, so runOnUiThread moves the camera
        // change and the reload onto it.
        binding.autocompleteLocation.setOnItemClickListener((parent, view, position, id) ->
                locationUtils.new AddressDetailFetcher(locationUtils.getAddresses().get(position), status -> runOnUiThread(() -> {
                    // Status 1 means the searcher's location was filled. The picked place then
                    // becomes the new centre and city before the reload.
                    if (status == 1) {
                        latitude = locationUtils.getLocation().getLatitude();
                        longitude = locationUtils.getLocation().getLongitude();
                        city = locationUtils.getLocation().getsCityName();
                        if (googleMap != null) googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 13));
                        reloadHomes();
                    } else {
                        UiHelper.showMessage(context, "locationissue");
                    }
                })).start());

        // getMapAsync calls onMapReady later. Until then googleMap stays null, and the first homes
        // load waits for it.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mGoogleMap);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.setOnMarkerClickListener(marker -> {
            // drawHomes adds markers in homes order, so indexOf gives the home's page. Layer
            // markers are not in homeMarkers and give -1, which leaves the strip as it is.
            // Returning false keeps the map's default marker handling: it centres on the marker
            // and opens its info window.
            int index = homeMarkers.indexOf(marker);
            if (index >= 0) {
                binding.llHomeDetails.setVisibility(View.VISIBLE);
                binding.vpHomes.setCurrentItem(index);
            }
            return false;
        });
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 13));
        // The first homes load happens only once the map exists, so drawHomes can place markers.
        reloadHomes();
    }

    /**
     * Loads the homes around the centre, active or sold as the switch says.
     */
    public void reloadHomes() {
        // When offline, checkNetwork receives a HomesOnMapRunnable for this activity as its retry,
        // and no request is sent.
        if (!UiHelper.checkNetwork(context, new HomesOnMapRunnable(this))) {
            return;
        }
        UiHelper.showProgressLoader(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("Latitude", String.valueOf(latitude));
        params.put("Longitude", String.valueOf(longitude));
        params.put("UserId", prefs.getString("user_id", ""));
        // Together with PageNumber 0 and Count 100, this asks for the 100 homes nearest the centre
        // in one page.
        params.put("Sortby", "Distance");
        params.put("SortbyType", "asc");
        params.put("PageNumber", "0");
        params.put("Count", "100");
        // For-sale requests add DataType 0, the active-days range and the city, sent empty when
        // unknown. Sold requests add only the sold-days range.
        if (homeListingType == 0) {
            params.put("DataType", "0");
            params.put("RecentActiveDays", recentActiveHomeDays);
            params.put("City", TextUtils.isEmpty(city) ? "" : city);
        } else {
            params.put("RecentSoldDaysNew", recentSoldHomeDays);
        }
        Call<ClusterHomes> call = homeListingType == 0 ? ApiClient.getService().getHomesCluster(params)
                : ApiClient.getService().getSoldHomesCluster(params);
        call.enqueue(new Callback<ClusterHomes>() {
            @Override
            public void onResponse(Call<ClusterHomes> call, Response<ClusterHomes> response) {
                // The loader is dismissed first, so every branch below leaves it closed.
                UiHelper.dismissProgressLoader();
                if (!response.isSuccessful()) {
                    showErrorResponse(response.errorBody());
                    return;
                }
                // On a resultFlag other than 1, the server's message is shown and the markers
                // already drawn stay.
                if (response.body().getResultFlag() != 1) {
                    UiHelper.showMessage(context, response.body().getMessage());
                    return;
                }
                // The list screen sends this centre back as LastCenterLat/Lng.
                prefs.putDouble("last_latitude", response.body().getData().getLastCenterLat());
                prefs.putDouble("last_longitude", response.body().getData().getLastCenterLng());
                // The filter button shows as selected when the reply says a filter is applied.
                binding.tvFilter.setSelected(response.body().getData().isFilterApplied());
                // The list is replaced, not appended to, before drawHomes rebuilds the markers
                // from it.
                homes.clear();
                homes.addAll(response.body().getData().getResult());
                drawHomes();
            }

            @Override
            public void onFailure(Call<ClusterHomes> call, Throwable t) {
                // Failures go to handleRequestError along with a ReloadOrFinishListener for this
                // activity.
                UiHelper.handleRequestError(context, t, new ReloadOrFinishListener(HomesOnMapActivity.this));
            }
        });
    }

    private void drawHomes() {
        // Old markers are removed from the map before the list is cleared. Otherwise they would
        // stay drawn with no reference left to remove them.
        for (Marker marker : homeMarkers) marker.remove();
        homeMarkers.clear();
        // The card strip is hidden because its current page may now belong to a different home.
        hideMarkerInfo();
        // The pager is notified even without a map, so its pages follow the new homes list.
        pagerAdapter.notifyDataSetChanged();
        // Without a map the markers are skipped. onMapReady calls reloadHomes, which draws them
        // later.
        if (googleMap == null) return;
        for (Home home : homes) {
            homeMarkers.add(googleMap.addMarker(new MarkerOptions().position(home.getPosition())
                    .title(home.getListPrice()).icon(BitmapDescriptorFactory.fromResource(R.drawable.house_pin))));
        }
    }

    /** The commute layer: three kinds of commute places around the centre. */
    public void loadHomesOnMap(boolean subway, boolean train, boolean highway) {
        // Offline, the retry lambda calls this method again with the same three flags, and
        // setLoading(true) reopens the layer buttons because no request started.
        if (!UiHelper.checkNetwork(context, () -> loadHomesOnMap(subway, train, highway))) {
            setLoading(true);
            return;
        }
        // The dialog cannot be cancelled and is kept in commuteProgressDialog, where the reply
        // handling can reach it through the getter.
        commuteProgressDialog = showLayerProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("Latitude", String.valueOf(latitude));
        params.put("Longitude", String.valueOf(longitude));
        params.put("Subway", String.valueOf(subway));
        params.put("Train", String.valueOf(train));
        params.put("Highway", String.valueOf(highway));
        ApiClient.getService().getCommuteCluster(params).enqueue(new CommuteResultCallback(this, subway, train, highway));
    }

    public void drawCommutes() {
        // Reached only after the commute button has checked that googleMap is set. Each commute
        // becomes one marker in layerMarkers, so clearLayers can remove it later.
        for (Commute commute : commuteList) {
            layerMarkers.add(googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(commute.getLat()), Double.parseDouble(commute.getLong())))
                    .title(commute.getName()).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin))));
        }
    }

    /** The school layer, filtered by the six choices of the school sheet. */
    public void loadSchools(boolean isPublic, boolean catholic, boolean privateSchool, boolean elementary,
            boolean secondary, boolean frenchImmersion) {
        // Offline, the retry repeats the call with the same six filters, and the layer gate
        // reopens because nothing was sent.
        if (!UiHelper.checkNetwork(context, () -> loadSchools(isPublic, catholic, privateSchool, elementary, secondary, frenchImmersion))) {
            setLoading(true);
            return;
        }
        // Kept in schoolProgressDialog and reachable through getSchoolProgressDialog.
        schoolProgressDialog = showLayerProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("Latitude", String.valueOf(latitude));
        params.put("Longitude", String.valueOf(longitude));
        params.put("Public", String.valueOf(isPublic));
        params.put("Catholic", String.valueOf(catholic));
        params.put("Private", String.valueOf(privateSchool));
        params.put("Elementary", String.valueOf(elementary));
        params.put("Secondary", String.valueOf(secondary));
        params.put("FrenchImmersion", String.valueOf(frenchImmersion));
        ApiClient.getService().getSchoolsCluster(params).enqueue(
                new SchoolResultCallback(this, isPublic, catholic, privateSchool, elementary, secondary, frenchImmersion));
    }

    /**
     * School markers also go to layerMarkers, so one clearLayers call removes either layer.
     */
    public void drawSchools() {
        for (School school : schoolList) {
            layerMarkers.add(googleMap.addMarker(new MarkerOptions().position(school.getPosition())
                    .title(school.getTitle()).icon(BitmapDescriptorFactory.fromResource(R.drawable.location))));
        }
    }

    private Dialog showLayerProgress() {
        // setCancelable(false) keeps the back key from closing the dialog, so it stays until the
        // holder of the returned dialog dismisses it.
        Dialog dialog = new Dialog(this, R.style.dialogTheme);
        dialog.setContentView(new ProgressBar(this));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Both layer buttons lose their selected state, and setLoading(true) lets the next layer
     * request start.
     */
    private void clearLayers() {
        for (Marker marker : layerMarkers) marker.remove();
        layerMarkers.clear();
        binding.ivCommute.setSelected(false);
        binding.ivSchool.setSelected(false);
        setLoading(true);
    }

    private void showSchoolSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        // The switch and five checkboxes are found in the sheet's view and passed, with the sheet,
        // in the same order that onFilterDialogClick takes them.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_school_filter, null);
        sheet.setContentView(view);
        view.findViewById(R.id.btnApply).setOnClickListener(new HomesFilterClickListener(
                view.findViewById(R.id.switchPublic), view.findViewById(R.id.cbCatholic),
                view.findViewById(R.id.cbPrivate), view.findViewById(R.id.cbElementary),
                view.findViewById(R.id.cbSecondary), view.findViewById(R.id.cbFrenchImmersion), this, sheet));
        sheet.show();
    }

    public void searchByMls(String mls) {
        // Returns at once when a lookup is already in flight (mlsLoading false) or the text is
        // empty.
        if (!mlsLoading || TextUtils.isEmpty(mls)) return;
        // Offline, nothing changes and the retry lambda calls searchByMls again with the same
        // text.
        if (!UiHelper.checkNetwork(context, () -> searchByMls(mls))) {
            return;
        }
        // Cleared before the request, so another Enter or suggestion cannot start a second lookup
        // until a reply arrives.
        mlsLoading = false;
        UiHelper.showProgressLoader(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("MLS", mls);
        ApiClient.getService().searchByMLS(params).enqueue(new MlsLookupCallback(this, mls));
    }

    /** Saves the inline panel's price range and home types as the user's filter. */
    public void refreshAfterSubmit() {
        // Position 0 of either budget spinner means no limit and gives 0. Any other position reads
        // budgetValues at that position.
        long maxPrice = spMaxBudget.getSelectedItemPosition() == 0 ? 0L : budgetValues.get(spMaxBudget.getSelectedItemPosition());
        long minPrice = spMinBudget.getSelectedItemPosition() == 0 ? 0L : budgetValues.get(spMinBudget.getSelectedItemPosition());
        // A minimum above the maximum is refused only when a maximum is chosen. Example: min
        // 500000 with max at position 0 is sent. Min 500000 with max 400000 shows the message and
        // sends nothing.
        if (minPrice > maxPrice && spMaxBudget.getSelectedItemPosition() != 0) {
            UiHelper.showMessage(context, "please select min budget less than max budget for Price Range");
            return;
        }
        // The price check runs before the network check, so a retry repeats both.
        if (!UiHelper.checkNetwork(context, this::refreshAfterSubmit)) {
            return;
        }
        UiHelper.showProgressLoader(context);
        // A null result from buildPropertyTypeFilter is sent as an empty TOHMulti.
        String types = buildPropertyTypeFilter(false);
        HashMap<String, String> params = filterParams();
        // A price of 0 goes as the string "null", the same form filterParams uses for its other
        // unset numbers.
        params.put("Min_Price", minPrice == 0L ? "null" : String.valueOf(minPrice));
        params.put("Max_price", maxPrice == 0L ? "null" : String.valueOf(maxPrice));
        params.put("TOHMulti", types == null ? "" : types);
        ApiClient.getService().saveFilterHistory(params).enqueue(new SubmitResponseCallback(this));
    }

    /** Clears the user's filter on the server (the reset of the inline panel or the filter screen). */
    public void onDeleteSucceeded() {
        if (!UiHelper.checkNetwork(context, this::onDeleteSucceeded)) {
            return;
        }
        UiHelper.showProgressLoader(context);
        // Sends the same fields as a submit but with no price limits and no home types, so the
        // saved filter is overwritten with an empty one.
        HashMap<String, String> params = filterParams();
        params.put("Min_Price", "null");
        params.put("Max_price", "null");
        params.put("TOHMulti", "");
        ApiClient.getService().saveFilterHistory(params).enqueue(new DeleteResponseCallback(this));
    }

    private HashMap<String, String> filterParams() {
        // Fields the inline panel does not set: text fields go empty and numeric ones as the
        // string "null", so every save from this screen sends them in that unset form.
        HashMap<String, String> params = new HashMap<>();
        params.put("UserId", prefs.getString("user_id", ""));
        // Sale and lease are both always included.
        params.put("Sale_Lease", "Sale,Lease");
        params.put("Style", "");
        params.put("GarageSpaces", "");
        params.put("ParkingSpaces", "");
        params.put("Basement", "");
        params.put("ApproxSquareFootage", "");
        params.put("ApproxAge", "");
        params.put("Pool", "");
        params.put("No_of_bedroom", "null");
        params.put("No_of_bathroom", "null");
        params.put("DaysOnMarketMin", "null");
        params.put("DaysOnMarketMax", "null");
        params.put("CondoFeeMax", "null");
        return params;
    }

    public void onSubmitSucceeded() {
        closeFilterPanel();
        saveListingType();
    }

    public void clearSelection() {
        resetFilterSelections();
        closeFilterPanel();
    }

    public void hideMarkerInfo() {
        binding.llHomeDetails.setVisibility(View.GONE);
    }

    private void openFilterPanel() {
        binding.llFilter.setVisibility(View.VISIBLE);
        binding.llFilterFooter.setVisibility(View.VISIBLE);
        binding.btnDone.setVisibility(View.VISIBLE);
        hideMarkerInfo();
    }

    private void closeFilterPanel() {
        binding.llFilter.setVisibility(View.GONE);
        binding.llFilterFooter.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivListView || id == R.id.tvListView) {
            // finish returns to the screen that opened this map.
            finish();
        } else if (id == R.id.ivCurrentLocation || id == R.id.tvNearBy) {
            // currentLat and currentLng come from the base class. The city is looked up for that
            // position, and the search text is cleared so it no longer names the old centre.
            latitude = currentLat;
            longitude = currentLng;
            city = getLocalityName(latitude, longitude);
            binding.autocompleteLocation.setText("");
            if (googleMap != null) googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 13));
            reloadHomes();
        } else if (id == R.id.ivClear) {
            binding.autocompleteLocation.setText("");
        } else if (id == R.id.ivSatellite || id == R.id.tvSatellite) {
            // The icon's selected state is the source: the label copies it, and the map type
            // follows it.
            binding.ivSatellite.setSelected(!binding.ivSatellite.isSelected());
            binding.tvSatellite.setSelected(binding.ivSatellite.isSelected());
            if (googleMap != null) googleMap.setMapType(binding.ivSatellite.isSelected() ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL);
        } else if (id == R.id.ivCommute || id == R.id.tvCommute) {
            // Pressing an active layer only clears it. Pressing an inactive one clears any shown
            // layer, marks this one and closes the gate before loading, so further presses cannot
            // start a second request.
            if (binding.ivCommute.isSelected()) {
                clearLayers();
            } else if (canLoadLayer && googleMap != null) {
                clearLayers();
                binding.ivCommute.setSelected(true);
                setLoading(false);
                loadHomesOnMap(true, true, true);
            }
        } else if (id == R.id.ivSchool || id == R.id.tvSchool) {
            if (binding.ivSchool.isSelected()) {
                clearLayers();
            } else if (canLoadLayer && googleMap != null) {
                // The school layer first asks for its filters. Its request starts from the sheet's
                // Apply button, not here.
                clearLayers();
                binding.ivSchool.setSelected(true);
                setLoading(false);
                showSchoolSheet();
            }
        } else if (id == R.id.tvFilter) {
            if (binding.llFilter.getVisibility() == View.VISIBLE) closeFilterPanel();
            else openFilterPanel();
        } else if (id == R.id.btnDone) {
            refreshAfterSubmit();
        } else if (id == R.id.tvResetFilter) {
            onDeleteSucceeded();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter panel first, and only a later press leaves the screen.
        if (binding.llFilter.getVisibility() == View.VISIBLE) closeFilterPanel();
        else super.onBackPressed();
    }
}
