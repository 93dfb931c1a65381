package com.mivinex.parentapp.CustomView.CustomPieChart;

import android.content.res.Resources;

/**
 * Unit conversion for the chart views.
 */
public class Utils {

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
