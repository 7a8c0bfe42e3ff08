/*
 * Chart marker that sets its label from the highlighted entry, then lets MarkerView lay itself
 * out.
 */
package app.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.home.optima.R;

import app.util.UiHelper;

/**
 * Marker shown over a highlighted chart entry: its value, rounded with a K/M suffix.
 */
public class BarMarkerView extends MarkerView {

    private final TextView tvContent;

    public BarMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The cast drops the fraction toward zero, for example 1499.9 becomes 1499, before
        // formatting. The super call comes after setText, so the marker is measured with the new
        // text.
        tvContent.setText(UiHelper.formatCount((long) e.getY()));
        super.refreshContent(e, highlight);
    }
}
