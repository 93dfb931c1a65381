/*
 * Shows one checkable row per multiple-chapter test and keeps the shared
 * PPUConstants.selected_filter_m in step with the ticks. A row's checked state comes from that
 * shared list, or from isSelectedAll, and not from any flag on the model. The list must therefore
 * already hold the chosen tests before binding if those rows are to show ticked. Each change
 * recolours the row, adds or removes the test, and then reports the new state through setState.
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
import com.mivinex.parentapp.report.New_Report.Model.MultipleChapterTestList;

import java.util.List;

/**
 * One row per multiple-chapter test, named by its chapters. A checked row goes into PPUConstants.selected_filter_m,
 * and the sheet hears of each change through onCheckBoxChanged.
 */
public class Adapter_Filter_New_MCT extends RecyclerView.Adapter<Adapter_Filter_New_MCT.MyViewHolder> {

    private Context mContext;
    private List<MultipleChapterTestList> testList;
    /**
     * Fixed at construction. When true, every row binds as checked whatever the shared list holds.
     */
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

    public Adapter_Filter_New_MCT(Context mContext, List<MultipleChapterTestList> testList, boolean isSelectedAll, CheckBoxStateInterface setState) {
        this.mContext = mContext;
        this.testList = testList;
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
        if (testList.get(position).getChapterName() != null) {
            holder.tv_name.setText(testList.get(position).getChapterName());
        }
        // The model keeps no selection of its own; a test is checked while it is in the shared
        // selection, or when the sheet selects every test.
        holder.checkbox.setOnCheckedChangeListener(null);
        // contains relies on the model's equals. Without an override that means identity, so the
        // list must hold the same instances as testList.
        if (isSelectedAll || PPUConstants.selected_filter_m.contains(testList.get(position))) {
            holder.checkbox.setChecked(true);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.report_arc_orange_end));
        } else {
            holder.checkbox.setChecked(false);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.grey_400));
        }
        // The listener is attached only after the restored state is set, so binding itself never
        // changes the selection.
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.report_arc_orange_end));
                    // Adding and removing happen before setState is called, so the sheet reads the
                    // updated list.
                    PPUConstants.selected_filter_m.add(testList.get(position));
                    setState.onCheckBoxChanged(true);
                } else {
                    holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.grey_400));
                    // The argument is the model object, not an int, so this is
                    // Collection.remove(Object): it drops the test by equality rather than by
                    // index.
                    PPUConstants.selected_filter_m.remove(testList.get(position));
                    setState.onCheckBoxChanged(false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return testList.size();
    }

}
