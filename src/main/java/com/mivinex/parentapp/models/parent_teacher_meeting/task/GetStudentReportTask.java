/*
 * Posts a date-ranged report request on a background thread and passes the reply string to a
 * GetResponsePtmReportSection on the UI thread. It follows the same steps as the dashboard task.
 * The constructor captures the current child's ids, onPreExecute may show a progress dialog,
 * doInBackground builds and posts the body, and onPostExecute hides the dialog before calling the
 * listener.
 */
package com.mivinex.parentapp.models.parent_teacher_meeting.task;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import com.mivinex.parentapp.Connection_Connector.HttpConnector;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.parent_teacher_meeting.interfaces.GetResponsePtmReportSection;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * First request of a meeting report: the current child's learning coverage and recently taken
 * tests between the two dates (WEEKLY_TEST_URL_V2, action get_student_report). The raw reply, or
 * null on failure, goes to the listener.
 */
public class GetStudentReportTask extends AsyncTask<Void, Void, String> {

    private static final String ACTION = "get_student_report";

    private Context context;
    private String startDate, endDate;
    private GetResponsePtmReportSection listener;
    private boolean isShowProgress;
    /**
     * These stay empty strings when no child is stored, so the request still builds with empty
     * ids.
     */
    private String userId = "", boardId = "", classId = "";
    private Dialog progressDialog;

    public GetStudentReportTask(Context context, String startDate, String endDate, GetResponsePtmReportSection listener, boolean isShowProgress) {
        this.context = context;
        this.startDate = startDate;
        this.endDate = endDate;
        this.listener = listener;
        this.isShowProgress = isShowProgress;
        ChildDetail child = SharedPreferenceHelper.getCurrentChild(context);
        if (child != null) {
            userId = child.getChildUserId();
            boardId = child.getBoardId();
            classId = child.getClassId();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (isShowProgress) {
            // Kept in progressDialog so onPostExecute can hide the same dialog under the same
            // flag.
            progressDialog = Util.CustomIndoProgress(context);
        }
    }

    @Override
    protected String doInBackground(Void... voids) {
        // The body is turned into a string with toString and posted through HttpConnector rather
        // than WebUtils.
        return HttpConnector.getPostResponce(createJsonToPost().toString(), PPUConstants.WEEKLY_TEST_URL_V2);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (isShowProgress) {
            Util.hideProgressDialog(progressDialog);
        }
        // With a null listener the reply is dropped after the dialog is hidden.
        if (listener != null) {
            listener.itemListener(result);
        }
    }

    private JSONObject createJsonToPost() {
        JSONObject jObjPost = new JSONObject();
        try {
            jObjPost.put("user_id", userId);
            jObjPost.put("student_type", "2");
            jObjPost.put("board_id", boardId);
            jObjPost.put("class_id", classId);
            // The dates are sent as given and are not part of the checksum, so the same child gets
            // the same checksum for any range.
            jObjPost.put("start_date", startDate);
            jObjPost.put("end_date", endDate);
            jObjPost.put("action", ACTION);
            // Built like the dashboard checksum, with only the action changed. User 12, board 3
            // and class 7 give 12:2:3:7:get_student_report:salt:key, which is upper-cased and then
            // MD5-hashed.
            String preJenString = userId + ":" + "2" + ":" + boardId + ":" + classId + ":" + ACTION + ":"
                    + PPUConstants.SALT_EMSCC_DASHBOARD + ":" + "CHECKSUM_KEY_PLACEHOLDER";
            jObjPost.put("checksum", WebUtils.getMD5EncryptedString(preJenString.toUpperCase()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObjPost;
    }
}
