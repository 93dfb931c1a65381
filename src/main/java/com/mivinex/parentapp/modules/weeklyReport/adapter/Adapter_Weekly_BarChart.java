/*
 * Draws one row per question of a weekly report: its 1-based number, the first letter of its
 * difficulty in lower case, and a NumberProgressBar whose length comes from the time taken and
 * whose colour comes from the question status. Each holder also measures its bar row once after
 * layout and stores the result in the adapter-wide fields width and dp. As a result, whichever
 * holder lays out last sets them for every row. dpToPx converts a dp value to pixels using the
 * screen's horizontal dpi.
 */
package com.mivinex.parentapp.modules.weeklyReport.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.weeklyReport.model.DifficultyWiseAnalysi;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Weekly_BarChart extends RecyclerView.Adapter<Adapter_Weekly_BarChart.MyViewHolder> {
    /**
     * Starts empty, but the constructor replaces it with the caller's list by reference, so a null
     * argument makes getItemCount throw.
     */
    List<DifficultyWiseAnalysi> getDifficultyWiseAnalysis = new ArrayList<>();
    int width;
    /**
     * Holds 270 until a holder's layout listener replaces it with a measured width in dp.
     */
    int dp = 270;
    private Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView  txtDificulty, txtSequence;
        public Button btnProgress;
        public LinearLayout lnrBar;
        private NumberProgressBar numberProgressBar;

        public MyViewHolder(View view) {
            super(view);
            txtDificulty = (TextView) view.findViewById(R.id.txtDifficulty);
            txtSequence = (TextView) view.findViewById(R.id.txtSequence);
            btnProgress = (Button) view.findViewById(R.id.btnBarProgress);
            numberProgressBar = (NumberProgressBar) view.findViewById(R.id.performanceProgress);
            lnrBar = (LinearLayout) view.findViewById(R.id.lnrBar);

            // The width is only known after layout, so a global layout listener waits for it and
            // removes itself on its first call, measuring once per holder.
            final ViewTreeObserver vto = lnrBar.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    // Before Jelly Bean the removal method has an older, deprecated name, hence
                    // the version check and the suppressed warning.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        lnrBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        lnrBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    width = lnrBar.getMeasuredWidth();
                    float scale = Resources.getSystem().getDisplayMetrics().density;
                    // Pixels over density give dp: a 540 px row at density 2.0 gives 270, and the
                    // int cast drops any fraction.
                    dp = (int) ((width / scale));
                    Log.e("width of row>>", width + "," + dp);
                }
            });
        }
    }


    public Adapter_Weekly_BarChart(Context mContext, List<DifficultyWiseAnalysi> DifficultyWiseAnalysis) {
        this.mContext = mContext;
        this.getDifficultyWiseAnalysis = DifficultyWiseAnalysis;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_bar_chart, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Rules for the bar value. With a colon, only the part after the first one counts: "2:05"
        // gives 5 and "1:00" gives 1. A plain "7" gives 7. Null or empty keeps 1. Zero is raised
        // to 1 so a bar always shows. An unparsable value keeps 1.
        int percentage = 1;
        String minutes = getDifficultyWiseAnalysis.get(position).getTimeTaken();
        if (minutes != null) {
            try {
                if (minutes.contains(":")) {
                    int minutessi = Integer.parseInt(minutes.split(":")[1]);
                    if (minutessi == 0)
                        percentage = minutessi + 1;
                    else percentage = minutessi;
                } else if (!minutes.equalsIgnoreCase(""))
                    percentage = Integer.parseInt(minutes);
                // This check matters for the plain-number path, where "0" would give 0; negative
                // numbers such as "-3" pass through unchanged.
                if (percentage == 0)
                    percentage = percentage + 1;

            } catch (NumberFormatException e) {
                e.printStackTrace();
                percentage = 1;
            }
        }

        // Progress is set on every bind, so a recycled bar never keeps the previous question's
        // value.
        holder.numberProgressBar.setProgress(percentage);
        // position is 0-based, so the first row shows 1.
        holder.txtSequence.setText("" + (position + 1));
        if (getDifficultyWiseAnalysis.get(position).getQuestionDifficulty() != null
                && !TextUtils.isEmpty(getDifficultyWiseAnalysis.get(position).getQuestionDifficulty())) {
            // Only the first character is shown, lowered: "Hard" shows "h".
            holder.txtDificulty.setText(("" + getDifficultyWiseAnalysis.get(position).getQuestionDifficulty().charAt(0)).toLowerCase());
        } else {
            // Clearing the text stops a recycled holder from showing the previous question's
            // letter.
            holder.txtDificulty.setText("");
        }

        // A status not listed here leaves the colour from the holder's previous binding. A
        // missing status counts as empty.
        String questionStatus = getDifficultyWiseAnalysis.get(position).getQuestionStatus();
        // Matching is case-sensitive, so "Right" falls outside every case; an empty status gets
        // the same colour as "skipped".
        switch (questionStatus == null ? "" : questionStatus) {

            case "right":
                holder.numberProgressBar.setReachedBarColor(mContext.getResources().getColor(R.color.correct_off));
                break;

            case "wrong":
                holder.numberProgressBar.setReachedBarColor(mContext.getResources().getColor(R.color.wrong_dark));
                break;

            case "skipped":
                holder.numberProgressBar.setReachedBarColor(mContext.getResources().getColor(R.color.skipped_dark));
                break;

            case "":
                holder.numberProgressBar.setReachedBarColor(mContext.getResources().getColor(R.color.skipped_dark));
                break;
        }
    }

    public int dpToPx(int dp) {
        // The parameter hides the field dp, so the measured width is not used here. The result
        // scales by horizontal dpi over 160, so 10 at an xdpi of 320 gives 20, and Math.round
        // rounds halves up.
        float density = mContext.getResources().getDisplayMetrics().xdpi;
        return Math.round(dp * (density / 160));
    }

    @Override
    public int getItemCount() {
        // The ternary gives the same number as size() alone, since a size is never negative.
        return getDifficultyWiseAnalysis.size() > 0 ? getDifficultyWiseAnalysis.size() : 0;
    }

}
