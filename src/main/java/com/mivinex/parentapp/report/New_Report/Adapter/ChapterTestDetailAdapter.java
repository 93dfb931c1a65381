package com.mivinex.parentapp.report.New_Report.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.TestResultIndo;
import com.mivinex.parentapp.report.New_Report.ChapterTest;
import com.mivinex.parentapp.report.New_Report.Interface.TestDetails;

import java.util.List;

/**
 * The Class ChapterTestDetailAdapter.
 */
public class ChapterTestDetailAdapter extends RecyclerView.Adapter<ChapterTestDetailAdapter.MyViewHolder> {

    /**
     * The m context.
     */
    private Context mContext;

    /**
     * The test details.
     */
    private List<TestDetails> testDetails;

    /**
     * The months full name.
     */
    public static String[] monthsFULLName = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

    /**
     * The chapter name.
     */
    private String chapterName;

    /**
     * The chapter test.
     */
    ChapterTest chapterTest;

    /**
     * The Class MyViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The expandable view.
         */
        public LinearLayout expandable_view;

        /**
         * The text views.
         */
        public TextView txt_total_correct, txt_total_question, txt_chapter_name, txt_test_date, txt_progress_val;

        /**
         * The progress.
         */
        ProgressBar progress;

        /**
         * Instantiates a new my view holder.
         *
         * @param view the view
         */
        public MyViewHolder(View view) {
            super(view);

            // Every id looked up here must exist in test_detail_list_row. A missing one leaves its
            // field null, and the first bind that uses it throws.
            txt_test_date = view.findViewById(R.id.txt_test_date);
            txt_chapter_name = view.findViewById(R.id.txt_chapter_name);
            progress = view.findViewById(R.id.progress);
            expandable_view = view.findViewById(R.id.linmain);
            txt_progress_val = view.findViewById(R.id.txt_progress_val);
            txt_total_correct = view.findViewById(R.id.txt_total_correct);
            txt_total_question = view.findViewById(R.id.txt_total_question);
        }
    }

    /**
     * Instantiates a new chapter test detail adapter.
     *
     * @param mContext    the m context
     * @param testDetails the test details
     * @param chapterName the chapter name
     */
    public ChapterTestDetailAdapter(Context mContext, List<TestDetails> testDetails, String chapterName) {
        this.mContext = mContext;
        this.testDetails = testDetails;
        this.chapterName = chapterName;
    }

    /**
     * Instantiates a new chapter test detail adapter.
     *
     * @param chapterTest the chapter test
     */
    public ChapterTestDetailAdapter(ChapterTest chapterTest) {
        this.chapterTest = chapterTest;
    }

    /* (non-Javadoc)
     * @see androidx.recyclerview.widget.RecyclerView.Adapter#onCreateViewHolder(android.view.ViewGroup, int)
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_detail_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    /* (non-Javadoc)
     * @see androidx.recyclerview.widget.RecyclerView.Adapter#onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder, int)
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.txt_total_correct.setText(testDetails.get(position).getTotalCorrect());
        holder.txt_total_question.setText("/" + testDetails.get(position).getTotalQuestion());
        // Attempt numbers are the 1-based list position, so row 0 shows "Attempt 1". They follow
        // list order, not any field of the data.
        holder.txt_chapter_name.setText("Attempt " + (position + 1));

        // The bar is only set for a score that is non-empty and not "0.0". Other rows reset the
        // bar to 0. The cast truncates, so "72.9" shows 72. A non-numeric score throws here,
        // outside the try below.
        if (testDetails.get(position).getScorePercantage() != null && !testDetails.get(position).getScorePercantage().equalsIgnoreCase("") && !testDetails.get(position).getScorePercantage().equalsIgnoreCase("0.0"))
            holder.progress.setProgress((int) Float.parseFloat(testDetails.get(position).getScorePercantage()));
        else
            holder.progress.setProgress(0);


        try {

            // The date must be year-month-day separated by '-' before the first space. str[0] is
            // the year, str[1] the month and str[2] the day.
            String[] str = testDetails.get(position).getTestDate().split(" ")[0].split("-");
            // The month is 1-based: "03" parses to 3 and picks monthsFULLName[2], "March". A null
            // date, a missing part or a month outside 1..12 falls into the catch. The date text
            // then stays as the layout or a recycled row left it.
            int month = Integer.parseInt(str[1]);
            holder.txt_test_date.setText(str[2] + " " + monthsFULLName[month - 1] + " " + str[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener captures the position at bind time, and a new listener replaces the old one
        // on every bind.
        holder.expandable_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TestResultIndo.class);
                intent.putExtra("test_id", testDetails.get(position).getTestId());
                intent.putExtra("subject_name", chapterName);
                // mContext must be an Activity, because the transition call after the launch casts
                // it.
                mContext.startActivity(intent);
                ((Activity) mContext).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
    }

    /* (non-Javadoc)
     * @see androidx.recyclerview.widget.RecyclerView.Adapter#getItemCount()
     */
    @Override
    public int getItemCount() {
        return testDetails.size();
    }
}
