/*
 * Shows one checkable row per concept-test chapter and keeps two records of each tick: the model's
 * selected flag and the shared PPUConstants.selected_filter_q. Binding reads only the flag, while
 * the sheet reads the shared list. A model that starts selected is therefore shown ticked, but it
 * is in the shared list only if the caller put it there. Each change recolours the row, updates
 * both records, then reports through setState.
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
import com.mivinex.parentapp.report.New_Report.Model.QuickTestList;

import java.util.List;

/**
 * The chapter rows of the concept-test filter sheet. A checked row goes into
 * PPUConstants.selected_filter_q, and the sheet hears of each change through onCheckBoxChanged.
 */
public class Adapter_Filter_QuickTest extends RecyclerView.Adapter<Adapter_Filter_QuickTest.MyViewHolder> {

    private Context mContext;
    /**
     * These models are changed in place. Their selected flag is what a later rebind restores.
     */
    private List<QuickTestList> quickTestList;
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

    public Adapter_Filter_QuickTest(Context mContext, List<QuickTestList> quickTestList, boolean isSelectedAll, CheckBoxStateInterface setState) {
        this.mContext = mContext;
        this.quickTestList = quickTestList;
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
        if (quickTestList.get(position).getChapterName() != null) {
            holder.tv_name.setText(quickTestList.get(position).getChapterName());
        }
        // Detaching first keeps setChecked on a recycled row from firing the listener of the row
        // that held it before.
        holder.checkbox.setOnCheckedChangeListener(null);
        if (quickTestList.get(position).isSelected()) {
            holder.checkbox.setChecked(true);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.report_arc_orange_end));
        } else {
            holder.checkbox.setChecked(false);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.grey_400));
        }
        // The listener acts on the item at the position captured when this row was bound.
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.report_arc_orange_end));
                    // The shared list and the flag are both updated before setState is called, so
                    // the sheet sees them agree.
                    PPUConstants.selected_filter_q.add(quickTestList.get(position));
                    quickTestList.get(position).setSelected(true);
                    setState.onCheckBoxChanged(true);
                } else {
                    holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.grey_400));
                    // remove takes the model object, so it matches by equality, not by index.
                    PPUConstants.selected_filter_q.remove(quickTestList.get(position));
                    quickTestList.get(position).setSelected(false);
                    setState.onCheckBoxChanged(false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return quickTestList.size();
    }

}
