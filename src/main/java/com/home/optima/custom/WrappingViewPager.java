/*
 * ViewPager that sizes itself to the current page's fragment view and animates between heights.
 * Each measure pass measures that view with unbounded height. When the layout params already hold
 * a nonzero height and the spec differs, a one-second animation steps the layout height toward the
 * new value and calls requestLayout each frame. While that runs, the animating flag makes those
 * passes skip the fragment measurement.
 */
package com.home.optima.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class WrappingViewPager extends ViewPager {

    /**
     * Set when the animation starts and cleared when it ends; while it is true, onMeasure only
     * defers to the superclass.
     */
    private Boolean animating = false;

    public WrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Skip re-measuring while the height animation is running
        if (!animating && getAdapter() != null) {
            // The adapter must be a FragmentPagerAdapter; any other adapter type throws ClassCastException here.
            FragmentPagerAdapter fsa = (FragmentPagerAdapter) getAdapter();
            Fragment  fragment = (Fragment) fsa.instantiateItem(this, getCurrentItem());
            View view = fragment.getView();
            int height = 0;
            // A fragment with no view yet yields a height of 0.
            if (view != null) {
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = view.getMeasuredHeight();
            }
            final int CURRENT_HEIGHT = height;
            int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            // When the layout height is 0 or the spec already matches, the measured height is
            // applied at once with no animation.
            if(getLayoutParams().height != 0 && heightMeasureSpec!=newHeightMeasureSpec) {
                final int targetHeight = height;
                final int oldHeight = getLayoutParams().height;
                final int heightChange = CURRENT_HEIGHT - oldHeight;

                Animation animation = new Animation()
                {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t)
                    {
                        if (interpolatedTime >= 1) {
                            getLayoutParams().height = targetHeight;
                        } else {
                            // Linear step from the old height: going from 200 to 500 at
                            // interpolatedTime 0.5 gives 200 + 150 = 350.
                            int stepHeight = (int) (heightChange * interpolatedTime);
                            getLayoutParams().height = oldHeight + stepHeight;
                        }
                        requestLayout();
                    }

                    @Override
                    public boolean willChangeBounds() {
                        return true;
                    }
                };

                animation.setAnimationListener(new Animation.AnimationListener()
                {
                    @Override public void onAnimationStart(Animation animation) { animating = true; }
                    @Override public void onAnimationRepeat(Animation animation) { }
                    @Override public void onAnimationEnd(Animation animation) { animating = false; }
                });

                animation.setDuration(1000);
                startAnimation(animation);
                // Set right away rather than only in onAnimationStart, so measure passes that come
                // before the animation begins also skip this branch.
                animating = true;
            } else {
                heightMeasureSpec = newHeightMeasureSpec;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
