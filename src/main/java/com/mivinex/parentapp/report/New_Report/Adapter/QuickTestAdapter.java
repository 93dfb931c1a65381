/*
 * Shows one row per quick-test chapter, with the rounded average score in a donut, the chapter and
 * topic names, and either the single attempt's result inline or a nested list of all attempts. For
 * chapters with more than one attempt, onBindViewHolder sorts the attempts by the mode given at
 * construction and hands them to a fresh QuickTestDetailAdapter in the row's inner RecyclerView. A
 * tap on the arrow either opens the single attempt's result screen or shows and hides that inner
 * list, with the chapter model's clicked flag recording which state comes next.
 */
package com.mivinex.parentapp.report.New_Report.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.TestResultIndo;
import com.mivinex.parentapp.report.New_Report.Chart.ChapterTestAdapter;
import com.mivinex.parentapp.report.New_Report.Model.QuickTestDetails;
import com.mivinex.parentapp.report.New_Report.Model.QuickTestList;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class QuickTestAdapter extends RecyclerView.Adapter<QuickTestAdapter.MyViewHolder> {
    /**
     * Replaced on each bind of a row with several attempts; each inner RecyclerView keeps its own
     * reference to the adapter it was given.
     */
    private QuickTestDetailAdapter adapter;
    private List<QuickTestDetails> quickTestDetails;
    private List<QuickTestList> quickTestLists;
    private Context mContext;
    /**
     * Sort mode for the attempts: "new", "old", "low" or "high", matched ignoring case. Any other
     * value leaves the order as received.
     */
    private String newest;

    public static String[] monthsFULLName = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};

    /**
     * Compares the date text character by character, ignoring case, so the earliest text comes
     * first; used for the "old" mode. For dates written year first with fixed-width fields, text
     * order equals time order.
     */
    public static Comparator<QuickTestDetails> StringDescComparator = new Comparator<QuickTestDetails>() {
        @Override
        public int compare(QuickTestDetails str1, QuickTestDetails str2) {
            return (str1.getTestDate().compareToIgnoreCase(str2.getTestDate()));
        }
    };

    /**
     * The same comparison with the arguments swapped, so the latest date comes first; used for the
     * "new" mode.
     */
    public static Comparator<QuickTestDetails> StringAscComparator = new Comparator<QuickTestDetails>() {
        @Override
        public int compare(QuickTestDetails str1, QuickTestDetails str2) {
            return (str2.getTestDate().compareToIgnoreCase(str1.getTestDate()));
        }
    };

    /**
     * Ascending by score, compared as numbers.
     */
    public static Comparator<QuickTestDetails> StringScrComparator = new Comparator<QuickTestDetails>() {
        @Override
        public int compare(QuickTestDetails str1, QuickTestDetails str2) {
            // Each score text passes through ChapterTestAdapter.score before comparison; used for
            // the "low" mode.
            return Double.compare(ChapterTestAdapter.score(str1.getScorePercantage()), ChapterTestAdapter.score(str2.getScorePercantage()));
        }
    };

    /**
     * Descending by score, compared as numbers.
     */
    public static Comparator<QuickTestDetails> StringScrrComparator = new Comparator<QuickTestDetails>() {
        @Override
        public int compare(QuickTestDetails str1, QuickTestDetails str2) {
            // Arguments swapped from the ascending score comparator; used for the "high" mode.
            return Double.compare(ChapterTestAdapter.score(str2.getScorePercantage()), ChapterTestAdapter.score(str1.getScorePercantage()));
        }
    };

    /**
     * onBindViewHolder switches between rr_layout for several attempts and ll_layout for one, so a
     * single holder serves both row forms.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_level_cleared,txt_topic_name,txt_concept_name;
        public TextView txt_chapter_name,txt_total_correct, txt_total_question;
        public RecyclerView recycle_test_detail;
        public LinearLayout lay_arrow,lay_arrow1,ll_layout,linmain;
        public ImageView arrow;
        public DonutProgress circle_learn;
        public RelativeLayout rr_layout;
        public TextView score_text;
        public View vview;
        public ProgressBar progress_;

        public MyViewHolder(View view) {
            super(view);
            txt_total_correct = (TextView)view.findViewById(R.id.txt_total_correct);
            txt_total_question = (TextView)view.findViewById(R.id.txt_total_question);
            txt_chapter_name = (TextView) view.findViewById(R.id.txt_chapter_name);
            recycle_test_detail = (RecyclerView) view.findViewById(R.id.recycle_test_detail);
            lay_arrow = (LinearLayout) view.findViewById(R.id.lay_arrow);
            arrow = (ImageView) view.findViewById(R.id.arrow);
            circle_learn = (DonutProgress) view.findViewById(R.id.circle_learn);
            ll_layout = (LinearLayout) view.findViewById(R.id.ll_layout);
            rr_layout = (RelativeLayout) view.findViewById(R.id.rr_layout);
            score_text = (TextView) view.findViewById(R.id.score_text);
            txt_level_cleared = (TextView)view.findViewById(R.id.txt_level_cleared);
            txt_concept_name = (TextView)view.findViewById(R.id.txt_concept_name);
            vview = view.findViewById(R.id.vview);
            progress_ = (ProgressBar)view.findViewById(R.id.progress_);
            lay_arrow1 = (LinearLayout)view.findViewById(R.id.lay_arrow1);
            txt_topic_name = (TextView)view.findViewById(R.id.txt_topic_name);
        }
    }


    /**
     * newAes becomes the sort mode. It must not be null if any chapter has several attempts,
     * because equalsIgnoreCase is called on it.
     */
    public QuickTestAdapter(Context mContext, List<QuickTestList> quickTestLists, String newAes) {
        this.mContext = mContext;
        this.quickTestLists = quickTestLists;
        this.newest=newAes;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quick_test_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // This field is shared by all rows and holds the attempts of the row bound most recently.
        quickTestDetails = quickTestLists.get(position).getTestDetails();
        // Math.round of the parsed float gives an int, so "72.6" shows as 73. The average must be
        // numeric text, or parseFloat throws.
        double avg = Math.round(Float.parseFloat(quickTestLists.get(position).getAveragePerformance()));
        holder.score_text.setText((int) avg + "");
        holder.txt_level_cleared.setText(Constants.quickTest);
        holder.txt_chapter_name.setText(Constants.chapters_text+" : " +quickTestLists.get(position).getChapterName());
        holder.txt_chapter_name.setSelected(true);
        holder.txt_topic_name.setText(quickTestLists.get(position).getTopicName());
        System.out.println("quickTestDetails: "+quickTestLists.get(position).getTestDetails().size());
        // Exactly one attempt falls to the else branch, and so does an empty list, which shows no
        // totals and an empty bar.
        if(quickTestDetails.size()>1){
            holder.rr_layout.setVisibility(View.VISIBLE);
            holder.ll_layout.setVisibility(View.GONE);
            holder.vview.setVisibility(View.GONE);
            // Collections.sort reorders the list returned by getTestDetails in place, and the
            // inner adapter numbers its attempts in that order.
            if (newest.equalsIgnoreCase("new"))
                Collections.sort(quickTestDetails, StringAscComparator);
            else if (newest.equalsIgnoreCase("old"))
                Collections.sort(quickTestDetails, StringDescComparator);
            else if (newest.equalsIgnoreCase("low"))
                Collections.sort(quickTestDetails, StringScrComparator);
            else if (newest.equalsIgnoreCase("high"))
                Collections.sort(quickTestDetails, StringScrrComparator);

            // A new inner adapter is built on every bind, so a recycled holder shows the current
            // chapter's attempts rather than earlier ones.
            adapter = new QuickTestDetailAdapter(mContext, quickTestDetails,quickTestLists.get(position).getChapterName());
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.recycle_test_detail.setLayoutManager(mLayoutManager);
            holder.recycle_test_detail.setAdapter(adapter);
            holder.recycle_test_detail.setHasFixedSize(true);
            holder.recycle_test_detail.setNestedScrollingEnabled(false);
            // Decorations stay on a recycled inner RecyclerView, so the divider is added only when
            // none is present yet.
            if (holder.recycle_test_detail.getItemDecorationCount() == 0) {
                holder.recycle_test_detail.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
            }
            // Keeps the expand flag in step with the attempts list as drawn, so the next tap toggles it.
            quickTestLists.get(position).setClicked(holder.recycle_test_detail.getVisibility() != View.VISIBLE);
        }else {
            holder.ll_layout.setVisibility(View.VISIBLE);
            holder.rr_layout.setVisibility(View.GONE);
            holder.vview.setVisibility(View.VISIBLE);
            holder.txt_total_correct.setText(quickTestDetails.isEmpty() ? "" : quickTestDetails.get(0).getTotalCorrect());
            holder.txt_total_question.setText(quickTestDetails.isEmpty() ? "" : "/" + quickTestDetails.get(0).getTotalQuestion());
            if (!quickTestDetails.isEmpty() && quickTestDetails.get(0).getScorePercantage() != null
                    && !quickTestDetails.get(0).getScorePercantage().equalsIgnoreCase("")
                    && !quickTestDetails.get(0).getScorePercantage().equalsIgnoreCase("0.0")) {
                // Truncated to int, so a score of "64.5" fills the bar to 64.
                holder.progress_.setProgress((int) Float.parseFloat(quickTestDetails.get(0).getScorePercantage()));
            } else {
                holder.progress_.setProgress(0);
            }
            // Resets any rotation a recycled holder kept from a toggled row.
            holder.arrow.setRotation(0);
        }
        double performanceVlume = Double.parseDouble(quickTestLists.get(position).getAveragePerformance());
        // The donut takes the unrounded average, so "72.6" draws 72.6 while score_text shows 73.
        holder.circle_learn.setProgress((float) performanceVlume);

        holder.lay_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("quickTestDetails1: "+quickTestLists.get(position).getTestDetails().size());
                // The count is read from the model at tap time. Zero attempts fall to the toggle
                // branch, which only hides the inner list and flips the flag.
                if(quickTestLists.get(position).getTestDetails().size() == 1){
                    Intent intent = new Intent(mContext, TestResultIndo.class);
                    intent.putExtra("isFromConceptsTest", true);
                    intent.putExtra("test_id", quickTestLists.get(position).getTestDetails().get(0).getTestId());
                    intent.putExtra("subject_name", quickTestLists.get(position).getChapterName());
                    intent.putExtra("testType", "quick");
                    mContext.startActivity(intent);
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    StaticUtilCommon.logFireBaseEvents(mContext, "concept_test_tap_chapter_card", "", "", "");
                }else {
                    // Toggle the attempts list of this chapter
                    boolean selected = quickTestLists.get(position).isClicked();
                    if (quickTestLists.get(position).getTestDetails() != null && quickTestLists.get(position).getTestDetails().size() > 0) {
                        // A true flag means the list is hidden, so it is shown with the arrow at
                        // 270 degrees; false hides it with the arrow at 90. After a bind that
                        // leaves the list hidden, the flag is true, so the first tap shows it.
                        if (selected) {
                            holder.arrow.setRotation(270);
                            holder.recycle_test_detail.setVisibility(View.VISIBLE);
                        } else {
                            holder.arrow.setRotation(90);
                            holder.recycle_test_detail.setVisibility(View.GONE);
                        }

                    } else {
                        holder.recycle_test_detail.setVisibility(View.GONE);
                    }
                    // The flag is flipped whichever branch ran above, so the next tap reverses
                    // this one.
                    if (selected) {
                        quickTestLists.get(position).setClicked(false);
                    } else {
                        quickTestLists.get(position).setClicked(true);
                    }
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return quickTestLists.size();
    }
}
