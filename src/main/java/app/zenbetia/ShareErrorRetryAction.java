package app.zenbetia;

import callback.ActionListener;

/**
 * Retry hook for a failed share request; acting on it calls sendShare again through
 * ZenbeTiaCallback.
 */
public final class ShareErrorRetryAction implements ActionListener {

    public final ZenbeTiaDialog dialog;

    public ShareErrorRetryAction(ZenbeTiaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onTryAgain() {
        ZenbeTiaCallback.retry(this.dialog);
    }

}
