package com.mivinex.parentapp.utility;

import android.content.Context;

/**
 * Device facts the layouts depend on.
 */
public class Device_info {

    /** A tablet is a screen whose smallest width is at least 600dp. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
