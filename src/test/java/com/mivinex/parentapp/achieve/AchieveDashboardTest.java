/*
 * Drives the Achieve dashboard under Robolectric against a stub server that answers each API path
 * with canned JSON. Each test first stores a signed-in parent and child through
 * ParentWithChild.signIn, then registers replies with stub.put, and only then builds the activity,
 * because the screen sends its requests while it is being set up. openDashboard waits until the
 * mentor name is filled in, which shows that the mentor reply has been applied. The tests then
 * read the requests the screen sent through stub.server().last, and the Intents it started through
 * the activity's shadow.
 */
package com.mivinex.parentapp.achieve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.ScreenChecks;
import com.mivinex.parentapp.activity.MilestoneActivity;
import com.mivinex.parentapp.activity.WorksheetHomeworkScoreActivity;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.models.dashboradModels.OverallPerformanceItem;
import com.mivinex.parentapp.modules.achieveDashboard.activity.AchieveDashboardCalendarActivity;
import com.mivinex.parentapp.modules.achieveDashboard.activity.AssignTaskActivity;
import com.mivinex.parentapp.modules.achieveDashboard.activity.PendingTaskActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import com.mivinex.parentapp.activity.AchieveHomeworkActivity;
import com.mivinex.parentapp.modules.achieveDashboard.activity.AchieveDashboardActivity;
import server.StubServer;

/** The Achieve dashboard of a subscribed parent, with the call-back request, and the calendar and worksheets from its cards. */
@RunWith(RobolectricTestRunner.class)
public class AchieveDashboardTest {
    /**
     * Stub path of the mentor dashboard reply; mentorReply registers a body under it, and
     * openDashboard waits for that body to be drawn.
     */
    private static final String MENTOR = "school_lms/public/api/v1.0/getdashboarddata/get_mentor_dashboard.json";

    /**
     * JUnit builds a fresh test object, and so a fresh rule, for each test method; every canned
     * reply in a test is registered through this field.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * The same application context stores the signed-in user and builds the Intents, so the
     * screens read the user this class stored.
     */
    private final Context context = ApplicationProvider.getApplicationContext();


    /** The Intent the dashboard's Achieve card builds when achieve_status is 1. */
    private Activity openDashboard() throws Exception {
        // Gson parses one subject into the list type the dashboard passes on under
        // KEY_OVERALL_ITEMS; the milestone click below checks that this single entry is forwarded.
        ArrayList<OverallPerformanceItem> subjects = new Gson().fromJson(
                "[{\"subject_id\":11,\"subject_name\":\"Maths\",\"subject_icon\":\"http://x/maths.png\"}]",
                new TypeToken<ArrayList<OverallPerformanceItem>>() { }.getType());
        Intent intent = new Intent(context, AchieveDashboardActivity.class);
        intent.putParcelableArrayListExtra("KEY_OVERALL_ITEMS", subjects);
        // setup() drives the activity through create, start and resume, so its mentor request is
        // sent before this returns, but the reply is delivered later on the main looper.
        Activity activity = Robolectric.buildActivity(AchieveDashboardActivity.class, intent).setup().get();
        TextView mentor = activity.findViewById(R.id.tv_mentor_name);
        // Without this wait the assertions would read an empty mentor name. await stops after its
        // polling limit instead of failing, so a missing reply shows up as a failed assertion
        // afterwards.
        ParentWithChild.await(() -> mentor.getText().length() > 0);
        return activity;
    }

    private void mentorReply() throws Exception {
        // mentor_name, mentor_message and the milestone counts fill the dashboard's text views.
        // sma_base_url becomes PPUConstants.SMA_BASE_URL, which the calendar page URL is built on.
        stub.put(MENTOR, "{\"status\":1,\"mentor_name\":\"Ms Kapoor\",\"mentor_message\":\"Keep up the weekly tests\","
                + "\"sma_base_url\":\"" + PPUConstants.SERVER_ROOT + "sma2/\",\"milestone_detail\":{\"total_milestones\":\"10\","
                + "\"completed_milestones\":\"4\",\"incompleted_milestones\":\"6\"}}");
        // A class with two subjects; the dashboard fetches this list when no subject list is
        // stored, and keeps their ids.
        stub.put("school_lms/public/api/v1.1/boardclasslists.json", "{\"status\":\"1\",\"content\":[{\"id\":\"1\",\"subjects\":"
                + "[{\"subject_id\":\"11\",\"subject_name\":\"Maths\"},{\"subject_id\":\"12\",\"subject_name\":\"Science\"}]}]}");
    }

    @Test
    public void showsTheMentorAndMilestonesAndOpensEachCard() throws Exception {
        // Only this test signs in with a non-empty lead id; the calendar URL checked below carries
        // a lead segment.
        ParentWithChild.signIn(context, "12345");
        mentorReply();
        Activity dashboard = openDashboard();

        // The mentor request is checked through its parameters, while later calls are checked from
        // a JSON body. user_id is the current child's id from ParentWithChild.CHILD, not the
        // parent's.
        StubServer.Request asked = stub.server().last("getdashboarddata");
        assertEquals("get_mentor_dashboard", asked.param("action"));
        assertEquals("2001", asked.param("user_id"));
        assertEquals("Ms Kapoor", ((TextView) dashboard.findViewById(R.id.tv_mentor_name)).getText().toString());
        assertEquals("Keep up the weekly tests", ((TextView) dashboard.findViewById(R.id.tv_schedule_msg)).getText().toString());
        // tvcomplete shows completed_milestones (4) and tvtotalComplete shows total_milestones
        // (10), both copied from the reply strings as given.
        assertEquals("4", ((TextView) dashboard.findViewById(R.id.tvcomplete)).getText().toString());
        assertEquals("10", ((TextView) dashboard.findViewById(R.id.tvtotalComplete)).getText().toString());
        // The reply's base URL is kept in a static field, so screens opened later from this
        // dashboard build their pages on it.
        assertEquals(PPUConstants.SERVER_ROOT + "sma2/", PPUConstants.SMA_BASE_URL);
        // With no subject list stored yet, the child's subjects are fetched and kept for the other screens.
        ParentWithChild.await(() -> !SharedPrefrences.getPreferences(context).getString(PPUConstants.subject_list_id, "").isEmpty());
        // Both subject ids from the class list, joined with a comma in reply order: 11 then 12.
        assertEquals("11,12", SharedPrefrences.getPreferences(context).getString(PPUConstants.subject_list_id, ""));

        // Every row that opens an Achieve screen, as drawn: each with a size and a word.
        ScreenChecks.assertTappable(dashboard.getWindow().getDecorView(), R.id.llMilestoneTracking, R.id.llWorkSheet, R.id.ll_home_work,
                R.id.assignTaskLL, R.id.pendingTaskLL, R.id.llCalender, R.id.call_back, R.id.button_schedule_call, R.id.backButtonIV);
        // Under Robolectric a click only records the started Intent; getNextStartedActivity hands
        // it back and removes it, so each later click's Intent is read in turn.
        dashboard.findViewById(R.id.llCalender).performClick();
        Intent calendar = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AchieveDashboardCalendarActivity.class.getName(), calendar.getComponent().getClassName());
        // The calendar screen is built from the captured Intent, as a real launch would build it,
        // so it loads its page into the WebView.
        WebView page = Robolectric.buildActivity(AchieveDashboardCalendarActivity.class, calendar).setup().get().findViewById(R.id.webView);
        // The expected URL is the base URL from the mentor reply followed by a fixed calendar
        // path; the trailing newline is part of the string and must match exactly.
        assertEquals(PPUConstants.SERVER_ROOT + "sma2/webview/calender/lead/MTIzNDU=\n", shadowOf(page).getLastLoadedUrl());

        dashboard.findViewById(R.id.llMilestoneTracking).performClick();
        Intent milestones = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MilestoneActivity.class.getName(), milestones.getComponent().getClassName());
        // openDashboard passed one subject, so exactly one must reach the milestone screen.
        assertEquals(1, milestones.getParcelableArrayListExtra("KEY_OVERALL_ITEMS").size());

        // The task rows are only checked to open their screens; MentorTasksTest covers what those
        // screens show.
        dashboard.findViewById(R.id.assignTaskLL).performClick();
        assertEquals(AssignTaskActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        dashboard.findViewById(R.id.pendingTaskLL).performClick();
        assertEquals(PendingTaskActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void callBackRequestReachesTheMentorTeam() throws Exception {
        // An empty lead id is enough for the call-back request.
        ParentWithChild.signIn(context, "");
        mentorReply();
        // The reply's message becomes the toast text, so seeing this toast proves that the reply
        // was handled and not only that the request was sent.
        stub.put("school_lms/public/api/v1.0/chatsectiondata/request_call_back.json",
                "{\"status\":\"1\",\"message\":\"Your mentor will call you back soon.\"}");
        Activity dashboard = openDashboard();

        dashboard.findViewById(R.id.call_back).performClick();
        // The request runs asynchronously; waiting for the first toast waits until the reply has
        // been handled.
        ParentWithChild.await(() -> ShadowToast.getTextOfLatestToast() != null);

        StubServer.Request request = stub.server().last("chatsectiondata");
        assertNotNull(request);
        // This request carries its fields as a JSON body. class_id comes from the stored child,
        // while name and mobile_no come from the stored parent.
        JSONObject body = new JSONObject(request.body);
        assertEquals("request_call_back", body.getString("action"));
        assertEquals("2001", body.getString("user_id"));
        assertEquals("33", body.getString("class_id"));
        assertEquals("Asha", body.getString("name"));
        assertEquals("9800000001", body.getString("mobile_no"));
        assertEquals("Your mentor will call you back soon.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void worksheetCardListsWorksheetsBySubjectAndOpensTheScoredOne() throws Exception {
        ParentWithChild.signIn(context, "");
        mentorReply();
        // Two subject reports. Maths has one row with status 4 and one with status 1, and Science
        // has one row with status 2; each status string decides a row's label and what a click
        // does.
        stub.put("school_lms/public/api/v1.0/weeklyv2/get_assignment_report.json", "{\"reports\":["
                + "{\"subject_name\":\"Maths\",\"subject_id\":\"11\",\"overall_progress\":\"50\",\"total_worksheets\":\"4\",\"attempted_worksheets\":\"2\","
                + "\"subject_wise_analysis\":[{\"assignment_id\":\"3301\",\"assignment_name\":\"Fractions worksheet\",\"assigned_date\":\"2026-01-05\",\"status\":\"4\"},"
                + "{\"assignment_id\":\"3302\",\"assignment_name\":\"Decimals\",\"assigned_date\":\"2026-01-12\",\"status\":\"1\"}]},"
                + "{\"subject_name\":\"Science\",\"subject_id\":\"12\",\"overall_progress\":\"0\",\"total_worksheets\":\"1\",\"attempted_worksheets\":\"0\","
                + "\"subject_wise_analysis\":[{\"assignment_id\":\"3401\",\"assignment_name\":\"Light\",\"assigned_date\":\"2026-01-08\",\"status\":\"2\"}]}]}");
        Activity dashboard = openDashboard();
        dashboard.findViewById(R.id.llWorkSheet).performClick();
        Intent toWorksheets = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AchieveHomeworkActivity.class.getName(), toWorksheets.getComponent().getClassName());
        // The worksheet card marks its Intent with assignment_type 17, and the worksheet screen
        // must forward this value in its own request.
        assertEquals("17", toWorksheets.getStringExtra("assignment_type"));

        // Built from the card's Intent, so this screen requests the assignment report with the
        // same extras.
        Activity worksheets = Robolectric.buildActivity(AchieveHomeworkActivity.class, toWorksheets).setup().get();
        ViewPager pager = worksheets.findViewById(R.id.starred_view_pager);
        // The row list exists only once a pager page has been built from the reply, so its
        // presence shows the reply has arrived.
        ParentWithChild.await(() -> worksheets.findViewById(R.id.rv_homework_status) != null);
        JSONObject sent = new JSONObject(stub.server().last("weeklyv2").body);
        assertEquals("17", sent.getString("assignment_type"));
        // One pager page per report, titled by subject_name, so page 1 is Science.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Science", pager.getAdapter().getPageTitle(1));
        assertEquals("Worksheet", ((TextView) worksheets.findViewById(R.id.header_text)).getText().toString());
        // The header shows the first report: total_worksheets 4 with its label, and
        // overall_progress 50 shown as given.
        assertEquals("4 Assigned Worksheet", ((TextView) worksheets.findViewById(R.id.assigned_homework)).getText().toString());
        assertEquals("50", ((TextView) worksheets.findViewById(R.id.overallprogressTV)).getText().toString());

        RecyclerView rows = worksheets.findViewById(R.id.rv_homework_status);
        // Only the two Maths worksheets are listed here; Science's row is on the other page.
        assertEquals(2, rows.getAdapter().getItemCount());
        // row measures and lays out the list so view holders exist; before layout,
        // findViewHolderForAdapterPosition would find none.
        android.view.View scored = ParentWithChild.row(rows, 0);
        // Status 4 is labelled Evaluated.
        assertEquals("Evaluated", ((TextView) scored.findViewById(R.id.analyse)).getText().toString());
        // A status 1 row only shows a toast and starts nothing.
        ParentWithChild.row(rows, 1).findViewById(R.id.rl_main).performClick();
        assertEquals("Worksheet is Assigned", ShadowToast.getTextOfLatestToast());
        // Only the evaluated row starts the score screen, passing the worksheet's id and name,
        // which ScoredWorksheetTest feeds back in.
        scored.findViewById(R.id.rl_main).performClick();
        Intent toScore = shadowOf(worksheets).getNextStartedActivity();
        assertEquals(WorksheetHomeworkScoreActivity.class.getName(), toScore.getComponent().getClassName());
        assertEquals("3301", toScore.getStringExtra("assignment_id"));
        assertEquals("Fractions worksheet", toScore.getStringExtra("name"));
    }
}
