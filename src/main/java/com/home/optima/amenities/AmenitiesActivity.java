/*
 * Shows the amenities around one location: a map with a marker for each known amenity type, three
 * distance rings and a house pin, plus a score panel and a category list. onCreate takes the
 * coordinates from the intent and initViews attaches the map. loadAmenities requests data only
 * once the map is ready, so drawAmenityMarkers normally finds the map set. The response fills the
 * score panel and appends categories to the shared list that both the adapter and the marker
 * drawing read; the markers are then drawn from that list.
 */
package com.home.optima.amenities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.pojo.amenities.AmenitiesResult;
import com.home.optima.pojo.amenities.Category;
import com.home.optima.pojo.amenities.SubCategory;
import com.home.optima.utils.WorkaroundMapFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import callback.ActionListener;

import api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.PreferenceStore;
import app.util.UiHelper;

public class AmenitiesActivity extends BaseActivity implements GoogleMap.OnCameraIdleListener {

    private RecyclerView categoryList;
    private AmenitiesAdapter adapter;
    private TextView scoreValue, scoreLabel, convenienceStatus, convenienceDescription;
    private ImageView scoreIcon;
    private GoogleMap googleMap;
    private String baseImgPath;
    /**
     * Shared by the adapter and drawAmenityMarkers; filled only by loadAmenities.
     */
    private List<Category> categories = new ArrayList<>();
    private NestedScrollView scrollView;

    @Override
    public void onCameraIdle() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amenities);
        // Falls back to the stored device location that BaseActivity.onCreate loaded, which is why
        // super.onCreate must run first.
        latitude = getIntent().getDoubleExtra("latitude",
                currentLat);
        longitude = getIntent().getDoubleExtra("longitude",
                currentLng);
        initViews();
    }

    private void initViews() {
        setupToolbar(getString(R.string.amenities));

        scoreValue = findViewById(R.id.tvDriveScore);
        scoreLabel = findViewById(R.id.tvlbDriveScore);
        scoreIcon = findViewById(R.id.ivDriveScore);
        convenienceStatus = findViewById(R.id.tvConvenient);
        convenienceDescription = findViewById(R.id.tvConvenientDes);

        categoryList = findViewById(R.id.rvCategory);
        categoryList.setLayoutManager(new LinearLayoutManager(this));
        // Lets the list scroll as part of the enclosing NestedScrollView instead of on its own.
        categoryList.setNestedScrollingEnabled(false);
        WorkaroundMapFragment mapFragment = (WorkaroundMapFragment) getSupportFragmentManager().findFragmentById(R.id.mGoogleMap);
        scrollView = findViewById(R.id.scrollView);
        // When the map is touched, the scroll view is told not to intercept the touch, so dragging
        // pans the map instead of scrolling the page.
        mapFragment.setTouchListener(() -> disallowScrollIntercept());
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                googleMap = map;
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                // A 0 coordinate is treated as unknown, so the camera moves only when both values
                // are non-zero.
                if (latitude != 0 && longitude != 0) {
                    LatLng latLng = new LatLng(latitude, longitude);
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
                }
                // The my-location layer is enabled only when both fine and coarse location
                // permissions are already granted; neither is requested here.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    googleMap.setMyLocationEnabled(true);
                }
                // Data is fetched only after the map exists, so the markers drawn from the
                // response have a map to go on.
                loadAmenities();
            }
        });
    }

    private void disallowScrollIntercept() {
        scrollView.requestDisallowInterceptTouchEvent(true);
    }


    /**
     * Offline, checkNetwork offers retry, which calls this method again, or close, which finishes
     * the screen, and the request is skipped. Online, it shows the loader and sends the user id
     * and both coordinates as string fields.
     */
    private void loadAmenities() {
        if (!UiHelper.checkNetwork(context, new ActionListener() {
            @Override
            public void onTryAgain() {
                loadAmenities();
            }

            @Override
            public void onClose() {
                finish();
            }
        })) {
            return;
        }
        UiHelper.showProgressLoader(context);
        PreferenceStore pref = HOApp.getInstance().getPrefs();
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", pref.getString("user_id", ""));
        map.put("Latitude", String.valueOf(latitude));
        map.put("Logitude", String.valueOf(longitude));
        ApiClient.getService().getAmenities(map).enqueue(new Callback<AmenitiesResult>() {
            @Override
            public void onFailure(Call<AmenitiesResult> call, Throwable t) {
                // Failures go to the shared error handler with the same retry and close choices as
                // the offline check.
                UiHelper.handleRequestError(context, t, new ActionListener() {
                    @Override
                    public void onTryAgain() {
                        loadAmenities();
                    }

                    @Override
                    public void onClose() {
                        finish();
                    }
                });
            }

            @Override
            public void onResponse(Call<AmenitiesResult> call, Response<AmenitiesResult> response) {
                UiHelper.dismissProgressLoader();
                if (response.isSuccessful()) {
                    if (response.body().getResultFlag() == 1) {
                        baseImgPath = response.body().getData().getBaseImgPath();
                        // A non-empty walk score is shown with the walk label and icon; otherwise
                        // the convenience rating is shown as a drive score. For example, an empty
                        // walk score with a rating of 8 shows 8 under Drive Score.
                        if (!TextUtils.isEmpty(response.body().getData().getWalkScore())) {
                            scoreValue.setText(response.body().getData().getWalkScore());
                            scoreLabel.setText("Walk Score");
                            scoreIcon.setImageResource(R.drawable.walk_score);
                        } else {
                            scoreLabel.setText("Drive Score");
                            scoreValue.setText(response.body().getData().getConvienceRating());
                            scoreIcon.setImageResource(R.drawable.drive_score);
                        }

                        convenienceStatus.setText(response.body().getData().getConvienceStatus());
                        convenienceDescription.setText(response.body().getData().getConvienceRatingDescription());
                        // With no categories, the list and the markers are left as they were.
                        // Otherwise the new categories are appended to whatever the list already
                        // holds, and the adapter is rebuilt over that list.
                        if (response.body().getData().getCategories().size() > 0) {
                            categories.addAll(response.body().getData().getCategories());
                            adapter = new AmenitiesAdapter(context, categories);
                            categoryList.setAdapter(adapter);
                            adapter.setListener(new AmenitiesAdapter.AmenityClickListener() {
                            });
                            drawAmenityMarkers();
                        }
                    } else {
                        // A result flag other than 1 shows the server's message; an unsuccessful
                        // HTTP response goes through showErrorResponse.
                        UiHelper.showMessage(context, response.body().getMessage());
                    }
                } else {
                    showErrorResponse(response.errorBody());
                }
            }
        });
    }

    /**
     * Does nothing until the map is ready. It clears everything drawn before, recentres on the
     * location at zoom 11.5, and then adds the amenity markers, the three rings and the house pin.
     */
    private void drawAmenityMarkers() {
        if (googleMap != null) {
            googleMap.clear(); // clear markers
            // center the camera on the current location
            LatLng current = new LatLng(latitude,
                    longitude);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(current, 11.5f));
            // on marker click
            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener(){
                @Override
                public boolean onMarkerClick(Marker marker) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                    marker.showInfoWindow();
                    return true;
                }
            });
            // add all markers
            for (int i = 0; i < categories.size(); i++) {
                for (int j = 0; j < categories.get(i).getSubCategories().size(); j++) {
                    SubCategory subCategory = categories.get(i).getSubCategories().get(j);
                    // Coordinates arrive as strings; Double.parseDouble throws on a null or
                    // non-numeric value, which stops the drawing at that item.
                    LatLng location = new LatLng(Double.parseDouble(subCategory.getLat()),
                            Double.parseDouble(subCategory.get_long()));
                    // using Table Label get icon to be set for marker
                    int icon = getMarkerIcon(subCategory.getTableLabel());
                    // Labels with no icon mapping yield 0 and are skipped, so only the listed
                    // amenity types appear on the map.
                    if (icon > 0) {
                        MarkerOptions markerOptions = new MarkerOptions().position(location)
                                .title(subCategory.getName());
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(icon));
                        // The snippet appears in the info window under the amenity name.
                        markerOptions.snippet(subCategory.getDistanceInWords() + " From this address.");
                        googleMap.addMarker(markerOptions);
                    }
                }
            }
            // Three rings of 6000, 4000 and 2000 metres centred on the location, each with its own
            // fill colour resource and the same stroke.
            CircleOptions circleOptions1 = new CircleOptions()
                    .center(current)
                    .radius(6000)
                    .strokeWidth(2)
                    .strokeColor(Color.parseColor("#00B5DA"))
                    .fillColor(getResources().getColor(R.color.fill_color1));
            googleMap.addCircle(circleOptions1);
            CircleOptions circleOptions2 = new CircleOptions()
                    .center(current)
                    .radius(4000)
                    .strokeWidth(2)
                    .strokeColor(Color.parseColor("#00B5DA"))
                    .fillColor(getResources().getColor(R.color.fill_color2));
            googleMap.addCircle(circleOptions2);
            CircleOptions circleOptions3 = new CircleOptions()
                    .center(current)
                    .radius(2000)
                    .strokeWidth(2)
                    .strokeColor(Color.parseColor("#00B5DA"))
                    .fillColor(getResources().getColor(R.color.fill_color3));
            googleMap.addCircle(circleOptions3);

            // The house pin marks the searched location; its info window is opened as soon as it
            // is added.
            MarkerOptions markerOptions = new MarkerOptions().position(current)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.house_pin));
            googleMap.addMarker(markerOptions).showInfoWindow();
        }
    }

    /**
     * Maps a table label to its marker drawable by exact, case-sensitive match; for example "Park"
     * gives park_map, but "park" or any unlisted label returns 0. The label must be non-null,
     * because equals is called on it.
     */
    private int getMarkerIcon(String tableLabel) {
        if (tableLabel.equals("Grocery")) {
            return R.drawable.grocery_map;
        } else if (tableLabel.equals("Pharmacy")) {
            return R.drawable.pharmacy_map;
        } else if (tableLabel.equals("Hardware")) {
            return R.drawable.hardware_map;
        } else if (tableLabel.equals("Home Improvement")) {
            return R.drawable.home_improvement_map;
        } else if (tableLabel.equals("General Merchandise")) {
            return R.drawable.shopping_map;
        } else if (tableLabel.equals("Mall")) {
            return R.drawable.departmentstore_map;
        } else if (tableLabel.equals("School")) {
            return R.drawable.education_map;
        } else if (tableLabel.equals("Child Care Centre")) {
            return R.drawable.childcare_map;
        } else if (tableLabel.equals("Park")) {
            return R.drawable.park_map;
        } else if (tableLabel.equals("Arena")) {
            return R.drawable.arena_map;
        } else if (tableLabel.equals("Indoor Pool")) {
            return R.drawable.swimmingpool_map;
        } else if (tableLabel.equals("Public Library")) {
            return R.drawable.library_map;
        } else if (tableLabel.equals("Gym")) {
            return R.drawable.gym_map;
        } else if (tableLabel.equals("Conservation Area")) {
            return R.drawable.conservationarea_map;
        } else if (tableLabel.equals("Hospital")) {
            return R.drawable.hospital_map;
        } else if (tableLabel.equals("Go Station")) {
            return R.drawable.gotransit_map;
        } else if (tableLabel.equals("Subway Station")) {
            return R.drawable.subway_map;
        } else if (tableLabel.equals("North South HWY")) {
            return R.drawable.highway_ns_map;
        } else if (tableLabel.equals("Toll HWY")) {
            return R.drawable.toll_map;
        } else if (tableLabel.equals("East West HWY")) {
            return R.drawable.highway_ew_map;
        } else if (tableLabel.equals("Airport")) {
            return R.drawable.airport_map;
        }
        return 0;
    }
}
