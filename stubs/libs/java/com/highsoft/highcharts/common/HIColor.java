/*
 * Stand-in for the Highcharts Android colour HIColor (com.highsoft.highcharts), which no registry
 * here serves: only the factories the app calls. It holds the colour as an ARGB int.
 */
package com.highsoft.highcharts.common;

import android.graphics.Color;

public class HIColor {

    private final int argb;

    private HIColor(int argb) {
        this.argb = argb;
    }

    public static HIColor initWithRGB(int red, int green, int blue) {
        return initWithRGBA(red, green, blue, 1.0);
    }

    // alpha from 0 (transparent) to 1 (opaque); each channel is kept within 0..255.
    public static HIColor initWithRGBA(int red, int green, int blue, double alpha) {
        return new HIColor(Color.argb((int) Math.round(clamp(alpha, 0, 1) * 255),
                (int) clamp(red, 0, 255), (int) clamp(green, 0, 255), (int) clamp(blue, 0, 255)));
    }

    // "RRGGBB", with or without a leading '#'.
    public static HIColor initWithHexValue(String hex) {
        return new HIColor(Color.parseColor(hex.startsWith("#") ? hex : "#" + hex));
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(value, max));
    }
}
