/*
 * Stand-in for the PushAmplify part of the Nordalia TargetAct push SDK, which no registry here
 * serves: the log helper that PushAmplifyFallbackService calls.
 */
package com.nordalia.targetact.client.pushamplify;

import android.content.Context;
import android.util.Log;

public class PushAmplifyUtils {

    public static void logIfDevel(Context context, String tag, String message) {
        Log.d(tag, message);
    }
}
