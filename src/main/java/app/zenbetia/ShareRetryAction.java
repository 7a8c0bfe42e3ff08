package app.zenbetia;

import action.ActionHelper;
import action.ActionListener;

/**
 * Retry hook passed to the network check in sendShare; acting on it sends the share again.
 */
public final class ShareRetryAction implements ActionListener {
    public final ZenbeTiaDialog dialog;

    public ShareRetryAction(ZenbeTiaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAction() {
        ZenbeTiaDialog.retryShare(dialog);
    }

    @Override
    public void onDismiss() {
        ActionHelper.handle(this);
    }
}
