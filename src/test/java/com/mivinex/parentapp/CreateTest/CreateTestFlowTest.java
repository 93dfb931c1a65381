/*
 * Exercises the parent-created test feature against a stub server that answers the customtest
 * service paths: the dashboard list of assigned and attempted tests, a paper's syllabus dialog,
 * rescheduling, the five-step creation wizard, the report chain down to the answer key, and empty
 * or failing replies. Before each test a parent with one child is saved in shared preferences, and
 * the ids in each request body come from that child. Since Robolectric records started activities
 * without launching them, tests build each screen from the intent the previous one started, and
 * they poll with waitFor because replies are handled asynchronously. CreateTestBaseActivity.HitAPI
 * is static state that tests set to make the dashboard reload and read back to see whether a
 * screen asked for a refresh.
 */
package com.mivinex.parentapp.CreateTest;

import static com.mivinex.parentapp.ScreenChecks.assertTappable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.achieve.ParentWithChild;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** The assigned and created tests, creating one, its syllabus, rescheduling, its report and answer key. */
@RunWith(RobolectricTestRunner.class)
public class CreateTestFlowTest {
    /**
     * Shared path prefix; each stub key appends the action name and .json, the same name that
     * appears in the action field of the posted body.
     */
    private static final String CT = "school_lms/public/api/v1.0/customtest/";
    /**
     * One subject with chapters 501 and 502 and a second subject with no chapters; the wizard
     * tests pick the first subject and tick both of its chapters.
     */
    private static final String SUBJECTS = "{\"status\":\"1\",\"list\":["
                + "{\"rack_id\":\"11\",\"rack_type_id\":\"3\",\"rack_type_name\":\"Subject\",\"rack_name\":\"Mathematics\",\"color_code\":\"#2196F3\",\"icon\":\"\",\"order\":\"1\",\"rack_childs\":["
                + "{\"rack_id\":\"501\",\"rack_type_id\":\"4\",\"rack_type_name\":\"Chapter\",\"rack_name\":\"Integers\",\"color_code\":\"\",\"icon\":\"\",\"order\":\"1\"},"
                + "{\"rack_id\":\"502\",\"rack_type_id\":\"4\",\"rack_type_name\":\"Chapter\",\"rack_name\":\"Fractions\",\"color_code\":\"\",\"icon\":\"\",\"order\":\"2\"}]},"
                + "{\"rack_id\":\"12\",\"rack_type_id\":\"3\",\"rack_type_name\":\"Subject\",\"rack_name\":\"Science\",\"color_code\":\"#4CAF50\",\"icon\":\"\",\"order\":\"2\",\"rack_childs\":[]}]}";

    /**
     * A score of 19 out of 40 with 6 correct, 3 incorrect and 1 skipped; the report shows 47
     * because 47.5 % is truncated.
     */
    private static final String FULL_REPORT = "{\"status\":1,\"user_id\":2001,\"assign_auto_id\":6101,\"paper_id\":6001,\"paper_name\":\"Integers check\",\"paper_type\":\"21\","
                + "\"score_info\":{\"partial_correct\":0,\"score_obtained\":19,\"total_score\":40,\"correct_que\":6,\"incorrect_que\":3,\"skipped_que\":1},"
                + "\"subject_wise_score\":[{\"subject_id\":11,\"total_score\":40,\"score_obtained\":19,\"subject_name\":\"Mathematics\",\"color_code\":\"#2196F3\",\"subject_icon\":\"\"}],"
                + "\"expert_advice\":[]}";
    /**
     * A subject-level report scoring 37.5 out of 50, which the subject page shows as 75, with one
     * mastery chapter that becomes the page's single list row.
     */
    private static final String SUBJECT_REPORT = "{\"status\":1,\"assign_auto_id\":6101,\"paper_id\":\"6001\",\"subject_wise_report\":[{"
                + "\"subject_id\":\"11\",\"subject_name\":\"Mathematics\",\"subject_color\":\"#2196F3\",\"rank_info\":{},"
                + "\"score_info\":{\"get_score\":\"37.5\",\"total_score\":\"50\",\"correct_que\":\"6\",\"incorrect_que\":\"3\",\"skipped_que\":\"1\",\"partial_que\":\"0\"},"
                + "\"performance_difficulty\":[{\"question_type\":\"Easy\",\"total_question\":\"10\",\"correct_que\":\"6\",\"incorrect_que\":\"3\",\"skipped_que\":\"1\"}],"
                + "\"mastery\":[{\"chapter_name\":\"Integers\",\"score_obtained\":\"19\",\"get_score\":\"19\",\"total_score\":\"40\",\"total_question\":\"10\",\"weightage\":\"30\",\"performance_percentage\":\"47\",\"performance_upon_weightage_percentage\":\"14\"}]}]}";
    /**
     * A format template taking the question number, the question text and the attempted option
     * JSON; the right option is order 1 in every question built from it.
     */
    private static final String QUESTION = "{\"question_number\":\"%s\",\"question_marks\":\"4\",\"taken_time\":\"30\",\"question1\":\"%s\",\"explanatation1\":\"Because.\","
                + "\"optiondata\":{\"attempted_option\":[%s],\"right_option\":[{\"optionid\":\"71\",\"option_text1\":\"12\",\"order\":\"1\"}]}}";
    /**
     * One correct and two incorrect questions and none skipped, so the answer key tabs read 1, 2
     * and 0.
     */
    private static final String ANSWERS = "{\"status\":1,\"correct\":[" + String.format(QUESTION, "1", "What is 3 x 4?", "{\"option_id\":\"71\",\"option_text1\":\"12\",\"order\":\"1\"}")
                + "],\"incorrect\":[" + String.format(QUESTION, "2", "What is 5 - 8?", "{\"option_id\":\"72\",\"option_text1\":\"3\",\"order\":\"2\"}")
                + "," + String.format(QUESTION, "3", "What is -2 x -2?", "{\"option_id\":\"73\",\"option_text1\":\"-4\",\"order\":\"3\"}")
                + "],\"skipped\":[]}";

    /**
     * Serves the canned replies and records each request for body checks.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() {
        Context context = ApplicationProvider.getApplicationContext();
        // Parent 900 with one child, 2001, in class 33 of board 180; these are the ids the
        // dashboard request is asserted to carry.
        UserDataItem user = new Gson().fromJson("{\"user_details\":{\"user_id\":\"900\"},\"child_details\":[{\"child_user_id\":\"2001\",\"child_name\":\"Asha\",\"class\":\"VIII\",\"class_id\":\"33\",\"board_name\":\"CBSE\",\"board_id\":\"180\"}]}", UserDataItem.class);
        SharedPreferenceHelper.saveUserData(context, user);
        // Saving the child as current is what the screens read back as user_id, class_id and
        // board_id.
        SharedPreferenceHelper.saveCurrentChildItem(context, user.getChildDetails().get(0));
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls through ParentWithChild.await until the condition holds, because replies and the
        // view updates they trigger run asynchronously.
        ParentWithChild.await(done);
    }

    @Test
    public void assignedAndAttemptedTestsAreListedFromTheDashboardCard() throws Exception {
        // One assigned test with an empty res_auto_id and a later assigned date, and one attempted
        // test with res_auto_id 6201; the subject names are joined by a comma with no space.
        stub.put(CT + "getCreateTestDashboard.json", "{\"status\":1,"
                + "\"assigned_test\":[{\"paper_id\":\"6002\",\"paper_name\":\"Fractions check\",\"paper_performance_percentage\":\"0\",\"total_questions\":\"10\",\"paper_duration_mins\":\"20\",\"subject_id\":\"11\",\"subject_name\":\"Mathematics,Science\",\"assign_auto_id\":\"6102\",\"res_auto_id\":\"\",\"assigned_date\":\"2030-05-14 17:00:00\"}],"
                + "\"attempted_test\":[{\"paper_id\":\"6001\",\"paper_name\":\"Integers check\",\"paper_performance_percentage\":\"80\",\"total_questions\":\"10\",\"paper_duration_mins\":\"20\",\"subject_id\":\"11\",\"subject_name\":\"Mathematics\",\"assign_auto_id\":\"6101\",\"res_auto_id\":\"6201\",\"assigned_date\":\"2024-05-05 17:00:00\"}]}");
        // the dashboard card sets HitAPI and starts the screen with a plain Intent
        CreateTestBaseActivity.HitAPI = true;
        // Without HitAPI set, resuming this screen sends no request, as the last dashboard test
        // shows.
        ActivityController<CreateTestBaseActivity> controller = Robolectric.buildActivity(CreateTestBaseActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CreateTestBaseActivity.class)).setup();
        CreateTestBaseActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rvRecentlyTakenTest);
        waitFor(() -> list.getAdapter() != null);
        // Measuring and laying out the list makes the RecyclerView create child rows that
        // getChildAt can return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals(2, list.getAdapter().getItemCount());
        // The body carries the action and the child, parent, board and class ids from the
        // signed-in data.
        JSONObject sent = new JSONObject(stub.server().last("customtest").body);
        assertEquals("getCreateTestDashboard", sent.getString("action"));
        assertEquals("2001", sent.getString("user_id"));
        assertEquals("900", sent.getString("parent_id"));
        assertEquals("180", sent.getString("board_id"));
        assertEquals("33", sent.getString("class_id"));

        // newest first: the assigned test (2030) offers a reschedule, the attempted one opens its report
        View assigned = list.getChildAt(0), attempted = list.getChildAt(1);
        // The adapter shows the comma-joined subjects with a space after each comma.
        assertEquals("Mathematics, Science", ((TextView) assigned.findViewById(R.id.tv_paperName)).getText().toString());
        assertEquals("Reschedule", ((TextView) assigned.findViewById(R.id.tvAnalysis_custom_report)).getText().toString());
        // A percentage of 80 is shown with two decimals and a percent sign.
        assertEquals("80.00%", ((TextView) attempted.findViewById(R.id.txt_progress)).getText().toString());
        // The assigned test's action button opens the reschedule screen with its assign auto id.
        assigned.findViewById(R.id.tvAnalysis_custom_report).performClick();
        Intent reschedule = shadowOf(activity).getNextStartedActivity();
        assertEquals(Paper_reschdule_Activity.class.getName(), reschedule.getComponent().getClassName());
        assertEquals("6102", reschedule.getStringExtra("auto_assign_id"));
        // The name opens the syllabus dialog with the assigned date rewritten as day/month/year
        // and the time in 12-hour form: 17:00:00 becomes 5:00 PM.
        assigned.findViewById(R.id.tv_paperName).performClick();
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(Dialog_Paper_info.class.getName(), info.getComponent().getClassName());
        assertEquals("14/05/2030", info.getStringExtra("Assign_date"));
        assertEquals("5:00 PM", info.getStringExtra("Assign_time"));
        // The attempted test's button opens the schedule screen with its res_auto_id, the id the
        // report request needs.
        attempted.findViewById(R.id.tvAnalysis_custom_report).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomTestScheduleActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("6201", report.getStringExtra("res_auto_id"));

        // The create button starts the wizard.
        activity.findViewById(R.id.create_test_button).performClick();
        assertEquals(CustomTestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paperInfoShowsTheSyllabusOfTheTappedPaper() throws Exception {
        // Two chapters covered, the first with one topic.
        stub.put(CT + "get_paper_wise_syllabus.json", "{\"status\":\"1\",\"chapters_covered\":["
                + "{\"container_id\":\"501\",\"container_name\":\"Fractions\",\"topic\":[{\"container_id\":\"601\",\"container_name\":\"Like fractions\",\"rack_type_name\":\"Topic\"}]},"
                + "{\"container_id\":\"502\",\"container_name\":\"Decimals\",\"topic\":[]}]}");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Dialog_Paper_info.class)
                .putExtra("Paper_id", "6002").putExtra("Subject_name", "Mathematics")
                .putExtra("Assign_time", "5:00 PM").putExtra("Assign_date", "14/05/2030");
        // The activity shows its content in a dialog, so shownDialog waits for the subject view in
        // the latest dialog and the lookups use that dialog's window.
        Dialog_Paper_info activity = Robolectric.buildActivity(Dialog_Paper_info.class, intent).setup().get();
        View dialog = shownDialog(R.id.tv_subject_name);
        assertEquals("Mathematics", ((TextView) dialog.findViewById(R.id.tv_subject_name)).getText().toString());
        assertEquals("14/05/2030", ((TextView) dialog.findViewById(R.id.tv_paper_assigned_date)).getText().toString());
        // One row per chapter; topics add no rows.
        assertEquals(2, ((RecyclerView) dialog.findViewById(R.id.rv_chapter_list)).getAdapter().getItemCount());
        JSONObject sent = new JSONObject(stub.server().last("customtest").body);
        assertEquals("get_paper_wise_syllabus", sent.getString("action"));
        assertEquals("6002", sent.getString("paper_id"));
    }

    @Test
    public void rescheduleSendsTheNewDateAndTime() throws Exception {
        stub.put(CT + "reschedule_paper.json", "{\"status\":1}");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Paper_reschdule_Activity.class)
                .putExtra("paper_id", "6002").putExtra("auto_assign_id", "6102").putExtra("subject_name", "Mathematics")
                .putExtra("create_date", "2030-05-14").putExtra("create_time", "17:00:00");
        Paper_reschdule_Activity activity = Robolectric.buildActivity(Paper_reschdule_Activity.class, intent).setup().get();
        // The current date and time arrive as hints, reformatted as dd-MM-yyyy and as a 12-hour
        // time.
        assertEquals("14-05-2030", ((TextView) activity.findViewById(R.id.tv_calendar)).getHint().toString());
        assertEquals("5:00 PM", ((TextView) activity.findViewById(R.id.tv_clock)).getHint().toString());

        // time before date is refused
        activity.findViewById(R.id.rl_tv_img_clock).performClick();
        // The clock is refused with this toast while no date has been picked.
        assertEquals("Please select date first", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Using next year keeps the picked date in the future whenever the test runs.
        int nextYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
        // DatePickerDialog months are zero-based, so month 2 is March and the field reads 09-03
        // followed by the year.
        pickDate(activity.findViewById(R.id.rl_tv_img_calendar), nextYear, 2, 9);
        assertEquals("09-03-" + nextYear, ((TextView) activity.findViewById(R.id.tv_calendar)).getText().toString());

        // 18:30 is shown as 6:30 PM.
        pickTime(activity.findViewById(R.id.rl_tv_img_clock), 18, 30);
        assertEquals("6:30 PM", ((TextView) activity.findViewById(R.id.tv_clock)).getText().toString());

        // Next posts the new schedule and finishes once the reply arrives; date and time are
        // joined as yyyy-MM-dd HH:mm:ss.
        activity.findViewById(R.id.next_button).performClick();
        waitFor(activity::isFinishing);
        JSONObject sent = new JSONObject(stub.server().last("customtest").body);
        assertEquals("reschedule_paper", sent.getString("action"));
        assertEquals(nextYear + "-03-09 18:30:00", sent.getString("assign_date"));
        assertEquals("6102", sent.getString("assign_auto_id"));
        assertEquals("6002", sent.getString("paper_id"));
        assertEquals(true, activity.isFinishing());
        // HitAPI is true after the reschedule, so the dashboard reloads when it resumes.
        assertEquals(true, CreateTestBaseActivity.HitAPI);
    }

    @Test
    public void reportOfAnAttemptedTestShowsItsScoresDownToTheSubject() throws Exception {
        stub.put(CT + "full_test_report.json", FULL_REPORT);
        stub.put(CT + "subject_wise_test_report.json", SUBJECT_REPORT);
        Context context = ApplicationProvider.getApplicationContext();
        // as AssignedTestReportAdapter opens an attempted test
        Intent intent = new Intent(context, CustomTestScheduleActivity.class).putExtra("subject_name", "Mathematics")
                .putExtra("paper_id", "6001").putExtra("auto_assign_id", "6101").putExtra("res_auto_id", "6201").putExtra("subject_id", "11");
        // The schedule screen requests the paper's syllabus for its chapter list when it is
        // created, so this stub must be in place before setup.
        stub.put(CT + "get_paper_wise_syllabus.json", "{\"status\":\"1\",\"chapters_covered\":[{\"container_id\":\"501\",\"container_name\":\"Integers\",\"topic\":[]}]}");
        CustomTestScheduleActivity schedule = Robolectric.buildActivity(CustomTestScheduleActivity.class, intent).setup().get();
        RecyclerView chapters = schedule.findViewById(R.id.test_subject_wise_recycler_view);
        waitFor(() -> chapters.getAdapter() != null);
        assertEquals(1, chapters.getAdapter().getItemCount());

        // On an attempted paper the start button requests the full report and then starts the
        // report screen.
        schedule.findViewById(R.id.start_test_btn).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can take
        // it after the body is checked.
        waitFor(() -> shadowOf(schedule).peekNextStartedActivity() != null);
        JSONObject sent = new JSONObject(stub.server().last("customtest").body);
        assertEquals("full_test_report", sent.getString("action"));
        assertEquals("6101", sent.getString("assign_auto_id"));
        assertEquals("6201", sent.getString("res_auto_id"));
        Intent reportIntent = shadowOf(schedule).getNextStartedActivity();
        // The report screen is built from the started intent, which carries the parsed report.
        MockTestReportActivityForCreateTest report = Robolectric.buildActivity(MockTestReportActivityForCreateTest.class, reportIntent).setup().get();
        // 19 of 40 is 47.5 %, shown truncated
        assertEquals("47", ((TextView) report.findViewById(R.id.score_text)).getText().toString());
        // textView1, textView6 and textView4 hold the correct, incorrect and skipped counts 6, 3
        // and 1.
        assertEquals("6", ((TextView) report.findViewById(R.id.textView1)).getText().toString());
        assertEquals("3", ((TextView) report.findViewById(R.id.textView6)).getText().toString());
        assertEquals("1", ((TextView) report.findViewById(R.id.textView4)).getText().toString());

        // The subject-wise link requests the subject report and then opens the subject pager.
        report.findViewById(R.id.subject_wise_view_detail_txt).performClick();
        waitFor(() -> shadowOf(report).peekNextStartedActivity() != null);
        sent = new JSONObject(stub.server().last("customtest").body);
        assertEquals("subject_wise_test_report", sent.getString("action"));
        assertEquals("6101", sent.getString("assign_auto_id"));
        Intent pagerIntent = shadowOf(report).getNextStartedActivity();
        // The pager intent is flagged as a custom test report.
        assertEquals(true, pagerIntent.getBooleanExtra("IS_CUSTOM_TEST_REPORT", false));
        com.mivinex.parentapp.CreateTest.Task.SubjectAnalysisPagerActivityForCreateTest pager = Robolectric
                .buildActivity(com.mivinex.parentapp.CreateTest.Task.SubjectAnalysisPagerActivityForCreateTest.class, pagerIntent).setup().get();
        // Idling lets the pager attach its first subject page before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mathematics", ((TextView) pager.findViewById(R.id.txt_title_subject_name)).getText().toString());
        // 37.5 of 50 is 75 %
        assertEquals("75", ((TextView) pager.findViewById(R.id.score_text)).getText().toString());
        // One mastery chapter gives one row.
        assertEquals(1, ((RecyclerView) pager.findViewById(R.id.subjectwise_recycler_view)).getAdapter().getItemCount());

        // the chapter-weightage info icon explains itself in a tooltip
        pager.findViewById(R.id.img_cw_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tooltip is held in a Kotlin top-level property; dismissing it clears it before the
        // flow continues.
        assertNotNull(com.mivinex.parentapp.Tooltip.ToolTipInvokeKt.getTooltip());
        com.mivinex.parentapp.Tooltip.ToolTipInvokeKt.dismissToolTip();

        // Empty lists are enough here: this step only checks the request body and the started
        // intent.
        stub.put(CT + "difficulty_wise_question_analysis.json", "{\"status\":1,\"correct\":[],\"incorrect\":[],\"skipped\":[]}");
        pager.findViewById(R.id.subject_wise_view_detail_txt).performClick();
        waitFor(() -> shadowOf(pager).peekNextStartedActivity() != null);
        sent = new JSONObject(stub.server().last("customtest").body);
        assertEquals("difficulty_wise_question_analysis", sent.getString("action"));
        // The request carries the paper id 6001 and the subject id 11 of the page being viewed.
        assertEquals("6001", sent.getString("paper_id"));
        assertEquals("11", sent.getString("subject_id"));
        Intent answerKey = shadowOf(pager).getNextStartedActivity();
        assertEquals(AnswerKeyCategoryActivity.class.getName(), answerKey.getComponent().getClassName());
        assertEquals("Mathematics", answerKey.getStringExtra("Subject_Name"));
    }

    @Test
    public void answerKeyListsCorrectWrongAndSkippedQuestions() throws Exception {
        // as SubjectAnalysisReportFragmentForCreateTest opens it with the parsed reply
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AnswerKeyCategoryActivity.class)
                .putExtra("QUESTIONWISE_DATA", new Gson().fromJson(ANSWERS, com.mivinex.parentapp.CreateTest.Model.questioncategory_report.QuestionCategoryReportModel.class))
                .putExtra("Subject_Name", "Mathematics").putExtra("Subject_id", "11").putExtra("isSectionWise", true)
                .putExtra("isQuestionWise", true).putExtra("CREATE_YOUR_TEST", true);
        // The parsed ANSWERS model goes in as an extra, so the answer key builds its tabs from the
        // intent without a request.
        AnswerKeyCategoryActivity activity = Robolectric.buildActivity(AnswerKeyCategoryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tabs_layout);
        // Each tab title appends the number of questions in brackets.
        assertEquals("Correct (1)", tabs.getTabAt(0).getText().toString());
        assertEquals("Incorrect (2)", tabs.getTabAt(1).getText().toString());
        assertEquals("Skipped (0)", tabs.getTabAt(2).getText().toString());
        assertEquals("Mathematics", ((TextView) activity.findViewById(R.id.txt_title_subject_name)).getText().toString());

        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.pager);
        // Page 1 is the incorrect tab; idling attaches its fragment.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment wrong = activity.getSupportFragmentManager().getFragments().get(1);
        RecyclerView rows = wrong.getView().findViewById(R.id.recycler_last_seen);
        // Measure and layout make the list create rows so the first row's WebView can be read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        assertEquals(2, rows.getAdapter().getItemCount());
        android.webkit.WebView first = rows.getChildAt(0).findViewById(R.id.webview);
        // Each row renders its question as HTML in a WebView; the shadow keeps the data of the
        // last loadDataWithBaseURL call, which holds the first incorrect question's text.
        String html = shadowOf(first).getLastLoadDataWithBaseURL().data;
        org.junit.Assert.assertTrue(html.contains("What is 5 - 8?"));

        // The skipped tab has no questions, so it shows Constants.noSkippedQues.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment missed = activity.getSupportFragmentManager().getFragments().get(2);
        TextView none = missed.getView().findViewById(R.id.tvNoQuestionsAnswers);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals(com.mivinex.parentapp.Constants.Constants.noSkippedQues, none.getText().toString());
    }

    /**
     * Lays the list out 1080 pixels wide and up to 4000 high so the RecyclerView creates enough
     * rows; getChildAt returns null for a position past the rows created.
     */
    static View row(View root, int recyclerId, int position) {
        RecyclerView list = root.findViewById(recyclerId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    /**
     * Idles the main looper so any pending fragment transaction has committed, then returns the
     * view of the step now in the container.
     */
    static View step(CustomTestActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    @Test
    public void customTestIsCreatedWithTheChosenSubjectChaptersDifficultyTimeAndDate() throws Exception {
        stub.put(CT + "subject_chapter_list_question_check.json", SUBJECTS);
        // Two modes overall: Easy with id 1 and Difficult with id 2.
        stub.put(CT + "getAllDifficulty.json", "{\"status\":\"true\",\"data\":[{\"difficulty_master_id\":\"1\",\"mode_name\":\"Easy\",\"total_count\":20},{\"difficulty_master_id\":\"2\",\"mode_name\":\"Difficult\",\"total_count\":12}]}");
        stub.put(CT + "custom_test_question_data.json", "{\"status\":1}");
        // as CreateTestBaseActivity's create button starts it
        CustomTestActivity activity = Robolectric.buildActivity(CustomTestActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CustomTestActivity.class)).setup().get();
        // The first step arrives through a fragment transaction and a subject request, so the test
        // waits for it.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        android.widget.Button next = activity.findViewById(R.id.next_button);
        // Next stays disabled until a subject is picked.
        assertEquals(false, next.isEnabled());

        // step 1: subject
        View subject = row(step(activity), R.id.subject_list_recycler, 0);
        assertEquals("Mathematics", ((TextView) subject.findViewById(R.id.subject_name)).getText().toString());
        // Clicking the subject row selects it and enables Next.
        subject.performClick();
        assertEquals(true, next.isEnabled());
        next.performClick();

        // step 2: chapters; with none ticked the app doesn't let the user press on
        View chapters = step(activity);
        assertEquals(false, next.isEnabled());
        // Each chapter row's name view is a checkbox.
        android.widget.CheckBox integers = row(chapters, R.id.chapter_recyclerview, 0).findViewById(R.id.chapter_name);
        android.widget.CheckBox fractions = row(chapters, R.id.chapter_recyclerview, 1).findViewById(R.id.chapter_name);
        // Ticking one chapter enables Next and unticking the only ticked chapter disables it
        // again.
        integers.performClick();
        assertEquals(true, next.isEnabled());
        integers.performClick();
        assertEquals(false, next.isEnabled());
        // Integers is ticked again and Fractions added, so both chapters are sent.
        integers.performClick();
        fractions.performClick();
        next.performClick();

        // step 3: difficulty, offered for the chosen chapters
        View difficulty = step(activity);
        // The level list fills only after the getAllDifficulty reply.
        waitFor(() -> ((RecyclerView) difficulty.findViewById(R.id.custom_difficulty_level_recycler)).getAdapter() != null);
        JSONObject asked = new JSONObject(stub.server().last("customtest").body);
        assertEquals("getAllDifficulty", asked.getString("action"));
        // The chosen chapter ids are joined by commas in tick order.
        assertEquals("501,502", asked.getString("topic_ids"));
        // Row 1 is the second mode, Difficult, whose id 2 is later sent as difficulty_master_id.
        View difficult = row(difficulty, R.id.custom_difficulty_level_recycler, 1);
        assertEquals("Difficult", ((TextView) difficult.findViewById(R.id.min_count_text)).getText().toString());
        // Picking a level moves straight to the time step; no Next press is needed.
        difficult.findViewById(R.id.min_item_layout).performClick();

        // step 4: time
        row(step(activity), R.id.custom_time_recycler, 1).findViewById(R.id.min_item_layout).performClick();

        // step 5: date and time of the test
        View when = step(activity);
        int nextYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
        // Month 0 is January, so the field reads 20-01 followed by the year.
        pickDate(when.findViewById(R.id.rl_tv_img_calendar), nextYear, 0, 20);
        assertEquals("20-01-" + nextYear, ((TextView) when.findViewById(R.id.tv_calendar)).getText().toString());
        // 9:15 is sent zero-padded as 09:15.
        pickTime(when.findViewById(R.id.rl_tv_img_clock), 9, 15);
        // Next on the date step submits the test.
        when.findViewById(R.id.next_button).performClick();
        // Earlier wizard requests share the customtest path, so the wait checks the action of the
        // last request.
        waitFor(() -> "custom_test_question_data".equals(actionOf(stub.server().last("customtest"))));

        JSONObject sent = new JSONObject(stub.server().last("customtest").body);
        assertEquals("custom_test_question_data", sent.getString("action"));
        assertEquals("2", sent.getString("difficulty_master_id"));
        // The second time row gives 60 minutes; in the customize test the first row gives 30.
        assertEquals("60", sent.getString("test_time"));
        assertEquals(nextYear + "-01-20", sent.getString("paper_assign_date"));
        assertEquals("09:15", sent.getString("paper_assign_time"));
        // Chosen chapters are grouped under their subject, 11, in tick order.
        org.json.JSONArray racks = sent.getJSONArray("rack_info");
        assertEquals(1, racks.length());
        assertEquals("11", racks.getJSONObject(0).getString("rack_id"));
        org.json.JSONArray chosen = racks.getJSONObject(0).getJSONArray("child_racks");
        assertEquals(2, chosen.length());
        assertEquals("501", chosen.getJSONObject(0).getString("rack_id"));
        assertEquals("502", chosen.getJSONObject(1).getString("rack_id"));

        // created: the closing sheet sends the user back to a refreshed list
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog);
        // HitAPI is cleared first so the check below shows that closing the sheet sets it.
        CreateTestBaseActivity.HitAPI = false;
        // The sheet's cross finishes the wizard.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.cross_ic).performClick();
        assertEquals(true, activity.isFinishing());
        assertEquals(true, CreateTestBaseActivity.HitAPI);
    }

    @Test
    public void dashboardListShowsThreeTestsUntilViewMoreAndANoTestsStateWhenEmpty() throws Exception {
        // Five attempted tests, ids 701 to 705, assigned on consecutive days.
        StringBuilder tests = new StringBuilder();
        for (int i = 1; i <= 5; i++) {
            tests.append(i > 1 ? "," : "").append("{\"paper_id\":\"70").append(i).append("\",\"subject_name\":\"Science\",\"total_questions\":\"10\",\"paper_duration_mins\":\"20\",\"paper_performance_percentage\":\"50\",\"assign_auto_id\":\"71").append(i)
                    .append("\",\"res_auto_id\":\"72").append(i).append("\",\"assigned_date\":\"2024-05-0").append(i).append(" 10:00:00\"}");
        }
        stub.put(CT + "getCreateTestDashboard.json", "{\"status\":1,\"assigned_test\":[],\"attempted_test\":[" + tests + "]}");
        CreateTestBaseActivity.HitAPI = true;
        ActivityController<CreateTestBaseActivity> controller = Robolectric.buildActivity(CreateTestBaseActivity.class).setup();
        CreateTestBaseActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rvRecentlyTakenTest);
        waitFor(() -> list.getAdapter() != null);
        TextView viewMore = activity.findViewById(R.id.tvViewMoretest);
        // Only the first three appear until View more is tapped.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, viewMore.getVisibility());
        // View more shows all five and relabels itself View less; a second tap collapses the list
        // back to three.
        viewMore.performClick();
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("View less", viewMore.getText().toString());
        viewMore.performClick();
        assertEquals(3, list.getAdapter().getItemCount());

        // back from another screen without a change: no new request; after one, an empty list
        stub.put(CT + "getCreateTestDashboard.json", "{\"status\":1,\"assigned_test\":[],\"attempted_test\":[]}");
        // Request count before resuming, to show that no request follows.
        int asked = stub.server().requests().size();
        // A pause and resume without HitAPI set again sends no request.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asked, stub.server().requests().size());
        // With HitAPI set again the resume reloads, now with empty lists, so the no-tests layout
        // shows and the list card is hidden.
        CreateTestBaseActivity.HitAPI = true;
        controller.pause().resume();
        waitFor(() -> activity.findViewById(R.id.llNoRecent).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llNoRecent).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.card_recently_takn).getVisibility());
    }

    @Test
    public void reportsWithNothingToShowOpenNothing() throws Exception {
        // Status 0 replies for both the report and the syllabus.
        stub.put(CT + "full_test_report.json", "{\"status\":0}");
        stub.put(CT + "get_paper_wise_syllabus.json", "{\"status\":\"0\"}");
        CustomTestScheduleActivity schedule = Robolectric.buildActivity(CustomTestScheduleActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CustomTestScheduleActivity.class).putExtra("subject_name", "Mathematics")
                        .putExtra("paper_id", "6001").putExtra("auto_assign_id", "6101").putExtra("res_auto_id", "6201")).setup().get();
        schedule.findViewById(R.id.start_test_btn).performClick();
        // the answer closes the progress the request opened
        Dialog asking = ShadowDialog.getLatestDialog();
        waitFor(() -> !asking.isShowing());
        assertEquals("full_test_report", actionOf(stub.server().last("customtest")));
        // No screen was started, and the chapter list never got an adapter.
        assertEquals(null, shadowOf(schedule).getNextStartedActivity());
        assertEquals(null, ((RecyclerView) schedule.findViewById(R.id.test_subject_wise_recycler_view)).getAdapter());

        // a report whose subject-wise detail has no subjects stays on the report
        stub.put(CT + "subject_wise_test_report.json", "{\"status\":0}");
        // A report model built in code with empty subject lists is passed as the extra for the
        // report screen.
        com.mivinex.parentapp.CreateTest.Model.ReportListWeeklyTestModelForCreateTest model = new com.mivinex.parentapp.CreateTest.Model.ReportListWeeklyTestModelForCreateTest(
                1, 2001, 6101, 6001, "Integers check", "", "", "21", new com.mivinex.parentapp.CreateTest.Model.ScoreInfoWeeklyTestModelForCreateTest(0, 0, 40, 0, 0, 10),
                new java.util.ArrayList<>(), null, new java.util.ArrayList<>());
        MockTestReportActivityForCreateTest report = Robolectric.buildActivity(MockTestReportActivityForCreateTest.class,
                new Intent(ApplicationProvider.getApplicationContext(), MockTestReportActivityForCreateTest.class).putExtra("REPORT_MOCK_TEST", model)
                        .putExtra("RE_AUTO_ASSIGN_ID", "6201").putExtra("IS_CUSTOM_TEST_REPORT", true).putExtra("PAPER_TYPE", "21")).setup().get();
        // The screen shows a score of 0.
        assertEquals("0", ((TextView) report.findViewById(R.id.score_text)).getText().toString());
        // The subject-wise link sends its request, and the status 0 reply opens no pager.
        report.findViewById(R.id.subject_wise_view_detail_txt).performClick();
        Dialog askingDetail = ShadowDialog.getLatestDialog();
        waitFor(() -> !askingDetail.isShowing());
        assertEquals("subject_wise_test_report", actionOf(stub.server().last("customtest")));
        assertEquals(null, shadowOf(report).getNextStartedActivity());
    }

    @Test
    public void subjectAnalysisWithoutSubjectsOpensWithNoTabs() {
        // extras without the subject list, then with an empty one
        Context context = ApplicationProvider.getApplicationContext();
        Class<com.mivinex.parentapp.CreateTest.Task.SubjectAnalysisPagerActivityForCreateTest> pagerClass = com.mivinex.parentapp.CreateTest.Task.SubjectAnalysisPagerActivityForCreateTest.class;
        // Two intents: one with no SUBJECTWISE_REPORT extra at all and one with an empty list;
        // both must open with the default title and a pager with no pages.
        for (Intent intent : new Intent[]{new Intent(context, pagerClass).putExtra("IS_CUSTOM_TEST_REPORT", true),
                new Intent(context, pagerClass).putExtra("SUBJECTWISE_REPORT", new java.util.ArrayList<com.mivinex.parentapp.CreateTest.Model.ModelReportSubjectWiseForCreateTest>())}) {
            android.app.Activity pager = Robolectric.buildActivity(pagerClass, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Test report", ((TextView) pager.findViewById(R.id.txt_title)).getText().toString());
            assertEquals(0, ((androidx.viewpager.widget.ViewPager) pager.findViewById(R.id.pager)).getAdapter().getCount());
        }
    }

    @Test
    public void customDifficultyIsSentPerChapterWithTheFirstOfferedModeAsDefault() throws Exception {
        stub.put(CT + "subject_chapter_list_question_check.json", SUBJECTS);
        // Only Easy is offered overall, but the rack trail below offers both modes for each
        // chapter.
        stub.put(CT + "getAllDifficulty.json", "{\"status\":\"true\",\"data\":[{\"difficulty_master_id\":\"1\",\"mode_name\":\"Easy\",\"total_count\":20}]}");
        stub.put(CT + "getDifficultyWithRackTrail.json", "{\"status\":\"true\",\"data\":{\"rack_info\":[{\"rack_id\":\"11\",\"rack_name\":\"Mathematics\",\"child_racks\":["
                + "{\"rack_id\":\"501\",\"rack_name\":\"Integers\",\"available_modes\":[{\"difficulty_master_id\":\"1\",\"mode_name\":\"Easy\"},{\"difficulty_master_id\":\"2\",\"mode_name\":\"Difficult\"}]},"
                + "{\"rack_id\":\"502\",\"rack_name\":\"Fractions\",\"available_modes\":[{\"difficulty_master_id\":\"1\",\"mode_name\":\"Easy\"},{\"difficulty_master_id\":\"2\",\"mode_name\":\"Difficult\"}]}]}]}}");
        stub.put(CT + "custom_test_topic_difficulty_wise_questions.json", "{\"status\":1}");
        CustomTestActivity activity = Robolectric.buildActivity(CustomTestActivity.class).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        android.widget.Button next = activity.findViewById(R.id.next_button);
        row(step(activity), R.id.subject_list_recycler, 0).performClick();
        next.performClick();
        View chapters = step(activity);
        row(chapters, R.id.chapter_recyclerview, 0).findViewById(R.id.chapter_name).performClick();
        row(chapters, R.id.chapter_recyclerview, 1).findViewById(R.id.chapter_name).performClick();
        next.performClick();

        View difficulty = step(activity);
        waitFor(() -> ((RecyclerView) difficulty.findViewById(R.id.custom_difficulty_level_recycler)).getAdapter() != null);
        // The customize button requests the rack trail and then replaces the step with
        // SelectChapterTopicFragment.
        difficulty.findViewById(R.id.customize_difficulty_level_btn).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof com.mivinex.parentapp.CreateTest.Fragment.SelectChapterTopicFragment);
        JSONObject asked = new JSONObject(stub.server().last("customtest").body);
        assertEquals("getDifficultyWithRackTrail", asked.getString("action"));
        View levels = step(activity);
        // Row 1 is Fractions, the second ticked chapter.
        View fractions = row(levels, R.id.chapter_recyclerview, 1);
        assertEquals("Fractions", ((TextView) fractions.findViewById(R.id.topicNameTV)).getText().toString());
        ((android.widget.RadioButton) fractions.findViewById(R.id.difficultRB)).performClick();
        assertEquals(true, next.isEnabled());
        next.performClick();

        // The first time row gives 30 minutes.
        row(step(activity), R.id.custom_time_recycler, 0).findViewById(R.id.min_item_layout).performClick();
        // Assign now submits at once through the topic-wise action instead of
        // custom_test_question_data.
        step(activity).findViewById(R.id.assign_now).performClick();
        waitFor(() -> "custom_test_topic_difficulty_wise_questions".equals(actionOf(stub.server().last("customtest"))));
        JSONObject sent = new JSONObject(stub.server().last("customtest").body);
        assertEquals("custom_test_topic_difficulty_wise_questions", sent.getString("action"));
        assertEquals("30", sent.getString("test_time"));
        org.json.JSONArray chosen = sent.getJSONArray("rack_info").getJSONObject(0).getJSONArray("child_racks");
        assertEquals("501", chosen.getJSONObject(0).getString("rack_id"));
        // Each chapter carries its own difficulty id: 1 for Integers and 2 for Fractions.
        assertEquals("1", chosen.getJSONObject(0).getString("difficulty_master_id"));
        assertEquals("502", chosen.getJSONObject(1).getString("rack_id"));
        assertEquals("2", chosen.getJSONObject(1).getString("difficulty_master_id"));
    }

    @Test
    public void difficultyStepAsksForTheServiceGivenInItsArguments() throws Exception {
        stub.put(CT + "subject_chapter_list_question_check.json", SUBJECTS);
        stub.put(CT + "getAllDifficulty.json", "{\"status\":\"true\",\"data\":[{\"difficulty_master_id\":\"1\",\"mode_name\":\"Easy\",\"total_count\":20}]}");
        stub.put(CT + "getDifficultyWithRackTrail.json", "{\"status\":\"true\",\"data\":{\"rack_info\":[{\"rack_id\":\"11\",\"rack_name\":\"Mathematics\",\"child_racks\":["
                + "{\"rack_id\":\"501\",\"rack_name\":\"Integers\",\"available_modes\":[{\"difficulty_master_id\":\"1\",\"mode_name\":\"Easy\"}]}]}]}}");
        CustomTestActivity activity = Robolectric.buildActivity(CustomTestActivity.class).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        row(step(activity), R.id.subject_list_recycler, 0).performClick();
        activity.findViewById(R.id.next_button).performClick();
        row(step(activity), R.id.chapter_recyclerview, 0).findViewById(R.id.chapter_name).performClick();
        activity.findViewById(R.id.next_button).performClick();
        waitFor(() -> ((RecyclerView) step(activity).findViewById(R.id.custom_difficulty_level_recycler)).getAdapter() != null);
        // the activity gives none: the custom-test service
        assertEquals("48494", new JSONObject(stub.server().last("customtest").body).getString("service_id"));

        // the same step, given a service id with the chosen chapters
        android.os.Bundle args = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getArguments();
        // The service id is put into the current step's own arguments, and a new
        // DifficultySelectionFragment is built from them; commitNow swaps it in synchronously so
        // step() finds it.
        args.putString(CustomTestActivity.SERVICE_ID_KEY, "50001");
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                com.mivinex.parentapp.CreateTest.Fragment.DifficultySelectionFragment.newInstance(args)).commitNow();
        View difficulty = step(activity);
        waitFor(() -> ((RecyclerView) difficulty.findViewById(R.id.custom_difficulty_level_recycler)).getAdapter() != null);
        // The new step's level request uses the given service id, and so does its customize
        // request below.
        assertEquals("50001", new JSONObject(stub.server().last("customtest").body).getString("service_id"));
        difficulty.findViewById(R.id.customize_difficulty_level_btn).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof com.mivinex.parentapp.CreateTest.Fragment.SelectChapterTopicFragment);
        JSONObject asked = new JSONObject(stub.server().last("customtest").body);
        assertEquals("getDifficultyWithRackTrail", asked.getString("action"));
        assertEquals("50001", asked.getString("service_id"));
    }

    /** A customize reply that comes while the app is in the background opens the chapter levels on return; one that comes after the screen is gone is dropped. */
    @Test
    public void customizeReplyAfterTheScreenWentToTheBackgroundOrAwayCrashesNothing() throws Exception {
        stub.put(CT + "subject_chapter_list_question_check.json", SUBJECTS);
        stub.put(CT + "getAllDifficulty.json", "{\"status\":\"true\",\"data\":[{\"difficulty_master_id\":\"1\",\"mode_name\":\"Easy\",\"total_count\":20}]}");
        stub.put(CT + "getDifficultyWithRackTrail.json", "{\"status\":\"true\",\"data\":{\"rack_info\":[{\"rack_id\":\"11\",\"rack_name\":\"Mathematics\",\"child_racks\":["
                + "{\"rack_id\":\"501\",\"rack_name\":\"Integers\",\"available_modes\":[{\"difficulty_master_id\":\"1\",\"mode_name\":\"Easy\"}]}]}]}}");
        // Runs twice: the first pass only stops the activity while the customize request is
        // pending, the second also destroys it.
        for (boolean gone : new boolean[]{false, true}) {
            ActivityController<CustomTestActivity> controller = Robolectric.buildActivity(CustomTestActivity.class).setup();
            CustomTestActivity activity = controller.get();
            waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
            row(step(activity), R.id.subject_list_recycler, 0).performClick();
            activity.findViewById(R.id.next_button).performClick();
            row(step(activity), R.id.chapter_recyclerview, 0).findViewById(R.id.chapter_name).performClick();
            activity.findViewById(R.id.next_button).performClick();
            waitFor(() -> ((RecyclerView) step(activity).findViewById(R.id.custom_difficulty_level_recycler)).getAdapter() != null);
            step(activity).findViewById(R.id.customize_difficulty_level_btn).performClick();
            // The latest dialog is the customize request's progress dialog.
            Dialog asking = ShadowDialog.getLatestDialog();
            // The activity is paused and stopped before the reply is handled.
            controller.pause().stop();
            if (gone) {
                // Once destroyed, the reply may only hide the dialog, opening nothing and throwing
                // nothing.
                controller.destroy();
                waitFor(() -> !asking.isShowing());
            } else {
                // While only stopped, the swap to the chapter levels still happens, and after
                // start and resume the new step is resumed.
                waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof com.mivinex.parentapp.CreateTest.Fragment.SelectChapterTopicFragment);
                controller.start().resume();
                assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).isResumed());
            }
        }
    }

    /** With the server out of reach, the difficulty step's level and customize requests leave the user on that step. */
    @Test
    public void difficultyStepStaysWhenTheServerCannotBeReached() throws Exception {
        stub.put(CT + "subject_chapter_list_question_check.json", SUBJECTS);
        CustomTestActivity activity = Robolectric.buildActivity(CustomTestActivity.class).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        row(step(activity), R.id.subject_list_recycler, 0).performClick();
        activity.findViewById(R.id.next_button).performClick();
        row(step(activity), R.id.chapter_recyclerview, 0).findViewById(R.id.chapter_name).performClick();
        // The server stops after the chapters have loaded, so only the level and customize
        // requests fail.
        stub.server().stop();
        activity.findViewById(R.id.next_button).performClick();
        // The level request's progress dialog; once it hides, the failure has been handled.
        Dialog askingLevels = ShadowDialog.getLatestDialog();
        waitFor(() -> !askingLevels.isShowing());
        step(activity).findViewById(R.id.customize_difficulty_level_btn).performClick();
        Dialog askingChapters = ShadowDialog.getLatestDialog();
        waitFor(() -> !askingChapters.isShowing());
        // The user is still on the difficulty step.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof com.mivinex.parentapp.CreateTest.Fragment.DifficultySelectionFragment);
    }

    /** Taps the calendar button and sets the date picker it opens. */
    static void pickDate(View calendarButton, int year, int month, int day) {
        calendarButton.performClick();
        // The click opens a DatePickerDialog as the latest dialog; updateDate takes a zero-based
        // month.
        android.app.DatePickerDialog datePicker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        datePicker.updateDate(year, month, day);
        // Pressing the positive button delivers the date to the screen's listener, and idling runs
        // any updates it posts.
        datePicker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the clock button and sets the time picker it opens. */
    static void pickTime(View clockButton, int hour, int minute) {
        clockButton.performClick();
        android.app.TimePickerDialog timePicker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The hour is on the 24-hour clock; the screen formats it for display.
        timePicker.updateTime(hour, minute);
        timePicker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls until the latest dialog contains the given view, so a dialog shown after an
     * asynchronous reply is found; returns that dialog's decor view for lookups and tap checks.
     */
    static View shownDialog(int id) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void testListItsSyllabusAndRescheduleShowEveryEntryWithASizeAndAWord() throws Exception {
        // One assigned and one attempted test, so the list has exactly two rows.
        stub.put(CT + "getCreateTestDashboard.json", "{\"status\":1,\"assigned_test\":[{\"paper_id\":\"6002\",\"subject_name\":\"Mathematics\",\"total_questions\":\"10\",\"paper_duration_mins\":\"20\",\"assign_auto_id\":\"6102\",\"assigned_date\":\"2030-05-14 17:00:00\"}],\"attempted_test\":["
                + "{\"paper_id\":\"6001\",\"subject_name\":\"Science\",\"total_questions\":\"10\",\"paper_duration_mins\":\"20\",\"paper_performance_percentage\":\"80\",\"assign_auto_id\":\"6101\",\"res_auto_id\":\"6201\",\"assigned_date\":\"2024-05-05 17:00:00\"}]}");
        stub.put(CT + "get_paper_wise_syllabus.json", "{\"status\":\"1\",\"chapters_covered\":[{\"container_id\":\"501\",\"container_name\":\"Fractions\",\"topic\":[]}]}");
        CreateTestBaseActivity.HitAPI = true;
        CreateTestBaseActivity list = Robolectric.buildActivity(CreateTestBaseActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvRecentlyTakenTest);
        // Waits until both rows are laid out as children.
        waitFor(() -> rows.getChildCount() == 2);
        // Checks the back and create buttons with ScreenChecks, then each row's name and action
        // button.
        assertTappable(list.getWindow().getDecorView(), R.id.img_btn_back_coolapse, R.id.create_test_button);
        for (int i = 0; i < 2; i++) {
            assertTappable(rows.getChildAt(i), R.id.tv_paperName, R.id.tvAnalysis_custom_report);
        }

        // the assigned test's name opens its syllabus, its button the reschedule screen
        rows.getChildAt(0).findViewById(R.id.tv_paperName).performClick();
        // The syllabus screen is built from the started intent, and its dialog must show a
        // tappable close icon.
        Robolectric.buildActivity(Dialog_Paper_info.class, shadowOf(list).getNextStartedActivity()).setup();
        assertTappable(shownDialog(R.id.cross_icon), R.id.cross_icon);
        rows.getChildAt(0).findViewById(R.id.tvAnalysis_custom_report).performClick();
        // The reschedule screen is built from the intent the action button started.
        Paper_reschdule_Activity reschedule = Robolectric.buildActivity(Paper_reschdule_Activity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTappable(reschedule.getWindow().getDecorView(), R.id.bnt_back, R.id.rl_tv_img_calendar, R.id.rl_tv_img_clock, R.id.next_button);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void everyStepOfTheNewTestShowsItsEntriesWithASizeAndAWord() throws Exception {
        stub.put(CT + "subject_chapter_list_question_check.json", SUBJECTS);
        stub.put(CT + "getAllDifficulty.json", "{\"status\":\"true\",\"data\":[{\"difficulty_master_id\":\"1\",\"mode_name\":\"Easy\",\"total_count\":20}]}");
        stub.put(CT + "custom_test_question_data.json", "{\"status\":1}");
        CustomTestActivity activity = Robolectric.buildActivity(CustomTestActivity.class).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        View screen = activity.getWindow().getDecorView();
        // The first subject row itself must be tappable.
        View subject = ((RecyclerView) step(activity).findViewById(R.id.subject_list_recycler)).getChildAt(0);
        assertTappable(subject);
        assertTappable(screen, R.id.img_btn_back, R.id.step_one, R.id.step_two, R.id.step_three, R.id.next_button);
        subject.performClick();
        activity.findViewById(R.id.next_button).performClick();
        View chapter = ((RecyclerView) step(activity).findViewById(R.id.chapter_recyclerview)).getChildAt(0);
        assertTappable(chapter, R.id.chapter_name);
        chapter.findViewById(R.id.chapter_name).performClick();
        activity.findViewById(R.id.next_button).performClick();
        RecyclerView levels = step(activity).findViewById(R.id.custom_difficulty_level_recycler);
        waitFor(() -> levels.getChildCount() > 0);
        assertTappable(levels.getChildAt(0), R.id.min_item_layout);
        assertTappable(screen, R.id.customize_difficulty_level_btn);
        levels.getChildAt(0).findViewById(R.id.min_item_layout).performClick();
        // Picking a level moves on to the time step, whose first row is checked and picked.
        View time = ((RecyclerView) step(activity).findViewById(R.id.custom_time_recycler)).getChildAt(0);
        assertTappable(time, R.id.min_item_layout);
        time.findViewById(R.id.min_item_layout).performClick();

        // the date step: both pickers, and scheduling or giving the test now
        View when = step(activity);
        assertTappable(when, R.id.rl_tv_img_calendar, R.id.rl_tv_img_clock, R.id.next_button, R.id.assign_now);
        // Assign now opens the closing sheet, whose cross icon must be tappable.
        when.findViewById(R.id.assign_now).performClick();
        assertTappable(shownDialog(R.id.cross_ic), R.id.cross_ic);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void reportScreensAndAnswerKeyShowTheirEntriesAndNoEmptyTextOverRows() throws Exception {
        stub.put(CT + "full_test_report.json", FULL_REPORT);
        stub.put(CT + "subject_wise_test_report.json", SUBJECT_REPORT);
        stub.put(CT + "get_paper_wise_syllabus.json", "{\"status\":\"1\",\"chapters_covered\":[{\"container_id\":\"501\",\"container_name\":\"Integers\",\"topic\":[]}]}");
        // ANSWERS is served for the difficulty analysis, so the answer key has two incorrect rows
        // and no skipped ones.
        stub.put(CT + "difficulty_wise_question_analysis.json", ANSWERS);
        CustomTestScheduleActivity schedule = Robolectric.buildActivity(CustomTestScheduleActivity.class, new Intent(ApplicationProvider.getApplicationContext(), CustomTestScheduleActivity.class)
                .putExtra("subject_name", "Mathematics").putExtra("paper_id", "6001").putExtra("auto_assign_id", "6101").putExtra("res_auto_id", "6201").putExtra("subject_id", "11")).setup().get();
        // Waits until the syllabus row is laid out.
        waitFor(() -> ((RecyclerView) schedule.findViewById(R.id.test_subject_wise_recycler_view)).getChildCount() > 0);
        assertTappable(schedule.getWindow().getDecorView(), R.id.bnt_back, R.id.start_test_btn);
        schedule.findViewById(R.id.start_test_btn).performClick();
        waitFor(() -> shadowOf(schedule).peekNextStartedActivity() != null);
        // The report is built from the intent the start button started.
        MockTestReportActivityForCreateTest report = Robolectric.buildActivity(MockTestReportActivityForCreateTest.class, shadowOf(schedule).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTappable(report.getWindow().getDecorView(), R.id.back_buttonn, R.id.subject_wise_view_detail_txt);
        report.findViewById(R.id.subject_wise_view_detail_txt).performClick();
        waitFor(() -> shadowOf(report).peekNextStartedActivity() != null);
        android.app.Activity pager = Robolectric.buildActivity(com.mivinex.parentapp.CreateTest.Task.SubjectAnalysisPagerActivityForCreateTest.class, shadowOf(report).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTappable(pager.getWindow().getDecorView(), R.id.back_img_btn, R.id.img_cw_info, R.id.subject_wise_view_detail_txt);
        pager.findViewById(R.id.subject_wise_view_detail_txt).performClick();
        waitFor(() -> shadowOf(pager).peekNextStartedActivity() != null);

        // the answer key: rows where there are questions, the no-questions text only where there are none
        AnswerKeyCategoryActivity answers = Robolectric.buildActivity(AnswerKeyCategoryActivity.class, shadowOf(pager).getNextStartedActivity()).setup().get();
        androidx.viewpager.widget.ViewPager tabs = answers.findViewById(R.id.pager);
        tabs.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTappable(answers.getWindow().getDecorView(), R.id.back_img_btn);
        View incorrect = answers.getSupportFragmentManager().getFragments().get(1).getView();
        // On the incorrect page the first row is shown and the no-questions text is not.
        assertTrue(((RecyclerView) incorrect.findViewById(R.id.recycler_last_seen)).getChildAt(0).isShown());
        assertEquals(false, incorrect.findViewById(R.id.tvNoQuestionsAnswers).isShown());
        tabs.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // On the skipped page, which has no questions, the no-questions text is shown.
        assertEquals(true, answers.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.tvNoQuestionsAnswers).isShown());
    }

    /**
     * Returns the action field of a recorded request, or null when there is no request or its body
     * is not JSON, so waitFor conditions can compare it without throwing.
     */
    static String actionOf(StubServer.Request request) {
        try {
            return request == null ? null : new JSONObject(request.body).optString("action");
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
