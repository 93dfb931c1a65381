/*
 * Shows one row per chapter entry. onCreateViewHolder inflates the row layout and looks up its
 * views, and onBindViewHolder then fills in the chapter name, a progress bar and a marks label
 * from the entry at that position.
 */
package com.mivinex.parentapp.report.New_Report.Adapter;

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
import com.mivinex.parentapp.report.New_Report.Model.ChapterWiseAnalysis;

import java.util.List;

public class MCT_Chapterwise_Progress_Adapter extends RecyclerView.Adapter<MCT_Chapterwise_Progress_Adapter.MyViewHolder> {

    private Context mContext;
    private List<ChapterWiseAnalysis> chapterList;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvChapterName,tvMarks;
        public ProgressBar progress_your_score;
        public LinearLayout lnrBar;
        public MyViewHolder(View view) {
            super(view);
            tvChapterName = (TextView) view.findViewById(R.id.tvChapterName);
            tvMarks = (TextView) view.findViewById(R.id.tvMarks);
            progress_your_score=view.findViewById(R.id.progress_your_score);
        }
    }

    public MCT_Chapterwise_Progress_Adapter(Context mContext, List<ChapterWiseAnalysis> chapterList) {
        this.mContext = mContext;
        this.chapterList = chapterList;
    }
    int dp=270;
    int width;
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Joining with "" makes a null chapter name show as "null" instead of throwing.
        holder.tvChapterName.setText(""+chapterList.get(position).getChapterName());
        // Integer.parseInt needs a whole-number string, so "12.5" or null throws here; "18" sets
        // the bar to 18.
        holder.progress_your_score.setProgress(Integer.parseInt(chapterList.get(position).getMarks_obtained()));
        // With 18 of 25 marks, the label reads "<Constants.Marks>: 18/25".
        holder.tvMarks.setText(Constants.Marks+": "+chapterList.get(position).getMarks_obtained()+"/"+chapterList.get(position).getTotal_marks());
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mct_report_chapter_wise, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Scales by horizontal dots per inch over 160; with xdpi 320, 270 gives round(270 × 2) = 540.
     */
    public int dpToPx(int dp) {
        float density = mContext.getResources().getDisplayMetrics().xdpi;
        return Math.round((float) dp * (density / 160));
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder is never called on a null
        // chapterList.
        if (chapterList != null && chapterList.size() > 0) {
            return chapterList.size();
        } else {
            return 0;
        }
    }
}
