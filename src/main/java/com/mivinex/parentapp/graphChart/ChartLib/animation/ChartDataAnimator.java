package com.mivinex.parentapp.graphChart.ChartLib.animation;

/**
 * Animate chart from one data to another.
 */
public interface ChartDataAnimator {

    /**
     * Default length for startAnimation, in the unit of its duration argument.
     */
    long DEFAULT_ANIMATION_DURATION = 500;

    void startAnimation(long duration);

    void cancelAnimation();

    boolean isAnimationStarted();

    void setChartAnimationListener(ChartAnimationListener listener);

}
