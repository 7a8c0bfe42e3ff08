package retry;

import com.home.optima.home.SylaZaOnMapActivity;

import callback.ActionListener;

/**
 * Starts SylaZaOnMapActivity.MapHomesCallback for the captured activity. Default handling is
 * delegated to ActionListener's default onClose.
 */
public final class MapHomesRetryRunnable implements ActionListener {

    //activity SylaZaOnMapActivity
    public final SylaZaOnMapActivity activity;
    public MapHomesRetryRunnable(SylaZaOnMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        SylaZaOnMapActivity.MapHomesCallback.start(this.activity);
    }

}
