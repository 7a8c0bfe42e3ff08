/*
 * Connects the ActionListener try-again hook given to UiHelper.handleRequestError back to
 * SubmitCallback.retry, which reruns the mortgage submission.
 */
package com.home.optima.mortgage;

import callback.ActionListener;

public final class RetryListener implements ActionListener {
        public final SubmitCallback callback;

        public RetryListener(SubmitCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void onTryAgain() {
            SubmitCallback.retry(this.callback);
        }

    }
