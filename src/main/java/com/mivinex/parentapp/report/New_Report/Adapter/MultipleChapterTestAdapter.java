/*
 * Binds a list of multiple-chapter test attempts into RecyclerView rows, each showing correct
 * answers out of ten, a score bar, an attempt label with its chapter count and the test date.
 * onCreateViewHolder picks a row layout by device type, the holder looks up the same view IDs in
 * either layout, and onBindViewHolder fills them from the list held since construction. Tapping a
 * row opens MCTTestResult for that attempt's test id and logs an analytics event.
 */
package com.mivinex.parentapp.report.New_Report.Adapter;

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
import com.mivinex.parentapp.report.New_Report.MCTTestResult;
import com.mivinex.parentapp.report.New_Report.Model.MultipleChapterTestList;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.StaticUtilCommon;

import java.util.List;

public class MultipleChapterTestAdapter extends RecyclerView.Adapter<MultipleChapterTestAdapter.MyViewHolder> {
    /**
     * Indexed by month number minus one, so a month field of "04" parses to 4 and selects
     * monthsFULLName[3], April.
     */
    public static String[] monthsFULLName = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    private List<MultipleChapterTestList> mct;
    private Context mContext;

    public MultipleChapterTestAdapter(Context mContext, List<MultipleChapterTestList> lct) {
        this.mContext = mContext;
        this.mct = lct;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.multiple_test_list_row, parent, false);
        // On tablets a different row layout replaces the phone one, and the first inflated view is
        // discarded.
        if (Device_info.isTablet(mContext)) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.test_detail_list_row, parent, false);

        }


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The total is overwritten with "10" on every bind, so the label always reads "/10"
        // whatever total the data held.
        mct.get(position).setTotalQuestions("10");
        holder.txt_total_correct.setText(mct.get(position).getTotalCorrect());
        holder.txt_total_question.setText("/" + mct.get(position).getTotalQuestions());
        // Null, empty or "0.0" scores set the bar to zero.
        if (mct.get(position).getScorePercantage() != null
                && !mct.get(position).getScorePercantage().equalsIgnoreCase("")
                && !mct.get(position).getScorePercantage().equalsIgnoreCase("0.0")) {
            // The score text is parsed as a float and truncated toward zero, so "87.9" sets the
            // bar to 87.
            holder.progress.setProgress((int) Float.parseFloat(mct.get(position).getScorePercantage()));
        } else {
            holder.progress.setProgress(0);
        }
        // Attempts are numbered from one by list position, so position 0 reads "Attempt 1".
        holder.txt_chapter_name.setText("Attempt " + (position + 1) + " (" + mct.get(position).getChapterCount() + " Chapters)");
        // Test date comes as "yyyy-MM-dd HH:mm:ss"; shown as "dd Month yyyy"
        try {
            String date = mct.get(position).getTestDate().split(" ")[0];
            String[] dateArray = date.split("-");
            String day = dateArray[2];
            String month = dateArray[1];
            String year = dateArray[0];
            int monthInt = Integer.parseInt(month);
            // A null date, fewer than three dash-separated parts or a month outside 1 to 12 throws
            // into the catch, which leaves txt_test_date unchanged.
            holder.txt_test_date.setText(day + " " + monthsFULLName[monthInt - 1] + " " + year);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.linmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String chapter_name = mct.get(position).getChapterName();
                Intent i = new Intent(mContext, MCTTestResult.class);
                // MCTTestResult receives the test id under "test_id" and the chapter name under
                // "subject_namee".
                i.putExtra("test_id", mct.get(position).getTestId());
                i.putExtra("subject_namee", chapter_name);
                mContext.startActivity(i);
                StaticUtilCommon.logFireBaseEvents(mContext, "mct_tap_chapter_card", "", "", "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, which is held as given.
        return mct.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_chapter_name, txt_total_correct, txt_total_question, txt_test_date;
        ProgressBar progress;
        LinearLayout linmain;

        public MyViewHolder(View view) {
            super(view);

            txt_chapter_name = (TextView) view.findViewById(R.id.txt_chapter_name);
            txt_test_date = (TextView) view.findViewById(R.id.txt_test_date);
            txt_total_correct = (TextView) view.findViewById(R.id.txt_total_correct);
            txt_total_question = (TextView) view.findViewById(R.id.txt_total_question);
            progress = (ProgressBar) view.findViewById(R.id.progress);
            linmain = (LinearLayout) view.findViewById(R.id.linmain);
        }
    }
}
