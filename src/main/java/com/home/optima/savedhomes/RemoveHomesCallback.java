/*
 * Handles the reply to deleting the selected saved homes. When the result flag is 1 it removes
 * those homes from both the displayed and full lists, leaves selection mode and re-sorts the
 * remaining homes into tabs, which also refreshes the counts. Other replies show the server
 * message or the error body. A network failure offers a retry that reruns the activity's
 * removeSelectedHomes, which rereads the current selection.
 */
package com.home.optima.savedhomes;

import android.view.View;

import com.home.optima.pojo.CommonResponse;
import com.home.optima.pojo.savedhomes.SavedHome;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.UiHelper;

class RemoveHomesCallback implements Callback<CommonResponse> {

    final SavedHomesActivity savedHomesActivity;

    RemoveHomesCallback(SavedHomesActivity savedHomesActivity) {
        this.savedHomesActivity = savedHomesActivity;
    }

    public static void callRetry(RemoveHomesCallback removeHomesCallback) {
        removeHomesCallback.retryRemove();
    }

    private void retryRemove() {
        savedHomesActivity.removeSelectedHomes();
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        UiHelper.handleRequestError(savedHomesActivity.context, t, new RemoveRetryAction(this));
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        UiHelper.dismissProgressLoader();
        if (response.isSuccessful()) {
            if (response.body().getResultFlag() == 1) {
                // Selected positions refer to the list as it was before any removal
                ArrayList<SavedHome> tempHomes = new ArrayList<>(savedHomesActivity.displayedHomes);
                // Removal is by object, taken from the snapshot: with displayed [A,B,C,D] and
                // selection "1","3", the snapshot still gives B and D after B has left the live
                // list, where D would have shifted to position 2.
                for (int i = 0; i < savedHomesActivity.selectedIds.size(); i++) {
                    int homeIndex = Integer.parseInt(savedHomesActivity.selectedIds.get(i));
                    savedHomesActivity.displayedHomes.remove(tempHomes.get(homeIndex));
                    savedHomesActivity.allHomes.remove(tempHomes.get(homeIndex));
                }
                savedHomesActivity.selectedIds.clear();
                savedHomesActivity.selectToggle.setSelected(false);
                savedHomesActivity.adapter.setSelectionMode(false);
                savedHomesActivity.buttonsLayout.setVisibility(View.GONE);
                savedHomesActivity.distributeHomes(savedHomesActivity.allHomes);
                return;
            }
            UiHelper.showMessage(savedHomesActivity.context, response.body().getMessage());
            return;
        }
        savedHomesActivity.showErrorResponse(response.errorBody());
    }
}
