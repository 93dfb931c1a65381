/*
 * Lists the adaptive-test attempts of one chapter. Each row shows correct over total, a score bar,
 * a formatted date and an "Attempt n" label, and a tap opens that attempt's result screen. The
 * constructor scans all attempts once to decide whether the chapter has cleared the level. Each
 * bind then reports that verdict to chapterTestAdapter, so the chapter's row is updated as soon as
 * any attempt row is shown.
 */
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
import com.mivinex.parentapp.report.New_Report.Interface.UpdateLevelInformationInterface;
import com.mivinex.parentapp.report.New_Report.Model.AdaptiveTestDetails;

import java.util.List;

/**
 * The adaptive-test attempts of one chapter, as the MCQ level adapters show theirs: the first size
 * attempts, each opening TestResultIndo. A score of 60 or more marks the adaptive level cleared
 * on the chapter's row ("adaptive"), otherwise attempted ("adaptive_1").
 */
public class AdaptiveTestDetailsAdapter extends RecyclerView.Adapter<AdaptiveTestDetailsAdapter.MyViewHolder> {

    private Context mContext;
    private List<AdaptiveTestDetails> testDetails;
    /**
     * A 0-or-1 flag. It is 1 once any attempt in the list scores 60 or more.
     */
    private int count = 0;
    private String chapterName;
    private UpdateLevelInformationInterface chapterTestAdapter;
    /**
     * The row count, so it must not exceed testDetails.size(). Only the first size attempts are
     * shown.
     */
    int size;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_total_correct, txt_total_question, txt_chapter_name, txt_test_date, txt_progress_val;
        public LinearLayout expandable_view;
        ProgressBar progress;

        public MyViewHolder(View view) {
            super(view);
            txt_test_date = view.findViewById(R.id.txt_test_date);
            txt_chapter_name = view.findViewById(R.id.txt_chapter_name);
            progress = view.findViewById(R.id.progress);
            expandable_view = view.findViewById(R.id.linmain);
            txt_progress_val = view.findViewById(R.id.txt_progress_val);
            txt_total_correct = view.findViewById(R.id.txt_total_correct);
            txt_total_question = view.findViewById(R.id.txt_total_question);
        }
    }

    public AdaptiveTestDetailsAdapter(Context mContext, List<AdaptiveTestDetails> testDetails, String chapterName, int size, UpdateLevelInformationInterface chapterTestAdapter) {
        this.mContext = mContext;
        this.testDetails = testDetails;
        this.chapterName = chapterName;
        this.size = size;
        this.chapterTestAdapter = chapterTestAdapter;
        // A non-empty score must parse as a float here. count is 1 when any row in the list
        // scores 60 or more; the rows do not change, so it is worked out once.
        for (int i = 0; i < testDetails.size(); i++) {
            String score = testDetails.get(i).getScorePercantage();
            // For example, scores "45.0" and "62.5" give count 1, while "59.9" alone leaves it 0.
            // Null and empty scores are skipped.
            if (score != null && !score.isEmpty() && Float.parseFloat(score) >= 60) {
                count = 1;
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_detail_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.txt_total_correct.setText(testDetails.get(position).getTotalCorrect());
        holder.txt_total_question.setText("/" + testDetails.get(position).getTotalQuestion());
        // position starts at 0, so the first row reads "Attempt 1".
        holder.txt_chapter_name.setText("Attempt " + (position + 1));

        // The cast truncates, so "72.9" draws 72. Null, "" and "0.0" all draw 0 without parsing.
        if (testDetails.get(position).getScorePercantage() != null && !testDetails.get(position).getScorePercantage().equalsIgnoreCase("") && !testDetails.get(position).getScorePercantage().equalsIgnoreCase("0.0"))
            holder.progress.setProgress((int) Float.parseFloat(testDetails.get(position).getScorePercantage()));
        else
            holder.progress.setProgress(0);

        // The same verdict is sent on every bind. It reflects the whole list, not this row's
        // score.
        if (count == 1) {
            chapterTestAdapter.updateLevelInfo("adaptive");
        } else {
            chapterTestAdapter.updateLevelInfo("adaptive_1");
        }

        try {
            // The text before the first space is split on '-' and read as year, month and day.
            // Month 3 picks monthsFULLName[2], and the output is day, month name, year.
            String[] str = testDetails.get(position).getTestDate().split(" ")[0].split("-");
            int month = Integer.parseInt(str[1]);
            holder.txt_test_date.setText(str[2] + " " + McqLevelThreeTestDetailsAdapter.monthsFULLName[month - 1] + " " + str[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.expandable_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the attempt's test id, the chapter name as "subject_name" and
                // isSkippEnable set to true.
                Intent intent = new Intent(mContext, TestResultIndo.class);
                intent.putExtra("test_id", testDetails.get(position).getTestId());
                intent.putExtra("subject_name", chapterName);
                intent.putExtra("isSkippEnable", true);
                mContext.startActivity(intent);
                ((Activity) mContext).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
    }

    @Override
    public int getItemCount() {
        // This is size, not the list length, so fewer rows than attempts can be shown.
        return size;
    }
}
