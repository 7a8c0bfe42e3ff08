/*
 * Handles the reply to one home search started by SearchHomeActivity and fills that activity's
 * result sections. It reaches the activity's private list, adapter and context through the
 * activity's static accessors. Each reply first empties the sections and refreshes the list, then
 * on a flag of 1 appends one section per result group. Other flags show the server message, and
 * HTTP errors go to the activity's error display. Transport failures that are not cancellations go
 * to the shared error handler with a runnable that can repeat the same search text.
 */
package com.home.optima.home;

import android.content.Context;

import com.home.optima.pojo.search.Data;
import com.home.optima.pojo.search.SearchListing;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import model.SearchSection;

import retry.SearchCallbackRunnable;

import app.util.UiHelper;

public final class SearchCallback implements Callback<SearchListing> {
    final SearchHomeActivity activity;
    /**
     * Kept so a retry repeats exactly this text rather than whatever the field holds later.
     */
    final String searchText;

    SearchCallback(SearchHomeActivity activity, String searchText) {
        this.activity = activity;
        this.searchText = searchText;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<SearchListing> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        // A search replaced by a newer one is cancelled; that is no error to report.
        if (call.isCanceled())
            return;
        UiHelper.handleRequestError(SearchHomeActivity.getActivityContext(activity), th, new SearchCallbackRunnable(activity, searchText));
    }

    /**
     * Static entry for retries; it passes through reSearch's null checks and then starts a fresh
     * search, which cancels any call still pending.
     */
    public static void retrySearch(SearchHomeActivity activity, String searchText) {
        reSearch(activity, searchText);
    }

    private static final void reSearch(SearchHomeActivity activity, String searchText) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(searchText, "$searchText");
        SearchHomeActivity.searchFor(activity, searchText);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<SearchListing> call, Response<SearchListing> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        UiHelper.dismissProgressLoader();
        // Clearing before the success check means stale results vanish even when this reply is an
        // error.
        if (SearchHomeActivity.getSearchSections(activity) != null)
            SearchHomeActivity.getSearchSections(activity).clear();
        if (SearchHomeActivity.getResultAdapter(activity) != null)
            SearchHomeActivity.getResultAdapter(activity).notifyDataSetChanged();
        if (response.isSuccessful()) {
            SearchListing body = response.body();
            // Success needs a body whose flag is non-null and equal to 1; a null flag falls to the
            // message branch.
            if (body != null && true == (body.getResultFlag() != null && body.getResultFlag() == 1)) {
                SearchListing body3 = response.body();
                Intrinsics.checkNotNull(body3);
                Data data = body3.getData();
                // Six sections are appended in a fixed order, active listings first and landmarks
                // last; a null data object leaves the list empty but still refreshed.
                if (data != null) {
                    SearchHomeActivity activity2 = activity;
                    ArrayList searchSections = SearchHomeActivity.getSearchSections(activity2);
                    if (searchSections != null)
                        searchSections.add(new SearchSection("ActiveListing", data.getActiveListing()));

                    ArrayList searchSections2 = SearchHomeActivity.getSearchSections(activity2);
                    if (searchSections2 != null)
                        searchSections2.add(new SearchSection("AddressBook", data.getAddressBook()));

                    ArrayList searchSections3 = SearchHomeActivity.getSearchSections(activity2);
                    if (searchSections3 != null)
                        searchSections3.add(new SearchSection("ArchiedListing", data.getArchiedListing()));

                    ArrayList searchSections4 = SearchHomeActivity.getSearchSections(activity2);
                    if (searchSections4 != null)
                        searchSections4.add(new SearchSection("City", data.getCity()));

                    ArrayList searchSections5 = SearchHomeActivity.getSearchSections(activity2);
                    if (searchSections5 != null)
                        searchSections5.add(new SearchSection("Community", data.getCommunity()));

                    ArrayList searchSections6 = SearchHomeActivity.getSearchSections(activity2);
                    if (searchSections6 != null)
                        searchSections6.add(new SearchSection("Landmarks", data.getLandmarks()));
                }
                if (SearchHomeActivity.getResultAdapter(activity) != null)
                    SearchHomeActivity.getResultAdapter(activity).notifyDataSetChanged();
            } else {
                Context activityContext = SearchHomeActivity.getActivityContext(activity);
                SearchListing body2 = response.body();
                // A missing body shows an empty message.
                UiHelper.showMessage(activityContext, body2 != null ? body2.getMessage() : "");
            }
        } else {
            activity.showErrorResponse(response.errorBody());
        }
    }
}
