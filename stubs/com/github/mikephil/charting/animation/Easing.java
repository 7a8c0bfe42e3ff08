// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing: the easing curves of chart
// animations.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuart
    }
}
