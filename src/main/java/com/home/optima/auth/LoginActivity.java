/*
 * Sign-in screen that validates the email and password fields, then posts them with device details
 * and the stored push token to the login endpoint, handing the reply to LoginCallback. A
 * background thread started in onCreate fetches the Firebase token and saves it on the UI thread.
 * A login sent before that save carries whatever token the preferences already held, or an empty
 * string. The email field is prefilled from the address LoginCallback saved on the last successful
 * login.
 */
package com.home.optima.auth;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.pojo.login.LoginResult;

import java.util.HashMap;

import api.ApiClient;
import retrofit2.Call;
import retry.RetryLoginCallback;
import app.util.PreferenceStore;
import app.util.UiHelper;
import app.util.Validators;

public class LoginActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    private ImageView clearEmailButton;
    private ImageView clearPasswordButton;
    private TextView forgotPasswordLink;
    EditText emailField;
    private EditText passwordField;

    /**
     * Every attempt, retries included, rebuilds the request from the current field values. With no
     * network it stops before showing the loader and passes RetryLoginCallback to the network
     * check.
     */
    final void login() {

        if (!UiHelper.checkNetwork(context, new RetryLoginCallback(this))) {
            return;
        }

        // The loader is dismissed at the start of LoginCallback.onResponse.
        UiHelper.showProgressLoader(context);

        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("Emailid", emailField.getText().toString().toLowerCase().trim());
        requestParams.put("Password", passwordField.getText().toString().toLowerCase().trim());
        requestParams.put("DeviceId", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        // Reads the token saved by saveFcmToken; LoginCallback later checks this entry to set
        // fcm_token_submitted.
        requestParams.put("GCMRegistrationKey", HOApp.getInstance().getPrefs().getString("fcm_token", ""));
        requestParams.put("DeviceName", UiHelper.getDeviceName());
        requestParams.put("Platform", "Android");
        requestParams.put("OSName", UiHelper.getAndroidVersion());
        requestParams.put("Version", UiHelper.getAppVersionName(context));

        Call<LoginResult> callback = ApiClient.getService().login(requestParams);
        // The same map goes to the callback so it can check, after the reply, whether a token was
        // sent.
        callback.enqueue(new LoginCallback(this, requestParams));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        setupToolbarWithPadding(getResources().getString(R.string.sign_in), true);
        bindViews();
        // The thread does not block onCreate, so the sign-in button works before the token
        // arrives.
        new Thread(this::fetchFcmToken).start();
    }

    protected void bindViews() {
        emailField = findViewById(R.id.etEmail);
        passwordField = findViewById(R.id.etPassword);
        clearEmailButton = findViewById(R.id.ivClearEmail);
        clearPasswordButton = findViewById(R.id.ivClearPassword);
        forgotPasswordLink = findViewById(R.id.tvForgotPassword);
        findViewById(R.id.btnSignIn).setOnClickListener(this);
        forgotPasswordLink.setOnClickListener(this);
        emailField.setOnFocusChangeListener(this::onFocusChange);
        passwordField.setOnFocusChangeListener(this::onFocusChange);
        PreferenceStore prefs = HOApp.getInstance().getPrefs();
        // Prefills the address LoginCallback stored after the last successful sign-in; it is empty
        // on first use.
        emailField.setText(prefs.getString("user_email", ""));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSignIn:
                if (validateInputs()) {
                    login();
                }
                break;
            case R.id.ivClearEmail:
                emailField.setText("");
                break;
            case R.id.ivClearPassword:
                passwordField.setText("");
                break;
            case R.id.tvForgotPassword:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own message: first a
     * trimmed email that fails validation, then an empty password. The password is only checked
     * for emptiness here.
     */
    private boolean validateInputs() {
        String emailValue = emailField.getText().toString().trim();
        if (!Validators.validateEmailAndShowError(context, emailValue)) {
            return false;
        }
        if (Validators.isEditTextEmpty(passwordField)) {
            UiHelper.showMessage(context, getString(R.string.please_enter_password));
            return false;
        }
        return true;
    }

    private static void saveFcmToken(String token) {
        // TextUtils.isEmpty covers both null and "", so a missing token never overwrites one
        // already stored.
        if (!TextUtils.isEmpty(token)) {
            PreferenceStore prefs = HOApp.getInstance().getPrefs();
            prefs.putString("fcm_token", token);
        }
    }

    private void fetchFcmToken() {
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        String token = instanceId.getToken();
        runOnUiThread(() -> saveFcmToken(token));
    }

    // Lets the retry action started from outside this package run the login again.
    public static void retryLogin(LoginActivity activity) {
        activity.login();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Runs only when a field loses focus. The email clear button shows only for an address
        // that validates, and the password clear button only when the password is non-empty.
        if (!hasFocus) {
            ImageView clearBtn = null;
            if (v.getId() == R.id.etEmail) {
                clearBtn = clearEmailButton;
                boolean valid = Validators.validateEmailField(context, emailField);
                clearBtn.setVisibility(valid ? View.VISIBLE : View.GONE);
            } else if (v.getId() == R.id.etPassword) {
                clearBtn = clearPasswordButton;
                boolean valid = Validators.isEditTextEmpty(passwordField);
                clearBtn.setVisibility(valid ? View.GONE : View.VISIBLE);
            }
        }
    }
}
