/*
 * Lists revised chapters, each with its name, a ring chart of progress, ideal time, time taken and
 * a button. Tapping the button saves that chapter's id, name and subject id to shared preferences.
 * onCreateViewHolder inflates the item, and MyViewHolder looks up its views once. onBindViewHolder
 * fills them in two separate try blocks, so a failure while building the chart still leaves the
 * times and the tap handler bound. The static PPUConstants.TOTAL_TESTS is read on every bind and
 * picks the chart's start angle and colors for all rows.
 */
package com.mivinex.parentapp.modules.weeklyReport.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CustomView.CustomPieChart.Easing;
import com.mivinex.parentapp.CustomView.CustomPieChart.MPPointF;
import com.mivinex.parentapp.CustomView.CustomPieChart.PercentFormatter;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieChart;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieData;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieDataSet;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieEntry;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.modules.weeklyReport.model.ReviseChapter;

import java.util.ArrayList;
import java.util.List;

public class Revised_Weekly_Revised_Chapter_Adapter extends RecyclerView.Adapter<Revised_Weekly_Revised_Chapter_Adapter.MyViewHolder> {
    private Context mContext;
    List<ReviseChapter> chapterList;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView text, tvOverallProgress, txt_overallprogress, idleTime, timeTaken;
        private ImageView call_lpt;
        PieChart piechart_progress;

        private LinearLayout comprehensive_skill_ll;


        public MyViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.text);
            idleTime = view.findViewById(R.id.idleTime);
            timeTaken = view.findViewById(R.id.timeTaken);
            piechart_progress = view.findViewById(R.id.piechart_progress);
            txt_overallprogress = view.findViewById(R.id.txt_overallprogress);
            tvOverallProgress = view.findViewById(R.id.tv_overall_progress);
            call_lpt = view.findViewById(R.id.call_lpt);
        }
    }


    public Revised_Weekly_Revised_Chapter_Adapter(Context mContext, List<ReviseChapter> chapterList) {
        this.mContext = mContext;
        this.chapterList = chapterList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_weekly_report_rewise_chapter_sma, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {

            holder.text.setText(chapterList.get(position).getChapterName());
            // The chart style is set again on every bind rather than once in the holder.
            holder.piechart_progress.setUsePercentValues(true);
            holder.piechart_progress.getDescription().setEnabled(false);
            holder.piechart_progress.setExtraOffsets(5, 10, 5, 5);
            holder.piechart_progress.setDragDecelerationFrictionCoef(0.95f);
            holder.piechart_progress.setDrawCenterText(true);
            holder.piechart_progress.setDrawHoleEnabled(true);
            holder.piechart_progress.setHoleColor(Color.TRANSPARENT);
            holder.piechart_progress.setTransparentCircleColor(Color.GRAY);
            holder.piechart_progress.setTransparentCircleAlpha(110);
            // A hole and translucent circle both at radius 90 leave the slices as a thin ring.
            holder.piechart_progress.setHoleRadius(90f);
            holder.piechart_progress.setTransparentCircleRadius(90f);
            holder.piechart_progress.setDrawCenterText(true);
            // With tests present the ring starts at angle 0. With none it starts at 270.
            if (PPUConstants.TOTAL_TESTS > 0) {
                holder.piechart_progress.setRotationAngle(0);
            } else {
                holder.piechart_progress.setRotationAngle(270);
            }
            holder.piechart_progress.setRotationEnabled(true);
            holder.piechart_progress.setHighlightPerTapEnabled(true);

            // This runs before the parse below, so the raw progress text still shows with a % sign
            // even when the chart cannot be built.
            holder.txt_overallprogress.setText(chapterList.get(position).getProgress() + "%");

            ArrayList<PieEntry> yValues2 = new ArrayList<PieEntry>();

            // There are two slices: progress and what remains up to 100. For example, "35" gives
            // slices of 35 and 65. Progress must parse as a float. Otherwise the catch skips
            // the rest of the chart setup.
            yValues2.add(new PieEntry(Float.parseFloat(chapterList.get(position).getProgress()), ""));
            yValues2.add(new PieEntry(100 - Float.parseFloat(chapterList.get(position).getProgress()), ""));
            PieDataSet dataSet1 = new PieDataSet(yValues2, "");
            dataSet1.setDrawIcons(false);
            dataSet1.setSliceSpace(3f);
            dataSet1.setIconsOffset(new MPPointF(0, 40));
            dataSet1.setSelectionShift(5f);
            ArrayList<Integer> colors = new ArrayList<>();

            // With tests present, the progress slice is yellow and the remainder light gray.
            // Otherwise a single gray color is the only color supplied for both slices.
            if (PPUConstants.TOTAL_TESTS > 0) {
                colors.add(Color.parseColor("#FBC72C"));
                colors.add(Color.parseColor("#BBBCB6"));
            } else {
                colors.add(mContext.getResources().getColor(R.color.colorGray));
            }

            dataSet1.setColors(colors);
            PieData data = new PieData(dataSet1);
            data.setValueFormatter(new PercentFormatter());
            // Slice values are not drawn on the chart, since the percentage already shows in
            // txt_overallprogress.
            data.setDrawValues(false);
            holder.piechart_progress.setHoleColor(0);
            holder.piechart_progress.setData(data);
            holder.piechart_progress.highlightValues(null);
            holder.piechart_progress.invalidate();
            holder.piechart_progress.setVisibility(View.VISIBLE);
            holder.tvOverallProgress.setText(Constants.over_all_progress);
            // The 1400 ms animation starts on each bind, so it plays again whenever a row is
            // rebound.
            holder.piechart_progress.animateY(1400, Easing.EaseInOutQuad);
            holder.piechart_progress.getLegend().setEnabled(false);
            holder.piechart_progress.setDrawEntryLabels(false);
            //entry label styling
            holder.piechart_progress.setEntryLabelColor(Color.BLACK);
            holder.piechart_progress.setEntryLabelTextSize(12f);
        } catch (Exception e) {
            // Failures are only logged, and execution goes on to the second block.
            e.printStackTrace();
        }

        try {


            // A null ideal time or time taken still shows its label, with nothing after it.
            if (chapterList.get(position).getIdeal_time() != null) {
                holder.idleTime.setText("Ideal Time: " + chapterList.get(position).getIdeal_time());
            } else {
                holder.idleTime.setText("Ideal Time: ");
            }

            if (chapterList.get(position).getTime_taken() != null) {

                holder.timeTaken.setText("Time Taken: " + chapterList.get(position).getTime_taken());

            } else {
                holder.timeTaken.setText("Time Taken: ");
            }


            // This replaces any listener from an earlier bind of this holder. When tapped, it
            // reads the entry at the position captured here.
            holder.call_lpt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences.Editor editor = SharedPrefrences.setPreferences(mContext);
                    editor.putString(PPUConstants.USER_CHAPTER_ID, chapterList.get(position).getChapterId());
                    editor.putString(PPUConstants.USER_CHAPTER_NAME, chapterList.get(position).getChapterName());
                    editor.putString(PPUConstants.USER_SUBJECT_ID, chapterList.get(position).getSubject_id());
                    // apply() updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    editor.apply();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public int dpToPx(int dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return chapterList != null ? chapterList.size() : 0;
    }


}
