/*
 * Shows one horizontal bar per answered question, with the time taken as the bar's progress and
 * the answer status as its color. onBindViewHolder reads each All item from the list given to the
 * constructor, turns its time text into a whole number, and sets the 1-based sequence number and
 * the first letter of the difficulty. Each view holder also measures its bar row once after
 * layout. It writes that width, in pixels and in density-independent units, into the adapter
 * fields width and dp, which all holders share.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.report.bean.All;

import java.util.List;

public class BarChartAdapter extends RecyclerView.Adapter<BarChartAdapter.MyViewHolder> {

    private Context mContext;
    private List<All> questionList;
    /**
     * dp starts at 270 and is overwritten by whichever holder's layout listener ran last; width
     * stays 0 until the first one runs.
     */
    int dp = 270;
    int width;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView txtSequence,txtDificulty;
        public LinearLayout lnrBar;

        private NumberProgressBar numberProgressBar;

        public MyViewHolder(View view) {
            super(view);
            txtDificulty = view.findViewById(R.id.txtDifficulty);
            txtSequence = view.findViewById(R.id.txtSequence);
            lnrBar = view.findViewById(R.id.lnrBar);
            numberProgressBar = view.findViewById(R.id.performanceProgress);

            lnrBar.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // runs once after layout to read the measured row width
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                lnrBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            } else {
                                lnrBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                            width = lnrBar.getMeasuredWidth();
                            // Dividing by the system density converts pixels to dp, e.g. a row 810
                            // px wide at density 3.0 gives 270.
                            dp = (int) (width / Resources.getSystem().getDisplayMetrics().density);
                            Log.e("width of row>>", width+","+dp);
                        }
                    });
        }
    }


    public BarChartAdapter(Context mContext, List<All> questionList) {
        this.mContext = mContext;
        this.questionList = questionList;
    }

    @Override
    public BarChartAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_bar_chart, parent, false);

        return new BarChartAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final BarChartAdapter.MyViewHolder holder, int position) {
        All question = questionList.get(position);

        int totalTime = 0;

        // With a colon, the text is minutes and seconds, so "1:30" gives 90. A zero or
        // unparseable value becomes 1, and a null value leaves the progress at 0.
        String result = question.getTimeTaken();
        if (result != null) {
            try {
                if (result.contains(":")) {
                    String time[] = result.split(":");
                    // Only the first two parts are used, so "1:02:03" gives 1*60 + 2 = 62.
                    totalTime = Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
                    if(totalTime == 0){
                        totalTime = 1;
                    }
                } else {
                    // Text without a colon is used as the number directly, so "45" gives 45.
                    totalTime = Integer.parseInt(result);
                    if(totalTime == 0){
                        totalTime = 1;
                    }
                }
            } catch (NumberFormatException e) {
                totalTime = 1;
                e.printStackTrace();
            }
        }

        // The bar ignores a progress past its maximum, so a longer time fills the bar instead.
        holder.numberProgressBar.setProgress(Math.min(totalTime, holder.numberProgressBar.getMax()));
        // Sequence numbers are 1-based, so position 0 shows "1".
        holder.txtSequence.setText((position+1)+"");
        // Only the first letter is kept, lowercased, so "Medium" shows "m".
        if(question.getQuestionDifficulty()!=null && !TextUtils.isEmpty(question.getQuestionDifficulty())) {
            holder.txtDificulty.setText((question.getQuestionDifficulty().charAt(0) + "").toLowerCase());
        } else {
            holder.txtDificulty.setText("");
        }
        // Statuses are compared case-insensitively; a status not matched by any branch leaves the
        // bar's reached color as it already was.
        if (question.getStatus().equalsIgnoreCase("Right")) {
            holder.numberProgressBar.setReachedBarColor(mContext.getResources().getColor(R.color.correct_off));
        } else if (question.getStatus().equalsIgnoreCase("Wrong")) {
            // A wrong status with an empty answer gets the skipped color rather than the wrong
            // color.
            if (question.getYourAnswer().equalsIgnoreCase("")) {
                holder.numberProgressBar.setReachedBarColor(mContext.getResources().getColor(R.color.skipped_dark));
            } else {
                holder.numberProgressBar.setReachedBarColor(mContext.getResources().getColor(R.color.wrong_dark));
            }
        }else if (question.getStatus().equalsIgnoreCase("Skipped") || question.getStatus().equalsIgnoreCase("NA")) {
            holder.numberProgressBar.setReachedBarColor(mContext.getResources().getColor(R.color.skipped_dark));
        }
    }

    /**
     * Scales by the horizontal pixels per inch over the 160 dpi baseline, so 100 dp on a screen
     * with 320 xdpi gives 200 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }
}
