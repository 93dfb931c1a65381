package com.mivinex.parentapp.utility;

import android.graphics.Color;

/**
 * Colour helpers for gradients built at runtime.
 */
public class Color_Gradient_Runtime {

    /**
     * The colour with its alpha scaled by ratio. An opaque colour with ratio 0.4 gets alpha 102.
     */
    public static int getColorWithAlpha(int color, float ratio) {
        int alpha = Math.round(Color.alpha(color) * ratio);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
