/*
 * Handles the result of the share request that ZenbeTiaDialog enqueues, holding the preferences,
 * the sent parameters and the dialog. A successful call with result flag 1 saves the shared email
 * and the continue-sending choice, then shows the server message as a toast. Any other successful
 * call shows the message as a plain message. An HTTP error is passed to the dialog's showError. A
 * transport failure goes to UiHelper along with a retry action that re-sends through the dialog.
 * Every path ends by dismissing the dialog.
 */
package app.zenbetia;

import com.home.optima.R;
import android.content.Context;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.home.optima.pojo.CommonResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


import app.util.PreferenceStore;
import app.util.UiHelper;

public final class ZenbeTiaCallback implements retrofit2.Callback<CommonResponse> {
    final PreferenceStore preferences;

    /**
     * The map sent with the request; only its Email entry is read back here.
     */
    final HashMap<String, String> params;

    final ZenbeTiaDialog dialog;

    ZenbeTiaCallback(PreferenceStore preferenceStore, HashMap<String, String> params, ZenbeTiaDialog zenbeTiaDialog) {
        this.preferences = preferenceStore;
        this.params = params;
        this.dialog = zenbeTiaDialog;
    }

    /**
     * Entry point for ShareErrorRetryAction; it reruns sendShare on the given dialog.
     */
    public static void retry(ZenbeTiaDialog zenbeTiaDialog) {
        retryFromCallback(zenbeTiaDialog);
    }

    private static final void retryFromCallback(ZenbeTiaDialog this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ZenbeTiaDialog.sendShareFromCallback(this$0);
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        UiHelper.handleRequestError(this.dialog.getHostContext(), t, new ShareErrorRetryAction(this.dialog));
        this.dialog.dismiss();
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Cleared first, so the loader is gone on every response path.
        UiHelper.dismissProgressLoader();
        if (response.isSuccessful()) {
            CommonResponse commonResponseBody = response.body();
            // A successful response with no body fails this check.
            Intrinsics.checkNotNull(commonResponseBody);
            if (commonResponseBody.getResultFlag() == 1) {
                this.preferences.putString("user_share_email", this.params.get("Email"));
                // The flag is read from the checkbox at response time, not from the sent params.
                this.preferences.putBoolean("ContinueSending", ((AppCompatCheckBox) this.dialog.findViewById(R.id.cbContinueSending)).isChecked());
                Context hostContext = this.dialog.getHostContext();
                CommonResponse commonResponseBodyy = response.body();
                Intrinsics.checkNotNull(commonResponseBodyy);
                UiHelper.showToastIfActive(hostContext, commonResponseBodyy.getMessage());
            } else {
                Context hostContext2 = this.dialog.getHostContext();
                CommonResponse commonResponseBodyy2 = response.body();
                Intrinsics.checkNotNull(commonResponseBodyy2);
                UiHelper.showMessage(hostContext2, commonResponseBodyy2.getMessage());
            }
        } else {
            this.dialog.showError(response.errorBody());
        }
        this.dialog.dismiss();
    }

}
