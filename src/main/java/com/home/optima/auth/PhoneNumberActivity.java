/*
 * Handles the phone-number step of password recovery, followed by a device location update. The
 * user picks a country through CountryCodeListActivity (request 101) and enters a phone number.
 * submitForgotPassword posts it with the stored user ID and email, and on success
 * PhoneNumberCallback asks for location permission. The permission callback, the location-settings
 * check and its resolution (request 2000) all end in requestLocation, which reads the last known
 * position when both location permissions are held and then calls updateUserInfo. That call sends
 * coordinates, device and token details, and UpdateInfoCallback shows the recovery message before
 * returning to sign-in.
 */
package com.home.optima.auth;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.pojo.CommonResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import api.ApiClient;
import retrofit2.Call;
import retry.RetryForgotCallback;
import retry.RetryLocationCallback;
import app.util.PermissionHelper;
import app.util.PreferenceStore;
import app.util.UiHelper;
import app.util.Validators;

public class PhoneNumberActivity extends BaseActivity implements View.OnClickListener,
        View.OnFocusChangeListener {

    private TextView countryCodeView;
    private EditText phoneField;
    private ImageView clearPhoneButton;
    private ImageView countryFlagView;
    private TextView emailNoteView;
    private String countryCode;
    /**
     * Holds the server message from the recovery reply, set by PhoneNumberCallback and shown later
     * by UpdateInfoCallback. It is null until that reply arrives.
     */
    String dialogMessage;

    /**
     * Every outcome moves the flow forward. A grant goes through the location-settings check,
     * while any denial or declined rationale goes straight to requestLocation, which then sends
     * the update without reading a new position.
     */
    PermissionHelper.PermissionCallback permissionCallback = new PermissionHelper.PermissionCallback() {
        @Override
        public void onPermissionPermanentlyDenied(int requestCode) {
            requestLocation();
        }

        @Override
        public void onPermissionGranted(int requestCode) {
            requestLocationSettings();
        }

        @Override
        public void onPermissionsDenied(int requestCode, ArrayList<String> deniedPermissions) {
            requestLocation();
        }

        @Override
        public void onRationaleDeclined(int requestCode) {
            requestLocation();
        }
    };

    private void requestLocation() {
        // Both fine and coarse permission must be granted. Otherwise the update is sent with
        // whatever latitude and longitude already hold.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

            locationProvider.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    // A null last location keeps the previous coordinates; the update is sent
                    // either way.
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        PreferenceStore prefs = HOApp.getInstance().getPrefs();
                        prefs.putDouble("current_lat", latitude);
                        prefs.putDouble("current_lng", longitude);
                    }

                    updateUserInfo();
                }
            });

        } else {
            updateUserInfo();
        }
    }

    protected void bindViews() {
        countryCodeView = findViewById(R.id.tvCountryCode);
        phoneField = findViewById(R.id.etPhoneNumber);
        countryFlagView = findViewById(R.id.ivCountryFlag);
        clearPhoneButton = findViewById(R.id.ivClearPh);
        findViewById(R.id.btnUpgradeNow).setOnClickListener(this);
        emailNoteView = findViewById(R.id.tvEmailNote);
        countryCodeView.setOnClickListener(this);
        phoneField.setOnFocusChangeListener(this::onFocusChange);
    }

    /**
     * Checks run in order and stop at the first failure: an empty country label, an empty phone,
     * then a trimmed phone that Validators.isValidPhone rejects. showCountry always writes a label
     * such as "Canada (+1)", so the first check passes once onCreate has run.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(countryCodeView.getText().toString())) {
            UiHelper.showMessage(context, getString(R.string.please_enter_countrycode));
            return false;
        }
        if (TextUtils.isEmpty(phoneField.getText().toString())) {
            UiHelper.showMessage(context, getString(R.string.please_enter_phone_number));
            return false;
        }
        if (!Validators.isValidPhone(phoneField.getText().toString().trim())) {
            UiHelper.showMessage(context, getString(R.string.please_enter_valid_phone_number));
            return false;
        }

        return true;
    }

    /**
     * The label is built from the countryCode field, e.g. "Canada (+1)", so countryCode must be
     * set before this call. The flag comes from "flag/<ISO>.png". If that asset is missing, the
     * flag view is hidden.
     */
    private void showCountry(String countryName, String countryIso) {
        countryCodeView.setText(new StringBuilder(countryName)
                .append(" (").append(countryCode).append(")"));
        try {
            InputStream ims = context.getAssets().open("flag/" + countryIso + ".png");
            Drawable flag = Drawable.createFromStream(ims, null);
            countryFlagView.setImageDrawable(flag);
            ims.close();
            countryFlagView.setVisibility(View.VISIBLE);
        } catch (IOException ignored) {
            countryFlagView.setVisibility(View.GONE);
        }
    }

    /**
     * Package-visible so PhoneNumberCallback's retry can resend. Each call rebuilds the request
     * from the current field and the stored user ID and email. With no network it returns before
     * the loader and hands RetryForgotCallback to the network check.
     */
    final void submitForgotPassword() {
        if (!UiHelper.checkNetwork(context, new RetryForgotCallback(this))) {
            return;
        }

        UiHelper.showProgressLoader(context);

        PreferenceStore prefs = HOApp.getInstance().getPrefs();
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("UserId", prefs.getString("user_id", ""));
        requestParams.put("Email", prefs.getString("user_email", ""));
        // Uses the code chosen in the picker, which is "+1" unless another country was selected.
        requestParams.put("CountryCode", countryCode);
        requestParams.put("Phone", phoneField.getText().toString().toLowerCase().trim());

        Call<CommonResponse> callback = ApiClient.getService().forgotPassword(requestParams);
        callback.enqueue(new PhoneNumberCallback(this, prefs, requestParams));
    }

    /**
     * Can be reached with or without location permission, so Lat and Lng are whatever the fields
     * hold at that moment. GPS separately reports whether the location provider is enabled when
     * the request is built.
     */
    private void updateUserInfo() {
        if (!UiHelper.checkNetwork(context, new RetryLocationCallback(this))) {
            return;
        }

        PreferenceStore prefs = HOApp.getInstance().getPrefs();
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("Lat", String.valueOf(latitude));
        requestParams.put("Lng", String.valueOf(longitude));
        requestParams.put("UserId", prefs.getString("user_id", ""));
        requestParams.put("DeviceId", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        requestParams.put("GCMRegistrationKey", prefs.getString("fcm_token", ""));
        requestParams.put("Platform", "Android");
        requestParams.put("OSName", UiHelper.getAndroidVersion());
        requestParams.put("DeviceName", UiHelper.getDeviceName());
        requestParams.put("GPS", String.valueOf(UiHelper.isGpsEnabled(context)));

        ApiClient.getService().updateUserInfo(requestParams)
                .enqueue(new UpdateInfoCallback(this, prefs, requestParams));
    }

    /**
     * These static entry points rerun the update or the recovery request on a given activity, and
     * both recheck the network before sending.
     */
    public static void retryUpdateInfo(PhoneNumberActivity activity) {
        activity.updateUserInfo();
    }

    public static void retrySubmitForgot(PhoneNumberActivity activity) {
        activity.submitForgotPassword();
    }

    // Asked once the recovery reply is in: UpdateInfoCallback shows that reply's message.
    void requestLocationPermission() {
        session.requestPermissions(items, "", 1);
    }

    /**
     * Builds a location request and asks the settings client whether the current device settings
     * satisfy it. If they do, requestLocation reads the position. If the failure is resolvable,
     * the system dialog opens under request code 2000 and its result arrives in onActivityResult.
     */
    protected void requestLocationSettings() {
        locationRequest = createLocationRequest();
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());

        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                requestLocation();
            }
        });
        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ResolvableApiException) {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    try {
                        resolvable.startResolutionForResult(PhoneNumberActivity.this, 2000);
                    } catch (IntentSender.SendIntentException ise) {
                        // If the resolution dialog cannot be launched, the flow continues with
                        // requestLocation.
                        requestLocation();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 2000:
                // Request 2000: RESULT_OK reruns the settings check to confirm the change, and
                // RESULT_CANCELED moves on with requestLocation.
                if (resultCode != RESULT_OK) {
                    if (resultCode == RESULT_CANCELED) {
                        requestLocation();
                    }
                } else {
                    requestLocationSettings();
                }
                break;
            case 101:
                // Request 101: on RESULT_OK the picker's code, name and ISO replace the current
                // country; any other result keeps it.
                if (resultCode == RESULT_OK) {
                    countryCode = data.getStringExtra("country_code");
                    showCountry(data.getStringExtra("country_name"), data.getStringExtra("country_iso"));
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The country label opens the picker for a result, and the submit button runs validation
        // before sending.
        switch (v.getId()) {
            case R.id.tvCountryCode:
                Intent intent = new Intent(this, CountryCodeListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.btnUpgradeNow:
                if (validateInput()) {
                    submitForgotPassword();
                }
                break;
            case R.id.ivClearPh:
                phoneField.setText("");
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On focus loss the clear button shows only when the phone field has text.
        if (!hasFocus) {
            if (v.getId() == R.id.etPhoneNumber) {
                boolean valid = Validators.isEditTextEmpty(phoneField);
                clearPhoneButton.setVisibility(valid ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_number);

        // Created before any permission flow can call requestLocation, which reads from this
        // client.
        locationProvider = LocationServices.getFusedLocationProviderClient(this);
        setupToolbar(getString(R.string.phone_number));
        bindViews();

        // Sets the default country, so a user who never opens the picker submits "+1".
        countryCode = "+1";
        showCountry("Canada", "CA");

        // The helper routes its results to permissionCallback. items holds the two permissions
        // that requestLocationPermission later asks for, with request code 1.
        session = new PermissionHelper(this, permissionCallback);
        items.add(Manifest.permission.ACCESS_FINE_LOCATION);
        items.add(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded so the helper can call back into permissionCallback.
        session.handleRequestResult(requestCode, permissions, grantResults);
    }
}
