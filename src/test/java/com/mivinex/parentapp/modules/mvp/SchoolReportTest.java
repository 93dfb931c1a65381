/*
 * Tests the detailed report of one school test paper, opened with the paper id, subject code,
 * subject name and origin as intent extras. A stub server answers the report request with the
 * shared REPORT JSON, or with a variant of it. The open helper waits until either the score is
 * shown or the activity is finishing, so the same helper serves both the success tests and the
 * error test. The tests check the request parameters, every figure derived from the JSON, the jump
 * to the answer key, which entries are reachable and tappable, the three-chapter tick limit in the
 * study list, and the toast and close on failure. REPORTS and REPORT are also used by the sibling
 * answer-key and category tests.
 */
package com.mivinex.parentapp.modules.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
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
import com.mivinex.parentapp.modules.mvp.view.schoolreports.SchoolReportsActivity;
import com.mivinex.parentapp.modules.mvp.view.schooltests.SchoolAnswerDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The detailed report of one school test paper, opened as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
public class SchoolReportTest {
    /**
     * Path prefix of every stubbed report. The file name added after it matches the report_type
     * the request sends, as the tests' asserts show.
     */
    static final String REPORTS = "school_lms/public/api/v1.1/subjectwiseprogressreportindo/";

    /**
     * Canned detailed report whose numbers feed the asserts. Percentile 87.5 is shown as 88.
     * Category 1 has two questions, so the critical count is 2. Category 3 has one question, so
     * the optional count is 1. Category 2 is absent, so the recommended count is 0. Unattempted
     * "3" and time "25:30" are shown as given.
     */
    static final String REPORT = "{\"status\":\"1\",\"response_code\":200,"
                + "\"percentile\":87.5,\"total_marks\":40,\"marks_obtained\":31,\"total_questions\":20,"
                + "\"evaluation\":{\"time_taken\":\"25:30\",\"answer_speed_per_ques\":1.5},"
                + "\"question_categorisation_report\":{\"category_report\":["
                + "{\"category_id\":\"1\",\"questions\":[{\"question_id\":\"q1\",\"question_number\":\"1\"},{\"question_id\":\"q4\",\"question_number\":\"4\"}]},"
                + "{\"category_id\":\"3\",\"questions\":[{\"question_id\":\"q9\",\"question_number\":\"9\"}]}]},"
                + "\"efficiency_level_report\":{\"unattempted_ques\":\"3\",\"efficeincy_report\":[{\"chapter_name\":\"Light\","
                + "\"question_efficiency\":[{\"efficiency_category_id\":6,\"question_count\":4}]}]}}";

    @Rule
    public StubServerRule stub = new StubServerRule();

    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * The child's id 3003 is what the request must send as user_id.
     */
    @Before
    public void childChosen() {
        SharedPreferenceHelper.saveCurrentChildItem(app, new Gson().fromJson(
                "{\"child_user_id\":\"3003\",\"child_name\":\"Asha\",\"class_id\":\"9\",\"board_id\":\"5\"}", ChildDetail.class));
    }

    /**
     * The extras carry the paper id under a key with a trailing space, kept exactly as the screen
     * expects it. The wait ends on a filled score or on finishing, so a failed load returns
     * instead of waiting for a score that never comes.
     */
    private SchoolReportsActivity open() throws InterruptedException {
        Intent intent = new Intent(app, SchoolReportsActivity.class);
        intent.putExtra("KEY_SCHOOL_TESTS_ID ", "812");
        intent.putExtra("KEY_SCHOOL_TESTS_SUBJECT_CODE", "12");
        intent.putExtra("KEY_SCHOOL_TESTS_SUBJECT_NAME", "Science");
        intent.putExtra("comingFrom", "school_tests");
        SchoolReportsActivity activity = Robolectric.buildActivity(SchoolReportsActivity.class, intent).setup().get();
        // the answer fills the score, or closes the report
        ParentWithChild.await(() -> !text(activity, R.id.tvScoreValue).isEmpty() || activity.isFinishing());
        return activity;
    }

    private String text(SchoolReportsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void reportShowsScoreTimingAndQuestionCategories() throws Exception {
        stub.put(REPORTS + "get_school_test_detailed_report.json", REPORT);
        SchoolReportsActivity activity = open();

        StubServer.Request request = stub.server().last("subjectwiseprogressreportindo");
        assertEquals("812", request.param("paper_id"));
        assertEquals("3003", request.param("user_id"));
        // The report_type matches the file name that REPORT was put under, which is how the stub
        // picks the body.
        assertEquals("get_school_test_detailed_report", request.param("report_type"));

        assertEquals("31", text(activity, R.id.tvScoreValue));
        assertEquals("40", text(activity, R.id.tvTotalScore));
        // 87.5 is shown rounded up to 88, with no decimals.
        assertEquals("88", text(activity, R.id.tvPercentileValue));
        // The accuracy field shows the evaluation's time_taken string unchanged.
        assertEquals("25:30", text(activity, R.id.tvAccuracyValue));
        assertEquals("1.5", text(activity, R.id.tvTimeSpeedValue));
        assertEquals("2", text(activity, R.id.tvCriticalQuestionsCount));
        assertEquals("0", text(activity, R.id.tvRecommendedQuestionsCount));
        assertEquals("1", text(activity, R.id.tvOptionalQuestionsCount));
        assertEquals("3", text(activity, R.id.tvUnattemptedCountValue));

        // The answer key opens SchoolAnswerDetailActivity and passes the same comingFrom value on,
        // so that screen knows it came from school tests.
        activity.findViewById(R.id.tvSeeAnswerKey).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SchoolAnswerDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("school_tests", next.getStringExtra("comingFrom"));
    }

    @Test
    public void theLongReportScrollsToEveryEntryAParentTaps() throws Exception {
        stub.put(REPORTS + "get_school_test_detailed_report.json", REPORT);
        SchoolReportsActivity activity = open();
        View screen = activity.getWindow().getDecorView();
        // A layout pass is needed before tappability can be judged, and it is repeated after the
        // intro closes because the visible views change.
        ScreenChecks.layOut(screen);
        // the first visit shows the introduction over the report until "Got it"
        ScreenChecks.assertTappable(screen, R.id.tvGotIt);
        activity.findViewById(R.id.tvGotIt).performClick();
        ScreenChecks.layOut(screen);

        ScreenChecks.assertTappable(screen, R.id.img_back, R.id.tvSeeAnswerKey, R.id.efficiencyInfo, R.id.rlChaptersEfficiency,
                R.id.tvOvertimeCorrect, R.id.tvOvertimeIncorrect, R.id.tvModerateSpeedCorrect, R.id.tvModerateSpeedIncorrect,
                R.id.tvPerfectSpeedCorrect, R.id.tvPerfectSpeedIncorrect, R.id.tvFastCorrect, R.id.tvFastIncorrect,
                R.id.ivQuesCatReportInfo, R.id.ivInfotimeCorrelationAnalysis, R.id.ivPerformanceStudy, R.id.rlChaptersPerformance,
                R.id.ivInfoCohort, R.id.rlChapters, R.id.ivPeer, R.id.relativeLayoutchapters);
        // The chapters entry sits low in the long report, so the report must scroll far enough to
        // reach it.
        assertTrue(ScreenChecks.scrolls(activity.findViewById(R.id.relativeLayoutchapters)));
        // the critical question grid opens the answer key of its question
        View firstCritical = ((RecyclerView) activity.findViewById(R.id.rvCritical)).getChildAt(0);
        ScreenChecks.assertTappable(firstCritical, R.id.tvCategorizationQuestion);
        // The first critical question, number "1" in REPORT, is labelled with a "Q" prefix.
        assertEquals("Q1", ((TextView) firstCritical.findViewById(R.id.tvCategorizationQuestion)).getText().toString());
        // 25 minutes of time taken turn the dial by 90 of its 360 degrees
        assertEquals("25%", ScreenChecks.dialText(activity.findViewById(R.id.progressAccuracy)));
    }

    @Test
    public void scrollingTheStudyChaptersKeepsTheLimitOfThreeTicks() throws Exception {
        // twenty chapters, the first three ticked when the report opens
        StringBuilder chapters = new StringBuilder();
        // A comma is added before every chapter except the first, which keeps the JSON array
        // valid.
        for (int i = 1; i <= 20; i++) {
            chapters.append(i > 1 ? "," : "").append("{\"chapter_name\":\"Chapter ").append(i)
                    .append("\",\"no_of_days\":2.0,\"test_performance\":60.0,\"peer_performance\":55.0}");
        }
        // Drops REPORT's final closing brace, appends study_wise_performance, and closes the
        // object again, so the new field sits at the top level of the report.
        stub.put(REPORTS + "get_school_test_detailed_report.json", REPORT.substring(0, REPORT.length() - 1)
                + ",\"study_wise_performance\":{\"study_detail\":[" + chapters + "]}}");
        SchoolReportsActivity activity = open();
        // The chapters-performance entry opens the list of study chapters.
        activity.findViewById(R.id.rlChaptersPerformance).performClick();
        View screen = activity.getWindow().getDecorView();
        ScreenChecks.layOut(screen);
        RecyclerView list = activity.findViewById(R.id.rvChaptersPerformance);
        // the ticked rows scroll away and are bound again to unticked chapters
        list.scrollBy(0, 10000);
        ScreenChecks.layOut(screen);

        // Position 19 is Chapter 20, bound onto a recycled row, and should still know that three
        // ticks are already used.
        CheckBox last = list.findViewHolderForAdapterPosition(19).itemView.findViewById(R.id.cbChapterItem);
        last.performClick();
        // A fourth tick is refused, so the box stays unchecked and a toast is shown.
        assertFalse(last.isChecked());
        assertEquals("You can select maximum  upto 3 chapters", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerErrorClosesTheReport() throws Exception {
        // No body is put for this test, so the report request fails and open returns once the
        // activity is finishing.
        SchoolReportsActivity activity = open();
        assertTrue(activity.isFinishing());
        assertEquals("Unable to load reports data. Please try again after a while!", ShadowToast.getTextOfLatestToast());
    }
}
