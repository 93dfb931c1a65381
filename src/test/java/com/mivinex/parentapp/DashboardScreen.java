package com.mivinex.parentapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.mivinex.parentapp.activity.DashboardActivity;

import org.robolectric.Robolectric;

import server.StubServer;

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
    public static DashboardActivity open(StubServerRule stub) throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(context, DashboardActivity.class)).setup().get();
        awaitDashboard(activity, stub);
        // The first-run instruction screen the dashboard starts on phones.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        return activity;
    }

    /**
     * Waits until a dashboard answer (the first, or one asked for since the requests were cleared
     * and the meeting line emptied) is handled with its weekly panels.
     */
    public static void awaitDashboard(DashboardActivity activity, StubServerRule stub) throws InterruptedException {
        // The weekly request goes out only once the dashboard answer is handled, and its answer
        // always fills the meeting line, which the layout leaves empty.
        TextView meeting = activity.findViewById(R.id.upcomint_ptm_txt);
        for (int i = 0; i < 500 && !(weeklyAsked(stub) && meeting.length() > 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean weeklyAsked(StubServerRule stub) {
        for (StubServer.Request request : stub.server().requests()) {
            if (request.path.endsWith("weeklyv2") && request.body != null && request.body.contains("weekly_test_dashboard_ptm")) {
                return true;
            }
        }
        return false;
    }
}
