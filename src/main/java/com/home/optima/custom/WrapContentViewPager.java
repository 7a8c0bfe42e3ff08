/*
 * ViewPager whose height matches its tallest attached child instead of the space offered.
 * onMeasure measures each child at the pager's inner width with unbounded height and keeps the
 * maximum. It then remeasures with that exact height; when every child measures 0, the original
 * height spec is kept.
 */
package com.home.optima.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentViewPager extends ViewPager {

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Math.max keeps the width at 0 when the padding exceeds the available width.
        int childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.getMode(widthMeasureSpec));

        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > height)
                height = h;
        }

        if (height != 0)
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
