/*
 * Sends a call-back request for the stored parent and current child through Retrofit. It reads
 * both from SharedPreferenceHelper and stops quietly if either is missing. It then shows a
 * progress dialog, signs the request with an MD5 checksum and enqueues it. Both Retrofit callbacks
 * close the dialog.
 */
package com.mivinex.parentapp.utility.global;

import android.app.Dialog;
import android.widget.Toast;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.RegistrationDetails;
import com.mivinex.parentapp.models.UserDataItem;
import com.mivinex.parentapp.modules.achieveDashboard.activity.AchieveDashboardActivity;
import com.mivinex.parentapp.modules.achieveDashboard.models.SchedulCallRequest;
import com.mivinex.parentapp.modules.achieveDashboard.models.SchedulCallResponse;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the mentor team to call the signed-in parent back about the current child
 * (api/v1.0/chatsectiondata). The server's message, if any, is shown as a toast.
 */
public class RequestCallBackApi {

    /**
     * Used in the checksum and again as the request's action field; the two must match for the
     * server's recomputed checksum to agree.
     */
    private static final String ACTION = "request_call_back";

    public void callSchedulaApi(final AchieveDashboardActivity activity) {
        UserDataItem userDataItem = SharedPreferenceHelper.getUserDataItem(activity);
        ChildDetail child = SharedPreferenceHelper.getCurrentChild(activity);
        // A missing user record, missing user details or no current child all end the call before
        // any dialog is shown.
        RegistrationDetails parent = userDataItem != null ? userDataItem.getUserDetails() : null;
        if (parent == null || child == null) {
            return;
        }
        // Shown before the request starts; onResponse and onFailure each hide it, so it never
        // stays open after a reply or an error.
        final Dialog progressDialog = Util.CustomIndoProgress(activity);
        // The checksum joins action, user, board, class, key and salt in that order.
        String checksum = WebUtils.getMD5EncryptedString(ACTION + ":" + child.getChildUserId() + ":" + child.getBoardId() + ":"
                + child.getClassId() + ":" + "YOUR_API_KEY" + ":" + PPUConstants.SALT);
        // The values are passed by position, so their order must follow the SchedulCallRequest
        // constructor. The child user, board and class ids must be the same values that went into
        // the checksum.
        SchedulCallRequest request = new SchedulCallRequest(parent.getAddress(), "call_back", "YOUR_API_KEY",
                parent.getCity(), "", child.getClassId(), parent.getMobile(), parent.getCityAreaId(), parent.getCityArea(),
                "achieve_dashboard", String.valueOf(PPUConstants.app_tag_name), child.getChildUserId(), child.getBoardId(),
                parent.getFirstName(), checksum, ACTION, parent.getEmail(), parent.getUserCityId());

        // enqueue returns at once; Retrofit on Android delivers callbacks on the main thread,
        // which lets them touch the dialog and show a Toast.
        ApiClient.getClient().create(ApiInterface.class).getSchedulData(request).enqueue(new Callback<SchedulCallResponse>() {
            @Override
            public void onResponse(Call<SchedulCallResponse> call, Response<SchedulCallResponse> response) {
                Util.hideProgressDialog(progressDialog);
                // A reply with no body, such as an error status, or an empty message closes the
                // dialog without showing a toast.
                if (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SchedulCallResponse> call, Throwable t) {
                // A network or conversion failure only closes the dialog; the user sees no
                // message.
                Util.hideProgressDialog(progressDialog);
            }
        });
    }
}
