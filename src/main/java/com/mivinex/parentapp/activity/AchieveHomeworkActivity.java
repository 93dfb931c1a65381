/*
 * Shows a child's assignment reports, either worksheets or homework depending on assignment_type,
 * split into subject tabs. onCreate reads the title and assignment_type from the intent, loads the
 * current child and registers a connectivity receiver. It then binds the views and either shows
 * the no-internet dialog or calls the API, and onNetworkConnectionChanged makes the same choice
 * again on every connectivity change. callApi builds a request signed with an MD5 checksum and
 * sends it through Retrofit. A non-empty result is stored in the static reports list and handed to
 * updateUI, which builds the tabbed pager; an empty or failed response shows the oops layout.
 * assignment_type and reports are static, so they outlive this activity and are shared with any
 * code that reads them.
 */
package com.mivinex.parentapp.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.BroadCastReciever_.InternetConnectionReceiver;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.Interface.RetryCallbackListener;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.HomeworkViewPagerAdapter;
import com.mivinex.parentapp.adapters.HomeworkworksheetViewpagerAdapter;
import com.mivinex.parentapp.api.ApiClientTest;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.dialog.InternetConnectivityDialog;
import com.mivinex.parentapp.models.AchieveHomeworkRequest;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.achieve_homework_model.AchieveHomeworkModel;
import com.mivinex.parentapp.models.achieve_homework_model.Report;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AchieveHomeworkActivity extends AppCompatActivity implements View.OnClickListener, InternetConnectionReceiver.ConnectionReceiverListener, RetryCallbackListener {

    private ImageView img_back;
    private TextView tvTitle;
    private String title = "", userData = "";
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private HomeworkViewPagerAdapter viewPagerAdapter;
    private RelativeLayout rl_oops;
    private TextView tv_work_sheet;
    private AlertDialog internetPopup;

    private ChildDetail userDataItem;
    private SharedPreferences preferences;
    private HomeworkworksheetViewpagerAdapter homeworkworksheetViewpagerAdapter;

    /**
     * Static and only overwritten when the intent carries the extra, so a launch without it keeps
     * the previous value. It starts as "" and is never set to null, which lets initialpageSEtup
     * call equalsIgnoreCase on it safely.
     */
    public static String assignment_type = "";
    /**
     * Replaced with a fresh list on every response, including empty ones, before the body is
     * checked.
     */
    public static ArrayList<Report> reports;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achieve_homework);
        Util.setOrientation(this);
        preferences = SharedPrefrences.getPreferences(AchieveHomeworkActivity.this);
        new PreventScreenCapture(this);

        userDataItem = new ChildDetail();

        // setStatusBarColor exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window1 = getWindow();
            window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window1.setStatusBarColor(getResources().getColor(R.color.app_primary));
        }

        // Without the extra, title stays "" and the header shows empty.
        if (getIntent() != null && getIntent().getStringExtra("title") != null) {

            title = getIntent().getStringExtra("title");
        }

        if (getIntent() != null && getIntent().getStringExtra("assignment_type") != null) {

            assignment_type = getIntent().getStringExtra("assignment_type");
        }

        // The result is checked for null before callApi, which dereferences it to build the
        // request.
        userDataItem = SharedPreferenceHelper.getCurrentChild(AchieveHomeworkActivity.this);

        internetConnectionReceiver = new InternetConnectionReceiver();
        try {
            // If registration fails, the error is only printed. The field is still set, so
            // onDestroy's unregister call is wrapped to absorb the resulting exception.
            registerReceiver(internetConnectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ignored) {
            }
        }

        initview();
        // When offline, no request is made here. Data loads only after onNetworkConnectionChanged
        // reports a connection.
        if (!InternetConnectionReceiver.isConnected(AchieveHomeworkActivity.this)) {
            internetPopup = new InternetConnectivityDialog(this, new int[]{Constants.API_CODE_ZERO, Constants.IS_APP_REACHED_DAHSBOARD_ONE}).create();
            if (internetPopup != null && !internetPopup.isShowing()) {
                internetPopup.show();
            }
        } else {
            if (userDataItem != null) {
                callApi();
            } else {
                Toast.makeText(AchieveHomeworkActivity.this, "Please add your child", Toast.LENGTH_SHORT).show();
            }
        }
        // Runs whether or not the API was called, so the header and the empty-state text are
        // always set.
        initialpageSEtup();
    }

    private void callApi() {
        // The progress dialog is hidden in both onResponse and onFailure, so it never stays up
        // after the call ends.
        final Dialog progressDialog = Util.CustomIndoProgress(AchieveHomeworkActivity.this);
        // The checksum input joins these fields with colons. For example, child 101, board 5,
        // class 7 and type 18 give "101:2:5:7:get_assignment_report:18:" followed by the salt and
        // the fixed key. The string is uppercased before hashing, and changing any field here
        // without changing the request below makes the hash disagree with the values sent.
        String s_main = userDataItem.getChildUserId() + ":" + "2" + ":" + userDataItem.getBoardId() + ":" + userDataItem.getClassId() + ":" + "get_assignment_report" + ":" + assignment_type + ":" + PPUConstants.SALT_LMS + ":YOUR_CHECKSUM_KEY";
        String md5EncriptedData = WebUtils.getMD5EncryptedString(s_main.toUpperCase());//CHECKSUM
        // Sends the same literal student type "2" that was hashed, plus language "01" and the
        // subject list id from preferences, which defaults to "". Neither of the last two goes
        // into the checksum.
        AchieveHomeworkRequest request1 = new AchieveHomeworkRequest(userDataItem.getChildUserId(), "2", "get_assignment_report", assignment_type, userDataItem.getBoardId(), userDataItem.getClassId(), preferences.getString(PPUConstants.subject_list_id,""), "01", md5EncriptedData);
        ApiInterface apiInterface = ApiClientTest.getClient().create(ApiInterface.class);
        String a = new Gson().toJson(request1);
        Call<AchieveHomeworkModel> call = apiInterface.getAchieveHomework(request1);

        // enqueue runs the call off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so touching views inside them is allowed.
        call.enqueue(new Callback<AchieveHomeworkModel>() {
            @Override
            public void onResponse(Call<AchieveHomeworkModel> call, Response<AchieveHomeworkModel> response) {
                Util.hideProgressDialog(progressDialog);
                reports = new ArrayList<>();
                // A null body and an empty report list both lead to the oops layout; updateUI runs
                // only when there is data.
                if (response.body() != null && Util.isCollectionContainData(response.body().getReports())) {
                    rl_oops.setVisibility(View.GONE);
                    String a = new Gson().toJson(response.body());
                    reports.addAll(response.body().getReports());
                    updateUI(reports);
                } else {
                    rl_oops.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<AchieveHomeworkModel> call, Throwable t) {
                Util.hideProgressDialog(progressDialog);
                // Network or parsing failures are treated the same as an empty result.
                rl_oops.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initialpageSEtup() {
        tvTitle.setText(title);
        // 17 switches the empty-state text to worksheets and 18 to homework. Any other value
        // leaves the text from the layout.
        if (assignment_type.equalsIgnoreCase("17"))
            tv_work_sheet.setText("No worksheet is assigned to your child.");
        else if (assignment_type.equalsIgnoreCase("18"))
            tv_work_sheet.setText("No homework is assigned to your child.");
    }

    private void initview() {
        img_back = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.header_text);
        tabLayout = findViewById(R.id.starred_subject_tab);
        viewPager = findViewById(R.id.starred_view_pager);
        rl_oops = findViewById(R.id.rl_oops);
        tv_work_sheet = findViewById(R.id.tv_work_sheet);

        img_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Matches by view id, and img_back is the only view that uses this listener.
        if (view.getId() == img_back.getId()) {
            finish();
        }
    }

    private void updateUI(List<Report> responseBody) {
        try {

            // A new adapter is built on every call, so a reload replaces all tabs with the latest
            // reports.
            homeworkworksheetViewpagerAdapter = new HomeworkworksheetViewpagerAdapter(AchieveHomeworkActivity.this, getSupportFragmentManager(), 0, responseBody);
            viewPager.setAdapter(homeworkworksheetViewpagerAdapter);
            // setupWithViewPager builds one tab per adapter page, using the adapter's page titles.
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(0);

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The event name depends on the global Constants.worksheet_or_homework value,
                    // where 1 means worksheet, not on this activity's assignment_type.
                    if (Constants.worksheet_or_homework == 1)
                        StaticUtilCommon.logFireBaseEvents(AchieveHomeworkActivity.this, "achieve_worksheet_select_subject_tab", "", "", "");
                    else
                        StaticUtilCommon.logFireBaseEvents(AchieveHomeworkActivity.this, "achieve_homework_select_subject_tab", "", "", "");
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    InternetConnectionReceiver internetConnectionReceiver;

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        if (!isConnected) {
            internetPopup = new InternetConnectivityDialog(this, new int[]{Constants.API_CODE_ZERO, Constants.IS_APP_REACHED_DAHSBOARD_ONE}).create();
            if (internetPopup != null && !internetPopup.isShowing()) {
                internetPopup.show();
            }
        } else {
            callApi();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering is wrapped because it throws if the receiver was never registered, and
        // that exception is ignored.
        super.onDestroy();
        try {
            if (internetConnectionReceiver != null) {
                unregisterReceiver(internetConnectionReceiver);
            }
        } catch (Exception E) {

        }
    }

    /**
     * Builds a JSON object holding the same fields as the Retrofit request body, with the action
     * fixed to get_assignment_report. A JSONException is printed, and the object is returned with
     * whatever keys were added before the failure.
     */
    public JSONObject getDta(String id, String studentType, String subject_list_id, String assignmentType, String boardId, String classId, String userSubjectList, String language_code, String s_md5_checksum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("student_id", id);
            jsonObject.put("student_type", studentType);
            jsonObject.put("action", "get_assignment_report");
            jsonObject.put("assignment_type", assignmentType);
            jsonObject.put("board_id", boardId);
            jsonObject.put("class_id", classId);
            jsonObject.put("user_subject_list", userSubjectList);
            jsonObject.put("language_code", language_code);
            jsonObject.put("checksum", s_md5_checksum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void retryTheAPI(int reason) {
    }
}
