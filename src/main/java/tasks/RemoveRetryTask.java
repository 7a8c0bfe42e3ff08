package tasks;

import com.home.optima.savedhomes.SavedHomesActivity;

import callback.ActionListener;

// Retry listener that repeats the removal of the selected homes.
public final class RemoveRetryTask implements ActionListener {
    public final SavedHomesActivity activity;

    public RemoveRetryTask(SavedHomesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        SavedHomesActivity.callRemoveSelected(this.activity);
    }
}
