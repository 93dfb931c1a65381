/*
 * Binds each subject-level key focus area to a row of the weekly_focus_area layout. Each row shows
 * the subject name, the score rounded up, the target text, and a progress bar of score measured
 * against target. The adapter keeps the list it is given and reads it by position while binding,
 * so changes to that list appear only after the RecyclerView rebinds. MyViewHolder looks up the
 * row's views once per inflated row, and onBindViewHolder fills them for each position, parsing
 * the model's number strings itself.
 */
package com.mivinex.parentapp.weekly_test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.weekly_test.KeyFocusArea;

import java.util.ArrayList;

public class InKeyFocusWeeklyAdapter extends RecyclerView.Adapter<InKeyFocusWeeklyAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * This is the same list object passed to the constructor. getItemCount and onBindViewHolder
     * both read it directly.
     */
    private ArrayList<KeyFocusArea> keyFocusAreaList;

    /**
     * Caches the row's views at inflation so a recycled row skips the lookups. onBindViewHolder
     * never writes txt_diffre or linmain.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_chapter_name, txt_my_progress_val, txt_diffre, txt_avg_val, txt_msg,tvTargetScore;
        ProgressBar progress_your_score;
        LinearLayout linmain;

        public MyViewHolder(View view) {
            super(view);
            txt_chapter_name = (TextView) view.findViewById(R.id.txt_chapter_name);
            txt_my_progress_val = (TextView) view.findViewById(R.id.txt_my_progress_val);
            progress_your_score = (ProgressBar) view.findViewById(R.id.progress_your_score);
            txt_diffre = (TextView) view.findViewById(R.id.txt_diffre);
            txt_avg_val = (TextView) view.findViewById(R.id.txt_avg_val);
            txt_msg = (TextView) view.findViewById(R.id.txt_msg);
            tvTargetScore = (TextView) view.findViewById(R.id.tv_target_score);
            linmain = (LinearLayout) view.findViewById(R.id.linmain);

        }
    }


    public InKeyFocusWeeklyAdapter(Context mContext, ArrayList<KeyFocusArea> keyFocusAreaList) {
        this.mContext = mContext;
        this.keyFocusAreaList = keyFocusAreaList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.weekly_focus_area, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // The fixed labels are set before the try block, so they appear even when parsing the
        // model's numbers fails.
        holder.tvTargetScore.setText(Constants.target_score);

        holder.txt_msg.setText(Constants.yourScore);

        try {
            KeyFocusArea modelKey = keyFocusAreaList.get(position);
            if (modelKey.getSubjectName() != null) {
                holder.txt_chapter_name.setText(modelKey.getSubjectName());
            }
            // The displayed score is rounded up, so "72.4" shows as 73. A null or empty value
            // shows 0.
            int myper = 0;
            if (modelKey.getPerformancePercentage() != null
                    && !modelKey.getPerformancePercentage().equalsIgnoreCase(""))
                myper = (int) Math
                        .ceil(Float.parseFloat(modelKey.getPerformancePercentage()));

            // Concatenating with "" makes the int into text, so the CharSequence overload of
            // setText is used rather than the resource-id one.
            holder.txt_my_progress_val.setText("" + myper);
            // The raw target string is shown as is. A null target shows as empty text.
            holder.txt_avg_val.setText(modelKey.getTargetScore() != null ? modelKey.getTargetScore() : "");

            // The bar uses its own parse, which truncates: "72.4" gives 72 here. The bar and the
            // shown number can therefore differ by one.
            int yourpercentage = 0;
            int targetscore = 0;
            if (modelKey.getPerformancePercentage() != null
                    && !modelKey.getPerformancePercentage().equalsIgnoreCase("")) {
                try {
                    yourpercentage = (int) Double.parseDouble(modelKey.getPerformancePercentage());
                } catch (Exception e) {
                    e.printStackTrace();
                    yourpercentage = Double.valueOf(modelKey.getPerformancePercentage()).intValue();
                }
            }

            // A whole-number target parses directly. "80.5" fails parseInt and falls back to
            // Double, which gives 80.
            if (modelKey.getTargetScore() != null
                    && !modelKey.getTargetScore().equalsIgnoreCase("")) {
                try {
                    targetscore = Integer.parseInt(modelKey.getTargetScore());
                } catch (Exception e) {
                    e.printStackTrace();
                    targetscore = Double.valueOf(modelKey.getTargetScore()).intValue();
                }
            }
            int yourscore = yourpercentage;
            int total = 100;
            // The bar measures the score against the target, not against 100. For example, score
            // 60 and target 80 give 75. A missing or zero target gives 0.
            int progress = targetscore != 0 ? (int) ((yourscore / (float) targetscore) * total) : 0;
            holder.progress_your_score.setProgress(progress);
        } catch (Exception e) {
            // Any parse or index failure is logged and swallowed, so the row's later views keep
            // what an earlier binding put there.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return keyFocusAreaList.size();
    }

}
