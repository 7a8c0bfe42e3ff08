/*
 * A bottom sheet that lets the user share the home identified by homeId with a partner email.
 * onCreate wires the views: it prefills the saved email, enables the share button only while the
 * text is a valid email, and sizes the sheet to its content when shown. The share button, and in
 * one case the close text, reach sendShare. sendShare checks the network, shows a loader and
 * enqueues the request with a ZenbeTiaCallback, which stores preferences, reports the outcome and
 * dismisses the sheet. Retry actions re-enter sendShare through the static retryShare and
 * sendShareFromCallback.
 */
package app.zenbetia;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.pojo.CommonResponse;
import com.home.optima.pojo.ErrorMessage;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import okhttp3.ResponseBody;


import app.util.PreferenceStore;
import app.util.UiHelper;

import extensions.StringUtils;

import kotlin.Unit;

import api.ApiClient;

public final class ZenbeTiaDialog extends BottomSheetDialog {

    /**
     * The context given to the constructor, used for the loader, message and network helpers;
     * string resources come from getContext instead.
     */
    private final Context hostContext;
    /**
     * Sent as the MLS parameter of each share request.
     */
    private final String homeId;

    public ZenbeTiaDialog(Context mContext, String homeId) {
        super(mContext, R.style.BottomSheetDialog);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(homeId, "homeId");
        this.hostContext = mContext;
        this.homeId = homeId;
    }

    public final Context getHostContext() {
        return this.hostContext;
    }

    /**
     * Called from the show listener set in onCreate. A missing bottom_sheet view leaves the
     * behavior untouched.
     */
    private static final void expandSheet(ZenbeTiaDialog this$0, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LinearLayout layout = (LinearLayout) this$0.findViewById(R.id.bottom_sheet);
        if (layout != null) {
            // Size the sheet's behavior to the laid-out height once it is shown
            this$0.getBehavior().setHideable(false);
            // A peek height equal to the content height makes the collapsed state show the whole
            // sheet, and with hideable off it cannot be dragged away.
            this$0.getBehavior().setPeekHeight(layout.getHeight());
            layout.getParent().requestLayout();
        }
    }

    @Override // android.app.Dialog
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_home);
        PreferenceStore preferenceStore = HOApp.getInstance().getPrefs();
        // Back presses and outside touches do not dismiss it, leaving the close text and the
        // request callback as the ways to close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ((AppCompatCheckBox) findViewById(R.id.cbContinueSending)).setChecked(true);
        // Empty when nothing has been saved yet; the button state then depends on isValidEmail.
        String email = preferenceStore.getString("user_share_email", "");
        ((TextInputEditText) findViewById(R.id.etPartnerEmail)).setText(email);
        ((MaterialButton) findViewById(R.id.btnShare)).setEnabled(StringUtils.isValidEmail(email));
        ((AppCompatTextView) findViewById(R.id.tvClose)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ZenbeTiaDialog.onCloseClicked(ZenbeTiaDialog.this, view);
            }
        });
        // Re-validates the entered email on every text change
        final class EmailWatcher extends Lambda<Unit> implements Function1<String, Unit> {
            EmailWatcher() {
                super(1);
            }

            /**
             * Ignores its argument and re-reads the field, so the button follows the field's
             * current content.
             */
            public final void onEmailChanged(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ((MaterialButton) ZenbeTiaDialog.this.findViewById(R.id.btnShare)).setEnabled(StringUtils.isValidEmail(String.valueOf(((TextInputEditText) ZenbeTiaDialog.this.findViewById(R.id.etPartnerEmail)).getText())));
            }

            @Override
            public Unit invoke(String str) {
                onEmailChanged(str);
                return Unit.INSTANCE;
            }
        }
        // Registers the watcher; invoke returns Unit as the Function1 contract requires.
        StringUtils.observeText((TextInputEditText) findViewById(R.id.etPartnerEmail), new EmailWatcher());
        ((MaterialButton) findViewById(R.id.btnShare)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ZenbeTiaDialog.onShareClicked(ZenbeTiaDialog.this, view);
            }
        });
        // Sizing happens in expandSheet each time the sheet is shown.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override // android.content.DialogInterface.OnShowListener
            public final void onShow(DialogInterface dialogInterface) {
                ZenbeTiaDialog.expandSheet(ZenbeTiaDialog.this, dialogInterface);
            }
        });
    }

    /**
     * Close doubles as send: when the share button is enabled and continue-sending is unchecked,
     * it calls sendShare and leaves the sheet open for the callback to dismiss. Otherwise it
     * dismisses the sheet and re-enables the share button. Example: valid email with the box
     * unchecked sends the request; with the box checked, the sheet closes and nothing is sent.
     */
    private static final void onCloseClicked(final ZenbeTiaDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (((MaterialButton) this$0.findViewById(R.id.btnShare)).isEnabled() && !((AppCompatCheckBox) this$0.findViewById(R.id.cbContinueSending)).isChecked()) {
            this$0.sendShare();
            return;
        }
        this$0.dismiss();
        ((MaterialButton) this$0.findViewById(R.id.btnShare)).setEnabled(true);
    }

    private static final void onShareClicked(final ZenbeTiaDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only empty text is rejected here; otherwise validity rests on the button having been
        // enabled.
        if ((StringUtils.textOf((TextInputEditText) this$0.findViewById(R.id.etPartnerEmail)).length() == 0 ? 1 : 0) != 0) {
            UiHelper.showMessage(this$0.hostContext, this$0.getContext().getString(R.string.provide_partner_email));
            return;
        }
        this$0.sendShare();
    }

    /**
     * Called by ShareRetryAction when the network check is retried.
     */
    public static void retryShare(ZenbeTiaDialog dialog) {
        onRetryShare(dialog);
    }

    public static final void sendShareFromCallback(ZenbeTiaDialog dialog) {
        dialog.sendShare();
    }

    private final void sendShare() {
        // When checkNetwork returns false, nothing is sent and no loader is shown; the
        // ShareRetryAction can run this method again.
        if (UiHelper.checkNetwork(this.hostContext, new ShareRetryAction(this))) {
            PreferenceStore preferenceStore = HOApp.getInstance().getPrefs();
            UiHelper.showProgressLoader(this.hostContext);
            HashMap<String, String> params = new HashMap<>();
            // A missing user id is sent as an empty string.
            String value = preferenceStore.getString("user_id", "");
            Intrinsics.checkNotNullExpressionValue(value, "prefs.getValue(Constant.USER_ID, \"\")");
            params.put("UserId", value);
            params.put("Email", StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) findViewById(R.id.etPartnerEmail)).getText())).toString());
            params.put("MLS", this.homeId);
            // The boolean is sent as the literal string "true" or "false".
            params.put("ContinueSending", ((AppCompatCheckBox) findViewById(R.id.cbContinueSending)).isChecked() ? "true" : "false");
            Call<CommonResponse> zenbeTia = ApiClient.getService().zenbeTia(params);
            // Asynchronous; the callback dismisses the sheet on every outcome.
            zenbeTia.enqueue(new ZenbeTiaCallback(preferenceStore, params, this));
        }
    }

    private static final void onRetryShare(ZenbeTiaDialog this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.sendShare();
    }

    /**
     * Called by the callback for an unsuccessful HTTP response. It parses the error body as JSON
     * into ErrorMessage with Gson and shows its message. A null body only hides the loader. A
     * parse or display failure is printed and swallowed, so no message is shown.
     */
    public final void showError(ResponseBody responseBody) {
        try {
            UiHelper.dismissProgressLoader();
            if (responseBody != null) {
                ErrorMessage errorMessage = new Gson().fromJson(responseBody.charStream(), ErrorMessage.class);
                UiHelper.dismissProgressLoader();
                UiHelper.showMessage(this.hostContext, errorMessage.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
