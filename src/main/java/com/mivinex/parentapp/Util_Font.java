/*
 * Loads a Roboto font file from the app's assets and sets it on a TextView, creating a new
 * Typeface on every call and doing nothing if the context or the view is null.
 */
package com.mivinex.parentapp;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 *  Utility class used to set roboto font
 */
public class Util_Font {

    public static void setRobotoRegular(Context context, TextView myTV) {
        if ((context != null) && (myTV != null)) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");
            myTV.setTypeface(typeface);
        }
    }

    public static void setRobotoMedium(Context context, TextView myTV) {
        if ((context != null) && (myTV != null)) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Medium.ttf");
            myTV.setTypeface(typeface);
        }
    }

    public static void setRobotoRegularBold(Context context, TextView myTV) {
        if ((context != null) && (myTV != null)) {
            // This bold variant uses the condensed Roboto file rather than a regular-width one.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "RobotoCondensed-Bold.ttf");
            myTV.setTypeface(typeface);
        }
    }
}
