/*
 * Covers the profile screen opened for a signed-in parent of two children, with a stored country
 * list. It tests the child-list tab, editing the name and mobile, uploading a gallery photo,
 * changing the password, a refused change, and logging out. Each test drives the screen through
 * clicks on its views, then checks the JSON body sent to the stub server and what
 * SharedPreferenceHelper now holds. A saved change is expected to finish the activity, and the
 * tests wait on that. page finds a tab's fragment by type among those the activity's fragment
 * manager holds.
 */
package com.mivinex.parentapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.ScreenChecks;
import com.mivinex.parentapp.activity.ProfileActivity;
import com.mivinex.parentapp.activity.SplashActivity;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.fragment.AccountDetailsFragment;
import com.mivinex.parentapp.fragment.ChildListFragment;
import com.mivinex.parentapp.fragment.FragamentProfileDetail;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** The profile screen the dashboard opens (children, details and photo, password, log-out). */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private ProfileActivity activity;

    @Before
    public void openProfile() throws Exception {
        // Indonesia comes first and India second. The mobile test depends on this order: the
        // stored code +91 must select the second entry, not the first.
        stub.put("school_lms/public/api/v1.0/countrylist.json", "{\"content\":[{\"title\":\"Indonesia\",\"short_name\":\"ID\",\"phone_code\":\"62\"},"
                + "{\"title\":\"India\",\"short_name\":\"IN\",\"phone_code\":\"91\"}]}");
        String pic = stub.server().url() + "files/pic.png";
        Accounts.signIn(RuntimeEnvironment.getApplication(), Accounts.parent(pic,
                Accounts.child("21", "Tara", pic), Accounts.child("22", "Omar", pic)));
        activity = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();
        // the country list's answer makes the code field tappable
        Accounts.waitFor(() -> activity.findViewById(R.id.txtCode).isEnabled());
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void theFirstTabListsTheLinkedChildren() {
        // The bar's entries (back, change photo, the menu that holds log-out), as drawn.
        ScreenChecks.assertTappable(activity.getWindow().getDecorView(), R.id.profile_back_btn_profile,
                R.id.profile_user_pic_editor, R.id.profile_icon_more);
        // The header shows the display name from the stored parent.
        assertEquals("Lena Park", ((TextView) activity.findViewById(R.id.profile_txt_user_name1)).getText().toString());
        RecyclerView list = page(ChildListFragment.class).getView().findViewById(R.id.child_rv);
        list.measure(0, 0);
        // Measure and layout create the list's rows, so getChildAt(1) returns the second child.
        list.layout(0, 0, 720, 1280);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = list.getChildAt(1);
        assertEquals("Omar", ((EditText) second.findViewById(R.id.name_tv)).getText().toString());
        // The serial label is the 1-based position, so row 1 reads Child 2.
        assertEquals("Child 2", ((TextView) second.findViewById(R.id.child_serial_tv)).getText().toString());
    }

    @Test
    public void editingTheNameSendsOnlyTheNameAndStoresIt() throws Exception {
        stub.put("school_lms/public/api/v1.1/profileupdate/parent_profile.json", "{\"status\":1,\"response_code\":10001,\"message\":\"ok\"}");
        View details = page(FragamentProfileDetail.class).getView();
        // The floating button toggles. The first click turns on editing, seen as the name field
        // becoming enabled, and the second click saves.
        activity.findViewById(R.id.profile_fab).performClick();
        assertTrue(details.findViewById(R.id.name_tv).isEnabled());
        ((EditText) details.findViewById(R.id.name_tv)).setText("Lena Rao");
        activity.findViewById(R.id.profile_fab).performClick();
        // Saving is expected to close the screen once the update reply has arrived.
        Accounts.waitFor(() -> activity.isFinishing());

        // The update request body wraps the changed fields in a userinfo object.
        JSONObject userinfo = new JSONObject(stub.server().last("profileupdate").body).getJSONObject("userinfo");
        assertEquals("Lena Rao", userinfo.getString("name"));
        assertEquals("501", userinfo.getString("user_id"));
        // Only the changed name and the user id go out; neither email nor phonenumber is present.
        assertFalse(userinfo.has("email") || userinfo.has("phonenumber"));
        // The stored parent's display name is updated as well.
        assertEquals("Lena Rao", SharedPreferenceHelper.getUserDataItem(activity).getUserDetails().getDisplayName());
    }

    @Test
    public void aNewMobileIsCheckedForTheStoredCountryAndSentWithItsCode() throws Exception {
        stub.put("school_lms/public/api/v1.1/profileupdate/parent_profile.json", "{\"status\":1,\"response_code\":10001,\"message\":\"ok\"}");
        View details = page(FragamentProfileDetail.class).getView();
        // The code field starts with the stored county code, +91.
        assertEquals("+91", ((EditText) details.findViewById(R.id.txtCode)).getText().toString());
        activity.findViewById(R.id.profile_fab).performClick();
        // 8 digits would do for Indonesia, the first country of the list, but not for India.
        ((EditText) details.findViewById(R.id.phone_tv)).setText("81234567");
        activity.findViewById(R.id.profile_fab).performClick();
        // The number is rejected before any request is made: the toast shows, and nothing reaches
        // profileupdate.
        assertEquals("Please enter valid mobile number", ShadowToast.getTextOfLatestToast());
        assertNull(stub.server().last("profileupdate"));

        ((EditText) details.findViewById(R.id.phone_tv)).setText("9123456780");
        // Ten digits pass the check for India.
        activity.findViewById(R.id.profile_fab).performClick();
        Accounts.waitFor(() -> activity.isFinishing());
        JSONObject userinfo = new JSONObject(stub.server().last("profileupdate").body).getJSONObject("userinfo");
        assertEquals("9123456780", userinfo.getString("phonenumber"));
        // The code that is sent and stored is +91, from the stored parent, not the first country
        // in the list.
        assertEquals("+91", userinfo.getString("phonecode"));
        assertEquals("+91", SharedPreferenceHelper.getUserDataItem(activity).getUserDetails().getCountyCode());
    }

    @Test
    public void aPhotoFromTheGalleryIsCroppedAndUploaded() throws Exception {
        stub.put("school_lms/public/api/v1.1/profilepicupdate/updateprofilepic.json",
                "{\"status\":1,\"response_code\":1,\"message\":\"ok\",\"avtar_id\":0,\"url\":\"files/profile/501.png\"}");
        // The photo editor opens a chooser dialog, whose gallery button starts a pick for a
        // result.
        activity.findViewById(R.id.profile_user_pic_editor).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A 600 by 400 solid blue PNG is registered under a content URI, so when the screen opens
        // that URI through its content resolver it reads these bytes.
        Bitmap photo = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Delivers the pick result as if the gallery had returned this URI.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        Accounts.waitFor(() -> true);
        // The latest dialog, shown after the pick, holds the save button that starts the upload.
        ShadowDialog.getLatestDialog().findViewById(R.id.svebtn).performClick();
        Accounts.waitFor(() -> activity.isFinishing());

        // The upload body's user_details must hold user id 501 and a non-empty upload_img.
        JSONObject details = new JSONObject(stub.server().last("profilepicupdate").body).getJSONObject("user_details");
        assertEquals("501", details.getString("user_id"));
        assertFalse(details.getString("upload_img").isEmpty());
        // The stored photo becomes the url from the reply, kept relative exactly as the server
        // returned it.
        assertEquals("files/profile/501.png", SharedPreferenceHelper.getUserDataItem(activity).getUserDetails().getUserPhoto());
    }

    @Test
    public void changingThePasswordSendsTheOldOneAndKeepsTheNewOne() throws Exception {
        stub.put("school_lms/public/api/v1.3/tabletregistration/change_password.json", "{\"status\":1,\"response_code\":0,\"message\":\"Password changed\"}");
        ((TabLayout) activity.findViewById(R.id.profile_tabs)).getTabAt(2).select();
        Accounts.waitFor(() -> true);
        // Tab index 2, selected above, shows AccountDetailsFragment.
        View account = page(AccountDetailsFragment.class).getView();
        ScreenChecks.assertTappable(account, R.id.pass_edit_iv);
        // The edit icon is expected to reveal the password fields and the update button, which
        // must then be tappable.
        account.findViewById(R.id.pass_edit_iv).performClick();
        Accounts.waitFor(() -> true);
        ScreenChecks.assertTappable(account, R.id.update_password_bt);
        // Both password fields mask their text.
        assertTrue(((EditText) account.findViewById(R.id.password_et)).getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(((EditText) account.findViewById(R.id.confirm_password_et)).getTransformationMethod() instanceof PasswordTransformationMethod);
        ((EditText) account.findViewById(R.id.password_et)).setText("newpass9");
        ((EditText) account.findViewById(R.id.confirm_password_et)).setText("newpass8");
        // newpass9 and newpass8 differ, so the update is refused with the MSG_PASS_SAME toast and
        // no registration request is recorded.
        account.findViewById(R.id.update_password_bt).performClick();
        assertEquals(Constants.MSG_PASS_SAME, ShadowToast.getTextOfLatestToast());
        assertNull(stub.server().last("tabletregistration"));

        ((EditText) account.findViewById(R.id.confirm_password_et)).setText("newpass9");
        account.findViewById(R.id.update_password_bt).performClick();
        Accounts.waitFor(() -> activity.isFinishing());
        // The old password sent is oldpass1, the value Accounts.signIn stored, and after the
        // change the stored password is newpass9.
        JSONObject sent = new JSONObject(stub.server().last("v1.3/tabletregistration").body).getJSONObject("change_pwd_details");
        assertEquals("oldpass1", sent.getString("oldpwd"));
        assertEquals("newpass9", sent.getString("newpwd"));
        assertEquals("newpass9", SharedPreferenceHelper.getString(activity, "password", ""));
    }

    @Test
    public void aRefusedPasswordChangeClosesItsProgressDialog() throws Exception {
        // No answer is stored for change_password, so the server replies 404 with an error body.
        ((TabLayout) activity.findViewById(R.id.profile_tabs)).getTabAt(2).select();
        Accounts.waitFor(() -> true);
        View account = page(AccountDetailsFragment.class).getView();
        account.findViewById(R.id.pass_edit_iv).performClick();
        ((EditText) account.findViewById(R.id.password_et)).setText("newpass9");
        ((EditText) account.findViewById(R.id.confirm_password_et)).setText("newpass9");
        account.findViewById(R.id.update_password_bt).performClick();
        // Waits until the progress dialog is dismissed after the error reply; the screen stays
        // open, since nothing was changed.
        Accounts.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loggingOutClearsTheParentAndRestartsAtTheSplash() {
        // Calls the menu listener with a fake logout item instead of opening the overflow menu.
        activity.onMenuItemClick(new RoboMenuItem(R.id.logout));
        // btn_buy is the confirming button of the log-out dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_buy).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The bitwise AND checks that the CLEAR_TASK bit is set, so the splash starts with the old
        // task cleared.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Logging out removes the stored parent, so reading it back returns null.
        assertNull(SharedPreferenceHelper.getUserDataItem(activity));
        assertTrue(activity.isFinishing());
    }
}
