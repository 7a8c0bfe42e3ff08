/*
 * Base for exceptions that record no stack trace, because fillInStackTrace skips the capture.
 * runningInTests is true only when surefire's class-path property is set.
 */
package signal;

/**
 * An exception with no stack trace.
 */
public abstract class StacklessException extends Exception {
    protected static final boolean runningInTests = System.getProperty("surefire.test.class.path") != null;
    protected static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    StacklessException() {
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
