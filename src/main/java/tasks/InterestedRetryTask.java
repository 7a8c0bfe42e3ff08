/*
 * Captures an activity and a home index when built; onTryAgain hands both to the static
 * SavedHomesActivity.callMarkInterested, so every retry targets the same position.
 */
package tasks;

import com.home.optima.savedhomes.SavedHomesActivity;

import callback.ActionListener;

// Retry listener that repeats the interest request for the same position.
public final class InterestedRetryTask implements ActionListener {
    public final SavedHomesActivity activity;
    public final int homeIndex;

    public InterestedRetryTask(SavedHomesActivity activity, int homeIndex) {
        this.activity = activity;
        this.homeIndex = homeIndex;
    }

    @Override
    public final void onTryAgain() {
        SavedHomesActivity.callMarkInterested(this.activity, this.homeIndex);
    }
}
