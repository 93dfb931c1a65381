/*
 * Draws a vertical bar for each question-wise record, sized by the percentage of questions
 * answered correctly out of the total. The bar is coloured by whether that percentage is above 60.
 * The title and count labels are filled before the bar is worked out, so a failure in the bar step
 * hides only the bar.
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
import com.mivinex.parentapp.modules.weeklyReport.model.QuestionWiseAnalysi;

import java.util.List;

public class EntryScoreAdapter extends RecyclerView.Adapter<EntryScoreAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Holds the list by reference; a null list gives zero items.
     */
    private List<QuestionWiseAnalysi> skillList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView comprehensive_skill_score_tv,tv_skill,tv_sub;
        private LinearLayout comprehensive_skill_ll;

        public MyViewHolder(View view) {
            super(view);
            tv_skill = (TextView) view.findViewById(R.id.tv_skill);
            comprehensive_skill_score_tv = (TextView) view.findViewById(R.id.comprehensive_skill_score_tv);
            tv_sub = (TextView) view.findViewById(R.id.tv_sub);
            comprehensive_skill_ll = (LinearLayout) view.findViewById(R.id.comprehensive_skill_ll);
        }
    }

    public EntryScoreAdapter(Context mContext, List<QuestionWiseAnalysi> skillList) {
        this.mContext = mContext;
        this.skillList = skillList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_entry_score_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Any failure aborts the bar, including non-numeric counts or a total of zero
        // (ArithmeticException). The bar is then hidden; the labels are set first.
        holder.tv_skill.setText(skillList.get(position).getTitle() != null ?skillList.get(position).getTitle() : "");
        holder.comprehensive_skill_score_tv.setText(skillList.get(position).getCorrectQuestion() != null ? skillList.get(position).getCorrectQuestion() : "");
        holder.tv_sub.setText(skillList.get(position).getTotalQuestion() != null ? "/"+skillList.get(position).getTotalQuestion() : "");
        try
        {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)holder.comprehensive_skill_ll.getLayoutParams();
            String correctQues = skillList.get(position).getCorrectQuestion();
            String totalQues = skillList.get(position).getTotalQuestion();

            // The percentage uses integer division and rounds down: 7 of 12 gives 700 / 12 = 58.
            int per = Integer.parseInt(correctQues) * 100 / Integer.parseInt(totalQues);
            // Raises 0 percent to 1, so a score of nothing still draws a 1 dp sliver.
            if(per<1)
            {
                per = 1;
            }

            // per is already a whole number, so ceil leaves it unchanged and b equals per.
            int b = (int)Math.ceil(Float.parseFloat(String.valueOf(per)));

            // The bar height in dp equals the percentage, capped at 100 dp. For example, 58 gives
            // 58 dp and 130 gives 100 dp.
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

            // Only values strictly above 60 get the average drawable. So 8 of 12 (66) gets it,
            // while 58 or exactly 60 gets the poor one.
            if(per>60){
                holder.comprehensive_skill_ll.setBackground(mContext.getResources().getDrawable(R.drawable.round_corner_entry_average));
            }
            else
            {
                holder.comprehensive_skill_ll.setBackground(mContext.getResources().getDrawable(R.drawable.round_corner_entry_poor));
            }
            // Shows the bar again, since a recycled holder may have been hidden by an earlier
            // failed bind.
            holder.comprehensive_skill_ll.setVisibility(View.VISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // INVISIBLE, unlike GONE, keeps the bar's layout space.
            holder.comprehensive_skill_ll.setVisibility(View.INVISIBLE);
        }
    }

    public  int dpToPx(int dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    @Override
    public int getItemCount() {
        return skillList != null ? skillList.size() : 0;
    }

}
