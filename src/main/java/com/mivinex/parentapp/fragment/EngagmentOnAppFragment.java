/*
 * Shows an engagement report made of a learn/practice/test time chart, an achieve time card, go to
 * school and school at home time cards, a difficulty versus time chart, a subject-wise peer
 * comparison chart, and two horizontal subject lists built from the list passed to newInstance.
 * When the view is created it binds views and listeners, resets the shared date map so every
 * section starts at today, and requests the full report through EngagementInAppManager; the result
 * arrives in handleEngagementInAppResponse. Each calendar icon opens a date-range dialog that
 * writes the chosen range into dateHashMap under that section's key and sends a filtered request,
 * after which handleFilterByDateEngagementInAppData redraws only the matching section. The byte
 * flags set by the calendar clicks decide which of two cards that share one response key is
 * refreshed. Every section label is read from dateHashMap, so that map must be filled before any
 * response is handled.
 */
package com.mivinex.parentapp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.mivinex.parentapp.BroadCastReciever_.InternetConnectionReceiver;
import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.Interface.RetryCallbackListener;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.GoToSchoolReportsActivity;
import com.mivinex.parentapp.adapters.Indo_Adapter_DashboardSubjects;
import com.mivinex.parentapp.adapters.SubjectListAdapterForEngagementInApp;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.dialog.InternetConnectivityDialog;
import com.mivinex.parentapp.managers.EngagementInAppManager;
import com.mivinex.parentapp.models.DifficultCorrect;
import com.mivinex.parentapp.models.DifficultIncorrect;
import com.mivinex.parentapp.models.DifficultyTimeCorrelation;
import com.mivinex.parentapp.models.EasyCorrect;
import com.mivinex.parentapp.models.EasyIncorrect;
import com.mivinex.parentapp.models.EngagementInAppResponse;
import com.mivinex.parentapp.models.MediumCorrect;
import com.mivinex.parentapp.models.MediumIncorrect;
import com.mivinex.parentapp.models.OverallSubjectWisePeerComparisonItem;
import com.mivinex.parentapp.models.OverallTimeSpent;
import com.mivinex.parentapp.models.TimeSpentOnLiveLecture;
import com.mivinex.parentapp.models.dashboradModels.OverallPerformanceItem;
import com.mivinex.parentapp.models.weekly_test.DifficultSkipped;
import com.mivinex.parentapp.models.weekly_test.EasySkipped;
import com.mivinex.parentapp.models.weekly_test.MediumSkipped;
import com.mivinex.parentapp.modules.achieveDashboard.activity.AchieveDashboardActivity;
import com.mivinex.parentapp.modules.achieveDashboard.activity.AchieveNewActivity;
import com.mivinex.parentapp.modules.mvp.utility.HighChartsUtil;
import com.mivinex.parentapp.report.New_Report.Database.StringHandler;
import com.mivinex.parentapp.report.New_Report.OverviewIndoFragment;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.Singleton;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.global.Global_Date;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.core.HIChartView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The fragment is its own click handler for the cards and calendar icons, the listener passed to
 * the engagement manager, and the retry listener given to the connectivity dialog, so all updates
 * to the screen go through methods on this one instance.
 */
public class EngagmentOnAppFragment extends Fragment implements EngagementInAppManager.EngagementInAppListener, RetryCallbackListener, View.OnClickListener {

    /**
     * Argument key under which newInstance stores the subject list and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    //declaration of variables and objects
    private ArrayList<OverallPerformanceItem> subjectList = null;
    private TextView tvLptHeading, tv_no_lpt, tvLptDate, tv_no_subject_wise, tvDifficultyTimeCorrelation, tvDifficultyTimeCorrelationDate, tvPeerComparison, tvPeerComparisonDate, overallPerformanceTV, subjectWiseTV;
    private ImageView ivLptCal, ivDifficultyTimeCorrelationCal, ivPeerComparisonCal, imageviewCalendarIconForAchieve, imageviewCalendarIconForGTS, img_right_arrow,imageviewCalendarIconForSAH, img_left_arrow;
    private RelativeLayout layoutLptDate, rlDifficultyTimeCorrelationStatus, layoutDifficultyTimeCorrelationDate, rlPeerComparisonStatus, layoutPeerComparisonDate;
    private LinearLayout linerLayoutSubjectList;
    /**
     * The first chart is redrawn from updateLptGraphData on filters. The other two are changed in
     * place on filters only when an earlier setOptions call has installed options; otherwise they
     * get a fresh option set.
     */
    private HIChartView hcLptGraph, hcDifficultyTimeCorrelationGraph, hcPeerComparisonGraph;
    private TextView textViewTotalDaysForSah, textViewHourValueForSAH, textViewTotalDaysForAchieve, textViewHourValueForAchieve, textViewHourValueForGTS, textViewTotalDaysForGTS;
    private CardView cardViewSchoolAtHome,cardViewGoToSchool,cardViewAchieveDashboard;
    private LinearLayout linearSchoolAtHome,lnr_subjectwise_progress;
    private TextView txtSchoolAtHomeText;
    private LinearLayout linearLayoutAchieveDashboard, linearLayoutGoToSchool, linearLayoutSchoolAtHome;
    private RecyclerView rv_subjectwiseprogress, rv_overAllBarChart;
    /**
     * Built anew on each offline call to callWebService and shown only if it is not already
     * showing.
     */
    private Dialog progressDialog;
    /**
     * Captured in onAttach and used for toasts, connectivity checks, the manager calls and the
     * date dialog; it stays null until the fragment is attached.
     */
    private Context context;

    /**
     * handle time calculation with respect to achieve dashboard,school at home and go to school
     */
    private byte isGoToSchoolOrSchoolAtHome = 0;
    /**
     * A value of 0 lets the full response fill both the learn/practice/test chart and the achieve
     * card; onClick sets 1 for the chart calendar and 2 for the achieve calendar. The go to school
     * flag above works the same way with 1 for go to school and 2 for school at home. Neither flag
     * is reset after a filter, so the last value also steers later responses.
     */
    private byte isOverallOrAchieveDashboard = 0;

    /**
     * handle start data and end date
     */
    String formatedStartDate = "", formatedEndDate = "";


    /**
     * A null context is ignored, so a stored context is not replaced by null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            this.context = context;
        }
    }

    /**
     * Holds one section's selected range as strings. createHashpMapData sets the start to today in
     * yyyy-MM-dd form and leaves the end null. The calendar listener clears both to empty strings
     * before writing a new selection.
     */
    class DateModel {
        String startDate;
        String endDate;

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }
    /**
     * Adapter for the bar-chart list built in OverallPerformance; it is replaced each time that
     * method runs with data.
     */
    private SubjectListAdapterForEngagementInApp adapterDashboardSubjectList;
    /**
     * The list goes into the arguments bundle as a parcelable array list, so the framework can
     * rebuild the fragment with the same data. A null list leaves subjectList null in onCreate,
     * and the subject-wise progress row is then hidden.
     */
    public static EngagmentOnAppFragment newInstance(ArrayList<OverallPerformanceItem> subjectList) {
        EngagmentOnAppFragment fragment = new EngagmentOnAppFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, subjectList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read here, before any view exists, so the view methods can use subjectList directly.
            subjectList = getArguments().getParcelableArrayList(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_engagment_on_app, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters. Views must be bound before listeners are set on them, and
        // initializeData fills dateHashMap before callWebService, whose response handlers read
        // dateHashMap.get(...) for every section label without null checks.
        findViews(view);
        setListeners();
        initializeData();
        callWebService();
    }

    private void setListeners() {
        /**
         *set click listeners on views
         */
        ivPeerComparisonCal.setOnClickListener(this);
        ivDifficultyTimeCorrelationCal.setOnClickListener(this);
        imageviewCalendarIconForGTS.setOnClickListener(this);
        imageviewCalendarIconForSAH.setOnClickListener(this);
        imageviewCalendarIconForAchieve.setOnClickListener(this);
        ivLptCal.setOnClickListener(this);
        // The three cards open other screens from onClick; the six calendar icons open the date
        // dialog for their own section.
        cardViewGoToSchool.setOnClickListener(this);
        cardViewSchoolAtHome.setOnClickListener(this);
        cardViewAchieveDashboard.setOnClickListener(this);
    }

    /**
     * call web service for engagement in app data
     */
    private void callWebService() {
        // When offline, no request is made. The dialog gets this fragment as its retry listener,
        // but retryTheAPI below has an empty body, so the report is not fetched again from this
        // class.
        if (!InternetConnectionReceiver.isConnected(context)) {
            progressDialog = new InternetConnectivityDialog(context, this, new int[]{Constants.API_CODE_100, Constants.IS_APP_REACHED_DAHSBOARD_ZERO}).create();
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else {
            try {
                // Results come back through the listener methods implemented below. An exception
                // thrown while starting the request is only printed, which leaves every section
                // showing its layout defaults.
                EngagementInAppManager.getInstance().hitUserEngagementWebService(context, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * initializing views from xml
     */
    private void findViews(View view) {
        /**
         * get reference of text views
         */
        tvLptHeading = view.findViewById(R.id.tvLptHeading);
        layoutLptDate = view.findViewById(R.id.layoutLptDate);
        tvLptDate = view.findViewById(R.id.tvLptDate);
        tv_no_subject_wise = view.findViewById(R.id.tv_no_subject_wise);

        /**
         * get reference of imageviews
         */
        ivLptCal = view.findViewById(R.id.ivLptCal);

        /**
         * get reference of chart view
         */
        hcLptGraph = view.findViewById(R.id.hcLptGraph);
        tv_no_lpt = view.findViewById(R.id.tv_no_lpt);
        imageviewCalendarIconForAchieve = view.findViewById(R.id.imageviewCalendarIconForAchieve);
        textViewTotalDaysForAchieve = view.findViewById(R.id.textViewTotalDaysForAchieve);
        textViewHourValueForAchieve = view.findViewById(R.id.textViewHourValueForAchieve);
        imageviewCalendarIconForSAH = view.findViewById(R.id.imageviewCalendarIconForSAH);
        textViewTotalDaysForSah = view.findViewById(R.id.textViewTotalDaysForSah);
        textViewHourValueForSAH = view.findViewById(R.id.textViewHourValueForSAH);
        linearSchoolAtHome = view.findViewById(R.id.linear_school_at_home);
        txtSchoolAtHomeText = view.findViewById(R.id.txt_school_at_home_text);
        imageviewCalendarIconForGTS = view.findViewById(R.id.imageviewCalendarIconForGTS);
        textViewTotalDaysForGTS = view.findViewById(R.id.textViewTotalDaysForGTS);
        textViewHourValueForGTS = view.findViewById(R.id.textViewHourValueForGTS);
        linerLayoutSubjectList = view.findViewById(R.id.linerLayoutSubjectList);
        overallPerformanceTV = view.findViewById(R.id.overallPerformanceTV);
        rv_overAllBarChart = view.findViewById(R.id.rv_overAllBarChart);
        tvDifficultyTimeCorrelation = view.findViewById(R.id.tvDifficultyTimeCorrelation);
        layoutDifficultyTimeCorrelationDate = view.findViewById(R.id.layoutDifficultyTimeCorrelationDate);
        tvDifficultyTimeCorrelationDate = view.findViewById(R.id.tvDifficultyTimeCorrelationDate);
        ivDifficultyTimeCorrelationCal = view.findViewById(R.id.ivDifficultyTimeCorrelationCal);
        hcDifficultyTimeCorrelationGraph = view.findViewById(R.id.hcDifficultyTimeCorrelationGraph);
        rlDifficultyTimeCorrelationStatus = view.findViewById(R.id.rlDifficultyTimeCorrelationStatus);
        tvPeerComparison = view.findViewById(R.id.tvPeerComparison);
        layoutPeerComparisonDate = view.findViewById(R.id.layoutPeerComparisonDate);
        tvPeerComparisonDate = view.findViewById(R.id.tvPeerComparisonDate);
        ivPeerComparisonCal = view.findViewById(R.id.ivPeerComparisonCal);
        hcPeerComparisonGraph = view.findViewById(R.id.hcPeerComparisonGraph);
        rlPeerComparisonStatus = view.findViewById(R.id.rlPeerComparisonStatus);
        rv_overAllBarChart = view.findViewById(R.id.rv_overAllBarChart);

        /**
         * get reference of card views: achieve dashboard,go to school and school at home card view
         */

        cardViewAchieveDashboard = view.findViewById(R.id.cardViewAchieveDashboard);
        cardViewSchoolAtHome = view.findViewById(R.id.cardViewSchoolAtHome);
        cardViewGoToSchool = view.findViewById(R.id.cardViewGoToSchool);

        /**
         * get reference of linear layout of achieve dashboard,go to school,school at home
         */
        linearLayoutAchieveDashboard = view.findViewById(R.id.linearLayoutAchieveDashboard);
        linearLayoutGoToSchool = view.findViewById(R.id.linearLayoutGoToSchool);
        linearLayoutSchoolAtHome = view.findViewById(R.id.linearLayoutSchoolAtHome);
        lnr_subjectwise_progress = view.findViewById(R.id.lnr_subjectwise_progress);
        rv_subjectwiseprogress = view.findViewById(R.id.rv_subjectwiseprogress);
        subjectWiseTV = view.findViewById(R.id.subjectWiseTV);
        img_right_arrow = view.findViewById(R.id.img_right_arrow);

        // The heading text is taken from a shared constant, so it overrides whatever text the
        // layout file holds.
        subjectWiseTV.setText(Constants.subject_wise_txt);


        /***
         * Showing the achieve dashboard only for classes IV to V with lower class quiz enabled
         */
        String className = SharedPrefrences.getPreferences(getActivity()).getString(PPUConstants.USER_CLASS_NAME, "");
        // The class name comes from shared preferences, with an empty string as the default when
        // none is stored.
        boolean isInRange = Util.isInClassIV_to_V(className);

        // The achieve section is shown only when both the Singleton quiz flag and
        // Util.isInClassIV_to_V are true; either one false hides it.
        if (Singleton.getInstance().isquiz_lower_classes && isInRange) {
            linearLayoutAchieveDashboard.setVisibility(View.VISIBLE);

        } else {
            linearLayoutAchieveDashboard.setVisibility(View.GONE);
        }

    }

    private void initializeData() {

        /**
         * Populating the gui
         */
      OverallPerformance(subjectList);
      // Both lists use the same argument list. The first method hides its whole container when the
      // list has no data, and the second hides only the subject-wise progress row.
      OverallPerformanceForSubjectList(subjectList);    // overall performance list  of chart

        /**
         * create hashmap date data
         */
        createHashpMapData();

        /**
         * set school at home and gts visibility
         */

        if (PPUConstants.School_is_registered.equalsIgnoreCase("1") ) {
            linearLayoutGoToSchool.setVisibility(View.GONE);
        } else {
            linearLayoutGoToSchool.setVisibility(View.GONE);
        }

        if (PPUConstants.isSchoolAtHomevisible) {
            linearLayoutSchoolAtHome.setVisibility(View.GONE);
        } else {
            linearLayoutSchoolAtHome.setVisibility(View.GONE);
        }


    }

    /**
     * The map is static, so every instance of this fragment shares it, keyed by the PPUConstants
     * section names. createHashpMapData fills six keys. The label setters, the dialog and the two
     * hash-map setters read entries without null checks, so a new section key has to be added
     * there first.
     */
    public static HashMap<String, DateModel> dateHashMap;

    /**
     * this function is creating hashmap data and setting default date in
     * all views
     */
    private void createHashpMapData() {
        // An existing map is cleared rather than replaced, so the same object is reused. In both
        // cases each of the six sections then gets a fresh DateModel whose start is today and
        // whose end is null.
        if (dateHashMap != null) {
            dateHashMap.clear();
        } else {
            dateHashMap = new HashMap<>();
        }
        Date todaysDate = Calendar.getInstance().getTime();
        // The rest of the class relies on the yyyy-MM-dd form: checkForMonthIsSameOrNot splits
        // dates on "-", and isSelectedDataIsCorrectOrNot parses them with the same pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = sdf.format(todaysDate);
        DateModel dateModel = new DateModel();
        dateModel.setStartDate(currentDate);
        dateHashMap.put(PPUConstants.OVERALL_TIME_SPENT, dateModel);

        DateModel dateModelThree = new DateModel();
        dateModelThree.setStartDate(currentDate);
        dateHashMap.put(PPUConstants.ACHIEVE_DASHBOARD, dateModelThree);

        DateModel dateModelTwo = new DateModel();
        dateModelTwo.setStartDate(currentDate);
        dateHashMap.put(PPUConstants.OVERALL_SUBJECT_WISE_PEER_COMPARISON, dateModelTwo);

        DateModel difficultyTimeModel = new DateModel();
        difficultyTimeModel.setStartDate(currentDate);
        dateHashMap.put(PPUConstants.DIFFICULTY_TIME_CORRELATION, difficultyTimeModel);

        DateModel timeSpentOnLiveLectureModel = new DateModel();
        timeSpentOnLiveLectureModel.setStartDate(currentDate);
        dateHashMap.put(PPUConstants.TIME_SPENT_ON_LIVE_LECTURE, timeSpentOnLiveLectureModel);

        DateModel timeSpentOnGoToSchoolModel = new DateModel();
        timeSpentOnGoToSchoolModel.setStartDate(currentDate);
        dateHashMap.put(PPUConstants.TIME_SPENT_FOR_GO_TO_SCHOOL, timeSpentOnGoToSchoolModel);


    }

    /**
     * @param overallSubjectWisePeerComparisonItem this function is to set data
     *                                             on subject wise peer comparison graph
     */
    private void setPeerComparisonGraphData(List<OverallSubjectWisePeerComparisonItem> overallSubjectWisePeerComparisonItem, boolean isFilterResult) {
        try {
            /**
             * setting date on peer comparison views
             */
            if (!Util.isStringContainData(dateHashMap.get(PPUConstants.OVERALL_SUBJECT_WISE_PEER_COMPARISON).getEndDate()) || !Util.isStringContainData(dateHashMap.get(PPUConstants.OVERALL_SUBJECT_WISE_PEER_COMPARISON).getStartDate())) {
                // Reached when the start or the end lacks data. With only a start, the first load
                // shows TILL_TEXT before the formatted date, and a filter result shows the bare
                // date. With no start at all, the label is left unchanged. After
                // createHashpMapData the end is unset, so the first load reads as the till text
                // followed by today's date.
                if (Util.isStringContainData(dateHashMap.get(PPUConstants.OVERALL_SUBJECT_WISE_PEER_COMPARISON).getStartDate()) && !isFilterResult) {
                    tvPeerComparisonDate.setText(PPUConstants.TILL_TEXT + Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.OVERALL_SUBJECT_WISE_PEER_COMPARISON).getStartDate()));
                } else if (Util.isStringContainData(dateHashMap.get(PPUConstants.OVERALL_SUBJECT_WISE_PEER_COMPARISON).getStartDate())) {
                    tvPeerComparisonDate.setText(Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.OVERALL_SUBJECT_WISE_PEER_COMPARISON).getStartDate()));

                }
            } else {
                // Both ends are set here. When the start and end are the same day, a single date
                // is shown; otherwise the label is the start, then " - ", then the end. The
                // learn/practice/test, achieve, difficulty and school at home labels follow the
                // same rules under their own keys.
                if (checkForMonthIsSameOrNot(dateHashMap.get(PPUConstants.OVERALL_SUBJECT_WISE_PEER_COMPARISON).getStartDate(), dateHashMap.get(PPUConstants.OVERALL_SUBJECT_WISE_PEER_COMPARISON).getEndDate())) {
                    tvPeerComparisonDate.setText(Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.OVERALL_SUBJECT_WISE_PEER_COMPARISON).getStartDate()));
                } else {
                    tvPeerComparisonDate.setText(Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.OVERALL_SUBJECT_WISE_PEER_COMPARISON).getStartDate()) + " - " + Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.OVERALL_SUBJECT_WISE_PEER_COMPARISON).getEndDate()));
                }
            }
            // A null or empty list replaces the chart and its status row with the no-data text. A
            // list with data brings both back.
            if (overallSubjectWisePeerComparisonItem != null && overallSubjectWisePeerComparisonItem.size() > 0) {
                hcPeerComparisonGraph.setVisibility(View.VISIBLE);
                rlPeerComparisonStatus.setVisibility(View.VISIBLE);
                tv_no_subject_wise.setVisibility(View.GONE);
                // On a filter result the chart's current options are changed in place and redrawn
                // when an earlier call has installed options with setOptions; otherwise a fresh
                // option set is installed.
                if (isFilterResult && hcPeerComparisonGraph.getOptions() != null) {
                    HighChartsUtil.getInstance().updateSubjectWisePeerComparisonGraphHIOptions(hcPeerComparisonGraph.getOptions(), overallSubjectWisePeerComparisonItem);
                    hcPeerComparisonGraph.redraw();
                    hcPeerComparisonGraph.postInvalidate();
                } else {
                    HIOptions mHIOptions = HighChartsUtil.getInstance().getSubjectWisePeerComparisonGraphHIOptions(overallSubjectWisePeerComparisonItem);
                    hcPeerComparisonGraph.setOptions(mHIOptions);
                    hcPeerComparisonGraph.postInvalidate();

                }
            } else {
                hcPeerComparisonGraph.setVisibility(View.GONE);
                rlPeerComparisonStatus.setVisibility(View.GONE);
                tv_no_subject_wise.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            // Any exception, including one from a missing map entry, is only printed, so the
            // section keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    /**
     * @param difficultyTimeCorrelation function is for setting data on date and time correlation
     *                                  graph
     */
    private void setDifficultyTimeCorrelationGraphData(DifficultyTimeCorrelation difficultyTimeCorrelation, boolean isFilterResult) {
        try {
            /**
             * setting dates on difficulty time correlation views
             */
            if (!Util.isStringContainData(dateHashMap.get(PPUConstants.DIFFICULTY_TIME_CORRELATION).getEndDate()) || !Util.isStringContainData(dateHashMap.get(PPUConstants.DIFFICULTY_TIME_CORRELATION).getStartDate())) {
                // The label follows the same rules as the peer comparison section, read from the
                // DIFFICULTY_TIME_CORRELATION entry.
                if (Util.isStringContainData(dateHashMap.get(PPUConstants.DIFFICULTY_TIME_CORRELATION).getStartDate()) && !isFilterResult) {
                    tvDifficultyTimeCorrelationDate.setText(PPUConstants.TILL_TEXT + Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.DIFFICULTY_TIME_CORRELATION).getStartDate()));
                } else if (Util.isStringContainData(dateHashMap.get(PPUConstants.DIFFICULTY_TIME_CORRELATION).getStartDate())) {
                    tvDifficultyTimeCorrelationDate.setText(Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.DIFFICULTY_TIME_CORRELATION).getStartDate()));
                }
            } else {
                if (checkForMonthIsSameOrNot(dateHashMap.get(PPUConstants.DIFFICULTY_TIME_CORRELATION).getStartDate(), dateHashMap.get(PPUConstants.DIFFICULTY_TIME_CORRELATION).getEndDate())) {
                    tvDifficultyTimeCorrelationDate.setText(Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.DIFFICULTY_TIME_CORRELATION).getStartDate()));
                } else {
                    tvDifficultyTimeCorrelationDate.setText(Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.DIFFICULTY_TIME_CORRELATION).getStartDate()) + " - " + Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.DIFFICULTY_TIME_CORRELATION).getEndDate()));
                }
            }
            // This path has no empty-data check. What is drawn for a null or all-zero correlation
            // is left to HighChartsUtil. A filter result updates the installed options in place, or
            // installs a fresh option set when none were installed yet.
            if (isFilterResult && hcDifficultyTimeCorrelationGraph.getOptions() != null) {
                HighChartsUtil.getInstance().updateDifficultyTimeCorrelationGraphHIOptions(hcDifficultyTimeCorrelationGraph.getOptions(), difficultyTimeCorrelation);
                hcDifficultyTimeCorrelationGraph.redraw();
                hcDifficultyTimeCorrelationGraph.postInvalidate();
            } else {
                HIOptions mHIOptions = HighChartsUtil.getInstance().getDifficultyTimeCorrelationGraphHIOptions(difficultyTimeCorrelation);
                hcDifficultyTimeCorrelationGraph.setOptions(mHIOptions);
                hcDifficultyTimeCorrelationGraph.postInvalidate();


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * @param difficultyTimeCorrelation this function is for checking difficulty time
     *                                  correlation data is null or not
     * @return true if difficulty time correlation is null or has no question counts otherwise false
     */
    private boolean isDifficultyTimeCorrelationEmpty(DifficultyTimeCorrelation difficultyTimeCorrelation) {
        // Each of the nine groups (correct, incorrect and skipped, for easy, medium and difficult)
        // adds its question count. A count is parsed with Integer.parseInt only when StringHandler
        // reports data, and a non-numeric count throws NumberFormatException out of this method. A
        // null argument skips the whole block and returns true.
        if (difficultyTimeCorrelation != null) {
            DifficultCorrect difficultyCorrect = difficultyTimeCorrelation.getDifficultCorrect();
            DifficultIncorrect difficultyIncorrect = difficultyTimeCorrelation.getDifficultIncorrect();
            MediumCorrect mediumCorrect = difficultyTimeCorrelation.getMediumCorrect();
            MediumIncorrect mediumIncorrect = difficultyTimeCorrelation.getMediumIncorrect();
            EasyCorrect easyCorrect = difficultyTimeCorrelation.getEasyCorrect();
            EasyIncorrect easyIncorrect = difficultyTimeCorrelation.getEasyIncorrect();
            DifficultSkipped difficultSkipped = difficultyTimeCorrelation.getDifficultSKipped();
            MediumSkipped mediumSkipped = difficultyTimeCorrelation.getMediumSkipped();
            EasySkipped easySkipped = difficultyTimeCorrelation.getEasySipped();
            int difficultyCorrectValue = 0;
            int difficultyIncorrectCount = 0;
            int mediumCorrectValue = 0;
            int mediumIncorrectCount = 0;
            int easyCorrectValue = 0;
            int easyIncorrectValue = 0;
            int easySkippedValue = 0;
            int mediumSkippedValue = 0;
            int difficultSkippedValue = 0;
            if (StringHandler.doesStringContainData(difficultyCorrect.getQuestionCount())) {
                difficultyCorrectValue = Integer.parseInt(difficultyCorrect.getQuestionCount());
            }
            if (StringHandler.doesStringContainData(difficultyIncorrect.getQuestionCount())) {
                difficultyIncorrectCount = Integer.parseInt(difficultyIncorrect.getQuestionCount());
            }
            if (StringHandler.doesStringContainData(mediumCorrect.getQuestionCount())) {
                mediumCorrectValue = Integer.parseInt(mediumCorrect.getQuestionCount());
            }
            if (StringHandler.doesStringContainData(mediumIncorrect.getQuestionCount())) {
                mediumIncorrectCount = Integer.parseInt(mediumIncorrect.getQuestionCount());
            }
            if (StringHandler.doesStringContainData(easyCorrect.getQuestionCount())) {
                easyCorrectValue = Integer.parseInt(easyCorrect.getQuestionCount());
            }
            if (StringHandler.doesStringContainData(easyIncorrect.getQuestionCount())) {
                easyIncorrectValue = Integer.parseInt(easyIncorrect.getQuestionCount());
            }
            if (StringHandler.doesStringContainData(easySkipped.getQuestionCount())) {
                easySkippedValue = Integer.parseInt(easySkipped.getQuestionCount());
            }
            if (StringHandler.doesStringContainData(mediumSkipped.getQuestionCount())) {
                mediumSkippedValue = Integer.parseInt(mediumSkipped.getQuestionCount());
            }
            if (StringHandler.doesStringContainData(difficultSkipped.getQuestionCount())) {
                difficultSkippedValue = Integer.parseInt(difficultSkipped.getQuestionCount());
            }
            // Only counts above zero count as data, so negative values are treated like zero. For
            // example, all counts "0" except one easy skipped count of "1" gives false; all "0" or
            // empty gives true.
            if (easyCorrectValue > 0 || mediumCorrectValue > 0 || difficultyCorrectValue > 0 || easySkippedValue > 0 || mediumSkippedValue > 0 || difficultSkippedValue > 0 || easyIncorrectValue > 0 || mediumIncorrectCount > 0 || difficultyIncorrectCount > 0) {
                return false;
            }

        }
        return true;
    }

    /**
     * this function is for setting data on lpt graph
     *
     * @param overallTimeSpent data object to set on graph
     */
    private void setLptGraphData(OverallTimeSpent overallTimeSpent, boolean isFilterResult) {
        // A fresh option set is always installed with setOptions. This is the path the full
        // response uses, and it is what gives updateLptGraphData options to change later.
        try {
            if (!isLptEmpty(overallTimeSpent)) {
                hcLptGraph.setVisibility(View.VISIBLE);
                tv_no_lpt.setVisibility(View.GONE);
                HIOptions mHIOptions = HighChartsUtil.getInstance().getLPTAndLiveClassGraphHIOptions(overallTimeSpent);
                hcLptGraph.setOptions(mHIOptions);
                hcLptGraph.postInvalidate();
            } else {
                hcLptGraph.setVisibility(View.GONE);
                tv_no_lpt.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * this function is for setting data on lpt graph while doing filtering
     *
     * @param overallTimeSpent data object to set on graph
     */
    private void updateLptGraphData(OverallTimeSpent overallTimeSpent) {
        // The options already on hcLptGraph are changed in place and the chart is redrawn, so this
        // depends on setLptGraphData having installed options first. Empty data hides the chart
        // and shows the no-data text, just as on the first load.
        try {
            if (!isLptEmpty(overallTimeSpent)) {
                hcLptGraph.setVisibility(View.VISIBLE);
                tv_no_lpt.setVisibility(View.GONE);
                HighChartsUtil.getInstance().updateLPTAndLiveClassGraphHIOptions(hcLptGraph.getOptions(), overallTimeSpent);
                hcLptGraph.redraw();
                hcLptGraph.postInvalidate();
            } else {
                hcLptGraph.setVisibility(View.GONE);
                tv_no_lpt.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * this function is for hide and visible overall performance view
     */
    private void OverallPerformance(List<OverallPerformanceItem> performanceItemList) {
        try {
            if (Util.isCollectionContainData(performanceItemList)) {
                // The third constructor argument turns on reverseLayout, so the first item sits at
                // the right-hand end and the list fills toward the left.
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, true);
                rv_overAllBarChart.setLayoutManager(mLayoutManager);
                // Besides the list, the adapter receives
                // OverviewIndoFragment.subjectWiseProgresses, a static list held by that other
                // fragment.
                adapterDashboardSubjectList = new SubjectListAdapterForEngagementInApp(getActivity(), performanceItemList,OverviewIndoFragment.subjectWiseProgresses);
                rv_overAllBarChart.setAdapter(adapterDashboardSubjectList);

            } else {
                // With no data the whole subject list container is hidden, not just the recycler.
                linerLayoutSubjectList.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param overallTimeSpent function is for checking the overall time spent data is empty or not
     * @return true if data is null or empty else false
     */
    private boolean isLptEmpty(OverallTimeSpent overallTimeSpent) {
        // Data counts as empty only when the learn, practice and test second strings are all
        // empty. One filled value, even "0", keeps the chart visible. For example, learn "",
        // practice "120" and test "" gives false.
        if (overallTimeSpent == null) {
            return true;
        } else if (overallTimeSpent.getTotalLearnTimeSeconds().isEmpty() && overallTimeSpent.getTotalPracticeTimeSeconds().isEmpty() && overallTimeSpent.getTotalTestTimeSeconds().isEmpty()) {
            return true;
        }
        return false;
    }


    /**
     * Adapter for the subject-wise progress row; it is rebuilt on each call to
     * OverallPerformanceForSubjectList.
     */
    Indo_Adapter_DashboardSubjects adapterDashboardSubjectListNew;
    private void OverallPerformanceForSubjectList(List<OverallPerformanceItem> performanceItemList) {
        try {
            if (performanceItemList != null && performanceItemList.size() > 0) {
                lnr_subjectwise_progress.setVisibility(View.VISIBLE);
                // it will call and draw the subject list view under the bar chart

                LinearLayoutManager lnrLayoutManager = new LinearLayoutManager(getActivity());
                // Horizontal without reverseLayout, so unlike the bar-chart list this row starts
                // from the left.
                lnrLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_subjectwiseprogress.setLayoutManager(lnrLayoutManager);
                adapterDashboardSubjectListNew = new Indo_Adapter_DashboardSubjects(getActivity(), performanceItemList);
                rv_subjectwiseprogress.setAdapter(adapterDashboardSubjectListNew);
                rv_subjectwiseprogress.invalidate();
                // The right arrow starts out visible whenever there is at least one subject. The
                // scroll listener and the click handler below hide it once the last subject is on
                // screen.
                img_right_arrow.setVisibility(View.VISIBLE);
                // Both values are read once, right after setAdapter and before RecyclerView has
                // laid out any child, so they are normally RecyclerView.NO_POSITION (-1). The
                // listener and click handler close over these locals.
                int lastVisibleItem = lnrLayoutManager.findLastVisibleItemPosition();
                int firstVisibleItem = lnrLayoutManager.findFirstVisibleItemPosition();

                // With -1 captured, the outer test holds for any non-empty list, and the first
                // inner branch runs once any child is visible. For example, with 5 subjects and
                // positions 0 to 2 on screen, 3 < 5 keeps the arrow; with position 4 visible, 5 <
                // 5 fails and the arrow is hidden.
                rv_subjectwiseprogress.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int totalItemCount = lnrLayoutManager.getItemCount();
                        int currentLastVisibleItem = lnrLayoutManager.findLastVisibleItemPosition();
                        int currentFirstVisibleItem = lnrLayoutManager.findFirstVisibleItemPosition();

                        // compares against the last visible position captured when the list was set up
                        if (lastVisibleItem + 1 < performanceItemList.size()) {
                            if (lastVisibleItem < currentLastVisibleItem) {
                                if (lnrLayoutManager.findLastVisibleItemPosition() + 1 < performanceItemList.size()) {
                                    img_right_arrow.setVisibility(View.VISIBLE);
                                } else {
                                    img_right_arrow.setVisibility(View.GONE);
                                }
                            } else if (currentLastVisibleItem > lastVisibleItem) {
                                if (lnrLayoutManager.findFirstVisibleItemPosition() > 0) {
                                    img_right_arrow.setVisibility(View.VISIBLE);
                                } else {
                                    rv_subjectwiseprogress.smoothScrollToPosition(0);
                                }
                            }
                        }
                    }
                });
                // click on next image
                img_right_arrow.setOnClickListener(new View.OnClickListener() {
                    // Each tap scrolls so the item after the last visible one comes into view. For
                    // example, with 6 subjects and position 2 last visible, the list scrolls to 3;
                    // once position 5 is last visible, 6 < 6 fails and the arrow is hidden.
                    @Override
                    public void onClick(View v) {
                        if (lnrLayoutManager.findLastVisibleItemPosition() + 1 < performanceItemList.size()) {
                            rv_subjectwiseprogress.smoothScrollToPosition(lnrLayoutManager.findLastVisibleItemPosition() + 1);
                            img_right_arrow.setVisibility(View.VISIBLE);
                        } else {
                            img_right_arrow.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                // A null or empty list hides the row, including its arrow.
                lnr_subjectwise_progress.setVisibility(View.GONE);
            }
        } catch (
                Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @param timeSpentOnLiveLecture set school at home and go to school data on views
     */
    private void setSahOrGtsTimeSpent(TimeSpentOnLiveLecture timeSpentOnLiveLecture, byte isGoToSchoolOrSchoolAtHome, boolean isFilterResult) {
        /**
         * 0:all both
         * 1:go to school
         * 2:school at home
         */

        if (isGoToSchoolOrSchoolAtHome == 0 || isGoToSchoolOrSchoolAtHome == 2) {
            /**
             * setting view visibility and text
             */
            if (!Util.isStringContainData(dateHashMap.get(PPUConstants.TIME_SPENT_ON_LIVE_LECTURE).getEndDate()) || !Util.isStringContainData(dateHashMap.get(PPUConstants.TIME_SPENT_ON_LIVE_LECTURE).getStartDate())) {
                // The school at home label is read from the TIME_SPENT_ON_LIVE_LECTURE entry and
                // follows the same rules as the peer comparison label. This half runs when the
                // flag is 0 or 2.
                if (Util.isStringContainData(dateHashMap.get(PPUConstants.TIME_SPENT_ON_LIVE_LECTURE).getStartDate()) && !isFilterResult) {
                    textViewTotalDaysForSah.setText(PPUConstants.TILL_TEXT + Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.TIME_SPENT_ON_LIVE_LECTURE).getStartDate()));
                } else if (Util.isStringContainData(dateHashMap.get(PPUConstants.TIME_SPENT_ON_LIVE_LECTURE).getStartDate())) {
                    textViewTotalDaysForSah.setText(Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.TIME_SPENT_ON_LIVE_LECTURE).getStartDate()));
                }
            } else {
                if (checkForMonthIsSameOrNot(dateHashMap.get(PPUConstants.TIME_SPENT_ON_LIVE_LECTURE).getStartDate(), dateHashMap.get(PPUConstants.TIME_SPENT_ON_LIVE_LECTURE).getEndDate())) {
                    textViewTotalDaysForSah.setText(Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.TIME_SPENT_ON_LIVE_LECTURE).getStartDate()));
                } else {
                    textViewTotalDaysForSah.setText(Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.TIME_SPENT_ON_LIVE_LECTURE).getStartDate()) + " - " + Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.TIME_SPENT_ON_LIVE_LECTURE).getEndDate()));
                }
            }
            // The seconds string is parsed with Long.parseLong, so a non-numeric value throws
            // NumberFormatException. That exception is caught by the calling handler, and in the
            // full response it also skips the sections handled after this one.
            if (Util.isStringContainData(timeSpentOnLiveLecture.getTimeSpentOnSchoolAtHomeSeconds())) {
                imageviewCalendarIconForSAH.setVisibility(View.VISIBLE);
                textViewHourValueForSAH.setText(getFormattedTime(Long.parseLong(timeSpentOnLiveLecture.getTimeSpentOnSchoolAtHomeSeconds())));
            } else {
                // Without data the calendar icon is hidden, which removes the way to filter this
                // card until a later response brings a value.
                imageviewCalendarIconForSAH.setVisibility(View.GONE);
                textViewHourValueForSAH.setText(PPUConstants.ZERO_MINUTES);

            }
        }
        // The go to school half runs when the flag is 0 or 1 and reads the
        // TIME_SPENT_FOR_GO_TO_SCHOOL entry. Its seconds come from the same TimeSpentOnLiveLecture
        // object as the school at home half.
        if (isGoToSchoolOrSchoolAtHome == 0 || isGoToSchoolOrSchoolAtHome == 1) {
            /**
             * setting view visibility and text
             */
            if (!Util.isStringContainData(dateHashMap.get(PPUConstants.TIME_SPENT_FOR_GO_TO_SCHOOL).getEndDate()) || !Util.isStringContainData(dateHashMap.get(PPUConstants.TIME_SPENT_FOR_GO_TO_SCHOOL).getStartDate())) {
                if (Util.isStringContainData(dateHashMap.get(PPUConstants.TIME_SPENT_FOR_GO_TO_SCHOOL).getStartDate()) && !isFilterResult) {
                    textViewTotalDaysForGTS.setText(PPUConstants.TILL_TEXT + Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.TIME_SPENT_FOR_GO_TO_SCHOOL).getStartDate()));
                } else if (Util.isStringContainData(dateHashMap.get(PPUConstants.TIME_SPENT_FOR_GO_TO_SCHOOL).getStartDate())) {
                    textViewTotalDaysForGTS.setText(Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.TIME_SPENT_FOR_GO_TO_SCHOOL).getStartDate()));
                }
            } else {
                // The go to school card builds its range label from
                // Global_Date.getValueOfDateOnlyFromDateString or
                // getValueOfDateAndMonthFromDateString for the start, always followed by " - " and
                // the end. The other sections use a single start label when the three fields
                // all match.
                if (checkForMonthIsSameOrNot(dateHashMap.get(PPUConstants.TIME_SPENT_FOR_GO_TO_SCHOOL).getStartDate(), dateHashMap.get(PPUConstants.TIME_SPENT_FOR_GO_TO_SCHOOL).getEndDate())) {
                    textViewTotalDaysForGTS.setText(Global_Date.getValueOfDateOnlyFromDateString(dateHashMap.get(PPUConstants.TIME_SPENT_FOR_GO_TO_SCHOOL).getStartDate()) + " - " + Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.TIME_SPENT_FOR_GO_TO_SCHOOL).getEndDate()));
                } else {
                    textViewTotalDaysForGTS.setText(Global_Date.getValueOfDateAndMonthFromDateString(dateHashMap.get(PPUConstants.TIME_SPENT_FOR_GO_TO_SCHOOL).getStartDate()) + " - " + Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.TIME_SPENT_FOR_GO_TO_SCHOOL).getEndDate()));

                }
            }
            // A value of "5400" seconds goes through getFormattedTime as 90 minutes, hours 1,
            // minutes3 30, so the card shows 1, the hour text, then 30 and the minutes text.
            if (Util.isStringContainData(timeSpentOnLiveLecture.getTimeSpentOnGoToSchoolSeconds())) {
                imageviewCalendarIconForGTS.setVisibility(View.VISIBLE);
                textViewHourValueForGTS.setText(getFormattedTime(Long.parseLong(timeSpentOnLiveLecture.getTimeSpentOnGoToSchoolSeconds())));
            } else {
                imageviewCalendarIconForGTS.setVisibility(View.GONE);
                textViewHourValueForGTS.setText(PPUConstants.ZERO_MINUTES);
            }
        }
    }

    /**
     * @param overallTimeSpent set achieve dashboard time spent on views
     */
    private void setTimeSpentOnAchieve(OverallTimeSpent overallTimeSpent, boolean isFilterResult) {
        // The achieve label is read from the ACHIEVE_DASHBOARD entry and follows the same label
        // rules as the other sections.
        if (!Util.isStringContainData(dateHashMap.get(PPUConstants.ACHIEVE_DASHBOARD).getEndDate()) || !Util.isStringContainData(dateHashMap.get(PPUConstants.ACHIEVE_DASHBOARD).getStartDate())) {
            if (Util.isStringContainData(dateHashMap.get(PPUConstants.ACHIEVE_DASHBOARD).getStartDate()) && !isFilterResult) {
                textViewTotalDaysForAchieve.setText(PPUConstants.TILL_TEXT + Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.ACHIEVE_DASHBOARD).getStartDate()));
            } else if (Util.isStringContainData(dateHashMap.get(PPUConstants.ACHIEVE_DASHBOARD).getStartDate())) {
                textViewTotalDaysForAchieve.setText(Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.ACHIEVE_DASHBOARD).getStartDate()));
            }
        } else {
            if (checkForMonthIsSameOrNot(dateHashMap.get(PPUConstants.ACHIEVE_DASHBOARD).getStartDate(), dateHashMap.get(PPUConstants.ACHIEVE_DASHBOARD).getEndDate())) {
                textViewTotalDaysForAchieve.setText(Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.ACHIEVE_DASHBOARD).getStartDate()));
            } else {
                textViewTotalDaysForAchieve.setText(Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.ACHIEVE_DASHBOARD).getStartDate()) + " - " + Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.ACHIEVE_DASHBOARD).getEndDate()));
            }
        }
        // Unlike the live lecture cards, this card also checks for a null OverallTimeSpent. In
        // that case it shows ZERO_MINUTES and hides the calendar icon.
        if (overallTimeSpent != null && Util.isStringContainData(overallTimeSpent.getTimeSpentOnAchieve())) {
            imageviewCalendarIconForAchieve.setVisibility(View.VISIBLE);
            textViewHourValueForAchieve.setText(getFormattedTime(Long.parseLong(overallTimeSpent.getTimeSpentOnAchieve())));
        } else {
            textViewHourValueForAchieve.setText(PPUConstants.ZERO_MINUTES);
            imageviewCalendarIconForAchieve.setVisibility(View.GONE);
        }
    }

    /**
     * @param startDate this function is to check the date month is same or not
     * @param endDate   this function is to check the end month is same or not
     */
    private boolean checkForMonthIsSameOrNot(String startDate, String endDate) {
        // Splits both strings on "-" and compares all three fields, which are yyyy, MM and dd for
        // a yyyy-MM-dd string. Input with fewer than three fields throws
        // ArrayIndexOutOfBoundsException, and null input throws NullPointerException. Every caller
        // reaches this only after checking that both dates hold data.
        String[] split1 = startDate.split("-");
        String[] split2 = endDate.split("-");
        // The result is true only when start and end fall on the same day. Any range of two or
        // more days, even within one month, makes the callers show both ends.
        if (split1[0].equals(split2[0]) && split1[1].equals(split2[1]) && split1[2].equals(split2[2])) {
            return true;
        }
        return false;
    }

    /**
     * this function is to set learn practice test time graph data
     */
    private void setLearnPracticeTestTimeGraph(OverallTimeSpent overallTimeSpent, boolean isFilterResult) {
        // The learn/practice/test label is read from the OVERALL_TIME_SPENT entry and follows the
        // same label rules.
        if (!Util.isStringContainData(dateHashMap.get(PPUConstants.OVERALL_TIME_SPENT).getEndDate()) || !Util.isStringContainData(dateHashMap.get(PPUConstants.OVERALL_TIME_SPENT).getStartDate())) {
            if (Util.isStringContainData(dateHashMap.get(PPUConstants.OVERALL_TIME_SPENT).getStartDate()) && !isFilterResult) {
                tvLptDate.setText(PPUConstants.TILL_TEXT + Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.OVERALL_TIME_SPENT).getStartDate()));
            } else if (Util.isStringContainData(dateHashMap.get(PPUConstants.OVERALL_TIME_SPENT).getStartDate())) {
                tvLptDate.setText(Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.OVERALL_TIME_SPENT).getStartDate()));
            }
        } else {
            if (checkForMonthIsSameOrNot(dateHashMap.get(PPUConstants.OVERALL_TIME_SPENT).getStartDate(), dateHashMap.get(PPUConstants.OVERALL_TIME_SPENT).getEndDate())) {
                tvLptDate.setText(Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.OVERALL_TIME_SPENT).getStartDate()));
            } else {
                tvLptDate.setText(Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.OVERALL_TIME_SPENT).getStartDate()) + " - " + Global_Date.convertDateFormateForEngagementInAppModule(dateHashMap.get(PPUConstants.OVERALL_TIME_SPENT).getEndDate()));
            }

        }
        // In the full response this runs before setLptGraphData, which then installs a fresh
        // option set. On a filter it is the only chart update.
        updateLptGraphData(overallTimeSpent);
    }

    /**
     * this implemented for handling points for click listeners
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardViewAchieveDashboard:
                // The static PPUConstants.overallPerformance list is passed on only when the
                // mentor pack flag equals 1. Otherwise the other achieve screen opens with no
                // extras.
                if (PPUConstants.overallPerformance != null && PPUConstants.IS_MENTOR_PACK_PURCHASED_OR_NOT==1) {
                    Intent intent = new Intent(getContext(), AchieveDashboardActivity.class);
                    // The receiving screen reads the list under the KEY_OVERALL_ITEMS key.
                    intent.putParcelableArrayListExtra("KEY_OVERALL_ITEMS", (ArrayList) PPUConstants.overallPerformance);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), AchieveNewActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.cardViewGoToSchool:
                // These cards check the network with Check_Connection, while callWebService uses
                // InternetConnectionReceiver. In both cases nothing is launched without a
                // connection, only a short toast is shown.
                if (!Check_Connection.checkingMyNetworkConncetion(getActivity())) {
                    Toast.makeText(getContext(), Constants.errtitle_internet_not_available, Toast.LENGTH_SHORT).show();
                } else {
                    // When the school is not registered, a tap on this card does nothing.
                    if (PPUConstants.School_is_registered.equalsIgnoreCase("1")) {
                        // The shared gts_sah value, 1 here and 2 for school at home, is the only
                        // thing that differs between the two launches of
                        // GoToSchoolReportsActivity.
                        PPUConstants.gts_sah = 1;
                        Intent iLogin = new Intent(getActivity(), GoToSchoolReportsActivity.class);
                        startActivity(iLogin);
                        getActivity().overridePendingTransition(
                                R.anim.slide_in,
                                R.anim.slide_out);
                    }
                }
                break;
            case R.id.cardViewSchoolAtHome:
                if (!Check_Connection.checkingMyNetworkConncetion(getActivity())) {
                    Toast.makeText(getContext(), Constants.errtitle_internet_not_available, Toast.LENGTH_SHORT).show();
                } else {
                    PPUConstants.gts_sah = 2;
                    Intent i_SAH = new Intent(getActivity(), GoToSchoolReportsActivity.class);
                    startActivity(i_SAH);
                    getActivity().overridePendingTransition(
                            R.anim.slide_in,
                            R.anim.slide_out);

                }
                break;

            /**
             * for filtering data by date
             */
            case R.id.imageviewCalendarIconForAchieve:
                // Each flag is set before the dialog opens, so the filtered response is sent to
                // this card rather than to the other card that shares its response key.
                isOverallOrAchieveDashboard = 2;
                filterByDate(imageviewCalendarIconForAchieve, PPUConstants.ACHIEVE_DASHBOARD);
                break;
            case R.id.imageviewCalendarIconForGTS:
                isGoToSchoolOrSchoolAtHome = 1;
                filterByDate(imageviewCalendarIconForGTS, PPUConstants.TIME_SPENT_FOR_GO_TO_SCHOOL);
                break;
            case R.id.imageviewCalendarIconForSAH:
                isGoToSchoolOrSchoolAtHome = 2;
                filterByDate(imageviewCalendarIconForSAH, PPUConstants.TIME_SPENT_ON_LIVE_LECTURE);
                break;
            // The difficulty and peer comparison sections have their own response keys, so they
            // set no flag.
            case R.id.ivDifficultyTimeCorrelationCal:
                filterByDate(ivDifficultyTimeCorrelationCal, PPUConstants.DIFFICULTY_TIME_CORRELATION);
                break;
            case R.id.ivLptCal:
                isOverallOrAchieveDashboard = 1;
                filterByDate(ivLptCal, PPUConstants.OVERALL_TIME_SPENT);
                break;
            case R.id.ivPeerComparisonCal:
                filterByDate(ivPeerComparisonCal, PPUConstants.OVERALL_SUBJECT_WISE_PEER_COMPARISON);
                break;
        }

    }

    /**
     * handles the filter by date response of engagement in app
     *
     * @param filterResponse
     * @param action
     */
    @Override
    public void handleFilterByDateEngagementInAppData(EngagementInAppResponse filterResponse, String action) {
        try {
            if (filterResponse != null) {
                // Achieve and go to school filters are requested with the action mapped by
                // getActionValue, so only these four actions are tested here.
                if (action.equals(PPUConstants.OVERALL_TIME_SPENT)) {
                    // A flag of 0 or 1 refreshes the learn/practice/test chart; only a flag of 2,
                    // set by the achieve calendar, reaches the achieve card.
                    if (isOverallOrAchieveDashboard == 0 || isOverallOrAchieveDashboard == 1) {
                        setLearnPracticeTestTimeGraph(filterResponse.getOverallTimeSpent(), true);
                    } else if (isOverallOrAchieveDashboard == 0 || isOverallOrAchieveDashboard == 2) {
                        setTimeSpentOnAchieve(filterResponse.getOverallTimeSpent(), true);
                    }
                } else if (action.equals(PPUConstants.TIME_SPENT_ON_LIVE_LECTURE)) {
                    // The go to school flag picks which live lecture card is refreshed; 0
                    // refreshes both.
                    setSahOrGtsTimeSpent(filterResponse.getTimeSpentOnLiveLecture(), isGoToSchoolOrSchoolAtHome, true);
                } else if (action.equals(PPUConstants.OVERALL_SUBJECT_WISE_PEER_COMPARISON)) {
                    setPeerComparisonGraphData(filterResponse.getOverallSubjectWisePeerComparison(), true);
                } else if (action.equals(PPUConstants.DIFFICULTY_TIME_CORRELATION)) {
                    setDifficultyTimeCorrelationGraphData(filterResponse.getDifficultyTimeCorrelation(), true);

                }
            } else {
                // A null response shows a toast and finishes the host activity; getContext() is
                // cast to Activity for that.
                Toast.makeText(context, PPUConstants.SOMETHING_WENT_WRONG_MESSAGE, Toast.LENGTH_SHORT).show();
                ((Activity) getContext()).finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * this function is for getting response for engagement in app
     *
     * @param overallEngagementResponse
     */

    @Override
    public void handleEngagementInAppResponse(EngagementInAppResponse overallEngagementResponse) {
        try {
            if (overallEngagementResponse != null) {
                // Each part of the response is handled on its own. A null time-spent part switches
                // the chart to its no-data view, and a null live lecture or difficulty part leaves
                // those views as they were.
                if (overallEngagementResponse.getOverallTimeSpent() != null) {
                    // The labels and the achieve card are filled first; setLptGraphData then
                    // installs the chart options.
                    setOverallTimeSpentOnAchieveDashboard(overallEngagementResponse, false);
                    setLptGraphData(overallEngagementResponse.getOverallTimeSpent(), false);
                } else {
                    hcLptGraph.setVisibility(View.GONE);
                    tv_no_lpt.setVisibility(View.VISIBLE);
                }
                if (overallEngagementResponse.getTimeSpentOnLiveLecture() != null) {
                    setSahOrGtsTimeSpent(overallEngagementResponse.getTimeSpentOnLiveLecture(), isGoToSchoolOrSchoolAtHome, false);
                }
                if (overallEngagementResponse.getDifficultyTimeCorrelation() != null) {
                    setDifficultyTimeCorrelationGraphData(overallEngagementResponse.getDifficultyTimeCorrelation(), false);
                }
                // An empty peer comparison list shows the no-data view directly instead of calling
                // the graph setter.
                if (Util.isCollectionContainData(overallEngagementResponse.getOverallSubjectWisePeerComparison())) {
                    setPeerComparisonGraphData(overallEngagementResponse.getOverallSubjectWisePeerComparison(), false);
                } else {
                    hcPeerComparisonGraph.setVisibility(View.GONE);
                    rlPeerComparisonStatus.setVisibility(View.GONE);
                    tv_no_subject_wise.setVisibility(View.VISIBLE);
                }
            } else {
                Toast.makeText(context, PPUConstants.SOMETHING_WENT_WRONG_MESSAGE, Toast.LENGTH_SHORT).show();
                ((Activity) getContext()).finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * this function is for setting date on all achieve dashboard views
     *
     * @param overallEngagementResponse
     */
    private void setOverallTimeSpentOnAchieveDashboard(EngagementInAppResponse overallEngagementResponse, boolean isFilterResult) {
        // With a flag of 0, both the chart labels and the achieve card are filled. A flag left at
        // 1 or 2 by an earlier filter limits this to one of them.
        if (isOverallOrAchieveDashboard == 0 || isOverallOrAchieveDashboard == 1) {
            setLearnPracticeTestTimeGraph(overallEngagementResponse.getOverallTimeSpent(), false);
        }
        if (isOverallOrAchieveDashboard == 0 || isOverallOrAchieveDashboard == 2) {
            setTimeSpentOnAchieve(overallEngagementResponse.getOverallTimeSpent(), false);
        }
    }

    /**
     * retry callback, nothing is retried here
     *
     * @param reqCode
     */
    @Override
    public void retryTheAPI(int reqCode) {

    }

    /**
     * @param action it is for setting value when action type is achieve dashboard and
     *               time spent for gts
     * @return
     */
    private String getActionValue(String action) {
        // The achieve and go to school filters share their response data with the
        // learn/practice/test chart and the school at home card, so their requests are sent under
        // those two keys. Any other action is returned unchanged.
        if (action.equals(PPUConstants.ACHIEVE_DASHBOARD)) {
            return PPUConstants.OVERALL_TIME_SPENT;
        } else if (action.equals(PPUConstants.TIME_SPENT_FOR_GO_TO_SCHOOL)) {
            return PPUConstants.TIME_SPENT_ON_LIVE_LECTURE;
        }
        return action;
    }

    /**
     * @param view           for setting fist selected date
     * @param calendarObject for setting date
     */
    private void setFirstDate(ImageView view, Calendar... calendarObject) {
        /**
         * creating start date and end date from calendar object
         */
        String startDate = "", endDate = "";
        // Only the first two Calendar arguments are read: index 0 becomes the start and index 1
        // the end. onFirstDateSelected passes one and onDateRangeSelected passes two.
        byte index = 0;
        if (calendarObject != null) {
            for (Calendar calendar : calendarObject) {
                if (index == 0) {
                    // Date.toString gives a form such as "EEE MMM dd HH:mm:ss zzz yyyy", which
                    // Util.convertDateTime turns into the stored form. Later code parses that with
                    // yyyy-MM-dd and splits it on "-", so the conversion has to keep that shape.
                    startDate = calendar.getTime().toString();
                } else if (index == 1) {
                    endDate = calendar.getTime().toString();
                }
                index++;
            }
        }
        // An empty start leaves the previous start value in place; an empty end clears the end.
        if (Util.isStringContainData(startDate)) {
            formatedStartDate = Util.convertDateTime(startDate);
        }
        if (Util.isStringContainData(endDate)) {
            formatedEndDate = Util.convertDateTime(endDate);
        } else {
            formatedEndDate = "";
        }

        // The formatted pair is written into the entry for the section whose icon opened the
        // dialog; these icon IDs match the ones onClick used to choose the action.
        switch (view.getId()) {
            case R.id.imageviewCalendarIconForAchieve:
                setstartDateInHashMap(PPUConstants.ACHIEVE_DASHBOARD, formatedStartDate);
                setEndDateInHashMap(PPUConstants.ACHIEVE_DASHBOARD, formatedEndDate);
                break;
            case R.id.imageviewCalendarIconForSAH:
                setstartDateInHashMap(PPUConstants.TIME_SPENT_ON_LIVE_LECTURE, formatedStartDate);
                setEndDateInHashMap(PPUConstants.TIME_SPENT_ON_LIVE_LECTURE, formatedEndDate);
                break;
            case R.id.imageviewCalendarIconForGTS:
                setstartDateInHashMap(PPUConstants.TIME_SPENT_FOR_GO_TO_SCHOOL, formatedStartDate);
                setEndDateInHashMap(PPUConstants.TIME_SPENT_FOR_GO_TO_SCHOOL, formatedEndDate);
                break;
            case R.id.ivDifficultyTimeCorrelationCal:
                setstartDateInHashMap(PPUConstants.DIFFICULTY_TIME_CORRELATION, formatedStartDate);
                setEndDateInHashMap(PPUConstants.DIFFICULTY_TIME_CORRELATION, formatedEndDate);
                break;
            case R.id.ivLptCal:
                setstartDateInHashMap(PPUConstants.OVERALL_TIME_SPENT, formatedStartDate);
                setEndDateInHashMap(PPUConstants.OVERALL_TIME_SPENT, formatedEndDate);
                break;
            case R.id.ivPeerComparisonCal:
                setstartDateInHashMap(PPUConstants.OVERALL_SUBJECT_WISE_PEER_COMPARISON, formatedStartDate);
                setEndDateInHashMap(PPUConstants.OVERALL_SUBJECT_WISE_PEER_COMPARISON, formatedEndDate);
                break;
        }
    }

    /**
     * set end date in hashmap
     *
     * @param action
     * @param endDate
     */
    private void setEndDateInHashMap(String action, String endDate) {
        // Empty values are skipped. After a one-date selection, the end therefore stays at the
        // empty string the calendar listener set just before.
        if (Util.isStringContainData(endDate)) {
            dateHashMap.get(action).setEndDate(endDate);
        }
    }

    /**
     * set start date in hash map
     *
     * @param action
     * @param startDate
     */
    private void setstartDateInHashMap(String action, String startDate) {
        // Empty values are skipped here too; the listener has already cleared the start, so each
        // selection writes its own start through this method.
        if (Util.isStringContainData(startDate)) {
            dateHashMap.get(action).setStartDate(startDate);
        }
    }


    /**
     * @param mDateLayout it is for filtered data according date
     * @param action
     */
    private void filterByDate(ImageView mDateLayout, String action) {
        try {
            /** Make the dialog box*/
            @SuppressLint("InflateParams") ViewGroup dialogView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.select_date_apply_layout, null);
            if (!Device_info.isTablet(context)) {
                // Phones get 20 pixels of padding on the left and right; tablets keep the layout's
                // own padding.
                dialogView.setPadding(20, 0, 20, 0);
            }
            /**Init Views*/
            DateRangeCalendarView rangeCalendarView = dialogView.findViewById(R.id.calendar);

            TextView apply = dialogView.findViewById(R.id.apply);
            TextView title = dialogView.findViewById(R.id.select_your_date);
            LinearLayout outerView = dialogView.findViewById(R.id.outer_view);
            ImageView tool_tip = dialogView.findViewById(R.id.tool_tip);
            LinearLayout.LayoutParams layoutParams12 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A touch outside the content cancels the dialog, and the click handler on outerView
            // below also dismisses it.
            dialog.setCanceledOnTouchOutside(true);

            dialog.setContentView(dialogView);


            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            if (dialog.getWindow() != null) {
                lp.copyFrom(dialog.getWindow().getAttributes());
            }
            // The window is sized to fill the screen, and the transparent background and bottom
            // gravity let the layout's own outer view act as the backdrop.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }

            rangeCalendarView.setNavLeftImage(ContextCompat.getDrawable(getActivity(), R.drawable.ic_left));
            rangeCalendarView.setNavRightImage(ContextCompat.getDrawable(getActivity(), R.drawable.ic_right));
            title.setText(Constants.select_date_range);
            apply.setText(Constants.apply);

            if (!dialog.isShowing()) {
                dialog.show();
            }
            // The full-screen layout params are applied only after show().
            dialog.getWindow().setAttributes(lp);
            /** preselect date is exist*/
            if (Util.isStringContainData(dateHashMap.get(action).getStartDate()) && Util.isStringContainData(dateHashMap.get(action).getEndDate())) {
                Calendar startDate = Calendar.getInstance();
                startDate.setTime(Util.convertDateFromNormalFormatToUTCForFormat((dateHashMap.get(action).getStartDate())));
                Calendar endData = Calendar.getInstance();
                endData.setTime(Util.convertDateFromNormalFormatToUTCForFormat((dateHashMap.get(action).getEndDate())));
                rangeCalendarView.setSelectedDateRange(startDate, endData);
            } else if (Util.isStringContainData(dateHashMap.get(action).getStartDate())) {
                Calendar startDate = Calendar.getInstance();
                startDate.setTime(Util.convertDateFromNormalFormatToUTCForFormat(dateHashMap.get(action).getStartDate()));
                rangeCalendarView.setSelectedDateRange(startDate, null);
            }

            rangeCalendarView.setCalendarListener(new DateRangeCalendarView.CalendarListener() {
                @Override
                public void onFirstDateSelected(Calendar startDate) {
                    // Both ends are cleared before setFirstDate writes the new selection, so
                    // nothing left from an earlier range stays in the entry.
                    dateHashMap.get(action).setStartDate("");
                    dateHashMap.get(action).setEndDate("");
                    setFirstDate(mDateLayout, startDate);
                }

                @Override
                public void onDateRangeSelected(Calendar startDate, Calendar endData) {
                    dateHashMap.get(action).setStartDate("");
                    dateHashMap.get(action).setEndDate("");
                    setFirstDate(mDateLayout, startDate, endData);
                }
            });

            apply.setOnClickListener(view ->
            {
                // A true result means a selected day lies after today. The toast is shown and the
                // dialog stays open so another range can be picked.
                if (isSelectedDataIsCorrectOrNot()) {
                    Toast.makeText(context, "You cannot enter a date in the future!", Toast.LENGTH_SHORT).show();

                } else {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    try {
                        // The end falls back to the start, so a one-day selection sends the same
                        // date twice. The action goes through getActionValue, so achieve and go to
                        // school filters are requested as overall time spent and live lecture.
                        EngagementInAppManager.getInstance().hitFilterByDateWebService(context, this, dateHashMap.get(action).getStartDate(), Util.isStringContainData(dateHashMap.get(action).getEndDate()) ? dateHashMap.get(action).getEndDate() : dateHashMap.get(action).getStartDate(), getActionValue(action));
                    } catch (Exception ex) {
                        ex.printStackTrace();

                    }
                }
            });

            // outerView covers the full-screen window, so a tap outside the calendar content
            // closes the dialog without sending a request.
            outerView.setOnClickListener(view -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();

                }

            });

            dialog.setOnDismissListener(dialogInterface -> {

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return true if a selected date is after the current date, otherwise false
     * it is for checking selected date is correct or not
     */
    private boolean isSelectedDataIsCorrectOrNot() {
        // The check reads the shared formatedStartDate and formatedEndDate fields, not the map, so
        // it tests whatever the last calendar selection produced in any section. Before any
        // selection the start is empty, parse throws ParseException, and the method returns false,
        // so the request goes ahead with the map's dates.
        String currentDate = getCurrentData();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = formatter.parse(formatedStartDate);
            Date date2 = formatter.parse(Util.isStringContainData(formatedEndDate) ? formatedEndDate : formatedStartDate);
            Date date3 = formatter.parse(currentDate);
            // The yyyy-MM-dd pattern drops the time of day, so a selection of today passes and
            // only a later day is refused. An empty end is compared as the start.
            if (date1.compareTo(date3) > 0 || date2.compareTo(date3) > 0) {
                return true;
            }
            return false;
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return false;
    }

    /**
     * @return current date in string
     */
    private String getCurrentData() {
        Date todaysDate = Calendar.getInstance().getTime();
        // Writes the current time to standard output each time it is called.
        System.out.println("Current time => " + todaysDate);
        String startDate = "";
        // Uses the default locale, matching the yyyy-MM-dd form that isSelectedDataIsCorrectOrNot
        // parses.
        startDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(todaysDate);
        return startDate;
    }


    /**
     * Takes a duration in seconds. The whole minutes, hours and days are derived from it, and
     * minutes3 and hour are the remainders within the hour and the day, both computed through the
     * millisecond value.
     */
    public String getFormattedTime(long duration) {
        long seconds = duration;
        long millis = duration * 1000;
        long minutes = seconds / 60;
        long hours = (minutes / 60);
        long days = (hours / 24);
        long seconds2 = seconds % 60;
        long minutes3 = ((millis / (1000 * 60)) % 60);
        long hour = ((millis / (1000 * 60 * 60)) % 24);
        // Under 60 seconds the raw seconds are shown; for example 45 gives 45 followed by the
        // seconds text.
        if (60 > seconds) {
            return seconds + Constants.seconds_txt;
        } else {
            // Up to 60 whole minutes the total minutes are shown; for example 3600 gives minutes
            // 60 and stays in this branch, and 61 seconds gives 1 with the singular text.
            if (60 >= minutes) {
                if (minutes == 1) {
                    return minutes + Constants.min_text;
                } else {
                    return minutes + " " + Constants.minutes_txt;
                }
            } else if (24 > hours) {
                if (hours == 1) {
                    return hour + Constants.hour_txt + " " + minutes3 + Constants.minutes_txt;

                } else {
                    return hour + Constants.hours_txt + " " + minutes3 + Constants.minutes_txt;
                }

            } else if (hours >= 24) {
                return days + Constants.days_txt + " " + hour + Constants.hours_txt + " " + minutes3 + Constants.minutes_txt;
            }
        }
        return PPUConstants.ZERO_MINUTES;
    }

}
