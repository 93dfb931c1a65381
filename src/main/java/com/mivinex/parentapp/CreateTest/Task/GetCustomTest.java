/*
 * POSTs a getDifficultyWithRackTrail request built from the selected subjects, their chapters and,
 * for ICSE, their topics. It passes the raw response to the SuccessResponseDialog when one was
 * given. The constructor stores its arguments and reads the board, class and child user ids from
 * SharedPreferenceHelper, then sends the request. The JSON is built later, on the worker thread,
 * from the stored subject list as it is at that moment. Top-level JSON keys come from string
 * resources, while the nested rack keys are literals.
 */
package com.mivinex.parentapp.CreateTest.Task;

import android.content.Context;
import android.widget.Toast;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CreateTest.CustomTestActivity;
import com.mivinex.parentapp.CreateTest.Model.SubjectListModelForCreateTest;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.utility.WebUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCustomTest {
    private Context context;
    private String boardId;
    private String classId;
    private String userId;
    private String serviceId;
    private ArrayList<SubjectListModelForCreateTest> subjectListModels;
    private SuccessResponseDialog successResponseDialog;


    public GetCustomTest(Context context, String serviceId, ArrayList<SubjectListModelForCreateTest> subjectListModels, SuccessResponseDialog successResponseDialog) {

        this.context = context;
        this.serviceId = serviceId;
        this.subjectListModels = subjectListModels;
        this.successResponseDialog = successResponseDialog;

        SharedPrefrences.getPreferences(context);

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
        // When offline, only a toast is shown and the listener is never called.
        if (Check_Connection.checkingMyNetworkConncetion(context)) {
            new GetDataFromPostAPI(context, PPUConstants.CUSTOM_TEST_BASE_URL, new GetDataFromPostAPIListener() {
                @Override
                public String returnJSONStringToPost() {
                    return createJsonToPost("getDifficultyWithRackTrail").toString();
                }

                @Override
                public void onPostExecute(String response) {
                    // A null successResponseDialog is allowed; the response is then dropped.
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
            jsonParams.put(context.getString(R.string.student_type), "2");
            jsonParams.put(context.getString(R.string.board_id), boardId);
            jsonParams.put(context.getString(R.string.action), action);
            jsonParams.put(context.getString(R.string.class_id), classId);
            jsonParams.put(context.getString(R.string.service_id), serviceId);
            jsonParams.put(context.getString(R.string.rack_info), reckInfo());
            // The same action string goes into both the body and the checksum, so the two always
            // agree.
            jsonParams.put(context.getString(R.string.checksum), createChecksum(action));


        } catch (JSONException e) {
            e.printStackTrace();

        }
        return jsonParams;
    }

    /**
     * Joins userId, "2", boardId, classId, the action, serviceId, SALT_EMSCC and a fixed key with
     * colons, upper-cases the result and hashes it. The rack selection is not part of the hash.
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

    /**
     * Turns subjectListModels into the rack_info array: one object per subject with rack_id,
     * rack_name and a child_racks array of its chapters, which is empty if there are none. For
     * example, an ICSE subject with two chapters, the first having three topics, yields one
     * subject whose child_racks holds two chapters: the first carries three topic objects and the
     * second none. On a JSONException it returns null.
     */
    private JSONArray reckInfo() {

        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < subjectListModels.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("rack_id", subjectListModels.get(i).getSubjectId());
                jsonObject.put("rack_name", subjectListModels.get(i).getSubjectName());
                JSONArray jsonArray1 = new JSONArray();
                if (subjectListModels.get(i).getChapterList().size() > 0) {
                    for (int j = 0; j < subjectListModels.get(i).getChapterList().size(); j++) {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("rack_id", subjectListModels.get(i).getChapterList().get(j).getChapterId());
                        jsonObject1.put("rack_name", subjectListModels.get(i).getChapterList().get(j).getChapterName());
                        // CustomTestActivity.boardName must not be null and is compared
                        // case-insensitively. For CBSE each chapter gets an empty available_modes,
                        // for ICSE it gets topic child racks, and for any other board only rack_id
                        // and rack_name.
                        if (CustomTestActivity.boardName.equalsIgnoreCase("CBSE"))
                            jsonObject1.put("available_modes", "");
                        if (CustomTestActivity.boardName.equalsIgnoreCase("ICSE")) {
                            JSONArray jsonArray2 = new JSONArray();
                            if (subjectListModels.get(i).getChapterList().get(j).getTopicList().size() > 0) {
                                for (int k = 0; k < subjectListModels.get(i).getChapterList().get(j).getTopicList().size(); k++) {
                                    JSONObject jsonObject2 = new JSONObject();
                                    jsonObject2.put("rack_id", subjectListModels.get(i).getChapterList().get(j).getTopicList().get(k).getTopicId());
                                    jsonObject2.put("rack_name", subjectListModels.get(i).getChapterList().get(j).getTopicList().get(k).getTopicName());
                                    // Only topics carry rack_type_id; subjects and chapters do
                                    // not.
                                    jsonObject2.put("rack_type_id", subjectListModels.get(i).getChapterList().get(j).getTopicList().get(k).getRackTypeId());
                                    jsonObject2.put("available_modes", "");
                                    jsonArray2.put(jsonObject2);
                                    // This is re-put for each topic with the same array, so the
                                    // chapter ends up with all its topics; a chapter with no
                                    // topics gets no child_racks key.
                                    jsonObject1.put("child_racks", jsonArray2);
                                }
                            }
                        }
                        jsonArray1.put(jsonObject1);
                    }
                }
                jsonObject.put("child_racks", jsonArray1);
                jsonArray.put(jsonObject);
            }

            return jsonArray;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
