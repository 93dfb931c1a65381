/*
 * Stand-in for the PushAmplify part of the Nordalia TargetAct push SDK, which no registry here
 * serves: only the members that PushAmplifyFallbackService calls. The "alarm" is a flag kept in
 * memory; nothing is scheduled.
 */
package com.nordalia.targetact.client.pushamplify;

import android.content.Context;

public class PushAmplifyClient {

    private static volatile boolean alarmSet;

    public static boolean isAlarmSet(Context context) {
        return alarmSet;
    }

    public static void setAlarm(Context context) {
        alarmSet = true;
    }
}
