/*
 * Handles Firebase Cloud Messaging callbacks: each new registration token is stored in shared
 * preferences, and each incoming message is split into its notification part and its data part. A
 * notification body is rebroadcast locally only while the app is in the foreground. A data payload
 * is copied into a JSON object and its fields are read with empty-string fallbacks. Unless it
 * mentions pop_up_data, it then becomes a system notification whose tap opens SplashActivity with
 * the content ids as extras. Both show methods share one lazily created NotificationUtils, and a
 * my_profile click action adds a further notification that opens DashboardActivity.
 */
package com.mivinex.parentapp.Services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.DashboardActivity;
import com.mivinex.parentapp.activity.SplashActivity;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.utility.NotificationUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    String CHANNEL_ID = "CHANNEL_ID";
    String channelName = "channelName";
    private static final String TAG = "MyFirebaseMsgService";
    /**
     * These content ids are instance fields, not locals. Each data message resets them before
     * reading its own keys.
     */
    private String board_id = "";
    private String class_id = "";
    private String container_id = "";
    private String subject_id = "";
    private String chapter_id = "";
    private String topic_id = "";
    private String color_code = "";
    private String chapter_name = "";
    private String subject_name = "";
    private String topic_name = "";
    private String board_name = "";
    private String class_name = "";
    SharedPreferences pref;
    /**
     * Either show method creates this on first use and reuses it for later messages, so it keeps
     * the context passed on that first call.
     */
    private NotificationUtils notificationUtils = null;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // sendRegistrationToServer only writes the token to preferences under
        // PPUConstants.FCM_TOKEN; nothing on this path sends it over the network.
        sendRegistrationToServer(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage == null) {
            return;
        }
        System.out.println("MyFirebaseMessagingService.onMessageReceived " + remoteMessage.getFrom());
        Log.d("Firebasemessagerecieved", "Recieved");
        // The two parts are handled in separate try blocks, so a failure while handling the
        // notification part does not stop the data part from being processed.
        if (remoteMessage.getNotification() != null) {
            try {
                handleNotification(remoteMessage.getNotification().getBody());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // getData() is the key/value map of the message; an empty map means a notification-only
        // message and skips handleDataMessage.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());
            try {
                handleDataMessage(remoteMessage.getData());
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }

    private void sendRegistrationToServer(String token) {
        SharedPreferences.Editor edit = SharedPrefrences.setPreferences(getApplicationContext());
        edit.putString(PPUConstants.FCM_TOKEN, token);
        // commit() writes synchronously and blocks until the preference file is saved, unlike
        // apply().
        edit.commit();
    }

    private void handleNotification(String message) {
        // Foreground only: forward the message to the running screens
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // Receivers registered with LocalBroadcastManager for action "pushNotification" get
            // the body in the "message" extra; while the app is in the background, nothing is
            // broadcast or shown here.
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
            new NotificationUtils(getApplicationContext());
        }
    }

    /**
     * Reads the payload in two passes: first through a JSONObject built from the map, then, unless
     * the map text mentions pop_up_data, directly from the map. Of the first-pass reads, only
     * message, imageUrl, title and clickAction are kept, and each falls back to "" when its key is
     * absent.
     */
    private void handleDataMessage(Map<String, String> data) {
        String clickAction = "";
        JSONObject json = new JSONObject(data);
        try {
            // getString throws JSONException for a missing key, so every read sits in its own try
            // block and one absent field does not abort the rest.
            json.getString("log_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String message;
        try {
            message = json.getString("body");
        } catch (Exception e) {
            e.printStackTrace();
            message = "";
        }
        String imageUrl;
        try {
            imageUrl = json.getString("icon");
        } catch (Exception e) {
            e.printStackTrace();
            imageUrl = "";
        }
        try {
            json.getString("color");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            json.getString("sound");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String title;
        try {
            title = json.getString("title");
        } catch (Exception e) {
            e.printStackTrace();
            title = "";
        }
        try {
            clickAction = json.getString("click_action");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            json.getString("notification_type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            json.getString("content_type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            json.getString("class_room_no");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            json.getString("sma_call_status");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // isContain tests the whole map's toString(), so this branch is taken if "pop_up_data"
            // appears anywhere in the payload, whether in a key or in a value.
            if (isContain("pop_up_data", data.toString())) {
                // This branch builds no notification. Any JSONException raised here, such as from
                // a pop_up_data value that is not a JSON object, is caught by the outer catch.
                JSONObject popUpData = json.getJSONObject("pop_up_data");
                if (popUpData != null) {
                    try {
                        popUpData.getString("positive_button");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        popUpData.getString("negative_button");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        popUpData.getString("deeplink");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only one of three layouts is read: image, web URL, or header, message and
                    // icon. The choice comes from substring tests on the pop-up object's text,
                    // made in that order.
                    if (isContain("popup_image", popUpData.toString())) {
                        popUpData.getString("popup_image");
                    } else if (isContain("web_url", popUpData.toString())) {
                        popUpData.getString("web_url");
                    } else {
                        try {
                            popUpData.getString("header_title");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            popUpData.getString("header_color");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            popUpData.getString("message");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            popUpData.getString("popup_icon");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // Reads the same keys straight from the map. Values found here replace the JSON
                // reads above, and absent keys leave those reads in place. Content ids start empty.
                board_id = class_id = container_id = subject_id = chapter_id = topic_id = "";
                color_code = chapter_name = subject_name = topic_name = board_name = class_name = "";
                // Keys are matched exactly and case-sensitively, and unknown keys are ignored.
                // Example: a map of {title: "Quiz", subject_id: "7"} sets title to Quiz and
                // subject_id to 7, while board_id and the other ids stay "".
                Iterator<String> iterator = data.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (key.equals("title")) {
                        title = data.get(key);
                    }
                    if (key.equals("body")) {
                        message = data.get(key);
                    }
                    if (key.equals("click_action")) {
                        clickAction = data.get(key);
                    }
                    if (key.equals("icon")) {
                        imageUrl = data.get(key);
                    }
                    if (key.equals("board_id")) {
                        board_id = data.get(key);
                    }
                    if (key.equals("class_id")) {
                        class_id = data.get(key);
                    }
                    if (key.equals("chapter_id")) {
                        chapter_id = data.get(key);
                    }
                    if (key.equals("subject_id")) {
                        subject_id = data.get(key);
                    }
                    if (key.equals("topic_id")) {
                        topic_id = data.get(key);
                    }
                    // The payload key subject_color fills color_code, which is later sent as the
                    // color_code extra.
                    if (key.equals("subject_color")) {
                        color_code = data.get(key);
                    }
                    if (key.equals("container_id")) {
                        container_id = data.get(key);
                    }
                    if (key.equals("chapter_name")) {
                        chapter_name = data.get(key);
                    }
                    if (key.equals("subject_name")) {
                        subject_name = data.get(key);
                    }
                    if (key.equals("topic_name")) {
                        topic_name = data.get(key);
                    }
                    if (key.equals("board_name")) {
                        board_name = data.get(key);
                    }
                    if (key.equals("class_name")) {
                        class_name = data.get(key);
                    }
                }

                Log.e(TAG, "title: " + title);
                Log.e(TAG, "message: " + message);
                Log.e(TAG, "imageUrl: " + imageUrl);
                Log.e(TAG, "timestamp: " + "");

                // Every content id goes to SplashActivity as an extra. An id the payload lacked is
                // sent as "".
                Intent resultIntent = new Intent(getApplicationContext(), SplashActivity.class);
                // title is not put on the intent; it reaches only the notification text itself.
                resultIntent.putExtra("message", message);
                resultIntent.putExtra("click_action", clickAction);
                resultIntent.putExtra("board_id", board_id);
                resultIntent.putExtra("class_id", class_id);
                resultIntent.putExtra("chapter_id", chapter_id);
                resultIntent.putExtra("subject_id", subject_id);
                resultIntent.putExtra("topic_id", topic_id);
                resultIntent.putExtra("color_code", color_code);
                resultIntent.putExtra("container_id", container_id);
                resultIntent.putExtra("chapter_name", chapter_name);
                resultIntent.putExtra("subject_name", subject_name);
                resultIntent.putExtra("topic_name", topic_name);
                resultIntent.putExtra("board_name", board_name);
                resultIntent.putExtra("class_name", class_name);

                // An empty icon gives a plain notification that carries clickAction; a non-empty
                // icon gives a big-image notification, and that path passes "" as clickAction.
                // Example: icon "" with click_action "test" takes the first call, while any
                // non-empty icon takes the second. The timestamp is "" in both cases.
                if (TextUtils.isEmpty(imageUrl)) {
                    showNotificationMessage(getApplicationContext(), title, message, "", resultIntent, clickAction);
                } else {
                    showNotificationMessageWithBigImage(getApplicationContext(), title, message, "", resultIntent,
                            imageUrl);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This check runs after both branches, so a my_profile message in the map branch leads to
        // a second showNotificationMessage call, this one opening DashboardActivity with an empty
        // title and text. clickAction stays "" unless click_action was read, so the default never
        // matches.
        if (clickAction.equalsIgnoreCase("my_profile")) {
            Intent resultIntent = new Intent(getApplicationContext(), DashboardActivity.class);
            // TextUtils.isEmpty("") is true, so only the plain showNotificationMessage call runs.
            if (TextUtils.isEmpty("")) {
                showNotificationMessage(getApplicationContext(), "", "", "", resultIntent, "");
            } else {
                showNotificationMessageWithBigImage(getApplicationContext(), "", "", "", resultIntent, "");
            }
        }
    }

    /**
     * Passes "" as the image URL and forwards clickAction; timeStamp is forwarded unchanged.
     */
    private void showNotificationMessage(Context context, String title, String message, String timeStamp,
            Intent intent, String clickAction) {
        if (notificationUtils == null) {
            notificationUtils = new NotificationUtils(context);
        }
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, "", clickAction);
    }

    /**
     * Passes imageUrl through and "" as clickAction, so the two show methods differ only in which
     * of those two slots they fill.
     */
    private void showNotificationMessageWithBigImage(Context context, String title, String message,
            String timeStamp, Intent intent, String imageUrl) {
        if (notificationUtils == null) {
            notificationUtils = new NotificationUtils(context);
        }
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, imageUrl, "");
    }

    /**
     * Builds and posts a big-picture notification from a flat text payload without going through
     * NotificationUtils. Any exception, including a payload with too few comma-separated parts, is
     * printed and the notification is dropped.
     */
    private void sendNotification(String payload) {
        try {
            isContain(",", payload);
            // Payload is a comma separated list of key=value pairs
            String[] parts = payload.split(",");
            // Fields are taken by position, not by key: part 4 is the title, part 0 the body and
            // part 1 the image URL. Each value is the text after the first '=' and before any
            // second '='. Example: "body=Hi,icon=u,x=1,y=2,title=T" gives title T and body Hi; a
            // payload with fewer than five parts throws ArrayIndexOutOfBoundsException.
            String title = parts[4].split("=")[1];
            String messageBody = parts[0].split("=")[1];
            String imageUrl = parts[1].split("=")[1];
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            Bitmap image = null;
            new NotificationCompat.BigPictureStyle();
            try {
                // Downloads the image on the calling thread; an IOException leaves image null, and
                // the notification is still posted.
                image = BitmapFactory.decodeStream((InputStream) new URL(imageUrl).getContent());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra("key", "value");
            // Request code 100 with FLAG_ONE_SHOT lets the intent be used once; FLAG_IMMUTABLE is
            // added on API 23 and later.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 100, intent,
                    PendingIntent.FLAG_ONE_SHOT | (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = new Notification.Builder(this)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(title)
                    .setContentText(messageBody)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setSmallIcon(R.drawable.cancel_icon)
                    .setLargeIcon(bmp)
                    .setStyle(new Notification.BigPictureStyle().bigPicture(image))
                    .build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_SOUND;
            // The fixed id 1 makes each call replace the previous notification posted by this
            // method instead of stacking a new one.
            notificationManager.notify(1, notification);
        } catch (Exception e) {
            System.out.println("exception" + e.getMessage());
        }
    }

    /**
     * Plain substring test; a null text throws NullPointerException.
     */
    public boolean isContain(String word, String text) {
        return text.contains(word);
    }
}
