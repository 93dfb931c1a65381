/*
 * Checks that the time a screen spends in the foreground is stored in shared preferences under
 * TimeCapturingData, as a JSON array of sessions with start, end and duration, and later posted to
 * userlogstatus. Opening the custom-test report screen brings a screen to the foreground; pausing
 * and stopping it stores a session, and opening a screen again sends the upload. The upload's
 * AsyncTask runs on a paused executor that the test drains, so the test decides when the request
 * goes out and when its answer is handled on the main looper. The cases are acceptance, two open
 * screens, a refused upload, and a session stored while an upload is out.
 */
package com.mivinex.parentapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.mivinex.parentapp.CreateTest.MockTestReportActivityForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.ReportListWeeklyTestModelForCreateTest;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.models.UserDataItem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import server.StubServer;

/** The time a BaseActivity screen is in the foreground is stored, then posted to userlogstatus. */
@RunWith(RobolectricTestRunner.class)
public class SessionTimeTest {
    /**
     * Each test puts its userlogstatus answer on this stub server before the upload is sent.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    private final Application app = ApplicationProvider.getApplicationContext();

    /** The upload's AsyncTask runs when a test asks for it, so its answer is in when the test checks. */
    private final PausedExecutorService background = new PausedExecutorService();

    @Before
    public void signedIn() {
        // User id 2001 is expected back as user_id in the posted body.
        SharedPreferenceHelper.saveUserData(app, new Gson().fromJson("{\"user_details\":{\"user_id\":\"2001\"}}", UserDataItem.class));
        // AsyncTasks now queue on the paused executor and run only when background.runAll() is
        // called.
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    /** The report screen as the custom-test schedule opens it (report of a custom test). */
    private ActivityController<MockTestReportActivityForCreateTest> openReport() {
        Intent intent = new Intent(app, MockTestReportActivityForCreateTest.class);
        intent.putExtra("REPORT_MOCK_TEST", new Gson().fromJson("{\"status\":1,\"scoreInfoWeeklyTestModel\":{\"total_score\":10,"
                + "\"correct_que\":4,\"incorrect_que\":1,\"skipped_que\":5,\"score_obtained\":4},"
                + "\"subjectWiseScoreWeeklyTestModels\":[],\"expertAdviceWeeklyModels\":[]}", ReportListWeeklyTestModelForCreateTest.class));
        intent.putExtra("RE_AUTO_ASSIGN_ID", "55");
        intent.putExtra("IS_CUSTOM_TEST_REPORT", true);
        intent.putExtra("PAPER_TYPE", "21");
        // setup() creates, starts and resumes the screen, which begins its foreground time.
        return Robolectric.buildActivity(MockTestReportActivityForCreateTest.class, intent).setup();
    }

    private String stored() {
        // Returns the raw stored JSON array text, or null when nothing is stored.
        return SharedPrefrences.getPreferences(app).getString("TimeCapturingData", null);
    }

    /** Runs the upload to its answer, then its onPostExecute. */
    private StubServer.Request awaitPost() {
        // Running the queued task sends the request; idling the main looper then runs
        // onPostExecute with the answer.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when no upload has reached the stub.
        return stub.server().last("userlogstatus");
    }

    @Test
    public void sessionIsStoredWhenTheAppLeavesAndPostedOnTheNextScreen() throws Exception {
        // Status "1" is the answer that counts as accepted.
        stub.put("school_lms/public/api/v1.0/userlogstatus.json", "{\"status\":\"1\"}");
        // Taken before the screen opens, so a stored startTime must be at least this.
        long opened = System.currentTimeMillis();
        ActivityController<MockTestReportActivityForCreateTest> report = openReport();
        // The 50 ms sleep makes the stored duration at least 50.
        Thread.sleep(50);
        report.pause().stop();

        JSONArray sessions = new JSONArray(stored());
        assertEquals(1, sessions.length());
        JSONObject session = sessions.getJSONObject(0);
        long start = session.getLong("startTime"), end = session.getLong("endTime");
        assertTrue(start >= opened && end - start >= 50);
        assertEquals(end - start, session.getLong("duration"));
        // Leaving the app stores the session but sends nothing yet.
        assertNull(stub.server().last("userlogstatus"));

        report.destroy();
        // Only after the old screen is destroyed does a newly opened screen send the stored
        // session.
        openReport();
        JSONObject sent = new JSONObject(awaitPost().body);
        assertEquals("2001", sent.getString("user_id"));
        assertEquals("app_usage_log", sent.getString("log_type"));
        JSONObject usage = sent.getJSONArray("app_usage_data").getJSONObject(0);
        // in_time and out_time are the first ten digits of the millisecond times. For example,
        // 1234567890123 becomes "1234567890", which is whole seconds for 13-digit values.
        assertEquals(String.valueOf(start).substring(0, 10), usage.getString("in_time"));
        assertEquals(String.valueOf(end).substring(0, 10), usage.getString("out_time"));
        assertEquals(end - start, usage.getLong("duration"));
        // An accepted upload removes the stored sessions.
        assertNull(stored());
    }

    @Test
    public void oneTripToTheBackgroundWithTwoScreensOpenStoresOneSession() throws Exception {
        ActivityController<MockTestReportActivityForCreateTest> first = openReport();
        ActivityController<MockTestReportActivityForCreateTest> second = openReport();
        first.pause().stop();
        second.pause().stop();
        // Both screens leaving in turn counts as one trip to the background, so only one session
        // is stored.
        assertEquals(1, new JSONArray(stored()).length());
    }

    @Test
    public void sessionsStayStoredUntilTheServerAcceptsThem() throws Exception {
        // Status "0" is a refusal.
        stub.put("school_lms/public/api/v1.0/userlogstatus.json", "{\"status\":\"0\"}");
        openReport().pause().stop().destroy();

        openReport();
        assertNotNull(awaitPost());
        // After the refusal, the one session sent is still stored.
        assertEquals(1, new JSONArray(stored()).length());
    }

    @Test
    public void aSessionStoredWhileTheUploadIsOutIsKeptWhenTheServerAccepts() throws Exception {
        stub.put("school_lms/public/api/v1.0/userlogstatus.json", "{\"status\":\"1\"}");
        openReport().pause().stop().destroy();

        ActivityController<MockTestReportActivityForCreateTest> report = openReport();
        // The request is sent here, but its answer waits on the main looper.
        background.runAll();
        // The app leaves again before the server's answer is handled.
        report.pause().stop();
        // Only now is the answer handled, after the second session was stored.
        shadowOf(Looper.getMainLooper()).idle();
        // One session was sent; the one stored meanwhile waits for the next upload.
        assertEquals(1, new JSONObject(stub.server().last("userlogstatus").body).getJSONArray("app_usage_data").length());
        assertNotNull(stored());
        // The stored array holds just the later session, because acceptance removed only what had
        // been sent.
        assertEquals(1, new JSONArray(stored()).length());
    }
}
