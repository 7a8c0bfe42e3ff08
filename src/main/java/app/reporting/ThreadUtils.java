package app.reporting;

import app.core.AppContext;

/**
 * Reads a thread's stack for error reports.
 */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    /**
     * The thread's current stack, one frame a line.
     */
    public static String getStackTrace(Thread thread) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : thread.getStackTrace()) {
            sb.append(element).append('\n');
        }
        return sb.toString();
    }

    /**
     * A stack is worth reporting when one of its frames runs the app's own code (a class in the
     * application's package).
     */
    public static boolean isReportable(Thread thread) {
        String appPackage = AppContext.getApplicationContext().getPackageName() + ".";
        for (StackTraceElement element : thread.getStackTrace()) {
            if (element.getClassName().startsWith(appPackage)) {
                return true;
            }
        }
        return false;
    }
}
