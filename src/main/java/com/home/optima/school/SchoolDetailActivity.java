/*
 * Shows one school's details on a map, in text fields and in one bar chart per grade. onCreate
 * reads the item id and binds the views, then asks for the map asynchronously. Once the map is
 * ready, onMapReady calls loadDetails, which sends the request; SchoolDetailCallback stores the
 * result in schoolDetails and calls showDetails. A marker tap or a retry also calls loadDetails,
 * and neither can happen before the map exists, so map is set by the time showDetails uses it.
 * showDetails parses each grade's school and provincial score text into grouped bars with one
 * x-axis label per group. onClick opens the school website once details exist and shows or hides
 * the disclaimer.
 */
package com.home.optima.school;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.home.optima.BaseActivity;
import com.home.optima.R;
import com.home.optima.pojo.school.schooldetails.SchoolDetails;
import com.home.optima.pojo.school.schooldetails.SchoolGrade;

import api.ApiClient;
import app.chart.LineMarkerView;
import app.schools.SchoolDetailActivityCallback;
import app.util.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SchoolDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * School id sent as the ItemId request parameter; it is 0 when the launching intent has no
     * item_id extra.
     */
    private int iItemId;
    /**
     * Assigned only in onMapReady; showDetails dereferences it without a check.
     */
    private GoogleMap map;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_detail);
        Intent intent = getIntent();
        iItemId = intent.getIntExtra("item_id", 0);
        setupToolbar(getString(R.string.school_details));
        bindViews11();
    }

    private ScrollView scrollView;
    private LinearLayout chartContainer;

    private TextView schoolName;
    private TextView type;
    private TextView schoolScore;
    private TextView grade;
    private TextView distance;
    private TextView schoolAddress;
    private TextView schoolPhone;
    private TextView schoolWebsite;
    private TextView disclaimerLabel;
    private TextView disclaimer;

    /**
     * Written by SchoolDetailCallback after a successful response; until then it is null, which
     * onClick checks before opening the website.
     */
    SchoolDetails schoolDetails;

    private void bindViews11() {

        scrollView = findViewById(R.id.scrollView);
        chartContainer = findViewById(R.id.llChart);

        schoolName = findViewById(R.id.tvSchoolName);
        type = findViewById(R.id.tvType);
        schoolScore = findViewById(R.id.tvSchoolScore);
        grade = findViewById(R.id.tvGrade);
        distance = findViewById(R.id.tvDistance);
        schoolAddress = findViewById(R.id.tvSchoolAddress);
        schoolPhone = findViewById(R.id.tvSchoolPhone);
        schoolWebsite = findViewById(R.id.tvSchoolWebsite);
        disclaimerLabel = findViewById(R.id.tvlbDisclaimer);
        disclaimer = findViewById(R.id.tvDisclaimer);


        // Both views are handled by onClick in this activity, which dispatches on the view id.
        disclaimerLabel.setOnClickListener(this);
        schoolWebsite.setOnClickListener(this);


        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mGoogleMap);
        // The map loads asynchronously, so the first detail request waits for onMapReady instead
        // of starting in onCreate.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;

                // A value of exactly 0.0 in either coordinate counts as unset, and the early
                // camera move at zoom 14 is skipped.
                if (latitude != 0.0 && longitude != 0.0){
                    LatLng myLocation = new LatLng(latitude, longitude);
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 14));
                }


                // The my-location layer is enabled only when both fine and coarse location
                // permissions are granted, because setMyLocationEnabled needs location permission.
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                    map.setMyLocationEnabled(true);
                }
                // The built-in my-location button stays hidden whether or not the layer was
                // enabled.
                map.getUiSettings().setMyLocationButtonEnabled(false);
                // Tapping the marker fetches the details again. Returning false leaves the map's
                // default marker behaviour in place, so it still centres on the marker and opens
                // its info window.
                map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        loadDetails();
                        return false;
                    }
                });
                // The first request starts here, after map is assigned, so showDetails can use
                // map.
                loadDetails();
            }
        });
    }

    final void loadDetails() {
        // Without a network connection nothing is sent and no loader is shown. The check gets a
        // SchoolDetailActivityCallback that wraps this activity.
        if (!UiHelper.checkNetwork(context, new SchoolDetailActivityCallback(SchoolDetailActivity.this))) {
            return;
        }
        // SchoolDetailCallback.onResponse dismisses this loader before handling the result.
        UiHelper.showProgressLoader(context);
        HashMap<String, String> params = new HashMap<>();
        // The id is sent as a string, so 42 becomes "42".
        params.put("ItemId", String.valueOf(iItemId));
        ApiClient.getService().getSchoolDetail(params).enqueue(new SchoolDetailCallback(this));
    }



    /**
     * Expects schoolDetails and map to be set. Each call replaces the marker and the charts: one
     * chart view per grade in chartContainer.
     */
    final void showDetails() {

        // TextUtils.isEmpty is true for both null and "", so either shows "NA" in place of the
        // total score.
        schoolScore.setText(String.valueOf(TextUtils.isEmpty(schoolDetails.getTotal()) ? "NA" : schoolDetails.getTotal()));
        schoolName.setText(schoolDetails.getSchool());
        type.setText("Type: " + schoolDetails.getSchoolType());
        grade.setText(schoolDetails.getGrade());
        distance.setText(schoolDetails.getDistance());
        schoolAddress.setText(schoolDetails.getAddress());
        schoolPhone.setText(schoolDetails.getPhone());
        LatLng myLocation = new LatLng(schoolDetails.getLatitude(), schoolDetails.getLongitude());
        // Zoom 16 frames the school more closely than the zoom 14 used on the initial camera move.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 16));
        MarkerOptions markerOptions = new MarkerOptions()
                .position(myLocation)
                .title(schoolDetails.getAddress());

        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.house_pin));
        // Clearing the map first means repeated calls, such as a marker tap that reloads, leave
        // exactly one marker.
        map.clear();
        map.addMarker(markerOptions);
        // Old charts are removed so a reload rebuilds the list rather than appending duplicates.
        chartContainer.removeAllViews();



        // Each grade gets its own inflated chart view, filled and then added to chartContainer at
        // the end of the iteration.
        for (int a = 0; a < schoolDetails.getSchoolGrades().size(); a++) {
            SchoolGrade _grade = schoolDetails.getSchoolGrades().get(a);
            View v = LayoutInflater.from(this)
                    .inflate(R.layout.item_school_graph, null);

            TextView tvlbGrade = v.findViewById(R.id.tvlbGrade);
            TextView tvGrade = v.findViewById(R.id.tvGrade);
            TextView tvChart = v.findViewById(R.id.tvChart);
            BarChart chart = v.findViewById(R.id.chart);

            tvlbGrade.setText("Grade " + _grade.getGrade());
            tvGrade.setText(_grade.getTotal());
            chart.setScaleEnabled(false);


            ArrayList<BarEntry> values = new ArrayList<>();
            ArrayList<BarEntry> values2 = new ArrayList<>();

            // Each "<br/>"-separated segment is one bar, so "Reading 75<br/>Math 60" gives the
            // segments "Reading 75" and "Math 60".
            String[] SchoolScore = schoolDetails.getSchoolGrades().get(a).getSchoolScore().trim().split("<br/>");
            String[] ProvincialScore = schoolDetails.getSchoolGrades().get(a).getProvincialScore().trim().split("<br/>");

            List<String> labelScores = new ArrayList<>();
            List<String> labelScores2 = new ArrayList<>();

            // Each line holds a label followed by its score as the last token.
            for (int i = 0; i < SchoolScore.length; i++) {
                // The last whitespace token is parsed as the bar value at x = i, and the earlier
                // tokens are joined into the label. "Reading Writing 75" gives the label "Reading
                // Writing" and the entry (i, 75). A last token that is not an integer makes
                // Integer.valueOf throw NumberFormatException.
                String[] data = SchoolScore[i].trim().split("\\s+");
                StringBuilder _label = new StringBuilder();

                for (int j = 0; j < data.length; j++) {

                    if (j == data.length - 1) {

                        values.add(new BarEntry(i,
                                Integer.valueOf(data[j].trim())));
                    }
                    else {
                        _label.append(data[j]);
                        _label.append(" " );
                    }

                }

                labelScores.add(_label.toString().trim());

            }

            // Provincial lines are parsed the same way into values2 and labelScores2, with x again
            // equal to the segment index.
            for (int i = 0; i < ProvincialScore.length; i++) {
                String[] data = ProvincialScore[i].trim().split("\\s+");
                StringBuilder _label = new StringBuilder();

                for (int j = 0; j < data.length; j++) {

                    if (j == data.length - 1) {

                        values2.add(new BarEntry(i,
                                Integer.valueOf(data[j].trim())));
                    }
                    else {
                        _label.append(data[j]);
                        _label.append(" " );
                    }

                }
                labelScores2.add(_label.toString().trim());
            }

            // The longer label list wins so every group gets a label. With 3 school lines and 4
            // provincial lines, the axis uses the 4 provincial labels.
            if (labelScores2.size() > labelScores.size()){
                labelScores = labelScores2;
            }

            BarDataSet bar = null, bar2 = null;


            // A freshly inflated chart has no data yet, so the else branch builds new data sets.
            // The update branch assumes exactly two data sets.
            if (chart.getData() != null &&
                    chart.getData().getDataSetCount() > 0) {

                bar = (BarDataSet) chart.getData().getDataSetByIndex(0);
                bar2 = (BarDataSet) chart.getData().getDataSetByIndex(1);

                bar.setValues(values);
                bar2.setValues(values2);

                chart.getData().notifyDataChanged();
                chart.notifyDataSetChanged();
            } else {
                // Even and odd grade indexes use different colour pairs, so neighbouring charts
                // look different.
                if (a % 2 == 0) {
                    bar = new BarDataSet(values, "School Score");
                    bar.setColor(Color.parseColor("#F74A27"));
                    bar2 = new BarDataSet(values2, "Provincial Score");
                    bar2.setColor(Color.parseColor("#916ACD"));

                } else {
                    bar = new BarDataSet(values, "School Score");
                    bar.setColor(Color.parseColor("#00B5DA"));
                    bar2 = new BarDataSet(values2, "Provincial Score");
                    bar2.setColor(Color.parseColor("#4B80F2"));
                }

                bar.setValueTextSize(10);
                bar2.setValueTextSize(10);
                BarData data = new BarData(bar, bar2);
                // LargeValueFormatter shortens large numbers on the bar value labels, for example
                // showing thousands with a "k" suffix.
                data.setValueFormatter(new LargeValueFormatter());

                chart.setData(data);
            }


            // With two data sets, one group is (0.3 + 0.1) * 2 + 0.2 = 1.0 x-units wide, so each
            // label takes exactly one unit.
            float barWidth = 0.3f,
                    barSpace = .1f,
                    groupSpace = .2f;
            chart.getBarData().setBarWidth(barWidth);




            // The minimum of 1.0 matches the fromX given to groupBars, so the first group starts
            // at the left edge.
            chart.getXAxis().setAxisMinimum(1.0f);

            // The maximum is 1 plus the group width times the label count. With 4 labels that is 1
            // + 1.0 * 4 = 5, so the axis spans 1 to 5.
            chart.getXAxis().setAxisMaximum(1f + chart.getBarData().getGroupWidth(groupSpace, barSpace) * labelScores.size());
            // groupBars replaces the entry x values, placing group k between 1 + k and 2 + k. The
            // axis labels rely on this layout.
            chart.groupBars(1.0f, groupSpace, barSpace);
            chart.invalidate();

            Description desc = chart.getDescription();
            desc.setEnabled(false);
            desc.setText("% of Students at or Above Provincial Standards");
            chart.setPinchZoom(false);
            chart.setDrawBarShadow(false);
            chart.setDrawGridBackground(false);

            // The marker view appears over a highlighted bar.
            MarkerView mv = new LineMarkerView(this, R.layout.custom_marker_view);
            mv.setChartView(chart);// For bounds control
            chart.setMarker(mv); // Set the marker to the chart

            // The legend sits centred below the chart, outside the drawing area, in one horizontal
            // row.
            Legend l = chart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
            l.setForm(Legend.LegendForm.CIRCLE);
            l.setYOffset(0f);
            l.setXOffset(10f);
            l.setYEntrySpace(0f);
            l.setTextSize(10f);


            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // A granularity of 1 keeps axis steps at whole group widths. Centred labels then fall
            // at 1.5, 2.5 and so on, one per group.
            xAxis.setGranularity(1f);
            xAxis.setDrawGridLines(false);
            xAxis.setCenterAxisLabels(true);
            xAxis.enableGridDashedLine(10f, 10f, 10f);
            // A final copy is needed because labelScores may be reassigned above, and the
            // anonymous formatter can capture only effectively final locals.
            final List<String> axisLabels = labelScores;
            xAxis.setValueFormatter(new IAxisValueFormatter() {

                @Override
                public String getFormattedValue(float value, AxisBase axis) {

                    // A centred value such as 1.5 maps to index 0. Values outside [1, size + 1)
                    // fall back to the integer value.
                    if (value >= 1 && value < axisLabels.size() + 1) {
                        return axisLabels.get((int) value - 1);
                    }
                    // Outside the label range, for example a label of 0.5, the truncated number is
                    // shown instead, so the formatter never indexes outside the list.
                    return String.valueOf(((int) value));
                }
            });

            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setValueFormatter(new LargeValueFormatter());
            leftAxis.setDrawGridLines(false);
            // Leaving 35% headroom above the tallest bar keeps its value label inside the chart,
            // and the axis always starts at zero.
            leftAxis.setSpaceTop(35f);
            leftAxis.setAxisMinimum(0f);

            // Only the left axis is shown, so scores are not labelled twice.
            chart.getAxisRight().setEnabled(false);


            // The chart is added only after all its configuration, in grade order.
            chartContainer.addView(v);
        }


    }

    // Entry point used by the network retry listener.
    public static void reloadDetails(SchoolDetailActivity activity) {
        activity.loadDetails();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // The website link does nothing until the first successful response sets
            // schoolDetails. If no app can handle the URL, startActivity throws
            // ActivityNotFoundException.
            case R.id.tvSchoolWebsite:
                if (schoolDetails == null) {
                    break;
                }
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(schoolDetails.getUrl()));
                startActivity(browserIntent);
                break;
            case R.id.tvlbDisclaimer:
                // Each tap flips the disclaimer's visibility. The end drawable switches between
                // show and hide to match the state.
                if (disclaimer.getVisibility() == View.VISIBLE) {
                    disclaimer.setVisibility(View.GONE);
                    disclaimerLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                            0,
                            R.drawable.show,
                            0);
                } else {
                    disclaimer.setVisibility(View.VISIBLE);
                    disclaimerLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                            0,
                            R.drawable.hide,
                            0);

                    // The scroll is posted so it runs after layout has placed the newly visible
                    // disclaimer; before that, getY would not reflect its position.
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.scrollTo(0, (int) disclaimer.getY());
                        }
                    });
                }
                break;
        }
    }
}
