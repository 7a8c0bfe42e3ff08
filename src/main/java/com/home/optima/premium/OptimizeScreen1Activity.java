/*
 * Collects the first page of search preferences (city, maximum budget, bedrooms, washrooms and
 * home types) and posts them to the server. onCreate binds the views, reads the from_menu extra,
 * fills the city spinner from a bundled JSON asset and builds the budget ladder. The option-row
 * listeners keep the choices in each view's selected state and in the bedrooms and washrooms
 * fields. On Next, submitForm checks the network, validates the inputs, builds a string map and
 * enqueues saveOptimize1 with a SaveOptimize1Callback, which opens OptimizeScreen2Activity on
 * success. fromMenu is read by that callback and decides where Back leads.
 */
package com.home.optima.premium;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.home.HomeActivity;
import com.home.optima.pojo.CityResult;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import api.ApiClient;
import adapter.BudgetSpinnerAdapter;
import app.adapters.CityAdapter;
import app.util.PreferenceStore;
import app.util.UiHelper;

public class OptimizeScreen1Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Set from the from_menu intent extra in onCreate. False means the screen was opened after
     * install, so the back arrow is hidden and Back goes to HomeActivity. SaveOptimize1Callback
     * reads this field directly and forwards it to the next screen.
     */
    boolean fromMenu;

    private TextView cityLabel;
    private Spinner citySpinner;
    private TextView budgetLabel;
    private Spinner budgetSpinner;
    private TextView bedroomsLabel;
    private LinearLayout bedroomsLayout;
    private TextView bedroomOption1;
    private TextView bedroomOption2;
    private TextView bedroomOption3;
    private TextView bedroomOption4;
    private TextView bedroomOption5;
    private TextView washroomsLabel;
    private LinearLayout washroomsLayout;
    private TextView washroomOption1;
    private TextView washroomOption2;
    private TextView washroomOption3;
    private TextView washroomOption4;
    private TextView washroomOption5;
    private TextView homeTypeLabel;
    private TextView homeTypeOption1;
    private TextView homeTypeOption2;
    private TextView homeTypeOption3;
    private TextView homeTypeOption4;
    private TextView homeTypeOption5;
    private TextView homeTypeOption6;
    /**
     * Budget amounts parallel to the budget spinner's positions. Index 0 holds 0 as the
     * placeholder slot, so a selected position maps straight to its amount.
     */
    private ArrayList<Long> budgetOptions = new ArrayList<>();

    /**
     * Start value and first increment of the budget ladder. The loop in onCreate advances both
     * fields in place, so they no longer hold these values once it has run.
     */
    private long minBudget = 100000;
    private long budgetStep = 50000;

    private ImageView backButton;
    /**
     * Both stay null until an option picks a number, and the first option in each row also sets
     * null. submitForm then sends them through String.valueOf, so null goes out as the text
     * "null".
     */
    private Integer bedrooms, washrooms;
    private String homeType;
    /**
     * Index 0 is a null placeholder added by loadCities, so spinner positions line up with this
     * list and position 0 means no city chosen.
     */
    ArrayList<CityResult.City> cities = new ArrayList<>();

    /**
     * Single-choice row: it clears all five options, then selects the tapped one and maps it to a
     * count. Option 1 maps to null and options 2 to 5 map to 1 to 4.
     */
    View.OnClickListener bedroomsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            bedroomOption1.setSelected(false);
            bedroomOption2.setSelected(false);
            bedroomOption3.setSelected(false);
            bedroomOption4.setSelected(false);
            bedroomOption5.setSelected(false);

            if (view.getId() == R.id.tvA41) {
                bedroomOption1.setSelected(true);
                bedrooms = null;
            } else if (view.getId() == R.id.tvA42) {
                bedroomOption2.setSelected(true);
                bedrooms = 1;
            } else if (view.getId() == R.id.tvA43) {
                bedroomOption3.setSelected(true);
                bedrooms = 2;
            } else if (view.getId() == R.id.tvA44) {
                bedroomOption4.setSelected(true);
                bedrooms = 3;
            } else if (view.getId() == R.id.tvA45) {
                bedroomOption5.setSelected(true);
                bedrooms = 4;
            }
        }
    };

    View.OnClickListener washroomsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            washroomOption1.setSelected(false);
            washroomOption2.setSelected(false);
            washroomOption3.setSelected(false);
            washroomOption4.setSelected(false);
            washroomOption5.setSelected(false);

            if (view.getId() == R.id.tvA51) {
                washroomOption1.setSelected(true);
                washrooms = null;
            } else if (view.getId() == R.id.tvA52) {
                washroomOption2.setSelected(true);
                washrooms = 1;
            } else if (view.getId() == R.id.tvA53) {
                washroomOption3.setSelected(true);
                washrooms = 2;
            } else if (view.getId() == R.id.tvA54) {
                washroomOption4.setSelected(true);
                washrooms = 3;
            } else if (view.getId() == R.id.tvA55) {
                washroomOption5.setSelected(true);
                washrooms = 4;
            }
        }
    };


    /**
     * Option 1 is exclusive: tapping it always selects it and clears options 2 to 6, and tapping
     * it again keeps it on. Any other option toggles itself and clears option 1, so several of
     * options 2 to 6 can be on together.
     */
    View.OnClickListener homeTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tvA61) {
                homeTypeOption1.setSelected(true);
                homeTypeOption2.setSelected(false);
                homeTypeOption3.setSelected(false);
                homeTypeOption4.setSelected(false);
                homeTypeOption5.setSelected(false);
                homeTypeOption6.setSelected(false);
            } else {
                view.setSelected(!view.isSelected());
                homeTypeOption1.setSelected(false);
            }
        }
    };

    /**
     * Static entry that just runs submitForm on the given activity.
     */
    public static void triggerSubmit(OptimizeScreen1Activity activity) {
        activity.submitForm();
    }

    /**
     * Parses the city.json asset with Gson and puts a null placeholder before the cities, so
     * spinner position 0 means nothing chosen. Must run after bindViews10 because it sets the
     * adapter on citySpinner.
     */
    private void loadCities() {
        Gson gson = new Gson();
        CityResult data = gson.fromJson(readCityJson(), CityResult.class);
        cities.add(null);
        cities.addAll(data.getCities());
        citySpinner.setAdapter(new CityAdapter(context, cities));
    }


    /**
     * Looks up every form view and wires the listeners: one shared listener per option row, and
     * this activity for Next and the back arrow. onCreate runs it before loadCities and the budget
     * setup, both of which use the spinners it assigns.
     */
    private void bindViews10() {

        cityLabel = findViewById(R.id.tvQ1);
        citySpinner = findViewById(R.id.spAns1);

        budgetLabel = findViewById(R.id.tvQ2);
        budgetSpinner = findViewById(R.id.spAns22);

        bedroomsLabel = findViewById(R.id.tvQ3);
        bedroomsLayout = findViewById(R.id.llQ4);
        bedroomOption1 = findViewById(R.id.tvA41);
        bedroomOption2 = findViewById(R.id.tvA42);
        bedroomOption3 = findViewById(R.id.tvA43);
        bedroomOption4 = findViewById(R.id.tvA44);
        bedroomOption5 = findViewById(R.id.tvA45);

        washroomsLabel = findViewById(R.id.tvQ5);
        washroomsLayout = findViewById(R.id.llQ5);
        washroomOption1 = findViewById(R.id.tvA51);
        washroomOption2 = findViewById(R.id.tvA52);
        washroomOption3 = findViewById(R.id.tvA53);
        washroomOption4 = findViewById(R.id.tvA54);
        washroomOption5 = findViewById(R.id.tvA55);

        homeTypeLabel = findViewById(R.id.tvQ6);
        homeTypeOption1 = findViewById(R.id.tvA61);
        homeTypeOption2 = findViewById(R.id.tvA62);
        homeTypeOption3 = findViewById(R.id.tvA63);
        homeTypeOption4 = findViewById(R.id.tvA64);
        homeTypeOption5 = findViewById(R.id.tvA65);
        homeTypeOption6 = findViewById(R.id.tvA66);

        findViewById(R.id.btnNext).setOnClickListener(this);

        bedroomOption1.setOnClickListener(bedroomsClickListener);
        bedroomOption2.setOnClickListener(bedroomsClickListener);
        bedroomOption3.setOnClickListener(bedroomsClickListener);
        bedroomOption4.setOnClickListener(bedroomsClickListener);
        bedroomOption5.setOnClickListener(bedroomsClickListener);

        washroomOption1.setOnClickListener(washroomsClickListener);
        washroomOption2.setOnClickListener(washroomsClickListener);
        washroomOption3.setOnClickListener(washroomsClickListener);
        washroomOption4.setOnClickListener(washroomsClickListener);
        washroomOption5.setOnClickListener(washroomsClickListener);

        homeTypeOption1.setOnClickListener(homeTypeClickListener);
        homeTypeOption2.setOnClickListener(homeTypeClickListener);
        homeTypeOption3.setOnClickListener(homeTypeClickListener);
        homeTypeOption4.setOnClickListener(homeTypeClickListener);
        homeTypeOption5.setOnClickListener(homeTypeClickListener);
        homeTypeOption6.setOnClickListener(homeTypeClickListener);

        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(this);
    }

    /**
     * Runs when Next is pressed or when a retry asks for it. Checks run in a fixed order (network,
     * city, budget, home type), and the first one that fails shows a message and returns before
     * the loader or any request.
     */
    final void submitForm() {

        // Without a connection this returns at once and hands UiHelper a Screen1RetryAction for
        // this activity; no field is checked before this.
        if (!UiHelper.checkNetwork(context,
                new Screen1RetryAction(this))) {
            return;
        }

        long budget;
        // Position 0 is the spinner placeholder and holds 0 in budgetOptions too, so either branch
        // yields 0 for it, and 0 fails the budget check below.
        if (budgetSpinner.getSelectedItemPosition() == 0) {
            budget = 0;
        } else {
            budget = budgetOptions.get(budgetSpinner.getSelectedItemPosition());
        }

        if (citySpinner.getSelectedItemPosition() == 0) {
            UiHelper.showMessage(context, getString(R.string.please_select_city));
            return;
        }

        if (budget == 0) {
            UiHelper.showMessage(context, "Please select your maximum home buying budget");
            return;
        }

        // Submission is blocked when no home-type option is selected, so selectedTypes below is at
        // least 1.
        if (!homeTypeOption1.isSelected() && !homeTypeOption2.isSelected()
                && !homeTypeOption3.isSelected() && !homeTypeOption4.isSelected()
                && !homeTypeOption5.isSelected() && !homeTypeOption6.isSelected()) {
            UiHelper.showMessage(context, "Please select one or more home type.");
            return;
        }

        // Each selected option appends a comma and then its resource value, so the built text
        // always starts with a comma, which is stripped below. Example: with options 2 and 4 on,
        // the builder holds a comma, the semi-detached value, a comma and the condo townhouse
        // value. It ends up as the two values joined by a single comma.
        int selectedTypes = 0;
        StringBuilder types = new StringBuilder();
        if (homeTypeOption1.isSelected()) {
            types.append(",").append(getResources().getString(R.string.ht_detached_value));
            selectedTypes++;
        }
        if (homeTypeOption2.isSelected()) {
            types.append(",").append(getResources().getString(R.string.ht_semi_detached_value));
            selectedTypes++;
        }
        if (homeTypeOption3.isSelected()) {
            types.append(",").append(getResources().getString(R.string.ht_condo_apartment_value));
            selectedTypes++;
        }
        if (homeTypeOption4.isSelected()) {
            types.append(",").append(getResources().getString(R.string.ht_condo_townhouse_value));
            selectedTypes++;
        }
        if (homeTypeOption5.isSelected()) {
            types.append(",").append(getResources().getString(R.string.ht_att_row_twnhouse_value));
            selectedTypes++;
        }
        if (homeTypeOption6.isSelected()) {
            types.append(",").append(getResources().getString(R.string.ht_other_value));
            selectedTypes++;
        }

        /**
         * if user select none of the options
         * or if user select all the options
         * then leave this field as null
         * */
        homeType = null;
        if (selectedTypes != 0 && selectedTypes != 6) {
            String homeTypeStr = types.toString();
            if (homeTypeStr.startsWith(",")) {
                homeTypeStr = homeTypeStr.substring(1);
            }
            homeType = homeTypeStr;
        }

        // The loader appears only after every check has passed. SaveOptimize1Callback dismisses it
        // when a response arrives.
        UiHelper.showProgressLoader(context);

        // The user id comes from stored preferences and falls back to an empty string when it is
        // absent.
        final PreferenceStore store = HOApp.getInstance()
                .getPrefs();
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", store.getString("user_id", ""));
        // The spinner position indexes cities directly. Position 0 was rejected above, so this
        // never reads the null placeholder.
        map.put("CityId", cities.get(citySpinner.getSelectedItemPosition()).getItemID());
        map.put("HomeType", homeType);
        map.put("Budget", String.valueOf(budget));
        map.put("Bedrooms", String.valueOf(bedrooms));
        map.put("Washrooms", String.valueOf(washrooms));
        // Tells the server which entry path opened the form, based on fromMenu.
        map.put("FilledFrom", fromMenu ? "From Menu" : "After App Install");
        // The call is asynchronous, so this method returns at once. Moving to the next screen
        // happens only in SaveOptimize1Callback.
        ApiClient.getService().saveOptimize1(map)
                .enqueue(new SaveOptimize1Callback(this));
    }

    /**
     * Reads the whole city.json asset as UTF-8 text. It sizes the buffer from available() and
     * fills it with a single read. Any exception is printed and null is returned.
     */
    public String readCityJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("city.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * When not opened from the menu, starts HomeActivity as a new task with the old task cleared,
     * then finishes, so leaving this screen lands on home. When opened from the menu it only
     * finishes.
     */
    @Override
    public void onBackPressed() {
        if (!fromMenu) {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }


    @Override
    public void onClick(View view) {
        // Handles only Next and the back arrow; the option rows have their own listeners.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.btnNext:
                submitForm();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optimize_screen1);


        setupToolbar(getResources().getString(R.string.optimize_my_search));
        bindViews10();
        // Read after bindViews10 and before the back-arrow visibility check below, which depends
        // on it.
        fromMenu = getIntent().getBooleanExtra("from_menu", false);
        loadCities();
        if (!fromMenu) {
            findViewById(R.id.ivBack).setVisibility(View.INVISIBLE);
        }


        // Slot 0 is the 0 placeholder, paired with the spinner's select-max-budget prompt.
        budgetOptions.add(0L);
        // Builds the ladder up to and including 25,000,000, widening the step as values grow.
        // Traced: 100,000, 150,000 … 950,000, then 1,000,000, 1,100,000 … 1,900,000, then
        // 2,000,000, 2,250,000 … 4,750,000, then 5,000,000, 10,000,000, 15,000,000, 20,000,000 and
        // 25,000,000; reaching 30,000,000 ends the loop.
        while (minBudget <= 25 * 1000000) {
            budgetOptions.add(minBudget);
            minBudget = minBudget + budgetStep;
            // The step is chosen after each increment, so a new step first applies to the value
            // just reached. The thresholds are tested from largest down, so the highest band that
            // applies wins.
            if (minBudget >= 5 * 1000000) {
                budgetStep = 5 * 1000000;
            } else if (minBudget >= 2 * 1000000) {
                budgetStep = 250000;
            } else if (minBudget >= 1000000) {
                budgetStep = 100000;
            }
        }

        // The adapter receives the same list, so its positions match the budgetOptions lookups in
        // submitForm.
        budgetSpinner.setAdapter(new BudgetSpinnerAdapter(this, budgetOptions, getString(R.string.select_max_budget)));
    }

}
