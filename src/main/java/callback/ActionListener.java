package callback;

/**
 * Retry listener that UiHelper's error and network dialogs call back: try again, or close.
 */
public interface ActionListener {

    void onTryAgain();

    default void onClose() {
    }
}
