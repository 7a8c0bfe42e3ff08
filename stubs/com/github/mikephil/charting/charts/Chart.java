// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.Chart (with what BarLineChartBase adds): a
// View that keeps its data, axes, legend, description, marker and highlights and draws them plainly: y labels
// beside the data and x labels below it (texts from the axis formatters), the data (drawn by the subclass), the
// values while there are fewer entries than the max visible count, the marker at each highlight, the legend row
// and the description. A tap highlights the entry nearest in x; animateY grows the values from 0 with the easing.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    private static final DecimalFormat DEFAULT_FORMAT = new DecimalFormat("#,##0.#");

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    protected float phaseY = 1f;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private T data;
    private IMarker marker;
    private Highlight[] highlighted;
    private int maxVisibleCount = 100;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;
    private boolean drawGridBackground;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    public void clear() {
        setData(null);
    }

    /** Takes the axes' ranges from the data again. */
    public void notifyDataSetChanged() {
        if (data != null && data.getEntryCount() > 0) {
            calcMinMax();
        }
        invalidate();
    }

    protected void calcMinMax() {
        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void highlightValues(Highlight[] highlights) {
        highlighted = highlights;
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(t -> ease(easing, t));
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    private static float ease(Easing.EasingOption easing, float t) {
        switch (easing) {
            case EaseInOutQuart:
                return t < 0.5f ? 8 * t * t * t * t : 1 - (float) Math.pow(2 - 2 * t, 4) / 2;
            default:
                return t;
        }
    }

    /** Values are drawn only while the data has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    /** Kept; this chart has no zoom or drag gestures. */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** Kept; this chart has no zoom or drag gestures. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Kept; this chart has no zoom or drag gestures. */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Draws the data sets into the content rectangle. */
    protected abstract void drawData(Canvas canvas);

    protected float xPx(float x) {
        RectF c = viewPortHandler.getContentRect();
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return c.left + (range == 0 ? c.width() / 2 : (x - xAxis.getAxisMinimum()) / range * c.width());
    }

    protected float yPx(YAxis axis, float y) {
        RectF c = viewPortHandler.getContentRect();
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return c.bottom - (range == 0 ? c.height() / 2 : (y - axis.getAxisMinimum()) / range * c.height());
    }

    protected void drawValue(Canvas canvas, IDataSet<? extends Entry> set, Entry entry, int dataSetIndex, float x, float y) {
        if (data.getEntryCount() >= maxVisibleCount) {
            return;
        }
        IValueFormatter formatter = set.getValueFormatter();
        textPaint(Paint.Align.CENTER, set.getValueTextSize());
        canvas.drawText(formatter != null ? formatter.getFormattedValue(entry.getY(), entry, dataSetIndex, viewPortHandler)
                : DEFAULT_FORMAT.format(entry.getY()), x, y, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null or empty data leaves the view blank; the library draws its no-data text in the
        // middle of the view when the data is null.
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        List<Float> xLabels = labelValues(xAxis, true);
        List<Float> leftLabels = labelValues(axisLeft, false), rightLabels = labelValues(axisRight, false);
        float widest = widestLabel(xAxis, xLabels);
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float bottom = 4 * density;
        if (xAxis.isEnabled()) {
            bottom += (float) (Math.abs(Math.sin(angle)) * widest + Math.abs(Math.cos(angle)) * paint.getTextSize())
                    + xAxis.getYOffset() * density;
        }
        if (legend.isEnabled() && !legend.isDrawInsideEnabled()) {
            bottom += (legend.getTextSize() + 2 * legend.getYOffset()) * density;
        }
        viewPortHandler.setChartDimens(getWidth(), getHeight());
        viewPortHandler.restrainViewPort(yLabelsWidth(axisLeft, leftLabels), 8 * density,
                yLabelsWidth(axisRight, rightLabels), bottom);
        RectF c = viewPortHandler.getContentRect();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, paint);
        }
        drawYAxis(canvas, axisLeft, leftLabels, true);
        drawYAxis(canvas, axisRight, rightLabels, false);
        drawXAxis(canvas, xLabels);
        canvas.save();
        canvas.clipRect(c);
        drawData(canvas);
        canvas.restore();
        if (marker != null && highlighted != null) {
            for (Highlight h : highlighted) {
                if (h == null || h.getDataSetIndex() >= data.getDataSetCount()) {
                    continue;
                }
                Entry e = data.getDataSetByIndex(h.getDataSetIndex()).getEntryForXValue(h.getX(), h.getY());
                if (e != null) {
                    marker.refreshContent(e, h);
                    // Markers, like the data, are placed on the left axis's scale only; the
                    // library places each data set on the axis that set depends on.
                    marker.draw(canvas, xPx(e.getX()), yPx(axisLeft, e.getY() * phaseY));
                }
            }
        }
        drawLegend(canvas);
        if (description.isEnabled() && !description.getText().isEmpty()) {
            textPaint(Paint.Align.RIGHT, description.getTextSize());
            canvas.drawText(description.getText(), getWidth() - description.getXOffset() * density,
                    getHeight() - description.getYOffset() * density, paint);
        }
    }

    /**
     * The values that get labels: for x, steps of range / label count (at least the granularity when on) from
     * the first multiple of the step, moved half a step when labels are centred; for y, label count values
     * evenly from the minimum to the maximum.
     */
    private List<Float> labelValues(AxisBase axis, boolean isX) {
        List<Float> values = new ArrayList<>();
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        int count = axis.getLabelCount();
        if (!isX) {
            // Y labels split the range evenly into count - 1 gaps, as the library does only when
            // labels are forced; otherwise it rounds the step to a round number. For example, with
            // 0 to 7 and 6 labels this gives 0, 1.4, 2.8, 4.2, 5.6 and 7.
            for (int i = 0; i < count; i++) {
                values.add(min + i * (max - min) / (count - 1));
            }
            return values;
        }
        float step = (max - min) / count;
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        if (step <= 0) {
            values.add(min);
            return values;
        }
        float first = (float) Math.ceil(min / step) * step + (axis.isCenterAxisLabelsEnabled() ? step / 2 : 0);
        for (int i = 0; first + i * step <= max; i++) {
            values.add(first + i * step);
        }
        return values;
    }

    private static String label(AxisBase axis, float value) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(value, axis)
                : DEFAULT_FORMAT.format(value);
    }

    /** The width of the widest of the axis' labels, in its text size (which the paint keeps). */
    private float widestLabel(AxisBase axis, List<Float> values) {
        paint.setTextSize(axis.getTextSize() * density);
        float widest = 0;
        for (float v : values) {
            widest = Math.max(widest, paint.measureText(label(axis, v)));
        }
        return widest;
    }

    private float yLabelsWidth(YAxis axis, List<Float> values) {
        if (!axis.isEnabled()) {
            return 8 * density;
        }
        return widestLabel(axis, values) + (axis.getXOffset() + 4) * density;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, List<Float> values, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF c = viewPortHandler.getContentRect();
        float x = left ? c.left - axis.getXOffset() * density : c.right + axis.getXOffset() * density;
        for (float v : values) {
            float y = yPx(axis, v);
            if (axis.isDrawGridLinesEnabled()) {
                gridPaint(axis);
                canvas.drawLine(c.left, y, c.right, y, paint);
            }
            textPaint(left ? Paint.Align.RIGHT : Paint.Align.LEFT, axis.getTextSize());
            canvas.drawText(label(axis, v), x, y + paint.getTextSize() / 3, paint);
        }
        drawAxisLine(canvas, axis, left ? c.left : c.right, c.top, left ? c.left : c.right, c.bottom);
    }

    private void drawXAxis(Canvas canvas, List<Float> values) {
        if (!xAxis.isEnabled()) {
            return;
        }
        RectF c = viewPortHandler.getContentRect();
        float angle = xAxis.getLabelRotationAngle();
        for (float v : values) {
            float x = xPx(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                gridPaint(xAxis);
                canvas.drawLine(x, c.top, x, c.bottom, paint);
            }
            textPaint(angle == 0 ? Paint.Align.CENTER : angle < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT, xAxis.getTextSize());
            canvas.save();
            canvas.translate(x, c.bottom + xAxis.getYOffset() * density + paint.getTextSize());
            canvas.rotate(angle);
            canvas.drawText(label(xAxis, v), 0, 0, paint);
            canvas.restore();
        }
        drawAxisLine(canvas, xAxis, c.left, c.bottom, c.right, c.bottom);
    }

    private void drawAxisLine(Canvas canvas, AxisBase axis, float startX, float startY, float stopX, float stopY) {
        if (axis.getAxisLineWidth() > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(axis.getAxisLineWidth() * density);
            paint.setColor(Color.GRAY);
            canvas.drawLine(startX, startY, stopX, stopY, paint);
        }
    }

    private void gridPaint(AxisBase axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.LTGRAY);
        paint.setPathEffect(axis.getGridDashPathEffect());
    }

    /** Dark grey filled text, no dash, in the given text size (dp). */
    private void textPaint(Paint.Align align, float textSize) {
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(align);
        paint.setTextSize(textSize * density);
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        float textSize = legend.getTextSize() * density;
        float formSize = legend.getForm() == Legend.LegendForm.NONE ? 0 : legend.getFormSize() * density;
        float space = legend.getXEntrySpace() * density;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        float total = 0;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            total += formSize + 4 * density + paint.measureText(nonNull(data.getDataSetByIndex(i).getLabel())) + space;
        }
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER
                ? (getWidth() - total + space) / 2 + legend.getXOffset() * density : legend.getXOffset() * density;
        float baseline = (legend.isDrawInsideEnabled() ? viewPortHandler.getContentRect().bottom : getHeight())
                - legend.getYOffset() * density;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(i);
            float middle = baseline - textSize / 3;
            // Each set gets one form in its first colour; for a line set with several colours, the
            // library shows one form per colour and labels only the last of them.
            paint.setColor(set.getColor(0));
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + formSize / 2, middle, formSize / 2, paint);
            } else if (legend.getForm() == Legend.LegendForm.SQUARE) {
                canvas.drawRect(x, middle - formSize / 2, x + formSize, middle + formSize / 2, paint);
            }
            x += formSize + 4 * density;
            paint.setColor(Color.DKGRAY);
            canvas.drawText(nonNull(set.getLabel()), x, baseline, paint);
            x += paint.measureText(nonNull(set.getLabel())) + space;
        }
    }

    private static String nonNull(String text) {
        return text != null ? text : "";
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || data.getEntryCount() == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Highlight nearest = null;
            float best = Float.MAX_VALUE;
            for (int i = 0; i < data.getDataSetCount(); i++) {
                IDataSet<? extends Entry> set = data.getDataSetByIndex(i);
                for (int j = 0; j < set.getEntryCount(); j++) {
                    Entry e = set.getEntryForIndex(j);
                    float distance = Math.abs(xPx(e.getX()) - event.getX());
                    if (distance < best) {
                        best = distance;
                        nearest = new Highlight(e.getX(), e.getY(), i);
                    }
                }
            }
            // Every tap highlights the nearest entry again; in the library, a tap on the value
            // that is already highlighted clears the highlight instead, and it also reports the
            // selection to the chart's value-selected listener.
            highlightValues(new Highlight[]{nearest});
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
