package com.home.optima.premium;

import callback.ActionListener;

/**
 * Routes the try-again action to SaveOptimizeCallback.retry, which resends the screen-three form.
 */
public final class Screen3Listener implements ActionListener {
    public final SaveOptimizeCallback callback;

    public Screen3Listener(SaveOptimizeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onTryAgain() {
        SaveOptimizeCallback.retry(callback);
    }

}
