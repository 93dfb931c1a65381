/*
 * Exercises the child-linking screen end to end under Robolectric, with a stub server supplying
 * the answers. Each test first signs in through SignupActivity as a parent with no children and
 * captures the intent that screen starts. It then grants camera permission and builds
 * ScannedBarcodeActivity from that intent, so the scanner gets the same extras it would get in the
 * app. A code arrives either typed into the code field and sent with Proceed, or pushed straight
 * into the detector's processor, which is found by reflection because no camera frames exist. Each
 * test then checks the recorded child_mapping request body, and after that the panel, toast,
 * result code or stored preferences.
 */
package com.mivinex.parentapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.StubServerRule;
import com.mivinex.parentapp.ScreenChecks;
import com.mivinex.parentapp.activity.DashboardActivity;
import com.mivinex.parentapp.activity.ScannedBarcodeActivity;
import com.mivinex.parentapp.activity.SignupActivity;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** A parent without a child links one, by typed code or by a scanned QR code. */
@RunWith(RobolectricTestRunner.class)
public class ScannedBarcodeActivityTest {
    /**
     * The rule's server answers each request path with the body put for it. A later put for the
     * same path replaces the earlier answer, which the tests rely on when they switch from a
     * failing answer to LINKED.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * A successful child_mapping answer: status 1 and exactly one child in child_details. The
     * tests expect that child in the name field and as the current child.
     */
    private static final String LINKED = "{\"status\":1,\"response_code\":81006,\"message\":\"Child added\",\"child_details\":["
            + Accounts.child("21", "Tara", "") + "]}";

    /** Signs in without a child, as SignupActivity does, and opens the screen it starts. */
    private ScannedBarcodeActivity openFromSignIn() throws Exception {
        // With no child arguments, the login answer describes a parent with no children, so
        // sign-in continues to the scanner rather than to the dashboard.
        stub.put(Accounts.REGISTRATION + "/login.json", Accounts.parent(""));
        // SignupActivity requests the country list when it opens, so that request gets an answer
        // here with an empty content array.
        stub.put("school_lms/public/api/v1.0/countrylist.json", "{\"content\":[]}");
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        ((EditText) signup.findViewById(R.id.login_user_et)).setText("lena@home.test");
        ((EditText) signup.findViewById(R.id.login_password_et)).setText("secret99");
        signup.findViewById(R.id.login_bt).performClick();
        // Sign-in completes asynchronously, so the test polls until the login answer has made
        // SignupActivity start its next screen. Peeking leaves the intent queued for the get on
        // the following line.
        Accounts.waitFor(() -> shadowOf(signup).peekNextStartedActivity() != null);
        Intent intent = shadowOf(signup).getNextStartedActivity();
        // The permission is granted before the scanner is built, so the screen already holds
        // camera access during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Building from the captured intent carries over SignupActivity's extras, including the
        // calling-screen name that the back-press dialog later depends on.
        return Robolectric.buildActivity(ScannedBarcodeActivity.class, intent).setup().get();
    }

    @Test
    public void aTypedCodeLinksTheChildAndContinuesToTheDashboard() throws Exception {
        // The mapping answer is stored before the screen opens, so the single Proceed click
        // already gets a successful reply.
        stub.put(Accounts.REGISTRATION + "/child_mapping.json", LINKED);
        ScannedBarcodeActivity activity = openFromSignIn();
        // The child panel starts hidden and appears only after a successful mapping answer, so the
        // waits below use its visibility as the completion signal.
        assertEquals(View.GONE, activity.findViewById(R.id.child_added_ll).getVisibility());
        ((EditText) activity.findViewById(R.id.barcode_et)).setText("  KID-42 ");
        // The code is sent trimmed: the padded value in the field goes out as KID-42, which the
        // qr_code_value assertion below confirms.
        activity.findViewById(R.id.proceed_bt).performClick();
        Accounts.waitFor(() -> activity.findViewById(R.id.child_added_ll).getVisibility() == View.VISIBLE);

        // The body of the most recent tabletregistration request is the child_mapping call made by
        // Proceed.
        JSONObject sent = new JSONObject(stub.server().last("tabletregistration").body);
        assertEquals("child_mapping", sent.getString("action"));
        assertEquals("KID-42", sent.getJSONObject("login_details").getString("qr_code_value"));
        // The parent id 501 comes from the login answer stored at sign-in and is echoed into the
        // mapping request.
        assertEquals("501", sent.getJSONObject("login_details").getString("parent_id"));
        assertEquals("Tara", ((EditText) activity.findViewById(R.id.name_tv)).getText().toString());
        // RESULT_OK is the result SignupActivity reacts to by finishing sign-up, as
        // SignupActivityTest shows.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // After linking, the new child becomes the current child, and the stored user data holds
        // exactly one child.
        assertEquals("Tara", SharedPreferenceHelper.getCurrentChild(activity).getChildName());
        assertEquals(1, SharedPreferenceHelper.getUserDataItem(activity).getChildDetails().size());

        // Below the fixed-height camera preview: the code field, Proceed, the child panel and Continue.
        ScreenChecks.assertTappable(activity.getWindow().getDecorView(), R.id.barcode_et, R.id.proceed_bt, R.id.name_tv, R.id.continue_bt);
        // Continue starts DashboardActivity and finishes the scanner.
        activity.findViewById(R.id.continue_bt).performClick();
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aScannedCodeSendsItsLastSegmentAndAnExpiredOneMayBeScannedAgain() throws Exception {
        // Status 0 with response_code 81009 produces the screen's own expired-code toast, not the
        // server's message text.
        stub.put(Accounts.REGISTRATION + "/child_mapping.json", "{\"status\":0,\"response_code\":81009,\"message\":\"expired\"}");
        ScannedBarcodeActivity activity = openFromSignIn();
        // No camera is available, so each scan is delivered by calling the processor directly.
        Detector.Processor<Barcode> processor = processorOf(activity);

        // Only the raw value's last path segment is sent: a value ending in /qr/KID-77 goes out as
        // KID-77.
        scan(processor, "https://app.test/qr/KID-77");
        Accounts.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This QR code has expired", ShadowToast.getTextOfLatestToast());
        // After a failure the panel stays hidden, and the same processor must still accept the
        // next detection.
        assertEquals(View.GONE, activity.findViewById(R.id.child_added_ll).getVisibility());
        assertEquals("KID-77", new JSONObject(stub.server().last("tabletregistration").body)
                .getJSONObject("login_details").getString("qr_code_value"));

        // The answer is switched to LINKED, so the second scan on the same processor proves that
        // scanning resumes after an expired code.
        stub.put(Accounts.REGISTRATION + "/child_mapping.json", LINKED);
        scan(processor, "https://app.test/qr/KID-78");
        Accounts.waitFor(() -> activity.findViewById(R.id.child_added_ll).getVisibility() == View.VISIBLE);
        assertEquals("KID-78", new JSONObject(stub.server().last("tabletregistration").body)
                .getJSONObject("login_details").getString("qr_code_value"));

        // Opened from sign-up with a child linked: back asks before leaving.
        activity.onBackPressed();
        // The latest dialog is the exit confirmation, and its btn_buy view is the button that
        // confirms leaving and finishes the screen.
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btn_buy).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCodeTheServerRefusesWithA4xxMayBeScannedAgain() throws Exception {
        // No stored answer: the stand-in replies 404.
        ScannedBarcodeActivity activity = openFromSignIn();
        Detector.Processor<Barcode> processor = processorOf(activity);
        scan(processor, "https://app.test/qr/KID-77");
        Accounts.waitFor(() -> ShadowToast.getLatestToast() != null);
        // An HTTP error reply produces the generic SOMETHING_WENT_WRONG_MESSAGE toast, with no
        // server message shown.
        assertEquals(PPUConstants.SOMETHING_WENT_WRONG_MESSAGE, ShadowToast.getTextOfLatestToast());

        // Once a successful answer is stored, a second scan links the child, so the 4xx failure
        // did not stop the processor.
        stub.put(Accounts.REGISTRATION + "/child_mapping.json", LINKED);
        scan(processor, "https://app.test/qr/KID-78");
        Accounts.waitFor(() -> activity.findViewById(R.id.child_added_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.child_added_ll).getVisibility());
    }

    /**
     * Wraps one raw value in a Barcode stored at key 0 and hands it to the processor as the
     * detector would. It passes null frame metadata and true for the detector-is-operational flag.
     */
    private static void scan(Detector.Processor<Barcode> processor, String value) {
        Barcode barcode = new Barcode();
        barcode.rawValue = value;
        SparseArray<Barcode> items = new SparseArray<>();
        items.put(0, barcode);
        processor.receiveDetections(new Detector.Detections<>(items, null, true));
    }

    /** The processor the screen set on its barcode detector (there is no camera to feed it). */
    @SuppressWarnings("unchecked")
    private static Detector.Processor<Barcode> processorOf(ScannedBarcodeActivity activity) throws Exception {
        // Reads the private barcodeDetector field, then returns the first field that Detector
        // itself declares with a Processor type. If that field is unset, the method returns null;
        // the AssertionError is thrown only when Detector declares no such field at all.
        Field detectorField = ScannedBarcodeActivity.class.getDeclaredField("barcodeDetector");
        detectorField.setAccessible(true);
        Object detector = detectorField.get(activity);
        for (Field field : Detector.class.getDeclaredFields()) {
            if (Detector.Processor.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                return (Detector.Processor<Barcode>) field.get(detector);
            }
        }
        throw new AssertionError("no processor");
    }
}
