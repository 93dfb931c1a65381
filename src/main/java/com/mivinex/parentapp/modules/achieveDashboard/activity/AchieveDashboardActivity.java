/*
 * Shows a child's progress dashboard: a milestone pie chart, mentor details, unread worksheet and
 * homework badges, and tiles that open related screens. onCreate binds the views in init(), which
 * draws an empty grey chart and starts AchieveDashboardAPI. That task fetches and parses the
 * dashboard JSON in the background, then setApiData fills the mentor text and redraws the chart
 * with real counts. When no subject id list is stored in the preferences yet, setApiData also runs
 * DownloadTask, which fetches the subject list and saves the joined ids. Both tasks share the
 * progressDialog field, and the screen reads and writes static values in PPUConstants and
 * Constants.
 */
package com.mivinex.parentapp.modules.achieveDashboard.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.mivinex.parentapp.BroadCastReciever_.InternetConnectionReceiver;
import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Connection_Connector.HttpConnector;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CustomView.CustomPieChart.Easing;
import com.mivinex.parentapp.CustomView.CustomPieChart.MPPointF;
import com.mivinex.parentapp.CustomView.CustomPieChart.PercentFormatter;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieChart;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieData;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieDataSet;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieEntry;
import com.mivinex.parentapp.Interface.ConnectionTimeOutListener;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.AchieveDashboardInfoDialogActivity;
import com.mivinex.parentapp.activity.AchieveHomeworkActivity;
import com.mivinex.parentapp.activity.MilestoneActivity;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.dashboradModels.OverallPerformanceItem;
import com.mivinex.parentapp.models.subject_list_model.ModelSubjectList;
import com.mivinex.parentapp.models.subject_list_model.Model_Dashboard;
import com.mivinex.parentapp.modules.achieveDashboard.models.AchieveDashboardResponse;
import com.mivinex.parentapp.modules.achieveDashboard.models.MilestoneDetail;
import com.mivinex.parentapp.utility.LogEm;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.mivinex.parentapp.utility.global.RequestCallBackApi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One click handler serves every tappable view, dispatching on view id; the timeout listener is
 * handed to the subject loader in getList2.
 */
public class AchieveDashboardActivity extends AppCompatActivity implements View.OnClickListener, ConnectionTimeOutListener {

    private TextView completechapterTv;
    private TextView tvtotalComplete;
    private TextView tvcomplete;
    private PieChart piechart_progress;
    private TextView incompleteChapterTV;
    private TextView completeLbl;
    private TextView incompleteLbl;
    private TextView titleTV;
    RelativeLayout relativeLayoutAchieveFeature;
    private ImageView backButtonIV;
    private TextView milestoneLbl, know_more;
    private TextView worksheetUnread;
    private TextView homeworkUnread;
    private TextView totalMileStoneTV;
    private TextView slash;
    private TextView tv_schedule_msg;
    private TextView tv_mentor_name, tv_or;
    private Button button_schedule_call;
    private ImageView mentorProfileIV, iv_info;
    private LinearLayout llWorkSheet, ll_home_work, assignTaskLL,
            call_back, call_on, pendingTaskLL, llMilestoneTracking, ll_rc_main, llCalender, linearLayoutCalendar;
    private TextView txt_testtaken;
    private SharedPreferences preferences;
    private Dialog progressDialog;
    private AchieveDashboardResponse achieveDashboardResponse;
    private ChildDetail userDataItem;
    private ArrayList<Model_Dashboard> list_data2 = new ArrayList<>();
    private ArrayList<ModelSubjectList> list_data = new ArrayList<>();
    /**
     * Public and static, so it outlives this screen; DownloadTask replaces it with the content of
     * the first dashboard item it loads.
     */
    public static ArrayList<ModelSubjectList> subjectLists;
    private String subjectId = "";

    private List<OverallPerformanceItem> overallPerformanceItems;
    private TextView your_mentor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achieve_dashboard);
        Util.setOrientation(this);
        Util.logFireBaseEvents(this, "achieve_dashboard", "","", " ");
        preferences = SharedPrefrences.getPreferences(this);
        userDataItem = new ChildDetail();
        // The child read here supplies the class and user ids that DownloadTask and getList2 put
        // into the subject request.
        userDataItem = SharedPreferenceHelper.getCurrentChild(this);
        init();

        if (getIntent() != null){
            // Read after init() has already started the API call; the list is only needed later,
            // when the milestone tile is tapped.
            overallPerformanceItems = getIntent().getParcelableArrayListExtra("KEY_OVERALL_ITEMS");
        }

        initialpageSetup();
    }


    private void initialpageSetup() {
        // A badge appears only for a non-null count other than "" and "0"; for example "3" shows
        // the badge with the text 3, while "0" hides it.
        if (PPUConstants.WORKSHEET_Notification != null && !PPUConstants.WORKSHEET_Notification.equalsIgnoreCase("") && !PPUConstants.WORKSHEET_Notification.equalsIgnoreCase("0")) {
            worksheetUnread.setVisibility(View.VISIBLE);
            worksheetUnread.setText(PPUConstants.WORKSHEET_Notification);
        } else {
            worksheetUnread.setVisibility(View.GONE);
        }

        if (PPUConstants.homework_notification != null && !PPUConstants.homework_notification.equalsIgnoreCase("") && !PPUConstants.homework_notification.equalsIgnoreCase("0")) {
            homeworkUnread.setVisibility(View.VISIBLE);
            homeworkUnread.setText(PPUConstants.homework_notification);
        } else {
            homeworkUnread.setVisibility(View.GONE);
        }
    }

    private void init() {
        llWorkSheet = (LinearLayout) findViewById(R.id.llWorkSheet);
        ll_home_work = (LinearLayout) findViewById(R.id.ll_home_work);
        assignTaskLL = (LinearLayout) findViewById(R.id.assignTaskLL);
        call_back = (LinearLayout) findViewById(R.id.call_back);
        call_on = (LinearLayout) findViewById(R.id.call_on);
        pendingTaskLL = (LinearLayout) findViewById(R.id.pendingTaskLL);
        tv_schedule_msg = (TextView) findViewById(R.id.tv_schedule_msg);
        tv_mentor_name = (TextView) findViewById(R.id.tv_mentor_name);
        piechart_progress = (PieChart) findViewById(R.id.piechart_progress);
        tvtotalComplete = (TextView) findViewById(R.id.tvtotalComplete);
        txt_testtaken = findViewById(R.id.txt_testtaken);
        tvcomplete = (TextView) findViewById(R.id.tvcomplete);
        linearLayoutCalendar = findViewById(R.id.linearLayoutCalendar);
        button_schedule_call = (Button) findViewById(R.id.button_schedule_call);
        know_more = (TextView) findViewById(R.id.know_more);
        tv_or = (TextView) findViewById(R.id.tv_or);
        titleTV = (TextView) findViewById(R.id.titleTV);
        relativeLayoutAchieveFeature = findViewById(R.id.relativeLayoutAchieveFeature);
        backButtonIV = (ImageView) findViewById(R.id.backButtonIV);
        iv_info = (ImageView) findViewById(R.id.iv_info);
        llMilestoneTracking = (LinearLayout) findViewById(R.id.llMilestoneTracking);
        ll_rc_main = (LinearLayout) findViewById(R.id.ll_rc_main);
        llCalender = (LinearLayout) findViewById(R.id.llCalender);
        homeworkUnread = (TextView) findViewById(R.id.homeworkUnread);
        worksheetUnread = (TextView) findViewById(R.id.worksheetUnread);
        iv_info.setVisibility(View.GONE);

        llWorkSheet.setOnClickListener(this);
        assignTaskLL.setOnClickListener(this);
        call_back.setOnClickListener(this);
        call_on.setOnClickListener(this);
        pendingTaskLL.setOnClickListener(this);
        ll_home_work.setOnClickListener(this);
        button_schedule_call.setOnClickListener(this);
        iv_info.setOnClickListener(this);
        backButtonIV.setOnClickListener(this);
        llCalender.setOnClickListener(this);
        llMilestoneTracking.setOnClickListener(this);
        titleTV.setText(getResources().getString(R.string.achieve_dashboard));

        // With a lead id the calendar tile shows; without one the calendar block is hidden and the
        // feature block is pulled upward to fill its space.
        if (!TextUtils.isEmpty(SharedPreferenceHelper.getCurrentChild(this).getLead_id())) {
            llCalender.setVisibility(View.VISIBLE);
        } else {
            linearLayoutCalendar.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    relativeLayoutAchieveFeature.getLayoutParams();
            // dpToPx turns -190 dp into pixels, e.g. -380 px at density 2.0; the negative bottom
            // margin is what closes the gap left by the hidden calendar.
            params.setMargins(0, 0, 0, dpToPx(-190));
            relativeLayoutAchieveFeature.setLayoutParams(params);
            relativeLayoutAchieveFeature.requestLayout();
        }
        // Draws the grey placeholder chart with zero counts first, so the chart is visible while
        // the request runs.
        TestProgressSetup(0, 0);
        callAchieveDashboardApi();
    }

    private void callAchieveDashboardApi() {
        // Offline, only a toast is shown; no progress dialog opens and the chart keeps its
        // placeholder.
        if (Check_Connection.isNetworkConnected(this)) {
            new AchieveDashboardAPI().execute();
        } else {
            Toast.makeText(this, Constants.errtitle_internet_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    private void setApiData(AchieveDashboardResponse response) {
        if (response != null) {
            if (response.getSma_base_url() != null) {
                // Written to a static, so any later reader of SMA_BASE_URL in this process sees
                // the server's value.
                PPUConstants.SMA_BASE_URL = response.getSma_base_url();
            }
            String totalMilestone = "0";
            String completedMilestone = "0";
            String incompleteMilestone = "0";

            // When the total or the completed count is absent, all three counts stay "0", so the
            // chart shows its empty grey state.
            if (!TextUtils.isEmpty(response.getMilestoneDetail().getTotalMilestones()) && !TextUtils.isEmpty(response.getMilestoneDetail().getCompletedMilestones())) {
                totalMilestone = response.getMilestoneDetail().getTotalMilestones();
                completedMilestone = response.getMilestoneDetail().getCompletedMilestones();
                incompleteMilestone = response.getMilestoneDetail().getIncompletedMilestones();

            }
            tv_mentor_name.setText(response.getMentorName());
            tv_schedule_msg.setText(response.getMentorMessage());
            tv_schedule_msg.setSelected(true);

            // The strings must be plain integers: "12" and "5" give a chart of 7 incomplete and 5
            // complete, while a non-numeric value throws NumberFormatException, which reaches the
            // caller's catch.
            TestProgressSetup(Integer.parseInt(totalMilestone), Integer.parseInt(completedMilestone));
            // The subject list is loaded only once; after DownloadTask stores the ids, later
            // visits skip it and just close the dialog.
            if (preferences.getString(PPUConstants.subject_list_id, "").equalsIgnoreCase("") && userDataItem != null) {
                new DownloadTask().execute();
            } else {
                Util.hideProgressDialog(progressDialog);
            }
        }
    }


    /**
     * Always returns a non-null object; for null input it is empty, with no MilestoneDetail and
     * unset fields.
     */
    private AchieveDashboardResponse getAchieveDashboardResponse(String response) {
        AchieveDashboardResponse achieveDashboardResponse = new AchieveDashboardResponse();
        if (response != null) {
            try {
                JSONObject jsonResponse = new JSONObject(response);
                System.out.println("AchieveDashboardActivity.getAchieveDashboardResponse " + jsonResponse);
                // An empty JSON object sets nothing, so the result carries no MilestoneDetail.
                if (jsonResponse.length() > 0) {
                    // optInt and optString return 0 and "" for missing keys, so absent top-level
                    // fields never throw here.
                    achieveDashboardResponse.setStatus(jsonResponse.optInt("status"));
                    achieveDashboardResponse.setResponseCode(jsonResponse.optInt("response_code"));
                    achieveDashboardResponse.setMentorEmail(jsonResponse.optString("mentor_email"));
                    achieveDashboardResponse.setMentorMessage(jsonResponse.optString("mentor_message"));
                    achieveDashboardResponse.setMentorStatus(jsonResponse.optInt("mentor_status"));
                    achieveDashboardResponse.setMessage(jsonResponse.optString("message"));
                    achieveDashboardResponse.setMentorName(jsonResponse.optString("mentor_name"));
                    achieveDashboardResponse.setMentorProfilePic(jsonResponse.optString("mentor_profile_pic"));
                    achieveDashboardResponse.setMentorId(jsonResponse.optString("mentor_id"));
                    achieveDashboardResponse.setDoubtClearningStatus(jsonResponse.optString("doubt_clearning_status"));
                    achieveDashboardResponse.setUserId(jsonResponse.optString("user_id"));
                    achieveDashboardResponse.setSma_base_url(jsonResponse.optString("sma_base_url"));
                    achieveDashboardResponse.setMentorMobile(jsonResponse.optString("mentor_mobile"));

                    // optJSONObject gives null when the key is missing or not an object, and then
                    // the optString call below throws into the catch.
                    JSONObject milestoneDetail = jsonResponse.optJSONObject("milestone_detail");
                    MilestoneDetail milestone = new MilestoneDetail();
                    // Attached before it is filled, so if the nested object is missing the
                    // response still holds a MilestoneDetail with null counts, and setApiData
                    // falls back to "0".
                    achieveDashboardResponse.setMilestoneDetail(milestone);
                    milestone.setTotalMilestones(milestoneDetail.optString("total_milestones"));
                    milestone.setCompletedMilestones(milestoneDetail.optString("completed_milestones"));
                    milestone.setIncompletedMilestones(milestoneDetail.optString("incompleted_milestones"));
                    Log.e("milestoneDetails", "" + milestone);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return achieveDashboardResponse;
        }
        return achieveDashboardResponse;
    }

    public int dpToPx(int dp) {
        // Rounds dp times screen density to the nearest pixel; negative input stays negative.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onClick(View view) {
        // Every tap, including the back arrow, is ignored with a toast while there is no network.
        if (!Check_Connection.isNetworkConnected(this)) {
            Toast.makeText(this, Constants.errtitle_internet_not_available, Toast.LENGTH_SHORT).show();
            return;
        } else {
            switch (view.getId()) {
                case R.id.backButtonIV:
                    onBackPressed();
                    break;
                case R.id.llWorkSheet:
                    // A second connectivity check through another helper; if it fails, a fixed
                    // message is shown instead of opening the list.
                    if (Check_Connection.checkingMyNetworkConncetion(this)) {
                        Intent worksheet = new Intent(this, AchieveHomeworkActivity.class);
                        worksheet.putExtra("title", "Worksheet");
                        // The static flag and the assignment_type extra tell
                        // AchieveHomeworkActivity which list to show; homework below uses 2 and
                        // "18".
                        Constants.worksheet_or_homework = 1;
                        worksheet.putExtra("assignment_type", "17");
                        startActivity(worksheet);
                        StaticUtilCommon.logFireBaseEvents(this,"achieve_tap_worksheet",
                                "","","");
                    } else {
                        Toast.makeText(this, "Please check your internet connection.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.llMilestoneTracking:
                    Intent milestonetracker = new Intent(this, MilestoneActivity.class);
                    // The list came from getParcelableArrayListExtra, so it is an ArrayList or
                    // null and the cast holds; a null list is passed through as is.
                    milestonetracker.putParcelableArrayListExtra("KEY_OVERALL_ITEMS", (ArrayList<OverallPerformanceItem>) overallPerformanceItems);
                    startActivity(milestonetracker);
                    StaticUtilCommon.logFireBaseEvents(this,"achieve_tap_milestone",
                            "","","");
                    break;
                case R.id.ll_home_work:
                    if (Check_Connection.checkingMyNetworkConncetion(this)) {
                        Intent homework = new Intent(this, AchieveHomeworkActivity.class);
                        Constants.worksheet_or_homework = 2;
                        homework.putExtra("title", "Homework");
                        homework.putExtra("assignment_type", "18");
                        startActivity(homework);
                        StaticUtilCommon.logFireBaseEvents(this,"achieve_tap_homework",
                                "","","");
                    } else {
                        Toast.makeText(this, "Please check your internet connection.", Toast.LENGTH_SHORT).show();
                    }

                    break;

                // The schedule button and the call-back tile share one handler that sends a call
                // request through RequestCallBackApi.
                case R.id.button_schedule_call:
                case R.id.call_back:

                    if (InternetConnectionReceiver.isConnected(AchieveDashboardActivity.this)) {
                        new RequestCallBackApi().callSchedulaApi(this);
                    } else {
                        Toast.makeText(AchieveDashboardActivity.this, PPUConstants.INTERNET_CONNECTION_MESSAGE,Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.call_on:
                    // When CALL_PHONE is not granted, only the permission request is made (request
                    // code 1); this branch places no call.
                    if (ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                        // requestPermissions exists only from API 23; on older versions the
                        // permission comes from the manifest at install.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                        }

                    }
                    break;

                case R.id.llCalender:
                    // Opens the calendar screen and logs a tap event, as the other tiles do after
                    // starting their screens.
                    startActivity(new Intent(this,AchieveDashboardCalendarActivity.class));
                    StaticUtilCommon.logFireBaseEvents(this,"achieve_tap_calendar",
                            "","","");
                    break;

                case R.id.iv_info:
                    startActivity(new Intent(this, AchieveDashboardInfoDialogActivity.class));
                    break;

                case R.id.assignTaskLL:

                    // Assigned and pending task tiles start their screens with no extras.
                    Intent assign_task = new Intent(this, AssignTaskActivity.class);
                    startActivity(assign_task);
                    StaticUtilCommon.logFireBaseEvents(this,"achieve_tap_assigned_task",
                            "","","");
                    break;

                case R.id.pendingTaskLL:
                    Intent pending_task = new Intent(this, PendingTaskActivity.class);
                    startActivity(pending_task);
                    StaticUtilCommon.logFireBaseEvents(this,"achieve_tap_pending_task",
                            "","","");
                    break;


            }
        }


    }


    /**
     * Runs twice per visit, from init with zeros and again from setApiData, and fully reconfigures
     * the chart each time before setData supplies the slices.
     */
    private void TestProgressSetup(int total, int comlete) {
        piechart_progress.setUsePercentValues(true);
        piechart_progress.getDescription().setEnabled(false);
        piechart_progress.setExtraOffsets(5, 10, 5, 5);

        piechart_progress.setDragDecelerationFrictionCoef(0.95f);

        piechart_progress.setDrawCenterText(false);

        piechart_progress.setDrawHoleEnabled(true);
        piechart_progress.setHoleColor(Color.TRANSPARENT);

        piechart_progress.setTransparentCircleColor(Color.GRAY);
        piechart_progress.setTransparentCircleAlpha(110);

        // With the hole and the translucent circle both at 90 percent of the radius, only a thin
        // ring of slices is drawn.
        piechart_progress.setHoleRadius(90f);
        piechart_progress.setTransparentCircleRadius(90f);
        piechart_progress.setDrawCenterText(false);

        // The placeholder starts at 270 degrees and real data at 0, so the two states begin their
        // ring at different points.
        if (total > 0) {
            piechart_progress.setRotationAngle(0);
        } else {
            piechart_progress.setRotationAngle(270);
        }
        piechart_progress.setRotationEnabled(true);
        piechart_progress.setHighlightPerTapEnabled(true);

        setData(total, comlete);
        // The Y animation replays on each call, so the chart animates again when real data
        // replaces the placeholder.
        piechart_progress.animateY(1400, Easing.EaseInOutQuad);
        piechart_progress.getLegend().setEnabled(false);

    }

    private void setData(int total, int comlete) {
        // Derived, not read from the response: total 10 with 4 complete gives 6 incomplete; a
        // completed count above total would make this negative.
        int inComplete = total - comlete;
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        tvcomplete.setText(String.valueOf(comlete));
        tvtotalComplete.setText(String.valueOf(total));

        // The tests-taken label shows the milestone total too, so it always equals
        // tvtotalComplete.
        txt_testtaken.setText(String.valueOf(total));

        // Without milestones a single grey slice fills the chart
        if (total > 0) {
            entries.add(new PieEntry(inComplete, ""));
            entries.add(new PieEntry(comlete, ""));
        } else {
            // The value 100 only fills the whole circle; with percent values on and drawn values
            // off, the number itself never appears.
            entries.add(new PieEntry(100, ""));
        }


        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<Integer>();
        // The first color paints the incomplete slice and the second the complete one; the
        // placeholder gets a single grey from resources.
        if (total > 0) {
            colors.add(Color.parseColor("#ed6871"));
            colors.add(Color.parseColor("#36f4ca"));
        } else {
            colors.add(getResources().getColor(R.color.colorGray));
        }


        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // The formatter is attached but has no visible effect, since drawing values is turned off
        // on the next line.
        data.setValueFormatter(new PercentFormatter());
        data.setDrawValues(false);
        piechart_progress.setHoleColor(Color.TRANSPARENT);
        piechart_progress.setData(data);

        // undo all highlights
        piechart_progress.highlightValues(null);

        piechart_progress.invalidate();
        piechart_progress.setVisibility(View.VISIBLE);
    }


    // Loads the subject list and stores the joined subject ids in the preferences
    private class DownloadTask extends AsyncTask<String, Void, String> {
        /**
         * Accumulates the comma-joined subject ids over the loop in doInBackground; it starts
         * empty for each task instance.
         */
        String subject_id = "";
        Dialog progress;
        /**
         * Keeps the last request URL built in doInBackground.
         */
        String dashboard_url;

        @Override
        protected String doInBackground(String... params) {
            LogEm.e("EM", ":::::::::::::Load Data:::::::::::::::::::22222222222222");
            try {
                // Resets the activity's lists and the static subjectLists before loading, so a
                // failed request leaves them empty instead of stale.
                list_data2 = new ArrayList<Model_Dashboard>();
                list_data = new ArrayList<ModelSubjectList>();
                subjectLists = new ArrayList<ModelSubjectList>();

                try {
                    // The checksum is an MD5 of the same values that go into the query string,
                    // joined with colons and followed by a key and salt.
                    String CHECK_SUM_BOARD = WebUtils.getMD5EncryptedString("0" + ":" + userDataItem.getClassId()
                            + ":" + userDataItem.getChildUserId() + ":" +
                            "class" + ":" + "0" + ":" + "50" + ":" + "mcq" + ":" + "<BOARD_API_KEY>" + ":" + "<BOARD_SALT>");

                    // Requests the first 50 entries (start 0, offset 50) of type mcq for the
                    // child's class and user.
                    String url = PPUConstants.Fetch_domain_WithoutVersion(AchieveDashboardActivity.this) + "api/" + "v1.1" + "/boardclasslists?all_board_id=" + 0 + "&parent_id="
                            + userDataItem.getClassId() + "&user_id=" +
                            userDataItem.getChildUserId() + "&parent=" + "class" + "&start=" + 0 + "&offset=" + 50 + "&type=" + "mcq" + PPUConstants.Post_fix_url + "&checksum=" + CHECK_SUM_BOARD;


                    LogEm.e("EM", ":::::::::::::Subject URL::::::::::::::" + url);
                    dashboard_url = "";
                    dashboard_url = url;

                    LogEm.e("EM", ":::::::::::::Load Data:::::::::::::::::::9999999999999999");
                    list_data2 = getList2(url);

                    LogEm.e("EM", ":::::::::::::Load Data:::::::::::::::::::333333333333333333333");

                    // Only the first dashboard item's content is used as the subject list.
                    if (Util.isCollectionContainData(list_data2)) {
                        if (list_data2.get(0) != null) {
                            try {
                                list_data = list_data2.get(0).getContent();
                                subjectLists = list_data2.get(0).getContent();

                                if (Util.isCollectionContainData(list_data)) {
                                    if (list_data != null && list_data.size() > 0) {
                                        for (int j = 0; j < list_data.size(); j++) {

                                            // Only the last entry is appended without a comma; ids
                                            // 3, 7, 9 give "3,7,9".
                                            if (j == (list_data.size() - 1)) {

                                                if (list_data.get(j) != null && list_data.get(j).getSubject_id() != null) {

                                                    subject_id = subject_id + list_data.get(j).getSubject_id();

                                                }

                                            } else {
                                                if (list_data.get(j) != null && list_data.get(j).getSubject_id() != null) {
                                                    subject_id = subject_id + list_data.get(j).getSubject_id() + ",";
                                                }
                                            }
                                        }

                                        // Trims a comma left when the last entry has no id: ids 3,
                                        // 7 and a null give "3,7," and become "3,7".
                                        if (subject_id.endsWith(",")) {
                                            subject_id = subject_id.substring(0, subject_id.length() - 1);
                                        }

                                        // Saving a non-empty string here is what makes later
                                        // setApiData calls skip this task.
                                        SharedPreferences.Editor pref = SharedPrefrences.setPreferences(AchieveDashboardActivity.this);

                                        pref.putString(PPUConstants.subject_list_id, subject_id);
                                        pref.apply();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {


                    e.printStackTrace();
                    LogEm.e("EM", ":::::::::::::Load Data:::::::::::::::::::hii" + e.getMessage());
                }
                LogEm.e("EM", ":::::::::::::Load Data:::::::::::::::::::444444444444444444444444");
            } catch (Exception e) {
                e.printStackTrace();
                LogEm.e("EM", ":::::::::::::Load Data:::::::::::::::::::hi" + e.getMessage());
            }
            // The result is not used; onPostExecute only closes dialogs.
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {

                // Each dialog is closed in its own try, so a failure closing one does not skip the
                // other.
                Util.hideProgressDialog(progressDialog);
            } catch (Exception e) {
            }
            try {
                Util.hideProgressDialog(progress);
            } catch (Exception e) {
            }


        }
    }


    /**
     * Builds a fresh ModelSubjectList only to call its loader, passing this activity as the
     * timeout listener.
     */
    private ArrayList<Model_Dashboard> getList2(String url) {
        ModelSubjectList modelSubjectList = new ModelSubjectList();
        return modelSubjectList.getSubjectData2(url, AchieveDashboardActivity.this, userDataItem.getClassId(),
                userDataItem.getChildUserId(), userDataItem.getBoardId(), this);
    }

    /**
     * Called by the subject loader that getList2 starts; it takes no action, and the task goes on
     * with what the loader returned.
     */
    @Override
    public void onConnectionTimeout() {

    }


    /**
     * Fetches and parses the dashboard in the background, then hands the result to setApiData on
     * the main thread.
     */
    private class AchieveDashboardAPI extends AsyncTask<String, Void, AchieveDashboardResponse> {
        /**
         * Holds the raw response body from HttpConnector for the parser.
         */
        String response = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // Shown before the request; onPostExecute here or in DownloadTask closes it
                // through the shared field.
                progressDialog = Util.CustomIndoProgress(AchieveDashboardActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected AchieveDashboardResponse doInBackground(String... params) {
            try {
                // The current child is read again here rather than from userDataItem, so the ids
                // match the stored child at request time.
                String boardId = SharedPreferenceHelper.getCurrentChild(AchieveDashboardActivity.this).getBoardId();
                String classId = SharedPreferenceHelper.getCurrentChild(AchieveDashboardActivity.this).getClassId();
                String userId = SharedPreferenceHelper.getCurrentChild(AchieveDashboardActivity.this).getChildUserId();

                // MD5 of the action name, board, class and user ids, key and salt joined with
                // colons; the same values go into the URL next to it.
                String CHECKSUM = WebUtils.getMD5EncryptedString("get_mentor_dashboard" + ":" + boardId + ":" + classId + ":" + userId + ":" +
                        "YOUR_MENTOR_API_KEY" + ":" + PPUConstants.SALT);
                Log.e("checksum", CHECKSUM);

                Log.e("weekly url ", PPUConstants.DOMAIN_NAME + PPUConstants.ACHIEVE_DASHBOARD_URL);
                String URL = PPUConstants.DOMAIN_NAME+PPUConstants.ACHIEVE_DASHBOARD_URL + "?action=get_mentor_dashboard" + "&board_id=" + boardId + "&class_id=" + classId + "&user_id=" + userId + "&apikey=" + "YOUR_MENTOR_API_KEY" + "&checksum=" + CHECKSUM;
                System.out.println("AchieveDashboardAPI.doInBackground "+URL);
                response = new HttpConnector(URL).fetchData(AchieveDashboardActivity.this, "achieveDashboard", "AchieveDashboard");
                // Stored in the activity field; when fetching or parsing throws before this line,
                // the return below gives the field's earlier value, which is null on the first
                // run.
                achieveDashboardResponse = getAchieveDashboardResponse(response);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return achieveDashboardResponse;
        }

        @Override
        protected void onPostExecute(AchieveDashboardResponse response) {
            super.onPostExecute(response);
            // Closed before either branch runs, so setApiData and the fallback close an already
            // closed dialog again.
            Util.hideProgressDialog(progressDialog);
            try {
                // Null comes only from a failed first fetch; the parser itself never returns null.
                if (response != null) {
                    setApiData(response);
                } else {
                    // Without data the screen still starts the subject download when needed, then
                    // shows a toast and closes.
                    if (preferences.getString(PPUConstants.subject_list_id, "") != null && preferences.getString(PPUConstants.subject_list_id, "").equalsIgnoreCase("")
                            && userDataItem != null) {
                        new DownloadTask().execute();
                    } else {
                        Util.hideProgressDialog(progressDialog);
                    }
                    Toast.makeText(AchieveDashboardActivity.this, Constants.no_data_found, Toast.LENGTH_SHORT).show();
                    finish();
                }
            } catch (Exception e) {
                // Any exception from setApiData, such as a missing MilestoneDetail or a
                // non-numeric count, ends here; the screen stays open with the placeholder chart,
                // and the subject ids are still loaded if missing.
                if (preferences.getString(PPUConstants.subject_list_id, "").equalsIgnoreCase("") && userDataItem != null) {
                    new DownloadTask().execute();
                } else {
                    Util.hideProgressDialog(progressDialog);
                }
                e.printStackTrace();
            }
        }
    }

}
