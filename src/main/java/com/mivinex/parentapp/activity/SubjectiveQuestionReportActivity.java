/*
 * Shows a per-question result analysis for a homework, worksheet or weekly test. onCreate reads
 * the "from" extra, which init uses to pick the header text. If a network connection exists, it
 * then starts GetWeeklyTestQuestionWaseDetails, which posts a checksum-signed JSON request built
 * from the "weekly_test_id" extra and the current child's id. parse_question_data turns each entry
 * of "question_wise_detail" into an AllHwWs appended to rightList. Back on the UI thread,
 * onPostExecute either shows a non-cancelable SessionFragment or hands rightList to
 * setDataPopulate, which binds it to the RecyclerView or closes the screen when nothing was
 * parsed.
 */
package com.mivinex.parentapp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.AdapterSubjectiveQuestionSupported;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.models.Model_Category_Wise_Question;
import com.mivinex.parentapp.models.Model_Question;
import com.mivinex.parentapp.report.SessionFragment;
import com.mivinex.parentapp.report.bean.AllHwWs;
import com.mivinex.parentapp.report.bean.AttemptedImage;
import com.mivinex.parentapp.utility.LogEm;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubjectiveQuestionReportActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Source screen taken from the "from" intent extra; init turns null into an empty string, so
     * the comparisons that choose the header never see null.
     */
    private String from;
    private RecyclerView recycler_last_seen;
    /**
     * Filled by parse_question_data on the worker thread and read by setDataPopulate only from
     * onPostExecute, after doInBackground has returned, so one run never reads and writes it at
     * the same time.
     */
    private List<AllHwWs> rightList = new ArrayList<>();
    /**
     * Progress dialog created in onPreExecute and hidden in onPostExecute; kept on the activity so
     * both task callbacks reach the same instance.
     */
    Dialog dialog;

    //================================================================================
    // Method to Set Status Bar Color
    //================================================================================
    public static void setStatusBarGradiant(Activity activity) {
        // Only from Lollipop on, the API level where setStatusBarColor exists; older devices keep
        // their default window look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.linear_gradient_drawable);
            // The draws-system-bar-backgrounds flag is required for setStatusBarColor to take
            // effect; with a transparent status bar the gradient window background shows behind
            // it.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    //================================================================================
    // on Create
    //================================================================================
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView and init, because init chooses the header text from it.
        if (getIntent() != null) {
            from = getIntent().getStringExtra("from");
        }
        // Any exception from layout inflation, setup or task start is only printed, so the
        // activity stays open, possibly half set up, instead of crashing.
        try {
            setContentView(R.layout.weekly_report_list);
            new PreventScreenCapture(SubjectiveQuestionReportActivity.this);
            init();
            // With no connection the task never runs, so setDataPopulate is never called and the
            // screen stays open, showing only the header and a toast.
            if (Check_Connection.isNetworkConnected(SubjectiveQuestionReportActivity.this)) {
                new GetWeeklyTestQuestionWaseDetails().execute();
            } else {
                Toast.makeText(SubjectiveQuestionReportActivity.this, PPUConstants.errtitle_internet_not_available, Toast.LENGTH_LONG).show();
            }
            setStatusBarGradiant(SubjectiveQuestionReportActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //======================================================================================================================
    //   Initialize the variable
    //======================================================================================================================
    private void init() {
        recycler_last_seen = (RecyclerView) findViewById(R.id.recycler_last_seen);
        TextView unit_name_header = (TextView) findViewById(R.id.unit_name_header);
        // Replacing null with an empty string keeps the equalsIgnoreCase calls below from throwing
        // NullPointerException.
        if (from == null)
            from = "";
        // Matching ignores case; any other value, including a missing extra, falls back to the
        // weekly test header.
        if (from.equalsIgnoreCase("homework"))
            unit_name_header.setText(Constants.homework_result_analysis);
        else if (from.equalsIgnoreCase("worksheet"))
            unit_name_header.setText(Constants.worksheet_result_analysis);
        else
            unit_name_header.setText(Constants.weekly_test_result_analysis);
        ImageView back_button = (ImageView) findViewById(R.id.back_button);
        back_button.setOnClickListener(this);
    }

    //======================================================================================================================
    //   Populate the data in adapter
    //======================================================================================================================
    private void setDataPopulate() {
        // An empty list, whether the response had no entries, failed to parse or the request
        // threw, finishes the activity instead of showing an empty screen.
        if (rightList != null && rightList.size() > 0) {
            AdapterSubjectiveQuestionSupported adapterSubjectiveQuestionSupported = new AdapterSubjectiveQuestionSupported(SubjectiveQuestionReportActivity.this, rightList);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            recycler_last_seen.setLayoutManager(mLayoutManager);
            recycler_last_seen.setItemAnimator(new DefaultItemAnimator());
            recycler_last_seen.setAdapter(adapterSubjectiveQuestionSupported);
            recycler_last_seen.setNestedScrollingEnabled(false);
        } else {
            finish();
        }
    }


    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.back_button) {
            finish();
        }
    }


    //=====================================================================================================================
    //*******          For getting the question-wise analysis of the test
    //*************************************************************************************************************
    class GetWeeklyTestQuestionWaseDetails extends AsyncTask<String, Void, String> {

        SharedPreferences prefrences;
        /**
         * Test id from the "weekly_test_id" extra; it stays empty when the extra is missing and is
         * still sent and hashed in that case.
         */
        String testIds = "";
        String parent_type = "", api_version_type = "";
        String url = "";

        String checkSum = "";
        String response = "";
        String checkSum1 = "";
        String whichModule = "";
        /**
         * Set by parse_question_data on the worker thread when the server answers status "0" and
         * the shared popup flag was not yet set; read in onPostExecute to choose between the
         * session dialog and the list.
         */
        boolean sessionPopupShown = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the progress dialog is up before the
            // request starts.
            prefrences = SharedPrefrences.getPreferences(SubjectiveQuestionReportActivity.this);
            dialog = Util.CustomIndoProgress(SubjectiveQuestionReportActivity.this);
            Bundle arg = getIntent().getExtras();
            if (arg != null) {
                if (arg.containsKey("weekly_test_id")) {
                    testIds = arg.getString("weekly_test_id");
                }
            }
        }

        @Override
        protected String doInBackground(String... voids) {
            try {


                // Runs on the worker thread; if reading the current child or anything later
                // throws, the exception is printed and rightList stays empty, which makes
                // setDataPopulate finish the activity.
                String childId = SharedPreferenceHelper.getCurrentChild(SubjectiveQuestionReportActivity.this).getChildUserId();
                JSONObject jsonObject = new JSONObject();
                LogEm.e("EM", ":::::::::CLass Id and Board Id::::::::::" + PPUConstants.class_idd + "::::::" + PPUConstants.board_idd);
                // The checksum input joins test id, child id, student type 2, the action name,
                // paper type 10, the dashboard salt and a fixed string with colons, then
                // upper-cases the whole string before hashing. For test 7 and child 15 it starts
                // "7:15:2:QUESTION_WISE_ANALYSIS:10:". The first five parts are the same values
                // put into the JSON fields below.
                checkSum1 = WebUtils.getMD5EncryptedString((testIds + ":" + childId + ":2:question_wise_analysis:" + "10" + ":" + PPUConstants.SALT_EMSCC_DASHBOARD + ":" + "CHECKSUM_SECRET_PLACEHOLDER").toUpperCase());
                Log.e("weekly checkSum ", checkSum1);

                try {
                    jsonObject.put("weeklytest_Id", testIds);
                    jsonObject.put("user_id", childId);
                    jsonObject.put("student_type", "2");
                    jsonObject.put("action", "question_wise_analysis");
                    jsonObject.put("paper_type", "10");
                    jsonObject.put("checksum", checkSum1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String url = PPUConstants.WEEKLY_TEST_URL_V2;
                Log.e("weekly url ", url);

                // Blocking POST on the worker thread; parsing follows at once, so rightList is
                // complete before onPostExecute runs.
                String response = WebUtils.getPostResponce_dup(SubjectiveQuestionReportActivity.this, jsonObject, url);
                Log.e("weekly response11 ", response);

                parse_question_data(response);

                Log.e("weekly jsonObject ", String.valueOf(jsonObject));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The return value is not used; onPostExecute works from rightList and
            // sessionPopupShown instead.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            try {
                // The dialog is hidden first, before either branch runs, so it is dismissed
                // whether the session popup or the list follows.
                Util.hideProgressDialog(dialog);
                if (sessionPopupShown) {
                    SessionFragment fragment = new SessionFragment();
                    // Non-cancelable so the session dialog cannot be dismissed by back press or an
                    // outside tap; the list is not shown in this branch.
                    fragment.setCancelable(false);
                    fragment.show(getSupportFragmentManager(), fragment.getTag());
                } else {
                    setDataPopulate();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Does nothing for a null or empty response; a JSONException is printed and leaves in
         * rightList whatever entries were added before it.
         */
        void parse_question_data(String response1) {
            Model_Category_Wise_Question mod_car = new Model_Category_Wise_Question();

            if (response1 != null && response1.length() > 0) {
                try {
                    JSONObject jsonObject = new JSONObject(response1);
                    // Status "0" is handled as an ended session; any other or missing status is
                    // parsed as question data.
                    if (jsonObject.has("status") && jsonObject.optString("status").equals("0")) {

                        if (PPUConstants.SESSION_ENABLED) {

                            // SESSION_POP_UP_SHOWN is shared static state, so only the first task
                            // that meets an ended session shows the popup; later ones leave
                            // rightList empty, so setDataPopulate closes their activity.
                            if (!PPUConstants.SESSION_POP_UP_SHOWN) {
                                PPUConstants.SESSION_POP_UP_SHOWN = true;
                                sessionPopupShown = true;
                            }
                        }

                    } else {

                        mod_car.setSubject_name(jsonObject.optString("right_count"));
                        mod_car.setSubject_name(jsonObject.optString("skip_count"));
                        mod_car.setSubject_name(jsonObject.optString("wrong_count"));


                        JSONArray question_wise_detail_array = jsonObject.optJSONArray("question_wise_detail");
                        if (question_wise_detail_array != null && question_wise_detail_array.length() > 0) {
                            // Each array entry becomes one AllHwWs, appended in the order the
                            // server sent.
                            for (int j = 0; j < question_wise_detail_array.length(); j++) {

                                JSONObject catObj = question_wise_detail_array.optJSONObject(j);
                                Model_Question mq = new Model_Question();
                                AllHwWs mq1 = new AllHwWs();
                                mq1.setQuestion_number(catObj.optString("question_number"));
                                // Type, marks and obtained marks are set only when their keys
                                // exist, so a missing key leaves the bean's default; the other
                                // fields use optString and get "" when absent.
                                if (catObj.has("question_type_master_id"))

                                    mq1.setQuestion_type_master_id(catObj.optString("question_type_master_id"));

                                if (catObj.has("question_marks"))

                                    mq1.setQuestion_marks(catObj.optString("question_marks"));

                                if (catObj.has("mark_obtain"))

                                    mq1.setMark_obtain(catObj.optString("mark_obtain"));
                                mq1.setQuestion(catObj.optString("question"));
                                mq1.setTeacherDescription(catObj.optString("explanatation"));
                                // Right answer, given answer, attempted work and teacher notes
                                // come only from "optiondata"; without it none of them is set for
                                // this question.
                                JSONObject optionDatajsonObject = catObj.optJSONObject("optiondata");
                                if (optionDatajsonObject != null) {
                                    // Any failure while reading the option data skips the rest of it
                                    try {
                                        if (optionDatajsonObject.has("right_option")) {
                                            JSONObject obj = optionDatajsonObject.getJSONObject("right_option");
                                            // The order value maps "1" to "4" onto letters A to D;
                                            // anything else, including "" for a missing "order"
                                            // key, becomes "NA". For example, order "3" gives C.
                                            if (obj.optString("order") != null) {
                                                switch (obj.optString("order")){
                                                    case "1":
                                                        mq1.setRightAnswer("A");
                                                        break;
                                                    case "2":
                                                        mq1.setRightAnswer("B");
                                                        break;
                                                    case "3":
                                                        mq1.setRightAnswer("C");
                                                        break;
                                                    case "4":
                                                        mq1.setRightAnswer("D");
                                                        break;
                                                    default:
                                                        mq1.setRightAnswer("NA");
                                                        break;
                                                }
                                            } else {
                                                mq1.setRightAnswer("NA");
                                            }
                                        } else {
                                            // Without a "right_option" object the right answer is
                                            // shown as "NA".
                                            mq1.setRightAnswer("NA");

                                        }
                                        if (optionDatajsonObject.has("attempted_text")) {
                                            mq1.setAttempted_text(optionDatajsonObject.optString("attempted_text"));
                                        }
                                        if (optionDatajsonObject.has("attempted_image")) {
                                            // The empty-string check skips a key that holds ""
                                            // instead of an array; getJSONArray would throw on it
                                            // and end the option-data block early.
                                            if (!optionDatajsonObject.optString("attempted_image").equalsIgnoreCase("")) {
                                                JSONArray attempted_image_array = optionDatajsonObject.getJSONArray("attempted_image");
                                                if (attempted_image_array != null && attempted_image_array.length() > 0) {
                                                    ArrayList<AttemptedImage> attemptedImageArray = new ArrayList<>();
                                                    for (int imgAttemptCounter = 0; imgAttemptCounter < attempted_image_array.length(); imgAttemptCounter++) {
                                                        JSONObject attemptImageObj = attempted_image_array.getJSONObject(imgAttemptCounter);
                                                        AttemptedImage attemptedImage = new AttemptedImage();
                                                        // Image objects without "img_path" are dropped, so
                                                        // the list can be shorter than the JSON array or
                                                        // even empty.
                                                        if (attemptImageObj.has("img_path")) {
                                                            attemptedImage.setImg_path(attemptImageObj.optString("img_path"));
                                                            attemptedImageArray.add(attemptedImage);
                                                        }
                                                    }
                                                    mq1.setAttemptedImageArrayList(attemptedImageArray);
                                                }
                                            }
                                        }
                                        if (optionDatajsonObject.has("teacher_desc_image")) {
                                            // No empty-string check here, so a non-array value
                                            // throws and the remaining option fields, teacher text
                                            // and given answer, stay unset.
                                            JSONArray teacher_desc_array = optionDatajsonObject.getJSONArray("teacher_desc_image");
                                            if (teacher_desc_array != null && teacher_desc_array.length() > 0) {
                                                ArrayList<AttemptedImage> teacherDescImageArray = new ArrayList<>();
                                                for (int arrLenCount = 0; arrLenCount < teacher_desc_array.length(); arrLenCount++) {
                                                    JSONObject teacher_desc_Obj = teacher_desc_array.getJSONObject(arrLenCount);
                                                    AttemptedImage attemptedImage = new AttemptedImage();
                                                    if (teacher_desc_Obj.has("img_path")) {
                                                        attemptedImage.setImg_path(teacher_desc_Obj.optString("img_path"));
                                                        teacherDescImageArray.add(attemptedImage);
                                                    }
                                                }
                                                mq1.setTeacher_desc_imageArraylist(teacherDescImageArray);
                                            }
                                        }
                                        if (optionDatajsonObject.has("teacher_desc_text")) {
                                            mq1.setTeacher_desc_text(optionDatajsonObject.optString("teacher_desc_text"));
                                        }
                                        if (optionDatajsonObject.has("attempted_option")) {
                                            // Uses the same order-to-letter mapping as the right
                                            // answer; a missing "attempted_option" also gives
                                            // "NA".
                                            JSONObject attemptOption = optionDatajsonObject.getJSONObject("attempted_option");
                                            if (attemptOption.optString("order") != null) {
                                                switch (attemptOption.optString("order")){
                                                    case "1":
                                                        mq1.setYourAnswer("A");
                                                        break;
                                                    case "2":
                                                        mq1.setYourAnswer("B");
                                                        break;
                                                    case "3":
                                                        mq1.setYourAnswer("C");
                                                        break;
                                                    case "4":
                                                        mq1.setYourAnswer("D");
                                                        break;
                                                    default:
                                                        mq1.setYourAnswer("NA");
                                                        break;
                                                }
                                            } else {
                                                mq1.setYourAnswer("NA");
                                            }
                                            Log.d("OPTIONN TAG obj ", attemptOption.toString());

                                        } else {
                                            mq1.setYourAnswer("NA");

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Status and container name are read after the option block
                                // whatever happened inside it, so each entry still reaches
                                // rightList.
                                mq1.setStatus(catObj.optString("question_status"));
                                mq1.setContainer_name(catObj.optString("container_name"));
                                rightList.add(mq1);
                            }

                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

    }
}
