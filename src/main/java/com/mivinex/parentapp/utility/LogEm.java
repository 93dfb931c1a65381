package com.mivinex.parentapp.utility;

import android.util.Log;

/**
 * The app's log: messages go to android.util.Log. A null message is logged as "null".
 */
public class LogEm {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
