package retry;

import com.home.optima.home.SearchCallback;
import com.home.optima.home.SearchHomeActivity;

import callback.ActionListener;

/**
 * Calls SearchCallback.retrySearch with the captured activity and text. The
 * text is passed unchanged and null is not checked.
 */
public final class SearchCallbackRunnable implements ActionListener {

    //activity SearchHomeActivity //text
    public final SearchHomeActivity activity; public final String text;
    public SearchCallbackRunnable(SearchHomeActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onTryAgain() {
        SearchCallback.retrySearch(this.activity, this.text);
    }

}
