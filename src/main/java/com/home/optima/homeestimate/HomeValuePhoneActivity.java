package com.home.optima.homeestimate;

import android.content.Context;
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
import com.home.optima.pojo.CommonResponse;
import com.home.optima.pojo.Country;
import com.home.optima.pojo.RealtorDetails;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import api.ApiClient;

import retrofit2.Call;

import app.util.PreferenceStore;
import app.util.UiHelper;
import app.util.Validators;

/**
 * This Class displays form to fill user details.
 *
 */

public class HomeValuePhoneActivity extends BaseActivity implements View.OnClickListener,
        View.OnFocusChangeListener {

    /**
     * Replaced in onCreate by the "map_data" extra. requestHomeWorth writes into it, so callers
     * must pass that extra.
     */
    private HashMap<String, String> mapData = new HashMap<>();

    private TextView tvCountryCode, tvTnC;
    private EditText etPhone;
    private ImageView ivCountryFlag, ivClearPh;
    private String countryCode;

    /**
     * Called when the activity is first created.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *                           previously being shut down then this Bundle contains the data it most
     *                           recently supplied in onSaveInstanceState(Bundle). <b>Note: Otherwise it is null.</b>
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_value_phone);

        // read map data sent from previous activity
        mapData = (HashMap<String, String>) getIntent().getSerializableExtra("map_data");

        setupToolbar(getString(R.string.phone_number));

        bindViews7();

        PreferenceStore pref = HOApp.getInstance().getPrefs();

        // read country code from shared pref and show corresponding country
        countryCode = pref.getString("country_code", "+1");
        Country country = UiHelper.findCountryByPhoneCode(context, countryCode);
        // showCountry reads the countryCode field for its label, so the field must be set before
        // this call.
        showCountry(country.getCountryName(), country.getCountryCode());

        // read phone number from sharedpref and set
        etPhone.setText(pref.getString("user_phone", ""));
        // The clear button's visibility is only refreshed when the phone field loses focus.
        etPhone.setOnFocusChangeListener(this);
        readRealtorDetails();

    }

    /**
     * This method binds layout views to java.
     */
    private void bindViews7() {
        tvCountryCode = findViewById(R.id.tvCountryCode);
        etPhone = findViewById(R.id.etPhoneNumber);
        ivCountryFlag = findViewById(R.id.ivCountryFlag);
        ivClearPh = findViewById(R.id.ivClearPh);
        findViewById(R.id.btnSubmit).setOnClickListener(this);
        tvTnC = findViewById(R.id.tvEmailNote);

        tvCountryCode.setOnClickListener(this);
    }

    /**
     * This method validates all the user input data.
     */
    private boolean validateInputs() {
        if (TextUtils.isEmpty(tvCountryCode.getText().toString())) {
            UiHelper.showMessage(context, getString(R.string.please_enter_countrycode));
        } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
            UiHelper.showMessage(context, getString(R.string
                    .please_enter_phone_number));
        } else if (!Validators.isValidPhone(etPhone.getText().toString().trim())) {
            UiHelper.showMessage(context, getString(R.string
                    .please_enter_valid_phone_number));
        } else {
            return true;
        }
        return false;
    }

    /**
     * this method shows country with its flag based on selected country from list
     */
    private void showCountry(String country, String isoCode) {
        // This uses the countryCode field, not the argument. For example, "India" with "+91" gives
        // "India (+91)".
        tvCountryCode.setText(new StringBuilder(country).append(" (").append(countryCode)
                .append(")"));
        try {
            // get input stream
            InputStream ims = context.getAssets().open("flag/" + isoCode + ".png");
            // load image as Drawable
            Drawable d = Drawable.createFromStream(ims, null);
            // set image to ImageView
            ivCountryFlag.setImageDrawable(d);
            ims.close();
            ivCountryFlag.setVisibility(View.VISIBLE);
        } catch (IOException ex) {
            ivCountryFlag.setVisibility(View.GONE);
        }
    }

    private void readRealtorDetails() {

        RealtorDetails realtorDetails = HOApp.getInstance().getRealtorDetails();
        realtorDetails.getName();
        realtorDetails.getTitle();
        realtorDetails.getBrokerage();
    }

    static Context getContext(HomeValuePhoneActivity activity) {
        return activity.context;
    }

    /**
     * This method executes request to get instant home value.
     */
    final void requestHomeWorth() {

        // If there is no network, the check is given this method so the whole request can be
        // retried.
        if (!UiHelper.checkNetwork(context, () -> requestHomeWorth())) {
            return;
        }

        HOApp app = HOApp.getInstance();
        PreferenceStore pref = app.getPrefs();

        UiHelper.showProgressLoader(context);

        // put overwrites earlier values, so a retry or a second submit sends the current code and
        // phone.
        mapData.put("CountryCode", countryCode);
        // The phone is sent lower-cased and trimmed.
        mapData.put("Phone", etPhone.getText().toString().toLowerCase().trim());

        Call<CommonResponse> call = ApiClient.getService().getHomeWorth(mapData);

        call.enqueue(new HomeWorthCallback(this));
    }

    /**
     * This method handles callback when a activity closed is opened using startActivityForResult
     * method.
     *
     * @param requestCode is used to handle result of several requests. its compulsory when we
     *                    open multiple activities for result.
     * @param resultCode  is code of the result. it shows is result was success, failed or some
     *                    thing else.
     * @param data        is intent which contains data sent from performing activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 matches the request code used when opening CountryCodeListActivity. countryCode is
        // set first because showCountry reads it.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            countryCode = data.getStringExtra("country_code");
            showCountry(data.getStringExtra("country_name"), data.getStringExtra("country_iso"));
        }
    }

    /**
     * This method is called when any view has been clicked.
     *
     * @param v is the view which was clicked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tvCountryCode: {
                // The result comes back in onActivityResult with request code 101.
                startActivityForResult(new Intent(HomeValuePhoneActivity.this, CountryCodeListActivity
                        .class), 101);
            }
            break;

            case R.id.btnSubmit: {
                if (validateInputs()) {
                    requestHomeWorth();
                }
            }
            break;

            case R.id.ivClearPh: {
                etPhone.setText("");
            }
            break;
        }
    }

    /**
     * This method is called when the focus is changed on any edittext.
     *
     * @param v        is the view whose focus has changed.
     * @param hasFocus carries the information whether view is in focus or not.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            switch (v.getId()) {
                case R.id.etPhoneNumber:
                    // The clear button is shown only while the field has text.
                    ivClearPh.setVisibility(Validators.isEditTextEmpty(etPhone) ? View.GONE :
                            View.VISIBLE);
                    break;
            }
        }
    }

}
