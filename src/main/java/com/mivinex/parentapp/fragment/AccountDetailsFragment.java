/*
 * Shows the signed-in user's name and saved password, and lets the user change the password. The
 * pencil icon turns an edit mode on, which reveals the confirm field, the visibility toggles and
 * the update button; hideChangePasswordUI turns it off again. Pressing update runs the local
 * checks, then a connectivity check, then changePassword. changePassword builds a
 * ChangePasswordRequest through getChangePasswordObject and sends it with Retrofit. On a
 * successful reply the new password replaces the one saved under the "password" preference key and
 * the hosting activity finishes. The edit state and the two visibility states live in boolean
 * fields shared by onClick and hideChangePasswordUI.
 */
package com.mivinex.parentapp.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mivinex.parentapp.BroadCastReciever_.InternetConnectionReceiver;
import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.Interface.RetryCallbackListener;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.dialog.InternetConnectivityDialog;
import com.mivinex.parentapp.models.GenericResponse;
import com.mivinex.parentapp.models.UserDataItem;
import com.mivinex.parentapp.models.change_password.ChangePasswordRequest;
import com.mivinex.parentapp.models.change_password.ChangePwdDetails;
import com.mivinex.parentapp.models.registration_request.ApiDetails;
import com.mivinex.parentapp.models.update_profile.UserInfo;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountDetailsFragment extends BaseFragment implements View.OnClickListener, RetryCallbackListener {

    private static final String API_KEY = "YOUR_API_KEY";

    ImageView passiv;
    EditText passwordEt;
    EditText confirmPassEt;
    /**
     * Flipped on each tap of pass_visibility_iv. When true, the next tap shows the text plainly;
     * when false, the next tap masks it. It starts false, so the first tap masks the field.
     */
    private boolean passIsVisible = false;
    private boolean confirmPassIsVisible = false;
    ImageView passEditIv;
    RelativeLayout confirmPassLl;
    ImageView confirmPassIv;
    private Button updatePasswordBt;
    /**
     * Set only by the pencil branch of onClick and cleared only by hideChangePasswordUI; it
     * decides which of the two the next pencil tap does.
     */
    private boolean isEditMode = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.account_detail_fragment, container, false);
        TextView userNameTv = (TextView) rootView.findViewById(R.id.user_name_et);
        passwordEt = (EditText) rootView.findViewById(R.id.password_et);
        confirmPassEt = (EditText) rootView.findViewById(R.id.confirm_password_et);
        confirmPassLl = (RelativeLayout) rootView.findViewById(R.id.confirm_pass_ll);
        passiv = (ImageView) rootView.findViewById(R.id.pass_visibility_iv);
        passEditIv = (ImageView) rootView.findViewById(R.id.pass_edit_iv);
        confirmPassIv = (ImageView) rootView.findViewById(R.id.confirm_visibility_iv);
        updatePasswordBt = (Button) rootView.findViewById(R.id.update_password_bt);

        // The name and password fields are filled only when a saved user exists; otherwise they
        // keep the layout's defaults.
        UserDataItem userDataItem = SharedPreferenceHelper.getUserDataItem(getContext());

        if (userDataItem != null) {
            userNameTv.setText(userDataItem.getUserDetails().getUsername());
            SharedPreferenceHelper.getString(getContext(), "password", "");
            // Pre-filling the field with the saved password means the field starts with the same
            // value that changePassword later sends as the old password.
            passwordEt.setText(SharedPreferenceHelper.getString(getContext(), "password", ""));
        }

        // All four clickable views route to this fragment's onClick, which dispatches on the view
        // id.
        updatePasswordBt.setOnClickListener(this);

        passiv.setOnClickListener(this);
        confirmPassIv.setOnClickListener(this);
        passEditIv.setOnClickListener(this);

        return rootView;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The same icon both enters and leaves edit mode, so isEditMode picks the direction.
            case R.id.pass_edit_iv:
                if (!isEditMode) {
                    confirmPassLl.setVisibility(View.VISIBLE);
                    passiv.setVisibility(View.VISIBLE);
                    passwordEt.setEnabled(true);
                    confirmPassEt.setEnabled(true);
                    // The icon becomes a cancel sign while editing, telling the user that the next
                    // tap leaves edit mode.
                    passEditIv.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.cancel_icon));
                    updatePasswordBt.setVisibility(View.VISIBLE);
                    updatePasswordBt.setEnabled(true);
                    isEditMode = true;
                } else {

                    hideChangePasswordUI();

                }
                break;

            case R.id.pass_visibility_iv:
                if (passIsVisible) {
                    passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    if (Device_info.isTablet(getContext())) {
                        passiv.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_show_password_tab));
                    } else {
                        passiv.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.show_password_indo));
                    }
                    passIsVisible = false;
                } else {
                    passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    if (Device_info.isTablet(getContext())) {
                        passiv.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.hide_password_tab));
                    } else {
                        passiv.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.hide_password));
                    }
                    passIsVisible = true;
                }
                break;

            // Works like the password toggle above, but with its own flag, so the two fields
            // switch independently.
            case R.id.confirm_visibility_iv:
                if (confirmPassIsVisible) {

                    confirmPassEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    if (Device_info.isTablet(getContext())) {
                        confirmPassIv.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_show_password_tab));
                    } else {
                        confirmPassIv.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.show_password_indo));
                    }
                    confirmPassIsVisible = false;
                } else {
                    confirmPassEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    if (Device_info.isTablet(getContext())) {
                        confirmPassIv.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.hide_password_tab));
                    } else {
                        confirmPassIv.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.hide_password));
                    }
                    confirmPassIsVisible = true;
                }
                break;

            // The checks run in order and stop at the first failure, each showing its own toast:
            // the field rules in isValidation, then Util.isValidPassword on the untrimmed text,
            // then a network check. changePassword is called only when all of them pass.
            case R.id.update_password_bt:

                try {
                    if (isValidation()) {
                        if (Util.isValidPassword(passwordEt.getText().toString())) {
                            if (!Check_Connection.checkingMyNetworkConncetion(getActivity())) {
                                Toast.makeText(getActivity(), Constants.errtitle_internet_not_available, Toast.LENGTH_SHORT).show();
                            } else {
                                changePassword();
                            }
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.valid_password), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {

                }
                break;

        }
    }

    private void changePassword() {

        // Connectivity is checked a second time here with a different helper. When it reports no
        // connection, an InternetConnectivityDialog built from the two Constants codes is shown
        // instead of sending the request.
        boolean connectionAvailable = InternetConnectionReceiver.isConnected(getActivity());
        if (!connectionAvailable) {

            AlertDialog d = new InternetConnectivityDialog(getContext(), new int[]{Constants.API_CODE_ZERO, Constants.IS_APP_REACHED_DAHSBOARD_ONE}).create();
            if (!d.isShowing()) {
                d.show();
            }
        } else {
            // The old password comes from preferences because the field now holds the new value.
            // The new value is trimmed, matching the trimmed comparison in isValidation.
            final String user_id = SharedPreferenceHelper.getUserDataItem(getActivity()).getUserDetails().getUserId();
            final String old_password = SharedPreferenceHelper.getString(getContext(), "password", "");
            final String new_password = passwordEt.getText().toString().trim();

            ChangePasswordRequest changePasswordObject = getChangePasswordObject(user_id, new_password, old_password);
            changePasswordObject.setAction("change_password");
            // This progress dialog is hidden in both onResponse and onFailure, so every finished
            // call closes it.
            final Dialog mDialog = Util.CustomIndoProgress(getActivity());

            Gson gson = new Gson();
            String requestObj = gson.toJson(changePasswordObject);


            Call<GenericResponse> myUpdatePassword = ApiClient.getClient().create(ApiInterface.class).updatePassword("application/json", "application/json", changePasswordObject);
            myUpdatePassword.enqueue(new Callback<GenericResponse>() {
                @Override
                public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                    System.out.println("AccountDetailsFragment.onResponse " + response);
                    Util.hideProgressDialog(mDialog);
                    // The reply arrives asynchronously, so getActivity() is checked in case the
                    // fragment has been detached. A null body, which Retrofit gives for non-2xx
                    // replies, skips both the toast and the save.
                    if (response.body() != null && getActivity() != null) {

                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // Success needs responseCode 0 and status 1 together. Any other pair only
                        // shows the server's message and leaves the edit UI open.
                        if (response.body().getResponseCode() == 0 && response.body().getStatus()==1) {

                            SharedPreferenceHelper.setString(getActivity(), "password", new_password);
                            getActivity().finish();
                        }
                    }
                }

                // On a transport failure only the progress dialog is closed; no message is shown
                // and the saved password is unchanged.
                @Override
                public void onFailure(Call<GenericResponse> call, Throwable t) {
                    t.printStackTrace();

                    Util.hideProgressDialog(mDialog);
                }
            });
        }
    }

    /**
     * Returns the screen to read-only: it hides the confirm row, the visibility icon and the
     * update button, disables both fields and restores the edit icon. The fields keep any text
     * that was typed.
     */
    private void hideChangePasswordUI() {
        passiv.setVisibility(View.GONE);
        confirmPassLl.setVisibility(View.GONE);
        isEditMode = false;
        passwordEt.setEnabled(false);
        confirmPassEt.setEnabled(false);
        updatePasswordBt.setVisibility(View.GONE);
        passEditIv.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_edit));
    }

    /**
     * Fills the request metadata (ANDROID_ID, app tag, source, app and OS versions), the password
     * details, and an ApiDetails block that holds the key and a checksum.
     */
    public ChangePasswordRequest getChangePasswordObject(String user_id, String new_password, String old_password) {
        ChangePasswordRequest changePwdReqObj = new ChangePasswordRequest();
        changePwdReqObj.setAction("change_password");
        String deviceId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        changePwdReqObj.setDeviceId(deviceId);
        changePwdReqObj.setAppName(PPUConstants.app_tag_name);
        changePwdReqObj.setSource("android");

        // The checksum input joins the action, app tag, user id, old password, new password, API
        // key and salt with colons. For user 42, old "old111" and new "new222", the middle reads
        // ":42:old111:new222:". Any change to the values or their order gives a different MD5
        // string.
        String str = "change_password" + ":" + PPUConstants.app_tag_name + ":" + user_id + ":" + old_password + ":" + new_password + ":" + API_KEY + ":" + PPUConstants.SALT;
        String checksum = WebUtils.getMD5EncryptedString(str);
        try {
            // If the package lookup throws, the OS version is skipped too, because it is set
            // inside the same try. The request is still built and returned.
            changePwdReqObj.setAppVersion(getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
            changePwdReqObj.setOperatingSystemVersion(Build.VERSION.RELEASE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ChangePwdDetails changePwdDetails = new ChangePwdDetails();
        changePwdDetails.setNewpwd(new_password);
        changePwdDetails.setOldpwd(old_password);
        changePwdDetails.setUserId(user_id);
        changePwdReqObj.setChangePwdDetails(changePwdDetails);


        ApiDetails apiDetails = new ApiDetails();
        apiDetails.setApikey(API_KEY);
        apiDetails.setChecksum(checksum);
        changePwdReqObj.setApiDetails(apiDetails);
        return changePwdReqObj;

    }

    /**
     * Checks the trimmed password and confirmation in this order and stops at the first failure
     * with its toast: empty password, password shorter than 6 characters (for example "abc12"),
     * empty confirmation, then confirmation not matching. Because both are trimmed, " abc123 "
     * passes the length check and matches "abc123".
     */
    private boolean isValidation() {

        if (passwordEt.getText().toString().trim().length() <= 0) {

            Toast.makeText(getActivity(), Constants.MSG_ENT_PASS, Toast.LENGTH_SHORT).show();
            return false;
        } else if (passwordEt.getText().toString().trim().length() < 6) {

            Toast.makeText(getActivity(), Constants.MSG_MIN_PASS, Toast.LENGTH_SHORT).show();
            return false;
        } else if (confirmPassEt.getText().toString().trim().length() <= 0) {

            Toast.makeText(getActivity(), Constants.MSG_RENTER_PASS, Toast.LENGTH_SHORT).show();
            return false;
        } else if (!confirmPassEt.getText().toString().trim().equals(passwordEt.getText().toString().trim())) {

            Toast.makeText(getActivity(), Constants.MSG_PASS_SAME, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    /**
     * Required by RetryCallbackListener; this fragment does nothing on a retry.
     */
    @Override
    public void retryTheAPI(int apiCode) {

    }

    /**
     * Returns true in every case, whether or not edit mode is on.
     */
    public boolean getUpdatedDetails(UserInfo mInfoObj) {

        if (isEditMode) {
            passwordEt.getText().toString().trim();
            confirmPassEt.getText().toString().trim();
        }

        return true;
    }
}
