/*
 * Shows chapters as checkboxes for the efficiency level filter and allows at most three to be
 * selected. The running count is kept in the shared static
 * PPUConstants.selectedEfficiencyChaptersCount. The constructor seeds that count from the list's
 * isSelected flags. Each checkbox change is then compared with the stored flag, checked against
 * the limit, and applied to both the count and the flag before the hosting SchoolReportsActivity
 * is told. Binding also notifies the activity, either of every row's flag or of row 0 as selected,
 * depending on flagAllCheck.
 */
package com.mivinex.parentapp.modules.mvp.view.schoolreports.efficiencylevel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.mvp.data.models.ChapterFilter;
import com.mivinex.parentapp.modules.mvp.view.schoolreports.SchoolReportsActivity;

import java.util.ArrayList;

public class EfficiencyChapterFilterAdapter extends RecyclerView.Adapter<EfficiencyChapterFilterAdapter.MyViewHolder> {

    private Context mContext;
    public ArrayList<ChapterFilter> list_data;
    private ChapterFilterClickListener chapterFilterClickListener ;
    /**
     * Chooses the bind mode: true mirrors each chapter's isSelected flag, while false forces the
     * first row checked and mirrors the rest.
     */
    private boolean flag_all_check = false ;

    public EfficiencyChapterFilterAdapter(Context context, ArrayList<ChapterFilter> subjects, boolean flagAllCheck) {
        this.mContext = context;
        // Requires the context to be a SchoolReportsActivity, or the cast throws
        // ClassCastException.
        chapterFilterClickListener = (SchoolReportsActivity)mContext ;
        list_data = subjects;
        flag_all_check = flagAllCheck ;
        // Binding does not count chapters that are already selected, so the count starts from them.
        PPUConstants.selectedEfficiencyChaptersCount = 0;
        for (ChapterFilter chapterFilter : subjects) {
            if (chapterFilter.isSelected()) PPUConstants.selectedEfficiencyChaptersCount++;
        }
    }

    @Override
    public int getItemCount() {
        return list_data.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_efficiency_chapters_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.cbChapter.setText(list_data.get(position).getChaterName());

            // setChecked fires onCheckedChanged when the state actually changes; the listener
            // ignores a state that matches isSelected, so binding does not move the shared count.
            if(flag_all_check) {
                if(list_data.get(position).isSelected()) {
                    holder.cbChapter.setChecked(true);
                    chapterFilterClickListener.onEfficiencyChapterSelected(position, true);
                } else {
                    holder.cbChapter.setChecked(false);
                    chapterFilterClickListener.onEfficiencyChapterSelected(position, false);
                }
            } else {
                // Without flagAllCheck, row 0 is shown checked and reported to the activity as
                // selected, whatever its stored flag says.
                if(position == 0) {
                    holder.cbChapter.setChecked(true);
                    chapterFilterClickListener.onEfficiencyChapterSelected(position, true);
                } else {
                    holder.cbChapter.setChecked(list_data.get(position).isSelected());
                }
            }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        CheckBox cbChapter;

        public MyViewHolder(View view) {
            super(view);
            cbChapter = (CheckBox) view.findViewById(R.id.cbChapterItem);
            cbChapter.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
            // An event whose state equals the stored flag is not treated as a user change; this
            // also stops the reverting setChecked(false) below, which re-enters this method.
            if(list_data.get(getAdapterPosition()).isSelected() == selected) {
                return;
            }
            // Example: with three chapters selected, checking a fourth shows the toast and
            // unchecks the box. The re-entrant call sees false, which equals the still-false flag,
            // and returns, so the count stays at 3.
            if(selected && PPUConstants.selectedEfficiencyChaptersCount == 3){
                Toast.makeText(mContext, "You can select maximum " + " upto 3 chapters", Toast.LENGTH_SHORT).show();
                cbChapter.setChecked(false);
            } else {
                if (selected) {
                    // The count, the listener call and the flag all change together on this path.
                    // The flag update at the end makes a later event with the same state return
                    // early.
                    PPUConstants.selectedEfficiencyChaptersCount++;
                    chapterFilterClickListener.onEfficiencyChapterSelected(getAdapterPosition(),true);
                } else {
                    PPUConstants.selectedEfficiencyChaptersCount--;
                    chapterFilterClickListener.onEfficiencyChapterSelected(getAdapterPosition(),false);
                }
                cbChapter.setSelected(selected);
                list_data.get(getAdapterPosition()).setSelected(selected);
            }
        }
    }

    public interface ChapterFilterClickListener {
        void onEfficiencyChapterSelected(int position, boolean selected) ;
    }

}
