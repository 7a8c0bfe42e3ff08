/*
 * Lists the schools passed in its arguments and lets the user pick a city to fetch top and landing
 * schools for. onViewCreated copies the argument data into the shared schools list, then
 * setupViews wires the adapter and click handlers and loadCities fills the city spinner. Both
 * requests index the cities list by the spinner position, so the list and the spinner entries must
 * stay aligned. Static helpers let the callback and retry classes reach the private load methods
 * and the binding.
 */
package app.schools;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.pojo.CityResult;
import com.home.optima.pojo.school.School;
import com.home.optima.school.SchoolDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.adapters.CityAdapter;
import api.ApiClient;
import base.BaseFragment;
import app.binding.SchoolBinding;
import app.listeners.SchoolClickListener;
import app.util.PreferenceStore;
import app.util.UiHelper;

public final class SchoolListFragment extends BaseFragment implements SchoolClickListener {
   /**
    * Map from an integer key to a View, emptied by clearViewCache when the view is destroyed.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   /**
    * The same list instance is given to SchoolListAdapter, so it is filled in place rather than
    * replaced.
    */
   private final ArrayList<School> schools = new ArrayList<School>();
   /**
    * Spinner entries: index 0 is null and the rest come from the city.json asset, so a spinner
    * position maps straight to an index here.
    */
   private final ArrayList<CityResult.City> cities = new ArrayList<CityResult.City>();
   private SchoolListAdapter adapter;
   private SchoolBinding binding;

   @Override
   public void clearViewCache() {
      this.viewCache.clear();
   }

   public static void retryTopSchools(SchoolListFragment fragment) {
      retryTopAction(fragment);
   }

   public static void retryLandingSchools(SchoolListFragment fragment) {
      retryLandingAction(fragment);
   }

   /**
    * Exposes the binding so TopSchoolsCallback can collapse the city panel after a successful
    * request.
    */
   public static final SchoolBinding getBinding(SchoolListFragment fragment) {
      return fragment.binding;
   }

   public static final void reloadLandingSchools(SchoolListFragment fragment) {
      fragment.loadLandingSchools();
   }

   public static final void reloadTopSchools(SchoolListFragment fragment) {
      fragment.loadTopSchools();
   }

   private final void loadCities() {
      // The asset is parsed only once per fragment instance; a recreated view reuses the list and
      // only gets a new spinner adapter.
      if (this.cities.isEmpty()) {
         CityResult cityResult = new Gson().fromJson(this.getBaseActivity().readAssetFile("city.json"), CityResult.class);
         // the first spinner entry is the empty "no city selected" item
         this.cities.add(null);
         this.cities.addAll(cityResult.getCities());
      }

      this.binding.spCity.setAdapter(new CityAdapter(this.requireContext(), this.cities));
   }

   private final void setupViews() {
      LinearLayoutManager manager = new LinearLayoutManager(this.requireContext());
      this.binding.rvSchools.setLayoutManager(manager);
      this.adapter = new SchoolListAdapter(this.getContext(), this.schools);
      this.adapter.setListener(this);
      this.binding.rvSchools.setAdapter(this.adapter);

      this.binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            SchoolListFragment fragment = SchoolListFragment.this;
            // Position 0 is the null no-city entry, so the requests run only after a real city is
            // chosen; otherwise a prompt is shown.
            if(fragment.binding.spCity.getSelectedItemPosition() == 0){
               UiHelper.showMessage(fragment.requireContext(),fragment.getString(R.string.please_select_city));
            }else{
               // Both requests start together; each shows the progress loader, and each dismisses
               // it in its own onResponse.
               fragment.loadTopSchools();
               fragment.loadLandingSchools();
            }
         }
      });

      this.binding.llSchoolDistricts.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            SchoolListFragment fragment = SchoolListFragment.this;
            // Toggles the city panel, where 0 is View.VISIBLE and 8 is View.GONE. A visible panel
            // is hidden, the rating note is shown and the chevron points down; a hidden panel gets
            // the reverse.
            if(fragment.binding.llCity.getVisibility()==0){
               fragment.binding.llCity.setVisibility(8);
               fragment.binding.tvRatingNote.setVisibility(View.VISIBLE);
               fragment.binding.ivUpDownArrow.setImageResource(R.drawable.chevron_down2);
            }else{
               fragment.binding.llCity.setVisibility(View.VISIBLE);
               fragment.binding.tvRatingNote.setVisibility(8);
               fragment.binding.ivUpDownArrow.setImageResource(R.drawable.chevron_up2);
            }
         }
      });
   }

   private final void loadLandingSchools() {
      // When checkNetwork reports no connection, nothing is sent; the RetryLandingSchoolsCallback
      // passed to it repeats this method on try again.
      boolean connected = UiHelper.checkNetwork(this.requireContext(), new RetryLandingSchoolsCallback(this));
      if (connected) {
         PreferenceStore pref = HOApp.getInstance().getPrefs();
         UiHelper.showProgressLoader(this.requireContext());
         Map<String, String> params = new HashMap<>();
         params.put("Type", "TopSchoolListing");
         params.put("UserId", pref.getString("user_id", ""));
         params.put("MLS", this.getMlsNumber());
         // The spinner position is used as an index into cities, so this relies on position 0
         // having been rejected by the submit handler.
         CityResult.City city = this.cities.get(this.binding.spCity.getSelectedItemPosition());
         params.put("City", city.getItemName());
         ApiClient.getService().landingInterested(params).enqueue(new LandingCallback(this));
      }

   }

   private static final void retryLandingAction(SchoolListFragment fragment) {
      fragment.loadLandingSchools();
   }

   private final void loadTopSchools() {
      boolean connected = UiHelper.checkNetwork(this.requireContext(), new RetryTopSchoolsCallback(this));
      if (connected) {
         UiHelper.showProgressLoader(this.requireContext());
         PreferenceStore pref = HOApp.getInstance().getPrefs();
         Map<String, String> params = new HashMap<>();
         String userId = pref.getString("user_id", "");
         params.put("UserId", userId);
         CityResult.City city = this.cities.get(this.binding.spCity.getSelectedItemPosition());
         // Top schools are requested by city id, while the landing request sends the city item
         // name.
         String cityId = city.getItemID();
         params.put("CityId", cityId);
         ApiClient.getService().callTopSchoolListing(params).enqueue(new TopSchoolsCallback(this));
      }

   }

   private static final void retryTopAction(SchoolListFragment fragment) {
      fragment.loadTopSchools();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = SchoolBinding.inflate(inflater, container, false);
      return this.binding.getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         this.setLatitude(arguments.getDouble("latitude"));
         this.setLongitude(arguments.getDouble("longitude"));
         this.setMlsNumber(arguments.getString("extra_mls"));
         ArrayList<School> schoolData = arguments.getParcelableArrayList("school_data");
         // Clearing first keeps rows from an earlier view out of the list when the arguments are
         // read again.
         this.schools.clear();
         if (schoolData != null && !schoolData.isEmpty()) {
            this.schools.addAll(schoolData);
         }
      }

      this.setupViews();
      this.loadCities();
   }

   @Override
   public void onSchoolClick(int position) {
      // Negative positions, such as NO_POSITION from the adapter, are ignored.
      if (position < 0) {
         return;
      }
      Intent i = new Intent(this.requireContext(), SchoolDetailActivity.class);
      i.putExtra("item_id", this.schools.get(position).getItemId());
      this.startActivity(i);
   }
}
