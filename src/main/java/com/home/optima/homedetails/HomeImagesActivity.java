/*
 * Shows a home's photos in a list that switches between one column and a three-column grid, with
 * buttons to go back, share and save the listing. Intent extras are read once, after the layout is
 * set, and they drive the list setup, the save button's visibility and the click wiring. When a
 * virtual tour URL is given, one extra item is appended to the image list, and tapping it opens a
 * web page instead of the photo viewer. Saving posts the user id and home id; SaveListingCallback
 * handles the reply and calls back into this activity for its context, its views and retries.
 */
package com.home.optima.homedetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.soldcomparable.HomeImagesAdapter;

import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.WebviewActivity;
import com.home.optima.home.ViewHomeImagesActivity;
import com.home.optima.pojo.CommonResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import api.ApiClient;

import retrofit2.Call;

import app.zenbetia.ZenbeTiaDialog;


import app.util.PreferenceStore;
import app.util.UiHelper;

public final class HomeImagesActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Memo of view lookups keyed by view id, filled by findCachedView.
     */
    public Map<Integer, View> viewCache=new LinkedHashMap();
    private String homeId;
    private ArrayList<String> images;
    private String shareTitle;
    private String shareText;
    /**
     * When true, readIntentExtras hides the save button.
     */
    private boolean isSoldHome;
    /**
     * Set only when the intent carries virtual_tour_url; it tells the adapter and the click
     * handler that the last image entry is the tour placeholder.
     */
    private boolean hasVirtualTour;
    private String virtualTourUrl;

    private HomeImagesAdapter adapter;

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
        setContentView(R.layout.activity_home_images);

        // Must run after setContentView, because the steps it triggers look up views through
        // findCachedView.
        readIntentExtras();

    }

    private void saveListing() {
        HOApp app = HOApp.getInstance();
        PreferenceStore pref = app.getPrefs();
        // Saving needs a logged-in user, since the request carries the stored user_id.
        if (!pref.getBoolean("user_login", false)) {
            UiHelper.showLoginDialog(HomeImagesActivity.this, getString(R
                    .string.please_login_to_use_all_app_features));
            return;
        }
        // If there is no network, checkNetwork is given this method as its retry action, so a
        // retry repeats the login check as well.
        if (!UiHelper.checkNetwork(context, () -> saveListing())) {
            return;
        }

        // The loader is dismissed in SaveListingCallback.onResponse.
        UiHelper.showProgressLoader(context);

        Map<String, String> map = new HashMap<>();
        map.put("UserId", (pref.getString("user_id", "")));
        map.put("ID", homeId);

        Call<CommonResponse> call =
                ApiClient.getService().addSavedHomes(map);
        // The callback holds this activity so it can update the save icon and retry through
        // triggerSaveListing.
        call.enqueue(new SaveListingCallback(this));
    }

    private void setClickListeners() {
        ((AppCompatImageView) findCachedView(R.id.ivBack)).setOnClickListener(this);
        ((AppCompatImageView) findCachedView(R.id.ivList)).setOnClickListener(this);
        ((AppCompatImageView) findCachedView(R.id.ivSaveListing)).setOnClickListener(this);
        ((AppCompatImageView) findCachedView(R.id.ivShare)).setOnClickListener(this);
    }

    private void readIntentExtras() {
        homeId = HomeImagesActivity.this.getIntent().getStringExtra("home_id");
        // Missing extras become empty strings, so the request map and the share dialog never get
        // null.
        homeId = homeId != null ? homeId : "";

        images = HomeImagesActivity.this.getIntent().getStringArrayListExtra("images");
        shareTitle = HomeImagesActivity.this.getIntent().getStringExtra("share_title");
        shareTitle = shareTitle != null ? shareTitle : "";
        shareText = HomeImagesActivity.this.getIntent().getStringExtra("share_link");
        shareText = shareText != null ? shareText : "";
        isSoldHome = HomeImagesActivity.this.getIntent().getBooleanExtra("is_sold_home", false);

        if (images != null) {
            // Copied into a list owned by this activity before the tour placeholder is appended.
            images = new ArrayList<>(images);
            // images.get(0) below needs at least one image when this extra is present; the
            // duplicate goes at the end, so the photo positions stay unchanged.
            if (HomeImagesActivity.this.getIntent().hasExtra("virtual_tour_url")) {
                virtualTourUrl = HomeImagesActivity.this.getIntent().getStringExtra
                        ("virtual_tour_url");
                hasVirtualTour = true;
                // the last item stands for the virtual tour
                images.add(images.get(0));
            }
            // On this first call the adapter is still null, so the list starts in one-column mode.
            setupList();
            ((RecyclerView) findCachedView(R.id.rvImages)).setHasFixedSize
                    (true);
        }
        // Sold homes cannot be saved, so the save button is hidden.
        if (isSoldHome)
            ((AppCompatImageView) findCachedView(R.id.ivSaveListing)).setVisibility(View.GONE);

        // Listeners are attached whether or not images were sent.
        setClickListeners();
    }

    /**
     * Each call rebuilds the adapter and flips the layout: no adapter or layout 2 gives 1, and
     * layout 1 gives 2, so the first call gives 1, the next tap 2 and the tap after that 1 again.
     */
    private void setupList() {
        // toggles between list (1) and grid (2) layout
        int column = (adapter == null ? null : adapter.getLayoutType()) != null &&
                adapter.getLayoutType() == 1 ? 2 : 1;
        // Column 1 uses a vertical list and shows the grid icon for the next tap; column 2 uses a
        // three-span grid and shows the list icon.
        if (column == 1) {
            ((RecyclerView) findCachedView(R.id.rvImages)).setLayoutManager(new LinearLayoutManager
                    (this));
            ((AppCompatImageView) findCachedView(R.id.ivList)).setImageResource(R.drawable.ic_grid);
        } else {
            ((RecyclerView) findCachedView(R.id.rvImages)).setLayoutManager(new GridLayoutManager
                    (this, 3));
            ((AppCompatImageView) findCachedView(R.id.ivList)).setImageResource(R.drawable.ic_list);
        }
        adapter = new HomeImagesAdapter(
                images, hasVirtualTour, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                // With 5 photos plus the tour the list has 6 entries, so position 5 opens the tour
                // in WebviewActivity.
                if (hasVirtualTour && position == images.size() - 1) {
                    Intent intent = new Intent(context,
                            WebviewActivity.class);
                    intent.putExtra("title", "Virtual Tour");
                    intent.putExtra("web_url", virtualTourUrl);
                    startActivity(intent);
                    return Unit.INSTANCE;
                }
                // The viewer gets a copy without the placeholder, so in the 5-photo example it
                // receives 5 images, and a tapped position such as 2 still points at the same
                // photo.
                ArrayList<String> newImages = new ArrayList<>();
                newImages.addAll(images);
                if (hasVirtualTour)
                    newImages.remove(images.size() - 1);
                Intent intent = new Intent(HomeImagesActivity.this,
                        ViewHomeImagesActivity.class);
                intent.putExtra("pos", (int) position);
                intent.putStringArrayListExtra("images", newImages);
                startActivity(intent);
                return Unit.INSTANCE;
            }
        });
        // The adapter stores the current layout so the next setupList call can read it and flip
        // it.
        adapter.setLayoutType(column);
        ((RecyclerView) findCachedView(R.id.rvImages)).setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.ivShare:
                if (HOApp.getInstance().getPrefs().getBoolean("user_login", false)) {
                    // Sharing also requires login; the dialog receives the home id.
                    new ZenbeTiaDialog(HomeImagesActivity.this, homeId).show();
                } else {
                    UiHelper.showLoginDialog(HomeImagesActivity.this, getString(R
                            .string.please_login_to_use_all_app_features));
                }
                break;
            case R.id.ivList:
                // Each tap rebuilds the adapter in the other layout.
                setupList();
                break;

            case R.id.ivSaveListing:
                saveListing();
                break;
        }
    }

    // lets SaveListingCallback retry the request
    public static void triggerSaveListing(HomeImagesActivity activity) {
        activity.saveListing();
    }

    /**
     * Exposes the inherited context field to SaveListingCallback.
     */
    public static Context getContext(HomeImagesActivity activity) {
        return activity.context;
    }

    /**
     * Returns the view with the given id and caches each one it finds; a null result is not
     * cached, so a later call searches again.
     */
    public View findCachedView(int n) {
        Map viewCache;
        View view;
        if ((view = (View)(viewCache = this.viewCache).get(n)) == null) {
            View view2;
            if ((view2 = this.findViewById(n)) == null) {
                view = null;
            } else {
                view = view2;
                viewCache.put(n, view2);
            }
        }

        return view;
    }
}
