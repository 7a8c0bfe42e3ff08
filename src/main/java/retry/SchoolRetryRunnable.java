/*
 * Retry action holding a HomesOnMapActivity and six booleans; onTryAgain forwards all seven
 * values, unchanged, to SchoolResultCallback.Companion.dispatch.
 */
package retry;

import com.home.optima.home.HomesOnMapActivity;
import com.home.optima.home.SchoolResultCallback;

import callback.ActionListener;

/**
 * Repeats the map screen's school request with the captured six flags, in their order.
 */
public final class SchoolRetryRunnable implements ActionListener {

    public final HomesOnMapActivity activity;
    /**
     * Positional flags: each flagN goes to the Nth boolean parameter of dispatch, so reordering
     * either the constructor arguments or the dispatch arguments changes which option each flag
     * sets.
     */
    public final boolean flagOne, flagTwo, flagThree, flagFour, flagFive, flagSix;

    public SchoolRetryRunnable(HomesOnMapActivity activity, boolean flagOne, boolean flagTwo, boolean flagThree,
            boolean flagFour, boolean flagFive, boolean flagSix) {
        this.activity = activity;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
        this.flagFive = flagFive;
        this.flagSix = flagSix;
    }

    @Override
    public final void onTryAgain() {
        // Every retry sends the same values, since all fields are final.
        SchoolResultCallback.Companion.dispatch(this.activity, this.flagOne, this.flagTwo, this.flagThree,
                this.flagFour, this.flagFive, this.flagSix);
    }
}
