package app.zenbetia;

import action.ActionHelper;
import action.ActionListener;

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
    public final void onAction() {
        ZenbeTiaCallback.retry(this.dialog);
    }

    @Override
    public void onDismiss() {
        ActionHelper.handle(this);
    }

}
