/*
 * Binds one row per chapter in a subject's summary. A chapter with topics hides the score card and
 * fills the row's nested RecyclerView with an ExpertAdviceSummarySubjectWiseAdapterForCreateTest,
 * given the topics and a list that repeats the chapter name once per topic. A chapter without
 * topics shows its name, score and target as percentages, plus a progress bar whose fill
 * GetPercentage derives from score and target, tinted a fixed color. Every row hides its divider
 * when it is the last in the list.
 */
package com.mivinex.parentapp.CreateTest.Adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.CreateTest.Model.GetPercentage;
import com.mivinex.parentapp.CreateTest.Model.ModelReportSubjectWiseForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.Model_Chapter_DetailForCreateTest;
import com.mivinex.parentapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Adapter showing chapter-wise summary: topic advice when topics exist, otherwise the chapter's score against its target.
 */
public class SummarySubjectWiseAdapterForCreateTest extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Reassigned on each bind that has topics, so each such row gets its own new adapter.
     */
    private ExpertAdviceSummarySubjectWiseAdapterForCreateTest adviceSummarySubjectWiseAdapter;
    private Activity context;
    private ArrayList<Model_Chapter_DetailForCreateTest> chapter_details_list;
    private ModelReportSubjectWiseForCreateTest subjectWise;
    /**
     * Rebuilt on every bind for the row being bound, so it never carries names from an earlier
     * row.
     */
    private List<String> chapterNameList = new ArrayList<>();
    private LinkedHashMap<String, HashMap<String, String>> subjectSummaryMap;


    public SummarySubjectWiseAdapterForCreateTest(ArrayList<Model_Chapter_DetailForCreateTest> chapter_details_list, ModelReportSubjectWiseForCreateTest subjectWise, Activity context) {
        this.context = context;
        this.chapter_details_list = chapter_details_list;
        this.subjectWise = subjectWise;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.expert_advice_recyclerview, viewGroup, false);
        return new MySummaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        initTestLayoutOne((MySummaryViewHolder) holder, position);
    }


    private void initTestLayoutOne(MySummaryViewHolder holder, int position) {
        Model_Chapter_DetailForCreateTest chapter_detail = chapter_details_list.get(position);
        // A chapter with 3 topics yields three copies of its name, one for each topic position in
        // the nested list. A null or empty topic list yields an empty list.
        chapterNameList = new ArrayList<>();
        for (int i = 0; chapter_detail.getModel_topic_details() != null && i < chapter_detail.getModel_topic_details().size(); i++) {
            chapterNameList.add(chapter_detail.getChapter_name());
        }
        // Null and empty topic lists both take the score-card branch.
        if (chapter_detail.getModel_topic_details() != null && chapter_detail.getModel_topic_details().size() > 0) {
            holder.suggesionCard.setVisibility(View.GONE);
            adviceSummarySubjectWiseAdapter = new ExpertAdviceSummarySubjectWiseAdapterForCreateTest(chapter_detail.getModel_topic_details(), chapterNameList, context);
            // A new manager on each bind, because a LayoutManager can be attached to only one
            // RecyclerView.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(linearLayoutManager);
            holder.recyclerView.setAdapter(adviceSummarySubjectWiseAdapter);
        } else {
            holder.suggesionCard.setVisibility(View.VISIBLE);


            holder.tv_title.setText(chapter_detail.getChapter_name());
            // Score and target are shown as given, with a percent sign appended.
            holder.tv_score_value.setText(chapter_detail.getYour_score() + "%");
            holder.tv_target_value.setText(chapter_detail.getTarget() + "%");

            float syblyPercentage = 0;
            try {

                // parseDouble throws on non-numeric text and on null, and the catch below takes
                // both.
                double scoreValue = Double.parseDouble(chapter_detail.getYour_score());
                double targetScore = Double.parseDouble(chapter_detail.getTarget());

                GetPercentage getPercentage = new GetPercentage();
                syblyPercentage = getPercentage.getPercentage(scoreValue, targetScore);

            } catch (Exception e) {
                // Unparsable scores leave the progress at 0
            }

            holder.progressBar.setScaleY(1f);
            // The cast drops the fraction, so 64.8 fills the bar to 64.
            holder.progressBar.setProgress((int) syblyPercentage);
            // Tint lists exist from API 21. Older releases recolor a mutated copy of the drawable
            // with SRC_IN, which keeps the drawable's shape and replaces its color; mutate keeps
            // the change off other bars that share the drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#F78E2F")));
            } else {
                Drawable progressDrawable = holder.progressBar.getProgressDrawable().mutate();
                progressDrawable.setColorFilter(Color.parseColor("#F78E2F"), PorterDuff.Mode.SRC_IN);
                holder.progressBar.setProgressDrawable(progressDrawable);
            }

        }
        // The divider is dropped only under the final chapter.
        if (position == chapter_details_list.size() - 1) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return chapter_details_list.size();
    }

    /**
     * Holds both layouts of a row, the score card (suggesionCard with its texts and bar) and the
     * nested topic list. Binding toggles only the card's visibility.
     */
    public class MySummaryViewHolder extends RecyclerView.ViewHolder {


        private TextView tv_title, tv_score_value, tv_score, tv_target_value, tv_target;
        private RecyclerView recyclerView;
        private ProgressBar progressBar;
        private LinearLayout suggesionCard;
        private View lineView;


        public MySummaryViewHolder(View itemView) {
            super(itemView);
            suggesionCard = (LinearLayout) itemView.findViewById(R.id.suggestion_card);
            lineView = itemView.findViewById(R.id.lineView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_score_value = (TextView) itemView.findViewById(R.id.tv_score_value);
            tv_score = (TextView) itemView.findViewById(R.id.tv_score);
            tv_target_value = (TextView) itemView.findViewById(R.id.tv_target_value);
            tv_target = (TextView) itemView.findViewById(R.id.tv_target);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.summary_topic_recyclerview);
            setCustomFont();
        }

        private void setCustomFont() {
        }
    }
}
