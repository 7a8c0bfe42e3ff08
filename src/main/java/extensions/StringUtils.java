package extensions;

import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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

    /** Whether the text is a well-formed e-mail address. */
    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Calls onChanged with the field's text after each change. */
    public static void observeText(EditText editText, Function1<String, Unit> onChanged) {
        ExtensionsKt.setOnTextChanged(editText, onChanged);
    }
}
