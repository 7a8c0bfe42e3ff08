/*
 * Shows the user's saved homes split into Active, Sold, Sold Conditional and Other tabs, and lets
 * the user comment on, love, mark interest in, open or delete them. The full server list lives in
 * allHomes; distributeHomes sorts it into the four tab lists and hands the selected tab's list to
 * the adapter, which was built with displayedHomes and selectedIds. Row actions arrive through the
 * HomeListener methods as positions in displayedHomes. Each server call is enqueued with one of
 * the callback classes, which update these lists and views when the reply arrives. Each request
 * first checks the network and registers a retry task if it is offline.
 */
package com.home.optima.savedhomes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;

import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.home.HomeDetailsActivity;
import com.home.optima.pojo.savedhomes.SavedHome;
import com.home.optima.pojo.savedhomes.SavedHomesResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import callback.ActionListener;
import app.listeners.HomeListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tasks.CommentRetryTask;
import tasks.InterestedRetryTask;
import tasks.RemoveRetryTask;

import app.util.PreferenceStore;
import app.util.UiHelper;

public class SavedHomesActivity extends BaseActivity implements View.OnClickListener, HomeListener {

    private ImageView backIcon;
    LinearLayout buttonsLayout;
    /**
     * Set by showCommentDialog and dismissed by CommentCallback when the request ends; it is null
     * until the first dialog is opened.
     */
    Dialog commentDialog;

    SavedHomesAdapter adapter;

    /**
     * Toolbar icon whose selected state records whether multi-select mode is on; the back-press
     * and click handlers read it.
     */
    ImageView selectToggle;

    private TextView activeTab;
    private TextView soldTab;
    private TextView soldCondTab;
    private TextView otherTab;

    /**
     * Every saved home from the server; distributeHomes rebuilds the tab lists from it after
     * loading and after a deletion.
     */
    final ArrayList<SavedHome> allHomes = new ArrayList<>();

    /**
     * Handed to the adapter; every homeIndex from a row or a callback is a position in this list.
     */
    final ArrayList<SavedHome> displayedHomes = new ArrayList<>();
    private final ArrayList<SavedHome> activeHomes = new ArrayList<>();
    private final ArrayList<SavedHome> soldHomes = new ArrayList<>();
    private final ArrayList<SavedHome> soldCondHomes = new ArrayList<>();
    private final ArrayList<SavedHome> otherHomes = new ArrayList<>();

    // Positions in displayedHomes, kept as strings
    final ArrayList<String> selectedIds = new ArrayList<>();

    /**
     * Sends a comment and like value for the home at homeIndex, identified to the server by its
     * search id. If offline it stops and registers a CommentRetryTask with the same arguments.
     * CommentCallback later applies the same values locally.
     */
    final void postComment(int homeIndex, String comments, String userLike)
    {
        if(!UiHelper.checkNetwork(context, new CommentRetryTask(this, homeIndex, comments, userLike)))
            return;
        UiHelper.showProgressLoader(context);
        PreferenceStore prefs = HOApp.getInstance().getPrefs();
        HashMap<String, String> params = new HashMap<>();
        params.put("UserId", prefs.getString("user_id", ""));
        params.put("SearchID", "" + displayedHomes.get(homeIndex).getSearchId());
        // Empty comments or userLike are left out of the request instead of being sent as empty
        // strings, so removing a love-it sends no UserLike key.
        if(!TextUtils.isEmpty(comments))
            params.put("Comments", comments);
        if(!TextUtils.isEmpty(userLike))
            params.put("UserLike", userLike);

        ApiClient.getService().commentOnSavedHome(params)
                .enqueue(new CommentCallback(this, homeIndex, userLike, comments));
    }

    /**
     * Marks tab 1 Active, 2 Sold, 3 Sold Conditional or 4 Other as selected and leaves selection
     * mode. It clears selectedIds because the stored positions would point into the old tab's
     * list.
     */
    private void updateTabSelection(int tab)
    {
        activeTab.setSelected(tab==1);
        soldTab.setSelected(tab==2);
        soldCondTab.setSelected(tab==3);
        otherTab.setSelected(tab==4);
        selectedIds.clear();
        selectToggle.setSelected(false);
        adapter.setSelectionMode(false);
        buttonsLayout.setVisibility(View.GONE);
        backIcon.setVisibility(View.GONE);
    }

    private void clearTabLists()
    {
        activeHomes.clear();
        soldHomes.clear();
        soldCondHomes.clear();
        otherHomes.clear();
    }

    // Sorts the homes into the tab lists by status and shows the list of the selected tab
    final void distributeHomes(List<SavedHome> homes)
    {
        clearTabLists();
        // An empty status goes to Active, "Sold" and "Sold Conditional" in any case go to their
        // own tabs, and any other status goes to Other; for example "sold" lands in soldHomes and
        // "Pending" in otherHomes.
        for(SavedHome home : homes)
        {
            (TextUtils.isEmpty(home.getHomeStatus()) ? activeHomes
                    : (home.getHomeStatus().equalsIgnoreCase("Sold") ? soldHomes
                    : (home.getHomeStatus().equalsIgnoreCase("Sold Conditional") ? soldCondHomes : otherHomes))).add(home);
        }
        // If none of the first three tabs is selected the Other list is shown, so the adapter is
        // always given one list.
        if (activeTab.isSelected())
        {
            adapter.replaceHomes(activeHomes);
        }
        else
        {
            SavedHomesAdapter savedHomesAdapter;
            ArrayList<SavedHome> arrayList;
            if (soldTab.isSelected())
            {
                savedHomesAdapter = adapter;
                arrayList = soldHomes;
            }
            else if (soldCondTab.isSelected())
            {
                savedHomesAdapter = adapter;
                arrayList = soldCondHomes;
            }
            else
            {
                savedHomesAdapter = adapter;
                arrayList = otherHomes;
            }
            savedHomesAdapter.replaceHomes(arrayList);
        }

        // Counts are set after sorting because they read the sizes of the freshly filled lists.
        updateTabCounts();
    }

    /**
     * Fetches the user's saved homes by the user id from preferences. Closing the offline or error
     * prompt finishes the activity, while try again calls this method again.
     */
    private void loadSavedHomes()
    {
        if(!UiHelper.checkNetwork(context, new ActionListener()
        {
            @Override
            public void onTryAgain() {
                loadSavedHomes();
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
        params.put("UserId", prefs.getString("user_id", ""));
        ApiClient.getService().getSavedHomes(params)
                .enqueue(new Callback<SavedHomesResult>() {
                    @Override
                    public void onFailure(Call<SavedHomesResult> call, Throwable t)
                    {
                        UiHelper.handleRequestError(context, t, new ActionListener()
                        {
                            @Override
                            public void onTryAgain() {
                                loadSavedHomes();
                            }

                            @Override
                            public void onClose() {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call<SavedHomesResult> call, Response<SavedHomesResult> response)
                    {
                        UiHelper.dismissProgressLoader();
                        if(response.isSuccessful()) {
                            if(response.body().getResultFlag() == 1) {
                                // Results are appended to allHomes and then sorted into tabs;
                                // distributeHomes also updates the counts.
                                allHomes.addAll(response.body().getData().getResults());
                                distributeHomes(allHomes);
                            } else
                                UiHelper.showMessage(context, response.body().getMessage());
                        } else
                            showErrorResponse(response.errorBody());
                    }
                });
    }

    private void setClickListeners() {
        selectToggle.setOnClickListener(this);
        activeTab.setOnClickListener(this);
        soldTab.setOnClickListener(this);
        soldCondTab.setOnClickListener(this);
        otherTab.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        findViewById(R.id.btnDelete).setOnClickListener(this);
        findViewById(R.id.btnDeleteAll).setOnClickListener(this);
    }

    private void initViews() {
        bindViews();
        selectedTab = 3;
        updateTabSelection();
        ViewGroup toolbar = setupToolbar(getString(R.string.tab_saved));
        // The back icon and select toggle are looked up inside the toolbar that setupToolbar
        // returns; the Active tab starts selected, so the first distributeHomes shows active
        // homes.
        backIcon = (ImageView) toolbar.findViewById(R.id.ivBack);
        backIcon.setVisibility(View.GONE);
        selectToggle = (ImageView) toolbar.findViewById(R.id.ivRight);
        selectToggle.setImageResource(R.drawable.ic_select_selector);
        activeTab = (TextView) findViewById(R.id.tvTabActive);
        soldTab = (TextView) findViewById(R.id.tvTabSold);
        soldCondTab = (TextView) findViewById(R.id.tvTabSoldCond);
        otherTab = (TextView) findViewById(R.id.tvTabOther);
        buttonsLayout = (LinearLayout) findViewById(R.id.llButtons);
        selectToggle.setVisibility(View.VISIBLE);
        activeTab.setSelected(true);
        // setupRecyclerView creates the adapter that the tab and toggle handlers use, before their
        // listeners are attached.
        setupRecyclerView();
        setClickListeners();
    }

    /**
     * Tells the server the user is interested in the home at homeIndex, identified by its search
     * id. If offline it stops and registers an InterestedRetryTask for the same position.
     */
    final void markInterested(int homeIndex)
    {
        if(!UiHelper.checkNetwork(context, new InterestedRetryTask(this, homeIndex)))
            return;
        UiHelper.showProgressLoader(context);
        PreferenceStore prefs = HOApp.getInstance().getPrefs();
        HashMap<String, String> params = new HashMap<>();
        params.put("UserId", prefs.getString("user_id", ""));
        params.put("SearchID", "" + displayedHomes.get(homeIndex).getSearchId());
        ApiClient.getService().interestedInSoldHome(params)
                .enqueue(new InterestedCallback(this, homeIndex));
    }

    private void postCommentAt(int homeIndex, String comments, String userLike) {
        postComment(homeIndex, comments, userLike);
    }

    private void markInterestedAt(int homeIndex) {
        markInterested(homeIndex);
    }

    /**
     * Yes handler of the delete-selected dialog; an empty selection only shows a message and makes
     * no server call.
     */
    private void onConfirmDeleteSelected(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (selectedIds.size() == 0) {
            UiHelper.showMessage(context, getString(R.string.please_select_at_least_one_home_to_delete));
        } else {
            removeSelectedHomes();
        }
    }

    private static void onCancelDelete(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Selects every position in displayedHomes, so "all" means all homes of the current tab; three
     * rows give "0","1","2". The adapter is refreshed so the rows show as selected, and an empty
     * tab only produces the message.
     */
    private void onConfirmDeleteAll(DialogInterface dialog, int which) {
        dialog.dismiss();
        selectedIds.clear();
        for (int i = 0; i < displayedHomes.size(); i++) {
            selectedIds.add(String.valueOf(i));
        }
        adapter.notifyDataSetChanged();
        if (selectedIds.size() == 0) {
            UiHelper.showMessage(context, getString(R.string.please_select_at_least_one_home_to_delete));
        } else {
            removeSelectedHomes();
        }
    }

    private static void onCancelDeleteAll(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Sends the search ids of the selected rows as one comma-separated value; if offline it stops
     * and registers a RemoveRetryTask.
     */
    final void removeSelectedHomes()
    {
        if(!UiHelper.checkNetwork(context, new RemoveRetryTask(this)))
            return;
        StringBuilder searchIds = new StringBuilder();
        // Each id gets a leading comma that is dropped afterwards: positions "0" and "2" with
        // search ids 11 and 15 build ",11,15" and send "11,15"; an empty selection sends an empty
        // string.
        for(int i = 0; i < selectedIds.size(); i++)
        {
            searchIds.append(",");
            searchIds.append(displayedHomes.get(Integer.parseInt(selectedIds.get(i))).getSearchId());
        }

        UiHelper.showProgressLoader(context);
        HOApp.getInstance().getPrefs();
        HashMap<String, String> params = new HashMap<>();
        params.put("SearchIds", searchIds.toString().startsWith(",") ? searchIds.toString().substring(1) : searchIds.toString());
        ApiClient.getService().removeSavedHomes(params)
                .enqueue(new RemoveHomesCallback(this));
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvHomes);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SavedHomesAdapter(context, displayedHomes, selectedIds);
        recyclerView.setAdapter(adapter);
        // Row actions come back to this activity through the listener set here, as HomeListener
        // calls carrying positions in displayedHomes.
        adapter.setActionListener(this);
    }

    /**
     * Shows the total in savedHomeCountView and labels each tab from str_count with the tab name
     * and the size of its list.
     */
    private void updateTabCounts()
    {
        savedHomeCountView.setText(String.valueOf(allHomes.size()));
        activeTab.setText(String.format(getString(R.string.str_count), getString(R.string.tab_active), activeHomes.size()));
        soldTab.setText(String.format(getString(R.string.str_count), getString(R.string.tab_sold), soldHomes.size()));
        soldCondTab.setText(String.format(getString(R.string.str_count), getString(R.string.tab_sold_cond), soldCondHomes.size()));
        otherTab.setText(String.format(getString(R.string.str_count), getString(R.string.tab_other), otherHomes.size()));
    }

    /**
     * Static entry points that forward to the activity's methods with the same arguments.
     */
    public static void callRemoveSelected(SavedHomesActivity activity) {
        activity.removeSelectedHomes();
    }

    public static void callMarkInterested(SavedHomesActivity activity, int i) {
        activity.markInterestedAt(i);
    }

    public static void callPostComment(SavedHomesActivity activity, int i, String comments, String userLike) {
        activity.postCommentAt(i, comments, userLike);
    }

    @Override
    public void onInterested(int homeIndex) {
        markInterested(homeIndex);
    }

    /**
     * An empty HomeID marks the home as archived, and its SoldHomeId is then passed as home_id
     * instead; the activity's latitude and longitude are passed along.
     */
    @Override
    public void openHomeDetails(int homeIndex)
    {
        Intent intent = new Intent(context, HomeDetailsActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("is_archived", TextUtils.isEmpty(displayedHomes.get(homeIndex).getHomeID()));
        intent.putExtra("home_id", TextUtils.isEmpty(displayedHomes.get(homeIndex).getHomeID())
                ? displayedHomes.get(homeIndex).getSoldHomeId() : displayedHomes.get(homeIndex).getHomeID());
        startActivity(intent);
    }

    /**
     * Opens a full-screen comment dialog prefilled with the home's existing comment, with the
     * cursor at its end.
     */
    @Override
    public void showCommentDialog(final int homeIndex)
    {
        commentDialog = new Dialog(this, R.style.dialogTheme);
        commentDialog.requestWindowFeature(1);
        commentDialog.setContentView(R.layout.dialog_comment);
        commentDialog.getWindow().setBackgroundDrawableResource(R.color.semi_transparent);
        commentDialog.getWindow().setLayout(-1, -1);
        commentDialog.show();
        final EditText commentField = (EditText) commentDialog.findViewById(R.id.etComment);
        if (!TextUtils.isEmpty(displayedHomes.get(homeIndex).getComments()))
        {
            commentField.setText(displayedHomes.get(homeIndex).getComments());
            commentField.setSelection(displayedHomes.get(homeIndex).getComments().length());
        }
        ((Button) commentDialog.findViewById(R.id.btnSubmit)).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Blank or whitespace-only text is rejected, but a valid comment is sent
                // untrimmed.
                if (TextUtils.isEmpty(commentField.getText().toString().trim()))
                {
                    UiHelper.showMessage(context, "please add comment");
                    return;
                }
                // The current love-it state is resent unchanged: rank "10-Love It" sends "10", and
                // anything else sends an empty like, which postComment leaves out.
                postComment(homeIndex, commentField.getText().toString(), "10-Love It".equals(displayedHomes.get(homeIndex).getUserRank()) ? "10" : "");
                ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(commentField.getWindowToken(), 0);
            }
        });
        commentDialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Closing only dismisses the dialog and sends nothing.
                commentDialog.dismiss();
                ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(commentField.getWindowToken(), 0);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first leaves selection mode if it is on; only when it is off does it ask whether to
        // exit.
        if (selectToggle.isSelected())
        {
            selectToggle.setSelected(false);
            adapter.setSelectionMode(false);
            adapter.notifyDataSetChanged();
            buttonsLayout.setVisibility(View.GONE);
            backIcon.setVisibility(View.GONE);
            return;
        }
        showExitConfirmation();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnDelete:
                SavedHomesActivity activity = this;
                UiHelper.showConfirmDialog(context, getString(R.string.are_you_sure_want_to_delete_sel_saved_homes),
                        (dialog, which) -> activity.onConfirmDeleteSelected(dialog, which),
                        (dialog, which) -> onCancelDelete(dialog, which),
                        getString(R.string.yes), getString(R.string.no));
                return;
            case R.id.btnDeleteAll:
                SavedHomesActivity activity1 = this;
                UiHelper.showConfirmDialog(context, getString(R.string.are_you_sure_want_to_delete_all_saved_homes),
                        (dialog, which) -> activity1.onConfirmDeleteAll(dialog, which),
                        (dialog, which) -> onCancelDeleteAll(dialog, which),
                        getString(R.string.yes), getString(R.string.no));
                return;
            case R.id.ivBack:
                // The back icon is only visible during selection mode, so clicking it runs the
                // toggle branch below, which turns the mode off.
                selectToggle.performClick();
                return;
            case R.id.ivRight:
                // The selection is cleared both when entering and when leaving selection mode, so
                // each session starts empty.
                selectedIds.clear();
                if (selectToggle.isSelected())
                {
                    selectToggle.setSelected(false);
                    adapter.setSelectionMode(false);
                    adapter.notifyDataSetChanged();
                    buttonsLayout.setVisibility(View.GONE);
                    backIcon.setVisibility(View.GONE);
                    return;
                }
                buttonsLayout.setVisibility(View.VISIBLE);
                backIcon.setVisibility(View.VISIBLE);
                selectToggle.setSelected(true);
                adapter.setSelectionMode(true);
                adapter.notifyDataSetChanged();
                return;
            case R.id.tvTabActive:
                // updateTabSelection resets the selection before the new tab's list replaces the
                // displayed one, because old positions would not match the new list.
                updateTabSelection(1);
                adapter.replaceHomes(activeHomes);
                return;
            case R.id.tvTabOther:
                updateTabSelection(4);
                adapter.replaceHomes(otherHomes);
                return;
            case R.id.tvTabSold:
                updateTabSelection(2);
                adapter.replaceHomes(soldHomes);
                return;
            case R.id.tvTabSoldCond:
                updateTabSelection(3);
                adapter.replaceHomes(soldCondHomes);
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_homes);
        initViews();
        // loadSavedHomes runs after initViews because its reply calls distributeHomes, which needs
        // the tabs and the adapter.
        loadSavedHomes();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadNotificationCounts();
    }

    @Override
    public void toggleSelection(int homeIndex) {
        // Positions are stored as strings, so remove uses the String overload and removes that
        // value instead of the element at that index; toggling row 5 twice adds and then removes
        // "5".
        if (selectedIds.contains(String.valueOf(homeIndex))) {
            selectedIds.remove(String.valueOf(homeIndex));
        } else {
            selectedIds.add(String.valueOf(homeIndex));
        }
        adapter.notifyItemChanged(homeIndex);
    }

    /**
     * Toggles love-it and keeps the current comment: any rank other than "10-Love It", including
     * none, sends "10", and "10-Love It" sends an empty like, which CommentCallback then stores as
     * an empty rank.
     */
    @Override
    public void onLoveIt(int homeIndex) {
        String comments;
        String userLike;
        if (TextUtils.isEmpty(displayedHomes.get(homeIndex).getUserRank())
                || !displayedHomes.get(homeIndex).getUserRank().equals("10-Love It")) {
            comments = displayedHomes.get(homeIndex).getComments();
            userLike = "10";
        } else {
            comments = displayedHomes.get(homeIndex).getComments();
            userLike = "";
        }
        postComment(homeIndex, comments, userLike);
    }
}
