/*
 * Screen for editing a property-search filter covering price, bedrooms, bathrooms, house types,
 * days on market, condo fee and several attribute spinners. On creation it takes the caller's
 * filter from the intent, builds the option lists and spinner adapters, then asks the server for
 * the user's saved filter; when one arrives, FilterHistoryCallback stores it in filterData and
 * calls populateFromFilterData to show it. Click listeners keep the bedroom, bathroom and type
 * choices in fields and in view selected states, and applyFilters copies every control back into
 * the shared filterData. Back returns that filter at once, while the filter button sends it
 * through submitFilter to SaveFilterCallback, which finishes the screen when the server accepts
 * it.
 */
package com.home.optima.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.home.optima.HOApp;
import com.home.optima.R;

import java.util.ArrayList;
import java.util.HashMap;

import adapters.FeeOptionsAdapter;
import adapters.StringArrayAdapter;
import api.ApiClient;
import app.util.PreferenceStore;
import app.util.UiHelper;
import retry.FilterActivityRunnable;
import ui.FilterBaseActivity;

public class FilterActivity extends FilterBaseActivity implements android.view.View.OnClickListener {

    /**
     * Spinner positions bounding each min/max pair, read and updated by minMaxSpinnerListener;
     * onCreate starts each max index at the last position of its option list.
     */
    private int minBudgetIndex;
    private int maxBudgetIndex;
    private int minDaysIndex;
    private int maxDaysIndex;
    private int minFeesIndex;
    private int maxFeesIndex;
    private Spinner ans12Spinner;

    private TextView bedroomsAnyText;
    private TextView bedrooms1Text;
    private TextView bedrooms2Text;
    private TextView bedrooms3Text;
    private TextView bedrooms4Text;
    private TextView bathroomsAnyText;
    private TextView bathrooms1Text;
    private TextView bathrooms2Text;
    private TextView bathrooms3Text;
    private TextView bathrooms4Text;
    private TextView anyTypeText;
    private TextView detachedText;
    private TextView semiDetachedText;
    private TextView attachedRowText;
    private TextView condoTownhouseText;
    private TextView condoApartmentText;

    private Spinner daysOnMarketSpinner;
    private Spinner ans52Spinner;
    private Spinner condoFeeSpinner;
    private Spinner ans62Spinner;
    private Spinner styleSpinner;
    private Spinner garageSpacesSpinner;
    private Spinner parkingSpacesSpinner;
    private Spinner basementSpinner;
    private Spinner squareFootageSpinner;
    private Spinner approxAgeSpinner;
    private Spinner poolSpinner;
    private TextView resetText;
    private ImageView resetIcon;
    private Button filterButton;
    /**
     * Chosen room counts, null meaning any; set by the click listeners or from the loaded filter,
     * and copied into filterData by applyFilters.
     */
    private Integer bedroomsFilter = null;
    private Integer bathroomsFilter = null;
    /**
     * Type codes split from the saved comma-separated type list in populateFromFilterData.
     */
    private String[] selectedTypes;
    private Long pendingMaxBudget = null;
    private Long pendingMinBudget = null;
    private String priceRangeLabel = "";
    private String daysRangeLabel = "";
    private String feesRangeLabel = "";
    private String propertyTypesText = "";
    /**
     * Comma-separated house-type codes; applyFilters rebuilds it from the type views and stores an
     * empty string when Any or no specific type is picked.
     */
    private String tohMultiDraft = "";
    /**
     * Values behind the days and fee spinner positions; index 0 holds -1 so list indexes line up
     * with spinner positions, where position 0 is the any entry.
     */
    private ArrayList<Integer> daysOptions = new ArrayList<>();
    private ArrayList<Integer> feeOptions = new ArrayList<>();
    /**
     * Keeps each range pair ordered by position: a pick on the lower spinner of a pair is stored
     * only if it is below the stored upper index, and a pick on the upper spinner is checked
     * against the stored lower index. A rejected pick shows a message and moves a spinner back to
     * a stored index; the upper branches store the new position even after the message.
     */
    AdapterView.OnItemSelectedListener minMaxSpinnerListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (parent.getId() == R.id.spMaxBudget) {
                if (position < maxBudgetIndex) {
                    minBudgetIndex = position;
                } else {
                    UiHelper.showMessage(context, "please select min price less than max price");
                    spMaxBudget.setSelection(minBudgetIndex);
                }
            } else if (parent.getId() == R.id.spAns12) {
                if (minBudgetIndex >= position) {
                    UiHelper.showMessage(context, "please select max price greater than min price");
                    spMaxBudget.setSelection(maxBudgetIndex);
                }
                maxBudgetIndex = position;
            } else if (parent.getId() == R.id.spAns51) {
                if (position < maxDaysIndex) {
                    minDaysIndex = position;
                } else {
                    UiHelper.showMessage(context, "please select min days less than max days");
                    daysOnMarketSpinner.setSelection(minDaysIndex);
                }
            } else if (parent.getId() == R.id.spAns52) {
                if (minDaysIndex >= position) {
                    UiHelper.showMessage(context, "please select max days greater than min days");
                    spMaxBudget.setSelection(maxBudgetIndex);
                }
                maxDaysIndex = position;
            } else if (parent.getId() == R.id.spAns61) {
                if (position < maxFeesIndex) {
                    minFeesIndex = position;
                } else {
                    UiHelper.showMessage(context, "please select min fees less than max fees");
                    spMaxBudget.setSelection(minFeesIndex);
                }
            } else if (parent.getId() == R.id.spAns62) {
                if (minFeesIndex >= position) {
                    UiHelper.showMessage(context, "please select max fees greater than min fees");
                    spMaxBudget.setSelection(maxFeesIndex);
                }
                maxFeesIndex = position;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * Single choice: every bedroom view is cleared first so only the clicked one stays selected;
     * Any stores null and the others store 1 to 4.
     */
    View.OnClickListener bedroomsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            bedroomsAnyText.setSelected(false);
            bedrooms1Text.setSelected(false);
            bedrooms2Text.setSelected(false);
            bedrooms3Text.setSelected(false);
            bedrooms4Text.setSelected(false);

            if (v.getId() == R.id.tvA21) {
                bedroomsAnyText.setSelected(true);
                bedroomsFilter = null;
            } else if (v.getId() == R.id.tvA22) {
                bedrooms1Text.setSelected(true);
                bedroomsFilter = 1;
            } else if (v.getId() == R.id.tvA23) {
                bedrooms2Text.setSelected(true);
                bedroomsFilter = 2;
            } else if (v.getId() == R.id.tvA24) {
                bedrooms3Text.setSelected(true);
                bedroomsFilter = 3;
            } else if (v.getId() == R.id.tvA25) {
                bedrooms4Text.setSelected(true);
                bedroomsFilter = 4;
            }
        }
    };
    /**
     * Same single-choice scheme for bathrooms, writing bathroomsFilter.
     */
    View.OnClickListener bathroomsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            bathroomsAnyText.setSelected(false);
            bathrooms1Text.setSelected(false);
            bathrooms2Text.setSelected(false);
            bathrooms3Text.setSelected(false);
            bathrooms4Text.setSelected(false);

            if (v.getId() == R.id.tvA31) {
                bathroomsAnyText.setSelected(true);
                bathroomsFilter = null;
            } else if (v.getId() == R.id.tvA32) {
                bathrooms1Text.setSelected(true);
                bathroomsFilter = 1;
            } else if (v.getId() == R.id.tvA33) {
                bathrooms2Text.setSelected(true);
                bathroomsFilter = 2;
            } else if (v.getId() == R.id.tvA34) {
                bathrooms3Text.setSelected(true);
                bathroomsFilter = 3;
            } else if (v.getId() == R.id.tvA35) {
                bathrooms4Text.setSelected(true);
                bathroomsFilter = 4;
            }
        }
    };
    /**
     * Multi choice: the clicked view is toggled, then Any and the specific types are kept mutually
     * exclusive. Clicking Any leaves it selected even if the toggle just cleared it, and clears
     * the five others; clicking any other type clears Any.
     */
    View.OnClickListener propertyTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            v.setSelected(!v.isSelected());
            if (v.getId() == R.id.tvA41) {
                anyTypeText.setSelected(true);
                detachedText.setSelected(false);
                semiDetachedText.setSelected(false);
                attachedRowText.setSelected(false);
                condoTownhouseText.setSelected(false);
                condoApartmentText.setSelected(false);
            } else {
                anyTypeText.setSelected(false);
            }
        }
    };

    /**
     * Returns the first index whose entry equals value ignoring case, or 0 when nothing matches,
     * so an unknown stored value lands on the first entry, which applyFilters treats as no choice.
     */
    private int indexOfOption(String value, String[] options) {
        for (int i = 0; i < options.length; i++) if (value.equalsIgnoreCase(options[i])) return i;
        return 0;
    }

    /**
     * Must run after setContentView because it looks views up in that layout. Each bedroom,
     * bathroom and type view shares its group's listener so one handler can clear the rest of the
     * group.
     */
    private void initViews() {
        bindViews();
        initBudgetSpinners();
        ViewGroup toolbar = setupToolbar(getString(R.string.filter));
        resetText = (TextView) toolbar.findViewById(R.id.tvReset);
        resetIcon = (ImageView) toolbar.findViewById(R.id.ivRight);
        // The toolbar's right icon is reused as a reset control next to the reset text made
        // visible here; both lead to onClick.
        resetIcon.setImageResource(R.drawable.reset);
        resetText.setVisibility(View.VISIBLE);
        filterButton = (Button) findViewById(R.id.btnFilter);
        /** Max Spinner**/
        spMaxBudget = (Spinner) findViewById(R.id.spMaxBudget);
        /** Min Spinner**/
        spMinBudget = (Spinner) findViewById(R.id.spMinBudget);
        ans12Spinner = (Spinner) findViewById(R.id.spAns12);
        bedroomsAnyText = (TextView) findViewById(R.id.tvA21);
        bedrooms1Text = (TextView) findViewById(R.id.tvA22);
        bedrooms2Text = (TextView) findViewById(R.id.tvA23);
        bedrooms3Text = (TextView) findViewById(R.id.tvA24);
        bedrooms4Text = (TextView) findViewById(R.id.tvA25);
        bathroomsAnyText = (TextView) findViewById(R.id.tvA31);
        bathrooms1Text = (TextView) findViewById(R.id.tvA32);
        bathrooms2Text = (TextView) findViewById(R.id.tvA33);
        bathrooms3Text = (TextView) findViewById(R.id.tvA34);
        bathrooms4Text = (TextView) findViewById(R.id.tvA35);
        anyTypeText = (TextView) findViewById(R.id.tvA41);
        detachedText = (TextView) findViewById(R.id.tvA42);
        semiDetachedText = (TextView) findViewById(R.id.tvA43);
        attachedRowText = (TextView) findViewById(R.id.tvA44);
        condoTownhouseText = (TextView) findViewById(R.id.tvA45);
        condoApartmentText = (TextView) findViewById(R.id.tvA46);
        daysOnMarketSpinner = (Spinner) findViewById(R.id.spAns51);
        ans52Spinner = (Spinner) findViewById(R.id.spAns52);
        condoFeeSpinner = (Spinner) findViewById(R.id.spAns61);
        ans62Spinner = (Spinner) findViewById(R.id.spAns62);
        styleSpinner = (Spinner) findViewById(R.id.spStyles);
        garageSpacesSpinner = (Spinner) findViewById(R.id.spGarageSpaces);
        parkingSpacesSpinner = (Spinner) findViewById(R.id.spParkingSpaces);
        basementSpinner = (Spinner) findViewById(R.id.spBasement);
        squareFootageSpinner = (Spinner) findViewById(R.id.spSqFootage);
        approxAgeSpinner = (Spinner) findViewById(R.id.spApproxAge);
        poolSpinner = (Spinner) findViewById(R.id.spPool);
        /** Set Listeners **/
        filterButton.setOnClickListener(this);
        resetIcon.setOnClickListener(this);
        resetText.setOnClickListener(this);
        bedroomsAnyText.setOnClickListener(bedroomsClickListener);
        bedrooms1Text.setOnClickListener(bedroomsClickListener);
        bedrooms2Text.setOnClickListener(bedroomsClickListener);
        bedrooms3Text.setOnClickListener(bedroomsClickListener);
        bedrooms4Text.setOnClickListener(bedroomsClickListener);

        bathroomsAnyText.setOnClickListener(bathroomsClickListener);
        bathrooms1Text.setOnClickListener(bathroomsClickListener);
        bathrooms2Text.setOnClickListener(bathroomsClickListener);
        bathrooms3Text.setOnClickListener(bathroomsClickListener);
        bathrooms4Text.setOnClickListener(bathroomsClickListener);

        anyTypeText.setOnClickListener(propertyTypeClickListener);
        detachedText.setOnClickListener(propertyTypeClickListener);
        semiDetachedText.setOnClickListener(propertyTypeClickListener);
        attachedRowText.setOnClickListener(propertyTypeClickListener);
        condoTownhouseText.setOnClickListener(propertyTypeClickListener);
        condoApartmentText.setOnClickListener(propertyTypeClickListener);
    }

    /**
     * Static entry point that runs submitFilter again for the given activity.
     */
    public static void retrySubmit(FilterActivity activity) {
        activity.submitFilter();
    }

    /**
     * Sends filterData, not the views, so applyFilters must copy the controls into it first.
     * Without network it returns early, giving checkNetwork a FilterActivityRunnable to retry
     * with.
     */
    final void submitFilter() {
        if (!UiHelper.checkNetwork(context, new FilterActivityRunnable(this))) {
            return;
        }
        // Missing budgets count as 0 for this check only. Example: min 500000 and max 300000 with
        // a max picked shows the message and sends nothing; with the max spinner at position 0
        // there is no upper bound and the check is skipped.
        long maxBudgetValue = filterData.getMaxBud() == null ? 0 : filterData.getMaxBud();
        long minBudgetValue = filterData.getMinBud() == null ? 0 : filterData.getMinBud();
        if (spMaxBudget.getSelectedItemPosition() != 0 && minBudgetValue > maxBudgetValue) {
            UiHelper.showMessage(context, "please select min budget less than max budget for Price Range");
            return;
        }
        PreferenceStore prefs = HOApp.getInstance().getPrefs();
        // SaveFilterCallback.onResponse dismisses this loader.
        UiHelper.showProgressLoader(context);
        HashMap<String, String> data = new HashMap<>();
        data.put("UserId", prefs.getString("user_id", ""));
        data.put("Sale_Lease", "Sale,Lease");
        data.put("Style", filterData.getStyle());
        data.put("GarageSpaces", filterData.getGarageSpaces());
        data.put("ParkingSpaces", filterData.getParkingSpaces());
        data.put("Basement", filterData.getBasement());
        data.put("ApproxSquareFootage", filterData.getApproxSquareFootage());
        data.put("ApproxAge", filterData.getApproxAge());
        data.put("Pool", filterData.getPool());
        // Price and fee getters can return null, since they are null-checked elsewhere;
        // String.valueOf then sends the text "null". An empty TOHMulti stands for any house type.
        data.put("Min_Price", String.valueOf(filterData.getMinBud()));
        data.put("Max_price", String.valueOf(filterData.getMaxBud()));
        data.put("No_of_bedroom", String.valueOf(filterData.getnObed()));
        data.put("No_of_bathroom", String.valueOf(filterData.getnOBath()));
        data.put("TOHMulti", filterData.gettOHMulti());
        data.put("DaysOnMarketMin", String.valueOf(filterData.getDaysOnMarketMin()));
        data.put("DaysOnMarketMax", String.valueOf(filterData.getDaysOnMarketMax()));
        data.put("CondoFeeMax", String.valueOf(filterData.getCondoFeeMax()));
        // SaveFilterCallback finishes the screen only when the server reports success.
        ApiClient.getService().saveFilterHistory(data).enqueue(new SaveFilterCallback(this));
    }

    /**
     * Moves the controls to match filterData; FilterHistoryCallback calls it after storing the
     * server's filter. Each spinner value is matched against the same array its adapter shows, so
     * a value missing from that array lands at position 0.
     */
    protected void populateFromFilterData() {
        // indexOfBudget is inherited; a null budget goes to position 0.
        spMinBudget.setSelection(filterData.getMinBud() == null ? 0 : indexOfBudget(filterData.getMinBud()));
        spMaxBudget.setSelection(filterData.getMaxBud() == null ? 0 : indexOfBudget(filterData.getMaxBud()));
        condoFeeSpinner.setSelection(filterData.getCondoFeeMax() == null ? 0 : findFeeIndex(filterData.getCondoFeeMax()));
        styleSpinner.setSelection(TextUtils.isEmpty(filterData.getStyle()) ? 0 : indexOfOption(filterData.getStyle(), getResources().getStringArray(R.array.styles)));
        // Stored counts carry no plus sign because applyFilters strips it, so any count but "0"
        // gets "+" appended to match the array entry. Example: a stored "2" is looked up as "2+",
        // while a stored "0" is looked up as is.
        garageSpacesSpinner.setSelection(TextUtils.isEmpty(filterData.getGarageSpaces()) ? 0 : indexOfOption(filterData.getGarageSpaces().equalsIgnoreCase("0") ? filterData.getGarageSpaces() : filterData.getGarageSpaces() + "+", getResources().getStringArray(R.array.garbage_spaces)));
        parkingSpacesSpinner.setSelection(TextUtils.isEmpty(filterData.getParkingSpaces()) ? 0 : indexOfOption(filterData.getParkingSpaces().equalsIgnoreCase("0") ? filterData.getParkingSpaces() : filterData.getParkingSpaces() + "+", getResources().getStringArray(R.array.Parking_Spaces)));
        basementSpinner.setSelection(TextUtils.isEmpty(filterData.getBasement()) ? 0 : indexOfOption(filterData.getBasement(), getResources().getStringArray(R.array.basement)));
        squareFootageSpinner.setSelection(TextUtils.isEmpty(filterData.getApproxSquareFootage()) ? 0 : indexOfOption(filterData.getApproxSquareFootage(), getResources().getStringArray(R.array.ApproxSquareFootage)));
        approxAgeSpinner.setSelection(TextUtils.isEmpty(filterData.getApproxAge()) ? 0 : indexOfOption(filterData.getApproxAge(), getResources().getStringArray(R.array.ApproxAge)));
        poolSpinner.setSelection(TextUtils.isEmpty(filterData.getPool()) ? 0 : indexOfOption(filterData.getPool(), getResources().getStringArray(R.array.pool)));
        // Only a max of 7, 14, 30 or 60, or a min of 60, maps to a position. Any other stored
        // value leaves the spinner where it was.
        if (filterData.getDaysOnMarketMax() != null && filterData.getDaysOnMarketMax() == 7) {
            daysOnMarketSpinner.setSelection(1);
        } else if (filterData.getDaysOnMarketMax() != null && filterData.getDaysOnMarketMax() == 14) {
            daysOnMarketSpinner.setSelection(2);
        } else if (filterData.getDaysOnMarketMax() != null && filterData.getDaysOnMarketMax() == 30) {
            daysOnMarketSpinner.setSelection(3);
        } else if (filterData.getDaysOnMarketMax() != null && filterData.getDaysOnMarketMax() == 60) {
            daysOnMarketSpinner.setSelection(4);
        } else if (filterData.getDaysOnMarketMin() != null && filterData.getDaysOnMarketMin() == 60) {
            daysOnMarketSpinner.setSelection(5);
        }

        // Each saved code is turned into a display label by getPropertyTypeLabel and compared,
        // ignoring case, with each type view's trimmed text; a code that matches no view is
        // skipped.
        tohMultiDraft = filterData.gettOHMulti();
        bedroomsFilter = filterData.getnObed();
        bathroomsFilter = filterData.getnOBath();
        if (!TextUtils.isEmpty(tohMultiDraft)) {
            selectedTypes = tohMultiDraft.split(",");
            for (int i = 0; i < selectedTypes.length; i++) {
                if (getPropertyTypeLabel(selectedTypes[i]).equalsIgnoreCase(anyTypeText.getText().toString().trim())) {
                    anyTypeText.setSelected(true);
                } else if (getPropertyTypeLabel(selectedTypes[i]).equalsIgnoreCase(detachedText.getText().toString().trim())) {
                    detachedText.setSelected(true);
                } else if (getPropertyTypeLabel(selectedTypes[i]).equalsIgnoreCase(semiDetachedText.getText().toString().trim())) {
                    semiDetachedText.setSelected(true);
                } else if (getPropertyTypeLabel(selectedTypes[i]).equalsIgnoreCase(attachedRowText.getText().toString().trim())) {
                    attachedRowText.setSelected(true);
                } else if (getPropertyTypeLabel(selectedTypes[i]).equalsIgnoreCase(condoTownhouseText.getText().toString().trim())) {
                    condoTownhouseText.setSelected(true);
                } else if (getPropertyTypeLabel(selectedTypes[i]).equalsIgnoreCase(condoApartmentText.getText().toString().trim())) {
                    condoApartmentText.setSelected(true);
                }
            }
        } else {
            // An empty saved list means any type.
            anyTypeText.setSelected(true);
        }
        // Null or 0 means any; a count above 4 selects no bedroom view.
        if (bedroomsFilter == null || bedroomsFilter == 0) {
            bedroomsAnyText.setSelected(true);
        } else if (bedroomsFilter == 1) {
            bedrooms1Text.setSelected(true);
        } else if (bedroomsFilter == 2) {
            bedrooms2Text.setSelected(true);
        } else if (bedroomsFilter == 3) {
            bedrooms3Text.setSelected(true);
        } else if (bedroomsFilter == 4) {
            bedrooms4Text.setSelected(true);
        }

        // Same mapping for bathrooms: null or 0 selects Any, and counts above 4 select nothing.
        if (bathroomsFilter == null || bathroomsFilter == 0) {
            bathroomsAnyText.setSelected(true);
        } else if (bathroomsFilter == 1) {
            bathrooms1Text.setSelected(true);
        } else if (bathroomsFilter == 2) {
            bathrooms2Text.setSelected(true);
        } else if (bathroomsFilter == 3) {
            bathrooms3Text.setSelected(true);
        } else if (bathroomsFilter == 4) {
            bathrooms4Text.setSelected(true);
        }
    }

    /**
     * Position of fee in feeOptions, or 0 when absent. Example: with feeOptions starting [-1, 50,
     * 100, 150], a fee of 150 gives 3 and a fee of 175 gives 0, the any position.
     */
    private int findFeeIndex(int fee) {
        for (int i = 0; i < feeOptions.size(); i++) if (fee == feeOptions.get(i)) return i;
        return 0;
    }

    /**
     * Asks the server for the user's saved filter; without network it returns at once, giving
     * checkNetwork a FilterRefreshTask to retry with. FilterHistoryCallback handles the reply and
     * dismisses the loader.
     */
    protected void loadFilterHistory() {
        if (!UiHelper.checkNetwork(context, new FilterRefreshTask(this))) {
            return;
        }
        UiHelper.showProgressLoader(context);
        PreferenceStore prefs = HOApp.getInstance().getPrefs();
        HashMap<String, String> data = new HashMap<>();
        // The user id comes from stored preferences, with an empty string sent when none is
        // stored.
        data.put("UserId", prefs.getString("user_id", ""));
        ApiClient.getService().getFilterHistory(data).enqueue(new FilterHistoryCallback(this));
    }

    /**
     * Reads every control into filterData, treating spinner position 0 as no choice, which becomes
     * null or an empty string.
     */
    private void applyFilters(boolean isBackClick) {
        // Position 1 to 4 gives a max of 7, 14, 30 or 60 days, position 5 gives a min of 60 days,
        // and position 0 leaves both at 0. Below, a max of 0 is stored as null while the min is
        // stored as the plain number.
        int maxDays = 0, minDays = 0;
        if (daysOnMarketSpinner.getSelectedItemPosition() == 1) {
            maxDays = 7;
            minDays = 0;
        } else if (daysOnMarketSpinner.getSelectedItemPosition() == 2) {
            maxDays = 14;
            minDays = 0;
        } else if (daysOnMarketSpinner.getSelectedItemPosition() == 3) {
            maxDays = 30;
            minDays = 0;
        } else if (daysOnMarketSpinner.getSelectedItemPosition() == 4) {
            maxDays = 60;
            minDays = 0;
        } else if (daysOnMarketSpinner.getSelectedItemPosition() == 5) {
            minDays = 60;
            maxDays = 0;
        }
        Long minBudget, maxBudget;
        // Each spinner position indexes the value list behind it, so those lists must line up with
        // the adapters; position 0 gives null instead of reading the list.
        maxBudget = spMaxBudget.getSelectedItemPosition() == 0 ? null : budgetValues.get(spMaxBudget.getSelectedItemPosition());
        minBudget = spMinBudget.getSelectedItemPosition() == 0 ? null : budgetValues.get(spMinBudget.getSelectedItemPosition());
        Integer maxFees = condoFeeSpinner.getSelectedItemPosition() == 0 ? null : feeOptions.get(condoFeeSpinner.getSelectedItemPosition());
        /** Type of House **/
        int selectedTypesCount = 0;
        StringBuilder selectTypes = new StringBuilder();
        // Builds a comma-led list of type codes in fixed view order, counting each selected view.
        if (anyTypeText.isSelected()) {
            selectTypes.append(",");
            selectTypes.append(getResources().getString(R.string.any));
            selectedTypesCount++;
        }
        if (detachedText.isSelected()) {
            selectTypes.append(",");
            selectTypes.append(getResources().getString(R.string.ht_detached_value));
            selectedTypesCount++;
        }
        if (semiDetachedText.isSelected()) {
            selectTypes.append(",");
            selectTypes.append(getResources().getString(R.string.ht_semi_detached_value));
            selectedTypesCount++;
        }
        if (attachedRowText.isSelected()) {
            selectTypes.append(",");
            selectTypes.append(getResources().getString(R.string.ht_att_row_twnhouse_value));
            selectedTypesCount++;
        }
        if (condoTownhouseText.isSelected()) {
            selectTypes.append(",");
            selectTypes.append(getResources().getString(R.string.ht_condo_townhouse_value));
            selectedTypesCount++;
        }
        if (condoApartmentText.isSelected()) {
            selectTypes.append(",");
            selectTypes.append(getResources().getString(R.string.ht_condo_apartment_value));
            selectedTypesCount++;
        }
        // The list is kept only when Any is off and at least one type is picked, and its leading
        // comma is then dropped. Example: with Detached and Condo Apartment picked the builder
        // holds a comma, the detached code, a comma and the apartment code, and only the first
        // comma is removed.
        if (!anyTypeText.isSelected() && selectedTypesCount != 0 && selectedTypesCount != 6) {
            tohMultiDraft = selectTypes.toString();
            tohMultiDraft = tohMultiDraft.startsWith(",") ? tohMultiDraft.substring(1) : tohMultiDraft;
        } else {
            tohMultiDraft = "";
        }
        /** [END] Type of House **/
        filterData.setMaxBud(maxBudget);
        filterData.setMinBud(minBudget);
        filterData.setCondoFeeMax(maxFees);
        filterData.setnOBath(bathroomsFilter);
        filterData.setnObed(bedroomsFilter);
        filterData.settOHMulti(tohMultiDraft);
        // Spinner choices are stored as their shown text; garage and parking drop the "+", so "2+"
        // is stored as "2", which populateFromFilterData reverses.
        filterData.setStyle(styleSpinner.getSelectedItemPosition() == 0 ? "" : styleSpinner.getSelectedItem().toString());
        filterData.setGarageSpaces(garageSpacesSpinner.getSelectedItemPosition() == 0 ? "" : garageSpacesSpinner.getSelectedItem().toString().replace("+", ""));
        filterData.setParkingSpaces(parkingSpacesSpinner.getSelectedItemPosition() == 0 ? "" : parkingSpacesSpinner.getSelectedItem().toString().replace("+", ""));
        filterData.setBasement(basementSpinner.getSelectedItemPosition() == 0 ? "" : basementSpinner.getSelectedItem().toString());
        filterData.setApproxSquareFootage(squareFootageSpinner.getSelectedItemPosition() == 0 ? "" : squareFootageSpinner.getSelectedItem().toString());
        filterData.setApproxAge(approxAgeSpinner.getSelectedItemPosition() == 0 ? "" : approxAgeSpinner.getSelectedItem().toString());
        filterData.setPool(poolSpinner.getSelectedItemPosition() == 0 ? "" : poolSpinner.getSelectedItem().toString());
        filterData.setDaysOnMarketMax(maxDays == 0 ? null : maxDays);
        filterData.setDaysOnMarketMin(minDays);
        // Back returns the edited filter at once with is_back set and no server call; the filter
        // button path saves first and lets SaveFilterCallback finish the screen.
        if (isBackClick) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("is_back", true);
            returnIntent.putExtra("filter_data", filterData);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            submitFilter();
        }
    }

    @Override
    public void onBackPressed() {
        // System back and the toolbar arrow both end here, so leaving by back hands the current
        // choices to the caller.
        applyFilters(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnFilter) {
            applyFilters(false);
        } else if (id == R.id.ivRight || id == R.id.tvReset) {
            // Reset ends the screen with RESULT_OK but no data, unlike the two paths that attach
            // filter_data.
            finishWithResult();
        }
    }

    private void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews looks up its views, and budgetValues is read
        // only after initViews has run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        initViews();
        // The caller's filter is kept in filterData until the history load below returns a result
        // flag of 1 and replaces it.
        filterData = getIntent().getParcelableExtra("filter_data");
        // These -1 placeholders fill index 0; daysOptions gets nothing else, so maxDaysIndex ends
        // at 0.
        daysOptions.add(-1);
        feeOptions.add(-1);
        // condo fee steps of 50 up to 1000, continuing from the inherited counter
        for (; maxPriceIndex <= 1000; maxPriceIndex += 50) {
            // Example: if the counter is 0 on entry, 0 is skipped and 50, 100 up to 1000 are
            // added, giving 21 entries and a maxFeesIndex of 20.
            if (maxPriceIndex != 0) {
                feeOptions.add(maxPriceIndex);
            }
        }
        // Upper-bound indexes start at each list's last position, so lower-bound picks below it
        // pass the listener's check at first.
        maxBudgetIndex = budgetValues.size() - 1;
        maxDaysIndex = daysOptions.size() - 1;
        maxFeesIndex = feeOptions.size() - 1;

        condoFeeSpinner.setAdapter(new FeeOptionsAdapter(this, feeOptions, getString(R.string.any)));

        // These adapters use the same arrays populateFromFilterData searches, so stored text maps
        // back to the right positions.
        daysOnMarketSpinner.setAdapter(new StringArrayAdapter(this, getResources().getStringArray(R.array.daysOnMarket), true));
        styleSpinner.setAdapter(new StringArrayAdapter(this, getResources().getStringArray(R.array.styles), true));
        garageSpacesSpinner.setAdapter(new StringArrayAdapter(this, getResources().getStringArray(R.array.garbage_spaces), true));
        parkingSpacesSpinner.setAdapter(new StringArrayAdapter(this, getResources().getStringArray(R.array.Parking_Spaces), true));
        basementSpinner.setAdapter(new StringArrayAdapter(this, getResources().getStringArray(R.array.basement), true));
        squareFootageSpinner.setAdapter(new StringArrayAdapter(this, getResources().getStringArray(R.array.ApproxSquareFootage), true));
        approxAgeSpinner.setAdapter(new StringArrayAdapter(this, getResources().getStringArray(R.array.ApproxAge), true));
        poolSpinner.setAdapter(new StringArrayAdapter(this, getResources().getStringArray(R.array.pool), true));
        // Runs after every adapter is set, because a successful reply repositions these spinners.
        loadFilterHistory();

        // The toolbar arrow goes through onBackPressed, so it applies and returns the filter just
        // as system back does.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

}
