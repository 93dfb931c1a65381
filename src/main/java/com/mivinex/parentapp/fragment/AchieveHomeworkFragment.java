/*
 * Shows one homework or worksheet report as a donut chart of attempted against missing items, with
 * two count labels and a per-subject list. The report is taken from the static
 * AchieveHomeworkActivity.reports list at the index given to getInstance; onCreate reads that
 * index back before onCreateView runs. onCreateView binds the views in initView and then calls
 * initialpageSetup. initialpageSetup parses the counts, draws the chart through TestProgressSetup
 * and setData, sets the labels by AchieveHomeworkActivity.assignment_type and attaches a
 * WorksheetHomeworkAdapter.
 */
package com.mivinex.parentapp.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.CustomView.CustomPieChart.Easing;
import com.mivinex.parentapp.CustomView.CustomPieChart.MPPointF;
import com.mivinex.parentapp.CustomView.CustomPieChart.PercentFormatter;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieChart;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieData;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieDataSet;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieEntry;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.AchieveHomeworkActivity;
import com.mivinex.parentapp.adapters.WorksheetHomeworkAdapter;
import com.mivinex.parentapp.models.achieve_homework_model.SubjectWiseAnalysi;

import java.util.ArrayList;

public class AchieveHomeworkFragment extends Fragment {

    private RecyclerView rv_homework_status;
    private ArrayList<SubjectWiseAnalysi> subjectHomework = new ArrayList<>();
    private WorksheetHomeworkAdapter worksheetHomeworkAdapter;
    private PieChart piechart_progress;
    private TextView overallprogressTV,assigned_homework,attempted_homework,tv_my_progress;
    private int position;
    private Context context;

    /**
     * Stores the report index in the arguments bundle so that it survives re-creation of the
     * fragment; onCreate copies it into position.
     */
    public static Fragment getInstance(int position){

        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        AchieveHomeworkFragment fragment = new AchieveHomeworkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The framework needs this empty public constructor to re-create the fragment; the fragment's
     * data arrives only through its arguments.
     */
    public AchieveHomeworkFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, position stays 0 and the first report is shown.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_achieve_homework, container, false);

        initView(view);
        initialpageSetup();

        return view;
    }

    private void initialpageSetup() {

        // The total and attempted counts are stored as strings and parsed here. A non-numeric
        // value throws NumberFormatException out of onCreateView.
        TestProgressSetup(Integer.parseInt(AchieveHomeworkActivity.reports.get(position).getTotalWorksheets()),
                Integer.parseInt(AchieveHomeworkActivity.reports.get(position).getAttemptedWorksheets()));

        // "17", compared without regard to case, selects the worksheet wording; any other type
        // uses the homework wording.
        if(AchieveHomeworkActivity.assignment_type.equalsIgnoreCase("17")){
             assigned_homework.setText(AchieveHomeworkActivity.reports.get(position).getTotalWorksheets()+" Assigned Worksheet");
             attempted_homework.setText(AchieveHomeworkActivity.reports.get(position).getAttemptedWorksheets()+" Attemted Worksheet");
             tv_my_progress.setText("Overall Worksheet overview");
        }else {
            assigned_homework.setText(AchieveHomeworkActivity.reports.get(position).getTotalWorksheets()+" Assigned Homework");
            attempted_homework.setText(AchieveHomeworkActivity.reports.get(position).getAttemptedWorksheets()+" Attemted Homework");
            tv_my_progress.setText("Homework Overview");
        }

        rv_homework_status.setHasFixedSize(true);
        rv_homework_status.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The list shows the selected report's per-subject entries.
        worksheetHomeworkAdapter = new WorksheetHomeworkAdapter(getActivity(), AchieveHomeworkActivity.reports.get(position).getSubjectWiseAnalysis());
        rv_homework_status.setAdapter(worksheetHomeworkAdapter);
    }

    private void initView(View view) {

        tv_my_progress = view.findViewById(R.id.tv_my_progress);
        assigned_homework = view.findViewById(R.id.assigned_homework);
        attempted_homework = view.findViewById(R.id.attempted_homework);
        overallprogressTV = view.findViewById(R.id.overallprogressTV);
        rv_homework_status = view.findViewById(R.id.rv_homework_status);
        piechart_progress = view.findViewById(R.id.piechart_progress);
    }

    /**
     * Configures the chart, then fills it through setData, then starts a 1400 ms Y animation so
     * the animation plays over the new data. The hole and the transparent circle share a radius of
     * 90, which leaves a thin ring.
     */
    private void TestProgressSetup(int total, int attempted) {
        piechart_progress.setUsePercentValues(true);
        piechart_progress.getDescription().setEnabled(false);
        piechart_progress.setExtraOffsets(5, 10, 5, 5);
        piechart_progress.setDragDecelerationFrictionCoef(0.95f);
        piechart_progress.setDrawCenterText(false);
        piechart_progress.setDrawHoleEnabled(true);
        piechart_progress.setHoleColor(Color.TRANSPARENT);
        piechart_progress.setTransparentCircleColor(Color.GRAY);
        piechart_progress.setTransparentCircleAlpha(110);
        float holeRadius = 90f;
        piechart_progress.setHoleRadius(holeRadius);
        piechart_progress.setTransparentCircleRadius(holeRadius);
        piechart_progress.setDrawCenterText(false);
        // With no assigned items the chart starts at a rotation of 270 instead of 0.
        if (total > 0)
            piechart_progress.setRotationAngle(0);
        else
            piechart_progress.setRotationAngle(270);
        piechart_progress.setRotationEnabled(true);
        piechart_progress.setHighlightPerTapEnabled(true);
        int duration = 1400;
        setData(total, attempted);
        piechart_progress.animateY(duration, Easing.EaseInOutQuad);
        piechart_progress.getLegend().setEnabled(false);
    }

    private void setData(int total, int attempted) {
        overallprogressTV.setText(AchieveHomeworkActivity.reports.get(position).getOverallProgress());
        // Example: total 10 and attempted 4 give missing 6, so the slices are 6 and 4, shown as
        // 60% and 40% because percent values are on. When attempted reaches or exceeds total, or
        // total is 0, missing is not positive and the fixed slices 0 and 100 are used instead.
        int missing = total - attempted;
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        if (missing > 0) {
            entries.add(new PieEntry(missing, ""));
            entries.add(new PieEntry(attempted, ""));

        } else {
            entries.add(new PieEntry(0, ""));
            entries.add(new PieEntry(100, ""));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<Integer>();
        // The colors follow the entry order: the first is for the missing slice and the second for
        // the attempted slice. With no assigned items only gray is supplied.
        if (total > 0) {
            colors.add(Color.parseColor("#fbb100"));
            colors.add(Color.parseColor("#366dec"));
        } else {
            colors.add(getResources().getColor(R.color.colorGray));
        }

        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        // Slice labels are hidden; the percent formatter stays attached to the data.
        data.setDrawValues(false);
        piechart_progress.setHoleColor(Color.TRANSPARENT);
        piechart_progress.setData(data);

        piechart_progress.highlightValues(null);
        piechart_progress.invalidate();
        piechart_progress.setVisibility(View.VISIBLE);
    }
}
