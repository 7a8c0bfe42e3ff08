package retry;

import com.home.optima.home.CommuteResultCallback;
import com.home.optima.home.HomesOnMapActivity;

import callback.ActionListener;

/**
 * Dispatches CommuteResultCallback with the captured activity and three flags.
 * The flags are positional, so their order must stay one, two, three to keep each one's meaning.
 */
public final class CommuteRetryRunnable implements ActionListener {

    //activity HomesOnMapActivity //flagOne boolean //flagTwo boolean //flagThree boolean
    public final HomesOnMapActivity activity; public final boolean flagOne; public final boolean flagTwo; public final boolean flagThree;
    public CommuteRetryRunnable(HomesOnMapActivity activity, boolean flagOne, boolean flagTwo, boolean flagThree) {
        this.activity = activity;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
    }

    @Override
    public final void onTryAgain() {
        CommuteResultCallback.Companion.dispatch(this.activity, this.flagOne, this.flagTwo, this.flagThree);
    }

}
