/*
 * Draws a vertical bar for each chapter, sized by the chapter's score, with the score and chapter
 * name shown and a tap on the bar passed to the hosting activity. The bar height is twice the
 * score in dp, capped at 200 dp. An animation from resources is replayed on every bind. Any error
 * in the bind goes to a reset path that collapses the bar to zero height and clears the score,
 * while still setting the chapter name.
 */
package com.mivinex.parentapp.modules.weeklyReport.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.weeklyReport.interfaces.ChangeChapterComlete;
import com.mivinex.parentapp.modules.weeklyReport.model.ChapterReport;

import java.util.List;

public class RevisedWeeklyReportChapterAdapter extends RecyclerView.Adapter<RevisedWeeklyReportChapterAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Holds the list by reference; a null list gives zero items.
     */
    List<ChapterReport> chapterList;
    ChangeChapterComlete buttonListener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView comprehensive_skill_score_tv,tv_skill,tv_sub;
        private LinearLayout comprehensive_skill_ll,lnr;

        public MyViewHolder(View view) {
            super(view);
            tv_skill = (TextView) view.findViewById(R.id.tv_skill);
            comprehensive_skill_score_tv = (TextView) view.findViewById(R.id.comprehensive_skill_score_tv);
            tv_sub = (TextView) view.findViewById(R.id.tv_sub);
            comprehensive_skill_ll = (LinearLayout) view.findViewById(R.id.comprehensive_skill_ll);
        }
    }
    public RevisedWeeklyReportChapterAdapter(Context mContext, List<ChapterReport> chapterList) {
        this.mContext = mContext;
        this.chapterList = chapterList;
        this.buttonListener = buttonListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_subject_report_sma, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try
        {

            // Any exception inside this block is logged and the row is reset, so a bad score
            // shows an empty bar with no score text.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)holder.comprehensive_skill_ll.getLayoutParams();
            // A fresh animation is loaded on each bind, so each row runs its own instance.
            Animation anim = AnimationUtils.loadAnimation(mContext,R.anim.anim_chart_progress);
            ChapterReport records = chapterList.get(position);
            // The score is taken through its string form and rounded up, so 72.4 gives 73. A value
            // that is not a number throws and goes to the reset path.
            int b = (int)Math.ceil(Float.parseFloat(String.valueOf(records.getScore())));
            int height = (int)Math.ceil(Float.parseFloat(String.valueOf(records.getScore())));


            // The height is doubled, so 73 gives 146 dp. A score of 100 or more gives 200 dp.
            if(b<100)
            {
                float dpi100 = dpToPx(b*2);
                param.height = (int) dpi100;
            }
            else
            {
                float dpi100 = dpToPx(200);
                param.height = (int) dpi100;
            }

            holder.comprehensive_skill_ll.setLayoutParams(param);
            holder.comprehensive_skill_ll.setGravity(Gravity.BOTTOM);
            // Starts the chart animation after the bar has its new size.
            holder.comprehensive_skill_ll.startAnimation(anim);
            holder.comprehensive_skill_score_tv.setText(records.getScore());

            holder.comprehensive_skill_ll.setBackground(mContext.getResources().getDrawable(R.drawable.round_corner_chapter));
            holder.tv_skill.setText(chapterList.get(position).getChapterName() != null ? chapterList.get(position).getChapterName() : "");

            // Each bind sets a new listener in place of the old one. The listener reports the
            // position captured when the row was bound.
            holder.comprehensive_skill_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try
                    {
                        // Only an Activity host is notified, and it must implement
                        // ChangeChapterComlete. If it does not, the cast throws, the error is only
                        // printed, and the tap does nothing.
                        if(mContext instanceof Activity)
                        {
                            ((ChangeChapterComlete)mContext).onSubjectChange(position);
                        }

                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });


        }
        catch (Exception e)
        {
            e.printStackTrace();
            // A zero height hides the bar while the row itself stays in the list.
            LinearLayout.LayoutParams emptyParam = (LinearLayout.LayoutParams)holder.comprehensive_skill_ll.getLayoutParams();
            emptyParam.height = 0;
            holder.comprehensive_skill_ll.setLayoutParams(emptyParam);
            holder.comprehensive_skill_score_tv.setText("");
            // The name is set again here because the failure may have come before the name line in
            // the try block was reached.
            holder.tv_skill.setText(chapterList.get(position).getChapterName() != null ? chapterList.get(position).getChapterName() : "");
        }
    }

    public  int dpToPx(int dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    @Override
    public int getItemCount() {
        return chapterList != null ? chapterList.size() : 0;
    }



}
