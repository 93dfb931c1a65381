/*
 * Shows a list of subjects, each row with the subject's name and an icon fetched through Picasso
 * from the subject's URL, and reports a tapped subject to a ClickListener. onCreateViewHolder
 * inflates a row and MyViewHolder looks up its views, then onBindViewHolder fills them from the
 * list entry at that position and attaches the click handler. The constructor keeps the given list
 * as it is, so later changes to it show only after a notify call.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.GTS_SAH_Reports.SubjectListItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SubjectSelectionGoToSchoolAdapter extends RecyclerView.Adapter<SubjectSelectionGoToSchoolAdapter.MyViewHolder> {
    private List<SubjectListItem> allSubjectList;
    private ClickListener listener;
    private Context context;
    /**
     * Index of the last tapped row; it stays -1 until a row is tapped.
     */
    private int selectedPosition = -1;

    public SubjectSelectionGoToSchoolAdapter(Context context, List<SubjectListItem> subjectList, ClickListener listener) {
        this.allSubjectList = subjectList;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_test_select_subj_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.subjectName.setText(allSubjectList.get(position).getSubjectName());
        // Rows are recycled, so a load still pending for the subject this row showed before is
        // cancelled here; otherwise it could finish after the new load and put the wrong icon in
        // this row.
        Picasso.with(context).cancelRequest(holder.subjectImage);
        // Clears whatever icon the recycled row last showed before any new load starts.
        holder.subjectImage.setImageResource(R.drawable.chapter_defualt);
        if (allSubjectList.get(position).getSubjectIcon() != null) {
            String SubjectURLBase = allSubjectList.get(position).getSubjectIcon();
            // Picasso is asked only for a non-null, non-empty URL. The same default drawable shows
            // while the icon loads and if it fails. With no URL, the default drawable is shown.
            if (allSubjectList.get(position).getSubjectIcon() != null && !allSubjectList.get(position).getSubjectIcon().equals("")) {
                Picasso.with(context).load(SubjectURLBase).placeholder(R.drawable.chapter_defualt).error(R.drawable.chapter_defualt).into(holder.subjectImage);

            }
        }
        // The position is captured when the row is bound. A tap stores it as the selection,
        // rebinds every row through notifyDataSetChanged, and then passes the item to the listener
        // with the flag set to true.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                notifyDataSetChanged();
                listener.onClickListener(allSubjectList.get(position), true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return allSubjectList.size();
    }

    /**
     * Receives a tapped subject; this adapter always passes true as the second argument.
     */
    public interface ClickListener {
        void onClickListener(SubjectListItem subCatModel, boolean isDropdown);

        void isOverlayVisible(boolean visible);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout lin_subject_layout;
        private ImageView subjectImage;
        private TextView subjectName;

        public MyViewHolder(View view) {
            super(view);
            subjectImage = view.findViewById(R.id.subject_image);
            subjectName = view.findViewById(R.id.subject_name);
            lin_subject_layout = view.findViewById(R.id.lin_subject_layout);
        }
    }
}
