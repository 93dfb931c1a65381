/*
 * Tests the milestone screen: one ViewPager page per assigned milestone from a single report
 * reply, the empty view when there is no milestone or no reply, and the page fragment's cleanup
 * once it is removed or destroyed. Each test signs in, registers the report reply, and then builds
 * MilestoneActivity from an Intent that carries two subjects. Because replies arrive
 * asynchronously, the tests wait either for the pager and its row list or, through replied, for
 * the screen's progress dialog to close.
 */
package com.mivinex.parentapp.achieve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.activity.MilestoneActivity;
import com.mivinex.parentapp.fragment.MilestoneTrackFragment;
import com.mivinex.parentapp.models.dashboradModels.OverallPerformanceItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import server.StubServer;

/** The milestone tabs of the Achieve dashboard, one page per assigned milestone. */
@RunWith(RobolectricTestRunner.class)
public class MilestoneTest {
    /**
     * A single report path serves both the screen's milestone list and each page's own report
     * request.
     */
    private static final String REPORT = "school_lms/public/api/v1.1/subjectwiseprogressreportindo/get_milestone_report_all.json";

    @Rule
    public StubServerRule stub = new StubServerRule();

    private final Context context = ApplicationProvider.getApplicationContext();

    /** The Intent AchieveDashboardActivity builds: the dashboard's subjects under KEY_OVERALL_ITEMS. */
    private Intent milestoneIntent() {
        // Two subjects, in the shape the dashboard passes them.
        ArrayList<OverallPerformanceItem> subjects = new Gson().fromJson(
                "[{\"subject_id\":11,\"subject_name\":\"Maths\",\"subject_icon\":\"http://x/ess_icons/maths.png\"},"
                        + "{\"subject_id\":12,\"subject_name\":\"Science\",\"subject_icon\":\"http://x/ess_icons/sci.png\"}]",
                new TypeToken<ArrayList<OverallPerformanceItem>>() { }.getType());
        Intent intent = new Intent(context, MilestoneActivity.class);
        intent.putParcelableArrayListExtra("KEY_OVERALL_ITEMS", subjects);
        return intent;
    }

    @Test
    public void showsEachMilestoneWithItsProgressAndChaptersBySubject() throws Exception {
        ParentWithChild.signIn(context, "");
        // Two assigned milestones, so two pages. completed_percentage is fractional, and the third
        // chapter's subject_name is lower-case, to exercise the display of the percentage and
        // case-blind grouping.
        stub.put(REPORT, "{\"assigned_milestones\":[{\"milestone_id\":\"71\",\"milestone_name\":\"Term 1\"},"
                + "{\"milestone_id\":\"72\",\"milestone_name\":\"Term 2\"}],"
                + "\"milestone_data\":{\"overall_milestone_progress\":{\"completed_percentage\":40.6,"
                + "\"assigned_milestone\":10,\"attempted_milestones\":4},\"subject_wise_analysis\":["
                + "{\"subject_id\":\"11\",\"subject_name\":\"Maths\",\"chapter_name\":\"Fractions\",\"schedule_start_date\":\"2026-01-05\",\"schedule_end_date\":\"2026-01-21\",\"schedule_status\":\"1\"},"
                + "{\"subject_id\":\"12\",\"subject_name\":\"Science\",\"chapter_name\":\"Light\",\"schedule_start_date\":\"2026-01-10\",\"schedule_end_date\":\"2026-02-12\",\"schedule_status\":\"0\"},"
                + "{\"subject_id\":\"11\",\"subject_name\":\"maths\",\"chapter_name\":\"Decimals\",\"schedule_start_date\":\"2026-02-01\",\"schedule_end_date\":\"2026-02-23\",\"schedule_status\":\"0\"}]}}");

        MilestoneActivity activity = Robolectric.buildActivity(MilestoneActivity.class, milestoneIntent()).setup().get();
        ViewPager pager = activity.findViewById(R.id.starred_view_pager);
        // Waits for both the pager adapter and the first page's subject list adapter; the list
        // view exists only once a page fragment has been created.
        ParentWithChild.await(() -> pager.getAdapter() != null && activity.findViewById(R.id.rv_milestone_status) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_milestone_status)).getAdapter() != null);

        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Term 1", pager.getAdapter().getPageTitle(0));
        assertEquals("Term 2", pager.getAdapter().getPageTitle(1));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_oops).getVisibility());

        // getRootView climbs from a view of the shown page to the window root, so the lookups
        // below search the whole page.
        View page = activity.findViewById(R.id.llTargetDate).getRootView();
        // 40.6 is shown as "40": the fraction is dropped, not rounded.
        assertEquals("40", ((TextView) page.findViewById(R.id.overallprogressTV)).getText().toString());
        assertEquals("10 Assigned Goals", ((TextView) page.findViewById(R.id.assigned_homework)).getText().toString());
        assertEquals("4 Attempted Goals", ((TextView) page.findViewById(R.id.attempted_homework)).getText().toString());
        // The target range is built from the chapters' schedule end dates, not their start dates,
        // with ordinal day suffixes.
        assertEquals("Target: 21st Jan-23rd Feb 2026", ((TextView) page.findViewById(R.id.date)).getText().toString());
        // Chapters are grouped by subject name, whatever its case: Maths holds two, Science one.
        RecyclerView subjects = page.findViewById(R.id.rv_milestone_status);
        // Three chapters fall into two subject groups, because the lower-case maths chapter joins
        // Maths.
        assertEquals(2, subjects.getAdapter().getItemCount());

        // The first page asks for its own milestone's report.
        StubServer.Request detail = stub.server().last("subjectwiseprogressreportindo");
        // Only the presence of milestone_id is checked. user_id is the child's id, and parent_id
        // is the parent's user_id from ParentWithChild.USER.
        assertNotNull(detail.param("milestone_id"));
        assertEquals("2001", detail.param("user_id"));
        assertEquals("501", detail.param("parent_id"));
    }

    /** The screen's progress dialog closes when the reply, or the failure, has been handled. */
    private static boolean replied() {
        // Stays false until some dialog has been shown, so it cannot pass before the screen opens
        // its progress dialog.
        return ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void noMilestoneOrNoReplyShowsTheEmptyState() throws Exception {
        ParentWithChild.signIn(context, "");
        // An empty assigned_milestones list, with no milestone_data, must leave the empty view
        // visible.
        stub.put(REPORT, "{\"assigned_milestones\":[]}");
        MilestoneActivity empty = Robolectric.buildActivity(MilestoneActivity.class, milestoneIntent()).setup().get();
        ParentWithChild.await(MilestoneTest::replied);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.rl_oops).getVisibility());

        // Clears the first screen's closed dialog; without this, replied would already be true for
        // the second screen.
        ShadowDialog.reset();
        // With the server stopped the request fails, and that failure path must also close the
        // dialog and show the empty view.
        stub.server().stop();
        MilestoneActivity offline = Robolectric.buildActivity(MilestoneActivity.class, milestoneIntent()).setup().get();
        ParentWithChild.await(MilestoneTest::replied);
        assertEquals(View.VISIBLE, offline.findViewById(R.id.rl_oops).getVisibility());
    }

    @Test
    public void aClosedPageLeavesNoReceiverBehind() throws Exception {
        ParentWithChild.signIn(context, "");
        stub.put(REPORT, "{\"assigned_milestones\":[]}");
        MilestoneActivity activity = Robolectric.buildActivity(MilestoneActivity.class, milestoneIntent()).setup().get();
        ParentWithChild.await(MilestoneTest::replied);
        // commitNow runs each transaction at once, so the page fragment is created and then torn
        // down before the receiver check.
        Fragment page = MilestoneTrackFragment.getInstance("71");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();

        // After removal, no receiver for the pagerbroadcast action may remain registered with the
        // application.
        for (ShadowApplication.Wrapper wrapper : shadowOf((Application) context).getRegisteredReceivers()) {
            assertFalse(wrapper.getIntentFilter().hasAction("pagerbroadcast"));
        }
    }

    @Test
    public void aReplyAfterThePageIsClosedIsIgnored() throws Exception {
        ParentWithChild.signIn(context, "");
        stub.put(REPORT, "{\"assigned_milestones\":[],\"milestone_data\":{\"overall_milestone_progress\":{\"completed_percentage\":0,"
                + "\"assigned_milestone\":0,\"attempted_milestones\":0},\"subject_wise_analysis\":[]}}");
        // The controller is kept so that the activity can be driven to destroy after its page
        // fragment has been added.
        ActivityController<MilestoneActivity> screen = Robolectric.buildActivity(MilestoneActivity.class, milestoneIntent()).setup();
        ParentWithChild.await(MilestoneTest::replied);
        // The added page sends its own report request, and that reply is still pending when the
        // screen is destroyed below.
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, MilestoneTrackFragment.getInstance("71")).commitNow();
        screen.pause().stop().destroy();

        // The page's own reply arrives after the user has left: it closes the page's dialog and nothing else.
        ParentWithChild.await(MilestoneTest::replied);
        // await idles the main looper, so the late reply is handled inside it, and any exception
        // from that handling fails the test there.
        assertTrue(replied());
    }
}
