/*
 * Lists weekly tests, each row with the test name, the date and time taken from its start time,
 * and a label that opens the analysis screen. A tap on the label checks the network first. When
 * connected, it starts Weekly_Test_WiseAnalysis with the test's assignment id and fixed extras,
 * then logs an analytics event; when offline, it shows a long toast instead. The context set in
 * onCreateViewHolder is the one these taps use.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.Weekly_Test_WiseAnalysis;
import com.mivinex.parentapp.models.UpcomingPreviousPaperModel;
import com.mivinex.parentapp.utility.StaticUtilCommon;

import java.util.ArrayList;

public class TestListForWeeklyTestAdapter extends RecyclerView.Adapter<TestListForWeeklyTestAdapter.MyViewHolder> {

    private  ArrayList<UpcomingPreviousPaperModel> upcomingPreviousPaperModels;
    /**
     * Starts as the constructor's context and is replaced by the RecyclerView's context once a row
     * is created; the click handler starts the activity and shows the toast from it.
     */
    private Context mContext;

    public TestListForWeeklyTestAdapter(Context mContext, ArrayList<UpcomingPreviousPaperModel> upcomingPreviousPaperModels) {
        this.mContext = mContext;
        this.upcomingPreviousPaperModels = upcomingPreviousPaperModels;
    }

    @Override
    public TestListForWeeklyTestAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.test_list_for_weekly_test, parent, false);
        return new TestListForWeeklyTestAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TestListForWeeklyTestAdapter.MyViewHolder holder, final int position) {
        final UpcomingPreviousPaperModel upcomingPreviousPaperModel = upcomingPreviousPaperModels.get(position);
        // The start time must hold a date and a time separated by a space: the first part goes to
        // the date view and the second to the time view, and any later parts are dropped. With no
        // space, split has one element and reading split[1] throws.
        String[] split = upcomingPreviousPaperModel.getPaper_start_time().split(" ");
        holder.textViewAttempedTime.setText(split[1]);
        holder.textViewAttemptedDate.setText(split[0]);
        holder.textViewTestName.setText(upcomingPreviousPaperModel.getPaper_name());
        holder.tvAnalysis.setText(Constants.analyze);

        holder.tvAnalysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Check_Connection.checkingMyNetworkConncetion(mContext)) {
                    Intent intent = new Intent(mContext, Weekly_Test_WiseAnalysis.class);
                    // The assignment id goes into the intent as a string through String.valueOf,
                    // whatever type the model returns.
                    intent.putExtra("auto_assign_id", String.valueOf(upcomingPreviousPaperModels.get(position).getAssign_auto_id()));
                    intent.putExtra("which_module", "weekly_test");
                    intent.putExtra("school_weekly", "school_weekly");
                    intent.putExtra("is_from_gts_sah", true);
                    mContext.startActivity(intent);
                    // The event is logged after the activity starts: a gts_sah value of 1 logs the
                    // gts event name, and any other value logs the sah one.
                    if (PPUConstants.gts_sah == 1) {
                        StaticUtilCommon.logFireBaseEvents(mContext, "gts_visited_weekly_test_report", "", "", "");
                    } else {
                        StaticUtilCommon.logFireBaseEvents(mContext, "sah_visited_weekly_test_report", "", "", "");
                    }
                } else {
                    Toast.makeText(mContext, PPUConstants.errtitle_internet_not_available, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return upcomingPreviousPaperModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewTestName;
        private TextView textViewAttemptedDate;
        private TextView textViewAttempedTime;
        private TextView tvAnalysis;

        public MyViewHolder(View view) {
            super(view);
            textViewTestName = view.findViewById(R.id.textViewTestName);
            textViewAttemptedDate = view.findViewById(R.id.textViewAttemptedDate);
            textViewAttempedTime = view.findViewById(R.id.textViewAttempedTime);
            tvAnalysis = view.findViewById(R.id.tvAnalysis);
        }
    }
}
