/*
 * Lists key focus areas, each row showing a topic name, the student's score and a target score as
 * percentages, and a progress bar filled from the score. Both typefaces are loaded once in the
 * constructor and reused for every row. Binding runs inside one try block, so any exception is
 * printed and the remaining steps for that row are skipped.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.ChapterKeyFocusArea;

import java.util.List;

public class ChapterKeyFocusAreaAdapter extends RecyclerView.Adapter<ChapterKeyFocusAreaAdapter.MyViewHolder> {

    private Context mContext;
    private List<ChapterKeyFocusArea> rkeyFocusAreaList;
    /**
     * tfRegular holds the condensed bold face, which both score texts use.
     */
    private Typeface tfMedium;
    private Typeface tfRegular;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvChapterName, tvYourScore,tvTargetScore;
        public ProgressBar progressBar;

        public MyViewHolder(View view) {
            super(view);
            tvChapterName = view.findViewById(R.id.tvChapterName);
            tvYourScore = view.findViewById(R.id.tvYourScore);
            tvTargetScore = view.findViewById(R.id.tvTargetScore);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }


    public ChapterKeyFocusAreaAdapter(Context mContext, List<ChapterKeyFocusArea> rkeyFocusAreaList) {
        this.mContext = mContext;
        this.rkeyFocusAreaList = rkeyFocusAreaList;
        // Loading fonts from assets here, rather than per bind, means each row reuses the same two
        // Typeface objects.
        tfMedium = Typeface.createFromAsset(mContext.getAssets(),
                "Roboto-Medium.ttf");
        tfRegular = Typeface.createFromAsset(mContext.getAssets(),
                "RobotoCondensed-Bold.ttf");
    }

    @Override
    public ChapterKeyFocusAreaAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.key_focus_area_item, parent, false);

        return new ChapterKeyFocusAreaAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ChapterKeyFocusAreaAdapter.MyViewHolder holder, int position) {
        try {
            ChapterKeyFocusArea chapterKeyFocusArea = rkeyFocusAreaList.get(position);
            holder.tvChapterName.setText(chapterKeyFocusArea.getTpoicName());
            holder.tvChapterName.setTypeface(tfMedium);
            // With no score the text is cleared, but the parse below still runs.
            if(chapterKeyFocusArea.getScorePercentage()!=null) {
                holder.tvYourScore.setText(chapterKeyFocusArea.getScorePercentage() + "%");
            } else {
                holder.tvYourScore.setText("");
            }
            holder.tvYourScore.setTypeface(tfRegular);

            // The target score is shown as given with a percent sign appended, e.g. "80" becomes
            // "80%".
            holder.tvTargetScore.setText(chapterKeyFocusArea.getTestTargetScore() + "%");
            holder.tvTargetScore.setTypeface(tfRegular);
            // The bar is reset first so that, if the parse below fails, it shows 0 rather than the
            // value left from the row this holder showed before.
            holder.progressBar.setProgress(0);

            // The score text is parsed as a decimal and rounded to the nearest whole number, so
            // "72.6" fills the bar to 73.
            holder.progressBar.setProgress((int) Math.round(Double.parseDouble(chapterKeyFocusArea.getScorePercentage())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return rkeyFocusAreaList.size();
    }

}
