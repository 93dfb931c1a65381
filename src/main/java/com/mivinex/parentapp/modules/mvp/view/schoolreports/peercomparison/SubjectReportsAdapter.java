/*
 * Lists chapter names as plain strings and passes the tapped row's position and text straight to
 * the hosting SchoolReportsActivity.
 */
package com.mivinex.parentapp.modules.mvp.view.schoolreports.peercomparison;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.mvp.view.schoolreports.SchoolReportsActivity;

import java.util.ArrayList;

public class SubjectReportsAdapter extends RecyclerView.Adapter<SubjectReportsAdapter.ViewHolder> {

    private ArrayList<String> chaptersList;
    private Context context;

    /**
     * The list is kept by reference, so later changes the caller makes appear once the adapter is
     * notified.
     */
    public SubjectReportsAdapter(Context context, ArrayList<String> subjectsChapterList) {
        this.context = context;
        this.chaptersList = subjectsChapterList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject_reports, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textViewSubjectName.setText(chaptersList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return (chaptersList != null) ? chaptersList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView textViewSubjectName;

        public ViewHolder(View itemView) {
            super(itemView);

            textViewSubjectName = (TextView) itemView.findViewById(R.id.textViewSubjectName);
            // Only the name text view listens for taps, and the row position is read at click
            // time.
            textViewSubjectName.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.textViewSubjectName:
                    // The context is cast to SchoolReportsActivity on each tap, so any other host
                    // throws ClassCastException here, and onChapterSelected is called on the
                    // activity type itself.
                    SchoolReportsActivity activity = (SchoolReportsActivity) context;
                    activity.onChapterSelected(getAdapterPosition(), chaptersList.get(getAdapterPosition()));
                    break;
            }
        }
    }

    /**
     * Defines the callback for a chapter tap, which receives the row position and the chapter
     * string shown in that row.
     */
    public interface SubjectReportsListener {
        void onChapterSelected(int position, String sub_heading);
    }
}
