// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarData: the bar data sets of a bar chart, the
// bar width (in x units) and the grouping of the sets' bars side by side.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;
import java.util.List;

public class BarData extends ChartData<IBarDataSet> {

    private float barWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** Width of one group: every set's bar plus the space after it, plus the space between groups. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return getDataSetCount() * (barWidth + barSpace) + groupSpace;
    }

    /**
     * Puts the i-th entries of all sets side by side in group i, the groups starting at fromX and each
     * getGroupWidth wide: half the group space, then per set half the bar space, the bar, half the bar space.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int groups = 0;
        for (IBarDataSet set : getDataSets()) {
            groups = Math.max(groups, set.getEntryCount());
        }
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < groups; i++) {
            for (int j = 0; j < getDataSetCount(); j++) {
                IBarDataSet set = getDataSetByIndex(j);
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(fromX + i * groupWidth + groupSpace / 2
                            + j * (barWidth + barSpace) + barSpace / 2 + barWidth / 2);
                }
            }
        }
        notifyDataChanged();
    }
}
