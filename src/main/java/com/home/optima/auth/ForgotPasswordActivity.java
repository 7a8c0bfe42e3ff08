/*
 * Collects a country code, phone number and e-mail and sends a forgot-password request. The
 * country comes from CountryCodeListActivity, which is started for result with request code 101.
 * Its reply sets countryCode and then the label and flag through setCountry. The send button runs
 * validateInputs and then submitReset, which posts the three values and hands the same map to
 * ForgotPasswordCallback. onCreate starts with "+1" and Canada, so a code is set before any pick.
 */
package com.home.optima.auth;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import api.ApiClient;
import app.util.UiHelper;
import app.util.Validators;
import callbacks.ForgotPasswordRetry;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener,
        View.OnFocusChangeListener {
    private TextView countryCodeText;
    private String countryCode;
    private EditText phoneInput, emailInput;
    private ImageView countryFlag, clearPhoneButton, clearEmailButton;

    private void initViews() {
        countryCodeText = (TextView) findViewById(R.id.tvCountryCode);
        phoneInput = (EditText) findViewById(R.id.etPhoneNumber);
        emailInput = (EditText) findViewById(R.id.etEmail);
        countryFlag = (ImageView) findViewById(R.id.ivCountryFlag);
        clearPhoneButton = (ImageView) findViewById(R.id.ivClearPh);
        clearEmailButton = (ImageView) findViewById(R.id.ivClearEmail);
        findViewById(R.id.btnUpgradeNow).setOnClickListener(this);
        countryCodeText.setOnClickListener(this);
        phoneInput.setOnFocusChangeListener(this);
        emailInput.setOnFocusChangeListener(this);
        // The e-mail field starts with the value stored under "user_email", or empty when none is
        // stored.
        emailInput.setText(HOApp.getInstance().getPrefs().getString("user_email", ""));
    }

    private boolean validateInputs() {
        String msg = "";
        // Checks stop at the first failure: empty country label, empty phone, then a phone
        // rejected by Validators.isValidPhone. The e-mail field is not checked here.
        if (TextUtils.isEmpty(countryCodeText.getText().toString())) {
            msg = getString(R.string.please_enter_countrycode);
        } else if (TextUtils.isEmpty(phoneInput.getText().toString())) {
            msg = getString(R.string.please_enter_phone_number);
        } else if (!Validators.isValidPhone(phoneInput.getText().toString().trim())) {
            msg = getString(R.string.please_enter_valid_phone_number);
        } else {
            return true;
        }

        UiHelper.showMessage(context, msg);
        return false;
    }

    private void setCountry(String name, String iso) {
        // Reads the countryCode field, so callers set it first; "Canada" with "+1" shows "Canada
        // (+1)".
        countryCodeText.setText(name + " (" + countryCode + ")");
        try {
            // The flag is read from the asset flag/<ISO>.png, for example flag/CA.png. If the
            // asset is missing, the flag is hidden.
            InputStream ims = context.getAssets().open("flag/" + iso + ".png");
            Drawable d = Drawable.createFromStream(ims, null);
            countryFlag.setImageDrawable(d);
            ims.close();
            countryFlag.setVisibility(View.VISIBLE);
        } catch (IOException ex) {
            countryFlag.setVisibility(View.GONE);
        }

    }

    /**
     * Re-runs submitReset without a validateInputs pass.
     */
    public static void retryChange(ForgotPasswordActivity context) {
        context.submitReset();
    }

    final void submitReset() {
        if (!UiHelper.checkNetwork(context, new ForgotPasswordRetry(this))) {
            return;
        }
        UiHelper.showProgressLoader(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("Email", emailInput.getText().toString().toLowerCase().trim());
        // countryCode is the value from the picker reply, or "+1" if nothing was picked.
        map.put("CountryCode", countryCode);
        map.put("Phone", phoneInput.getText().toString().toLowerCase().trim());
        // The map is passed to the callback so it can store the phone number that was sent if the
        // request succeeds.
        ApiClient.getService().forgotPassword(map).enqueue(new ForgotPasswordCallback(this, map));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns early and keeps the previous country.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 101:
                // countryCode is set before setCountry, because setCountry formats the label from
                // it.
                countryCode = data.getStringExtra("country_code");
                setCountry(data.getStringExtra("country_name"), data.getStringExtra("country_iso"));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCountryCode:
                // Request code 101 ties the reply to its case in onActivityResult.
                startActivityForResult(new Intent(this, CountryCodeListActivity.class), 101);
                break;
            case R.id.ivClearPh:
                phoneInput.setText("");
                break;
            case R.id.ivClearEmail:
                emailInput.setText("");
                break;
            case R.id.btnUpgradeNow:
                if (validateInputs()) {
                    submitReset();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        setupToolbarWithPadding(getString(R.string.lb_forgot_password), true);
        initViews();
        // Runs after initViews because setCountry writes to the views looked up there.
        countryCode = "+1";
        setCountry("Canada", "CA");
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On focus loss, the e-mail clear icon shows only when Validators.validateEmailField
        // returns true, and the phone clear icon shows while the phone field has text.
        if (!hasFocus) {
            if (v.getId() == R.id.etEmail) {
                clearEmailButton.setVisibility(Validators.validateEmailField(context, emailInput) ? View.VISIBLE : View.GONE);
            } else if (v.getId() == R.id.etPhoneNumber) {
                clearPhoneButton.setVisibility(Validators.isEditTextEmpty(phoneInput) ? View.GONE : View.VISIBLE);
            }
        }
    }
}
