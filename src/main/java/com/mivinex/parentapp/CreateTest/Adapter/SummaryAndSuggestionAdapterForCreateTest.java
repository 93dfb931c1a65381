/*
 * Binds one row per subject in a summary list. Each row shows the subject's name, its score and
 * target as percentages, and a progress bar whose fill GetPercentage works out from the score and
 * the target. The adapter keeps the caller's name list and summary map, and reads them at bind
 * time, using the name at the row's position as the key into the map. The row count comes from the
 * map's size, so the name list must have at least that many entries. Each ViewHolder sets the
 * fixed score and target labels once, and binding fills in the values and hides the divider on the
 * last row.
 */
package com.mivinex.parentapp.CreateTest.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.CreateTest.Model.GetPercentage;
import com.mivinex.parentapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Adapter showing each subject's score against its target with a progress bar.
 */
public class SummaryAndSuggestionAdapterForCreateTest extends RecyclerView.Adapter<SummaryAndSuggestionAdapterForCreateTest.ViewHolder> {
    /**
     * Row order comes from this list. Each entry must be a key of subjectSummaryMap.
     */
    private ArrayList<String> subjectsNamesArrayList;
    /**
     * Per-subject values keyed by subject name. Each inner map must hold SubjectName, YourScore
     * and Target, and the last two must parse as decimals, since binding calls toString and
     * parseDouble on them with no checks.
     */
    private LinkedHashMap<String, HashMap<String, String>> subjectSummaryMap;
    private Context context;

    public SummaryAndSuggestionAdapterForCreateTest(Context context, ArrayList<String> subjectsNamesArrayList, LinkedHashMap<String, HashMap<String, String>> subjectSummaryMap) {
        this.subjectsNamesArrayList = subjectsNamesArrayList;
        this.subjectSummaryMap = subjectSummaryMap;
        this.context = context;
    }

    @Override
    public SummaryAndSuggestionAdapterForCreateTest.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_summary_items, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SummaryAndSuggestionAdapterForCreateTest.ViewHolder holder, final int position) {
        initLayout(holder, position);
    }

    @Override
    public int getItemCount() {
        return subjectSummaryMap.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title, tv_score_value, tv_score, tv_target_value, tv_target;
        private ProgressBar progressBar;
        private View lineView;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title =  itemView.findViewById(R.id.tv_title);
            tv_score_value =  itemView.findViewById(R.id.tv_score_value);
            tv_score =  itemView.findViewById(R.id.tv_score);
            tv_target_value =  itemView.findViewById(R.id.tv_target_value);
            tv_target =  itemView.findViewById(R.id.tv_target);
            progressBar =  itemView.findViewById(R.id.progressBar);
            tv_score.setText(Constants.score);
            lineView = itemView.findViewById(R.id.lineView);
            tv_target.setText(Constants.target_score);
            setCustomFont();
        }

        private void setCustomFont() {
        }
    }

    private void initLayout(ViewHolder holder, int position) {
        final HashMap<String, String> subjectData = subjectSummaryMap.get(subjectsNamesArrayList.get(position));
        holder.tv_title.setText(subjectData.get("SubjectName").toString());
        String subject = subjectData.get("YourScore").toString();

        if (!subject.startsWith("-")) {
            Float yourScore = Float.parseFloat(subject);
        }

        // A negative score is shown as 0%
        if (subjectData.get("YourScore").toString().contains("-")) {
            holder.tv_score_value.setText("0%");
        } else {
            // Any other score is shown as given with a percent sign appended, so "45.5" becomes
            // "45.5%".
            holder.tv_score_value.setText(String.format("%s%%", subjectData.get("YourScore").toString()));
        }
        holder.tv_target_value.setText(String.format("%s%%", subjectData.get("Target").toString()));

        float syblyPercentage = 0;
        // The raw value, negative or not, goes to GetPercentage; only the label is clamped to 0%.
        double scoreValue = Double.parseDouble(subjectData.get("YourScore").toString());
        double targetScore = Double.parseDouble(subjectData.get("Target").toString());

        GetPercentage getPercentage = new GetPercentage();
        syblyPercentage = getPercentage.getPercentage(scoreValue, targetScore);


        try {
            // mutate() gives this bar its own drawable state, so later changes to it don't reach
            // other bars built from the same resource.
            Drawable progressDrawable = holder.progressBar.getProgressDrawable().mutate();
            holder.progressBar.setProgressDrawable(progressDrawable);

        } catch (Exception e) {
            e.printStackTrace();
        }


        holder.progressBar.setScaleY(1f);
        // The cast drops the fraction, so 72.9 becomes 72.
        holder.progressBar.setProgress((int) syblyPercentage);

        // The last row is judged by the map's size, the same count getItemCount reports.
        if (position == subjectSummaryMap.size() - 1) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
    }
}
