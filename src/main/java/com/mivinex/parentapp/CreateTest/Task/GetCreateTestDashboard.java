/*
 * Fetches the create-test dashboard for the current child with one GET request and forwards the
 * raw response to the SuccessResponseDialog. The constructor reads the board, class, child user
 * and parent user ids from SharedPreferenceHelper before sending, so getURL and getChecksum see
 * filled fields. The checksum hashes the same values the URL carries.
 */
package com.mivinex.parentapp.CreateTest.Task;

import android.content.Context;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.utility.WebUtils;

public class GetCreateTestDashboard {
    private Context context;
    private String user_id;
    private String parent_id;
    private String board_id;
    private String class_id;
    private SuccessResponseDialog successResponseDialog;

    public GetCreateTestDashboard(Context context, SuccessResponseDialog successResponseDialog) {

        this.context = context;
        this.successResponseDialog = successResponseDialog;
        board_id = SharedPreferenceHelper.getCurrentChild(
                context).getBoardId();
        class_id = SharedPreferenceHelper
                .getCurrentChild(context).getClassId();
        user_id = SharedPreferenceHelper
                .getCurrentChild(context)
                .getChildUserId();

        parent_id = SharedPreferenceHelper
                .getUserDataItem(context)
                .getUserDetails()
                .getUserId();
        submitRequest();

    }

    private void submitRequest() {
        new GetDataFromGetAPI(context, getURL(), new GetDataFromGetAPIListener() {
            @Override
            public void onPostExecute(String response) {
                // Runs on the main thread after the request finishes; successResponseDialog is
                // called without a null check.
                successResponseDialog.onSuccess(response);
            }
        });
    }


    String getURL() {
        String url = "";
        url = PPUConstants.DOMAIN_NAME + "api/v1.0/getdashboarddata" +
                "?action=get_create_test_dashboard" +
                "&user_id=" + user_id+
                "&parent_id=" + parent_id+
                "&board_id=" + board_id+
                "&class_id=" + class_id+
                "&apikey=YOUR_API_KEY" +
                "&checksum=" + getChecksum();
        return url;
    }

    /**
     * Joins the action, user_id, parent_id, board_id, class_id, the API key and SALT with colons
     * in that fixed order, then hashes the result without changing its case. Reordering the parts
     * changes the hash, even though the URL lists them in a different order.
     */
    String getChecksum() {
        String totalString = "get_create_test_dashboard" + ":" +
                user_id + ":" +
                parent_id + ":" +
                board_id + ":" +
                class_id + ":" +
                "YOUR_API_KEY" + ":" +
                PPUConstants.SALT;
        return WebUtils.getMD5EncryptedString(totalString);
    }
}
