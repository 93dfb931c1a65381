/*
 * Tests the offline subject-progress strip, which reads from SQLite databases and preference files
 * that the tests write themselves. fillDatabases builds the subject and chapter tree in one
 * database, and one studied-chapter row in a backup database on external storage. Each test adds a
 * ProgressFragment to a bare activity with container 100, then runs the main looper until the
 * fragment's background load has finished. The first test covers a header taken from a preferences
 * file written straight to disk. The second checks the strip's entries, the progress values that
 * BusinessUtility reports, and the local broadcast sent when a subject is tapped.
 */
package com.mivinex.parentapp.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.ScreenChecks;
import com.mivinex.parentapp.report.New_Report.BusinessUtility;
import com.mivinex.parentapp.report.New_Report.Model.SubjectInfo;
import com.mivinex.parentapp.report.New_Report.ProgressFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The subject progress strip read from the offline databases the test fills. */
@RunWith(RobolectricTestRunner.class)
public class OfflineProgressTest {

    /**
     * Runs the main looper at most 500 times, sleeping 10 ms between runs (about five seconds in
     * all), and stops early once done holds. A last idle runs even on timeout, so the caller's
     * asserts report the failure rather than this helper.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Subjects 10 (Maths, chapters 11 and 12, 11 studied) and 20 (Science, chapter 21, unstudied) under container 100. */
    private static void fillDatabases(Context context) {
        File sdcard = new File(context.getFilesDir(), "sd");
        new File(sdcard, "proj/DBScript").mkdirs();
        // The two stored values name the directory, with a trailing slash, and the project under
        // which the embedded database below is created.
        context.getSharedPreferences("app_data_temp", Context.MODE_PRIVATE).edit()
                .putString("sdcard_path", sdcard.getPath() + "/").putString("project_name", "proj").commit();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(sdcard, "proj/DBScript/tablet_emb_db.db"), null);
        // The column name order is quoted with backticks because it is an SQL keyword.
        db.execSQL("create table resource_rack (rack_id text, rack_name_id text, rack_container_id text, rack_type_id text, client_status int, status int, `order` int)");
        db.execSQL("create table rack_name (rack_name_id text, name text, code text)");
        // Each row gives rack id, name id, container and order. Racks 10 and 20 sit under
        // container 100 as subjects, 11 and 12 sit under 10, and 21 sits under 20. Every rack gets
        // type '2' and both statuses set to 1.
        Object[][] racks = {{"10", "n10", "100", 1}, {"20", "n20", "100", 2}, {"11", "n11", "10", 1}, {"12", "n12", "10", 2}, {"21", "n21", "20", 1}};
        for (Object[] r : racks) {
            db.execSQL("insert into resource_rack values (?,?,?,'2',1,1,?)", r);
        }
        // Only Maths has a code, a colour string, while the other names leave it empty.
        Object[][] names = {{"n10", "Maths", "#FF0000"}, {"n20", "Science", ""}, {"n11", "Fractions", ""}, {"n12", "Decimals", ""}, {"n21", "Cells", ""}};
        for (Object[] n : names) {
            db.execSQL("insert into rack_name values (?,?,?)", n);
        }
        db.close();
        // The progress database lives in EmDataBackup on external storage, apart from the embedded
        // database.
        File backup = new File(Environment.getExternalStorageDirectory(), "EmDataBackup");
        backup.mkdirs();
        SQLiteDatabase progress = SQLiteDatabase.openOrCreateDatabase(new File(backup, "emtabletDb.db"), null);
        progress.execSQL("create table progress_report (board_service_id text, board_container_id text, total_time text, total_sittings text)");
        // The single progress row belongs to chapter 11, so Maths has one of its two chapters
        // studied and Science has none.
        progress.execSQL("insert into progress_report values ('5','11','300','2')");
        progress.close();
    }

    /** Board and class stored by an earlier run (the preferences file is on disk, not yet opened) head the report. */
    @Test
    public void headerShowsBoardAndClassStoredByAnEarlierRun() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Android keeps the preferences named boardclassShared in this file, so the fragment finds
        // the values without the test ever opening them through the API.
        File prefs = new File(activity.getDataDir(), "shared_prefs/boardclassShared.xml");
        prefs.getParentFile().mkdirs();
        java.nio.file.Files.write(prefs.toPath(), ("<map><string name=\"board_name\">ICSE</string>"
                + "<string name=\"class_name\">V</string></map>").getBytes());

        ProgressFragment fragment = ProgressFragment.newInstance();
        // Container 100 is the parent of both subjects in resource_rack.
        fragment.getArguments().putString("SubRackConatinerId", "100");
        // commitNow attaches the fragment at once, so its load starts before the wait below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment's local load (its wait dialog) ends before the test does.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        // The header joins the board, the word CLASS and the class name.
        assertEquals("ICSE CLASS V", ((TextView) activity.findViewById(R.id.txtProClassNameInHeader)).getText().toString());
    }

    @Test
    public void progressStripShowsEachSubjectAndItsShareOfStudiedChapters() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fillDatabases(activity);
        // The licence id L1 is the value passed to getSubjectProgress below.
        activity.getSharedPreferences("boardclassShared", Context.MODE_PRIVATE).edit()
                .putString("board_name", "CBSE").putString("class_name", "VII").putString("licenceid", "L1").commit();

        ProgressFragment fragment = ProgressFragment.newInstance();
        fragment.getArguments().putString("SubRackConatinerId", "100");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        LinearLayout strip = activity.findViewById(R.id.layoutProgStudentProgress);
        // Two entries are expected, one per subject under container 100.
        idleUntil(() -> strip.getChildCount() == 2);

        assertEquals(2, strip.getChildCount());
        assertEquals("CBSE CLASS VII", ((TextView) activity.findViewById(R.id.txtProClassNameInHeader)).getText().toString());
        // The names are compared as a set, so the order of the strip's entries is not checked.
        java.util.Set<String> shown = new java.util.HashSet<>();
        for (int i = 0; i < 2; i++) {
            shown.add(((TextView) strip.getChildAt(i).findViewById(R.id.txtViewStuProDesSubjectName)).getText().toString());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("Maths", "Science")), shown);
        // The strip's scroll buttons and a subject entry, as drawn: each with a size and a word.
        ScreenChecks.assertTappable(activity.getWindow().getDecorView(), R.id.imageBtnProgleftScroll, R.id.imageBtnProgRightScroll);
        ScreenChecks.assertTappable(strip.getChildAt(0), R.id.txtViewStuProDesSubjectName);

        // The progress behind each chart: Maths has one of its two chapters studied, Science none.
        double[][] got = new double[2][];
        // Keeps progress and chapter count per position. The asserts read them right after each
        // call, so they rely on the result arriving before getSubjectProgress returns.
        BusinessUtility.OnBusinessResultListener listener = new BusinessUtility.OnBusinessResultListener() {
            @Override
            public void onBusinessResult(double progress, double level, double marks, double avg, int pos, double chapters) {
                got[pos] = new double[]{progress, chapters};
            }

            @Override
            public void onBussinessAccuracyResult(String response, String task) {
            }
        };
        new BusinessUtility(listener, false, activity).getSubjectProgress(ProgressFragment.subjects.get(0), 0, "L1");
        new BusinessUtility(listener, false, activity).getSubjectProgress(ProgressFragment.subjects.get(1), 1, "L1");
        // Maths: 1 studied of 2 chapters gives 50.0. Science: 0 of 1 gives 0.0, and its chapter
        // count is 1.
        assertEquals(50.0, got[0][0], 0.001);
        assertEquals(2.0, got[0][1], 0.001);
        assertEquals(0.0, got[1][0], 0.001);
        assertEquals(1.0, got[1][1], 0.001);

        // A tap on a subject asks the host, by local broadcast, for that subject's progress fragment.
        Intent[] asked = new Intent[1];
        // The receiver is registered before the click so that it catches the "FragmentCall"
        // broadcast.
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                asked[0] = intent;
            }
        }, new IntentFilter("FragmentCall"));
        strip.getChildAt(0).performClick();
        // Idling the main looper delivers the pending broadcast before the assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(asked[0]);
        assertEquals("SubjectProgressFragment", asked[0].getStringExtra("FragmentName"));
        // The entry's tag holds its index into ProgressFragment.subjects, and the broadcast names
        // that subject.
        assertEquals(ProgressFragment.subjects.get((Integer) strip.getChildAt(0).getTag()).getSubject_name(), asked[0].getStringExtra("subjectName"));
    }
}
