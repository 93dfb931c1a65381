/*
 * Contract for animating a pie chart's rotation from a start angle to a target angle, with
 * cancelling, a running check and a start/finish listener.
 */
package com.mivinex.parentapp.graphChart.ChartLib.animation;

/**
 * Animate chart rotation.
 */
public interface PieChartRotationAnimator {
    int FAST_ANIMATION_DURATION = 200;

    void startAnimation(float startAngle, float targetAngle);

    void cancelAnimation();

    boolean isAnimationStarted();

    void setChartAnimationListener(ChartAnimationListener listener);

}
