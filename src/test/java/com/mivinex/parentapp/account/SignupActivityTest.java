/*
 * Drives the sign-in, registration and forgot-password panels of SignupActivity by typing into
 * fields and clicking buttons. The stub server answers the country-list, device-check and
 * tabletregistration paths. open() stubs a two-country list and waits until the answer fills the
 * country-code field, because registration sends that code. Each test then checks the JSON the
 * screen sent, the resulting toast or visible panel, what was stored in preferences, and which
 * activity starts next. The last test points the global server root at a closed local port to
 * raise the timeout dialog, then retries against the stub.
 */
package com.mivinex.parentapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.activity.DashboardActivity;
import com.mivinex.parentapp.activity.ScannedBarcodeActivity;
import com.mivinex.parentapp.activity.SignupActivity;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.models.UserDataItem;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

/** Register, sign in, forgot password: the panels of SignupActivity. */
@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {
    /**
     * Each test stores the answers it needs in this server before opening the screen or before the
     * click that uses them.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * The countries are listed in order, so the first phone_code, 91, is the one that ends up in
     * txtCode.
     */
    private SignupActivity open() throws Exception {
        stub.put("school_lms/public/api/v1.0/countrylist.json", "{\"status\":1,\"content\":["
                + "{\"title\":\"India\",\"short_name\":\"IN\",\"phone_code\":\"91\"},"
                + "{\"title\":\"Indonesia\",\"short_name\":\"ID\",\"phone_code\":\"62\"}]}");
        // Starts with open_olimpiad set to false, the same extra that SplashActivity passes on a
        // clean install.
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class,
                new Intent().putExtra("open_olimpiad", false)).setup().get();
        // the country list's answer picks its first code
        Accounts.waitFor(() -> ((EditText) activity.findViewById(R.id.txtCode)).length() > 0);
        return activity;
    }

    private static void type(SignupActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void signInWithTheRightPasswordOpensTheDashboardWithTheFirstChild() throws Exception {
        // The login answer lists two children, so the test can check that the first one listed
        // becomes the current child.
        stub.put(Accounts.REGISTRATION + "/login.json", Accounts.parent("",
                Accounts.child("21", "Tara", ""), Accounts.child("22", "Omar", "")));
        SignupActivity activity = open();
        type(activity, R.id.login_user_et, "lena@home.test");
        type(activity, R.id.login_password_et, "secret99");
        activity.findViewById(R.id.login_bt).performClick();
        // A successful sign-in finishes the screen, so isFinishing is the wait condition, and the
        // dashboard is the next started activity.
        Accounts.waitFor(() -> activity.isFinishing());

        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Sign-in posts to the v1.4 tabletregistration path with action login and the typed
        // address in login_details.
        JSONObject sent = new JSONObject(stub.server().last("v1.4/tabletregistration").body);
        assertEquals("login", sent.getString("action"));
        assertEquals("lena@home.test", sent.getJSONObject("login_details").getString("email_address"));
        // The stored user data keeps the parent id 501 and both children.
        UserDataItem stored = SharedPreferenceHelper.getUserDataItem(activity);
        assertEquals("501", stored.getUserDetails().getUserId());
        assertEquals(2, stored.getChildDetails().size());
        assertEquals("Tara", SharedPreferenceHelper.getCurrentChild(activity).getChildName());
        // The password is kept under the "password" key, and the user id is also written to the
        // separate SharedPrefrences store under USERID.
        assertEquals("secret99", SharedPreferenceHelper.getString(activity, "password", ""));
        assertEquals("501", SharedPrefrences.getPreferences(activity).getString(PPUConstants.USERID, ""));
    }

    @Test
    public void aWrongPasswordShowsTheServerMessageAndStoresNothing() throws Exception {
        // A status 0 answer to login is shown by toasting the server's message verbatim.
        stub.put(Accounts.REGISTRATION + "/login.json", "{\"status\":0,\"response_code\":10002,\"message\":\"Incorrect password\"}");
        SignupActivity activity = open();
        type(activity, R.id.login_user_et, "lena@home.test");
        type(activity, R.id.login_password_et, "wrong1");
        activity.findViewById(R.id.login_bt).performClick();
        Accounts.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Incorrect password", ShadowToast.getTextOfLatestToast());
        // A failed sign-in starts no activity and leaves no user data stored.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(SharedPreferenceHelper.getUserDataItem(activity));
    }

    @Test
    public void registeringChecksTheDeviceThenLinksAChild() throws Exception {
        // The device check passes with status 1, so registration can proceed to the register
        // request.
        stub.put("school_lms/public/api/v1.0/checkdevice.json", "{\"status\":1,\"response_code\":1,\"message\":\"ok\"}");
        stub.put(Accounts.REGISTRATION + "/register.json", Accounts.parent(""));
        SignupActivity activity = open();
        // go_to_signup_tv switches to the register panel, where txtCode shows the first country's
        // code with a plus sign added.
        activity.findViewById(R.id.go_to_signup_tv).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.register_ll).getVisibility());
        assertEquals("+91", ((EditText) activity.findViewById(R.id.txtCode)).getText().toString());
        type(activity, R.id.register_name_et, "Lena Park");
        type(activity, R.id.register_email_et, "lena@home.test");
        type(activity, R.id.register_mobile_et, "9876543210");
        type(activity, R.id.register_password_et, "secret99");
        // Registration first calls checkdevice and sends register only after that check passes.
        activity.findViewById(R.id.register_bt).performClick();
        Accounts.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScannedBarcodeActivity.class.getName(), next.getComponent().getClassName());
        // The scanner is told which screen opened it through the CALLING_SCREEN_NAME extra, set to
        // SignupActivity's class name.
        assertEquals(SignupActivity.class.getName(), next.getStringExtra(ScannedBarcodeActivity.CALLING_SCREEN_NAME));
        JSONObject details = new JSONObject(stub.server().last("v1.4/tabletregistration").body).getJSONObject("login_details");
        assertEquals("9876543210", details.getString("mobile_nu"));
        // The country code is sent without the plus sign: +91 in the field goes out as 91.
        assertEquals("91", details.getString("country_code"));
        // The registered parent is stored before the scanner opens, which gives the scanner a
        // parent id for its mapping request.
        assertEquals("501", SharedPreferenceHelper.getUserDataItem(activity).getUserDetails().getUserId());
        // A linked child (RESULT_OK from the scanner) ends sign-up.
        shadowOf(activity).receiveResult(next, android.app.Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedDeviceOrABadNumberSendsNoRegistration() throws Exception {
        // A status 0 device check carries the message that the screen is expected to toast.
        stub.put("school_lms/public/api/v1.0/checkdevice.json", "{\"status\":0,\"message\":\"Device limit reached\"}");
        SignupActivity activity = open();
        activity.findViewById(R.id.go_to_signup_tv).performClick();
        type(activity, R.id.register_name_et, "Lena Park");
        // A five-digit number fails local validation, so no request is made.
        type(activity, R.id.register_mobile_et, "12345");
        type(activity, R.id.register_password_et, "secret99");
        activity.findViewById(R.id.register_bt).performClick();
        // The validation toast is read straight after the click with no wait, so the check runs
        // synchronously.
        assertEquals("Please enter valid mobile number", ShadowToast.getTextOfLatestToast());

        // A ten-digit number passes validation and reaches the device check, whose refusal message
        // is then toasted.
        type(activity, R.id.register_mobile_et, "9876543210");
        activity.findViewById(R.id.register_bt).performClick();
        Accounts.waitFor(() -> "Device limit reached".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Device limit reached", ShadowToast.getTextOfLatestToast());
        // No tabletregistration request was recorded, so a refused device check stops registration
        // before any registration request is sent.
        assertNull(stub.server().last("tabletregistration"));
    }

    @Test
    public void forgotPasswordSendsTheValueThenTheCodeAndTheNewPassword() throws Exception {
        // Every forgot-password step posts to this one path, and the test replaces its answer
        // before each step.
        String forgot = Accounts.REGISTRATION + "/forgot_password.json";
        stub.put(forgot, "{\"status\":1,\"response_code\":0,\"message\":\"Code sent to your email\"}");
        SignupActivity activity = open();
        activity.findViewById(R.id.forgot_password_tv).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.forgot_ll).getVisibility());
        // Submitting an empty value shows the mobile-or-email prompt and sends nothing.
        activity.findViewById(R.id.forgot_submit_bt).performClick();
        assertEquals(LanguageConstants.mobile_no_or_email_add, ShadowToast.getTextOfLatestToast());
        assertNull(stub.server().last("tabletregistration"));

        type(activity, R.id.forgot_value_et, "lena@home.test");
        // The first step asks for a code: is_validate is 0, and type is derived from the value. An
        // address gives email, and the digits in the timeout test give mobile.
        activity.findViewById(R.id.forgot_submit_bt).performClick();
        // The OTP field appears only after the first step succeeds, which marks the panel as moved
        // to its second step.
        Accounts.waitFor(() -> activity.findViewById(R.id.forgot_otp_et).getVisibility() == View.VISIBLE);
        JSONObject details = new JSONObject(stub.server().last("tabletregistration").body).getJSONObject("forgot_details");
        assertEquals("email", details.getString("type"));
        assertEquals("lena@home.test", details.getString("value"));
        assertEquals(0, details.getInt("is_validate"));
        assertEquals("Code sent to your email", ShadowToast.getTextOfLatestToast());

        // A wrong code: the server's message, and the panel stays.
        stub.put(forgot, "{\"status\":0,\"response_code\":0,\"message\":\"Invalid code\"}");
        type(activity, R.id.forgot_otp_et, "1111");
        type(activity, R.id.forgot_new_password_et, "newpass9");
        // The second step resends the same value together with otp_code and newpwd, and sets
        // is_validate to 1.
        activity.findViewById(R.id.forgot_submit_bt).performClick();
        Accounts.waitFor(() -> "Invalid code".equals(ShadowToast.getTextOfLatestToast()));
        // When validation fails, the forgot panel stays open so the user can try again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.forgot_ll).getVisibility());
        details = new JSONObject(stub.server().last("tabletregistration").body).getJSONObject("forgot_details");
        assertEquals("lena@home.test", details.getString("value"));
        assertEquals("1111", details.getString("otp_code"));
        assertEquals("newpass9", details.getString("newpwd"));
        assertEquals(1, details.getInt("is_validate"));

        // Back to sign-in and forgot password again, for another account: the value first, and the value typed is sent.
        stub.put(forgot, "{\"status\":1,\"response_code\":0,\"message\":\"Code sent to your mobile\"}");
        // Leaving and reopening resets the panel to its first step, with the OTP field hidden
        // again.
        activity.findViewById(R.id.forgot_back_tv).performClick();
        activity.findViewById(R.id.forgot_password_tv).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.forgot_otp_et).getVisibility());
        type(activity, R.id.forgot_value_et, "9123456780");
        activity.findViewById(R.id.forgot_submit_bt).performClick();
        // The newly typed value is sent, not the earlier address, and is_validate is back to 0.
        Accounts.waitFor(() -> activity.findViewById(R.id.forgot_otp_et).getVisibility() == View.VISIBLE);
        details = new JSONObject(stub.server().last("tabletregistration").body).getJSONObject("forgot_details");
        assertEquals("9123456780", details.getString("value"));
        assertEquals(0, details.getInt("is_validate"));

        // A successful validation step returns to the sign-in panel and toasts the server's
        // message.
        stub.put(forgot, "{\"status\":1,\"response_code\":0,\"message\":\"Password changed\"}");
        type(activity, R.id.forgot_otp_et, "2468");
        activity.findViewById(R.id.forgot_submit_bt).performClick();
        Accounts.waitFor(() -> activity.findViewById(R.id.login_ll).getVisibility() == View.VISIBLE);
        assertEquals("2468", new JSONObject(stub.server().last("tabletregistration").body).getJSONObject("forgot_details").getString("otp_code"));
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTimeoutDialogsRetrySendsTheRequestAgain() throws Exception {
        stub.put(Accounts.REGISTRATION + "/forgot_password.json", "{\"status\":1,\"response_code\":0,\"message\":\"Code sent to your email\"}");
        SignupActivity activity = open();
        // Binding to port 0 gets a free port from the system. Closing the socket straight away
        // leaves nothing listening there, so requests sent to that root fail to connect.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // setServerRoot changes the root used for later requests, so the forgot request goes to
        // the closed port.
        PPUConstants.setServerRoot("http://127.0.0.1:" + closedPort + "/");
        activity.findViewById(R.id.forgot_password_tv).performClick();
        type(activity, R.id.forgot_value_et, "9876543210");
        activity.findViewById(R.id.forgot_submit_bt).performClick();
        // The test waits for the dialog that carries buttonExitApp, and no request reaches the
        // stub before it appears.
        Accounts.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.buttonExitApp) != null);
        assertNull(stub.server().last("tabletregistration"));

        // The root is restored before the retry, so the resent request reaches the stub.
        PPUConstants.setServerRoot(stub.server().url());
        // buttonExitApp in this dialog acts as the retry and sends the forgot request again.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonExitApp).performClick();
        Accounts.waitFor(() -> activity.findViewById(R.id.forgot_otp_et).getVisibility() == View.VISIBLE);
        JSONObject details = new JSONObject(stub.server().last("tabletregistration").body).getJSONObject("forgot_details");
        // A value made of digits is typed as mobile, while the address in the earlier test was
        // typed as email.
        assertEquals("mobile", details.getString("type"));
        assertEquals("9876543210", details.getString("value"));
    }
}
