package util;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Money text for the mortgage summary.
 */
public final class Utils {

    private Utils() {
    }

    /** A typed amount as dollars grouped by thousands: "250000" gives "$250,000"; other text is kept. */
    public static String formatAmount(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return "";
        }
        try {
            return "$" + NumberFormat.getNumberInstance(Locale.CANADA).format(Double.parseDouble(amount.replace(",", "").trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}
