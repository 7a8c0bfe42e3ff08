package retry;

import com.home.optima.home.SylaZaOnMapActivity;

import callback.ActionListener;

/**
 * Calls SylaZaOnMapActivity.loadHomesFrom for the captured activity. Default handling goes to
 * ActionListener's default onClose.
 */
public final class SylaZaOnMapRunnable implements ActionListener {

    //activity SylaZaOnMapActivity
    public final SylaZaOnMapActivity activity;
    public SylaZaOnMapRunnable(SylaZaOnMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        SylaZaOnMapActivity.loadHomesFrom(this.activity);
    }

}
