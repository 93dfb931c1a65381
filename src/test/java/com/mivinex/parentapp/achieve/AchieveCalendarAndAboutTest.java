/*
 * Covers two Achieve screens under Robolectric. The calendar test signs in a parent with the id
 * "12345" and checks that the WebView loads the SMA calendar page, whose path ends in that id in
 * Base64. The about test taps feature rows to open a shared popup and checks its title and which
 * of its intro text views show. It then toggles the long text with Read More.
 */
package com.mivinex.parentapp.achieve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.ScreenChecks;
import com.mivinex.parentapp.modules.achieveDashboard.activity.AchieveDashboardCalendarActivity;
import com.mivinex.parentapp.modules.achieveDashboard.activity.AchieveNewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The mentor calendar page, and the Achieve page of a parent who has not subscribed. */
@RunWith(RobolectricTestRunner.class)
public class AchieveCalendarAndAboutTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * The application context is shared by the sign-in helper and the intents that build both
     * activities.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void calendarLoadsTheSmaPageOfTheChildsLead() {
        // The id stored at sign-in is the value that ends up encoded at the end of the calendar
        // URL.
        ParentWithChild.signIn(context, "12345");
        AchieveDashboardCalendarActivity activity = Robolectric.buildActivity(AchieveDashboardCalendarActivity.class,
                new Intent(context, AchieveDashboardCalendarActivity.class)).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // "12345" in Base64 (DEFAULT flags end it with a line break).
        assertEquals(PPUConstants.SMA_BASE_URL + "webview/calender/lead/MTIzNDU=\n", shadowOf(webView).getLastLoadedUrl());
        // The SMA base URL must begin with the server root, so the calendar page is served from
        // the same root as the other requests.
        assertTrue(PPUConstants.SMA_BASE_URL.startsWith(PPUConstants.SERVER_ROOT));
    }

    @Test
    public void aboutAchieveExplainsEachFeatureAndTogglesTheLongText() {
        // The activity is built without signing anyone in, so this test covers the page as seen
        // before subscribing.
        AchieveNewActivity activity = Robolectric.buildActivity(AchieveNewActivity.class,
                new Intent(context, AchieveNewActivity.class)).setup().get();
        // The looper is idled so layout finishes before the check that each row and button is
        // tappable.
        shadowOf(Looper.getMainLooper()).idle();
        ScreenChecks.assertTappable(activity.getWindow().getDecorView(), R.id.ll_personalized_guidance, R.id.ll_interactive_learning,
                R.id.llDoubtClearing, R.id.ll_complete_performance, R.id.ll_weekly_test, R.id.ll_customized_worksheet, R.id.read_more, R.id.back_img_btn);

        // Each feature row opens the same popup layout but shows different intro views. The
        // worksheet row shows textview2 and hides textview3.
        activity.findViewById(R.id.ll_customized_worksheet).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        ScreenChecks.assertTappable(popup.getWindow().getDecorView(), R.id.iv_cancel);
        assertEquals("Customized Worksheets", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.sma_intro_textview2).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.sma_intro_textview3).getVisibility());
        // iv_cancel dismisses the popup.
        popup.findViewById(R.id.iv_cancel).performClick();
        assertTrue(!popup.isShowing());

        // The guidance row opens the popup with textview4 visible, which shows that each row picks
        // its own set of intro views.
        activity.findViewById(R.id.ll_personalized_guidance).performClick();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.sma_intro_textview4).getVisibility());

        TextView readMore = activity.findViewById(R.id.read_more);
        assertEquals("Read More", readMore.getText().toString());
        // Read More swaps the short instruction for the long one and relabels itself Read Less.
        readMore.performClick();
        assertEquals("Read Less", readMore.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_instruction_next).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_instruction).getVisibility());
        // A second click restores both the label and the short instruction.
        readMore.performClick();
        assertEquals("Read More", readMore.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_instruction).getVisibility());
    }
}
