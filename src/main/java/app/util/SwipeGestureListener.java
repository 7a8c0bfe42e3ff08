/*
 * Turns raw touch events on a View into swipe, tap, double-tap and long-press hook calls. onTouch
 * feeds every event to a GestureDetector whose private GestureEventHandler classifies gestures and
 * calls the public on* methods that subclasses override.
 */
package app.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeGestureListener implements View.OnTouchListener {

    private GestureDetector gestureDetector;

    public SwipeGestureListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureEventHandler());
    }

    public boolean onTouch(View v, MotionEvent event) {
        // The detector's return value tells Android whether this touch event was consumed.
        return gestureDetector.onTouchEvent(event);
    }

    public void onSwipeLeft() {
        throw null;
    }

    public void onSwipeRight() {
        throw null;
    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
        throw null;
    }

    public void onDoubleTap2() {
    }

    public void onLongPress2() {
    }

    public void onSingleTap() {
        throw null;
    }

    private final class GestureEventHandler extends GestureDetector.SimpleOnGestureListener {

        private static final int SWIPE_MIN_DISTANCE = 100;
        /**
         * Both thresholds use MotionEvent units: pixels for distance and pixels per second for
         * velocity.
         */
        private static final int SWIPE_THRESHOLD_VELOCITY = 100;

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true for ACTION_DOWN makes onTouch consume the start of the gesture, so
            // the view keeps receiving the following events that fling detection needs.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            onSingleTap();
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            onDoubleTap2();
            return super.onDoubleTap(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            onLongPress2();
            super.onLongPress(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Stays false, so a fling is never reported as consumed even when a swipe hook runs.
            boolean result = false;

            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();

                // The larger axis decides the direction. Example: diffX -150, diffY 40 and
                // velocityX -800 call onSwipeLeft; diffX 80 calls nothing because it is under 100.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                        if (diffX > 0) {
                            onSwipeRight();
                        }
                        else {
                            onSwipeLeft();
                        }
                    }
                }
                else {
                    if (Math.abs(diffY) > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                        if (diffY > 0) {
                            onSwipeDown();
                        }
                        else {
                            onSwipeUp();
                        }
                    }
                }
            }
            catch (Exception e) {
                // Any exception from the coordinates or from a swipe hook is printed here, and the
                // fling still returns false.
                e.printStackTrace();
            }

            return result;
        }
    }
}
