/*
 * Adapts a list of strings to RecyclerView rows built from item_overall_subject_recent, one row
 * per entry. Each MyViewHolder looks up its subject name text, analysis text and progress bar once
 * when created, so later binds reuse them without searching the view tree again.
 */
package com.mivinex.parentapp.modules.OverallPerformance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;

import java.util.List;

public class OverallSubjectRecentAdapter extends RecyclerView.Adapter<OverallSubjectRecentAdapter.MyViewHolder> {
    private Context mContext;
    private List<String> recentTakenTestList;
    public OverallSubjectRecentAdapter(Context mContext,List<String> recentTakenTestList){
        this.mContext=mContext;
        this.recentTakenTestList=recentTakenTestList;
    }
    @Override
    public OverallSubjectRecentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_overall_subject_recent, parent, false);
        return new OverallSubjectRecentAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OverallSubjectRecentAdapter.MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count follows the list passed in; since it is held by reference, entries added later
        // appear only after the adapter is notified of the change.
        return recentTakenTestList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView subjectNameTV,analysisTV;
        ProgressBar progressBar;
        public MyViewHolder(View view) {
            super(view);
            subjectNameTV=(TextView)view.findViewById(R.id.subjectNameTV);
            analysisTV=(TextView)view.findViewById(R.id.analysisTV);
            progressBar=(ProgressBar)view.findViewById(R.id.progressBar);

        }
    }
}
