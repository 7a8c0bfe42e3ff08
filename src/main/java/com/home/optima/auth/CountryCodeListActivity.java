/*
 * Shows a searchable list of countries and returns the picked one to the caller. loadCountryCodes
 * turns the CountryCodes string array into Country objects held in two lists. allCountries stays
 * complete, while filteredCountries is the list handed to the adapter and is rebuilt in place on
 * each text change. Picking a row sets RESULT_OK with the name, code and ISO extras and finishes.
 */
package com.home.optima.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.BaseActivity;
import com.home.optima.R;
import com.home.optima.pojo.Country;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import adapters.CountryListAdapter;
import listeners.CountrySelectListener;

public class CountryCodeListActivity extends BaseActivity {

    private RecyclerView countryList;
    private RecyclerView.LayoutManager layoutManager;
    private CountryListAdapter adapter;
    private EditText searchInput;

    private List<Country> filteredCountries = new ArrayList<>();
    private List<Country> allCountries = new ArrayList<>();
    private String[] countryCodes;

    // Each entry is "<phone code>,<ISO country code>"
    private void loadCountryCodes() {
        countryCodes = getResources().getStringArray(R.array.CountryCodes);
        for (int i = 0; i < countryCodes.length; i++) {
            // For "1,CA" this gives "+1" and "CA"; a row with no comma has no row[1] and throws
            // ArrayIndexOutOfBoundsException.
            String[] row = countryCodes[i].split(",");
            Country country = new Country();
            country.setCountryPhoneCode("+" + row[0]);
            country.setCountryCode(row[1]);
            // getDisplayCountry() with no argument names the country in the device's default
            // language, so both the list and the search text follow the device language.
            country.setCountryName(new Locale("en", row[1]).getDisplayCountry());
            // The same Country object goes into both lists, so filtering moves references only.
            filteredCountries.add(country);
            allCountries.add(country);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_code_list);
        loadCountryCodes();
        searchInput = (EditText) findViewById(R.id.etSearch);
        countryList = findViewById(R.id.rvCountries);
        // Tells the RecyclerView that its own size does not depend on its contents, so item
        // changes need not resize it.
        countryList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        countryList.setLayoutManager(layoutManager);
        adapter = new CountryListAdapter(context, filteredCountries);
        countryList.setAdapter(adapter);
        adapter.setOnCountrySelectListener(new CountrySelectListener() {
            @Override
            public void onCountrySelected(String countryName, String countryCode, String countryIso) {
                Intent intent = new Intent();
                intent.putExtra("country_name", countryName);
                intent.putExtra("country_code", countryCode);
                intent.putExtra("country_iso", countryIso);
                CountryCodeListActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filteredCountries.clear();
                for (int i = 0; i < allCountries.size(); i++) {
                    // Matching is a case-insensitive substring test on the name, so "can" matches
                    // "Canada" and an empty query brings back every country.
                    if (allCountries.get(i).getCountryName().toLowerCase().contains(s.toString().toLowerCase())) {
                        filteredCountries.add(allCountries.get(i));
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
}
