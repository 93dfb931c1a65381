/*
 * Renders a parent-facing report screen from one GtsSahReportResponse passed in the fragment
 * arguments. It shows live-class attendance counts, a chart and a countdown to the next class,
 * worksheet, homework and weekly-test charts built from the assessment map, and two quickness
 * graphs backed by RecyclerView adapters. onCreate unpacks the response, onViewCreated binds views
 * and computes the date axis labels, and onActivityCreated fills every chart, so the label start
 * dates and intervals exist before any quickness adapter is built. Each quickness graph has a
 * drop-down filter list whose checked positions arrive through onInstantItemSelected, are
 * confirmed by an OK button and are restored when the list is reopened. A CountDownTimer held in
 * sessionTimer drives the class countdown and is cancelled with the view.
 */
package com.mivinex.parentapp.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.WorksheetQuicknessAdapter;
import com.mivinex.parentapp.managers.GtsSahReportsDataManager;
import com.mivinex.parentapp.models.GTS_SAH_Reports.AssessmentReportsItem;
import com.mivinex.parentapp.models.GTS_SAH_Reports.GtsSahReportResponse;
import com.mivinex.parentapp.models.GTS_SAH_Reports.LiveClassAttendanceItem;
import com.mivinex.parentapp.models.GTS_SAH_Reports.LiveClassReports;
import com.mivinex.parentapp.models.GTS_SAH_Reports.WorksheetOrHomeworkQuicknessData;
import com.mivinex.parentapp.modules.mvp.core.MvpUtils;
import com.mivinex.parentapp.modules.mvp.utility.HighChartsUtil;
import com.mivinex.parentapp.report.ListFilter;
import com.mivinex.parentapp.report.adapters.ReportFilterAdapter;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.global.Global_Date;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.core.HIChartView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the click listener for both ReportFilterAdapter lists it creates, passing each adapter
 * a tag string that onInstantItemSelected matches against typeOfClickType to tell the two lists
 * apart.
 */
public class GtsSahReportsGraphFragment extends Fragment implements ReportFilterAdapter.ChapterFilterClickListener {
    /**
     * Host activity, set in onAttach and cleared in onDetach; the view-report click forwards to
     * it.
     */
    private OnFragmentInteractionListener mListener;
    private TextView textViewBy, view_report, textViewHomeworkQuikcNessNoDataFound, textViewWorkSheetQuikcNessNoDataFound;
    private HIChartView hcLiveClassReport;
    private RelativeLayout rlQuestionStatus;
    private TextView tvAttendedCount, tvUnattendedCount, tvDateToBeAnnouncedSoon;
    private LinearLayout llLectureDetails;
    /**
     * Context stored in onAttach and used for the toast shown when OK is pressed with nothing
     * selected.
     */
    Context context;
    private TextView tvSubjectName, tvLectureTimer, tvFacultyName;
    private TextView tvWorksheet;
    private HIChartView hcWorksheet;
    private RelativeLayout rlQuestionStatus1;
    private LinearLayout ll1;
    private TextView tvWorksheetAssigned;
    private TextView tvWorksheetAttempted;
    private TextView tvHomework;
    private HIChartView hcHomeWork;
    private RelativeLayout rlQuestionStatus2;
    private LinearLayout ll2;
    private TextView tvHomeworkAssigned;
    private TextView tvHomeworkAttempted;
    private TextView tvweeklyTestReport;
    private HIChartView hcWeeklyTestReport;
    private RelativeLayout rlQuestionStatus3;
    private TextView tvWorksheetQuicknessGraph;
    private CardView cardViewRootLayoutWorkSheet, cardViewHomeWorkRootLayout;
    private RelativeLayout rlWorkSheetStatus;
    private TextView tvHomeworkQuicknessGraph;
    private HIChartView hcWorksheetQuicknessGraph, hcHomeworkQuicknessGraph;
    private RelativeLayout rlHomeworkStatus;
    private RecyclerView rv_chart1, rv_chart2;
    /**
     * Deserialised report; null when no arguments were supplied, in which case the derived fields
     * below stay null and the report sections fall back to zero counts or hidden charts.
     */
    private GtsSahReportResponse gtsSahReportResponse;
    private LiveClassReports liveClassReports;
    private List<LiveClassAttendanceItem> liveClassAttendanceItemList;
    /**
     * Assessment results keyed by type; looked up with PPUConstants keys for weekly test, homework
     * and worksheet.
     */
    private HashMap<String, AssessmentReportsItem> assessmentReportsItemHashMap;
    /**
     * Tick period in milliseconds for both countdown timers; tillDuration holds the live class
     * length converted from minutes to milliseconds.
     */
    private long intervalTimer = 1000,
            tillDuration = 0;
    /**
     * Scratch values for the countdown: current time, class start in epoch milliseconds, and the
     * gap between them, which is negative once the class has begun.
     */
    long
            currentTimeInMillis = 0,
            time = 0,
            timeLeftForRecent = 0;
    /**
     * Whichever timer is currently running; SessionCounterDown replaces it with the after-start
     * timer when it finishes, so onDestroyView cancels the one that is live.
     */
    private CountDownTimer sessionTimer;

    /**
     * Axis labels under the quickness graphs; setLastSevenDaysDate writes six dates into the
     * Second to Seventh labels of each set.
     */
    private TextView
            textViewWorksheetDayFirst,
            textViewWorksheetDaySecond,
            textViewWorksheetDayThird,
            textViewWorksheetDayFourth,
            textViewWorksheetDayFifth,
            textViewWorksheetDaySixth,
            textViewWorksheetDaySeventh,
            textViewHomeworkDayFirst,
            textViewHomeworkDaySecond,
            textViewHomeworkDayThird,
            textViewHomeworkDayFourth,
            textViewHomeworkDayFifth,
            textViewHomeworkDaySixth,
            textViewHomeworkDaySeventh;
    private WorksheetQuicknessAdapter adapter_focus, adapter_focus1;
    private List<WorksheetOrHomeworkQuicknessData> homeworkQuicknessData, worksheetQuickNessData;
    private LinearLayout lin_subject_wise_list, lin_subject_wise_list2, lin_main;
    private CardView cv_worksheet, cv_homework;
    private TextView worksheet_ok_btn, homework_ok_btn;
    private ImageView iv_drop_down_worksheet, iv_drop_down_homework;
    private RecyclerView rv_homework_list, rv_worksheet_list;
    private ArrayList<ListFilter> homeworkListData;
    private ArrayList<ListFilter> workSheetListData;
    private RelativeLayout rl_worksheet, rl_homework,layoutHomeworkDate,layoutWorksheetDate;
    private TextView tvWorksheetDate,tvHomeworkDate;
    /**
     * Homework positions checked since the list was last opened, fed by onInstantItemSelected and
     * cleared when the list is closed without OK.
     */
    private ArrayList<Integer> selectedHomeworkPositions = new ArrayList();
    /**
     * Worksheet counterpart of the pending homework positions.
     */
    private ArrayList<Integer> selectedWorkSheetPositions = new ArrayList();
    /**
     * Positions confirmed by the last OK press; subjectList re-checks these when a list is
     * reopened, and onInstantItemSelected resets them to position 0 alone while a list is in its
     * first-time state.
     */
    private ArrayList<Integer> selectedWorkSheetPositionsOnOkay = new ArrayList();
    private ArrayList<Integer> selectedHomeworkPositionsOnOkay = new ArrayList();
    /**
     * Earliest axis label date in dd/MM/yyyy HH:mm:ss form, passed to each quickness adapter as
     * its start date.
     */
    private  String lastSevenDayDateValueForWorkSheet = "";
    private  String lastSevenDayDateValueForHomeWork = "";
    /**
     * Label step multiplied by 5 and passed to each quickness adapter; for example, a step of 3
     * days gives 15.
     */
    private int divIntervalValueForWorkSheet = 0;
    private int divIntervalValueForHomeWork = 0;
    /**
     * True from addDatainList until the matching list is closed without OK or a callback reports
     * isDateFromAdapter false; while true, reopening a list does not restore confirmed positions.
     */
    private boolean isWorkSheetFirstTime, isHomeWorkFirstTime;




    /**
     * Packs the response into the arguments under the key "GtsSahReportResponse", the same key
     * onCreate reads, so the Bundle carries it through fragment re-creation.
     */
    public static GtsSahReportsGraphFragment newInstance(GtsSahReportResponse gtsSahReportResponse) {
        GtsSahReportsGraphFragment fragment = new GtsSahReportsGraphFragment();
        Bundle args = new Bundle();
        args.putParcelable("GtsSahReportResponse", gtsSahReportResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before any view exists, so the derived list and map are ready when
        // onActivityCreated fills the charts.
        Bundle args = getArguments();
        if (args != null) {
            gtsSahReportResponse = args.getParcelable("GtsSahReportResponse");
        }
        if (gtsSahReportResponse != null) {
            liveClassReports = gtsSahReportResponse.getLiveClassReports();
            liveClassAttendanceItemList = gtsSahReportResponse.getLiveClassAttendance();
            // The map is built by GtsSahReportsDataManager from the raw assessment list; the
            // set*Data methods look entries up by type constant.
            assessmentReportsItemHashMap = GtsSahReportsDataManager.getInstance().getAssessmentReportsHashMap(gtsSahReportResponse.getAssessmentReports());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager adds the returned
        // view.
        return inflater.inflate(R.layout.fragment_gts_sah_graph_reports, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding views here also computes the axis labels, which read gtsSahReportResponse,
        // already set in onCreate.
        initializeViews(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so every view field is bound; the four summary charts are
        // filled first and the quickness lists and graphs last.
        setLiveClassReportData();
        setWorkSheetData();
        setHomeWorkData();
        setWeeklyTestReportData();
        addDatainList();
    }

    /**
     * Builds each filter list with its first entry checked, then draws each graph with only that
     * first entry, or shows the no-data text when its list is empty.
     */
    private void addDatainList() {
        if (gtsSahReportResponse != null) {
            homeworkQuicknessData = gtsSahReportResponse.getHomeworkQuickNessData();
            worksheetQuickNessData = gtsSahReportResponse.getWorksheetQuickNessData();
            // Marks both lists as never confirmed, so reopening one before any OK press skips
            // restoring saved positions.
            isWorkSheetFirstTime = true;
            isHomeWorkFirstTime = true;
            // Passing true lets the list setters build their ListFilter lists; later calls pass
            // false and reuse them.
            setHomeWorkListAdapter(homeworkQuicknessData, true);
            setWorkSheetListAdapter(worksheetQuickNessData, true);

            // Initially only the first item is shown in each quickness graph
            List<WorksheetOrHomeworkQuicknessData> homeWorkAddedItemList = new ArrayList<>();
            if (homeworkQuicknessData != null && homeworkQuicknessData.size() > 0) {
                homeWorkAddedItemList.add(0, homeworkQuicknessData.get(0));
            }
            List<WorksheetOrHomeworkQuicknessData> workSheetAddedItemList = new ArrayList<>();
            if (worksheetQuickNessData != null && worksheetQuickNessData.size() > 0) {
                workSheetAddedItemList.add(0, worksheetQuickNessData.get(0));
            }
            // An empty list here makes each setter show its no-data message instead of the graph.
            setHomeworkQuicknessGraphData(homeWorkAddedItemList, true);
            setWorksheetQuicknessGraphData(workSheetAddedItemList, true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener interface; otherwise attaching fails immediately
        // with a RuntimeException naming the context.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the view goes away stops onTick from writing into tvLectureTimer after
        // it is detached.
        if (sessionTimer != null) {
            sessionTimer.cancel();
            sessionTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * Looks up every view by id and wires the click handlers: tapping a header toggles its filter
     * list, OK applies the checked items, and view report calls the host. It ends by computing the
     * date labels for both quickness graphs.
     */
    private void initializeViews(View view) {
        textViewBy = view.findViewById(R.id.textViewBy);
        textViewHomeworkQuikcNessNoDataFound = view.findViewById(R.id.textViewHomeworkQuikcNessNoDataFound);
        textViewWorkSheetQuikcNessNoDataFound = view.findViewById(R.id.textViewWorkSheetQuikcNessNoDataFound);
        hcLiveClassReport = view.findViewById(R.id.hcLiveClassReport);
        rlQuestionStatus = view.findViewById(R.id.rlQuestionStatus);
        tvAttendedCount = view.findViewById(R.id.tvAttendedCount);
        tvUnattendedCount = view.findViewById(R.id.tvUnattendedCount);
        tvDateToBeAnnouncedSoon = view.findViewById(R.id.tvDateToBeAnnouncedSoon);
        llLectureDetails = view.findViewById(R.id.llLectureDetails);
        tvSubjectName = view.findViewById(R.id.tvSubjectName);
        tvLectureTimer = view.findViewById(R.id.tvLectureTimer);
        tvFacultyName = view.findViewById(R.id.tvFacultyName);
        tvWorksheet = view.findViewById(R.id.tvWorksheet);
        hcWorksheet = view.findViewById(R.id.hcWorksheet);
        rlQuestionStatus1 = view.findViewById(R.id.rlQuestionStatus1);
        ll1 = view.findViewById(R.id.ll1);
        tvWorksheetAssigned = view.findViewById(R.id.tvWorksheetAssigned);
        tvWorksheetAttempted = view.findViewById(R.id.tvWorksheetAttempted);
        tvHomework = view.findViewById(R.id.tvHomework);
        hcHomeWork = view.findViewById(R.id.hcHomeWork);
        rlQuestionStatus2 = view.findViewById(R.id.rlQuestionStatus2);
        ll2 = view.findViewById(R.id.ll2);
        tvHomeworkAssigned = view.findViewById(R.id.tvHomeworkAssigned);
        tvHomeworkAttempted = view.findViewById(R.id.tvHomeworkAttempted);
        tvweeklyTestReport = view.findViewById(R.id.tvweeklyTestReport);
        hcWeeklyTestReport = view.findViewById(R.id.hcWeeklyTestReport);
        rlQuestionStatus3 = view.findViewById(R.id.rlQuestionStatus3);
        tvWorksheetQuicknessGraph = view.findViewById(R.id.tvWorksheetQuicknessGraph);
        cardViewRootLayoutWorkSheet = view.findViewById(R.id.cardViewRootLayoutWorkSheet);
        cardViewHomeWorkRootLayout = view.findViewById(R.id.cardViewHomeWorkRootLayout);
        rlWorkSheetStatus = view.findViewById(R.id.rlWorkSheetStatus);
        tvHomeworkQuicknessGraph = view.findViewById(R.id.tvHomeworkQuicknessGraph);
        rlHomeworkStatus = view.findViewById(R.id.rlHomeworkStatus);
        rv_chart1 = view.findViewById(R.id.chart1);
        rv_chart2 = view.findViewById(R.id.chart2);
        textViewWorksheetDayFirst = view.findViewById(R.id.textViewWorksheetDayFirst);
        textViewWorksheetDaySecond = view.findViewById(R.id.textViewWorksheetDaySecond);
        textViewWorksheetDayThird = view.findViewById(R.id.textViewWorksheetDayThird);
        textViewWorksheetDayFourth = view.findViewById(R.id.textViewWorksheetDayFourth);
        textViewWorksheetDayFifth = view.findViewById(R.id.textViewWorksheetDayFifth);
        textViewWorksheetDaySixth = view.findViewById(R.id.textViewWorksheetDaySixth);
        textViewWorksheetDaySeventh = view.findViewById(R.id.textViewWorksheetDaySeventh);
        lin_main = view.findViewById(R.id.lin_main);
        view_report = view.findViewById(R.id.view_report);
        view_report.setText(Constants.view_report_txt);
        view_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onLiveReportsCardClicked();
            }
        });
        textViewHomeworkDayFirst = view.findViewById(R.id.textViewHomeworkDayFirst);
        textViewHomeworkDaySecond = view.findViewById(R.id.textViewHomeworkDaySecond);
        textViewHomeworkDayThird = view.findViewById(R.id.textViewHomeworkDayThird);
        textViewHomeworkDayFourth = view.findViewById(R.id.textViewHomeworkDayFourth);
        textViewHomeworkDayFifth = view.findViewById(R.id.textViewHomeworkDayFifth);
        textViewHomeworkDaySixth = view.findViewById(R.id.textViewHomeworkDaySixth);
        textViewHomeworkDaySeventh = view.findViewById(R.id.textViewHomeworkDaySeventh);

        lin_subject_wise_list = view.findViewById(R.id.lin_subject_wise_list);
        lin_subject_wise_list2 = view.findViewById(R.id.lin_subject_wise_list2);

        cv_worksheet = view.findViewById(R.id.cv_worksheet);
        cv_homework = view.findViewById(R.id.cv_homework);
        worksheet_ok_btn = view.findViewById(R.id.worksheet_ok_btn);
        homework_ok_btn = view.findViewById(R.id.homework_ok_btn);
        iv_drop_down_worksheet = view.findViewById(R.id.iv_drop_down_worksheet);
        iv_drop_down_homework = view.findViewById(R.id.iv_drop_down_homework);
        rv_homework_list = view.findViewById(R.id.rv_homework_list);
        rv_worksheet_list = view.findViewById(R.id.rv_worksheet_list);
        rl_worksheet = view.findViewById(R.id.rl_worksheet);
        rl_homework = view.findViewById(R.id.rl_homework);

        // Both headers share subjectList; the feature string picks which selection state is
        // touched.
        rl_worksheet.setOnClickListener(v -> {
            subjectList(lin_subject_wise_list, iv_drop_down_worksheet, "Worksheet");
        });
        rl_homework.setOnClickListener(v -> {
            subjectList(lin_subject_wise_list2, iv_drop_down_homework, "Homework");
        });


        // OK applies pending selections without going through subjectList, so the pending
        // positions survive the panel closing.
        worksheet_ok_btn.setOnClickListener(v ->
        {
            submitWorksheet();
        });
        homework_ok_btn.setOnClickListener(v -> {
            submitHomework();
        });
        // Selected state lets these TextViews run a marquee when their layout sets marquee
        // ellipsizing, so long subject and faculty names scroll.
        tvSubjectName.setSelected(true);
        tvFacultyName.setSelected(true);

        // Running during view setup sets the label start dates and intervals before addDatainList
        // creates the adapters in onActivityCreated.
        setLastSevenDaysDate();

    }

    /**
     * Copies the pending homework selection into the confirmed list, builds the chosen items in
     * index order, redraws the graph and closes the filter panel. Nothing happens when there is no
     * homework data.
     */
    private void submitHomework() {
        if (homeworkQuicknessData != null && homeworkQuicknessData.size() > 0) {
            List<WorksheetOrHomeworkQuicknessData> homeWorkAddedItemList = new ArrayList<>();
            // Sorting puts any out-of-range position at the end, so the add(i, ...) below always
            // inserts at the list's current end. Example: pending [3, 1] with three items becomes
            // [1, 3]; item 1 is added at index 0 and 3 is dropped.
            Collections.sort(selectedHomeworkPositions);
            // With no pending positions the previous confirmed selection is kept.
            if (selectedHomeworkPositions.size() > 0) {
                selectedHomeworkPositionsOnOkay.clear();
                for (int i = 0; i < selectedHomeworkPositions.size(); i++) {
                    selectedHomeworkPositionsOnOkay.add(selectedHomeworkPositions.get(i));
                }
            }
            for (int i = 0; i < selectedHomeworkPositions.size(); i++) {

                // Positions beyond the data size are skipped rather than read.
                if (selectedHomeworkPositions.get(i) < homeworkQuicknessData.size()) {
                    homeWorkAddedItemList.add(i, homeworkQuicknessData.get(selectedHomeworkPositions.get(i)));
                }
            }
            if (homeWorkAddedItemList.size() > 0) {
                setHomeworkQuicknessGraphData(homeWorkAddedItemList, false);
                if (lin_subject_wise_list2.getVisibility() == View.VISIBLE) {
                    lin_subject_wise_list2.setVisibility(View.GONE);
                    iv_drop_down_homework.setRotation(0);
                }
            } else {
                // The panel stays open so the user can pick an item.
                Toast.makeText(context, "Please Select at least one item", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Worksheet counterpart of submitHomework, using the worksheet data, its pending and confirmed
     * lists and its panel.
     */
    private void submitWorksheet() {
        if (worksheetQuickNessData != null && worksheetQuickNessData.size() > 0) {
            List<WorksheetOrHomeworkQuicknessData> workSheetAddedItemList = new ArrayList<>();
            Collections.sort(selectedWorkSheetPositions);
            if (selectedWorkSheetPositions.size() > 0) {
                selectedWorkSheetPositionsOnOkay.clear();
                for (int i = 0; i < selectedWorkSheetPositions.size(); i++) {
                    selectedWorkSheetPositionsOnOkay.add(selectedWorkSheetPositions.get(i));
                }
            }
            for (int i = 0; i < selectedWorkSheetPositions.size(); i++) {

                if (selectedWorkSheetPositions.get(i) < worksheetQuickNessData.size()) {
                    workSheetAddedItemList.add(i, worksheetQuickNessData.get(selectedWorkSheetPositions.get(i)));
                }
            }
            if (workSheetAddedItemList.size() > 0) {
                setWorksheetQuicknessGraphData(workSheetAddedItemList, false);
                if (lin_subject_wise_list.getVisibility() == View.VISIBLE) {
                    lin_subject_wise_list.setVisibility(View.GONE);
                    iv_drop_down_worksheet.setRotation(0);
                }
            } else {
                Toast.makeText(context, "Please Select at least one item", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Builds the homework ListFilter list only on the first call with isDateFromAdapter true and
     * non-null data; later calls reuse the same objects, so subjectList can change their checked
     * flags and simply re-bind. Every call creates a fresh adapter carrying the tag that
     * onInstantItemSelected routes on.
     */
    private void setHomeWorkListAdapter(List<WorksheetOrHomeworkQuicknessData> homeworkQuicknessData, boolean isDateFromAdapter) {
        if (isDateFromAdapter && homeworkListData == null && homeworkQuicknessData != null) {
            // Pending positions are cleared because the new list starts with only its first entry
            // checked.
            selectedHomeworkPositions.clear();
            homeworkListData = new ArrayList<>();
            for (int i = 0; i < homeworkQuicknessData.size(); i++) {
                ListFilter filter = new ListFilter();
                filter.setChaterName(homeworkQuicknessData.get(i).getHomeWorkName());
                // Only entry 0 starts checked, matching the single item addDatainList draws.
                if (i == 0) {
                    filter.setSelected(true);
                } else {
                    filter.setSelected(false);
                }
                homeworkListData.add(filter);
            }
        }
        if (homeworkListData != null && homeworkListData.size() > 0) {
            ReportFilterAdapter adapter = new ReportFilterAdapter(getContext(), this, homeworkListData, false, false, "homeworkListAdapter", isDateFromAdapter);
            rv_homework_list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            rv_homework_list.setAdapter(adapter);
            ViewGroup.LayoutParams params = rv_homework_list.getLayoutParams();
            // More than four entries caps the list at 180 dp so it scrolls; at a display density
            // of 2.0 that is 360 pixels. Four or fewer wrap their content.
            if (homeworkListData.size() > 4) {
                rv_homework_list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                params.height = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        180,
                        getResources().getDisplayMetrics()
                );
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            rv_homework_list.setLayoutParams(params);
        }
        // The shared static count is reset to 0 each time this adapter is rebuilt.
        PPUConstants.selectedHomeworkCount = 0;
    }

    /**
     * Worksheet counterpart of setHomeWorkListAdapter, with its own list, pending positions and
     * static count.
     */
    private void setWorkSheetListAdapter(List<WorksheetOrHomeworkQuicknessData> worksheetQuickNessData, boolean isDateFromAdapter) {
        if (isDateFromAdapter && workSheetListData == null && worksheetQuickNessData != null) {
            selectedWorkSheetPositions.clear();
            workSheetListData = new ArrayList<>();

            for (int i = 0; i < worksheetQuickNessData.size(); i++) {
                ListFilter filter = new ListFilter();
                filter.setChaterName(worksheetQuickNessData.get(i).getWorkSheetName());
                if (i == 0) {
                    filter.setSelected(true);
                } else {
                    filter.setSelected(false);
                }
                workSheetListData.add(filter);
            }
        }
        if (workSheetListData != null && workSheetListData.size() > 0) {
            ReportFilterAdapter adapter = new ReportFilterAdapter(getContext(), this, workSheetListData, false, false, "workSheetListAdapter", isDateFromAdapter);
            rv_worksheet_list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            rv_worksheet_list.setAdapter(adapter);
            ViewGroup.LayoutParams params = rv_worksheet_list.getLayoutParams();
            if (workSheetListData.size() > 4) {
                rv_worksheet_list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                params.height = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        180,
                        getResources().getDisplayMetrics()
                );
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            rv_worksheet_list.setLayoutParams(params);
        }
        PPUConstants.selectedWorksheetCount = 0;
    }

    /**
     * Toggles a filter panel, rotating its arrow 180 degrees while open and back to 0 when closed.
     */
    private void subjectList(LinearLayout view_layout, ImageView imageView, String feature) {
        // Closing without OK throws away pending picks and leaves first-time mode, so the next
        // open restores the confirmed positions.
        if (view_layout.getVisibility() == View.VISIBLE) {
            view_layout.setVisibility(View.GONE);
            imageView.setRotation(0);
            if (feature.equalsIgnoreCase("Worksheet")) {
                isWorkSheetFirstTime = false;
                selectedWorkSheetPositions.clear();
            } else if (feature.equalsIgnoreCase("Homework")) {
                isHomeWorkFirstTime = false;
                selectedHomeworkPositions.clear();
            }
        } else {
            view_layout.setVisibility(View.VISIBLE);
            imageView.setRotation(180);
            // Restore the selection confirmed by the last OK press
            if (feature.equalsIgnoreCase("Worksheet")) {
                // In first-time mode the list is shown as it stands, with entry 0 checked as
                // built.
                if (!isWorkSheetFirstTime) {
                    if (workSheetListData != null && workSheetListData.size() > 0) {
                        // Clears every flag, then re-checks the confirmed positions that fit the
                        // list. Example: confirmed [0, 2] in a list of four shows entries 0 and 2
                        // checked, whatever was ticked before closing.
                        for (int i = 0; i < workSheetListData.size(); i++) {
                            workSheetListData.get(i).setSelected(false);
                        }
                        for (int i = 0; i < selectedWorkSheetPositionsOnOkay.size(); i++) {
                            if (selectedWorkSheetPositionsOnOkay.get(i) < workSheetListData.size()) {
                                workSheetListData.get(selectedWorkSheetPositionsOnOkay.get(i)).setSelected(true);
                            }
                        }
                        // false keeps the existing ListFilter objects, so the new adapter shows
                        // the flags just set.
                        setWorkSheetListAdapter(worksheetQuickNessData, false);
                    }
                }
            } else if (feature.equalsIgnoreCase("Homework")) {
                // Same restore for the homework list from its confirmed positions.
                if (!isHomeWorkFirstTime) {
                    if (homeworkListData != null && homeworkListData.size() > 0) {
                        for (int i = 0; i < homeworkListData.size(); i++) {
                            homeworkListData.get(i).setSelected(false);
                        }
                        for (int i = 0; i < selectedHomeworkPositionsOnOkay.size(); i++) {
                            if (selectedHomeworkPositionsOnOkay.get(i) < homeworkListData.size()) {
                                homeworkListData.get(selectedHomeworkPositionsOnOkay.get(i)).setSelected(true);
                            }
                        }
                        setHomeWorkListAdapter(homeworkQuicknessData, false);
                    }
                }
            }
        }
    }

    /**
     * Builds six axis labels for each quickness graph from the earliest and latest target or
     * submitted date, and stores the earliest label's full date string and the interval passed to
     * the adapters. Any failure, including a null response, is caught and leaves the labels unset.
     */
    private void setLastSevenDaysDate() {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.getTime();
            List<String> stringList = new ArrayList<>();
            // dd MMM is used for the labels, and simpleSdf for the start date handed to the
            // adapters.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM");
            SimpleDateFormat simpleSdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            Date minDateForWorkSheet = getMinimumDateValueFromAllDatesForWorkSheet(gtsSahReportResponse.getWorksheetQuickNessData());
            Date maxDateForWorkSheet = getMaxmiummDateValueFromAllDatesForWorkSheet(gtsSahReportResponse.getWorksheetQuickNessData());
            Date minDateForHomeWork = getMinimumDateValueFromAllDatesForHomeWork(gtsSahReportResponse.getHomeworkQuickNessData());
            Date maxDateForHomeWork = getMaxmiummDateValueFromAllDatesForHomeWork(gtsSahReportResponse.getHomeworkQuickNessData());
            SimpleDateFormat dateFormatWS = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            // Dates are formatted to strings because Global_Date.getCountOfDays takes them in that
            // form.
            String minDateWS = dateFormatWS.format(minDateForWorkSheet);
            String maxDateWS = dateFormatWS.format(maxDateForWorkSheet);
            SimpleDateFormat dateFormatHW = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String minDateHW = dateFormatHW.format(minDateForHomeWork);
            String maxDateHW = dateFormatHW.format(maxDateForHomeWork);
            int differenceWS = Global_Date.getCountOfDays(minDateWS, maxDateWS);
            int differenceHW = Global_Date.getCountOfDays(minDateHW, maxDateHW);
            // Split the date range into 5 intervals for the axis labels
            int divWorkSheet =  differenceWS / 5;
            int divHomeWork = differenceHW / 5;
            int loopCount = 6;
            int remainderWorkSheet = differenceWS % 5;
            int remainderHomeWork = differenceHW % 5;
            int startValueWorkSheet =0,startValueHomeWork=0;
            // The step is raised by one when there is a remainder, and also when an exact division
            // gives more than 1. Example: a difference of 12 gives 2 with remainder 2, so the step
            // is 3; 10 gives 2 with no remainder, also raised to 3; 5 gives 1 and stays 1.
            if(remainderWorkSheet != 0 || (remainderWorkSheet == 0 && divWorkSheet > 1)){
                divWorkSheet = divWorkSheet + 1;
            }
            if(remainderHomeWork != 0 || (remainderHomeWork == 0 && divHomeWork > 1)){
                divHomeWork = divHomeWork + 1;
            }
            // Ranges under six days start five days before the latest date; longer ones start one
            // day inside the range. Example: a difference of 12 starts 11 days back, and a
            // difference of 3 starts 5 days back.
            if(differenceWS < 6){
               startValueWorkSheet = 5;
            }else{
                startValueWorkSheet = differenceWS-1;
            }
            // Example: a step of 3 gives an interval value of 15.
            divIntervalValueForWorkSheet = divWorkSheet * 5;
            Calendar cal = Calendar.getInstance();
            cal.setTime(maxDateForWorkSheet);
            cal.add(Calendar.DATE, -startValueWorkSheet);
            // The earliest label date in dd/MM/yyyy HH:mm:ss form, which the adapter receives as
            // its starting date.
            lastSevenDayDateValueForWorkSheet = simpleSdf.format(cal.getTime());
            // Each pass labels the date startValue days before the latest date, then moves the
            // offset forward by one step. With start 11 and step 3 the labels are latest minus 11,
            // 8, 5 and 2 days, then plus 1 and plus 4; with start 5 and step 1 they are the six
            // days ending on the latest date.
            while (loopCount > 0) {
                // A fresh Calendar each pass keeps every offset relative to the latest date rather
                // than cumulative.
                cal = Calendar.getInstance();
                cal.setTime(maxDateForWorkSheet);
                cal.add(Calendar.DATE, -startValueWorkSheet);
                stringList.add(simpleDateFormat.format(cal.getTime()));
                loopCount--;
                startValueWorkSheet = startValueWorkSheet - divWorkSheet;
            }

            List<String> stringListHW = new ArrayList<>();
            // Same start offset, interval and six-label loop for homework, from its own earliest
            // and latest dates.
            if(differenceHW < 6){
                startValueHomeWork = 5;
            }else{
                startValueHomeWork = differenceHW-1;
            }
            loopCount = 6;
            divIntervalValueForHomeWork = divHomeWork *5;
            Calendar calHW = Calendar.getInstance();
            calHW.setTime(maxDateForHomeWork);
            calHW.add(Calendar.DATE, -startValueHomeWork);
            lastSevenDayDateValueForHomeWork = simpleSdf.format(calHW.getTime());
            while (loopCount > 0) {
                calHW = Calendar.getInstance();
                calHW.setTime(maxDateForHomeWork);
                calHW.add(Calendar.DATE, -startValueHomeWork);
                stringListHW.add(simpleDateFormat.format(calHW.getTime()));
                loopCount--;
                startValueHomeWork = startValueHomeWork - divHomeWork;
            }

            // The six labels fill the Second to Seventh views; an index failure here is caught
            // with the rest.
            textViewWorksheetDaySecond.setText(stringList.get(0));
            textViewWorksheetDayThird.setText(stringList.get(1));
            textViewWorksheetDayFourth.setText(stringList.get(2));
            textViewWorksheetDayFifth.setText(stringList.get(3));
            textViewWorksheetDaySixth.setText(stringList.get(4));
            textViewWorksheetDaySeventh.setText(stringList.get(5));
            textViewHomeworkDaySecond.setText(stringListHW.get(0));
            textViewHomeworkDayThird.setText(stringListHW.get(1));
            textViewHomeworkDayFourth.setText(stringListHW.get(2));
            textViewHomeworkDayFifth.setText(stringListHW.get(3));
            textViewHomeworkDaySixth.setText(stringListHW.get(4));
            textViewHomeworkDaySeventh.setText(stringListHW.get(5));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to getMaximumDateValue with the worksheet list read from the response.
     */
    private Date getMaxmiummDateValueFromAllDatesForWorkSheet(List<WorksheetOrHomeworkQuicknessData> worksheetQuickNessData) {
        return getMaximumDateValue(gtsSahReportResponse.getWorksheetQuickNessData());
    }

    /**
     * Returns the latest date among all target and submitted dates, parsed as yyyy-MM-dd hh:mm:ss.
     * The seed is the current time unless the first item has a target date, and blank dates are
     * never compared. A null or empty list, or any unparsable date, makes the method return the
     * current time. The result is formatted and parsed back through dd/MM/yyyy HH:mm:ss before it
     * is returned.
     */
    private Date getMaximumDateValue(List<WorksheetOrHomeworkQuicknessData> data) {
        Date max = new Date();
        Date date = new Date();
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            SimpleDateFormat simpleSdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

            if (Util.isStringContainData(data.get(0).getTargetDate())) {
                max = sdf1.parse(data.get(0).getTargetDate());
            }
            // Index 0's target date already seeded the value, so target dates are scanned from 1,
            // while submitted dates are scanned from 0 since none of them seeded it.
            for (int i = 1; i < data.size(); i++) {
                if (Util.isStringContainData(data.get(i).getTargetDate()) && sdf1.parse(data.get(i).getTargetDate()).compareTo(max) > 0) {
                    max = sdf1.parse(data.get(i).getTargetDate());
                }
            }
            for (int j = 0; j < data.size(); j++) {
                if (Util.isStringContainData(data.get(j).getSubmittedDate()) && sdf1.parse(data.get(j).getSubmittedDate()).compareTo(max) > 0) {
                    max = sdf1.parse(data.get(j).getSubmittedDate());
                }
            }

            String dateString = simpleSdf.format(max);
            date = simpleSdf.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Delegates to getminimumData with the worksheet list read from the response.
     */
    private Date getMinimumDateValueFromAllDatesForWorkSheet(List<WorksheetOrHomeworkQuicknessData> worksheetQuickNessData) {
        Date min = new Date();
        return getminimumData(gtsSahReportResponse.getWorksheetQuickNessData());
    }

    /**
     * Returns the earliest target or submitted date, mirroring getMaximumDateValue: seeded with
     * the current time unless the first item has a target date, so without that date the result is
     * never later than now. A null or empty list, or an unparsable date, returns the current time
     * through the catch.
     */
    private Date getminimumData(List<WorksheetOrHomeworkQuicknessData> data) {
        Date min = new Date();
        Date date = new Date();
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            SimpleDateFormat simpleSdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

            if (Util.isStringContainData(data.get(0).getTargetDate())) {
                min = sdf1.parse(data.get(0).getTargetDate());
            }
            // Same scan as the maximum: target dates from index 1, submitted dates from 0, blank
            // strings skipped.
            for (int i = 1; i < data.size(); i++) {
                if (Util.isStringContainData(data.get(i).getTargetDate()) && sdf1.parse(data.get(i).getTargetDate()).compareTo(min) < 0) {
                    min = sdf1.parse(data.get(i).getTargetDate());
                }
            }
            for (int j = 0; j < data.size(); j++) {
                if (Util.isStringContainData(data.get(j).getSubmittedDate()) && sdf1.parse(data.get(j).getSubmittedDate()).compareTo(min) < 0) {
                    min = sdf1.parse(data.get(j).getSubmittedDate());
                }
            }

            // Round trip through dd/MM/yyyy HH:mm:ss before returning, as in the maximum.
            String dateString = simpleSdf.format(min);
            date = simpleSdf.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Homework variant of the maximum lookup, reading the homework list from the response.
     */
    private Date getMaxmiummDateValueFromAllDatesForHomeWork(List<WorksheetOrHomeworkQuicknessData> worksheetQuickNessData) {
        return getMaximumDateValue(gtsSahReportResponse.getHomeworkQuickNessData());
    }

    /**
     * Homework variant of the minimum lookup, reading the homework list from the response.
     */
    private Date getMinimumDateValueFromAllDatesForHomeWork(List<WorksheetOrHomeworkQuicknessData> worksheetQuickNessData) {
        Date min = new Date();
        return getminimumData(gtsSahReportResponse.getHomeworkQuickNessData());
    }


    /**
     * Fills the attendance counts, the upcoming-class details and countdown, and the attendance
     * chart; any exception hides the chart.
     */
    private void setLiveClassReportData() {
        try {
            if (liveClassReports != null) {
                tvAttendedCount.setText(String.valueOf(liveClassReports.getAttendedLiveSessions()));
                // Unattended is total minus attended; 12 total and 9 attended shows 3.
                tvUnattendedCount.setText(String.valueOf(liveClassReports.getTotalLiveSessions() - liveClassReports.getAttendedLiveSessions()));
                // Upcoming details appear only when faculty name, start time and subject name are
                // all non-empty.
                if (!(TextUtils.isEmpty(liveClassReports.getUpcomingLiveClassFacultyName()) || TextUtils.isEmpty(liveClassReports.getUpcomingLiveClassStartsIn())
                        || TextUtils.isEmpty(liveClassReports.getUpcomingLiveClassSubjectName()))) {
                    tvDateToBeAnnouncedSoon.setVisibility(View.GONE);
                    // Tablets show the details block alone; phones also show the "by" label and
                    // the faculty name.
                    if (Device_info.isTablet(getContext())) {
                        llLectureDetails.setVisibility(View.VISIBLE);
                    } else {
                        llLectureDetails.setVisibility(View.VISIBLE);
                        textViewBy.setVisibility(View.VISIBLE);
                        tvFacultyName.setVisibility(View.VISIBLE);
                    }

                    tvSubjectName.setText(liveClassReports.getUpcomingLiveClassSubjectName() + " Lecture");
                    tvFacultyName.setText(liveClassReports.getUpcomingLiveClassFacultyName());
                    // A zero duration shows the details without any countdown.
                    if (gtsSahReportResponse.getLiveClassReports().getDuration() != 0) {
                        // Minutes to milliseconds: 45 minutes gives 2,700,000.
                        tillDuration = gtsSahReportResponse.getLiveClassReports().getDuration() * 60 * 1000;
                        try {
                            currentTimeInMillis = Calendar.getInstance().getTimeInMillis();
                            // A parse failure leaves time at its earlier value, 0 on the first
                            // run, so the check below fails and no timer starts.
                            time = dateToMillis(gtsSahReportResponse.getLiveClassReports().getUpcomingLiveClassStartsIn());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The timer starts only while the class has not yet ended; the gap is
                        // negative once it is under way. Example: a start 10 minutes ago gives
                        // -600,000.
                        if ((time + tillDuration) > currentTimeInMillis) {
                            timeLeftForRecent = time - currentTimeInMillis;
                            showSessionTimer(timeLeftForRecent);
                        }
                    }
                }
            }
            // Without attendance items the chart is hidden rather than drawn empty.
            if (MvpUtils.doesCollectionContainData(liveClassAttendanceItemList)) {
                HIOptions hiOptions = HighChartsUtil.getInstance().getLiveClassReportHIOptions(liveClassAttendanceItemList);
                hcLiveClassReport.setOptions(hiOptions);
                hcLiveClassReport.postInvalidate();
            } else
                hcLiveClassReport.setVisibility(View.GONE);
        } catch (Exception e) {
            hcLiveClassReport.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Draws the weekly-test chart from its map entry; a missing map or entry passes 0 attempted
     * and 0 assigned.
     */
    private void setWeeklyTestReportData() {
        try {
            AssessmentReportsItem assessmentReportsItem = null;
            if (MvpUtils.doesMapContainData(assessmentReportsItemHashMap)) {
                assessmentReportsItem = assessmentReportsItemHashMap.get(PPUConstants.CONSTANT_WEEKLY_TEST);
            }
            int attempted = 0, assigned = 0;
            if (assessmentReportsItem != null) {
                attempted = assessmentReportsItem.getAttempted();

                assigned = assessmentReportsItem.getAssigned();
            }
            HIOptions hiOptions = HighChartsUtil.getInstance().getWeeklyTestReportHIOptions(attempted, assigned);
            hcWeeklyTestReport.setOptions(hiOptions);
            hcWeeklyTestReport.postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows homework assigned and attempted counts and the chart; pending is their difference, so
     * 10 assigned and 7 attempted gives 3. A missing entry shows zeros.
     */
    private void setHomeWorkData() {
        try {
            AssessmentReportsItem assessmentReportsItem = null;
            if (MvpUtils.doesMapContainData(assessmentReportsItemHashMap)) {
                assessmentReportsItem = assessmentReportsItemHashMap.get(PPUConstants.CONSTANT_HOMEWORK);
            }
            int assigned = 0, pending = 0, attempted = 0;
            if (assessmentReportsItem != null) {

                assigned = assessmentReportsItem.getAssigned();
                attempted = assessmentReportsItem.getAttempted();
                pending = assigned - attempted;
            }
            tvHomeworkAssigned.setText(String.valueOf(assigned));
            tvHomeworkAttempted.setText(String.valueOf(attempted));
            HIOptions hiOptions = HighChartsUtil.getInstance().getWorkSheetOrHomeWorkHIOptions(assigned, attempted, pending);
            hcHomeWork.setOptions(hiOptions);
            hcHomeWork.postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Worksheet counterpart of setHomeWorkData, keyed by PPUConstants.CONSTNAT_WORKSHEET.
     */
    private void setWorkSheetData() {
        try {
            AssessmentReportsItem assessmentReportsItem = null;
            if (MvpUtils.doesMapContainData(assessmentReportsItemHashMap)) {
                assessmentReportsItem = assessmentReportsItemHashMap.get(PPUConstants.CONSTNAT_WORKSHEET);
            }
            int assigned = 0, pending = 0, attempted = 0;
            if (assessmentReportsItem != null) {
                assigned = assessmentReportsItem.getAssigned();
                attempted = assessmentReportsItem.getAttempted();
                pending = assigned - attempted;
            }
            tvWorksheetAssigned.setText(String.valueOf(assigned));
            tvWorksheetAttempted.setText(String.valueOf(attempted));
            HIOptions hiOptions = HighChartsUtil.getInstance().getWorkSheetOrHomeWorkHIOptions(assigned, attempted, pending);
            hcWorksheet.setOptions(hiOptions);
            hcWorksheet.postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the worksheet graph with a new adapter over the given items, passing the earliest
     * label date and interval; an empty or null list swaps the card for the no-data text. Nothing
     * changes when the response is null.
     */
    private void setWorksheetQuicknessGraphData(List<WorksheetOrHomeworkQuicknessData> worksheetQuickNessData, boolean isDateFromAdapter) {
        if (gtsSahReportResponse != null) {
            if (Util.isCollectionContainData(worksheetQuickNessData)) {
                textViewWorkSheetQuikcNessNoDataFound.setVisibility(View.GONE);
                cardViewRootLayoutWorkSheet.setVisibility(View.VISIBLE);
                rv_chart1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                rv_chart1.setItemAnimator(new DefaultItemAnimator());
                adapter_focus = new WorksheetQuicknessAdapter(getContext(), worksheetQuickNessData, true, lastSevenDayDateValueForWorkSheet,divIntervalValueForWorkSheet);
                rv_chart1.setAdapter(adapter_focus);

            } else {
                textViewWorkSheetQuikcNessNoDataFound.setVisibility(View.VISIBLE);
                cardViewRootLayoutWorkSheet.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Homework counterpart of the worksheet graph setter; unlike that one it does not check the
     * response for null.
     */
    private void setHomeworkQuicknessGraphData(List<WorksheetOrHomeworkQuicknessData> homeworkQuicknessData, boolean isDateFromAdapter) {
        if (Util.isCollectionContainData(homeworkQuicknessData)) {
            textViewHomeworkQuikcNessNoDataFound.setVisibility(View.GONE);
            cardViewHomeWorkRootLayout.setVisibility(View.VISIBLE);
            rv_chart2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            rv_chart2.setItemAnimator(new DefaultItemAnimator());
            adapter_focus1 = new WorksheetQuicknessAdapter(getContext(), homeworkQuicknessData, false, lastSevenDayDateValueForHomeWork, divIntervalValueForHomeWork);
            rv_chart2.setAdapter(adapter_focus1);
        } else {
            textViewHomeworkQuikcNessNoDataFound.setVisibility(View.VISIBLE);
            cardViewHomeWorkRootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks the host activity must implement; only onLiveReportsCardClicked is called here,
     * from the view-report button.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);

        void onLiveReportsCardClicked();
    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss string in the default locale to epoch milliseconds; null or
     * empty gives 0, and bad text throws ParseException to the caller.
     */
    private long dateToMillis(String date) throws ParseException {
        if (date == null || date.isEmpty()) {
            return 0;
        }
        String pattern = "yyyy-MM-dd HH:mm:ss";
        Date dates = new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        return dates.getTime();
    }

    @Override
    public void onInstantItemSelected(int position, boolean isIdToAdd, String typeOfClickType, ArrayList<ListFilter> listFilterArrayList, boolean isDateFromAdapter) {
        Log.e("", "onInstantItemSelected: position " + position + " isIdToAdd " + isIdToAdd + " isFrom " + typeOfClickType);
        if (typeOfClickType.equalsIgnoreCase("homeworkListAdapter")) {
            if (isIdToAdd) {
                // Duplicates are ignored, so repeated check callbacks keep one entry per position.
                if (!selectedHomeworkPositions.contains(position)) {
                    selectedHomeworkPositions.add(position);
                }
            } else {
                // Integer.valueOf makes remove drop the value rather than the element at that
                // index; remove(int) with position 2 would delete the third entry.
                selectedHomeworkPositions.remove(Integer.valueOf(position));
            }
            // A callback from a freshly built list resets the confirmed selection to position 0,
            // matching the first entry checked at build time.
            isHomeWorkFirstTime = isDateFromAdapter;
            if (isHomeWorkFirstTime) {
                selectedHomeworkPositionsOnOkay.clear();
                selectedHomeworkPositionsOnOkay.add(0);
            }
        } else if (typeOfClickType.equalsIgnoreCase("workSheetListAdapter")) {
            if (isIdToAdd) {
                if (!selectedWorkSheetPositions.contains(position)) {
                    selectedWorkSheetPositions.add(position);
                }
            } else {
                selectedWorkSheetPositions.remove(Integer.valueOf(position));
            }
            isWorkSheetFirstTime = isDateFromAdapter;
            if (isWorkSheetFirstTime) {
                selectedWorkSheetPositionsOnOkay.clear();
                selectedWorkSheetPositionsOnOkay.add(0);
            }
        }
    }

    /**
     * Counts down to the class start, rewriting tvLectureTimer on each tick with text from
     * Util.changeTimeLeft given the remaining milliseconds and the start time.
     */
    private class SessionCounterDown extends CountDownTimer {

        private SessionCounterDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            tvLectureTimer.setText(timeLeftString(l, gtsSahReportResponse.getLiveClassReports().getUpcomingLiveClassStartsIn()));
        }

        @Override
        public void onFinish() {
            // At start time it shows "Live" and swaps sessionTimer to a timer running for the
            // whole class length.
            tvLectureTimer.setText("Live");
            sessionTimer = new CounterDownAfterCompleteTime(tillDuration).start();
        }
    }

    private String timeLeftString(long millisUntilFinished, String startTime) {
        return Util.changeTimeLeft(millisUntilFinished, startTime);
    }

    /**
     * Picks one unit for a millisecond span: seconds below 60 s, minutes below 60 min, otherwise
     * hours, each truncated. Example: 90,000 ms gives 1 minute; 5,400,000 ms gives 1 hour.
     */
    private long timeLeftValue(long value) {
        long s = value / 1000;
        long m = s / 60;
        long h = m / 60;
        if (60 > s) {
            return s;
        } else if (60 > m) {
            return m;
        } else {
            return h;
        }
    }

    /**
     * Runs for the remaining class time on the 1000 ms tick; its callbacks do nothing, so it only
     * occupies sessionTimer until the class ends.
     */
    private class CounterDownAfterCompleteTime extends CountDownTimer {

        CounterDownAfterCompleteTime(long millisInFuture) {
            super(millisInFuture, intervalTimer);
        }

        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * A non-positive duration means the class has already started, so "Live" is shown and only the
     * remaining length is timed: 2,700,000 - 600,000 = 2,100,000 ms. Otherwise the countdown to
     * the start runs first.
     */
    private void showSessionTimer(long duration) {
        if (0 >= duration) {
            tvLectureTimer.setText("Live");
            sessionTimer = new CounterDownAfterCompleteTime(tillDuration + duration).start();
        } else {
            sessionTimer = new SessionCounterDown(duration, intervalTimer).start();
        }
    }

}
