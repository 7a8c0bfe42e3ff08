/*
 * Holds the four arguments of a comment request as final fields, and on onTryAgain passes them
 * unchanged, with the captured activity, to the static SavedHomesActivity.callPostComment, so
 * every retry resends the same home index, text and like value.
 */
package tasks;

import com.home.optima.savedhomes.SavedHomesActivity;

import callback.ActionListener;

// Retry listener that repeats the comment request with the same arguments.
public final class CommentRetryTask implements ActionListener {
    public final SavedHomesActivity activity;
    public final int homeIndex;
    public final String comments;
    public final String userLike;

    public CommentRetryTask(SavedHomesActivity activity, int homeIndex, String comments, String userLike) {
        this.activity = activity;
        this.homeIndex = homeIndex;
        this.comments = comments;
        this.userLike = userLike;
    }

    @Override
    public final void onTryAgain() {
        SavedHomesActivity.callPostComment(this.activity, this.homeIndex, this.comments, this.userLike);
    }
}
