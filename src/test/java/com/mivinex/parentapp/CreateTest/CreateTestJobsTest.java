package com.mivinex.parentapp.CreateTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.UserDataItem;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** Jobs J43-J48: the assigned and created tests, creating one, its syllabus, rescheduling, its report and answer key. */
@RunWith(RobolectricTestRunner.class)
public class CreateTestJobsTest {
    private static final String CT = "school_lms/public/api/v1.0/customtest/";

    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() {
        Context context = ApplicationProvider.getApplicationContext();
        UserDataItem user = new Gson().fromJson("{\"user_details\":{\"user_id\":\"900\"},\"child_details\":[{\"child_user_id\":\"2001\",\"child_name\":\"Asha\",\"class\":\"VIII\",\"class_id\":\"33\",\"board_name\":\"CBSE\",\"board_id\":\"180\"}]}", UserDataItem.class);
        SharedPreferenceHelper.saveUserData(context, user);
        SharedPreferenceHelper.saveCurrentChildItem(context, user.getChildDetails().get(0));
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void assignedAndAttemptedTestsAreListedFromTheDashboardCard() throws Exception {
        stub.put(CT + "getCreateTestDashboard.json", "{\"status\":1,"
                + "\"assigned_test\":[{\"paper_id\":\"6002\",\"paper_name\":\"Fractions check\",\"paper_performance_percentage\":\"0\",\"total_questions\":\"10\",\"paper_duration_mins\":\"20\",\"subject_id\":\"11\",\"subject_name\":\"Mathematics,Science\",\"assign_auto_id\":\"6102\",\"res_auto_id\":\"\",\"assigned_date\":\"2030-05-14 17:00:00\"}],"
                + "\"attempted_test\":[{\"paper_id\":\"6001\",\"paper_name\":\"Integers check\",\"paper_performance_percentage\":\"80\",\"total_questions\":\"10\",\"paper_duration_mins\":\"20\",\"subject_id\":\"11\",\"subject_name\":\"Mathematics\",\"assign_auto_id\":\"6101\",\"res_auto_id\":\"6201\",\"assigned_date\":\"2024-05-05 17:00:00\"}]}");
        // the dashboard card sets HitAPI and starts the screen with a plain Intent
        CreateTestBaseActivity.HitAPI = true;
        ActivityController<CreateTestBaseActivity> controller = Robolectric.buildActivity(CreateTestBaseActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CreateTestBaseActivity.class)).setup();
        CreateTestBaseActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rvRecentlyTakenTest);
        waitFor(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals(2, list.getAdapter().getItemCount());
        JSONObject sent = new JSONObject(stub.server().last("customtest").body);
        assertEquals("getCreateTestDashboard", sent.getString("action"));
        assertEquals("2001", sent.getString("user_id"));
        assertEquals("900", sent.getString("parent_id"));
        assertEquals("180", sent.getString("board_id"));
        assertEquals("33", sent.getString("class_id"));

        // newest first: the assigned test (2030) offers a reschedule, the attempted one opens its report
        View assigned = list.getChildAt(0), attempted = list.getChildAt(1);
        assertEquals("Mathematics, Science", ((TextView) assigned.findViewById(R.id.tv_paperName)).getText().toString());
        assertEquals("Reschedule", ((TextView) assigned.findViewById(R.id.tvAnalysis_custom_report)).getText().toString());
        assertEquals("80.00%", ((TextView) attempted.findViewById(R.id.txt_progress)).getText().toString());
        assigned.findViewById(R.id.tvAnalysis_custom_report).performClick();
        Intent reschedule = shadowOf(activity).getNextStartedActivity();
        assertEquals(Paper_reschdule_Activity.class.getName(), reschedule.getComponent().getClassName());
        assertEquals("6102", reschedule.getStringExtra("auto_assign_id"));
        assigned.findViewById(R.id.tv_paperName).performClick();
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(Dialog_Paper_info.class.getName(), info.getComponent().getClassName());
        assertEquals("14/05/2030", info.getStringExtra("Assign_date"));
        assertEquals("5:00 PM", info.getStringExtra("Assign_time"));
        attempted.findViewById(R.id.tvAnalysis_custom_report).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomTestScheduleActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("6201", report.getStringExtra("res_auto_id"));

        activity.findViewById(R.id.create_test_button).performClick();
        assertEquals(CustomTestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paperInfoShowsTheSyllabusOfTheTappedPaper() throws Exception {
        stub.put(CT + "get_paper_wise_syllabus.json", "{\"status\":\"1\",\"chapters_covered\":["
                + "{\"container_id\":\"501\",\"container_name\":\"Fractions\",\"topic\":[{\"container_id\":\"601\",\"container_name\":\"Like fractions\",\"rack_type_name\":\"Topic\"}]},"
                + "{\"container_id\":\"502\",\"container_name\":\"Decimals\",\"topic\":[]}]}");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Dialog_Paper_info.class)
                .putExtra("Paper_id", "6002").putExtra("Subject_name", "Mathematics")
                .putExtra("Assign_time", "5:00 PM").putExtra("Assign_date", "14/05/2030");
        Dialog_Paper_info activity = Robolectric.buildActivity(Dialog_Paper_info.class, intent).setup().get();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("Mathematics", ((TextView) dialog.findViewById(R.id.tv_subject_name)).getText().toString());
        assertEquals("14/05/2030", ((TextView) dialog.findViewById(R.id.tv_paper_assigned_date)).getText().toString());
        assertEquals(2, ((RecyclerView) dialog.findViewById(R.id.rv_chapter_list)).getAdapter().getItemCount());
        JSONObject sent = new JSONObject(stub.server().last("customtest").body);
        assertEquals("get_paper_wise_syllabus", sent.getString("action"));
        assertEquals("6002", sent.getString("paper_id"));
    }
}
