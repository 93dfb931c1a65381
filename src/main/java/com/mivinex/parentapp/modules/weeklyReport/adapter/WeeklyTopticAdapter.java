/*
 * Lists topics, each with its name, a "Marks: obtained/total" line and a progress bar filled to
 * the share of marks obtained. MyViewHolder looks up the three views once per inflated item.
 * onBindViewHolder then fills them from the TopicDetail at that position.
 */
package com.mivinex.parentapp.modules.weeklyReport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.weeklyReport.model.TopicDetail;

import java.util.List;

public class WeeklyTopticAdapter extends RecyclerView.Adapter<WeeklyTopticAdapter.MyViewHolder> {
    private Context mContext;
    private List<TopicDetail> topicList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView topic_question, marks;
        ProgressBar progressBar;

        public MyViewHolder(View view) {
            super(view);
            this.topic_question = view.findViewById(R.id.topic_question);
            this.marks = view.findViewById(R.id.marks);
            this.progressBar = view.findViewById(R.id.progressBar);
        }
    }

    public WeeklyTopticAdapter(Context mContext, List<TopicDetail> topicList) {
        this.mContext = mContext;
        this.topicList = topicList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topic_adapter_weekly, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            TopicDetail topicDetails = topicList.get(position);
            holder.topic_question.setText(topicDetails.getTopicName());
            // The marks line uses the raw strings, so it shows even when they are not numbers.
            String marksText = "Marks: " + topicDetails.getScoreObtained() + "/" + topicDetails.getTotalScore();
            holder.marks.setText(marksText);
            // Both scores must be integer strings. Otherwise the catch leaves the bar at 0.
            holder.progressBar.setProgress(0);
            int topicMarks = Integer.parseInt(topicDetails.getTotalScore());
            int scorrObtained = Integer.parseInt(topicDetails.getScoreObtained());
            // The division is done in float, so a total of 0 gives an infinite or NaN ratio
            // instead of throwing.
            float scorrObtained2 = (float) scorrObtained / topicMarks;
            // The cast drops any fraction. 7 of 10 gives 70, and 2 of 3 gives 66.67, which becomes
            // 66.
            int finalMarks = (int) (scorrObtained2 * 100);
            holder.progressBar.setProgress(finalMarks);
        } catch (Exception e) {
            // Failures are only logged, and the bar keeps the last value set.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list as given, so topicList must not be null here.
        return topicList.size();
    }
}
