/*
 * A java.util.logging handler that forwards each record's logger name, mapped level, message and
 * throwable to Platform.INSTANCE.log. flush and close do nothing because it keeps no buffer of its
 * own.
 */
package app.platform;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

import kotlin.jvm.internal.Intrinsics;

public final class LogHandler extends Handler {
    public static final LogHandler INSTANCE = new LogHandler();

    @Override // java.util.logging.Handler
    public void flush() {
    }

    /**
     * Private, so the single INSTANCE is the only handler of this type.
     */
    private LogHandler() {
    }

    @Override // java.util.logging.Handler
    public void publish(LogRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        Platform platform = Platform.INSTANCE;
        String loggerName = record.getLoggerName();
        // A record with no logger name or message fails these checks instead of being logged.
        Intrinsics.checkNotNullExpressionValue(loggerName, "record.loggerName");
        int logLevel = LogLevel.levelOf(record);
        String message = record.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "record.message");
        platform.log(loggerName, logLevel, message, record.getThrown());
    }

    @Override // java.util.logging.Handler
    public void close() {
    }
}
