/*
 * Stand-in for the Nordalia TargetAct push SDK (com.nordalia.targetact.client), which no registry
 * here serves: only the members that GcmActivityShower, RichPushActionReceiver and PAPushHandler
 * call. It talks to no server: events are written to the log; a push's action (handleNordaliaPush)
 * opens GcmActivityShower with the push's extras, as a click on the SDK's notification does; a
 * PushAmplify push (handlePushFromPA) is only logged. initialize never throws here (the real SDK
 * throws when the manifest lacks its company id).
 */
package com.nordalia.targetact.client;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONObject;

public class TargetActClient {

    private static final String TAG = "TargetActClient";
    private static TargetActClient instance;

    private Context context;

    public static synchronized TargetActClient getInstance() {
        if (instance == null) {
            instance = new TargetActClient();
        }
        return instance;
    }

    public void initialize(Context context) throws CompanyIdNotInManifestException {
        initialize(context, false);
    }

    public void initialize(Context context, boolean fromPush) throws CompanyIdNotInManifestException {
        this.context = context.getApplicationContext();
    }

    public boolean isInitialized() {
        return context != null;
    }

    /** The stand-in has no company id. */
    public String getCompanyId(Context context) {
        return null;
    }

    public void pushEvent(String eventName, JSONObject properties) {
        Log.d(TAG, "event " + eventName + " " + properties);
    }

    public void handleNordaliaPush(Bundle extras) {
        Intent intent = new Intent(context, GcmActivityShower.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void handlePushFromPA(Bundle data) {
        Log.d(TAG, "PushAmplify push " + data);
    }

    public static void removeRichNotifBitmap(String traceId) {
    }

    /** A meta-data value of the application's manifest entry, or null. */
    public static String getFromManifest(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData.getString(name) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void logIfDevel(Context context, String tag, String message) {
        Log.d(tag, message);
    }

    public static void logIfDevel(Context context, String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
