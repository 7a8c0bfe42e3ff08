/*
 * Handles the result of posting one user message for UserMessageActivity and writes straight into
 * that activity's input, message list and adapter. A failed call offers a retry through
 * RetryCallback, which leads back here and then into the activity's sendMessage.
 */
package com.home.optima.usermessage;

import com.home.optima.pojo.usermessage.PostUserMessage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.UiHelper;

class PostMessageCallback implements Callback<PostUserMessage> {

    final UserMessageActivity activity;

    PostMessageCallback(UserMessageActivity activity) {
        this.activity = activity;
    }

    // Static entry point used by the retry listener.
    public static void resendFrom(PostMessageCallback callback) {
        callback.resend();
    }

    private void resend() {
        this.activity.sendMessage();
    }

    @Override
    public void onResponse(Call<PostUserMessage> call, Response<PostUserMessage> response) {

        UiHelper.dismissProgressLoader();

        if (response.isSuccessful()) {

            if (response.body().getResultFlag() == 1) {

                // The input is cleared only on success, so a retry resends whatever text is still
                // in the field.
                activity.messageInput.setText("");
                activity.messages.add(response.body().getUserMessage());
                activity.adapter.notifyDataSetChanged();
                // After the add the list has at least one item, so a list of five scrolls to index
                // 4, the new message.
                activity.messagesList.scrollToPosition(activity.messages.size() - 1);

            } else {
                UiHelper.showMessage(activity.context, response.body().getMessage());
            }

        } else {
            activity.showErrorResponse(response.errorBody());
        }

    }

    @Override
    public void onFailure(Call<PostUserMessage> call, Throwable t) {

        UiHelper.handleRequestError(activity.context, t, new RetryCallback(this));

    }

}
