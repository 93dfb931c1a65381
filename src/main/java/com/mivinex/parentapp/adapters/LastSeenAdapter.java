/*
 * Shows up to five recently taken tests as RecyclerView rows, with one layout for tablets and
 * another for phones. Device_info.isTablet is checked in the view holder, onCreateViewHolder and
 * onBindViewHolder, and all three checks must agree, because each branch touches only the views
 * its own layout provides. Tablet rows draw progress on a pie chart through TestProgressSetup and
 * setData; phone rows use a ProgressBar. A tap on a row opens TestResultIndo for that test's set
 * id. mContext must be an Activity, since the tap handler casts it to one.
 */
package com.mivinex.parentapp.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.CustomView.CustomPieChart.Easing;
import com.mivinex.parentapp.CustomView.CustomPieChart.MPPointF;
import com.mivinex.parentapp.CustomView.CustomPieChart.PercentFormatter;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieChart;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieData;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieDataSet;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieEntry;
import com.mivinex.parentapp.CustomView.PieView;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.TestResultIndo;
import com.mivinex.parentapp.report.bean.RecentlyTakenTest;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.StaticUtilCommon;

import java.util.ArrayList;
import java.util.List;

public class LastSeenAdapter extends RecyclerView.Adapter<LastSeenAdapter.MyViewHolder> {

    private Context mContext;
    private List<RecentlyTakenTest> testList;
    /**
     * Indexed by month number minus one when dates are reformatted, so the month field must be 1
     * to 12. A month of 0 or 13 throws an index exception, which is handled as a bad date.
     */
    public static String[] monthsFULLName = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    public LastSeenAdapter(Context mContext, List<RecentlyTakenTest> testList) {
        this.mContext = mContext;
        this.testList = testList;
    }

    /**
     * The tablet branch finds the pie chart and pieView and leaves progress_ null. The phone
     * branch finds progress_ and leaves both charts null. Binding must therefore take the same
     * branch as the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_progress_val, txt_value, txt_date, txt_chapter, txt__subject_detail, txt_level;
        public ImageView thumbnail;
        ProgressBar progress_;
        private PieChart piechart_progress;
        private PieView pieView;
        LinearLayout linmain;

        public MyViewHolder(View view) {
            super(view);
            if (Device_info.isTablet(mContext)) {
                txt_value = (TextView) view.findViewById(R.id.txt_value);
                txt_progress_val = (TextView) view.findViewById(R.id.txt_progress_val);
                txt_date = (TextView) view.findViewById(R.id.txt_date);
                txt__subject_detail = (TextView) view.findViewById(R.id.txt__subject_detail);
                txt_chapter = (TextView) view.findViewById(R.id.txt_chapter);
                txt_level = (TextView) view.findViewById(R.id.txt_level);
                piechart_progress = (PieChart) view.findViewById(R.id.piechart_progress);
                // The chart stays hidden from creation until setData finishes filling it and makes
                // it visible.
                piechart_progress.setVisibility(View.GONE);
                pieView = (PieView) view.findViewById(R.id.pie_container);
                linmain = (LinearLayout) view.findViewById(R.id.linmain);

            } else {
                txt_value = (TextView) view.findViewById(R.id.txt_value);
                txt_progress_val = (TextView) view.findViewById(R.id.txt_progress_val);
                txt_date = (TextView) view.findViewById(R.id.txt_date);
                txt__subject_detail = (TextView) view.findViewById(R.id.txt__subject_detail);
                txt_chapter = (TextView) view.findViewById(R.id.txt_chapter);
                txt_level = (TextView) view.findViewById(R.id.txt_level);
                progress_ = (ProgressBar) view.findViewById(R.id.progress_);
                linmain = (LinearLayout) view.findViewById(R.id.linmain);
            }

        }
    }


    @Override
    public LastSeenAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Picks the row layout by device type only. viewType is ignored, so every row in one list
        // uses the same layout.
        if (Device_info.isTablet(mContext)) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.last_seen_indo_row_tab, parent, false);
            return new MyViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.last_seen_indo_row, parent, false);
            return new MyViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final RecentlyTakenTest test = testList.get(position);
        // setSelected(true) is what an Android marquee needs in order to scroll. It has an effect
        // only if the layout gives the title marquee ellipsizing.
        holder.txt_chapter.setSelected(true);
        if (Device_info.isTablet(mContext)) {
            holder.txt_value.setText(Constants.score);
            holder.txt_progress_val.setText(test.getProgress() + "");
            try {
                // The date is expected as year-month-day followed by a space and a time part. It
                // is redisplayed as day, full month name, year, so "03" in the month position
                // becomes "March". A null, short or non-numeric date is swallowed, and txt_date
                // is cleared.
                String s = test.getDate().split(" ")[0];
                String[] values = s.split("-");
                int month_val = Integer.parseInt(values[1]);
                holder.txt_date.setText(values[2] + " " + monthsFULLName[month_val - 1] + " " + values[0]);
            } catch (Exception ef) {
                holder.txt_date.setText("");
            }
            holder.txt__subject_detail.setText(test.getSubjectName());
            holder.txt_chapter.setText(test.getTitle());
            // The tablet label puts three spaces between the level prefix and the level; the phone
            // label uses one.
            holder.txt_level.setText(Constants.LEVEL_SMALL + "   " + test.getTestLevel());

            // Runs on every bind, so a recycled row's chart is rebuilt with entries for the test
            // it now shows.
            TestProgressSetup(holder.piechart_progress, test, position);
            // The listener captures this bind's test and is replaced on each bind, so a recycled
            // row opens the test it now displays. The set id and title are sent as "test_id" and
            // "subject_name".
            holder.linmain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, TestResultIndo.class);
                    intent.putExtra("test_id", test.getSetId());
                    intent.putExtra("subject_name", test.getTitle());
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            });

        } else {

            holder.txt_value.setText(Constants.score);
            holder.txt_progress_val.setText(test.getProgress() + "");
            // Same reformatting as the tablet branch, but here a failure leaves txt_date holding
            // whatever text it already had.
            try {
                String s = test.getDate().split(" ")[0];
                String[] values = s.split("-");
                int month_val = Integer.parseInt(values[1]);
                holder.txt_date.setText(values[2] + " " + monthsFULLName[month_val - 1] + " " + values[0]);
            } catch (Exception ef) {
            }
            holder.txt__subject_detail.setText(test.getSubjectName());
            holder.txt_chapter.setText(test.getTitle());
            holder.txt_level.setText(Constants.LEVEL_SMALL + " " + test.getTestLevel());
            // intValue truncates any fractional progress, so 72.9 fills 72.
            holder.progress_.setProgress(test.getProgress().intValue());

            holder.linmain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, TestResultIndo.class);
                    intent.putExtra("test_id", test.getSetId());
                    intent.putExtra("subject_name", test.getTitle());
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    // Only the phone branch logs this analytics event, and it does so after
                    // starting the activity.
                    StaticUtilCommon.logFireBaseEvents(mContext, "detailed_analysis_tap_recently_taken_test", "", "", "");
                }
            });
        }


    }


    @Override
    public int getItemCount() {
        // Caps the row count at five, so positions 5 and above are never bound. Eight tests give 5
        // rows; three tests give 3.
        return testList.size() < 5 ? testList.size() : 5;
    }


    /**
     * Configures the tablet chart with percent values, a hole radius of 90, and no legend or entry
     * labels. It is called only from a bind, where the list holds at least the bound item, so the
     * rotation angle set here is 0. setData runs before animateY, so the animation starts on the
     * new entries.
     */
    private void TestProgressSetup(PieChart chart, RecentlyTakenTest test, int position) {
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawCenterText(false);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.TRANSPARENT);
        chart.setTransparentCircleColor(Color.GRAY);
        chart.setTransparentCircleAlpha(110);
        chart.setHoleRadius(90f);
        chart.setTransparentCircleRadius(90f);
        chart.setDrawCenterText(false);
        if (testList.size() > 0) {
            chart.setRotationAngle(0);
        } else {
            chart.setRotationAngle(270);
        }
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        setData(chart, test, position);
        chart.animateY(1400, Easing.EaseInOutQuad);
        chart.getLegend().setEnabled(false);
        chart.setDrawEntryLabels(false);
        chart.setEntryLabelColor(Color.BLACK);
        chart.setEntryLabelTextSize(12f);
    }

    /**
     * Builds a new data set on each call and replaces the chart's data, then redraws and shows the
     * chart. A non-empty list gives two slices and two colours in slice order. An empty list gives
     * one full slice in a third colour.
     */
    private void setData(PieChart chart, RecentlyTakenTest test, int position) {

        List<PieEntry> entries = new ArrayList<>();
        if (testList.size() > 0) {
            // Two slices, the progress and the remainder up to 100. The orange arc therefore
            // covers progress percent of the ring. For example, progress 60 fills 60 percent.
            entries.add(new PieEntry(test.getProgress().intValue(), ""));
            // Progress is not clamped, so a value above 100 gives a negative second slice.
            entries.add(new PieEntry(100 - test.getProgress().intValue(), ""));
        } else {
            entries.add(new PieEntry(100, ""));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<Integer>();


        if (testList.size() > 0) {
            colors.add(Color.parseColor("#f79548"));
            colors.add(Color.parseColor("#969696"));
        } else {

            colors.add(Color.parseColor("#E3E4E8"));

        }

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setDrawValues(false);
        chart.setHoleColor(Color.TRANSPARENT);
        chart.setData(data);

        chart.highlightValues(null);
        chart.invalidate();
        chart.setVisibility(View.VISIBLE);
    }


}
