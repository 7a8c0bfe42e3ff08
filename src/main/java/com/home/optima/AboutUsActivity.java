/*
 * Shows an about-us screen filled from a server request. onCreate binds the text views and then
 * calls fetchAboutUs, which sends the stored user id and the activity's location to the getAboutUs
 * endpoint. AboutUsCallback then writes the returned fields into those views. A progress loader is
 * shown before the request and dismissed in onResponse. On a failed request, handleRequestError
 * receives an AboutUsRetryListener that leads back into fetchAboutUs.
 */
package com.home.optima;

import android.os.Bundle;
import android.widget.TextView;

import app.util.PreferenceStore;
import app.util.UiHelper;

import com.home.optima.pojo.aboutus.AboutUs;
import com.home.optima.pojo.aboutus.AboutUsResult;

import java.util.HashMap;

import api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutUsActivity extends BaseActivity {

    private TextView tvTitle, tvDescription, tvName, tvDesignation, tvPhone, tvEmail;

    /**
     * The class is inner, not static, so it can use the activity's context and methods.
     * retryAboutUs gives AboutUsRetryListener, a separate class, a way to start a new request.
     */
    class AboutUsCallback implements Callback<AboutUsResult> {

        void retryAboutUs() {
            fetchAboutUs();
        }

        @Override
        public void onFailure(Call<AboutUsResult> call, Throwable t) {
            // The listener wraps this callback, so a retry sends a fresh request rather than
            // re-using the failed call.
            UiHelper.handleRequestError(context, t, new AboutUsRetryListener(this));
        }

        @Override
        public void onResponse(Call<AboutUsResult> call, Response<AboutUsResult> response) {
            // Dismissed first so the loader goes away on each of the three outcomes below.
            UiHelper.dismissProgressLoader();
            if (response.isSuccessful()) {
                // A result flag of 1 means success. Any other flag on an HTTP-successful response
                // shows the body's message instead of the data.
                if (response.body().getResultFlag() == 1) {
                    showAboutUs(response.body().getAboutUs());
                } else {
                    UiHelper.showMessage(context, response.body().getMessage());
                }
            } else {
                // Non-2xx responses are passed to the base activity's error-body handler.
                AboutUsActivity.this.showErrorResponse(response.errorBody());
            }
        }
    }

    public final void fetchAboutUs() {
        // checkNetwork is handed a reference to this method so it can be re-run; when it returns
        // false, no request is sent.
        if (!UiHelper.checkNetwork(context, this::fetchAboutUs)) return;

        UiHelper.showProgressLoader(context);

        PreferenceStore store = HOApp.getInstance().getPrefs();
        HashMap<String, String> map = new HashMap<>();
        // UserId falls back to "" when no user is stored. Latitude and longitude are the stored
        // location that BaseActivity read at creation.
        map.put("UserId", store.getString("user_id", ""));
        map.put("Latitude", String.valueOf(currentLat));
        map.put("Longitude", String.valueOf(currentLng));

        ApiClient.getService().getAboutUs(map).enqueue(new AboutUsCallback());
    }

    private void bindViews2() {
        setupToolbar(getResources().getString(com.home.optima.R.string.about_us));
        tvTitle = findViewById(com.home.optima.R.id.tvTitle);
        tvDescription = findViewById(com.home.optima.R.id.tvDescription);
        tvName = findViewById(com.home.optima.R.id.tvName);
        tvDesignation = findViewById(com.home.optima.R.id.tvDesignation);
        tvPhone = findViewById(com.home.optima.R.id.tvPhone);
        tvEmail = findViewById(com.home.optima.R.id.tvEmail);
    }

    final void showAboutUs(AboutUs us) {
        tvTitle.setText(us.getHeading());
        tvDescription.setText(us.getDescription());
        tvName.setText(us.getName());
        tvPhone.setText(us.getPhone());
        tvEmail.setText(us.getEmail());
        // Three fields are joined onto separate lines: subtitle "A", brokerage "B" and title "C"
        // give "A\nB\nC". A null field prints as "null" under string concatenation.
        tvDesignation.setText(us.getSubTitle() + "\n" + us.getBrokerage() + "\n" + us.getTitle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.home.optima.R.layout.activity_about_us);
        bindViews2();
        // Views are bound before the request so they exist when the callback writes to them.
        fetchAboutUs();
    }
}
