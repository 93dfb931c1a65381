/*
 * Binds a list of per-subject weekly test scores into rows, each showing the subject name, a
 * percentage ring and a tap target. onCreateViewHolder inflates a row, and its holder looks up the
 * views once. onBindViewHolder then fills them from the score at that position, turning the
 * obtained and total score strings into a whole percent. Tapping a scored row opens the subject's
 * performance report with its id and name, and logs an analytics event. Any exception during
 * binding is printed, and the rest of that row is left unbound.
 */
package com.mivinex.parentapp.weekly_test;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.circularprogressindicator.CircularProgressIndicator;
import com.mivinex.parentapp.models.weekly_test.SubjectWiseScore;
import com.mivinex.parentapp.utility.StaticUtilCommon;

import java.util.ArrayList;

public class Report_subjectAdapter extends RecyclerView.Adapter<Report_subjectAdapter.MyViewHolder> {

    /**
     * Backing list read by every bind and by getItemCount; it is stored as passed in, so the
     * caller's later changes show on the next bind.
     */
    ArrayList<SubjectWiseScore> subjectWiseScore;
    Context context;

    public Report_subjectAdapter(Context context, ArrayList<SubjectWiseScore> subjectWiseScore) {
        this.context = context;
        this.subjectWiseScore = subjectWiseScore;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.suject_weekly_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        try {
            if (subjectWiseScore.size() > 0) {

                // Labels are set again on each bind, as well as in the holder, so recycled rows
                // always carry them.
                holder.tvAverage.setText(Constants.average);
                holder.performace.setText(Constants.performance);

                holder.performace.setVisibility(View.VISIBLE);


                if (subjectWiseScore.get(position).getSubjectName() != null) {
                    holder.txt_subject.setText(subjectWiseScore.get(position).getSubjectName());
                }
                // Rows with a missing or empty score show a blank percent, an empty ring and no
                // tap handler.
                if (subjectWiseScore.get(position).getTotalScore() != null &&
                        !subjectWiseScore.get(position).getTotalScore().equalsIgnoreCase("") &&
                        subjectWiseScore.get(position).getScoreObtained() != null &&
                        !subjectWiseScore.get(position).getScoreObtained().equalsIgnoreCase("")) {

                    // Both strings must parse as floats; a value such as "abc" throws
                    // NumberFormatException, which the outer catch prints, and the rest of the row
                    // is not bound.
                    float scoreObtained = Float.parseFloat(subjectWiseScore.get(position).getScoreObtained());
                    float totalScore = Float.parseFloat(subjectWiseScore.get(position).getTotalScore());

                    // The percent is truncated, not rounded: 45 of 70 gives 64.28 and shows 64. A
                    // total of 0 keeps it at 0 instead of dividing by zero.
                    int per = 0;
                    if (totalScore != 0)
                        per = (int) ((scoreObtained / totalScore) * 100);

                    holder.percent.setText(per + "");
                    // The ring is drawn against a fixed maximum of 100, so per is passed as its
                    // value directly.
                    holder.circularProgressIndicator.setProgress(per, 100.00);

                    // A null or empty color code falls back to grey.
                    if (subjectWiseScore.get(position).getColorCode() != null) {

                        if (!TextUtils.isEmpty(subjectWiseScore.get(position).getColorCode())) {
                            // Color.parseColor accepts forms like "#RRGGBB"; a malformed code
                            // throws IllegalArgumentException into the outer catch.
                            holder.circularProgressIndicator.setProgressColor(Color.parseColor(subjectWiseScore.get(position).getColorCode()));
                        } else {
                            holder.circularProgressIndicator.setProgressColor(Color.parseColor("#808080"));
                        }
                        holder.circularProgressIndicator.setProgressBackgroundColor(Color.parseColor("#d5d5d5"));

                    } else {
                        holder.circularProgressIndicator.setProgressColor(Color.parseColor("#808080"));
                        holder.circularProgressIndicator.setProgressBackgroundColor(Color.parseColor("#d5d5d5"));
                    }

                    // The listener is set on each bind, so a recycled row opens the subject it now
                    // shows; it reads the list at the position captured by this bind.
                    holder.rl_subject.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, SubjectWisePerformanceReportActivity.class);
                            intent.putExtra("subject_id", subjectWiseScore.get(position).getSubjectId());
                            intent.putExtra("subject_name", subjectWiseScore.get(position).getSubjectName());
                            context.startActivity(intent);
                            // The event is logged after the activity start is requested, with the
                            // remaining three arguments empty.
                            StaticUtilCommon.logFireBaseEvents(context, "weekly_test_subject_wise_performance", "", "", "");
                        }
                    });

                } else {
                    holder.percent.setText("");
                    holder.circularProgressIndicator.setProgress(0, 100.00);
                    // Clearing the listener stops a recycled row from opening the subject it
                    // showed before.
                    holder.rl_subject.setOnClickListener(null);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list given to the constructor must not be null.
        return subjectWiseScore.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_subject, performace;
        TextView tvAverage, percent;
        CircularProgressIndicator circularProgressIndicator;
        RelativeLayout rl_subject;

        public MyViewHolder(View itemView) {
            super(itemView);
            txt_subject = itemView.findViewById(R.id.txt_subject);
            tvAverage = itemView.findViewById(R.id.average);
            percent = itemView.findViewById(R.id.percent);
            circularProgressIndicator = itemView.findViewById(R.id.progress_lpt);
            rl_subject = itemView.findViewById(R.id.rl_subject);
            performace = itemView.findViewById(R.id.performace);
            // The average label is first set here when the holder is created; onBindViewHolder
            // sets it again on each bind.
            tvAverage.setText(Constants.average);

        }
    }
}
