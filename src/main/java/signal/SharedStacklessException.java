package signal;

/**
 * Just like {@link StacklessException} but unless we are running under tests always return the same instance.
 */
public final class SharedStacklessException extends StacklessException {
    /**
     * Built once at class load with an empty stack trace. Outside tests every caller shares it, so
     * any state added to it is seen by all.
     */
    private static final SharedStacklessException INSTANCE;

    static {
        INSTANCE = new SharedStacklessException();
        INSTANCE.setStackTrace(EMPTY_STACK_TRACE);
    }

    private SharedStacklessException() {
    }

    public static SharedStacklessException getInstance() {
        // Under tests each call returns a fresh instance.
        if (runningInTests) {
            return new SharedStacklessException();
        }
        return INSTANCE;
    }
}
