/*
 * Links a child to the signed-in parent by reading a barcode through the camera, or taking a typed
 * code, and posting it to the child mapping API. onResume checks camera permission, then
 * initialiseDetectorsAndSources builds a detector and camera source. Each detection is posted to
 * the main thread, cut to its last path segment and passed to addChild. The alreadyScanned flag
 * lets one code through at a time: it is set before addChild and cleared on each failed or
 * rejected path, and those paths also restart the camera. On success the child's details are shown
 * and saved into the stored user data, the result is set to RESULT_OK, and continue then opens the
 * dashboard.
 */
package com.mivinex.parentapp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mivinex.parentapp.BroadCastReciever_.InternetConnectionReceiver;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CustomView.DailogLogout;
import com.mivinex.parentapp.Interface.RetryCallbackListener;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.dialog.InternetConnectivityDialog;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.UserDataItem;
import com.mivinex.parentapp.models.child_mapping.ChildAddObject;
import com.mivinex.parentapp.models.child_mapping.ChildMappingRequest;
import com.mivinex.parentapp.models.registration_request.ApiDetails;
import com.mivinex.parentapp.utility.AnimationUtility;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click, exit-dialog and retry listener; camera resources are rebuilt on each
 * resume and released on each pause.
 */
public class ScannedBarcodeActivity extends AppCompatActivity implements View.OnClickListener, DailogLogout.LogoutListener, RetryCallbackListener {

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; results carrying any
     * other request code are ignored there.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 201;
    public static final String BARCODE_DATA = "barcode_data";
    /**
     * Intent extra key holding the launching screen's class name; onBackPressed compares it with
     * SignupActivity's name to decide whether to ask before leaving.
     */
    public static final String CALLING_SCREEN_NAME = "calling_from";

    TextView txtBarcodeValue, headerTv;
    EditText barcodeEt;
    Button proceedBt, continueBt;
    private EditText childNameEt, childEmailEt;
    LinearLayout childAddedLl;
    SurfaceView surfaceView;
    ProgressBar progressCountry;
    private CameraSource cameraSource;
    private BarcodeDetector barcodeDetector;
    String intentData = "";
    boolean isEmail = false;
    private RelativeLayout relativeLayoutProfileName, name_ll;
    /**
     * Holds whichever connectivity or server dialog was created last; each new one replaces the
     * reference.
     */
    private AlertDialog internetPopup;
    private String callingScreenName;
    /**
     * Set only after the user confirms the exit dialog, so the next onBackPressed falls through to
     * the default behaviour.
     */
    private boolean exitConfirmed = false;
    /**
     * Guard that lets one scanned code reach the server at a time. It stays true after a
     * successful mapping, so later detections are dropped and the camera is not restarted; the
     * rejection and failure paths set it back to false.
     */
    private boolean alreadyScanned = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Lock Orientation Activity//
        Util.setOrientation(ScannedBarcodeActivity.this);
        setContentView(R.layout.activity_scanned_barcode);
        initViews();
        new PreventScreenCapture(ScannedBarcodeActivity.this);
        // Keeps the soft keyboard hidden when the screen opens, even though the layout contains
        // editable fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // May be null when the launcher supplies no extra; onBackPressed calls equals on
        // SignupActivity's name, so a null value simply fails the comparison.
        callingScreenName = getIntent().getStringExtra(CALLING_SCREEN_NAME);
    }

    /**
     * Binds the layout's views, routes the back, continue and proceed buttons to onClick, and ties
     * the proceed button's enabled state to the typed code.
     */
    private void initViews() {
        txtBarcodeValue = findViewById(R.id.txtBarcodeValue);
        surfaceView = findViewById(R.id.surfaceView);
        barcodeEt = findViewById(R.id.barcode_et);
        proceedBt = findViewById(R.id.proceed_bt);
        childNameEt = findViewById(R.id.name_tv);
        childEmailEt = findViewById(R.id.email_tv);
        childAddedLl = findViewById(R.id.child_added_ll);
        continueBt = findViewById(R.id.continue_bt);
        headerTv = findViewById(R.id.header_title);
        relativeLayoutProfileName = findViewById(R.id.relativeLayoutProfileName);
        progressCountry = findViewById(R.id.progress_country);
        name_ll = findViewById(R.id.name_ll);

        findViewById(R.id.scanner_back_iv).setOnClickListener(this);
        continueBt.setOnClickListener(this);
        proceedBt.setOnClickListener(this);

        barcodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                System.out.println("ScannedBarcodeActivity.onTextChanged " + i2);

                // Any non-empty text, even a single space, enables proceed and turns the text
                // blue; clearing the field disables it and turns it grey. onClick trims the text
                // before sending it.
                if (charSequence.length() > 0) {
                    proceedBt.setEnabled(true);
                    barcodeEt.setTextColor(ContextCompat.getColor(ScannedBarcodeActivity.this, R.color.blue_button_color));
                } else {
                    barcodeEt.setTextColor(ContextCompat.getColor(ScannedBarcodeActivity.this, R.color.grey));
                    proceedBt.setEnabled(false);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Builds a fresh detector and camera source and connects them to the preview surface. It is
     * called from onResume and after a permission grant, and any source already held is stopped
     * first so it no longer feeds the old detector.
     */
    private void initialiseDetectorsAndSources() {

        if (cameraSource != null) {
            cameraSource.stop();
        }
        // ALL_FORMATS accepts every barcode type the library reads, not only QR codes; the value
        // is cut to its last path segment later in either case.
        barcodeDetector = new BarcodeDetector.Builder(this)
                .setBarcodeFormats(Barcode.ALL_FORMATS)
                .build();

        // Frames from this source go straight to barcodeDetector, whose processor below receives
        // the results; 1920 by 1080 is the requested preview size, with autofocus on.
        cameraSource = new CameraSource.Builder(this, barcodeDetector)
                .setRequestedPreviewSize(1920, 1080)
                .setAutoFocusEnabled(true)
                .build();

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                try {

                    // The preview starts only once the surface exists. If the surface is already
                    // up when this callback is added, the start at the end of
                    // initialiseDetectorsAndSources covers it.
                    cameraSource.start(surfaceView.getHolder());
                } catch (IOException ie) {
                    ie.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int ii, int iOne, int i1) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Stopping here frees the camera when the preview surface goes away;
                // surfaceCreated starts it again when the surface returns.
                cameraSource.stop();
            }
        });


        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {

            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                try {
                    final SparseArray<Barcode> barcodes = detections.getDetectedItems();
                    // Empty batches, which arrive for frames with no barcode, are skipped.
                    if (barcodes.size() != 0) {
                        Bundle extras = new Bundle();
                        txtBarcodeValue.post(new Runnable() {
                            @Override
                            public void run() {
                                // When several barcodes are in view, only the first one in the
                                // batch is used.
                                String rawValue = barcodes.valueAt(0).rawValue;
                                if(rawValue != null && !rawValue.isEmpty()) {
                                    // The QR code value is the last path segment
                                    String[] arrayFormatValue = rawValue.split("/");
                                    // split drops trailing empty strings, so a value such as "///"
                                    // gives an empty array and is ignored, while a value with no
                                    // slash gives one element, the whole value. For "a/b/C7" the
                                    // code sent is "C7".
                                    if(arrayFormatValue.length>0 ) {
                                        // Detections already queued before the camera stops still
                                        // reach this point and are dropped while the flag is set.
                                        if (!alreadyScanned) {
                                            // addChild runs after the flag is set and the camera
                                            // is stopped. If it returns early (offline or no
                                            // stored user), it clears the flag, and scanning
                                            // restarts with the camera on the next resume.
                                            alreadyScanned=true;
                                            cameraSource.stop();
                                            addChild(arrayFormatValue[arrayFormatValue.length-1]);
                                            System.out.println("ScannedBarcodeActivity.run barcode detected");

                                    }

                                }
                                }
                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // When the surface already exists, surfaceCreated does not fire for the callback just
        // added, so the preview is started here instead.
        if (surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
            try {
                cameraSource.start(surfaceView.getHolder());
            } catch (IOException ie) {
                ie.printStackTrace();
            }
        }
    }


    /**
     * Tells the user a child number is needed; pressing Ok clears alreadyScanned so the next
     * detection is processed.
     */
    private void showChildAddDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Enter number")
                .setMessage("Please enter child number first")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        alreadyScanned=false;
                    }
                })
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing, not only stopping, hands the camera back to the system while paused; onResume
        // always builds a new source rather than restarting the released one.
        if (cameraSource != null) {
            cameraSource.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


        // With permission the camera is set up at once; otherwise the system dialog is shown and
        // setup continues in onRequestPermissionsResult. That dialog pauses this activity, so
        // onResume runs again once it closes.
        if (ActivityCompat.checkSelfPermission(ScannedBarcodeActivity.this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            initialiseDetectorsAndSources();
        } else {
            ActivityCompat.requestPermissions(ScannedBarcodeActivity.this,
                    new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }

    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strings, int[] ints) {
        if (i == REQUEST_CAMERA_PERMISSION) {
            // An empty result array, which the platform delivers when the request is interrupted,
            // is treated like a denial: the activity finishes and a toast explains why.
            if (ints.length > 0) {
                if (ints[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        // On the first grant the source does not exist yet, so only
                        // initialiseDetectorsAndSources runs and starts the preview, at once if the
                        // surface already exists or else from its surface callback.
                        if (cameraSource != null) {
                            cameraSource.start(surfaceView.getHolder());
                        }
                        initialiseDetectorsAndSources();
                    } catch (IOException ie) {
                        ie.printStackTrace();
                    }
                } else {
                    finish();

                    Toast.makeText(ScannedBarcodeActivity.this, "Cann't proceed without camera permission", Toast.LENGTH_SHORT).show();
                }
            } else {
                finish();
                Toast.makeText(ScannedBarcodeActivity.this, "Cann't proceed without camera permission", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends qrValue to the child mapping endpoint for the stored parent. The scan path sets
     * alreadyScanned before calling; this method clears it when it returns early (offline or no
     * stored user), and the response callbacks clear it on every outcome except a successful
     * mapping. The request is queued asynchronously, so the method returns before any result
     * arrives.
     */
    public void addChild(String qrValue) {

        // Nothing is sent while offline; the connectivity dialog is shown with zero API and
        // dashboard codes.
        if (!InternetConnectionReceiver.isConnected(this)) {
            internetPopup = new InternetConnectivityDialog(this, new int[]{Constants.API_CODE_ZERO, Constants.IS_APP_REACHED_DAHSBOARD_ZERO}).create();
            if (!internetPopup.isShowing()) {
                internetPopup.show();
            }

            alreadyScanned=false;
            return;
        }
        // The body has three parts: the action name, ApiDetails carrying the key and checksum, and
        // the child object describing the code, parent and device.
        ChildMappingRequest childMappingRequest = new ChildMappingRequest();
        ApiDetails apiDetails = new ApiDetails();
        // ANDROID_ID is sent as the device id.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        apiDetails.setApikey("YOUR_API_KEY");
        childMappingRequest.setAction("child_mapping");
        ChildAddObject childAddObject = new ChildAddObject();
        UserDataItem userDataItem = SharedPreferenceHelper.getUserDataItem(this);
        // The parent id comes from the user saved in shared preferences; without that user or its
        // details nothing is sent, a toast is shown and the guard is cleared.
        if (userDataItem != null && userDataItem.getUserDetails() != null) {
            childAddObject.setParentId(userDataItem.getUserDetails().getUserId());
        } else {
            showMessage("User not found");
            alreadyScanned=false;
            return;
        }


        childAddObject.setQrCodeValue(qrValue);
        childAddObject.setSource("android");
        try {
            // The app's own versionName fills the operating system version field; if the lookup
            // throws, the field is left unset and the request still goes out.
            childAddObject.setOperatingSystemVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception ignored) {

        }
        childAddObject.setDeviceId(deviceId);
        childAddObject.setAppName("Parent App");

        // The checksum is the MD5 string of the action, parent id, an empty field (the double
        // colon), the code, the API key and PPUConstants.SALT, joined by colons, so it must use
        // the same parent id and code as the body. For parent 12 and code C7 the input begins
        // "child_mapping:12::C7:".
        apiDetails.setChecksum(WebUtils.getMD5EncryptedString("child_mapping:" + userDataItem.getUserDetails().getUserId() + "::" + qrValue + ":" + "YOUR_API_KEY" + ":" + PPUConstants.SALT));

        childMappingRequest.setApiDetails(apiDetails);
        childMappingRequest.setChildObject(childAddObject);

        Log.d("myrequest", new Gson().toJson(childMappingRequest));
        // The progress dialog returned here is hidden first in both onResponse and onFailure.
        final Dialog dialog = Util.CustomIndoProgress(ScannedBarcodeActivity.this);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // On Android, Retrofit delivers both callbacks on the main thread, so they update views
        // and restart the camera directly.
        apiService.addChild("application/json", "application/json", childMappingRequest).enqueue(new
                                                                                                        Callback<UserDataItem>() {
                                                                                                            @Override
                                                                                                            public void onResponse(@NonNull Call<UserDataItem> call, @NonNull Response<UserDataItem> response) {
                                                                                                                Util.hideProgressDialog(dialog);
                                                                                                                try {
                                                                                                                    if (response.isSuccessful()) {
                                                                                                                        if (response.body() != null) {
                                                                                                                            // Success needs response code 81006 and a first
                                                                                                                            // child whose board id Util.CheckBoardorJee rejects.
                                                                                                                            // A 81006 response whose first child passes that
                                                                                                                            // check goes to the else branch and gets the board
                                                                                                                            // message.
                                                                                                                            if (response.body().getResponseCode() == 81006 && !Util.CheckBoardorJee(response.body().getChildDetails().get(0).getBoardId())) {
                                                                                                                                headerTv.setText(("Child Details"));
                                                                                                                                childAddedLl.setVisibility(View.VISIBLE);
                                                                                                                                // Lets the launching screen know a child was linked,
                                                                                                                                // even if this screen is later left with back.
                                                                                                                                setResult(RESULT_OK);
                                                                                                                                // Name and email come from the first returned child
                                                                                                                                // and slide in from the right over 1000 ms.
                                                                                                                                if (Util.isCollectionContainData(response.body().getChildDetails())) {
                                                                                                                                    ChildDetail childDetail = response.body().getChildDetails().get(0);

                                                                                                                                    childNameEt.setText(childDetail.getChildName());
                                                                                                                                    AnimationUtility.animateViewFromRight(ScannedBarcodeActivity.this, relativeLayoutProfileName, 1000);

                                                                                                                                    childEmailEt.setText(childDetail.getEmail());
                                                                                                                                    AnimationUtility.animateViewFromRight(ScannedBarcodeActivity.this, name_ll, 1000);


                                                                                                                                }
                                                                                                                                // The returned list replaces the stored user's child
                                                                                                                                // list and is saved, so other code reading shared
                                                                                                                                // preferences sees the new child.
                                                                                                                                userDataItem.setChildDetails(response.body().getChildDetails());


                                                                                                                                SharedPreferenceHelper.saveUserData(ScannedBarcodeActivity.this, userDataItem);
                                                                                                                                // The first returned child becomes the current child
                                                                                                                                // only when none is saved yet; an existing selection
                                                                                                                                // is kept.
                                                                                                                                if (SharedPreferenceHelper.getCurrentChild(ScannedBarcodeActivity.this) == null && Util.isCollectionContainData(response.body().getChildDetails())) {
                                                                                                                                    SharedPreferenceHelper.saveCurrentChildItem(ScannedBarcodeActivity.this, response.body().getChildDetails().get(0));
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                // The checks run in this order: 81011 with no child
                                                                                                                                // list, then a first child that passes
                                                                                                                                // Util.CheckBoardorJee under any code, then 81009,
                                                                                                                                // then the server's own message, or a fallback when
                                                                                                                                // that message is empty. So a 81009 response that
                                                                                                                                // still carries such a child shows the board
                                                                                                                                // message, not the expiry one.
                                                                                                                                if (response.body().getResponseCode() == 81011 && response.body().getChildDetails() == null) {
                                                                                                                                    showMessage("This QR code is not assigned to requested child.");
                                                                                                                                } else if (Util.isCollectionContainData(response.body().getChildDetails()) && Util.CheckBoardorJee(response.body().getChildDetails().get(0).getBoardId())) {
                                                                                                                                    showMessage("Child of Neet App Or Jee app is not to Add");
                                                                                                                                } else if (response.body().getResponseCode() == 81009) {
                                                                                                                                    showMessage("This QR code has expired");
                                                                                                                                } else {
                                                                                                                                    showMessage(TextUtils.isEmpty(response.body().getMessage()) ? "Something went wrong please check" : response.body().getMessage());
                                                                                                                                }

                                                                                                                                // Each rejected response clears the guard and
                                                                                                                                // restarts the preview so another code can be
                                                                                                                                // scanned.
                                                                                                                                alreadyScanned=false;
                                                                                                                                try {

                                                                                                                                    cameraSource.start(surfaceView.getHolder());
                                                                                                                                } catch (IOException ie) {
                                                                                                                                    ie.printStackTrace();
                                                                                                                                }

                                                                                                                            }
                                                                                                                        }else{
                                                                                                                            // A successful status with no body restarts scanning
                                                                                                                            // without telling the user.
                                                                                                                            alreadyScanned=false;
                                                                                                                            try {
                                                                                                                                cameraSource.start(surfaceView.getHolder());
                                                                                                                            } catch (IOException ie) {
                                                                                                                                ie.printStackTrace();
                                                                                                                            }


                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        String responseCode = String.valueOf(response.code());
                                                                                                                        // Any 5xx status, for example 503, shows the server
                                                                                                                        // dialog. Other unsuccessful statuses only show a
                                                                                                                        // toast. Either way the guard is cleared and the
                                                                                                                        // camera restarted.
                                                                                                                        if (responseCode.startsWith("5")) {
                                                                                                                            showServerNotAvailableDialog(Constants.SERVER_ERROR, Constants.API_CODE_100);
                                                                                                                        } else {
                                                                                                                            showMessage(PPUConstants.SOMETHING_WENT_WRONG_MESSAGE);
                                                                                                                        }
                                                                                                                        alreadyScanned=false;
                                                                                                                        try {
                                                                                                                            cameraSource.start(surfaceView.getHolder());
                                                                                                                        } catch (IOException ie) {
                                                                                                                            ie.printStackTrace();
                                                                                                                        }
                                                                                                                    }
                                                                                                                } catch (Exception e) {


                                                                                                                    e.printStackTrace();
                                                                                                                }
                                                                                                            }

                                                                                                            @Override
                                                                                                            public void onFailure(Call<UserDataItem> call, Throwable t) {
                                                                                                                // Network failures clear the guard and restart the
                                                                                                                // preview before the error is reported.
                                                                                                                alreadyScanned=false;
                                                                                                                Util.hideProgressDialog(dialog);
                                                                                                                try {
                                                                                                                    cameraSource.start(surfaceView.getHolder());
                                                                                                                } catch (IOException ie) {
                                                                                                                    ie.printStackTrace();
                                                                                                                }

                                                                                                                // SocketTimeoutException is itself an IOException,
                                                                                                                // so timeouts and other I/O failures both show the
                                                                                                                // timeout dialog; any other throwable shows the
                                                                                                                // generic toast.
                                                                                                                if (t instanceof IOException || t instanceof SocketTimeoutException) {

                                                                                                                    showServerNotAvailableDialog(Constants.TIME_OUT, Constants.API_CODE_101);
                                                                                                                } else {

                                                                                                                    showMessage(PPUConstants.SOMETHING_WENT_WRONG_MESSAGE);
                                                                                                                }
                                                                                                               t.printStackTrace();
                                                                                                            }
                                                                                                        }
                );


    }

    private void showMessage(String message) {
        Toast.makeText(ScannedBarcodeActivity.this, message, Toast.LENGTH_SHORT).show();

    }

    /**
     * Builds the connectivity dialog from a message id and an API code and keeps it in
     * internetPopup, replacing any earlier dialog reference.
     */
    private void showServerNotAvailableDialog(int Id, int code) {
        internetPopup = new InternetConnectivityDialog(Id, code, ScannedBarcodeActivity.this, null).create();
        if (!internetPopup.isShowing()) {
            internetPopup.show();
        }

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Continue needs a connection: it logs an event, opens DashboardActivity and closes this
        // screen; offline it only shows a toast.
        if (id == R.id.continue_bt) {
            if (InternetConnectionReceiver.isConnected(this)) {
                Util.logFireBaseEvents(ScannedBarcodeActivity.this, "dashboard_sign_up", "", "", " ");

                Intent intent = new Intent(ScannedBarcodeActivity.this, DashboardActivity.class);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(ScannedBarcodeActivity.this, PPUConstants.INTERNET_CONNECTION_MESSAGE, Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.proceed_bt) {
            Util.logFireBaseEvents(ScannedBarcodeActivity.this, "proceed", "", "", " ");
            // A typed code goes through the same addChild path as a scanned one. The camera is
            // stopped after the request is queued, and the rejection and failure callbacks restart
            // it.
            addChild(barcodeEt.getText().toString().trim());
            cameraSource.stop();
        } else if (id == R.id.scanner_back_iv) {
            // The on-screen back arrow follows the same exit rules as the system back key.
            onBackPressed();
        }
    }


    @Override
    public void retryTheAPI(int API_Code) {

    }

    @Override
    public void onBackPressed() {
        // Asks before leaving only when the screen was opened from SignupActivity, a child has
        // been linked (the details layout is visible) and the user has not confirmed yet; in every
        // other case back behaves normally.
        if (SignupActivity.class.getName().equals(callingScreenName) && !exitConfirmed && childAddedLl.getVisibility() == View.VISIBLE) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * DailogLogout reports the user's choice through onButtonClick, because this activity is
     * passed as its listener.
     */
    private void showExitDialog() {
        DailogLogout dailog_logout = new DailogLogout();
        dailog_logout.logOut_Dialog(ScannedBarcodeActivity.this, "Yes", "Cancel", "Exit?", Constants.EXIT_MSG, this);
    }

    @Override
    public void onButtonClick(boolean isLogout) {

        // Confirming sets exitConfirmed and repeats the back press, which now skips the dialog;
        // cancelling leaves the user on this screen.
        if (isLogout) {
            exitConfirmed = true;
            onBackPressed();

        }

    }
}
