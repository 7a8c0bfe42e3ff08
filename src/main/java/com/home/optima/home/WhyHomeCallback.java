/*
 * Handles the reply to the request that loadWhyHomeOptima sends, filling the activity's
 * dataContainer with one inflated row per returned item: heading, description and an icon loaded
 * through Glide. A failed call goes to handleRequestError with a WhyRetryTask that reruns the
 * load. An HTTP error shows the error body, and a result flag other than 1 shows the server
 * message.
 */
package com.home.optima.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.home.optima.R;
import com.home.optima.pojo.whyhomoptima.Datum;
import com.home.optima.pojo.whyhomoptima.WhyHomeOptima;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.GlideHelper;
import app.util.UiHelper;

class WhyHomeCallback implements Callback<WhyHomeOptima> {

    final WhyHomeOptimaActivity activity;

    WhyHomeCallback(WhyHomeOptimaActivity activity) {
        this.activity = activity;
    }

    public static void invokeRetry(WhyHomeCallback callback) {
        callback.retry();
    }

    private void retry() {
        activity.loadWhyHomeOptima();
    }

    @Override
    public void onFailure(Call<WhyHomeOptima> call, Throwable t) {
        UiHelper.handleRequestError(activity.context, t, new WhyRetryTask(this));
    }

    @Override
    public void onResponse(Call<WhyHomeOptima> call, Response<WhyHomeOptima> response) {
        UiHelper.dismissProgressLoader();
        if (!response.isSuccessful()) {
            activity.showErrorResponse(response.errorBody());
        } else {
            // Only flag 1 counts as success; any other value shows the body's message instead of
            // rows.
            if (response.body().getResultFlag() == 1) {
                for (int i = 0; i < response.body().getData().size(); i++) {
                    Datum data = response.body().getData().get(i);

                    // Rows are inflated without a parent and appended, so a repeated successful
                    // load adds a second set after the first.
                    View view = LayoutInflater.from(activity).inflate(R.layout.item_why_home_optima, null);
                    TextView titleView = view.findViewById(R.id.tvTitle),
                            descriptionView = view.findViewById(R.id.tvDescription);
                    ImageView iconView = view.findViewById(R.id.ivIcon);

                    titleView.setText(data.getHeading());
                    descriptionView.setText(data.getDescription());
                    GlideHelper.getRequestManager(activity.context)
                            .load(data.getIcon())
                            .into(iconView);

                    activity.dataContainer.addView(view);
                }
            } else {
                UiHelper.showMessage(activity.context, response.body().getMessage());
            }
        }
    }
}
