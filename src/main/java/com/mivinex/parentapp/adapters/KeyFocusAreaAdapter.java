/*
 * Binds a list of KeyFocusArea records to RecyclerView rows, one row per record. Each row shows a
 * chapter name, the student's score and a target score as percentages, and a progress bar filled
 * from the score. onCreateViewHolder inflates key_focus_area_item, and the view holder caches its
 * four views. onBindViewHolder then fills those views from the record at that position.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.subjectWiseReport.KeyFocusArea;

import java.util.List;

public class KeyFocusAreaAdapter extends RecyclerView.Adapter<KeyFocusAreaAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Kept by reference, not copied. Changes the caller makes to this list appear only after the
     * adapter is notified, and getItemCount reads its size directly.
     */
    private List<KeyFocusArea> rkeyFocusAreaList;


    public KeyFocusAreaAdapter(Context mContext, List<KeyFocusArea> keyFocusAreaList) {
        this.mContext = mContext;
        this.rkeyFocusAreaList = keyFocusAreaList;
    }

    /**
     * Looks up the row's views once, so binding does not search the hierarchy again. An id missing
     * from the layout leaves its field null, and the bind would then fail inside its try block.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvChapterName,
                tvYourScore, tvTargetScore;
        public ProgressBar progressBar;
        public MyViewHolder(View view) {
            super(view);

            tvChapterName = (TextView) view.findViewById(R.id.tvChapterName);
            tvYourScore = (TextView) view.findViewById(R.id.tvYourScore);
            tvTargetScore = (TextView) view.findViewById(R.id.tvTargetScore);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }


    @Override
    public KeyFocusAreaAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.key_focus_area_item, parent, false);

        return new KeyFocusAreaAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(KeyFocusAreaAdapter.MyViewHolder holder, int position) {

        try {
            KeyFocusArea rKeyFocusArea = rkeyFocusAreaList.get(position);
            holder.tvChapterName.setText(rKeyFocusArea.getChapterName());

            // A null score or target shows as empty text rather than "null%". Otherwise "%" is
            // appended, so a score of "72" reads "72%".
            if (rKeyFocusArea.getScorePercentage() != null) {
                holder.tvYourScore.setText(rKeyFocusArea.getScorePercentage()+"%");
            } else {
                holder.tvYourScore.setText("");
            }

            if (rKeyFocusArea.getTarget() != null) {
                holder.tvTargetScore.setText(rKeyFocusArea.getTarget()+"%");
            } else {
                holder.tvTargetScore.setText("");
            }

            // The score is parsed again here for the bar. A null score throws NullPointerException
            // and a non-numeric one NumberFormatException. Both are caught below, which empties the
            // bar. Rounding is to the nearest integer, so "67.5" fills 68.
            double score = Double.parseDouble(rKeyFocusArea.getScorePercentage());
              holder.progressBar.setProgress((int) Math.round(score));



        } catch (Exception e) {
            holder.progressBar.setProgress(0);
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return rkeyFocusAreaList.size();
    }
}
