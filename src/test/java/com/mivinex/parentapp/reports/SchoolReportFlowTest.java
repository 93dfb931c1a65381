/*
 * Drives the school report screens under Robolectric against a stub server. Each test starts from
 * a signed-in parent whose dashboard reply registers school 501. It then opens a report-card
 * screen, a subject list, a filter or an analysis, and checks both what is drawn and which
 * weeklyv2 action the app posted. Replies are put on the stub before the screen or tap that
 * requests them, and waitFor polls until an asynchronous reply has been drawn. PPUConstants holds
 * the school in static fields that outlive a test, so @After clears them.
 */
package com.mivinex.parentapp.reports;

import static com.mivinex.parentapp.ScreenChecks.assertTappable;
import static com.mivinex.parentapp.reports.ReportTestSupport.isShown;
import static com.mivinex.parentapp.reports.ReportTestSupport.row;
import static com.mivinex.parentapp.reports.ReportTestSupport.start;
import static com.mivinex.parentapp.reports.ReportTestSupport.text;
import static com.mivinex.parentapp.reports.ReportTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.DashboardScreen;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.activity.DashboardActivity;
import com.mivinex.parentapp.activity.FilterByDateActivity;
import com.mivinex.parentapp.activity.LiveClassReportActivity;
import com.mivinex.parentapp.activity.LiveClassReportFilterActivity;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.fragment.GtsSahSubjectListFragment;
import com.mivinex.parentapp.models.GTS_SAH_Reports.AssessmentReportsItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The go-to-school and school-at-home reports from their cards, on to a test's analysis.
 * The school comes from the dashboard's answer, opened first as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolReportFlowTest {
    /**
     * Prefix of every reply key put on the stub server in these tests.
     */
    private static final String WV2 = "school_lms/public/api/v1.0/weeklyv2/";
    /**
     * Report-card reply: live sessions 3 of 5 attended; worksheet 4 assigned, 2 attempted;
     * homework 3 and 1; weekly test 2 and 2. Each card has one subject, Mathematics.
     */
    private static final String REPORT_CARDS = "{\"status\":\"1\",\"live_class_reports\":{\"attended_live_sessions\":3,"
            + "\"total_live_sessions\":5,\"upcoming_live_class_starts_in\":\"\"},\"assessment_reports\":["
            + assessment(PPUConstants.CONSTNAT_WORKSHEET, 17, 4, 2) + "," + assessment(PPUConstants.CONSTANT_HOMEWORK, 18, 3, 1) + ","
            + assessment(PPUConstants.CONSTANT_WEEKLY_TEST, 10, 2, 2) + "]}";

    /**
     * Serves canned replies by path and records the requests the app sends, which the tests read
     * back through last("weeklyv2").
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    private final Context context = ApplicationProvider.getApplicationContext();

    /** What the dashboard's go-to-school card opens. */
    private Intent toReports;

    @Before
    public void signInAndTapTheGoToSchoolCard() throws Exception {
        // Seeds parent 1001 and child 2001 before any screen opens.
        ReportTestSupport.signIn(context);
        // The dashboard keeps the school of a registered school student from its answer, and its
        // go-to-school card picks the go-to-school reports before it opens them.
        stub.put(DashboardScreen.PARENT_DASHBOARD, "{\"status\":1,\"achieve_status\":\"0\",\"blooms\":[],\"recently_learned\":[],"
                + "\"school_details\":{\"school_id\":\"501\",\"school_name\":\"Green Valley School\",\"section\":\"A\",\"section_id\":\"61\","
                + "\"is_registered_school_student\":\"1\",\"school_emblem_url\":\"\"}}");
        // The school 501 kept from this reply is what later weeklyv2 requests are checked to carry
        // as school_id.
        DashboardActivity dashboard = DashboardScreen.open();
        dashboard.findViewById(R.id.card_go_to_school).performClick();
        // The click only records the Intent; no test builds the reports screen until it calls
        // start with it.
        toReports = shadowOf(dashboard).getNextStartedActivity();
        // Forget the dashboard's own requests, so last("weeklyv2") in a test sees only requests
        // made after this point.
        stub.server().clearRequests();
    }

    /** The dashboard's go-to-school card, its report cards, the live-class card and its filter. */
    @Test
    public void reportCardsCountAttendanceAndTheLiveClassFilterFindsNoMatch() throws Exception {
        // Both replies go on the stub before start; the live-session one is fetched only when its
        // card is tapped further down.
        stub.put(WV2 + "weekly_school_report_dashboard.json", REPORT_CARDS);
        // Three sessions over two days: on the first day one attended Mathematics class; on the
        // second an unattended Science class and an attended Mathematics class.
        stub.put(WV2 + "school_live_session_report.json", "{\"status\":\"1\",\"session_list\":["
                + session("Mathematics", "2024-05-12 09:00:00", "1") + "," + session("Science", "2024-05-13 09:00:00", "0") + ","
                + session("Mathematics", "2024-05-13 11:00:00", "1") + "]}");
        assertEquals("com.mivinex.parentapp.activity.GoToSchoolReportsActivity", toReports.getComponent().getClassName());
        AppCompatActivity reports = start(toReports);
        // Counts are read only once the container holds a fragment.
        waitFor(() -> reports.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);

        String body = stub.server().last("weeklyv2").body;
        // Here school_id goes as the number 501, while the homework and paper requests below carry
        // the string "501".
        assertTrue(body, body.contains("\"action\":\"weekly_school_report_dashboard\"") && body.contains("\"school_id\":501"));
        assertNull(ApiClient.BASE_URL);
        assertEquals("Go to School Reports", text(reports, R.id.titleTV));
        // From REPORT_CARDS: 3 attended and 5 − 3 = 2 not attended; worksheet 2 attempted of 4
        // assigned; homework 1 attempted.
        assertEquals("3 Attended", text(reports, R.id.textViewAttendedTextForLiveLecuture));
        assertEquals("2 Not Attended ", text(reports, R.id.textViewUnAttendedTextForLiveLecuture));
        assertEquals("2 Attempted", text(reports, R.id.textViewAttendedTextForWorksheet));
        assertEquals("4 Assigned", text(reports, R.id.textViewUnAttendedTextForWorksheet));
        assertEquals("1 Attempted", text(reports, R.id.textViewAttendedTextForHomeWork));
        ((SwitchCompat) reports.findViewById(R.id.toggleButton)).setChecked(true);
        // Idling the main looper runs the fragment transaction the switch started, so the
        // container holds the graph fragment when checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(isShown(reports.getSupportFragmentManager().findFragmentById(R.id.fragment_container), "GtsSahReportsGraphFragment"));
        ((SwitchCompat) reports.findViewById(R.id.toggleButton)).setChecked(false);
        // Back on the cards before the live-class card is tapped.
        shadowOf(Looper.getMainLooper()).idle();

        reports.findViewById(R.id.cardViewLIveClassReport).performClick();
        Intent[] live = new Intent[1];
        // A one-element array carries the Intent out of the lambda, which may only capture
        // effectively final locals; each poll also takes the Intent off the started queue.
        waitFor(() -> (live[0] = shadowOf(reports).getNextStartedActivity()) != null);
        assertEquals(LiveClassReportActivity.class.getName(), live[0].getComponent().getClassName());
        // The live-class tap itself posts school_live_session_report, before its screen is built.
        assertTrue(stub.server().last("weeklyv2").body.contains("\"action\":\"school_live_session_report\""));

        // Built with the captured Intent and its extras.
        LiveClassReportActivity liveReport = Robolectric.buildActivity(LiveClassReportActivity.class, live[0]).setup().get();
        RecyclerView lectures = liveReport.findViewById(R.id.rvLecturesList);
        // The total 5 is total_live_sessions from the cards reply, not the three listed sessions.
        assertEquals("5", text(liveReport, R.id.tvTotalLecturesCount));
        assertEquals(3, lectures.getAdapter().getItemCount());
        liveReport.findViewById(R.id.llFilter).performClick();
        Intent toFilter = shadowOf(liveReport).getNextStartedActivity();
        // The 12th had one lecture, attended; ask for the unattended ones of that day.
        LiveClassReportFilterActivity filter = Robolectric.buildActivity(LiveClassReportFilterActivity.class, toFilter).setup().get();
        RecyclerView dates = filter.findViewById(R.id.rvDate);
        // The first session's day is shown day-month-year in the first date row.
        assertEquals("12-05-2024", text(row(dates, 0), R.id.tvSubjectName));
        row(dates, 0).findViewById(R.id.ivSubjectStatus).performClick();
        filter.findViewById(R.id.ivUnattendedStatus).performClick();
        filter.findViewById(R.id.layoutApplyFilter).performClick();
        // Applying finishes the filter with a result Intent.
        assertTrue(filter.isFinishing());
        // Separately built activities do not pass results to each other, so the filter's result is
        // delivered to the live report through receiveResult.
        shadowOf(liveReport).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // The one lecture on the chosen day was attended, so asking for unattended ones matches
        // nothing: the list hides and the no-data text shows.
        assertEquals(View.GONE, lectures.getVisibility());
        assertEquals(View.VISIBLE, liveReport.findViewById(R.id.tv_no_data).getVisibility());
        liveReport.findViewById(R.id.resetFilter).performClick();
        // Reset restores all three sessions.
        assertEquals(3, lectures.getAdapter().getItemCount());
    }

    /** A lecture that has already ended is not shown as live, on the report cards nor on the graphs. */
    @Test
    public void anEndedLectureIsNotShownAsLive() throws Exception {
        // Same cards, but with an upcoming Mathematics class whose start time and 45-minute length
        // both end before the test runs.
        stub.put(WV2 + "weekly_school_report_dashboard.json", REPORT_CARDS.replace("\"upcoming_live_class_starts_in\":\"\"",
                "\"upcoming_live_class_starts_in\":\"2024-05-12 09:00:00\",\"duration\":45,"
                + "\"upcoming_live_class_subject_name\":\"Mathematics\",\"upcoming_live_class_faculty_name\":\"Mr. Das\""));
        AppCompatActivity reports = start(toReports);
        waitFor(() -> reports.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        // An ended class leaves the start-in text empty instead of counting down.
        assertEquals("", text(reports, R.id.textViewStartIn));
        ((SwitchCompat) reports.findViewById(R.id.toggleButton)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The graph view's lecture timer stays blank too.
        assertEquals("", text(reports, R.id.tvLectureTimer));
    }

    /** The report cards as laid out for a parent: the report cards and a card's subject tiles show, with a size and a word. */
    @Test
    public void reportCardsAndSubjectTilesShowWithSizeAndWord() throws Exception {
        stub.put(WV2 + "weekly_school_report_dashboard.json", REPORT_CARDS);
        AppCompatActivity reports = start(toReports);
        // Waits for a non-zero height, so the card has been laid out, not just inflated.
        waitFor(() -> reports.findViewById(R.id.gts_sah_homework) != null && reports.findViewById(R.id.gts_sah_homework).getHeight() > 0);
        // Every control a parent taps on this screen: back, the graph switch, and the live-class,
        // worksheet, homework and weekly-test cards.
        for (int id : new int[]{R.id.backButtonIV, R.id.toggleButton, R.id.cardViewLIveClassReport, R.id.gts_sah_worksheet,
                R.id.gts_sah_homework, R.id.linearLayoutWeeklyTest}) {
            assertTappable(reports.findViewById(id));
        }

        reports.findViewById(R.id.gts_sah_homework).performClick();
        // The homework card starts the subject list, which is then built from that same Intent.
        AppCompatActivity subjects = start(shadowOf(reports).getNextStartedActivity());
        RecyclerView tiles = subjects.findViewById(R.id.subject_list_recycler);
        // One tile, matching the single Mathematics subject in the homework card's subject_list.
        waitFor(() -> tiles.getChildCount() == 1);
        assertTappable(subjects.findViewById(R.id.backButton));
        assertTappable(tiles.getChildAt(0));
    }

    /** The subject list given no card, or a card that lists no subjects, opens empty and says so. */
    @Test
    public void subjectListWithoutSubjectsOpensEmpty() throws Exception {
        // A worksheet card with a name and id but no subject_list key.
        Bundle bareCard = new Bundle();
        bareCard.putParcelable("worksheet", new Gson().fromJson("{\"service_name\":\"Work Sheet\",\"service_id\":17}", AssessmentReportsItem.class));
        // Two cases: no arguments at all, and that bare card.
        for (Bundle args : new Bundle[]{new Bundle(), bareCard}) {
            // A plain host activity, so the fragment is checked without the subject-list activity
            // around it.
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            // commitNow adds the fragment synchronously, so its views exist for the check right
            // after.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, GtsSahSubjectListFragment.newInstance(args)).commitNow();
            // lnr_sub_text is the empty-state view; visible means the list reports it has no
            // subjects.
            assertEquals(View.VISIBLE, host.findViewById(R.id.lnr_sub_text).getVisibility());
        }
    }

    @After
    public void forgetTheSchool() {
        PPUConstants.gts_sah = 0;
        PPUConstants.School_id = "";
        PPUConstants.Section_id = "";
        PPUConstants.Student_section = "";
        PPUConstants.School_is_registered = "0";
    }

    /**
     * One card entry with its assigned and attempted counts and a single subject 11, Mathematics,
     * with an empty icon; one test strips the icon key with a string replace.
     */
    private static String assessment(String service, int serviceId, int assigned, int attempted) {
        return "{\"service_name\":\"" + service + "\",\"service_id\":" + serviceId + ",\"assigned\":" + assigned + ",\"attempted\":" + attempted
                + ",\"subject_list\":[{\"subject_id\":\"11\",\"subject_name\":\"Mathematics\",\"subject_icon\":\"\",\"is_custom_rack\":\"0\"}]}";
    }

    /**
     * One live session: subject, a title built from it, a session time, attended "1" or "0", and a
     * fixed faculty name.
     */
    private static String session(String subject, String date, String attended) {
        return "{\"suject_name\":\"" + subject + "\",\"title\":\"" + subject + " live class\",\"session_date\":\"" + date
                + "\",\"attended\":\"" + attended + "\",\"faculty_name\":\"Mr. Das\"}";
    }

    /** The homework card's subjects, one subject's homework, its date filter, and on to a test's analysis. */
    @Test
    public void homeworkOfASubjectFiltersByDateAndOpensItsAnalysis() throws Exception {
        // Three homework items of subject 11: 8201 and 8202 in mode 1 with no attempted_state, and
        // 8203 in mode 2 with attempted_state 3. 8201 and 8203 share an assign time; 8202's is
        // 86400 seconds, one day, later.
        stub.put(WV2 + "homework_details_v2_school.json", "{\"status\":\"1\",\"subject\":[{\"rack_id\":\"11\",\"rack_name\":\"Mathematics\",\"homework\":["
                + homework("8201", "Integers drill", "1715515200", "", "1") + "," + homework("8202", "Fractions drill", "1715601600", "", "1") + ","
                + homework("8203", "Weekly quiz", "1715515200", "3", "2") + "]}]}");
        // Analysis reply: 3 correct, 1 incorrect and 1 skipped out of a total score of 5.
        stub.put(WV2 + "test_wise_analysis.json", "{\"status\":\"1\",\"score_info\":{\"total_score\":\"5\",\"score_obtained\":\"3\","
                + "\"correct_que\":\"3\",\"incorrect_que\":\"1\",\"skipped_que\":\"1\",\"total_correct\":\"3\"}}");
        AssessmentReportsItem homeworkCard = new Gson().fromJson(assessment(PPUConstants.CONSTANT_HOMEWORK, 18, 3, 1), AssessmentReportsItem.class);
        // GTS_SAH_Reports_Fragment's homework card opens the subject list with this Intent.
        Intent intent = new Intent().setClassName(context, "com.mivinex.parentapp.activity.GoToSchoolSubjectListActivity").putExtra("homework", homeworkCard)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Built straight from the Intent, without the reports screen in front of it.
        AppCompatActivity activity = start(intent);
        RecyclerView subjects = activity.findViewById(R.id.subject_list_recycler);
        assertEquals("Mathematics", text(row(subjects, 0), R.id.subject_name));
        row(subjects, 0).performClick();
        // Tapping the subject swaps in the homework fragment; its list must exist before anything
        // is read.
        waitFor(() -> isShown(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_frame), "AttemptAssignedHomeworkFragment")
                && activity.findViewById(R.id.list_recycler) != null);

        String body = stub.server().last("weeklyv2").body;
        // service_id goes as the string "18", the homework card's id.
        assertTrue(body, body.contains("\"action\":\"homework_details_v2_school\"") && body.contains("\"service_id\":\"18\"")
                && body.contains("\"school_id\":\"501\""));
        RecyclerView homework = activity.findViewById(R.id.list_recycler);
        // The first tab lists two of the three items; 8203 turns up on the second tab below.
        assertEquals(2, homework.getAdapter().getItemCount());
        activity.findViewById(R.id.filter).performClick();
        Intent toFilter = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilterByDateActivity.class.getName(), toFilter.getComponent().getClassName());
        FilterByDateActivity filter = Robolectric.buildActivity(FilterByDateActivity.class, toFilter).setup().get();
        RecyclerView dates = filter.findViewById(R.id.rvDate);
        // Two date rows, one for each day the assign times fall on.
        assertEquals(2, dates.getAdapter().getItemCount());
        // The shown text of the later date is kept, since the filtered row's assigned date must
        // end with it.
        String secondDate = text(row(dates, 1), R.id.tvSubjectName);
        row(dates, 1).findViewById(R.id.ivSubjectStatus).performClick();
        filter.findViewById(R.id.layoutApplyFilter).performClick();
        shadowOf(activity).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // Filtering to the later day leaves one item, Fractions drill, assigned a day after the
        // other two.
        assertEquals(1, homework.getAdapter().getItemCount());
        assertEquals("Fractions drill", text(row(homework, 0), R.id.subject_name));
        assertTrue(text(row(homework, 0), R.id.assigned_date).endsWith(secondDate));

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // The second tab holds one item, the attempted 8203.
        tabs.getTabAt(1).select();
        assertEquals(1, homework.getAdapter().getItemCount());
        row(homework, 0).findViewById(R.id.analysis_data).performClick();
        Intent analysis = shadowOf(activity).getNextStartedActivity();
        // The analysis Intent names the test-wise analysis screen and carries assign id 8203 and
        // from set to homework.
        assertEquals("com.mivinex.parentapp.activity.Weekly_Test_WiseAnalysis", analysis.getComponent().getClassName());
        assertEquals("8203", analysis.getStringExtra("auto_assign_id"));
        assertEquals("homework", analysis.getStringExtra("from"));
        AppCompatActivity report = start(analysis);
        waitFor(() -> !text(report, R.id.txt_unanswered).isEmpty());
        // paper_type 18 is the homework service id, carried through to the analysis request.
        assertTrue(stub.server().last("weeklyv2").body.contains("\"paper_type\":\"18\""));
        // Shown counts come from score_info: correct_que 3, incorrect_que 1, skipped_que 1.
        assertEquals("3", text(report, R.id.txt_correctans));
        assertEquals("1", text(report, R.id.txt_wrongans));
        assertEquals("1", text(report, R.id.txt_unanswered));
        // Back from a homework analysis only closes it.
        report.findViewById(R.id.img_back).performClick();
        assertNull(shadowOf(report).getNextStartedActivity());
        assertTrue(report.isFinishing());
    }

    /**
     * One homework item, with its assign time given in seconds; is_subjective_type and is_checked
     * are fixed to "1".
     */
    private static String homework(String id, String title, String assignSeconds, String attemptedState, String mode) {
        return "{\"assign_auto_id\":\"" + id + "\",\"title\":\"" + title + "\",\"assign_date\":\"" + assignSeconds
                + "\",\"attempted_state\":\"" + attemptedState + "\",\"paper_homework_mode\":\"" + mode
                + "\",\"is_subjective_type\":\"1\",\"is_checked\":\"1\"}";
    }

    /** An evaluated worksheet that came back with no answer sheet of the child opens none, not the one before it. */
    @Test
    public void evaluatedWorksheetWithoutTheChildsSheetOpensNoOther() throws Exception {
        // 8101 carries a submitted PDF response; 8102 has none, since its extra text is empty.
        stub.put(WV2 + "worksheet_homework_details_v2.json", "{\"status\":\"1\",\"result\":[" + evaluated("8101", "Integers practice",
                ",\"student_submitted_response\":[{\"download_url\":\"http://x/8101.pdf\",\"media_type\":\"pdf\"}]") + "," + evaluated("8102", "Fractions practice", "") + "]}");
        AssessmentReportsItem worksheetCard = new Gson().fromJson(assessment(PPUConstants.CONSTNAT_WORKSHEET, 17, 4, 2), AssessmentReportsItem.class);
        AppCompatActivity activity = start(new Intent().setClassName(context, "com.mivinex.parentapp.activity.GoToSchoolSubjectListActivity").putExtra("worksheet", worksheetCard));
        // Tap the only subject tile to open the worksheet fragment.
        row(activity.findViewById(R.id.subject_list_recycler), 0).performClick();
        waitFor(() -> isShown(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_frame), "AttemptAssignedFragment")
                && activity.findViewById(R.id.tabLayout) != null);
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Row 1 is Fractions practice, the item without a sheet; row 0 is the one that has one.
        row(activity.findViewById(R.id.list_recycler), 1).findViewById(R.id.analysis_data).performClick();
        // Let the analysis view settle before reading its chapter name.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Fractions practice", text(activity, R.id.chapter_name));
        activity.findViewById(R.id.studentResponse).performClick();
        // No viewer starts, so the earlier item's PDF is not reused for this one.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * An evaluated item (attempted_state 3) scored 7 of 10. more is appended raw, so it must be
     * empty or start with a comma.
     */
    private static String evaluated(String id, String title, String more) {
        return "{\"assign_auto_id\":\"" + id + "\",\"title\":\"" + title + "\",\"assign_date\":\"1715515200\",\"attempted_state\":\"3\","
                + "\"paper_homework_mode\":\"1\",\"total_marks\":\"10\",\"obtain_marks\":\"7\",\"feedback\":\"Good\"" + more + "}";
    }

    /** The weekly-test card's subjects, a subject's evaluated papers, and a paper's analysis. */
    @Test
    public void weeklyTestsOfASubjectListItsEvaluatedPapers() throws Exception {
        // Four papers: subject 11 has 7301 and 7304 with status 3 and 7302 with status 1; 7303
        // belongs to subject 12.
        stub.put(WV2 + "school_previous_paper_list.json", "{\"status\":1,\"currentTime\":\"2024-05-20 10:00:00\",\"previous_test\":["
                + paper(7301, "Integers test", "11", 3, "2024-05-06 10:00:00") + "," + paper(7302, "Fractions test", "11", 1, "2024-05-13 10:00:00") + ","
                + paper(7303, "Heat test", "12", 3, "2024-05-14 10:00:00") + "," + paper(7304, "Decimals test", "11", 3, "2024-05-15 11:30:00") + "]}");
        // The weekly-test card of REPORT_CARDS, service id 10, with its single subject 11.
        AssessmentReportsItem weeklyCard = new Gson().fromJson(assessment(PPUConstants.CONSTANT_WEEKLY_TEST, 10, 2, 2), AssessmentReportsItem.class);
        // GTS_SAH_Reports_Fragment's weekly-test card opens the subject choice with this Intent.
        AppCompatActivity subjects = start(new Intent().setClassName(context, "com.mivinex.parentapp.activity.WeeklyTestActivitySubjectSelection").putExtra(PPUConstants.CONSTANT_WEEKLY_TEST, weeklyCard));
        RecyclerView tiles = subjects.findViewById(R.id.subject_list_recycler);
        assertEquals("Mathematics", text(row(tiles, 0), R.id.subject_name));
        row(tiles, 0).performClick();
        Intent toPapers = shadowOf(subjects).getNextStartedActivity();
        // The tile passes its subject_id, "11", as SUBJECT_ID.
        assertEquals("11", toPapers.getStringExtra("SUBJECT_ID"));

        AppCompatActivity papers = start(toPapers);
        RecyclerView list = papers.findViewById(R.id.subject_list_recycler);
        // The adapter is set only after the paper-list reply has been drawn.
        waitFor(() -> list.getAdapter() != null);
        String body = stub.server().last("weeklyv2").body;
        assertTrue(body, body.contains("\"action\":\"school_previous_paper_list\"") && body.contains("\"subject_id\":\"11\"")
                && body.contains("\"school_id\":\"501\""));
        // Only this subject's papers, and only the evaluated ones (attempt status 3).
        assertEquals(2, list.getAdapter().getItemCount());
        // With 7301 and 7304 left, row 1 is Decimals test.
        assertEquals("Decimals test", text(row(list, 1), R.id.textViewTestName));
        // paper_start_time is split at the space into the date and the time shown.
        assertEquals("2024-05-15", text(row(list, 1), R.id.textViewAttemptedDate));
        assertEquals("11:30:00", text(row(list, 1), R.id.textViewAttempedTime));
        row(list, 1).findViewById(R.id.tvAnalysis).performClick();
        Intent analysis = shadowOf(papers).getNextStartedActivity();
        assertEquals("com.mivinex.parentapp.activity.Weekly_Test_WiseAnalysis", analysis.getComponent().getClassName());
        assertEquals("7304", analysis.getStringExtra("auto_assign_id"));
        // Papers reached from the weekly-test card flag the analysis with is_from_gts_sah.
        assertTrue(analysis.getBooleanExtra("is_from_gts_sah", false));
    }

    /** A weekly-test subject that has no icon still shows its tile. */
    @Test
    public void weeklyTestSubjectWithoutAnIconShowsItsTile() throws Exception {
        // Removes the subject_icon key entirely, so the subject has no icon field rather than an
        // empty one.
        AssessmentReportsItem weeklyCard = new Gson().fromJson(assessment(PPUConstants.CONSTANT_WEEKLY_TEST, 10, 2, 2)
                .replace("\"subject_icon\":\"\",", ""), AssessmentReportsItem.class);
        AppCompatActivity subjects = start(new Intent().setClassName(context, "com.mivinex.parentapp.activity.WeeklyTestActivitySubjectSelection").putExtra(PPUConstants.CONSTANT_WEEKLY_TEST, weeklyCard));
        RecyclerView tiles = subjects.findViewById(R.id.subject_list_recycler);
        assertEquals("Mathematics", text(row(tiles, 0), R.id.subject_name));
    }

    /**
     * The assign id doubles as paper_id, and start and end times get the same value.
     */
    private static String paper(int assignId, String name, String subjectId, int attemptStatus, String start) {
        return "{\"assign_auto_id\":" + assignId + ",\"paper_id\":" + assignId + ",\"paper_name\":\"" + name + "\",\"subject_id\":\"" + subjectId
                + "\",\"attempt_status_id\":" + attemptStatus + ",\"paper_start_time\":\"" + start + "\",\"paper_end_time\":\"" + start + "\"}";
    }
}
