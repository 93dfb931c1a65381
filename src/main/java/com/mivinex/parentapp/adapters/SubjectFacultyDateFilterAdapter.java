/*
 * Shows online classes as checkable rows, each with the session faculty name and a check or
 * uncheck icon taken from its status_faculty_name, where "1" means checked. Tapping the icon flips
 * that status on the OnlineClass object itself, swaps the icon and then tells the listener the row
 * position. The constructor copies the given list into a private one, so later additions or
 * removals by the caller do not reach the adapter. The status changes, though, land on objects the
 * caller still holds.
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
import com.mivinex.parentapp.models.parent_teacher_meeting.OnlineClass;

import java.util.ArrayList;

public class SubjectFacultyDateFilterAdapter extends RecyclerView.Adapter<SubjectFacultyDateFilterAdapter.ViewHolder> {

    private Context context;
    private ArrayList<OnlineClass> onlineClassListForFilter = new ArrayList<>();
    private SubjectFacultyDateFilterListener subjectFacultyDateFilterListenerFor;

    private String isFacultySubject = "0";

    public interface SubjectFacultyDateFilterListener {
        void onSubjectFacultyDateSelected(int position);
    }


    public SubjectFacultyDateFilterAdapter(Context context, ArrayList<OnlineClass> onlineClassList, SubjectFacultyDateFilterListener subjectFacultyDateFilterListener, String isFacultySubject) {
        this.context = context;
        onlineClassListForFilter.addAll(onlineClassList);
        this.subjectFacultyDateFilterListenerFor = subjectFacultyDateFilterListener;
        this.isFacultySubject = isFacultySubject;
    }

    int selectedPosition = -1;

    @NonNull
    @Override
    public SubjectFacultyDateFilterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's; attachToRoot is false because
        // RecyclerView attaches the row.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_subject_or_date_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectFacultyDateFilterAdapter.ViewHolder holder, int position) {
        OnlineClass onlineClass = onlineClassListForFilter.get(position);
        // A null entry skips setting the name and icon, so the row keeps what a recycled holder
        // last showed.
        if (onlineClass != null) {
            holder.tvSubjectName.setText(onlineClass.getSession_faculty_name());

            // String.valueOf(1) is "1"; any other value, such as "0", shows the unchecked icon,
            // and a null status throws.
            if(onlineClass.getStatus_faculty_name().equalsIgnoreCase(String.valueOf(1)))
                holder.ivSubjectStatus.setImageResource(R.drawable.ic_check);
            else
                holder.ivSubjectStatus.setImageResource(R.drawable.ic_uncheck);
        }

        // A new listener replaces the old one on each bind and keeps the position from this bind.
        holder.ivSubjectStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OnlineClass onlineClass = onlineClassListForFilter.get(position);

                // toggle the selection state and its check icon
                if(onlineClass.getStatus_faculty_name().equalsIgnoreCase(String.valueOf(1))) {
                    onlineClass.setStatus_faculty_name(String.valueOf(0));
                    holder.ivSubjectStatus.setImageResource(R.drawable.ic_uncheck);
                }
                else {
                    onlineClass.setStatus_faculty_name(String.valueOf(1));
                    holder.ivSubjectStatus.setImageResource(R.drawable.ic_check);
                }

                // Called after the flip, so the listener reads the new status; it must not be
                // null.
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
}
