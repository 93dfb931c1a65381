/*
 * Turns a message into a posted notification. It wraps the caller's intent in a PendingIntent,
 * makes sure the channel exists on API 26+, and posts under an id taken from a process-wide
 * counter. The static background check walks the running processes for a foreground one that
 * includes this package.
 */
package com.mivinex.parentapp.utility;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.List;

/**
 * Shows push messages as notifications that open the given screen.
 */
public class NotificationUtils {

    private static final String CHANNEL_ID = "parentapp_notifications";
    private static final String CHANNEL_NAME = "Notifications";

    /**
     * Shared by all instances and starting at 0, so the first id is 1; it restarts whenever the
     * process restarts.
     */
    private static int lastId;

    private final Context context;

    public NotificationUtils(Context context) {
        this.context = context;
    }

    /**
     * Posts one notification, under its own id and with its own intent (also one with an empty
     * text). imageUrl, when given, is shown as a link line under the message; clickAction travels
     * with the intent as the "click_action" extra.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent,
                                        String imageUrl, String clickAction) {
        // Changes the caller's Intent object itself, adding the extra and replacing any flags it
        // had.
        intent.putExtra("click_action", clickAction);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // UPDATE_CURRENT refreshes extras if a matching PendingIntent exists. IMMUTABLE is set
        // from API 23, and newer Android versions require mutability to be declared.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // The same id serves as the request code and the notification id. Distinct request codes
        // keep each PendingIntent and its extras separate, and distinct notification ids keep
        // messages from replacing one another.
        int id = nextId();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, flags);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists leaves it as it is, so calling this on every
            // message is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Uses a platform icon when the application info has no icon set, because a notification
        // needs a small icon.
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info;
        // The collapsed view shows only the message; the expanded big-text view also shows the
        // image URL line.
        String text = TextUtils.isEmpty(imageUrl) ? message : message + "\n" + imageUrl;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setSubText(timeStamp)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }

    /**
     * Synchronized so concurrent callers never receive the same id.
     */
    private static synchronized int nextId() {
        return ++lastId;
    }

    /** True when none of the app's processes is in the foreground. */
    public static boolean isAppIsInBackground(Context context) {
        // Without an ActivityManager or a process list, the app is reported as in the background.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        // Only a process with foreground importance whose package list contains this app's package
        // makes the result false.
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String active : process.pkgList) {
                    if (active.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
