/*
 * Lists topic results, one row each, with a two-line title made of the topic name and its chapter
 * name, the score and target as percentages, and a progress bar. Each row's position indexes both
 * the topic list and the chapter name list.
 */
package com.mivinex.parentapp.CreateTest.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.CreateTest.Model.GetPercentage;
import com.mivinex.parentapp.CreateTest.Model.TopicDetailsModelForCreateTest;
import com.mivinex.parentapp.R;

import java.util.ArrayList;
import java.util.List;

public class ExpertAdviceSummarySubjectWiseAdapterForCreateTest extends RecyclerView.Adapter<ExpertAdviceSummarySubjectWiseAdapterForCreateTest.ViewHolder> {
    private ArrayList<TopicDetailsModelForCreateTest> list;
    /**
     * Parallel to list by position, so it must be at least as long as list or binding throws
     * IndexOutOfBoundsException.
     */
    private List<String> chapterNameList;
    private Context context;

    public ExpertAdviceSummarySubjectWiseAdapterForCreateTest(ArrayList<TopicDetailsModelForCreateTest> list, List<String> chapterNameList, Context context) {
        this.list = list;
        this.chapterNameList = chapterNameList;
        this.context = context;
    }

    @NonNull
    @Override
    public ExpertAdviceSummarySubjectWiseAdapterForCreateTest.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_summary_items, parent, false);
        return  new ExpertAdviceSummarySubjectWiseAdapterForCreateTest.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TopicDetailsModelForCreateTest model = list.get(position);
        String chapterName = chapterNameList.get(position);
        // The bold and 1.1x size spans cover only the topic name, from 0 to its length, so the
        // chapter name on the second line keeps the plain style.
        String title = model.getTopicName() + "\n" + chapterName;
        SpannableString ss = new SpannableString(title);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        ss.setSpan(boldSpan, 0, model.getTopicName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1.1f), 0, model.getTopicName().length(), 0);
        holder.tv_title.setText(ss);
        // Score and target are shown as the model's raw strings with "%" appended, so a score of
        // "72.5" reads "72.5%".
        holder.tv_score_value.setText(model.getYourScore() + "%");
        holder.tv_target_value.setText(model.getTarget() + "%");

        // If either value fails to parse, or GetPercentage throws, the exception is swallowed and
        // the bar shows 0. For example, an empty score gives a progress of 0.
        float percentage = 0;
        try {
            GetPercentage getPercentage = new GetPercentage();
            percentage = getPercentage.getPercentage(Double.parseDouble(model.getYourScore()), Double.parseDouble(model.getTarget()));
        } catch (Exception e) {
        }
        // Resets the vertical scale on each bind, because recycled holders share the same bar
        // view.
        holder.progressBar.setScaleY(1f);
        // The cast drops the fraction, so 64.9 shows as 64.
        holder.progressBar.setProgress((int) percentage);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_title;
        private TextView tv_score_value;
        private TextView tv_score;
        private TextView tv_target_value;
        private TextView tv_target;
        private ProgressBar progressBar;
        private RecyclerView topicVideoRecyclerview;
        private ImageButton videoPlayButton;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_score_value = itemView.findViewById(R.id.tv_score_value);
            tv_score = itemView.findViewById(R.id.tv_score);
            tv_target_value = itemView.findViewById(R.id.tv_target_value);
            tv_target = itemView.findViewById(R.id.tv_target);
            progressBar = itemView.findViewById(R.id.progressBar);
            videoPlayButton = itemView.findViewById(R.id.btn_title);
            topicVideoRecyclerview = itemView.findViewById(R.id.topic_video_recyclerview);

            setCustomFont();
        }

        private void setCustomFont() {
        }
    }
}
