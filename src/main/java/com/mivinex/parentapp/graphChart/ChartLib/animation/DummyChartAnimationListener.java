/*
 * ChartAnimationListener whose start and finish callbacks do nothing, for callers that must supply
 * a listener.
 */
package com.mivinex.parentapp.graphChart.ChartLib.animation;

public class DummyChartAnimationListener implements ChartAnimationListener {

    @Override
    public void onAnimationStarted() {

    }

    @Override
    public void onAnimationFinished() {

    }

}
