/*
 * Drives the personalised-journey report screen under Robolectric against a stub server that
 * returns canned JSON for each path the tests put. The @Before step stores a signed-in parent and
 * selects child 2001 on board 180, and the report requests are later checked to carry those ids.
 * The first test goes from the dashboard card to the screen, waits for the subject tabs and then
 * for the concepts answer, and reads the chapter rows. Helpers lay out nested lists at a fixed
 * width so their rows exist to be read. The other tests check tap targets, and the message shown
 * for a subject with no chapters.
 */
package com.mivinex.parentapp.activity;

import static com.mivinex.parentapp.ScreenChecks.assertTappable;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.DashboardScreen;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.achieve.ParentWithChild;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.UserDataItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * The personalised journey, one tab per subject with its chapters' concepts.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalisedJourneyTest {
    /**
     * Each canned answer is keyed by this prefix plus a report name and ".json", and the screen's
     * requests name the report in their report_type parameter.
     */
    private static final String REPORT = "school_lms/public/api/v1.1/subjectwiseprogressreportindo/";

    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * The same class is used to check the dashboard's started intent and to build the screen, so
     * both refer to one activity.
     */
    private final Class<Personalise_Report> screen = Personalise_Report.class;

    @Before
    public void signIn() {
        Context context = ApplicationProvider.getApplicationContext();
        // Child 2001 and board 180 come back as request parameters in the first test, and the name
        // Asha starts the no-data message in the last test.
        UserDataItem user = new Gson().fromJson("{\"user_details\":{\"user_id\":\"900\"},\"child_details\":[{\"child_user_id\":\"2001\",\"child_name\":\"Asha\",\"class_id\":\"33\",\"board_name\":\"CBSE\",\"board_id\":\"180\"}]}", UserDataItem.class);
        SharedPreferenceHelper.saveUserData(context, user);
        // The first child is also saved as the current child, because the checked requests and the
        // message use that child's ids and name.
        SharedPreferenceHelper.saveCurrentChildItem(context, user.getChildDetails().get(0));
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The tests call this wherever the screen fills in only after a stub-server answer is
        // handled.
        ParentWithChild.await(done);
    }

    static String concept(String name) {
        // Only the name varies, with score 4, level 2 and the message fixed, so chapter rows can
        // be told apart by concept names alone.
        return "{\"concept_name\":\"" + name + "\",\"concept_icon\":\"\",\"score\":\"4\",\"user_level\":\"2\",\"user_message\":\"Keep going\"}";
    }

    static View layout(View view) {
        // The width is exactly 1000 px and the height at most 4000 px, and layout then uses the
        // measured height. Without a layout pass a RecyclerView attaches no child views, so
        // getChildCount would be 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1000, view.getMeasuredHeight());
        return view;
    }

    /** The concepts listed under a chapter row, comma-separated. */
    static String concepts(View chapterRow) {
        // The nested concept list is laid out first so that its rows exist before they are
        // counted.
        RecyclerView list = (RecyclerView) layout(chapterRow.findViewById(R.id.rv_vfx));
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A comma goes before every name except the first. For example, rows Halves and
            // Quarters give "Halves,Quarters".
            names.append(i == 0 ? "" : ",").append(((TextView) list.getChildAt(i).findViewById(R.id.concept_name)).getText());
        }
        return names.toString();
    }

    @Test
    public void theDashboardCardOpensSubjectTabsWhereEachChapterListsItsOwnConcepts() throws Exception {
        // The dashboard needs both of its answers to open and show the personalised-journey card.
        stub.put(DashboardScreen.PARENT_DASHBOARD, "{\"status\":1,\"achieve_status\":\"0\",\"overall_performance\":[],\"blooms\":[],\"recently_learned\":[]}");
        stub.put(DashboardScreen.WEEKLY_DASHBOARD, "{\"status\":\"1\"}");
        // Two subjects are given, so two tabs are expected, with Mathematics (id 11) first.
        stub.put(REPORT + "get_personalized_journey_report.json", "{\"subject_wise_quick_test\":[{\"subject_name\":\"Mathematics\",\"subject_id\":\"11\"},{\"subject_name\":\"Science\",\"subject_id\":\"12\"}]}");
        // Integers has one concept and Fractions has two, so each chapter row must show only its
        // own concepts.
        stub.put(REPORT + "get_concepts_report.json", "{\"quick_test_detail\":["
                + "{\"chapter_name\":\"Integers\",\"chapter_icon\":\"\",\"chapter_id\":\"501\",\"chapter_progress\":\"40\",\"test_detail\":[" + concept("Adding integers") + "]},"
                + "{\"chapter_name\":\"Fractions\",\"chapter_icon\":\"\",\"chapter_id\":\"502\",\"chapter_progress\":\"20\",\"test_detail\":[" + concept("Halves") + "," + concept("Quarters") + "]}]}");
        DashboardActivity dashboard = DashboardScreen.open();
        View card = dashboard.findViewById(R.id.personalizedJourneyLL);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        // The intent the card started is reused to build the screen, so whatever extras the
        // dashboard put in reach it.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Clearing here makes requests().get(0) below the screen's first request rather than one
        // of the dashboard's.
        stub.server().clearRequests();
        android.app.Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The pager gets an adapter only once the journey report is handled, so the tabs are read
        // after this.
        waitFor(() -> pager.getAdapter() != null);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Mathematics", tabs.getTabAt(0).getText().toString());
        assertEquals("Science", tabs.getTabAt(1).getText().toString());
        StubServer.Request asked = stub.server().requests().get(0);
        assertEquals("get_personalized_journey_report", asked.param("report_type"));
        assertEquals("2001", asked.param("user_id"));
        assertEquals("180", asked.param("board_id"));

        // Waits until the latest request to the report endpoint is the concepts report and the
        // chapter list has an adapter, so the rows read next come from that answer.
        waitFor(() -> stub.server().last("subjectwiseprogressreportindo") != null
                && "get_concepts_report".equals(stub.server().last("subjectwiseprogressreportindo").param("report_type"))
                && ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter() != null);
        // The chapter list is laid out so that chapters 0 and 1 are attached as child views.
        RecyclerView chapters = (RecyclerView) layout(activity.findViewById(R.id.recyclerview));
        assertEquals(2, chapters.getAdapter().getItemCount());
        assertEquals("Adding integers", concepts(chapters.getChildAt(0)));
        assertEquals("Halves,Quarters", concepts(chapters.getChildAt(1)));
        // each subject page asks for its own concepts (the pager also prepares the next page)
        assertEquals(true, stub.server().requests().stream().anyMatch(r -> "get_concepts_report".equals(r.param("report_type")) && "11".equals(r.param("subject_id"))));
    }

    /** The journey as laid out for a parent: the back icon, the subject tabs and a chapter row show, with a size and a word. */
    @Test
    public void journeyEntriesShowWithSizeAndWord() throws Exception {
        // Same two subjects as the first test, but only one chapter with one concept, so the
        // screen settles with a single chapter row.
        stub.put(REPORT + "get_personalized_journey_report.json", "{\"subject_wise_quick_test\":[{\"subject_name\":\"Mathematics\",\"subject_id\":\"11\"},{\"subject_name\":\"Science\",\"subject_id\":\"12\"}]}");
        stub.put(REPORT + "get_concepts_report.json", "{\"quick_test_detail\":[{\"chapter_name\":\"Integers\",\"chapter_icon\":\"\",\"chapter_id\":\"501\",\"chapter_progress\":\"40\","
                + "\"test_detail\":[{\"concept_name\":\"Adding integers\",\"concept_icon\":\"\",\"score\":\"4\",\"user_level\":\"2\",\"user_message\":\"Keep going\"}]}]}");
        // Built without an intent, straight from the stored sign-in.
        android.app.Activity activity = Robolectric.buildActivity(screen).setup().get();
        // The single chapter row attaching shows that both answers were handled before the tap
        // targets are checked.
        waitFor(() -> activity.findViewById(R.id.recyclerview) != null && ((RecyclerView) activity.findViewById(R.id.recyclerview)).getChildCount() == 1);
        assertTappable(activity.findViewById(R.id.bnt_back));
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertTappable(tabs.getTabAt(0).view);
        assertTappable(tabs.getTabAt(1).view);
        View chapter = ((RecyclerView) activity.findViewById(R.id.recyclerview)).getChildAt(0);
        assertTappable(chapter.findViewById(R.id.relLayout));
        assertTappable(chapter.findViewById(R.id.imageView2));
    }

    @Test
    public void aSubjectWithoutChaptersSaysSo() throws Exception {
        // One subject whose concepts answer has an empty chapter list.
        stub.put(REPORT + "get_personalized_journey_report.json", "{\"subject_wise_quick_test\":[{\"subject_name\":\"Mathematics\",\"subject_id\":\"11\"}]}");
        stub.put(REPORT + "get_concepts_report.json", "{\"quick_test_detail\":[]}");
        android.app.Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Waits for the message to be filled, not just for the view to exist.
        waitFor(() -> activity.findViewById(R.id.tv_work_sheet) != null
                && ((TextView) activity.findViewById(R.id.tv_work_sheet)).getText().length() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_oops).getVisibility());
        // The message is the current child's name from signIn, a space, then the shared no-data
        // text.
        assertEquals("Asha " + Constants.per_jour_no_data_found, ((TextView) activity.findViewById(R.id.tv_work_sheet)).getText().toString());
    }
}
