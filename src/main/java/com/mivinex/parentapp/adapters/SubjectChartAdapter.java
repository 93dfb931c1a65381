/*
 * Fills a grid with one cell per subject, pairing the subject name at each index with the stacked
 * bar entry at the same index for its attended and unattended counts.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class SubjectChartAdapter extends RecyclerView.Adapter<SubjectChartAdapter.MyViewHolder> {

    private Context mContext;
    private List<String> list;
    private ArrayList<BarEntry> barEntryArrayList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSubject, tvAttended, tvUnattended;

        public MyViewHolder(View view) {
            super(view);
            tvSubject = (TextView) view.findViewById(R.id.tv_subject);
            tvAttended = (TextView) view.findViewById(R.id.tv_attended);
            tvUnattended = (TextView) view.findViewById(R.id.tv_unattended);
        }
    }


    public SubjectChartAdapter(Context mContext, List<String> list, ArrayList<BarEntry> barEntryArrayList) {
        this.mContext = mContext;
        this.list = list;
        this.barEntryArrayList = barEntryArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grid_item_subject, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Set Subject Name
        holder.tvSubject.setText(list.get(position));

        // Set Attended, Unattended Count
        float[] yVals = barEntryArrayList.get(position).getYVals();
        // Stack values are floats and Math.round turns 3.6 into 4. Index 0 is attended and index 1
        // unattended, so each entry must be a stacked entry with at least two values.
        holder.tvAttended.setText("" + Math.round(yVals[0]));
        holder.tvUnattended.setText("" + Math.round(yVals[1]));
    }


    @Override
    public int getItemCount() {
        // The count comes from list, so barEntryArrayList may be longer but not shorter.
        return list.size();
    }
}
