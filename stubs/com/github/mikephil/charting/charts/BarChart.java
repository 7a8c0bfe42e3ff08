// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart: draws each entry as a rectangle
// bar-width wide from 0 (or the axis end nearest it) to its value, optionally over a full-height shadow, with its
// value above the bar or just inside its top.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {

    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return getData();
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Groups the data sets' bars side by side (see BarData.groupBars) and takes the axes from the data again. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (getData() == null) {
            throw new IllegalStateException("You need to set data for the chart before grouping bars.");
        }
        getData().groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    /** The x range also holds the half bars at both ends. */
    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        float half = getData().getBarWidth() / 2;
        getXAxis().calculate(getData().getXMin() - half, getData().getXMax() + half);
    }

    @Override
    protected void drawData(Canvas canvas) {
        BarData data = getData();
        YAxis axis = getAxisLeft();
        RectF c = getViewPortHandler().getContentRect();
        float base = Math.max(axis.getAxisMinimum(), Math.min(axis.getAxisMaximum(), 0f));
        float half = data.getBarWidth() / 2;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float left = xPx(e.getX() - half), right = xPx(e.getX() + half);
                paint.setStyle(Paint.Style.FILL);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, c.top, right, c.bottom, paint);
                }
                float top = yPx(axis, e.getY() * phaseY), bottom = yPx(axis, base);
                paint.setColor(set.getColor(j));
                canvas.drawRect(left, Math.min(top, bottom), right, Math.max(top, bottom), paint);
                float textSize = set.getValueTextSize() * density;
                drawValue(canvas, set, e, i, (left + right) / 2, drawValueAboveBar ? top - textSize / 2 : top + textSize * 1.2f);
            }
        }
    }
}
