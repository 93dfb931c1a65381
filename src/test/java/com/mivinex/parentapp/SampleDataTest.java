/*
 * Checks that the sample answers under stubs/server/data parse into what the app's screens show.
 * One test feeds the worksheet and homework samples straight to the subject-list fragment's
 * parsing methods, with no network involved. The other serves the learnt-topic sample through the
 * stub server rule, opens the recent-topics screen and reads the date shown in its first laid-out
 * row.
 */
package com.mivinex.parentapp;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mivinex.parentapp.activity.ActivityRecentTopicsViewAll;
import com.mivinex.parentapp.fragment.GtsSahSubjectListFragment;
import com.mivinex.parentapp.models.GTS_SAH_Reports.GTSHomeworkSubjectModel;
import com.mivinex.parentapp.models.GTS_SAH_Reports.GtsSahResultWorksheetModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The sample data the start command serves (stubs/server/data) answers in the shapes the app reads. */
@RunWith(RobolectricTestRunner.class)
public class SampleDataTest {
    /**
     * Folder prefix shared by the worksheet and homework samples; each test appends a file name to
     * it.
     */
    private static final String WEEKLY = "school_lms/public/api/v1.0/weeklyv2/";
    /**
     * Used twice: as the file read from the sample folder and as the path the stub server answers,
     * so the screen receives the sample's own content.
     */
    private static final String LEARNT = "school_lms/public/api/v1.1/subjectwiseprogressreportindo/all_learnt_topic.json";

    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Resolves the path against the working directory, so the tests must run from the folder that
     * holds stubs/server/data; a missing file makes readAllBytes throw.
     */
    private static String sample(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get("stubs/server/data", path)), StandardCharsets.UTF_8);
    }

    @Test
    public void worksheetsAndHomeworkListTheirPapersWithTheDayEachWasSet() throws Exception {
        // The fragment is never attached to an activity; only its parsing methods are used.
        GtsSahSubjectListFragment subjects = new GtsSahSubjectListFragment();
        GtsSahResultWorksheetModel worksheets = subjects.getAssignedWorksheetList(sample(WEEKLY + "worksheet_homework_details_v2.json"));
        assertEquals("Fractions worksheet", worksheets.getAssigned().get(0).getTitle());
        assertEquals("11th May, 2024", worksheets.getAssigned().get(0).getAssignDate());
        assertEquals("Integers practice", worksheets.getAttempted().get(0).getTitle());
        assertEquals("8th May, 2024", worksheets.getAttempted().get(0).getAssignDate());

        GTSHomeworkSubjectModel homework = subjects.getAssignedHomeworkList(sample(WEEKLY + "homework_details_v2_school.json"));
        // Both entries of the homework sample must come through, and the first keeps the day it
        // was set.
        assertEquals(2, homework.getHomework().size());
        assertEquals("7th May, 2024", homework.getHomework().get(0).getAssignDate());
    }

    @Test
    public void recentlyLearnedTopicsShowTheDayTheyWereStudied() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ParentSeed.seed(context, "1");
        stub.put(LEARNT, sample(LEARNT));
        ActivityRecentTopicsViewAll activity = Robolectric.buildActivity(ActivityRecentTopicsViewAll.class,
                new Intent(context, ActivityRecentTopicsViewAll.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recentlyLearnTopicsViewAllRV);
        // Waits on the condition that the adapter holds the sample's two topics, since the list
        // fills only after the screen's request is answered.
        ParentSeed.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // A RecyclerView binds no rows until it is measured and laid out: measure(0, 0) passes
        // unspecified specs, and the 1000 by 3000 pixel box leaves room for both rows to get view
        // holders, so findViewHolderForAdapterPosition(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals("10th May 2024", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvRecentTopicDate)).getText().toString());
    }
}
