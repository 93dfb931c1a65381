/*
 * Shows chapters as a checkbox list, lets at most three of them be selected, and tracks how many
 * are selected in the shared static PPUConstants.selectedPerformanceChaptersCount. The constructor
 * sets that count from the items already marked selected and casts the context to the
 * SchoolReportsActivity that receives every change. In one binding mode each row's state is
 * reported to that activity; in the other the stored state is restored quietly. User taps go
 * through the holder's onCheckedChanged, which enforces the limit, adjusts the count, tells the
 * activity and writes the new state into the ChapterFilter item. Because the count is static,
 * building another instance recalculates it from that instance's list.
 */
package com.mivinex.parentapp.modules.mvp.view.schoolreports.performanceonstudybasis;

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

public class PerformanceChapterFilterAdapter extends RecyclerView.Adapter<PerformanceChapterFilterAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The list is stored by reference, not copied, so selection changes written into these items
     * are visible to the caller.
     */
    public ArrayList<ChapterFilter> list_data;
    /**
     * Set only in the constructor, so one adapter always uses the same binding mode in
     * onBindViewHolder.
     */
    private boolean flag_all_check;
    private ChapterFilterClickListener chapterFilterClickListener;

    public PerformanceChapterFilterAdapter(Context context, ArrayList<ChapterFilter> list_data, boolean flag_all_check) {
        mContext = context;
        // Throws ClassCastException unless the context is a SchoolReportsActivity.
        chapterFilterClickListener = (SchoolReportsActivity) mContext;
        this.list_data = list_data;
        this.flag_all_check = flag_all_check;
        // Binding does not count chapters that are already selected, so the count starts from them.
        PPUConstants.selectedPerformanceChaptersCount = 0;
        for (ChapterFilter chapterFilter : list_data) {
            if (chapterFilter.isSelected()) PPUConstants.selectedPerformanceChaptersCount++;
        }
    }

    @Override
    public int getItemCount() {
        return list_data.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_efficiency_chapters_adapter,parent,false);

        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.cbChapter.setText(list_data.get(position).getChaterName());
        // Binding reports the check state only when flag_all_check is set; otherwise it restores
        // the stored state without running the listener. With flag_all_check, position 0 is
        // always shown checked, even if its item is not marked selected.
        if (flag_all_check) {
            if (list_data.get(position).isSelected()) {
                // setChecked runs onCheckedChanged when the state changes; the listener ignores a
                // state that matches isSelected, so binding does not move the shared count.
                holder.cbChapter.setChecked(true);
                chapterFilterClickListener.onPerformanceChapterSelected(position, holder.cbChapter.isChecked());
            } else if (position == 0) {
                holder.cbChapter.setChecked(true);
                // Reports the box's state after setChecked rather than a fixed true, because the
                // listener may have unchecked it again when three chapters were already counted.
                chapterFilterClickListener.onPerformanceChapterSelected(position, holder.cbChapter.isChecked());
            } else {
                holder.cbChapter.setChecked(false);
                chapterFilterClickListener.onPerformanceChapterSelected(position, false);
            }
        } else {
            holder.cbChapter.setOnCheckedChangeListener(null);
            holder.cbChapter.setChecked(list_data.get(position).isSelected());
            // Reattached so that later user taps are counted again.
            holder.cbChapter.setOnCheckedChangeListener(holder);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        CheckBox cbChapter;

        public MyViewHolder(View itemView) {
            super(itemView);

            cbChapter = itemView.findViewById(R.id.cbChapterItem);
            cbChapter.setOnCheckedChangeListener(this);

        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Returns when the item already holds this state, so each chapter adds to the count at
            // most once.
            if (list_data.get(getAdapterPosition()).isSelected() == isChecked) {
                return;
            }
            // Example: with three chapters counted, checking a fourth reaches this branch and the
            // count stays at 3; unchecking is never blocked.
            if (isChecked && PPUConstants.selectedPerformanceChaptersCount == 3) {

                Toast.makeText(mContext, "You can select maximum  upto 3 chapters", Toast.LENGTH_SHORT).show();
                // Revert without running this listener, so the count is not decremented for a chapter never counted
                cbChapter.setOnCheckedChangeListener(null);
                cbChapter.setChecked(false);
                cbChapter.setOnCheckedChangeListener(this);
                return;
            } else {

                if (isChecked) {
                    PPUConstants.selectedPerformanceChaptersCount++;
                    chapterFilterClickListener.onPerformanceChapterSelected(getAdapterPosition(), true);
                } else {
                    // Reached only when the item was marked selected, so this takes back what that
                    // selection added to the count.
                    PPUConstants.selectedPerformanceChaptersCount--;
                    chapterFilterClickListener.onPerformanceChapterSelected(getAdapterPosition(), false);
                }

                // setSelected changes the view's selected state, which is separate from checked;
                // the model update below is what a later bind restores.
                cbChapter.setSelected(isChecked);
                list_data.get(getAdapterPosition()).setSelected(isChecked);
            }
        }
    }

    /**
     * The constructor's cast requires SchoolReportsActivity to implement this; flag is the checked
     * state being reported for that position.
     */
    public interface ChapterFilterClickListener {
        void onPerformanceChapterSelected(int position, boolean flag);

    }
}
