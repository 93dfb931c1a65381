/*
 * Opens each explainer screen by itself under Robolectric and checks three things: its header, its
 * page count, and that its close control finishes it. The screens are driven by a table whose
 * columns are the class, the header view (0 skips the header check), the header text, the close
 * view and the page count. A second test runs the first-run instruction screen twice, once ticked
 * and once unticked, and checks the seen flag it stores in shared preferences.
 */
package com.mivinex.parentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CreateTest.Create_test_info;
import com.mivinex.parentapp.activity.AchieveDashboardInfoDialogActivity;
import com.mivinex.parentapp.activity.DashboardInstructionDialogActivity;
import com.mivinex.parentapp.activity.OverallBloomsActivity;
import com.mivinex.parentapp.activity.PersonalizedJourneyInfoDialogActivity;
import com.mivinex.parentapp.activity.WeeklyTestInfoDialogActivity;
import com.mivinex.parentapp.databse.SharedPrefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The explainer screens the dashboard's info buttons open (plain Intents, as the dashboard builds them). */
@RunWith(RobolectricTestRunner.class)
public class ExplainerScreensTest {

    /**
     * setup() takes the screen through create, start and resume, so its views exist before the
     * test looks any up.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(ApplicationProvider.getApplicationContext(), screen)).setup().get();
    }

    @Test
    public void infoScreensShowTheirTopicAndCloseFromTheCross() {
        // The Blooms header text starts with a space, which is kept as the screen shows it.
        Object[][] screens = {
                {PersonalizedJourneyInfoDialogActivity.class, R.id.tvHeaderText, "Personalized Journey", R.id.ivCancel, 1},
                {WeeklyTestInfoDialogActivity.class, R.id.tvHeaderText, "Weekly Test Report", R.id.ivCancel, 1},
                {Create_test_info.class, R.id.tvHeaderText, "Create & Assign Test", R.id.ivCancel, 1},
                {OverallBloomsActivity.class, R.id.textviewHeader, " Blooms Taxonomy", R.id.imageviewCrossButton, 2},
                {AchieveDashboardInfoDialogActivity.class, 0, null, R.id.ivCancel, 4},
        };
        for (Object[] s : screens) {
            // The table holds Objects, so the class is cast back; the unchecked warning is
            // expected.
            @SuppressWarnings("unchecked")
            Activity activity = open((Class<? extends Activity>) s[0]);
            if ((int) s[1] != 0)
                assertEquals(s[0].toString(), s[2], ((TextView) activity.findViewById((int) s[1])).getText().toString());
            assertEquals(s[0].toString(), (int) s[4], ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());
            // Runs queued main-looper work so that the pager and the close view are in place
            // before the tap check.
            shadowOf(Looper.getMainLooper()).idle();
            ScreenChecks.assertTappable(activity.getWindow().getDecorView(), (int) s[3]);
            activity.findViewById((int) s[3]).performClick();
            // isFinishing being true shows that the close control called finish.
            assertTrue(s[0].toString(), activity.isFinishing());
        }
        TextView info = open(Create_test_info.class).findViewById(R.id.tvCreateTestInfo);
        assertTrue(info.getText().toString().startsWith("Create a test for your child"));
    }

    @Test
    public void firstRunInstructionIsShownAgainOnlyWhenItsBoxIsTicked() {
        // The box's word offers a repeat; the code saves the "seen" flag only when it is left unticked.
        for (boolean showAgain : new boolean[]{true, false}) {
            // Both passes share one preferences store, and nothing clears it between them. The
            // ticked pass must therefore run first, leaving the flag unset (false), before the
            // unticked pass writes true; in the other order the ticked pass would still read true.
            DashboardInstructionDialogActivity activity = open(DashboardInstructionDialogActivity.class);
            ViewPager pager = activity.findViewById(R.id.view_pager);
            assertEquals(6, pager.getAdapter().getCount());
            // Jumps to the sixth and last page without animation. Idling then lets the pager build
            // that page's view.
            pager.setCurrentItem(5, false);
            shadowOf(Looper.getMainLooper()).idle();
            // The pager also keeps neighbouring pages as children, and child order need not follow
            // page order. So the last page is taken as the child holding textForEdu, with the
            // final child used if none matches.
            View last = pager.getChildAt(pager.getChildCount() - 1);
            for (int i = 0; i < pager.getChildCount(); i++)
                if (pager.getChildAt(i).findViewById(R.id.textForEdu) != null) last = pager.getChildAt(i);
            CheckBox box = last.findViewById(R.id.checkBox);
            assertFalse(box.isChecked());
            assertTrue(box.getText().toString(), box.getText().toString().contains("again"));
            box.setChecked(showAgain);
            assertEquals("GOT IT", ((TextView) last.findViewById(R.id.textForEdu)).getText().toString());
            ScreenChecks.assertTappable(last, R.id.checkBox, R.id.textForEdu);
            last.findViewById(R.id.textForEdu).performClick();
            assertTrue(activity.isFinishing());
            // The seen flag is saved only when the box is left unticked, so it is the opposite of
            // showAgain; it defaults to false when absent.
            assertEquals(!showAgain, SharedPrefrences.getPreferences(activity).getBoolean(PPUConstants.DASHBOARD_INSTRUCTION, false));
        }
    }
}
