/*
 * Tests the answer-key screens of a school test under Robolectric, with a stub server that answers
 * the report requests with canned JSON. Before each test, a child and a paper id are stored in
 * preferences, because the screens read them when they request their data. Each test registers a
 * response body, starts the screen through open, and waits until the correct-count circle is
 * filled. It then checks the request parameters, the right, wrong and missed counts, and which
 * controls can be tapped.
 */
package com.mivinex.parentapp.modules.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.ScreenChecks;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.achieve.ParentWithChild;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.modules.mvp.core.SharedPreferenceManager;
import com.mivinex.parentapp.modules.mvp.view.schooltests.SchoolAnswerActivity;
import com.mivinex.parentapp.modules.mvp.view.schooltests.SchoolAnswerDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The answer keys of a school test, as the school report opens them. */
@RunWith(RobolectricTestRunner.class)
public class AnswerKeysTest {
    /**
     * Each test registers its body under a report path with put, and reads the last request to the
     * report endpoint back through server().last.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void testChosen() {
        SharedPreferenceHelper.saveCurrentChildItem(app, new Gson().fromJson(
                "{\"child_user_id\":\"3003\",\"class_id\":\"9\",\"board_id\":\"5\"}", ChildDetail.class));
        // The paper id 812 stored under this key, trailing space included, is what the request's
        // paper_id must carry.
        SharedPreferenceManager.setTestIdInPreferences().putString("KEY_SCHOOL_TESTS_ID ", "812").commit();
    }

    /**
     * Builds the activity through its whole start-up lifecycle, then blocks until the
     * correct-count text is non-empty, since the answer is filled in after the request completes.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // the answer fills the counts
        ParentWithChild.await(() -> !text(activity, R.id.txt_circle_correct).isEmpty());
        return activity;
    }

    /**
     * Assumes the id names a TextView on the activity's current layout.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void answerKeyCountsRightAndWrongAnswers() throws Exception {
        // Every question attempts a different answer from the correct one, so the expected counts
        // follow the category ids: the two questions under category 1 count as right and the one
        // under category 2 as wrong.
        String question = "{\"question_number\":\"%d\",\"question\":\"Q\",\"attempted_answer\":\"a\",\"correct_answer\":\"b\","
                + "\"attempted_answer_option\":\"A\",\"correct_answer_option\":\"B\",\"explanation\":\"\"}";
        stub.put(SchoolReportTest.REPORTS + "get_ans_dashboard.json", "{\"categories\":["
                + "{\"category_id\":1,\"question_detail\":[" + String.format(question, 1) + "," + String.format(question, 2) + "]},"
                + "{\"category_id\":2,\"question_detail\":[" + String.format(question, 3) + "]}]}");
        Intent intent = new Intent(app, SchoolAnswerDetailActivity.class).putExtra("comingFrom", "school_tests");
        SchoolAnswerDetailActivity activity = open(SchoolAnswerDetailActivity.class, intent);

        assertEquals("812", stub.server().last("subjectwiseprogressreportindo").param("paper_id"));
        assertEquals("2", text(activity, R.id.txt_circle_correct));
        assertEquals("1", text(activity, R.id.txt_circle_wrong));
        // the first layout pass builds the rows (each underlines Constants.go_to_chapter)
        View screen = activity.getWindow().getDecorView();
        ScreenChecks.layOut(screen);
        ScreenChecks.assertTappable(screen, R.id.ivIndoMCQBack, R.id.rel1, R.id.rel2);
        // The rows list lives inside the pager, and its two children match the two questions of
        // category 1.
        RecyclerView rows = activity.findViewById(R.id.viewpager).findViewById(R.id.recycler_last_seen);
        assertEquals(2, rows.getChildCount());
    }

    @Test
    public void paperWithNoQuestionsShowsEmptyCategories() throws Exception {
        // An empty categories array is the case under test: with nothing to count, all three
        // circles must read "0".
        stub.put(SchoolReportTest.REPORTS + "get_category_question.json", "{\"categories\":[]}");
        // as the school report opens a question of its critical grid
        Intent intent = new Intent(app, SchoolAnswerActivity.class).putExtra("from", 1).putExtra("questionId", "q1")
                .putExtra("questionPosition", 0).putExtra("comingFrom", "school_tests");
        SchoolAnswerActivity activity = open(SchoolAnswerActivity.class, intent);

        // This screen asks for the category-question report rather than the answer dashboard used
        // by the first test.
        assertEquals("get_category_question", stub.server().last("subjectwiseprogressreportindo").param("report_type"));
        assertEquals("0", text(activity, R.id.txt_circle_correct));
        assertEquals("0", text(activity, R.id.txt_circle_wrong));
        assertEquals("0", text(activity, R.id.txt_circle_missed));
        View screen = activity.getWindow().getDecorView();
        ScreenChecks.layOut(screen);
        // Unlike the answer-detail screen, this screen also offers a third tappable box, rel3.
        ScreenChecks.assertTappable(screen, R.id.ivIndoMCQBack, R.id.rel1, R.id.rel2, R.id.rel3);
    }
}
