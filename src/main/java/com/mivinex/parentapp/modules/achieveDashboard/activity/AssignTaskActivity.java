/*
 * Loads the tasks assigned to the current child from a web service and lists them, or shows a
 * placeholder when there are none. onCreate calls setId, which binds the views and starts apiCall;
 * apiCall runs DownloadTask when the device is online. DownloadTask shows a progress dialog and
 * captures the child's ids on the UI thread. It then builds a checksum and request body, posts
 * them, and parses the reply with getAssignedWorksheetList in the background. Back on the UI
 * thread it hides the progress and either attaches the adapter or reveals rl_oops. The task and
 * setAdapter share assignedWorksheetList and the progress dialog field.
 */
package com.mivinex.parentapp.modules.achieveDashboard.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.modules.achieveDashboard.adapters.AdapterAssign;
import com.mivinex.parentapp.modules.achieveDashboard.models.AssignedWorksheetModel;
import com.mivinex.parentapp.modules.achieveDashboard.models.FileDetailWorksheetAssigned;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssignTaskActivity extends AppCompatActivity {

    /**
     * The list is reset to empty in onPreExecute and replaced in doInBackground. setAdapter reads
     * this field rather than the onPostExecute argument, which works because doInBackground
     * returns this same reference.
     */
    private ArrayList<AssignedWorksheetModel> assignedWorksheetList;
    private RecyclerView rv_recycler;
    private LinearLayoutManager linearLayoutManager;
    private RelativeLayout rl_oops;
    /**
     * Both are fetched the same way; preferences is set first in onCreate and is the one read when
     * building the request body.
     */
    private SharedPreferences pref, preferences;

    /**
     * Holds the progress dialog from onPreExecute until onPostExecute hides it. It stays null if
     * creating the dialog throws.
     */
    private Dialog dialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_paper);
        Util.setOrientation(this);
        preferences = SharedPrefrences.getPreferences(this);
        // setId runs before init and already starts the download. Exceptions from either are
        // printed rather than rethrown, so a missing view leaves the activity open but incomplete.
        try {
            setId();
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void init() {
        pref = SharedPrefrences.getPreferences(this);
    }

    private void apiCall() {
        // When offline only a toast appears and no task runs, so the list and the placeholder keep
        // whatever visibility the layout gives them.
        if (Check_Connection.isNetworkConnected(this)) {
            new DownloadTask().execute();
        } else
            Toast.makeText(this , Constants.errtitle_internet_not_available, Toast.LENGTH_SHORT).show();
    }

    /**
     * Binding the views also starts the load, so each call to this method issues a new request.
     */
    private void setId() {
        rv_recycler = findViewById(R.id.rv_recycler);
        rl_oops = findViewById(R.id.rl_oops);

        ((TextView) findViewById(R.id.titleTV)).setText("Assigned Task");
        ((ImageView) findViewById(R.id.backButtonIV)).setOnClickListener(view -> onBackPressed());

        apiCall();

    }

    /**
     * A new layout manager and a new adapter are built on each call from the current list. Nested
     * scrolling is turned off on the RecyclerView.
     */
    public void setAdapter() {
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_recycler.setLayoutManager(linearLayoutManager);
        rv_recycler.setNestedScrollingEnabled(false);
        AdapterAssign assignAdapter = new AdapterAssign(this, assignedWorksheetList);
        rv_recycler.setAdapter(assignAdapter);
    }

    private class DownloadTask extends AsyncTask<String, Void, ArrayList<AssignedWorksheetModel>> {
        String uId = "" ;
        String boardId = "";
        String classId = "";


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                dialog = Util.CustomIndoProgress(AssignTaskActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The ids are read here on the UI thread, so the background step works with values
            // captured before the request starts; each getCurrentChild call fetches the child
            // again.
            uId = SharedPreferenceHelper.getCurrentChild(AssignTaskActivity.this).getChildUserId();
            boardId = SharedPreferenceHelper.getCurrentChild(AssignTaskActivity.this).getBoardId();
            classId = SharedPreferenceHelper.getCurrentChild(AssignTaskActivity.this).getClassId();

            // Starting from a fresh empty list means an exception before parsing completes returns
            // an empty list, and the placeholder is shown.
            assignedWorksheetList = new ArrayList<>();
        }

        @Override
        protected ArrayList<AssignedWorksheetModel> doInBackground(String... strings) {
            try {
                // The checksum joins user id, student type "2", board id, class id, the action
                // name, the LMS salt and a trailing literal with colons, in that order. It is
                // upper-cased before hashing. For user 12, board 3 and class 7 the string begins
                // "12:2:3:7:MENTOR_ASSIGNED_TASK:". The same type and action values go into the
                // body, so changing one side alone breaks their agreement.
                String checkSumMd5 = uId + ":" +  "2" + ":" + boardId + ":" + classId + ":" + "mentor_assigned_task" + ":" + PPUConstants.SALT_LMS + ":" + "CHECKSUM_SECRET_PLACEHOLDER";
                String checksum = WebUtils.getMD5EncryptedString(checkSumMd5.toUpperCase());

                Log.e("checksum", checksum);
                String weeklyTestUrl = PPUConstants.WEEKLY_TEST_URL_V2;


                Log.e("weekly url ", weeklyTestUrl);
                JSONObject obj = AssignTaskActivity.this.smaAssignedWorksheetPostData(checksum, uId, boardId, classId);
                Log.e("assigned_worksheet", "Assigned Post Request" + obj);


                // The raw reply is handed to the parser; a null reply parses to an empty list
                // rather than throwing.
                String response = WebUtils.getPostResponce_dup(AssignTaskActivity.this, obj, weeklyTestUrl);

                assignedWorksheetList = AssignTaskActivity.this.getAssignedWorksheetList(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return assignedWorksheetList;
        }

        @Override
        protected void onPostExecute(ArrayList<AssignedWorksheetModel> assignedWorksheetList) {
            super.onPostExecute(assignedWorksheetList);

            Util.hideProgressDialog(dialog);

            try {
                // A null or empty result hides the RecyclerView and shows rl_oops; only a
                // non-empty list builds the adapter.
                if (assignedWorksheetList != null && assignedWorksheetList.size() > 0) {
                    rv_recycler.setVisibility(View.VISIBLE);
                    rl_oops.setVisibility(View.GONE);
                    setAdapter();
                } else {
                    {
                        rv_recycler.setVisibility(View.GONE);
                        rl_oops.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    // post parameters for assign worksheet download
    public JSONObject smaAssignedWorksheetPostData(String checksum, String uid, String boardId, String classId) {
        // The fields are sent under fixed keys. student_type and action carry the same values used
        // in the checksum. task_type, language_code and the subject list are not part of the
        // checksum. The subject list falls back to "" when nothing is stored. A JSONException is
        // printed, and the object built so far is returned.
        JSONObject createjson = new JSONObject();
        try {
            createjson.put("user_id", uid);
            createjson.put("student_type", "2");
            createjson.put("board_id", boardId);
            createjson.put("class_id", classId);
            createjson.put("action", "mentor_assigned_task");
            createjson.put("language_code", PPUConstants.languageCode_new);
            createjson.put("task_type", "01");
            createjson.put("user_subject_list", preferences.getString(PPUConstants.subject_list_id, ""));
            createjson.put("checksum", checksum);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        System.out.println("Worksheet JSONObject : " + createjson);
        return createjson;
    }

    /**
     * Reset to null for each assignment and replaced by a new list when file_detail exists, so
     * each model gets its own list. The value is null when the key is absent and empty when the
     * array is empty.
     */
    private ArrayList<FileDetailWorksheetAssigned> fileDetails = null;

    /**
     * Returns an empty list for a null reply, a reply with no non-empty "assignments" array, or
     * malformed JSON. Models are added one by one, so an error part-way returns the assignments
     * parsed before it.
     */
    private ArrayList<AssignedWorksheetModel> getAssignedWorksheetList(String response) {

        AssignedWorksheetModel assignedWorksheetModel;
        JSONObject responseObject;
        ArrayList<AssignedWorksheetModel> assignedWorksheetModelArrayList = new ArrayList<>();
        try {
            if (response != null) {
                responseObject = new JSONObject(response);
                if (responseObject != null && responseObject.length() > 0) {
                    JSONArray responseArray = responseObject.optJSONArray("assignments");
                    if (responseArray != null && responseArray.length() > 0) {
                        for (int i = 0; i < responseArray.length(); i++) {
                            // A non-object element gives null here; the next optString call then
                            // throws, and parsing stops at that element.
                            JSONObject assignObject = responseArray.optJSONObject(i);
                            // optString yields "" for any missing key, so models never carry null
                            // strings for these fields.
                            String assignAutoId = assignObject.optString("assign_auto_id");
                            String title = assignObject.optString("title");
                            String assignDate = assignObject.optString("assign_date");
                            String startDate = assignObject.optString("start_date");
                            String endDate = assignObject.optString("end_date");
                            String subject_name = assignObject.optString("subject_name");
                            String subject_id = assignObject.optString("subject_id");
                            String assignment_name = assignObject.optString("assignment_name");
                            String assignment_type = assignObject.optString("assignment_type");

                            FileDetailWorksheetAssigned fileDetailWorksheetAssigned = null;
                            fileDetails = null;

                            if (assignObject.has("file_detail")) {

                                // getJSONArray throws when file_detail is present but not an
                                // array, which ends parsing of this and every later assignment.
                                JSONArray fileDetailArray = assignObject.getJSONArray("file_detail");

                                fileDetails = new ArrayList<>();
                                if (fileDetailArray != null && fileDetailArray.length() > 0) {
                                    for (int j = 0; j < fileDetailArray.length(); j++) {
                                        JSONObject fileObject = fileDetailArray.getJSONObject(j);
                                        fileDetailWorksheetAssigned = new FileDetailWorksheetAssigned();
                                        fileDetailWorksheetAssigned.setDownloadUrl(fileObject.optString("download_url"));
                                        fileDetailWorksheetAssigned.setMediaType(fileObject.optString("media_type"));
                                        fileDetails.add(fileDetailWorksheetAssigned);
                                    }
                                }
                            }
                            // The model is filled only after its file list is complete, and the
                            // list reference is shared with the fileDetails field until the next
                            // iteration resets it.
                            assignedWorksheetModel = new AssignedWorksheetModel();
                            assignedWorksheetModel.setAssignAutoId(assignAutoId);
                            assignedWorksheetModel.setTitle(title);
                            assignedWorksheetModel.setAssignDate(assignDate);
                            assignedWorksheetModel.setStartDate(startDate);
                            assignedWorksheetModel.setEndDate(endDate);
                            assignedWorksheetModel.setSubject_name(subject_name);
                            assignedWorksheetModel.setSubject_id(subject_id);
                            assignedWorksheetModel.setAssignment_name(assignment_name);
                            assignedWorksheetModel.setAssignment_type(assignment_type);

                            assignedWorksheetModel.setFileDetail(fileDetails);

                            assignedWorksheetModelArrayList.add(assignedWorksheetModel);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return assignedWorksheetModelArrayList;
    }
}
