/*
 * Captures the home index, comment text and like value when the request fails, so a retry resends
 * the same arguments through CommentCallback.callRetryComment unchanged.
 */
package com.home.optima.savedhomes;

import callback.ActionListener;

// Retry listener that repeats the comment request through CommentCallback.
public final class CommentRetryAction implements ActionListener {
    public final CommentCallback commentCallback;
    public final int homeIndex;
    public final String comments;
    public final String userLike;

    public CommentRetryAction(CommentCallback commentCallback, int homeIndex, String comments, String userLike) {
        this.commentCallback = commentCallback;
        this.homeIndex = homeIndex;
        this.comments = comments;
        this.userLike = userLike;
    }

    @Override
    public final void onTryAgain() {
        CommentCallback.callRetryComment(this.commentCallback, this.homeIndex, this.comments, this.userLike);
    }
}
