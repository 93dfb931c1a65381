/*
 * Contract for animating a chart's visible viewport from a start to a target, optionally over a
 * given duration, with cancelling, a running check and a start/finish listener.
 */
package com.mivinex.parentapp.graphChart.ChartLib.animation;

import com.mivinex.parentapp.graphChart.ChartLib.model.Viewport;

/**
 * Animate chart from one viewport to another.
 */
public interface ChartViewportAnimator {
    int FAST_ANIMATION_DURATION = 300;

    void startAnimation(Viewport startViewport, Viewport targetViewport);

    void startAnimation(Viewport startViewport, Viewport targetViewport, long duration);

    void cancelAnimation();

    boolean isAnimationStarted();

    void setChartAnimationListener(ChartAnimationListener listener);

}
