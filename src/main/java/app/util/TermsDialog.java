/*
 * Shows a non-cancelable dialog holding a caller-supplied description, reached through the shared
 * INSTANCE. showTermsDialog prepares the window, sets the terms layout, fills the description text
 * and wires the close icon before showing it.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.home.optima.R;


public final class TermsDialog {
    public static final TermsDialog INSTANCE = new TermsDialog();

    private TermsDialog() {
    }

    private static final void dismissOnClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public final void showTermsDialog(Context context, String description) {
        Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // Window features must be requested before setContentView, so this step has to come
            // before the layout is set.
            window.requestFeature(1);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setContentView(R.layout.dialog_terms_conditions);
        // With both cancel paths off, back presses and outside taps do nothing, so the close icon
        // is the only way to dismiss the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ((AppCompatTextView) dialog.findViewById(R.id.tvDescription)).setText(description);
        ((AppCompatImageView) dialog.findViewById(R.id.ivClose)).setOnClickListener((v) -> dismissOnClick(dialog, v));
        dialog.show();
    }


}
