/*
 * Lists recently taken weekly tests using the same row layout as the chapter-test list. Each row
 * shows the test name and the performance string, both as text and as a circular ring. The paper
 * state picks whether the analysis link or the under-evaluation label shows. Tapping analysis
 * opens Weekly_Test_WiseAnalysis with the row's auto-assign id and finishes the current activity.
 * Each tap logs two events.
 */
package com.mivinex.parentapp.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.Weekly_Test_WiseAnalysis;
import com.mivinex.parentapp.circularprogressindicator.CircularProgressIndicator;
import com.mivinex.parentapp.models.weekly_test.RecentlyTakenTests;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.mivinex.parentapp.utility.Util;

import java.util.List;

public class RecentlyTakenWeeklyTestsAdapter extends RecyclerView.Adapter<RecentlyTakenWeeklyTestsAdapter.MyViewHolder> {

    private Context mContext;
    private List<RecentlyTakenTests> recentTakenTestList;
    private Typeface tfRegular, tfMedium;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvprogress, tvAnalysis, textview,under_evaluation_data;
        private CircularProgressIndicator progressBar;
        View line;


        public MyViewHolder(View view) {
            super(view);
            tvprogress = (TextView) view.findViewById(R.id.tvprogress);
            tvAnalysis = (TextView) view.findViewById(R.id.tvAnalysis);
            textview = (TextView) view.findViewById(R.id.textview);
            progressBar = (CircularProgressIndicator) view.findViewById(R.id.progressBar);
            under_evaluation_data = (TextView) view.findViewById(R.id.under_evaluation_data);
            // Set once here because the label belongs to this holder for its whole life and no
            // bind clears it.
            under_evaluation_data.setSelected(true);
            line = view.findViewById(R.id.seperator_line_view);
        }
    }

    public RecentlyTakenWeeklyTestsAdapter(Context mContext, List<RecentlyTakenTests> recentTakenTestList) {
        this.mContext = mContext;
        this.recentTakenTestList = recentTakenTestList;

    }

    @Override
    public RecentlyTakenWeeklyTestsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaced by the RecyclerView's context, which the click handler casts to Activity, so
        // the list must be hosted in an activity.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recently_taken_test_item, parent, false);

        return new RecentlyTakenWeeklyTestsAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecentlyTakenWeeklyTestsAdapter.MyViewHolder holder, final int position) {
        try {


            final RecentlyTakenTests recentlyTakenTest = recentTakenTestList.get(position);
            holder.textview.setText(recentlyTakenTest.getTestName());
            holder.textview.setSelected(true);
            // Only the last row drops its separator, and every other row restores it.
            if (position == (recentTakenTestList.size() - 1)) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
            // PaperState "1" means the paper is under evaluation, so analysis is hidden. "2" shows
            // analysis. Other values, including a null state, keep the recycled holder's
            // visibility.
            if("1".equalsIgnoreCase(recentlyTakenTest.getPaperState())){
                holder.tvAnalysis.setVisibility(View.GONE);
                holder.under_evaluation_data.setVisibility(View.VISIBLE);


            }else if("2".equalsIgnoreCase(recentlyTakenTest.getPaperState())){
                holder.tvAnalysis.setVisibility(View.VISIBLE);
                holder.under_evaluation_data.setVisibility(View.GONE);
            }

            // Unlike the chapter adapter, the text is the raw performance string. The ring uses
            // its parsed value, and an unparsable string counts as 0.
            if (recentlyTakenTest.getPerformance() != null && !TextUtils.isEmpty(recentlyTakenTest.getPerformance())) {
                holder.tvprogress.setText(recentlyTakenTest.getPerformance());
                double performance;
                try {
                    performance = Double.parseDouble(recentlyTakenTest.getPerformance());
                } catch (NumberFormatException e) {
                    performance = 0;
                }
                // A value above 0 and up to 1 sets the ring to 1 so it does not look empty; "0.75"
                // shows ring 1, while "56.6" rounds to 57.
                if (performance > 0.00 && performance <= 1.00) { // 1%
                    holder.progressBar.setCurrentProgress(1);
                } else {
                    holder.progressBar.setCurrentProgress((int) Math.round(performance));
                }
            } else {
                holder.tvprogress.setText("0");
                holder.progressBar.setCurrentProgress(0f);

            }

            holder.progressBar.setMaxProgress(100);
            // The 5 dp stroke is applied on phones only; tablets keep the stroke the indicator
            // already had.
            if (!Device_info.isTablet(mContext)) {
                holder.progressBar.setProgressStrokeWidthDp(5);
            }
            holder.progressBar.setDotWidthDp(0);
            holder.tvAnalysis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.logFireBaseEvents(mContext, "view_analysis", "", "", " ");
                    Intent ch = new Intent(mContext, Weekly_Test_WiseAnalysis.class);
                    // The list is read at tap time using the captured position, not the item
                    // object fetched during the bind.
                    ch.putExtra("auto_assign_id", recentTakenTestList.get(position).getAssignAutoId());
                    ch.putExtra("which_module", "weekly_test");
                    mContext.startActivity(ch);
                    ((Activity) mContext).finish();
                    // Logged after finish(), so every tap records both view_analysis and
                    // weekly_test_tap_analyse.
                    StaticUtilCommon.logFireBaseEvents(mContext,"weekly_test_tap_analyse","","","");

                }
            });

        } catch (Exception e) {
            // A failure is only printed, so the row keeps whatever this bind or an earlier one
            // set.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {

        return recentTakenTestList.size();
    }
}
