/*
 * Adapts a list of strings to RecyclerView rows, inflating item_overall_subject_key_focus for each
 * entry. The row count equals the list's size, and the constructor keeps the given list and
 * context by reference.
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

public class OverallSubjectKeyFocusAdapter extends RecyclerView.Adapter<OverallSubjectKeyFocusAdapter.MyViewHolder> {
    private Context mContext;
    private List<String> recentTakenTestList;
    public OverallSubjectKeyFocusAdapter(Context mContext,List<String> recentTakenTestList){
        this.mContext=mContext;
        this.recentTakenTestList=recentTakenTestList;
    }
    @Override
    public OverallSubjectKeyFocusAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the attaching to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_overall_subject_key_focus, parent, false);
        return new OverallSubjectKeyFocusAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OverallSubjectKeyFocusAdapter.MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw a NullPointerException, so
        // callers must pass a list, even an empty one.
        return recentTakenTestList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView subjectNameTV,analysisTV;
        ProgressBar progressBar;
        public MyViewHolder(View view) {
            super(view);
        }
    }
}
