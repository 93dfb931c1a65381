/*
 * Opens, one at a time, activities and fragments that no other screen starts, each with the extras
 * or static data its code reads, and checks a value each one shows. Activities are built through
 * open, which points a bare intent at the class and runs setup. Fragments are added to a host
 * activity with commitNow, so their views exist before the checks run. The first test also waits
 * for the request DummyActivity sends, and the second follows a tap on the date filter's icon.
 */
package com.mivinex.parentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.CreateTest.DummyActivity;
import com.mivinex.parentapp.activity.GoToSchoolSubjectListActivity;
import com.mivinex.parentapp.activity.GtsShowImageDetailsActivity;
import com.mivinex.parentapp.activity.OverAllSubjectWiseActivity;
import com.mivinex.parentapp.activity.OverallReportActivity;
import com.mivinex.parentapp.activity.PTMReport;
import com.mivinex.parentapp.activity.Personalise_Report;
import com.mivinex.parentapp.activity.Personalise_detailed_Activity;
import com.mivinex.parentapp.activity.QRCodeResultActivity;
import com.mivinex.parentapp.activity.StaticsActivity;
import com.mivinex.parentapp.activity.TestActivity;
import com.mivinex.parentapp.activity.WeeklytestOverviewActivity;
import com.mivinex.parentapp.fragment.Fragment_English;
import com.mivinex.parentapp.fragment.Fragment_Math;
import com.mivinex.parentapp.fragment.GtsDatefilterFragment;
import com.mivinex.parentapp.modules.OverallPerformance.activity.OverallPerformanceSubjectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The declared screens that nothing in the app starts: each opens on the data its code reads. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * The application context, used both to aim the intents and to seed the sign-in state.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass fills in the target, so callers pass a plain new Intent carrying only extras.
        // setup runs create, start and resume before the activity is returned.
        return Robolectric.buildActivity(type, intent.setClass(context, type)).setup().get();
    }

    /**
     * Two overloads read a TextView's text by id: this one from a whole activity, the next from a
     * row or fragment view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void eachUnreachedScreenOpensOnItsData() throws Exception {
        // Seeds the sign-in state before any screen opens; DummyActivity's request below is
        // expected to carry a class_id from it.
        ParentSeed.seed(context, "");

        // The static demo screens.
        assertEquals("80%", text(open(TestActivity.class, new Intent()), R.id.blue));
        assertEquals("Statistik", text(open(StaticsActivity.class, new Intent()), R.id.header_text));
        assertEquals(4, ((RecyclerView) open(PTMReport.class, new Intent()).findViewById(R.id.rcv_recently_taken_test)).getAdapter().getItemCount());
        assertNotNull(open(WeeklytestOverviewActivity.class, new Intent()).getWindow().getDecorView());
        assertNotNull(open(OverAllSubjectWiseActivity.class, new Intent()).getWindow().getDecorView());
        assertEquals(Constants.report, text(open(OverallReportActivity.class, new Intent()), R.id.header_text));

        assertEquals("SCHOOL-42", text(open(QRCodeResultActivity.class, new Intent().putExtra("BarcodeData", "SCHOOL-42")), R.id.txtValue));

        // The score extra 7/10 is expected to be split at the slash. The 7 goes in one view, and
        // the slash with the total, /10, goes in the other.
        Personalise_detailed_Activity detail = open(Personalise_detailed_Activity.class, new Intent()
                .putExtra(Constants.score, "7/10").putExtra(Constants.user_lable, "Skilled").putExtra(Constants.user_message, "is doing well"));
        assertEquals("7", text(detail, R.id.tv_valuew));
        assertEquals("/10", text(detail, R.id.tvMarks_total));

        // The title extra is shown as given. The image URL is built on the stub server's own
        // address.
        GtsShowImageDetailsActivity image = open(GtsShowImageDetailsActivity.class, new Intent()
                .putExtra("image", stub.server().url() + "files/photos/school.png").putExtra("title", "Worksheet page 1"));
        assertEquals("Worksheet page 1", text(image, R.id.txt_title));

        // The subject name extra becomes the header text, and the back button must be tappable
        // once the window is laid out.
        OverallPerformanceSubjectActivity subject = open(OverallPerformanceSubjectActivity.class, new Intent().putExtra(Constants.SUBJECT_NAME, "Mathematics"));
        assertEquals("Mathematics", text(subject, R.id.layoutTextTV));
        ScreenChecks.layOut(subject.getWindow().getDecorView());
        ScreenChecks.assertTappable(subject.getWindow().getDecorView(), R.id.backOverallSubjectIV);

        // DummyActivity loads the child's subject list for a new test.
        open(DummyActivity.class, new Intent());
        // Waits until a dashboard-data request is recorded, then checks its action and the
        // class_id 33.
        ParentSeed.waitFor(() -> stub.server().last("getdashboarddata") != null);
        assertEquals("get_subject_chapter_topic_list", stub.server().last("getdashboarddata").param("action"));
        assertEquals("33", stub.server().last("getdashboarddata").param("class_id"));

        // Fragment_English and Fragment_Math show the chapters of the personalised report the
        // report screen keeps in Personalise_Report.stringFrag.
        Personalise_Report.stringFrag = "{\"quick_test_detail\":[{\"chapter_name\":\"Fractions\",\"chapter_icon\":\"\",\"chapter_id\":\"501\",\"chapter_progress\":\"40\","
                + "\"test_detail\":[{\"concept_name\":\"Like fractions\",\"concept_icon\":\"\",\"score\":\"7/10\",\"user_level\":\"Skilled\",\"user_message\":\"well done\"}]}]}";
        // stringFrag is static, so it is set before any fragment is added: commitNow runs each
        // fragment up to its view at once, and that is when the field is read. The stored report
        // holds one chapter, so each list must show exactly one row, Fractions.
        for (Fragment fragment : new Fragment[]{new Fragment_English(), new Fragment_Math()}) {
            // Each fragment gets its own host activity and is placed in android.R.id.content.
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            // getView is non-null here because commitNow has already run the fragment up to a
            // created view.
            RecyclerView list = fragment.getView().findViewById(R.id.recyclerview);
            // Measure and layout create the list's rows, so getChildAt(0) returns the Fractions
            // row.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals("Fractions", text(list.getChildAt(0), R.id.textview));
        }

        // GtsDatefilterFragment sits in the go-to-school list, whose activity takes its date filter.
        GoToSchoolSubjectListActivity gts = open(GoToSchoolSubjectListActivity.class, new Intent());
        // Here the filter gets an empty argument bundle and is added to the go-to-school activity
        // rather than to a plain host.
        GtsDatefilterFragment filter = new GtsDatefilterFragment();
        filter.setArguments(new Bundle());
        gts.getSupportFragmentManager().beginTransaction().add(android.R.id.content, filter).commitNow();
        assertEquals("Apply date", text(filter.getView(), R.id.apply));
        // No assertion follows this tap; it must simply run without throwing.
        filter.getView().findViewById(R.id.datefilterlnr).performClick();
    }

    /** The go-to-school date filter's icon opens the list of assigned dates in its place. */
    @Test
    public void gtsDateIconOpensTheDateList() {
        // In this test the filter sits in a plain AppCompatActivity and gets no arguments at all.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GtsDatefilterFragment filter = new GtsDatefilterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, filter).commitNow();
        filter.getView().findViewById(R.id.gts_date).performClick();
        assertEquals(View.VISIBLE, filter.getView().findViewById(R.id.spinner).getVisibility());
        // INVISIBLE rather than GONE: the icon keeps its place in the layout while the date
        // spinner shows.
        assertEquals(View.INVISIBLE, filter.getView().findViewById(R.id.gts_date).getVisibility());
    }
}
