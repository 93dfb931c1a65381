/*
 * Draws one row of three vertical bars per QuestionAnalysis: correct, wrong and skipped counts.
 * onBindViewHolder turns each count into a bar height in pixels through dpToPx. Each holder also
 * measures its bar container once after layout and stores the result in the adapter-wide height
 * and dp fields. Because those fields are shared, the last holder to finish layout sets their
 * values. Until any holder has been measured, dp keeps its starting value of 100.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.QuestionAnalysis;

import java.util.List;

public class DifficultyWiseAnalysisAdapter extends RecyclerView.Adapter<DifficultyWiseAnalysisAdapter.MyViewHolder> {
    private Context mContext;
    List<QuestionAnalysis> analysisList;
    /**
     * Written from the layout listener of whichever holder lays out last. In the code shown, dp is
     * read only in log output.
     */
    int height, dp = 100;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtDificulty, txtSequence;
        public Button btnProgress1, btnBarProgress2, btnBarProgress3;
        public LinearLayout li_1, lnrBar;
        public LinearLayout layoutheight;
        public TextView score_l1, score_l2, score_l3;


        public MyViewHolder(View view) {
            super(view);
            txtDificulty = (TextView) view.findViewById(R.id.txtDifficulty);
            txtSequence = (TextView) view.findViewById(R.id.txtSequence);
            btnProgress1 = (Button) view.findViewById(R.id.btnBarProgress1);
            btnBarProgress2 = (Button) view.findViewById(R.id.btnBarProgress2);
            btnBarProgress3 = (Button) view.findViewById(R.id.btnBarProgress3);
            lnrBar = (LinearLayout) view.findViewById(R.id.lnrBar);
            // The listener removes itself on its first call, so each holder measures lnrBar once.
            // The branch chooses the pre-Jelly Bean method name or the newer one.
            lnrBar.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {

                        @SuppressWarnings("deprecation")
                        @Override
                        public void onGlobalLayout() {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                lnrBar.getViewTreeObserver()
                                        .removeGlobalOnLayoutListener(this);
                            } else {
                                lnrBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                            height = lnrBar.getMeasuredHeight();
                            // Converts measured pixels to dp using the system density; for
                            // example, 300 px at density 2.0 gives 150.
                            dp = (int) (height / Resources.getSystem().getDisplayMetrics().density);
                            Log.e("height of row>>", height + "," + dp);
                        }
                    });

        }


    }


    public DifficultyWiseAnalysisAdapter(Context mContext, List<QuestionAnalysis> analysisList) {
        this.mContext = mContext;
        this.analysisList = analysisList;
    }

    @Override
    public DifficultyWiseAnalysisAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_difficultywise_item, parent, false);

        return new DifficultyWiseAnalysisAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DifficultyWiseAnalysisAdapter.MyViewHolder holder, final int position) {
        // Each bar has its own try block, so an exception on one bar still lets the other two get
        // their heights.
        try {
            float total_1 = analysisList.get(position).getTotalCorrect();

            // Rounds a fractional count up; for example, 12.3 becomes 13.
            int total_1int = (int) Math.ceil(Float.parseFloat(String.valueOf(total_1)));

            // Below 150 the bar gets 2 dp per unit, so a count of 40 gives 80 dp. From 150 upward
            // it is capped at 300 dp, which equals 2 × 150, so height grows without a jump up to
            // the cap.
            if (total_1int < 150) {

                holder.btnProgress1.getLayoutParams().height = dpToPx(total_1int *2);
                holder.btnProgress1.setGravity(Gravity.BOTTOM);

                Log.e("height", "::::::" + dpToPx(total_1int) * (dp/90));
                Log.e("height2", "::::::" + ((dpToPx(total_1int) * (dp/90)) -50) );

            } else {
                holder.btnProgress1.getLayoutParams().height = dpToPx(300);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Same mapping as the first bar, applied to the wrong-answer count.
            float total_2 = analysisList.get(position).getTotalWrong();

            int total_2int = (int) Math.ceil(Float.parseFloat(String.valueOf(total_2)));
            System.out.println("DifficultyWiseAnalysisAdapter.onBindViewHolder "+total_2int);
            if (total_2int < 150) {

                holder.btnBarProgress2.getLayoutParams().height = dpToPx(total_2int *2);
                holder.btnBarProgress2.setGravity(Gravity.BOTTOM);

            } else {
                holder.btnBarProgress2.getLayoutParams().height = dpToPx(300);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Same mapping for skipped questions, but this bar's gravity is not changed.
            float total_3 = analysisList.get(position).getTotalSkipped();

            int total_3int = (int) Math.ceil(Float.parseFloat(String.valueOf(total_3)));
            if (total_3int < 150) {

                holder.btnBarProgress3.getLayoutParams().height = dpToPx(total_3int *2);

            } else {
                holder.btnBarProgress3.getLayoutParams().height = dpToPx(300);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // dp * (xdpi / 160)
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        // Scales by the physical horizontal dpi rather than the logical density. For example, 80
        // dp at an xdpi of 320 gives 80 × 2 = 160 px; Math.round handles fractional results.
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    @Override
    public int getItemCount() {
        return analysisList.size();
    }
}
