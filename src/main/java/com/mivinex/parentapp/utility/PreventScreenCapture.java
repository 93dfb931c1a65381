/*
 * When PPUConstants.DEPLOYMENT_MODE is 2, the Context constructor puts FLAG_SECURE on the
 * activity's window, which blocks screenshots and screen recording; the View constructor does
 * nothing.
 */
package com.mivinex.parentapp.utility;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.mivinex.parentapp.Constants.PPUConstants;

public class PreventScreenCapture {

    public PreventScreenCapture(Context context) {


        // The Context is only cast to Activity here, so a non-Activity context fails with
        // ClassCastException in this mode alone.
        if (PPUConstants.DEPLOYMENT_MODE == 2) {
            ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public PreventScreenCapture(View view) {
    }
}
