package text;

import android.text.TextUtils;

/**
 * Text defaults called as StringUtils.x(...).
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The text, or the fallback when the text is null or empty. */
    public static String defaultIfEmpty(String text, String fallback) {
        return TextUtils.isEmpty(text) ? fallback : text;
    }
}
