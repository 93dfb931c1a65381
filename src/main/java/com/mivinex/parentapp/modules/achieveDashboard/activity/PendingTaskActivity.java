/*
 * Loads the current child's pending tasks from the server and lists them, or shows the rl_oops
 * layout when none arrive. onCreate binds the views in setId, which also calls apiCall. apiCall
 * runs DownloadTask only when a network is available, and otherwise shows a toast. DownloadTask
 * reads the child's ids on the UI thread, then posts a checksummed JSON body built by
 * smaAssignedWorksheetPostData and parses the reply with getAssignedWorksheetList. onPostExecute
 * then either shows rl_oops or calls setAdapter, which hands the shared assignedWorksheetList
 * field to AdapterPending.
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
import com.mivinex.parentapp.modules.achieveDashboard.adapters.AdapterPending;
import com.mivinex.parentapp.modules.achieveDashboard.models.AssignedWorksheetModel;
import com.mivinex.parentapp.modules.achieveDashboard.models.FileDetailWorksheetAssigned;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PendingTaskActivity extends AppCompatActivity {
    /**
     * Holds the rows to show. onPreExecute resets it to an empty list, doInBackground replaces it
     * with the parsed list, and setAdapter reads it, so it is the same object that onPostExecute
     * receives as its result.
     */
    private ArrayList<AssignedWorksheetModel> assignedWorksheetList;
    private RecyclerView rv_recycler;
    private RelativeLayout rl_oops;
    /**
     * Assigned first in onCreate, before setId starts the request. smaAssignedWorksheetPostData
     * later reads the subject list from it.
     */
    private SharedPreferences preferences;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Working list used while parsing each assignment. Every model keeps its own reference,
     * because a new list is created for each entry that has file_detail.
     */
    private ArrayList<FileDetailWorksheetAssigned> fileDetails=null;
    private SharedPreferences pref;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = SharedPrefrences.getPreferences(this);
        setContentView(R.layout.activity_model_paper);

        // Any exception during setup is only printed, so the activity stays open with whatever
        // views were bound before the failure.
        try {
            new PreventScreenCapture(this);
            Util.setOrientation(this);
            // Binds the views that onPostExecute toggles and also starts the download, so onCreate
            // never calls apiCall directly.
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
        if (Check_Connection.isNetworkConnected(PendingTaskActivity.this)) {
            // The task ignores its arguments, so an empty array is passed.
            new DownloadTask().execute(new String[0]);
        }
        else {
            Toast.makeText(PendingTaskActivity.this, Constants.errtitle_internet_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    private void setId(){
        rv_recycler= findViewById(R.id.rv_recycler);
        rl_oops= findViewById(R.id.rl_oops);
        ((TextView) findViewById(R.id.titleTV)).setText("Pending Task");
        ((ImageView) findViewById(R.id.backButtonIV)).setOnClickListener(view -> onBackPressed());
        // The download starts only after rv_recycler and rl_oops are found, because onPostExecute
        // sets their visibility.
        apiCall();
    }
    public void setAdapter(){
        // Each call builds a new layout manager and a new AdapterPending around the current
        // assignedWorksheetList field, with nested scrolling turned off on the list.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_recycler.setLayoutManager(linearLayoutManager);
        rv_recycler.setNestedScrollingEnabled(false);
        AdapterPending pendingAdapter = new AdapterPending(PendingTaskActivity.this, assignedWorksheetList);
        rv_recycler.setAdapter(pendingAdapter);
    }
    /**
     * The student_type "2" and the action text here are also joined into the checksum in
     * doInBackground, so changing one without the other changes what the checksum covers. The
     * subject list defaults to "" when the preference is absent. A JSONException is only printed,
     * and the partly filled object is still returned.
     */
    public JSONObject smaAssignedWorksheetPostData(String checkSum, String user_id, String board_id, String class_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", user_id);
            jsonObject.put("student_type", "2");
            jsonObject.put("board_id", board_id);
            jsonObject.put("class_id", class_id);
            jsonObject.put("action", "mentor_assigned_task");
            jsonObject.put("language_code", PPUConstants.languageCode_new);
            jsonObject.put("task_type", "02");
            jsonObject.put("user_subject_list", preferences.getString(PPUConstants.subject_list_id,""));
            jsonObject.put("checksum", checkSum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("Worksheet JSONObject : " + jsonObject);
        return jsonObject;
    }
    /**
     * A null reply, non-JSON text, an empty object or a reply without an "assignments" array all
     * give an empty list. An exception midway keeps the rows added so far, and missing string keys
     * become "" through optString. Example:
     * {"assignments":[{"title":"A"},{"title":"B","file_detail":[]}]} gives two models, the first
     * with null file details and the second with an empty list.
     */
    private ArrayList<AssignedWorksheetModel> getAssignedWorksheetList(String responseString) {
        ArrayList<AssignedWorksheetModel> assignedWorksheetList = new ArrayList<>();
        if (responseString != null) {
            try {
                JSONObject jsonObject = new JSONObject(responseString);
                if (jsonObject.length() > 0) {
                    JSONArray jsonArray = jsonObject.optJSONArray("assignments");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject innerObj = jsonArray.optJSONObject(i);
                            String assignAutoId = innerObj.optString("assign_auto_id");
                            String title = innerObj.optString("title");
                            String assign_date = innerObj.optString("assign_date");
                            String start_date = innerObj.optString("start_date");
                            String end_date = innerObj.optString("end_date");
                            String subject_name = innerObj.optString("subject_name");
                            String subject_id = innerObj.optString("subject_id");


                            // Reset for each entry, so an assignment without file_detail gets null
                            // rather than the previous entry's list.
                            fileDetails = null;
                            if (innerObj.has("file_detail")) {
                                // getJSONArray throws if file_detail is not an array. That
                                // exception jumps to the outer catch and ends parsing for all
                                // later entries.
                                org.json.JSONArray jsonArray1 = innerObj.getJSONArray("file_detail");
                                fileDetails = new ArrayList<FileDetailWorksheetAssigned>();
                                if (jsonArray1 != null && jsonArray1.length() > 0) {
                                    for (int j = 0; j < jsonArray1.length(); j++) {

                                        JSONObject jsonObject2 = jsonArray1.getJSONObject(j);
                                        FileDetailWorksheetAssigned object = new FileDetailWorksheetAssigned();
                                        object.setDownloadUrl(jsonObject2.optString("download_url"));
                                        object.setMediaType(jsonObject2.optString("media_type"));
                                        fileDetails.add(object);
                                    }
                                }
                            }


                            AssignedWorksheetModel assignedWorksheetModel = new AssignedWorksheetModel();
                            assignedWorksheetModel.setAssignAutoId(assignAutoId);
                            assignedWorksheetModel.setTitle(title);
                            assignedWorksheetModel.setAssignDate(assign_date);
                            assignedWorksheetModel.setStartDate(start_date);
                            assignedWorksheetModel.setEndDate(end_date);
                            assignedWorksheetModel.setSubject_id(subject_id);
                            assignedWorksheetModel.setSubject_name(subject_name);
                            assignedWorksheetModel.setFileDetail(fileDetails);
                            assignedWorksheetList.add(assignedWorksheetModel);

                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return assignedWorksheetList;
    }

    /**
     * These fields hold the child ids that onPreExecute reads on the UI thread, and doInBackground
     * builds both the checksum and the body from them.
     */
    private class DownloadTask extends AsyncTask<String, Void, ArrayList<AssignedWorksheetModel>> {
        Dialog dialog;
        String uId="";
        String boardId="";
        String classId="";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                this.dialog = Util.CustomIndoProgress(PendingTaskActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
             uId = SharedPreferenceHelper.getCurrentChild(PendingTaskActivity.this).getChildUserId();
             boardId = SharedPreferenceHelper.getCurrentChild(PendingTaskActivity.this).getBoardId();
             classId = SharedPreferenceHelper.getCurrentChild(PendingTaskActivity.this).getClassId();
            // Cleared before the request, so a failed call reaches onPostExecute as an empty list
            // and shows rl_oops instead of old rows.
            assignedWorksheetList = new ArrayList<>();

        }

        @Override
        protected ArrayList<AssignedWorksheetModel> doInBackground(String... strings) {
            try {
                // The checksum is the MD5 of the user id, "2", the board id, the class id, the
                // action name and the salt text, joined with colons and uppercased before hashing.
                // Example: ids 5, 1 and 9 start the string as "5:2:1:9:MENTOR_ASSIGNED_TASK:"
                // followed by the salts.
                String md5EncryptedString = WebUtils.getMD5EncryptedString(((uId+":2:"+boardId+":"+classId+":mentor_assigned_task:"+PPUConstants.SALT_LMS+":YOUR_CHECKSUM_SALT").toUpperCase()));
                Log.e("checksum", md5EncryptedString);
                String Weekly_Test = PPUConstants.WEEKLY_TEST_URL_V2;
                Log.e("weekly url ", Weekly_Test);
                JSONObject jsonObject = smaAssignedWorksheetPostData(md5EncryptedString,uId,boardId,classId);
                Log.e("assigned_worksheet", "Assigned Post Request" + jsonObject);

                // If the post throws, the catch leaves assignedWorksheetList as the empty list set
                // in onPreExecute. A null reply also parses to an empty list.
                String postResponce = WebUtils.getPostResponce_dup(PendingTaskActivity.this, jsonObject, Weekly_Test);
                assignedWorksheetList = getAssignedWorksheetList(postResponce);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return assignedWorksheetList;
        }

        @Override
        protected void onPostExecute(ArrayList<AssignedWorksheetModel> result) {
            super.onPostExecute(result);
            // The dialog is hidden before any view change that could throw.
            Util.hideProgressDialog(this.dialog);
            try {

                // A null or empty result shows rl_oops. Otherwise the list is shown and setAdapter
                // binds the field, which holds the same list as result.
                if (result != null && result.size() > 0) {
                    rv_recycler.setVisibility(View.VISIBLE);
                    rl_oops.setVisibility(View.GONE);
                    setAdapter();
                }
                else {
                    rv_recycler.setVisibility(View.GONE);
                    rl_oops.setVisibility(View.VISIBLE);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
