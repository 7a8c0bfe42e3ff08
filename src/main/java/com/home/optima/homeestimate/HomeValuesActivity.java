/*
 * Collects an address, with autocomplete suggestions, and an optional unit, then opens
 * HomeValuePhoneActivity with a map of user, address and location data. The address searcher's
 * location is state shared by several steps: picking a suggestion fills it, validation reads its
 * latitude, and the launch reads its coordinates and city. onCreate creates the searcher before
 * binding the views, because the suggestion adapter is built as an inner instance of it. After
 * binding, onCreate loads the listing-commission text from the server. When the phone screen
 * finishes with RESULT_OK, this screen closes too.
 */
package com.home.optima.homeestimate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.pojo.listingcommission.ListingCommission;

import callback.ActionListener;
import app.util.AddressDetailsCallback;
import api.ApiClient;
import app.util.AddressSearcher;
import app.util.PreferenceStore;
import app.util.UiHelper;
import app.util.Validators;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeValuesActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    private AutoCompleteTextView addressField;
    private EditText unitField;
    private ImageView clearAddressButton;
    private ImageView clearUnitButton;
    private ImageView logo;
    private TextView title;
    private TextView sellDescription;
    private TextView description;
    /**
     * Created in onCreate; holds the suggestion list and the resolved location of the picked
     * suggestion.
     */
    private AddressSearcher locationHelper;


    private void startHomeValuePhone() {
        PreferenceStore preferenceStore = HOApp.getInstance().getPrefs();
        HashMap<String, String> mapData = new HashMap<>();
        // Both IDs fall back to an empty string when they are not stored in preferences.
        mapData.put("UserId", preferenceStore.getString("user_id", ""));
        mapData.put("Address", addressField.getText().toString().trim());
        mapData.put("Unit", unitField.getText().toString().trim());
        // The key ends up as "lat", which matches the lower-case "lng" key on the next line.
        mapData.put("Lat".toLowerCase(), String.valueOf(locationHelper.getLocation().getLatitude()));
        mapData.put("lng", String.valueOf(locationHelper.getLocation().getLongitude()));
        mapData.put("City", locationHelper.getLocation().getsCityName());
        mapData.put("ID", preferenceStore.getString("realtor_id", ""));

        Intent intent = new Intent(this, HomeValuePhoneActivity.class);
        intent.putExtra("map_data", mapData);
        // Request code 101 is checked in onActivityResult so that a successful result closes this
        // screen.
        startActivityForResult(intent, 101);
    }

    private void loadListingCommission() {
        // When checkNetwork returns false, nothing is requested; the listener either retries this
        // same method or closes the screen.
        if (!UiHelper.checkNetwork(context, new ActionListener() {
            @Override
            public void onTryAgain() { loadListingCommission(); }

            @Override
            public void onClose() { finish(); }
        })) return;

        UiHelper.showProgressLoader(this);
        ApiClient.getService().getListingCommision().enqueue(new Callback<ListingCommission>() {
            @Override
            public void onResponse(Call<ListingCommission> call, Response<ListingCommission> response) {
                UiHelper.dismissProgressLoader();
                if (response.isSuccessful()) {
                    // A result flag of 1 marks success; the commission value is formatted into the
                    // listing-fee string, and any other flag shows the server's message.
                    if (response.body().getResultFlag() == 1) {
                        sellDescription.setText(String.format(getString(R.string.pay_a_1_listing_fee), response.body().getData().getListingCommission()));
                    } else {
                        UiHelper.showMessage(context, response.body().getMessage());
                    }
                } else {
                    showErrorResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ListingCommission> call, Throwable t) {
                // Request failures offer the same choice as being offline: retry the load or close
                // the screen.
                UiHelper.handleRequestError(context, t, new ActionListener() {
                    @Override
                    public void onTryAgain() { loadListingCommission(); }

                    @Override
                    public void onClose() { finish(); }
                });
            }
        });
    }

    protected void bindViews() {
        addressField = (AutoCompleteTextView) findViewById(R.id.etAddress);
        unitField = (EditText) findViewById(R.id.etUnit);
        logo = (ImageView) findViewById(R.id.ivLogo);
        title = (TextView) findViewById(R.id.tvTitle);
        sellDescription = (TextView) findViewById(R.id.tvSellDesc);
        description = (TextView) findViewById(R.id.tvDescription);
        clearAddressButton = (ImageView) findViewById(R.id.ivClearAddress);
        clearUnitButton = (ImageView) findViewById(R.id.ivClearUnit);
        findViewById(R.id.btnGetEstimate).setOnClickListener(this);

        addressField.setOnFocusChangeListener(this);
        unitField.setOnFocusChangeListener(this);

        // The adapter is an inner class of locationHelper, so locationHelper must already exist
        // when this line runs.
        addressField.setAdapter(this.locationHelper.new AddressAutoCompleteAdapter(context, R.layout.simple_spinner_dropdown_item));
        addressField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hides the keyboard on an Enter key event or on the search action; returning
                // false leaves the event to the default handling.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(HomeValuesActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });

        addressField.setOnItemClickListener((parent, view, position, id) -> onSuggestionSelected(parent, view, position, id));
    }

    private boolean validateInputs() {
        if (TextUtils.isEmpty(addressField.getText().toString())) {
            UiHelper.showMessage(context, getString(R.string.please_enter_address));
            return false;
        }
        // A latitude of exactly 0.0 counts as unresolved in the same way as null, so a suggestion
        // must be picked and resolved first.
        if (this.locationHelper == null || this.locationHelper.getLocation().getLatitude() == null || this.locationHelper.getLocation().getLatitude().doubleValue() == 0.0d) {
            UiHelper.showMessage(context, getString(R.string.msg_auto_location_issue));
            return false;
        }
        return true;
    }

    private void onSuggestionSelected(AdapterView parent, View view, int position, long id) {
        // The clicked position indexes into the searcher's address list, so the click is ignored
        // while that list is null or empty.
        if(this.locationHelper.getAddresses() == null || this.locationHelper.getAddresses().size() <= 0){
            return;
        }
        // Posting to the main looper runs the lookup after the current click handling has
        // returned.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (UiHelper.isNetworkConnected(context)) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(addressField.getWindowToken(), 0);
                    try {
                        UiHelper.showProgressLoader(context);
                        // The lookup is started with start(), and the callback may arrive off the
                        // UI thread. For that reason both outcomes switch to the UI thread before
                        // touching the loader or showing a message; a status of 1 means the
                        // location was resolved.
                        locationHelper.new AddressDetailFetcher(locationHelper.getAddresses().get(position), new AddressDetailsCallback() {
                            @Override
                            public void onResult(int status) {
                                if (status == 1) {
                                    onLocationResolved();
                                } else {
                                    runOnUiThread(() -> {
                                        UiHelper.dismissProgressLoader();
                                        UiHelper.showMessage(context, "locationissue");
                                    });
                                }
                            }
                        }).start();
                    } catch (Exception e) {
                        // If starting the lookup throws, the exception is only printed, and the
                        // loader shown above stays visible.
                        e.printStackTrace();
                    }
                    // Returning here skips the no-internet toast that is meant for the offline
                    // case.
                    return;
                }
                UiHelper.showNoInternetToast(context);
            }
        });
    }

    private void onLocationResolved() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UiHelper.dismissProgressLoader();
                // The network is checked again after the lookup, because the connection can drop
                // while it runs.
                if (UiHelper.isNetworkConnected(context)) {
                    if (locationHelper.getLocation().getLatitude() != null) {
                        latitude = locationHelper.getLocation().getLatitude();
                        longitude = locationHelper.getLocation().getLongitude();
                    } else if (addressField.getText().toString().trim().equals("")) {
                        UiHelper.showMessage(context, "Please input address, neighbourhood or city name.");
                    }
                } else {
                    UiHelper.showNoInternetToast(context);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClearAddress:
                addressField.setText("");
                break;
            case R.id.ivClearUnit:
                unitField.setText("");
                break;
            case R.id.btnGetEstimate:
                // The next screen opens only when both the address and its resolved latitude pass
                // validation.
                if (validateInputs()) startHomeValuePhone();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_values);

        locationHelper = new AddressSearcher();
        setupToolbar(getString(R.string.what_s_your_home_worth));
        bindViews();
        loadListingCommission();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The clear icons are refreshed only when a field loses focus; each icon is hidden while
        // its field is empty.
        if (hasFocus) return;
        if (v.getId() == R.id.etAddress) {
            clearAddressButton.setVisibility(Validators.isEditTextEmpty(addressField) ? View.GONE : View.VISIBLE);
        } else if (v.getId() == R.id.etUnit) {
            clearUnitButton.setVisibility(Validators.isEditTextEmpty(unitField) ? View.GONE : View.VISIBLE);
        }
    }

}
