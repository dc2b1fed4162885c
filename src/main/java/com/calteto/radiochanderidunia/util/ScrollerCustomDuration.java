/*
 * Scroller that scales the duration of each scroll started through startScroll by a settable
 * factor, leaving the start point and distance unchanged.
 */
package com.calteto.radiochanderidunia.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScrollerCustomDuration extends Scroller {

    /**
     * The default of 1.0 keeps durations as requested.
     */
    private double durationFactor = 1.0;

    public ScrollerCustomDuration(Context context) {
        super(context);
    }

    /**
     * Set the factor by which the duration will change
     */
    public void setScrollDurationFactor(double factor) {
        durationFactor = factor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Only this method is scaled. The product is truncated to int: 250 ms with factor 2.5
        // gives 625 ms, and with 0.3 gives 75 ms.
        super.startScroll(startX, startY, dx, dy, (int) (duration * durationFactor));
    }

    public ScrollerCustomDuration(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @SuppressLint("NewApi")
    public ScrollerCustomDuration(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }
}
