/*
 * Runs one POST on a background thread and hands the reply string to a GetResponsePtm on the UI
 * thread. The constructor reads the current child's user, board and class ids from shared
 * preferences once, so later changes to the selected child do not affect this task. onPreExecute
 * may show a progress dialog. doInBackground builds the JSON body and its checksum and posts them.
 * onPostExecute hides the dialog and then notifies the listener.
 */
package com.mivinex.parentapp.models.parent_teacher_meeting.task;

import android.app.Dialog;
import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.parent_teacher_meeting.interfaces.GetResponsePtm;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the school-session dashboard request (WEEKLY_TEST_URL_V2, action
 * school_session_dashboard) for the current child and hands the raw reply to the listener. The
 * reply carries upcoming_ptm_schedule, recorded_ptm_schedule and ptm_list; isUpcoming and isReport
 * tell the server which list the calling page shows. A failed request reaches the listener as
 * null.
 */
public class GetSchoolSessionDashboardTask extends AsyncTask<Void, Void, String> {

    /**
     * Used both as the action field and inside the checksum, so one constant keeps the two in
     * step.
     */
    private static final String ACTION = "school_session_dashboard";

    private FragmentActivity activity;
    private String schoolId, sectionId, sectionName;
    private GetResponsePtm getResponsePtm;
    private String type, subjectId, isCustomRack;
    private boolean isShowProgress, isUpcoming, isReport;
    /**
     * Empty by default, so the body and the checksum still build when no child is stored; the
     * server then gets empty ids.
     */
    private String userId = "", boardId = "", classId = "";
    /**
     * Created only when isShowProgress is true, and hidden under the same flag, so a dialog that
     * was never made is never hidden.
     */
    private Dialog progressDialog;

    public GetSchoolSessionDashboardTask(FragmentActivity activity, String schoolId, String sectionId, String sectionName,
                                         GetResponsePtm getResponsePtm, String type, String subjectId, String isCustomRack,
                                         boolean isShowProgress, boolean isUpcoming, boolean isReport) {
        this.activity = activity;
        this.schoolId = schoolId;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.getResponsePtm = getResponsePtm;
        this.type = type;
        this.subjectId = subjectId;
        this.isCustomRack = isCustomRack;
        this.isShowProgress = isShowProgress;
        this.isUpcoming = isUpcoming;
        this.isReport = isReport;
        // Read here, on the constructing thread, not in doInBackground.
        ChildDetail child = SharedPreferenceHelper.getCurrentChild(activity);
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
            progressDialog = Util.CustomIndoProgress(activity);
        }
    }

    @Override
    protected String doInBackground(Void... voids) {
        // The body is built on the background thread, and the checksum uses the ids captured by
        // the constructor.
        return WebUtils.getPostResponce_dup(activity, createJsonToPost(), PPUConstants.WEEKLY_TEST_URL_V2);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // The dialog is hidden before the listener runs, whether the result is null or not.
        if (isShowProgress) {
            Util.hideProgressDialog(progressDialog);
        }
        // With a null listener the reply is dropped.
        if (getResponsePtm != null) {
            getResponsePtm.itemListener(result);
        }
    }

    private JSONObject createJsonToPost() {
        JSONObject jObjPost = new JSONObject();
        try {
            jObjPost.put("user_id", userId);
            jObjPost.put("student_type", "2");
            jObjPost.put("board_id", boardId);
            jObjPost.put("class_id", classId);
            jObjPost.put("school_id", schoolId);
            jObjPost.put("section_id", sectionId);
            jObjPost.put("section_name", sectionName);
            jObjPost.put("type", type);
            jObjPost.put("subject_id", subjectId);
            jObjPost.put("is_custom_rack", isCustomRack);
            // Booleans go as "1"/"0" text: isUpcoming true and isReport false send is_upcoming "1"
            // and is_report "0".
            jObjPost.put("is_upcoming", isUpcoming ? "1" : "0");
            jObjPost.put("is_report", isReport ? "1" : "0");
            jObjPost.put("language_code", PPUConstants.languageCode_new);
            jObjPost.put("action", ACTION);
            // The checksum covers only user, student type, board, class and action, so the school,
            // section, type, subject, flag and language fields can change without changing it.
            jObjPost.put("checksum", createChecksum());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObjPost;
    }

    /**
     * Colon-joined user, "2", board, class and action, then the salt and key, upper-cased and
     * MD5-hashed, as the other weeklyv2 requests do.
     */
    private String createChecksum() {
        // For example, user 12, board 3 and class 7 give
        // 12:2:3:7:school_session_dashboard:salt:key, and the whole string, action included, is
        // upper-cased before hashing. The "2" matches the student_type sent in the body.
        String preJenString = userId + ":" + "2" + ":" + boardId + ":" + classId + ":" + ACTION + ":"
                + PPUConstants.SALT_EMSCC_DASHBOARD + ":" + "CHECKSUM_KEY_PLACEHOLDER";
        return WebUtils.getMD5EncryptedString(preJenString.toUpperCase());
    }
}
