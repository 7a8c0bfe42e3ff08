/*
 * Form that sends a phone number, an email address or both, with a message and the home id, to the
 * zenbeTia service. onCreate picks the starting dial code, prefills phone and email from values
 * saved after an earlier success, and shows the country with its flag. Tapping the country label
 * opens CountryCodeListActivity, and its result replaces the code. The share button runs
 * validateInput and then submitShare, and ZenbeTiaCallback handles the reply by saving the sent
 * values and closing the screen.
 */
package com.home.optima.home;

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
import com.home.optima.auth.CountryCodeListActivity;
import com.home.optima.pojo.Country;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import app.util.PreferenceStore;
import app.util.UiHelper;
import app.util.Validators;

import api.ApiClient;

import retry.ZenbeTiaRunnable;

public class ZenbeTiaActivity extends BaseActivity implements View.OnClickListener {
    private TextView shareViaTextView, countryCodeView, shareViaEmailView;
    private EditText phoneField, emailField, messageField;
    private ImageView countryFlagView;
    /**
     * Dial code sent as CountryCode; package-private so ZenbeTiaCallback can save it after a
     * successful send.
     */
    String countryCode;

    private String homeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_share_home);
        PreferenceStore prefs = HOApp.getInstance().getPrefs();
        // The code last saved by a successful send wins, then the stored country_code, then "+1".
        countryCode = prefs.getString("share_country_code", prefs.getString("country_code", "+1"));

        setupViews();
        // Read after setupViews and sent as MLS; it is null when the extra is absent.
        homeId = getIntent().getStringExtra("home_id");
    }

    private void setupViews() {
        setupToolbar(getResources().getString(R.string.share_home_listing));

        phoneField = findViewById(R.id.etPhoneNumber);
        emailField = findViewById(R.id.etEmail);

        messageField = findViewById(R.id.etMessage);
        shareViaTextView = findViewById(R.id.tvShareViaText);
        countryFlagView = findViewById(R.id.ivCountryFlag);
        countryCodeView = findViewById(R.id.tvCountryCode);
        shareViaEmailView = findViewById(R.id.tvShareViaEmail);

        findViewById(R.id.btnShareListing).setOnClickListener(this);
        countryCodeView.setOnClickListener(this);

        PreferenceStore prefs = HOApp.getInstance().getPrefs();
        emailField.setText(prefs.getString("user_share_email", ""));
        phoneField.setText(prefs.getString("user_share_phone", ""));
        // The country is looked up from the dial code, and its country code then names the flag
        // asset in showCountry.
        Country country = UiHelper.findCountryByPhoneCode(context, countryCode);
        showCountry(country.getCountryName(), country.getCountryCode());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnShareListing:
                if(validateInput()){
                    submitShare();
                }
                break;
            case R.id.tvCountryCode:
                // Request code 101 is the one onActivityResult checks for the picked country.
                startActivityForResult(new Intent(ZenbeTiaActivity.this, CountryCodeListActivity.class), 101);
                break;
        }
    }

    private boolean validateInput() {
        if (TextUtils.isEmpty(countryCodeView.getText().toString())) {
            UiHelper.showMessage(context,getString(R.string.please_enter_countrycode));
            return false;
        } else if (TextUtils.isEmpty(phoneField.getText().toString().trim()) && TextUtils.isEmpty(emailField.getText().toString().trim())) {
            UiHelper.showMessage(context,"plase enter phone number or Email address.");
            return false;
        }

        if(!TextUtils.isEmpty(phoneField.getText().toString().trim())){
            if(TextUtils.isEmpty(phoneField.getText().toString())){
                UiHelper.showMessage(context,getString(R.string.please_enter_phone_number));
                return false;
            }else if (!Validators.isValidPhone(phoneField.getText().toString().trim())) {
                UiHelper.showMessage(context,getString(R.string.please_enter_valid_phone_number));
                return false;
            }
        }
        if(!TextUtils.isEmpty(emailField.getText().toString().trim())){
            if (!Validators.validateEmailAndShowError(context, emailField.getText().toString().trim())) {
                return false;
            }
        }
        return true;
    }

    private void showCountry(String countryName, String code) {
        // The label shows the countryCode field, not the code argument, as "name (dial code)".
        countryCodeView.setText(new StringBuilder(countryName).append(" (").append(countryCode).append(")"));
        try {
            // The code argument only names the flag asset, as "flag/<code>.png". If the asset is
            // missing, the flag is hidden.
            InputStream stream = context.getAssets().open("flag/" + code + ".png");
            Drawable drawable = Drawable.createFromStream(stream, null);
            countryFlagView.setImageDrawable(drawable);
            stream.close();
            countryFlagView.setVisibility(View.VISIBLE);
        } catch (IOException e) {
            countryFlagView.setVisibility(View.GONE);
        }
    }

    public static void invokeSubmitShare(ZenbeTiaActivity activity) {
        activity.submitShare();
    }

    final void submitShare() {
        // When checkNetwork returns false, nothing is sent and the loader is never shown. It
        // receives a ZenbeTiaRunnable bound to this activity.
        if (!UiHelper.checkNetwork(context,new ZenbeTiaRunnable(ZenbeTiaActivity.this))) {
            return;
        }
        PreferenceStore userPrefs = HOApp.getInstance().getPrefs();

        UiHelper.showProgressLoader(context);

        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", userPrefs.getString("user_id", ""));
        map.put("CountryCode", countryCode);
        // A blank phone or email leaves its key out of the map, while the message is always sent,
        // trimmed and possibly empty.
        if(!TextUtils.isEmpty(phoneField.getText().toString().trim())) {
            map.put("Phone", phoneField.getText().toString().trim());
        }
        if(!TextUtils.isEmpty(emailField.getText().toString().trim())) {
            map.put("Email", emailField.getText().toString().trim());
        }
        map.put("Message", messageField.getText().toString().trim());
        map.put("MLS", homeId);

        ApiClient
                .getService()
                .zenbeTia(map)
                .enqueue(new ZenbeTiaCallback(ZenbeTiaActivity.this, userPrefs, map));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled picker leaves the current country unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 101) {
            // The picker returns the dial code to send, plus the name and ISO code used only for
            // the label and flag.
            countryCode = intent.getStringExtra("country_code");
            showCountry(intent.getStringExtra("country_name"), intent.getStringExtra("country_iso"));
        }
    }

}
