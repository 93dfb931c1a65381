/*
 * Shows one milestone's report: a ring chart of attempted against unattempted goals, the assigned
 * and attempted counts, a target-date range, and a list grouped by subject with each subject's
 * chapters. getInstance stores the milestone id in the arguments. onAttach keeps the context,
 * onCreate reads the id and the current child and user from SharedPreferenceHelper, and
 * onCreateView binds the views, starts the report request and registers a receiver for the
 * "pagerbroadcast" action, which onDestroyView unregisters. When the response carries subject-wise
 * analysis, initialpageSetup builds the chart, counts, date and subject list from it. The host
 * must be a MilestoneActivity, whose overallPerformanceItems supply the subject icons.
 */
package com.mivinex.parentapp.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CustomView.CustomPieChart.Easing;
import com.mivinex.parentapp.CustomView.CustomPieChart.MPPointF;
import com.mivinex.parentapp.CustomView.CustomPieChart.PercentFormatter;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieChart;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieData;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieDataSet;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieEntry;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.MilestoneActivity;
import com.mivinex.parentapp.adapters.MileStoneAdapter;
import com.mivinex.parentapp.adapters.MileStoneSubjectAdapter;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.api.MilestoneInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.UserDataItem;
import com.mivinex.parentapp.models.dashboradModels.OverallPerformanceItem;
import com.mivinex.parentapp.models.milestone_model.MileStoneChapterModel;
import com.mivinex.parentapp.models.milestone_model.MileStoneModel;
import com.mivinex.parentapp.models.milestone_model.MileStoneSubjectModel;
import com.mivinex.parentapp.models.milestone_model.SubjectWiseAnalysis;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MilestoneTrackFragment extends Fragment implements MilestoneInterface {
    /**
     * Stays empty when the fragment has no arguments.
     */
    private String mileStoneid = "";
    private TextView assigned_homework, attempted_homework, overallprogressTV;
    private TextView percent, date;
    /**
     * Set in onAttach; used to register and unregister the receiver and cast to MilestoneActivity
     * for subject icons.
     */
    private Context context;
    private ChildDetail childDetail;
    private UserDataItem parentDetail;
    private RecyclerView rv_homework_status;
    private PieChart piechart_progress;
    private MileStoneAdapter mileStoneAdapter;
    private MileStoneSubjectAdapter mileStoneSubjectAdapter;
    private int position;
    /**
     * All analysis rows from the latest response, each carrying a subject and a chapter; the date,
     * grouping and chapter helpers read this field.
     */
    private ArrayList<SubjectWiseAnalysis> subjectDetails;
    private TextView tv_my_progress;
    private LinearLayout llTargetDate;
    /**
     * Kept so onDestroyView can unregister the same instance that onCreateView registered.
     */
    private BroadcastReceiver receiver;

    public MilestoneTrackFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param mileStoneId id of the milestone to show.
     * @return A new instance of fragment MilestoneTrackFragment.
     */
    public static Fragment getInstance(String mileStoneId) {
        Bundle args = new Bundle();
        // The key must match the one onCreate reads.
        args.putString("milestone_id", mileStoneId);
        MilestoneTrackFragment trackFragment = new MilestoneTrackFragment();
        trackFragment.setArguments(args);
        return trackFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mileStoneid = getArguments().getString("milestone_id");

        }
        // Both must be available before onCreateView, since callApi reads ids from them without
        // null checks.
        childDetail = SharedPreferenceHelper.getCurrentChild(getActivity());
        parentDetail = SharedPreferenceHelper.getUserDataItem(getActivity());
    }

    public void hitApi(String milestone_id) {
    }

    @Override
    public void setData(String data) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =
            inflater.inflate(R.layout.fragment_milestone_tracking, container, false);
        // Views are bound before the request starts because its callback writes into them.
        initView(view);
        // An exception from the request setup or the registration is printed and the view is still
        // returned, so the page just stays empty.
        try {
            callApi(mileStoneid);
            Log.e("milestone_id", mileStoneid);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("pagerbroadcast");

            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                }
            };

            // Registered on the attached context; onDestroyView's catch covers an unregister after
            // a registration that never happened.
            context.registerReceiver (receiver, intentFilter);

        } catch (Exception e) {
            e.printStackTrace ();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initialpageSetup(MileStoneModel mileStoneModel,
                                  ArrayList<SubjectWiseAnalysis> subjectWiseAnalysis) {

        // Stored first because setScheduleDateText and createMileStoneSubjectModelList read the
        // field, not the parameter.
        subjectDetails = subjectWiseAnalysis;

        // The chart is drawn from the overall assigned and attempted counts, and the same counts
        // fill the two labels below.
        TestProgressSetup(mileStoneModel, mileStoneModel.getMilestoneData()
            .getOverallMilestoneProgress().getAssignedMilestone(), mileStoneModel
            .getMilestoneData().getOverallMilestoneProgress().getAttemptedMilestones());

        assigned_homework.setText(mileStoneModel.getMilestoneData()
            .getOverallMilestoneProgress().getAssignedMilestone() + " Assigned Goals");

        attempted_homework.setText(mileStoneModel.getMilestoneData()
            .getOverallMilestoneProgress().getAttemptedMilestones() + " Attempted Goals");

        // target date
        setScheduleDateText();
        List<MileStoneSubjectModel> mileStoneSubjectModelList =
            createMileStoneSubjectModelList();

        // Each response gets a new adapter over a freshly built subject list.
        rv_homework_status.setHasFixedSize(true);
        rv_homework_status.setLayoutManager (new LinearLayoutManager (getActivity()));
        mileStoneSubjectAdapter =
            new MileStoneSubjectAdapter(getActivity(), mileStoneSubjectModelList);
        rv_homework_status.setAdapter(mileStoneSubjectAdapter);
    }

    private void setScheduleDateText() {
        // Uses the schedule end dates of the first and last rows in response order; with no rows,
        // or when date_ stays empty, the target row keeps its inflated visibility.
        if (subjectDetails != null && !subjectDetails.isEmpty()) {
            String firstItemScheduleDate = subjectDetails.get(0).getScheduleEndDate();
            String lastItemScheduleDate = subjectDetails.get(subjectDetails.size()-1).getScheduleEndDate();
            String firstItemDate = getDate(firstItemScheduleDate);
            // A range is built only when the first formatted date splits on spaces into more than
            // two parts. Its first two parts are joined with "-" to the whole last date, so a
            // three-part result drops only its last part. An empty getDate result splits into one
            // part and skips the range.
            String[] split = firstItemDate.split(" ");
            String date_ = "";
            if(split.length>2){
                String firstItemDate_ = split[0]+" "+split[1];
                String lastItemDate = getDate(lastItemScheduleDate);
                date_=firstItemDate_+"-"+lastItemDate;
            }
            if(!date_.isEmpty()){
                String targetDate ="Target: "+date_;
                llTargetDate.setVisibility(View.VISIBLE);
                date.setText(targetDate);
            }
        }
    }
    /*
     * Parses a yyyy-MM-dd date and formats it with Util.getFormattedDate;
     * returns an empty string if it can't be parsed.
     * */
    private String getDate(String scheduleDate){
        String dateString="";
        // sdf2's pattern starts with a space; the format-and-reparse trip through it still yields
        // the same day as d.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat(" dd MMM yyyy");
        try {
            Date d = sdf1.parse(scheduleDate);
            String formatedDate = sdf2.format(d);
            Date dd = sdf2.parse(formatedDate);
            dateString=Util.getFormattedDate(dd);
        } catch (Exception e) {}
        return dateString;
    }

    private List<MileStoneSubjectModel> createMileStoneSubjectModelList() {
        List<MileStoneSubjectModel> mileStoneSubjectModelList = new ArrayList<>();

        // Groups rows by subject name, ignoring case, in order of first appearance. Example: rows
        // (Math, A), (Science, B), (math, C) give Math with chapters A and C, then Science with B;
        // the first row's name and subject id decide the model's name and icon.
        for (SubjectWiseAnalysis subjectWiseAnalysis : subjectDetails) {
            if (!doesMileStoneSubjectModelContainSubject(mileStoneSubjectModelList,
                subjectWiseAnalysis.getSubjectName())) {


                List<MileStoneChapterModel> mileStoneChapterModelList =
                    getMileStoneChapterModelListForSubject(subjectWiseAnalysis.getSubjectName());

                MileStoneSubjectModel mileStoneSubjectModel = new MileStoneSubjectModel();

                // May be null when no overall-performance item has this subject id.
                String subjectIcon = getSubjectIconForSubject(subjectWiseAnalysis.getSubjectId());
                mileStoneSubjectModel.setSubjectName(subjectWiseAnalysis.getSubjectName());
                mileStoneSubjectModel.setSubjectIcon(subjectIcon);
                mileStoneSubjectModel.setChapterModelList(mileStoneChapterModelList);

                mileStoneSubjectModelList.add(mileStoneSubjectModel);
            }
        }

    return mileStoneSubjectModelList;
}

    private String getSubjectIconForSubject(String subjectId) {
        // Throws ClassCastException if the host is not a MilestoneActivity.
        MilestoneActivity milestoneActivity = (MilestoneActivity) context;
        List<OverallPerformanceItem> overallPerformanceItems =
            milestoneActivity.overallPerformanceItems;

        String subjectIcon = null;

        for (OverallPerformanceItem overallPerformanceItem : overallPerformanceItems) {
            // Ids compare as strings ignoring case, with the item's id converted by
            // String.valueOf; the first match wins, and no match returns null.
            if (subjectId
                .equalsIgnoreCase(String.valueOf(overallPerformanceItem.getSubjectId()))) {
                subjectIcon = overallPerformanceItem.getSubjectIcon();
                break;
            }
        }

        return subjectIcon;
}

    private List<MileStoneChapterModel> getMileStoneChapterModelListForSubject(
        String subjectName) {

        List<MileStoneChapterModel> mileStoneChapterModelList = new ArrayList<>();

        // Scans all rows again for each new subject and collects chapter name, start date and
        // target date in row order.
        for (SubjectWiseAnalysis subjectWiseAnalysis : subjectDetails) {
            if (subjectName.equalsIgnoreCase(subjectWiseAnalysis.getSubjectName())) {
                MileStoneChapterModel mileStoneChapterModel = new MileStoneChapterModel();
                mileStoneChapterModel.setChapterName(subjectWiseAnalysis.getChapterName());
                mileStoneChapterModel.setStartDate(subjectWiseAnalysis.getScheduleStartDate());
                mileStoneChapterModel.setTargetDate(subjectWiseAnalysis.getScheduleEndDate());
                mileStoneChapterModelList.add(mileStoneChapterModel);
            }
        }

        return mileStoneChapterModelList;
    }

    private boolean doesMileStoneSubjectModelContainSubject(
        List<MileStoneSubjectModel> mileStoneSubjectModelList, String subjectName) {
        boolean doesContain = false;

        // Checks every model without stopping early; the result is true if any name matches
        // ignoring case.
        for (MileStoneSubjectModel mileStoneSubjectModel : mileStoneSubjectModelList) {
            if (subjectName.equalsIgnoreCase(mileStoneSubjectModel.getSubjectName())) {
                doesContain = true;
            }
        }

        return doesContain;
}

    private void initView(View view) {
        assigned_homework = (TextView) view.findViewById(R.id.assigned_homework);
        attempted_homework = (TextView) view.findViewById(R.id.attempted_homework);
        overallprogressTV = (TextView) view.findViewById(R.id.overallprogressTV);
        rv_homework_status = (RecyclerView) view.findViewById(R.id.rv_milestone_status);
        piechart_progress = (PieChart) view.findViewById(R.id.piechart_progress);
        percent = (TextView) view.findViewById(R.id.percent);
        date = (TextView) view.findViewById(R.id.date);
        llTargetDate = (LinearLayout) view.findViewById(R.id.llTargetDate);
        // The percent label is forced visible whatever the layout sets.
        percent.setVisibility(View.VISIBLE);

    }

    private void callApi(String milestone_id) {
        // The callback captures this dialog so that both outcomes can hide it.
        Dialog dialog = Util.CustomIndoProgress(getActivity());
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        // Fixed request values; board_id is sent as "1" separately from the child's own board id.
        String url_identifier = "get_milestone_report_all";
        String board_id = "1";
        String nameText = "YOUR_API_KEY";
        // Joined with colons in the same order as the request arguments, with PPUConstants.SALT
        // appended. Its hash from WebUtils.getMD5EncryptedString is sent as the last argument, so
        // any change to the arguments must be mirrored here.
        String str_String = childDetail.getBoardId() + ":"
            + childDetail.getClassId() + ":"
            + milestone_id + ":"
            + board_id + ":" + childDetail.getChildUserId() + ":"
            + url_identifier + ":" + parentDetail.getUserDetails().getUserId() + ":" + nameText + ":" + PPUConstants.SALT;
        String md52 = WebUtils.getMD5EncryptedString(str_String);

        Call<MileStoneModel> call = apiService.getMileStoneDetailReport(childDetail.getBoardId(),
            childDetail.getClassId(), milestone_id, board_id, childDetail.getChildUserId(),
            url_identifier, parentDetail.getUserDetails().getUserId(), nameText, md52);
        call.enqueue(new Callback<MileStoneModel>() {
            @Override
            public void onResponse(Call<MileStoneModel> call,
                                   Response<MileStoneModel> response) {
                // The dialog is hidden on both success and failure. A response without body,
                // milestone data or subject list leaves the page empty, and one that arrives
                // after the page has left its activity is dropped.
                Util.hideProgressDialog(dialog);
                // A fresh list, so subjectDetails never shares the response's own list.
                ArrayList<SubjectWiseAnalysis> subjectWiseAnalyses = new ArrayList<>();
                if (isAdded() && response.body() != null && response.body().getMilestoneData() != null
                    && response.body().getMilestoneData().getSubjectWiseAnalysis() != null) {
                    MileStoneModel data = response.body();
                    subjectWiseAnalyses.addAll(response.body().getMilestoneData().getSubjectWiseAnalysis());
                    initialpageSetup(data, subjectWiseAnalyses);
                }
            }
            @Override
            public void onFailure(Call<MileStoneModel> call, Throwable t) {
                Util.hideProgressDialog(dialog);
            }
        });
    }

    private void TestProgressSetup(MileStoneModel fragmentParent,
                                   int assignedMilestone, int attemptedMilestones) {
        // Percent mode with hole and transparent circle both at radius 90 leaves a thin ring;
        // description, centre text and legend are all off.
        piechart_progress.setUsePercentValues(true);
        piechart_progress.getDescription().setEnabled(false);
        piechart_progress.setExtraOffsets(5, 10, 5, 5);

        piechart_progress.setDragDecelerationFrictionCoef(0.95f);

        piechart_progress.setDrawCenterText(false);

        piechart_progress.setDrawHoleEnabled(true);
        piechart_progress.setHoleColor(Color.TRANSPARENT);

        piechart_progress.setTransparentCircleColor(Color.GRAY);
        piechart_progress.setTransparentCircleAlpha(110);

        piechart_progress.setHoleRadius(90f);
        piechart_progress.setTransparentCircleRadius(90f);

        piechart_progress.setDrawCenterText(false);

        // With goals assigned the ring starts at angle 0, otherwise at 270.
        if (assignedMilestone > 0) {
            piechart_progress.setRotationAngle(0);
        } else {
            piechart_progress.setRotationAngle(270);
        }
        piechart_progress.setRotationEnabled(true);
        piechart_progress.setHighlightPerTapEnabled(true);

        // Data is set after the chart is configured and before the 1400 ms Y animation starts.
        setData(fragmentParent, assignedMilestone, attemptedMilestones);

        piechart_progress.animateY(1400, Easing.EaseInOutQuad);
        piechart_progress.getLegend().setEnabled(false);

    }

    private void setData(MileStoneModel fragmentParent,
                         int assignedMilestone, int attemptedMilestones) {
        // The completed percentage is cast to int for display, so a fractional value such as 66.7
        // shows as 66.
        overallprogressTV.setText(Integer.toString((int) fragmentParent.getMilestoneData()
            .getOverallMilestoneProgress().getCompletedPercentage()));
        // The unattempted count decides the slices. Assigned 5 and attempted 2 give slices 3 and
        // 2, three fifths and two fifths of the ring; assigned 4 and attempted 4 give two equal 50
        // slices; attempted above assigned gives one 100 slice.
        int assignedExtraAttemptedHomework = assignedMilestone - attemptedMilestones;
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        if (assignedExtraAttemptedHomework > 0) {
            pieEntries.add(
                new PieEntry(assignedExtraAttemptedHomework, ""));
            pieEntries.add(new PieEntry(attemptedMilestones, ""));
        } else if (assignedExtraAttemptedHomework == 0) {
            pieEntries.add(new PieEntry(50f, ""));
            pieEntries.add(new PieEntry(50f, ""));
        } else {
            pieEntries.add(new PieEntry(100f, ""));
        }

        PieDataSet dataSet = new PieDataSet(pieEntries, "");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);

        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();
        // Two fixed colors when goals are assigned, otherwise only R.color.colorGray; assigned 0
        // with attempted 0 still produces two 50 slices with that single color entry.
        if (assignedMilestone > 0) {
            colors.add(Color.parseColor("#366dec"));
            colors.add(Color.parseColor("#fbb100"));
        } else {
            colors.add(getResources().getColor(R.color.colorGray));
        }

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);

        data.setValueFormatter(new PercentFormatter());
        data.setDrawValues(false);

        piechart_progress.setHoleColor(Color.TRANSPARENT);
        piechart_progress.setData(data);

        // Clears any highlighted slice before the redraw.
        piechart_progress.highlightValues(null);

        piechart_progress.invalidate();
        piechart_progress.setVisibility(View.VISIBLE);
    }
}
