/*
 * Shows one subject's chapters and concepts for the current child in a list, loaded from a
 * subject-wise progress-report endpoint. getInstance puts the subject id into the arguments.
 * onCreateView inflates the layout and IntView binds the views. onViewCreated reads the subject id
 * and the child's board, class and user ids, then starts FetchData_reoprt if the network check
 * passes, or shows an internet dialog if it fails. The task builds an MD5-signed URL from those
 * fields, stores the response in str1, and parses it on the UI thread into detail_list or shows
 * the oops layout.
 */
package com.mivinex.parentapp.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.Connection_Connector.HttpConnector;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.Adapert_SME;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.dialog.InternetConnectivityDialog;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.QuickTestDetail;
import com.mivinex.parentapp.models.TestDetail;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragemnt_Science extends Fragment {
    RecyclerView mRecyclerView;

    Adapert_SME adapert_sme;


    private String stringFrag;
    /**
     * Stays "" only when the fragment has no arguments bundle. It feeds both the checksum and the
     * subject_id query parameter, so the two always carry the same value.
     */
    private String subjectId_report = "";
    private String boardId, classId, userId;
    /**
     * Both values go into the checksum string. The URL writes is_new_app as a literal "1", so the
     * signed and sent values match only while this field stays "1".
     */
    private String report_type = "get_concepts_report";
    private String is_new_app = "1";
    /**
     * Written by doInBackground on the worker thread and read by onPostExecute on the UI thread,
     * which AsyncTask runs strictly after it.
     */
    String str1;

    View view;
    RelativeLayout rl_oops;

    private Dialog dialog;

    /**
     * Cleared and refilled on each onPostExecute and handed to the adapter.
     */
    List<QuickTestDetail> detail_list = new ArrayList<>();
    /**
     * Replaced by a new list for each chapter, so after parsing it holds only the last chapter's
     * concepts. This is the list the adapter receives as its third argument.
     */
    List<TestDetail> testDetails = new ArrayList<>();
    Context _context;
    private AlertDialog internetPopup;
    private ChildDetail userDataItem;

    private TextView tvWorkSheet;


    /**
     * The subject id goes through the arguments Bundle so onViewCreated can read it back, also
     * when the system recreates the fragment from its saved arguments.
     */
    public static Fragment getInstance(String subjectId) {
        Fragemnt_Science mFragment = new Fragemnt_Science();
        Bundle bundle = new Bundle();
        bundle.putString(Constants.SUBJECT_ID, subjectId);
        mFragment.setArguments(bundle);
        return mFragment;//fragment with instance

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates and binds views here. Loading waits for onViewCreated, when rl_oops and
        // mRecyclerView are already set.
        view = inflater.inflate(R.layout.fragment_science, container, false);
        IntView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            subjectId_report = bundle.getString(Constants.SUBJECT_ID);
        }

        // These ids must be set before FetchData_reoprt starts, because doInBackground builds both
        // the checksum and the query string from them.
        userDataItem = SharedPreferenceHelper.getCurrentChild(getActivity());
        boardId = userDataItem.getBoardId();
        classId = userDataItem.getClassId();
        userId = userDataItem.getChildUserId();


        // With no connection no request is made, and the list stays unloaded for this view.
        if (Check_Connection.isNetworkConnected(getActivity())) {
            new FetchData_reoprt().execute();
        } else {
            showNoInternetDialog();
        }


    }


    private void showNoInternetDialog() {

        int frags[] = new int[]{Constants.API_CODE_ZERO,
                Constants.IS_APP_REACHED_DAHSBOARD_ONE
        };

        // A fresh dialog is built on each call from the two flags, which are passed through
        // unchanged.
        internetPopup = new InternetConnectivityDialog(getContext(), frags).create();
        if (!internetPopup.isShowing()) {
            internetPopup.show();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Caches the activity as _context for the adapter and the empty-state message.
     * LinearLayoutManager gives a vertical list, and nested scrolling is turned off on the
     * RecyclerView.
     */
    private void IntView(View view) {
        _context = getActivity();
        rl_oops = (RelativeLayout) view.findViewById(R.id.rl_oops);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        tvWorkSheet = (TextView) view.findViewById(R.id.tv_work_sheet);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(_context));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title is restored after returning from another screen.
        getActivity().setTitle("Choose Your Concept");
    }


    /**
     * onPreExecute shows progress on the UI thread, doInBackground does the network call off it,
     * and onPostExecute parses and updates views back on the UI thread. The String params are not
     * read.
     */
    private class FetchData_reoprt extends AsyncTask<String, Void, String> {
        private Dialog progressDialog;

        @Override
        protected String doInBackground(String... params) {


            // Joins the parameters with ":" in a fixed order and appends the API key and salt
            // before hashing. For example, board 3, class 7, user 42 and subject 5 hash
            // "3:7:1:42:get_concepts_report:5:YOUR_API_KEY:" followed by the salt.
            String checksum = WebUtils.getMD5EncryptedString(boardId + ":" + classId + ":" + is_new_app + ":" + userId + ":" + report_type + ":" + subjectId_report + ":" +
                    "YOUR_API_KEY:" + PPUConstants.SALT);



            // Values are concatenated into the query without URL encoding, so they must not
            // contain characters such as & or =.
            String API_GET_DATA = PPUConstants.Fetch_domain_WithoutVersion(getActivity()) + "api/v1.1/subjectwiseprogressreportindo?board_id=" + boardId + "&class_id=" + classId + "&is_new_app=" + "1" +
                    "&user_id=" + userId + "&report_type=" + report_type + "&subject_id=" + subjectId_report + "&apikey=YOUR_API_KEY" + "&checksum=" + checksum;


            try {
                HttpConnector con = new HttpConnector(API_GET_DATA.trim());
                // The response goes into the str1 field and doInBackground returns null, so
                // onPostExecute reads str1, not its result argument. If the fetch throws, str1
                // is cleared.
                str1 = con.fetchData(getActivity(), "concept Report", "concept Report Page");

            } catch (Exception e) {
                e.printStackTrace();
                str1 = null;
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            try {

                // Any exception while building the progress dialog is swallowed, so the fetch
                // still runs and progressDialog may stay null.
                progressDialog = Util.CustomIndoProgress(getActivity());

            } catch (Exception e) {
            }

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {

                // The progress dialog is hidden before parsing starts, so it is also gone when the
                // JSON catch shows the oops view.
                Util.hideProgressDialog(progressDialog);
                // Clearing first keeps a repeated run from appending duplicate chapters to the
                // list.
                detail_list.clear();
                rl_oops.setVisibility(View.GONE);


                // JSON node names
                String quick_test_detail = "quick_test_detail";

                String test_concept_name = "concept_name";
                String test_concept_icon = "concept_icon";
                String test_score = "score";
                String testuser_level = "user_level";
                String test_user_message = "user_message";


                // With an empty or null response the oops view is shown and no adapter is set.
                if (Util.isStringContainData(str1)) {

                    JSONObject jsonObject = new JSONObject(str1);

                    // optJSONArray gives null when the key is missing or is not an array. A
                    // response without chapters then reaches the empty-list branch instead of
                    // throwing.
                    JSONArray jsonArray = jsonObject.optJSONArray(quick_test_detail);
                    JSONObject jobj = null;
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jobj = jsonArray.optJSONObject(i);

                            // Chapter fields use optString, which yields "" for a missing key, so
                            // only the concept fields below can fail the parse.
                            QuickTestDetail quickTestDetail = new QuickTestDetail(jobj.optString("chapter_name"), jobj.optString("chapter_icon"), jobj.optString("chapter_id"), jobj
                                    .optString("chapter_progress"));
                            // Each chapter keeps the concepts of its own test_detail. getJSONArray
                            // and getString throw on any missing key: one incomplete chapter or
                            // concept entry skips setAdapter and shows the oops view instead.
                            JSONArray jsonArray1 = jobj.getJSONArray("test_detail");
                            testDetails = new ArrayList<>();
                            for (int j = 0; j < jsonArray1.length(); j++) {

                                testDetails.add(new TestDetail(jsonArray1.getJSONObject(j).getString(test_concept_name), jsonArray1.getJSONObject(j).getString(test_concept_icon), jsonArray1.getJSONObject(j).getString(test_score), jsonArray1.getJSONObject(j).getString(testuser_level)
                                        , jsonArray1.getJSONObject(j).getString(test_user_message)));

                            }
                            quickTestDetail.setTestDetail(testDetails);
                            detail_list.add(quickTestDetail);

                        }
                    }


                    //:::::::::::::::::::::::::::::::: Check null condition now ::::::::::::::::::::::::::::::::
                    if (detail_list != null && detail_list.size() > 0) {

                        rl_oops.setVisibility(View.GONE);

                        // Each chapter also carries its own concepts through setTestDetail, while
                        // the shared list passed here is the last chapter's.
                        adapert_sme = new Adapert_SME(_context, detail_list, testDetails);

                        mRecyclerView.setAdapter(adapert_sme);

                    } else {
                        mRecyclerView.setVisibility(View.GONE);
                        rl_oops.setVisibility(View.VISIBLE);
                        // Only this branch sets tvWorkSheet. The other failure paths show the oops
                        // layout with whatever text it already holds.
                        tvWorkSheet.setText(SharedPreferenceHelper.getCurrentChild(_context).getChildName() + " " + Constants.per_jour_no_data_found);
                    }
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    rl_oops.setVisibility(View.VISIBLE);
                }


            } catch (JSONException e) {
                e.printStackTrace();
                mRecyclerView.setVisibility(View.GONE);
                rl_oops.setVisibility(View.VISIBLE);
            }

        }
    }

    private void PostOnUi_Indo() {

    }


}
