/*
 * Stand-in for MPAndroidChart's ColorTemplate (com.github.mikephil.charting), which no registry
 * here serves: only the colour list the app uses.
 */
package com.github.mikephil.charting.utils;

public class ColorTemplate {

    public static final int[] MATERIAL_COLORS = {
            0xff2ecc71, 0xfff1c40f, 0xffe74c3c, 0xff3498db
    };
}
