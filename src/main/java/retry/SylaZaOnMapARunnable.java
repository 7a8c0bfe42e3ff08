package retry;

import com.home.optima.home.SylaZaOnMapActivity;

import action.ActionHelper;
import action.ActionListener;

/**
 * Starts SylaZaOnMapActivity.MapHomesCallback for the captured activity. Default handling is
 * delegated to ActionHelper.
 */
public final class SylaZaOnMapARunnable implements ActionListener {

    //activity SylaZaOnMapActivity
    public final SylaZaOnMapActivity activity;
    public SylaZaOnMapARunnable(SylaZaOnMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        SylaZaOnMapActivity.MapHomesCallback.start(this.activity);
    }

    @Override
    public void performDefault() {
        ActionHelper.handleDefault(this);
    }

}
