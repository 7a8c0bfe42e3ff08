package app.platform;

import android.util.Log;

/**
 * The platform's log, to which LogHandler forwards: android.util.Log, with the logger name as the
 * tag and the stack trace of a throwable after the message.
 */
public final class Platform {
    public static final Platform INSTANCE = new Platform();

    private Platform() {
    }

    public void log(String loggerName, int logLevel, String message, Throwable t) {
        if (t != null) {
            message = message + "\n" + Log.getStackTraceString(t);
        }
        Log.println(logLevel, loggerName, message);
    }
}
