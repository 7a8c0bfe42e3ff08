/*
 * Applies the server's reply to a removal of the homes selected in SylaZaActivity. On success it
 * drops those homes from the activity's list and leaves edit mode. On a transport failure, the
 * retry path runs removeSelectedHomes again through RemoveRetryCallback, which rebuilds the
 * request from the selection the activity holds at that moment.
 */
package com.home.optima.sylaza;

import android.view.View;

import com.home.optima.pojo.CommonResponse;
import com.home.optima.pojo.sylaza.NewHome;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.UiHelper;

class RemoveCallback implements Callback<CommonResponse> {

    final SylaZaActivity activity;

    RemoveCallback(SylaZaActivity activity) {
        this.activity = activity;
    }

    public static void retryRemove(RemoveCallback removeCallback) {
        removeCallback.resendRemoveRequest();
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        UiHelper.handleRequestError(activity.context, t, new RemoveRetryCallback(this));
    }

    private void resendRemoveRequest() {
        activity.removeSelectedHomes();
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        UiHelper.dismissProgressLoader();
        if (response.isSuccessful()) {
            if (response.body().getResultFlag() == 1) {
                // Selected indices refer to positions before removal, so resolve them against a snapshot
                ArrayList<NewHome> items = new ArrayList<>();
                items.addAll(activity.homes);
                for (int i = 0; i < activity.selectedIds.size(); i++) {
                    // Example: homes [A, B, C] with selectedIds "0" and "2" removes A, then finds
                    // index 2 in the snapshot to get C, leaving [B].
                    int index = Integer.valueOf(activity.selectedIds.get(i));
                    activity.homes.remove(items.get(index));
                }
                // These lines match the edit-mode exit in SylaZaActivity, so a successful removal
                // returns the screen to plain browsing.
                activity.selectedIds.clear();
                activity.selectButton.setSelected(false);
                activity.adapter.setEditMode(false);
                activity.adapter.notifyDataSetChanged();
                activity.buttonsLayout.setVisibility(View.GONE);
                activity.backButton.setVisibility(View.GONE);
            } else {
                UiHelper.showMessage(activity.context, response.body().getMessage());
            }
        } else {
            activity.showErrorResponse(response.errorBody());
        }
    }
}
