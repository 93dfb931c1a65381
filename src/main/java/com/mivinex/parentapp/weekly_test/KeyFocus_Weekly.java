/*
 * Binds each chapter-level key focus area to the same weekly_focus_area row. Each row shows the
 * chapter name, the score rounded up, the target text, and a bar of score measured against target.
 * It reads chapter name and your-score from a different model type than the subject-level adapter
 * in this package, and it sets its fixed labels inside the try block. MyViewHolder caches the
 * row's views, and onBindViewHolder parses the model's number strings on each bind.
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
import com.mivinex.parentapp.models.weekly_test.KeyFocusArea_;

import java.util.ArrayList;

public class KeyFocus_Weekly extends RecyclerView.Adapter<KeyFocus_Weekly.MyViewHolder> {

    private Context mContext;
    private ArrayList<KeyFocusArea_> keyFocusAreaList;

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


    public KeyFocus_Weekly(Context mContext, ArrayList<KeyFocusArea_> keyFocusAreaList) {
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
        // Everything, the fixed labels included, sits in one try. A failure at get therefore
        // leaves the recycled row's earlier text in place.
        try {


            KeyFocusArea_ modelKey = keyFocusAreaList.get(position);

            holder.txt_chapter_name.setText(modelKey.getChapterName());

            holder.txt_msg.setText(Constants.yourScore);

            holder.tvTargetScore.setText(Constants.target_score);

            // The shown score is rounded up, so "45.2" displays as 46. A null or empty value shows
            // 0.
            int myper = 0;
            if (modelKey.getYourScore() != null
                    && !modelKey.getYourScore().equalsIgnoreCase(""))
                myper = (int) Math
                        .ceil(Float.parseFloat(modelKey.getYourScore()));

            // The "" concatenation selects setText(CharSequence), so the int is not read as a
            // resource id.
            holder.txt_my_progress_val.setText("" + myper);
            holder.txt_avg_val.setText(modelKey.getTargetScore() != null ? "" + modelKey.getTargetScore() : "");

            int yourpercentage = 0;
            int targetscore = 0;
            // Whole-number strings parse directly. "45.2" falls back to Double and truncates to
            // 45, so the bar uses 45 while the label shows 46.
            if (modelKey.getYourScore() != null
                    && !modelKey.getYourScore().equalsIgnoreCase("")) {
                try {
                    yourpercentage = Integer.parseInt(modelKey.getYourScore());
                } catch (Exception e) {
                    e.printStackTrace();
                    yourpercentage = Double.valueOf(modelKey.getYourScore()).intValue();
                }
            }

            // A target of "50" parses as 50. "50.9" fails parseInt and truncates to 50 through
            // Double.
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
            // The bar measures the score against the target. For example, score 40 and target 50
            // give 80. A missing or zero target gives 0.
            int progress = targetscore != 0 ? (int) ((yourscore / (float) targetscore) * total) : 0;
            holder.progress_your_score.setProgress(progress);
        } catch (Exception e) {
            // The failure is logged and swallowed, so one bad item does not stop other rows from
            // binding.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return keyFocusAreaList.size();
    }

}
