/*
 * Tests the screen that splits one school test's chapters into pages by speed and correctness, fed
 * by a stubbed efficiency report. The test stores a child, a paper id and a subject name, then
 * starts the activity on page "1" as the report's overtime-incorrect box would. It waits until the
 * activity's static overtimeInCorrect list is filled, then checks the sent paper id, the selected
 * page, the rows on the filled page and the empty message on the other page. Last, it checks that
 * every category tab and the first chapter row's controls can be tapped.
 */
package com.mivinex.parentapp.modules.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.ScreenChecks;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.achieve.ParentWithChild;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.modules.mvp.core.SharedPreferenceManager;
import com.mivinex.parentapp.modules.mvp.view.fragment.OvertimeCorrectFragment;
import com.mivinex.parentapp.modules.mvp.view.fragment.OvertimeIncorrectFragment;
import com.mivinex.parentapp.modules.mvp.view.schooltests.QuestionCategorySchoolActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A school test's questions by speed and correctness, one page per category. */
@RunWith(RobolectricTestRunner.class)
public class QuestionCategoryTest {
    /**
     * Serves the canned efficiency report put below and records the request it answers.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Returns the view of the first fragment of the given type that the fragment manager holds. If
     * none is present, it throws an AssertionError naming the type, so a missing page fails the
     * test with a readable message.
     */
    private View page(QuestionCategorySchoolActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void overtimeIncorrectPageListsItsChapters() throws Exception {
        // Child, paper id and subject name must be in preferences before the activity is built,
        // since the request takes its paper_id from them.
        SharedPreferenceHelper.saveCurrentChildItem(app, new Gson().fromJson(
                "{\"child_user_id\":\"3003\",\"class_id\":\"9\",\"board_id\":\"5\"}", ChildDetail.class));
        SharedPreferenceManager.setTestIdInPreferences().putString("KEY_SCHOOL_TESTS_ID ", "812").commit();
        SharedPreferenceManager.setSubjectNameInPreferences().putString("KEY_SCHOOL_TESTS_SUBJECT_NAME", "Science").commit();
        // Category 1 holds one chapter, "Light", with one suggestion; category 2 holds no
        // chapters, which drives the empty page checked below.
        stub.put(SchoolReportTest.REPORTS + "get_test_efficiency_wise_question_detail.json", "{\"efficiency_analysis\":["
                + "{\"efficiency_category_id\":1,\"chapterwise_data\":[{\"chapter_id\":\"77\",\"chapter_name\":\"Light\","
                + "\"lpt_status\":\"0\",\"suggestions\":[{\"suggestion\":\"Revise reflection\"}]}]},"
                + "{\"efficiency_category_id\":2,\"chapterwise_data\":[]}]}");

        // as the school report's "overtime incorrect" box opens it
        Intent intent = new Intent(app, QuestionCategorySchoolActivity.class).putExtra("pos", "1");
        QuestionCategorySchoolActivity activity = Robolectric.buildActivity(QuestionCategorySchoolActivity.class, intent).setup().get();
        // The test waits on a static field rather than on a view, so the overtimeInCorrect list is
        // read straight from the activity class.
        ParentWithChild.await(() -> QuestionCategorySchoolActivity.overtimeInCorrect != null);

        assertEquals("812", stub.server().last("subjectwiseprogressreportindo").param("paper_id"));
        // The "pos" extra "1" selects the second page of the pager.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView overtimeIncorrect = page(activity, OvertimeIncorrectFragment.class).findViewById(R.id.recycler_last_seen);
        // One row, for the single chapter of category 1, which lands on the overtime-incorrect
        // page.
        assertEquals(1, overtimeIncorrect.getAdapter().getItemCount());
        assertEquals("Light", QuestionCategorySchoolActivity.overtimeInCorrect.get(0).getChapterName());
        // Category 2 has no chapters, so the overtime-correct page shows its no-questions message
        // instead of rows.
        assertEquals(View.VISIBLE, page(activity, OvertimeCorrectFragment.class).findViewById(R.id.tvNoQuestionsAnswers).getVisibility());
        // each category has its tab; a chapter row opens and closes its suggestions
        View screen = activity.getWindow().getDecorView();
        ScreenChecks.layOut(screen);
        ScreenChecks.assertTappable(screen, R.id.back_btn_profile, R.id.overtime_correct, R.id.overtime_incorrect, R.id.moderatespeed_correct,
                R.id.moderatespeed_incorrect, R.id.perfectspeed_correct, R.id.perfectspeed_incorrect, R.id.fast_correct, R.id.fast_incorrect);
        // Inside the first chapter row, both the arrow image and the text must respond to taps.
        ScreenChecks.assertTappable(overtimeIncorrect.getChildAt(0), R.id.imageView2, R.id.textview);
    }
}
