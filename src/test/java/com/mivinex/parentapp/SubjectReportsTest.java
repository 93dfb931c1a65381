/*
 * Runs the subject report screen and the chapter analysis screen under Robolectric against stored
 * server replies. Each test stores a JSON reply under a report path and builds the activity from
 * an intent shaped like the one the app sends. It waits until the reply has reached the views,
 * then checks both the request parameters and what the screen shows. Taps on a recent test's
 * analysis button or on the answer-key link are followed through the intent each screen starts,
 * and a test with no stored reply covers the error path.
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
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.activity.AnswerKeyIndoActivity;
import com.mivinex.parentapp.activity.ChapterWiseAnalysisActivity;
import com.mivinex.parentapp.activity.SubjectWiseAnalysisActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The subject report, opened from a dashboard subject row, and the chapter analysis of a test it lists. */
@RunWith(RobolectricTestRunner.class)
public class SubjectReportsTest {
    /**
     * JUnit creates a new instance, and so a new rule, for every test method, so each test stores
     * the replies it needs before it builds its screen.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Both screens call this same progress-report path. The file name appended to it,
     * get_subjectwise_report or get_chapterwise_report, matches the report_type parameter the
     * tests later read back from the request.
     */
    static final String REPORT = "school_lms/public/api/v1.1/subjectwiseprogressreportindo/";

    /**
     * One chapter row and two recent tests. The second test, 5002 of chapter 102, is the row whose
     * analysis button the first test taps, and the empty key_focus_area is expected to hide the
     * focus card.
     */
    static final String SUBJECT = "{\"status\":1,"
                + "\"chapter_wise_performance\":[{\"chapter_id\":\"101\",\"chapter_name\":\"Integers\",\"coverage\":\"60\",\"performance\":\"80\","
                + "\"learn_coverage_percentage\":\"60\",\"practice_coverage_percentage\":\"50\",\"mcq_pass_percentage_average\":80.0,\"adaptive_score\":75.0}],"
                + "\"recently_taken_test\":[{\"test_id\":\"5001\",\"chapter_id\":\"101\",\"chapter_name\":\"Integers\",\"overall_progress\":\"80\",\"correct_answers\":\"8\",\"incorrect_answers\":\"1\",\"skipped_questions\":\"1\"},"
                + "{\"test_id\":\"5002\",\"chapter_id\":\"102\",\"chapter_name\":\"Fractions\",\"overall_progress\":\"60\",\"correct_answers\":\"6\",\"incorrect_answers\":\"3\",\"skipped_questions\":\"1\"}],"
                + "\"key_focus_area\":[]}";

    /**
     * The overview counts total 10 questions (6 correct, 3 wrong, 1 skipped). The three difficulty
     * blocks become the rows of the difficulty list, and average_time_taken 0.5 is expected to
     * show as 30 seconds.
     */
    static final String CHAPTER = "{\"status\":1,"
                + "\"overview\":{\"total_tests_taken\":2,\"correct_answers\":6,\"incorrect_answers\":3,\"skipped_questions\":1},"
                + "\"evaluation\":{\"average_time_taken\":0.5,\"average_answer_speed\":0},\"accuracy\":60.0,"
                + "\"easy_question_analysis\":{\"total_correct\":4,\"total_wrong\":0,\"total_skipped\":0},"
                + "\"medium_question_analysis\":{\"total_correct\":2,\"total_wrong\":2,\"total_skipped\":0},"
                + "\"difficult_question_analysis\":{\"total_correct\":0,\"total_wrong\":1,\"total_skipped\":1},\"key_focus_area\":[]}";

    @Before
    public void signIn() {
        // Seeds the stored sign-in state before every test, so each screen finds a user when it
        // builds its request.
        ParentSeed.seed(ApplicationProvider.getApplicationContext(), "1");
    }

    /**
     * The subject id goes in as an int, yet the tests expect it as the text "11", both in the
     * report request and in the intent the report later starts.
     */
    private Intent subjectRowIntent() {
        // As Indo_Adapter_DashboardSubjects builds it for a tapped subject row.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SubjectWiseAnalysisActivity.class);
        intent.putExtra(Constants.SUBJECT_NAME, "Mathematics");
        intent.putExtra(Constants.SUBJECT_ID, 11);
        // The empty-report message is expected to begin with this name.
        intent.putExtra("STUDENT NAME", "Ravi Rao");
        return intent;
    }

    @Test
    public void subjectReportListsRecentTestsAndOpensTheirChapterAnalysis() throws Exception {
        stub.put(REPORT + "get_subjectwise_report.json", SUBJECT);
        // setup runs the create, start and resume steps, so the report request is already under
        // way when it returns. The test treats the scroll view turning visible as the sign that
        // the reply has been shown.
        SubjectWiseAnalysisActivity activity = Robolectric.buildActivity(SubjectWiseAnalysisActivity.class, subjectRowIntent()).setup().get();
        View scroll = activity.findViewById(R.id.scrollview);
        ParentSeed.waitFor(() -> scroll.getVisibility() == View.VISIBLE);

        // Reads back the latest recorded request to the report path. Its parameters must carry the
        // report type, the subject id from the intent, and the user id 2001 that the seeded
        // sign-in leads to.
        StubServer.Request request = stub.server().last("subjectwiseprogressreportindo");
        assertEquals("get_subjectwise_report", request.param("report_type"));
        assertEquals("11", request.param("subject_id"));
        assertEquals("2001", request.param("user_id"));
        assertEquals("Mathematics", ((TextView) activity.findViewById(R.id.header_text)).getText().toString());
        // The empty key_focus_area list in the reply leaves the focus card gone.
        assertEquals(View.GONE, activity.findViewById(R.id.card_key_focus_area).getVisibility());

        RecyclerView chapters = activity.findViewById(R.id.rvChapterWisePerformance);
        // RecyclerView only creates its rows during layout, so without measure and layout
        // findViewHolderForAdapterPosition would return null.
        chapters.measure(0, 0);
        chapters.layout(0, 0, 1000, 2000);
        assertEquals("Integers", ((TextView) chapters.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvRecentTopicDate)).getText().toString());

        RecyclerView recent = activity.findViewById(R.id.rvRecentlyTakenTest);
        recent.measure(0, 0);
        recent.layout(0, 0, 1000, 2000);
        // The two recent tests in the reply give two rows; position 1 is test 5002 of chapter 102.
        assertEquals(2, recent.getAdapter().getItemCount());
        View second = recent.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Fractions", ((TextView) second.findViewById(R.id.textview)).getText().toString());
        second.findViewById(R.id.tvAnalysis).performClick();

        // The analysis button is expected to start the chapter screen with that row's test and
        // chapter ids, 5002 and 102, as strings. It also passes the report's subject id, now the
        // text "11".
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChapterWiseAnalysisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5002", next.getStringExtra("test_id"));
        assertEquals("102", next.getStringExtra("chapter_id"));
        assertEquals("11", next.getStringExtra("subject_id"));
    }

    @Test
    public void anEmptySubjectReportSaysTheChildHasNotStudiedIt() throws Exception {
        // The reply has status 1 but every list in it is empty.
        stub.put(REPORT + "get_subjectwise_report.json",
                "{\"status\":1,\"chapter_wise_performance\":[],\"recently_taken_test\":[],\"key_focus_area\":[]}");
        SubjectWiseAnalysisActivity activity = Robolectric.buildActivity(SubjectWiseAnalysisActivity.class, subjectRowIntent()).setup().get();
        View oops = activity.findViewById(R.id.rl_oops);
        // Waiting for the recorded request as well as the visible view ties the checks to a reply
        // that has actually arrived.
        ParentSeed.waitFor(() -> stub.server().last("subjectwiseprogressreportindo") != null && oops.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, oops.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.scrollview).getVisibility());
        // The message starts with the name taken from the "STUDENT NAME" extra.
        assertEquals("Ravi Rao has not studied this yet", ((TextView) activity.findViewById(R.id.tv_work_sheet)).getText().toString());
    }

    /**
     * Unlike the subject intent, every extra here is a string, subject_id included.
     */
    private Intent chapterIntent() {
        // As RecentlyTakenTestAdapter builds it for the "analyse" button of a recent test.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChapterWiseAnalysisActivity.class);
        intent.putExtra("subject_id", "11");
        intent.putExtra("chapter_name", "Integers");
        intent.putExtra("chapter_id", "101");
        intent.putExtra("test_id", "5001");
        return intent;
    }

    @Test
    public void chapterAnalysisShowsTheTestCountsAndOpensItsAnswerKey() throws Exception {
        stub.put(REPORT + "get_chapterwise_report.json", CHAPTER);
        ChapterWiseAnalysisActivity activity = Robolectric.buildActivity(ChapterWiseAnalysisActivity.class, chapterIntent()).setup().get();
        TextView correct = activity.findViewById(R.id.txt_correctans);
        // The correct-answer count reads 6 only once the stored chapter reply has been bound, so
        // the wait keys on that.
        ParentSeed.waitFor(() -> "6".contentEquals(correct.getText()));

        // The chapter analysis uses the same report path. Its report_type is
        // get_chapterwise_report, and it sends the chapter and test ids from the intent.
        StubServer.Request request = stub.server().last("subjectwiseprogressreportindo");
        assertEquals("get_chapterwise_report", request.param("report_type"));
        assertEquals("101", request.param("chapter_id"));
        assertEquals("5001", request.param("test_id"));
        assertEquals("Integers", ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.txt_wrongans)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.txt_unanswered)).getText().toString());
        // total_tests_taken 2 is shown as the number followed by the tests-taken label.
        assertEquals("2 " + Constants.testsTaken, ((TextView) activity.findViewById(R.id.txt_testtaken2)).getText().toString());
        // 6 correct of 10 questions: the accuracy is worked out from the counts.
        assertEquals("60", ((TextView) activity.findViewById(R.id.txt_overallprogress)).getText().toString());
        // average_time_taken 0.5 is shown as 30 followed by the seconds label, that is 0.5 times
        // 60.
        assertEquals("30 " + Constants.SECONDS, ((TextView) activity.findViewById(R.id.tvAccuracyValue)).getText().toString());
        // One row for each of the easy, medium and difficult analysis blocks.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.difficulty_rv)).getAdapter().getItemCount());

        activity.findViewById(R.id.tvSeeAnswerKey).performClick();
        // The answer-key link is expected to start the answer-key screen for the entry_test
        // module.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnswerKeyIndoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("entry_test", next.getStringExtra("which_module"));
        // The answer key asks for the test whose analysis was shown.
        stub.put("school_lms/public/api/v1.0/weeklyv2/question_wise_analysis.json", AnswerKeyTest.QUESTIONS);
        // The answer key is built from the very intent the analysis screen started, so the check
        // covers what that intent carries along, not just that a screen opened.
        AnswerKeyIndoActivity answerKey = Robolectric.buildActivity(AnswerKeyIndoActivity.class, next).setup().get();
        ParentSeed.waitFor(() -> ((ViewPager) answerKey.findViewById(R.id.viewpager)).getAdapter() != null);
        // The answer key's request body is JSON whose weeklytest_Id must be 5001, the test_id
        // chapterIntent supplied to the analysis.
        assertEquals("5001", new JSONObject(stub.server().last("weeklyv2").body).getString("weeklytest_Id"));
    }

    @Test
    public void subjectAndChapterReportsShowWhatAParentTaps() throws Exception {
        // Both replies are stored up front, since this test opens both screens one after the
        // other.
        stub.put(REPORT + "get_subjectwise_report.json", SUBJECT);
        stub.put(REPORT + "get_chapterwise_report.json", CHAPTER);
        SubjectWiseAnalysisActivity subject = Robolectric.buildActivity(SubjectWiseAnalysisActivity.class, subjectRowIntent()).setup().get();
        View scroll = subject.findViewById(R.id.scrollview);
        ParentSeed.waitFor(() -> scroll.getVisibility() == View.VISIBLE);
        // Lays out the whole window first, as the tap and scroll checks below work on laid-out
        // views.
        ScreenChecks.layOut(subject.getWindow().getDecorView());
        ScreenChecks.assertTappable(subject.getWindow().getDecorView(), R.id.img_back);
        // getChildAt finds rows here because the layout has already created them. Child 0 of the
        // chapter list is the Integers row, and child 1 of the recent list is the test 5002 row.
        View chapterRow = ((RecyclerView) subject.findViewById(R.id.rvChapterWisePerformance)).getChildAt(0);
        ScreenChecks.assertTappable(chapterRow, R.id.ivExpand, R.id.tvRecentTopicDate);
        ScreenChecks.assertTappable(((RecyclerView) subject.findViewById(R.id.rvRecentlyTakenTest)).getChildAt(1), R.id.tvAnalysis);
        assertTrue(ScreenChecks.scrolls(subject.findViewById(R.id.rvRecentlyTakenTest)));

        ChapterWiseAnalysisActivity chapter = Robolectric.buildActivity(ChapterWiseAnalysisActivity.class, chapterIntent()).setup().get();
        TextView correct = chapter.findViewById(R.id.txt_correctans);
        // Same wait as in the chapter test: the count turns to 6 once the reply is bound.
        ParentSeed.waitFor(() -> "6".contentEquals(correct.getText()));
        View screen = chapter.getWindow().getDecorView();
        ScreenChecks.layOut(screen);
        ScreenChecks.assertTappable(screen, R.id.backButton, R.id.tvSeeAnswerKey);
        assertTrue(ScreenChecks.scrolls(chapter.findViewById(R.id.tvSeeAnswerKey)));
        // 6 of 10 correct: the accuracy dial, fed in degrees, reads 60%
        assertEquals("60%", ScreenChecks.dialText(chapter.findViewById(R.id.progressAccuracy)));
    }

    @Test
    public void aServerErrorClosesTheChapterAnalysis() throws Exception {
        // No stored answer: the stand-in replies 404.
        ChapterWiseAnalysisActivity activity = Robolectric.buildActivity(ChapterWiseAnalysisActivity.class, chapterIntent()).setup().get();
        // With no chapter reply stored, the screen is expected to close itself and show the
        // generic error toast.
        ParentSeed.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(PPUConstants.SOMETHING_WENT_WRONG_MESSAGE, ShadowToast.getTextOfLatestToast());
    }
}
