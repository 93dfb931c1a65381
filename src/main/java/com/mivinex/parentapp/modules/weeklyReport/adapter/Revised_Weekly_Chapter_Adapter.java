/*
 * Shows each chapter's score as a bar whose height follows the score, together with the chapter
 * name. RecyclerView calls onCreateViewHolder to inflate an item, and MyViewHolder looks up its
 * views once. For each position, onBindViewHolder sizes the bar from the score and sets the name.
 * dpToPx turns the bar size into pixels for the current screen. The context and list are kept as
 * given and read again on every bind.
 */
package com.mivinex.parentapp.modules.weeklyReport.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.weeklyReport.model.ChapterReport;

import java.util.List;

public class Revised_Weekly_Chapter_Adapter extends RecyclerView.Adapter<Revised_Weekly_Chapter_Adapter.MyViewHolder> {
    private Context mContext;
    List<ChapterReport> chapterList;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_skill, comprehensive_skill_score_tv, tv_sub;
        private LinearLayout comprehensive_skill_ll;


        public MyViewHolder(View view) {
            super(view);
            tv_skill = view.findViewById(R.id.tv_skill);
            comprehensive_skill_score_tv = view.findViewById(R.id.comprehensive_skill_score_tv);
            tv_sub = view.findViewById(R.id.tv_sub);
            comprehensive_skill_ll = view.findViewById(R.id.comprehensive_skill_ll);
        }
    }


    public Revised_Weekly_Chapter_Adapter(Context mContext, List<ChapterReport> chapterList) {
        this.mContext = mContext;
        this.chapterList = chapterList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_weekly_report_chapter_sma, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {

            // The cast needs the bar's parent to be a LinearLayout. Otherwise the exception skips
            // the rest of this bind.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.comprehensive_skill_ll.getLayoutParams();
            // The score goes through its string form, so anything whose text parses as a float
            // works. Non-numeric text is treated as a score of 0.
            Float value;
            try {
                value = Float.parseFloat(String.valueOf(chapterList.get(position).getScore()));
            } catch (NumberFormatException e) {
                value = 0f;
            }
            // The score is rounded up, then capped, so the bar is at most 100 dp tall. A score of
            // 42.3 gives 43 dp, and a score of 150 gives 100 dp.
            int score = (int) Math.ceil(value);
            if (score < 100) {
                layoutParams.height = dpToPx(score);
            } else {
                layoutParams.height = dpToPx(100);
            }

            holder.comprehensive_skill_ll.setLayoutParams(layoutParams);
            holder.comprehensive_skill_ll.setGravity(Gravity.BOTTOM);

            holder.comprehensive_skill_ll.setBackground(mContext.getResources().getDrawable(R.drawable.round_corner_entry_average));

            // A null chapter name shows as blank rather than leaving the name from a recycled row.
            holder.tv_skill.setText(chapterList.get(position).getChapterName() != null ? chapterList.get(position).getChapterName() : "");


        } catch (Exception e) {
            // Failures are only logged, so a recycled row keeps its previous height and name.
            e.printStackTrace();
        }

    }

    /**
     * Multiplies dp by the screen density and rounds to whole pixels. For example, 43 dp at
     * density 2.625 is 112.875, which rounds to 113 px.
     */
    public int dpToPx(int dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return chapterList != null ? chapterList.size() : 0;
    }


}
