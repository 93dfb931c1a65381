/*
 * Draws one row per test as two horizontal bars, one for easy questions and one for difficult
 * ones, each sized by the share answered correctly. onBindViewHolder parses the correct and total
 * counts from the model strings and turns each into a percent of at least 1. It then scales that
 * over a dp span chosen by device type and converts it to pixels with dpToPx. A default label
 * appears beside a bar with no correct answers, and setData swaps the list and redraws every row.
 */
package com.mivinex.parentapp.weekly_test;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.weekly_test.TestWiseAnalysi_;
import com.mivinex.parentapp.utility.Device_info;

import java.util.ArrayList;

public class QuestionWiseAdapter extends RecyclerView.Adapter<QuestionWiseAdapter.MyViewHolder> {

    private Context mContext;
    ArrayList<TestWiseAnalysi_> getDifficultyWiseAnalysis = new ArrayList<TestWiseAnalysi_>();
    int width;
    /**
     * The bar span in dp for 100%. This is instance state: onBindViewHolder raises it to 950 on
     * tablets and never sets it back.
     */
    int dp=270;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView txtScoreEasy, txtScoreHard, easyScoreDefault, hardScoreDefault;
        public RelativeLayout lnrBar, lnrBar2, easyRightProgress, hardRightProgress;
        public TextView txtSequence;

        public MyViewHolder(View view) {
            super(view);
            txtSequence = (TextView) view.findViewById(R.id.txtSequence);

            easyRightProgress = (RelativeLayout) view.findViewById(R.id.easyRightProgress);
            hardRightProgress = (RelativeLayout) view.findViewById(R.id.hardRightProgress);

            lnrBar = (RelativeLayout) view.findViewById(R.id.rl_easy);
            lnrBar2 = (RelativeLayout) view.findViewById(R.id.rlHard);


            txtScoreEasy = (TextView) view.findViewById(R.id.txtScoreEasy);

            txtScoreHard = (TextView) view.findViewById(R.id.txtScoreHard);

            easyScoreDefault = (TextView) view.findViewById(R.id.easyScoreDefault);

            hardScoreDefault = (TextView) view.findViewById(R.id.hardScoreDefault);


        }
    }


    public QuestionWiseAdapter(Context mContext, ArrayList<TestWiseAnalysi_> getDifficultyWiseAnalysis) {
        this.mContext = mContext;
        this.getDifficultyWiseAnalysis = getDifficultyWiseAnalysis;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_bar_chart_weekly, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // The counts must be whole-number strings. There is no try here, so a non-numeric value
        // throws out of onBindViewHolder.
        int easycorrect = Integer.parseInt(getDifficultyWiseAnalysis.get(position).getEasyQuestions().getCorrect());
        int easytotal = Integer.parseInt(getDifficultyWiseAnalysis.get(position).getEasyQuestions().getTotal());

        // Float division keeps the fraction, so 3 of 4 gives 75. A zero total gives 0/0, which is
        // NaN and casts to 0.
        int easyPer = (int) ((easycorrect / (float) easytotal) * 100);
        // A 1% floor keeps an empty bar visible. With 0 correct the percent becomes 1, which on a
        // phone is 1*270/100 = 2dp.
        if (easyPer == 0) {
            easyPer = 1;
        }


        int difficultcorrect = Integer.parseInt(getDifficultyWiseAnalysis.get(position).getDifficultQuestions().getCorrect());
        int difficulttotal = Integer.parseInt(getDifficultyWiseAnalysis.get(position).getDifficultQuestions().getTotal());


        int hardPer = (int) ((difficultcorrect / (float) difficulttotal) * 100);
        if (hardPer == 0) {
            hardPer = 1;
        }


        // The combined question count for the label. For example, 6 easy and 4 difficult at
        // position 0 show as Test 1(10).
        int total2 = easytotal + difficulttotal;

        holder.txtSequence.setText("Test " + (position+1) + "(" + total2 + ")");

        // Each percent is 2.7dp on phones (270/100) and 9.5dp on tablets. A 75% easy bar is
        // therefore 202dp on a phone.
        if (Device_info.isTablet(mContext)){
           dp=950;
        }
        // Bar width scales with the percentage over a fixed dp span
        holder.easyRightProgress.getLayoutParams().width = dpToPx((easyPer * dp / 100));
        holder.easyRightProgress.setBackground(mContext.getResources().getDrawable(R.drawable.right_orange_gradient_bg));

        // The difficult bar uses the same scaling, so 40% on a phone is 40*270/100 = 108dp.
        holder.hardRightProgress.getLayoutParams().width = dpToPx((hardPer * dp / 100));
        holder.hardRightProgress.setBackground(mContext.getResources().getDrawable(R.drawable.right_blue_rounded_gradient_bg));

        // Shows the raw count strings, such as "0/5", not the percentage, so the 1% floor never
        // appears in the text.
        holder.txtScoreHard.setText(getDifficultyWiseAnalysis.get(position).getDifficultQuestions().getCorrect() + "/" + getDifficultyWiseAnalysis.get(position).getDifficultQuestions().getTotal());
        holder.txtScoreEasy.setText(getDifficultyWiseAnalysis.get(position).getEasyQuestions().getCorrect() + "/" + getDifficultyWiseAnalysis.get(position).getEasyQuestions().getTotal());


        // With nothing correct, the bar is still drawn at the 1% floor and this default label is
        // shown beside it.
        if (easycorrect == 0) {
            holder.easyScoreDefault.setVisibility(View.VISIBLE);
        } else {
            holder.easyScoreDefault.setVisibility(View.GONE);
        }

        if (difficultcorrect == 0) {
            holder.hardScoreDefault.setVisibility(View.VISIBLE);
        } else {
            holder.hardScoreDefault.setVisibility(View.GONE);
        }
    }

    /**
     * Converts dp to pixels using the screen's horizontal physical dpi over 160, not the logical
     * density. At 320 xdpi, 108dp becomes 216 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    @Override
    public int getItemCount() {
        return getDifficultyWiseAnalysis.size() > 0 ? getDifficultyWiseAnalysis.size() : 0;
    }

    /**
     * Replaces the list reference and rebinds every row, since notifyDataSetChanged reports no
     * item-level changes.
     */
    public void setData(ArrayList<TestWiseAnalysi_> getDifficultyWiseAnalysis) {
        this.getDifficultyWiseAnalysis = getDifficultyWiseAnalysis;
        notifyDataSetChanged();
    }
}
