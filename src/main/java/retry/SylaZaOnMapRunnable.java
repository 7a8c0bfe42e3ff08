package retry;

import com.home.optima.home.SylaZaOnMapActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Calls SylaZaOnMapActivity.loadHomesFrom for the captured activity. Default handling goes to
 * ActionHelper.
 */
public final class SylaZaOnMapRunnable implements ActionListener {

    //activity SylaZaOnMapActivity
    public final SylaZaOnMapActivity activity;
    public SylaZaOnMapRunnable(SylaZaOnMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        SylaZaOnMapActivity.loadHomesFrom(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
