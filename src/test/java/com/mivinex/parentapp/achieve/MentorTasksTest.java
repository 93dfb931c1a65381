/*
 * Checks the assigned-task and pending-task lists, both fed from one stubbed weeklyv2
 * mentor_assigned_task reply. open builds either screen from a bare Intent and waits until its
 * list has an adapter or has been hidden; these are the two states a screen reaches once a reply
 * or a failure has been handled. The request each screen sends shows which list it asks for
 * through task_type, while both screens draw the same canned reply.
 */
package com.mivinex.parentapp.achieve;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.modules.achieveDashboard.activity.AssignTaskActivity;
import com.mivinex.parentapp.modules.achieveDashboard.activity.PendingTaskActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tasks the mentor assigned, and the ones still pending (weeklyv2 mentor_assigned_task). */
@RunWith(RobolectricTestRunner.class)
public class MentorTasksTest {
    /**
     * The stub path both task screens call; one body registered here serves both of them.
     */
    private static final String TASKS = "school_lms/public/api/v1.0/weeklyv2/mentor_assigned_task.json";

    @Rule
    public StubServerRule stub = new StubServerRule();

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Generic over the activity class, so both task screens share it. The list is looked up once
     * before waiting, so the condition keeps polling that same view.
     */
    private <T extends Activity> T open(Class<T> screen) throws Exception {
        T activity = Robolectric.buildActivity(screen, new Intent(context, screen)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_recycler);
        // If neither state is reached, await stops at its polling limit and the caller's
        // assertions fail.
        ParentWithChild.await(() -> list.getAdapter() != null || list.getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Fails with an exception if the id is absent from the row or is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void assignedAndPendingTasksListTheMentorsAssignments() throws Exception {
        ParentWithChild.signIn(context, "");
        // assign_date and end_date are Unix seconds, which the rows show as day, short month and
        // year after a colon and a space. Only the first task has file_detail, and both tasks must
        // still be listed.
        stub.put(TASKS, "{\"status\":\"1\",\"assignments\":["
                + "{\"assign_auto_id\":\"9\",\"title\":\"Fractions worksheet\",\"assign_date\":\"1767268800\",\"end_date\":\"1767873600\","
                + "\"subject_name\":\"Maths\",\"subject_id\":\"11\",\"file_detail\":[{\"download_url\":\"http://x/f.pdf\",\"media_type\":\"pdf\"}]},"
                + "{\"assign_auto_id\":\"10\",\"title\":\"Light revision\",\"assign_date\":\"1767355200\",\"end_date\":\"1767960000\","
                + "\"subject_name\":\"Science\",\"subject_id\":\"12\"}]}");

        AssignTaskActivity assigned = open(AssignTaskActivity.class);
        JSONObject sent = new JSONObject(stub.server().last("weeklyv2").body);
        // Assigned tasks are asked for with task_type "01" and pending tasks with "02", each a
        // two-digit string.
        assertEquals("01", sent.getString("task_type"));
        // user_id is the current child's id, not the parent's.
        assertEquals("2001", sent.getString("user_id"));
        assertEquals("Assigned Task", ((TextView) assigned.findViewById(R.id.titleTV)).getText().toString());
        RecyclerView list = assigned.findViewById(R.id.rv_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = ParentWithChild.row(list, 0);
        assertEquals("Fractions worksheet", text(first, R.id.worksheetName));
        assertEquals(": 01 Jan 2026", text(first, R.id.assignDate));
        assertEquals(": 08 Jan 2026", text(first, R.id.subdate));
        assertEquals(": Maths", text(first, R.id.subName));

        // The same stub reply serves this screen, so the pending list shows the same two rows;
        // only the request differs.
        PendingTaskActivity pending = open(PendingTaskActivity.class);
        assertEquals("02", new JSONObject(stub.server().last("weeklyv2").body).getString("task_type"));
        assertEquals("Pending Task", ((TextView) pending.findViewById(R.id.titleTV)).getText().toString());
        RecyclerView pendingList = pending.findViewById(R.id.rv_recycler);
        assertEquals(2, pendingList.getAdapter().getItemCount());
        View second = ParentWithChild.row(pendingList, 1);
        assertEquals("Light revision", text(second, R.id.worksheetName));
        assertEquals(": 02 Jan 2026", text(second, R.id.assignDate));
    }

    @Test
    public void noAssignmentOrAServerErrorShowsTheEmptyState() throws Exception {
        ParentWithChild.signIn(context, "");
        // A status of "0" with an empty array must hide the list and show the empty view.
        stub.put(TASKS, "{\"status\":\"0\",\"assignments\":[]}");
        AssignTaskActivity none = open(AssignTaskActivity.class);
        assertEquals(View.VISIBLE, none.findViewById(R.id.rl_oops).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.rv_recycler).getVisibility());

        // A body that is not JSON must end in the same empty view rather than in a crash.
        stub.put(TASKS, "not json");
        PendingTaskActivity broken = open(PendingTaskActivity.class);
        assertEquals(View.VISIBLE, broken.findViewById(R.id.rl_oops).getVisibility());
    }
}
