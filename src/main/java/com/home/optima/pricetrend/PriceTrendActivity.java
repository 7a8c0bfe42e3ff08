/*
 * Shows three market charts for one location and home type: monthly average price as bars,
 * selling-to-list price as a line, and days on market as bars. onCreate reads the location and
 * community from the intent, binds the views and starts loadPriceTrend. Its asynchronous callback
 * fills the titles and headings, replaces the three month lists and clears the charts. Each
 * non-empty list then goes through its setup method, which styles the axes and legend, and then
 * its bind method, which numbers the entries from 1 and highlights the last one. Tapping a
 * home-type tab changes homeType and selectedDashboard2 and reloads everything through the same
 * path.
 */
package com.home.optima.pricetrend;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.home.optima.BaseActivity;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.pojo.pricetrend.AvgPrice;
import com.home.optima.pojo.pricetrend.DOM;
import com.home.optima.pojo.pricetrend.PriceTrendResult;
import com.home.optima.pojo.pricetrend.SPLP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import callback.ActionListener;

import api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.PreferenceStore;
import app.util.UiHelper;

import app.chart.AxisLabelFormatter;
import app.chart.BarMarkerView;
import app.chart.LineMarkerView;

/**
 * Acts as its own click listener for the five home-type tabs and as the image getter for the
 * footer's inline HTML icon.
 */
public class PriceTrendActivity extends BaseActivity implements View.OnClickListener, Html.ImageGetter {

    /**
     * Set in onCreate and used only to resolve the bar and line colors; the network calls use the
     * context inherited from the base activity.
     */
    private Context context3;

    /**
     * Read once from the intent in onCreate and not changed afterwards, so every request sends the
     * same community.
     */
    private String community;
    /**
     * Sent as the HomeType request parameter. The initial value matches the Detached tab being
     * preselected and selectedDashboard2 starting at 1. onClick replaces it with a string resource
     * value.
     */
    private String homeType = "Detached";

    /**
     * Each successful response replaces these three lists wholesale. The axis formatters read the
     * fields at draw time, so a label lookup uses the list currently held.
     */
    private List<AvgPrice> avgPriceList = new ArrayList<>();
    private List<SPLP> splpList = new ArrayList<>();
    private List<DOM> domList = new ArrayList<>();

    private TextView tvTitle, tvDetachedTab, tvSemiDetached, tvAttRowTown, tvTownHouse, tvCondominium, tvFooterText;
    private HorizontalScrollView hsListingDashboard;

    private TextView tvChartTitleAvgPrice, tvChartDescAvgPrice, tvChartAvgPrice;
    private ConstraintLayout clChartAvgPrice;
    private BarChart chartAvgPrice;

    private TextView tvChartTitleSPLP, tvChartDescSPLP, tvChartSPLP;
    private ConstraintLayout clChartSPLP;
    private LineChart chartSPLP;

    private TextView tvChartTitleDOM, tvChartDescDOM,tvChartDOM;
    private ConstraintLayout clChartDOM;
    private BarChart chartDOM;

    /**
     * Selected tab number, 1 to 5 in the order of the cases in onClick: tvDetached, tvSemiDeta,
     * tvAttRowTown, tvCondoTown, tvCondoApt.
     */
    int selectedDashboard2 = 1;

    /**
     * Produces one highlight per data set, placed on the entry at that set's largest x. The loop
     * walks every x from min to max, but only the final step adds a highlight: for entries
     * numbered 1 to 12 it yields Highlight(12, y of entry 12, j). Passing NaN as the y hint makes
     * getEntryForXValue pick the entry by x alone.
     */
    private ArrayList<Highlight> createBarHighlights(BarData chartData) {
        ArrayList<Highlight> highlights = new ArrayList<>();
        for (int j = 0; j < chartData.getDataSetCount(); j++) {
            int xMinIndex = (int) chartData.getDataSetByIndex(j).getXMin();
            int xMaxIndex = (int) chartData.getDataSetByIndex(j).getXMax();
            float yMin = chartData.getDataSetByIndex(j).getYMin();
            float yMax = chartData.getDataSetByIndex(j).getYMax();
            for (int i = xMinIndex; i < xMaxIndex + 1; i++) {
                float yValue = ((IBarDataSet) chartData.getDataSetByIndex(j)).getEntryForXValue(i, Float.NaN).getY();
                if (i == xMaxIndex) {
                    highlights.add(new Highlight(i, yValue, j));
                }
            }
        }
        return highlights;
    }

    /**
     * Applies the same rule as createBarHighlights to line data: each data set contributes one
     * highlight at its last x, so the marker opens on the newest month.
     */
    private ArrayList<Highlight> createLineHighlights(LineData chartData) {
        ArrayList<Highlight> highlights = new ArrayList<>();
        for (int j = 0; j < chartData.getDataSetCount(); j++) {
            int xMinIndex = (int) chartData.getDataSetByIndex(j).getXMin();
            int xMaxIndex = (int) chartData.getDataSetByIndex(j).getXMax();
            float yMin = chartData.getDataSetByIndex(j).getYMin();
            float yMax = chartData.getDataSetByIndex(j).getYMax();
            for (int i = xMinIndex; i < xMaxIndex + 1; i++) {
                float yValue = ((ILineDataSet) chartData.getDataSetByIndex(j)).getEntryForXValue(i, Float.NaN).getY();
                if (i == xMaxIndex) {
                    highlights.add(new Highlight(i, yValue, j));
                }
            }
        }
        return highlights;
    }

    /**
     * Requests price-trend data for the current location, home type and community and, on success,
     * refreshes all three charts. It is called from onCreate, from updateTabSelection3 after each
     * tab change, and from the retry actions of both the offline dialog and the request-error
     * handler.
     */
    private void loadPriceTrend() {

        // When checkNetwork reports no connection the method stops here. Retrying re-enters it
        // from the top; closing finishes the activity.
        if (!UiHelper.checkNetwork(context, new ActionListener() {
            @Override
            public void onTryAgain() {
                loadPriceTrend();
            }

            @Override
            public void onClose() {
                finish();
            }
        }))
            return;

        // The loader is shown before the request is queued and dismissed first thing in
        // onResponse.
        UiHelper.showProgressLoader(context);

        PreferenceStore _store = HOApp.getInstance().getPrefs();

        HashMap<String, String> parameters = new HashMap<>();
        // Falls back to empty text when no user id is stored.
        parameters.put("UserId", _store.getString("user_id", ""));
        // latitude and longitude are inherited fields, set in onCreate from the intent extras.
        parameters.put("Lat", String.valueOf(latitude));
        parameters.put("Lng", String.valueOf(longitude));
        parameters.put("HomeType", homeType);
        // A community extra the caller did not pass is sent as empty text.
        parameters.put("Community", community != null ? community : "");

        Call<PriceTrendResult> call = ApiClient.getService().getPriceTrendData(parameters);

        // Retrofit runs the call in the background and delivers onResponse or onFailure on the
        // main thread, which is why the callbacks can write to views directly.
        call.enqueue(new Callback<PriceTrendResult>() {
            @Override
            public void onResponse(Call<PriceTrendResult> call, Response<PriceTrendResult> response) {
                UiHelper.dismissProgressLoader();
                if (response.isSuccessful()) {
                    if (response.body() == null)
                        return;
                    // A result flag of 1 marks usable data. Any other flag only shows the server's
                    // message and leaves the charts as they were.
                    if (response.body().getResultFlag() == 1) {
                        tvChartTitleAvgPrice.setText(response.body().getData().getMonthlyAvgPrice().getTitle());
                        tvChartAvgPrice.setText(response.body().getData().getMonthlyAvgPrice().getChartHeading());
                        tvChartDescAvgPrice.setText(response.body().getData().getMonthlyAvgPrice().getDescription());
                        avgPriceList = response.body().getData().getMonthlyAvgPrice().getAvgPriceList();

                        tvChartTitleSPLP.setText(response.body().getData().getMonthSP().getTitle());
                        tvChartSPLP.setText(response.body().getData().getMonthSP().getChartHeading());
                        tvChartDescSPLP.setText(response.body().getData().getMonthSP().getDescription());
                        splpList = response.body().getData().getMonthSP().getSplpList();

                        tvChartTitleDOM.setText(response.body().getData().getMonthAvgDOM().getTitle());
                        tvChartDOM.setText(response.body().getData().getMonthAvgDOM().getChartHeading());
                        tvChartDescDOM.setText(response.body().getData().getMonthAvgDOM().getDescription());
                        domList = response.body().getData().getMonthAvgDOM().getDomList();

                        // Clearing first drops the previous home type's data, so a section whose
                        // new list is empty shows an empty chart instead of stale values. It also
                        // leaves each chart without data, so the bind methods take their build
                        // branch.
                        chartAvgPrice.clear();
                        chartSPLP.clear();
                        chartDOM.clear();

                        // Each setup runs only for a non-empty list and ends by calling its
                        // matching bind method.
                        if (avgPriceList.size() > 0)
                            setupAvgPriceChart();

                        if (splpList.size() > 0)
                            setupSplpChart();

                        if (domList.size() > 0)
                            setupDomChart();
                    } else
                        UiHelper.showMessage(context, response.body().getMessage());
                } else
                    showErrorResponse(response.errorBody());
            }

            @Override
            public void onFailure(Call<PriceTrendResult> call, Throwable t) {
                // A failed request offers the same retry-or-close choice as the offline check.
                UiHelper.handleRequestError(context, t, new ActionListener() {
                    @Override
                    public void onTryAgain() {
                        loadPriceTrend();
                    }

                    @Override
                    public void onClose() {
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Order matters here. The layout must be set before initViews looks up views, and the views
     * must be bound before loadPriceTrend, whose callback writes into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_trend);

        context3 = this;

        // Missing extras fall back to the inherited current position.
        latitude = getIntent().getDoubleExtra("latitude", currentLat);
        longitude = getIntent().getDoubleExtra("longitude", currentLng);
        community = getIntent().getStringExtra("community");

        initViews();
        loadPriceTrend();
    }

    private void initViews() {
        setupToolbar(getString(R.string.price_trend));

        tvTitle = findViewById(R.id.tvTitle1);
        tvFooterText = findViewById(R.id.tvFooterText);

        hsListingDashboard = findViewById(R.id.hsHomeTypes);
        tvDetachedTab = findViewById(R.id.tvDetached);
        tvAttRowTown = findViewById(R.id.tvAttRowTown);
        tvSemiDetached = findViewById(R.id.tvSemiDeta);
        tvCondominium = findViewById(R.id.tvCondoApt);
        tvTownHouse = findViewById(R.id.tvCondoTown);

        tvChartTitleAvgPrice = findViewById(R.id.tvChartTitle1);
        tvChartDescAvgPrice = findViewById(R.id.tvChartDesc1);
        clChartAvgPrice = findViewById(R.id.clChart1);
        tvChartAvgPrice = findViewById(R.id.tvChart1);

        tvChartTitleSPLP = findViewById(R.id.tvChartTitle2);
        tvChartDescSPLP = findViewById(R.id.tvChartDesc2);
        clChartSPLP = findViewById(R.id.clChart2);
        tvChartSPLP = findViewById(R.id.tvChart2);

        tvChartTitleDOM = findViewById(R.id.tvChartTitle3);
        tvChartDescDOM = findViewById(R.id.tvChartDesc3);
        clChartDOM = findViewById(R.id.clChart3);
        tvChartDOM = findViewById(R.id.tvChart3);

        chartAvgPrice = findViewById(R.id.chart1);
        chartSPLP = findViewById(R.id.chart2);
        chartDOM = findViewById(R.id.chart3);

        // Scaling gestures are turned off on all three charts.
        chartAvgPrice.setScaleEnabled(false);

        chartSPLP.setScaleEnabled(false);

        chartDOM.setScaleEnabled(false);

        // Preselected to match the default homeType. onClick ignores taps on a tab that is already
        // selected.
        tvDetachedTab.setSelected(true);
        tvDetachedTab.setOnClickListener(this);
        tvSemiDetached.setOnClickListener(this);
        tvTownHouse.setOnClickListener(this);
        tvCondominium.setOnClickListener(this);
        tvAttRowTown.setOnClickListener(this);
        // The img tag is resolved through this activity's getDrawable, which ignores the source
        // name and returns the info icon.
        Spanned spanned = Html.fromHtml("<p><img src ='info.png'> Data source: Toronto Real Estate Board Market Watch.</p>", this, null);
        tvFooterText.setText(spanned);
    }

    /**
     * Value formatter for the refresh branch of bindAvgPriceData. The cast truncates toward zero
     * before formatting, so 750000.9 is formatted as 750000. The entry, index and handler are
     * ignored.
     */
    private static String formatPrice(float value, Entry e, int dataSetIndex, ViewPortHandler v) {
        return UiHelper.formatCount((long) value);
    }

    /**
     * Marks only the tab that matches selectedDashboard2 as selected, then reloads, so the request
     * carries the homeType that onClick just set.
     */
    private void updateTabSelection3() {
        tvDetachedTab.setSelected(selectedDashboard2 == 1);
        tvSemiDetached.setSelected(selectedDashboard2 == 2);
        tvAttRowTown.setSelected(selectedDashboard2 == 3);
        tvTownHouse.setSelected(selectedDashboard2 == 4);
        tvCondominium.setSelected(selectedDashboard2 == 5);
        loadPriceTrend();

    }

    /**
     * Styles the average-price bar chart and then binds its data; the empty check repeats the
     * caller's guard.
     */
    private void setupAvgPriceChart() {
        if (avgPriceList == null || avgPriceList.size() == 0)
            return;

        chartAvgPrice.setDrawBarShadow(false);
        chartAvgPrice.setDrawValueAboveBar(true);
        chartAvgPrice.getDescription().setEnabled(false);
        // The charting library draws value labels only while fewer entries are visible than this
        // count. One more than the list size keeps every bar's label on screen.
        chartAvgPrice.setMaxVisibleValueCount(avgPriceList.size() + 1);
        chartAvgPrice.setPinchZoom(false);
        chartAvgPrice.setDrawGridBackground(false);

        XAxis xAxis = chartAvgPrice.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps axis labels on whole x values, which the formatter maps to months.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(avgPriceList.size());
        xAxis.setLabelRotationAngle(-45f);
        xAxis.setValueFormatter(new AxisLabelFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Entries are numbered from 1, so x=1 reads list item 0, and with 12 months x=12
                // reads item 11. Any value outside 1..size, such as 0, is printed as the raw
                // number, for example "0.0".
                if (value > 0 && value <= avgPriceList.size())
                    return avgPriceList.get(((int) value) - 1).getMonth();

                return String.valueOf(value);
            }
        });

        YAxis leftAxis = chartAvgPrice.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        // Bars start from zero, so their heights compare directly.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter(new AxisLabelFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Casting to long truncates fractional prices before formatting.
                return UiHelper.formatCount((long) value);
            }
        });

        YAxis rightAxis = chartAvgPrice.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = chartAvgPrice.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setFormSize(9f);
        legend.setTextSize(11f);
        legend.setXEntrySpace(4f);

        bindAvgPriceData();
    }

    /**
     * Styles the selling-to-list line chart, attaches its marker and binds the data. Unlike the
     * bar charts, it sets no bar options, and its marker is attached here rather than in the bind
     * method.
     */
    private void setupSplpChart() {

        if (splpList == null || splpList.size() == 0)
            return;

        chartSPLP.getDescription().setEnabled(false);
        chartSPLP.setMaxVisibleValueCount(splpList.size() + 1);
        chartSPLP.setPinchZoom(false);
        chartSPLP.setDrawGridBackground(false);

        XAxis xAxis = chartSPLP.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(splpList.size());
        xAxis.setLabelRotationAngle(-45f);
        xAxis.setValueFormatter(new AxisLabelFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value > 0 && value <= splpList.size())
                    return splpList.get(((int) value) - 1).getMonth();

                return String.valueOf(value);
            }
        });

        YAxis leftAxis = chartSPLP.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        // The lower bound is fixed at 80, unlike the zero floor of the two bar charts.
        leftAxis.setAxisMinimum(80f);
        leftAxis.setValueFormatter(new AxisLabelFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return UiHelper.formatCount((long) value);
            }
        });

        YAxis rightAxis = chartSPLP.getAxisRight();
        rightAxis.setEnabled(false);

        // The marker is the view drawn at a highlighted point, including the last-month point that
        // bindSplpData highlights.
        MarkerView mv = new LineMarkerView(this, R.layout.custom_marker_view);
        // Set the marker to the chart

        mv.setChartView(chartSPLP);
        chartSPLP.setMarker(mv);

        Legend legend = chartSPLP.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setFormSize(9f);
        legend.setTextSize(11f);
        legend.setXEntrySpace(4f);

        bindSplpData();
    }

    /**
     * Uses the same styling as the average-price chart, except that the left axis gets no value
     * formatter and so shows the library's default number labels.
     */
    private void setupDomChart() {

        if (domList == null || domList.size() == 0)
            return;

        chartDOM.setDrawBarShadow(false);
        chartDOM.setDrawValueAboveBar(true);
        chartDOM.getDescription().setEnabled(false);
        chartDOM.setMaxVisibleValueCount(domList.size() + 1);
        chartDOM.setPinchZoom(false);
        chartDOM.setDrawGridBackground(false);

        XAxis xAxis = chartDOM.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(domList.size());
        xAxis.setLabelRotationAngle(-45f);
        xAxis.setValueFormatter(new AxisLabelFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value > 0 && value <= domList.size())
                    return domList.get(((int) value) - 1).getMonth();

                return String.valueOf(value);
            }
        });

        YAxis leftAxis = chartDOM.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chartDOM.getAxisRight();
        rightAxis.setEnabled(false);

        MarkerView mv = new LineMarkerView(this, R.layout.custom_marker_view);
        // Set the marker to the chart
        mv.setChartView(chartDOM);
        chartDOM.setMarker(mv);

        Legend legend = chartDOM.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setFormSize(9f);
        legend.setTextSize(11f);
        legend.setXEntrySpace(4f);

        bindDomData();
    }

    /**
     * Converts avgPriceList into bar entries at x = 1..n. If the chart still holds a data set, its
     * values are swapped in place and the chart is told to recompute. Otherwise a new data set,
     * marker, animation and last-bar highlight are created.
     */
    private void bindAvgPriceData() {
        ArrayList<BarEntry> values = new ArrayList<>();

        int index = 0;
        while (index < avgPriceList.size()) {
            float value = avgPriceList.get(index).getPriceInDecimal();
            // Pre-increment gives the first item x=1, which lines up with the formatter's value-1
            // lookup; list item 4 becomes entry 5.
            values.add(new BarEntry(++index, value));
        }

        BarDataSet firstDataSet;
        if (chartAvgPrice.getData() != null && chartAvgPrice.getData().getDataSetCount() > 0) {
            firstDataSet = (BarDataSet) chartAvgPrice.getData().getDataSetByIndex(0);
            firstDataSet.setValues(values);
            firstDataSet.setValueFormatter((value, entry, i, handler) -> formatPrice(value, entry, i, handler));

            chartAvgPrice.getData().notifyDataChanged();
            chartAvgPrice.notifyDataSetChanged();
        } else {
            //noinspection unchecked
            firstDataSet = new BarDataSet(values, "Price ($)");
            firstDataSet.setDrawIcons(false);

            int startColor1 = ContextCompat.getColor(context3, R.color.color_bar2);

            firstDataSet.setColors(new int[]{startColor1});

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(firstDataSet);

            BarData chartData = new BarData(dataSets);
            chartData.setValueTextSize(8f);

            chartData.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return UiHelper.formatCount((long) value);
                }
            });

            // Bar width is measured in x units. With one unit between months, each bar fills 80%
            // of its slot, leaving a 0.2 gap.
            float barWidth = 0.8f;

            chartData.setBarWidth(barWidth);

            // noinspection unchecked
            chartAvgPrice.setData(chartData);

            MarkerView mv = new BarMarkerView(this, R.layout.custom_marker_view);
            // Set the marker to the chart
            mv.setChartView(chartAvgPrice);
            chartAvgPrice.setMarker(mv);

            // Bars grow in vertically over 1400 ms.
            chartAvgPrice.animateY(1400, Easing.EasingOption.EaseInOutQuart);

            // Highlighting after setData shows the marker over the newest month as soon as the
            // chart appears.
            Highlight[] highlights = createBarHighlights(chartAvgPrice.getBarData()).toArray(new Highlight[0]);
            chartAvgPrice.highlightValues(highlights);
        }
    }

    /**
     * Converts splpList into entries at x = 1..n for the line chart. BarEntry can be used here
     * because it is a subclass of Entry.
     */
    private void bindSplpData() {
        ArrayList<Entry> values = new ArrayList<>();

        int index = 0;
        while (index < splpList.size()) {
            float value = Float.valueOf(splpList.get(index).getSPLP());
            values.add(new BarEntry(++index, value));
        }

        LineDataSet firstDataSet;
        if (chartSPLP.getData() != null && chartSPLP.getData().getDataSetCount() > 0) {
            firstDataSet = (LineDataSet) chartSPLP.getData().getDataSetByIndex(0);
            chartSPLP.getData().notifyDataChanged();
            chartSPLP.notifyDataSetChanged();
        } else {
            //noinspection unchecked
            firstDataSet = new LineDataSet(values, "Selling Price / List Price");

            // Point labels are whole numbers, truncated the same way as the axis labels.
            firstDataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return UiHelper.formatCount((long) value);
                }
            });
            firstDataSet.setDrawIcons(false);

            int startColor1 = ContextCompat.getColor(context3, R.color.color_bar1);
            int startColor2 = ContextCompat.getColor(context3, R.color.color_bar2);

            firstDataSet.setColors(new int[]{startColor1, startColor2});
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(firstDataSet);

            LineData chartData = new LineData(dataSets);
            chartData.setValueTextSize(10f);
            // noinspection unchecked
            chartSPLP.setData(chartData);
            chartSPLP.animateY(1400, Easing.EasingOption.EaseInOutQuart);

            Highlight[] highlights = createLineHighlights(chartSPLP.getLineData()).toArray(new Highlight[0]);
            chartSPLP.highlightValues(highlights);
        }
    }

    /**
     * Builds or refreshes the days-on-market bars the same way as bindAvgPriceData. The
     * differences are a 0.9 bar width and a value formatter attached to the data set rather than
     * to the chart data.
     */
    private void bindDomData() {
        ArrayList<BarEntry> values = new ArrayList<>();

        int index = 0;
        while (index < domList.size()) {
            float value = Float.valueOf(domList.get(index).getDOM());
            values.add(new BarEntry(++index, value));
        }

        BarDataSet firstDataSet;
        if (chartDOM.getData() != null && chartDOM.getData().getDataSetCount() > 0) {
            firstDataSet = (BarDataSet) chartDOM.getData().getDataSetByIndex(0);
            firstDataSet.setValues(values);
            chartDOM.getData().notifyDataChanged();
            chartDOM.notifyDataSetChanged();
        } else {
            //noinspection unchecked
            firstDataSet = new BarDataSet(values, "Days on Market");
            firstDataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return UiHelper.formatCount((long) value);
                }
            });
            firstDataSet.setDrawIcons(false);

            int startColor1 = ContextCompat.getColor(context3, R.color.color_bar4);

            firstDataSet.setColors(new int[]{startColor1});

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(firstDataSet);

            BarData chartData = new BarData(dataSets);
            chartData.setValueTextSize(10f);

            // At 0.9 x units per bar, the gap between months is 0.1.
            chartData.setBarWidth(0.9f);

            // noinspection unchecked
            chartDOM.setData(chartData);
            chartDOM.animateY(1400, Easing.EasingOption.EaseInOutQuart);
            Highlight[] highlights = createBarHighlights(chartDOM.getBarData()).toArray(new Highlight[0]);
            chartDOM.highlightValues(highlights);
        }
    }

    /**
     * Html.ImageGetter callback for the footer; it returns the same info icon for any source. Each
     * side grows by a quarter using integer division, so a 40 px side becomes 50 and a 30 px side
     * becomes 37.
     */
    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable levelList = new LevelListDrawable();
        Drawable drawable = getResources().getDrawable(R.drawable.info_blue);
        // The level range 0..0 covers a drawable's default level of 0, so this icon is the one
        // drawn.
        levelList.addLevel(0, 0, drawable);
        levelList.setBounds(0, 0, drawable.getIntrinsicWidth() + (drawable.getIntrinsicWidth() / 4),
                drawable.getIntrinsicHeight() + (drawable.getIntrinsicHeight() / 4));
        return levelList;
    }

    /**
     * Maps the tapped tab to its number and homeType value. A tap on the tab that is already
     * selected, or on any other view, returns before any state changes, so no request is repeated.
     */
    @Override
    public void onClick(View view) {
        int selectedTab, id = view.getId();
        switch (id) {
            case R.id.tvDetached:
                selectedTab = 1;
                if (tvDetachedTab.isSelected())
                    return;
                homeType = getString(R.string.ht_detached_value);
                break;
            case R.id.tvSemiDeta:
                selectedTab = 2;
                if (tvSemiDetached.isSelected())
                    return;
                homeType = getString(R.string.ht_semi_detached_value);
                break;
            case R.id.tvAttRowTown:
                selectedTab = 3;
                if (tvAttRowTown.isSelected())
                    return;
                homeType = getString(R.string.ht_att_row_twnhouse_value);
                break;
            case R.id.tvCondoTown:
                selectedTab = 4;
                if (tvTownHouse.isSelected())
                    return;
                homeType = getString(R.string.ht_condo_townhouse_value);
                break;
            case R.id.tvCondoApt:
                selectedTab = 5;
                if (tvCondominium.isSelected())
                    return;
                homeType = getString(R.string.ht_condo_apartment_value);
                break;
            default:
                return;
        }
        // Stored before updateTabSelection3 runs, because that method reads it to set the selected
        // states and then reloads.
        selectedDashboard2 = selectedTab;
        updateTabSelection3();
    }
}
