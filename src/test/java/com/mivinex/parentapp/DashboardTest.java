/*
 * Runs the dashboard screen under Robolectric against a stub server. Each test stores a signed-in
 * parent with two children and queues canned dashboard and weekly answers on the stub. It then
 * opens the screen through DashboardScreen and checks three things: the views, the request fields
 * the stub recorded, and the screens that taps start. The school the dashboard keeps is held in
 * static fields of PPUConstants, which outlive any one activity. Those fields are reset around
 * every test so that one test's school never carries into the next.
 */
package com.mivinex.parentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.activity.DashboardActivity;
import com.mivinex.parentapp.activity.GoToSchoolReportsActivity;
import com.mivinex.parentapp.activity.SubjectWiseAnalysisActivity;
import com.mivinex.parentapp.circularprogressindicator.CircularProgressIndicator;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.UserDataItem;
import com.mivinex.parentapp.models.dashboradModels.OverallPerformanceItem;
import com.mivinex.parentapp.models.dashboradModels.RecentlyLearnedItem;
import com.mivinex.parentapp.modules.achieveDashboard.activity.AchieveDashboardActivity;
import com.mivinex.parentapp.modules.achieveDashboard.activity.AchieveNewActivity;
import com.mivinex.parentapp.report.Report_Main_Activity_Indo_New;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The child dashboard from the server's dashboard answer, and the cards its flags decide. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * JUnit makes a new test instance, and so a new rule, for each test. Answers put on the stub
     * are keyed by request path, and the requests it received are read back through
     * server().last(...).
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Both children share the board, class and class id; only their user ids differ. The first
     * child (2001) is made current, so the dashboard asks for that id first, and the switch test
     * picks the second (2002). board and className are spliced raw into the JSON, so they must not
     * contain a quote.
     */
    private void signIn(String board, String className) {
        UserDataItem user = new Gson().fromJson("{\"response_code\":\"200\",\"user_details\":{\"user_id\":\"1001\",\"display_name\":\"Ravi\"},"
                + "\"child_details\":[{\"child_user_id\":\"2001\",\"child_name\":\"Asha\",\"class\":\"" + className + "\",\"class_id\":\"33\","
                + "\"board_name\":\"" + board + "\",\"board_id\":\"180\"},{\"child_user_id\":\"2002\",\"child_name\":\"Omar\",\"class\":\"" + className
                + "\",\"class_id\":\"33\",\"board_name\":\"" + board + "\",\"board_id\":\"180\"}]}", UserDataItem.class);
        SharedPreferenceHelper.saveUserData(context, user);
        SharedPreferenceHelper.saveCurrentChildItem(context, user.getChildDetails().get(0));
    }

    /**
     * The second subject is given 0 percent so that a zero progress ring is checked as well as a
     * filled one. The school argument is pasted in just before the closing brace, so it must be
     * empty or start with a comma, as SCHOOL does. Per the tests, achieveStatus "1" makes the
     * achieve entry open the achieve dashboard, and "0" makes it open the sign-up screen.
     */
    private static String answer(String achieveStatus, String school) {
        return "{\"status\":1,\"achieve_status\":\"" + achieveStatus + "\",\"performance_stats\":{\"total_tests\":3,\"correct_answers\":21,"
                + "\"wrong_answers\":6,\"skipped_quetions\":3,\"overall_progress\":70,\"average_time_per_ques\":\"45.5\"},"
                + "\"syllabus_coverage\":{\"me\":135,\"average_user\":60,\"top_user\":200},\"overall_performance\":["
                + "{\"subject_id\":11,\"subject_name\":\"Mathematics\",\"subject_icon\":\"\",\"performance_percentage\":\"72\",\"subject_color_code\":\"#3F51B5\"},"
                + "{\"subject_id\":12,\"subject_name\":\"Science\",\"subject_icon\":\"\",\"performance_percentage\":\"0\",\"subject_color_code\":\"#4CAF50\"}],"
                + "\"blooms\":[],\"recently_learned\":[]" + school + "}";
    }

    /**
     * A registered school (is_registered_school_student "1", school 501, section 61). Its leading
     * comma lets it follow recently_learned inside answer(). The tests expect this flag to open
     * the go-to-school card.
     */
    private static final String SCHOOL = ",\"school_details\":{\"school_id\":\"501\",\"school_name\":\"Green Valley School\","
            + "\"section\":\"A\",\"section_id\":\"61\",\"is_registered_school_student\":\"1\",\"school_emblem_url\":\"\"}";
    /**
     * A weekly answer with no go-to-school session. It is just enough to let the meeting line
     * fill, which is what DashboardScreen waits on.
     */
    private static final String NO_SESSION = "{\"status\":\"1\",\"go_to_school_info\":{\"status\":\"0\"}}";

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A RecyclerView that has never been measured and laid out has no view holders, so
     * findViewHolderForAdapterPosition would give null. Hence the list is laid out first, at a
     * phone-sized 1080 px width with up to 5000 px of height, which is room for the rows these
     * tests read.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Pops the next started activity and gives its class name. It throws if nothing was started,
     * so where nothing should open, the tests use assertNull on getNextStartedActivity instead.
     */
    private static String next(DashboardActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** As a fresh start of the app: no school kept from an earlier dashboard answer. */
    @Before
    @After
    public void forgetTheSchool() {
        // Not registered, no school id, and gts_sah back to 0; a go-to-school tap sets gts_sah to
        // 1, as the first test shows. Running this both before and after also clears values left
        // by any other test class in the same run.
        PPUConstants.School_is_registered = "0";
        PPUConstants.School_id = "";
        PPUConstants.gts_sah = 0;
    }

    @Test
    public void subscribedChildOfARegisteredSchoolSeesItsScoresAndCards() throws Exception {
        // Class VII, achieve status 1 and a registered school with a school-at-home id: the case
        // where every card is expected to be open.
        signIn("CBSE", "VII");
        stub.put(DashboardScreen.PARENT_DASHBOARD, answer("1", SCHOOL + ",\"school_at_home\":{\"home_school_id\":\"601\",\"batch_start_msg\":\"\"}"));
        stub.put(DashboardScreen.WEEKLY_DASHBOARD, "{\"status\":\"1\",\"go_to_school_info\":{\"status\":\"0\"},\"school_at_home_info\":{\"status\":\"0\"}}");
        stub.put("school_lms/public/api/v1.0/getdashboarddata/get_subject_chapter_topic_list.json",
                "{\"status\":\"1\",\"mode\":\"chapter\",\"data\":{\"rack_info\":[{\"rack_id\":\"11\"},{\"rack_id\":\"12\"}]}}");
        DashboardActivity activity = DashboardScreen.open();

        // The dashboard request names the current child (2001), not the parent (1001).
        assertEquals("2001", stub.server().last("subjectwiseprogressreportindo").param("user_id"));
        assertEquals("Parent of Asha", text(activity, R.id.parentOfChild));
        assertEquals("Asha", text(activity, R.id.textViewChildName));
        // 135, the syllabus_coverage "me" value, is the only number in the answer that gives this
        // reading: 135 minutes is 2 × 60 + 15.
        assertEquals("2 H : 15 M", text(activity, R.id.my_usage_tv));
        RecyclerView subjects = activity.findViewById(R.id.rv_overAllBarChart);
        assertEquals(2, subjects.getAdapter().getItemCount());
        View maths = row(subjects, 0);
        assertEquals("Mathematics", ((TextView) maths.findViewById(R.id.txt_subject)).getText().toString());
        // Progress is a double, so it is compared within 0.01. The 72 comes from the string "72"
        // in the first subject's performance_percentage.
        assertEquals(72.0, ((CircularProgressIndicator) maths.findViewById(R.id.progress_lpt)).getProgress(), 0.01);
        assertEquals(0.0, ((CircularProgressIndicator) row(subjects, 1).findViewById(R.id.progress_lpt)).getProgress(), 0.01);
        // The school the dashboard keeps for the weekly panels and the school screens.
        assertEquals("501", PPUConstants.School_id);
        // School 501 and section 61 exist only in SCHOOL, so finding them in the weekly body shows
        // that the weekly request is built from what the dashboard answer stored.
        String weekly = stub.server().last("weeklyv2").body;
        assertTrue(weekly, weekly.contains("\"school_id\":\"501\"") && weekly.contains("\"section_id\":\"61\""));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_go_to_school).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_dashboard_createtest).getVisibility());
        // The entries that start the dashboard's jobs, as drawn: each with a size and a word.
        ScreenChecks.assertTappable(activity.getWindow().getDecorView(), R.id.weeklyTestReportLL, R.id.weekly_dashboard_info_iv,
                R.id.achieveDashboardLL, R.id.achieve_dashboard_info_iv, R.id.card_dashboard_createtest, R.id.image_dashboard_createtest_info,
                R.id.card_go_to_school, R.id.card_school_at_home, R.id.btn_progress, R.id.imageviewBlooms, R.id.parentOfChild,
                R.id.li_edit, R.id.img_notification);

        // rl_subject is the row's tappable area. The subject's name travels to the analysis screen
        // under Constants.SUBJECT_NAME.
        maths.findViewById(R.id.rl_subject).performClick();
        Intent subject = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubjectWiseAnalysisActivity.class.getName(), subject.getComponent().getClassName());
        assertEquals("Mathematics", subject.getStringExtra(Constants.SUBJECT_NAME));
        // With achieve status "1", this entry opens AchieveDashboardActivity. The third test shows
        // that status "0" opens AchieveNewActivity instead.
        activity.findViewById(R.id.achieveDashboardLL).performClick();
        assertEquals(AchieveDashboardActivity.class.getName(), next(activity));
        activity.findViewById(R.id.card_go_to_school).performClick();
        assertEquals(GoToSchoolReportsActivity.class.getName(), next(activity));
        assertEquals(1, PPUConstants.gts_sah);
        activity.findViewById(R.id.btn_progress).performClick();
        Intent progress = shadowOf(activity).getNextStartedActivity();
        assertEquals(Report_Main_Activity_Indo_New.class.getName(), progress.getComponent().getClassName());
        // The whole subject list is passed on as parcelables in answer order, so index 1 is the
        // second subject.
        ArrayList<OverallPerformanceItem> sent = progress.getParcelableArrayListExtra(PPUConstants.SUBJECT_LIST);
        assertEquals("Science", sent.get(1).getSubjectName());
    }

    @Test
    public void switchingToAChildWithoutASchoolDropsTheFirstChildsSchool() throws Exception {
        // Opens with the first child and a registered school, then switches to the second child,
        // whose answer has no school. The school kept in the static fields must be dropped, not
        // carried over.
        signIn("CBSE", "VII");
        stub.put(DashboardScreen.PARENT_DASHBOARD, answer("1", SCHOOL));
        stub.put(DashboardScreen.WEEKLY_DASHBOARD, NO_SESSION);
        DashboardActivity activity = DashboardScreen.open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_go_to_school).getVisibility());

        // The school-less answer is queued before the switch so that the reload gets it. The
        // recorded requests are cleared so that last() sees only the reload's requests.
        stub.put(DashboardScreen.PARENT_DASHBOARD, answer("1", ""));
        stub.server().clearRequests();
        ((TextView) activity.findViewById(R.id.upcomint_ptm_txt)).setText("");
        // Tapping the parent line opens the child picker dialog; its row 1 is the second child.
        activity.findViewById(R.id.parentOfChild).performClick();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.selectChildRV), 1).performClick();
        DashboardScreen.awaitDashboard(activity);

        assertEquals("2002", stub.server().last("subjectwiseprogressreportindo").param("user_id"));
        assertEquals(View.GONE, activity.findViewById(R.id.linear_go_to_school).getVisibility());
        String weekly = stub.server().last("weeklyv2").body;
        // The weekly body has no school_id key at all, not merely an empty one.
        assertFalse(weekly, weekly.contains("school_id"));
        activity.findViewById(R.id.card_go_to_school).performClick();
        // Once the school is dropped, the go-to-school card starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutAchieveOrASchoolAndOutsideTheCreateTestClassesTheCardsStayClosed() throws Exception {
        // Class V, achieve status "0" and no school. No weekly answer is queued here.
        signIn("CBSE", "V");
        stub.put(DashboardScreen.PARENT_DASHBOARD, answer("0", ""));
        DashboardActivity activity = DashboardScreen.open();

        assertEquals(View.GONE, activity.findViewById(R.id.linear_go_to_school).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linear_dashboard_createtest).getVisibility());
        // Without a registered school the meeting card shows instead.
        ScreenChecks.assertTappable(activity.getWindow().getDecorView(), R.id.card_parent_teacher_meeting);
        activity.findViewById(R.id.achieveDashboardLL).performClick();
        assertEquals(AchieveNewActivity.class.getName(), next(activity));
        // An unregistered school's card opens nothing.
        activity.findViewById(R.id.card_go_to_school).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withFourRecentTopicsTheCardListsThreeAndViewAllListsAllFour() throws Exception {
        // Four topics are built with the helper shared from RecentTopicsAndNotificationsTest.
        signIn("CBSE", "V");
        String topics = RecentTopicsAndNotificationsTest.topic("Integers") + "," + RecentTopicsAndNotificationsTest.topic("Fractions") + ","
                + RecentTopicsAndNotificationsTest.topic("Decimals") + "," + RecentTopicsAndNotificationsTest.topic("Ratios");
        // The topics are spliced into answer()'s empty recently_learned array by string replace,
        // so the search text must match answer()'s JSON exactly.
        stub.put(DashboardScreen.PARENT_DASHBOARD, answer("0", "").replace("\"recently_learned\":[]", "\"recently_learned\":[" + topics + "]"));
        DashboardActivity activity = DashboardScreen.open();

        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recentlyLearnTopicsRV)).getAdapter().getItemCount());
        activity.findViewById(R.id.viewAllTV).performClick();
        // View-all receives the whole list of four, not just the three the card shows, and in
        // answer order.
        ArrayList<RecentlyLearnedItem> all = shadowOf(activity).getNextStartedActivity().getParcelableArrayListExtra(Constants.RECENT_LEARN_TOPICS);
        assertEquals(4, all.size());
        assertEquals("Ratios", all.get(3).getChapterTopicName());
    }

    @Test
    public void aMeetingThatHasEndedShowsAsNotScheduled() throws Exception {
        signIn("CBSE", "V");
        stub.put(DashboardScreen.PARENT_DASHBOARD, answer("0", ""));
        // The meeting started an hour before the answer's current_server_time and lasts 45
        // minutes. By that time it has been over for 15 minutes.
        stub.put(DashboardScreen.WEEKLY_DASHBOARD, "{\"status\":\"1\",\"upcoming_ptm_schedule\":{\"status\":\"1\",\"title\":\"Term 1 review\","
                + "\"date_time\":\"2026-03-10 10:00:00\",\"current_server_time\":\"2026-03-10 11:00:00\",\"duration\":\"45\"}}");
        DashboardActivity activity = DashboardScreen.open();

        // The not-scheduled text takes the title's place, and the countdown is hidden.
        assertEquals(Constants.ptm_not_scheduled_txt, text(activity, R.id.upcomint_ptm_txt));
        assertEquals(View.GONE, activity.findViewById(R.id.parent_teacher_meeting_timer_text).getVisibility());
    }
}
