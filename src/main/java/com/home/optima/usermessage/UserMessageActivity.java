/*
 * Shows the user's message thread with the realtor and posts new messages through ApiClient.
 * onCreate binds the views and wires the list. Then, unless a push-opened screen finds the user
 * logged out, it fills the realtor header and fetches the thread; onNewIntent repeats the fetch.
 * The messages list, adapter, input and RecyclerView are package-visible because
 * PostMessageCallback appends each posted message to them. Retry actions loop back into
 * loadMessages or sendMessage, and closing a load error finishes the screen.
 */
package com.home.optima.usermessage;

import callback.ActionListener;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import api.ApiClient;

import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.home.HomeActivity;
import com.home.optima.pojo.RealtorDetails;
import com.home.optima.pojo.usermessage.UserMessage;
import com.home.optima.pojo.usermessage.UserMessageResult;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.SendRetryListener;
import ui.UserMessageAdapter;

import app.util.GlideHelper;
import app.util.PreferenceStore;
import app.util.UiHelper;

public class UserMessageActivity extends BaseActivity implements View.OnClickListener {

    RecyclerView messagesList;
    private RecyclerView.LayoutManager layoutManager;

    UserMessageAdapter adapter;
    EditText messageInput;
    /**
     * Only changed in place (clear, addAll, add) and never reassigned, so it stays the same
     * instance handed to the adapter in onCreate.
     */
    ArrayList<UserMessage> messages = new ArrayList<>();

    private TextView realtorName, brokerageName, designation;
    private ImageView realtorImage, closeButton;
    private boolean fromPushNotification;

    // Static entry point used by the retry listener.
    public static void sendMessageFrom(UserMessageActivity activity) {
        activity.sendMessage();
    }

    @Override
    public void onClick(View v) {
        // Only the send button and the close icon register this activity as their listener; any
        // other id does nothing.
        switch (v.getId()) {
            case R.id.btnSend:
                sendMessage();
                break;

            case R.id.ivClose:
                onBackPressed();
                break;

        }

    }

    /**
     * Validates the input, checks the network, then posts UserId and the trimmed text;
     * PostMessageCallback handles the reply and appends it to the list.
     */
    final void sendMessage() {

        // Whitespace-only input, such as three spaces, trims to empty, shows a toast and sends
        // nothing.
        if (TextUtils.isEmpty(messageInput.getText().toString().trim())) {

            UiHelper.showMessage(context, "please add message");
            return;

        }

        // A false result ends the send here; the SendRetryListener built with this activity is
        // passed along for that case.
        if (!UiHelper.checkNetwork(context, new SendRetryListener(this))) {

            return;

        }

        // PostMessageCallback.onResponse dismisses the loader shown here.
        UiHelper.showProgressLoader(context);

        PreferenceStore store = HOApp.getInstance().getPrefs();

        HashMap<String, String> data = new HashMap<>();

        data.put("UserId", store.getString("user_id", ""));
        data.put("Message", messageInput.getText().toString().trim());

        ApiClient.getService().addMessage(data).enqueue(new PostMessageCallback(this));

    }

    /**
     * Fetches the whole thread for the stored user id and replaces the list contents. Both the
     * offline check and a request failure offer Try again, which calls this method again, or
     * Close, which finishes the activity.
     */
    private void loadMessages() {

        if (!UiHelper.checkNetwork(context, new ActionListener() {

            @Override
            public void onTryAgain() {
                loadMessages();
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

        HashMap<String, String> data = new HashMap<>();

        data.put("UserId", store.getString("user_id", ""));

        ApiClient.getService().getUserMessage(data).enqueue(new Callback<UserMessageResult>() {

            @Override
            public void onResponse(Call<UserMessageResult> call, Response<UserMessageResult> response) {

                UiHelper.dismissProgressLoader();

                if (response.isSuccessful()) {

                    if (response.body().getResultFlag() == 1) {

                        // Clearing before addAll means a repeat load, such as one from
                        // onNewIntent, replaces the thread instead of duplicating it.
                        messages.clear();
                        messages.addAll(response.body().getData().getMessages());
                        adapter.notifyDataSetChanged();
                        messagesList.scrollToPosition(messages.size() - 1);

                    } else {
                        UiHelper.showMessage(context, response.body().getMessage());
                    }

                } else {
                    showErrorResponse(response.errorBody());
                }

            }

            @Override
            public void onFailure(Call<UserMessageResult> call, Throwable t) {

                UiHelper.handleRequestError(context, t, new ActionListener() {

                    @Override
                    public void onTryAgain() {
                        loadMessages();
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
     * Fills the header from the realtor details held by the app instance. Glide shows a
     * half-resolution thumbnail first, crops the image to a circle, and uses the user drawable
     * both while loading and on error.
     */
    private void bindRealtorDetails() {

        RealtorDetails details = HOApp.getInstance().getRealtorDetails();

        GlideHelper.getRequestManager(context)
                .load(details.getImage())
                .thumbnail(0.5f)
                .apply(new RequestOptions()
                        .circleCrop())
                .placeholder(R.drawable.user)
                .error(R.drawable.user)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(realtorImage);

        realtorName.setText(details.getName());
        designation.setText(details.getTitle());
        brokerageName.setText(details.getBrokerage());

    }

    @Override
    public void onBackPressed() {

        // When the screen was opened from a push notification, back starts HomeActivity instead of
        // running the default back handling.
        if (fromPushNotification) {
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_message);

        // A missing extra counts as false.
        fromPushNotification = getIntent().getBooleanExtra("from_push_notification", false);

        realtorImage = (ImageView) findViewById(R.id.ivRealtor);
        realtorName = (TextView) findViewById(R.id.tvRealtorName);
        brokerageName = (TextView) findViewById(R.id.tvBrokerageName);
        designation = (TextView) findViewById(R.id.tvRelatorDesignation);
        closeButton = (ImageView) findViewById(R.id.ivClose);
        messagesList = (RecyclerView) findViewById(R.id.rvMessages);
        messageInput = (EditText) findViewById(R.id.etMessage);

        messageInput.requestFocus();

        findViewById(R.id.btnSend).setOnClickListener(this);
        closeButton.setOnClickListener(this);

        messagesList = (RecyclerView) findViewById(R.id.rvMessages);
        messagesList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        messagesList.setLayoutManager(layoutManager);
        adapter = new UserMessageAdapter(context, messages);
        messagesList.setAdapter(adapter);

        // Push-opened screens check the stored login flag first. If the user is logged out, they
        // go to the landing screen and neither the header nor the thread loads, though the views
        // and adapter are already set up.
        if (fromPushNotification) {

            if (!HOApp.getInstance().getPrefs().getBoolean("user_login", false)) {
                navigateToLanding();
                return;
            }

        }

        bindRealtorDetails();
        loadMessages();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The flag is read again on every new intent, so a later intent without the extra clears
        // it.
        fromPushNotification = intent.getBooleanExtra("from_push_notification", false);

        if (fromPushNotification) {

            if (!HOApp.getInstance().getPrefs().getBoolean("user_login", false)) {
                navigateToLanding();
                return;
            }

        }

        // Only the thread is reloaded; the realtor header keeps what onCreate bound.
        loadMessages();

    }

}
