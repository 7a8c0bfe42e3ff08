/*
 * Handles the server reply to a comment or love-it request for one saved home. It keeps the home
 * position, like value and comment text so the same request can be repeated. When the result flag
 * is 1 it writes those values into the matching entry of the activity's displayed list and
 * refreshes that row; otherwise it shows the server message or the error body. On a failure it
 * passes the shared request-error handler a retry action that resends through the activity's
 * postComment.
 */
package com.home.optima.savedhomes;

import android.content.Context;

import com.home.optima.pojo.CommonResponse;
import com.home.optima.pojo.savedhomes.SavedHome;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.UiHelper;

class CommentCallback implements Callback<CommonResponse> {

    final SavedHomesActivity savedHomesActivity;
    final int homeIndex;
    final String userLike;
    final String comments;

    CommentCallback(SavedHomesActivity savedHomesActivity, int homeIndex, String userLike, String comments) {
        this.savedHomesActivity = savedHomesActivity;
        this.homeIndex = homeIndex;
        this.userLike = userLike;
        this.comments = comments;
    }

    /**
     * The arguments come as comments then userLike, the reverse of the constructor's order, so
     * callers must keep the two strings apart.
     */
    public static void callRetryComment(CommentCallback commentCallback, int homeIndex, String comments, String userLike) {
        commentCallback.retryComment(homeIndex, comments, userLike);
    }

    private void retryComment(int homeIndex, String comments, String userLike) {
        savedHomesActivity.postComment(homeIndex, comments, userLike);
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        Context context = savedHomesActivity.context;
        int index = homeIndex;
        String commentText = comments;
        String userLikeText = userLike;
        UiHelper.handleRequestError(context, t, new CommentRetryAction(this, index, commentText, userLikeText));
        // The comment dialog is dismissed on failure as well as on a response, so it closes
        // whether the request fails or returns.
        if (savedHomesActivity.commentDialog != null)
            savedHomesActivity.commentDialog.dismiss();
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        UiHelper.dismissProgressLoader();
        if (savedHomesActivity.commentDialog != null)
            savedHomesActivity.commentDialog.dismiss();
        if (response.isSuccessful()) {
            // Only userLike "10" maps to the rank "10-Love It"; any other value, including empty,
            // clears the rank, which matches how the activity reads the rank back.
            if (response.body().getResultFlag() == 1) {
                ((SavedHome) savedHomesActivity.displayedHomes.get(homeIndex)).setUserRank(userLike.equals("10") ? "10-Love It" : "");
                ((SavedHome) savedHomesActivity.displayedHomes.get(homeIndex)).setComments(comments);
                savedHomesActivity.adapter.notifyItemChanged(homeIndex);
                return;
            }
            UiHelper.showMessage(savedHomesActivity.context, response.body().getMessage());
        } else {
            savedHomesActivity.showErrorResponse(response.errorBody());
        }
    }
}
