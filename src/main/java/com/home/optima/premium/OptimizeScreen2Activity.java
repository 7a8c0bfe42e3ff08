/*
 * Second page of the preference form: two three-column grids let the user pick up to four
 * requirements and up to four neighbourhood factors, and the picks are then posted to the server.
 * Each grid's adapter reports taps to onItemClick with a list id, 1 for requirements and 2 for
 * neighbourhood factors. onItemClick flips the Optimize item's selected flag and keeps a running
 * count that enforces the cap of four and feeds validation. Next runs validateSelection and then
 * submitPreferences, which sends both comma-joined name lists through saveOptimize2.
 * SaveOptimize2Callback moves on to OptimizeScreen3Activity on success.
 */
package com.home.optima.premium;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.pojo.Optimize;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiClient;
import app.util.PreferenceStore;
import app.util.UiHelper;

public class OptimizeScreen2Activity extends BaseActivity implements OptimizeAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Comes from the from_menu extra. It decides whether the back arrow and Back do anything, and
     * SaveOptimize2Callback forwards it to the next screen.
     */
    boolean fromMenu;

    private RecyclerView requirementsList;
    private RecyclerView neighbourhoodList;

    /**
     * Count of selected items in each list, changed only in onItemClick. The counts enforce the
     * limit of four and the check for at least one.
     */
    private int requirementCount, neighbourhoodCount;

    private ArrayList<Optimize> requirements = new ArrayList<>();
    private ArrayList<Optimize> neighbourhoodFactors = new ArrayList<>();

    /**
     * The lists are filled before the adapters are built, since each adapter gets the list itself
     * and onItemClick changes those items in place. Nested scrolling is turned off on both grids.
     */
    private void setupViews() {


        requirementsList = findViewById(R.id.rvRequirements);
        neighbourhoodList = findViewById(R.id.rvNeighbourhood);

        requirementsList.setNestedScrollingEnabled(false);
        neighbourhoodList.setNestedScrollingEnabled(false);

        addRequirements();
        addNeighbourhoodFactors();
        requirementsList.setLayoutManager(new GridLayoutManager(this, 3));
        requirementsList
                .setAdapter(new OptimizeAdapter(this, requirements, 1, this::onItemClick));

        neighbourhoodList.setLayoutManager(new GridLayoutManager(this, 3));
        neighbourhoodList
                .setAdapter(new OptimizeAdapter(this, neighbourhoodFactors, 2, this::onItemClick));

        findViewById(R.id.btnNext).setOnClickListener(this);
    }

    /**
     * Static entry that runs submitPreferences directly, without validateSelection.
     */
    public static void triggerSubmit(OptimizeScreen2Activity activity) {
        activity.submitPreferences();
    }

    /**
     * check if there is atleast one option that user selects
     *
     * @return status
     */
    private boolean validateSelection() {
        // Requirements are checked first, so when both lists are empty only the requirements
        // message shows.
        if (requirementCount == 0) {
            UiHelper.showMessageWithTitle(this, getString(R.string.app_name),
                    "please select up to 4 requirements that are most important to you");
            return false;
        } else if (neighbourhoodCount == 0) {
            UiHelper.showMessageWithTitle(this, getString(R.string.app_name),
                    "please select up to 4 neighbourhood factors that are most important to you");
            return false;
        }
        return true;
    }

    /**
     * Expects the selection to be valid already. Without a connection it returns with a
     * Screen2RetryAction for this activity; otherwise it shows the loader, builds both lists and
     * enqueues the request.
     */
    final void submitPreferences() {

        if (!UiHelper.checkNetwork(context,
                new Screen2RetryAction(this))) {
            return;
        }

        UiHelper.showProgressLoader(context);

        StringBuilder requirementString = new StringBuilder();
        StringBuilder neighbourhoodString = new StringBuilder();

        // Joins the names of selected items in list order, adding a comma only once the builder
        // already holds text. Example: with items 2 and 5 selected this gives the name of item 2,
        // a comma, then the name of item 5.
        for (int i = 0; i < requirements.size(); i++) {
            if (requirements.get(i).isSelected()) {
                if (!TextUtils.isEmpty(requirementString.toString())) {
                    requirementString.append(",");
                }
                requirementString.append(requirements.get(i).getName());
            }
        }

        for (int i = 0; i < neighbourhoodFactors.size(); i++) {
            if (neighbourhoodFactors.get(i).isSelected()) {
                if (!TextUtils.isEmpty(neighbourhoodString.toString())) {
                    neighbourhoodString.append(",");
                }
                neighbourhoodString.append(neighbourhoodFactors.get(i).getName());
            }
        }

        final PreferenceStore store = HOApp.getInstance()
                .getPrefs();
        HashMap<String, String> map = new HashMap<>();
        // The user id falls back to an empty string when none is stored.
        map.put("UserID", store.getString("user_id", ""));
        map.put("Requirements", requirementString.toString());
        map.put("NeighbourhoodFactors", neighbourhoodString.toString());
        ApiClient.getService().saveOptimize2(map)
                .enqueue(new SaveOptimize2Callback(this));
    }


    /**
     * Nine factors in resource order; an item's place in this list is the position onItemClick
     * receives.
     */
    private void addNeighbourhoodFactors() {
        neighbourhoodFactors.add(new Optimize(
                getString(R.string.neighbourhood_factors_1)));
        neighbourhoodFactors.add(new Optimize(
                getString(R.string.neighbourhood_factors_2)));
        neighbourhoodFactors.add(new Optimize(
                getString(R.string.neighbourhood_factors_3)));
        neighbourhoodFactors.add(new Optimize(
                getString(R.string.neighbourhood_factors_4)));
        neighbourhoodFactors.add(new Optimize(
                getString(R.string.neighbourhood_factors_5)));
        neighbourhoodFactors.add(new Optimize(
                getString(R.string.neighbourhood_factors_6)));
        neighbourhoodFactors.add(new Optimize(
                getString(R.string.neighbourhood_factors_7)));
        neighbourhoodFactors.add(new Optimize(
                getString(R.string.neighbourhood_factors_8)));
        neighbourhoodFactors.add(new Optimize(
                getString(R.string.neighbourhood_factors_9)));
    }

    private void addRequirements() {
        requirements.add(new Optimize(getString(R.string.requirements_1)));
        requirements.add(new Optimize(getString(R.string.requirements_2)));
        requirements.add(new Optimize(getString(R.string.requirements_3)));
        requirements.add(new Optimize(getString(R.string.requirements_4)));
        requirements.add(new Optimize(getString(R.string.requirements_5)));
        requirements.add(new Optimize(getString(R.string.requirements_6)));
        requirements.add(new Optimize(getString(R.string.requirements_7)));
        requirements.add(new Optimize(getString(R.string.requirements_8)));
        requirements.add(new Optimize(getString(R.string.requirements_9)));
    }

    /**
     * A tap that would select an item is refused while four in that list are already chosen;
     * deselecting is always allowed. Example: with four requirements on, tapping a fifth shows the
     * limit message and changes nothing, while tapping one of the four turns it off and drops the
     * count to 3. Only the changed row is redrawn.
     */
    @Override
    public void onItemClick(int position, int parentId) {
        if (parentId == 1) {
            if (!requirements.get(position).isSelected() && requirementCount >= 4) {
                UiHelper.showMessageWithTitle(this, getString(R.string.app_name), "You can Select up to 4 requirements that are most important to you");
                return;
            }

            if (requirements.get(position).isSelected()) {
                requirements.get(position).setSelected(false);
                requirementCount = requirementCount - 1;
            } else {
                requirements.get(position).setSelected(true);
                requirementCount = requirementCount + 1;
            }
            requirementsList.getAdapter().notifyItemChanged(position);
        } else {
            if (!neighbourhoodFactors.get(position).isSelected() && neighbourhoodCount >= 4) {
                UiHelper.showMessageWithTitle(this, getString(R.string.app_name), "You can Select up to 4 neighbourhood factors that are most important to you");
                return;
            }

            if (neighbourhoodFactors.get(position).isSelected()) {
                neighbourhoodFactors.get(position).setSelected(false);
                neighbourhoodCount = neighbourhoodCount - 1;
            } else {
                neighbourhoodFactors.get(position).setSelected(true);
                neighbourhoodCount = neighbourhoodCount + 1;
            }
            neighbourhoodList.getAdapter().notifyItemChanged(position);
        }
    }

    /**
     * When opened from the menu, Back finishes the screen. Otherwise Back is ignored, so the user
     * can only go forward.
     */
    @Override
    public void onBackPressed() {
        if (fromMenu) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                if (validateSelection()) {
                    submitPreferences();
                }
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optimize_screen2);

        setupToolbar(getString(R.string.optimize_my_search));
        fromMenu = getIntent().getBooleanExtra("from_menu", false);
        setupViews();
        // The back arrow is hidden and given no listener unless the screen was opened from the
        // menu, matching onBackPressed.
        if (!fromMenu) {
            findViewById(R.id.ivBack).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.ivBack).setOnClickListener(this::onClick);
        }
    }
}
