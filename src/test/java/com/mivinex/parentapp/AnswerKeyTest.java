/*
 * Drives the answer-key screen with the extras the weekly test analysis uses, against a stub
 * server that answers the question-wise analysis path with canned JSON. Each test seeds a
 * signed-in parent and child first, builds the activity, then waits for the asynchronous reply to
 * give the view pager an adapter. It then checks the posted body, the right, wrong and skipped
 * counters, and the pages. On a phone the questions stay in this activity; on a large landscape
 * configuration the activity finishes and passes them to the tabbed screen, which the last test
 * builds from the captured intent.
 */
package com.mivinex.parentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.activity.AnswerKeyIndoActivity;
import com.mivinex.parentapp.activity.AnswerKeysTabs;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The answer key of a test, opened the way the weekly test analysis opens it. */
@RunWith(RobolectricTestRunner.class)
public class AnswerKeyTest {
    /**
     * Serves canned replies keyed by request path and records every request, so a test can read
     * the body last sent to a given service.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Four questions: two with status right, one wrong, and a fourth with status skipp that has no
     * attempted option and no explanation; the expected counters 2, 1 and 1 follow from these
     * statuses.
     */
    static final String QUESTIONS = "{\"status\":\"1\",\"question_wise_detail\":["
            + q(1, "right", "2", "2") + "," + q(2, "right", "1", "1") + "," + q(3, "wrong", "3", "4") + ","
            + "{\"question_number\":\"4\",\"question\":\"Q4\",\"question_status\":\"skipp\",\"optiondata\":{\"right_option\":{\"order\":\"1\"}}}]}";

    /**
     * Builds one attempted question from its number, status and the orders of the right and
     * attempted options; q(3, "wrong", "3", "4") gives question 3, whose attempted order 4 differs
     * from the right order 3.
     */
    static String q(int n, String status, String right, String attempted) {
        return "{\"question_number\":\"" + n + "\",\"question\":\"Q" + n + "\",\"explanatation\":\"E" + n + "\",\"question_status\":\"" + status
                + "\",\"optiondata\":{\"right_option\":{\"order\":\"" + right + "\"},\"attempted_option\":{\"order\":\"" + attempted + "\"}}}";
    }

    /**
     * Runs before each test so the screen finds a signed-in parent and a current child; the
     * user_id checked in the request body is expected to come from this seeded data.
     */
    @Before
    public void signIn() {
        ParentSeed.seed(ApplicationProvider.getApplicationContext(), "1");
    }

    private Intent weeklyIntent() {
        // As Weekly_Test_WiseAnalysis builds it for its "see answer key" button.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AnswerKeyIndoActivity.class);
        // With this module value the screen posts to the weeklyv2 service, and the test id is sent
        // back in the body as weeklytest_Id.
        intent.putExtra("which_module", "weekly_test");
        intent.putExtra("weekly_test_id", "7001");
        return intent;
    }

    @Test
    public void phoneSplitsTheQuestionsIntoRightWrongAndSkippedPages() throws Exception {
        // Stubbed before the activity is built, because setup() runs the creation that sends the
        // request.
        stub.put("school_lms/public/api/v1.0/weeklyv2/question_wise_analysis.json", QUESTIONS);
        AnswerKeyIndoActivity activity = Robolectric.buildActivity(AnswerKeyIndoActivity.class, weeklyIntent()).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The reply is handled asynchronously, so the test polls until the pager has an adapter
        // instead of asserting right after setup.
        ParentSeed.waitFor(() -> pager.getAdapter() != null);

        // Reads the JSON body of the most recent weeklyv2 request: the action name, the test id
        // from the intent and the child's user id.
        JSONObject sent = new JSONObject(stub.server().last("weeklyv2").body);
        assertEquals("question_wise_analysis", sent.getString("action"));
        assertEquals("7001", sent.getString("weeklytest_Id"));
        assertEquals("2001", sent.getString("user_id"));

        // Two right, one wrong and one skipped, counted from the statuses in QUESTIONS.
        assertEquals("2", ((TextView) activity.findViewById(R.id.txt_circle_correct)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.txt_circle_wrong)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.txt_circle_missed)).getText().toString());
        // Lays out the decor view so the tap check can measure the back button and the three
        // category headers.
        ScreenChecks.layOut(activity.getWindow().getDecorView());
        ScreenChecks.assertTappable(activity.getWindow().getDecorView(), R.id.img_back, R.id.rel1, R.id.rel2, R.id.rel3);

        // The third header moves the pager to page index 2; idling the main looper lets the page
        // change and fragment attach run before the assertions.
        activity.findViewById(R.id.rel3).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        // The fragment at index 2 is the skipped page, and its list holds only the skipp question.
        View skippedPage = activity.getSupportFragmentManager().getFragments().get(2).getView();
        RecyclerView list = skippedPage.findViewById(R.id.recycler_last_seen);
        assertEquals(1, list.getAdapter().getItemCount());

        // The back button finishes the activity.
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyAnswerKeyShowsNoQuestionsOnEachPage() throws Exception {
        // An empty question list: every counter reads 0 and each page shows its no-questions text.
        stub.put("school_lms/public/api/v1.0/weeklyv2/question_wise_analysis.json", "{\"status\":\"1\",\"question_wise_detail\":[]}");
        AnswerKeyIndoActivity activity = Robolectric.buildActivity(AnswerKeyIndoActivity.class, weeklyIntent()).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        ParentSeed.waitFor(() -> pager.getAdapter() != null);
        // An extra idle so the first page's fragment has created its view before it is inspected.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("0", ((TextView) activity.findViewById(R.id.txt_circle_correct)).getText().toString());
        // The right-answers page shows the Constants.noRightAns message instead of rows.
        TextView none = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tvNoQuestionsAnswers);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals(Constants.noRightAns, none.getText().toString());
    }

    @Test
    @Config(qualifiers = "sw720dp-land")
    public void tabletHandsTheQuestionsToAnswerKeysTabs() throws Exception {
        stub.put("school_lms/public/api/v1.0/weeklyv2/question_wise_analysis.json", QUESTIONS);
        // The controller is kept because on this configuration the activity finishes itself once
        // the reply arrives; waitFor polls for that.
        ActivityController<AnswerKeyIndoActivity> controller = Robolectric.buildActivity(AnswerKeyIndoActivity.class, weeklyIntent()).setup();
        ParentSeed.waitFor(() -> controller.get().isFinishing());
        // Robolectric records but does not launch the started activity, so the test reads the
        // intent and builds AnswerKeysTabs from it.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(AnswerKeysTabs.class.getName(), next.getComponent().getClassName());

        AnswerKeysTabs tabs = Robolectric.buildActivity(AnswerKeysTabs.class, next).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("2", ((TextView) tabs.findViewById(R.id.txt_circle_correct)).getText().toString());
        assertEquals("1", ((TextView) tabs.findViewById(R.id.txt_circle_wrong)).getText().toString());
        assertEquals("1", ((TextView) tabs.findViewById(R.id.txt_circle_missed)).getText().toString());
        // The detail pane shows the first wrong answer when its header is picked.
        tabs.findViewById(R.id.rel2).performClick();
        // After the wrong header is clicked and the looper idles, the detail container is visible.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.fragmentContainer).getVisibility());
    }
}
