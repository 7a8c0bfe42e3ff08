/*
 * Shows two titled lists of regions returned by a community-people request for one location.
 * onCreate inflates the layout and runs initViews, which binds each RecyclerView to an adapter
 * over its own list field. Only then does it set the coordinates from the intent extras and start
 * loadCommunityData, whose callback fills those lists and their headers in place. The activity is
 * also the Html.ImageGetter for the footer text, so the footer's image tag is drawn by
 * getDrawable.
 */
package com.home.optima.community;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.pojo.community.CommunityResult;
import com.home.optima.pojo.community.Region;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import callback.ActionListener;
import api.ApiClient;
import adapters.RegionAdapter;

import app.util.PreferenceStore;
import app.util.UiHelper;

public class CommunityActivity extends BaseActivity implements Html.ImageGetter {

    private TextView title1;
    private TextView footerText;
    private RecyclerView recycler1;
    private TextView title2;
    private RecyclerView recycler2;
    /**
     * The activity owns these lists and shares them with the adapters; the response callback
     * appends to them and then notifies the matching adapter.
     */
    private List<Region> regions1 = new ArrayList<>();
    private List<Region> regions2 = new ArrayList<>();
    protected RegionAdapter adapter1;
    protected RegionAdapter adapter2;

    /**
     * Checks connectivity, shows the loader, then posts the user id and coordinates. On success,
     * data entry 0 fills the first title and list, entry 1 fills the second, and any further
     * entries are ignored. Both the offline prompt and a failed request offer retry, which reruns
     * this method, or close, which finishes the activity.
     */
    private void loadCommunityData() {

        // A false result from checkNetwork stops the load here, and the listener passed in decides
        // what happens next.
        if (!UiHelper.checkNetwork(context, new ActionListener() {
            @Override
            public void onTryAgain() {
                loadCommunityData();
            }

            @Override
            public void onClose() {
                finish();
            }
        }))
            return;

        UiHelper.showProgressLoader(context);
        PreferenceStore prefs = HOApp.getInstance().getPrefs();
        HashMap<String, String> params = new HashMap<>();
        // An unset user id is sent as an empty string rather than left out.
        params.put("UserId", prefs.getString("user_id", ""));
        params.put("Latitude", String.valueOf(latitude));
        params.put("Longitude", String.valueOf(longitude));

        ApiClient.getService().getCommunityPeople(params).enqueue(new Callback<CommunityResult>() {
            @Override
            public void onResponse(Call<CommunityResult> call, final Response<CommunityResult> response) {
                // The loader is dismissed before any branch, so it closes on every response
                // outcome.
                UiHelper.dismissProgressLoader();
                if (response.isSuccessful()) {
                    // Any result flag other than 1 shows the body's message and leaves both lists
                    // unchanged.
                    if (response.body().getResultFlag() == 1) {
                        if (response.body().getData().size() > 0) {
                            title1.setText(response.body().getData().get(0).getTopHeader());
                            regions1.addAll(response.body().getData().get(0).getRegions());
                            adapter1.notifyDataSetChanged();
                        }
                        // With exactly one entry only the first section is filled, and the second
                        // is left as it was.
                        if (response.body().getData().size() > 1) {
                            title2.setText(response.body().getData().get(1).getTopHeader());
                            regions2.addAll(response.body().getData().get(1).getRegions());
                            adapter2.notifyDataSetChanged();
                        }
                    } else
                        UiHelper.showMessage(context, response.body().getMessage());
                } else
                    showErrorResponse(response.errorBody());
            }

            @Override
            public void onFailure(Call<CommunityResult> call, Throwable t) {
                UiHelper.handleRequestError(context, t, new ActionListener() {
                    @Override
                    public void onTryAgain() {
                        loadCommunityData();
                    }

                    @Override
                    public void onClose() {
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Must run before loadCommunityData, because the response callback writes to the title views
     * and adapters created here.
     */
    private void initViews() {
        setupToolbar(getString(R.string.people));
        footerText = findViewById(R.id.tvFooterText);
        title1 = findViewById(R.id.tvTitle1);
        recycler1 = findViewById(R.id.rvCommunity1);
        title2 = findViewById(R.id.tvTitle2);
        recycler2 = findViewById(R.id.rvCommunity2);

        recycler1.setLayoutManager(new LinearLayoutManager(this));
        adapter1 = new RegionAdapter(context, regions1);
        recycler1.setAdapter(adapter1);
        // adapter1 is flagged primary and adapter2 is not; that flag is the only difference in how
        // the two are set up here.
        adapter1.setPrimary(true);

        recycler2.setLayoutManager(new LinearLayoutManager(this));
        adapter2 = new RegionAdapter(context, regions2);
        recycler2.setAdapter(adapter2);
        adapter2.setPrimary(false);

        // Both lists have nested scrolling turned off.
        recycler1.setNestedScrollingEnabled(false);
        recycler2.setNestedScrollingEnabled(false);

        // Passing this activity as the image getter makes the img tag call getDrawable; the null
        // tag handler leaves unknown tags to the default handling.
        Spanned spanned = Html.fromHtml("<p><img src ='info.png'> Results may incorporate or adapt data from Statistics Canada. Data is provided on an \u201cas is\u201d basis with the permission of Statistics Canada and any such use does not constitute an endorsement by Statistics Canada of HomeOptima and/or th\u2026</p>", CommunityActivity.this, null);
        footerText.setText(spanned);
    }

    /**
     * Ignores source and returns the same info icon for every image, wrapped in a
     * LevelListDrawable at level 0. Its bounds are a quarter larger than the icon's intrinsic
     * size, using integer division: a 40x40 icon gets 50x50 bounds and a 30x30 one gets 37x37.
     */
    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable drawable = new LevelListDrawable();
        Drawable empty = getResources().getDrawable(R.drawable.info_blue);
        drawable.addLevel(0, 0, empty);
        drawable.setBounds(0, 0, empty.getIntrinsicWidth() + empty.getIntrinsicWidth() / 4, empty.getIntrinsicHeight() + empty.getIntrinsicHeight() / 4);
        return drawable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community);

        initViews();

        // Missing extras fall back to currentLat and currentLng. These are set before the load
        // starts because the request reads latitude and longitude.
        latitude = getIntent().getDoubleExtra("latitude", currentLat);
        longitude = getIntent().getDoubleExtra("longitude", currentLng);
        loadCommunityData();
    }
}
