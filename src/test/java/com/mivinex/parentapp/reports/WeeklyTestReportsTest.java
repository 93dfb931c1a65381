/*
 * Robolectric tests that start SubjectWisePerformanceReportActivity against canned answers from a
 * stub server and check both the request it sends and what it renders. Each test first registers a
 * JSON answer under the weeklyv2 path, then starts the activity with subject extras. Because the
 * screen fills in only after the answer is processed, each test waits on a visible sign of that
 * before asserting. Sign-in runs before every test, so each starts from the same signed-in state.
 */
package com.mivinex.parentapp.reports;

import static com.mivinex.parentapp.reports.ReportTestSupport.text;
import static com.mivinex.parentapp.reports.ReportTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.weekly_test.SubjectWisePerformanceReportActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The subject-wise weekly report. */
@RunWith(RobolectricTestRunner.class)
public class WeeklyTestReportsTest {
    /**
     * Prefix for the canned answer paths; the answer file name is the action that the request body
     * names.
     */
    private static final String WV2 = "school_lms/public/api/v1.0/weeklyv2/";

    @Rule
    public StubServerRule stub = new StubServerRule();

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void signIn() {
        // Runs before each test, ahead of any activity launch.
        ReportTestSupport.signIn(context);
    }

    /** A subject of the overall report, as Report_subjectAdapter opens it. */
    @Test
    public void subjectWisePerformanceShowsAccuracyTestsAndQuestionCharts() throws Exception {
        // Worked numbers: overall 6 correct, 3 wrong and 1 skipped out of total_score 10. The two
        // question groups add up the same way: correct 3+3=6, wrong 1+2=3, skipped 0+1=1, total
        // 4+6=10. There is one test-wise row and one key focus area. All values are strings, as
        // the answer sends them.
        stub.put(WV2 + "subject_wise_performance_analysis.json", "{\"status\":\"1\",\"user_id\":\"2001\","
                + "\"overall_performance\":{\"total_correct\":\"6\",\"total_wrong\":\"3\",\"total_skipped\":\"1\",\"total_score\":\"10\",\"score_obtained\":\"6\"},"
                + "\"test_wise_analysis\":[{\"test_name\":\"Weekly Test 1\",\"percentage\":\"60\","
                + "\"easy_questions\":{\"correct\":\"4\",\"total\":\"5\",\"wrong\":\"1\"},\"difficult_questions\":{\"correct\":\"2\",\"total\":\"5\",\"wrong\":\"2\"}}],"
                + "\"question_wise_analysis\":[{\"title\":\"Remember\",\"total_question\":\"4\",\"correct_question\":\"3\",\"wrong_questions\":\"1\",\"skipped_questions\":\"0\"},"
                + "{\"title\":\"Apply\",\"total_question\":\"6\",\"correct_question\":\"3\",\"wrong_questions\":\"2\",\"skipped_questions\":\"1\"}],"
                + "\"key_focus_area\":[{\"Chapter_name\":\"Fractions\",\"your_score\":\"60\",\"target_score\":\"80\"}]}");
        // These two extras reappear later: subject_id in the request body and subject_name in the
        // header.
        Intent intent = new Intent(context, SubjectWisePerformanceReportActivity.class)
                .putExtra("subject_id", "11").putExtra("subject_name", "Mathematics");
        // setup() runs the activity through create, start and resume. The report arrives later, so
        // nothing can be asserted yet.
        SubjectWisePerformanceReportActivity activity = Robolectric.buildActivity(SubjectWisePerformanceReportActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        // A set pager adapter marks that the answer has been applied.
        waitFor(() -> pager.getAdapter() != null);

        StubServer.Request request = stub.server().last("weeklyv2");
        // The body is the assertion message, so a failure prints what was sent.
        assertTrue(request.body, request.body.contains("\"action\":\"subject_wise_performance_analysis\""));
        assertTrue(request.body, request.body.contains("\"subject_id\":\"11\""));
        assertEquals("Mathematics", text(activity, R.id.header_text));
        // score_obtained 6 and total_score 10, joined by Constants.out_of.
        assertEquals("6 " + Constants.out_of + " 10 Correct Answers", text(activity, R.id.txt_msg2));
        // 60 is 6 correct out of 10 as a percentage.
        assertEquals("60", text(activity, R.id.txt_accuracy));
        assertEquals("/10", text(activity, R.id.totalscore));
        // Visible because the answer has one key_focus_area entry.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rel_key_focus).getVisibility());
        // One row for the single test_wise_analysis entry.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_test_wise)).getAdapter().getItemCount());
        // Three chart pages: correct, wrong and skipped, each summed over the question groups.
        assertEquals(3, pager.getAdapter().getCount());
        // Correct page: 3+3 correct over 4+6 questions gives 6/10.
        assertEquals(Constants.correct + " 6/10", chartTitle(pager, 0));
        // Jumps without animation. The wait below ensures page 2's view exists before chartTitle
        // calls requireView on it.
        pager.setCurrentItem(2, false);
        waitFor(() -> pager.getChildCount() == 3);
        // Skipped page: 0+1 skipped over 10 questions.
        assertEquals(Constants.skipped_new + " 1/10", chartTitle(pager, 2));
    }

    /** The report for a subject whose answer has no total score: the answer counts still show. */
    @Test
    public void subjectWithoutATotalScoreStillShowsItsAnswerCounts() throws Exception {
        // No total_score and no lists at all, only the overall counts.
        stub.put(WV2 + "subject_wise_performance_analysis.json", "{\"status\":\"1\",\"overall_performance\":"
                + "{\"total_correct\":\"6\",\"total_wrong\":\"3\",\"total_skipped\":\"1\",\"score_obtained\":\"6\"}}");
        Intent intent = new Intent(context, SubjectWisePerformanceReportActivity.class)
                .putExtra("subject_id", "11").putExtra("subject_name", "Mathematics");
        SubjectWisePerformanceReportActivity activity = Robolectric.buildActivity(SubjectWisePerformanceReportActivity.class, intent).setup().get();
        // txt_msg2 starting with "6 " shows the answer was applied. The rest of that text is not
        // checked, since there is no total.
        waitFor(() -> text(activity, R.id.txt_msg2).startsWith("6 "));

        // These three come from total_correct, total_wrong and total_skipped.
        assertEquals("6", text(activity, R.id.txt_correctans));
        assertEquals("3", text(activity, R.id.txt_wrongans));
        assertEquals("1", text(activity, R.id.txt_unanswered));
    }

    /**
     * instantiateItem returns the page's fragment for that position. requireView throws if the
     * page's view is not yet created, which is why callers wait first.
     */
    private static String chartTitle(ViewPager pager, int position) {
        androidx.fragment.app.Fragment page = (androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, position);
        return ((TextView) page.requireView().findViewById(R.id.tv_chart_title)).getText().toString();
    }

}
