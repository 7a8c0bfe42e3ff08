// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.IMarker: what a chart draws at a
// highlighted entry.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface IMarker {

    /** Called before draw with the entry to show. */
    void refreshContent(Entry entry, Highlight highlight);

    /** Draws the marker for the point (posX, posY) of the chart. */
    void draw(Canvas canvas, float posX, float posY);
}
