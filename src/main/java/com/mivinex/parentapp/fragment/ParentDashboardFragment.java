/*
 * Builds the parent's home dashboard for the currently selected child. It themes the header by the
 * hour of day and loads the child's test stats with a Retrofit dashboard call. It then runs a
 * background POST that returns upcoming parent-teacher meeting, go-to-school and school-at-home
 * sessions, each shown either as a countdown or as a live notice. The dashboard response writes
 * school and school-at-home details into static PPUConstants fields, and onResponse starts
 * WeekLyTest_Flow only after storing them, because submit_data_object builds the POST body from
 * them. Picking another child in the picker dialog saves that child as current and repeats both
 * loads. The create-test subject response delivered to onSuccess stores rack ids in preferences
 * for the next POST.
 */
package com.mivinex.parentapp.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.BroadCastReciever_.InternetConnectionReceiver;
import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CreateTest.CreateTestBaseActivity;
import com.mivinex.parentapp.CreateTest.Create_test_info;
import com.mivinex.parentapp.CreateTest.Task.GetCreateTestSubjectlist;
import com.mivinex.parentapp.CreateTest.Task.SuccessResponseDialog;
import com.mivinex.parentapp.CustomView.CustomPieChart.Easing;
import com.mivinex.parentapp.CustomView.CustomPieChart.MPPointF;
import com.mivinex.parentapp.CustomView.CustomPieChart.PercentFormatter;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieChart;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieData;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieDataSet;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieEntry;
import com.mivinex.parentapp.Interface.ConnectionTimeOutListener;
import com.mivinex.parentapp.Interface.RetryCallbackListener;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Util_Font;
import com.mivinex.parentapp.activity.AchieveDashboardInfoDialogActivity;
import com.mivinex.parentapp.activity.ActivityRecentTopicsViewAll;
import com.mivinex.parentapp.activity.DashboardActivity;
import com.mivinex.parentapp.activity.DashboardInstructionDialogActivity;
import com.mivinex.parentapp.activity.GoToSchoolReportsActivity;
import com.mivinex.parentapp.activity.OverallBloomsActivity;
import com.mivinex.parentapp.activity.ParentTeacherMeetingUpcomingRecListActivity;
import com.mivinex.parentapp.activity.Personalise_Report;
import com.mivinex.parentapp.activity.PersonalizedJourneyInfoDialogActivity;
import com.mivinex.parentapp.activity.ProfileActivity;
import com.mivinex.parentapp.activity.UserNotifaction;
import com.mivinex.parentapp.activity.WeeklyTestInfoDialogActivity;
import com.mivinex.parentapp.adapters.ChildDialogAdapter;
import com.mivinex.parentapp.adapters.Indo_Adapter_DashboardSubjects;
import com.mivinex.parentapp.adapters.OverallPerformanceAdapter;
import com.mivinex.parentapp.adapters.OverallPerformanceDashboardRecyclerAdapter;
import com.mivinex.parentapp.adapters.RecentLearnRecyclerAdapter;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.dialog.InternetConnectivityDialog;
import com.mivinex.parentapp.graphChart.ChartLib.listener.LineChartOnValueSelectListener;
import com.mivinex.parentapp.graphChart.ChartLib.model.LineChartData;
import com.mivinex.parentapp.graphChart.ChartLib.model.PointValue;
import com.mivinex.parentapp.graphChart.ChartLib.model.ValueShape;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.Trend;
import com.mivinex.parentapp.models.UserDataItem;
import com.mivinex.parentapp.models.dashboradModels.Blooms;
import com.mivinex.parentapp.models.dashboradModels.OverallPerformanceItem;
import com.mivinex.parentapp.models.dashboradModels.ParentDashboardResponse;
import com.mivinex.parentapp.models.dashboradModels.RecentlyLearnedItem;
import com.mivinex.parentapp.models.subject_list_model.ModelSubjectList;
import com.mivinex.parentapp.models.subject_list_model.Model_Dashboard;
import com.mivinex.parentapp.modules.achieveDashboard.activity.AchieveDashboardActivity;
import com.mivinex.parentapp.modules.achieveDashboard.activity.AchieveNewActivity;
import com.mivinex.parentapp.report.Report_Main_Activity_Indo_New;
import com.mivinex.parentapp.report.SendFcmDeviceId;
import com.mivinex.parentapp.utility.AnimationUtility;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.LogEm;
import com.mivinex.parentapp.utility.Singleton;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.mivinex.parentapp.utility.global.Global_Date;
import com.mivinex.parentapp.weekly_test.WeeklyOverallPerformanceActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be attached to a DashboardActivity, because onAttach casts the host to it. The fragment is
 * its own click listener for every card and icon wired in InitViews. It is also the listener
 * ChildDialogAdapter calls on a child pick, the SuccessResponseDialog handed to
 * GetCreateTestSubjectlist, and the RetryCallbackListener that the connectivity dialogs call back
 * through retryTheAPI.
 */
public class ParentDashboardFragment extends Fragment implements View.OnClickListener, InternetConnectionReceiver.ConnectionReceiverListener, ChildDialogAdapter.ChildSelectedListener, SuccessResponseDialog, RetryCallbackListener {

    public ImageView imgOnOffFrag, img_profilepic;
    DashboardActivity baseactivity_dashboard;
    /**
     * Time band chosen by manage_day_night: 1 morning, 2 afternoon, 3 evening, 4 night, and 0
     * until a band has been picked. It is a field, so when no band branch runs, the switch reuses
     * the last stored value.
     */
    int purpose=0;
    /**
     * countDownTimer is assigned by both the go-to-school and the parent-teacher countdowns, and
     * countDownTimerHome by the school-at-home one. onDestroy cancels both, so no tick writes to
     * views after the fragment is gone.
     */
    private CountDownTimer countDownTimer, countDownTimerHome;
    Indo_Adapter_DashboardSubjects adapterDashboardSubjectList;
    private TextView txt_live_clasess;
    private RecyclerView rv_overAllBarChart;
    LinearLayout linear_dashboard_createtest;
    private RelativeLayout rlImageview;
    private static final int REQUEST_MICROPHONE = 105;
    private Context mContext;
    private TextView txt_profilename, txt_correctLbl, txtWrongLbl, txtUnanswerLbl, upcomint_ptm_txt;
    private TextView txt_testtaken, txt_testtaken2, boardClassTV, overallprogressTV;
    private ImageView img_editprofile, img_notification, personalizedInfo;
    private ImageButton btn_progress;
    private LinearLayout li_edit;
    private TextView myUsageTv, avgUsageTv, topUsageTv, correctTV, wrongTV, questionMissedTV, averageTimePerQuesTV;
    private RecyclerView recentlyLearnTopicsRV;
    private TextView evaluatingTV, applyingTV, rememberingTV, understandingTV, analysisTV, creatingTV;
    private TextView textViewChildName, txt_hello, viewAllTV, parentOfChild, txt_subscriptionmsg;
    private LinearLayout achieveDashboardLL, weeklyTestReportLL, personalizedJourneyLL, linearLayoutOverallProgressInformation;
    private TextView weeklyTestTv, achieveDashboardTv, personalizedJourneyTv;
    private Toolbar toolbar;
    private AlertDialog internetPopup;
    private AlertDialog dialog;


    private AppBarLayout appbar_layout;
    CardView cv_overallPerformance_new;
    private ImageView weeklyDashboardInfo;
    private ImageView achieveInfo;
    private boolean dashboardInstruction;
    private SharedPreferences preferences;
    private int[] thumb_stickerIds = {R.drawable.avatar1, R.drawable.avatar2, R.drawable.avatar3, R.drawable.avatar4, R.drawable.avatar5,
            R.drawable.avatar6, R.drawable.avatar7, R.drawable.avatar8, R.drawable.avatar9, R.drawable.avatar10, R.drawable.avatar11, R.drawable.avatar12, R.drawable.avatar13, R.drawable.avatar14, R.drawable.avatar15};

    private ValueShape strokeshape = ValueShape.STROKE_CIRCLE;
    private ValueShape shape = ValueShape.CIRCLE;
    private RecyclerView selectChildRV;
    private boolean mIsConnectionTimedOut = false;

    private ImageView imageviewBlooms;
    //dashboard apis
    private UserDataItem userDataItem;
    /**
     * Loaded in onCreate from the stored user data. showDialog rebuilds childDetailListFilter from
     * it each time it opens, and onChildSelected looks up the adapter's selected position in the
     * filtered list, not in this one.
     */
    List<ChildDetail> childDetailArrayList = new ArrayList<>();
    List<ChildDetail> childDetailListFilter = new ArrayList<>();
    ChildDetail currentChild;
    private List<OverallPerformanceItem> overallPerformanceItems;
    private List<RecentlyLearnedItem> recentlyLearnedItems;
    private List<Blooms> bloomsItems;
    private List<Trend> trend;

    private OverallPerformanceAdapter adapterOverall;
    private OverallPerformanceDashboardRecyclerAdapter adapter;
    private ChildDialogAdapter adapterChildDialog;
    /**
     * Null until the first successful dashboard response. The achieve card tap and SetSessionValue
     * read school and achieve data from it.
     */
    private ParentDashboardResponse dashboardResponse;
    private LineChartData data;
    private Paint circlePaint;
    private PieChart piechart_progress;

    private LinearLayoutManager recyclerLayoutRecent, recyclerlayout;
    private RecentLearnRecyclerAdapter recentAdapter;


    /**
     * Each flag marks the band last applied, and a band's branch runs only while its own flag is
     * false. Both night ranges set purpose 4 but keep separate flags, so crossing midnight from
     * hour 23 to hour 0 still runs a branch.
     */
    private boolean isMorningManaged = false;
    private boolean isDayManaged = false;
    private boolean isEveManaged = false;
    private boolean isNightManaged_1 = false;
    private boolean isNightManaged_2 = false;


    /**
     * intervalTimer is the tick length in ms for the go-to-school and school-at-home countdowns.
     * intervalTimerforptm is the parent-teacher tick, which showSessionTimerPtm chooses from how
     * far off the meeting is and which keeps its previous value when no unit matches.
     */
    private long currentTimeInMillis = 0;
    private long time = 0;
    private long timeLeftForRecent = 0;
    private long intervalTimer = 1000;
    private long tillDuration = 0;
    private long intervalTimerforptm = 1000;


    TextView tv_dashboard_createtest_text;
    ImageView image_dashboard_createtest_icon,image_dashboard_createtest_info;
    CardView card_dashboard_createtest;

    private LinearLayout linear_go_to_school, linear_school_at_home;
    /**
     * True once a dashboard response carried a school_at_home block. onResume then reruns
     * WeekLyTest_Flow even for a child with no registered school.
     */
    private boolean isSchoolAtHomeApihit = false;
    /**
     * These three flags gate each countdown's onTick. A panel that has switched to a non-countdown
     * state sets its flag false, and any timer still running then only logs instead of rewriting
     * the text.
     */
    private boolean isSchoolAtHomeTimer = false;
    private boolean isGTSTimer = false;
    private boolean isPTMTimer = false;
    /**
     * Go-to-school session data copied from the go_to_school_info block of the WeekLyTest_Flow
     * response. The duration is in minutes, and both times are parsed by Global_Date.dateToMillis.
     */
    private String live_class_date_time;
    private String live_class_current_server_time;
    private String live_class_duration;
    private TextView txt_next_session;
    private TextView dash_live_timer_text;
    private TextView dash_live_session_text;
    private TextView home_dash_live_timer_session_name;

    private String Subject_name_school;
    /**
     * The same subject name, start time, server time and duration for the school-at-home session,
     * copied from the school_at_home_info block.
     */
    private String home_live_class_date_time, home_live_class_current_server_time, home_live_class_duration, home_Subject_name_school;
    private TextView home_dash_live_timer_text;
    private LinearLayout linear_parent_teacher_meeting;
    private TextView parent_teacher_meeting_text_inner, parent_teacher_meeting_timer_text, txt_parent_teacher_meeting;

    /**
     * Parent-teacher meeting fields from the upcoming_ptm_schedule block. They start as empty
     * strings, so upcomint_ptm_txt can be built even before any meeting has been received.
     */
    private String Subject_name_school_ptm = "", Subject_id_school_ptm = "", color_ptm = "", is_custom_rack_ptm = "", master_class_id_ptm = "", title = "", live_class_current_server_time_ptm = "";
    private String live_class_date_time_ptm = "", live_class_duration_ptm = "", faculty_name_ptm = "", faculty_code_ptm = "", presenter_url = "", recording_url = "", video_source = "", video_id = "";
    private String icon_ptm = "", alarm_status = "", session_type = "", session_id = "";
    private CardView card_go_to_school, card_parent_teacher_meeting, card_school_at_home;
    private ImageView img_go_to_school_icon;
    private TextView txt_class_school_name, txt_class_school_txt;
    private TextView txt_school_at_home_text;

    /**
     * Returns the drawable recolored to the given color. mutate() gives this drawable its own
     * state, so the color filter does not carry over to other uses of the same resource. SRC_IN
     * keeps the image's shape and alpha and replaces its color.
     */
    public static Drawable DynamicColorDrawable(Context con, int img, int color) {
        Drawable indolifeleft = ContextCompat.getDrawable(con, img).mutate();
        indolifeleft.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        return indolifeleft;
    }

    /**
     * Runs before any view exists, so it only prepares non-view state: the screen orientation, a
     * horizontal layout manager, and the stored children list that the child picker filters later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.setOrientation(getActivity());
        recyclerlayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        childDetailArrayList = SharedPreferenceHelper.getUserDataItem(getActivity()).getChildDetails();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.parent_dashboard, container, false);
        preferences = SharedPrefrences.getPreferences(getActivity());
        // mContext is set before InitViews because emptyCheckForBoardIdAndClassId,
        // callDashBoardApi and updateUserData all read the current child through it. Any exception
        // from view setup is only printed, and the root view is still returned.
        try {
            mContext = (Context) getActivity();
            InitViews(rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        syncFirebaseTokenToServer();
        currentChild = SharedPreferenceHelper.getCurrentChild(getActivity());
        return rootView;
    }

    /**
     * Sends the stored FCM token with the current user id by constructing a SendFcmDeviceId. This
     * happens only while IS_TOKEN_SYNC_TO_SERVER is false, and an absent token is passed as an
     * empty string.
     */
    private void syncFirebaseTokenToServer() {
        Log.d("token", preferences.getString(PPUConstants.FCM_TOKEN, ""));
        if (!preferences.getBoolean(PPUConstants.IS_TOKEN_SYNC_TO_SERVER, false))
            new SendFcmDeviceId(preferences.getString(PPUConstants.FCM_TOKEN, ""),
                    getContext(), SharedPreferenceHelper.getUserDataItem(getContext()).getUserDetails().getUserId());
    }

    /**
     * The cast throws ClassCastException under any other host activity. The reference is kept for
     * onActivityCreated and for the error toast in onChildSelected.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        baseactivity_dashboard = (DashboardActivity) activity;
    }

    /**
     * Runs after onCreateView, so the toolbar found in InitViews already exists when the activity
     * builds its navigation drawer on it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        baseactivity_dashboard.setupNavigationDrawer(toolbar);
    }

    /**
     * Each return to the dashboard rechecks two things: a profile edited on another screen,
     * signalled by the static IS_PROFILE_UPDATED, and the state of the session panels.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after the refresh, so the header reloads only once per profile
        // change.
        if (PPUConstants.IS_PROFILE_UPDATED) {
            updateUserData();
            PPUConstants.IS_PROFILE_UPDATED = false;
        }

        try {
            // School_is_registered is a static left by the last dashboard response, so on resume
            // the session panels are refreshed by rerunning WeekLyTest_Flow without a new
            // dashboard call. The go-to-school panel is hidden first, and SetSessionValue shows it
            // again for a registered school.
            if (PPUConstants.School_is_registered.equalsIgnoreCase("1") || isSchoolAtHomeApihit) {
                linear_go_to_school.setVisibility(View.GONE);
                new WeekLyTest_Flow().execute();
            }
        } catch (Exception e) {
            LogEm.e("ContentValues", e.getMessage());
        }
    }

    /**
     * Cancelling both timers stops their onTick and onFinish from touching the views of a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (countDownTimerHome != null) {
            countDownTimerHome.cancel();
        }
    }

    /**
     * Finds every view, sets the fixed texts and click listeners, applies the time-of-day theme
     * and draws an empty progress ring. It then starts the dashboard call, the header update and
     * the create-test subject fetch. Views must be found before manage_day_night and
     * updateUserData, which recolor and fill them. Any exception stops the rest of the setup and
     * is only printed.
     */
    private void InitViews(View rootView) {
        try {
            rlImageview = rootView.findViewById(R.id.rlImageview);
            textViewChildName = rootView.findViewById(R.id.textViewChildName);
            linearLayoutOverallProgressInformation = rootView.findViewById(R.id.linearLayoutOverallProgressInformation);
            toolbar = rootView.findViewById(R.id.toolbar);
            cv_overallPerformance_new = rootView.findViewById(R.id.cv_overallPerformance_new);
            analysisTV = rootView.findViewById(R.id.analysisTV);
            creatingTV = rootView.findViewById(R.id.creatingTV);
            imageviewBlooms = rootView.findViewById(R.id.imageviewBlooms);
            evaluatingTV = rootView.findViewById(R.id.evaluatingTV);
            applyingTV = rootView.findViewById(R.id.applyingTV);
            rememberingTV = rootView.findViewById(R.id.rememberingTV);
            understandingTV = rootView.findViewById(R.id.understandingTV);
            imgOnOffFrag = rootView.findViewById(R.id.imgOnOffFrag);
            li_edit = rootView.findViewById(R.id.li_edit);
            img_profilepic = rootView.findViewById(R.id.img_profilepic);
            txt_testtaken = rootView.findViewById(R.id.txt_testtaken);
            correctTV = rootView.findViewById(R.id.correctTV);
            wrongTV = rootView.findViewById(R.id.wrongTV);
            questionMissedTV = rootView.findViewById(R.id.questionMissedTV);
            txt_testtaken2 = rootView.findViewById(R.id.txt_testtaken2);

            txt_correctLbl = rootView.findViewById(R.id.txt_correct);
            txtWrongLbl = rootView.findViewById(R.id.txt_wrong);
            txtUnanswerLbl = rootView.findViewById(R.id.txt_unanswer);

            myUsageTv = rootView.findViewById(R.id.my_usage_tv);
            avgUsageTv = rootView.findViewById(R.id.average_usage_tv);
            topUsageTv = rootView.findViewById(R.id.top_usage_tv);


            viewAllTV = rootView.findViewById(R.id.viewAllTV);
            parentOfChild = rootView.findViewById(R.id.parentOfChild);
            txt_subscriptionmsg = rootView.findViewById(R.id.txt_subscriptionmsg);
            txt_profilename = rootView.findViewById(R.id.txt_profilename);
            boardClassTV = rootView.findViewById(R.id.boardClassTV);
            averageTimePerQuesTV = rootView.findViewById(R.id.averageTimePerQuesTV);
            overallprogressTV = rootView.findViewById(R.id.overallprogressTV);
            img_notification = rootView.findViewById(R.id.img_notification);
            img_notification = rootView.findViewById(R.id.img_notification);
            img_editprofile = rootView.findViewById(R.id.img_editprofile);


            appbar_layout = rootView.findViewById(R.id.appbar_layout);
            weeklyTestReportLL = rootView.findViewById(R.id.weeklyTestReportLL);
            weeklyTestTv = rootView.findViewById(R.id.tvweeklyTestReport);
            achieveDashboardLL = rootView.findViewById(R.id.achieveDashboardLL);
            achieveDashboardTv = rootView.findViewById(R.id.achieveDashboardTV);
            personalizedJourneyLL = rootView.findViewById(R.id.personalizedJourneyLL);
            personalizedJourneyTv = rootView.findViewById(R.id.personaliseDashboardTV);


            piechart_progress = rootView.findViewById(R.id.piechart_progress);
            recentlyLearnTopicsRV = rootView.findViewById(R.id.recentlyLearnTopicsRV);
            rv_overAllBarChart = rootView.findViewById(R.id.rv_overAllBarChart);

            btn_progress = rootView.findViewById(R.id.btn_progress);
            // The progress button slides in from the bottom over 1000 ms. The pie chart stays
            // hidden until setData gives it entries to show.
            AnimationUtility.animateViewFromBottom(getContext(), btn_progress, 1000);
            piechart_progress.setVisibility(View.GONE);
            weeklyDashboardInfo = rootView.findViewById(R.id.weekly_dashboard_info_iv);
            achieveInfo = rootView.findViewById(R.id.achieve_dashboard_info_iv);
            personalizedInfo = rootView.findViewById(R.id.personalized_dashboard_info_iv);

            linear_dashboard_createtest=rootView.findViewById(R.id.linear_dashboard_createtest);
            card_dashboard_createtest=rootView.findViewById(R.id.card_dashboard_createtest);
            image_dashboard_createtest_icon=rootView.findViewById(R.id.image_dashboard_createtest_icon);
            image_dashboard_createtest_info=rootView.findViewById(R.id.image_dashboard_createtest_info);
            tv_dashboard_createtest_text=rootView.findViewById(R.id.tv_dashboard_createtest_text);


            linear_parent_teacher_meeting = rootView.findViewById(R.id.linear_parent_teacher_meeting);
            card_parent_teacher_meeting = rootView.findViewById(R.id.card_parent_teacher_meeting);
            txt_parent_teacher_meeting = rootView.findViewById(R.id.txt_parent_teacher_meeting);
            parent_teacher_meeting_text_inner = rootView.findViewById(R.id.parent_teacher_meeting_text_inner);
            upcomint_ptm_txt = rootView.findViewById(R.id.upcomint_ptm_txt);
            parent_teacher_meeting_timer_text = rootView.findViewById(R.id.parent_teacher_meeting_timer_text);

            txt_parent_teacher_meeting.setText(Constants.txt_parent_teacher_meeting);
            parent_teacher_meeting_text_inner.setText(Constants.txt_parent_teacher_meeting);

            // The create-test card is shown by default. onResponse hides it unless the child's
            // board and class qualify.
            linear_dashboard_createtest.setVisibility(View.VISIBLE);
            tv_dashboard_createtest_text.setText(Constants.create_new_test_);

            image_dashboard_createtest_info.setOnClickListener(this);
            card_dashboard_createtest.setOnClickListener(this);
            linear_go_to_school = rootView.findViewById(R.id.linear_go_to_school);
            linear_school_at_home = rootView.findViewById(R.id.linear_school_at_home);
            card_go_to_school = rootView.findViewById(R.id.card_go_to_school);
            card_school_at_home = rootView.findViewById(R.id.card_school_at_home);

            TextView txt_go_to_school_text = rootView.findViewById(R.id.txt_go_to_school_text);

            img_go_to_school_icon = rootView.findViewById(R.id.img_go_to_school_icon);
            txt_next_session = (TextView) rootView.findViewById(R.id.txt_next_session);
            dash_live_timer_text = (TextView) rootView.findViewById(R.id.dash_live_timer_text);
            txt_class_school_name = (TextView) rootView.findViewById(R.id.txt_class_school_name);
            txt_class_school_txt = (TextView) rootView.findViewById(R.id.txt_class_school_txt);
            // These two views are looked up only on phones, so on tablets they stay null. Every
            // later use of them sits behind the same isTablet check.
            if (!Device_info.isTablet(getContext())) {
                dash_live_session_text = (TextView) rootView.findViewById(R.id.dash_live_session_text);
                home_dash_live_timer_session_name = (TextView) rootView.findViewById(R.id.home_dash_live_timer_session_name);
                home_dash_live_timer_session_name.setSelected(true);
                dash_live_session_text.setSelected(true);
            }
            // setSelected(true) lets a TextView with marquee ellipsizing scroll its text, so long
            // school, session and timer texts stay readable in one line.
            txt_class_school_name.setSelected(true);
            dash_live_timer_text.setSelected(true);
            txt_next_session.setSelected(true);
            txt_class_school_txt.setSelected(true);
            home_dash_live_timer_text = (TextView) rootView.findViewById(R.id.home_dash_live_timer_text);
            txt_live_clasess = (TextView) rootView.findViewById(R.id.txt_live_clasess);

            home_dash_live_timer_text.setSelected(true);

            card_go_to_school.setOnClickListener(this);
            card_school_at_home.setOnClickListener(this);
            card_parent_teacher_meeting.setOnClickListener(this);

            txt_go_to_school_text.setText(Constants.go_to_school_txt);


            Util_Font.setRobotoMedium(getActivity(), tv_dashboard_createtest_text);
            Util_Font.setRobotoMedium(getActivity(), weeklyTestTv);
            Util_Font.setRobotoMedium(getActivity(), achieveDashboardTv);
            Util_Font.setRobotoMedium(getActivity(), personalizedJourneyTv);


            // onClickListeners
            personalizedJourneyLL.setOnClickListener(this);
            weeklyTestReportLL.setOnClickListener(this);
            li_edit.setOnClickListener(this);
            img_profilepic.setOnClickListener(this);
            achieveDashboardLL.setOnClickListener(this);
            weeklyDashboardInfo.setOnClickListener(this);

            imageviewBlooms.setOnClickListener(this);
            achieveInfo.setOnClickListener(this);
            personalizedInfo.setOnClickListener(this);

            img_notification.setOnClickListener(this);
            btn_progress.setOnClickListener(this);
            img_editprofile.setOnClickListener(this);
            rootView.findViewById(R.id.parent_details_ll).setOnClickListener(this);

            viewAllTV.setOnClickListener(this);
            parentOfChild.setOnClickListener(this);
            // A default header background. manage_day_night replaces it with the drawable for the
            // current hour.
            appbar_layout.setBackgroundResource(R.drawable.afternoon_up);

            // Theming runs before the data calls, so the first frame already has the time-of-day
            // colors. The all-zero progress setup draws a single gray full ring, the no-tests
            // state, until real counts arrive.
            manage_day_night(rootView);
            TestProgressSetup(0, 0, 0, 0, 0);
            TestProgressSetup(0, 0, 0, 0, 0);
            // The static retry counter is reset before this fragment's first dashboard call.
            PPUConstants.API_RETRY_COUNT = 0;

            emptyCheckForBoardIdAndClassId();
            // The call is asynchronous. The profile picture and header below are filled from
            // stored data without waiting for it.
            callDashBoardApi();

            userDataItem = SharedPreferenceHelper.getUserDataItem(mContext);
            Util.setImage(mContext, img_profilepic, userDataItem.getUserDetails().getUserPhoto(), R.drawable.avatar1);
            updateUserData();

            // Starts the create-test subject fetch with this fragment as the response listener.
            // onSuccess stores the returned rack ids, which the weekly POST reads.
            new GetCreateTestSubjectlist(getActivity(), this);
            // On phones the instruction screen opens whenever DASHBOARD_INSTRUCTION is still false
            // in preferences. Tablets never open it from here.
            if (!Device_info.isTablet(getActivity())) {
                dashboardInstruction = preferences.getBoolean(PPUConstants.DASHBOARD_INSTRUCTION, false);
                if (!dashboardInstruction) {
                    Intent intent = new Intent(getActivity(), DashboardInstructionDialogActivity.class);
                    startActivity(intent);
                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void emptyCheckForBoardIdAndClassId() {
        ChildDetail child = SharedPreferenceHelper.getCurrentChild(mContext);
        if (child != null) {
            if (!Util.isStringContainData(child.getBoardId()) || !Util.isStringContainData(child.getBoardId())) {
                child.setBoardId("180");
                child.setClassId("32");
            }
        }
    }


    /**
     * Picks a time band from the device's current hour and applies its header, status bar and
     * window background. The bands are 4–11 morning, 12–15 afternoon, 16–19 evening, and 20–23 and
     * 0–3 night. Example: at 14:30 the hour is 14, the afternoon branch sets purpose 2, and case 2
     * applies the afternoon drawables. Errors are printed and leave the current look in place.
     */
    private void manage_day_night(View view) {

        try {
            RelativeLayout rl_background = (RelativeLayout) view.findViewById(R.id.rl_background);
            LinearLayout ll_dashboarddata = (LinearLayout) view.findViewById(R.id.ll_dashboarddata);
            RelativeLayout rl_statusbar = (RelativeLayout) view.findViewById(R.id.rl_statusbar);
            txt_hello = (TextView) view.findViewById(R.id.txt_hello);
            txt_profilename = (TextView) view.findViewById(R.id.txt_profilename);
            img_editprofile = (ImageView) view.findViewById(R.id.img_editprofile);
            // The HH pattern gives a 24-hour value from 00 to 23, so the first field after the
            // split parses directly to the hour.
            SimpleDateFormat dfDate = new SimpleDateFormat("HH:mm:ss");
            String formattedDate = dfDate.format(new Date());
            String arr[] = formattedDate.split(":");
            int Hours = Integer.parseInt(arr[0]);

            if (Hours >= 4 && Hours < 12 && (!isMorningManaged)) {

                // Indo Morning
                purpose=1;
                isMorningManaged = true;
                isDayManaged = false;
                isEveManaged = false;
                isNightManaged_1 = false;
                isNightManaged_2 = false;

            } else if (Hours >= 12 && Hours < 16 && (!isDayManaged)) {

                //Indo afternoon
                purpose=2;
                isMorningManaged = false;
                isDayManaged = true;
                isEveManaged = false;
                isNightManaged_1 = false;
                isNightManaged_2 = false;


            } else if (Hours >= 16 && Hours < 20 && !isEveManaged) {

                //Indo Evening
                purpose=3;
                isMorningManaged = false;
                isDayManaged = false;
                isEveManaged = true;
                isNightManaged_1 = false;
                isNightManaged_2 = false;


            } else if (Hours >= 20 && Hours <= 24 && Hours != 0 && (!isNightManaged_1)) {


                //Night
                purpose=4;
                isMorningManaged = false;
                isDayManaged = false;
                isEveManaged = false;
                isNightManaged_1 = true;
                isNightManaged_2 = false;

            } else if (Hours >= 0 && Hours < 4 && (!isNightManaged_2)) {
                //Night
                purpose=4;
                // Hours 0–3 are also night. The second flag lets this branch run even when the
                // 20–23 night was the last band applied.
                isMorningManaged = false;
                isDayManaged = false;
                isEveManaged = false;
                isNightManaged_1 = false;
                isNightManaged_2 = true;
            }




            // Each case stores its band in the static PPUConstants.Theme_M_E_N. With purpose still
            // 0, no case matches and nothing is restyled.
            switch (purpose) {
                case 1:
                    PPUConstants.Theme_M_E_N = 1;

                    rl_statusbar.setVisibility(View.VISIBLE);
                    // setStatusBarColor needs API 21, hence the version check. On those versions
                    // the window also gets the band's background drawable and is allowed to draw
                    // the system bar background.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Window window = getActivity().getWindow();
                        Drawable background = getActivity().getResources().getDrawable(R.drawable.morning);
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(getActivity().getResources().getColor(android.R.color.transparent));
                        window.setBackgroundDrawable(background);
                    }
                    rl_statusbar.setBackgroundColor(Color.parseColor("#bcdcd5"));
                    appbar_layout.setBackgroundResource(R.drawable.morning_up);
                    ll_dashboarddata.setBackgroundResource(R.drawable.gradient_morning);
                    LogEm.e("EM", ":::::::::Background:::::::::::::Morning");
                    txt_hello.setTextColor(Color.parseColor("#0e3c89"));
                    txt_profilename.setTextColor(Color.parseColor("#3166bd"));
                    boardClassTV.setTextColor(Color.parseColor("#0e3c89"));
                    parentOfChild.setTextColor(Color.parseColor("#0e3c89"));
                    img_editprofile.setImageDrawable(DynamicColorDrawable(getContext(), R.drawable.img_indoedit, Color.parseColor("#003366")));
                    // This call runs after the transparent status bar set above, so the band's
                    // solid color is what remains on the status bar.
                    setStatusBarGradiant(getActivity(), "#bcdcd5");
                    break;
                case 2:
                    PPUConstants.Theme_M_E_N = 2;
                    rl_statusbar.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Window window = getActivity().getWindow();
                        Drawable background = getActivity().getResources().getDrawable(R.drawable.ac);
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(getActivity().getResources().getColor(android.R.color.transparent));
                        window.setBackgroundDrawable(background);
                    }
                    rl_statusbar.setBackgroundColor(Color.parseColor("#8cc0e2"));
                    appbar_layout.setBackgroundResource(R.drawable.afternoon_up);
                    ll_dashboarddata.setBackgroundResource(R.drawable.gradient_noon);
                    LogEm.e("EM", ":::::::::Background:::::::::::::Afternoon");
                    txt_hello.setTextColor(Color.parseColor("#0e3c89"));
                    txt_profilename.setTextColor(Color.parseColor("#3166bd"));
                    boardClassTV.setTextColor(Color.parseColor("#0e3c89"));
                    parentOfChild.setTextColor(Color.parseColor("#0e3c89"));
                    img_editprofile.setImageDrawable(DynamicColorDrawable(getContext(), R.drawable.img_indoedit, Color.parseColor("#003366")));
                    setStatusBarGradiant(getActivity(), "#8cc0e2");
                    break;
                // Evening uses the same afternoon drawables and colors as case 2. Only the stored
                // theme value and the log text differ.
                case 3:
                    PPUConstants.Theme_M_E_N = 3;

                    rl_statusbar.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Window window = getActivity().getWindow();
                        Drawable background = getActivity().getResources().getDrawable(R.drawable.ac);
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(getActivity().getResources().getColor(android.R.color.transparent));
                        window.setBackgroundDrawable(background);
                    }
                    rl_statusbar.setBackgroundColor(Color.parseColor("#8cc0e2"));
                    appbar_layout.setBackgroundResource(R.drawable.afternoon_up);
                    ll_dashboarddata.setBackgroundResource(R.drawable.gradient_noon);
                    LogEm.e("EM", ":::::::::Background:::::::::::::Afternoon1111111");
                    txt_hello.setTextColor(Color.parseColor("#0e3c89"));
                    txt_profilename.setTextColor(Color.parseColor("#3166bd"));
                    boardClassTV.setTextColor(Color.parseColor("#0e3c89"));
                    parentOfChild.setTextColor(Color.parseColor("#0e3c89"));
                    img_editprofile.setImageDrawable(DynamicColorDrawable(getContext(), R.drawable.img_indoedit, Color.parseColor("#003366")));
                    setStatusBarGradiant(getActivity(), "#8cc0e2");
                    break;
                // Night swaps the header drawables and then calls AnimateBackground, which fades
                // the app bar and turns the header texts and edit icon white for the darker
                // background.
                case 4:
                    PPUConstants.Theme_M_E_N = 4;

                    rl_statusbar.setVisibility(View.VISIBLE);
                    appbar_layout.setBackgroundResource(R.drawable.night_up_new);
                    ll_dashboarddata.setBackgroundResource(R.drawable.gradient_night);
                    LogEm.e("EM", ":::::::::Background:::::::::::::Night222");


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Window window = getActivity().getWindow();
                        Drawable background = getActivity().getResources().getDrawable(R.drawable.bc);
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(getActivity().getResources().getColor(android.R.color.transparent));
                        window.setBackgroundDrawable(background);

                    }
                    rl_statusbar.setBackgroundResource(R.drawable.bc_new);
                    setStatusBarGradiant(getActivity(), "#14417B");
                    AnimateBackground();
                    break;


            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets the status bar from a hex color string. Color.parseColor throws
     * IllegalArgumentException on a malformed string, and manage_day_night's catch absorbs it.
     */
    private void setStatusBarGradiant(Activity act, String color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = act.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(color));
        }
    }

    /**
     * Fills the go-to-school panel. caseValue 1 with is_sessionstart_school true means the
     * response held a session; any other combination shows the school name with the
     * date-to-be-announced text. Only a registered school (School_is_registered "1") shows the
     * panel at all, and in that case the parent-teacher panel is hidden. The method reads
     * dashboardResponse's school details, so a dashboard response must already be loaded.
     */
    private void SetSessionValue(boolean is_sessionstart_school, int caseValue) {
        isGTSTimer = is_sessionstart_school;
        Log.e("ContentValues", "SetSessionValue: status " + is_sessionstart_school + " caseValue " + caseValue);
        if (PPUConstants.School_is_registered.equalsIgnoreCase("1")) {
            linear_parent_teacher_meeting.setVisibility(View.GONE);
            linear_go_to_school.setVisibility(View.VISIBLE);
            // The school emblem loads through Picasso, and default_school is shown if loading
            // fails.
            Picasso.with(getActivity()).load(dashboardResponse.getSchool_details().getSchool_emblem_url()).error(R.drawable.default_school).into(img_go_to_school_icon);

            if (caseValue == 1) {
                if (is_sessionstart_school) {
                    isGTSTimer = true;
                    txt_next_session.setVisibility(View.VISIBLE);
                    txt_next_session.setText(dashboardResponse.getSchool_details().getSchool_name());
                    dash_live_timer_text.setVisibility(View.VISIBLE);
                    txt_class_school_name.setVisibility(View.GONE);
                    txt_class_school_txt.setVisibility(View.GONE);
                    if (live_class_duration != null && !live_class_duration.isEmpty()) {
                        // Duration arrives in minutes as text and is converted to milliseconds. A
                        // non-numeric value throws NumberFormatException out of this method, and
                        // WeekLyTest_Flow's onPostExecute catches it.
                        long batch_live_dur = ((Integer.parseInt(live_class_duration) * 60)) * 1000;

                        long time_scheduled_class = 0, timeLeft = 0, serverTime;
                        // If either time fails to parse, serverTime becomes 0 and
                        // time_scheduled_class keeps whatever was parsed before the failure, so
                        // the comparison below then runs against zero.
                        try {
                            time_scheduled_class = Global_Date.dateToMillis(live_class_date_time);
                            serverTime = Global_Date.dateToMillis(live_class_current_server_time);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            serverTime = 0;
                        }
                        // While the session has not ended, timeLeft is start minus server time,
                        // and it turns negative once the session has begun. Example: start 10:00,
                        // server 10:15, duration 45 min gives timeLeft −900,000 ms.
                        // showSessionTimer then treats the session as live for 2,700,000 − 900,000
                        // = 1,800,000 ms. Once the end has passed, the panel shows the school name
                        // with the "to be announced" text instead.
                        if (batch_live_dur + time_scheduled_class > serverTime) {
                            timeLeft = time_scheduled_class - serverTime;
                        } else {
                            timeLeft = 0;
                            // The recursive call with caseValue 0 redraws the panel in its
                            // no-session state and returns before any timer starts.
                            SetSessionValue(false, 0);
                            return;
                        }
                        // Any countdown already held in the field is cancelled before a new one is
                        // stored in it.
                        if (countDownTimer != null) countDownTimer.cancel();
                        showSessionTimer(timeLeft);
                    }
                } else {
                    // Session flag off: the school name and the to-be-announced text replace the
                    // timer views. The phone-only session line is hidden only on phones, where it
                    // exists.
                    txt_next_session.setVisibility(View.GONE);
                    if (!Device_info.isTablet(getContext())) {
                        dash_live_session_text.setVisibility(View.GONE);
                    }

                    dash_live_timer_text.setVisibility(View.GONE);
                    txt_class_school_name.setVisibility(View.VISIBLE);
                    txt_class_school_txt.setVisibility(View.VISIBLE);

                    txt_class_school_name.setText(dashboardResponse.getSchool_details().getSchool_name());
                    txt_class_school_txt.setText(Constants.date_to_be_announced_txt);


                }
            } else {
                // With caseValue 0 the flag is cleared, so a countdown still running from an
                // earlier call stops writing to the panel.
                isGTSTimer = false;
                if (!Device_info.isTablet(getContext())) {
                    dash_live_session_text.setVisibility(View.GONE);
                }

                dash_live_timer_text.setVisibility(View.GONE);
                txt_class_school_name.setVisibility(View.VISIBLE);
                txt_class_school_txt.setVisibility(View.VISIBLE);
                txt_next_session.setVisibility(View.GONE);
                txt_class_school_name.setText(dashboardResponse.getSchool_details().getSchool_name());
                txt_class_school_txt.setText(Constants.date_to_be_announced_txt);
            }
        } else {
            // An unregistered school hides the whole go-to-school panel.
            linear_go_to_school.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the parent-teacher panel, which is always made visible. The upcoming line first shows
     * the meeting's date-time text. A non-session state replaces that line with the not-scheduled
     * text and hides the inner title and timer. A meeting whose end has passed falls back to that
     * state through the recursive call.
     */
    private void SetSessionValue_ptm(boolean is_sessionstart_school, int caseValue) {
        isPTMTimer = is_sessionstart_school;
        linear_parent_teacher_meeting.setVisibility(View.VISIBLE);
        parent_teacher_meeting_text_inner.setVisibility(View.VISIBLE);
        parent_teacher_meeting_timer_text.setVisibility(View.VISIBLE);
        upcomint_ptm_txt.setText(Constants.upcomingtxt + " : " + live_class_date_time_ptm);

        if (caseValue == 1) {
            if (is_sessionstart_school) {
                parent_teacher_meeting_timer_text.setVisibility(View.VISIBLE);
                if (live_class_duration_ptm != null && !live_class_duration_ptm.isEmpty()) {
                    // Minutes to milliseconds, as for the go-to-school session. A non-numeric
                    // duration throws out to onPostExecute's catch.
                    long batch_live_dur = ((Integer.parseInt(live_class_duration_ptm) * 60)) * 1000;

                    long time_scheduled_class = 0, timeLeft = 0, serverTime;
                    try {
                        time_scheduled_class = Global_Date.dateToMillis(live_class_date_time_ptm);
                        serverTime = Global_Date.dateToMillis(live_class_current_server_time_ptm);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        serverTime = 0;
                    }
                    // Same rule as in SetSessionValue: a negative timeLeft means the meeting has
                    // started and is still within its duration. An ended meeting shows the
                    // "not scheduled" text.
                    if (batch_live_dur + time_scheduled_class > serverTime) {
                        timeLeft = time_scheduled_class - serverTime;
                    } else {
                        timeLeft = 0;
                        SetSessionValue_ptm(false, 0);
                        return;
                    }
                    // Any countdown held in the shared countDownTimer field is cancelled before
                    // the meeting's countdown is stored there.
                    if (countDownTimer != null) countDownTimer.cancel();
                    showSessionTimerPtm(timeLeft);
                }
            } else {
                // Session flag off: the panel stays visible but shows only the not-scheduled text.
                isPTMTimer = false;
                linear_parent_teacher_meeting.setVisibility(View.VISIBLE);
                parent_teacher_meeting_text_inner.setVisibility(View.GONE);
                parent_teacher_meeting_timer_text.setVisibility(View.GONE);
                upcomint_ptm_txt.setText(Constants.ptm_not_scheduled_txt);
            }
        } else {
            isPTMTimer = false;
            linear_parent_teacher_meeting.setVisibility(View.VISIBLE);
            parent_teacher_meeting_text_inner.setVisibility(View.GONE);
            parent_teacher_meeting_timer_text.setVisibility(View.GONE);
            upcomint_ptm_txt.setText(Constants.ptm_not_scheduled_txt);
        }
    }

    /**
     * Shows the go-to-school countdown or the live text. A timeLeft of zero or less means the
     * session is already live: the panel says so, and a one-second CountDownTimer runs for the
     * live time that remains. A positive timeLeft starts a countdown that rewrites the text on
     * each tick and switches to the live text when it finishes.
     */
    private void showSessionTimer(long timeLeft) {

        long batch_live_dur = 0;
        if (live_class_duration != null && !live_class_duration.isEmpty()) {
            batch_live_dur = ((Integer.parseInt(live_class_duration) * 60)) * 1000;
        }

        // The flag is cleared in the live state, so no earlier countdown can overwrite the live
        // text.
        if (timeLeft <= 0) {
            isGTSTimer = false;
            txt_next_session.setText(PPUConstants.School_name);
            String boldText2 = "";
            // Language code "02" selects the Devanagari strings and "01" the English ones. Any
            // other code leaves the text empty.
            if (PPUConstants.languageCode_new.equalsIgnoreCase("02")) {
                boldText2 = "<font color=#FFFFFFF>" + Subject_name_school + " " + "सेशन अब </font> <font color=#F5CF37><b>लाइव है। </b> </font>";

            } else if (PPUConstants.languageCode_new.equalsIgnoreCase("01")) {
                boldText2 = "<font color=#FFFFFFF>" + Subject_name_school + " " + "session is </font> <font color=#F5CF37><b>live now. </b> </font>";
            }
            if (!Device_info.isTablet(getContext())) {
                dash_live_session_text.setVisibility(View.GONE);
            }

            dash_live_timer_text.setText(Html.fromHtml(boldText2));
            // The length is the live time still left. Example: a 45 min duration with timeLeft
            // −900,000 ms gives 2,700,000 − 900,000 = 1,800,000 ms.
            new CounterDownAfterCompleteTime(batch_live_dur + timeLeft).start();
        } else {

            long number = timeLeftValue(timeLeft);
            String strDate = timeLeftString(timeLeft, home_live_class_date_time);
            if (strDate.trim().contains(Constants.min_text_first_char)) {
                intervalTimer = 1000;
            } else if (strDate.trim().contains(Constants.seconds_txt_first_char)) {
                intervalTimer = 1000;
            }
            if (0 != intervalTimer) {
                long finalBatch_live_dur = batch_live_dur;
                // The countdown runs for timeLeft ms and ticks every intervalTimer ms. Each tick
                // formats millisUntilFinished with timeLeftString against the session's date-time.
                countDownTimer = new CountDownTimer(timeLeft, intervalTimer) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            // A tick writes text only while isGTSTimer is true, so a later
                            // SetSessionValue call that cleared the flag stops this countdown from
                            // overwriting the newer state.
                            if (isGTSTimer) {
                                String boldText = "";
                                String boldText1 = "";
                                String mainText = "";
                                // On phones the subject name and the countdown go into two
                                // separate views. On tablets dash_live_session_text is null, and a
                                // single combined line is written to dash_live_timer_text.
                                if (!Device_info.isTablet(getContext())) {

                                    if (PPUConstants.languageCode_new.equalsIgnoreCase("02")) {
                                        boldText = "<font color=#FFFFFFF>" + Subject_name_school + " " + "सेशन ";
                                        boldText1 = "<font color=#FFFFFFF></font> <font color=#F5CF37><b>" + timeLeftString(millisUntilFinished, live_class_date_time) + "</b></font> <font color=#FFFFFFF> में शुरू होगा। </font>";
                                    } else if (PPUConstants.languageCode_new.equalsIgnoreCase("01")) {
                                        boldText = "<font color=#FFFFFFF>" + Subject_name_school + " " + "session ";
                                        boldText1 = "<font color=#FFFFFFF>" + "Starts In: " + "</font> <font color=#F5CF37><b>" + timeLeftString(millisUntilFinished, live_class_date_time) + "</b></font>";
                                    }

                                    dash_live_session_text.setVisibility(View.VISIBLE);
                                    dash_live_session_text.setText(Html.fromHtml(boldText1));
                                    dash_live_timer_text.setText(Html.fromHtml(boldText));

                                } else {
                                    if (PPUConstants.languageCode_new.equalsIgnoreCase("02")) {
                                        mainText = "<font color=#FFFFFFF>" + Subject_name_school + " " + "सेशन " + "</font> <font color=#F5CF37><b>" + timeLeftString(millisUntilFinished, live_class_date_time) + "</b></font> <font color=#FFFFFFF> में शुरू होगा। </font>";
                                    } else if (PPUConstants.languageCode_new.equalsIgnoreCase("01")) {
                                        mainText = "<font color=#FFFFFFF>" + Subject_name_school + " " + "session starts in " + "</font> <font color=#F5CF37><b>" + timeLeftString(millisUntilFinished, live_class_date_time) + "</b></font>";
                                    }
                                    dash_live_timer_text.setText(Html.fromHtml(mainText));

                                }
                            } else {
                                Log.e("ContentValues", "onTick: Timer GTS on disable");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // When the countdown reaches zero the session begins. The panel switches to
                    // the live text, and a timer starts for the full session duration captured
                    // when the countdown was created.
                    @Override
                    public void onFinish() {
                        try {
                            String boldText2 = "";
                            txt_next_session.setText(PPUConstants.School_name);
                            if (!Device_info.isTablet(getContext())) {
                                dash_live_session_text.setVisibility(View.GONE);
                            }
                            if (PPUConstants.languageCode_new.equalsIgnoreCase("02")) {
                                boldText2 = "<font color=#FFFFFFF>" + Subject_name_school + " " + "सेशन अब </font> <font color=#F5CF37><b>लाइव है। </b> </font>";

                            } else if (PPUConstants.languageCode_new.equalsIgnoreCase("01")) {
                                boldText2 = "<font color=#FFFFFFF>" + Subject_name_school + " " + "session is </font> <font color=#F5CF37><b>live now. </b> </font>";
                            }
                            dash_live_timer_text.setText(Html.fromHtml(boldText2));
                            new CounterDownAfterCompleteTime(finalBatch_live_dur).start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();

            }

        }

    }

    /**
     * Parent-teacher version of showSessionTimer. It writes to parent_teacher_meeting_timer_text,
     * is gated by isPTMTimer, and sets its tick length from how far off the meeting is.
     */
    private void showSessionTimerPtm(long timeLeft) {

        long batch_live_dur = 0;
        if (live_class_duration_ptm != null && !live_class_duration_ptm.isEmpty()) {
            batch_live_dur = ((Integer.parseInt(live_class_duration_ptm) * 60)) * 1000;
        }

        // Already live: the meeting is announced as live, and the timer length is duration plus
        // the negative timeLeft, as in the go-to-school case.
        if (timeLeft <= 0) {
            isPTMTimer = false;
            String boldText2 = "";
            if (PPUConstants.languageCode_new.equalsIgnoreCase("02")) {
                boldText2 = "<font color=#FFFFFFF>" + "अब " + "</font> <font color=#F5CF37><b>लाइव है। </b> </font>";

            } else if (PPUConstants.languageCode_new.equalsIgnoreCase("01")) {
                boldText2 = "<font color=#FFFFFFF>" + " is " + "</font> <font color=#F5CF37><b>live now. </b> </font>";
            }


            parent_teacher_meeting_timer_text.setText(Html.fromHtml(boldText2));
            new CounterDownAfterCompleteTime(batch_live_dur + timeLeft).start();
        } else {

            // timeLeftValue gives the count in the leading unit, and the formatted text tells
            // which unit that is. Example: 2 h 30 min left is 9,000,000 ms; both 9000 s and 150
            // min are 60 or more, so the value is 2 hours and the tick becomes one hour. 1 h 30
            // min gives 1 hour and one-minute ticks. 45 min gives one-minute ticks. When the text
            // names minutes, 1 min 30 s gives 1 and one-second ticks.
            long number = timeLeftValue(timeLeft);
            String strDate = timeLeftStringPtm(timeLeft, live_class_date_time_ptm);
            if (strDate.trim().contains(Constants.hour_txt)) {
                if (2 <= number) {
                    intervalTimerforptm = 3600 * 1000;
                }
                if (1 == number) {
                    intervalTimerforptm = 60 * 1000;
                }
            } else if (strDate.trim().contains(Constants.minutes_txt)) {
                if (2 <= number) {
                    intervalTimerforptm = 60 * 1000;
                }
                if (1 == number) {
                    intervalTimerforptm = 1000;
                }
            } else if (strDate.trim().contains(Constants.seconds_txt)) {
                intervalTimerforptm = 1000;
            }
            if (0 != intervalTimer) {
                long finalBatch_live_dur = batch_live_dur;
                // The countdown ticks at intervalTimerforptm. So far from the meeting the text
                // updates hourly, and it updates more often as the start gets nearer.
                countDownTimer = new CountDownTimer(timeLeft, intervalTimerforptm) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            // Ticks write text only while isPTMTimer is true, for the same reason
                            // as isGTSTimer in the go-to-school countdown.
                            if (isPTMTimer) {
                                String boldText = "";
                                if (PPUConstants.languageCode_new.equalsIgnoreCase("02")) {
                                    boldText = "<font color=#FFFFFFF>" + " सेशन " + "</font> <font color=#F5CF37><b>" + timeLeftStringPtm(millisUntilFinished, live_class_date_time_ptm) + "</b></font> <font color=#FFFFFFF> में शुरू होगा। </font>";
                                } else if (PPUConstants.languageCode_new.equalsIgnoreCase("01")) {
                                    boldText = "<font color=#FFFFFFF>" + " starts in " + "</font> <font color=#F5CF37><b>" + timeLeftStringPtm(millisUntilFinished, live_class_date_time_ptm) + "</b></font>";
                                }
                                parent_teacher_meeting_timer_text.setText(Html.fromHtml(boldText));
                            } else {
                                Log.e("ContentValues", "onTick: Timer PTM on disable");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // At zero the timer text switches to the live notice, and a timer runs for the
                    // full meeting duration.
                    @Override
                    public void onFinish() {
                        try {
                            String boldText2 = "";
                            if (PPUConstants.languageCode_new.equalsIgnoreCase("02")) {
                                boldText2 = "<font color=#FFFFFFF>" + " सेशन " + "अब </font> <font color=#F5CF37><b>लाइव है। </b> </font>";

                            } else if (PPUConstants.languageCode_new.equalsIgnoreCase("01")) {
                                boldText2 = "<font color=#FFFFFFF>" + " session is " + "</font> <font color=#F5CF37><b>live now. </b> </font>";
                            }
                            parent_teacher_meeting_timer_text.setText(Html.fromHtml(boldText2));
                            new CounterDownAfterCompleteTime(finalBatch_live_dur).start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();

            }

        }

    }
    /**
     * Fills the school-at-home panel. With a session, it computes timeLeft as in SetSessionValue,
     * setting it to 0 once the session has ended, and hands it to showSessionTimerForSchoolAtHome.
     * Without a session, it hides the live label, cancels any running home countdown, and shows
     * the batch start date, or the to-be-announced text when there is none.
     */
    private void setSchoolAtHomeSessionValue(Boolean is_sessionstart_school) {
        // The text is cleared first, so no earlier session's countdown or message stays visible
        // while the new state is worked out.
        home_dash_live_timer_text.setText("");
        isSchoolAtHomeTimer = is_sessionstart_school;
        if (is_sessionstart_school) {
            if (home_live_class_duration != null && !home_live_class_duration.isEmpty()) {
                long batch_live_dur = (Integer.parseInt(home_live_class_duration) * 60) * 1000;

                long time_scheduled_class = 0, timeLeft = 0, serverTime;
                try {
                    time_scheduled_class = (Global_Date.dateToMillis(home_live_class_date_time));
                    serverTime = (Global_Date.dateToMillis(home_live_class_current_server_time));
                } catch (ParseException e) {
                    e.printStackTrace();
                    serverTime = 0;
                }

                // The session counts as pending or live until start plus duration passes the
                // server time.
                if (batch_live_dur + time_scheduled_class > serverTime) {
                    timeLeft = time_scheduled_class - serverTime;
                } else {
                    timeLeft = 0;
                }
                // The previous home countdown is cancelled so that two timers never write to the
                // same text view.
                if (countDownTimerHome != null) countDownTimerHome.cancel();
                showSessionTimerForSchoolAtHome(timeLeft);
            }
        } else {
            // No session: the live label is hidden, and on phones the session name too. The home
            // countdown is stopped so it cannot overwrite the batch text.
            txt_live_clasess.setVisibility(View.GONE);
            if (!Device_info.isTablet(mContext)) {
                home_dash_live_timer_session_name.setVisibility(View.GONE);
            }
            isSchoolAtHomeTimer = false;
            if (countDownTimerHome != null) {
                countDownTimerHome.cancel();
                Log.e("ContentValues", "setSchoolAtHomeSessionValue: Cancelled ");
            }

            // A non-empty batch start message is reformatted by Global_Date.parseDateformate and
            // placed after Constants.batch_start_from. If it cannot be parsed, the to-be-announced
            // text is shown instead.
            if (PPUConstants.school_at_home_batch_start_date != null && !PPUConstants.school_at_home_batch_start_date.isEmpty()) {
                home_dash_live_timer_text.setTextColor(Color.parseColor("#FFFFFF"));
                try {
                    home_dash_live_timer_text.setText(Constants.batch_start_from + " " + Global_Date.parseDateformate(PPUConstants.school_at_home_batch_start_date));
                } catch (ParseException e) {
                    home_dash_live_timer_text.setText(Constants.date_to_be_announced_txt);
                    e.printStackTrace();
                }
            } else {
                home_dash_live_timer_text.setText(Constants.date_to_be_announced_txt);
                home_dash_live_timer_text.setTextColor(Color.parseColor("#FFFFFF"));
            }
            Log.e("ContentValues", "setSchoolAtHomeSessionValue: getText  " + home_dash_live_timer_text.getText().toString());
        }
    }

    /**
     * School-at-home version of showSessionTimer. It uses countDownTimerHome and
     * isSchoolAtHomeTimer, shows the live-classes label in both states, and writes English text
     * only.
     */
    private void showSessionTimerForSchoolAtHome(long timeLeft) {

        long batch_live_dur = 0;
        if (home_live_class_duration != null && !home_live_class_duration.isEmpty()) {
            batch_live_dur = (Integer.parseInt(home_live_class_duration) * 60) * 1000;
        }

        txt_live_clasess.setVisibility(View.VISIBLE);
        if (timeLeft <= 0) {
            String boldText2 = "<font color=#FFFFFFF>" + home_Subject_name_school + " " + "session is </font> <font color=#F5CF37><b>live now. </b> </font>";
            if (!Device_info.isTablet(mContext)) {
                home_dash_live_timer_session_name.setVisibility(View.GONE);
            }

            home_dash_live_timer_text.setText(Html.fromHtml(boldText2));
            // The flag is cleared in the live state, so no earlier countdown rewrites the live
            // text. The after-timer length is duration plus the negative timeLeft.
            isSchoolAtHomeTimer = false;
            new CounterDownAfterCompleteTimeHome(batch_live_dur + timeLeft).start();
        } else {

            long number = timeLeftValue(timeLeft);
            String strDate = timeLeftString(timeLeft, home_live_class_date_time);
            if (strDate.trim().contains(Constants.min_text_first_char)) {
                intervalTimer = 1000;
            } else if (strDate.trim().contains(Constants.seconds_txt_first_char)) {
                intervalTimer = 1000;
            }
            if (0 != intervalTimer) {
                long finalBatch_live_dur = batch_live_dur;
                // Phones split the output into a session-name line and a "Starts In" line.
                // Tablets, where the name view is null, get one combined line.
                countDownTimerHome = new CountDownTimer(timeLeft, intervalTimer) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            if (isSchoolAtHomeTimer) {
                                String boldText = "";
                                String boldText1 = "";
                                if (!Device_info.isTablet(getContext())) {
                                    boldText1 = "<font color=#FFFFFFF>" + "Starts In: " + "</font> <font color=#F5CF37><b>" + timeLeftString(millisUntilFinished, home_live_class_date_time) + "</b></font>";

                                    boldText = "<font color=#FFFFFFF>" + home_Subject_name_school + " " + "session";
                                    home_dash_live_timer_session_name.setVisibility(View.VISIBLE);
                                    home_dash_live_timer_session_name.setText(Html.fromHtml(boldText));
                                    home_dash_live_timer_text.setText(Html.fromHtml(boldText1));
                                } else {

                                    boldText = "<font color=#FFFFFFF>" + home_Subject_name_school + " " + "session starts in " + "</font> <font color=#F5CF37><b>" + timeLeftString(millisUntilFinished, home_live_class_date_time) + "</b></font>";
                                    home_dash_live_timer_text.setText(Html.fromHtml(boldText));
                                }


                            } else {
                                Log.e("ContentValues", "onTick: Timer S@H on disable");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        try {

                            // onFinish updates the views only while the fragment is visible.
                            // Otherwise the live text and the after-timer are skipped.
                            if (isVisible()) {
                                if (!Device_info.isTablet(getContext())) {
                                    home_dash_live_timer_session_name.setVisibility(View.GONE);
                                }

                                String boldText2 = "<font color=#FFFFFFF>" + home_Subject_name_school + " " + "session is </font> <font color=#F5CF37><b>live now. </b> </font>";
                                home_dash_live_timer_text.setText(Html.fromHtml(boldText2));
                                txt_live_clasess.setVisibility(View.VISIBLE);
                                new CounterDownAfterCompleteTimeHome(finalBatch_live_dur).start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();

            }

        }

    }
    /**
     * Returns the count in the largest whole unit that fits: seconds below one minute, minutes
     * below one hour, hours otherwise. Example: 150,000 ms is 150 s and 2 min, so it returns 2;
     * 7,200,000 ms returns 2 hours. The unit itself is not returned, so callers read it from the
     * formatted text.
     */
    private long timeLeftValue(long timeLeft) {
        long longSec = timeLeft / 1000;

        long longmin = longSec / 60;

        long longhour = longmin / 60;

        if (60 > longSec) {
            return longSec;
        } else if (60 > longmin) {
            return longmin;
        }
        return longhour;
    }

    /**
     * The go-to-school and school-at-home countdowns use Util's variant without seconds. The
     * parent-teacher countdown uses Util.changeTimeLeft.
     */
    private String timeLeftString(long timeLeft, String crnt_sever_time) {
        return Util.changeTimeLeftWithoutSecondsValue(timeLeft, crnt_sever_time);
    }

    private String timeLeftStringPtm(long timeLeft, String crnt_sever_time) {
        return Util.changeTimeLeft(timeLeft, crnt_sever_time);
    }


    /**
     * Finishing step of the night theme: starts the fadeout animation on the app bar and turns the
     * header texts, the child drop-down arrow and the edit icon white.
     */
    private void AnimateBackground() {
        Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.fadeout);
        appbar_layout.startAnimation(animation1);
        txt_hello.setTextColor(Color.parseColor("#ffffff"));
        txt_profilename.setTextColor(Color.parseColor("#ffffff"));
        boardClassTV.setTextColor(Color.parseColor("#ffffff"));
        parentOfChild.setTextColor(Color.parseColor("#ffffff"));
        parentOfChild.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_drop_down_white, 0);
        img_editprofile.setImageDrawable(DynamicColorDrawable(getContext(), R.drawable.img_indoedit, Color.WHITE));
    }



    /**
     * Refreshes the header from stored data. It fills missing board and class fields first, so the
     * board-class line always has values, and then sets the name, the "Parent of" line, the
     * board-class line, the last active time and the photo. Example: a CBSE child in class VIII
     * reads "CBSE - Class VIII". Nothing happens when no user data is stored.
     */
    private void updateUserData() {
        userDataItem = SharedPreferenceHelper.getUserDataItem(mContext);
        if (userDataItem != null) {
            defailtChildData();
            txt_profilename.setSelected(true);
            txt_profilename.setText(SharedPreferenceHelper.getUserDataItem(mContext).getUserDetails().getDisplayName());
            parentOfChild.setText("Parent of " + SharedPreferenceHelper.getCurrentChild(mContext).getChildName());
            boardClassTV.setText(SharedPreferenceHelper.getCurrentChild(mContext).getBoardName() + " - Class " + SharedPreferenceHelper.getCurrentChild(mContext).getClass_());
            txt_subscriptionmsg.setText("Last Active On: " + Util.getLastActive(SharedPreferenceHelper.getCurrentChild(mContext).getLast_active_on()));

            System.out.println("ParentDashboardFragment.updateUserData " + userDataItem.getUserDetails().getUserPhoto());
            Util.setImage(mContext, img_profilepic, userDataItem.getUserDetails().getUserPhoto(), R.drawable.avatar1);

            // The photo frame slides in only when it exists and the fragment is attached, because
            // onResume and onChildSelected also call this method.
            if (rlImageview != null) {
                if (getActivity() != null) {
                    AnimationUtility.animateViewFromBottom(getContext(), rlImageview, 1000);
                }
            }
        }
    }


    /**
     * Loads the current child's dashboard with Retrofit. The success path stores the school
     * statics, fills the stats, ring, subject grid, recent topics, usage times and Bloom counts,
     * and then starts WeekLyTest_Flow. Server errors and I/O failures open the retryable dialog;
     * other failures only toast.
     */
    private void callDashBoardApi() {

        // Offline, the connectivity dialog opens with API_CODE_100 and no request is made. A retry
        // from that dialog comes back through retryTheAPI.
        if (!InternetConnectionReceiver.isConnected(getContext())) {

            InternetConnectivityDialog icd = new InternetConnectivityDialog(getContext(), this,
                    new int[]{Constants.API_CODE_100, Constants.IS_APP_REACHED_DAHSBOARD_ZERO});
            internetPopup = icd.create();
            if (!internetPopup.isShowing()) {
                internetPopup.show();
            }
            return;
        }

        // A null context, as before view creation, skips the call without any message.
        if (mContext == null) {
            return;
        }
        // Defaults are filled before the checksum, because Integer.parseInt below throws on an
        // empty board or class id.
        defailtChildData();
        Log.e("ContentValues", "callDashBoardApi: check "+SharedPreferenceHelper.getCurrentChild(mContext).getBoardId());

        // Util.createCheckSumdashboard receives the board id, class id, the fixed 1, the child
        // user id and the action name. The request below sends the same values as strings,
        // together with the checksum.
        String checkSum = Util.createCheckSumdashboard(
                Integer.parseInt(SharedPreferenceHelper.getCurrentChild(mContext).getBoardId()),
                Integer.parseInt(SharedPreferenceHelper.getCurrentChild(mContext).getClassId()),
                1,
                Integer.parseInt(SharedPreferenceHelper.getCurrentChild(mContext).getChildUserId()),
                "get_parent_dashboard");

        Call<ParentDashboardResponse> call = ApiClient.getClient().create(ApiInterface.class).getDashboard(
                SharedPreferenceHelper.getCurrentChild(mContext).getBoardId(),
                SharedPreferenceHelper.getCurrentChild(mContext).getClassId(),
                "1",
                SharedPreferenceHelper.getCurrentChild(mContext).getChildUserId(), "get_parent_dashboard",
                "YOUR_DASHBOARD_API_KEY",
                checkSum);
        // The progress dialog is hidden as the first step of both onResponse and onFailure, so
        // every outcome closes it.
        Dialog dialog = Util.CustomIndoProgress(mContext);

        call.enqueue(new Callback<ParentDashboardResponse>() {
            @Override
            public void onResponse(Call<ParentDashboardResponse> call, Response<ParentDashboardResponse> response) {
                Util.hideProgressDialog(dialog);
                // A success also sets the shared retry counter back to 0.
                if (response.isSuccessful() && response.body() != null) {
                    PPUConstants.API_RETRY_COUNT = 0;
                    dashboardResponse = response.body();

                    if (dashboardResponse != null) {
                        // A missing or empty achieve status is treated as "0". The subject list is
                        // also published to the static PPUConstants.overallPerformance.
                        PPUConstants.IS_MENTOR_PACK_PURCHASED_OR_NOT = Integer.parseInt(Util.isStringContainData(dashboardResponse.getAchieveStatus()) ? dashboardResponse.getAchieveStatus() : "0");
                        PPUConstants.overallPerformance=dashboardResponse.getOverallPerformance();

                        // The school fields go into static PPUConstants values that
                        // submit_data_object and SetSessionValue read later. When the block is
                        // absent, this child has no registered school.
                        if (dashboardResponse.getSchool_details() != null) {
                            PPUConstants.School_id = dashboardResponse.getSchool_details().getSchool_id();
                            PPUConstants.School_name = dashboardResponse.getSchool_details().getSchool_name();
                            PPUConstants.Student_section = dashboardResponse.getSchool_details().getStudent_section();
                            PPUConstants.Section_id = dashboardResponse.getSchool_details().getStudent_section_id();
                            PPUConstants.School_is_registered = dashboardResponse.getSchool_details().getIs_registered_school_student();
                            PPUConstants.school_emblem_url = dashboardResponse.getSchool_details().getSchool_emblem_url();
                            PPUConstants.school_go_to_school_web = dashboardResponse.getSchool_details().getGo_to_school_info();
                            // The go-to-school card becomes tappable once school details arrive.
                            // Without them, the panel is hidden and School_is_registered falls to
                            // "0", which keeps onResume, SetSessionValue and submit_data_object
                            // off the school fields.
                            card_go_to_school.setEnabled(true);

                        } else {
                            linear_go_to_school.setVisibility(View.GONE);
                            PPUConstants.School_is_registered = "0";
                        }

                        // The school-at-home ids, section, batch and switch counts are copied into
                        // statics for the panel and the weekly POST.
                        if (dashboardResponse.getSchool_at_home() != null) {
                            PPUConstants.school_at_home_school_id = dashboardResponse.getSchool_at_home().getHome_school_id();
                            PPUConstants.school_at_home_section_id = dashboardResponse.getSchool_at_home().getHome_section_id();
                            PPUConstants.school_at_home_section_name = dashboardResponse.getSchool_at_home().getHome_section_name();

                            PPUConstants.school_at_home_batch_start_date = dashboardResponse.getSchool_at_home().getBatch_start_msg();
                            PPUConstants.school_at_home_batch_languageg = dashboardResponse.getSchool_at_home().getBatch_language();
                            PPUConstants.school_at_home_batch_switch_count = dashboardResponse.getSchool_at_home().getBatch_switch_count();
                            PPUConstants.school_at_home_batch_total_allowed_switch = dashboardResponse.getSchool_at_home().getTotal_allowed_switch();

                            PPUConstants.school_at_home_batch_package_id = dashboardResponse.getSchool_at_home().getUser_package_id();
                            PPUConstants.school_at_home_display_status = dashboardResponse.getSchool_at_home().getIs_display_status();
                            linear_school_at_home.setVisibility(View.VISIBLE);
                            card_school_at_home.setEnabled(true);
                            // These flags let onResume and WeekLyTest_Flow show the school-at-home
                            // panel. Without the block both are false, and WeekLyTest_Flow keeps
                            // the panel hidden.
                            isSchoolAtHomeApihit = true;
                            PPUConstants.isSchoolAtHomevisible = true;
                        } else {
                            isSchoolAtHomeApihit = false;
                            PPUConstants.isSchoolAtHomevisible = false;
                        }
                        // The create-test card needs board exactly "CBSE" or "ICSE" and a class in
                        // getClassNameSet. Example: CBSE with "VIII" shows it; CBSE with "V", or
                        // any other board name, hides it.
                        Set<String> classNames = getClassNameSet();
                        if (SharedPreferenceHelper.getCurrentChild(mContext).getBoardName().equals("CBSE") || SharedPreferenceHelper.getCurrentChild(mContext).getBoardName().equals("ICSE")) {
                            if (classNames.contains(SharedPreferenceHelper.getCurrentChild(mContext).getClass_())){
                                linear_dashboard_createtest.setVisibility(View.VISIBLE);

                            }else{
                                linear_dashboard_createtest.setVisibility(View.GONE);
                            }
                        }else{
                            linear_dashboard_createtest.setVisibility(View.GONE);
                        }

                    }
                    // View updates run only while the fragment is attached, since this callback
                    // can arrive after the user has left the screen.
                    if (getActivity() != null) {
                        int totalTest = 0;
                        if (dashboardResponse.getPerformanceStats() != null) {
                            totalTest = dashboardResponse.getPerformanceStats().getTotalTests();
                        }
                        int correctAnswer = 0;
                        if (dashboardResponse.getPerformanceStats() != null) {
                            correctAnswer = dashboardResponse.getPerformanceStats().getCorrectAnswers();
                        }
                        int wrongAnswer = 0;
                        if (dashboardResponse.getPerformanceStats() != null) {
                            wrongAnswer = dashboardResponse.getPerformanceStats().getWrongAnswers();
                        }
                        int missedQue = 0;
                        if (dashboardResponse.getPerformanceStats() != null) {
                            missedQue = dashboardResponse.getPerformanceStats().getSkippedQuetions();
                        }
                        String avgTimePerQue = "";
                        if (dashboardResponse.getPerformanceStats() != null) {
                            avgTimePerQue = dashboardResponse.getPerformanceStats().getAverageTimePerQues();
                        }
                        int overallProgress = 0;
                        if (dashboardResponse.getPerformanceStats() != null) {
                            overallProgress = dashboardResponse.getPerformanceStats().getOverallProgress();
                        }
                        // The average time is cut at its first dot. Example: "12.75" shows as
                        // "12", and "8" stays "8".
                        if (Util.isStringContainData(avgTimePerQue) && avgTimePerQue.indexOf(".") != -1) {
                            avgTimePerQue = avgTimePerQue.substring(0, avgTimePerQue.indexOf("."));
                        } else {
                            if (dashboardResponse.getPerformanceStats() != null) {
                                avgTimePerQue = dashboardResponse.getPerformanceStats().getAverageTimePerQues();
                            }
                        }
                        txt_testtaken.setText("" + totalTest);
                        correctTV.setText("" + correctAnswer);
                        wrongTV.setText("" + wrongAnswer);
                        questionMissedTV.setText("" + missedQue);
                        // The singular label is used only for exactly 1; zero and larger counts
                        // take the plural.
                        if (totalTest == 1) {
                            txt_testtaken2.setText("Test Taken");
                        } else {
                            txt_testtaken2.setText("Tests Taken");
                        }
                        if (correctAnswer == 1) {
                            txt_correctLbl.setText("Correct Answer");
                        } else {
                            txt_correctLbl.setText("Correct Answers");
                        }
                        if (wrongAnswer == 1) {
                            txtWrongLbl.setText("Wrong Answer");
                        } else {
                            txtWrongLbl.setText("Wrong Answers");
                        }
                        if (missedQue == 1) {
                            txtUnanswerLbl.setText("Question Skipped");
                        } else {
                            txtUnanswerLbl.setText("Questions Skipped");
                        }
                        averageTimePerQuesTV.setText(avgTimePerQue+" ");
                        overallPerformanceItems = dashboardResponse.getOverallPerformance();
                        recentlyLearnedItems = dashboardResponse.getRecentlyLearned();
                        bloomsItems = dashboardResponse.getBlooms();
                        Log.e("ContentValues", "onResponse: bloomsSetData " + (bloomsItems != null ? bloomsItems.size() : 0));

                        // Draws the ring from the real counts, then the subject grid, recent
                        // topics, usage times and Bloom levels. A missing syllabusCoverage shows
                        // zero usage. A null Blooms list leaves the current texts, which are 0/0
                        // after a child switch.
                        TestProgressSetup(totalTest, overallProgress, correctAnswer, wrongAnswer, missedQue);
                        OverallPerformance(overallPerformanceItems);
                        recentTopics(recentlyLearnedItems);
                        if (dashboardResponse.getSyllabusCoverage() != null) {
                            timeInApp((int) dashboardResponse.getSyllabusCoverage().getMe(), (int) dashboardResponse.getSyllabusCoverage().getTopUser(), (int) dashboardResponse.getSyllabusCoverage().getAverageUser());
                        } else {
                            timeInApp(0, 0,0);
                        }
                        if (bloomsItems != null) {
                            bloomsSetData();
                        }
                    }
                    // Runs after the statics above are set, because submit_data_object builds the
                    // weekly POST from School_is_registered, the school ids and the school-at-home
                    // ids.
                    new WeekLyTest_Flow().execute();
                } else {
                    // A 5xx status opens the retryable server dialog with API_CODE_100. Other
                    // error codes, and a success without a body, only show a toast.
                    if (String.valueOf(response.code()).startsWith("5")) {
                        showServerNotAvailableDialog(Constants.SERVER_ERROR, Constants.API_CODE_100);
                    } else {
                        showMessage(PPUConstants.SOMETHING_WENT_WRONG_MESSAGE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ParentDashboardResponse> call, Throwable t) {
                t.printStackTrace();
                Util.hideProgressDialog(dialog);
                // SocketTimeoutException is itself an IOException, so any I/O failure gets the
                // retryable time-out dialog. Any other throwable only shows a toast.
                if (t instanceof IOException || t instanceof SocketTimeoutException) {
                    showServerNotAvailableDialog(Constants.TIME_OUT, Constants.API_CODE_100);
                } else {
                    showMessage(PPUConstants.SOMETHING_WENT_WRONG_MESSAGE);
                }
            }
        });

    }

    /**
     * Exact, case-sensitive class names for which the create-test card appears. "vi" or "6" would
     * not match.
     */
    private Set<String> getClassNameSet() {
        Set<String> classNames = new HashSet<>();
        classNames.add("VI");
        classNames.add("VII");
        classNames.add("VIII");
        classNames.add("IX");
        classNames.add("X");
        classNames.add("XI");
        classNames.add("XII");
        return classNames;
    }

    /**
     * Fills any missing board id, board name, class id or class name of the current child with a
     * fixed default, and saves the child after each change. Each step re-reads the current child
     * before setting its field. Example: a child with no board name and no class gets board name
     * CBSE and then class VI, in two saves.
     */
    private void defailtChildData() {
        ChildDetail mChildDetails = SharedPreferenceHelper.getCurrentChild(mContext);
        if (SharedPreferenceHelper.getCurrentChild(mContext).getBoardId() == null || SharedPreferenceHelper.getCurrentChild(mContext).getBoardId().isEmpty()) {
            mChildDetails.setBoardId("180");
            SharedPreferenceHelper.saveCurrentChildItem(mContext, mChildDetails);
        }
        if (SharedPreferenceHelper.getCurrentChild(mContext).getBoardName() == null || SharedPreferenceHelper.getCurrentChild(mContext).getBoardName().isEmpty()) {
            mChildDetails = SharedPreferenceHelper.getCurrentChild(mContext);
            mChildDetails.setBoardName("CBSE");
            SharedPreferenceHelper.saveCurrentChildItem(mContext, mChildDetails);
        }
        if (SharedPreferenceHelper.getCurrentChild(mContext).getClassId() == null || SharedPreferenceHelper.getCurrentChild(mContext).getClassId().isEmpty()) {
            mChildDetails = SharedPreferenceHelper.getCurrentChild(mContext);
            mChildDetails.setClassId("32");
            SharedPreferenceHelper.saveCurrentChildItem(mContext, mChildDetails);
        }
        if (SharedPreferenceHelper.getCurrentChild(mContext).getClass_() == null || SharedPreferenceHelper.getCurrentChild(mContext).getClass_().isEmpty()) {
            mChildDetails = SharedPreferenceHelper.getCurrentChild(mContext);
            mChildDetails.setClass_("VI");
            SharedPreferenceHelper.saveCurrentChildItem(mContext, mChildDetails);
        }
    }

    private void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Swaps the online or offline indicator icon. Losing the connection also shows a reminder
     * toast.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        imgOnOffFrag.invalidate();
        if (!isConnected) {
            imgOnOffFrag.setImageDrawable(getResources().getDrawable(R.drawable.profile_inactive_icon));
            Toast.makeText(getContext(), "Please check your internet connection and try again.", Toast.LENGTH_SHORT).show();

        } else {
            imgOnOffFrag.setImageDrawable(getResources().getDrawable(R.drawable.profile_active_icon));

        }

    }

    /**
     * Sets all six Bloom counts to 0/0. onChildSelected calls it, so a category missing from the
     * new child's response does not keep the previous child's value.
     */
    private void resetBloomsData() {
        evaluatingTV.setText("0/0");
        applyingTV.setText("0/0");
        rememberingTV.setText("0/0");
        understandingTV.setText("0/0");
        analysisTV.setText("0/0");
        creatingTV.setText("0/0");
    }

    /**
     * Matches each item's category name against the six localized string resources and writes
     * "correct/total" into that category's text. Example: an item whose name equals
     * R.string.applying, with 7 correct of 10, sets applyingTV to 7/10. Names that match none are
     * ignored, and a repeated name overwrites the earlier value.
     */
    private void bloomsSetData() {
        for (int i = 0; i < bloomsItems.size(); i++) {
            Log.e("ContentValues", "bloomsSetData:  Name " + bloomsItems.get(i).getCategoryName());
            if (bloomsItems.get(i).getCategoryName().equals(getResources().getString(R.string.evaluating))) {
                evaluatingTV.setText(bloomsItems.get(i).getCorrectAns() + "/" + bloomsItems.get(i).getTotalQuestions());
            }
            if (bloomsItems.get(i).getCategoryName().equals(getResources().getString(R.string.applying))) {
                applyingTV.setText(bloomsItems.get(i).getCorrectAns() + "/" + bloomsItems.get(i).getTotalQuestions());
            }
            if (bloomsItems.get(i).getCategoryName().equals(getResources().getString(R.string.remembering))) {
                rememberingTV.setText(bloomsItems.get(i).getCorrectAns() + "/" + bloomsItems.get(i).getTotalQuestions());
            }
            if (bloomsItems.get(i).getCategoryName().equals(getResources().getString(R.string.understanding))) {
                understandingTV.setText(bloomsItems.get(i).getCorrectAns() + "/" + bloomsItems.get(i).getTotalQuestions());
            }
            if (bloomsItems.get(i).getCategoryName().equals(getResources().getString(R.string.analysing))) {
                analysisTV.setText(bloomsItems.get(i).getCorrectAns() + "/" + bloomsItems.get(i).getTotalQuestions());
            }
            if (bloomsItems.get(i).getCategoryName().equals(getResources().getString(R.string.creating))) {
                creatingTV.setText(bloomsItems.get(i).getCorrectAns() + "/" + bloomsItems.get(i).getTotalQuestions());
            }

        }
    }

    /**
     * Shows the subject performance grid, with six columns on tablets and three on phones, and a
     * fresh adapter on each call. A null or empty list hides the whole card.
     */
    private void OverallPerformance(List<OverallPerformanceItem> overallPerformanceItems) {
        if (overallPerformanceItems != null && overallPerformanceItems.size() > 0) {
            cv_overallPerformance_new.setVisibility(View.VISIBLE);
            if (Device_info.isTablet(getContext())) {
                GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 6);
                mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                rv_overAllBarChart.setLayoutManager(mLayoutManager);
            } else {
                GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
                mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                rv_overAllBarChart.setLayoutManager(mLayoutManager);
            }

            adapterDashboardSubjectList = new Indo_Adapter_DashboardSubjects(getActivity(), overallPerformanceItems);
            rv_overAllBarChart.setAdapter(adapterDashboardSubjectList);
            rv_overAllBarChart.invalidate();
        } else {
            cv_overallPerformance_new.setVisibility(View.GONE);
        }
    }

    /**
     * Turns minute counts into display text. The child's own time reads as hours and minutes; for
     * example, 135 gives "2 H : 15 M". Average and top users are zero-padded with %02d, and trim()
     * removes the %n line break, so 65 gives "01 : 05". The child's name under the usage card is
     * set here too.
     */
    private void timeInApp(int me, int topUser, int averageUser) {
        try {

            int hours = me / 60; //since both are ints, you get an int
            int minutes = me % 60;

            myUsageTv.setText(String.valueOf(hours) + " H : " + String.valueOf(minutes) + " M");

            int hoursAvg = averageUser / 60; //since both are ints, you get an int
            int minutesAvg = averageUser % 60;

            avgUsageTv.setText(String.format("%02d%n", hoursAvg).trim() + " : " + String.format("%02d%n", minutesAvg).trim());

            int hoursTop = topUser / 60; //since both are ints, you get an int
            int minutesTop = topUser % 60;

            topUsageTv.setText(String.format("%02d%n", hoursTop).trim() + " : " + String.format("%02d%n", minutesTop).trim());

            textViewChildName.setText(SharedPreferenceHelper.getCurrentChild(mContext).getChildName());
        } catch (Exception e) {
            Log.v("Testtttttt=====", e.getMessage());
            e.printStackTrace();
        }
    }

    public int dpToPx(int dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * "View all" becomes INVISIBLE rather than GONE at three or fewer topics, so the header keeps
     * its layout. A null list reaches the adapter unchanged.
     */
    private void recentTopics(List<RecentlyLearnedItem> recentlyLearnedItems) {

        if (recentlyLearnedItems != null && recentlyLearnedItems.size() > 3) {
            viewAllTV.setVisibility(View.VISIBLE);
        } else {
            viewAllTV.setVisibility(View.INVISIBLE);
        }
        // With more than three topics the card lists the first three; the full list is kept for
        // "View all".
        List<RecentlyLearnedItem> shownItems = recentlyLearnedItems;
        if (recentlyLearnedItems != null && recentlyLearnedItems.size() > 3) {
            shownItems = new ArrayList<>(recentlyLearnedItems.subList(0, 3));
        }
        // A fresh vertical layout manager and adapter on each response fully replace the previous
        // child's topics.
        recyclerLayoutRecent = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recentlyLearnTopicsRV.setLayoutManager(recyclerLayoutRecent);
        recentAdapter = new RecentLearnRecyclerAdapter(getActivity(), shownItems, R.layout.item_recently_learned_topics, Constants.TYPE_OF_SHOW_LEARNED_POINT_DASHBOARD);
        recentlyLearnTopicsRV.setAdapter(recentAdapter);
    }

    /**
     * Configures the pie chart as a progress ring and then loads it through setData. A 90% hole
     * with touch disabled leaves a thin, non-interactive ring. The legend and entry labels are
     * off, because the counts appear in the text views beside the ring.
     */
    private void TestProgressSetup(int totaltests, int overallprogress, int correctAnswer, int wrongAnswer, int skippedQue) {

        piechart_progress.setUsePercentValues(true);
        piechart_progress.getDescription().setEnabled(false);
        piechart_progress.setExtraOffsets(5, 10, 5, 5);
        piechart_progress.setDragDecelerationFrictionCoef(0.95f);
        /*
         * Pie Chart to show a progress bar
         */
        piechart_progress.setDrawCenterText(false);
        piechart_progress.setDrawHoleEnabled(true);
        piechart_progress.setHoleColor(Color.TRANSPARENT);
        piechart_progress.setTransparentCircleColor(Color.GRAY);
        piechart_progress.setTransparentCircleAlpha(110);
        piechart_progress.setHoleRadius(90f);
        piechart_progress.setTransparentCircleRadius(90f);
        piechart_progress.setTouchEnabled(false);
        piechart_progress.setDrawCenterText(false);

        // The starting angle follows the static PPUConstants.TOTAL_TESTS, not the totaltests
        // argument: 0 degrees when it is positive, 270 otherwise.
        if (PPUConstants.TOTAL_TESTS > 0) {
            piechart_progress.
                    setRotationAngle(0);
        } else {
            piechart_progress.
                    setRotationAngle(270);
        }

        piechart_progress.setRotationEnabled(true);
        piechart_progress.setHighlightPerTapEnabled(true);
        // setData takes the two middle counts as (wrong, correct), so they are passed in that
        // order here.
        setData(totaltests, overallprogress, wrongAnswer, correctAnswer, skippedQue);
        piechart_progress.animateY(1400, Easing.EaseInOutQuad);
        piechart_progress.getLegend().setEnabled(false);
        piechart_progress.setDrawEntryLabels(false);
        piechart_progress.setEntryLabelColor(Color.BLACK);
        piechart_progress.setEntryLabelTextSize(12f);


        // The slide-in of the stats column runs only while the fragment is visible and attached,
        // and it is posted through runOnUiThread.
        if (isVisible()) {
            if (getContext() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AnimationUtility.animateViewFromLeft(getContext(), linearLayoutOverallProgressInformation, 1300);
                    }
                });
            }

        }
    }

    /*
     * method to set up data for pie chart
     */

    private void setData(float totaltests, int overallprogress, float wrongAnswer, float correctAnswer, float skippedQue) {
        // The percentage is correct answers over correct, skipped and wrong, truncated by the int
        // cast. Example: 6 correct, 2 wrong and 2 skipped give 6/10 = 60. With all three at zero
        // the float division gives NaN, which casts to 0, so the text shows 0.
        overallprogressTV.setText("" + ((int) ((correctAnswer / ((correctAnswer + skippedQue) + wrongAnswer)) * 100)));
        float mult = 100;

        ArrayList<PieEntry> entries = new ArrayList<>();

        // With tests taken, the ring has three slices in wrong, correct, skipped order. Otherwise
        // a single slice of 100 draws a full gray ring.
        if (totaltests > 0) {
            entries.add(new PieEntry(wrongAnswer, ""));
            entries.add(new PieEntry(correctAnswer, ""));
            entries.add(new PieEntry(skippedQue, ""));
        } else {
            entries.add(new PieEntry(mult, ""));

        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();

        // Colors are matched to entries by index, so this order must stay in step with the entries
        // above.
        if (totaltests > 0) {
            colors.add(Color.parseColor("#ed6871"));
            colors.add(Color.parseColor("#36f4ca"));
            colors.add(Color.parseColor("#969696"));
        } else {
            colors.add(getResources().getColor(R.color.colorGray));
        }

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setDrawValues(false);
        piechart_progress.setHoleColor(Color.TRANSPARENT);
        piechart_progress.setData(data);
        // undo all highlights
        piechart_progress.highlightValues(null);

        piechart_progress.invalidate();
        // The chart, hidden in InitViews, becomes visible once it holds data.
        piechart_progress.setVisibility(View.VISIBLE);
    }

    /*
     * onClickListeners
     */

    @Override
    public void onClick(View view) {
        // Every clickable view wired in InitViews is routed here by id. Most cases open a screen
        // and log a Firebase event through StaticUtilCommon.
        switch (view.getId()) {
            case R.id.weeklyTestReportLL:
                Intent intent = new Intent(getContext(), WeeklyOverallPerformanceActivity.class);
                // SINGLE_TOP together with CLEAR_TOP reuses a weekly report activity already on
                // the back stack and clears the activities above it, instead of stacking a second
                // copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                StaticUtilCommon.logFireBaseEvents(mContext, "tap_weekly_test_card", "", "", "");
                break;
            case R.id.personalized_dashboard_info_iv:
                startActivity(new Intent(getActivity(), PersonalizedJourneyInfoDialogActivity.class));
                StaticUtilCommon.logFireBaseEvents(mContext, "tap_personalised_journey_i_icon", "", "", "");
                break;
            case R.id.achieve_dashboard_info_iv:
                startActivity(new Intent(getActivity(), AchieveDashboardInfoDialogActivity.class));
                StaticUtilCommon.logFireBaseEvents(mContext, "tap_achieve_icon", "", "", "");
                break;
            case R.id.weekly_dashboard_info_iv:
                startActivity(new Intent(getActivity(), WeeklyTestInfoDialogActivity.class));
                StaticUtilCommon.logFireBaseEvents(mContext, "tap_weekly_test_i_icon", "", "", "");
                break;
            // The edit row and the profile picture fall through to the same profile screen.
            case R.id.li_edit:
            case R.id.img_profilepic:
                // user profile click listener
                startActivity(new Intent(getActivity(), ProfileActivity.class));
                StaticUtilCommon.logFireBaseEvents(mContext, "tap_profile", "", "", "");
                break;

            case R.id.img_editprofile:
                startActivity(new Intent(getActivity(), ProfileActivity.class));
                StaticUtilCommon.logFireBaseEvents(mContext, "tap_profile", "", "", "");
                break;

            // The report screen needs the network. Offline, the connectivity dialog opens; online,
            // the current subject performance list is passed as a parcelable list extra, and it is
            // null before any dashboard response.
            case R.id.btn_progress:
                if (!InternetConnectionReceiver.isConnected(getContext())) {
                    InternetConnectivityDialog icd = new InternetConnectivityDialog(getActivity(),
                            new int[]{Constants.API_CODE_ZERO, Constants.IS_APP_REACHED_DAHSBOARD_ONE});
                    internetPopup = icd.create();
                    if (!internetPopup.isShowing()) {
                        internetPopup.show();
                    }
                } else {
                    Intent intentp = new Intent(getContext(), Report_Main_Activity_Indo_New.class);
                    intentp.putParcelableArrayListExtra(PPUConstants.SUBJECT_LIST, (ArrayList<? extends Parcelable>) overallPerformanceItems);
                    startActivity(intentp);
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    StaticUtilCommon.logFireBaseEvents(mContext, "performance_statistics_icon", "", "", "");

                }
                break;

            case R.id.imageviewBlooms:
                startActivity(new Intent(getContext(), OverallBloomsActivity.class));
                StaticUtilCommon.logFireBaseEvents(mContext, "tap_overall_bloom_taxonomy_i_icon", "", "", "");
                break;
            case R.id.achieveDashboardLL:
                StaticUtilCommon.logFireBaseEvents(mContext, "tap_achieve_card", "", "", "");
                // Achieve status 1 with subjects opens the achieve dashboard with those subjects;
                // anything else opens AchieveNewActivity. The tap does nothing until a dashboard
                // response has arrived.
                if (dashboardResponse == null) break;
                if (dashboardResponse.getOverallPerformance() != null && dashboardResponse.getAchieveStatus() != null && Integer.parseInt(dashboardResponse.getAchieveStatus())==1) {
                    Intent achieveIntent = new Intent(getContext(), AchieveDashboardActivity.class);
                    achieveIntent.putParcelableArrayListExtra("KEY_OVERALL_ITEMS", (ArrayList<? extends Parcelable>) dashboardResponse.getOverallPerformance());
                    startActivity(achieveIntent);
                } else {
                    startActivity(new Intent(getContext(), AchieveNewActivity.class));
                }
                break;
            case R.id.personalizedJourneyLL:
                startActivity(new Intent(getActivity(), Personalise_Report.class));
                StaticUtilCommon.logFireBaseEvents(mContext, "tap_personalised_journey_card", "", "", "");
                break;
            case R.id.viewAllTV:
                Intent intentView = new Intent(getActivity(), ActivityRecentTopicsViewAll.class);
                intentView.putParcelableArrayListExtra(Constants.RECENT_LEARN_TOPICS, (ArrayList<? extends Parcelable>) recentlyLearnedItems);
                startActivity(intentView);
                break;
            case R.id.parentOfChild:
                showDialog();
                break;

            case R.id.img_notification:
                startActivity(new Intent(getActivity(), UserNotifaction.class));
                break;
            // Opens school reports only for a registered school. gts_sah is 1 here and 2 from the
            // school-at-home card, so this shared static is the only difference between the two
            // launches of GoToSchoolReportsActivity.
            case R.id.card_go_to_school:
                if (Check_Connection.checkingMyNetworkConncetion(getActivity())) {
                    if (PPUConstants.School_is_registered.equalsIgnoreCase("1")) {
                        PPUConstants.gts_sah = 1;
                        startActivity(new Intent(getActivity(), GoToSchoolReportsActivity.class));
                        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        StaticUtilCommon.logFireBaseEvents(mContext, "tap_gts_card", "", "", "");
                    }
                } else {
                    Toast.makeText(getContext(), Constants.errtitle_internet_not_available, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.card_parent_teacher_meeting:
                if (Check_Connection.checkingMyNetworkConncetion(getActivity())) {
                    startActivity(new Intent(getActivity(), ParentTeacherMeetingUpcomingRecListActivity.class));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    StaticUtilCommon.logFireBaseEvents(mContext, "tap_parent_teacher_card", "", "", "");

                } else {
                    Toast.makeText(getContext(), Constants.errtitle_internet_not_available, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.card_school_at_home:
                if (Check_Connection.checkingMyNetworkConncetion(getActivity())) {
                    PPUConstants.gts_sah = 2;
                    startActivity(new Intent(getActivity(), GoToSchoolReportsActivity.class));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    StaticUtilCommon.logFireBaseEvents(mContext, "tap_sah_card", "", "", "");

                } else {
                    Toast.makeText(getContext(), Constants.errtitle_internet_not_available, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.image_dashboard_createtest_info:
                startActivity(new Intent(getActivity(), Create_test_info.class));
                break;

            case R.id.card_dashboard_createtest:
                // The static HitAPI is set to true just before the create-test screen opens.
                CreateTestBaseActivity.HitAPI=true;
                startActivity(new Intent(getActivity(), CreateTestBaseActivity.class));
                break;


        }
    }

    private void showSnackBar(View v, String message) {
        Snackbar.make(v, message, Snackbar.LENGTH_SHORT).show();
    }

    /*
     * Dialog to select a child from the filtered children list
     */

    private void showDialog() {
        // Builds the child picker. The stored children are filtered with Util.CheckBoardorJee, the
        // current child is preselected by matching child user id, and the dialog opens only when
        // the filtered list has entries.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dasborad_alert_dialog, null);
        dialog = new AlertDialog.Builder(mContext).create();
        dialog.setView(view);
        selectChildRV = (RecyclerView) view.findViewById(R.id.selectChildRV);
        LinearLayoutManager mm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        selectChildRV.setLayoutManager(mm);
        selectChildRV.setNestedScrollingEnabled(false);
        ChildDetail defaultChildDetail = SharedPreferenceHelper.getCurrentChild(getActivity());
        // The filter list is cleared and rebuilt only when stored children exist. The result is
        // the list that onChildSelected indexes into.
        if (childDetailArrayList != null && childDetailArrayList.size() > 0) {
            childDetailListFilter.clear();
            for (int i = 0; i < childDetailArrayList.size(); i++) {
                if (!Util.CheckBoardorJee(childDetailArrayList.get(i).getBoardId())) {
                    childDetailListFilter.add(childDetailArrayList.get(i));
                }
            }
        }
        adapterChildDialog = new ChildDialogAdapter(childDetailListFilter, getActivity(), this);
        // With no eligible children the dialog is created but never shown, and no event is logged.
        if (childDetailListFilter != null && childDetailListFilter.size() > 0) {
            for (int i = 0; i < childDetailListFilter.size(); i++) {
                if (childDetailListFilter.get(i).getChildUserId().equalsIgnoreCase(defaultChildDetail.getChildUserId())) {
                    adapterChildDialog.setSelectedPosition(i);
                    break;
                }
            }
            selectChildRV.setAdapter(adapterChildDialog);
            dialog.show();
            StaticUtilCommon.logFireBaseEvents(mContext, "tap_on_change_child_dropdown", "", "", "");
        }
    }


    /**
     * Called by the picker after a selection. It saves the chosen child as current, refreshes the
     * header and clears the Bloom counts. It then reloads the dashboard and the create-test
     * subject list for that child before closing the dialog.
     */
    @Override
    public void onChildSelected(int child) {
        Util.logFireBaseEvents(getActivity(), "switch_child", "", "", " ");
        PPUConstants.subject_list_id = "";
        if (getActivity() == null) return;
        SharedPreferences.Editor editor = SharedPrefrences.setPreferences(getActivity());
        editor.putString(PPUConstants.subject_list_id, "");
        // commit() writes synchronously, so the cleared subject list is stored before the
        // dashboard and subject calls below start.
        editor.commit();
        // The adapter's selected position indexes the filtered list, the same list the adapter was
        // built on.
        SharedPreferenceHelper.saveCurrentChildItem(getActivity(), childDetailListFilter.get(adapterChildDialog.getSelectedPosition()));
        updateUserData();
        resetBloomsData();
        PPUConstants.API_RETRY_COUNT = 0;
        // Integer.parseInt on the new child's ids inside callDashBoardApi throws
        // NumberFormatException for a non-numeric id, and that case shows the generic error toast.
        try {
            callDashBoardApi();
        } catch (NumberFormatException e) {
            Toast.makeText(baseactivity_dashboard, PPUConstants.SOMETHING_WENT_WRONG_MESSAGE, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        new GetCreateTestSubjectlist(getActivity(), this);
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    /**
     * Opens the connectivity dialog with the message code and the API code to retry.
     * INTERNETCONNECTIVITYPOPUP is set only when this call actually shows the dialog.
     */
    private void showServerNotAvailableDialog(int retryCount, int apiCode) {
        InternetConnectivityDialog icd = new InternetConnectivityDialog(retryCount, apiCode, getActivity(), this);
        internetPopup = icd.create();
        if (!internetPopup.isShowing()) {
            internetPopup.show();
            PPUConstants.INTERNETCONNECTIVITYPOPUP = true;
        }
    }

    /**
     * Retry entry point for the connectivity dialogs. Only API_CODE_100, the dashboard call, is
     * rerun; other codes are ignored.
     */
    @Override
    public void retryTheAPI(int apiCode) {
        if (apiCode == Constants.API_CODE_100) {
            try {
                callDashBoardApi();
            } catch (Exception e) {
                showMessage(PPUConstants.SOMETHING_WENT_WRONG_MESSAGE);
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles the create-test subject response. Status "1" sets the static Subject_case from mode,
     * 1 for topic and 0 for chapter or anything else, and joins rack_info's rack_id values with
     * commas. A null or empty response is ignored.
     */
    @Override
    public void onSuccess(String response) {
        if (response != null && !response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String rackIds = "";
                if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                    String mode = jsonObject.optString("mode");
                    if (mode.equalsIgnoreCase("chapter")) {
                        PPUConstants.Subject_case = 0;
                    } else if (mode.equalsIgnoreCase("topic")) {
                        PPUConstants.Subject_case = 1;
                    } else {
                        PPUConstants.Subject_case = 0;
                    }
                    JSONArray rackInfo = jsonObject.optJSONObject("data").optJSONArray("rack_info");
                    if (rackInfo != null && rackInfo.length() > 0) {
                        // Example: rack ids 4, 7 and 9 build "4,", then "4,7,", then "4,7,9". The
                        // last item gets no comma, and a single item is just its id.
                        for (int i = 0; i < rackInfo.length(); i++) {
                            JSONObject rack = rackInfo.optJSONObject(i);
                            if (rackInfo.length() == 1) {
                                rackIds = rackIds + rack.optString("rack_id");
                            } else if (i == rackInfo.length() - 1) {
                                rackIds = rackIds + rack.optString("rack_id");
                            } else {
                                rackIds = rackIds + rack.optString("rack_id") + ",";
                            }
                        }
                    }
                }
                // The string is stored even when status is not "1", in which case it is empty.
                // submit_data_object sends user_subject_list only when the stored value is
                // non-empty.
                SharedPreferences.Editor editor = SharedPrefrences.setPreferences(getActivity());
                if (editor != null) {
                    editor.putString(PPUConstants.subject_list_id, rackIds);
                    editor.apply();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void AnimateView(View view, int duration) {
        try {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
            animation.setDuration(duration);
            view.startAnimation(animation);
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(fadeIn);
            animatorSet.setDuration(duration);
            animatorSet.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * DashBoard Flow
     */


    private class WeekLyTest_Flow extends AsyncTask<String, Void, String> {
        /**
         * Holds the POST response from doInBackground for onPostExecute, because doInBackground
         * returns null.
         */
        String response1 = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs off the main thread: builds the checksum and the request body, and posts them to
         * WEEKLY_TEST_URL_V2.
         */
        @Override
        protected String doInBackground(String... urls) {
            LogEm.e("EM", ":::::::::CLass Id and Board Id::::::::::" + SharedPreferenceHelper.getCurrentChild(mContext).getClassId() + "::::::" + SharedPreferenceHelper.getCurrentChild(mContext).getBoardId());
            // The checksum is the MD5 of the colon-joined child id, student type 2, board id,
            // class id, action, paper type 10, salt and key, upper-cased before hashing.
            // submit_data_object receives the same student type and paper type, so body and
            // checksum agree.
            String checkSumOfDashboard = WebUtils.
                    getMD5EncryptedString(
                            (SharedPreferenceHelper.getCurrentChild(mContext).getChildUserId() + ":" +
                                    "2" + ":" +
                                    SharedPreferenceHelper.getCurrentChild(mContext).getBoardId() + ":" +
                                    SharedPreferenceHelper.getCurrentChild(mContext).getClassId() + ":weekly_test_dashboard_ptm:" +
                                    "10" + ":" +
                                    PPUConstants.SALT_EMSCC_DASHBOARD + ":" +
                                    "YOUR_WEEKLY_TEST_API_KEY").toUpperCase());
            Log.e("weekly checkSum ", checkSumOfDashboard);
            String url = PPUConstants.WEEKLY_TEST_URL_V2;
            Log.e("weekly url ", url);

            // Student type "2", type "dashboard" and paper type "10" go into the body together
            // with the child's user id.
            JSONObject mJSONObject = submit_data_object(checkSumOfDashboard, SharedPreferenceHelper.getCurrentChild(mContext).getChildUserId(), "2", "dashboard", "10");
            Log.e("weekly_post_request", "weekly_post_request:::" + mJSONObject);
            // WebUtils.getPostResponce_dup performs the POST, and its string result is kept in
            // response1.
            response1 = WebUtils.getPostResponce_dup(getActivity(), mJSONObject, url);
            Log.e("weekly response11 ", response1);
            return null;
        }

        /**
         * Back on the main thread, fills the session panels from the response in this order:
         * parent-teacher meeting, go-to-school, then school-at-home. Finally it copies the mentor
         * unread counts to statics.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Nothing is updated for an empty response, or when Singleton marks lower-class
                // quiz mode. Any parse or view error is caught and printed.
                if (response1 != null && response1.length() > 0 && !Singleton.getInstance().isquiz_lower_classes) {

                    JSONObject mJsonResponse = new JSONObject(response1);
                    System.out.println("WeekLyTest_Flow.onPostExecute " + mJsonResponse);
                    if (mJsonResponse.has("upcoming_ptm_schedule")) {
                        JSONObject mJSONObject_ptm = mJsonResponse.optJSONObject("upcoming_ptm_schedule");

                        if (mJSONObject_ptm != null) {
                            // A block with status "1" copies every meeting field and starts the
                            // live or countdown display. A missing block, a non-object value or
                            // any other status shows the not-scheduled text.
                            if (mJSONObject_ptm.optString("status").equalsIgnoreCase("1")) {
                                Subject_name_school_ptm = mJSONObject_ptm.optString("subject_name");
                                Subject_id_school_ptm = mJSONObject_ptm.optString("subject_id");
                                color_ptm = mJSONObject_ptm.optString("color");
                                is_custom_rack_ptm = mJSONObject_ptm.optString("is_custom_rack");
                                master_class_id_ptm = mJSONObject_ptm.optString("master_class_id");
                                title = mJSONObject_ptm.optString("title");
                                live_class_date_time_ptm = mJSONObject_ptm.optString("date_time");
                                live_class_duration_ptm = mJSONObject_ptm.optString("duration");
                                faculty_name_ptm = mJSONObject_ptm.optString("faculty_name");
                                faculty_code_ptm = mJSONObject_ptm.optString("faculty_code");
                                presenter_url = mJSONObject_ptm.optString("presenter_url");
                                recording_url = mJSONObject_ptm.optString("recording_url");
                                video_source = mJSONObject_ptm.optString("video_source");
                                video_id = mJSONObject_ptm.optString("video_id");
                                icon_ptm = mJSONObject_ptm.optString("icon");
                                live_class_current_server_time_ptm = mJSONObject_ptm.optString("current_server_time");
                                alarm_status = mJSONObject_ptm.optString("alarm_status");
                                session_type = mJSONObject_ptm.optString("session_type");
                                session_id = mJSONObject_ptm.optString("session_id");


                                // SetSessionValue_ptm reads the date-time, duration and
                                // server-time fields, so they are assigned before the call.
                                SetSessionValue_ptm(true, 1);

                            } else {

                                SetSessionValue_ptm(false, 0);
                            }
                        } else {

                            SetSessionValue_ptm(false, 0);
                        }
                    } else {

                        SetSessionValue_ptm(false, 0);
                    }


                    // Same pattern for go_to_school_info. Only the subject, date-time, duration
                    // and server time are kept before SetSessionValue runs.
                    if (mJsonResponse.has("go_to_school_info")) {
                        JSONObject mJsonObject_GTS = mJsonResponse.optJSONObject("go_to_school_info");
                        if (mJsonObject_GTS != null) {
                            if (mJsonObject_GTS.optString("status").equalsIgnoreCase("1")) {
                                Subject_name_school = mJsonObject_GTS.optString("subject_name");
                                mJsonObject_GTS.optString("faculty_name");
                                live_class_date_time = mJsonObject_GTS.optString("date_time");
                                live_class_duration = mJsonObject_GTS.optString("duration");
                                live_class_current_server_time = mJsonObject_GTS.optString("current_server_time");
                                SetSessionValue(true, 1);
                            } else {
                                SetSessionValue(false, 0);
                            }

                        } else {
                            SetSessionValue(false, 0);
                        }
                    } else {
                        SetSessionValue(false, 0);
                    }


                    if (Singleton.getInstance().isquiz_lower_classes) {
                        linear_school_at_home.setVisibility(View.GONE);
                    } else {
                        if (mJsonResponse.has("school_at_home_info")) {
                            JSONObject data = mJsonResponse.optJSONObject("school_at_home_info");
                            if (data != null) {
                                // The panel is shown only when the dashboard response also
                                // reported school at home (isSchoolAtHomevisible). Otherwise it
                                // stays hidden, whatever this block says.
                                if (PPUConstants.isSchoolAtHomevisible) {
                                    linear_school_at_home.setVisibility(View.VISIBLE);
                                    if (data.optString("status").equalsIgnoreCase("1")) {
                                        home_Subject_name_school = data.optString("subject_name");
                                        data.optString("faculty_name");
                                        home_live_class_date_time = data.optString("date_time");
                                        home_live_class_duration = data.optString("duration");
                                        home_live_class_current_server_time = data.optString("current_server_time");
                                        setSchoolAtHomeSessionValue(true);
                                    } else {
                                        setSchoolAtHomeSessionValue(false);
                                    }
                                } else {
                                    linear_school_at_home.setVisibility(View.GONE);
                                }
                            } else {
                                linear_school_at_home.setVisibility(View.GONE);
                            }
                        } else {
                            linear_school_at_home.setVisibility(View.GONE);
                        }
                    }

                    // The unread worksheet and homework counts are stored as strings in static
                    // fields.
                    JSONObject mentorObj = mJsonResponse.optJSONObject("mentor");
                    if (mentorObj != null && mentorObj.length() > 0) {
                        PPUConstants.WORKSHEET_Notification = mentorObj.optString("unread_work_sheet_count");
                        PPUConstants.homework_notification = mentorObj.optString("unread_home_work_count");
                        JSONArray recentAssignmentArray = mentorObj.optJSONArray("recent_assignments");
                        int length = recentAssignmentArray.length();
                        String firstAssignmentText = "";
                        String secondAssignmentText = "";

                        if (length > 0) {
                            firstAssignmentText = recentAssignmentArray.optJSONObject(0).optString("service_name") + " " +
                                    recentAssignmentArray.optJSONObject(0).optString("assignment_title");
                            if (length == 2) {
                                secondAssignmentText = recentAssignmentArray.optJSONObject(1).optString("service_name") + " " +
                                        recentAssignmentArray.optJSONObject(1).optString("assignment_title");
                            }
                        }
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds the JSON body of the weekly POST from the current child, the stored subject list, the
     * language and the school statics that the dashboard response set. School fields are added
     * only for a registered school. School-at-home ids are added only when all three are present
     * and none is the text "null". A JSONException is logged, and the partly built object is still
     * returned.
     */
    public JSONObject submit_data_object(String checkSum, String user_id, String student_type, String type, String PAPER_TYPE_OF_DASHBOARD) {

        JSONObject completeData = new JSONObject();
        try {
            completeData.put("user_id", user_id);
            completeData.put("student_type", student_type);
            completeData.put("type", type);
            completeData.put("board_id", SharedPreferenceHelper.getCurrentChild(mContext).getBoardId());
            completeData.put("class_id", SharedPreferenceHelper.getCurrentChild(mContext).getClassId());
            completeData.put("action", "weekly_test_dashboard_ptm");
            completeData.put("paper_type", PAPER_TYPE_OF_DASHBOARD);
            // user_subject_list is sent only when the stored rack id list is non-empty.
            if (preferences.getString(PPUConstants.subject_list_id, "") != null
                    && preferences.getString(PPUConstants.subject_list_id, "") != null
                    && preferences.getString(PPUConstants.subject_list_id, "").length() > 0) {
                completeData.put("user_subject_list", preferences.getString(PPUConstants.subject_list_id, ""));
            }
            completeData.put("language_code", PPUConstants.languageCode_new);

            completeData.put("checksum", checkSum);
            // school_id is put only when both the school and section ids are non-empty. section_id
            // and section_name are put whenever the school is registered.
            if (PPUConstants.School_is_registered.equalsIgnoreCase("1")) {
                if (PPUConstants.School_id != null && !PPUConstants.School_id.isEmpty()) {
                    if (PPUConstants.Section_id != null && !PPUConstants.Section_id.isEmpty()) {
                        completeData.put("school_id", PPUConstants.School_id);
                    }
                }
                // Android's JSONObject.put with a null value removes the key, so a null section id
                // or name is simply left out of the body.
                completeData.put("section_id", PPUConstants.Section_id);
                completeData.put("section_name", PPUConstants.Student_section);
                completeData.put("video_category", "1");
                completeData.put("custom_subject_flag", "1");
            }

            if (!Singleton.getInstance().isquiz_lower_classes) {

                if (PPUConstants.school_at_home_school_id != null && !PPUConstants.school_at_home_school_id.equalsIgnoreCase("null") && !PPUConstants.school_at_home_school_id.isEmpty()) {
                    if (PPUConstants.school_at_home_section_id != null && !PPUConstants.school_at_home_section_id.isEmpty() && !PPUConstants.school_at_home_section_id.equalsIgnoreCase("null")) {
                        if (PPUConstants.school_at_home_section_name != null && !PPUConstants.school_at_home_section_name.equalsIgnoreCase("null") && !PPUConstants.school_at_home_section_name.isEmpty()) {
                            completeData.put("home_school_id", PPUConstants.school_at_home_school_id);
                            completeData.put("home_section_id", PPUConstants.school_at_home_section_id);
                            completeData.put("home_section_name", PPUConstants.school_at_home_section_name);
                            // video_category and custom_subject_flag are added here only if the
                            // registered-school branch has not put them already, so each key
                            // appears once.
                            if (!completeData.has("video_category"))
                                completeData.put("video_category", "1");
                            if (!completeData.has("custom_subject_flag"))
                                completeData.put("custom_subject_flag", "1");
                        }
                    }
                }
            }

        } catch (JSONException e) {
            LogEm.e("ContentValues", e.getMessage());
        }
        return completeData;
    }


    private class ValueTouchListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueDeselected() {

        }

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {

        }
    }


    private class CounterDownAfterCompleteTime extends CountDownTimer {

        CounterDownAfterCompleteTime(long startTime) {
            super(startTime, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }


        @Override
        public void onFinish() {

        }
    }


    private class CounterDownAfterCompleteTimeHome extends CountDownTimer {

        CounterDownAfterCompleteTimeHome(long startTime) {
            super(startTime, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

        }
    }

    private class DownloadTask extends AsyncTask<String, Void, String> implements ConnectionTimeOutListener {

        Dialog progress;
        String dashboard_url;
        String subject_id = "";

        @Override
        protected String doInBackground(String... params) {
            LogEm.e("EM", ":::::::::::::Load Data:::::::::::::::::::22222222222222");
            try {
                try {

                    String check_sum = WebUtils.getMD5EncryptedString(
                            "0" + ":" +
                                    currentChild.getClassId() + ":" +
                                    currentChild.getChildUserId() + ":" +
                                    "class" + ":" +
                                    "0" + ":" +
                                    "50" + ":" +
                                    "mcq" + ":" +
                                    "YOUR_SUBJECT_API_KEY" + ":" +
                                    "YOUR_SUBJECT_SALT");
                    String URL = PPUConstants.Fetch_domain_WithoutVersion(getActivity()) + "api/v1.1" + "/boardclasslists?" +
                            "all_board_id=" + 0 + "&" +
                            "parent_id=" + currentChild.getClassId() + "&" +
                            "user_id=" + currentChild.getChildUserId() + "&" +
                            "parent=" + "class" + "&" +
                            "start=" + 0 + "&" +
                            "offset=" + 50 + "&" +
                            "type=" + "mcq" + PPUConstants.Post_fix_url + "&" +
                            "checksum=" + check_sum;
                    LogEm.e("EM", ":::::::::::::Subject URL::::::::::::::" + URL);

                    dashboard_url = "";
                    dashboard_url = URL;
                    LogEm.e("EM", ":::::::::::::Load Data:::::::::::::::::::9999999999999999");
                    ArrayList<Model_Dashboard> dashboardList = getList2(URL);
                    LogEm.e("EM", ":::::::::::::Load Data:::::::::::::::::::333333333333333333333");
                    if (dashboardList != null && dashboardList.size() > 0) {

                        try {
                            ArrayList<ModelSubjectList> menuList = dashboardList.get(0).getContent();
                            dashboardList.get(0).getContent();


                            if (menuList != null && menuList.size() > 0) {

                                for (int i = 0; i < menuList.size(); i++) {


                                    if (i == menuList.size() - 1) {

                                        if (menuList.get(i).getSubject_id() != null) {
                                            subject_id += menuList.get(i).getSubject_id();
                                        }
                                    } else {

                                        if (menuList.get(i).getSubject_id() != null) {
                                            subject_id += menuList.get(i).getSubject_id() + ",";
                                        }

                                    }


                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
            return null;
        }

        private ArrayList<Model_Dashboard> getList2(String URL) {
            ModelSubjectList subList = new ModelSubjectList();
            return subList.getSubjectData2(URL, getActivity(), currentChild.getClassId(), currentChild.getChildUserId(), currentChild.getBoardId(), this);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                Util.hideProgressDialog(progress);
            } catch (Exception e) {

            }
        }

        @Override
        public void onConnectionTimeout() {

        }
    }
}
