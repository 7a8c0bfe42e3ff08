/*
 * Runs a live home search as the user types and lets them pick a result. Text longer than two
 * characters starts performSearch, which cancels the call still pending and enqueues a new one
 * whose SearchCallback fills searchSections and refreshes the adapter; shorter text cancels the
 * call and empties the list. Choosing a result without an MLS number returns its coordinates to
 * the caller, while one with an MLS number opens the home's details. Static accessors let
 * SearchCallback and the retry helpers reach the private state.
 */
package com.home.optima.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.BaseActivity;
import com.home.optima.R;
import com.home.optima.pojo.search.HomeListing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import api.ApiClient;

import retrofit2.Call;

import listener.HomeClickListener;

import model.SearchSection;

import retry.SearchHomeRunnable;

import search.SearchResultAdapter;

import app.util.UiHelper;

public final class SearchHomeActivity extends BaseActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private RecyclerView resultList;
    private SearchResultAdapter resultAdapter;
    /**
     * Created in initViews and given to the adapter; callbacks clear and refill it, and each
     * change is followed by notifyDataSetChanged.
     */
    private ArrayList<SearchSection> searchSections;
    /**
     * The last enqueued search, held so that a new search or shorter text can cancel it;
     * SearchCallback ignores failures from cancelled calls.
     */
    private Call pendingSearch;

    /**
     * Emptying the field also fires onTextChanged with length 0, which cancels the pending search;
     * the list is cleared here as well.
     */
    private static void clearSearch(EditText editText, SearchHomeActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        editText.setText("");
        if (activity.searchSections != null)
            activity.searchSections.clear();
        if (activity.resultAdapter != null)
            activity.resultAdapter.notifyDataSetChanged();
    }

    /**
     * Has the same effect as searchFor, with null checks on both arguments first.
     */
    private static void runSearchLater(SearchHomeActivity activity, String searchText) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(searchText, "$searchText");
        activity.performSearch(searchText);
    }

    private final void performSearch(String searchText) {
        // When the network check fails, it receives a SearchHomeRunnable for this text and no
        // request is sent.
        if (!UiHelper.checkNetwork(context, new SearchHomeRunnable(this, searchText)))
            return;

        Map<String, String> params = new HashMap<String, String>();
        params.put("SearchText", searchText);
        // Each qualifying keystroke sends its own request and cancels the one still pending, so
        // the results follow the latest text.
        if (pendingSearch != null)
            pendingSearch.cancel();
        pendingSearch = ApiClient.getService().homeSearch(params);
        pendingSearch.enqueue(new SearchCallback(this, searchText));
    }

    private void setupRecycler() {
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultList.setAdapter(resultAdapter);
    }

    /**
     * Must run before the adapter is built in onCreate, since the adapter is given searchSections
     * and setupRecycler uses resultList.
     */
    private void initViews() {
        searchSections = new ArrayList<>();
        resultList = (RecyclerView) findViewById(R.id.recyclerView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_home);

        initViews();

        resultAdapter = new SearchResultAdapter(this, searchSections, new HomeClickListener() {
            @Override
            public void onHomeClick(HomeListing home) {
                Intrinsics.checkNotNullParameter(home, "home");
                // Entries without an MLS number are treated as places, so their coordinates go
                // back to the caller with RESULT_OK and this screen closes. Listings open
                // HomeDetailsActivity with the MLS number as home_id, and this screen stays open
                // beneath it.
                if (TextUtils.isEmpty(home.getMLS())) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("latitude", home.getLat());
                    returnIntent.putExtra("longitude", home.getLng());
                    setResult(RESULT_OK, returnIntent);
                    finish();
                } else {
                    Intent intent = new Intent(SearchHomeActivity.this, HomeDetailsActivity.class);
                    intent.putExtra("home_id", home.getMLS());
                    intent.putExtra("latitude", home.getLat());
                    intent.putExtra("longitude", home.getLng());
                    startActivity(intent);
                }
            }
        });

        // Runs after the adapter exists, so the recycler is given a non-null adapter.
        setupRecycler();

        ImageView clear = findViewById(R.id.ivClear);
        EditText etSearch = findViewById(R.id.autocompleteLocation);

        SearchHomeActivity activity = this;

        clear.setOnClickListener(view -> clearSearch(etSearch, activity, view));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                Intrinsics.checkNotNullParameter(charSequence, "s");
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                Intrinsics.checkNotNullParameter(charSequence, "s");
                // The threshold is more than two characters, so "Tor" searches, while "To" cancels
                // any pending call and empties the results.
                if (charSequence.length() > 2) {
                    searchFor(SearchHomeActivity.this, charSequence.toString());
                } else {
                    if (pendingSearch != null)
                        pendingSearch.cancel();
                    if (searchSections != null)
                        searchSections.clear();
                    if (resultAdapter != null)
                        resultAdapter.notifyDataSetChanged();
                }
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
            }
        });
    }

    /**
     * Static entry for callers outside the class, such as SearchCallback's retry.
     */
    public static final void searchFor(SearchHomeActivity activity, String searchText) {
        activity.performSearch(searchText);
    }

    public static final Context getActivityContext(SearchHomeActivity activity) {
        return activity.context;
    }

    public static void searchFrom(SearchHomeActivity activity, String searchText) {
        runSearchLater(activity, searchText);
    }

    public static final SearchResultAdapter getResultAdapter(SearchHomeActivity activity) {
        return activity.resultAdapter;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show once the adapter is notified.
     */
    public static final ArrayList getSearchSections(SearchHomeActivity activity) {
        return activity.searchSections;
    }
}
