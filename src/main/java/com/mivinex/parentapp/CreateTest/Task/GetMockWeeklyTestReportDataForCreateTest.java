/*
 * Requests a full test report for the current child from the custom test endpoint and turns the
 * JSON reply into a report model for a listener. The constructor stores the paper type, assignment
 * id and result id, then reads the EMSCC flag and the child user id from preferences. Nothing is
 * sent until getWeeklyTestReport is called. The request body is signed with an MD5 checksum over
 * the same values it carries. A status 1 reply is parsed into score, subject, rank and advice
 * models; status 0, other statuses and unparseable replies reach the listener as null.
 */
package com.mivinex.parentapp.CreateTest.Task;

import android.content.Context;
import android.widget.Toast;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CreateTest.Model.ExpertAdviceWeeklyModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.RankInfoWeeklyModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.ReportListWeeklyTestModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.ScoreInfoWeeklyTestModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.SubjectWiseScoreWeeklyTestModelForCreateTest;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.utility.WebUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMockWeeklyTestReportDataForCreateTest {

    /**
     * Receives the parsed model, or null when the reply is not status 1 or is not valid JSON; it
     * is not called when the device is offline.
     */
    private IfaceReportDataWeeklyAdvanceForCreateTest ifaceReportDataWeeklyAdvance;

    private Context context;
    private String userId, paperType, mTestAssignId, resAutoId;

    private String profile_type;

    /**
     * Read once in the constructor; the value 1 selects the longer rank model with batch and class
     * ranks, and any other value, including the default 0, selects the short one.
     */
    private int isEMSCCUser;

    public GetMockWeeklyTestReportDataForCreateTest(Context context, String paper_type, String assignId, String resAutoId, IfaceReportDataWeeklyAdvanceForCreateTest ifaceReportDataWeeklyAdvance) {
        this.context = context;
        this.paperType = paper_type;
        this.resAutoId = resAutoId;
        this.mTestAssignId = assignId;
        this.ifaceReportDataWeeklyAdvance = ifaceReportDataWeeklyAdvance;
        // Must run before any request, because userId is needed by both the body and the checksum.
        preferences();
    }

    private void preferences(){
        isEMSCCUser = SharedPrefrences.getPreferences(context).getInt(PPUConstants.SP_IS_EMSCC_USER, 0);
        userId = SharedPreferenceHelper.getCurrentChild(context).getChildUserId();
    }

    /**
     * Joins assignment id, user id, student type 2, the action, paper type, the salt and a fixed
     * suffix with colons, upper-cases the whole text and hashes it. For example, assignment "15",
     * user "7" and paper type "3" start the text as "15:7:2:FULL_TEST_REPORT:3:". The order and
     * values must match what createJsonToPost sends.
     */
    private String createChecksum() {
        return WebUtils.getMD5EncryptedString((mTestAssignId + ":" + userId + ":" + 2 + ":" + "full_test_report" +
                ":" + paperType + ":" + PPUConstants.SALT_EMSCC + ":YOUR_SECRET_KEY").toUpperCase());
    }

    private JSONObject createJsonToPost() {
        // The checksum is built from the same fields placed in the body below. A JSONException is
        // only printed, so a partly filled object can still be returned.
        String checksum = createChecksum();
        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put(context.getString(R.string.user_id), userId);
            mJsonObject.put("assign_auto_id", mTestAssignId);
            mJsonObject.put("res_auto_id", resAutoId);
            mJsonObject.put("paper_type", paperType);
            // Student type is sent as the string "2", while the checksum uses the number 2. Both
            // render as "2" in the hashed text.
            mJsonObject.put(context.getString(R.string.student_type), String.valueOf(2));
            mJsonObject.put(context.getString(R.string.action), "full_test_report");
            mJsonObject.put(context.getString(R.string.checksum), checksum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mJsonObject;
    }

    public void getWeeklyTestReport(){
        // When offline, a toast is shown, no request is made and the listener never hears back.
        if (Check_Connection.checkingMyNetworkConncetion(context)) {
            String baseUrl = PPUConstants.CUSTOM_TEST_BASE_URL;
            new GetDataFromPostAPI(context, baseUrl, new GetDataFromPostAPIListener() {
                @Override
                public String returnJSONStringToPost() {
                    // The body is produced on demand through this callback rather than stored on
                    // the object.
                    return createJsonToPost().toString();
                }

                @Override
                public void onPostExecute(String serviceResposnse) {
                    try {
                        // A reply that is not valid JSON lands in the catch below, and null is
                        // delivered instead of a model.
                        JSONObject object = new JSONObject(serviceResposnse);
                        ReportListWeeklyTestModelForCreateTest reportListModels = onPostExecuteWeeklyTestReportWork(object);
                        ifaceReportDataWeeklyAdvance.getReportListWeeklyModel(reportListModels);
                    }catch (JSONException e){
                        e.printStackTrace();
                        ifaceReportDataWeeklyAdvance.getReportListWeeklyModel(null);
                    }
                }
            });
        } else {
            Toast.makeText(context, LanguageConstants.errtitle_internet_not_availablee, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A status of 1 yields a full model. Status 0 yields null silently. A missing status or any
     * other value shows the generic error toast and also yields null. optInt also accepts a
     * numeric string such as "1".
     */
    private ReportListWeeklyTestModelForCreateTest onPostExecuteWeeklyTestReportWork(JSONObject mJObject) {
        if (mJObject.has("status") && mJObject.optInt("status") == 1) {
            return addReportListWeeklyTestModels(mJObject);
        } else if (mJObject.has("status") && mJObject.optInt("status") == 0) {
            // status 0: no report, nothing shown
        } else {
            Toast.makeText(context, Constants.Something_went_wrong_message, Toast.LENGTH_LONG).show();
        }
        return null;
    }

    // Builds the report model from the response
    private ReportListWeeklyTestModelForCreateTest addReportListWeeklyTestModels(JSONObject mJObject) {
        // Each score value uses optInt, so a missing or non-numeric key becomes 0.
        JSONObject scoreInfo = mJObject.optJSONObject("score_info");
        ScoreInfoWeeklyTestModelForCreateTest scoreInfoWeeklyTestModel = new ScoreInfoWeeklyTestModelForCreateTest(
                scoreInfo.optInt("partial_correct"),
                scoreInfo.optInt("score_obtained"),
                scoreInfo.optInt("total_score"),
                scoreInfo.optInt("correct_que"),
                scoreInfo.optInt("incorrect_que"),
                scoreInfo.optInt("skipped_que")
        );

        ArrayList<SubjectWiseScoreWeeklyTestModelForCreateTest> subjectWiseArray = new ArrayList<>();
        // If subject_wise_score is absent or not an array, the list stays empty, so the model
        // always gets a list rather than null.
        if (mJObject.has("subject_wise_score")) {
            JSONArray subjectWiseScore = mJObject.optJSONArray("subject_wise_score");
            if (subjectWiseScore != null) {
                for (int i = 0; i < subjectWiseScore.length(); i++) {
                    JSONObject curObj = subjectWiseScore.optJSONObject(i);
                    SubjectWiseScoreWeeklyTestModelForCreateTest subjectWiseScoreModel = new SubjectWiseScoreWeeklyTestModelForCreateTest(
                            curObj.optInt("subject_id"),
                            curObj.optInt("total_score"),
                            curObj.optInt("score_obtained"),
                            curObj.optString("subject_name"),
                            curObj.optString("color_code"),
                            curObj.optString("subject_icon")
                    );
                    // Entries keep the reply's order. Missing numbers become 0 and missing strings
                    // become empty.
                    subjectWiseArray.add((subjectWiseScoreModel));
                }
            }
        }

        // Stays null when rank_info is missing, is not an object, or is an empty object.
        RankInfoWeeklyModelForCreateTest rankinfoMOdel = null;
        if (mJObject.has("rank_info")) {
            JSONObject rankInfo = mJObject.optJSONObject("rank_info");
            if (rankInfo != null && rankInfo.length() > 0) {
                // EMSCC users get ten values. batch_wise_rank and class_wise_rank each add
                // total_rank, get_rank and percentile, and each key defaults to 0 on its own.
                // These two percentiles are read with optInt, so 87.6 becomes 87, whereas the
                // top-level percentile keeps its fraction as a double.
                if (isEMSCCUser == 1) {
                    rankinfoMOdel = new RankInfoWeeklyModelForCreateTest(
                            rankInfo.optInt("total_rank"),
                            rankInfo.optInt("get_rank"),
                            rankInfo.optDouble("percentile"),
                            rankInfo.optDouble("accuracy"),
                            (rankInfo.has("batch_wise_rank") && rankInfo.optJSONObject("batch_wise_rank").has("total_rank")) ? rankInfo.optJSONObject("batch_wise_rank").optInt("total_rank") : 0,
                            (rankInfo.has("batch_wise_rank") && rankInfo.optJSONObject("batch_wise_rank").has("get_rank")) ? rankInfo.optJSONObject("batch_wise_rank").optInt("get_rank") : 0,
                            (rankInfo.has("batch_wise_rank") && rankInfo.optJSONObject("batch_wise_rank").has("percentile")) ? rankInfo.optJSONObject("batch_wise_rank").optInt("percentile") : 0,
                            (rankInfo.has("class_wise_rank") && rankInfo.optJSONObject("class_wise_rank").has("total_rank")) ? rankInfo.optJSONObject("class_wise_rank").optInt("total_rank") : 0,
                            (rankInfo.has("class_wise_rank") && rankInfo.optJSONObject("class_wise_rank").has("get_rank")) ? rankInfo.optJSONObject("class_wise_rank").optInt("get_rank") : 0,
                            (rankInfo.has("class_wise_rank") && rankInfo.optJSONObject("class_wise_rank").has("percentile")) ? rankInfo.optJSONObject("class_wise_rank").optInt("percentile") : 0
                    );
                }
                else {
                    // Other users get only the four top-level rank values; any batch or class data
                    // is ignored.
                    rankinfoMOdel = new RankInfoWeeklyModelForCreateTest(
                            rankInfo.optInt("total_rank"),
                            rankInfo.optInt("get_rank"),
                            rankInfo.optDouble("percentile"),
                            rankInfo.optDouble("accuracy")
                    );
                }
            }
        }
        // Advice is optional: an absent or non-array value gives an empty list. Every field,
        // including subject_id and your_score, is read as a string.
        JSONArray expertAdviceArray = mJObject.optJSONArray("expert_advice");
        ArrayList<ExpertAdviceWeeklyModelForCreateTest> expertAdviceWeeklyModels = new ArrayList<>();
        if (expertAdviceArray != null) {
            for (int i = 0; i < expertAdviceArray.length(); i++) {
                JSONObject curObj = expertAdviceArray.optJSONObject(i);
                expertAdviceWeeklyModels.add(new ExpertAdviceWeeklyModelForCreateTest(
                        curObj.optString("title"),
                        curObj.optString("expert_comment"),
                        curObj.optString("subject_name"),
                        curObj.optString("subject_id"),
                        curObj.optString("color_code"),
                        curObj.optString("your_score"),
                        curObj.optString("target")
                ));
            }
        }

        // Top-level ids use optInt, so they are 0 if missing or non-numeric. paper_type is taken
        // from the reply, not from the value sent.
        return new ReportListWeeklyTestModelForCreateTest(
                mJObject.optInt("status"),
                mJObject.optInt("user_id"),
                mJObject.optInt("assign_auto_id"),
                mJObject.optInt("paper_id"),
                mJObject.optString("paper_name"),
                mJObject.optString("student_paper_start_time"),
                mJObject.optString("paper_submit_date"),
                mJObject.optString("paper_type"),
                scoreInfoWeeklyTestModel,
                subjectWiseArray,
                rankinfoMOdel,
                expertAdviceWeeklyModels
        );
    }
}
