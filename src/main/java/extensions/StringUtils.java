package extensions;

import android.view.View;
import android.widget.EditText;

/**
 * Small view and text helpers called as StringUtils.x(...).
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Hides the view (GONE). */
    public static void styleView(View view) {
        view.setVisibility(View.GONE);
    }

    /** Log tag of an object: its class's simple name. */
    public static String getTag(Object object) {
        return object.getClass().getSimpleName();
    }

    /** The field's text as a String. */
    public static String textOf(EditText editText) {
        return String.valueOf(editText.getText());
    }
}
