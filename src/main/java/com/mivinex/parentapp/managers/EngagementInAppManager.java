/*
 * Sends two engagement requests for the child stored in shared preferences and hands each result
 * to an EngagementInAppListener. Both methods read the child's user, board and class IDs. They
 * join those with a fixed app UID and a salt into a colon-separated string, pass it through
 * WebUtils.getMD5EncryptedString as a checksum, and enqueue a Retrofit call. A progress dialog is
 * shown before each call and hidden in both the success and the failure callback, and then the
 * listener gets either the body or null. The single shared instance keeps no state of its own.
 */
package com.mivinex.parentapp.managers;

import android.app.Dialog;
import android.content.Context;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.EngagementInAppResponse;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EngagementInAppManager {

    /**
     * Returns the shared instance, creating it on the first call; later calls return the cached
     * object without taking the lock.
     */
    public static EngagementInAppManager getInstance() {
        if (instance != null)
            return instance;
        else {
            synchronized (EngagementInAppManager.class)
            {
                instance = new EngagementInAppManager();
                return instance;
            }
        }
    }

    private static EngagementInAppManager instance;

    private EngagementInAppManager() {
    }

    /**
     * Fetches the user-engagement data. handleEngagementInAppResponse gets the body on a
     * successful, non-empty response, and null on an error status, an empty body or a network
     * failure.
     */
    public void hitUserEngagementWebService(Context context, final EngagementInAppListener engagementInAppListener) {
        // Created before the request so that whichever callback runs can hide it before notifying
        // the listener.
        final Dialog progressDialog = Util.CustomIndoProgress(context);
        ChildDetail ccd = SharedPreferenceHelper.getCurrentChild(context);
        // If no current child is stored these stay empty, and the Integer.parseInt calls below
        // throw NumberFormatException before any request is enqueued.
        String studentId = "";
        String board_id = "";
        String classId = "";
        if (ccd != null) {
            studentId = ccd.getChildUserId();
            board_id = ccd.getBoardId();
            classId = ccd.getClassId();
        }

        // Field order matters here. The string runs app UID, board, class, the fixed 1, student,
        // action, salt, and the same values except the salt are also sent as parameters below, so
        // both must change together. For example, board 3, class 5 and student 101 give
        // YOUR_APP_UID:3:5:1:101:user_engagement:<salt>.
        String CHECKSUM = "YOUR_APP_UID" + ":" + board_id + ":" + classId + ":" + "1" + ":" + studentId + ":" + "user_engagement" + ":" + PPUConstants.SALT;
        CHECKSUM = WebUtils.getMD5EncryptedString(CHECKSUM);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<EngagementInAppResponse> call = apiInterface.getEngagementInAppData("YOUR_APP_UID", CHECKSUM,
                Integer.parseInt(board_id), Integer.parseInt(classId), 1, Integer.parseInt(studentId), "user_engagement");

        // The callbacks run asynchronously, so this method returns before any result arrives.
        call.enqueue(new Callback<EngagementInAppResponse>() {
            @Override
            public void onResponse(Call<EngagementInAppResponse> call, Response<EngagementInAppResponse> response) {
                Util.hideProgressDialog(progressDialog);
                if (response.isSuccessful() && response.body() != null) {
                    engagementInAppListener.handleEngagementInAppResponse(response.body());
                } else {
                    engagementInAppListener.handleEngagementInAppResponse(null);
                }
            }

            @Override
            public void onFailure(Call<EngagementInAppResponse> call, Throwable t) {
                Util.hideProgressDialog(progressDialog);
                call.request().url();

                t.printStackTrace();
                engagementInAppListener.handleEngagementInAppResponse(null);
            }
        });
    }

    /**
     * Same flow as hitUserEngagementWebService, but it also sends a date range and an action
     * string. The action is handed back unchanged to handleFilterByDateEngagementInAppData,
     * together with the body or with null.
     */
    public void hitFilterByDateWebService(Context context, final EngagementInAppListener engagementInAppListener, String startDate, String endDate, final String action) {
        final Dialog progressDialog = Util.CustomIndoProgress(context);
        ChildDetail ccd = SharedPreferenceHelper.getCurrentChild(context);
        String studentId = "";
        String board_id = "";
        String classId = "";
        if (ccd != null) {
            studentId = ccd.getChildUserId();
            board_id = ccd.getBoardId();
            classId = ccd.getClassId();
        }

        // Inserts the start date, end date and action between the action name and the salt, in the
        // same order they are passed to the API call below.
        String CHECKSUM = "YOUR_APP_UID" + ":" + board_id + ":" + classId + ":" + "1" + ":" + studentId + ":" + "user_engagement" + ":" + startDate + ":" + endDate + ":" + action + ":" + PPUConstants.SALT;
        CHECKSUM = WebUtils.getMD5EncryptedString(CHECKSUM);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<EngagementInAppResponse> call = apiInterface.getDateWiseFilterDataOfEngagementInApp("YOUR_APP_UID", CHECKSUM,
                Integer.parseInt(board_id), Integer.parseInt(classId), 1, Integer.parseInt(studentId), "user_engagement", startDate, endDate, action);

        call.enqueue(new Callback<EngagementInAppResponse>() {
            @Override
            public void onResponse(Call<EngagementInAppResponse> call, Response<EngagementInAppResponse> response) {
                Util.hideProgressDialog(progressDialog);
                if (response.isSuccessful() && response.body() != null) {
                    engagementInAppListener.handleFilterByDateEngagementInAppData(response.body(), action);
                } else {
                    engagementInAppListener.handleFilterByDateEngagementInAppData(null, action);
                }
            }

            @Override
            public void onFailure(Call<EngagementInAppResponse> call, Throwable t) {
                Util.hideProgressDialog(progressDialog);
                engagementInAppListener.handleFilterByDateEngagementInAppData(null, action);
                t.printStackTrace();
            }
        });
    }

    /**
     * Only one of onResponse or onFailure runs per request, so each request triggers exactly one
     * of these methods. Implementations must accept a null response.
     */
    public interface EngagementInAppListener {
        void handleEngagementInAppResponse(EngagementInAppResponse response);

        void handleFilterByDateEngagementInAppData(EngagementInAppResponse filterResponse, String action);
    }

}
