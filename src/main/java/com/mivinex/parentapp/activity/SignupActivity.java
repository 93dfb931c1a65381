/*
 * Runs sign-in, registration and password reset on one screen by switching which of three panels
 * is visible. Sign-in goes through an AsyncTask; the device check, registration, reset and country
 * list use Retrofit calls. Sign-in and registration both end in signedIn, which stores the parent
 * and routes to the dashboard or the child-linking scanner. A request failing with an I/O error is
 * saved in timedOutRequest and the timeout dialog is shown; its retry comes back through
 * retryTheAPI and runs the saved request again. The country list is fetched in onCreate, and its
 * first entry becomes the default dialling code.
 */
package com.mivinex.parentapp.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivinex.parentapp.BroadCastReciever_.InternetConnectionReceiver;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CustomView.Country_List_Dialog;
import com.mivinex.parentapp.Interface.InterfaceCountrySelected;
import com.mivinex.parentapp.Interface.RetryCallbackListener;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.dialog.InternetConnectivityDialog;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.GenericResponse;
import com.mivinex.parentapp.models.UserDataItem;
import com.mivinex.parentapp.models.country_list.CountryItem;
import com.mivinex.parentapp.models.country_list.CountryListResponse;
import com.mivinex.parentapp.models.login.ForgotPasswordRequestObject;
import com.mivinex.parentapp.models.registration_request.ApiDetails;
import com.mivinex.parentapp.models.registration_request.LoginDetails;
import com.mivinex.parentapp.models.registration_request.RegistrationRequestItem;
import com.mivinex.parentapp.report.New_Report.Database.SavePrefrenceValues;
import com.mivinex.parentapp.utility.MobileNumberVlidator;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in, registration and forgotten password, one panel each (LoginFragment and SignUpFragment
 * hold nothing). A signed-in parent goes to the dashboard when a child is already linked, else to
 * ScannedBarcodeActivity to link one; a linked child (RESULT_OK) closes this screen too.
 */
public class SignupActivity extends AppCompatActivity implements View.OnClickListener, InterfaceCountrySelected, RetryCallbackListener {

    /**
     * Sent with the device check, registration, password-reset and country-list requests, and
     * folded into each of their MD5 checksums together with PPUConstants.SALT.
     */
    private static final String API_KEY = "YOUR_API_KEY";
    /**
     * Request code for the child-linking scanner; onActivityResult matches it to close this
     * screen.
     */
    private static final int ADD_CHILD_REQUEST = 301;

    private LinearLayout loginLl, registerLl, forgotLl;
    private TextView headerTv, forgotPasswordTv, goToSignupTv, goToLoginTv, forgotBackTv;
    private EditText loginUserEt, loginPasswordEt;
    private EditText registerNameEt, registerEmailEt, txtCode, registerMobileEt, registerPasswordEt;
    private EditText forgotValueEt, forgotOtpEt, forgotNewPasswordEt;
    private Button loginBt, registerBt, forgotSubmitBt;
    /**
     * Filled by getAllCountries and handed to Country_List_Dialog; if that request fails it stays
     * empty and the dialog gets an empty list.
     */
    private ArrayList<CountryItem> countryListData = new ArrayList<>();
    /**
     * Null until the country list arrives or the user picks a country. In that case registration
     * sends no country fields, and the mobile is validated with an empty short name.
     */
    private CountryItem selectedCountry;
    /**
     * Holds the last no-connection or timeout dialog; each new dialog replaces the reference.
     */
    private AlertDialog internetPopup;
    /** The request the timeout dialog's retry sends again. */
    private Runnable timedOutRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.setOrientation(SignupActivity.this);
        setContentView(R.layout.activity_signup);
        new PreventScreenCapture(SignupActivity.this);
        initViews();
        // The login panel is shown first; the country list loads asynchronously and fills the
        // dialling code when it arrives.
        showLogin();
        getAllCountries();
    }

    private void initViews() {
        headerTv = findViewById(R.id.signup_header_tv);
        loginLl = findViewById(R.id.login_ll);
        registerLl = findViewById(R.id.register_ll);
        forgotLl = findViewById(R.id.forgot_ll);

        loginUserEt = findViewById(R.id.login_user_et);
        loginPasswordEt = findViewById(R.id.login_password_et);
        loginBt = findViewById(R.id.login_bt);
        forgotPasswordTv = findViewById(R.id.forgot_password_tv);
        goToSignupTv = findViewById(R.id.go_to_signup_tv);

        registerNameEt = findViewById(R.id.register_name_et);
        registerEmailEt = findViewById(R.id.register_email_et);
        txtCode = findViewById(R.id.txtCode);
        registerMobileEt = findViewById(R.id.register_mobile_et);
        registerPasswordEt = findViewById(R.id.register_password_et);
        registerBt = findViewById(R.id.register_bt);
        goToLoginTv = findViewById(R.id.go_to_login_tv);

        forgotValueEt = findViewById(R.id.forgot_value_et);
        forgotOtpEt = findViewById(R.id.forgot_otp_et);
        forgotNewPasswordEt = findViewById(R.id.forgot_new_password_et);
        forgotSubmitBt = findViewById(R.id.forgot_submit_bt);
        forgotBackTv = findViewById(R.id.forgot_back_tv);

        // Hints and labels come from LanguageConstants when the screen is built, so they reflect
        // whatever those constants hold at that moment.
        loginUserEt.setHint(LanguageConstants.mobile_no_or_email_add);
        loginPasswordEt.setHint(LanguageConstants.enter_your_password);
        loginBt.setText(LanguageConstants.login);
        forgotPasswordTv.setText(LanguageConstants.forgot_password);
        goToSignupTv.setText(LanguageConstants.sign_up);
        registerNameEt.setHint(LanguageConstants.name);
        registerEmailEt.setHint(LanguageConstants.email_address_optional);
        registerMobileEt.setHint(LanguageConstants.mobile_number);
        registerPasswordEt.setHint(LanguageConstants.create_password);
        registerBt.setText(LanguageConstants.sign_up);
        goToLoginTv.setText(LanguageConstants.have_login_password);
        forgotValueEt.setHint(LanguageConstants.mobile_no_or_email_add);
        forgotOtpEt.setHint(LanguageConstants.otp_code);
        forgotNewPasswordEt.setHint(LanguageConstants.enter_new_password);
        forgotSubmitBt.setText(LanguageConstants.Submit);
        forgotBackTv.setText(LanguageConstants.login_small_caps);

        loginBt.setOnClickListener(this);
        forgotPasswordTv.setOnClickListener(this);
        goToSignupTv.setOnClickListener(this);
        registerBt.setOnClickListener(this);
        goToLoginTv.setOnClickListener(this);
        txtCode.setOnClickListener(this);
        forgotSubmitBt.setOnClickListener(this);
        forgotBackTv.setOnClickListener(this);
    }

    /**
     * Each show method sets all three panels, so exactly one is visible after any of them runs.
     */
    private void showLogin() {
        headerTv.setText(LanguageConstants.login_small_caps);
        loginLl.setVisibility(View.VISIBLE);
        registerLl.setVisibility(View.GONE);
        forgotLl.setVisibility(View.GONE);
    }

    private void showRegister() {
        headerTv.setText(LanguageConstants.sign_up);
        loginLl.setVisibility(View.GONE);
        registerLl.setVisibility(View.VISIBLE);
        forgotLl.setVisibility(View.GONE);
    }

    private void showForgotPassword() {
        headerTv.setText(LanguageConstants.forgot_password);
        loginLl.setVisibility(View.GONE);
        registerLl.setVisibility(View.GONE);
        forgotLl.setVisibility(View.VISIBLE);
        // Entering the reset panel hides the code and new-password fields, so the reset starts
        // again from the request step.
        showForgotCode(false);
    }

    @Override
    public void onClick(View view) {
        // One listener serves all eight clickable views; the back links of registration and reset
        // both return to sign-in.
        int id = view.getId();
        if (id == R.id.login_bt) {
            login();
        } else if (id == R.id.forgot_password_tv) {
            showForgotPassword();
        } else if (id == R.id.go_to_signup_tv) {
            showRegister();
        } else if (id == R.id.go_to_login_tv || id == R.id.forgot_back_tv) {
            showLogin();
        } else if (id == R.id.register_bt) {
            register();
        } else if (id == R.id.txtCode) {
            new Country_List_Dialog().country_Dialog(SignupActivity.this, countryListData);
        } else if (id == R.id.forgot_submit_bt) {
            forgotPassword();
        }
    }

    //---------------------login-------
    private void login() {
        String userName = loginUserEt.getText().toString().trim();
        String password = loginPasswordEt.getText().toString().trim();
        // Both fields are trimmed, so a password of only spaces counts as empty, and the trimmed
        // password is what is sent and stored.
        if (userName.isEmpty()) {
            Toast.makeText(this, LanguageConstants.mobile_no_or_email_add, Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.isEmpty()) {
            Toast.makeText(this, LanguageConstants.Please_enter_your_password, Toast.LENGTH_SHORT).show();
            return;
        }
        // isConnected shows the no-connection dialog itself, so this method just stops.
        if (!isConnected()) {
            return;
        }
        Util.logFireBaseEvents(SignupActivity.this, "login", "", "", " ");
        new LoginTask(userName, password).execute();
    }

    /**
     * Posts the request of Util.userLogin to the registration endpoint. A reply with status 1 and
     * user_data signs the parent in; any other reply shows its message.
     */
    private class LoginTask extends AsyncTask<String, Void, String> {
        private final String userName;
        private final String password;
        private Dialog progress;

        LoginTask(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        @Override
        protected void onPreExecute() {
            // Shows the progress dialog on the main thread before the request; onPostExecute hides
            // it on every outcome.
            progress = Util.CustomIndoProgress(SignupActivity.this);
        }

        @Override
        protected String doInBackground(String... params) {
            // A null request means no body was built; the null result then reaches onPostExecute
            // and is handled as a timeout.
            JSONObject request = Util.userLogin(userName, password);
            if (request == null) {
                return null;
            }
            return WebUtils.getPostResponse(SignupActivity.this, request,
                    PPUConstants.DOMAIN_NAME + "api/v1.4/tabletregistration", "Login", "Signup Screen");
        }

        @Override
        protected void onPostExecute(String result) {
            Util.hideProgressDialog(progress);
            // A null, empty or time-out reply counts as a timeout. The saved retry calls login(),
            // which reads the fields again and starts a new task.
            if (result == null || result.length() == 0 || result.equals(PPUConstants.CONNECTION_TIME_OUT)) {
                timedOutRequest = SignupActivity.this::login;
                showServerNotAvailableDialog(Constants.TIME_OUT, Constants.API_CODE_101);
                return;
            }
            try {
                JSONObject response = new JSONObject(result);
                // Success needs status 1 and a user_data object. For example, status 1 without
                // user_data shows the reply's message, or the generic message if the reply has
                // none.
                if (response.optInt("status") == 1 && response.optJSONObject("user_data") != null) {
                    new SavePrefrenceValues().parseUserData(response.optJSONObject("user_data"),
                            response.optJSONObject("school_data"), response.optJSONArray("parent_info"),
                            SignupActivity.this, "1");
                    // Gson maps the whole reply to UserDataItem for signedIn, separately from the
                    // JSON objects saved into preferences just above.
                    signedIn(new Gson().fromJson(result, UserDataItem.class), password);
                } else {
                    showMessage(response.optString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                showMessage(PPUConstants.SOMETHING_WENT_WRONG_MESSAGE);
            }
        }
    }

    /**
     * Stores the parent (user_item) and the password typed here, which AccountDetailsFragment
     * sends as the old password; then opens the dashboard with the first child, or the screen
     * that links a child when there is none.
     */
    private void signedIn(UserDataItem userDataItem, String password) {
        SharedPreferenceHelper.saveUserData(SignupActivity.this, userDataItem);
        SharedPreferenceHelper.setString(SignupActivity.this, "password", password);
        // The first child for which CheckBoardorJee is false becomes current. For example, with
        // children [A, B] where A's board makes it true, B is chosen. An empty list, or one where
        // every child makes it true, leaves firstChild null.
        ChildDetail firstChild = null;
        if (Util.isCollectionContainData(userDataItem.getChildDetails())) {
            for (ChildDetail childDetail : userDataItem.getChildDetails()) {
                if (!Util.CheckBoardorJee(childDetail.getBoardId())) {
                    firstChild = childDetail;
                    break;
                }
            }
        }
        if (firstChild != null) {
            SharedPreferenceHelper.saveCurrentChildItem(SignupActivity.this, firstChild);
            // finish() removes this screen, so pressing back on the dashboard does not return to
            // sign-in.
            startActivity(new Intent(SignupActivity.this, DashboardActivity.class));
            finish();
        } else {
            Intent intent = new Intent(SignupActivity.this, ScannedBarcodeActivity.class);
            // The scanner is told which screen called it; this screen stays underneath until the
            // scanner reports RESULT_OK.
            intent.putExtra(ScannedBarcodeActivity.CALLING_SCREEN_NAME, SignupActivity.class.getName());
            startActivityForResult(intent, ADD_CHILD_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child was linked: the scanner goes on to the dashboard, so sign-in is done.
        if (requestCode == ADD_CHILD_REQUEST && resultCode == RESULT_OK) {
            finish();
        }
    }

    //---------------------registration-------
    private void register() {
        String name = registerNameEt.getText().toString().trim();
        String email = registerEmailEt.getText().toString().trim();
        // The checks run in order and the first failure returns, so only one toast is shown per
        // tap.
        if (name.isEmpty()) {
            Toast.makeText(this, "Name is empty", Toast.LENGTH_SHORT).show();
            return;
        }
        // The e-mail is optional: only a non-empty value is matched against the pattern.
        if (!email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(this, LanguageConstants.error_invalid_email, Toast.LENGTH_SHORT).show();
            return;
        }
        if (registerMobileEt.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, LanguageConstants.Please_enter_your_mobile_number, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!new MobileNumberVlidator().validateMobileNumber(registerMobileEt, selectedCountry != null ? selectedCountry.getShortName() : "")) {
            Toast.makeText(this, "Please enter valid mobile number", Toast.LENGTH_SHORT).show();
            return;
        }
        // The password is checked untrimmed here but trimmed when registerUser sends it.
        if (!Util.isValidPassword(registerPasswordEt.getText().toString())) {
            Toast.makeText(this, getString(R.string.valid_password), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isConnected()) {
            return;
        }
        // Registration is a two-step chain: checkDevice must get status 1 before registerUser
        // runs.
        checkDevice();
    }

    /**
     * Asks the server whether this device may register; a reply with status 1 sends the
     * registration, any other shows its message.
     */
    private void checkDevice() {
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The checksum is the MD5 of the device id, API_KEY and SALT, joined with colons in that
        // order.
        String checksum = WebUtils.getMD5EncryptedString(deviceId + ":" + API_KEY + ":" + PPUConstants.SALT);
        final Dialog progress = Util.CustomIndoProgress(SignupActivity.this);
        ApiClient.getClient().create(ApiInterface.class).checkDevice("application/json", "application/json",
                deviceId, API_KEY, checksum).enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                Util.hideProgressDialog(progress);
                // Retrofit delivers an HTTP error response here with a null body, so it gets the
                // generic message.
                if (response.body() == null) {
                    showMessage(PPUConstants.SOMETHING_WENT_WRONG_MESSAGE);
                } else if (response.body().getStatus() == 1) {
                    registerUser();
                } else {
                    showMessage(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {
                Util.hideProgressDialog(progress);
                // An I/O failure saves checkDevice as the retry, so retrying restarts the chain
                // from the device check.
                onRequestFailure(t, SignupActivity.this::checkDevice);
            }
        });
    }

    private void registerUser() {
        // The fields are read again when the request is sent, so a retry after a timeout sends
        // whatever they hold at that time.
        final String email = registerEmailEt.getText().toString().trim();
        final String mobile = registerMobileEt.getText().toString().trim();
        final String password = registerPasswordEt.getText().toString().trim();
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        LoginDetails loginDetails = new LoginDetails();
        loginDetails.setName(registerNameEt.getText().toString().trim());
        loginDetails.setEmailAddress(email);
        loginDetails.setMobileNu(mobile);
        loginDetails.setPassword(password);
        if (selectedCountry != null) {
            loginDetails.setCountryCode(selectedCountry.getPhoneCode());
            loginDetails.setCountryName(selectedCountry.getTitle());
            loginDetails.setCountryShortName(selectedCountry.getShortName());
        }
        loginDetails.setDeviceId(deviceId);
        loginDetails.setManufacturer(Build.MANUFACTURER);
        // The FCM token saved under PPUConstants.FCM_TOKEN, or an empty string if none has been
        // saved.
        loginDetails.setTokenId(SharedPrefrences.getPreferences(this).getString(PPUConstants.FCM_TOKEN, ""));
        loginDetails.setSource("android");
        loginDetails.setOperatingSystemVersion(Build.VERSION.RELEASE);
        loginDetails.setAppName("Parent App");
        // A version lookup failure leaves the app version unset rather than stopping the
        // registration.
        try {
            loginDetails.setAppVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception ignored) {
        }

        ApiDetails apiDetails = new ApiDetails();
        apiDetails.setApikey(API_KEY);
        // The checksum binds the action, e-mail and mobile: MD5 of
        // register:email:mobile:API_KEY:SALT, with an empty e-mail segment when none was typed.
        apiDetails.setChecksum(WebUtils.getMD5EncryptedString("register:" + email + ":" + mobile + ":" + API_KEY + ":" + PPUConstants.SALT));

        RegistrationRequestItem registrationRequest = new RegistrationRequestItem();
        registrationRequest.setAction("register");
        registrationRequest.setLoginDetails(loginDetails);
        registrationRequest.setApiDetails(apiDetails);

        final Dialog progress = Util.CustomIndoProgress(SignupActivity.this);
        ApiClient.getClient().create(ApiInterface.class).registerUser("application/json", "application/json",
                registrationRequest).enqueue(new Callback<UserDataItem>() {
            @Override
            public void onResponse(Call<UserDataItem> call, Response<UserDataItem> response) {
                Util.hideProgressDialog(progress);
                // Success is judged by the presence of user details in the body, not by a status
                // field.
                if (response.body() != null && response.body().getUserDetails() != null) {
                    try {
                        Gson gson = new Gson();
                        // The user details are turned back into JSON for parseUserData, with no
                        // school data or parent info; a failure here is only printed and does not
                        // stop the sign-in.
                        new SavePrefrenceValues().parseUserData(new JSONObject(gson.toJson(response.body().getUserDetails())),
                                null, null, SignupActivity.this, "1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Util.logFireBaseEvents(SignupActivity.this, "sign_up", "", "", " ");
                    // The password passed on is the trimmed value read when the request was built.
                    signedIn(response.body(), password);
                } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    showMessage(response.body().getMessage());
                } else {
                    showMessage(PPUConstants.SOMETHING_WENT_WRONG_MESSAGE);
                }
            }

            @Override
            public void onFailure(Call<UserDataItem> call, Throwable t) {
                Util.hideProgressDialog(progress);
                onRequestFailure(t, SignupActivity.this::registerUser);
            }
        });
    }

    //---------------------forgot password-------
    /**
     * Asks the server for a code sent to the value (mobile or e-mail); once it accepts, the panel
     * asks for that code and the new password and sends them for the same value (is_validate 1).
     */
    private void forgotPassword() {
        String value = forgotValueEt.getText().toString().trim();
        if (value.isEmpty()) {
            Toast.makeText(this, LanguageConstants.mobile_no_or_email_add, Toast.LENGTH_SHORT).show();
            return;
        }
        // The step is read from the code field's visibility: hidden means ask for a code, visible
        // means send the code and the new password.
        final boolean validate = forgotOtpEt.getVisibility() == View.VISIBLE;
        if (validate) {
            // In the second step, the value saved when the code was sent replaces the typed one,
            // so editing the field afterwards does not change the account; the typed value is only
            // the fallback.
            value = SharedPrefrences.getPreferences__ForOtpAction(this).getString("forgot_value", value);
            if (forgotOtpEt.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, LanguageConstants.otp_code, Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Util.isValidPassword(forgotNewPasswordEt.getText().toString())) {
                Toast.makeText(this, getString(R.string.valid_password), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (!isConnected()) {
            return;
        }
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        ForgotPasswordRequestObject forgotRequest = new ForgotPasswordRequestObject();
        forgotRequest.setAction("forgot_password");
        ForgotPasswordRequestObject.ForgotDetails forgotDetails = forgotRequest.new ForgotDetails();
        // A value matching the e-mail pattern is sent as type email and anything else as mobile;
        // for example, 9876543210 gives mobile.
        forgotDetails.setType(Patterns.EMAIL_ADDRESS.matcher(value).matches() ? "email" : "mobile");
        forgotDetails.setValue(value);
        if (validate) {
            forgotDetails.setOtpCode(forgotOtpEt.getText().toString().trim());
            forgotDetails.setNewpwd(forgotNewPasswordEt.getText().toString().trim());
            forgotDetails.setIsValidate(1);
        }
        forgotDetails.setDeviceId(deviceId);
        forgotDetails.setSource("android");
        forgotDetails.setAppName("Parent App");
        forgotDetails.setOperatingSystemVersion(Build.VERSION.RELEASE);
        try {
            forgotDetails.setAppVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception ignored) {
        }
        forgotRequest.setForgotDetails(forgotDetails);
        ForgotPasswordRequestObject.ApiDetails apiDetails = forgotRequest.new ApiDetails();
        apiDetails.setApikey(API_KEY);
        // The checksum uses the final value, which in the second step is the saved one.
        apiDetails.setChecksum(WebUtils.getMD5EncryptedString("forgot_password:" + value + ":" + API_KEY + ":" + PPUConstants.SALT));
        forgotRequest.setApiDetails(apiDetails);

        // Copied into a final local so the callback saves exactly the value that was sent.
        final String sentValue = value;
        final Dialog progress = Util.CustomIndoProgress(SignupActivity.this);
        // The reset goes out through ApiInterface.registerUser, with the action forgot_password in
        // the body and a GenericResponse expected back.
        ApiClient.getClient().create(ApiInterface.class).registerUser("application/json", "application/json",
                forgotRequest).enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                Util.hideProgressDialog(progress);
                if (response.body() == null) {
                    showMessage(PPUConstants.SOMETHING_WENT_WRONG_MESSAGE);
                    return;
                }
                // The server's message is shown on every reply with a body, whether it succeeded
                // or not.
                showMessage(response.body().getMessage());
                // Status 1 in the second step ends the reset and returns to sign-in. Status 1 in
                // the first step stores the value and reveals the code fields. Any other status
                // leaves the panel as it was.
                if (response.body().getStatus() == 1 && validate) {
                    showForgotCode(false);
                    showLogin();
                } else if (response.body().getStatus() == 1) {
                    SharedPrefrences.setPreferences__ForOtpAction(SignupActivity.this).putString("forgot_value", sentValue).apply();
                    showForgotCode(true);
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {
                Util.hideProgressDialog(progress);
                // A retry calls forgotPassword again, which reads the current step and fields
                // afresh.
                onRequestFailure(t, SignupActivity.this::forgotPassword);
            }
        });
    }

    private void showForgotCode(boolean codeSent) {
        // The code field's visibility doubles as the step flag that forgotPassword reads.
        forgotOtpEt.setVisibility(codeSent ? View.VISIBLE : View.GONE);
        forgotNewPasswordEt.setVisibility(codeSent ? View.VISIBLE : View.GONE);
    }

    //---------------------country list-------
    private void getAllCountries() {
        // The checksum is the MD5 of API_KEY:SALT, and both go as query parameters on the URL.
        String checksum = WebUtils.getMD5EncryptedString(API_KEY + ":" + PPUConstants.SALT);
        String countries = PPUConstants.DOMAIN_NAME + "api/v1.0/countrylist" + "?apikey=" + API_KEY + "&checksum=" + checksum;
        ApiClient.getClient().create(ApiInterface.class).getAllCities(countries, "application/json", "application/json")
                .enqueue(new Callback<CountryListResponse>() {
                    @Override
                    public void onResponse(Call<CountryListResponse> call, Response<CountryListResponse> response) {
                        if (response.body() != null && Util.isCollectionContainData(response.body().getContent())) {
                            countryListData.clear();
                            countryListData.addAll(response.body().getContent());
                            // The first country becomes the default, set through countryPos, the
                            // InterfaceCountrySelected callback.
                            countryPos(0, countryListData, 0);
                        }
                    }

                    @Override
                    public void onFailure(Call<CountryListResponse> call, Throwable t) {
                        // A failed list request is only printed; it is not retried and the list
                        // stays as it was.
                        t.printStackTrace();
                    }
                });
    }

    @Override
    public void countryPos(int pos, ArrayList<CountryItem> countryItems, int flag) {
        // pos indexes the given list, and the button shows the phone code with a plus; for
        // example, phone code 91 shows +91.
        selectedCountry = countryItems.get(pos);
        txtCode.setText("+" + selectedCountry.getPhoneCode());
    }

    //---------------------common-------
    private boolean isConnected() {
        // Returns true with no other effect when connected; otherwise it shows the dialog and
        // callers simply stop.
        if (InternetConnectionReceiver.isConnected(this)) {
            return true;
        }
        // This dialog gets API_CODE_ZERO, and retryTheAPI acts only on API_CODE_101, so a retry
        // reported with code zero runs nothing here.
        internetPopup = new InternetConnectivityDialog(this, new int[]{Constants.API_CODE_ZERO, Constants.IS_APP_REACHED_DAHSBOARD_ZERO}).create();
        if (!internetPopup.isShowing()) {
            internetPopup.show();
        }
        return false;
    }

    private void onRequestFailure(Throwable t, Runnable request) {
        t.printStackTrace();
        // Only an IOException saves the request and offers a retry; any other throwable shows the
        // generic message.
        if (t instanceof IOException) {
            timedOutRequest = request;
            showServerNotAvailableDialog(Constants.TIME_OUT, Constants.API_CODE_101);
        } else {
            showMessage(PPUConstants.SOMETHING_WENT_WRONG_MESSAGE);
        }
    }

    private void showServerNotAvailableDialog(int id, int code) {
        // Code 101 passed here is the code retryTheAPI matches to run timedOutRequest.
        internetPopup = new InternetConnectivityDialog(id, code, SignupActivity.this, null).create();
        if (!internetPopup.isShowing()) {
            internetPopup.show();
        }
    }

    private void showMessage(String message) {
        // A null or empty message falls back to the generic one, so a reply without text still
        // shows something.
        Toast.makeText(SignupActivity.this, TextUtils.isEmpty(message) ? PPUConstants.SOMETHING_WENT_WRONG_MESSAGE : message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void retryTheAPI(int API_Code) {
        // Only code 101 runs the saved request again. The request stays saved after running, and
        // the next timed-out request replaces it.
        if (API_Code == Constants.API_CODE_101 && timedOutRequest != null) {
            timedOutRequest.run();
        }
    }
}
