/*
 * Shows a driving, transit, walking or cycling route between a current location and a home
 * location on a map, with the trip time for the chosen mode. Once the map is ready, a location
 * permission request starts a chain: a grant leads through a location settings check to the last
 * known location, while a denial or a declined settings prompt goes straight to the location
 * lookup, which uses fixed fallback coordinates without permission. Both paths end in
 * fetchDirections. fetchDirections builds a directions URL, DirectionsTask downloads the JSON off
 * the main thread, and RouteParserTask decodes the step polylines and then draws markers, the
 * route and the duration on the main thread. A shared counter, directionsRequestId, lets only the
 * newest request change the screen, and tapping a mode clears the map and fetches again.
 */
package com.home.optima.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retry.HomeRouteRunnable;

import api.ApiClient;
import app.util.DataDecryptor;
import app.util.PermissionHelper;
import app.util.UiHelper;

public class HomeRouteActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private TextView currentAddressView;
    private TextView homeAddressView;
    private TextView driveScoreView;
    private TextView transitScoreView;
    private TextView walkScoreView;
    private TextView cycleScoreView;
    /**
     * Null until onMapReady runs; the permission chain that leads to fetchDirections starts inside
     * onMapReady, so drawing from that chain sees a ready map.
     */
    private GoogleMap googleMap;
    /**
     * Boxed values read from intent extras; 0 stands for no home location, and fetchDirections
     * then skips the request.
     */
    private Double homeLat;
    private Double homeLng;
    private String routeUrl = "";
    /**
     * Sent as the directions mode parameter; onClick sets it to driving, transit, walking or
     * bicycling before calling updateTravelMode.
     */
    private String travelMode = "driving";
    /**
     * Incremented by every fetchDirections call, including calls that return early; each
     * DirectionsTask copies it at construction and results whose copy no longer matches are
     * dropped. For example, if the first fetch gets 1, a walk tap gets 2 and a quick cycle tap
     * gets 3, then the walk result carrying 2 is ignored.
     */
    private int directionsRequestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_route);
        // Missing extras default to 0, which fetchDirections treats as absent; latitude and
        // longitude here are later replaced by fetchCurrentLocation.
        homeLat = getIntent().getDoubleExtra("home_lat", 0d);
        homeLng = getIntent().getDoubleExtra("home_lng", 0d);
        latitude = getIntent().getDoubleExtra("latitude", 0d);
        longitude = getIntent().getDoubleExtra("longitude", 0d);
        // Client whose getLastLocation supplies the origin in fetchCurrentLocation.
        locationProvider = LocationServices.getFusedLocationProviderClient(this);
        initViews();
    }

    /**
     * Turns one directions JSON response into a list of point lists in the background, each point
     * a map with lat and lng strings, then draws on the main thread; requestId is set by
     * DirectionsTask before execute.
     */
    private class RouteParserTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {

        /**
         * Overwritten for each leg, so after parsing they hold the last leg read; they stay null
         * when the status isn't OK or parsing fails first, and the duration then shows as "?".
         */
        private String duration, distance, startAddress, endAddress;
        private int requestId;

        @Override
        protected List<List<HashMap<String, String>>> doInBackground(String... jsonData) {

            JSONObject jObject;
            List<List<HashMap<String, String>>> routes = null;

            try {
                jObject = new JSONObject(jsonData[0]);
                String status = jObject.getString("status");
                // Any status other than OK returns null, which onPostExecute treats as no route.
                if (status.equals("OK")) {
                    routes = new ArrayList<>();
                } else {
                    return null;
                }

                JSONArray jRoutes = jObject.getJSONArray("routes");

                /* Traversing all routes */
                for (int i = 0; i < jRoutes.length(); i++) {
                    JSONArray jLegs = ((JSONObject) jRoutes.get(i)).getJSONArray("legs");
                    List<HashMap<String, String>> path = new ArrayList<>();

                    /* Traversing all legs */
                    for (int j = 0; j < jLegs.length(); j++) {

                        startAddress = ((JSONObject) jLegs.get(j)).getString("start_address");
                        endAddress = ((JSONObject) jLegs.get(j)).getString("end_address");
                        duration = ((JSONObject) jLegs.get(j)).getJSONObject("duration").getString("text");
                        distance = ((JSONObject) jLegs.get(j)).getJSONObject("distance").getString("text");

                        JSONArray jSteps = ((JSONObject) jLegs.get(j)).getJSONArray("steps");

                        /* Traversing all steps */
                        for (int k = 0; k < jSteps.length(); k++) {
                            // Each step's encoded polyline is decoded and its points stored as
                            // strings, which onPostExecute parses back to doubles.
                            String polyLine = (String) ((JSONObject) ((JSONObject) jSteps.get(k)).get("polyline")).get("points");
                            List<LatLng> decodedPolyline = decodePolyline(polyLine);
                            /* Traversing all points */
                            for (int l = 0; l < decodedPolyline.size(); l++) {
                                HashMap<String, String> hm = new HashMap<>();
                                hm.put("lat",
                                        Double.toString(decodedPolyline.get(l).latitude));
                                hm.put("lng",
                                        Double.toString(decodedPolyline.get(l).longitude));
                                path.add(hm);
                            }
                        }
                        routes.add(path);
                    }
                }


            } catch (Exception e) {
                // Parse errors are logged and routes is returned as it stands: null if the failure
                // came before the status check, e.g. on the empty string downloadUrl returns after
                // a network error, otherwise the paths gathered so far.
                e.printStackTrace();
            }
            return routes;
        }

        @Override
        protected void onPostExecute(List<List<HashMap<String, String>>> result) {

            /* Updating UI in the main Thread */
            UiHelper.dismissProgressLoader();
            // The loader is dismissed before this check so that a superseded result still removes
            // it; the superseded result then changes nothing else.
            if (requestId != directionsRequestId) {
                return;
            }
            LatLng mPosition;
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            // Rebuilt for each route, so it ends holding the last route's points; it stays null
            // when result is null or empty, which selects the no-route branch below.
            PolylineOptions polyOption = null;
            // Results of a superseded request are dropped above, so the selected mode is the
            // mode that was selected when the request was sent.
            if (driveScoreView.isSelected()) {
                driveScoreView.setText(TextUtils.isEmpty(duration) ? "?" : duration);
            } else if (transitScoreView.isSelected()) {
                transitScoreView.setText(TextUtils.isEmpty(duration) ? "?" : duration);
            } else if (walkScoreView.isSelected()) {
                walkScoreView.setText(TextUtils.isEmpty(duration) ? "?" : duration);
            } else if (cycleScoreView.isSelected()) {
                cycleScoreView.setText(TextUtils.isEmpty(duration) ? "?" : duration);
            }
            if (!TextUtils.isEmpty(startAddress)) {
                currentAddressView.setText(startAddress);
            }
            if (!TextUtils.isEmpty(endAddress)) {
                homeAddressView.setText(endAddress);
            }
            if (result != null && !result.isEmpty()) {
                /* Traversing all routes */
                for (int i = 0; i < result.size(); i++) {
                    ArrayList<LatLng> points = new ArrayList<>();
                    polyOption = new PolylineOptions();
                    List<HashMap<String, String>> path = result.get(i);

                    /* Fetching all the points in i-th route */
                    for (int j = 0; j < path.size(); j++) {
                        HashMap<String, String> point = path.get(j);
                        double lat = Double.parseDouble(point.get("lat"));
                        double lng = Double.parseDouble(point.get("lng"));
                        mPosition = new LatLng(lat, lng);
                        // The bounds take in every point of every route, so the camera fit below
                        // covers all of them.
                        boundsBuilder.include(mPosition);
                        points.add(mPosition);
                    }
                    polyOption.addAll(points);
                    polyOption.width(10);
                    polyOption.color(Color.parseColor("#00B5DA"));
                }
            }
            // Both markers are added on each accepted result; updateTravelMode clears the map
            // before refetching so they don't pile up.
            MarkerOptions mMarkerOptions = new MarkerOptions();
            mMarkerOptions.position(new LatLng(homeLat, homeLng)).title("Home Location");
            mMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.house_pin));
            googleMap.addMarker(mMarkerOptions);
            mMarkerOptions = new MarkerOptions();
            // Sits at the origin coordinates used in the request URL.
            mMarkerOptions.position(new LatLng(latitude, longitude)).title("Destination");
            mMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin));
            googleMap.addMarker(mMarkerOptions);
            if (polyOption != null) {
                googleMap.addPolyline(polyOption);
                LatLngBounds mBounds = boundsBuilder.build();
                // A 50 pixel padding keeps the route off the map edges.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(mBounds, 50));
            } else {
                // Without a route the camera centers on home at zoom 14 and a no-route message is
                // shown.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(homeLat, homeLng), 14));
                UiHelper.showMessage(HomeRouteActivity.this,
                        getString(R.string.msg_no_route_found));
            }
        }
    }

    private class DirectionsTask extends AsyncTask<String, Void, String> {

        /**
         * Copied when fetchDirections constructs the task, right after it incremented the counter,
         * so this value identifies the request.
         */
        private final int requestId = directionsRequestId;

        @Override
        protected String doInBackground(String... url) {
            String response = "";

            try {
                // On failure the empty response is still passed on; the parser can't build a
                // JSONObject from it and the screen reports no route.
                response = downloadUrl(url[0]);
            } catch (Exception e) {
                Log.d("Background Task", e.toString());
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);
            // Parsing runs in a second AsyncTask started from the main thread, carrying this
            // request's id.
            RouteParserTask parserTask = new RouteParserTask();
            parserTask.requestId = requestId;
            parserTask.execute(result);
        }
    }

    private List<LatLng> decodePolyline(String encoded) {

        List<LatLng> polyLine = new ArrayList<>();
        int index = 0, len = encoded.length();
        int lat = 0, lng = 0;
        while (index < len) {
            int b, shift = 0, result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dLat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lat += dLat;
            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dLng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dLng;
            // lat and lng are running sums, so each point adds its deltas to the one before.
            LatLng p = new LatLng((((double) lat / 1E5)),
                    (((double) lng / 1E5)));
            polyLine.add(p);
        }
        return polyLine;
    }

    /**
     * Reads the whole response body into one string, dropping line breaks; any exception while
     * connecting or reading is logged and an empty string returned, so only a failure while
     * closing the stream escapes as IOException.
     */
    private String downloadUrl(String routeUrl) throws IOException {
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(routeUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            iStream = urlConnection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));
            StringBuffer sb = new StringBuffer();
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            data = sb.toString();
            br.close();
        } catch (Exception e) {
            Log.d("Exception", e.toString());
        } finally {
            // Runs whether or not reading succeeded, releasing the stream and connection.
            if (iStream != null) {
                iStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return data;
    }

    /**
     * Needs both fine and coarse permission; without them, or when the last known location is
     * null, fixed fallback coordinates are used. Each of these paths ends in fetchDirections, from
     * the success callback when the lookup runs.
     */
    private void fetchCurrentLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            locationProvider.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        city = getLocalityName(latitude, longitude);
                        if (ContextCompat.checkSelfPermission(HomeRouteActivity.this,
                                Manifest.permission.ACCESS_FINE_LOCATION) ==
                                PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(HomeRouteActivity.this,
                                Manifest.permission.ACCESS_COARSE_LOCATION) ==
                                PackageManager.PERMISSION_GRANTED) {
                            // setMyLocationEnabled needs location permission, so the grant is
                            // checked again inside the callback.
                            googleMap.setMyLocationEnabled(true);
                        }
                        // The found position is kept in prefs under current_lat and current_lng.
                        HOApp.getInstance().getPrefs().putDouble("current_lat", latitude);
                        HOApp.getInstance().getPrefs().putDouble("current_lng", longitude);
                    } else {
                        latitude = 43.648019;
                        longitude = -79.378395;
                    }
                    fetchDirections();
                }
            });
        } else {
            latitude = 43.648019;
            longitude = -79.378395;
            fetchDirections();
        }
    }

    /**
     * The id is incremented before the zero check, so even a skipped call makes any request in
     * flight stale. A 0 in any coordinate, e.g. a missing home_lat extra, skips the request
     * entirely.
     */
    private void fetchDirections() {
        directionsRequestId++;
        if (latitude == 0 || longitude == 0 || homeLat == 0 || homeLng == 0) {
            return;
        }
        // Origin is the current position and destination is home, with metric units, the selected
        // mode and a key decrypted from a string resource.
        routeUrl = ApiClient.getBaseUrl() + "maps/api/directions/json?origin=" + latitude + "," +
                longitude + "&destination=" + homeLat + "," + homeLng + "&sensor=false&units=" +
                "metric&mode=" + travelMode + "&key=" + DataDecryptor.instance
                .decrypt(getString(R.string.encrypted_google_api_key));
        // The API key is left out of the log
        Log.v("home_optima_log_tag", "ROUTE_URL " + routeUrl.substring(0, routeUrl.indexOf("&key=")));
        // The loader and task start only when UiHelper.checkNetwork returns true; it is given a
        // HomeRouteRunnable built with this activity.
        if (UiHelper.checkNetwork(context, new HomeRouteRunnable(this))) {
            UiHelper.showProgressLoader(context);
            new DirectionsTask().execute(routeUrl);
        }
    }

    /**
     * Driving is preselected to match travelMode's default, and each score shows "?" until a
     * result arrives. The permission request is made only from onMapReady, after googleMap is set.
     */
    private void initViews() {
        backButton = findViewById(R.id.ivBack);
        currentAddressView = findViewById(R.id.tvCurrentAddress);
        homeAddressView = findViewById(R.id.tvHomeAddress);
        driveScoreView = findViewById(R.id.tvDriveScore);
        transitScoreView = findViewById(R.id.tvTransitScore);
        walkScoreView = findViewById(R.id.tvWalkScore);
        cycleScoreView = findViewById(R.id.tvCycleScore);
        driveScoreView.setSelected(true);
        backButton.setOnClickListener(this);
        driveScoreView.setOnClickListener(this);
        walkScoreView.setOnClickListener(this);
        transitScoreView.setOnClickListener(this);
        cycleScoreView.setOnClickListener(this);
        driveScoreView.setText("?");
        walkScoreView.setText("?");
        transitScoreView.setText("?");
        cycleScoreView.setText("?");
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().
                findFragmentById(R.id.mGoogleMap);
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mapHandle) {
                googleMap = mapHandle;
                // When both intent coordinates are nonzero, the camera centers on them before any
                // directions arrive.
                if (latitude != 0 && longitude !=0) {
                    LatLng latlng = new LatLng(latitude, longitude);
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 14));
                }
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
                    googleMap.setMyLocationEnabled(true);
                }
                // PermissionHelper reports to permissionCallback; request code 1.
                session = new PermissionHelper(HomeRouteActivity.this,
                        permissionCallback);
                items.add(Manifest.permission.ACCESS_FINE_LOCATION);
                items.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                session.requestPermissions(items, getResources().getString(R.string.location_permission_alert), 1);
            }
        });
    }

    /**
     * 1 is drive, 2 transit, 3 walk, 4 cycle; exactly one view ends selected, and onPostExecute
     * reads that to pick where the duration goes. The map is cleared so the previous markers and
     * polyline disappear before the new fetch.
     */
    private void updateTravelMode(int selectedTravelMode) {
        driveScoreView.setSelected(selectedTravelMode == 1);
        transitScoreView.setSelected(selectedTravelMode == 2);
        walkScoreView.setSelected(selectedTravelMode == 3);
        cycleScoreView.setSelected(selectedTravelMode == 4);
        googleMap.clear();
        fetchDirections();
    }

    /**
     * Static, so code holding only an activity reference can rerun the private fetchDirections.
     */
    public static void refreshDirections(HomeRouteActivity context) {
        context.fetchDirections();
    }


    /**
     * Success goes to fetchCurrentLocation; a resolvable failure opens the system settings dialog
     * with request code 2000, whose result arrives in onActivityResult, and if that dialog can't
     * be started the location is fetched anyway. Other failures start no fetch.
     */
    protected void checkLocationSettings() {
        locationRequest = createLocationRequest();
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());
        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                fetchCurrentLocation();
            }
        });

        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ResolvableApiException) {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    try {
                        resolvable.startResolutionForResult(HomeRouteActivity.this,
                                2000);
                    } catch (IntentSender.SendIntentException ex) {
                        fetchCurrentLocation();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2000 is the code used in checkLocationSettings; OK reruns the settings check so its
        // success path fetches, and cancel fetches with whatever location is available.
        switch (requestCode) {
            case 2000: {
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        checkLocationSettings();
                        break;
                    }
                    case Activity.RESULT_CANCELED: {
                        fetchCurrentLocation();
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Tapping the mode already selected does nothing, so no duplicate request is sent; other taps
     * set travelMode first because fetchDirections reads it when building the URL.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack: {
                onBackPressed();
                break;
            }
            case R.id.tvDriveScore: {
                if (!driveScoreView.isSelected()) {
                    travelMode = "driving";
                    updateTravelMode(1);
                }
                break;
            }
            case R.id.tvTransitScore: {
                if (!transitScoreView.isSelected()) {
                    travelMode = "transit";
                    updateTravelMode(2);
                }
                break;
            }
            case R.id.tvWalkScore: {
                if (!walkScoreView.isSelected()) {
                    travelMode = "walking";
                    updateTravelMode(3);
                }
                break;
            }
            case R.id.tvCycleScore: {
                if (!cycleScoreView.isSelected()) {
                    travelMode = "bicycling";
                    updateTravelMode(4);
                }
                break;
            }
        }
    }

    /**
     * Only a grant goes through the settings check; every other outcome calls fetchCurrentLocation
     * directly, which without permission uses the fallback coordinates.
     */
    PermissionHelper.PermissionCallback permissionCallback = new PermissionHelper.PermissionCallback() {
        @Override
        public void onPermissionGranted(int requestCode) {
            checkLocationSettings();
        }

        @Override
        public void onPermissionsDenied(int requestCode, ArrayList<String> perms) {
            fetchCurrentLocation();
        }

        @Override
        public void onPermissionPermanentlyDenied(int requestCode) {
            fetchCurrentLocation();
        }

        @Override
        public void onRationaleDeclined(int requestCode) {
            fetchCurrentLocation();
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so PermissionHelper can match the result and call permissionCallback.
        session.handleRequestResult(requestCode, permissions, grantResults);
    }
}
