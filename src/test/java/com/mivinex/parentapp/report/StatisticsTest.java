/*
 * Exercises the subject detail report, the attempted-tests screens and the test-result screens
 * under Robolectric against a stub server, and provides the helpers that StatisticsHubTest
 * imports. Each test registers a canned JSON reply under RPT and opens an activity from the intent
 * its caller screen sends. It then waits through waitFor until the loading dialog closes or a
 * fragment attaches, and lays lists out so RecyclerView rows exist before reading them through
 * text and column. Sort and filter sheets are dialogs found through ShadowDialog.getLatestDialog,
 * so each sheet must be read right after the click that opens it. Two tests host the performance
 * fragment on its own after setting the static fields of DetailReportIndoActivity.
 */
package com.mivinex.parentapp.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.facebook.internal.FacebookInitProvider;
import com.google.gson.Gson;
import com.highsoft.highcharts.core.HIChartView;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CustomView.DetailNilaiIndo;
import com.mivinex.parentapp.CustomView.DetailProgressIndo;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.ScreenChecks;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.achieve.ParentWithChild;
import com.mivinex.parentapp.activity.DetailReportIndoActivity;
import com.mivinex.parentapp.activity.ViewTestAttemptIndoActivity;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.UserDataItem;
import com.mivinex.parentapp.report.New_Report.ChapterTest;
import com.mivinex.parentapp.report.New_Report.ConceptTest;
import com.mivinex.parentapp.report.New_Report.MCTTestResult;
import com.mivinex.parentapp.report.New_Report.MultipleChapterTest;
import com.mivinex.parentapp.report.New_Report.ViewTestAttemptIndoNewActivity;
import com.mivinex.parentapp.report.bean.Report;
import com.mivinex.parentapp.report.bean.Response_Main;
import com.mivinex.parentapp.report.bean.SubjectWiseProgress_;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The performance statistics behind the dashboard's progress button. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    /**
     * The path prefix under which every reply is registered; the file name after it matches the
     * report_type each screen sends, such as syllabus_coverage or test_list.
     */
    static final String RPT = "school_lms/public/api/v1.1/subjectwiseprogressreportindo/";

    /**
     * JUnit creates the test class anew per method, so each test gets its own rule instance and
     * registers its own replies.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() {
        // The same parent and child as in StatisticsHubTest, so every request is expected to carry
        // the child's id 2001.
        Context context = ApplicationProvider.getApplicationContext();
        UserDataItem user = new Gson().fromJson("{\"user_details\":{\"user_id\":\"900\"},\"child_details\":[{\"child_user_id\":\"2001\",\"child_name\":\"Asha\",\"class\":\"VIII\",\"class_id\":\"33\",\"board_name\":\"CBSE\",\"board_id\":\"180\"}]}", UserDataItem.class);
        SharedPreferenceHelper.saveUserData(context, user);
        SharedPreferenceHelper.saveCurrentChildItem(context, user.getChildDetails().get(0));
        // the OS creates the SDK's init provider when the app starts
        Robolectric.setupContentProvider(FacebookInitProvider.class);
    }

    /**
     * Every wait goes through ParentWithChild.await. Callers pass a condition that turns true once
     * the reply has reached the screen, such as the loading dialog no longer showing or a fragment
     * being attached.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        ParentWithChild.await(done);
    }

    /**
     * Searches only the activity's top-level fragments and returns the first one of the given
     * type. Null means the fragment is not attached yet, which is why tests use this as a waitFor
     * condition; nested child fragments are not found.
     */
    static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * Measures at an exact 1000 px width and at most 4000 px height, then lays out at the measured
     * height. A RecyclerView binds rows only during layout and only as many as fit, so rows past
     * 4000 px stay missing for getChildAt, click and column.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1000, view.getMeasuredHeight());
    }

    /**
     * Throws a ClassCastException when the id is not a TextView and a NullPointerException when
     * the root has no such view; either one ends the test.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The syllabus-coverage reply behind both detail tabs. Consumption times come in two forms,
     * decimal hours as "1.5" and "hh:mm:ss" as "00:45:30", and the totals asserted below depend on
     * both being turned into minutes. One test cuts test_adaptive out with an exact text replace,
     * so editing that part here means editing that test too.
     */
    static final String SYLLABUS = "{\"report\":{"
                + "\"syllabus_coverage\":{\"syllabus_detail\":{\"subject_name\":\"Mathematics\",\"user_progress\":\"42.1\",\"learn\":\"30\",\"practice\":\"12.5\",\"other_progress\":\"80\",\"average_progress\":\"50\"},"
                + "\"content_consumption\":[{\"service_name\":\"Videos\",\"service_color\":\"#ff0000\",\"service_time\":\"1.5\"},{\"service_name\":\"Practice\",\"service_color\":\"#00ff00\",\"service_time\":\"00:45:30\"}]},"
                + "\"progress\":{\"subject_detail\":{\"subject_id\":\"11\",\"subject_name\":\"Mathematics\",\"accuracy\":\"64\",\"number_of_test_taken\":\"3\"},"
                + "\"statics\":{\"total_time\":\"95\",\"quick_answer\":\"2.5\",\"average_test_duration\":\"4\"},"
                + "\"test_adaptive\":[{\"month_name\":\"Jan\",\"progress_val\":6.0},{\"month_name\":\"Feb\",\"progress_val\":7.5}],"
                + "\"study_now\":{\"subject_name\":\"Mathematics\",\"ptotal_lession\":\"8\",\"total_video\":\"5\"}}}}";

    @Test
    public void consumptionCountsTheHoursOfAColonTime() throws Exception {
        // Only the hour digits change, so a total that ignored the hours of a colon time would
        // stay at 135 instead of reaching 195; the 30 seconds are dropped.
        stub.put(RPT + "syllabus_coverage.json", SYLLABUS.replace("00:45:30", "01:45:30"));
        SubjectWiseProgress_ row = new Gson().fromJson("{\"id\":\"11\",\"subject_name\":\"Mathematics\"}", SubjectWiseProgress_.class);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DetailReportIndoActivity.class)
                .putExtra("ID", "11").putExtra("subject_name", "Mathematics").putExtra("subjectObj", row).putExtra("from", "you");
        DetailReportIndoActivity activity = Robolectric.buildActivity(DetailReportIndoActivity.class, intent).setup().get();
        // The performance tab attaching is taken as the sign that the reply has been applied; the
        // coverage tab is read after it without a wait of its own.
        waitFor(() -> page(activity, DetailNilaiIndo.class) != null);

        // 1.5 h is 90 minutes, 01:45:30 is 105
        View coverage = page(activity, DetailProgressIndo.class).getView();
        assertEquals(Constants.totalConsuption + " 195 " + LanguageConstants.minutes, text(coverage, R.id.txt_msg4));
    }

    @Test
    public void syllabusCoverageAndPerformanceOfASubject() throws Exception {
        stub.put(RPT + "syllabus_coverage.json", SYLLABUS);
        // as the learning-progress row sends it (LearningProgresssubjectAdapter)
        SubjectWiseProgress_ row = new Gson().fromJson("{\"id\":\"11\",\"subject_name\":\"Mathematics\"}", SubjectWiseProgress_.class);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DetailReportIndoActivity.class)
                .putExtra("ID", "11").putExtra("subject_name", "Mathematics").putExtra("subjectObj", row).putExtra("from", "you");
        DetailReportIndoActivity activity = Robolectric.buildActivity(DetailReportIndoActivity.class, intent).setup().get();
        waitFor(() -> page(activity, DetailNilaiIndo.class) != null);

        // The detail request asks for syllabus_coverage of subject 11, the id the
        // learning-progress row sent, for the current child.
        StubServer.Request sent = stub.server().last("subjectwiseprogressreportindo");
        assertEquals("syllabus_coverage", sent.param("report_type"));
        assertEquals("11", sent.param("subject_id"));
        assertEquals("2001", sent.param("user_id"));

        View coverage = page(activity, DetailProgressIndo.class).getView();
        // The text keeps the decimal 42.1, while the bar, which takes whole numbers, shows 43: the
        // value is raised to the next whole number, not rounded to 42.
        assertEquals("42.1%", text(coverage, R.id.txt_progress_val));
        assertEquals(43, ((ProgressBar) coverage.findViewById(R.id.progress_your_score)).getProgress());
        // 1.5 h is 90 minutes, 00:45:30 is 45: the total is given in minutes
        assertEquals(Constants.totalConsuption + " 135 " + LanguageConstants.minutes, text(coverage, R.id.txt_msg4));
        // the consumption chart's title is HTML: its text shows, not its tags
        HIChartView chart = coverage.findViewById(R.id.hiChartView);
        // The chart view's first child is the text view the title is written into; the line break
        // between the total and "Minutes" is expected as a "\n".
        assertEquals("135 \nMinutes", ((TextView) chart.getChildAt(0)).getText().toString());

        DetailNilaiIndo performanceTab = page(activity, DetailNilaiIndo.class);
        View performance = performanceTab.getView();
        assertEquals("64%", text(performance, R.id.txt_accuracy));
        assertEquals("3 " + Constants.testsTaken, text(performance, R.id.txt_testtaken2));
        // the needles turn with the quick-answer rate: 2.5 gives 25 % of the dial, 90 degrees
        assertEquals(100f, performance.findViewById(R.id.img_menjawab).getRotation(), 0.01f);
        // An animation left on the needle shows that the turn is animated, not only set.
        assertNotNull(performance.findViewById(R.id.img_menjawab).getAnimation());

        // The button opens the attempted-tests screen with the subject's name and id, the same
        // extras that openAttemptedTests builds.
        performance.findViewById(R.id.show_report_indo).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewTestAttemptIndoNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Mathematics", next.getStringExtra("subject_name"));
        assertEquals("11", next.getStringExtra("subject_id"));
    }

    @Test
    public void leavingThePerformanceTabBeforeItsGraphIsDrawnDoesNotCrash() throws Exception {
        // The reply is parsed here and placed in the activity's static fields, the state the
        // activity fills from the network, so the fragment can be hosted alone.
        Report reply = new Gson().fromJson(SYLLABUS, Response_Main.class).getReport();
        DetailReportIndoActivity.progress = reply.getProgress();
        DetailReportIndoActivity.syllabusCoverage = reply.getSyllabusCoverage();
        // A plain AppCompatActivity hosts the fragment, so no report request is sent.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DetailNilaiIndo()).commitNow();
        // the first frame measures the header the graph is drawn on
        View screen = host.get().getWindow().getDecorView();
        ScreenChecks.layOut(screen);
        // Firing the pre-draw listeners starts the graph's one-second wait.
        screen.getViewTreeObserver().dispatchOnPreDraw();
        // the parent leaves within the second the graph waits for
        host.destroy();
        // Running the delayed work after destroy is the check itself: the test passes when nothing
        // is thrown while the graph tries to draw after the host is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aProgressWithoutAdaptiveTestsDrawsTheZeroGraph() throws Exception {
        // The replaced text must match the test_adaptive entry in SYLLABUS exactly; if it did not,
        // the months would stay and the zero graph assertion would fail.
        Report reply = new Gson().fromJson(SYLLABUS.replace("\"test_adaptive\":[{\"month_name\":\"Jan\",\"progress_val\":6.0},{\"month_name\":\"Feb\",\"progress_val\":7.5}],", ""), Response_Main.class).getReport();
        DetailReportIndoActivity.progress = reply.getProgress();
        DetailReportIndoActivity.syllabusCoverage = reply.getSyllabusCoverage();
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        DetailNilaiIndo performance = new DetailNilaiIndo();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, performance).commitNow();
        View screen = host.get().getWindow().getDecorView();
        ScreenChecks.layOut(screen);
        screen.getViewTreeObserver().dispatchOnPreDraw();
        // the graph, drawn a second later, has no month to show
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, performance.getView().findViewById(R.id.zerograph).getVisibility());
    }

    /**
     * The test-list reply. Fractions has only an MCQ level 1 attempt and Decimals only a level 2
     * one, and no chapter has an adaptive attempt. The multiple-chapter names join chapters with
     * "@" and "#", and the filter test expects Fractions, Decimals and Integers once each, so both
     * characters separate names. In server order, their correct answers read 7, 10, 4.
     */
    static final String TESTS = "{\"chapter_test_list\":["
            + "{\"chapter_name\":\"Fractions\",\"average_performance\":\"70\",\"mcq_level_one_test_details\":[{\"test_id\":\"501\",\"test_date\":\"2024-03-05 10:00:00\",\"totalquestion\":\"10\",\"total_correct\":\"7\",\"score_percantage\":\"70\"}],\"mcq_level_two_test_details\":[],\"mcq_level_three_test_details\":[],\"adaptive_test_details\":[]},"
            + "{\"chapter_name\":\"Decimals\",\"average_performance\":\"40\",\"mcq_level_one_test_details\":[],\"mcq_level_two_test_details\":[{\"test_id\":\"502\",\"test_date\":\"2024-03-06 10:00:00\",\"totalquestion\":\"10\",\"total_correct\":\"4\",\"score_percantage\":\"40\"}],\"mcq_level_three_test_details\":[],\"adaptive_test_details\":[]}],"
            + "\"quick_test_list\":[],"
            + "\"multiple_chapter_test_list\":["
            + "{\"test_id\":\"701\",\"test_date\":\"2024-03-01\",\"chapter_name\":\"Fractions@Decimals\",\"chapter_count\":\"2\",\"total_correct\":\"7\",\"total_questions\":\"10\",\"score_percantage\":\"70\"},"
            + "{\"test_id\":\"702\",\"test_date\":\"2024-03-08\",\"chapter_name\":\"Integers\",\"chapter_count\":\"1\",\"total_correct\":\"10\",\"total_questions\":\"12\",\"score_percantage\":\"83\"},"
            + "{\"test_id\":\"703\",\"test_date\":\"2024-03-04\",\"chapter_name\":\"Fractions#Integers\",\"chapter_count\":\"2\",\"total_correct\":\"4\",\"total_questions\":\"10\",\"score_percantage\":\"40\"}]}";

    static ViewTestAttemptIndoNewActivity openAttemptedTests() throws Exception {
        // as DetailNilaiIndo's "view attempted tests" button sends it
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ViewTestAttemptIndoNewActivity.class)
                .putExtra("subject_name", "Mathematics").putExtra("subject_id", "11");
        // The loading dialog is read right after setup; waiting for it to close means the test
        // list has been applied.
        ViewTestAttemptIndoNewActivity activity = Robolectric.buildActivity(ViewTestAttemptIndoNewActivity.class, intent).setup().get();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        return activity;
    }

    /**
     * Lays the dialog's list out first so its rows exist, then ticks the checkbox of the first row
     * whose tv_name equals rowText. A row past the laid-out height is not found, and the
     * AssertionError names the missing text.
     */
    static void click(Dialog dialog, int listId, String rowText) {
        RecyclerView list = dialog.findViewById(listId);
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text(row, R.id.tv_name).equals(rowText)) {
                row.findViewById(R.id.checkbox).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + rowText);
    }

    /** Opens the sort sheet, picks the given order and applies it. */
    static void sortBy(View sortButton, int radioId) {
        // The radio only marks the choice; the order is applied when ll_layout is clicked, and the
        // sheet must be the latest dialog when it is read.
        sortButton.performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        ((RadioButton) sort.findViewById(radioId)).setChecked(true);
        sort.findViewById(R.id.ll_layout).performClick();
    }

    /**
     * Joins the given view's text from each laid-out row with commas. An empty list gives an empty
     * string, and a blank first row gives a leading comma, as in ",7".
     */
    static String column(RecyclerView list, int id) {
        layout(list);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) b.append(i == 0 ? "" : ",").append(text(list.getChildAt(i), id));
        return b.toString();
    }

    @Test
    public void attemptedTestsAreSortedAndFilteredAndAFilterCanLeaveNothing() throws Exception {
        stub.put(RPT + "test_list.json", TESTS);
        ViewTestAttemptIndoNewActivity activity = openAttemptedTests();
        // The attempted-tests request carries report_type test_list and subject 11 from the
        // intent.
        StubServer.Request sent = stub.server().last("subjectwiseprogressreportindo");
        assertEquals("test_list", sent.param("report_type"));
        assertEquals("11", sent.param("subject_id"));
        // The header shows the subject_name extra.
        assertEquals("Mathematics", ((TextView) activity.findViewById(R.id.header_text)).getText().toString());

        // multiple-chapter tests: highest score first (10 above 7: scores are numbers), then only those covering Decimals
        View mct = page(activity, MultipleChapterTest.class).getView();
        RecyclerView mctList = mct.findViewById(R.id.multiple_test_list);
        assertEquals("7,10,4", column(mctList, R.id.txt_total_correct));
        sortBy(mct.findViewById(R.id.relSort), R.id.radio_highest);
        assertEquals("10,7,4", column(mctList, R.id.txt_total_correct));
        mct.findViewById(R.id.relfilter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        assertEquals(3, ((RecyclerView) filter.findViewById(R.id.recyclerview_chapter)).getAdapter().getItemCount());
        click(filter, R.id.recyclerview_chapter, "Decimals");
        filter.findViewById(R.id.btn_apply).performClick();
        // Only test 701 covers Decimals, so its 7 correct answers remain.
        assertEquals("7", column(mctList, R.id.txt_total_correct));
        // a sort keeps the filter
        sortBy(mct.findViewById(R.id.relSort), R.id.radio_lowest);
        assertEquals("7", column(mctList, R.id.txt_total_correct));

        // chapter tests: the chosen chapter with a chosen type it has (Decimals' MCQ level 2 test is
        // in no chosen chapter); no chapter has an adaptive test
        View chapters = page(activity, ChapterTest.class).getView();
        RecyclerView chapterList = chapters.findViewById(R.id.chapter_test_list);
        // Chapters keep server order before any sort.
        assertEquals("Fractions,Decimals", column(chapterList, R.id.txt_chapter_name));
        chapters.findViewById(R.id.relfilter).performClick();
        filter = ShadowDialog.getLatestDialog();
        click(filter, R.id.recyclerview_chapter, "Fractions");
        click(filter, R.id.recyclerview_test_type, Constants.mcq1);
        click(filter, R.id.recyclerview_test_type, Constants.mcq2);
        filter.findViewById(R.id.btn_apply).performClick();
        assertEquals("Fractions", column(chapterList, R.id.txt_chapter_name));
        chapters.findViewById(R.id.relfilter).performClick();
        filter = ShadowDialog.getLatestDialog();
        click(filter, R.id.recyclerview_chapter, "Fractions");
        click(filter, R.id.recyclerview_test_type, Constants.emAdaptive);
        filter.findViewById(R.id.btn_apply).performClick();
        // An empty result shows the no-data text, with Constants.notAttemptedAnyTest as its words,
        // not only an empty list.
        assertEquals(0, chapterList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, chapters.findViewById(R.id.txt_no_data_found).getVisibility());
        assertEquals(Constants.notAttemptedAnyTest, text(chapters, R.id.txt_no_data_found));
    }

    @Test
    public void aTypeChosenAfterUntickingAllTypesShowsOnlyItsChapters() throws Exception {
        stub.put(RPT + "test_list.json", TESTS);
        View chapters = page(openAttemptedTests(), ChapterTest.class).getView();
        chapters.findViewById(R.id.relfilter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        // all_test_radio is a CheckBox, whatever its id says.
        CheckBox allTypes = filter.findViewById(R.id.all_test_radio);
        // Each performClick on a CheckBox toggles it, so two clicks return it to its starting
        // state after its listener has run twice; the single type picked next must then narrow the
        // list.
        allTypes.performClick();
        allTypes.performClick();
        click(filter, R.id.recyclerview_test_type, Constants.mcq1);
        filter.findViewById(R.id.btn_apply).performClick();
        // only Fractions has an MCQ level 1 test
        assertEquals("Fractions", column(chapters.findViewById(R.id.chapter_test_list), R.id.txt_chapter_name));
    }

    @Test
    public void aChapterTestFilterStaysWhenTheListIsSorted() throws Exception {
        stub.put(RPT + "test_list.json", TESTS);
        View chapters = page(openAttemptedTests(), ChapterTest.class).getView();
        chapters.findViewById(R.id.relfilter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        click(filter, R.id.recyclerview_chapter, "Decimals");
        filter.findViewById(R.id.btn_apply).performClick();
        // the sheet opened again and applied with nothing picked keeps the filtered list
        chapters.findViewById(R.id.relfilter).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_apply).performClick();
        // The sort must work on the filtered list, not the full one.
        sortBy(chapters.findViewById(R.id.relSort), R.id.radio_highest);
        assertEquals("Decimals", column(chapters.findViewById(R.id.chapter_test_list), R.id.txt_chapter_name));
    }

    @Test
    public void detailReportAttemptedTestsAndResultShowWhatAParentTaps() throws Exception {
        stub.put(RPT + "syllabus_coverage.json", SYLLABUS);
        SubjectWiseProgress_ row = new Gson().fromJson("{\"id\":\"11\",\"subject_name\":\"Mathematics\"}", SubjectWiseProgress_.class);
        DetailReportIndoActivity report = Robolectric.buildActivity(DetailReportIndoActivity.class, new Intent(ApplicationProvider.getApplicationContext(), DetailReportIndoActivity.class)
                .putExtra("ID", "11").putExtra("subject_name", "Mathematics").putExtra("subjectObj", row).putExtra("from", "you")).setup().get();
        waitFor(() -> page(report, DetailNilaiIndo.class) != null);
        // The window is laid out before the tap checks so that the views have real bounds.
        ScreenChecks.layOut(report.getWindow().getDecorView());
        View performance = page(report, DetailNilaiIndo.class).getView();
        ScreenChecks.assertTappable(report.getWindow().getDecorView(), R.id.img_back);
        ScreenChecks.assertTappable(performance, R.id.show_report_indo);
        // a quick-answer rate of 2.5 is 25 on its scale, fed as 90 degrees
        assertEquals("25%", ScreenChecks.dialText(performance.findViewById(R.id.circle_learn)));

        stub.put(RPT + "test_list.json", TESTS);
        ViewTestAttemptIndoNewActivity tests = openAttemptedTests();
        ScreenChecks.layOut(tests.getWindow().getDecorView());
        View chapters = page(tests, ChapterTest.class).getView();
        ScreenChecks.assertTappable(chapters, R.id.relSort, R.id.relfilter);
        View chapterRow = ((RecyclerView) chapters.findViewById(R.id.chapter_test_list)).getChildAt(0);
        ScreenChecks.assertTappable(chapterRow, R.id.expandable_view, R.id.level_information, R.id.linmain);
        chapters.findViewById(R.id.relSort).performClick();
        // The sort sheet's own window is laid out separately from the activity's.
        View sort = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ScreenChecks.layOut(sort);
        ScreenChecks.assertTappable(sort, R.id.ll_layout);
        // The newest option's label sits in tv_newest beside radio_newest, under the same parent.
        assertEquals(Constants.NEWEST, text((View) sort.findViewById(R.id.radio_newest).getParent(), R.id.tv_newest));

        // the result a row opens: its back icon shows
        chapterRow.findViewById(R.id.linmain).performClick();
        // TestResultIndo is built from the intent the row started, since Robolectric does not
        // launch it.
        Activity result = Robolectric.buildActivity(com.mivinex.parentapp.activity.TestResultIndo.class, shadowOf(tests).getNextStartedActivity()).setup().get();
        ScreenChecks.layOut(result.getWindow().getDecorView());
        ScreenChecks.assertTappable(result.getWindow().getDecorView(), R.id.img_back);
    }

    @Test
    public void aChapterLevelIsClearedByAnAttemptOf60BeyondTheTwoShownAndABlankScoreShows() throws Exception {
        // Three attempts with the blank score first, then 50 and 80, with 0, 5 and 8 correct.
        String tries = "[{\"test_id\":\"511\",\"test_date\":\"2024-03-07 10:00:00\",\"totalquestion\":\"10\",\"total_correct\":\"0\",\"score_percantage\":\"\"},"
                + "{\"test_id\":\"512\",\"test_date\":\"2024-03-06 10:00:00\",\"totalquestion\":\"10\",\"total_correct\":\"5\",\"score_percantage\":\"50\"},"
                + "{\"test_id\":\"513\",\"test_date\":\"2024-03-05 10:00:00\",\"totalquestion\":\"10\",\"total_correct\":\"8\",\"score_percantage\":\"80\"}]";
        // The same attempts fill all four levels, so each level icon is checked against the same
        // rule. average_performance is 43, so only the attempt of 80 reaches the 60 the test name
        // gives.
        stub.put(RPT + "test_list.json", "{\"chapter_test_list\":[{\"chapter_name\":\"Fractions\",\"average_performance\":\"43\",\"mcq_level_one_test_details\":" + tries
                + ",\"mcq_level_two_test_details\":" + tries + ",\"mcq_level_three_test_details\":" + tries + ",\"adaptive_test_details\":" + tries
                + "}],\"quick_test_list\":[],\"multiple_chapter_test_list\":[]}");
        // each level shows its first two attempts (a blank score and 50); the third, 80, clears it
        RecyclerView chapterList = page(openAttemptedTests(), ChapterTest.class).getView().findViewById(R.id.chapter_test_list);
        layout(chapterList);
        View row = chapterList.getChildAt(0);
        for (int level : new int[] {R.id.mcq_l1, R.id.mcq_l2, R.id.mcq_l3, R.id.adaptive}) {
            // getCreatedFromResId tells which drawable resource the icon was set from, here
            // cleared_level.
            assertEquals(R.drawable.cleared_level, shadowOf(((ImageView) row.findViewById(level)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void openingACollapsedChapterMarksItsOwnLevel() throws Exception {
        // %s takes the chapter name; every chapter has one MCQ level 1 attempt of 80.
        String chapter = "{\"chapter_name\":\"%s\",\"average_performance\":\"80\",\"mcq_level_one_test_details\":[{\"test_id\":\"521\",\"test_date\":\"2024-03-05 10:00:00\",\"totalquestion\":\"10\",\"total_correct\":\"8\",\"score_percantage\":\"80\"}],"
                + "\"mcq_level_two_test_details\":[],\"mcq_level_three_test_details\":[],\"adaptive_test_details\":[]}";
        stub.put(RPT + "test_list.json", "{\"chapter_test_list\":[" + String.format(chapter, "Fractions") + "," + String.format(chapter, "Decimals") + "," + String.format(chapter, "Integers")
                + "],\"quick_test_list\":[],\"multiple_chapter_test_list\":[]}");
        RecyclerView chapterList = page(openAttemptedTests(), ChapterTest.class).getView().findViewById(R.id.chapter_test_list);
        layout(chapterList);
        // Decimals opens collapsed; once open, its attempt of 80 clears its own MCQ level 1
        View row = chapterList.getChildAt(1);
        // The list is laid out again so that the expanded row is redrawn before its icon is read.
        row.findViewById(R.id.expandable_view).performClick();
        layout(chapterList);
        assertEquals(R.drawable.cleared_level, shadowOf(((ImageView) row.findViewById(R.id.mcq_l1)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aZeroScoreScrolledIntoViewShowsAnEmptyBar() throws Exception {
        StringBuilder mct = new StringBuilder("{\"chapter_test_list\":[],\"quick_test_list\":[],\"multiple_chapter_test_list\":[");
        // Eleven attempts at 90, then one with 0 correct and the score "0.0", all on Integers with
        // one chapter.
        for (int i = 1; i <= 12; i++) {
            mct.append(i == 1 ? "" : ",").append("{\"test_id\":\"7").append(i).append("\",\"test_date\":\"2024-03-01\",\"chapter_name\":\"Integers\",\"chapter_count\":\"1\",")
                    .append(i < 12 ? "\"total_correct\":\"9\",\"score_percantage\":\"90\"}" : "\"total_correct\":\"0\",\"score_percantage\":\"0.0\"}");
        }
        stub.put(RPT + "test_list.json", mct + "]}");
        RecyclerView list = page(openAttemptedTests(), MultipleChapterTest.class).getView().findViewById(R.id.multiple_test_list);
        // A fixed 300 px height lets only a few rows exist, so reaching the last attempt reuses
        // rows that were bound earlier to 90.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 300);
        // scrolling down reuses the rows of the 90% attempts for the last one
        for (int i = 0; i < 30; i++) list.scrollBy(0, 100);
        // Thirty steps of 100 px scroll past the list's end, and RecyclerView stops there, so the
        // last child is attempt 12.
        View last = list.getChildAt(list.getChildCount() - 1);
        // The title is built from the attempt number and chapter_count, not from chapter_name.
        assertEquals("Attempt 12 (1 Chapters)", text(last, R.id.txt_chapter_name));
        // A reused row must have its bar reset to 0 rather than keep 90.
        assertEquals(0, ((ProgressBar) last.findViewById(R.id.progress)).getProgress());
    }

    @Test
    public void conceptTestAttemptsSortByHighestScoreAsNumbers() throws Exception {
        // As text, "9.5" sorts above "95" and "100", so only a numeric comparison gives 100, 95,
        // 9.5; the blank score is expected last.
        stub.put(RPT + "test_list.json", "{\"chapter_test_list\":[],\"multiple_chapter_test_list\":[],\"quick_test_list\":[{\"chapter_name\":\"Fractions\",\"topic_name\":\"Halves\",\"average_performance\":\"68\",\"test_details\":["
                + "{\"test_id\":\"801\",\"test_date\":\"2024-03-01 10:00:00\",\"totalquestion\":\"10\",\"total_correct\":\"1\",\"score_percantage\":\"9.5\"},"
                + "{\"test_id\":\"802\",\"test_date\":\"2024-03-02 10:00:00\",\"totalquestion\":\"10\",\"total_correct\":\"10\",\"score_percantage\":\"100\"},"
                + "{\"test_id\":\"803\",\"test_date\":\"2024-03-03 10:00:00\",\"totalquestion\":\"10\",\"total_correct\":\"9\",\"score_percantage\":\"95\"},"
                + "{\"test_id\":\"804\",\"test_date\":\"2024-03-04 10:00:00\",\"totalquestion\":\"10\",\"total_correct\":\"0\",\"score_percantage\":\"\"}]}]}");
        View concepts = page(openAttemptedTests(), ConceptTest.class).getView();
        sortBy(concepts.findViewById(R.id.relSort), R.id.radio_highest);
        RecyclerView list = concepts.findViewById(R.id.concept_test_list);
        layout(list);
        list.getChildAt(0).findViewById(R.id.lay_arrow).performClick();
        layout(list);
        // The attempts sit in an inner list shown once the row's arrow is clicked. Read by
        // total_correct, the order 10, 9, 1, 0 matches the scores 100, 95, 9.5 and the blank one.
        assertEquals("10,9,1,0", column(list.getChildAt(0).findViewById(R.id.recycle_test_detail), R.id.txt_total_correct));
    }

    @Test
    public void aConceptTestFilterStaysWhenTheListIsSorted() throws Exception {
        // The first %s completes the test id, the second a digit of test_date, the third
        // total_correct and the fourth the score's tens digit, so the scores are 40, 60 and 70.
        String attempt = "{\"test_id\":\"8%s\",\"test_date\":\"2024-03-0%s 10:00:00\",\"totalquestion\":\"10\",\"total_correct\":\"%s\",\"score_percantage\":\"%s0\"}";
        stub.put(RPT + "test_list.json", "{\"chapter_test_list\":[],\"multiple_chapter_test_list\":[],\"quick_test_list\":["
                + "{\"chapter_name\":\"Fractions\",\"topic_name\":\"Halves\",\"average_performance\":\"50\",\"test_details\":[" + String.format(attempt, "21", "1", "4", "4") + "," + String.format(attempt, "22", "2", "6", "6") + "]},"
                + "{\"chapter_name\":\"Decimals\",\"topic_name\":\"Tenths\",\"average_performance\":\"70\",\"test_details\":[" + String.format(attempt, "23", "3", "7", "7") + "]}]}");
        View concepts = page(openAttemptedTests(), ConceptTest.class).getView();
        RecyclerView list = concepts.findViewById(R.id.concept_test_list);
        concepts.findViewById(R.id.relfilter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        click(filter, R.id.recyclerview_chapter, "Decimals");
        filter.findViewById(R.id.btn_apply).performClick();
        // the sheet opened again and applied with nothing picked keeps the filtered list
        concepts.findViewById(R.id.relfilter).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_apply).performClick();
        sortBy(concepts.findViewById(R.id.relSort), R.id.radio_highest);
        // Only the Decimals topic, Tenths, remains after the sort.
        assertEquals("Tenths", column(list, R.id.txt_topic_name));
    }

    @Test
    public void aConceptChapterWithoutAttemptsShowsNoTotals() throws Exception {
        stub.put(RPT + "test_list.json", "{\"chapter_test_list\":[],\"multiple_chapter_test_list\":[],\"quick_test_list\":["
                + "{\"chapter_name\":\"Fractions\",\"topic_name\":\"Halves\",\"average_performance\":\"0\",\"test_details\":[]},"
                + "{\"chapter_name\":\"Decimals\",\"topic_name\":\"Tenths\",\"average_performance\":\"70\",\"test_details\":[{\"test_id\":\"811\",\"test_date\":\"2024-03-01 10:00:00\",\"totalquestion\":\"10\",\"total_correct\":\"7\",\"score_percantage\":\"70\"}]}]}");
        RecyclerView list = page(openAttemptedTests(), ConceptTest.class).getView().findViewById(R.id.concept_test_list);
        // Halves has no attempts, so its total is blank, which gives the leading comma.
        assertEquals(",7", column(list, R.id.txt_total_correct));
    }

    @Test
    public void attemptedTestsOfTheOlderListSortByHighestScoreAsNumbersAndKeepTheirFilter() throws Exception {
        // The older reply is a flat test_list with a chapter and level per attempt, read by
        // ViewTestAttemptIndoActivity rather than by the tabbed screen.
        stub.put(RPT + "test_list.json", "{\"test_list\":["
                + "{\"test_id\":\"901\",\"test_date\":\"2024-03-01 10:00:00\",\"subject_name\":\"Mathematics\",\"chapter_name\":\"Fractions\",\"level\":\"1\",\"score_percantage\":\"9.5\"},"
                + "{\"test_id\":\"902\",\"test_date\":\"2024-03-02 10:00:00\",\"subject_name\":\"Mathematics\",\"chapter_name\":\"Decimals\",\"level\":\"1\",\"score_percantage\":\"100\"},"
                + "{\"test_id\":\"903\",\"test_date\":\"2024-03-03 10:00:00\",\"subject_name\":\"Mathematics\",\"chapter_name\":\"Integers\",\"level\":\"2\",\"score_percantage\":\"50\"}]}");
        Activity tests = Robolectric.buildActivity(ViewTestAttemptIndoActivity.class, new Intent(ApplicationProvider.getApplicationContext(), ViewTestAttemptIndoActivity.class).putExtra("subject_name", "Mathematics")).setup().get();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        // a sort keeps the chapters filtered before it
        tests.findViewById(R.id.relfilter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        click(filter, R.id.recyclerview_chapter, "Fractions");
        click(filter, R.id.recyclerview_chapter, "Integers");
        filter.findViewById(R.id.btn_apply).performClick();
        sortBy(tests.findViewById(R.id.relSort), R.id.radio_highest);
        // 50 above 9.5 holds only when compared as numbers; Decimals' 100 is absent because the
        // filter kept only Fractions and Integers.
        assertEquals("50,9.5", column(tests.findViewById(R.id.recycler_last_seen), R.id.txt_progress_val));
    }

    @Test
    public void noAttemptedTestHidesSortAndFilter() throws Exception {
        // All three lists are empty.
        stub.put(RPT + "test_list.json", "{\"chapter_test_list\":[],\"quick_test_list\":[],\"multiple_chapter_test_list\":[]}");
        ViewTestAttemptIndoNewActivity activity = openAttemptedTests();
        View chapters = page(activity, ChapterTest.class).getView();
        assertEquals(View.VISIBLE, chapters.findViewById(R.id.txt_no_data_found).getVisibility());
        // With nothing to sort or filter, the lin_bottom bar is gone on both the chapter and
        // multiple-chapter tabs.
        assertEquals(View.GONE, chapters.findViewById(R.id.lin_bottom).getVisibility());
        assertEquals(View.GONE, page(activity, MultipleChapterTest.class).getView().findViewById(R.id.lin_bottom).getVisibility());
    }

    @Test
    public void aTestResultShowsItsScoreAndAServerErrorShowsNone() throws Exception {
        stub.put(RPT + "test_list.json", TESTS);
        stub.put(RPT + "test_result.json", "{\"test_id\":\"702\",\"test_date\":\"2024-03-08 09:30:00\",\"totalquestion\":\"15\",\"total_correct\":\"13\",\"score_percantage\":\"86.7\"}");
        ViewTestAttemptIndoNewActivity tests = openAttemptedTests();
        RecyclerView mctList = page(tests, MultipleChapterTest.class).getView().findViewById(R.id.multiple_test_list);
        layout(mctList);
        // Index 1 is test 702 in server order, since no sort has been applied.
        mctList.getChildAt(1).findViewById(R.id.linmain).performClick();
        Intent open = shadowOf(tests).getNextStartedActivity();
        assertEquals(MCTTestResult.class.getName(), open.getComponent().getClassName());
        assertEquals("702", open.getStringExtra("test_id"));

        MCTTestResult result = Robolectric.buildActivity(MCTTestResult.class, open).setup().get();
        // The score text filling in marks that the result reply has been applied.
        waitFor(() -> text(result.getWindow().getDecorView(), R.id.txt_score).length() > 0);
        StubServer.Request sent = stub.server().last("subjectwiseprogressreportindo");
        assertEquals("test_result", sent.param("report_type"));
        assertEquals("702", sent.param("test_id"));
        View screen = result.getWindow().getDecorView();
        // The result reply has no chapter name, so the header, Integers, comes from what the row
        // sent.
        assertEquals("Integers", text(screen, R.id.header_text));
        // 86.7 is rounded to the nearest whole number, 87, for both the text and the bar; the
        // reply gives 13 correct out of 15.
        assertEquals("87%", text(screen, R.id.txt_score));
        assertEquals(87, ((ProgressBar) screen.findViewById(R.id.progress)).getProgress());
        assertEquals("13", text(screen, R.id.txt_total_correct));
        assertEquals("/15", text(screen, R.id.txt_total_question));
        // The reply's date-time is shown as a two-digit day, the full month name and the year,
        // without the time.
        assertEquals("08 March 2024", text(screen, R.id.txt_test_date));

        // no answer for another test: the screen stays empty
        stub.server().stop();
        Intent other = new Intent(ApplicationProvider.getApplicationContext(), com.mivinex.parentapp.activity.TestResultIndo.class)
                .putExtra("test_id", "999").putExtra("subject_name", "Fractions");
        // With the server stopped, the older TestResultIndo screen's request fails; its header
        // still comes from the subject_name extra, while the score stays blank.
        Activity failed = Robolectric.buildActivity(com.mivinex.parentapp.activity.TestResultIndo.class, other).setup().get();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertEquals("Fractions", text(failed.getWindow().getDecorView(), R.id.header_text));
        assertEquals("", text(failed.getWindow().getDecorView(), R.id.txt_score));
    }
}
