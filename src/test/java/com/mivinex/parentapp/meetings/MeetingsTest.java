/*
 * Drives the parent-teacher meeting screen, a ViewPager of upcoming, recorded and report tabs
 * inside a fragment, against a stub server. Canned answers are keyed by the weeklyv2 path plus an
 * action name. Helpers open the screen, find a tab's page fragment by the pager's
 * "android:switcher" tag and wait until its list has an adapter. Tests then read rows, follow
 * clicks to started intents and inspect the request bodies the stub recorded. The fixtures give
 * three upcoming meetings from two teachers, one recording and one ungenerated report, and some
 * tests edit the meeting time to move a meeting in or out of its live window. Joining depends on
 * the dashboard's school-at-home answer, which signIn clears.
 */
package com.mivinex.parentapp.meetings;

import static com.mivinex.parentapp.ScreenChecks.assertTappable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.DashboardScreen;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.achieve.ParentWithChild;
import com.mivinex.parentapp.activity.FilterActivityForParentMeeting;
import com.mivinex.parentapp.activity.FilterActivityForParentMeetingRecording;
import com.mivinex.parentapp.activity.ParentTeacherMeetingUpcomingRecListActivity;
import com.mivinex.parentapp.activity.VideoPlayerForDetail;
import com.mivinex.parentapp.models.parent_teacher_meeting.OnlineClass;
import com.mivinex.parentapp.models.parent_teacher_meeting.OnlineClass_Recorded;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** The parent-teacher meeting tabs (upcoming, recorded, reports) and where their rows lead. */
@RunWith(RobolectricTestRunner.class)
public class MeetingsTest {
    /**
     * Prefix for every weeklyv2 answer, followed by the action name and ".json".
     */
    private static final String WV2 = "school_lms/public/api/v1.0/weeklyv2/";
    /**
     * Format arguments are master_class_id, title, faculty_name and session_id, in that order. The
     * meeting starts at 10:00 for 45 minutes and the server clock reads 10:05, so unchanged it is
     * five minutes into its slot and shows as live.
     */
    private static final String MEETING = "{\"subject_id\":\"11\",\"subject_name\":\"Maths\",\"master_class_id\":\"%s\",\"title\":\"%s\","
            + "\"date_time\":\"2026-03-10 10:00:00\",\"current_server_time\":\"2026-03-10 10:05:00\",\"duration\":\"45\","
            + "\"faculty_name\":\"%s\",\"wiziq_session_type\":\"1\",\"video_source\":\"1\",\"session_id\":\"%s\"}";
    /**
     * Upcoming holds 801 and 803 from Mrs Rao and 802 from Mr Das, so a faculty filter lists two
     * teachers. The recording has an empty pdf_path, and report 61 has if_report_generated 0 and
     * no report_path.
     */
    private static final String LISTS = "{\"status\":\"1\",\"upcoming_ptm_schedule\":["
            + String.format(MEETING, "801", "Term 1 review", "Mrs Rao", "61") + ","
            + String.format(MEETING, "803", "Maths follow-up", "Mrs Rao", "63") + ","
            + String.format(MEETING, "802", "Science check-in", "Mr Das", "62") + "],"
            + "\"recorded_ptm_schedule\":[{\"video_id\":\"91\",\"title\":\"January meeting\",\"faculty_name\":\"Mrs Rao\","
            + "\"lecture_date_time_ios\":\"2026-01-15 11:00:00\",\"video_path\":\"http://media.example/ptm/jan.mp4\",\"pdf_path\":\"\"}],"
            + "\"ptm_list\":[{\"ptm_title\":\"Term 1 report\",\"session_id\":\"61\",\"report_from\":\"2026-01-01\",\"report_to\":\"2026-03-01\","
            + "\"if_report_generated\":0,\"report_path\":\"\"}]}";

    @Rule
    public StubServerRule stub = new StubServerRule();

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Set by openMeetings, and read by list() and by every shadowOf(host) check, so openMeetings
     * must run first in each test.
     */
    private FragmentActivity host;

    @Before
    public void signIn() {
        ParentWithChild.signIn(context, "");
        // These static fields are emptied so that every test starts without the school-at-home
        // access the join test gets from the dashboard; the no-access test depends on that.
        PPUConstants.school_at_home_school_id = "";
        PPUConstants.school_at_home_batch_package_id = "";
        PPUConstants.school_at_home_display_status = "";
    }

    /** The meetings screen the dashboard's meeting card opens. */
    private ViewPager openMeetings() throws Exception {
        // Opened with a plain intent, as the dashboard's meeting card opens it.
        host = Robolectric.buildActivity(ParentTeacherMeetingUpcomingRecListActivity.class,
                new Intent(context, ParentTeacherMeetingUpcomingRecListActivity.class)).setup().get();
        ViewPager pager = host.findViewById(R.id.ptm_view_pager);
        // Returns only once the upcoming page's list has an adapter.
        ParentWithChild.await(() -> list(pager, 0, R.id.list_recycler) != null);
        return pager;
    }

    /** The list of one tab's page, once the page has its rows. */
    private RecyclerView list(ViewPager pager, int page, int listId) {
        // The pager's pages live in the child fragment manager of the fragment in mainframe.
        Fragment tabs = host.getSupportFragmentManager().findFragmentById(R.id.mainframe);
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds the page for one position.
        Fragment pageFragment = tabs.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + page);
        // A page not yet created, or without its view, gives null, so await can keep asking.
        if (pageFragment == null || pageFragment.getView() == null) {
            return null;
        }
        RecyclerView list = pageFragment.getView().findViewById(listId);
        // A list without an adapter also counts as not ready.
        return list != null && list.getAdapter() != null ? list : null;
    }

    private RecyclerView showPage(ViewPager pager, int page, int listId) throws Exception {
        // Selecting the page makes the pager create it if it does not yet exist; the list is then
        // waited for.
        pager.setCurrentItem(page);
        ParentWithChild.await(() -> list(pager, page, listId) != null);
        return list(pager, page, listId);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private List<String> actionsSent() throws Exception {
        List<String> actions = new ArrayList<>();
        for (StubServer.Request request : stub.server().requests()) {
            // Only weeklyv2 bodies carry an action, and they are collected in the order sent.
            if (request.path.endsWith("weeklyv2")) {
                actions.add(new JSONObject(request.body).getString("action"));
            }
        }
        return actions;
    }

    @Test
    public void eachTabListsItsMeetings() throws Exception {
        stub.put(WV2 + "school_session_dashboard.json", LISTS);
        ViewPager pager = openMeetings();

        assertEquals("Upcoming", pager.getAdapter().getPageTitle(0));
        assertEquals("Recorded", pager.getAdapter().getPageTitle(1));
        assertEquals("Reports", pager.getAdapter().getPageTitle(2));

        RecyclerView upcoming = list(pager, 0, R.id.list_recycler);
        assertEquals(3, upcoming.getAdapter().getItemCount());
        View first = ParentWithChild.row(upcoming, 0);
        assertEquals("Term 1 review", text(first, R.id.session_title));
        assertEquals("Mrs Rao", text(first, R.id.session_faculty_name));
        // Live because the fixture's server time falls inside the meeting's slot.
        assertEquals("LIVE", text(first, R.id.live_timer_text));

        RecyclerView recorded = showPage(pager, 1, R.id.list_recycler);
        assertEquals(1, recorded.getAdapter().getItemCount());
        assertEquals("January meeting", text(ParentWithChild.row(recorded, 0), R.id.session_title));

        // The reports tab uses its own list id.
        RecyclerView reports = showPage(pager, 2, R.id.list_recycler_report_section);
        assertEquals(1, reports.getAdapter().getItemCount());
        View report = ParentWithChild.row(reports, 0);
        assertEquals("Term 1 report", text(report, R.id.session_title));
        // The date text is report_from and report_to joined by " - ".
        assertEquals("2026-01-01 - 2026-03-01", text(report, R.id.live_date_text));

        // Each tab asked for its own list.
        List<String> flags = new ArrayList<>();
        // Every body recorded so far is parsed and both flags are read, so any request without
        // is_upcoming or is_report would throw here.
        for (StubServer.Request request : stub.server().requests()) {
            JSONObject body = new JSONObject(request.body);
            // The flags are joined as is_upcoming then is_report: "10" is upcoming, "00" recorded
            // and "01" reports.
            flags.add(body.getString("is_upcoming") + body.getString("is_report"));
        }
        // The flag list is printed if the assertion fails.
        assertTrue(flags.toString(), flags.contains("10") && flags.contains("00") && flags.contains("01"));
    }

    @Test
    public void emptyListsShowTheirMessages() throws Exception {
        stub.put(WV2 + "school_session_dashboard.json", "{\"status\":\"1\",\"upcoming_ptm_schedule\":[],\"recorded_ptm_schedule\":[],\"ptm_list\":[]}");
        ViewPager pager = openMeetings();
        // The list's parent is the page view that also holds the no-data text and the filter
        // button.
        View upcomingPage = (View) list(pager, 0, R.id.list_recycler).getParent();
        assertEquals(View.VISIBLE, upcomingPage.findViewById(R.id.no_data_found).getVisibility());
        assertEquals(Constants.no_upcoming_ptm, text(upcomingPage, R.id.no_data_found));
        // The filter is hidden when the upcoming list is empty.
        assertEquals(View.GONE, upcomingPage.findViewById(R.id.llFilter).getVisibility());
        View recordedPage = (View) showPage(pager, 1, R.id.list_recycler).getParent();
        assertEquals(Constants.no_recorded_ptm, text(recordedPage, R.id.no_data_found));
        assertEquals(View.VISIBLE, recordedPage.findViewById(R.id.no_data_found).getVisibility());
    }

    @Test
    public void facultyFilterNarrowsTheUpcomingList() throws Exception {
        stub.put(WV2 + "school_session_dashboard.json", LISTS);
        ViewPager pager = openMeetings();
        View page = (View) list(pager, 0, R.id.list_recycler).getParent();
        page.findViewById(R.id.llFilter).performClick();
        // The filter click starts an activity instead of filtering in place; its intent is
        // captured to build the filter screen.
        Intent toFilter = shadowOf(host).getNextStartedActivity();
        assertEquals(FilterActivityForParentMeeting.class.getName(), toFilter.getComponent().getClassName());

        FilterActivityForParentMeeting filter = Robolectric.buildActivity(FilterActivityForParentMeeting.class, toFilter).setup().get();
        RecyclerView faculties = filter.findViewById(R.id.rvFaculty);
        // Three meetings but two teachers, because Mrs Rao's two meetings give one entry.
        assertEquals(2, faculties.getAdapter().getItemCount());
        // Mr Das is the second entry.
        View mrDas = ParentWithChild.row(faculties, 1);
        assertEquals("Mr Das", text(mrDas, R.id.tvSubjectName));
        // Tapping the status icon selects the teacher and puts the name in the tvFaculty field.
        mrDas.findViewById(R.id.ivSubjectStatus).performClick();
        assertEquals("Mr Das", text(filter, R.id.tvFaculty));
        filter.findViewById(R.id.layoutApplyFilter).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        Intent result = shadowOf(filter).getResultIntent();
        // The result's date_list holds only the meetings of the chosen teacher.
        ArrayList<OnlineClass> chosen = result.getParcelableArrayListExtra("date_list");
        assertEquals(1, chosen.size());
        assertEquals("Science check-in", chosen.get(0).getSession_title());

        // Handing the result back to the host narrows the shown upcoming list to that one meeting.
        shadowOf(host).receiveResult(toFilter, Activity.RESULT_OK, result);
        RecyclerView shown = list(pager, 0, R.id.list_recycler);
        assertEquals(1, shown.getAdapter().getItemCount());
        assertEquals("Science check-in", text(ParentWithChild.row(shown, 0), R.id.session_title));
    }

    @Test
    public void aMeetingThatHasEndedIsNotShownLive() throws Exception {
        // Started at 09:00 for 45 minutes; the server's clock says 10:05.
        stub.put(WV2 + "school_session_dashboard.json", "{\"status\":\"1\",\"upcoming_ptm_schedule\":["
                + String.format(MEETING, "801", "Term 1 review", "Mrs Rao", "61").replace("10:00:00", "09:00:00") + "]}");
        ViewPager pager = openMeetings();
        View row = ParentWithChild.row(list(pager, 0, R.id.list_recycler), 0);
        assertEquals("Term 1 review", text(row, R.id.session_title));
        assertNotEquals(Constants.live_cap, text(row, R.id.live_timer_text));
    }

    /** A row the scrolled list hands to an ended meeting keeps no countdown of the meeting it showed before. */
    @Test
    public void aReusedRowStopsTheCountdownOfItsFormerMeeting() throws Exception {
        // The first starts at 10:30, the second ended at 09:45; the server's clock says 10:05.
        stub.put(WV2 + "school_session_dashboard.json", "{\"status\":\"1\",\"upcoming_ptm_schedule\":["
                + String.format(MEETING, "801", "Term 1 review", "Mrs Rao", "61").replace("10:00:00", "10:30:00") + ","
                + String.format(MEETING, "802", "Science check-in", "Mr Das", "62").replace("10:00:00", "09:00:00") + "]}");
        ViewPager pager = openMeetings();
        RecyclerView upcoming = list(pager, 0, R.id.list_recycler);
        // Fetching row 0 makes sure the list has a view holder at position 0.
        ParentWithChild.row(upcoming, 0);
        // Item 1 is then bound into that holder, as the list does when it reuses a row. The raw
        // Adapter cast is needed because bindViewHolder takes a typed holder.
        RecyclerView.ViewHolder reused = upcoming.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) upcoming.getAdapter()).bindViewHolder(reused, 1);
        // Two minutes on the main looper give any countdown left from meeting 801 time to tick and
        // write into the timer text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals("Science check-in", text(reused.itemView, R.id.session_title));
        assertEquals("", text(reused.itemView, R.id.live_timer_text));
    }

    /** Installs the browser the join link is handed to. */
    private void installChrome() {
        // The join link is checked as an ACTION_VIEW intent once this package is present.
        PackageInfo chrome = new PackageInfo();
        chrome.packageName = "com.android.chrome";
        shadowOf(context.getPackageManager()).installPackage(chrome);
    }

    @Test
    public void joiningALiveMeetingOpensTheLinkTheServerGives() throws Exception {
        // The dashboard's school-at-home block gives this child a package, so the access rule lets it in.
        stub.put(DashboardScreen.PARENT_DASHBOARD, "{\"status\":1,\"achieve_status\":\"0\",\"blooms\":[],\"recently_learned\":[],\"school_at_home\":{\"home_school_id\":\"41\","
                + "\"home_section_id\":\"5\",\"home_section_name\":\"A\",\"user_package_id\":\"77\"}}");
        // Opening the dashboard with this answer gives the child the school-at-home package, and
        // home_section_id 5 later appears as section_id.
        DashboardScreen.open();
        installChrome();
        stub.put(WV2 + "school_session_dashboard.json", LISTS);
        // This answer reports the call as live, which lets the join continue to
        // add_schedule_attendee.
        stub.put(WV2 + "get_video_call_status.json", "{\"status\":2,\"call_status\":\"live\"}");
        stub.put(WV2 + "add_schedule_attendee.json", "{\"status\":\"1\",\"attendee_list\":[{\"attendee_id\":\"a-17\","
                + "\"attendee_url\":\"https://meet.example/ptm/801?attendee=a-17\"}]}");
        ViewPager pager = openMeetings();

        ParentWithChild.row(list(pager, 0, R.id.list_recycler), 0).findViewById(R.id.linear_session).performClick();
        // The join goes through server calls first, so this waits until an activity has been
        // started.
        ParentWithChild.await(() -> shadowOf(host).peekNextStartedActivity() != null);

        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://meet.example/ptm/801?attendee=a-17", browser.getData().toString());
        // The attendee request is the last weeklyv2 call, after the call-status check below.
        JSONObject attendee = new JSONObject(stub.server().last("weeklyv2").body);
        assertEquals("add_schedule_attendee", attendee.getString("action"));
        assertEquals("801", attendee.getString("master_class_id"));
        assertEquals("2001", attendee.getString("student_id"));
        assertEquals("5", attendee.getString("section_id"));
        assertTrue(actionsSent().contains("get_video_call_status"));
    }

    @Test
    public void aChildWithoutAccessCannotJoin() throws Exception {
        installChrome();
        stub.put(WV2 + "school_session_dashboard.json", LISTS);
        ViewPager pager = openMeetings();
        // Requests are counted before the click so that any request the click sends would show.
        int before = stub.server().requests().size();

        // No school-at-home package: the access rule refuses, nothing is asked and nothing opens.
        ParentWithChild.row(list(pager, 0, R.id.list_recycler), 0).findViewById(R.id.linear_session).performClick();
        // The sleep plus idle give any background call time to reach the stub before the counts
        // are compared.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, stub.server().requests().size());
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(!actionsSent().contains("get_video_call_status") && !actionsSent().contains("add_schedule_attendee"));
    }

    @Test
    public void aRecordingPlaysFromItsUrl() throws Exception {
        stub.put(WV2 + "school_session_dashboard.json", LISTS);
        ViewPager pager = openMeetings();
        RecyclerView recorded = showPage(pager, 1, R.id.list_recycler);
        View row = ParentWithChild.row(recorded, 0);
        // The pdf button is hidden because the recording's pdf_path is empty.
        assertEquals(View.GONE, row.findViewById(R.id.download_pdf).getVisibility());
        row.performClick();

        Intent toPlayer = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoPlayerForDetail.class.getName(), toPlayer.getComponent().getClassName());
        VideoPlayerForDetail player = Robolectric.buildActivity(VideoPlayerForDetail.class, toPlayer).setup().get();
        // The player is a private field, read by reflection to check its media item.
        Field field = VideoPlayerForDetail.class.getDeclaredField("player");
        field.setAccessible(true);
        SimpleExoPlayer exoPlayer = (SimpleExoPlayer) field.get(player);
        assertEquals("http://media.example/ptm/jan.mp4", exoPlayer.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(exoPlayer.getPlayWhenReady());
        // Released so the player does not outlive the test.
        exoPlayer.release();
    }

    @Test
    public void facultyFilterNarrowsTheRecordings() throws Exception {
        // Arguments are video_id, title, faculty_name and the file name in video_path.
        String recording = "{\"video_id\":\"%s\",\"title\":\"%s\",\"faculty_name\":\"%s\",\"lecture_date_time_ios\":\"2026-01-15 11:00:00\","
                + "\"video_path\":\"http://media.example/ptm/%s.mp4\"}";
        stub.put(WV2 + "school_session_dashboard.json", "{\"status\":\"1\",\"upcoming_ptm_schedule\":[],\"recorded_ptm_schedule\":["
                + String.format(recording, "91", "January meeting", "Mrs Rao", "91") + ","
                + String.format(recording, "92", "February meeting", "Mrs Rao", "92") + ","
                + String.format(recording, "93", "Science term 1", "Mr Das", "93") + "]}");
        ViewPager pager = openMeetings();
        View page = (View) showPage(pager, 1, R.id.list_recycler).getParent();
        page.findViewById(R.id.llFilter).performClick();
        Intent toFilter = shadowOf(host).getNextStartedActivity();
        assertEquals(FilterActivityForParentMeetingRecording.class.getName(), toFilter.getComponent().getClassName());

        FilterActivityForParentMeetingRecording filter = Robolectric.buildActivity(FilterActivityForParentMeetingRecording.class, toFilter).setup().get();
        RecyclerView faculties = filter.findViewById(R.id.rvFaculty);
        // Three recordings but two teachers; Mr Das is the second entry.
        assertEquals(2, faculties.getAdapter().getItemCount());
        ParentWithChild.row(faculties, 1).findViewById(R.id.ivSubjectStatus).performClick();
        assertEquals("Mr Das", text(filter, R.id.tvFaculty));
        filter.findViewById(R.id.layoutApplyFilter).performClick();

        Intent result = shadowOf(filter).getResultIntent();
        ArrayList<OnlineClass_Recorded> chosen = result.getParcelableArrayListExtra("date_list");
        assertEquals(1, chosen.size());
        shadowOf(host).receiveResult(toFilter, Activity.RESULT_OK, result);
        RecyclerView shown = list(pager, 1, R.id.list_recycler);
        assertEquals(1, shown.getAdapter().getItemCount());
        assertEquals("Science term 1", text(ParentWithChild.row(shown, 0), R.id.session_title));
    }

    @Test
    public void aReportIsGeneratedAndItsPdfOpened() throws Exception {
        stub.put(WV2 + "school_session_dashboard.json", LISTS);
        // The coverage and test list from this answer must reappear in the generate request.
        stub.put(WV2 + "get_student_report.json", "{\"status\":\"1\",\"lpt_coverage\":{\"learn_coverage_percentage\":\"62\","
                + "\"practice_coverage_percentage\":\"40\",\"test_coverage_percentage\":\"35\"},\"recently_taken_test\":[{\"subject_id\":\"11\","
                + "\"subject_name\":\"Maths\",\"test_taken\":[{\"rack_id\":\"5\",\"rack_name\":\"Fractions\",\"paper_name\":\"Quiz 1\",\"total_percentage\":\"80\"}]}]}");
        stub.put(WV2 + "generate_ptm_report.json", "{\"status\":\"1\",\"report_path\":\"http://files.example/ptm/61.pdf\"}");
        ViewPager pager = openMeetings();
        View row = ParentWithChild.row(showPage(pager, 2, R.id.list_recycler_report_section), 0);

        // The click asks for the student report, then sends generate_ptm_report, then shows a
        // sheet with the report name.
        row.findViewById(R.id.download_pdf).performClick();
        ParentWithChild.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.reportName) != null);

        // Generation is the last weeklyv2 call, so its body holds the session, report_from as
        // start_date, and the student report's data.
        JSONObject generate = new JSONObject(stub.server().last("weeklyv2").body);
        assertEquals("generate_ptm_report", generate.getString("action"));
        assertEquals("61", generate.getString("session_id"));
        assertEquals("2026-01-01", generate.getString("start_date"));
        assertEquals("62", generate.getJSONObject("lpt_coverage").getString("learn_coverage_percentage"));
        assertEquals("Quiz 1", generate.getJSONArray("recently_taken_test").getJSONObject(0)
                .getJSONArray("test_taken").getJSONObject(0).getString("paper_name"));
        assertTrue(actionsSent().contains("get_student_report"));

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Term 1 report", ((TextView) sheet.findViewById(R.id.reportName)).getText().toString());
        // Tapping feedback_txt opens the path from the generate answer as an ACTION_VIEW intent.
        sheet.findViewById(R.id.feedback_txt).performClick();
        Intent pdf = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("http://files.example/ptm/61.pdf", pdf.getData().toString());
    }

    @Test
    public void aReportTheServerCannotBuildShowsItsMessage() throws Exception {
        stub.put(WV2 + "school_session_dashboard.json", LISTS);
        stub.put(WV2 + "get_student_report.json", "{\"status\":\"1\",\"recently_taken_test\":[]}");
        // Status "0" makes the screen show the server's message as a toast and open nothing.
        stub.put(WV2 + "generate_ptm_report.json", "{\"status\":\"0\",\"message\":\"No tests taken in this period\"}");
        ViewPager pager = openMeetings();
        ParentWithChild.row(showPage(pager, 2, R.id.list_recycler_report_section), 0).findViewById(R.id.download_pdf).performClick();
        ParentWithChild.await(() -> "No tests taken in this period".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("No tests taken in this period", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** The meeting tabs as laid out for a parent: the tabs, the filter, each tab's rows and the player show, with a size and a word. */
    @Test
    public void meetingEntriesShowWithSizeAndWord() throws Exception {
        stub.put(WV2 + "school_session_dashboard.json", LISTS);
        ViewPager pager = openMeetings();
        RecyclerView upcoming = list(pager, 0, R.id.list_recycler);
        // Waits until all three upcoming rows are attached, not just until the list has an
        // adapter.
        ParentWithChild.await(() -> upcoming.getChildCount() == 3);
        assertTappable(host.findViewById(R.id.backButtonIV));
        TabLayout tabs = host.findViewById(R.id.ptm_tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            assertTappable(tabs.getTabAt(i).view);
        }
        assertTappable(((View) upcoming.getParent()).findViewById(R.id.llFilter));
        assertTappable(upcoming.getChildAt(0).findViewById(R.id.linear_session));
        assertTappable(upcoming.getChildAt(0).findViewById(R.id.lnr_live_date_text));

        // Reports is opened before recorded, and each page's rows are waited for before their
        // targets are checked.
        RecyclerView reports = showPage(pager, 2, R.id.list_recycler_report_section);
        ParentWithChild.await(() -> reports.getChildCount() == 1);
        assertTappable(reports.getChildAt(0).findViewById(R.id.download_pdf));
        RecyclerView recorded = showPage(pager, 1, R.id.list_recycler);
        ParentWithChild.await(() -> recorded.getChildCount() == 1);
        assertTappable(recorded.getChildAt(0));

        recorded.getChildAt(0).performClick();
        // The player is built from the intent the recording click started, and the looper is idled
        // so its controls are in place.
        ActivityController<VideoPlayerForDetail> player = Robolectric.buildActivity(VideoPlayerForDetail.class, shadowOf(host).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.btn_back, R.id.zoom_iv, R.id.player_view_speed}) {
            assertTappable(player.get().findViewById(id));
        }
        // The player screen is taken down fully at the end.
        player.pause().stop().destroy();
    }

    /**
     * Reads a text view of a whole activity, such as the filter screen's tvFaculty.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
