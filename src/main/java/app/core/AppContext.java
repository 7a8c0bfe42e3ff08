package app.core;

import android.content.Context;

import com.home.optima.HOApp;

/**
 * The application's context for code that has none at hand: the HOApp instance, so null until
 * HOApp.onCreate has run.
 */
public final class AppContext {
    private AppContext() {
    }

    public static Context getApplicationContext() {
        return HOApp.getInstance();
    }
}
