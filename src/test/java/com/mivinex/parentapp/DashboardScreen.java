package com.mivinex.parentapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.mivinex.parentapp.activity.DashboardActivity;

import org.robolectric.Robolectric;

/**
 * Opens the dashboard as the app does after sign-in (the signed-in parent and child must be
 * stored), so the state it keeps from the server's dashboard answer is in place for the screens
 * opened after it.
 */
public final class DashboardScreen {
    public static final String PARENT_DASHBOARD = "school_lms/public/api/v1.1/subjectwiseprogressreportindo/get_parent_dashboard.json";
    public static final String WEEKLY_DASHBOARD = "school_lms/public/api/v1.0/weeklyv2/weekly_test_dashboard_ptm.json";

    private DashboardScreen() {
    }

    /** Opens it and waits until its dashboard answer is handled and the weekly panels have their answer. */
    public static DashboardActivity open() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(context, DashboardActivity.class)).setup().get();
        awaitDashboard(activity);
        // The first-run instruction screen the dashboard starts on phones.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        return activity;
    }

    /**
     * Waits until a dashboard answer (the first, or one asked for since the meeting line was
     * emptied) is handled with its weekly panels.
     */
    public static void awaitDashboard(DashboardActivity activity) throws InterruptedException {
        // The weekly request goes out only once the dashboard answer is handled, and its answer
        // always fills the meeting line, which the layout leaves empty.
        TextView meeting = activity.findViewById(R.id.upcomint_ptm_txt);
        ParentSeed.waitFor(() -> meeting.length() > 0);
    }
}
