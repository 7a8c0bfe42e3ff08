/*
 * Configures an MPAndroidChart LineChart to plot one price per GraphItem, then fills it with data.
 * setupChart is the entry point. It returns without touching the chart when the list is null or
 * empty. Otherwise it styles the axes, marker and legend, and calls updateChartData last. Each
 * item i becomes an entry at x = i + 1, and the x-axis formatter undoes that offset to find the
 * item's date. The first fill builds a styled data set and highlights its final point; later fills
 * only swap the values.
 */
package app.chart

import android.app.Activity
import androidx.core.content.ContextCompat
import app.util.UiHelper
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.ViewPortHandler
import com.home.optima.R
import com.home.optima.pojo.homeestimate.graph.GraphItem

/**
 * Once setupChart has passed its guard, graphItems must stay non-null, because updateChartData
 * asserts it with !!.
 */
class PriceGraph(
    private val activity: Activity,
    val graphItems: List<GraphItem>?,
    private val chart: LineChart,
    private val axisMinimum: Float
) {

    // Highlights the last entry of every data set
    private fun buildHighlights(data: LineData): ArrayList<Highlight> {
        val values = ArrayList<Highlight>()
        for (i in 0 until data.dataSetCount) {
            val dataSet = data.getDataSetByIndex(i)

            // The post-increment test makes xValue the value before the increment, so x runs from
            // xMin to xMax inclusive. For x values 1..5, maxEntryIndex is 6 and xValue takes 1
            // through 5.
            var xIndex = dataSet.xMin.toInt()
            val maxEntryIndex = dataSet.xMax.toInt() + 1

            val minY = dataSet.yMin
            val maxY = dataSet.yMax

            while (xIndex++ < maxEntryIndex) {
                val xValue = xIndex - 1

                // Y is read from the entry nearest xValue, so the highlight lands on a plotted
                // point.
                val yValue: Float = (data.getDataSetByIndex(i) as ILineDataSet)
                    .getEntryForXValue(xValue.toFloat(), 0f).y

                // Only the step where xValue equals xMax (5 in the example) adds a highlight;
                // earlier steps only look up entries.
                if (xIndex-1 == maxEntryIndex - 1) {
                    values.add(Highlight(xValue.toFloat(), yValue, i))
                }

            }
        }
        return values
    }

    private fun updateChartData() {
        val yVals = mutableListOf<Entry>()
        // The !! relies on setupChart's null check, and a null price on any item throws here.
        for (i in graphItems!!.indices) {
            // X starts at 1, so item 0 sits at x = 1; the x-axis formatter subtracts 1 to map
            // back.
            yVals.add(BarEntry((i + 1).toFloat(), graphItems[i].price!!))
        }
        // When the chart already holds a data set, only its values are replaced and change
        // notifications sent; the else branch builds and styles the set once.
        if (chart.data != null && chart.data.dataSetCount > 0) {
            val set1 = chart.data.getDataSetByIndex(0)
            (set1 as LineDataSet).let {
                // This path neither re-animates nor re-highlights; both happen only when the set
                // is first built.
                it.values = yVals
                chart.data.notifyDataChanged()
                chart.notifyDataSetChanged()
            }
        } else {
            val set1 = LineDataSet(yVals, "")
            set1.valueFormatter = object : IValueFormatter {
                override fun getFormattedValue(
                    value: Float, entry: Entry?, dataSetIndex: Int,
                    viewPortHandler: ViewPortHandler?
                ): String {
                    // Point labels show the value truncated to a whole number before formatting,
                    // so 1999.7 becomes 1999.
                    return UiHelper.formatCount(value.toLong())
                }
            }
            set1.setDrawIcons(false)
            set1.circleHoleRadius = 0.0f
            set1.setDrawCircleHole(false)
            set1.setDrawCircles(false)// No circles on data points

            // Set line color
            set1.setColors(*arrayOf(ContextCompat.getColor(activity,
                R.color.blue)).toIntArray())

            // Set line width
            set1.lineWidth = 2f

            val dataSets = java.util.ArrayList<ILineDataSet>()
            dataSets.add(set1) // Add the first dataset
            val data = LineData(dataSets)

            data.setValueTextSize(10f)
            chart.data = data
            // The data set is attached before animating, and the y values grow in over 1400 ms.
            chart.animateY(1400, Easing.EasingOption.EaseInOutQuart)
            val chartData = chart.lineData
            // Highlights come from the data just attached, so the set's last point is marked as
            // soon as it appears.
            val values = buildHighlights(chartData).toTypedArray()
            chart.highlightValues(values)
        }
    }

    fun setupChart() {
        // With null or empty items, the chart is left unstyled and without data.
        if (graphItems.isNullOrEmpty())
            return
        chart.description.isEnabled = false
        chart.setPinchZoom(false)
        chart.isDragEnabled = false
        chart.setMaxVisibleValueCount(0)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)

        // Customize the x-axis
        val xAxis = chart.xAxis
        xAxis!!.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.isGranularityEnabled = false
        xAxis.granularity = 2f
        // Asks for one x label per item.
        xAxis.labelCount = graphItems.size
        xAxis.labelRotationAngle = -45f
        xAxis.valueFormatter = object : AxisLabelFormatter() {
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                // Values in (0, size] map to an item: 3.0 gives graphItems[2], and 2.5 truncates
                // to graphItems[1]. Anything else, such as 0.0, falls back to the raw number text.
                // A null dataDate throws.
                val formattedValue = if (value > 0f && value <= graphItems.size) {
                    graphItems[value.toInt() - 1].dataDate!!
                } else {
                    value.toString()
                }
                return formattedValue
            }
        }

        // Customize the y-axis (left side)
        val yAxisLeft = chart.axisLeft
        yAxisLeft!!.axisLineWidth = 0f // Width of the y-axis line
        yAxisLeft.enableGridDashedLine(
            10f, 10f,
            0f
        ) // Dashed grid lines on y-axis
        yAxisLeft.setDrawLimitLinesBehindData(false)
        yAxisLeft.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        yAxisLeft.spaceTop = 15f
        // The price axis takes its lower bound from the caller, not from the data.
        yAxisLeft.axisMinimum = axisMinimum
        yAxisLeft.valueFormatter = SuffixAxisFormatter()

        // Disable the y-axis on the right side
        val yAxisRight = chart.axisRight
        yAxisRight.isEnabled = false // Hide the right y-axis

        // Marker view for showing on tap
        val mv: MarkerView = BarMarkerView(activity, R.layout.custom_marker_view)
        // The marker needs the chart reference before it is assigned, so it can place itself
        // within the chart's bounds.
        mv.setChartView(chart)
        chart.marker = mv

        // Customize the legend
        val l = chart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.form = Legend.LegendForm.NONE
        l.formSize = 9f
        l.textSize = 11f
        l.xEntrySpace = 4f
        // Add data to the chart
        updateChartData()
    }


}
