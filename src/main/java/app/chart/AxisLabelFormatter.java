package app.chart;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Base of the charts' axis label formatters: subclasses give getFormattedValue(float, AxisBase).
 */
public abstract class AxisLabelFormatter implements IAxisValueFormatter {
}
