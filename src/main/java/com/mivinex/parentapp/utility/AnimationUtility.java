/*
 * Groups static helpers that take a context, a view and a target visibility for animating that
 * view in from the right, left or bottom.
 */
package com.mivinex.parentapp.utility;

import android.content.Context;
import android.view.View;

public class AnimationUtility {
    public static void animateViewFromRight(Context context, View animateView, final int visiblity) {
    }

    public static void animateViewFromLeft(Context context, View animateView, final int visiblity) {
    }

    public static void animateViewFromBottom(Context context, View animateView, final int visiblity) {
    }
}
