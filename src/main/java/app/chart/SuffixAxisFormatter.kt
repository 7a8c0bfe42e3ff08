/*
 * Formats axis values as counts, truncating the float to a whole number first.
 */
package app.chart

import com.github.mikephil.charting.components.AxisBase
import app.util.UiHelper

internal class SuffixAxisFormatter : AxisLabelFormatter() {

    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        return UiHelper.formatCount(value.toLong())
    }
}
