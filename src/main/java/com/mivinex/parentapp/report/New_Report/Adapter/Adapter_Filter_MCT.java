/*
 * Shows one checkable row per chapter and turns the ticked chapters into a set of tests. A tick
 * change writes the flag into that chapter's model, recolours the row, rebuilds the shared test
 * selection from mct through selectTests, and only then calls setState. The chapter flags in
 * chapterList are the only source the selection is rebuilt from. The static list is therefore
 * always derived, and is never edited row by row.
 */
package com.mivinex.parentapp.report.New_Report.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.report.New_Report.Interface.CheckBoxStateInterface;
import com.mivinex.parentapp.report.New_Report.Model.MultipleChapterTestFilterList;
import com.mivinex.parentapp.report.New_Report.Model.MultipleChapterTestList;

import java.util.List;

/**
 * The chapter rows of the multiple-chapter-test filter sheet. After each change,
 * PPUConstants.selected_filter_m holds the tests (in mct's order) that cover at least one checked
 * chapter; a test's chapter names are joined with '@' or '#'. The sheet hears of each change
 * through onCheckBoxChanged.
 */
public class Adapter_Filter_MCT extends RecyclerView.Adapter<Adapter_Filter_MCT.MyViewHolder> {

    private Context mContext;
    /**
     * Models are changed in place. Their isSelected flag drives both the row's bound state and the
     * rebuild in selectTests.
     */
    private List<MultipleChapterTestFilterList> chapterList;
    /**
     * The tests the selection is drawn from. selectTests walks them in this order, so the
     * selection keeps it.
     */
    private List<MultipleChapterTestList> mct;
    boolean isSelectedAll;
    CheckBoxStateInterface setState;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public CheckBox checkbox;

        public MyViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            checkbox = (CheckBox) view.findViewById(R.id.checkbox);
        }
    }

    public Adapter_Filter_MCT(Context mContext, List<MultipleChapterTestFilterList> chapterList, List<MultipleChapterTestList> mct, boolean isSelectedAll, CheckBoxStateInterface setState) {
        this.mContext = mContext;
        this.chapterList = chapterList;
        this.mct = mct;
        this.isSelectedAll = isSelectedAll;
        this.setState = setState;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_filter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (chapterList.get(position).getChapterName() != null) {
            holder.tv_name.setText(chapterList.get(position).getChapterName());
        }
        // The old listener is detached before setChecked, so restoring a recycled row's state does
        // not fire it and rebuild the selection.
        holder.checkbox.setOnCheckedChangeListener(null);
        if (chapterList.get(position).isSelected()) {
            holder.checkbox.setChecked(true);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.report_arc_orange_end));
        } else {
            holder.checkbox.setChecked(false);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.grey_400));
        }
        // position is captured at bind time, and the listener writes the flag of the chapter at
        // that index.
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                chapterList.get(position).setSelected(isChecked);
                if (isChecked) {
                    holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.report_arc_orange_end));
                } else {
                    holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.grey_400));
                }
                // The selection is rebuilt before setState is told, so the sheet sees the new set
                // when it reacts.
                selectTests();
                setState.onCheckBoxChanged(isChecked);
            }
        });
    }

    /**
     * Refills the shared selection with every test that covers a checked chapter.
     */
    private void selectTests() {
        // Clearing first makes the rebuild total, so unticking a chapter drops its tests. With no
        // chapter ticked the selection ends empty.
        PPUConstants.selected_filter_m.clear();
        for (MultipleChapterTestList test : mct) {
            // For example, "Algebra@ Geometry#Sets" gives "Algebra", " Geometry" and "Sets". Each
            // part is trimmed and compared without case, so " Geometry" matches a ticked
            // "geometry".
            String[] chapters = test.getChapterName().split("[@#]");
            boolean covered = false;
            for (String chapter : chapters) {
                for (MultipleChapterTestFilterList filter : chapterList) {
                    // A test is covered when any of its chapters matches any ticked chapter. The
                    // loops keep going after a match, but the test is added once, after them.
                    if (filter.isSelected() && chapter.trim().equalsIgnoreCase(filter.getChapterName().trim())) {
                        covered = true;
                    }
                }
            }
            if (covered) {
                PPUConstants.selected_filter_m.add(test);
            }
        }
    }

    @Override
    public int getItemCount() {
        return chapterList.size();
    }

}
