/*
 * Shows subjects as selectable cards, each with a name, an icon loaded through Picasso and a
 * border that marks the selected one. Tapping a card records its position, opens
 * SubjectWiseTestReportForGTSAndSchoolAtHome with that subject's id and calls
 * notifyDataSetChanged. Every later bind sets the model's selected flag from that position and
 * reports the model and flag to the ClickListener. The listener is therefore called for each bound
 * row, on scrolling as well as after a tap.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.CreateTest.Model.SubjectListModel;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.SubjectWiseTestReportForGTSAndSchoolAtHome;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SubjectSelectionAdapterForGoToSchoolAndSchoolAtHome extends RecyclerView.Adapter<SubjectSelectionAdapterForGoToSchoolAndSchoolAtHome.MyViewHolder> {

    private ClickListener listener;
    private Context context;
    /**
     * Held by reference; binding writes each model's selected flag, so the caller sees those
     * changes.
     */
    private ArrayList<SubjectListModel> allSubjectList;
    private ArrayList<SubjectListModel> selectedSubject = new ArrayList<>();
    /**
     * -1 means no card has been tapped yet, so every row takes the gray branch below and clears
     * its selected flag.
     */
    private int selectedPosition = -1;

    public SubjectSelectionAdapterForGoToSchoolAndSchoolAtHome(Context context, ArrayList<SubjectListModel> allSubjectList, ClickListener listener) {
        this.allSubjectList = allSubjectList;
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_test_select_subj_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.subjectName.setText(allSubjectList.get(position).getSubjectName());


        if (allSubjectList.get(position).getSubjectIcon() != null)
            allSubjectList.get(position).getSubjectIcon().split("ess_icons");

        String imageUrl = allSubjectList.get(position).getSubjectIcon();
        // Picasso is only called for a non-null, non-empty icon. Otherwise the image view shows
        // the default chapter image.
        if ((allSubjectList.get(position).getSubjectIcon() != null && !allSubjectList.get(position).getSubjectIcon().equals("")))
            Picasso.with(context).load(imageUrl).placeholder(R.drawable.chapter_defualt).error(R.drawable.chapter_defualt).into(holder.subjectImage);
        else {
            // Cancelling first stops an earlier load for this recycled view from replacing the
            // default image.
            Picasso.with(context).cancelRequest(holder.subjectImage);
            holder.subjectImage.setImageResource(R.drawable.chapter_defualt);
        }

        if (allSubjectList.get(position).isSelected()) {
            holder.lin_subject_layout.setBackground(context.getResources().getDrawable(R.drawable.selected_orange_border_round_corner));
        }


        // A new listener is attached on each bind and captures that bind's position; the rebinds
        // triggered by notifyDataSetChanged refresh it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before the notify call so the rebind marks this card as the selected one.
                selectedPosition = position;

                Intent intent = new Intent(context, SubjectWiseTestReportForGTSAndSchoolAtHome.class);
                // Sent under the literal key "SUBJECT_ID" for the report screen to read.
                intent.putExtra("SUBJECT_ID", allSubjectList.get(position).getSubjectId());
                context.startActivity(intent);

                // Rebinds every visible row so the orange border moves to the tapped card and the
                // others turn gray.
                notifyDataSetChanged();
            }
        });

        // Example: after a tap on position 2, row 2 gets the orange border, selected true and a
        // listener call with true, while rows 0, 1 and 3 get gray, false and false. While
        // selectedPosition is -1, a model that arrived with selected true loses it here.
        if (selectedPosition == position) {
            holder.lin_subject_layout.setBackground(context.getResources().getDrawable(R.drawable.selected_orange_border_round_corner));
            allSubjectList.get(position).setSelected(true);
            listener.onClickListener(allSubjectList.get(position), true);
        } else {
            holder.lin_subject_layout.setBackground(context.getResources().getDrawable(R.drawable.selected_gray_border_round_corner));
            allSubjectList.get(position).setSelected(false);
            listener.onClickListener(allSubjectList.get(position), false);
        }


    }

    @Override
    public int getItemCount() {
        return allSubjectList.size();
    }

    /**
     * onClickListener receives a bound row's model and whether it is the selected card.
     */
    public interface ClickListener {
        void onClickListener(SubjectListModel model, boolean isOverlayVisible);

        void isOverlayVisible(boolean isVisible);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView subjectImage;
        private TextView subjectName;
        private LinearLayout lin_subject_layout;

        public MyViewHolder(View itemView) {
            super(itemView);

            subjectImage = itemView.findViewById(R.id.subject_image);
            subjectName = itemView.findViewById(R.id.subject_name);
            lin_subject_layout = itemView.findViewById(R.id.lin_subject_layout);
        }
    }
}
