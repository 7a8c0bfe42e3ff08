package app.platform;

import android.util.Log;

import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Maps a java.util.logging level to an android.util.Log priority: above INFO is WARN, INFO is
 * INFO, anything finer is DEBUG.
 */
public final class LogLevel {
    private LogLevel() {
    }

    public static int levelOf(LogRecord record) {
        int level = record.getLevel().intValue();
        if (level > Level.INFO.intValue()) {
            return Log.WARN;
        }
        return level == Level.INFO.intValue() ? Log.INFO : Log.DEBUG;
    }
}
