/*
 * Follows a usage event from Util.logFireBaseEvents through the SyncEventDataServices start it
 * triggers to the POST the stub server receives. The @Before step saves a chosen child and an
 * answer for userlogstatus. Each test then logs an event, runs the recorded service start by hand
 * and polls the server for the request body. The logout case also listens on LocalBroadcastManager
 * for the logout announcement.
 */
package com.mivinex.parentapp.Services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.utility.Util;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import server.StubServer;

/** A screen's usage event goes to Firebase Analytics and is posted to userlogstatus. */
@RunWith(RobolectricTestRunner.class)
public class UsageEventsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void childChosen() throws Exception {
        // The chosen child supplies the user_id, board and class that the posted body must carry
        // (3003, CBSE and 9).
        SharedPreferenceHelper.saveCurrentChildItem(app, new Gson().fromJson(
                "{\"child_user_id\":\"3003\",\"child_name\":\"Asha\",\"class_id\":\"9\",\"board_id\":\"5\",\"board_name\":\"CBSE\"}",
                ChildDetail.class));
        // The answer the service receives for its post, stored under the same path the request
        // uses below the server root.
        stub.put("school_lms/public/api/v1.0/userlogstatus.json", "{\"status\":\"1\"}");
    }

    /** Runs the service on the intent the app started, as the OS does. */
    private void runStartedService() {
        // Robolectric records startService calls without running them, so the recorded intent is
        // taken and checked to target SyncEventDataServices.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SyncEventDataServices.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) calls onStartCommand with no flags and start id 1, as the system
        // would for a first start.
        Robolectric.buildService(SyncEventDataServices.class, started).create().startCommand(0, 1);
    }

    private StubServer.Request awaitPost() throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about 5 s, idling the main looper each round so
        // callbacks posted to it run; the result is null if no request arrived.
        for (int i = 0; i < 500 && stub.server().last("userlogstatus") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return stub.server().last("userlogstatus");
    }

    @Test
    public void aScreensEventIsLoggedAndPosted() throws Exception {
        // as CreateTestBaseActivity logs its opening
        Util.logFireBaseEvents(app, "create_test", "", "", " ");
        runStartedService();

        JSONObject sent = new JSONObject(awaitPost().body);
        assertEquals("create_test", sent.getString("log_type"));
        // user_id is taken from the saved child.
        assertEquals("3003", sent.getString("user_id"));
        assertEquals("Parent App", sent.getString("app_type"));
        JSONObject reports = sent.getJSONObject("reports_data");
        assertEquals("CBSE", reports.getString("board"));
        assertEquals("9", reports.getString("class"));
        assertTrue(FirebaseAnalytics.getInstance(app).getLoggedEvents().contains("create_test"));
    }

    @Test
    public void logoutIsAnnouncedAndANamelessEventSendsNothing() throws Exception {
        Util.logFireBaseEvents(app, "", "", "", "");
        runStartedService();
        // A fixed 200 ms pause instead of polling, because the expected outcome is that no request
        // arrives at all.
        Thread.sleep(200);
        assertNull(stub.server().last("userlogstatus"));

        AtomicBoolean loggedOut = new AtomicBoolean();
        // Registered before the logout event is logged so the announcement cannot be missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loggedOut.set(true);
            }
        }, new IntentFilter(PPUConstants.LOGOUT_EVENT));
        Util.logFireBaseEvents(app, "logout", "", "", "");
        runStartedService();
        assertEquals("logout", new JSONObject(awaitPost().body).getString("log_type"));
        // LocalBroadcastManager delivers on the main looper, so the looper is idled for up to
        // about 1 s until the receiver has run.
        for (int i = 0; i < 100 && !loggedOut.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(loggedOut.get());
    }
}
