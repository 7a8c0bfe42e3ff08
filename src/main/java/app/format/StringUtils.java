package app.format;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Price text for the estimate cards.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** "$" and the price's digits grouped by thousands: "749000" or "$749,000" give "$749,000". */
    public static String formatPrice(String price) {
        String digits = price == null ? "" : price.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return price;
        }
        return "$" + NumberFormat.getIntegerInstance(Locale.US).format(Long.parseLong(digits));
    }
}
