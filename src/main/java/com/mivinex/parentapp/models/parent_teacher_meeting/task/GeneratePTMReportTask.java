/*
 * Runs one POST in AsyncTask's fixed order. The constructor stores the meeting details and copies
 * the current child's ids from SharedPreferenceHelper. onPreExecute optionally shows a progress
 * dialog on the UI thread, and doInBackground builds the JSON body and posts it off the UI thread.
 * onPostExecute then closes that same dialog and hands the reply text to the listener. The child
 * is read once, at construction, so switching child later does not change a task already built. An
 * AsyncTask executes only once, so each report needs a new instance.
 */
package com.mivinex.parentapp.models.parent_teacher_meeting.task;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.mivinex.parentapp.Connection_Connector.HttpConnector;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.parent_teacher_meeting.interfaces.GeneratePtmReportSection;
import com.mivinex.parentapp.models.parent_teacher_meeting.models.LptCoverage;
import com.mivinex.parentapp.models.parent_teacher_meeting.models.RecentlyTakenTestItem;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Second request of a meeting report: sends the coverage and tests that GetStudentReportTask
 * returned, with the meeting's session and dates, and asks the server to build the PDF
 * (WEEKLY_TEST_URL_V2, action generate_ptm_report). The raw reply, or null on failure, goes to the
 * listener; it names the PDF under "report_path".
 */
public class GeneratePTMReportTask extends AsyncTask<Void, Void, String> {

    private static final String ACTION = "generate_ptm_report";

    private Context context;
    /**
     * Sent as session_id, start_date and end_date exactly as given; no date format is checked
     * here.
     */
    private String ptmSessionId, startDate, endDate;
    private GeneratePtmReportSection listener;
    private boolean isShowProgress;
    private String schoolId, sectionId, sectionName;
    private LptCoverage lptCoverage;
    private List<RecentlyTakenTestItem> recentlyTakenTestItems;
    /**
     * Empty-string defaults keep the body and the checksum well formed when there is no current
     * child. Concatenating a null field would put the text "null" into the checksum string.
     */
    private String userId = "", userName = "", boardId = "", classId = "";
    /**
     * Created only when isShowProgress is true. onPostExecute closes it under the same flag, so a
     * null dialog is never passed to hideProgressDialog.
     */
    private Dialog progressDialog;

    public GeneratePTMReportTask(Context context, String ptmSessionId, String startDate, String endDate,
                                 GeneratePtmReportSection listener, boolean isShowProgress,
                                 String schoolId, String sectionId, String sectionName,
                                 LptCoverage lptCoverage, List<RecentlyTakenTestItem> recentlyTakenTestItems) {
        this.context = context;
        this.ptmSessionId = ptmSessionId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.listener = listener;
        this.isShowProgress = isShowProgress;
        this.schoolId = schoolId;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.lptCoverage = lptCoverage;
        this.recentlyTakenTestItems = recentlyTakenTestItems;
        // This is the only read of the current child; it is skipped when there is none, which
        // leaves the four ids empty.
        ChildDetail child = SharedPreferenceHelper.getCurrentChild(context);
        if (child != null) {
            userId = child.getChildUserId();
            userName = child.getChildName();
            boardId = child.getBoardId();
            classId = child.getClassId();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (isShowProgress) {
            progressDialog = Util.CustomIndoProgress(context);
        }
    }

    @Override
    protected String doInBackground(Void... voids) {
        // The body is built here, on the background thread, just before the post. The returned
        // text goes unchanged to onPostExecute.
        return HttpConnector.getPostResponce(createJsonToPost().toString(), PPUConstants.WEEKLY_TEST_URL_V2);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (isShowProgress) {
            Util.hideProgressDialog(progressDialog);
        }
        // The dialog is closed before this check, so even with no listener the progress UI is
        // cleared and the reply is simply dropped.
        if (listener != null) {
            listener.itemListenerPtm(result);
        }
    }

    private JSONObject createJsonToPost() {
        JSONObject jObjPost = new JSONObject();
        try {
            Gson gson = new Gson();
            jObjPost.put("user_id", userId);
            jObjPost.put("student_name", userName);
            // The fixed student type "2" also appears as a literal in the checksum string below,
            // so changing one without the other makes the checksum disagree with the body.
            jObjPost.put("student_type", "2");
            jObjPost.put("board_id", boardId);
            jObjPost.put("class_id", classId);
            jObjPost.put("school_id", schoolId);
            jObjPost.put("section_id", sectionId);
            jObjPost.put("section_name", sectionName);
            jObjPost.put("session_id", ptmSessionId);
            jObjPost.put("start_date", startDate);
            jObjPost.put("end_date", endDate);
            // Each block is turned into Gson JSON text and re-parsed into an org.json object, so
            // it nests as real JSON rather than as a quoted string. A null block leaves its key
            // out, and an empty list sends "recently_taken_test": [].
            if (lptCoverage != null) {
                jObjPost.put("lpt_coverage", new JSONObject(gson.toJson(lptCoverage)));
            }
            if (recentlyTakenTestItems != null) {
                jObjPost.put("recently_taken_test", new JSONArray(gson.toJson(recentlyTakenTestItems)));
            }
            jObjPost.put("action", ACTION);
            // Example: user "15", board "3", class "7" joins to "15:2:3:7:generate_ptm_report:"
            // followed by the salt and the trailing key. The whole string is upper-cased, so the
            // action becomes GENERATE_PTM_REPORT, and the result is then MD5-hashed. School,
            // section, session and dates are not part of the checksum.
            String preJenString = userId + ":" + "2" + ":" + boardId + ":" + classId + ":" + ACTION + ":"
                    + PPUConstants.SALT_EMSCC_DASHBOARD + ":" + "CHECKSUM_KEY_PLACEHOLDER";
            jObjPost.put("checksum", WebUtils.getMD5EncryptedString(preJenString.toUpperCase()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObjPost;
    }
}
