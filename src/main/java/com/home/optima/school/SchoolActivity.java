/*
 * Shows schools near a location and lets the user pick a city to request its top schools. onCreate
 * reads latitude, longitude and an MLS number from the launching intent, then runs setupViews
 * before loadCities and loadSchools, because both use the spinner and adapter that setupViews
 * creates. Fetched schools are appended to the list the adapter renders, and tapping a row opens
 * SchoolDetailActivity for that school. The submit button calls fetchTopSchools, whose reply is
 * handled by TopSchoolsCallback.
 */
package com.home.optima.school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.pojo.CityResult;
import com.home.optima.pojo.school.School;
import com.home.optima.pojo.school.SchoolResult;

import callback.ActionListener;
import app.listeners.SchoolClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import app.schools.SchoolActivityCallback;
import app.schools.SchoolListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.UiHelper;
import app.util.PreferenceStore;
import api.ApiClient;
import app.adapters.CityAdapter;

public class SchoolActivity extends BaseActivity implements SchoolClickListener {

    /**
     * Backing list shared with SchoolListAdapter; onSchoolClick indexes into it by row position.
     */
    private ArrayList<School> schools = new ArrayList<>();
    /**
     * Index 0 holds null so spinner positions line up with list indexes.
     */
    private ArrayList<CityResult.City> cities = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    private SchoolListAdapter adapter;
    private String mlsNumber;

    TextView ratingNoteText;
    private TextView schoolCountText;
    ImageView upDownArrow;
    private Button submitButton;
    private Spinner citySpinner;
    private RecyclerView schoolsRecycler;
    private LinearLayout districtsLayout;
    LinearLayout cityLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school);

        // Each coordinate falls back to currentLat or currentLng when the intent lacks the extra.
        latitude = getIntent().getDoubleExtra("latitude", currentLat);
        longitude = getIntent().getDoubleExtra("longitude", currentLng);
        mlsNumber = getIntent().getStringExtra("extra_mls");

        setupViews();
        loadCities();
        loadSchools();
    }

    private void loadCities() {
        // City names come from the bundled city.json asset, parsed by Gson into CityResult.
        CityResult cityResult = new Gson().fromJson(readAssetFile("city.json"), CityResult.class);
        // first spinner entry stands for "no city selected"
        cities.add(null);
        cities.addAll(cityResult.getCities());
        CityAdapter adapter = new CityAdapter(context, cities);
        citySpinner.setAdapter(adapter);
    }

    private void loadSchools() {
        // When the network check returns false nothing is requested; its listener re-runs this
        // load on retry and finishes the activity on close.
        if (!UiHelper.checkNetwork(context, new ActionListener() {
            @Override
            public void onTryAgain() {
                loadSchools();
            }

            @Override
            public void onClose() {
                finish();
            }
        }))
            return;

        UiHelper.showProgressLoader(context);

        HOApp.getInstance().getPrefs();
        HashMap<String, String> params = new HashMap<>();
        params.put("Latitude", String.valueOf(latitude));
        params.put("Longitude", String.valueOf(longitude));
        // A missing MLS extra is sent as empty text.
        params.put("MLS", mlsNumber != null ? mlsNumber : "");

        ApiClient.getService().getSchoolListing(params).enqueue(new Callback<SchoolResult>() {
            @Override
            public void onResponse(Call<SchoolResult> call, Response<SchoolResult> response) {
                UiHelper.dismissProgressLoader();
                // Only a result flag of 1 adds rows; any other flag shows the server message, and
                // an HTTP error goes to showErrorResponse.
                if (response.isSuccessful()) {
                    if (response.body().getResultFlag() == 1) {
                        // Rows are appended, not replaced, then the adapter is refreshed. The
                        // count text is singular only for exactly one school, e.g. 3 gives "3
                        // schools in this neighborhood.".
                        schools.addAll(response.body().getData().getSchoolList());
                        adapter.notifyDataSetChanged();
                        schoolCountText.setText(schools.size() == 1 ? "1 school in this neighborhood." : schools.size() + " schools in this neighborhood.");
                    } else
                        UiHelper.showMessage(context, response.body().getMessage());
                } else {
                    showErrorResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<SchoolResult> call, Throwable t) {
                // On a transport failure, retry re-runs this load and close finishes the activity.
                UiHelper.handleRequestError(context, t, new ActionListener() {
                    @Override
                    public void onTryAgain() {
                        loadSchools();
                    }

                    @Override
                    public void onClose() {
                        finish();
                    }
                });
            }
        });
    }

    private void setupViews() {
        setupToolbar(getString(R.string.school_rating));
        upDownArrow = findViewById(R.id.ivUpDownArrow);
        submitButton = findViewById(R.id.btnSubmit);
        cityLayout = findViewById(R.id.llCity);
        districtsLayout = findViewById(R.id.llSchoolDitricts);
        citySpinner = findViewById(R.id.spCity);
        ratingNoteText = findViewById(R.id.tvRatingNote);
        schoolsRecycler = findViewById(R.id.rvSchools);
        schoolCountText = findViewById(R.id.tvNoOfSchool);
        schoolsRecycler = findViewById(R.id.rvSchools);

        layoutManager = new LinearLayoutManager(this);
        schoolsRecycler.setLayoutManager(layoutManager);
        // The adapter wraps the same schools list that loadSchools fills, and reports row taps
        // back to onSchoolClick.
        adapter = new SchoolListAdapter(context, schools);
        adapter.setListener(this);
        schoolsRecycler.setAdapter(adapter);

        submitButton.setOnClickListener(this::onSubmitClick);
        districtsLayout.setOnClickListener(this::onDistrictsToggle);
    }

    private void onSubmitClick(View view) {
        // Position 0 is the null placeholder, so this check keeps fetchTopSchools from reading a
        // missing city.
        if (citySpinner.getSelectedItemPosition() == 0) {
            UiHelper.showMessage(context, getString(R.string.please_select_city));
            return;
        }
        fetchTopSchools();
    }

    private void onDistrictsToggle(View view) {
        // Collapses the city panel and shows the rating note, or the reverse; the chevron points
        // down when collapsed.
        if (cityLayout.getVisibility() == View.VISIBLE) {
            cityLayout.setVisibility(View.GONE);
            ratingNoteText.setVisibility(View.VISIBLE);
            upDownArrow.setImageResource(R.drawable.chevron_down2);
        } else {
            cityLayout.setVisibility(View.VISIBLE);
            ratingNoteText.setVisibility(View.GONE);
            upDownArrow.setImageResource(R.drawable.chevron_up2);
        }
    }

    /**
     * Reached from the submit handler and from TopSchoolsCallback's retry. The city comes from the
     * current spinner position, which onSubmitClick has checked is not 0.
     */
    final void fetchTopSchools() {
        if (!UiHelper.checkNetwork(context, new SchoolActivityCallback(this))) {
            return;
        }

        UiHelper.showProgressLoader(context);

        PreferenceStore prefs = HOApp.getInstance().getPrefs();
        HashMap<String, String> params = new HashMap<>();
        // User id comes from stored preferences, defaulting to empty text.
        params.put("UserId", prefs.getString("user_id", ""));
        params.put("CityId", cities.get(citySpinner.getSelectedItemPosition()).getItemID());

        ApiClient.getService().callTopSchoolListing(params).enqueue(new TopSchoolsCallback(this));
    }

    public static void requestTopSchools(SchoolActivity activity) {
        activity.fetchTopSchools();
    }

    @Override
    public void onSchoolClick(int position) {
        // Negative positions are ignored; any other position must be a valid index into schools.
        if (position < 0) {
            return;
        }
        Intent schoolIntent = new Intent(this, SchoolDetailActivity.class);
        schoolIntent.putExtra("item_id", schools.get(position).getItemId());
        startActivity(schoolIntent);
    }
}
