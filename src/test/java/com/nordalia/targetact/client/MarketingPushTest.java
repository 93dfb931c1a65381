/*
 * Robolectric tests of push handling. The push helper builds an intent with the extras a push
 * carries. The first test broadcasts that intent to RichPushActionReceiver and polls until the
 * receiver starts GcmActivityShower. It then creates GcmActivityShower with that intent and checks
 * which screen it starts and with what extras. The second test feeds GcmActivityShower directly
 * with a URI action and with an unknown class name.
 */
package com.nordalia.targetact.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.mivinex.parentapp.activity.WeeklyTestInfoDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

/** A rich push action reaches the receiver, and the push-open screen routes it. */
@RunWith(RobolectricTestRunner.class)
public class MarketingPushTest {

    /**
     * Per the tests, typeofaction "0" makes activity a class name to open and "1" makes it a URI.
     * The kvs JSON is expected to come out as separate extras, such as notification_id.
     */
    private Intent push(String typeOfAction, String activity) {
        Bundle body = new Bundle();
        body.putString("device", "android_phone");
        Intent intent = new Intent();
        intent.putExtra("activity", activity);
        intent.putExtra("typeofaction", typeOfAction);
        intent.putExtra("kvs", "{\"notification_id\":\"77\"}");
        intent.putExtra("__run_id", "5");
        intent.putExtra("__trace_id", "trace-1");
        intent.putExtra("__push_tag", "tag");
        intent.putExtra("trig_id", "9");
        intent.putExtra("__push_body", body);
        return intent;
    }

    /**
     * Only create() is run. The result is the next started activity the shadow application
     * recorded, or null if none was started.
     */
    private Intent openedBy(Intent shower) {
        Robolectric.buildActivity(GcmActivityShower.class, shower).create();
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    @Test
    public void actionIntentOpensTheScreenItNamesWithItsValues() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent action = push("0", WeeklyTestInfoDialogActivity.class.getName());
        action.setComponent(new ComponentName(app, RichPushActionReceiver.class));
        app.sendBroadcast(action);
        ShadowApplication shadowApp = shadowOf(app);
        // Polls for at most 500 rounds of 10 ms, about 5 s. peek leaves the intent in place, so
        // getNextStartedActivity below still returns it.
        for (int i = 0; i < 500 && shadowApp.peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Intent shower = shadowApp.getNextStartedActivity();
        assertEquals(GcmActivityShower.class.getName(), shower.getComponent().getClassName());

        Intent target = openedBy(shower);
        assertEquals(WeeklyTestInfoDialogActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("77", target.getStringExtra("notification_id"));
        // The started screen is marked with a __nordalia flag.
        assertTrue(target.getBooleanExtra("__nordalia", false));
        assertEquals("android_phone", target.getBundleExtra("__push_body").getString("device"));
    }

    @Test
    public void uriPushOpensTheLinkAndAnUnknownScreenOpensNothing() {
        Intent link = openedBy(push("1", "https://example.org/offer"));
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // For a URI action, the same marker is added as a query parameter.
        assertEquals("https://example.org/offer?__nordalia=true", link.getDataString());
        assertNotNull(link.getBundleExtra("__push_body"));

        // Null here means no activity was started. The link's start was already taken by openedBy
        // above, so it cannot show up here.
        assertNull(openedBy(push("0", "com.mivinex.parentapp.activity.NoSuchScreen")));
    }
}
