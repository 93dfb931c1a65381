/*
 * Runs SplashActivity against stubbed location-lookup answers. The screen stores the answer in the
 * location preferences, then starts SignupActivity on a fresh install or DashboardActivity for a
 * signed-in parent, and finishes itself. When the first lookup answer carries no server data, it
 * makes a second lookup on the LMS path. When neither lookup answers, only the progress dialog is
 * dismissed. When offline, a no-connection dialog appears before any request, and the lookup
 * starts only after its retry button is tapped.
 */
package com.mivinex.parentapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.ScreenChecks;
import com.mivinex.parentapp.activity.DashboardActivity;
import com.mivinex.parentapp.activity.SignupActivity;
import com.mivinex.parentapp.activity.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start screen looks up the server, then signs in or goes to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Each test stores its lookup answers before building SplashActivity, because the lookup
     * starts during setup.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * A full lookup answer with status "0" as a string, its server names, a country, a city and
     * version fields. The tests read back the country, city and LMS server name.
     */
    private static final String LOCATION = "{\"status\":\"0\",\"socketServerName\":\"http://sock.test\","
            + "\"serverName\":\"http://lms.test\",\"contentServerName\":\"http://content.test\","
            + "\"countrySHORT\":\"ID\",\"city\":\"Jakarta\",\"patch_version\":\"7\",\"sign_up_ab_test_mode\":\"3\"}";

    @Test
    public void cleanInstallStoresTheLocationAndOpensSignIn() throws Exception {
        stub.put("dynamo/iplocationapi.json", LOCATION);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Accounts.waitFor(() -> splash.isFinishing());

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SignupActivity.class.getName(), next.getComponent().getClassName());
        // On a clean install the splash passes open_olimpiad as false, overriding the true default
        // used in this read.
        assertFalse(next.getBooleanExtra("open_olimpiad", true));
        // The lookup answer is saved in the LOCATION_PREFEREANCES file, opened here with mode 0.
        SharedPreferences location = RuntimeEnvironment.getApplication()
                .getSharedPreferences(PPUConstants.LOCATION_PREFEREANCES, 0);
        assertEquals("ID", location.getString(PPUConstants.LOCATION_COUNTRY, null));
        assertEquals("Jakarta", location.getString(PPUConstants.LOCATION_CONTENT_CITY_NAME, null));
        assertEquals("http://lms.test", location.getString(PPUConstants.LOCATION_SERVERNAME, null));
        // The lookup request carries an IPREFERENCE parameter with the value India.
        assertEquals("India", stub.server().last("dynamo/iplocationapi").param("IPREFERENCE"));
    }

    @Test
    public void aLookupWithoutSocketServerFallsBackToTheLmsServer() throws Exception {
        // This answer has only a status and no server names, which makes the screen run the
        // fallback lookup on the LMS path.
        stub.put("dynamo/iplocationapi.json", "{\"status\":\"0\"}");
        stub.put("school_lms/public/api/v1.0/iplocationapi.json", LOCATION.replace("Jakarta", "Bandung"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Accounts.waitFor(() -> splash.isFinishing());

        assertNotNull(stub.server().last("api/v1.0/iplocationapi"));
        assertEquals(SignupActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The stored city is Bandung, so it is the fallback answer that gets saved.
        assertEquals("Bandung", RuntimeEnvironment.getApplication().getSharedPreferences(PPUConstants.LOCATION_PREFEREANCES, 0)
                .getString(PPUConstants.LOCATION_CONTENT_CITY_NAME, null));
    }

    @Test
    public void aLookupWithNoAnswerTakesTheSpinnerAway() throws Exception {
        // Empty bodies for both lookups, so neither answer gives the screen any data to use.
        stub.put("dynamo/iplocationapi.json", "");
        stub.put("school_lms/public/api/v1.0/iplocationapi.json", "");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The test waits until the fallback request has been made and the latest dialog, the
        // progress spinner, has been dismissed.
        Accounts.waitFor(() -> stub.server().last("api/v1.0/iplocationapi") != null
                && ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aSignedInParentGoesToTheDashboardWithThePushExtras() throws Exception {
        stub.put("dynamo/iplocationapi.json", LOCATION);
        // A parent with one child is stored before launch, so the splash treats the user as signed
        // in.
        Accounts.signIn(RuntimeEnvironment.getApplication(), Accounts.parent("", Accounts.child("21", "Tara", "")));
        // Notification extras given to the splash are expected to reach the dashboard intent
        // unchanged.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("click_action", "my_profile").putExtra("chapter_id", "77");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        Accounts.waitFor(() -> splash.isFinishing());

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("my_profile", next.getStringExtra("click_action"));
        assertEquals("77", next.getStringExtra("chapter_id"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineItWaitsForTheRetryBeforeTheLookup() throws Exception {
        stub.put("dynamo/iplocationapi.json", LOCATION);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored later; setting it to null makes
        // the device appear offline.
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Constants.No_Connection, ((TextView) dialog.findViewById(R.id.tv_no_connection)).getText().toString());
        // The main looper is idled so the dialog is laid out before its buttons are checked for
        // tappability.
        shadowOf(Looper.getMainLooper()).idle();
        ScreenChecks.assertTappable(dialog.getWindow().getDecorView(), R.id.update_now, R.id.buttonExitApp);
        // While offline, no lookup request is sent.
        assertTrue(stub.server().requests().isEmpty());

        // Connectivity is restored first, because the retry button in this dialog rechecks the
        // network before running the lookup.
        shadowOf(manager).setActiveNetworkInfo(online);
        dialog.findViewById(R.id.buttonExitApp).performClick();
        Accounts.waitFor(() -> splash.isFinishing());
        assertFalse(dialog.isShowing());
        assertEquals(SignupActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
