/*
 * Handles the reply to the save-listing request made by HomeImagesActivity. On success it shows
 * the server message and switches the save icon to its active image; a failed request is offered a
 * retry that reruns the whole save.
 */
package com.home.optima.homedetails;

import androidx.appcompat.widget.AppCompatImageView;

import com.home.optima.R;
import com.home.optima.pojo.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


import app.util.UiHelper;

public final class SaveListingCallback implements Callback<CommonResponse> {
    final HomeImagesActivity homeActivity;

    SaveListingCallback(HomeImagesActivity HomeImagesActivity) {
        this.homeActivity = HomeImagesActivity;
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        // The retry calls saveListing again, so the login and network checks repeat before a new
        // request is sent.
        UiHelper.handleRequestError(HomeImagesActivity.getContext(homeActivity), t,
                () -> HomeImagesActivity.triggerSaveListing(homeActivity));
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse>
            response) {
        UiHelper.dismissProgressLoader();

        if (response.isSuccessful()) {
            // A result flag of 1 marks success; any other value only shows the message.
            if (response.body().getResultFlag() == 1) {
                // Literal backslash-n pairs in the message become real line breaks.
                UiHelper.showMessage(HomeImagesActivity.getContext(homeActivity),
                        response.body().getMessage().replace("\\n", "\n"));

                ((AppCompatImageView) homeActivity.findCachedView(R.id.ivSaveListing)).setImageResource(
                        R.drawable.save_active);
            } else {
                UiHelper.showMessage(HomeImagesActivity.getContext(homeActivity),
                        response.body().getMessage());
            }
        } else {
            homeActivity.showErrorResponse(response.errorBody());
        }
    }



}
