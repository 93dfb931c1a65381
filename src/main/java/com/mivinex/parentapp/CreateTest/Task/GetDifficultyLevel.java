/*
 * POSTs a getAllDifficulty request for the given topic ids and passes the raw response to the
 * SuccessResponseDialog when one was given. The constructor stores its arguments and reads the
 * board, class and child user ids from SharedPreferenceHelper before sending, because the JSON
 * body is built from those fields later, on the worker thread. When offline, only a toast appears.
 */
package com.mivinex.parentapp.CreateTest.Task;

import android.content.Context;
import android.widget.Toast;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.utility.WebUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDifficultyLevel {
    private Context context;
    private String boardId;
    private String classId;
    private String userId;
    private String serviceId;
    private String topicIds;
    private SuccessResponseDialog successResponseDialog;

    /**
     * topicIds is sent as one string exactly as passed; it is not split or checked here.
     */
    public GetDifficultyLevel(Context context, String serviceId, String topicIds, SuccessResponseDialog successResponseDialog) {

        this.context = context;
        this.serviceId = serviceId;
        this.topicIds = topicIds;
        this.successResponseDialog = successResponseDialog;

        boardId = SharedPreferenceHelper.getCurrentChild(
                context).getBoardId();
        classId = SharedPreferenceHelper
                .getCurrentChild(context).getClassId();
        userId = SharedPreferenceHelper
                .getCurrentChild(context)
                .getChildUserId();
        submitRequest();


    }

    private void submitRequest() {
        if (Check_Connection.checkingMyNetworkConncetion(context)) {
            new GetDataFromPostAPI(context, PPUConstants.CUSTOM_TEST_BASE_URL, new GetDataFromPostAPIListener() {
                @Override
                public String returnJSONStringToPost() {
                    return createJsonToPost("getAllDifficulty").toString();
                }

                @Override
                public void onPostExecute(String response) {
                    // Without a listener the response is simply discarded.
                    if (successResponseDialog != null)
                        successResponseDialog.onSuccess(response);
                }
            });
        } else {
            Toast.makeText(
                    context,
                    (LanguageConstants.errtitle_internet_not_availablee), Toast.LENGTH_LONG)
                    .show();
        }


    }

    private JSONObject createJsonToPost(String action) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put(context.getString(R.string.user_id), userId);
            // student_type goes as the string "2" here, while CreateAdaptiveTest sends the integer
            // 2.
            jsonParams.put(context.getString(R.string.student_type), "2");
            jsonParams.put(context.getString(R.string.service_id), serviceId);
            // topic_ids is in the body but not in the checksum, so the hash is the same for any
            // topic selection.
            jsonParams.put(context.getString(R.string.topic_ids), topicIds);
            jsonParams.put(context.getString(R.string.board_id), boardId);
            jsonParams.put(context.getString(R.string.action), action);
            jsonParams.put(context.getString(R.string.class_id), classId);
            jsonParams.put(context.getString(R.string.checksum), createChecksum(action));


        } catch (JSONException e) {
            e.printStackTrace();

        }
        return jsonParams;
    }

    /**
     * Joins userId, "2", boardId, classId, the action, serviceId, SALT_EMSCC and a fixed key with
     * colons, upper-cases the result and hashes it. The "2" matches student_type, so changing one
     * means changing the other.
     */
    private String createChecksum(String action) {
        String totalString = userId + ":" +
                "2" + ":" +
                boardId + ":" +
                classId + ":" +
                action + ":" +
                serviceId + ":" +
                PPUConstants.SALT_EMSCC + ":YOUR_CHECKSUM_KEY";
        return WebUtils.getMD5EncryptedString(totalString.toUpperCase());
    }
}
