/*
 * Shows recorded online classes as filter rows, each with the faculty name and a check or uncheck
 * icon driven by the item's string status_faculty_name. The constructor copies the item references
 * into the adapter's own list, so toggles change the same objects the caller holds, but items
 * added to the caller's list later never appear. Tapping a row's icon flips the status on the item
 * in place, redraws the icon and then reports the position to the listener.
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
import com.mivinex.parentapp.models.parent_teacher_meeting.OnlineClass_Recorded;

import java.util.ArrayList;

public class SubjectFacultyDateFilterRecordedAdapter extends RecyclerView.Adapter<SubjectFacultyDateFilterRecordedAdapter.ViewHolder> {

    private Context context;
    /**
     * Filled once by the constructor, and nothing here adds to it afterwards, so getItemCount
     * stays at the constructor list's size.
     */
    private ArrayList<OnlineClass_Recorded> onlineClassListForFilter = new ArrayList<>();
    private SubjectFacultyDateFilterListener subjectFacultyDateFilterListenerFor;
    private String isFacultySubject="0";

    int selectedPosition = -1;

    public SubjectFacultyDateFilterRecordedAdapter(Context context, ArrayList<OnlineClass_Recorded> subjectList, SubjectFacultyDateFilterListener subjectFacultyDateFilterListener, String isFacultySubject) {
        this.context = context;
        // addAll copies references, not objects, so status changes made on click are visible
        // through the caller's list too.
        this.onlineClassListForFilter.addAll(subjectList);
        this.subjectFacultyDateFilterListenerFor = subjectFacultyDateFilterListener;
        this.isFacultySubject = isFacultySubject;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subject_or_date_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        OnlineClass_Recorded subjectOrDateFilter = onlineClassListForFilter.get(position);
        // A null item leaves whatever text and icon the recycled holder had from its previous row.
        if (subjectOrDateFilter != null) {
            holder.tvSubjectName.setText(subjectOrDateFilter.getFaculty_name());

            // Only the string "1" (compared ignoring case) shows the check; "0", "" or any other
            // value shows the uncheck icon.
            if (subjectOrDateFilter.getStatus_faculty_name().equalsIgnoreCase(String.valueOf(1))) {
                holder.ivSubjectStatus.setImageResource(R.drawable.ic_check);
            } else {
                holder.ivSubjectStatus.setImageResource(R.drawable.ic_uncheck);
            }
        }

        // A new listener is attached on every bind and captures that bind's position.
        holder.ivSubjectStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-read at click time so the toggle works from the item's current status, not
                // the value seen at bind.
                OnlineClass_Recorded subjectOrDateFilter = onlineClassListForFilter.get(position);

                // "1" becomes "0" with the uncheck icon; any other value becomes "1" with the
                // check icon.
                if (subjectOrDateFilter.getStatus_faculty_name().equalsIgnoreCase(String.valueOf(1))) {
                    subjectOrDateFilter.setStatus_faculty_name(String.valueOf(0));
                    holder.ivSubjectStatus.setImageResource(R.drawable.ic_uncheck);
                } else {
                    subjectOrDateFilter.setStatus_faculty_name(String.valueOf(1));
                    holder.ivSubjectStatus.setImageResource(R.drawable.ic_check);
                }
                // Called after the model and icon are updated, so the listener reads the new
                // status for this position.
                subjectFacultyDateFilterListenerFor.onSubjectFacultyDateSelected(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return onlineClassListForFilter.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvSubjectName;
        ImageView ivSubjectStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvSubjectName = itemView.findViewById(R.id.tvSubjectName);
            ivSubjectStatus = itemView.findViewById(R.id.ivSubjectStatus);
        }
    }

    /**
     * Receives the position of the row whose faculty status was just toggled.
     */
    public interface SubjectFacultyDateFilterListener {
        void onSubjectFacultyDateSelected(int position);
    }
}
