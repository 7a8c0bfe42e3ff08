package app.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.home.optima.R;

/**
 * Marker shown over a highlighted point of a line chart: its value as it is.
 */
public class LineMarkerView extends MarkerView {

    private final TextView tvContent;

    public LineMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(String.valueOf(e.getY()));
        super.refreshContent(e, highlight);
    }
}
