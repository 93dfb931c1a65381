/*
 * A RecyclerView adapter that shows ListFilter rows as checkboxes and reports each change to a
 * listener, which is the fragment given to the constructor. For the homework and worksheet lists
 * it caps selection at 3. The selected count lives in static fields of PPUConstants, so it is
 * shared across adapter instances. Binding restores each row's state from the model. On first
 * display, row 0 is ticked once. Otherwise, each bound selected row triggers a recount and a
 * listener call. User ticks update the model, the shared counter and the text colour, then notify
 * the listener.
 */
package com.mivinex.parentapp.report.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.fragment.GtsSahReportsGraphFragment;
import com.mivinex.parentapp.report.ListFilter;

import java.util.ArrayList;

public class ReportFilterAdapter extends RecyclerView.Adapter<ReportFilterAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The same list object is passed to every listener call and updated in place, so the listener
     * sees each selection change at once.
     */
    public ArrayList<ListFilter> list_data;
    private ChapterFilterClickListener chapterFilterClickListener;
    private String isFrom;
    private boolean selectAll;
    private boolean flag_all_check;
    private boolean isFirstTime;
    /**
     * Guards the first-display preselection so it runs once per adapter instance. Without it,
     * scrolling row 0 back into view would tick and report it again.
     */
    private boolean firstRowPreselected;

    /**
     * The fragment must implement ChapterFilterClickListener for this assignment to compile.
     * isFrom must be non-null because bind and the check listener call equalsIgnoreCase on it.
     */
    public ReportFilterAdapter(Context mContext, GtsSahReportsGraphFragment fragment, ArrayList<ListFilter> listFilters, boolean flag_all_check, boolean selectAll, String isFrom, boolean isFirstTime) {
        this.mContext = mContext;
        this.chapterFilterClickListener = fragment;
        this.isFirstTime = isFirstTime;
        this.list_data = listFilters;
        this.isFrom = isFrom;
        this.selectAll = selectAll;
        this.flag_all_check = flag_all_check;
    }

    @Override
    public int getItemCount() {
        return list_data.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_efficiency_chapters_adapter, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.cbChapter.setText(list_data.get(position).getChaterName());

        // Only these two sources get state logic; for any other isFrom, bind only sets the text.
        if (isFrom.equalsIgnoreCase("homeworkListAdapter") || isFrom.equalsIgnoreCase("workSheetListAdapter")) {
            if (isFirstTime) {
                if (position == 0 && !firstRowPreselected) {
                    firstRowPreselected = true;
                    // The holder's listener is still attached here. If the box was unticked, this
                    // runs onCheckedChanged, which applies the cap and raises the shared counter
                    // before the lines below run.
                    holder.cbChapter.setChecked(true);
                    holder.cbChapter.setTextColor(Color.parseColor(holder.black));
                    list_data.get(position).setSelected(true);
                    chapterFilterClickListener.onInstantItemSelected(0, true, isFrom, list_data, isFirstTime);
                } else {
                    // Other binds show the row's own state without calling the listener.
                    holder.showState(list_data.get(position).isSelected());
                }
            } else {
                if (list_data.get(position).isSelected()) {
                    holder.showState(true);
                    list_data.get(position).setSelected(true);
                    // The cap's count is taken from the model, so a rebind does not count a row
                    // twice.
                    int selected = 0;
                    // Counts selected rows across the whole list. Example: rows A, B, C with A and
                    // C selected gives 2, however often A or C is rebound.
                    for (ListFilter item : list_data) {
                        if (item.isSelected()) selected++;
                    }
                    // The outer check limits isFrom to these two values, so any other value here
                    // means the worksheet counter.
                    if (isFrom.equalsIgnoreCase("homeworkListAdapter")) {
                        PPUConstants.selectedHomeworkCount = selected;
                    } else {
                        PPUConstants.selectedWorksheetCount = selected;
                    }
                    // Runs on every bind of a selected row, including rebinds caused by scrolling,
                    // so the listener can receive repeated calls for the same position.
                    chapterFilterClickListener.onInstantItemSelected(position, true, isFrom, list_data, isFirstTime);
                } else {
                    holder.showState(false);
                }
            }
        }


    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        CheckBox cbChapter;
        LinearLayout lin_filter;
        String grayNew, black;

        public MyViewHolder(View view) {
            super(view);
            cbChapter = (CheckBox) view.findViewById(R.id.cbChapterItem);
            lin_filter = (LinearLayout) view.findViewById(R.id.lin_filter);
            // The row padding is forced to zero on every inflated view.
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, mContext.getResources().getDisplayMetrics());
            lin_filter.setPadding(0, 0, 0, 0);
            grayNew = "#AAAAAA";
            black = "#333333";
            // Rows start grey; bind or a tick turns the text dark.
            cbChapter.setTextColor(Color.parseColor(grayNew));
            // Attached once per holder; binding detaches it while restoring state, but the
            // first-display preselection still fires it.
            cbChapter.setOnCheckedChangeListener(this);
        }

        /** Shows a row's tick and text colour without calling the listener. */
        void showState(boolean selected) {
            // Detaching first means that restoring a recycled row's tick can neither change the
            // shared counters nor notify the listener.
            cbChapter.setOnCheckedChangeListener(null);
            cbChapter.setChecked(selected);
            cbChapter.setOnCheckedChangeListener(this);
            cbChapter.setTextColor(Color.parseColor(selected ? black : grayNew));
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isFrom.equalsIgnoreCase("homeworkListAdapter")) {
                // The position is read when the tick changes, so the index matches the row
                // currently shown rather than the one bound earlier.
                int postion = getAdapterPosition();
                // The cap check comes before any update. Example: with 3 already selected, ticking
                // a fourth row shows the toast and unticks it, and the counter and model stay
                // unchanged.
                if (isChecked && PPUConstants.selectedHomeworkCount == 3) {
                    Toast.makeText(mContext, "You can select maximum  upto 3 homeWork", Toast.LENGTH_SHORT).show();
                    // setChecked does not call this listener again while it runs, so reverting the
                    // box does not run the unchecked branch below.
                    cbChapter.setChecked(false);
                } else {
                    if (isChecked) {
                        cbChapter.setTextColor(Color.parseColor(black));
                        // This increment happens only after the cap check passes, so this path
                        // never raises the counter past 3.
                        PPUConstants.selectedHomeworkCount++;
                        list_data.get(postion).setSelected(isChecked);
                        chapterFilterClickListener.onInstantItemSelected(postion, true, isFrom, list_data, isFirstTime);
                    } else {
                        // The model changes before the listener runs, so the list it receives
                        // already shows the row as unselected.
                        list_data.get(postion).setSelected(isChecked);
                        cbChapter.setTextColor(Color.parseColor(grayNew));
                        PPUConstants.selectedHomeworkCount--;
                        chapterFilterClickListener.onInstantItemSelected(postion, false, isFrom, list_data, isFirstTime);

                    }
                    // Sets the view's selected state, which is separate from its checked state, to
                    // match the tick.
                    cbChapter.setSelected(isChecked);
                }
            } else if (isFrom.equalsIgnoreCase("workSheetListAdapter")) {
                int postion = getAdapterPosition();
                if (isChecked && PPUConstants.selectedWorksheetCount == 3) {
                    Toast.makeText(mContext, "You can select maximum  upto 3 worksheet", Toast.LENGTH_SHORT).show();
                    cbChapter.setChecked(false);
                } else {
                    if (isChecked) {
                        cbChapter.setTextColor(Color.parseColor(black));
                        PPUConstants.selectedWorksheetCount++;
                        list_data.get(postion).setSelected(isChecked);
                        chapterFilterClickListener.onInstantItemSelected(postion, true, isFrom, list_data, isFirstTime);
                    } else {
                        list_data.get(postion).setSelected(isChecked);
                        cbChapter.setTextColor(Color.parseColor(grayNew));
                        PPUConstants.selectedWorksheetCount--;
                        chapterFilterClickListener.onInstantItemSelected(postion, false, isFrom, list_data, isFirstTime);

                    }
                    cbChapter.setSelected(isChecked);
                }

            }

        }


    }

    /**
     * Receives the row position, its new checked state, the list source, the whole shared list and
     * the first-display flag.
     */
    public interface ChapterFilterClickListener {
        void onInstantItemSelected(int postion, boolean check_status, String isFrom, ArrayList<ListFilter> list_data, boolean isFirstTime);
    }
}
