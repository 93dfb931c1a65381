/*
 * Constructing this object at once requests a difficulty-wise question category report for one
 * created test and subject, and passes the parsed model to the given
 * IfDifficultyWiseAdvanceForCreateTest callback. The constructor stores the request fields, reads
 * a user id from preferences, then calls getSubjectReport. If a connection exists,
 * getSubjectReport gives GetDataFromPostAPI a listener. The listener builds the JSON body,
 * including an MD5 checksum over the same fields, and parses the result. A status of 1 is mapped
 * with Gson into a QuestionCategoryReportModel, while any other status or unparseable JSON yields
 * null. With no connection only a toast is shown and the callback is never called.
 */
package com.mivinex.parentapp.task;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CreateTest.Model.questioncategory_report.QuestionCategoryReportModel;
import com.mivinex.parentapp.CreateTest.Task.GetDataFromPostAPI;
import com.mivinex.parentapp.CreateTest.Task.GetDataFromPostAPIListener;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class FetchTestReportDifficultyWiseForCreateTest {
    private Context context;
    private String paper_type, mTestAssignId, paper_id, subject_id, userId, action;
    private IfDifficultyWiseAdvanceForCreateTest ifDifficultyWiseAdvance;

    public FetchTestReportDifficultyWiseForCreateTest(Context context, String paper_type, String mTestAssignId, String paper_id, String subject_id, String action, IfDifficultyWiseAdvanceForCreateTest ifDifficultyWiseAdvance) {
        this.context = context;
        this.paper_type = paper_type;
        this.mTestAssignId = mTestAssignId;
        this.paper_id = paper_id;
        this.subject_id = subject_id;
        this.action = action;
        this.ifDifficultyWiseAdvance= ifDifficultyWiseAdvance;
        preferences();
        getSubjectReport();
    }

    private void preferences() {
        userId = SharedPrefrences.getPreferences(context).getString(PPUConstants.USERID, "");
    }

    /**
     * Joins assign id, current child user id, student type 2, action, paper type, paper id and
     * subject id with colons, appends the salt and a fixed key, upper-cases the result and hashes
     * it with MD5. For example, subject 7 gives "…:paperId:7:SALT…", and under application code 3
     * it gives "…:paperId:SALT…".
     */
    private String createChecksum() {
        // the subject id is left out of the checksum for application code 3
        String subjectid=subject_id+":";
        if(PPUConstants.APPLICATION_CODE ==3){
            subjectid="";
        }

        // The literal 2 matches the student_type "2" sent in the request body.
        String preJenString = String.valueOf(mTestAssignId + ":" + SharedPreferenceHelper.getCurrentChild(context).getChildUserId() + ":" + 2 + ":" + action + ":" + paper_type + ":" +paper_id + ":" + subjectid+PPUConstants.SALT_EMSCC + ":" + "CHECKSUM_KEY_PLACEHOLDER");

        return WebUtils.getMD5EncryptedString(preJenString.toUpperCase());
    }

    private JSONObject createJsonToPost() {
        JSONObject jObjPost = new JSONObject();
        try {
            // The posted user_id is replaced with the current child's user id, so it is the same
            // id that createChecksum hashes, not the value read in preferences().
            userId = SharedPreferenceHelper.getCurrentChild(context).getChildUserId();
            jObjPost.put(context.getString(R.string.action), action);
            jObjPost.put(context.getString(R.string.checksum), createChecksum());
            jObjPost.put(context.getString(R.string.assign_auto_id), mTestAssignId);


            jObjPost.put(context.getString(R.string.user_id), userId);
            jObjPost.put(context.getString(R.string.student_type), "2");
            jObjPost.put(context.getString(R.string.paper_type), paper_type);
            jObjPost.put(context.getString(R.string.subject_id), subject_id);
            jObjPost.put(context.getString(R.string.paper_id), paper_id);
            Log.e("ReportCreateTest", String.valueOf(jObjPost));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObjPost;
    }

    private void getSubjectReport() {
        if (Util.checkInternetConnection(context)) {
            String url = PPUConstants.CUSTOM_TEST_BASE_URL;
            new GetDataFromPostAPI(context, url, new GetDataFromPostAPIListener() {
                @Override
                public String returnJSONStringToPost() {
                    return createJsonToPost().toString();
                }

                @Override
                public void onPostExecute(String result) {
                    try {
                        // A result that is not a JSON object throws here, which lands in the catch
                        // and reports null to the callback.
                        JSONObject jobj = new JSONObject(result);
                        ifDifficultyWiseAdvance.returnModel(onPostExecutePreviousPaperReportWork(jobj));

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ifDifficultyWiseAdvance.returnModel(null);
                    }
                }
            });
        } else {
            Toast.makeText(context, Constants.internetNotAvailable, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Status 1 parses a model. Status 0 returns null silently. A missing status or any other
     * value, such as 2, shows a toast and returns null.
     */
    private QuestionCategoryReportModel onPostExecutePreviousPaperReportWork(JSONObject jobj) throws JSONException {
        QuestionCategoryReportModel questionCategoryModel=null;
        if (jobj.has("status") && jobj.optInt("status") == 1) {
            questionCategoryModel = parseQuestionData(jobj);
        } else if (!jobj.has("status") || jobj.optInt("status") != 0) {
            Toast.makeText(context, Constants.went_wrong_something, Toast.LENGTH_LONG).show();
        }
        return questionCategoryModel;
    }


    private QuestionCategoryReportModel parseQuestionData(JSONObject jobj) throws JSONException {
        // Gson maps the whole response object, including status, onto the model class.
        Gson gson = new Gson();
        return gson.fromJson(String.valueOf(jobj), QuestionCategoryReportModel.class);
    }
}
