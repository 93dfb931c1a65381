/*
 * Runs as an AsyncTask that requests custom test questions for the current child and hands the raw
 * reply to a SuccessResponseDialog. The constructor only stores the test options. onPreExecute
 * reads board, class, child and parent ids from preferences and obtains a progress dialog.
 * doInBackground makes a blocking post only when fromWhichScreen equals "CUSTOM_TEST", ignoring
 * case. onPostExecute dismisses the dialog and delivers the result. Any other screen value sends
 * nothing and delivers an empty string. isCustomDifficultyLevel picks one of two action names, and
 * that name goes into both the checksum and the body.
 */
package com.mivinex.parentapp.CreateTest.Task;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.Connection_Connector.HttpConnector;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetQuestionsData extends AsyncTask<String, Void, String> {

    private Context context;
    public static String questiondata = "";
    private String boardId;
    private String classId;
    private Dialog progress;
    /**
     * Starts empty, so a skipped request or a JSONException returns "" instead of null.
     */
    private String resultt = "";
    private String title = "";
    private String userId;
    private String parentID;
    private String autoAssignId = "", paperId, paperSet;
    private String titleText = "";
    private String serviceId;
    private String fromWhichScreen;
    private String customizeTime;
    private boolean isPreviousTest, isChapterTest;
    private boolean isCustomTest;
    private boolean isPredefinedTest, isTopicWise;
    private boolean isWeeklyTest, isMockType, isTopicLiveLec, isCrashCourseWeeklyTest;
    private boolean isRandom;
    private String date, time;
    private String difficultyLevelId;
    private String liveLectTopicName;
    private JSONArray rackInfoArray;
    private int courseTypeId;
    SuccessResponseDialog successResponseDialog;
    public boolean isCustomDifficultyLevel;
    private String paperYear;
    private SharedPreferences pref;
    private String subjectName, chapterName, chapterId;
    private String testServiceType;

    public GetQuestionsData(Context context, String fromWhichScreen, String serviceId,
                            String customizeTime, String difficultyLevelId, JSONArray rack_info_array,
                            boolean isRandom, boolean isCDL, String date, String time, SuccessResponseDialog successResponseDialog) {
        this.context = context;
        this.serviceId = serviceId;
        this.fromWhichScreen = fromWhichScreen;
        this.customizeTime = customizeTime;
        this.isRandom = isRandom;
        // Chooses between the topic-difficulty action and the plain question-data action in
        // getCustomTest.
        this.isCustomDifficultyLevel = isCDL;
        this.date = date;
        this.time = time;
        this.difficultyLevelId = difficultyLevelId;
        this.rackInfoArray = rack_info_array;
        this.successResponseDialog = successResponseDialog;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // These ids are read on the UI thread before doInBackground starts, so the background
        // request always sees them set.
        pref = SharedPrefrences.getPreferences(context);
        boardId = SharedPreferenceHelper.getCurrentChild(context).getBoardId();
        classId = SharedPreferenceHelper.getCurrentChild(context).getClassId();
        userId = SharedPreferenceHelper.getCurrentChild(context).getChildUserId();
        parentID = SharedPreferenceHelper.getUserDataItem(context).getUserDetails().getUserId();

        if (context != null) {
            progress = Util.CustomIndoProgress(context);
        }


    }

    @Override
    protected String doInBackground(String... params) {
        try {
            // Only the custom test screen sends anything. A JSONException while building the
            // parameters is printed, and whatever resultt holds is returned.
            if (fromWhichScreen.equalsIgnoreCase("CUSTOM_TEST"))
                getCustomTest();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultt;
    }

    /**
     * method to call custom test API and get data
     *
     * @throws JSONException
     */
    private void getCustomTest() throws JSONException {
        isCustomTest = true;

        String signature = "";


        // The signature joins userId, 2, board, class, the action, serviceId, the salt and a
        // suffix, then upper-cases and hashes the text. For example, user 7, board 1, class 10 and
        // service 5 without custom difficulty give "7:2:1:10:CUSTOM_TEST_QUESTION_DATA:5:" before
        // the salt.
        if (isCustomDifficultyLevel) {
            signature = WebUtils.getMD5EncryptedString((userId + ":" + 2 + ":" + boardId + ":" +
                    classId + ":" + "custom_test_topic_difficulty_wise_questions" + ":" + serviceId +
                    ":" + PPUConstants.SALT_EMSCC + ":YOUR_SECRET_KEY").toUpperCase());
        } else {
            signature = WebUtils.getMD5EncryptedString((userId + ":" + 2 + ":" + boardId + ":" +
                    classId + ":" + "custom_test_question_data" + ":" + serviceId + ":" +
                    PPUConstants.SALT_EMSCC + ":YOUR_SECRET_KEY").toUpperCase());
        }


        JSONObject params = new JSONObject();
        params.put("user_id", userId);
        params.put("parent_id", parentID);
        // Sent as the integer 2, matching the 2 in the signature.
        params.put("student_type", Integer.parseInt("2"));
        params.put("board_id", boardId);
        params.put("class_id", classId);
        params.put("course_flag", courseTypeId);
        params.put("service_id", serviceId);
        params.put("paper_assign_date", date);
        params.put("paper_assign_time", time);
        params.put("paper_mode", 2);
        // Must use the same action as the signature branch above, or the checksum will not match
        // the body.
        if (isCustomDifficultyLevel) {
            params.put("action", "custom_test_topic_difficulty_wise_questions");
        } else {
            params.put("action", "custom_test_question_data");
        }
        // The rack info array is sent as the caller supplied it.
        params.put("rack_info", rackInfoArray);
        params.put("app_name", PPUConstants.app_tag_name);
        params.put("platform", "Android");
        params.put("test_time", customizeTime);
        // The random flag key is only present when isRandom is true; otherwise it is left out
        // entirely rather than sent as 0.
        if (isRandom) {
            params.put("random_ques_flag", 1);
        }
        params.put("difficulty_master_id", difficultyLevelId);
        params.put("checksum", signature);
        Log.e("custem_q_data", String.valueOf(params));
        // A blocking network call on the background thread; its reply becomes the return value of
        // doInBackground.
        resultt = HttpConnector.getPostResponce(params.toString(), PPUConstants.CUSTOM_TEST_BASE_URL);
    }


    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // The dialog is dismissed before delivery. Any exception, including one thrown by the
        // listener, is printed and swallowed.
        try{
            progress.dismiss();
            successResponseDialog.onSuccess(result);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


}
