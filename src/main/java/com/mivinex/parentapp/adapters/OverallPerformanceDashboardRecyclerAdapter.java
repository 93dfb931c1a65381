/*
 * Lists plain strings, one per row, in a row layout chosen by the caller. The caller's layout must
 * contain a TextView with id subjectNameTV, or binding fails on a null view. Row count and text
 * both come straight from arraylist.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;

import java.util.ArrayList;

public class OverallPerformanceDashboardRecyclerAdapter extends RecyclerView.Adapter<OverallPerformanceDashboardRecyclerAdapter.ViewHolder> {

    private ArrayList<String> arraylist;
    private Context context;
    /**
     * Any layout resource is accepted; only the subjectNameTV view inside it is used.
     */
    private int rowLayoutId;

    public OverallPerformanceDashboardRecyclerAdapter(Context context, ArrayList<String> arraylist, int rowLayoutId) {
        this.context = context;
        this.arraylist = arraylist;
        this.rowLayoutId = rowLayoutId;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(this.rowLayoutId, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each string is shown as is, in list order.
        holder.subjectNameTV.setText(arraylist.get(position));

    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView subjectNameTV;

        public ViewHolder(View view) {
            super(view);
            subjectNameTV = (TextView) view.findViewById(R.id.subjectNameTV);
        }
    }
}
