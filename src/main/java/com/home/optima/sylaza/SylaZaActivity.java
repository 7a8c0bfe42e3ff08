/*
 * Shows a list of NewHome entries fetched for the signed-in user, lets the user pick entries in an
 * edit mode and remove them on the server, and opens listing or map screens for an entry. The
 * homes list is shared with the adapter, and selectedIds holds positions in that list as strings.
 * loadSylaZa rebuilds both, removeSelectedHomes reads them, and RemoveCallback writes the removal
 * result back into them. Edit mode is the selected state of the toolbar's right icon. onClick,
 * onBackPressed and RemoveCallback each switch that state together with the adapter's edit mode
 * and the visibility of the button row and back icon.
 */
package com.home.optima.sylaza;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.auth.LoginActivity;
import com.home.optima.home.HomeActivity;
import com.home.optima.home.SylaZaOnMapActivity;
import com.home.optima.pojo.NotificationCount.NotificationCount;
import com.home.optima.pojo.NotificationCount.NotificationResult;
import com.home.optima.pojo.sylaza.NewHome;
import com.home.optima.pojo.sylaza.SylaZaResult;

import callback.ActionListener;
import app.listeners.HomeActionListener;

import java.util.ArrayList;
import java.util.HashMap;

import app.sylaza.SylaZaAdapter;
import app.sylaza.RetryRemoveCallback;

import api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.PreferenceStore;
import app.util.UiHelper;

public class SylaZaActivity extends BaseActivity implements View.OnClickListener, HomeActionListener {
    /**
     * Built in setupViews over this same homes list, so any change to homes must be followed by a
     * notify call for the rows to redraw.
     */
    SylaZaAdapter adapter;
    ArrayList<NewHome> homes = new ArrayList<>();
    /**
     * Positions into homes as decimal strings, in the order the user picked them. They hold only
     * while homes is unchanged, which is why every reload and every successful removal clears
     * them.
     */
    ArrayList<String> selectedIds = new ArrayList<>();
    private RecyclerView homesList;
    ImageView selectButton;
    ImageView backButton;
    private RecyclerView.LayoutManager layoutManager;
    LinearLayout buttonsLayout;
    private Button deleteButton;
    private Button deleteAllButton;
    private TextView listedNowText;
    private TextView listedTodayText;
    private TextView homeOfDayText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_homes);

        PreferenceStore store = HOApp.getInstance().getPrefs();
        boolean isLogin = store.getBoolean("user_login", false);
        // Without the user_login flag the activity hands off to LoginActivity and returns before
        // setupViews, so no view field is bound in that case.
        if (!isLogin) {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
            finish();
            return;
        }

        setupViews();
        loadSylaZa();
    }

    private void loadSylaZa() {
        // When offline, the prompt's retry calls this method again and closing it finishes the
        // activity; either way this call stops here without a request.
        if (!UiHelper.checkNetwork(context, new ActionListener() {
            @Override
            public void onTryAgain() {
                loadSylaZa();
            }

            @Override
            public void onClose() {
                finish();
            }
        })) {
            return;
        }
        UiHelper.showProgressLoader(context);
        PreferenceStore store = HOApp.getInstance().getPrefs();
        HashMap<String, String> params = new HashMap<>();
        // A missing user_id is sent as an empty string rather than left out.
        params.put("UserId", store.getString("user_id", ""));
        ApiClient.getService().getSylaZa(params).enqueue(new Callback<SylaZaResult>() {
            @Override
            public void onFailure(Call<SylaZaResult> call, Throwable t) {
                UiHelper.handleRequestError(context, t, new ActionListener() {
                    @Override
                    public void onTryAgain() {
                        loadSylaZa();
                    }

                    @Override
                    public void onClose() {
                        finish();
                    }
                });
            }

            @Override
            public void onResponse(Call<SylaZaResult> call, Response<SylaZaResult> response) {
                UiHelper.dismissProgressLoader();
                if (response.isSuccessful()) {
                    if (response.body().getResultFlag() == 1) {
                        homes.clear();
                        // Selections are cleared with the list because their positions would point
                        // into the old data.
                        selectedIds.clear();
                        homes.addAll(response.body().getData().getSylaZa());
                        adapter.notifyDataSetChanged();
                    } else {
                        UiHelper.showMessage(context, response.body().getMessage());
                    }
                } else {
                    showErrorResponse(response.errorBody());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are refreshed on every resume, not only at creation, so coming back from a
        // listing screen updates them.
        loadNotificationCounts2();
    }

    private void loadNotificationCounts2() {
        // Unlike loadSylaZa, an offline check or a failed request just skips the refresh with no
        // prompt.
        if (!UiHelper.isNetworkConnected(context)) {
            return;
        }
        final PreferenceStore store = HOApp.getInstance().getPrefs();
        HashMap<String, String> params = new HashMap<>();
        params.put("UserId", store.getString("user_id", ""));
        ApiClient.getService().getNotificationCount(params).enqueue(new Callback<NotificationResult>() {
            @Override
            public void onFailure(Call<NotificationResult> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<NotificationResult> call, Response<NotificationResult> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultFlag() == 1) {
                        // Nothing below is updated, including the listing texts and the stored
                        // home_worth_count, unless both of these count views exist;
                        // homeWorthCountView alone may be missing.
                        if (newHomeCountView == null || savedHomeCountView == null) {
                            return;
                        }
                        NotificationCount counts = response.body().getNotificationCount();
                        if (newHomeCountView != null) {
                            newHomeCountView.setText(String.valueOf(counts.getNewHomeCount()));
                            // A zero count hides its badge, so 0 gives GONE while 3 shows "3".
                            newHomeCountView.setVisibility(
                                    (counts.getNewHomeCount() == 0) ? View.GONE : View.VISIBLE);
                        }
                        if (savedHomeCountView != null) {
                            savedHomeCountView.setText(String.valueOf(counts.getSearchManagerCount()));
                            savedHomeCountView.setVisibility(
                                    (counts.getSearchManagerCount() == 0) ? View.GONE : View.VISIBLE);
                        }
                        if (homeWorthCountView != null) {
                            homeWorthCountView.setText(String.valueOf(counts.getHomeWorthCount()));
                            homeWorthCountView.setVisibility(
                                    (counts.getHomeWorthCount() == 0) ? View.GONE : View.VISIBLE);
                        }
                        // The listed_now and listed_today strings are format patterns that take
                        // the count as their argument.
                        listedNowText.setText(
                                String.format(getString(R.string.listed_now), counts.getNowListingCount()));
                        listedTodayText.setText(
                                String.format(getString(R.string.listed_today), counts.getTodayListingCount()));
                        // The home worth count is also kept in preferences under home_worth_count.
                        store.putInt("home_worth_count", counts.getHomeWorthCount());
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDelete:
                // Deletion runs only from the dialog's yes button; the no button only dismisses
                // the dialog.
                UiHelper.showConfirmDialog(context, getString(R.string.are_you_sure_want_to_delete_sel_saved_homes),
                        this::onDeleteConfirmed, SylaZaActivity::onDeleteCancelled,
                        getString(R.string.yes), getString(R.string.no));
                break;
            case R.id.btnDeleteAll:
                UiHelper.showConfirmDialog(context, getString(R.string.are_you_sure_want_to_delete_all_new_homes),
                        this::onDeleteAllConfirmed, SylaZaActivity::onDeleteAllCancelled,
                        getString(R.string.yes), getString(R.string.no));
                break;
            case R.id.ivBack:
                // Reuses the right icon's click handling. The back icon is visible only in edit
                // mode, so this takes the branch that leaves it.
                selectButton.performClick();
                break;
            case R.id.ivRight:
                // Entering edit mode shows the delete buttons and back icon, and leaving hides
                // them. Both paths rebind every row in the new mode.
                if (selectButton.isSelected()) {
                    selectButton.setSelected(false);
                    adapter.setEditMode(false);
                    adapter.notifyDataSetChanged();
                    buttonsLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.GONE);
                } else {
                    backButton.setVisibility(View.VISIBLE);
                    buttonsLayout.setVisibility(View.VISIBLE);
                    selectButton.setSelected(true);
                    adapter.setEditMode(true);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tvListedNow:
                // These tabs pass listing type 1 or 2 with no selected entry, so no region extras
                // are sent.
                openHomeScreen(null, 1, false);
                break;
            case R.id.tvListedToday:
                openHomeScreen(null, 2, false);
                break;
            case R.id.tvHodView:
                // The third tab stays on this screen and reloads its list instead of opening
                // another one.
                highlightTab(3);
                loadSylaZa();
                break;
            default:
                break;
        }
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        // An empty selection is reported instead of sending a request with no region IDs.
        if (selectedIds.size() == 0) {
            UiHelper.showMessage(context, getString(R.string.please_select_at_least_one_home_to_delete));
            return;
        }
        removeSelectedHomes();
    }

    private static void onDeleteCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onDeleteAllConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        selectedIds.clear();
        // Marks every row selected and records each position, so 3 homes give selectedIds "0",
        // "1", "2". Clearing first keeps earlier picks from being listed twice.
        for (int i = 0; i < homes.size(); i++) {
            selectedIds.add(String.valueOf(i));
            homes.get(i).setSelected(true);
        }
        adapter.notifyDataSetChanged();
        // Only true when homes is empty.
        if (selectedIds.size() == 0) {
            UiHelper.showMessage(context, getString(R.string.please_select_at_least_one_home_to_delete));
            return;
        }
        removeSelectedHomes();
    }

    private static void onDeleteAllCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();

    }

    private void openHomeScreen(Integer selIndex, int listing, boolean isMap) {
        // The map flag picks the target screen; the other extras are the same for both.
        Intent intent = new Intent(context, isMap ? SylaZaOnMapActivity.class : HomeActivity.class);
        // With no position, only the city, coordinates and listing type are sent.
        if (selIndex != null) {
            intent.putExtra("region_id", homes.get(selIndex).getRegionID());
            intent.putExtra("home_search_date", homes.get(selIndex).getNHomeSearchDate());
        }
        intent.putExtra("city", city);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("extra_listing_type", listing);
        startActivity(intent);
    }

    final void removeSelectedHomes() {
        // When the network check fails, nothing is sent and the method returns.
        if (!UiHelper.checkNetwork(context, new RetryRemoveCallback(this))) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        // Each ID gets a leading comma and the first comma is cut off below. For example,
        // positions "0" and "2" whose entries have region IDs 11 and 42 give ",11,42", which is
        // sent as "11,42". IDs follow the order of selection, not list order.
        for (int i = 0; i < selectedIds.size(); i++) {
            ids.append(",");
            ids.append(homes.get(Integer.valueOf(selectedIds.get(i))).getRegionID());
        }
        UiHelper.showProgressLoader(context);
        PreferenceStore store = HOApp.getInstance().getPrefs();
        HashMap<String, String> params = new HashMap<>();
        params.put("UserId", store.getString("user_id", ""));
        // With no selection the builder is empty and RegionIDs is sent as an empty string.
        params.put("RegionIDs", (ids.toString().startsWith(",") ? ids.toString().substring(1) : ids.toString()));
        // RemoveCallback applies the reply and drops the chosen rows only when the server reports
        // success.
        ApiClient.getService().removeSylaZa(params).enqueue(new RemoveCallback(this));
    }

    /**
     * Static form of removeSelectedHomes, which resends from the activity's current selection.
     */
    public static void retryRemoveHomes(SylaZaActivity activity) {
        activity.removeSelectedHomes();
    }

    @Override
    public void onNewHomeClick(int position) {
        // Entries with no new homes ignore this click.
        if (homes.get(position).getNewHome() > 0) {
            openHomeScreen(position, 1, false);
        }
    }

    @Override
    public void onViewClick(int position) {
        openHomeScreen(position, 3, false);
    }

    @Override
    public void onMapClick(int position) {
        // Opens the map with listing type 1 when the entry has new homes, else with type 2.
        openHomeScreen(position, (homes.get(position).getNewHome() > 0)
                ? 1 : 2, true);
    }

    @Override
    public void onListedClick(int position) {
        openHomeScreen(position, 2, false);
    }

    private void setupViews() {
        bindViews();
        selectedTab = 2;
        updateTabSelection();
        ViewGroup toolbar = setupToolbar(getString(R.string.new_listings));
        backButton = toolbar.findViewById(R.id.ivBack);
        backButton.setVisibility(View.GONE);
        selectButton = toolbar.findViewById(R.id.ivRight);
        selectButton.setVisibility(View.INVISIBLE);
        selectButton.setImageResource(R.drawable.ic_select_selector);
        deleteButton = findViewById(R.id.btnDelete);
        deleteAllButton = findViewById(R.id.btnDeleteAll);
        listedNowText = findViewById(R.id.tvListedNow);
        listedTodayText = findViewById(R.id.tvListedToday);
        homeOfDayText = findViewById(R.id.tvHodView);
        buttonsLayout = findViewById(R.id.llButtons);
        selectButton.setVisibility(View.VISIBLE);
        homesList = findViewById(R.id.rvHomes);
        homesList = findViewById(R.id.rvHomes);
        homesList.setHasFixedSize(true);
        // The third tab starts highlighted, matching the list this screen loads first.
        homeOfDayText.setSelected(true);
        layoutManager = new LinearLayoutManager(this);
        homesList.setLayoutManager(layoutManager);
        adapter = new SylaZaAdapter(context, homes);
        homesList.setAdapter(adapter);
        // Row clicks and selections come back through this activity's HomeActionListener methods.
        adapter.setListener(this);
        deleteButton.setOnClickListener(this);
        deleteAllButton.setOnClickListener(this);
        selectButton.setOnClickListener(this);
        listedNowText.setOnClickListener(this);
        listedTodayText.setOnClickListener(this);
        homeOfDayText.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onItemSelect(int position) {
        homes.get(position).setSelected(!homes.get(position).isSelected());
        if (homes.get(position).isSelected()) {
            // Positions are kept as strings so that remove below matches by value; on an Integer
            // list, remove with an int would drop by index instead.
            selectedIds.add(String.valueOf(position));
        } else {
            selectedIds.remove(String.valueOf(position));
        }
        // Only this row is rebound, unlike mode changes, which redraw all rows.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves edit mode, and the exit confirmation appears only outside it.
        if (selectButton.isSelected()) {
            selectButton.setSelected(false);
            adapter.setEditMode(false);
            adapter.notifyDataSetChanged();
            buttonsLayout.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
        } else {
            this.showExitConfirmation();
        }
    }

    private void highlightTab(int listing) {
        // One of the three tabs is marked for listing 1, 2 or 3; any other value clears all three.
        listedNowText.setSelected(listing == 1);
        listedTodayText.setSelected(listing == 2);
        homeOfDayText.setSelected(listing == 3);
    }
}
