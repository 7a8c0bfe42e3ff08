package com.home.optima.custom;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.Marker;

public class MapWrapperLayout extends RelativeLayout {

    private GoogleMap map;
    private Marker markerHolder;
    private View infoView;
    private int verticalOffset;

    public MapWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        boolean consumed = false;
        // Forward the touch to the info view only when the marker allows it and all references are set
        if (markerHolder != null && markerHolder.isInfoWindowShown() && map != null && infoView != null) {
            Point markerP = map.getProjection().toScreenLocation(markerHolder.getPosition());

            // Shifts a copy so the original event, which still goes to super below, keeps its
            // coordinates.
            MotionEvent offsetEvent = MotionEvent.obtain(ev);

            // Shift the touch into the info view's coordinates, centred above the marker
            offsetEvent.offsetLocation(-markerP.x + infoView.getWidth() / 2, -markerP.y + infoView.getHeight() + verticalOffset);
            // Example: with markerP at (300, 500), a 200x100 info view and verticalOffset 20, the
            // shift is (-200, -380), so a touch at (300, 400) lands at (100, 20).
            consumed = infoView.dispatchTouchEvent(offsetEvent);
        }

        // Children see the touch only when the info view did not consume it.
        return consumed || super.dispatchTouchEvent(ev);
    }

}
