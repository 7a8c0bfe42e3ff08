/*
 * Dialog button handler that closes the dialog, then ends the activity held by HomeWorthCallback
 * with RESULT_OK for whoever started it.
 */
package com.home.optima.homeestimate;

import android.app.Activity;
import android.content.DialogInterface;

class FinishOnOkListener implements DialogInterface.OnClickListener {
    final HomeWorthCallback callback;

    FinishOnOkListener(HomeWorthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        callback.homeActivity.setResult(Activity.RESULT_OK);
        callback.homeActivity.finish();
    }
}
