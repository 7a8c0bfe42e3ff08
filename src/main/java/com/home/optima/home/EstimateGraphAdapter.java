/*
 * All the work happens in the constructor, and the instance keeps no state. It empties the
 * container, inflates a fresh graph item and fills the two estimate texts. It then turns each
 * graph datum into a chart point (x is the datum's index, y is its list price) and labels the x
 * axis from the same list. Last, it adds the item, shows the container and optionally scrolls to
 * it.
 */
package com.home.optima.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.gms.maps.model.LatLng;
import com.home.optima.R;
import com.home.optima.pojo.estimategraph.Data;
import com.home.optima.pojo.estimategraph.GraphDatum;

import java.util.ArrayList;
import java.util.List;

import app.chart.AxisLabelFormatter;
import app.chart.LineMarkerView;

/**
 * Draws the estimate graph of one home into the given container: the list price of each quarter
 * as a line, the estimate and its change above it. The home's location and MLS number come
 * with the call but the drawing does not need them.
 */
public final class EstimateGraphAdapter {

    public EstimateGraphAdapter(NestedScrollView scrollView, boolean scrollToGraph, LatLng location,
                                String mlsNumber, Activity activity, Data data, ViewGroup container) {
        // Removing the old views first means a second call replaces the graph instead of stacking
        // another copy below it.
        container.removeAllViews();
        View view = LayoutInflater.from(activity).inflate(R.layout.item_estimate_graph, container, false);
        // Without price data, the two text views keep whatever text the layout gives them.
        if (data.getPriceData() != null) {
            ((TextView) view.findViewById(R.id.tvEstimatePrice)).setText(data.getPriceData().getHomeEstimate());
            ((TextView) view.findViewById(R.id.tvEstimateDiff)).setText(data.getPriceData().getHomeEstimateDiff());
        }
        // A null graph list is treated as empty: the chart gets no points and its data set an
        // empty label.
        final List<GraphDatum> graphData = data.getGraphData() != null ? data.getGraphData() : new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < graphData.size(); i++) {
            entries.add(new Entry(i, graphData.get(i).getListPrice()));
        }
        LineChart chart = view.findViewById(R.id.chart);
        List<ILineDataSet> dataSets = new ArrayList<>();
        // The data set's legend label is the home type of the first datum.
        dataSets.add(new LineDataSet(entries, graphData.isEmpty() ? "" : graphData.get(0).getHomeType()));
        chart.setData(new LineData(dataSets));
        chart.getDescription().setEnabled(false);
        // Granularity 1 keeps axis labels on whole numbers, which matters because the formatter
        // below truncates the value to a list index.
        chart.getXAxis().setGranularity(1f);
        chart.getXAxis().setValueFormatter(new AxisLabelFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int i = (int) value;
                // Example: with three data, a value of 1.0 shows "Q" plus the quarter and year of
                // datum 1. Any value outside 0 to 2, such as one at the axis edges, gets an empty
                // label.
                return i >= 0 && i < graphData.size() ? "Q" + graphData.get(i).getQuater() + " " + graphData.get(i).getYear() : "";
            }
        });
        chart.setMarker(new LineMarkerView(activity, R.layout.custom_marker_view));
        chart.invalidate();
        container.addView(view);
        container.setVisibility(View.VISIBLE);
        if (scrollToGraph) {
            // Posting defers the scroll to a later turn of the message queue. That gives the newly
            // added views a chance to be laid out, so container.getTop is read then rather than
            // now.
            scrollView.post(() -> scrollView.smoothScrollTo(0, container.getTop()));
        }
    }
}
