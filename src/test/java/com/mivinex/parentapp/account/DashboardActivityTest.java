/*
 * Opens the dashboard with every sample JSON file under stubs/server/data stored as a server
 * reply, and with a parent of two children signed in. It then tests the navigation drawer and
 * switching the current child. Setup waits for the subject report request, which the tests treat
 * as the sign that the dashboard has loaded for the current child.
 */
package com.mivinex.parentapp.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.activity.DashboardActivity;
import com.mivinex.parentapp.activity.ProfileActivity;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The dashboard's own parts: the drawer the fragment asks for, and switching the child in
 * the fragment's child dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private DashboardActivity activity;

    @Before
    public void openDashboard() throws Exception {
        // The sample server data answers the dashboard's own calls.
        Path data = Paths.get("stubs/server/data");
        try (Stream<Path> files = Files.walk(data)) {
            List<Path> json = files.filter(p -> p.toString().endsWith(".json")).collect(Collectors.toList());
            for (Path file : json) {
                // The key is the file's path under the data folder with separators turned into
                // '/', so the keys come out the same on every platform.
                stub.put(data.relativize(file).toString().replace(File.separatorChar, '/'),
                        new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            }
        }
        String pic = stub.server().url() + "files/pic.png";
        // Two children, 21 and 22; signIn makes the first, 21, the current one.
        Accounts.signIn(RuntimeEnvironment.getApplication(), Accounts.parent(pic,
                Accounts.child("21", "Tara", pic), Accounts.child("22", "Omar", pic)));
        activity = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        // Returns once the dashboard has sent its subject report request.
        Accounts.waitFor(() -> stub.server().last("subjectwiseprogressreportindo") != null);
    }

    @Test
    public void theDrawerOpensTheProfile() {
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // The drawer has two entries, and index 1 is expected to open the profile.
        assertEquals(2, menu.size());
        // Calls the activity's listener directly instead of tapping the drawer.
        activity.onNavigationItemSelected(menu.getItem(1));
        assertEquals(ProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void choosingAnotherChildStoresItAndReloadsTheDashboard() throws Exception {
        // Before the switch, the dashboard asked for the first child, 21.
        assertEquals("21", stub.server().last("subjectwiseprogressreportindo").param("user_id"));
        activity.findViewById(R.id.parentOfChild).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView children = dialog.findViewById(R.id.selectChildRV);
        children.measure(0, 0);
        // Laying out the dialog's list creates its rows, so getChildAt(1) returns the second
        // child's row.
        children.layout(0, 0, 720, 1280);
        // Clearing the recorded requests means the wait below can only end on the reload after the
        // switch, not on the earlier request.
        stub.server().clearRequests();
        children.getChildAt(1).performClick();
        Accounts.waitFor(() -> stub.server().last("subjectwiseprogressreportindo") != null);

        assertEquals("Omar", SharedPreferenceHelper.getCurrentChild(activity).getChildName());
        // The stored current child is now the second one, and the reload asks for its id, 22.
        assertEquals("22", stub.server().last("subjectwiseprogressreportindo").param("user_id"));
    }
}
