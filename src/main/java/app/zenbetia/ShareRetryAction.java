/*
 * Retry hook for the network check in ZenbeTiaDialog.sendShare; retrying reruns the share request
 * for the same dialog.
 */
package app.zenbetia;

import callback.ActionListener;

public final class ShareRetryAction implements ActionListener {
    public final ZenbeTiaDialog dialog;

    public ShareRetryAction(ZenbeTiaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onTryAgain() {
        ZenbeTiaDialog.retryShare(dialog);
    }

}
