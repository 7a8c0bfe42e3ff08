/*
 * Shows one location on a map with a marker and lets the user switch to a street-level image of
 * the same place. The coordinates come from intent extras, defaulting to currentLat and
 * currentLng, and the map callback centers on them and adds the marker. onClick moves a label and
 * icon pair between map and street modes. The first switch to street mode builds a Street View
 * image URL sized to the image view and loads it with Glide, showing a progress loader until the
 * load ends either way.
 */
package com.home.optima.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.home.optima.BaseActivity;
import com.home.optima.R;

import api.ApiClient;
import app.util.DataDecryptor;
import app.util.GlideHelper;
import app.util.UiHelper;

public class MapDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private ImageView mapViewIcon;
    private ImageView streetViewIcon;
    private TextView mapViewLabel;
    private TextView streetViewLabel;
    private ImageView streetImage;
    private GoogleMap googleMap;
    private String streetViewUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_details);
        // Missing extras fall back to currentLat and currentLng.
        latitude = getIntent().getDoubleExtra("latitude", currentLat);
        longitude = getIntent().getDoubleExtra("longitude", currentLng);
        initViews();
    }

    private void initViews() {
        backButton = findViewById(R.id.ivBack);
        mapViewLabel = findViewById(R.id.tvMapView);
        mapViewIcon = findViewById(R.id.ivMapView);
        streetViewLabel = findViewById(R.id.tvStreetView);
        streetViewIcon = findViewById(R.id.ivStreetView);
        streetImage = findViewById(R.id.ivStreet);
        streetViewIcon.setOnClickListener(this);
        mapViewIcon.setOnClickListener(this);
        mapViewLabel.setOnClickListener(this);
        streetViewLabel.setOnClickListener(this);
        // Map mode starts selected with the street icon hidden; icon visibility marks the active
        // mode.
        streetViewIcon.setVisibility(View.INVISIBLE);
        mapViewLabel.setSelected(true);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().
                findFragmentById(R.id.mGoogleMap);
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mapHandle) {
                googleMap = mapHandle;
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
                    googleMap.setMyLocationEnabled(true);
                }
                LatLng latlng = new LatLng(latitude, longitude);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 14));
                MarkerOptions markerOptions = new MarkerOptions();
                // The marker title is the home_address extra, null if the extra is absent.
                markerOptions.position(latlng).title(
                        getIntent().getStringExtra("home_address"));
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.
                        icon_location));
                googleMap.addMarker(markerOptions);
            }
        });
        backButton.setOnClickListener(this);
    }

    /**
     * The size parameter uses the image view's measured width and height, so this must run after
     * layout. Because streetViewUrl is assigned here and onClick loads only while it is empty, the
     * image is requested at most once per activity.
     */
    private void loadStreetView() {
        streetViewUrl = ApiClient.getBaseUrl() + "maps/api/streetview?size=" +
                streetImage.getMeasuredWidth() + "x" + streetImage.getMeasuredHeight() + "&location=" +
                latitude + "," + longitude + "&key=" +
                DataDecryptor.instance.decrypt(getString(R.string.encrypted_google_api_key)) +
                "&callback";
        UiHelper.showProgressLoader(context);
        // Both listener methods dismiss the loader and return false, so Glide still places the
        // image or error into streetImage.
        GlideHelper.getRequestManager(context).applyDefaultRequestOptions(new RequestOptions()).load(streetViewUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                UiHelper.dismissProgressLoader();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                UiHelper.dismissProgressLoader();
                return false;
            }
        }).into(streetImage);
    }

    @Override
    public void onClick(View view) {
        // The label and icon of each mode share a case, and tapping the active mode changes
        // nothing. Switching back to the map hides the image with GONE but keeps the loaded
        // picture.
        switch (view.getId()) {
            case R.id.ivBack: {
                finish();
                break;
            }
            case R.id.tvMapView:
            case R.id.ivMapView: {
                if (streetViewLabel.isSelected()) {
                    streetViewLabel.setSelected(false);
                    streetViewIcon.setVisibility(View.INVISIBLE);
                    mapViewLabel.setSelected(true);
                    mapViewIcon.setVisibility(View.VISIBLE);
                    streetImage.setVisibility(View.GONE);
                }
                break;
            }
            case R.id.tvStreetView:
            case R.id.ivStreetView: {
                if (mapViewLabel.isSelected()) {
                    mapViewLabel.setSelected(false);
                    mapViewIcon.setVisibility(View.INVISIBLE);
                    streetViewLabel.setSelected(true);
                    streetViewIcon.setVisibility(View.VISIBLE);
                    streetImage.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(streetViewUrl)) {
                        // post delays the load to a later pass of the main thread, after the view
                        // just made visible can be measured, so the URL size isn't read from a
                        // view that was GONE.
                        streetImage.post(() -> loadStreetView());
                    }
                }
                break;
            }
        }
    }

}
