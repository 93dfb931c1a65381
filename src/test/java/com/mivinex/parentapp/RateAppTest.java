/*
 * Runs the rating dialog on a bare Activity. Building SubmitPlaystore_Rating shows the dialog,
 * which the tests reach through the static Dialog_IballUserInfo.dialog. A low rating swaps the
 * rating form for a feedback form, and its text is posted to the stub server as JSON. A high
 * rating starts a view intent for the store page instead. Once feedback is sent, the
 * IS_USERRATE_APP preference is set, and a second construction then shows no dialog.
 */
package com.mivinex.parentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.databse.SharedPrefrences;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rate-us dialog sends low ratings as feedback and sends high ones to the store. */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void lowRatingFeedbackReachesTheServerAndTheDialogIsNotOfferedAgain() throws Exception {
        stub.put("school_lms/public/api/v1.0/chatsectiondata/app_rating_feedback.json", "{\"status\":\"1\"}");
        // A plain Activity is enough to host the dialog here, with no screen of the app behind it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new SubmitPlaystore_Rating(activity, "1001");
        assertTrue(Dialog_IballUserInfo.dialog.isShowing());
        // One form at a time: the rating first, with its two buttons; the feedback form after a low rating.
        shadowOf(Looper.getMainLooper()).idle();
        View window = Dialog_IballUserInfo.dialog.getWindow().getDecorView();
        ScreenChecks.assertTappable(window, R.id.btn_nt_nw, R.id.btn_feedback);
        assertFalse(window.findViewById(R.id.lay_feedback).isShown());

        ((RatingBar) Dialog_IballUserInfo.dialog.findViewById(R.id.rating)).setRating(2f);
        Dialog_IballUserInfo.dialog.findViewById(R.id.btn_feedback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(window.findViewById(R.id.lay_rating).isShown());
        ScreenChecks.assertTappable(window, R.id.edt_feedback, R.id.btn_nt_nw_fedback, R.id.btn_feedback_fedbck);
        // Blank feedback is refused and nothing is sent.
        ((EditText) Dialog_IballUserInfo.dialog.findViewById(R.id.edt_feedback)).setText("   ");
        Dialog_IballUserInfo.dialog.findViewById(R.id.btn_feedback_fedbck).performClick();
        assertTrue(Dialog_IballUserInfo.dialog.isShowing());

        ((EditText) Dialog_IballUserInfo.dialog.findViewById(R.id.edt_feedback)).setText("Too few maths tests");
        Dialog_IballUserInfo.dialog.findViewById(R.id.btn_feedback_fedbck).performClick();
        // The stub records the post only once the request is made, so the test waits for it before
        // reading the body.
        ParentSeed.waitFor(() -> stub.server().last("chatsectiondata") != null);

        JSONObject body = new JSONObject(stub.server().last("chatsectiondata").body);
        assertEquals("app_rating_feedback", body.getString("action"));
        JSONObject detail = body.getJSONObject("feedback_detail");
        assertEquals("1001", detail.getString("user_id"));
        // The rating goes as the string "2", not as a float.
        assertEquals("2", detail.getString("rating"));
        assertEquals("Too few maths tests", detail.getString("feedback_text"));
        assertFalse(Dialog_IballUserInfo.dialog.isShowing());
        // This "yes" is what keeps the dialog from being shown again, as the next construction
        // checks.
        assertEquals("yes", SharedPrefrences.getPreferences(activity).getString(PPUConstants.IS_USERRATE_APP, ""));

        new SubmitPlaystore_Rating(activity, "1001");
        assertFalse(Dialog_IballUserInfo.dialog.isShowing());
    }

    @Test
    public void feedbackSendsTheDevicesOsVersion() throws Exception {
        stub.put("school_lms/public/api/v1.0/chatsectiondata/app_rating_feedback.json", "{\"status\":\"1\"}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new SubmitPlaystore_Rating(activity, "1001");
        ((RatingBar) Dialog_IballUserInfo.dialog.findViewById(R.id.rating)).setRating(2f);
        Dialog_IballUserInfo.dialog.findViewById(R.id.btn_feedback).performClick();
        ((EditText) Dialog_IballUserInfo.dialog.findViewById(R.id.edt_feedback)).setText("More science tests");
        Dialog_IballUserInfo.dialog.findViewById(R.id.btn_feedback_fedbck).performClick();
        ParentSeed.waitFor(() -> stub.server().last("chatsectiondata") != null);

        JSONObject detail = new JSONObject(stub.server().last("chatsectiondata").body).getJSONObject("feedback_detail");
        // Build.VERSION.RELEASE is the release of the SDK Robolectric runs, so this expected value
        // follows the runner's setup.
        assertEquals(android.os.Build.VERSION.RELEASE, detail.getString("os_version"));
    }

    @Test
    public void highRatingOpensTheStorePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new SubmitPlaystore_Rating(activity, "1001");
        ((RatingBar) Dialog_IballUserInfo.dialog.findViewById(R.id.rating)).setRating(5f);
        Dialog_IballUserInfo.dialog.findViewById(R.id.btn_feedback).performClick();

        // A high rating skips the feedback form and starts the store intent straight away.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        // The stub may have received no request at all; either that or no feedback post passes.
        assertTrue(stub.server().requests().isEmpty() || stub.server().last("chatsectiondata") == null);
    }
}
