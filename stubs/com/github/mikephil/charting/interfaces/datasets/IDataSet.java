// Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.IDataSet: what a chart reads
// from a data set (entries, bounds, label, colours, value text).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

public interface IDataSet<T extends Entry> {

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    /** The entry whose x is closest to xValue; among equally close ones, the one whose y is closest to closestToY (NaN: the first). */
    T getEntryForXValue(float xValue, float closestToY);

    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    int getColor(int index);

    void setValueFormatter(IValueFormatter formatter);

    IValueFormatter getValueFormatter();

    void setValueTextSize(float size);

    float getValueTextSize();

    void calcMinMax();
}
