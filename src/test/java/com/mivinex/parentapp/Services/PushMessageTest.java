/*
 * Drives the messaging service the way FCM would, by calling onNewToken and onMessageReceived
 * directly, and reads back what it leaves behind. That is the stored token, and the notifications
 * posted to the shadowed NotificationManager. Each notification's tap target is recovered from its
 * content PendingIntent, so the tests check which activity opens and which string extras it
 * carries. JUnit builds a new test instance per test method, so each test gets a freshly created
 * service.
 */
package com.mivinex.parentapp.Services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.activity.DashboardActivity;
import com.mivinex.parentapp.activity.SplashActivity;
import com.mivinex.parentapp.databse.SharedPrefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** FCM hands the service a token or a message; a data message becomes a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Built and created through Robolectric so the service is attached to the application before
     * any callback is called.
     */
    private final MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

    /**
     * Every notification posted so far in this test, as the shadow manager lists them.
     */
    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * The intent saved inside the notification's content PendingIntent, that is, what a tap would
     * start.
     */
    private Intent opens(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void newTokenIsStoredForTheDashboard() {
        service.onNewToken("token-1");
        // The default is an empty string, so a token that was never stored fails the comparison.
        assertEquals("token-1", SharedPrefrences.getPreferences(app).getString(PPUConstants.FCM_TOKEN, ""));
    }

    @Test
    public void dataMessageOpensTheStartScreenWithItsContent() {
        // A data-only message with no notification payload, carrying chapter ids; the service has
        // to build the notification itself from the data keys.
        service.onMessageReceived(new RemoteMessage.Builder("parent@fcm.googleapis.com")
                .addData("title", "New chapter").addData("body", "Light and shadows is ready")
                .addData("click_action", "chapter").addData("board_id", "5").addData("class_id", "9")
                .addData("subject_id", "12").addData("chapter_id", "34").addData("chapter_name", "Light")
                .build());

        List<Notification> shown = notifications();
        // A chapter message must produce exactly one notification.
        assertEquals(1, shown.size());
        assertEquals("New chapter", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Light and shadows is ready", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        Intent intent = opens(shown.get(0));
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("chapter", intent.getStringExtra("click_action"));
        assertEquals("12", intent.getStringExtra("subject_id"));
        assertEquals("34", intent.getStringExtra("chapter_id"));
        assertEquals("Light", intent.getStringExtra("chapter_name"));
        // topic_id is absent from the message, yet the extra is expected to be an empty string
        // rather than null.
        assertEquals("", intent.getStringExtra("topic_id"));
    }

    @Test
    public void laterMessageDoesNotCarryTheEarlierMessagesContent() {
        service.onMessageReceived(new RemoteMessage.Builder("parent@fcm.googleapis.com")
                .addData("title", "New chapter").addData("body", "Light is ready").addData("click_action", "chapter")
                .addData("subject_id", "12").addData("chapter_id", "34").addData("chapter_name", "Light").build());
        // The second message carries only a subject id and none of the chapter fields.
        service.onMessageReceived(new RemoteMessage.Builder("parent@fcm.googleapis.com")
                .addData("title", "New subject").addData("body", "Science is ready").addData("click_action", "subject")
                .addData("subject_id", "15").build());

        List<Notification> shown = notifications();
        // Only the newest notification is examined.
        Intent intent = opens(shown.get(shown.size() - 1));
        assertEquals("15", intent.getStringExtra("subject_id"));
        // Empty rather than 34 and Light: chapter fields from the first message must not reach the
        // second message's intent.
        assertEquals("", intent.getStringExtra("chapter_id"));
        assertEquals("", intent.getStringExtra("chapter_name"));
    }

    @Test
    public void profilePushWithoutContentAlsoOpensTheDashboard() {
        // A my_profile message with no subject, chapter or board fields.
        service.onMessageReceived(new RemoteMessage.Builder("parent@fcm.googleapis.com")
                .addData("title", "Profile").addData("body", "Please complete your profile")
                .addData("click_action", "my_profile").build());

        List<Notification> shown = notifications();
        // Two notifications are expected: the first opens the start screen with empty content
        // extras, the second opens the dashboard.
        assertEquals(2, shown.size());
        Intent start = opens(shown.get(0));
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("", start.getStringExtra("subject_id"));
        assertEquals("", start.getStringExtra("chapter_id"));
        assertEquals(DashboardActivity.class.getName(), opens(shown.get(1)).getComponent().getClassName());
    }
}
