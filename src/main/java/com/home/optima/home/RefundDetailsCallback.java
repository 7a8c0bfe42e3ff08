/*
 * Fills the refund screen when details arrive. The main heading goes to the activity's titleView
 * and the sub-heading to footerTextView. One item_refund_cms row is inflated for each testimonial
 * and appended to refundDetailsLayout. A result flag other than 1 shows the server message, and an
 * HTTP error body goes to showErrorResponse. A transport failure is passed to
 * UiHelper.handleRequestError with a RefundDetailsTask wrapping this callback, whose retry route
 * calls fetchRefundDetails again.
 */
package com.home.optima.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.home.optima.R;
import com.home.optima.pojo.home.homerefunds.Recommendation;
import com.home.optima.pojo.home.homerefunds.RefundDetails;

import java.util.List;

import app.util.UiHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.GlideHelper;

import com.bumptech.glide.request.RequestOptions;

class RefundDetailsCallback implements Callback<RefundDetails> {
    private final HomeOptimaRefundActivity activity;

    RefundDetailsCallback(HomeOptimaRefundActivity activity) {
        this.activity = activity;
    }

    // Called by the retry task to repeat the request.
    public static void retry(RefundDetailsCallback callback) {
        callback.refreshDetails();
    }

    @Override
    public void onResponse(Call<RefundDetails> call, Response<RefundDetails> response) {
        UiHelper.dismissProgressLoader();
        if (response.isSuccessful()) {

            // With flag 1, the code expects getData() and its testimonial list to be present.
            if (response.body().getResultFlag() == 1) {
                activity.titleView.setText(response.body().getData().getMainHeading());
                activity.footerTextView.setText(response.body().getData().getSubHeading());
                List<Recommendation> cmsItems = response.body().getData().getTestimonials();
                // Rows are added after whatever the layout already holds, and nothing here removes
                // earlier rows.
                for (int i = 0; i < cmsItems.size(); i++) {
                    // With a null parent the row's root layout_ attributes are not applied, and
                    // addView gives it the container's default layout params.
                    View cmsView = LayoutInflater.from(activity).inflate(R.layout.item_refund_cms, null);
                    ImageView cmsImageView = cmsView.findViewById(R.id.ivCMS);
                    TextView nameView = cmsView.findViewById(R.id.tvName);
                    TextView headingView = cmsView.findViewById(R.id.tvHeading);
                    TextView messageView = cmsView.findViewById(R.id.tvMessage);
                    nameView.setText(cmsItems.get(i).getName());
                    headingView.setText(cmsItems.get(i).getHeading());
                    messageView.setText(cmsItems.get(i).getMessage());
                    // Glide shows a half-size thumbnail first and uses the same drawable as the
                    // placeholder and on error.
                    GlideHelper.getRequestManager(activity.context).load(cmsItems.get(i).getImage()).thumbnail(0.5f).placeholder(R.drawable.carlos).error(R.drawable.carlos).apply(new RequestOptions()).into(cmsImageView);
                    // Hiding the divider on the first row keeps dividers between rows only, so
                    // three testimonials show two dividers.
                    cmsView.findViewById(R.id.divider).setVisibility(i == 0 ? View.GONE : View.VISIBLE);

                    activity.refundDetailsLayout.addView(cmsView);
                }
            } else {
                UiHelper.showMessage(activity.context, response.body().getMessage());
            }
        } else {
            activity.showErrorResponse(response.errorBody());
        }
    }

    private void refreshDetails() {
        activity.fetchRefundDetails();
    }

    @Override
    public void onFailure(Call<RefundDetails> call, Throwable t) {
        UiHelper.handleRequestError(activity.context, t, new RefundDetailsTask(this));
    }
}
