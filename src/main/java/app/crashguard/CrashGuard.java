package app.crashguard;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Shuts off work that has thrown: handleThrowable logs the throwable and marks the object whose
 * work threw, and from then on isCrashing answers true for that object.
 */
public final class CrashGuard {
    private static final Set<Object> crashing = new HashSet<>();

    private CrashGuard() {
    }

    public static synchronized boolean isCrashing(Object o) {
        return crashing.contains(o);
    }

    public static synchronized void handleThrowable(Throwable e, Object o) {
        crashing.add(o);
        Log.w("CrashGuard", "disabled after a failure: " + o, e);
    }
}
