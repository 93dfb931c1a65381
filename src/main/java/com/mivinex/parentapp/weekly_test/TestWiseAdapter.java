/*
 * Shows one row per test: its name with the chapter names in brackets, and a percent shown both as
 * text and as a bar. onBindViewHolder turns the percentage string into an int rounded up. A
 * missing, empty or unparseable value shows 0%. Holder views are looked up once, when the row is
 * inflated.
 */
package com.mivinex.parentapp.weekly_test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.weekly_test.TestWiseAnalysi_;

import java.util.ArrayList;
import java.util.List;

public class TestWiseAdapter extends RecyclerView.Adapter<TestWiseAdapter.MyViewHolder> {


    private List<TestWiseAnalysi_> testList;
    private Context mContext;

    public TestWiseAdapter(Context mContext, ArrayList<TestWiseAnalysi_> testWiseAnalysis) {
        this.mContext = mContext;
        testList = testWiseAnalysis;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topic_adapter_subject_weekly, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            TestWiseAnalysi_ test = testList.get(position);
            // A null test or chapter name is rendered by string concatenation as the text "null".
            holder.topic_question.setText(test.getTestName() + " (" + test.getChapterNames() + ")");
            int per = 0;
            if (test.getPercentage() != null && !test.getPercentage().equalsIgnoreCase("")) {
                try {
                    float f = Float.parseFloat(test.getPercentage());
                    // Rounded up: "72.1" gives 73 and "-0.5" gives 0.
                    per = (int) Math.ceil(f);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            holder.marks.setText(per + "%");
            // The same value feeds the bar, whose range comes from the layout.
            holder.progressBar.setProgress(per);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count equals the list size, so the constructor's list must not be null.
        return testList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView topic_question, marks;
        ProgressBar progressBar;

        public MyViewHolder(View itemView) {
            super(itemView);
            topic_question = itemView.findViewById(R.id.topic_question);
            marks = itemView.findViewById(R.id.marks);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
