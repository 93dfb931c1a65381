/*
 * Draws a vertical bar for each subject, sized by the rounded-up score in dp and capped at 100 dp.
 * The bar is coloured by whether the score is above 60, shows the subject name, and passes a tap
 * to the hosting activity. It uses its own row layout and sets no score text. Errors are only
 * logged, so a failed bind leaves a recycled row showing its earlier values.
 */
package com.mivinex.parentapp.modules.weeklyReport.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.weeklyReport.interfaces.ChangeChapterComlete;
import com.mivinex.parentapp.modules.weeklyReport.model.SubjectWiseProgress;

import java.util.List;

public class Revised_Weekly_Adapter extends RecyclerView.Adapter<Revised_Weekly_Adapter.MyViewHolder> {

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
    public Revised_Weekly_Adapter(Context mContext, List<SubjectWiseProgress> subjectList) {
        this.mContext = mContext;
        this.subjectList = subjectList;
        this.buttonListener = buttonListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_weekly_report_sma, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        try
        {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)holder.comprehensive_skill_ll.getLayoutParams();
            // The score is parsed from its string form. This raw value decides the colour, while
            // its rounded-up form b decides the height.
            float a = Float.parseFloat(String.valueOf(subjectList.get(position).getScore()));
            int b = (int)Math.ceil(a);


            // The height in dp equals b, so 58.2 gives 59 dp. A score of 100 or more is held at
            // 100 dp.
            if(b<100)
            {
                float dpi100 = dpToPx(b);
                param.height = (int) dpi100;
            }
            else
            {
                float dpi100 = dpToPx(100);
                param.height = (int) dpi100;
            }

            holder.comprehensive_skill_ll.setLayoutParams(param);
            holder.comprehensive_skill_ll.setGravity(Gravity.BOTTOM);


            // Compares the unrounded score, so 60.4 is above 60 and gets the average drawable.
            // Exactly 60 gets the poor one.
            if(a>60){
                holder.comprehensive_skill_ll.setBackground(mContext.getResources().getDrawable(R.drawable.round_corner_entry_average));
            }
            else
            {
                holder.comprehensive_skill_ll.setBackground(mContext.getResources().getDrawable(R.drawable.round_corner_entry_poor));
            }

            holder.tv_skill.setText(subjectList.get(position).getSubjectName() != null ? subjectList.get(position).getSubjectName() : "");

            // Each bind sets a new listener in place of the old one. The listener reports the
            // position captured when the row was bound.
            holder.comprehensive_skill_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try
                    {
                        // Only an Activity host that implements ChangeChapterComlete is notified.
                        // Any other host makes the cast throw, and the error is only printed.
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
            // Only logs the error. Height, background and name keep whatever the holder last
            // showed.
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
