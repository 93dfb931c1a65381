/*
 * Lists every TestList item as a RecyclerView row built from the phone row layout. Each row shows
 * a score label, the score text, a reformatted date, subject, chapter, level and a progress bar. A
 * tap on a row opens TestResultIndo for that test. All row content is set in onBindViewHolder.
 * mContext must be an Activity, because the tap handler casts it for the slide transition.
 */
package com.mivinex.parentapp.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.TestResultIndo;
import com.mivinex.parentapp.report.bean.TestList;

import java.util.List;

public class LastSeenAdapternew extends RecyclerView.Adapter<LastSeenAdapternew.MyViewHolder> {

    private Context mContext;
    private List<TestList> testList;
    /**
     * Indexed by month minus one. A month outside 1 to 12 throws, and the exception is caught as a
     * bad date.
     */
    public static String[] monthsFULLName = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    public LastSeenAdapternew(Context mContext, List<TestList> testList) {
        this.mContext = mContext;
        this.testList = testList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_progress_val, txt_value, txt_date, txt_chapter, txt__subject_detail, txt_level;
        public ImageView thumbnail;
        ProgressBar progress_;
        LinearLayout linmain;

        public MyViewHolder(View view) {
            super(view);

            txt_progress_val = (TextView) view.findViewById(R.id.txt_progress_val);
            txt_value = (TextView) view.findViewById(R.id.txt_value);
            txt_date = (TextView) view.findViewById(R.id.txt_date);
            txt__subject_detail = (TextView) view.findViewById(R.id.txt__subject_detail);
            txt_chapter = (TextView) view.findViewById(R.id.txt_chapter);
            txt_level = (TextView) view.findViewById(R.id.txt_level);
            progress_ = (ProgressBar) view.findViewById(R.id.progress_);
            linmain = (LinearLayout) view.findViewById(R.id.linmain);

        }
    }


    @Override
    public LastSeenAdapternew.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.last_seen_indo_row, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LastSeenAdapternew.MyViewHolder holder, final int position) {
        final TestList test = testList.get(position);

        holder.txt_value.setText(Constants.score);
        holder.txt_progress_val.setText(test.getScorePercantage());
        // The raw date is set first, so if the reformatting below fails the row shows the
        // unformatted text rather than an empty or stale value. On success, year-month-day is
        // rewritten as day, full month name, year.
        holder.txt_date.setText(test.getTestDate());
        try {
            String s = test.getTestDate().split(" ")[0];
            String[] values = s.split("-");
            int month_val = Integer.parseInt(values[1]);
            holder.txt_date.setText(values[2] + " " + monthsFULLName[month_val - 1] + " " + values[0]);
        } catch (Exception ef) {
        }
        holder.txt__subject_detail.setText(test.getSubjectName());
        holder.txt_chapter.setText(test.getChapterName());
        holder.txt_chapter.setSelected(true);
        // A level that already contains "Level" is shown as is after a space. Any other value,
        // including null, gets the LEVEL_SMALL prefix, and a null level then reads as "null"
        // through string concatenation.
        if (test.getLevel() != null && test.getLevel().contains("Level")) {
            holder.txt_level.setText(" " + test.getLevel());
        } else {
            holder.txt_level.setText(Constants.LEVEL_SMALL + " " + test.getLevel());
        }
        // The bar is reset to zero for a null, empty or "0.0" score. Otherwise the float is truncated,
        // so "85.7" fills 85. A non-numeric score throws here.
        if (test.getScorePercantage() != null && !test.getScorePercantage().equalsIgnoreCase("")
                && !test.getScorePercantage().equalsIgnoreCase("0.0"))
            holder.progress_.setProgress((int) Float.parseFloat(test.getScorePercantage()));
        else
            holder.progress_.setProgress(0);


        // Sends the test id and chapter name under the keys "test_id" and "subject_name", the same
        // keys LastSeenAdapter fills from its own fields.
        holder.linmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, TestResultIndo.class);
                intent.putExtra("test_id", test.getTestId());
                intent.putExtra("subject_name", test.getChapterName());
                mContext.startActivity(intent);
                ((Activity) mContext).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
    }


    @Override
    public int getItemCount() {
        // The full list is shown with no cap on the row count.
        return testList.size();
    }
}
