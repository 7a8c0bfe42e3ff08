/*
 * Shared base for the property filter screens: it binds the filter views, fills both budget
 * spinners from one generated price list, turns the six property-type toggles into a
 * comma-separated filter value, maps stored type values back to labels, and packs the chosen
 * budget bounds into a FilterData sent to FilterActivity. bindViews and initBudgetSpinners must
 * run before any method that reads the toggles or spinners, since those fields start null.
 */
package ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapter.BudgetSpinnerAdapter;

import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.home.FilterActivity;
import com.home.optima.pojo.filter.FilterData;

import java.util.ArrayList;

/**
 * Base for property filter activities.
 */
public class FilterBaseActivity extends BaseActivity {

    /**
     * saveListingType persists this under the home_list_type preference key, and nothing in this
     * class changes it from 0.
     */
    protected int listingType = 0;
    protected LinearLayout llFilter;
    protected LinearLayout llListingType;
    protected LinearLayout llSoldListingType;
    protected LinearLayout llFloating;
    protected LinearLayout llPriceRange;
    protected LinearLayout llFilterFooter;
    protected ConstraintLayout clPropertyType;
    protected TextView tvResetFilter;
    protected TextView tvAny;
    protected TextView tvDetached;
    protected TextView tvSemiDetached;
    protected TextView tvAttachedRow;
    protected TextView tvCondoTownhouse;
    protected TextView tvCondoApartment;
    protected Spinner spMinBudget;
    protected Spinner spMaxBudget;
    protected Button btnDone;
    protected String searchText = "";
    protected String defaultDateRange = "Last0To180Days";
    protected String propertyTypeFilter = "";
    protected int minPriceIndex = 0;
    protected int maxPriceIndex = 0;
    /**
     * Scratch state for initBudgetSpinners, which advances it and budgetIncrement past 25,000,000
     * while filling the list.
     */
    protected long budgetStep = 100000; // first non-zero budget value
    protected long budgetIncrement = 50000;
    /**
     * Spinner positions index straight into this list, and position 0 holds 0, meaning no bound.
     */
    protected ArrayList<Long> budgetValues = new ArrayList<>();
    /**
     * Stays null until openFilterScreen creates it; after that the same object is reused, so its
     * other fields carry over to the next filter screen.
     */
    public FilterData filterData = null;

    /**
     * Spinner position 0 is the no-bound entry and tvAny the Any toggle, so bindViews and
     * initBudgetSpinners must have run. listingType is not reset here, only saved again as it
     * stands.
     */
    public void resetFilterSelections() {
        spMaxBudget.setSelection(0);
        spMinBudget.setSelection(0);
        tvAny.setSelected(true);
        tvDetached.setSelected(false);
        tvSemiDetached.setSelected(false);
        tvAttachedRow.setSelected(false);
        tvCondoTownhouse.setSelected(false);
        tvCondoApartment.setSelected(false);
        saveListingType();
    }

    public void saveListingType() {
        HOApp.getInstance().getPrefs().putInt("home_list_type", listingType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Maps a stored property type value to its display label.
     */
    protected String getPropertyTypeLabel(String h) {
        // Matching ignores case; an unmatched value returns the literal Any rather than a
        // localized string, and a null argument throws a NullPointerException.
        if (h.equalsIgnoreCase(getString(R.string.ht_detached_value)))
            return getString(R.string.ht_detached);
        else if (h.equalsIgnoreCase(getString(R.string.ht_semi_detached_value)))
            return getString(R.string.ht_semi_detached);
        else if (h.equalsIgnoreCase(getString(R.string.ht_condo_apartment_value)))
            return getString(R.string.ht_condo_apt);
        else if (h.equalsIgnoreCase(getString(R.string.ht_condo_townhouse_value)))
            return getString(R.string.ht_condo_town);
        else if (h.equalsIgnoreCase(getString(R.string.ht_att_row_twnhouse_value)))
            return getString(R.string.ht_apt_row_town);
        else if (h.equalsIgnoreCase(getString(R.string.ht_other_value)))
            return getString(R.string.ht_other);
        return "Any";
    }

    /**
     * Position of the budget in the spinner values, or 0 if absent.
     */
    protected int indexOfBudget(long budget) {
        for (int d = 0; d < budgetValues.size(); d++) {
            // The Long element is unboxed, so values are compared: with the generated list,
            // 250,000 gives index 4 (0, 100,000, 150,000, 200,000, 250,000).
            if (budget == budgetValues.get(d)) {
                return d;
            }
        }
        // 0 is also the no-bound position, so a budget missing from the list comes back as no
        // bound.
        return 0;
    }

    /**
     * Comma separated selected property types, or null when any or none applies.
     */
    protected String buildPropertyTypeFilter(boolean includeAny) {
        StringBuilder allPropertyTypes = new StringBuilder();
        int checkBoxesSelected = 0;
        // Toggles are read in a fixed order, so the output never depends on click order: Detached
        // plus Condo Apartment gives the detached value, a comma, then the condo apartment value.
        if (tvAny.isSelected()) {
            allPropertyTypes.append(",");
            allPropertyTypes.append(getResources().getString(R.string.any));
            checkBoxesSelected += 1;
        }
        if (tvDetached.isSelected()) {
            allPropertyTypes.append(",");
            allPropertyTypes.append(getResources().getString(R.string.ht_detached_value));
            checkBoxesSelected += 1;
        }

        if (tvSemiDetached.isSelected()) {
            allPropertyTypes.append(",");
            allPropertyTypes.append(getResources().getString(R.string.ht_semi_detached_value));
            checkBoxesSelected += 1;
        }
        if (tvAttachedRow.isSelected()) {
            allPropertyTypes.append(",");
            allPropertyTypes.append(getResources().getString(R.string.ht_att_row_twnhouse_value));
            checkBoxesSelected += 1;
        }
        if (tvCondoTownhouse.isSelected()) {
            allPropertyTypes.append(",");
            allPropertyTypes.append(getResources().getString(R.string.ht_condo_townhouse_value));
            checkBoxesSelected += 1;
        }
        if (tvCondoApartment.isSelected()) {
            allPropertyTypes.append(",");
            allPropertyTypes.append(getResources().getString(R.string.ht_condo_apartment_value));
            checkBoxesSelected += 1;
        }
        // Any selected, or nothing selected, both mean no type restriction and yield null.
        if (tvAny.isSelected() || checkBoxesSelected == 0 || checkBoxesSelected == 6) {
            propertyTypeFilter = null;
        } else {
            propertyTypeFilter = allPropertyTypes.toString();
            // Each append leads with a comma, so only the first one needs removing.
            if (propertyTypeFilter.startsWith(",")) {
                propertyTypeFilter = propertyTypeFilter.substring(1);
            }
        }
        return propertyTypeFilter;
    }

    /**
     * Inject base view elements.
     */
    protected void bindViews() {
        super.bindViews();
        btnDone = findViewById(R.id.btnDone);
        tvResetFilter = findViewById(R.id.tvResetFilter);
        llFloating = findViewById(R.id.llFloating);

        // The six toggles in the order buildPropertyTypeFilter reads them: Any, Detached,
        // Semi-Detached, Attached Row, Condo Townhouse, Condo Apartment.
        tvAny = findViewById(R.id.tvA41);
        tvDetached = findViewById(R.id.tvA42);
        tvSemiDetached = findViewById(R.id.tvA43);
        tvAttachedRow = findViewById(R.id.tvA44);
        tvCondoTownhouse = findViewById(R.id.tvA45);
        tvCondoApartment = findViewById(R.id.tvA46);

        llFilter = findViewById(R.id.llFilter);
        llListingType = findViewById(R.id.llListingType);
        llSoldListingType = findViewById(R.id.llSoldListingType);
        llPriceRange = findViewById(R.id.llPriceRange);
        clPropertyType = findViewById(R.id.clPropertyType);
        llFilterFooter = findViewById(R.id.llFilterFooter);
    }

    /**
     * Purchase price range spinners.
     */
    protected void initBudgetSpinners() {
        // The spinners are bound here and not in bindViews, so this must also run before
        // resetFilterSelections or openFilterScreen.
        spMinBudget = findViewById(R.id.spMinBudget);
        spMaxBudget = findViewById(R.id.spMaxBudget);
        // 100,000 to 25,000,000
        budgetValues.add(0L);
        // From 100,000 the step is 50,000 up to 950,000, then 100,000 from 1,000,000 to 1,900,000,
        // then 250,000 from 2,000,000 to 4,750,000, then 5,000,000 up to 25,000,000, giving 46
        // entries with the leading 0. Each new step is chosen from the next value r, so it applies
        // from the threshold value on.
        while (budgetStep <= 25000000l) {
            budgetValues.add((long) budgetStep);
            long r = budgetStep + budgetIncrement;
            budgetStep = r;
            // Once the step is 5,000,000 the continue keeps it there; falling through instead, the
            // r >= 2000000 branch would set it back to 250,000.
            if (r >= 5000000l) {
                budgetIncrement = 5000000l;
                continue;
            }
            if (r >= 2000000l) {
                budgetIncrement = 250000l;
            } else if (r >= 1000000l) {
                budgetIncrement = 100000l;
            }
        }
        // Both spinners share one list, so the same position means the same amount in either.
        spMaxBudget.setAdapter(new BudgetSpinnerAdapter(this, budgetValues, getString(R.string.any)));
        spMinBudget.setAdapter(new BudgetSpinnerAdapter(this, budgetValues, getString(R.string.any)));
    }

    /**
     * Opens the detailed filter screen.
     */
    protected void openFilterScreen() {
        // Position 0 holds 0 and means no bound, so each value stays 0 unless a real budget is
        // chosen; the filter handed on stores no bound as null, as the filter screen does.
        long budgetMin = 0, budgetMax = 0;
        // Reads budgetValues by spinner position, so initBudgetSpinners must have filled the list.
        if (this.spMinBudget.getSelectedItemPosition() != 0)
            budgetMin = budgetValues.get(this.spMinBudget.getSelectedItemPosition());
        if (this.spMaxBudget.getSelectedItemPosition() != 0)
            budgetMax = budgetValues.get(this.spMaxBudget.getSelectedItemPosition());
        if (filterData == null) {
            filterData = new FilterData();
        }
        filterData.setMinBud(budgetMin == 0 ? null : budgetMin);
        filterData.setMaxBud(budgetMax == 0 ? null : budgetMax);

        Intent intent = new Intent(this, FilterActivity.class);
        intent.putExtra("filter_data", filterData);
        // Request code 3000 identifies this screen's reply in onActivityResult.
        startActivityForResult(intent, 3000);
    }
}
