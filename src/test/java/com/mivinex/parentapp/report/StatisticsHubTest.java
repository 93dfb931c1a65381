/*
 * Drives the statistics screen, Report_Main_Activity_Indo_New, under Robolectric against a stub
 * server and checks what its brief-report, learning-progress and engagement pages show from canned
 * JSON replies. Each test signs a parent in through shared preferences and registers a reply under
 * StatisticsTest.RPT. It then opens the activity through openStatistics, or builds the same intent
 * itself, and waits for the loading dialog to close before reading views. Robolectric records
 * started activities without launching them, so a test that needs a detail screen builds it from
 * the next started intent. The helpers page, text, layout and waitFor come from StatisticsTest.
 */
package com.mivinex.parentapp.report;

import static com.mivinex.parentapp.report.StatisticsTest.RPT;
import static com.mivinex.parentapp.report.StatisticsTest.layout;
import static com.mivinex.parentapp.report.StatisticsTest.page;
import static com.mivinex.parentapp.report.StatisticsTest.text;
import static com.mivinex.parentapp.report.StatisticsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.ScreenChecks;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.activity.DetailReportIndoActivity;
import com.mivinex.parentapp.activity.TestResultIndo;
import com.mivinex.parentapp.activity.highestScoreDetailIndoActivity;
import com.mivinex.parentapp.circularprogressindicator.CircularProgressIndicator;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.fragment.BriefReportIndoFragment;
import com.mivinex.parentapp.fragment.EngagmentOnAppFragment;
import com.mivinex.parentapp.fragment.LearningProgreSSIndoFRagment;
import com.mivinex.parentapp.models.UserDataItem;
import com.mivinex.parentapp.models.dashboradModels.OverallPerformanceItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import server.StubServer;

/**
 * The engagement and brief-report pages and the learning-progress page: the statistics screen the
 * dashboard's progress button opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsHubTest {
    /**
     * A new rule instance is made for each test, as JUnit creates the test class anew per method;
     * stopping its server makes the screens' later requests fail, which the failure tests rely on.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Stores one parent, user 900, with one child before each test. The screens read the current
     * child from preferences, so every request is expected to carry the child's id 2001 as
     * user_id, not the parent's 900.
     */
    @Before
    public void signIn() {
        Context context = ApplicationProvider.getApplicationContext();
        UserDataItem user = new Gson().fromJson("{\"user_details\":{\"user_id\":\"900\"},\"child_details\":[{\"child_user_id\":\"2001\",\"child_name\":\"Asha\",\"class\":\"VIII\",\"class_id\":\"33\",\"board_name\":\"CBSE\",\"board_id\":\"180\"}]}", UserDataItem.class);
        SharedPreferenceHelper.saveUserData(context, user);
        SharedPreferenceHelper.saveCurrentChildItem(context, user.getChildDetails().get(0));
    }

    /**
     * The brief-report reply that the overview and learning-progress pages are built from. The
     * highest subject carries a short_report and the lowest does not, which the lowest-detail test
     * relies on. progress_belajar holds one subject and one recent test, set 501, so each
     * learning-progress list gets exactly one row.
     */
    static final String REPORT = "{\"brief_report\":{"
            + "\"statics\":{\"kamu\":{\"syllabus_coverage\":\"42\",\"progress_nilai\":\"64\"},\"user_terabaik\":{\"syllabus_coverage\":\"90\",\"progress_nilai\":\"95\"},\"rata_rata_user\":{\"syllabus_coverage\":\"50\",\"progress_nilai\":\"60\"}},"
            + "\"subject_wise_progress\":[{\"subject_name\":\"Mathematics\",\"your_progress\":\"42.5\",\"average_progress\":\"50\"},{\"subject_name\":\"Science\",\"your_progress\":\"61\",\"average_progress\":\"55\"}],"
            + "\"total_time_spent\":{\"total_minute\":\"95\",\"speed_accuracy\":\"2.5\",\"level_accuracy\":\"64\"},"
            + "\"insight\":{\"highest_value\":{\"subject_name\":\"Science\",\"subject_icon\":\"\",\"score\":\"9\",\"average_score\":\"7\",\"total_questions\":\"10\","
            + "\"short_report\":{\"no_of_tests\":{\"your_test_count\":\"12\",\"another_user_score\":\"8\"},\"nilai_tes\":{\"your_score\":\"79\",\"other_score\":\"60\"},"
            + "\"question_base_analysis\":{\"total_minutes\":\"40\",\"average_test_duration\":\"14\",\"total_accuracy\":\"79\"}}},"
            + "\"lowest_value\":{\"subject_name\":\"Mathematics\",\"subject_icon\":\"\",\"score\":\"40\",\"average_score\":\"6\",\"total_questions\":\"10\"}}},"
            + "\"progress_belajar\":{\"subject_wise_progress\":[{\"id\":\"11\",\"subject_name\":\"Mathematics\",\"subject_icon\":\"\",\"progress\":\"42.5\",\"user_avg_performance\":\"64\"}],"
            + "\"recently_taken_test\":[{\"set_id\":\"501\",\"title\":\"Fractions\",\"subject_name\":\"Mathematics\",\"test_level\":\"1\",\"date\":\"2024-03-05 10:00:00\",\"progress\":70}]}}";

    /** As the dashboard's progress button opens it (ParentDashboardFragment, btn_progress). */
    static Report_Main_Activity_Indo_New openStatistics() throws Exception {
        // The subject list extra is put even when empty, as the dashboard sends it; the engagement
        // tiles follow this list, so openings made here give that page no tiles.
        ArrayList<OverallPerformanceItem> subjects = new ArrayList<>();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Report_Main_Activity_Indo_New.class);
        intent.putParcelableArrayListExtra(PPUConstants.SUBJECT_LIST, (ArrayList<? extends Parcelable>) subjects);
        Report_Main_Activity_Indo_New activity = Robolectric.buildActivity(Report_Main_Activity_Indo_New.class, intent).setup().get();
        // The latest dialog right after setup is the loading dialog shown while the brief report
        // is fetched. Waiting on both its dismissal and the learning-progress fragment means the
        // reply has been applied before any test reads the pages.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing() && page(activity, LearningProgreSSIndoFRagment.class) != null);
        return activity;
    }

    @Test
    public void overviewShowsTheHighestAndLowestSubjectAndOpensTheirDetail() throws Exception {
        stub.put(RPT + "brief_report.json", REPORT);
        Report_Main_Activity_Indo_New activity = openStatistics();
        // report_type names the report asked for, matching the brief_report.json reply registered
        // above, and user_id must be the child id saved in signIn.
        StubServer.Request sent = stub.server().last("subjectwiseprogressreportindo");
        assertEquals("brief_report", sent.param("report_type"));
        assertEquals("2001", sent.param("user_id"));

        View overview = page(activity, BriefReportIndoFragment.class).getView();
        // tvHighestScoreMathematics holds whichever subject is highest, here Science, whatever its
        // id says; 9/10 is the score 9 over total_questions 10.
        assertEquals("Science", text(overview, R.id.tvHighestScoreMathematics));
        assertEquals("9/10", text(overview, R.id.tvHighestScore));
        assertEquals("Mathematics", text(overview, R.id.tvLowestScoreMathematics));
        // the lowest score is given out of 100 and shown out of the 10 questions
        assertEquals("4/10", text(overview, R.id.tvLowestScore));
        // 42% and 90% are the syllabus_coverage values of kamu and user_terabaik, not their
        // progress_nilai values of 64 and 95.
        assertEquals("42%", text(overview, R.id.tvUserProgress));
        assertEquals("90%", text(overview, R.id.tvBestUserProgress));
        // The highest card puts "higher" under the extra key "higher"; the lowest card puts
        // "lower" under that same key, so one detail activity serves both cards.
        overview.findViewById(R.id.rel_high_val).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(highestScoreDetailIndoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("higher", detail.getStringExtra("higher"));

        // learning progress: the subject opens its syllabus coverage, the recent test its result
        View learning = page(activity, LearningProgreSSIndoFRagment.class).getView();
        RecyclerView subjects = learning.findViewById(R.id.recycle_progress_list);
        RecyclerView recent = learning.findViewById(R.id.recycler_last_seen);
        // The lists create their rows only once they are measured and laid out; without this,
        // getChildAt(0) below returns null.
        layout(subjects);
        layout(recent);
        assertEquals(1, subjects.getAdapter().getItemCount());
        assertEquals(1, recent.getAdapter().getItemCount());
        recent.getChildAt(0).findViewById(R.id.linmain).performClick();
        // A recent-test row opens TestResultIndo with its set_id, 501, sent as the test_id extra.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestResultIndo.class.getName(), result.getComponent().getClassName());
        assertEquals("501", result.getStringExtra("test_id"));
    }

    @Test
    public void eachScoreCardShowsItsOwnAverage() throws Exception {
        stub.put(RPT + "brief_report.json", REPORT);
        View overview = page(openStatistics(), BriefReportIndoFragment.class).getView();
        // Each average is Constants.max_score followed by that card's own average_score: 7 for the
        // highest and 6 for the lowest. A card showing the other card's average fails here.
        assertEquals(Constants.max_score + "7", text(overview, R.id.tvAvg));
        assertEquals(Constants.max_score + "6", text(overview, R.id.tvAvglowest));
    }

    @Test
    public void statisticsPagesShowWhatAParentTapsAndTheirDials() throws Exception {
        // The engagement page is visited below, so it needs a reply too; status 1 with no data is
        // enough for its calendar icons to be checked.
        stub.put(RPT + "brief_report.json", REPORT);
        stub.put(RPT + "user_engagement.json", "{\"status\":1}");
        Report_Main_Activity_Indo_New activity = openStatistics();
        View screen = activity.getWindow().getDecorView();
        // Tap checks need real bounds, so the whole window is laid out here and again after the
        // pager moves.
        ScreenChecks.layOut(screen);
        View overview = page(activity, BriefReportIndoFragment.class).getView();
        ScreenChecks.assertTappable(screen, R.id.img_back);
        ScreenChecks.assertTappable(overview, R.id.rel_high_val, R.id.rel_low_val);
        assertTrue(ScreenChecks.scrolls(overview.findViewById(R.id.rel_low_val)));
        // an accuracy level of 64 is fed as 64 x 3.6 degrees
        assertEquals("64%", ScreenChecks.dialText(overview.findViewById(R.id.proressLevelOfAccuracy)));
        View learning = page(activity, LearningProgreSSIndoFRagment.class).getView();
        View subject = ((RecyclerView) learning.findViewById(R.id.recycle_progress_list)).getChildAt(0);
        ScreenChecks.assertTappable(subject, R.id.rel_my_progress, R.id.rel_avg_progress);
        ScreenChecks.assertTappable(((RecyclerView) learning.findViewById(R.id.recycler_last_seen)).getChildAt(0), R.id.linmain);
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2);
        // After the pager moves to index 2, the engagement fragment is checked only once it is
        // attached.
        waitFor(() -> page(activity, EngagmentOnAppFragment.class) != null);
        ScreenChecks.layOut(screen);
        ScreenChecks.assertTappable(page(activity, EngagmentOnAppFragment.class).getView(), R.id.ivLptCal, R.id.ivDifficultyTimeCorrelationCal, R.id.ivPeerComparisonCal);

        // the highest-score card's detail: its accuracy dial reads 79 as 79%
        overview.findViewById(R.id.rel_high_val).performClick();
        // Robolectric records the started intent without launching it, so the detail activity is
        // built from that intent to check its own screen.
        highestScoreDetailIndoActivity detail = Robolectric.buildActivity(highestScoreDetailIndoActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ScreenChecks.layOut(detail.getWindow().getDecorView());
        ScreenChecks.assertTappable(detail.getWindow().getDecorView(), R.id.img_back);
        assertEquals("79%", ScreenChecks.dialText(detail.findViewById(R.id.circle_learn)));
        // 14 is the short report's average_test_duration, the only 14 in the highest value's data.
        assertEquals("14%", ScreenChecks.dialText(detail.findViewById(R.id.circle_practice)));
    }

    @Test
    public void theLowestScoreDetailOpensWhenTheReportHasNoShortReportForIt() throws Exception {
        stub.put(RPT + "brief_report.json", REPORT);
        Report_Main_Activity_Indo_New activity = openStatistics();
        // The lowest value has no short_report, yet the detail screen must still open and show the
        // current child's name from preferences.
        page(activity, BriefReportIndoFragment.class).getView().findViewById(R.id.rel_low_val).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("lower", detail.getStringExtra("higher"));
        highestScoreDetailIndoActivity lowest = Robolectric.buildActivity(highestScoreDetailIndoActivity.class, detail).setup().get();
        assertEquals("Asha", ((TextView) lowest.findViewById(R.id.txt_user)).getText().toString());
    }

    @Test
    public void aFailedAnswerDropsTheReportOfAnEarlierOpening() throws Exception {
        stub.put(RPT + "brief_report.json", REPORT);
        // The first opening fills the activity's static briefReport and progressBelajar; stopping
        // the server then makes the second opening's request fail.
        openStatistics();
        stub.server().stop();
        Report_Main_Activity_Indo_New activity = openStatistics();
        // The statics are shared by every instance, so a failed load must clear them, or the
        // second screen would show the first opening's data. The blank subject name and the empty
        // list confirm that the pages read the cleared state.
        assertEquals(null, Report_Main_Activity_Indo_New.briefReport);
        assertEquals(null, Report_Main_Activity_Indo_New.progressBelajar);
        assertEquals("", text(page(activity, BriefReportIndoFragment.class).getView(), R.id.tvHighestScoreMathematics));
        assertEquals(0, ((RecyclerView) page(activity, LearningProgreSSIndoFRagment.class).getView().findViewById(R.id.recycle_progress_list)).getAdapter().getItemCount());
    }

    @Test
    public void engagementShowsTimeSpentAndSubjectProgressAndFiltersByDate() throws Exception {
        stub.put(RPT + "brief_report.json", REPORT);
        // time_spent_on_school_at_home_seconds is blank, and the page must still show the other
        // times around it.
        stub.put(RPT + "user_engagement.json", "{\"status\":1,\"overall_time_spent\":{\"total_learn_time_seconds\":\"5400\",\"total_practice_time_seconds\":\"2700\",\"total_test_time_seconds\":\"1800\",\"time_spent_on_achieve\":\"3700\"},"
                + "\"time_spent_on_live_lecture\":{\"time_spent_on_school_at_home_seconds\":\"\",\"time_spent_on_go_to_school_seconds\":\"90061\"}}");
        ArrayList<OverallPerformanceItem> subjects = new ArrayList<>();
        // Science's performance_percentage is empty, which the tile loop below expects to show as
        // a ring of 0.
        subjects.add(new Gson().fromJson("{\"subject_name\":\"Mathematics\",\"subject_id\":\"11\",\"subject_icon\":\"\",\"subject_color_code\":\"#3366ff\",\"performance_percentage\":\"64\"}", OverallPerformanceItem.class));
        subjects.add(new Gson().fromJson("{\"subject_name\":\"Science\",\"subject_id\":\"12\",\"subject_icon\":\"\",\"subject_color_code\":\"#33cc66\",\"performance_percentage\":\"\"}", OverallPerformanceItem.class));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Report_Main_Activity_Indo_New.class);
        intent.putParcelableArrayListExtra(PPUConstants.SUBJECT_LIST, (ArrayList<? extends Parcelable>) subjects);
        Report_Main_Activity_Indo_New activity = Robolectric.buildActivity(Report_Main_Activity_Indo_New.class, intent).setup().get();
        Dialog first = ShadowDialog.getLatestDialog();
        // The first dialog is the brief-report load. The engagement request is sent only after the
        // pager moves to index 2, so the test then waits for a request with that report_type and
        // for the newer dialog to close.
        waitFor(() -> !first.isShowing());
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2);
        waitFor(() -> stub.server().last("subjectwiseprogressreportindo").param("report_type").equals("user_engagement")
                && !ShadowDialog.getLatestDialog().isShowing());
        View engagement = page(activity, EngagmentOnAppFragment.class).getView();
        // 90061 s is 1 day 1 hour 1 minute; 3700 s is 1 hour 1 minute
        assertEquals("1" + Constants.days_txt + " 1" + Constants.hours_txt + " 1" + Constants.minutes_txt, text(engagement, R.id.textViewHourValueForGTS));
        // The leftover second of 90061 and the 40 seconds of 3700 are dropped. A single hour uses
        // Constants.hour_txt here, while the go-to-school line uses hours_txt.
        assertEquals("1" + Constants.hour_txt + " 1" + Constants.minutes_txt, text(engagement, R.id.textViewHourValueForAchieve));
        RecyclerView tiles = engagement.findViewById(R.id.rv_overAllBarChart);
        assertEquals(2, tiles.getAdapter().getItemCount());
        // each tile shows the overview's progress of the subject at its index, rounded, and its
        // ring the subject's own performance (none when it is empty)
        for (int i = 0; i < 2; i++) {
            // Binding each position into a fresh holder checks the bound values without depending
            // on how many rows a layout would create; 42.5 from the brief report shows as 43.
            RecyclerView.ViewHolder tile = tiles.getAdapter().createViewHolder(tiles, 0);
            tiles.getAdapter().bindViewHolder(tile, i);
            assertEquals(i == 0 ? "43%" : "61%", text(tile.itemView, R.id.textViewSubjectPercentage));
            assertEquals(i == 0 ? 64 : 0, ((CircularProgressIndicator) tile.itemView.findViewById(R.id.progress_lpt)).getProgress(), 0);
        }

        // the go-to-school calendar: applying the preselected day asks for that day only
        engagement.findViewById(R.id.imageviewCalendarIconForGTS).performClick();
        // The calendar dialog opens with a day already chosen. Applying it without picking a range
        // must send that single day as both date_from and date_to, under the live-lecture action.
        Dialog calendar = ShadowDialog.getLatestDialog();
        calendar.findViewById(R.id.apply).performClick();
        waitFor(() -> PPUConstants.TIME_SPENT_ON_LIVE_LECTURE.equals(stub.server().last("subjectwiseprogressreportindo").param("action")));
        StubServer.Request filter = stub.server().last("subjectwiseprogressreportindo");
        assertEquals(filter.param("date_from"), filter.param("date_to"));
    }
}
