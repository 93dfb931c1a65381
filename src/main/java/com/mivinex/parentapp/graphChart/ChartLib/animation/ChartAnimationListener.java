package com.mivinex.parentapp.graphChart.ChartLib.animation;

import java.util.EventListener;

/**
 * Simple event listener to know when chart start and finish some animation.
 */
public interface ChartAnimationListener extends EventListener {

    /**
     * Called when an animation begins; paired with onAnimationFinished.
     */
    void onAnimationStarted();

    void onAnimationFinished();

}
