/*
 * Runs Android's runtime permission flow for a host Activity and reports each outcome through
 * PermissionCallback. requestPermissions or requestPermissionsWithRationale stores the permission
 * list and request code, then checks which permissions are still missing. They either report a
 * grant at once or hand off to the system prompt, optionally after a confirmation dialog. The
 * Activity must forward its permission result to handleRequestResult, which uses the stored
 * deniedPermissions, requestCode and showRationale to choose between granted, partly denied,
 * declined and permanently denied.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PermissionHelper {
    /**
     * Same object as context; the constructor casts it, so the helper must be created with an
     * Activity.
     */
    private Activity activity;
    private Context context;
    public interface PermissionCallback {
        void onPermissionGranted(int reqCode);
        void onPermissionsDenied(int reqCode, ArrayList<String> permissions);
        void onPermissionPermanentlyDenied(int reqCode);
        void onRationaleDeclined(int reqCode);
    }

    private PermissionCallback callback;

    private ArrayList<String> permissions = new ArrayList<>();
    private ArrayList<String> deniedPermissions = new ArrayList<>();
    private String rationaleMessage = "";
    private int requestCode;
    /**
     * Set only by requestPermissionsWithRationale. handleRequestResult uses it to decide whether a
     * dialog has already been offered.
     */
    private boolean showRationale;

    public PermissionHelper(Context context, PermissionCallback callback) {
        this.context = context;
        this.activity = (Activity)context;
        this.callback = callback;
    }

    /**
     * Returns true when the list is empty or every entry is granted. Otherwise it rebuilds
     * deniedPermissions with the missing ones, sends the system request only if isDirect, and
     * returns false. Example: for [CAMERA, LOCATION] with only CAMERA granted, deniedPermissions
     * becomes [LOCATION].
     */
    private boolean requestUngrantedPermissions(ArrayList<String> permissions, final int reqCode, boolean isDirect) {
        if (permissions.size() > 0) {
            deniedPermissions = new ArrayList<>();
            for (int i = 0; i < permissions.size(); i++) {
                if (ContextCompat.checkSelfPermission(activity, permissions.get(i)) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permissions.get(i));
                }
            }

            if (!deniedPermissions.isEmpty()) {
                if (isDirect)
                    ActivityCompat.requestPermissions(activity,
                            deniedPermissions.toArray(new String[deniedPermissions.size()]), reqCode);
                return false;
            }
        }
        return true;
    }

    public void requestPermissions(final ArrayList<String> permissions, String msgText, final int reqCode) {
        this.permissions = permissions;
        this.rationaleMessage = msgText;
        this.requestCode = reqCode;

        // Below API 23 permissions are granted at install time, so success is reported without
        // checking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onPermissionGranted(reqCode);
        }
        else {
            // Once the system request has been sent, the outcome arrives later through
            // handleRequestResult, not here.
            if(!requestUngrantedPermissions(permissions, reqCode, true)) return;

            callback.onPermissionGranted(reqCode);
        }
    }

    public void requestPermissionsWithRationale(final ArrayList<String> permissions, String msgText, final int reqCode, boolean canShowRationale) {
        this.permissions = permissions;
        this.rationaleMessage = msgText;
        this.requestCode = reqCode;
        this.showRationale = canShowRationale;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onPermissionGranted(reqCode);
        }
        else {
            if(canShowRationale) {
                if (!requestUngrantedPermissions(permissions, reqCode, false)) {
                    UiHelper.showLocationPermissionDialog(activity, new callback.PermissionCallback() {
                        @Override
                        public void onConfirm() {
                            // Checks again on confirm. If everything was granted meanwhile,
                            // success is reported here; otherwise the system prompt is sent.
                            if(requestUngrantedPermissions(permissions, reqCode, true)) {
                                callback.onPermissionGranted(reqCode);
                            }
                        }

                        @Override
                        public void onCancel() {
                            callback.onRationaleDeclined(reqCode);
                        }
                    });
                    return;
                }
            }
            if(!requestUngrantedPermissions(permissions, reqCode, true)) return;

            callback.onPermissionGranted(reqCode);
        }
    }

    /**
     * Handles only results whose code matches the stored requestCode and ignores an empty
     * grantResults array.
     */
    public void handleRequestResult(int reqCode, String[] permissions,
                                    int[] grantResults) {
        if(reqCode == requestCode ) {
            if(grantResults.length > 0) {
                Map<String, Integer> perms = new HashMap<>();
                for(int i = 0; i<permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                ArrayList<String> retryPermissions = new ArrayList<>();
                for(int i=0; i<deniedPermissions.size(); i++) {
                    if (perms.get(deniedPermissions.get(i)) != PackageManager.PERMISSION_GRANTED) {
                        // Still denied with no rationale to show is treated as permanently denied.
                        // The first such permission ends processing with a toast.
                        if(!ActivityCompat.shouldShowRequestPermissionRationale(activity, deniedPermissions.get(i))) {
                            callback.onPermissionPermanentlyDenied(requestCode);
                            Toast.makeText(activity, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                            return;
                        }
                        retryPermissions.add(deniedPermissions.get(i));
                    }
                }
                // Example: three permissions requested and one still denied gives a one-entry
                // retryPermissions. Cancelling the dialog then calls onPermissionsDenied with that
                // entry; if all three are denied, onRationaleDeclined is called instead.
                if(retryPermissions.size() > 0) {
                    if(!showRationale) {
                        UiHelper.showLocationPermissionDialog(activity, new callback.PermissionCallback() {
                            @Override
                            public void onConfirm() {
                                requestPermissions(PermissionHelper.this.permissions, "", 1);
                            }

                            @Override
                            public void onCancel() {
                                if(PermissionHelper.this.permissions.size() == retryPermissions.size()) {
                                    callback.onRationaleDeclined(PermissionHelper.this.requestCode);
                                } else {
                                    callback.onPermissionsDenied(PermissionHelper.this.requestCode, retryPermissions);
                                }
                            }
                        });
                    } else {
                        // With showRationale set the dialog was already shown before the request,
                        // so no second dialog is offered.
                        callback.onRationaleDeclined(requestCode);
                    }
                } else {
                    callback.onPermissionGranted(requestCode);
                }
            }
        }
    }
}
