/*
 * Shows a registration form for first name, last name and email, validates it, and posts a sign-up
 * request that also carries device identifiers, the stored push token and coordinates. onCreate
 * builds the form and then asks for location permissions. The PermissionHelper callback sends a
 * grant to checkLocationSettings and every other outcome straight to requestLocation. A resolvable
 * settings failure opens a system dialog whose answer returns through onActivityResult under
 * request code 2000. requestLocation writes latitude and longitude, which submitSignUp reads
 * whenever the user submits; the lookup is asynchronous, so a request may go out before it
 * finishes. SignUpCallback handles the reply, and its retry path calls submitSignUp again.
 */
package com.home.optima.auth;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.home.optima.WebviewActivity;

import java.util.ArrayList;
import java.util.HashMap;

import retry.NetworkRetryAction;


import app.util.PermissionHelper;
import app.util.UiHelper;
import app.util.Validators;
import app.util.PreferenceStore;

import api.ApiClient;

/**
 * Allows users to create a new account.
 * After successful registration, the user is taken to the phone number screen.
 */
public class SignUpActivity extends BaseActivity implements View.OnClickListener,
        View.OnFocusChangeListener {

    private EditText firstNameInput;
    /**
     * Package-private because SignUpCallback reads it to save the email after a successful
     * sign-up.
     */
    EditText emailInput;
    private EditText lastNameInput;
    private ImageView clearEmailButton;
    private ImageView clearFirstNameButton;
    private ImageView clearLastNameButton;
    private ImageView logoView;

    /**
     * Holds the terms-of-service sentence whose two labels initViews turns into separate tappable
     * links.
     */
    private TextView termsText;

    /**
     * Package-private so SignUpCallback's retry and doSignUp can resend. It builds the request
     * from the current field values and runs no validation itself; the create-account button
     * checks validateInputs first.
     */
    final void submitSignUp() {

        // Stop here if there is no network connection
        if (!UiHelper.checkNetwork(context, new NetworkRetryAction(this))) return;

        // SignUpCallback.onResponse dismisses this loader.
        UiHelper.showProgressLoader(context);

        // Fill up the request map
        HashMap<String, String> map = new HashMap<>();
        // Names are trimmed but keep their case.
        map.put("FirstName", firstNameInput.getText().toString().trim());
        map.put("LastName", lastNameInput.getText().toString().trim());
        // Lowercased and trimmed the same way SignUpCallback normalizes the value it stores as
        // user_email.
        map.put("Email", emailInput.getText()
                .toString()
                .toLowerCase()
                .trim());
        map.put("DeviceId", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        // Falls back to an empty string when no token is saved; SignUpCallback reads this entry to
        // set fcm_token_submitted.
        map.put("GCMRegistrationKey", HOApp.getInstance().getPrefs().getString("fcm_token", ""));
        map.put("Platform", "Android");
        map.put("OSName", UiHelper.getAndroidVersion());
        map.put("DeviceName", UiHelper.getDeviceName());
        // Sends whatever latitude and longitude hold right now, because the location lookup may
        // not have completed yet.
        map.put("Lat", String.valueOf(latitude));
        map.put("Long", String.valueOf(longitude));

        // Make the API service call
        ApiClient.getService()
                .signUp(map)
                .enqueue(new SignUpCallback(this, map));
    }

    /**
     * Does nothing unless both fine and coarse permissions are held. It is therefore safe to call
     * from every denial callback, but in those cases it fetches nothing.
     */
    private void requestLocation() {

        // Continue only if both location permissions are granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without permission the coordinates stay untouched.
            return;
        }

        // Fetch the last known location
        locationProvider.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // getLastLocation can report null when the device has no cached fix; the fields
                // then keep their previous values.
                if (location != null) {

                    // These fields feed the Lat and Long entries of the next submitSignUp request.
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();

                    // Also persisted under current_lat and current_lng for code that reads those
                    // keys.
                    PreferenceStore prefs = HOApp.getInstance().getPrefs();
                    prefs.putDouble("current_lat", latitude);
                    prefs.putDouble("current_lng", longitude);

                    // Shows the pair as "lat,lng", for example "12.5,77.6".
                    UiHelper.showToastIfActive(context, location.getLatitude() + "," + location.getLongitude());
                }
            }
        });
    }

    // Initializes the layout and create event listeners
    private void initViews() {

        termsText = findViewById(R.id.tvTermsOfService);
        firstNameInput = findViewById(R.id.etFirstName);
        lastNameInput = findViewById(R.id.etLastName);
        emailInput = findViewById(R.id.etEmail);
        logoView = findViewById(R.id.ivLogo);
        clearFirstNameButton = findViewById(R.id.ivClearFN);
        clearLastNameButton = findViewById(R.id.ivClearLN);
        clearEmailButton = findViewById(R.id.ivClearEmail);

        // Only the create-account button gets a click listener here.
        View createAccountButton = findViewById(R.id.btnCreateAccount);
        createAccountButton.setOnClickListener(this);
        // Focus listeners drive the clear-icon visibility in onFocusChange.
        emailInput.setOnFocusChangeListener(this);
        firstNameInput.setOnFocusChangeListener(this);
        lastNameInput.setOnFocusChangeListener(this);

        // Spans are applied to this copy, but their offsets come from R.string.terms_service, so
        // the view must display that exact string.
        SpannableString spanText = new SpannableString(termsText.getText());

        // Forces an underline on both links. Because super.updateDrawState is not called, the text
        // keeps its own color instead of the link color.
        abstract class UnderlinedClickableSpan extends ClickableSpan {

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        }

        UnderlinedClickableSpan termsOfUseSpan = new UnderlinedClickableSpan() {

            @Override
            public void onClick(View widget) {
                //Refresh the state of text view
                termsText.invalidate();

                // WebviewActivity receives the screen title and the HTML file name as extras.
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("title", "Terms of Use");
                intent.putExtra("file", "terms.html");
                startActivity(intent);
            }
        };

        UnderlinedClickableSpan privacySpan = new UnderlinedClickableSpan() {

            @Override
            public void onClick(View widget) {
                //Refresh the state of text view
                termsText.invalidate();

                // Same as the terms link, but with the privacy page's title and file.
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("title", "Privacy Policy");
                intent.putExtra("file", "privacy.html");
                startActivity(intent);
            }
        };

        // Use string constants to prevent magic string
        String termsString = getResources().getString(R.string.terms_service);
        // Both labels must appear verbatim in terms_service. If one is missing, indexOf returns -1
        // and setSpan rejects the negative range.
        String terms = "Terms of Use";
        String privacyString = "Privacy Policy";
        int termsStartIndex = termsString.indexOf(terms);
        int privacyStartIndex = termsString.indexOf(privacyString);
        int termsEndIndex = termsStartIndex + terms.length();
        int privacyEndIndex = privacyStartIndex + privacyString.length();

        // Add the clickable spans
        spanText.setSpan(termsOfUseSpan,
                termsStartIndex,
                termsEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(privacySpan,
                privacyStartIndex,
                privacyEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, taps never reach the spans' onClick.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        termsText.setText(spanText);

        TextView tvEmailNotes = findViewById(R.id.tvEmailNote);
        // Index 0 is the left compound drawable, set to half opacity (128 of 255). The layout must
        // supply one or this dereferences null.
        tvEmailNotes.getCompoundDrawables()[0].setAlpha(128);
    }

    /**
     * Checks the fields in order and shows a message only for the first failure. It returns true
     * only when both names are non-empty and validateEmailAndShowError accepts the trimmed email.
     */
    private boolean validateInputs() {

        if (Validators.isEditTextEmpty(firstNameInput)) {
            UiHelper.showMessage(context, getString(R.string.please_enter_first_name));
        } else if (Validators.isEditTextEmpty(lastNameInput)) {
            UiHelper.showMessage(context, getString(R.string.please_enter_last_name));
        } else if (Validators.validateEmailAndShowError(context, emailInput.getText().toString().trim())) {
            return true;
        }
        return false;
    }

    /**
     * Static route into submitSignUp; no input validation happens on this path.
     */
    public static void doSignUp(SignUpActivity activity) {
        activity.submitSignUp();
    }

    /**
     * Asks the settings client whether the device settings satisfy the request from
     * createLocationRequest. Only success, or a cancelled or unsendable resolution, reaches
     * requestLocation.
     */
    protected void checkLocationSettings() {

        // Build the location request and check the device's location settings
        locationRequest = createLocationRequest();

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());
        // Activity-scoped listeners are removed when the activity stops, so a late result after
        // that is dropped.
        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // Request location if permission granted
                requestLocation();
            }
        });

        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Only resolvable failures are handled; any other exception ends the flow without
                // a location.
                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        // Request code 2000 must match the check in onActivityResult, where the
                        // dialog's answer arrives.
                        resolvable.startResolutionForResult(SignUpActivity.this, 2000);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Fall back to the last known location
                        requestLocation();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Other request codes are ignored here.
        if (requestCode == 2000) {
            switch (resultCode) {

                case Activity.RESULT_OK:
                    // After the user enables location, the check runs again and should now succeed
                    // into requestLocation.
                    checkLocationSettings();
                    break;

                case Activity.RESULT_CANCELED:
                    // Request location if permission granted
                    requestLocation();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Clear icons empty their own field; create-account submits only after validation passes.
        switch (v.getId()) {

            case R.id.ivClearFN:
                firstNameInput.setText("");
                break;

            case R.id.ivClearLN:
                lastNameInput.setText("");
                break;

            case R.id.ivClearEmail:
                emailInput.setText("");
                break;

            case R.id.btnCreateAccount:

                if (validateInputs()) submitSignUp();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews looks up its views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        setupToolbar(getResources().getString(R.string.register));
        initViews();

        // Lat and Long of the sign-up request come from the last known location once the
        // permission and settings checks pass.
        locationProvider = LocationServices.getFusedLocationProviderClient(this);
        // resultCallback is a field initializer, so it already exists when onCreate runs.
        session = new PermissionHelper(this, resultCallback);
        items.add(Manifest.permission.ACCESS_FINE_LOCATION);
        items.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Request code 1; the callbacks below ignore the code, so any value behaves the same.
        session.requestPermissions(items, "", 1);
    }

    @Override
    public void onFocusChange(View view, boolean b) {

        // Reacts only when a field loses focus.
        if (!b) {
            if (view.getId() == R.id.etEmail) {
                // The email clear icon shows only when validateEmailField accepts the field, not
                // merely when it is non-empty.
                clearEmailButton.setVisibility(Validators.validateEmailField(context, emailInput) ? View.VISIBLE : View.GONE);
            } else if (view.getId() == R.id.etFirstName) {
                clearFirstNameButton.setVisibility(Validators.isEditTextEmpty(firstNameInput) ? View.GONE : View.VISIBLE);
            } else if (view.getId() == R.id.etLastName) {
                clearLastNameButton.setVisibility(Validators.isEditTextEmpty(lastNameInput) ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Hands the platform result to PermissionHelper, which then calls one of resultCallback's
        // methods.
        session.handleRequestResult(requestCode, permissions, grantResults);
    }

    /**
     * A grant goes through the settings check. Every other outcome calls requestLocation, which
     * returns at its permission guard unless both permissions are actually held.
     */
    PermissionHelper.PermissionCallback resultCallback = new PermissionHelper.PermissionCallback() {
        @Override
        public void onPermissionPermanentlyDenied(int requestCode) {
            requestLocation();
        }

        @Override
        public void onPermissionGranted(int requestCode) {
            checkLocationSettings();
        }

        @Override
        public void onPermissionsDenied(int requestCode, ArrayList<String> permissions) {
            requestLocation();
        }

        @Override
        public void onRationaleDeclined(int requestCode) {
            requestLocation();
        }
    };
}
