/*
 * ViewPager that reports single taps as clicks on the current page. A touch listener feeds every
 * touch to a GestureDetector and returns false, so swipes still reach the pager. A confirmed
 * single tap calls the registered listener with getCurrentItem().
 */
package com.home.optima.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ClickableViewPager extends ViewPager {

    private OnItemClickListener itemClickListener;

    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupGestures();
    }

    private void setupGestures() {
        final GestureDetector detector = new GestureDetector(getContext(), new GestureTapListener());
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                detector.onTouchEvent(event);
                // Returning false leaves the event to the pager's own touch handling, so paging
                // keeps working.
                return false;
            }

        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private class GestureTapListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // With no listener set, the tap is still consumed but nothing happens.
            if (itemClickListener != null)
                itemClickListener.onItemClick(getCurrentItem());

            return true;
        }
    }
}
