/*
 * Loads the current child's personalised journey report and shows one swipeable tab per subject.
 * onCreate reads the child record, setview copies its board, class and user IDs into fields and
 * wires the tab listener, and FetchData is started only when a network is available. FetchData
 * signs and sends the request off the main thread and leaves the raw JSON in subjectStr. Back on
 * the main thread it turns the subject array into the chapter list, and setAdapter builds the
 * pager and tabs from it. Tab selection then indexes back into that same list.
 */
package com.mivinex.parentapp.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.BroadCastReciever_.InternetConnectionReceiver;
import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.Connection_Connector.HttpConnector;
import com.mivinex.parentapp.Interface.RetryCallbackListener;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.dialog.InternetConnectivityDialog;
import com.mivinex.parentapp.fragment.Indo_LPT_Pager;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.SubjectWiseQuickTest;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Personalise_Report extends AppCompatActivity  implements View.OnClickListener, RetryCallbackListener {

    ImageView bnt_back;
    String boardId, classId, userId;

    TextView learn_, test_, practice_;
    LinearLayout li_learn, li_practice, li_test;
    View view_, view_2, view_3;
    /**
     * subjectId is set to "" in setview and never changed here, so the request always carries an
     * empty subject_id; subjectId_report only tracks the tapped tab.
     */
    String subjectId,subjectId_report="";
    /**
     * Holds the raw response body. doInBackground returns null, so onPostExecute reads the result
     * from this field rather than from its parameter.
     */
    public String subjectStr;
    String report_type = "get_personalized_journey_report";
    String is_new_app = "1";
    ChildDetail userDataItem;
    Dialog dialog_;
    /**
     * One entry per subject in response order; because the pager adapter is built from this list,
     * index i here is also tab i.
     */
    List<SubjectWiseQuickTest> chapter = new ArrayList<>();
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private int position = 0;
    public static String stringFrag;
    private AlertDialog internetPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_personalise__report);
        Util.setOrientation(this);
        Util.logFireBaseEvents(this, "Personalize_screen", "", "", " ");
        new PreventScreenCapture(Personalise_Report.this);

        // Must run before setview, which dereferences userDataItem to read the IDs.
        userDataItem = SharedPreferenceHelper.getCurrentChild(this);
        bnt_back = (ImageView) findViewById(R.id.bnt_back);

        setview();

        // When offline no request is made and only the connectivity dialog appears, so the pager
        // gets no adapter and no tabs.
        if (Check_Connection.isNetworkConnected(this))
            new FetchData().execute();
        else {
            showNoInternetDialog();
        }
        bnt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void showNoInternetDialog() {
        internetPopup = new InternetConnectivityDialog(this, new int[]{Constants.API_CODE_ZERO,Constants.IS_APP_REACHED_DAHSBOARD_ONE}).create();
        if (!internetPopup.isShowing()) {
            internetPopup.show();
        }
    }

    @Override
    public void onClick(View view) {

    }

    public void setview() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        // FetchData reads these fields when building both the checksum and the query string.
        boardId = userDataItem.getBoardId();
        classId = userDataItem.getClassId();
        subjectId = "";
        userId = userDataItem.getChildUserId();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Works because setupWithViewPager creates tabs from the adapter, which was built
                // from chapter in the same order.
                subjectId_report=chapter.get(tab.getPosition()).getSubjectId();
                StaticUtilCommon.logFireBaseEvents(Personalise_Report.this, "personalised_journey_tap_subject_tab", "", "", "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    // Shows the connectivity dialog when offline; returns true only if it was newly shown.
    private boolean checkInternetConnection() {
        if (!InternetConnectionReceiver.isConnected(this)) {
            internetPopup = new InternetConnectivityDialog(this, new int[]{Constants.API_CODE_ZERO,Constants.IS_APP_REACHED_DAHSBOARD_ONE}).create();
            if (!internetPopup.isShowing()) {
                internetPopup.show();
                return true;
            }
        }
        return false;
    }

    @Override
    public void retryTheAPI(int apiCode) {

    }

    @SuppressLint("StaticFieldLeak")
    private class FetchData extends AsyncTask<String, Void, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            try {
                // Kept in the activity field so onPostExecute can hide it; an exception here is
                // swallowed and the request still proceeds.
                dialog_ = Util.CustomIndoProgress(Personalise_Report.this);

            } catch (Exception e) {

            }
        }

        @Override
        protected String doInBackground(String... strings) {
            String len_ = "YOUR_API_KEY";

            // MD5 of the query values joined with colons in query order, plus the salt. With board
            // 3, class 5 and user 9 the input is
            // "3:5:1:9:get_personalized_journey_report::YOUR_API_KEY:" followed by the salt; the
            // empty subjectId yields the double colon. Changing any query value without changing
            // it here makes the two disagree.
            String CheckSum = WebUtils.getMD5EncryptedString(boardId + ":" + classId + ":" + is_new_app + ":" + userId + ":" + report_type + ":" + subjectId + ":" + len_ + ":" + PPUConstants.SALT);

            String url_ = PPUConstants.Fetch_domain_WithoutVersion(getBaseContext()) + "api/v1.1/" + "subjectwiseprogressreportindo?board_id=" + boardId + "&class_id=" + classId + "&is_new_app=" + is_new_app + "&user_id=" + userId + "&report_type=" + report_type + "&subject_id=" + subjectId + "&apikey=" + len_ + "&checksum=" + CheckSum;

            try {
                HttpConnector httpConnector = new HttpConnector(url_.trim());
                // On an exception subjectStr keeps its previous value, which is null on the first
                // run, so onPostExecute skips parsing.
                subjectStr = httpConnector.fetchData(getBaseContext(), "subject Report", "Subject Report Page");

            } catch (Exception e) {
                e.printStackTrace();

            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Hidden before the data check so the progress dialog is dismissed even when nothing
            // came back.
            Util.hideProgressDialog(dialog_);


            if (Util.isStringContainData(subjectStr)) {
                try {
                    JSONObject mainjsonOBJECT = new JSONObject(subjectStr);
                    JSONArray subject_wise_quick_test = mainjsonOBJECT.getJSONArray("subject_wise_quick_test");

                    for (int i = 0; i < subject_wise_quick_test.length(); i++) {

                        // Only subject_name and subject_id are taken from each element; every
                        // other constructor argument is an empty string.
                        SubjectWiseQuickTest subjecct_data = new SubjectWiseQuickTest("",
                                "",
                                subject_wise_quick_test.getJSONObject(i).getString("subject_name"),
                                subject_wise_quick_test.getJSONObject(i).getString("subject_id"),
                                "",
                                "", "");

                        chapter.add(subjecct_data);

                    }
                    // Called only after the whole array is read. A JSONException partway through
                    // leaves the entries already added in chapter, but no adapter is set.
                    setAdapter();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public void setAdapter() {
        Indo_LPT_Pager adapter = new Indo_LPT_Pager(this, getSupportFragmentManager(), 0, chapter);


        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // position is 0 and is never changed in this class, so the first subject tab is always
        // shown first.
        viewPager.setCurrentItem(position);
    }
}
