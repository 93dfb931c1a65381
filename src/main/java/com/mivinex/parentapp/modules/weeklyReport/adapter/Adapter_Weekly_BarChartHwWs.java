/*
 * Draws one horizontal bar per question from a list of difficulty-wise records. Each bar's width
 * grows with the time taken, and its background shows whether the answer was right, wrong or
 * skipped. Each view holder measures its bar container on its first layout and writes the result
 * into the adapter's shared width and dp fields. onBindViewHolder reads dp to size every bar, so
 * rows bound before any holder has been measured use the starting dp of 270. Widths are worked out
 * in dp and turned into pixels by dpToPx.
 */
package com.mivinex.parentapp.modules.weeklyReport.adapter;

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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.weeklyReport.model.DifficultyWiseAnalysi;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Weekly_BarChartHwWs extends RecyclerView.Adapter<Adapter_Weekly_BarChartHwWs.MyViewHolder> {

    private Context mContext;
    /**
     * Holds the caller's list by reference and does not copy it. onBindViewHolder and getItemCount
     * read it directly, so any change to it must be followed by a notify call on the adapter.
     */
    List<DifficultyWiseAnalysi> getDifficultyWiseAnalysis = new ArrayList<>();
    /**
     * These fields are shared by all holders. Whichever holder finishes layout last sets them,
     * width in pixels and dp in dp by the system display density.
     */
    int width,dp = 270;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public Button btnProgress;
        public TextView txtDificulty,txtSequence;
        public LinearLayout lnrBar;

        public MyViewHolder(View view) {
            super(view);
            txtDificulty = (TextView) view.findViewById(R.id.txtDifficulty);
            txtSequence = (TextView) view.findViewById(R.id.txtSequence);
            btnProgress = (Button) view.findViewById(R.id.btnBarProgress);
            lnrBar = (LinearLayout) view.findViewById(R.id.lnrBar);
            // Waits for the container to be laid out, because its measured width is zero before
            // then.
            lnrBar.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself first so it runs once per holder rather
                            // than on every later layout pass. Below API 16 the older method name
                            // is used.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                lnrBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            } else {
                                lnrBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }

                            width = lnrBar.getMeasuredWidth();
                            // Converts pixels to dp with the system density. For example, 720 px
                            // at density 2.0 gives 360 dp.
                            dp = (int) (width/ Resources.getSystem().getDisplayMetrics().density);
                            Log.e("width of row>>",String.valueOf(width) + "," + String.valueOf(dp));
                        }
                    });
        }
    }

    public Adapter_Weekly_BarChartHwWs(Context mContext, List<DifficultyWiseAnalysi> getDifficultyWiseAnalysis) {
        this.mContext = mContext;
        this.getDifficultyWiseAnalysis = getDifficultyWiseAnalysis;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_bar_chart_hw_ws, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String time = getDifficultyWiseAnalysis.get(position).getTimeTaken();
        // A null time skips all parsing and keeps this value of 1.
        long timeTaken = 1l;
        if (time != null) {
            try {
                if (time.contains(":")) {
                    // With a colon, the text is minutes and seconds, e.g. "2:05" gives
                    // 125. A zero becomes 1 so the bar stays visible.
                    String[] parts = time.split(":");
                    timeTaken = Integer.parseInt(parts[0]) * 60L + Integer.parseInt(parts[1]);
                    if (timeTaken == 0)
                        timeTaken = 1l;
                } else if (! time.equalsIgnoreCase("")) {
                    timeTaken = Integer.parseInt(time);
                    if (timeTaken == 0)
                        timeTaken = 1l;
                } else {
                    timeTaken = 1l;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // Text that cannot be parsed keeps 1 so the bar still shows.
                timeTaken = 1l;
            }
        }

        // Sets the scale per second. With the starting dp of 270, margin is 3 and each second adds
        // 9 dp, so 10 seconds gives 90 dp. A measured 360 dp gives margin 4 and 12 dp per second.
        int margin = dp/90;
        int dpWidth = (int)timeTaken*3*margin;

        holder.btnProgress.getLayoutParams().width = dpToPx(dpWidth);


        // The sequence label counts from one, so position 0 shows 1.
        holder.txtSequence.setText((position+1)+"");

        // Shows only the first letter of the difficulty, in lower case, so "Medium" gives "m". A
        // null or empty value clears the label so a recycled row does not show the old letter.
        if (getDifficultyWiseAnalysis.get(position).getQuestionDifficulty() != null && ! TextUtils.isEmpty(getDifficultyWiseAnalysis.get(position).getQuestionDifficulty()))
            holder.txtDificulty.setText((getDifficultyWiseAnalysis.get(position).getQuestionDifficulty().charAt(0)+"").toLowerCase());
        else
            holder.txtDificulty.setText("");

        // An empty or missing status uses the skipped drawable. Any other unlisted status leaves the
        // background untouched, so a recycled row keeps its earlier colour.
        String questionStatus = getDifficultyWiseAnalysis.get(position).getQuestionStatus();
        switch (questionStatus == null ? "" : questionStatus){
            case "right":
                holder.btnProgress.setBackground(mContext.getResources().getDrawable(R.drawable.chart_correct_bg));
                break;
            case "wrong":
                holder.btnProgress.setBackground(mContext.getResources().getDrawable(R.drawable.chart_wrong_bg));
                break;
            case "skipped":
                holder.btnProgress.setBackground(mContext.getResources().getDrawable(R.drawable.chart_bar_skipped_bg));
                break;
            case "":
                holder.btnProgress.setBackground(mContext.getResources().getDrawable(R.drawable.chart_bar_skipped_bg));
                break;

            default:
                break;

        }

    }

    /**
     * Scales by the display density, matching the row measurement. For example, density 2.0 turns
     * 45 dp into 90 px.
     */
    public  int dpToPx(int dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    @Override
    public int getItemCount() {

        // Returns the list size; the comparison with zero never changes the result.
        return getDifficultyWiseAnalysis.size() > 0 ? getDifficultyWiseAnalysis.size() : 0;
    }



}
