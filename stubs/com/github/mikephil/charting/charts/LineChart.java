// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart: draws each data set as a polyline
// through its entries (segment i in the set's colour i), with optional circles (and holes) at the points and the
// values above them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return getData();
    }

    @Override
    protected void drawData(Canvas canvas) {
        LineData data = getData();
        YAxis axis = getAxisLeft();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            for (int j = 1; j < set.getEntryCount(); j++) {
                Entry a = set.getEntryForIndex(j - 1), b = set.getEntryForIndex(j);
                paint.setColor(set.getColor(j - 1));
                canvas.drawLine(xPx(a.getX()), yPx(axis, a.getY() * phaseY), xPx(b.getX()), yPx(axis, b.getY() * phaseY), paint);
            }
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float x = xPx(e.getX()), y = yPx(axis, e.getY() * phaseY);
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor(j));
                    // Circles take the line colours and a fixed 4 dp radius; the library draws
                    // them with the data set's own circle colours and circle radius.
                    canvas.drawCircle(x, y, 4 * density, paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(Color.WHITE);
                        canvas.drawCircle(x, y, set.getCircleHoleRadius() * density, paint);
                    }
                }
                drawValue(canvas, set, e, i, x, y - 6 * density);
            }
        }
    }
}
