/*
 * Robolectric tests that drive two school report screens against a stub server. Each test puts a
 * canned response into the per-test stub, starts the activity with the Intent extras its caller
 * passes, and waits for the asynchronous work to land. It then checks what reached the server,
 * what was written to disk, or the HTML each list row loaded into its WebView. The shared setup
 * signs in before each test, and ReportTestSupport supplies the waiting and row helpers.
 */
package com.mivinex.parentapp.reports;

import static com.mivinex.parentapp.reports.ReportTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.activity.SubjectiveQuestionReportActivity;
import com.mivinex.parentapp.activity.WorksheetDownloadActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The ends of the school reports: a worksheet file downloaded and the subjective report. */
@RunWith(RobolectricTestRunner.class)
public class SchoolReportsTest {
    /**
     * Path prefix of the weeklyv2 endpoints. Each canned answer is put under this prefix plus a
     * file named after the request's action, as question_wise_analysis.json answers the
     * question_wise_analysis action checked below.
     */
    private static final String WV2 = "school_lms/public/api/v1.0/weeklyv2/";

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own stub with
     * no responses or requests left over from another test.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * The Robolectric application context. It builds the Intents and, cast to Application, takes
     * the permission grants.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void signIn() {
        // Runs before every test, so each report screen starts as a signed-in parent.
        ReportTestSupport.signIn(context);
    }

    /** The evaluated worksheet's file, opened as EvaluateAttemptAssignedFragment opens it. */
    @Test
    public void worksheetFileIsDownloadedToDiskAndOpened() throws Exception {
        // One shared storage root, as on a device (Robolectric gives the public folders another root).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // Both storage permissions are granted up front, so the activity can write to shared
        // storage without a runtime permission request.
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The stub serves these exact bytes, so the file on disk can be compared with them byte
        // for byte.
        stub.put("files/worksheets/8101.pdf", "%PDF-1.4 evaluated worksheet 8101");
        // The stub's base URL is joined straight to the path, so it carries its own trailing
        // slash.
        String url = stub.server().url() + "files/worksheets/8101.pdf";
        // download_url is a JSON array string holding one object with the file URL and media_type
        // "pdf". The "id" extra 8101 becomes the file name checked further down.
        Intent intent = new Intent(context, WorksheetDownloadActivity.class)
                .putExtra("id", "8101").putExtra("title", "Plant nutrition questions")
                .putExtra("download_url", "[{\"download_url\":\"" + url + "\",\"media_type\":\"pdf\"}]")
                .putExtra("from_result", "from_result");
        // setup() takes the activity through create, start and resume, which starts the download.
        WorksheetDownloadActivity activity = Robolectric.buildActivity(WorksheetDownloadActivity.class, intent).setup().get();
        // peek leaves the started Intent in place, so getNextStartedActivity below can still take
        // it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null); // the viewer opens once the file is on disk

        // The download lands under Downloads in the SchoolErp folder, named <id>.pdf, so the id
        // 8101 gives 8101.pdf.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SchoolErp/8101.pdf");
        assertEquals("%PDF-1.4 evaluated worksheet 8101", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The header shows the "title" extra unchanged.
        assertEquals("Plant nutrition questions", activity.txt_title.getText().toString());
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertNotNull(viewer);
        // The viewer Intent uses ACTION_VIEW with the PDF MIME type that matches media_type "pdf".
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
    }

    /** A subjective homework's question-wise report, as AssignAttemptedHomeworkAdaptor opens it. */
    @Test
    public void subjectiveReportListsEachQuestionWithTheChildsAnswer() throws Exception {
        // The stub answers with two questions. Question 1 (type 2) is objective, with right and
        // attempted option orders. Question 2 (type 1) is subjective, with attempted text and one
        // attempted image.
        stub.put(WV2 + "question_wise_analysis.json", "{\"status\":\"1\",\"right_count\":\"1\",\"wrong_count\":\"0\",\"skip_count\":\"0\","
                + "\"question_wise_detail\":[{\"question_number\":\"1\",\"question_type_master_id\":\"2\",\"question\":\"2+2?\","
                + "\"explanatation\":\"\",\"question_status\":\"right\",\"optiondata\":{\"right_option\":{\"order\":\"2\"},\"attempted_option\":{\"order\":\"2\"}}},"
                + "{\"question_number\":\"2\",\"question_type_master_id\":\"1\",\"question\":\"Explain photosynthesis\",\"question_marks\":\"5\",\"mark_obtain\":\"4\","
                + "\"explanatation\":\"\",\"question_status\":\"right\",\"optiondata\":{\"attempted_text\":\"Plants make food from light\","
                + "\"attempted_image\":[{\"img_path\":\"http://img.test/answer-2.png\"}]}}]}");
        // The "from" extra set to homework and the weekly_test_id 8101 are the extras the homework
        // list passes.
        Intent intent = new Intent(context, SubjectiveQuestionReportActivity.class)
                .putExtra("from", "homework").putExtra("weekly_test_id", "8101");
        SubjectiveQuestionReportActivity activity = Robolectric.buildActivity(SubjectiveQuestionReportActivity.class, intent).setup().get();
        // The adapter is set only once the answer has been parsed, so its presence is the signal
        // the test waits for.
        RecyclerView list = activity.findViewById(R.id.recycler_last_seen);
        waitFor(() -> list.getAdapter() != null);

        // The request body carries the weekly_test_id extra as weeklytest_Id, next to the
        // question_wise_analysis action.
        String body = stub.server().last("weeklyv2").body;
        assertTrue(body, body.contains("\"weeklytest_Id\":\"8101\"") && body.contains("\"action\":\"question_wise_analysis\""));
        // There is one row per question_wise_detail entry, so 2 rows.
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView creates and binds child rows only during layout. A 1000×4000 pass gives
        // both rows room, so getChildAt(0) and getChildAt(1) exist.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // The shadow WebView records the HTML last passed to loadDataWithBaseURL, which is where
        // each row renders its question and answer.
        String objective = shadowOf((WebView) list.getChildAt(0).findViewById(R.id.txt__expl_val)).getLastLoadDataWithBaseURL().data;
        String subjective = shadowOf((WebView) list.getChildAt(1).findViewById(R.id.txt__expl_val)).getLastLoadDataWithBaseURL().data;
        assertTrue(objective, objective.contains("2+2?"));
        // The objective row (question 1) makes its image view visible.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.image).getVisibility());
        // The subjective answer's HTML holds both the attempted text and the image URL.
        assertTrue(subjective, subjective.contains("Plants make food from light") && subjective.contains("http://img.test/answer-2.png"));
    }

    /** An answer handed in as a photo only shows the photo, with no text before it. */
    @Test
    public void subjectiveAnswerGivenAsPhotoOnlyShowsNoTextBeforeIt() throws Exception {
        // The one answer has attempted_image but no attempted_text key.
        stub.put(WV2 + "question_wise_analysis.json", "{\"status\":\"1\",\"question_wise_detail\":[{\"question_number\":\"1\","
                + "\"question_type_master_id\":\"1\",\"question\":\"Draw a leaf\",\"question_marks\":\"2\",\"explanatation\":\"\","
                + "\"question_status\":\"right\",\"optiondata\":{\"attempted_image\":[{\"img_path\":\"http://img.test/leaf.png\"}]}}]}");
        Intent intent = new Intent(context, SubjectiveQuestionReportActivity.class)
                .putExtra("from", "homework").putExtra("weekly_test_id", "8102");
        SubjectiveQuestionReportActivity activity = Robolectric.buildActivity(SubjectiveQuestionReportActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_last_seen);
        waitFor(() -> list.getAdapter() != null);

        // ReportTestSupport.row gives the first row's view.
        String answer = shadowOf((WebView) ReportTestSupport.row(list, 0).findViewById(R.id.txt__expl_val)).getLastLoadDataWithBaseURL().data;
        assertTrue(answer, answer.contains("http://img.test/leaf.png"));
        // The missing text must not show up as the literal "null" at the start of the answer
        // block.
        assertFalse(answer, answer.contains("<div class=\"pans\">null"));
    }

    /** An answer of six photos shows the first four, "+2" on the fourth, each a tap that opens them. */
    @Test
    public void subjectiveAnswerWithSixPhotosShowsFourAndTheCountOfTheRest() throws Exception {
        // Builds six image objects separated by commas: i=1 adds no comma, i=2 to 6 each add one,
        // giving page-1.png to page-6.png.
        StringBuilder images = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            images.append(i > 1 ? "," : "").append("{\"img_path\":\"http://img.test/page-").append(i).append(".png\"}");
        }
        // A single subjective question whose answer holds the text "See my pages" and all six
        // images.
        stub.put(WV2 + "question_wise_analysis.json", "{\"status\":\"1\",\"question_wise_detail\":[{\"question_number\":\"1\","
                + "\"question_type_master_id\":\"1\",\"question\":\"Explain photosynthesis\",\"question_marks\":\"5\",\"mark_obtain\":\"4\","
                + "\"explanatation\":\"\",\"question_status\":\"right\",\"optiondata\":{\"attempted_text\":\"See my pages\","
                + "\"attempted_image\":[" + images + "]}}]}");
        Intent intent = new Intent(context, SubjectiveQuestionReportActivity.class)
                .putExtra("from", "homework").putExtra("weekly_test_id", "8101");
        SubjectiveQuestionReportActivity activity = Robolectric.buildActivity(SubjectiveQuestionReportActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_last_seen);
        waitFor(() -> list.getAdapter() != null);

        String answer = shadowOf((WebView) ReportTestSupport.row(list, 0).findViewById(R.id.txt__expl_val)).getLastLoadDataWithBaseURL().data;
        // page-4.png is present and page-5.png is not, so only the first four images are rendered.
        assertTrue(answer, answer.contains("http://img.test/page-4.png") && !answer.contains("page-5.png"));
        // The overflow link reads "+2", that is six images minus the four shown, and its href
        // calls the JavaScript sendImageUrl with 'false' and '0'.
        assertTrue(answer, answer.contains(">+2</a>") && answer.contains("javascript:sendImageUrl('false','0')\""));
    }
}
