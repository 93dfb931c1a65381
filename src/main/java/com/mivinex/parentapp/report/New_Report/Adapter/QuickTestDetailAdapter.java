/*
 * Lists the individual attempts of one quick-test chapter inside that chapter's row, each with
 * correct answers over total questions, a score bar, an "Attempt n" label and the test date. Rows
 * appear in the order of the list given, and each row opens TestResultIndo for its test id under
 * the chapter name passed to the constructor.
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
import com.mivinex.parentapp.report.New_Report.Model.QuickTestDetails;

import java.util.List;

public class QuickTestDetailAdapter extends RecyclerView.Adapter<QuickTestDetailAdapter.MyViewHolder> {
    private List<QuickTestDetails> testDetails;
    private Context mContext;
    private String chapterName;

    /**
     * Indexed by month number minus one, so a month field of "11" selects monthsFULLName[10],
     * November.
     */
    public static String[] monthsFULLName = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_chapter_name,txt_total_correct, txt_total_question, txt_test_date;
        public TextView txt_progress_val;
        ProgressBar progress;
        public LinearLayout expandable_view;
        public MyViewHolder(View view) {
            super(view);

            txt_test_date = (TextView) view.findViewById(R.id.txt_test_date);
            txt_chapter_name = (TextView) view.findViewById(R.id.txt_chapter_name);
            progress = (ProgressBar) view.findViewById(R.id.progress);
            // The clickable container is the view with ID linmain, held as expandable_view.
            expandable_view = (LinearLayout) view.findViewById(R.id.linmain);
            txt_progress_val = (TextView) view.findViewById(R.id.txt_progress_val);
            txt_total_correct = (TextView) view.findViewById(R.id.txt_total_correct);
            txt_total_question = (TextView) view.findViewById(R.id.txt_total_question);
        }
    }


    /**
     * testDetails is stored as given, so any sorting the caller did before construction sets the
     * attempt numbering.
     */
    public QuickTestDetailAdapter(Context mContext, List<QuickTestDetails> testDetails,String chapter) {
        this.mContext = mContext;
        this.testDetails = testDetails;
        this.chapterName=chapter;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quick_test_detail_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.txt_total_correct.setText(testDetails.get(position).getTotalCorrect());
        holder.txt_total_question.setText("/" + testDetails.get(position).getTotalQuestion());
        // Numbering follows list position, so the same attempt can get a different number under
        // another sort mode.
        holder.txt_chapter_name.setText("Attempt "+(position+1));
        // Null, empty or "0.0" scores set the bar to zero.
        if (testDetails.get(position).getScorePercantage() != null
                && !testDetails.get(position).getScorePercantage().equalsIgnoreCase("")
                && !testDetails.get(position).getScorePercantage().equalsIgnoreCase("0.0")) {
            // Truncated to int, so "59.99" fills the bar to 59.
            holder.progress.setProgress((int) Float.parseFloat(testDetails.get(position).getScorePercantage()));
        } else {
            holder.progress.setProgress(0);
        }
        // Test date comes as "yyyy-MM-dd HH:mm:ss"; shown as "dd Month yyyy"
        try{
            String date = testDetails.get(position).getTestDate().split(" ")[0];
            String[] dateArray=date.split("-");
            String day = dateArray[2];
            String month = dateArray[1];
            String year = dateArray[0];
            int monthInt = Integer.parseInt(month);
            // A null date, fewer than three dash-separated parts or a month outside 1 to 12 throws
            // into the catch, which leaves txt_test_date unchanged.
            holder.txt_test_date.setText(day + " " + monthsFULLName[monthInt - 1] + " " + year);
        }catch(Exception e){
            e.printStackTrace();
        }

        holder.expandable_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, TestResultIndo.class);
                // Only the test id and chapter name are sent; the isFromConceptsTest and testType
                // extras of the single-attempt path in QuickTestAdapter are not.
                i.putExtra("test_id",testDetails.get(position).getTestId());
                i.putExtra("subject_name",chapterName);
                mContext.startActivity(i);
                ((Activity)mContext).overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
            }
        });
    }
    @Override
    public int getItemCount() {
        // Returns the size of the list passed in, so an empty list shows no rows.
        return testDetails.size();
    }
}
