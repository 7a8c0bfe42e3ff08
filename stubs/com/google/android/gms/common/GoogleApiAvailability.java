// Stand-in for play-services-base's com.google.android.gms.common.GoogleApiAvailability: these machines have no
// Google Play services, so the check answers that they are present. The rest is the real basement's
// GoogleApiAvailabilityLight (isUserResolvableError, error strings, resolution intents).
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    /** A dialog naming the error whose button starts the resolution intent, if any, for requestCode. */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage(getErrorString(errorCode))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Intent intent = getErrorResolutionIntent(activity, errorCode, "d");
                    if (intent != null) {
                        activity.startActivityForResult(intent, requestCode);
                    }
                })
                .create();
    }
}
