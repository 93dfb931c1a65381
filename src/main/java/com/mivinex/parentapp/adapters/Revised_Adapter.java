/*
 * Binds a list of ReviseChapter items to cards that show the chapter name, a percentage, the ideal
 * time and the time taken, plus a ring-shaped pie chart of that percentage. onBindViewHolder
 * writes the texts, then hands the raw percentage string to TestProgressSetup. That method parses
 * the string, rewrites the progress text as a whole number with a percent sign and builds one or
 * two chart slices. A null percentage hides the chart instead. Any exception while binding is
 * caught and printed, so a row that fails keeps whatever its views held before the failing step.
 */
package com.mivinex.parentapp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.CustomView.CustomPieChart.Easing;
import com.mivinex.parentapp.CustomView.CustomPieChart.MPPointF;
import com.mivinex.parentapp.CustomView.CustomPieChart.PercentFormatter;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieChart;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieData;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieDataSet;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieEntry;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.weeklyReport.model.ReviseChapter;
import com.mivinex.parentapp.utility.LogEm;

import java.util.ArrayList;
import java.util.List;

public class Revised_Adapter extends RecyclerView.Adapter<Revised_Adapter.MyViewHolder> {

    /**
     * Used only to read the gray color resource when a chapter has no progress.
     */
    private Context mContext;
    private List<ReviseChapter> chapterList;

    /**
     * Looks up each row view once so binding can reuse the references; the chart is read from
     * piechart_progress_2 in the revised_adapter layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView progress, chapter_name, ideal_time, time_taken;
        PieChart piechart_progress;
        CardView card_view;


        public MyViewHolder(View view) {
            super(view);
            progress = (TextView) view.findViewById(R.id.progress);
            chapter_name = (TextView) view.findViewById(R.id.chapter_name);
            ideal_time = (TextView) view.findViewById(R.id.ideal_time);
            time_taken = (TextView) view.findViewById(R.id.time_taken);
            piechart_progress = (PieChart) view.findViewById(R.id.piechart_progress_2);
            card_view = (CardView) view.findViewById(R.id.card_view);

            setCustomFont();
        }

        private void setCustomFont() {

        }
    }


    public Revised_Adapter(Context mContext, List<ReviseChapter> chapterList) {
        this.mContext = mContext;
        this.chapterList = chapterList;


    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row to the list itself; every
     * row uses the same layout, so viewType is ignored.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.revised_adapter, parent, false);
            return new MyViewHolder(itemView);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        try {
            ReviseChapter chapter = chapterList.get(position);
            // The empty-string prefix turns the value into text; a null name shows as the word
            // null.
            holder.chapter_name.setText(""+chapter.getChapterName());
            // Shows the raw percentage first; TestProgressSetup replaces it with the rounded form
            // when the value is not null, so a null value is left as the text null.
            holder.progress.setText(""+chapter.getPercentage());
            holder.ideal_time.setText("Ideal Time: "+chapter.getIdeal_time());
            holder.time_taken.setText("Time Taken: "+chapter.getTime_taken());

            // A non-null percentage is always charted against a total of 100.
            if (chapter.getPercentage() != null) {
                TestProgressSetup(holder, chapter.getPercentage(), 100);
            } else {
                // INVISIBLE keeps the chart's space in the layout; a recycled row that had a chart
                // gets it back because TestProgressSetup sets VISIBLE again.
                holder.piechart_progress.setVisibility(View.INVISIBLE);
            }

            // A new listener replaces the old one on each bind; tapping the card only writes a log
            // line.
            holder.card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogEm.e("EM",":::::::::Calling 444444444444444444");
                }
            });

        }catch (Exception e){
            // Also catches parse failures thrown out of TestProgressSetup, such as an empty or
            // non-numeric percentage.
            e.printStackTrace();
        }
    }


    /**
     * THIS METHOD TO CONFIGURE YOUR TEST PROGRESS CHART
     */
    private void TestProgressSetup(MyViewHolder holder, String result, int totalSize) {
        holder.piechart_progress.setUsePercentValues(true);
        holder.piechart_progress.getDescription().setEnabled(false);
        holder.piechart_progress.setExtraOffsets(5, 10, 5, 5);
        holder.piechart_progress
                .setDragDecelerationFrictionCoef(0.95f);
        holder.piechart_progress.setDrawCenterText(false);

        // enable hole and configure
        holder.piechart_progress.setDrawHoleEnabled(true);
        holder.piechart_progress.setHoleColor(Color.TRANSPARENT);
        holder.piechart_progress
                .setTransparentCircleColor(Color.GRAY);
        holder.piechart_progress.setTransparentCircleAlpha(110);
        // A hole and transparent circle at 90 percent of the radius leave only a thin outer ring,
        // so the chart reads as a progress ring.
        holder.piechart_progress.setHoleRadius(90f);
        holder.piechart_progress.setTransparentCircleRadius(90f);
        holder.piechart_progress.setDrawCenterText(false);
        // The angle chosen here is overwritten with 270 at the end of the method, so every chart
        // starts from the same point.
        holder.piechart_progress.setRotationAngle((result != null && result.length() > 0) ? 0 : 270);
        holder.piechart_progress.setRotationEnabled(true);
        holder.piechart_progress.setHighlightPerTapEnabled(true);
        int wronAnswer = 0;
        // Parses whole numbers first and falls back to a double truncated toward zero, so "45.6"
        // gives 45; text that is neither, including an empty string, throws from Double.valueOf
        // out of this method.
        try {
            wronAnswer = Integer.parseInt(result);
        } catch (Exception e) {
            e.printStackTrace();
            wronAnswer = Double.valueOf(result).intValue();
        }
        // With totalSize 100 this is the parsed value again: 45 gives 45 / 100 * 100, which the
        // int cast shows as "45%".
        float percentf = ((float) wronAnswer / totalSize) * 100;
        int totalResult = (int) percentf;
        holder.progress.setText(totalResult + "%");
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        try {
            // Only the exact string "0" draws one full gray slice; "0.0" does not match it and
            // takes the two-slice path with slices 0 and 100.
            if (result != null && result.length() > 0 && !result.equalsIgnoreCase("0")) {
                try {
                    wronAnswer = Integer.parseInt(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    wronAnswer = Double.valueOf(result).intValue();
                }
                // The second slice is the remainder up to 100: 45 gives slices 45 and 55; a value
                // above 100 makes this negative.
                int rightAnswer = 100 - wronAnswer;
                entries.add(new PieEntry(wronAnswer, ""));
                entries.add(new PieEntry(rightAnswer, ""));
            } else {
                entries.add(new PieEntry(100, ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        // progress and remainder colors, or a single gray slice when there is no progress
        ArrayList<Integer> colors = new ArrayList<Integer>();
        if (result != null && result.length() > 0 && !result.equalsIgnoreCase("0")) {
            colors.add(Color.parseColor("#f7ba55"));
            colors.add(Color.parseColor("#969696"));
        } else {
            colors.add(mContext.getResources().getColor(R.color.colorGray));
        }
        dataSet.setColors(colors);
        // Values are formatted as percents but not drawn, so only the slice sizes show.
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setDrawValues(false);
        holder.piechart_progress.setHoleColor(android.graphics.Color.TRANSPARENT);
        holder.piechart_progress.setData(data);
        // Clears any highlight left on a recycled chart before it is redrawn.
        holder.piechart_progress.highlightValues(null);
        holder.piechart_progress.invalidate();
        holder.piechart_progress.setVisibility(View.VISIBLE);

        // Replays a 1.4 second vertical animation each time the row is bound, including when it is
        // scrolled back into view.
        holder.piechart_progress.animateY(1400, Easing.EaseInOutQuad);

        holder.piechart_progress.getLegend().setEnabled(false);
        holder.piechart_progress.setDrawEntryLabels(false);
        holder.piechart_progress.setEntryLabelColor(Color.BLACK);
        holder.piechart_progress.setEntryLabelTextSize(12f);
        // Turns off touch handling so the chart ignores gestures inside the list.
        holder.piechart_progress.setTouchEnabled(false);
        holder.piechart_progress.setRotationAngle(270);
    }

    @Override
    public int getItemCount() {
        // chapterList must not be null. The adapter keeps the caller's list, so later changes to it
        // show up after a notify call.
        return chapterList.size();
    }
}
