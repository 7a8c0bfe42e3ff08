package callback;

/**
 * Answer of the location-permission dialog (UiHelper.showLocationPermissionDialog): onConfirm for
 * the allow button, onCancel for close.
 */
public interface PermissionCallback {
    void onConfirm();

    void onCancel();
}
