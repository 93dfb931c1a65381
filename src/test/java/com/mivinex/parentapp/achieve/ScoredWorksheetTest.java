/*
 * Tests the score screen for an evaluated worksheet: the request it sends, the marks and feedback
 * it shows, and the image-viewer Intents its two buttons start. openScore sets the static
 * worksheet_or_homework flag, builds the screen with a worksheet id and name, and waits for both
 * the request and the total-score text. The stub reply's evaluated_assignment list and paper field
 * decide what each button opens, and an empty list must open nothing.
 */
package com.mivinex.parentapp.achieve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.activity.ShowImageDetailsActivity;
import com.mivinex.parentapp.activity.WorksheetHomeworkScoreActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** An evaluated worksheet's score and mentor feedback, and its scored copy in the image viewer. */
@RunWith(RobolectricTestRunner.class)
public class ScoredWorksheetTest {
    /**
     * The score detail path; each test registers its own body here before calling openScore.
     */
    private static final String SCORE = "school_lms/public/api/v1.0/weeklyv2/get_worksheet_homework_details.json";

    @Rule
    public StubServerRule stub = new StubServerRule();

    private final Context context = ApplicationProvider.getApplicationContext();

    /** The Intent WorksheetHomeworkAdapter builds for an evaluated ("4") worksheet row. */
    private ActivityController<WorksheetHomeworkScoreActivity> openScore() throws Exception {
        // A static field read by the score screen, so it has to be set before setup() builds the
        // activity.
        Constants.worksheet_or_homework = 1; // set by the dashboard's worksheet card
        Intent intent = new Intent(context, WorksheetHomeworkScoreActivity.class);
        intent.putExtra("name", "Fractions worksheet");
        intent.putExtra("assignment_id", "3301");
        // The Intent carries only the name and assignment_id extras that the worksheet list passes
        // on.
        ActivityController<WorksheetHomeworkScoreActivity> screen = Robolectric.buildActivity(WorksheetHomeworkScoreActivity.class, intent).setup();
        TextView total = screen.get().findViewById(R.id.tv_total_score);
        // Both conditions must hold: a request was sent and the total score is filled in, which
        // means the reply has been applied.
        ParentWithChild.await(() -> stub.server().last("weeklyv2") != null && total.getText().length() > 0);
        return screen;
    }

    @Test
    public void showsTheScoreAndFeedbackAndOpensTheEvaluatedCopy() throws Exception {
        ParentWithChild.signIn(context, "");
        stub.put(SCORE, "{\"status\":\"1\",\"mentor_message\":\"Neat work, check step 3.\",\"obtain_marks\":\"7\",\"total_marks\":\"10\","
                + "\"paper\":\"http://x/answer.jpg\",\"paper_media_type\":\"image\","
                + "\"evaluated_assignment\":[{\"download_url\":\"http://x/evaluated.jpg\",\"media_type\":\"image\"}]}");
        ActivityController<WorksheetHomeworkScoreActivity> screen = openScore();
        WorksheetHomeworkScoreActivity activity = screen.get();

        JSONObject sent = new JSONObject(stub.server().last("weeklyv2").body);
        assertEquals("3301", sent.getString("assignment_id"));
        // The child's id is sent as student_id here, where the other calls name it user_id.
        assertEquals("2001", sent.getString("student_id"));
        assertEquals("Fractions worksheet", ((TextView) activity.findViewById(R.id.worksheet_name)).getText().toString());
        assertEquals("Neat work, check step 3.", ((TextView) activity.findViewById(R.id.mentor_feedback_status)).getText().toString());
        // The obtained marks carry a trailing slash and the total sits in a separate view, so
        // together they read 7/10.
        assertEquals("7/", ((TextView) activity.findViewById(R.id.tv_get_score)).getText().toString());
        assertEquals("10", ((TextView) activity.findViewById(R.id.tv_total_score)).getText().toString());

        // This button opens the first evaluated_assignment entry's download_url in the image
        // viewer.
        activity.findViewById(R.id.buttonEvalutedHomeWorkd).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowImageDetailsActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("http://x/evaluated.jpg", viewer.getStringExtra("image"));

        ShowImageDetailsActivity image = Robolectric.buildActivity(ShowImageDetailsActivity.class, viewer).setup().get();
        // The viewer's title must be the work_sheet string resource.
        assertEquals(activity.getString(R.string.work_sheet), ((TextView) image.findViewById(R.id.txt_title)).getText().toString());

        // Back on the score screen, the child's own answer sheet opens the same way.
        screen.pause().resume();
        activity.findViewById(R.id.buttonHomeResponse).performClick();
        assertEquals("http://x/answer.jpg", shadowOf(activity).getNextStartedActivity().getStringExtra("image"));
    }

    @Test
    public void theAnswerSheetOpensRightAfterTheEvaluatedCopy() throws Exception {
        ParentWithChild.signIn(context, "");
        stub.put(SCORE, "{\"status\":\"1\",\"mentor_message\":\"\",\"obtain_marks\":\"7\",\"total_marks\":\"10\","
                + "\"paper\":\"http://x/answer.jpg\",\"paper_media_type\":\"image\","
                + "\"evaluated_assignment\":[{\"download_url\":\"http://x/evaluated.jpg\",\"media_type\":\"image\"}]}");
        // No pause or resume happens between the two clicks here, so the second button must work
        // straight after the first.
        WorksheetHomeworkScoreActivity activity = openScore().get();
        activity.findViewById(R.id.buttonEvalutedHomeWorkd).performClick();
        assertEquals("http://x/evaluated.jpg", shadowOf(activity).getNextStartedActivity().getStringExtra("image"));
        // without leaving the score screen, the child's own answer sheet is next
        activity.findViewById(R.id.buttonHomeResponse).performClick();
        assertEquals("http://x/answer.jpg", shadowOf(activity).getNextStartedActivity().getStringExtra("image"));
    }

    @Test
    public void unmarkedWorksheetShowsZeroAndAnEmptyReplyOpensNothing() throws Exception {
        ParentWithChild.signIn(context, "");
        // An empty obtain_marks is shown as 0, and an empty evaluated_assignment list leaves the
        // evaluated button starting nothing.
        stub.put(SCORE, "{\"status\":\"1\",\"mentor_message\":\"\",\"obtain_marks\":\"\",\"total_marks\":\"10\",\"evaluated_assignment\":[]}");
        WorksheetHomeworkScoreActivity activity = openScore().get();
        assertEquals("0/", ((TextView) activity.findViewById(R.id.tv_get_score)).getText().toString());
        activity.findViewById(R.id.buttonEvalutedHomeWorkd).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
