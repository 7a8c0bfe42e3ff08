/*
 * Puts a full-size overlay child on top of SupportMapFragment's view so each press and release on
 * the map also notifies an optional TouchListener, while events still go on through normal
 * dispatch.
 */
package com.home.optima.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * Map fragment that lays a transparent overlay over the map and reports
 * touch down and up events to a listener.
 */
public class WorkaroundMapFragment extends SupportMapFragment {

    /**
     * Read on each event, so it may be set after the view exists; null means no callback.
     */
    private TouchListener touchListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {

        View v = super.onCreateView(inflater, container, b);

        // Layout params of -1 by -1 mean MATCH_PARENT, and because the overlay is added last it
        // sits on top of the view's other children.
        FrameLayout touchView = new TouchInterceptLayout(getActivity());
        touchView.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        ((ViewGroup) v).addView(touchView, new ViewGroup.LayoutParams(-1, -1));

        return v;

    }

    public void setTouchListener(TouchListener listener) {
        this.touchListener = listener;
    }

    public class TouchInterceptLayout extends FrameLayout {

        public TouchInterceptLayout(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {

            switch (event.getAction()) {

                // DOWN has no break and falls through into UP, so both fire the listener.
                case MotionEvent.ACTION_DOWN:

                case MotionEvent.ACTION_UP:

                    if (touchListener != null) {
                        touchListener.onTouch();
                    }

                    break;

            }

            // Every event still goes through FrameLayout's own dispatch and its result is returned
            // unchanged by the listener call.
            return super.dispatchTouchEvent(event);

        }

    }

    public interface TouchListener {
        void onTouch();
    }

}
