package com.mivinex.parentapp.report.New_Report;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;

import com.mivinex.parentapp.Constants.PPUConstants;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Helpers of the progress report screens.
 */
public class Utility {

    /** 1 on Lollipop (API 21) and later, whose database helper differs; 0 before. */
    public static int Osname() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 1 : 0;
    }

    /** Applies the app's language (PPUConstants.languageCode_new) to the screen's resources. */
    public static void setLanguageCanstant(FragmentActivity activity) {
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(PPUConstants.languageCode_new));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * The class number of a class name: "VIII" or "Class VIII" gives 8, "10" gives 10; a name
     * without a number gives 0.
     */
    public static int getNumberClassNameFromRoman(String className) {
        if (className == null || className.trim().isEmpty()) {
            return 0;
        }
        String[] words = className.trim().split("\\s+");
        String last = words[words.length - 1].toUpperCase(Locale.ENGLISH);
        if (last.matches("[0-9]+")) {
            return Integer.parseInt(last);
        }
        if (!last.matches("[IVXLC]+")) {
            return 0;
        }
        int total = 0;
        int previous = 0;
        for (int i = last.length() - 1; i >= 0; i--) {
            int value = romanValue(last.charAt(i));
            total += value < previous ? -value : value;
            previous = Math.max(previous, value);
        }
        return total;
    }

    private static int romanValue(char c) {
        switch (c) {
            case 'I':
                return 1;
            case 'V':
                return 5;
            case 'X':
                return 10;
            case 'L':
                return 50;
            default:
                return 100;
        }
    }

    /** The screen size in pixels: {width, height}. */
    public static int[] getDeviceHeightWidth(FragmentActivity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /** The value rounded to the given decimal places with a BigDecimal rounding mode (0 = ROUND_UP). */
    public static double round(double value, int places, int roundingMode) {
        return BigDecimal.valueOf(value).setScale(places, roundingMode).doubleValue();
    }
}
