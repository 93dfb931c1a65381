/*
 * Requests the subject, chapter and topic list for the current child's board and class with one
 * GET, then passes the raw response to the SuccessResponseDialog. The constructor loads the board,
 * class and child user ids from SharedPreferenceHelper before calling submitRequest, since getURL
 * and getChecksum read those fields.
 */
package com.mivinex.parentapp.CreateTest.Task;

import android.content.Context;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.utility.WebUtils;

public class GetCreateTestSubjectlist {
    private Context context;
    private String user_id;
    private String board_id;
    private String class_id;
    SuccessResponseDialog successResponseDialog;

    public GetCreateTestSubjectlist(Context context, SuccessResponseDialog successResponseDialog) {

        this.context = context;
        this.successResponseDialog = successResponseDialog;
        board_id = SharedPreferenceHelper.getCurrentChild(
                context).getBoardId();
        class_id = SharedPreferenceHelper
                .getCurrentChild(context).getClassId();
        user_id = SharedPreferenceHelper
                .getCurrentChild(context)
                .getChildUserId();
        submitRequest();

    }

    private void submitRequest() {
        new GetDataFromGetAPI(context, getURL(), new GetDataFromGetAPIListener() {
            @Override
            public void onPostExecute(String response) {
                // Called on the main thread once the GET completes.
                successResponseDialog.onSuccess(response);
            }
        });
    }


    String getURL() {
        String url = "";
        url = PPUConstants.DOMAIN_NAME + "api/v1.0/getdashboarddata" +
                "?action=get_subject_chapter_topic_list" +
                "&board_id=" + board_id +
                "&class_id=" + class_id +
                "&user_id=" + user_id +
                "&apikey=YOUR_API_KEY" +
                "&checksum=" + getChecksum();
        return url;
    }

    /**
     * Hashes the action, board_id, class_id, user_id, the API key and SALT joined by colons, in
     * the same order as the query, without upper-casing. A parameter added to the URL is not
     * covered by the hash unless it is added here too.
     */
    String getChecksum() {
        String totalString = "get_subject_chapter_topic_list" + ":" +
                board_id + ":" +
                class_id + ":" +
                user_id + ":" +
                "YOUR_API_KEY" + ":" +
                PPUConstants.SALT;
        return WebUtils.getMD5EncryptedString(totalString);
    }
}
