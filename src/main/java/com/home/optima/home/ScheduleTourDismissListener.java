/*
 * Handles the alert button after a successful booking: it closes the dialog, then finishes the
 * activity the callback holds, leaving the tour screen.
 */
package com.home.optima.home;

import android.content.DialogInterface;

/*package-private*/ class ScheduleTourDismissListener implements DialogInterface.OnClickListener {
    final ScheduleTourCallback callback;

    ScheduleTourDismissListener(ScheduleTourCallback c) {
        this.callback = c;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.callback.activity.finish();
    }
}
