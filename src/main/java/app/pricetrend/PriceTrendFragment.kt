/*
 * Shows three monthly market charts for a location, home type and community: average price as
 * bars, selling-to-list price as a line, and days on market as bars. Data is fetched once by a
 * Retrofit call and cached in priceTrendData, so later visits redraw without a request. Loading
 * starts from whichever of onViewCreated or setUserVisibleHint first sees the fragment visible and
 * not yet loaded. showPriceTrendData copies each section's text and list into fields and clears
 * the charts; each setup*Axes method then configures its chart and calls its update*Chart to build
 * entries at x = 1..n and highlight the last one. The x-axis label formatters read the list fields
 * at draw time, so those fields must hold the current lists whenever a chart renders.
 */
package app.pricetrend

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import base.BaseFragment
import app.binding.PriceTrendBinding
import app.chart.AxisLabelFormatter
import app.chart.BarMarkerView
import app.chart.LineMarkerView
import api.ApiClient
import callback.ActionListener
import span.CenteredImageSpan
import text.StringUtils
import app.util.UiHelper
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.ViewPortHandler
import com.home.optima.HOApp
import com.home.optima.R
import com.home.optima.pojo.pricetrend.AvgPrice
import com.home.optima.pojo.pricetrend.DOM
import com.home.optima.pojo.pricetrend.Data
import com.home.optima.pojo.pricetrend.PriceTrendResult
import com.home.optima.pojo.pricetrend.SPLP
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PriceTrendFragment : BaseFragment() {

    private lateinit var binding: PriceTrendBinding
    /**
     * Payload of the last successful response. Non-null means a later visible hint or a re-created
     * view redraws from it instead of fetching again.
     */
    private var priceTrendData: Data? = null
    private var retryCount = 1
    /**
     * Sent as the HomeType parameter. onViewCreated overwrites it from the "home_type" argument
     * when arguments exist.
     */
    private var homeType: String? = "Detached"
    /**
     * Sent as the Community parameter as-is, so it is null when the argument is missing.
     */
    private var community: String? = null

    /**
     * Per-chart series filled in showPriceTrendData. Index i is the month plotted at x = i + 1,
     * and an empty list leaves its chart cleared.
     */
    private var avgPriceList = listOf<AvgPrice>()
    private var splpList = listOf<SPLP>()
    private var domList = listOf<DOM>()

    /**
     * Assigned in onCreateView. The network check, the loader, colors and markers all read it,
     * including inside the async callbacks, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        context = requireContext()
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = PriceTrendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pager-style visibility hook. On a visible call after the fragment is added and not yet
     * loaded, it fetches or redraws. For example, shown → fetch and isLoaded = true; hidden →
     * isLoaded = false; shown again → redraw from the cached data.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        var isFragmentVisible = false

        if (isVisibleToUser) {
            isFragmentVisible = true
            // These returns also skip setting isLoaded at the end.
            if (!isAdded) return
            if (isLoaded) return

            // Only a missing payload triggers a request; otherwise the cached payload is drawn
            // again.
            if (priceTrendData == null) {
                fetchPriceTrend()
            } else {
                showPriceTrendData()
            }
        }

        // Any hidden call resets the flag to false, so the next visible call loads again.
        isLoaded = isFragmentVisible
    }

    /**
     * Reads the arguments and prepares the charts, then loads only if the fragment is already
     * visible and nothing has loaded. This covers a visible hint that arrived before the view
     * existed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Bundle.getDouble returns 0.0 for an absent key. Without a bundle, the previous values
        // remain.
        arguments?.let {
            latitude = it.getDouble("latitude")
            longitude = it.getDouble("longitude")
            community = it.getString("community")
            homeType = StringUtils.defaultIfEmpty(it.getString("home_type"), "Detached")
        }

        // Runs before any data is drawn, so scale settings and the footer are in place even if the
        // request fails.
        setupCharts()

        if (!isLoaded && userVisibleHint) {
            // Set before loading, so a following setUserVisibleHint(true) returns early instead of
            // starting a second request.
            isLoaded = true
            if (priceTrendData == null) {
                fetchPriceTrend()
            } else {
                showPriceTrendData()
            }
        }

    }

    /**
     * Handed to the error handler so its retry action re-runs fetchPriceTrend on the given
     * fragment. onClose does nothing.
     */
    class PriceTrendRetryListener(private val fragment: PriceTrendFragment) : ActionListener {
        override fun onTryAgain() {
            fragment.fetchPriceTrend()
        }

        override fun onClose() {
        }
    }

    /**
     * Truncates the value to Long before formatting, so 1234.9 becomes formatCount(1234). It is
     * attached to chart1's left (price) axis.
     */
    class MonthAxisValueFormatter : AxisLabelFormatter() {
        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            return UiHelper.formatCount(value.toLong())
        }
    }

    /**
     * Same truncation as MonthAxisValueFormatter. It is attached to chart2's left axis.
     */
    class PriceAxisValueFormatter : AxisLabelFormatter() {
        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            return UiHelper.formatCount(value.toLong())
        }
    }

    /**
     * Checks the network, shows the loader, builds the query map from the fields and preferences,
     * then enqueues the call. On a successful result it caches the payload and draws it if the
     * view still exists.
     */
    private fun fetchPriceTrend() {
        if (!UiHelper.checkNetwork(context, object : ActionListener {
                override fun onTryAgain() {
                    fetchPriceTrend()
                }

                override fun onClose() {
                }
            }
            )) {
            // If the network check fails, no loader is shown and no request is made. The listener
            // passed to checkNetwork calls this method again on retry.
            return
        }

        UiHelper.showProgressLoader(context)

        val appPrefs = HOApp.getInstance().getPrefs()

        val params = hashMapOf<String, String?>()
        // Falls back to an empty string when no user id is stored.
        params["UserId"] = appPrefs.getString("user_id", "")
        params["Lat"] = latitude.toString()
        params["Lng"] = longitude.toString()
        params["HomeType"] = homeType
        // Null values go into the map unchanged, as homeType or community may be null.
        params["Community"] = community

        ApiClient.getService().getPriceTrendData(params).enqueue(
            object : Callback<PriceTrendResult> {
                // When the fragment is detached, only the loader is dismissed, because the error
                // handler needs an attached context. Otherwise the handler gets a retry listener.
                override fun onFailure(call: Call<PriceTrendResult>, t: Throwable) {
                    if (!isAdded) {
                        UiHelper.dismissProgressLoader()
                        return
                    }
                    UiHelper.handleRequestError(
                        context,
                        t,
                        PriceTrendRetryListener(this@PriceTrendFragment)
                    )
                }

                override fun onResponse(
                    call: Call<PriceTrendResult>,
                    response: Response<PriceTrendResult>
                ) {
                    // Dismissed before any branch runs, so every response outcome clears the
                    // loader.
                    UiHelper.dismissProgressLoader()
                    if (response.isSuccessful) {
                        // Only a body with result flag 1 counts as success. Any other flag shows
                        // the body's message, and a non-2xx status passes the error body to handleErrorBody.
                        val isSuccess = response.body() != null && response.body()!!.getResultFlag() == 1
                        if (isSuccess) {
                            // Cached even when the view is gone, so the next visible hint or
                            // onViewCreated draws it.
                            priceTrendData = response.body()?.getData()
                            // view is null after onDestroyView, and drawing then would touch the
                            // binding of a destroyed view.
                            if (isAdded && view != null) {
                                showPriceTrendData()
                            }
                        } else {
                            response.body()?.let {
                                UiHelper.showMessage(
                                    context,
                                    it.getMessage()
                                )
                            }
                        }
                    } else {
                        // Non-2xx statuses hand the raw error body to the inherited handler.
                        handleErrorBody(response.errorBody())
                    }
                }

            }
        )
    }

    /**
     * Disables zoom on all three charts and builds the footer text with a centered info icon in
     * front.
     */
    private fun setupCharts() {
        binding.chart1.setScaleEnabled(false)
        binding.chart2.setScaleEnabled(false)
        binding.chart3.setScaleEnabled(false)

        // The single space at index 0 is the placeholder the image span replaces, with span flags
        // 0.
        val spanString = SpannableStringBuilder()
            .append(
                " ",
                CenteredImageSpan(context, R.drawable.info_blue, 3),
                0
            )
            .append(" Data source: Toronto Real Estate Board Market Watch.")

        binding.tvFooterText.text = spanString
    }

    /**
     * Configures chart1 as a bar chart and then fills it. The empty-list return guards direct
     * calls, because the caller already checks.
     */
    private fun setupAvgPriceAxes() {
        if (avgPriceList.isEmpty()) return

        binding.chart1.setDrawBarShadow(false)
        binding.chart1.setDrawValueAboveBar(true)
        binding.chart1.description.isEnabled = false

        // Value labels are drawn only while the visible entry count is below this, so every
        // bar keeps its label.
        binding.chart1.setMaxVisibleValueCount(avgPriceList.size + 1)

        binding.chart1.setPinchZoom(false)

        binding.chart1.setDrawGridBackground(false)

        val xAxis: XAxis = binding.chart1.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // Granularity 1 keeps labels at whole x values, matching entries placed at 1..n.
        xAxis.granularity = 1f
        xAxis.labelCount = avgPriceList.size
        xAxis.labelRotationAngle = -45f
        // Maps x back to list index x - 1. With 12 months, x = 1 shows the first month and x = 12
        // the last. Anything outside 1..n, such as 0, prints as the raw float "0.0".
        xAxis.valueFormatter = object : AxisLabelFormatter() {
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                return if (value > 0 && value <= avgPriceList.size) {
                    avgPriceList[value.toInt() - 1].getMonth()
                } else value.toString()
            }
        }

        val leftAxis: YAxis = binding.chart1.axisLeft
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 15f
        // Bars start from zero, so their heights are proportional to price.
        leftAxis.axisMinimum = 0f

        leftAxis.valueFormatter = MonthAxisValueFormatter()

        // Only the left axis carries values.
        binding.chart1.getAxisRight().isEnabled = false

        // The same legend layout is repeated for chart2 and chart3.
        val legend: Legend = binding.chart1.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.form = Legend.LegendForm.CIRCLE
        legend.formSize = 9f
        legend.textSize = 11f
        legend.xEntrySpace = 4f
        updateAvgPriceChart()
    }

    /**
     * Configures chart2 as a line chart with a marker view and then fills it. It follows the same
     * pattern as setupAvgPriceAxes.
     */
    private fun setupSplpAxes() {
        if (splpList.isEmpty()) return

        binding.chart2.description.isEnabled = false

        binding.chart2.setMaxVisibleValueCount(splpList.size + 1)

        binding.chart2.setPinchZoom(false)

        binding.chart2.setDrawGridBackground(false)

        val xAxis: XAxis = binding.chart2.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.labelCount = splpList.size
        xAxis.labelRotationAngle = -45f
        xAxis.valueFormatter = object : AxisLabelFormatter() {
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                return if (value > 0 && value <= splpList.size) {
                    // Same 1-based month lookup as chart1, but against splpList.
                    splpList[value.toInt() - 1].getMonth()
                } else value.toString()
            }
        }

        val leftAxis: YAxis = binding.chart2.axisLeft
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 15f
        // Unlike the two bar charts, this axis floor is fixed at 80 rather than zero.
        leftAxis.axisMinimum = 80f

        leftAxis.valueFormatter = PriceAxisValueFormatter()

        binding.chart2.axisRight.isEnabled = false

        // The marker is shown for the highlighted entry, which update*Chart sets to the last
        // month.
        val markerView = LineMarkerView(context, R.layout.custom_marker_view)
        markerView.setChartView(binding.chart2)
        binding.chart2.marker = markerView

        val legend: Legend = binding.chart2.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.form = Legend.LegendForm.CIRCLE
        legend.formSize = 9f
        legend.textSize = 11f
        legend.xEntrySpace = 4f
        updateSplpChart()
    }

    /**
     * Configures chart3 as a bar chart. No left-axis formatter is set here, so the library's
     * default number format applies.
     */
    private fun setupDomAxes() {
        if (domList.isEmpty()) return

        binding.chart3.setDrawBarShadow(false)
        binding.chart3.setDrawValueAboveBar(true)
        binding.chart3.description.isEnabled = false

        binding.chart3.setMaxVisibleValueCount(domList.size + 1)

        binding.chart3.setPinchZoom(false)

        binding.chart3.setDrawGridBackground(false)

        val xAxis: XAxis = binding.chart3.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.labelCount = domList.size
        xAxis.labelRotationAngle = -45f
        xAxis.valueFormatter = object : AxisLabelFormatter() {
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                return if (value > 0 && value <= domList.size) {
                    // Same 1-based month lookup as chart1, but against domList.
                    domList[value.toInt() - 1].getMonth()
                } else value.toString()
            }
        }

        val leftAxis: YAxis = binding.chart3.axisLeft
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 15f
        leftAxis.axisMinimum = 0f

        binding.chart3.axisRight.isEnabled = false

        // Chart3 uses LineMarkerView, while chart1 gets BarMarkerView inside updateAvgPriceChart.
        val markerView = LineMarkerView(context, R.layout.custom_marker_view)
        markerView.setChartView(binding.chart3)
        binding.chart3.marker = markerView

        val legend: Legend = binding.chart3.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.form = Legend.LegendForm.CIRCLE
        legend.formSize = 9f
        legend.textSize = 11f
        legend.xEntrySpace = 4f
        updateDomChart()
    }

    /**
     * Per-bar value label, truncated to Long before formatting. It is set on chart3's data set.
     */
    class BarValueFormatter : IValueFormatter {
        override fun getFormattedValue(
            value: Float,
            entry: Entry,
            dataSetIndex: Int,
            viewPortHandler: ViewPortHandler
        ): String {
            return UiHelper.formatCount(value.toLong())
        }
    }

    /**
     * Per-point value label, truncated to Long before formatting. It is set on chart2's data set.
     */
    class LineValueFormatter : IValueFormatter {
        override fun getFormattedValue(
            value: Float,
            entry: Entry,
            dataSetIndex: Int,
            viewPortHandler: ViewPortHandler
        ): String {
            return UiHelper.formatCount(value.toLong())
        }
    }

    /**
     * Copies titles, headings, descriptions and lists from the three payload sections, then
     * rebuilds each chart that has data.
     */
    private fun showPriceTrendData() {
        if (priceTrendData == null) return

        with(priceTrendData!!.getMonthlyAvgPrice()) {
            binding.tvChartTitle1.text = getTitle()
            binding.tvChart1.text = getChartHeading()
            binding.tvChartDesc1.text = getDescription()

            // Inside with(), names resolve against the section object first. The label makes the
            // assignment target the fragment's field.
            this@PriceTrendFragment.avgPriceList = getAvgPriceList()
        }

        with(priceTrendData!!.getMonthSP()) {
            binding.tvChartTitle2.text = getTitle()
            binding.tvChart2.text = getChartHeading()
            binding.tvChartDesc2.text = getDescription()

            this@PriceTrendFragment.splpList = getSplpList()
        }

        with(priceTrendData!!.getMonthAvgDOM()) {
            binding.tvChartTitle3.text = getTitle()
            binding.tvChart3.text = getChartHeading()
            binding.tvChartDesc3.text = getDescription()

            this@PriceTrendFragment.domList = getDomList()
        }

        // clear() drops each chart's data, so the update methods that follow create a new data
        // set, animation and highlight.
        binding.chart1.clear()
        binding.chart2.clear()
        binding.chart3.clear()

        // A chart with an empty list keeps only the library's no-data state after the clear above.
        if (avgPriceList.isNotEmpty()) {
            setupAvgPriceAxes()
        }

        if (splpList.isNotEmpty()) {
            setupSplpAxes()
        }

        if (domList.isNotEmpty()) {
            setupDomAxes()
        }
    }

    /**
     * Value formatter installed on chart1's BarData when the chart is built. It truncates the
     * value to Long.
     */
    private fun formatBarDataValue(
        value: Float,
        entry: Entry?,
        dataSetIndex: Int,
        viewPortHandler: ViewPortHandler?
    ): String {
        return UiHelper.formatCount(value.toLong())
    }

    /**
     * Value formatter set on chart1's existing data set when its values are replaced.
     */
    private fun formatBarSetValue(
        value: Float,
        entry: Entry?,
        dataSetIndex: Int,
        viewPortHandler: ViewPortHandler?
    ): String {
        return UiHelper.formatCount(value.toLong())
    }

    /**
     * Builds bar entries from avgPriceList and either updates the current data set or creates a
     * new one with color, marker, animation and a highlight.
     */
    private fun updateAvgPriceChart() {
        val values = ArrayList<BarEntry>()

        for (i in 0 until avgPriceList.size) {
            // 1-based x so the axis formatter's value - 1 lookup lands on index i.
            val x = i + 1
            val y = avgPriceList[i].getPriceInDecimal()
            values.add(BarEntry(x.toFloat(), y))
        }

        if (binding.chart1.data != null && binding.chart1.data!!.dataSetCount > 0) {
            val dataSet = binding.chart1.data!!.getDataSetByIndex(0) as BarDataSet
            dataSet.values = values
            dataSet.valueFormatter = IValueFormatter { value, entry, index, viewPort ->
                formatBarSetValue(value, entry, index, viewPort)
            }
            // notifyDataChanged recomputes the data's min and max. notifyDataSetChanged then lets
            // the chart recompute axes and layout before the next draw.
            binding.chart1.data!!.notifyDataChanged()
            binding.chart1.notifyDataSetChanged()
        } else {
            val set: BarDataSet

            set = BarDataSet(values, "Price ($)")
            set.setDrawIcons(false)

            set.setColors(*intArrayOf(ContextCompat.getColor(context, R.color.color_bar2)))

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set)

            val data = BarData(dataSets)
            data.setValueTextSize(8f)
            data.setValueFormatter(IValueFormatter { value, entry, index, viewPort ->
                formatBarDataValue(value, entry, index, viewPort)
            })
            // Width is in x units. With entries one unit apart, this leaves a 0.2 gap between
            // bars.
            data.barWidth = 0.8f

            binding.chart1.data = data

            val markerView = BarMarkerView(context, R.layout.custom_marker_view)
            markerView.setChartView(binding.chart1)
            binding.chart1.marker = markerView

            // Bars grow from zero over 1400 ms.
            binding.chart1.animateY(1400, Easing.EasingOption.EaseInOutQuart)

            // getBarData returns the data assigned just above, so the last bar is highlighted and
            // its marker shows on first display.
            val barData = binding.chart1.getBarData()
            val highlights = findBarHighlights(barData!!)
            binding.chart1.highlightValues(highlights.toTypedArray())
        }
    }

    /**
     * Builds chart2's line entries. They are created as BarEntry, a subclass of Entry, which
     * LineDataSet accepts.
     */
    private fun updateSplpChart() {
        val values = ArrayList<Entry>()

        for (i in 0 until splpList.size) {
            val x = i + 1
            val y = splpList[i].getSPLP().toFloat()
            values.add(BarEntry(x.toFloat(), y))
        }

        if (binding.chart2.data != null && binding.chart2.data!!.dataSetCount > 0) {
            val dataSet = binding.chart2.data!!.getDataSetByIndex(0) as LineDataSet
            binding.chart2.data!!.notifyDataChanged()
            binding.chart2.notifyDataSetChanged()
        } else {
            val set: LineDataSet

            set = LineDataSet(values, "Selling Price / List Price")
            set.valueFormatter = LineValueFormatter()
            set.setDrawIcons(false)

            // With two colors, the data set takes them by index in turn.
            set.setColors(
                *intArrayOf(
                    ContextCompat.getColor(context, R.color.color_bar1),
                    ContextCompat.getColor(context, R.color.color_bar2)
                )
            )

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set)

            val data = LineData(dataSets)
            data.setValueTextSize(10f)

            binding.chart2.data = data

            binding.chart2.animateY(1400, Easing.EasingOption.EaseInOutQuart)

            val lineData = binding.chart2.getLineData()
            val highlights = findLineHighlights(lineData!!)
            // Highlights the latest point, so the marker from setupSplpAxes shows immediately.
            binding.chart2.highlightValues(highlights.toTypedArray())
        }
    }

    /**
     * Builds chart3's bars from domList, following the same create-or-update pattern as
     * updateAvgPriceChart.
     */
    private fun updateDomChart() {
        val values = ArrayList<BarEntry>()
        for (i in 0 until domList.size) {
            val x = i + 1
            val y = domList[i].getDOM().toFloat()
            values.add(BarEntry(x.toFloat(), y))
        }

        if (binding.chart3.data != null && binding.chart3.data!!.dataSetCount > 0) {

            val dataSet = binding.chart3.data!!.getDataSetByIndex(0) as BarDataSet
            // Replaces the existing entries before both notify calls recompute ranges and layout.
            dataSet.setValues(values)
            binding.chart3.data!!.notifyDataChanged()
            binding.chart3.notifyDataSetChanged()
        } else {
            val set: BarDataSet

            set = BarDataSet(values, "Days on Market")
            set.setValueFormatter(BarValueFormatter())
            set.setDrawIcons(false)

            set.setColors(*intArrayOf(ContextCompat.getColor(context, R.color.color_bar4)))

            val dataSets: ArrayList<IBarDataSet> = ArrayList<IBarDataSet>()
            dataSets.add(set)

            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            // Bars are slightly wider than chart1's 0.8, leaving a 0.1 gap.
            data.barWidth = 0.9f

            binding.chart3.data = data

            binding.chart3.animateY(1400, Easing.EasingOption.EaseInOutQuart)

            val barData = binding.chart3.getBarData()
            val highlights = findBarHighlights(barData!!)
            binding.chart3.highlightValues(highlights.toTypedArray())
        }

    }

    // Highlights the entry at the highest x value of each data set
    private fun findLineHighlights(data: LineData): ArrayList<Highlight> {
        // Walks each whole x from the data set's xMin to xMax but records only the entry at xMax.
        // With x = 1..12 in one data set, the result is a single Highlight(12, y of month 12, 0).
        val highlights = ArrayList<Highlight>()
        val dataSetCount = data.dataSetCount
        for (i in 0 until dataSetCount) {

            // Bounds are truncated to Int, matching the whole-number x values the update methods
            // create.
            var xIndex = data.getDataSetByIndex(i).xMin.toInt() // get the first data entry index
            val yIndexHigh = data.getDataSetByIndex(i).xMax.toInt()
            val yIndexLow = data.getDataSetByIndex(i).yMin.toInt()
            val yIndexMax = data.getDataSetByIndex(i).yMax.toInt()
            while (xIndex <= yIndexHigh) {
                val yIndexSet =
                    data.getDataSetByIndex(i) as ILineDataSet
                // A NaN y asks for the entry closest in x only. With entries at every whole x,
                // each lookup finds an exact match.
                val y = yIndexSet.getEntryForXValue(xIndex.toFloat(), Float.NaN).y
                if (xIndex == yIndexHigh) {
                    highlights.add(Highlight(xIndex.toFloat(), y, i))
                }
                xIndex++
            }
        }

        return highlights
    }

    // Highlights the entry at the highest x value of each data set
    private fun findBarHighlights(data: BarData): ArrayList<Highlight> {
        // Same walk as findLineHighlights over bar data sets. Chart1 and chart3 each pass one data
        // set, so one highlight on the latest month results.
        val highlights = ArrayList<Highlight>()
        val dataSetCount = data.dataSetCount
        for (i in 0 until dataSetCount) {

            var xIndex = data.getDataSetByIndex(i).xMin.toInt() // get the first data entry index
            val yIndexHigh = data.getDataSetByIndex(i).xMax.toInt()
            val yIndexLow = data.getDataSetByIndex(i).yMin.toInt()
            val yIndexMax = data.getDataSetByIndex(i).yMax.toInt()
            while (xIndex <= yIndexHigh) {
                val yIndexSet =
                    data.getDataSetByIndex(i) as IBarDataSet
                val y = yIndexSet.getEntryForXValue(xIndex.toFloat(), Float.NaN).y
                // Only the final x of the walk produces a highlight, with the data set index i so
                // the chart knows which set it belongs to.
                if (xIndex == yIndexHigh) {
                    highlights.add(
                        Highlight(
                            xIndex.toFloat(),
                            y,
                            i
                        )
                    )
                }
                xIndex++
            }
        }

        return highlights
    }

}
