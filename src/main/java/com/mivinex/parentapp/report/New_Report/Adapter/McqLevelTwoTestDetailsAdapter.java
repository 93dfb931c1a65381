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
import com.mivinex.parentapp.report.New_Report.Interface.UpdateLevelInformationInterface;
import com.mivinex.parentapp.report.New_Report.Model.McqLevelTwoTestDetails;
import com.mivinex.parentapp.utility.Device_info;

import java.util.List;

/**
 * The Class McqLevelTwoTestDetailsAdapter.
 */
public class McqLevelTwoTestDetailsAdapter extends RecyclerView.Adapter<McqLevelTwoTestDetailsAdapter.MyViewHolder> {

    /**
     * The m context.
     */
    private Context mContext;

    /**
     * The months full name.
     */
    public static String[] monthsFULLName = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

    /**
     * The test details.
     */
    private List<McqLevelTwoTestDetails> testDetails;
    
    /** The count. */
    private int count = 0;

    /**
     * The chapter name.
     */
    private String chapterName;

    /**
     * The chapter test.
     */
    ChapterTest chapterTest;
    
    /**
     * The chapter row that shows this level's icon.
     */
    private UpdateLevelInformationInterface chapterTestAdapter;
    
    /** The size. */
    int size;

    /**
     * The Class MyViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
    	
        /** The text views. */
        public TextView txt_total_correct, txt_total_question, txt_chapter_name, txt_test_date, txt_progress_val;
        
        /** The expandable view. */
        public LinearLayout expandable_view;

        /** The progress. */
        ProgressBar progress;

        /**
         * Instantiates a new my view holder.
         *
         * @param view the view
         */
        public MyViewHolder(View view) {
            super(view);
            // Both the phone and the tablet row layouts must contain every id looked up here. A
            // missing id leaves its field null and binding throws.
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
     * Instantiates a new mcq level two test details adapter.
     *
     * @param mContext    the m context
     * @param testDetails the test details
     * @param chapterName the chapter name
     * @param size the size
     * @param chapterTestAdapter the chapter row that shows this level's icon
     */
    public McqLevelTwoTestDetailsAdapter(Context mContext, List<McqLevelTwoTestDetails> testDetails, String chapterName, int size, UpdateLevelInformationInterface chapterTestAdapter) {
        this.mContext = mContext;
        this.testDetails = testDetails;
        this.chapterName = chapterName;
        this.size = size;
        this.chapterTestAdapter = chapterTestAdapter;
        // A non-empty score must parse as a float here. count is 1 when any row in the list
        // scores 60 or more; the rows do not change, so it is worked out once.
        for (int i = 0; i < testDetails.size(); i++) {
            String score = testDetails.get(i).getScorePercantage();
            if (score != null && !score.isEmpty() && Float.parseFloat(score) >= 60) {
                count = 1;
            }
        }
    }

    /* (non-Javadoc)
     * @see androidx.recyclerview.widget.RecyclerView.Adapter#onCreateViewHolder(android.view.ViewGroup, int)
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Tablets use the shared test_detail_list_row instead. The phone layout is always inflated
        // first and then discarded on tablets.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mcq_leveltwo_test_detail_list_row, parent, false);
        if(Device_info.isTablet(mContext)){
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_detail_list_row, parent, false);
        }
        return new MyViewHolder(itemView);
    }

    /* (non-Javadoc)
     * @see androidx.recyclerview.widget.RecyclerView.Adapter#onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder, int)
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.txt_total_correct.setText(testDetails.get(position).getTotalCorrect());
        holder.txt_total_question.setText("/" + testDetails.get(position).getTotalQuestion());
        // Attempt numbers are the 1-based list position, so row 0 shows "Attempt 1".
        holder.txt_chapter_name.setText("Attempt " + (position + 1));

        // The bar is set for a score that is non-empty and not "0.0". Otherwise it is reset to
        // zero. The cast truncates, so "72.9" shows 72.
        if (testDetails.get(position).getScorePercantage() != null && !testDetails.get(position).getScorePercantage().equalsIgnoreCase("") && !testDetails.get(position).getScorePercantage().equalsIgnoreCase("0.0"))
            holder.progress.setProgress((int) Float.parseFloat(testDetails.get(position).getScorePercantage()));
        else
            holder.progress.setProgress(0);
        
        // This runs on every bind. It reports "l2" when some row in the list has reached 60, and
        // "l2_1" otherwise.
        if(count == 1) {
        	chapterTestAdapter.updateLevelInfo("l2");
        } else {
        	chapterTestAdapter.updateLevelInfo("l2_1");
        }

        try {

            // The date must be year-month-day separated by '-' before the first space.
            String[] str = testDetails.get(position).getTestDate().split(" ")[0].split("-");
            // "03" parses to 3 and selects monthsFULLName[2], "March". A null date, a missing part
            // or a month outside 1..12 falls into the catch and leaves the date text as it was.
            int month = Integer.parseInt(str[1]);
            holder.txt_test_date.setText(str[2] + " " + monthsFULLName[month - 1] + " " + str[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener captures the bind-time position, and each bind replaces it.
        holder.expandable_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TestResultIndo.class);
                intent.putExtra("test_id", testDetails.get(position).getTestId());
                intent.putExtra("subject_name", chapterName);
                intent.putExtra("isSkippEnable",true);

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
        // The count comes from the constructor's size, not from the list. size must not exceed
        // testDetails.size(), or get(position) throws during bind.
        return size;
    }
}
