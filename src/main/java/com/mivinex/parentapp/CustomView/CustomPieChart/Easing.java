package com.mivinex.parentapp.CustomView.CustomPieChart;

import android.animation.TimeInterpolator;

/**
 * Easing curves for PieChart.animateY. Each maps the elapsed fraction of an animation (0..1) to
 * the fraction of the change shown.
 */
public class Easing {

    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    /**
     * Quadratic ease in and out: slow at both ends, fastest in the middle. 0.25 gives 0.125,
     * 0.5 gives 0.5 and 0.75 gives 0.875.
     */
    public static final EasingFunction EaseInOutQuad = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            if (input < 0.5f) {
                return 2f * input * input;
            }
            float rest = 1f - input;
            return 1f - 2f * rest * rest;
        }
    };
}
