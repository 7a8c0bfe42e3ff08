// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis: a y axis, whose range from the
// data gets spaceTop percent more room above the largest value.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float spaceTop = 10f;

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public YAxisLabelPosition getPosition() {
        return position;
    }

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public float getSpaceTop() {
        return spaceTop;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        // First resolves the minimum, then the maximum with the room above the data.
        super.calculate(dataMin, dataMax);
        float range = Math.abs(dataMax - getAxisMinimum());
        super.calculate(dataMin, dataMax + (range == 0 ? 1 : range) * spaceTop / 100f);
    }
}
