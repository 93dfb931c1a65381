/*
 * Shows one row per chapter of a weekly report: the chapter name, a score ring that
 * TestProgressSetup draws from the chapter's total and obtained score, and a nested list of its
 * topics. onBindViewHolder fills each recycled holder, then decides which of the two arrows shows
 * and whether the topic list is open. The arrow click listeners swap these three views between the
 * open and closed states. The open state lives only in the views, so every rebind resets it by the
 * rule on list size.
 */
package com.mivinex.parentapp.modules.weeklyReport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.mivinex.parentapp.modules.weeklyReport.model.ChapterWiseAnalysi;

import java.util.ArrayList;
import java.util.List;

public class Adapter_ChapterWiseAnalysis extends RecyclerView.Adapter<Adapter_ChapterWiseAnalysis.MyViewHolder> {

    private Context mContext;
    /**
     * Kept by reference and never checked for null, so getItemCount needs a non-null list, and
     * changes the caller makes to it appear on the next bind.
     */
    private List<ChapterWiseAnalysi> chapterList;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView progress, chapter_name;
        PieChart piechart_progress;
        ImageView arrowup, arrowdwn;
        RecyclerView topic_progress;

        public MyViewHolder(View view) {
            super(view);
            progress = (TextView) view.findViewById(R.id.progress);
            chapter_name = (TextView) view.findViewById(R.id.chapter_name);
            arrowup = (ImageView) view.findViewById(R.id.arrowup);
            arrowdwn = (ImageView) view.findViewById(R.id.arrowdwn);
            piechart_progress = (PieChart) view.findViewById(R.id.piechart_progress);
            topic_progress = (RecyclerView) view.findViewById(R.id.topic_progress);

        }
    }


    public Adapter_ChapterWiseAnalysis(Context mContext, List<ChapterWiseAnalysi> chapterList) {
        this.mContext = mContext;
        this.chapterList = chapterList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chapter_wise_anly_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        try {
            final ChapterWiseAnalysi chapter = chapterList.get(position);
            holder.chapter_name.setText(chapter.getChapterName());
            TestProgressSetup(holder, chapter.getTotalScore(), chapter.getScoreObtained());
            // A list with one chapter opens its topics at once with the down arrow showing; with
            // several chapters each row starts closed with the up arrow showing.
            if (chapterList.size() == 1) {
                holder.topic_progress.setVisibility(View.VISIBLE);
                holder.arrowup.setVisibility(View.GONE);
                holder.arrowdwn.setVisibility(View.VISIBLE);
            } else {
                holder.topic_progress.setVisibility(View.GONE);
                holder.arrowup.setVisibility(View.VISIBLE);
                holder.arrowdwn.setVisibility(View.GONE);
            }
            // This check runs after the size rule so that a chapter with no topics hides both
            // arrows, overriding whichever one the size rule showed.
            if (chapter.getTopicDetail() != null && chapter.getTopicDetail().size() > 0) {
                // A new topic adapter and layout manager are made on every bind so the nested list
                // shows this chapter's topics, not those of the chapter the holder showed before.
                WeeklyTopticAdapter adapter = new WeeklyTopticAdapter(mContext, chapter.getTopicDetail());
                holder.topic_progress.setNestedScrollingEnabled(false);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                holder.topic_progress.setLayoutManager(mLayoutManager);
                holder.topic_progress.setItemAnimator(new DefaultItemAnimator());
                holder.topic_progress.setAdapter(adapter);

            } else {
                holder.arrowup.setVisibility(View.GONE);
                holder.arrowdwn.setVisibility(View.GONE);
            }

            // Listeners are set again on each bind and capture this holder, so a click acts on the
            // views of the row the holder currently shows.
            holder.arrowup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.topic_progress.setVisibility(View.VISIBLE);
                    holder.arrowup.setVisibility(View.GONE);
                    holder.arrowdwn.setVisibility(View.VISIBLE);
                }
            });

            holder.arrowdwn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    holder.topic_progress.setVisibility(View.GONE);
                    holder.arrowup.setVisibility(View.VISIBLE);
                    holder.arrowdwn.setVisibility(View.GONE);

                }
            });


        } catch (Exception e) {
            // Any exception thrown during the bind stops it here, leaving the later visibility and
            // listener steps undone for this row.
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Throws a NullPointerException if the constructor was given a null list.
        return chapterList.size();
    }


    /**
     * Styles the chart, writes "correct/Total" and builds the slices. Equal strings give slices
     * Total−correct and Total. For example "10","10" gives 0 and 10, a full second-colour ring.
     * Otherwise the slices are Total−correct and correct: "10","4" gives 6 and 4, 60% and 40%.
     */
    private void TestProgressSetup(MyViewHolder holder, String Total, String correct) {
        // Every chart setting is applied again on each bind because the holder, and with it the
        // chart, is reused for other chapters.
        holder.piechart_progress.setUsePercentValues(true);
        holder.piechart_progress.getDescription().setEnabled(false);
        holder.piechart_progress.setExtraOffsets(5, 10, 5, 5);
        holder.piechart_progress.setDragDecelerationFrictionCoef(0.95f);
        holder.piechart_progress.setDrawCenterText(false);
        holder.piechart_progress.setDrawHoleEnabled(true);
        holder.piechart_progress.setHoleColor(Color.TRANSPARENT);
        holder.piechart_progress.setTransparentCircleColor(Color.GRAY);
        holder.piechart_progress.setTransparentCircleAlpha(110);
        holder.piechart_progress.setHoleRadius(90);
        holder.piechart_progress.setTransparentCircleRadius(90);
        holder.piechart_progress.setDrawCenterText(false);
        holder.piechart_progress.setRotationEnabled(true);
        holder.piechart_progress.setHighlightPerTapEnabled(true);

        // The label is built before any check, so a missing value prints as "null": correct "4"
        // with Total null shows "4/null".
        holder.progress.setText(correct + "/" + Total);
        ArrayList<PieEntry> entries = new ArrayList<>();
        if (Total != null && Total.length() > 0) {

            // equalsIgnoreCase with a null correct returns false, sending that case to the else
            // branch, where parseInt(null) fails and leaves entries empty.
            if (Total.equalsIgnoreCase(correct)) {
                // These two parses sit outside the inner try, so a non-numeric equal pair such as
                // "x","x" throws out of this method into the catch in onBindViewHolder.
                int correctx = Integer.parseInt(Total);
                int wrong = correctx - Integer.parseInt(correct);
                try {
                    entries.add(new PieEntry(wrong, ""));
                    entries.add(new PieEntry(correctx, ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    // If either parse fails, the catch keeps whatever entries were already added,
                    // which is none.
                    entries.add(new PieEntry(Integer.parseInt(Total) - Integer.parseInt(correct), ""));
                    entries.add(new PieEntry(Integer.parseInt(correct), ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            // With no total the chart gets one whole slice of 100, drawn in the single gray colour
            // chosen below.
            entries.add(new PieEntry(100, ""));
        }


        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);

        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // slice colors; a single gray slice when there is no total
        ArrayList<Integer> colors = new ArrayList<>();
        // Repeating the Total test keeps the colour count matched to the slice count: two colours
        // for the two slices, one for the lone 100 slice.
        if (Total != null && Total.length() > 0) {
            colors.add(Color.parseColor("#969696"));
            colors.add(Color.parseColor("#F6B243"));

        } else {
            colors.add(mContext.getResources().getColor(R.color.colorGray));

        }

        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // Percent mode and the formatter are set, but setDrawValues(false) keeps any value text
        // off the slices.
        data.setValueFormatter(new PercentFormatter());
        data.setDrawValues(false);
        holder.piechart_progress.setHoleColor(Color.TRANSPARENT);
        holder.piechart_progress.setData(data);

        // undo all highlights
        holder.piechart_progress.highlightValues(null);
        holder.piechart_progress.invalidate();
        holder.piechart_progress.setVisibility(View.VISIBLE);
        // The animation starts on every bind, so a row's ring animates again each time the row is
        // bound.
        holder.piechart_progress.animateY(1400, Easing.EaseInOutQuad);

        holder.piechart_progress.getLegend().setEnabled(false);
        holder.piechart_progress.setDrawEntryLabels(false);
        holder.piechart_progress.setEntryLabelColor(Color.BLACK);
        holder.piechart_progress.setEntryLabelTextSize(12f);
        holder.piechart_progress.setTouchEnabled(false);
        holder.piechart_progress.setRotationAngle(360);
    }
}
