/*
 * Draws a vertical bar for each subject, sized by its score and coloured by the subject name, and
 * passes a tap on the bar to the hosting activity. It uses the same row layout and sizing as the
 * chapter adapter: twice the score in dp, capped at 200 dp, with an animation on every bind. On
 * failure it only prints the error. Any fields not yet reached keep what the holder showed before,
 * which on a recycled row is the earlier subject.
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
import com.mivinex.parentapp.modules.weeklyReport.model.SubjectWiseProgress;

import java.util.List;

public class RevisedWeeklyReportSubjectAdapter extends RecyclerView.Adapter<RevisedWeeklyReportSubjectAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Holds the list by reference; a null list gives zero items.
     */
    List<SubjectWiseProgress> subjectList;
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
    public RevisedWeeklyReportSubjectAdapter(Context mContext, List<SubjectWiseProgress> subjectList) {
        this.mContext = mContext;
        this.subjectList = subjectList;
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
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)holder.comprehensive_skill_ll.getLayoutParams();
            // A fresh animation is loaded on each bind, so each row runs its own instance.
            Animation anim = AnimationUtils.loadAnimation(mContext,R.anim.anim_chart_progress);
            SubjectWiseProgress records = subjectList.get(position);
            // The score is rounded up from its string form, so 45.2 gives 46. A non-numeric score
            // throws here, before any view has been changed.
            int b = (int)Math.ceil(Float.parseFloat(String.valueOf(records.getScore())));
            int height = (int)Math.ceil(Float.parseFloat(String.valueOf(records.getScore())));


            // The height is doubled, so 46 gives 92 dp. A score of 100 or more is held at 200 dp.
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
            holder.comprehensive_skill_ll.startAnimation(anim);
            holder.comprehensive_skill_score_tv.setText(records.getScore());

            // Case-sensitive substring checks, tested in order, with the first match winning. A
            // name matching none keeps the layout's or a recycled row's background. A null name
            // is treated as empty and matches none.
            String subjectName = records.getSubjectName() != null ? records.getSubjectName() : "";
            // A name containing both "Phy" and "Chem" gets the physics drawable, because that
            // check comes first.
            if(subjectName.contains("Phy"))
            {
                holder.comprehensive_skill_ll.setBackground(mContext.getResources().getDrawable(R.drawable.round_corner_phy));
            }
            else if(subjectName.contains("Chem"))
            {
                holder.comprehensive_skill_ll.setBackground(mContext.getResources().getDrawable(R.drawable.round_corner_che));
            }
            else if(subjectName.contains("Maths"))
            {
                holder.comprehensive_skill_ll.setBackground(mContext.getResources().getDrawable(R.drawable.round_corner_math));
            }

            // The name is set only after the bar and background. A failure earlier in the block
            // leaves the previous name in place.
            holder.tv_skill.setText(subjectList.get(position).getSubjectName() != null ? subjectList.get(position).getSubjectName() : "");

            // Each bind sets a new listener in place of the old one. The listener reports the
            // position captured when the row was bound.
            holder.comprehensive_skill_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try
                    {
                        // Only an Activity host is notified, and it must implement
                        // ChangeChapterComlete. Otherwise the cast throws and the error is only
                        // printed.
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
            // Only logs the error. Height, score text, background and name keep whatever the
            // holder last showed.
            e.printStackTrace();
        }
    }

    public  int dpToPx(int dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    @Override
    public int getItemCount() {
        return subjectList != null ? subjectList.size() : 0;
    }



}
