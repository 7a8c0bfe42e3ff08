// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.LargeValueFormatter: a value to three
// significant digits with a k, m, b or t suffix for thousands, millions, billions, trillions (1500 -> "1.5k").
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.math.BigDecimal;
import java.math.MathContext;

public class LargeValueFormatter implements IValueFormatter, IAxisValueFormatter {

    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};
    private static final BigDecimal THOUSAND = BigDecimal.valueOf(1000);
    private static final MathContext DIGITS = new MathContext(3);

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return format(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format(value);
    }

    private static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        BigDecimal v = new BigDecimal(Float.toString(value)).round(DIGITS);
        int suffix = 0;
        while (v.abs().compareTo(THOUSAND) >= 0 && suffix < SUFFIX.length - 1) {
            v = v.divide(THOUSAND).round(DIGITS);
            suffix++;
        }
        return v.stripTrailingZeros().toPlainString() + SUFFIX[suffix];
    }
}
