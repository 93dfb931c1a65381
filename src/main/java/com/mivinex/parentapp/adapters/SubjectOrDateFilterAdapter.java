/*
 * Shows subjects or dates as filter rows, each with a name and a check icon driven by an int
 * status. Tapping the icon flips that item's status, rebinds the row through notifyItemChanged so
 * the icon follows the model, and then reports the position to the listener. The constructor
 * copies the item references into its own list.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.SubjectOrDateFilter;

import java.util.ArrayList;

public class SubjectOrDateFilterAdapter extends RecyclerView.Adapter<SubjectOrDateFilterAdapter.ViewHolder> {

    private Context context;
    /**
     * Filled once by the constructor with the same item objects the caller holds, so status
     * changes are shared but items added to the caller's list later never appear.
     */
    private ArrayList<SubjectOrDateFilter> subjectList = new ArrayList<>();
    private SubjectOrDateFilterListener subjectOrDateFilterListener;

    public SubjectOrDateFilterAdapter(Context context, ArrayList<SubjectOrDateFilter> subjectList, SubjectOrDateFilterListener subjectOrDateFilterListener) {
        this.context = context;
        this.subjectList.addAll(subjectList);
        this.subjectOrDateFilterListener = subjectOrDateFilterListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subject_or_date_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SubjectOrDateFilter subjectOrDateFilter = subjectList.get(position);
        // A null item leaves the recycled holder's previous text and icon.
        if (subjectOrDateFilter != null) {
            holder.tvSubjectName.setText(subjectOrDateFilter.getSubjectName());
            // Only status 1 shows the check; 0 or any other value shows the uncheck icon.
            if (subjectOrDateFilter.getStatus() == 1) {
                holder.ivSubjectStatus.setImageResource(R.drawable.ic_check);
            } else {
                holder.ivSubjectStatus.setImageResource(R.drawable.ic_uncheck);
            }
        }
    }

    @Override
    public int getItemCount() {
        return subjectList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvSubjectName;
        ImageView ivSubjectStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSubjectName = itemView.findViewById(R.id.tvSubjectName);
            ivSubjectStatus = itemView.findViewById(R.id.ivSubjectStatus);
            // Attached once per holder; the position is read at click time through
            // getAdapterPosition, so it stays right after rows move.
            ivSubjectStatus.setOnClickListener(view -> onSubjectSelected());
        }

        private void onSubjectSelected() {
            SubjectOrDateFilter subjectOrDateFilter = subjectList.get(getAdapterPosition());

            // 1 becomes 0, and any other value becomes 1, e.g. a status of 2 turns into 1.
            if (subjectOrDateFilter.getStatus() == 1) {
                subjectOrDateFilter.setStatus(0);
            } else {
                subjectOrDateFilter.setStatus(1);
            }
            // Rebinding the row redraws the icon from the new status; the listener is called
            // afterwards and sees the updated item.
            notifyItemChanged(getAdapterPosition());
            subjectOrDateFilterListener.onSubjectOrDateSelected(getAdapterPosition());
        }
    }


    /**
     * Receives the position of the row whose status was just toggled.
     */
    public interface SubjectOrDateFilterListener {
        void onSubjectOrDateSelected(int position);
    }


}
