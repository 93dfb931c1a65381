/*
 * Robolectric tests for the weekly-test reports: the overall performance screen, one test's
 * analysis, and the revised weekly report. Most screens are started by class name through
 * ReportTestSupport.start, after their weeklyv2 or class-list answers have been put into the
 * per-test stub. Two JSON constants, OVERALL and ANALYSIS, are shared, and several tests change
 * them by string replacement to reach one edge case each. Tests wait until a RecyclerView has an
 * adapter as the sign that the answer was applied, then check on-screen text, request bodies, and
 * the Intents that taps start.
 */
package com.mivinex.parentapp.reports;

import static com.mivinex.parentapp.ScreenChecks.assertTappable;
import static com.mivinex.parentapp.reports.ReportTestSupport.row;
import static com.mivinex.parentapp.reports.ReportTestSupport.start;
import static com.mivinex.parentapp.reports.ReportTestSupport.text;
import static com.mivinex.parentapp.reports.ReportTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieChart;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.weekly_test.SubjectWisePerformanceReportActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The weekly-test reports from the dashboard's weekly card: the overall report, one test's
 * analysis and the revised report. Their screens open the answer key.
 */
@RunWith(RobolectricTestRunner.class)
public class WeeklyTestFlowTest {
    /**
     * Path prefix of the weeklyv2 endpoints. Each canned answer is put under it plus a file named
     * after the request's action.
     */
    private static final String WV2 = "school_lms/public/api/v1.0/weeklyv2/";
    /**
     * Overall answer used by several tests. Mathematics scores 7/8 (87.5) and Science 3/6 (50).
     * Science is the only key focus area, with no target field. The average is 72.5 over 4 tests.
     * The four recent tests 7101 to 7104 are built by recent(), with paper states 2, 2, 1, 2.
     */
    private static final String OVERALL = "{\"status\":\"1\",\"overall_performance\":{\"weekly_test_analysis\":{"
            + "\"trend\":[{\"subject_name\":\"Mathematics\",\"attempted_test_count\":\"3\",\"total_test_count\":\"4\"},"
            + "{\"subject_name\":\"Science\",\"attempted_test_count\":\"1\",\"total_test_count\":\"4\"}],"
            + "\"subject_wise_score\":[{\"subject_id\":\"11\",\"subject_name\":\"Mathematics\",\"color_code\":\"#3F51B5\",\"score_obtained\":\"7\",\"total_score\":\"8\"},"
            + "{\"subject_id\":\"12\",\"subject_name\":\"Science\",\"color_code\":\"#4CAF50\",\"score_obtained\":\"3\",\"total_score\":\"6\"}],"
            + "\"key_focus_area\":[{\"subject_id\":\"12\",\"subject_name\":\"Science\",\"performance_percentage\":\"50\"}],"
            + "\"test_status\":{\"total_tests_taken\":\"4\",\"average_percentage\":\"72.5\",\"user_message\":\"Asha is improving\",\"user_performance_category\":\"Good\"},"
            + "\"recently_taken_tests\":[" + recent("7101", "2") + "," + recent("7102", "2") + "," + recent("7103", "1") + "," + recent("7104", "2") + "]}}}";
    /**
     * One test's analysis: 12 questions, with 6 correct, 2 wrong and 4 skipped. Two chapters and
     * one chapter to revise. Its last character is the closing brace, which the homework test cuts
     * off to append a field.
     */
    private static final String ANALYSIS = "{\"status\":\"1\",\"score_info\":{\"total_score\":\"12\",\"score_obtained\":\"6\","
            + "\"correct_que\":\"6\",\"incorrect_que\":\"2\",\"skipped_que\":\"4\",\"total_correct\":\"6\",\"time_taken\":\"12:30\",\"answer_speed\":\"25\"},"
            + "\"question_wise_analysis\":[{\"title\":\"Remember\",\"total_question\":\"12\",\"correct_question\":\"6\",\"wrong_questions\":\"2\",\"skipped_questions\":\"4\"}],"
            + "\"chapter_wise_analysis\":[{\"chapter_id\":\"101\",\"chapter_name\":\"Integers\",\"total_score\":\"6\",\"score_obtained\":\"4\"},"
            + "{\"chapter_id\":\"102\",\"chapter_name\":\"Fractions\",\"total_score\":\"6\",\"score_obtained\":\"2\"}],"
            + "\"revise_chapter\":[{\"chapter_id\":\"102\",\"chapter_name\":\"Fractions\",\"subject_id\":\"11\",\"progress\":\"33\"}]}";

    /**
     * A new stub for each test method, so no canned answers or recorded requests carry over
     * between tests.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void signIn() {
        // Runs before every test. The screens below show the child's name without any answer in
        // this file carrying it.
        ReportTestSupport.signIn(context);
    }

    /** The dashboard's weekly card (ParentDashboardFragment builds this Intent), then a subject and a recent test. */
    @Test
    public void overallPerformanceShowsSubjectScoresTrendAndRecentTests() throws Exception {
        // The subject list is answered with a bare status, enough for the screen to go on to the
        // overall call.
        stub.put(WV2 + "test_subject_list.json", "{\"status\":\"1\"}");
        stub.put(WV2 + "overall_performance_analysis.json", OVERALL);
        // The class is named by string, and the flags match the Intent the dashboard card builds.
        Intent card = new Intent().setClassName(context, "com.mivinex.parentapp.weekly_test.WeeklyOverallPerformanceActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        AppCompatActivity activity = start(card);
        RecyclerView trend = activity.findViewById(R.id.recycler_view_subject);
        waitFor(() -> trend.getAdapter() != null);

        // anyMatch runs over every recorded request, so the check holds whichever order the two
        // calls were sent in.
        assertTrue(stub.server().requests().stream().anyMatch(r -> r.body.contains("\"action\":\"test_subject_list\"")));
        assertTrue(stub.server().requests().stream().anyMatch(r -> r.body.contains("\"action\":\"overall_performance_analysis\"")));
        // The average 72.5 is shown as "72", with the fraction dropped.
        assertEquals("72", text(activity, R.id.avg_perf_txt1));
        assertEquals("Good", text(activity, R.id.avg_perf_txt2));
        // The count label is the Constants.total_test_taken text followed directly by
        // total_tests_taken, "4".
        assertEquals(Constants.total_test_taken + "4", text(activity, R.id.test_attempted_txt));
        // The user_message from test_status is shown in the view with id tvSeeAnswerKey.
        assertEquals("Asha is improving", text(activity, R.id.tvSeeAnswerKey));
        RecyclerView subjects = activity.findViewById(R.id.rv_subjects);
        // Per-subject score: obtained over total, as a whole percent.
        assertEquals("87", text(row(subjects, 0), R.id.percent));
        // Science scores 3 of 6, which is 50.
        assertEquals("50", text(row(subjects, 1), R.id.percent));
        // The first trend row shows Mathematics' attempted_test_count, "3", not a percentage.
        assertEquals("3", text(row(trend, 0), R.id.subject_percent_txt));
        // Three of the four recent tests, and "view more" for the rest.
        RecyclerView recent = activity.findViewById(R.id.rvRecentlyTakenTest);
        // Four recent tests come back but only three rows show at first. Tapping "view more" grows
        // the list to all four.
        assertEquals(3, recent.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvViewMore).getVisibility());
        activity.findViewById(R.id.tvViewMore).performClick();
        assertEquals(4, recent.getAdapter().getItemCount());

        // A tap on the Science row opens the subject report with Science's subject_id, 12.
        row(subjects, 1).findViewById(R.id.rl_subject).performClick();
        Intent subject = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubjectWisePerformanceReportActivity.class.getName(), subject.getComponent().getClassName());
        assertEquals("12", subject.getStringExtra("subject_id"));
        // A tap on the analysis link of the first recent test sends its assign_auto_id, 7101, as
        // auto_assign_id.
        row(recent, 0).findViewById(R.id.tvAnalysis).performClick();
        Intent analysis = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.mivinex.parentapp.activity.Weekly_Test_WiseAnalysis", analysis.getComponent().getClassName());
        assertEquals("7101", analysis.getStringExtra("auto_assign_id"));
    }

    /** The overall report on a server error: no report for the child, so the "no data" panel instead of the report. */
    @Test
    public void overallPerformanceWithoutAnAnswerShowsTheNoDataPanel() throws Exception {
        // Only the subject list is answered. No response is put for overall_performance_analysis,
        // so that call gets no report.
        stub.put(WV2 + "test_subject_list.json", "{\"status\":\"1\"}");
        AppCompatActivity activity = start(new Intent().setClassName(context, "com.mivinex.parentapp.weekly_test.WeeklyOverallPerformanceActivity"));
        // Waits for both the panel and at least two requests, so the overall call has been made
        // and handled before the assertions run.
        waitFor(() -> activity.findViewById(R.id.rl_oops).getVisibility() == View.VISIBLE
                && stub.server().requests().size() >= 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_oops).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.scrollViewWeeklyTest).getVisibility());
        // The panel text is the child's name, a space, then Constants.weekly_test_no_data_found.
        assertEquals("Asha " + Constants.weekly_test_no_data_found, text(activity, R.id.tv_work_sheet));
    }

    /** One weekly test, as the recent-tests list opens it; on to its answer key and back to the overall report. */
    @Test
    public void testAnalysisCountsAnswersAndListsChapters() throws Exception {
        // ANALYSIS is the answer; the extras are those the recent-tests list passes.
        stub.put(WV2 + "test_wise_analysis.json", ANALYSIS);
        Intent intent = new Intent().setClassName(context, "com.mivinex.parentapp.activity.Weekly_Test_WiseAnalysis")
                .putExtra("auto_assign_id", "7101").putExtra("which_module", "weekly_test");
        AppCompatActivity activity = start(intent);
        RecyclerView chapters = activity.findViewById(R.id.rv_chapter_wise);
        waitFor(() -> chapters.getAdapter() != null);

        String body = stub.server().last("weeklyv2").body;
        // The auto_assign_id extra goes out as weeklytest_Id, with paper_type "10".
        assertTrue(body, body.contains("\"weeklytest_Id\":\"7101\"") && body.contains("\"paper_type\":\"10\""));
        assertEquals("6", text(activity, R.id.txt_correctans));
        assertEquals("2", text(activity, R.id.txt_wrongans));
        assertEquals("4", text(activity, R.id.txt_unanswered));
        // Accuracy leaves skipped questions out: 6 of 8 answered.
        assertEquals("75", text(activity, R.id.txt_accuracy));
        // The total is shown as "/" plus total_score, so "/12".
        assertEquals("/12", text(activity, R.id.totalscore));
        assertEquals(Constants.chapter_wise_analysis, text(activity, R.id.chapter_wise));
        assertEquals(2, chapters.getAdapter().getItemCount());
        // The revise list has one row, for Fractions.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_revised)).getAdapter().getItemCount());

        // The answer key Intent carries which_module through unchanged and the assign id as
        // weekly_test_id.
        activity.findViewById(R.id.tvSeeAnswerKey).performClick();
        Intent answerKey = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.mivinex.parentapp.activity.AnswerKeyIndoActivity", answerKey.getComponent().getClassName());
        assertEquals("weekly_test", answerKey.getStringExtra("which_module"));
        assertEquals("7101", answerKey.getStringExtra("weekly_test_id"));
        // Back starts the overall report and finishes this screen, instead of only finishing.
        activity.findViewById(R.id.img_back).performClick();
        assertEquals("com.mivinex.parentapp.weekly_test.WeeklyOverallPerformanceActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** The weekly report in its revised layout; the subject ids are fetched first, a subject switches the chapter strip. */
    @Test
    public void revisedWeeklyReportShowsRankAndSwitchesChaptersBySubject() throws Exception {
        // The class list (v1.1, not weeklyv2) gives subjects 11 and 12. These are fetched before
        // the overall analysis call.
        stub.put("school_lms/public/api/v1.1/boardclasslists.json", "{\"status\":\"1\",\"content\":[{\"title\":\"Class VI\",\"id\":\"33\","
                + "\"subjects\":[{\"subject_id\":\"11\",\"subject_name\":\"Mathematics\"},{\"subject_id\":\"12\",\"subject_name\":\"Science\"}]}]}");
        // Mathematics has one chapter and Science two, Heat then Light. Heat is also the only
        // chapter to revise.
        stub.put(WV2 + "weekly_test_overall_analysis.json", "{\"rank_among_peers\":\"3\",\"overall_average_percentage\":\"64\",\"total_correct_answers\":\"32\","
                + "\"evaluation\":{\"average_time_taken\":\"20\",\"average_answer_speed\":\"1.5\"},"
                + "\"subject_wise_progress\":[{\"subject_name\":\"Mathematics\",\"score\":\"70\",\"chapter_report\":[{\"chapter_name\":\"Integers\",\"score\":\"70\"}]},"
                + "{\"subject_name\":\"Science\",\"score\":\"58\",\"chapter_report\":[{\"chapter_name\":\"Heat\",\"score\":\"50\"},{\"chapter_name\":\"Light\",\"score\":\"66\"}]}],"
                + "\"revise_chapters\":[{\"chapter_id\":\"201\",\"chapter_name\":\"Heat\",\"subject_id\":\"12\",\"progress\":\"50\"}]}");
        AppCompatActivity activity = start(new Intent().setClassName(context, "com.mivinex.parentapp.modules.weeklyReport.activity.WeeklyTestReportActivity"));
        RecyclerView chapters = activity.findViewById(R.id.difficulty_rv);
        waitFor(() -> chapters.getAdapter() != null);

        String body = stub.server().last("weeklyv2").body;
        // The subject ids from the class list are sent comma-joined as user_subject_list, "11,12".
        assertTrue(body, body.contains("\"action\":\"weekly_test_overall_analysis\"") && body.contains("\"user_subject_list\":\"11,12\""));
        // Rank is shown as "Overall Rank:" followed by rank_among_peers.
        assertEquals("Overall Rank:3", text(activity, R.id.overallRank));
        assertEquals("32", text(activity, R.id.totalCorrectAnswer));
        // The accuracy field shows overall_average_percentage with a "%" added.
        assertEquals("64%", text(activity, R.id.txt_accuracy));
        // The chapter strip starts on the first subject, Mathematics, with its one chapter.
        assertEquals(1, chapters.getAdapter().getItemCount());
        RecyclerView subjects = activity.findViewById(R.id.rv_revised);
        // A tap on the second subject row, Science, swaps the strip to Science's two chapters,
        // Heat first.
        row(subjects, 1).findViewById(R.id.comprehensive_skill_ll).performClick();
        assertEquals(2, chapters.getAdapter().getItemCount());
        assertEquals("Heat", text(row(chapters, 0), R.id.tv_skill));
    }

    /** The revised report when the answer has an answer speed but no average time: rank, correct answers and the score bar still show. */
    @Test
    public void revisedWeeklyReportWithoutAverageTimeStillShowsRankAndScore() throws Exception {
        stub.put("school_lms/public/api/v1.1/boardclasslists.json", "{\"status\":\"1\",\"content\":[{\"title\":\"Class VI\",\"id\":\"33\","
                + "\"subjects\":[{\"subject_id\":\"11\",\"subject_name\":\"Mathematics\"}]}]}");
        // evaluation has answer speed but no average_time_taken, the average is 64.5, and there is
        // no revise_chapters key.
        stub.put(WV2 + "weekly_test_overall_analysis.json", "{\"rank_among_peers\":\"3\",\"overall_average_percentage\":\"64.5\",\"total_correct_answers\":\"32\","
                + "\"evaluation\":{\"average_answer_speed\":\"1.5\"},"
                + "\"subject_wise_progress\":[{\"subject_name\":\"Mathematics\",\"score\":\"70\",\"chapter_report\":[{\"chapter_name\":\"Integers\",\"score\":\"70\"}]}]}");
        AppCompatActivity activity = start(new Intent().setClassName(context, "com.mivinex.parentapp.modules.weeklyReport.activity.WeeklyTestReportActivity"));
        RecyclerView chapters = activity.findViewById(R.id.difficulty_rv);
        waitFor(() -> chapters.getAdapter() != null);

        assertEquals("Overall Rank:3", text(activity, R.id.overallRank));
        assertEquals("32", text(activity, R.id.totalCorrectAnswer));
        // The score bar takes the integer part of 64.5, which is 64.
        assertEquals(64, ((ProgressBar) activity.findViewById(R.id.progress_your_score)).getProgress());
    }

    /** A test's analysis for a homework: a question without a status still gets its bar. */
    @Test
    public void homeworkAnalysisDrawsABarForAQuestionWithoutStatus() throws Exception {
        // Cuts ANALYSIS's closing brace and appends difficulty_wise_analysis. The second entry,
        // "Hard", has no question_status.
        stub.put(WV2 + "test_wise_analysis.json", ANALYSIS.substring(0, ANALYSIS.length() - 1)
                + ",\"difficulty_wise_analysis\":[{\"question_difficulty\":\"Easy\",\"question_status\":\"right\",\"time_taken\":\"20\"},"
                + "{\"question_difficulty\":\"Hard\",\"time_taken\":\"30\"}]}");
        AppCompatActivity activity = start(new Intent().setClassName(context, "com.mivinex.parentapp.activity.Weekly_Test_WiseAnalysis")
                .putExtra("auto_assign_id", "7101").putExtra("from", "homework"));
        RecyclerView bars = activity.findViewById(R.id.chart1);
        waitFor(() -> bars.getAdapter() != null);

        // The second bar is still drawn, and its difficulty label is "h" for "Hard".
        assertEquals("h", text(row(bars, 1), R.id.txtDifficulty));
    }

    /** The overall report to a test's analysis as laid out for a parent: what each screen offers to tap shows, with a size and a word. */
    @Test
    public void weeklyReportEntriesShowWithSizeAndWord() throws Exception {
        stub.put(WV2 + "test_subject_list.json", "{\"status\":\"1\"}");
        stub.put(WV2 + "overall_performance_analysis.json", OVERALL);
        AppCompatActivity overall = start(new Intent().setClassName(context, "com.mivinex.parentapp.weekly_test.WeeklyOverallPerformanceActivity"));
        RecyclerView subjects = overall.findViewById(R.id.rv_subjects);
        // Waiting for two child rows, not just an adapter, means the rows are laid out before
        // their views are checked.
        waitFor(() -> subjects.getChildCount() == 2);
        assertTappable(overall.findViewById(R.id.img_back));
        assertTappable(subjects.getChildAt(1).findViewById(R.id.rl_subject));
        assertTappable(overall.findViewById(R.id.tvViewMore));

        stub.put(WV2 + "test_wise_analysis.json", ANALYSIS);
        AppCompatActivity analysis = start(new Intent().setClassName(context, "com.mivinex.parentapp.activity.Weekly_Test_WiseAnalysis")
                .putExtra("auto_assign_id", "7101").putExtra("which_module", "weekly_test"));
        TabLayout tabs = analysis.findViewById(R.id.tabs);
        // onCreate adds three empty tabs; the answer's pager names them
        ViewPager pager = analysis.findViewById(R.id.pager);
        // The third tab must have a measured width, so all tab views are laid out before the
        // checks. The tab count reaches 3 once the answer's pager is set.
        waitFor(() -> pager.getAdapter() != null && tabs.getTabCount() == 3 && tabs.getTabAt(2).view.getWidth() > 0);
        assertTappable(analysis.findViewById(R.id.img_back));
        assertTappable(analysis.findViewById(R.id.tvSeeAnswerKey));
        // The chart tabs name their page: correct, wrong, skipped.
        for (int i = 0; i < 3; i++) {
            assertTappable(tabs.getTabAt(i).view);
        }
        // The middle tab is labelled with Constants.wrong.
        assertEquals(Constants.wrong, tabs.getTabAt(1).getText().toString());
    }

    /** The overall report while the average is still empty: the report shows, the placeholder average stays. */
    @Test
    public void overallPerformanceWithAnEmptyAverageStillShowsTheReport() throws Exception {
        stub.put(WV2 + "test_subject_list.json", "{\"status\":\"1\"}");
        // The average 72.5 is replaced by an empty string.
        stub.put(WV2 + "overall_performance_analysis.json", OVERALL.replace("\"72.5\"", "\"\""));
        AppCompatActivity activity = start(new Intent().setClassName(context, "com.mivinex.parentapp.weekly_test.WeeklyOverallPerformanceActivity"));
        RecyclerView trend = activity.findViewById(R.id.recycler_view_subject);
        waitFor(() -> trend.getAdapter() != null);

        assertEquals("Good", text(activity, R.id.avg_perf_txt2));
        // The average field keeps "0" while the category text still fills in.
        assertEquals("0", text(activity, R.id.avg_perf_txt1));
    }

    /** The overall report without a test status, its answer coming after the subject list's: the trend still lists. */
    @Test
    public void overallPerformanceWithoutATestStatusStillListsTheTrend() throws Exception {
        stub.put(WV2 + "test_subject_list.json", "{\"status\":\"1\"}");
        // The regex drops the whole test_status object and its trailing comma. [^}]* works because
        // that object has no nested braces.
        stub.put(WV2 + "overall_performance_analysis.json", OVERALL.replaceAll("\"test_status\":\\{[^}]*\\},", ""));
        // the subject-list task answers at once, before the overall call is sent
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppCompatActivity activity = start(new Intent().setClassName(context, "com.mivinex.parentapp.weekly_test.WeeklyOverallPerformanceActivity"));
        RecyclerView subjects = activity.findViewById(R.id.rv_subjects);
        waitFor(() -> subjects.getAdapter() != null);

        RecyclerView trend = activity.findViewById(R.id.recycler_view_subject);
        assertNotNull(trend.getAdapter());
        // The trend still lists, and its first row shows Mathematics' attempted count, "3".
        assertEquals("3", text(row(trend, 0), R.id.subject_percent_txt));
    }

    /** The overall report's key focus area without a target: no "null" target and no full bar. */
    @Test
    public void keyFocusAreaWithoutATargetShowsNoTargetAndAnEmptyBar() throws Exception {
        stub.put(WV2 + "test_subject_list.json", "{\"status\":\"1\"}");
        stub.put(WV2 + "overall_performance_analysis.json", OVERALL);
        AppCompatActivity activity = start(new Intent().setClassName(context, "com.mivinex.parentapp.weekly_test.WeeklyOverallPerformanceActivity"));
        RecyclerView keyFocus = activity.findViewById(R.id.rv_key);
        waitFor(() -> keyFocus.getAdapter() != null);

        View science = row(keyFocus, 0);
        // Science's performance_percentage, 50, is shown as its progress.
        assertEquals("50", text(science, R.id.txt_my_progress_val));
        // With no target in the answer, the average field is empty rather than "null", and the bar
        // stays at 0.
        assertEquals("", text(science, R.id.txt_avg_val));
        assertEquals(0, ((ProgressBar) science.findViewById(R.id.progress_your_score)).getProgress());
    }

    /** The overall report at a full average: the ring takes the score colour, not the grey of no score. */
    @Test
    public void fullAverageDrawsTheRingInTheScoreColour() throws Exception {
        stub.put(WV2 + "test_subject_list.json", "{\"status\":\"1\"}");
        // The average is set to 100, the full score.
        stub.put(WV2 + "overall_performance_analysis.json", OVERALL.replace("\"72.5\"", "\"100\""));
        AppCompatActivity activity = start(new Intent().setClassName(context, "com.mivinex.parentapp.weekly_test.WeeklyOverallPerformanceActivity"));
        // Waiting for the text "100" means the ring has been built from the answer before it is
        // read.
        waitFor(() -> text(activity, R.id.avg_perf_txt1).equals("100"));

        PieChart ring = activity.findViewById(R.id.piechart_progress);
        // The ring's first slice colour must differ from colorGray, the colour used for no score.
        assertNotEquals(context.getColor(R.color.colorGray), ring.getData().getDataSet().getColor(0));
    }

    /**
     * Builds one recently_taken_tests entry: test_name is "Weekly Test " plus the assign id,
     * performance is fixed at 60, and assign_auto_id and paper_state are taken from the arguments.
     */
    private static String recent(String assignId, String paperState) {
        return "{\"test_name\":\"Weekly Test " + assignId + "\",\"performance\":\"60\",\"assign_auto_id\":\"" + assignId
                + "\",\"paper_state\":\"" + paperState + "\"}";
    }
}
