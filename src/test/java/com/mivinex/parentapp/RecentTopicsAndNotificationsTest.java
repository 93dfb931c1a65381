/*
 * Opens the view-all topics screen and the notifications screen against the stub server, as parent
 * 1001 with current child 2001. The topics test feeds a first page of three and checks the paging
 * fields. It then calls the list's own scroll listeners, read by reflection, as a drag would, and
 * checks the second request's start and page size. The notifications test feeds three messages,
 * two dated relative to now and one fixed, so they split between the recent and earlier lists. It
 * then opens the screen again with an empty answer to check the no-data message.
 */
package com.mivinex.parentapp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mivinex.parentapp.activity.ActivityRecentTopicsViewAll;
import com.mivinex.parentapp.activity.UserNotifaction;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import server.StubServer;

/** The recently learned topics, paged as the list is scrolled, and the notifications, both opened from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class RecentTopicsAndNotificationsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() {
        // Achieve status "1"; the requests below are checked against user 1001 and child 2001.
        ParentSeed.seed(ApplicationProvider.getApplicationContext(), "1");
    }

    /**
     * Every field but the name is fixed, and the name is spliced raw, so it must not contain a
     * quote. DashboardTest uses this helper too.
     */
    static String topic(String name) {
        return "{\"subject_id\":\"11\",\"subject_name\":\"Mathematics\",\"chapter_topic_name\":\"" + name
                + "\",\"servie_group\":\"video\",\"studied_date\":\"2024-05-10\",\"date_today\":\"2024-05-12\",\"subject_color\":\"#3F51B5\"}";
    }

    @Test
    public void recentTopicsLoadTheNextPageWhenTheLastRowIsReached() throws Exception {
        stub.put("school_lms/public/api/v1.1/subjectwiseprogressreportindo/all_learnt_topic.json", "{\"status\":1,\"total_count\":\"5\","
                + "\"recently_learned\":[" + topic("Integers") + "," + topic("Fractions") + "," + topic("Decimals") + "]}");
        ActivityRecentTopicsViewAll activity = Robolectric.buildActivity(ActivityRecentTopicsViewAll.class,
                new Intent(ApplicationProvider.getApplicationContext(), ActivityRecentTopicsViewAll.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recentlyLearnTopicsViewAllRV);
        // The answer is handled after setup() returns, so the test waits for three rows instead of
        // checking at once.
        ParentSeed.waitFor(() -> list.getAdapter().getItemCount() == 3);
        ScreenChecks.assertTappable(activity.getWindow().getDecorView(), R.id.backButtonIV);

        // The first page starts at 0 and asks for 14 rows. After three rows came back, the second
        // request starts at 3 and asks for 10.
        StubServer.Request first = stub.server().last("subjectwiseprogressreportindo");
        assertEquals("all_learnt_topic", first.param("report_type"));
        assertEquals("0", first.param("start"));
        assertEquals("14", first.param("offset"));
        assertEquals("2001", first.param("user_id"));
        assertEquals("1001", first.param("user_id_parent"));
        // measure(0, 0) passes UNSPECIFIED for both sides; the fixed layout that follows gives the
        // rows view holders that can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals("Fractions", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvRecentTopicsChapter)).getText().toString());

        // The parent drags the list down to its last row: the next page starts after the three shown.
        stub.put("school_lms/public/api/v1.1/subjectwiseprogressreportindo/all_learnt_topic.json", "{\"status\":1,\"total_count\":\"5\","
                + "\"recently_learned\":[" + topic("Ratios") + "," + topic("Algebra") + "]}");
        // Each listener sees SCROLL_STATE_DRAGGING and then a 40 px downward scroll. After that
        // the screen asks for the next page.
        for (RecyclerView.OnScrollListener listener : scrollListeners(list)) {
            listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING);
            listener.onScrolled(list, 0, 40);
        }
        // After the second page, five rows are loaded, which matches total_count "5".
        ParentSeed.waitFor(() -> list.getAdapter().getItemCount() == 5);
        StubServer.Request second = stub.server().last("subjectwiseprogressreportindo");
        assertEquals("3", second.param("start"));
        assertEquals("10", second.param("offset"));
        assertEquals(5, list.getAdapter().getItemCount());
    }

    /**
     * Reads RecyclerView's private mScrollListeners field by reflection, because the public API
     * can add scroll listeners but not list them. This ties the test to that field's name in the
     * RecyclerView library in use.
     */
    @SuppressWarnings("unchecked")
    private static List<RecyclerView.OnScrollListener> scrollListeners(RecyclerView list) throws Exception {
        Field field = RecyclerView.class.getDeclaredField("mScrollListeners");
        field.setAccessible(true);
        return (List<RecyclerView.OnScrollListener>) field.get(list);
    }

    /**
     * The id, name and created date are spliced raw; the text is the same for every entry.
     */
    static String notification(String id, String name, String created) {
        return "{\"notification_id\":\"" + id + "\",\"notification_name\":\"" + name + "\",\"notification_text\":\"Ravi scored 7/10 in Weekly Test 1.\",\"created_date\":\"" + created + "\"}";
    }

    @Test
    public void notificationsListTheChildsMessagesOrSayThereAreNone() throws Exception {
        // The two relative dates use the same pattern as the fixed one. 3,600,000 ms is one hour
        // ago and 600,000 ms is ten minutes ago, so these two land in the recent list and the
        // fixed-date entry in the earlier list.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        stub.put("school_lms/public/api/v1.0/notifications/get_notification.json", "{\"status\":\"1\",\"_links\":{\"self\":{\"href\":\"x\"}},"
                + "\"_embedded\":{\"notifications\":[" + notification("4001", "Weekly test result", "2024-05-11 18:00:00") + ","
                + notification("4002", "Meeting booked", format.format(new Date(System.currentTimeMillis() - 3_600_000))) + ","
                + notification("4003", "Homework set", format.format(new Date(System.currentTimeMillis() - 600_000))) + "]}}");
        UserNotifaction activity = Robolectric.buildActivity(UserNotifaction.class,
                new Intent(ApplicationProvider.getApplicationContext(), UserNotifaction.class)).setup().get();
        RecyclerView earlier = activity.findViewById(R.id.recyclerviewEarliar);
        // The earlier list gets its adapter only when the answer is handled, so the test waits on
        // that.
        ParentSeed.waitFor(() -> earlier.getAdapter() != null);

        // This request names the child with the key userId, unlike the user_id used by the other
        // requests.
        assertEquals("2001", stub.server().last("notifications").param("userId"));
        assertEquals(View.GONE, activity.findViewById(R.id.no_notification_layout).getVisibility());
        ScreenChecks.assertTappable(activity.getWindow().getDecorView(), R.id.bnt_back);
        // Each list holds its own entries, the latest first.
        RecyclerView recent = activity.findViewById(R.id.recyclerviewRecent);
        recent.measure(0, 0);
        recent.layout(0, 0, 1000, 2000);
        assertEquals(2, recent.getAdapter().getItemCount());
        // The ten-minute-old entry is first, ahead of the hour-old one.
        assertEquals("Homework set", ((TextView) recent.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_notification_name)).getText().toString());
        assertEquals(1, earlier.getAdapter().getItemCount());
        earlier.measure(0, 0);
        earlier.layout(0, 0, 1000, 2000);
        View row = earlier.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Weekly test result", ((TextView) row.findViewById(R.id.txt_notification_name)).getText().toString());
        assertEquals("Ravi scored 7/10 in Weekly Test 1.", ((TextView) row.findViewById(R.id.txt_notification_text)).getText().toString());

        // An empty notifications array must switch the screen to its no-data layout.
        stub.put("school_lms/public/api/v1.0/notifications/get_notification.json",
                "{\"status\":\"1\",\"_links\":{\"self\":{\"href\":\"x\"}},\"_embedded\":{\"notifications\":[]}}");
        UserNotifaction empty = Robolectric.buildActivity(UserNotifaction.class,
                new Intent(ApplicationProvider.getApplicationContext(), UserNotifaction.class)).setup().get();
        TextView text = empty.findViewById(R.id.text);
        // The test waits for the text to be both visible and filled, since both are set only when
        // the empty answer is handled.
        ParentSeed.waitFor(() -> text.getVisibility() == View.VISIBLE && text.getText().length() > 0);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_notification_layout).getVisibility());
        assertEquals("No data found", text.getText().toString());
    }
}
