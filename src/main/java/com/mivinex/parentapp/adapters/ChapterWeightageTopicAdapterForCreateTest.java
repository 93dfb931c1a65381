/*
 * Lists topics for test creation, each row showing the topic name and two percentage strings built
 * from the weightage and performance values of a MasteryTopicModelForCreateTest. The activity
 * passed in goes to Util.setTwoStringsWithDiffFonts, which formats each string with a color before
 * it is set on its TextView.
 */
package com.mivinex.parentapp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.CreateTest.Model.MasteryTopicModelForCreateTest;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.Util;

import java.util.ArrayList;

public class ChapterWeightageTopicAdapterForCreateTest extends RecyclerView.Adapter<ChapterWeightageTopicAdapterForCreateTest.ViewHolder> {
    private ArrayList<MasteryTopicModelForCreateTest> masteryTopicModels;
    private Activity activity;

    public ChapterWeightageTopicAdapterForCreateTest( ArrayList<MasteryTopicModelForCreateTest> masteryTopicModels, Activity activity) {
        this.masteryTopicModels=masteryTopicModels;
        this.activity=activity;
    }

    @Override
    public ChapterWeightageTopicAdapterForCreateTest.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChapterWeightageTopicAdapterForCreateTest.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chapterweightage_topic_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ChapterWeightageTopicAdapterForCreateTest.ViewHolder holder, int position) {
        holder.tv_chapterName.setText(masteryTopicModels.get(position).getTopicName());
        // An empty weightage shows as nothing; any other value gets a percent sign, so "12"
        // becomes "12%".
        String weightage = masteryTopicModels.get(position).getWeightageJee() != null && masteryTopicModels.get(position).getWeightageJee().equalsIgnoreCase("") ? "" : masteryTopicModels.get(position).getWeightageJee() + "%";
        // An empty performance shows as "0 %"; any other value gets a percent sign appended.
        String performance = masteryTopicModels.get(position).getPerformanceWeightagePercentage() != null && masteryTopicModels.get(position).getPerformanceWeightagePercentage().equalsIgnoreCase("") ? "0 %" : masteryTopicModels.get(position).getPerformanceWeightagePercentage() + "%";
        // tv_performance receives the weightage string in OrangeRed, and tv_weightage below
        // receives the performance string in Orange.
        holder.tv_performance.setText(Util.setTwoStringsWithDiffFonts(R.color.OrangeRed, activity, weightage, true, ""));

        holder.tv_weightage.setText(Util.setTwoStringsWithDiffFonts(R.color.Orange, activity, performance, true, ""));
    }

    @Override
    public int getItemCount() {
        return masteryTopicModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_chapterName, tv_performance, tv_weightage;

        public ViewHolder(View view) {
            super(view);
            tv_chapterName = view.findViewById(R.id.tv_chapterName);
            tv_performance = view.findViewById(R.id.tv_performance);
            tv_weightage = view.findViewById(R.id.tv_weightage);
        }
    }
}
