/*
 * Shows one checkable row per test type and keeps the model's selected flag and the shared
 * PPUConstants.selected_filter_level_ in step. The row's ticked look is rebuilt from the flag on
 * each bind. Each change recolours the text, updates the shared list and the flag, and reports the
 * new state through setState.onTestTypeCheckBoxChanged. The caller must seed the shared list with
 * the types that start selected if the two are to agree from the first bind.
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
import com.mivinex.parentapp.report.New_Report.Interface.CheckBoxStateForTestTypeInterface;
import com.mivinex.parentapp.report.New_Report.Model.TestType;

import java.util.List;

/**
 * The test-type rows of a filter sheet. A checked row goes into
 * PPUConstants.selected_filter_level_, which the sheet's apply reads, and the sheet hears of
 * each change through onTestTypeCheckBoxChanged.
 */
public class Adapter_Filter_s_new extends RecyclerView.Adapter<Adapter_Filter_s_new.MyViewHolder> {

    private Context mContext;
    /**
     * TestType models are changed in place through setSelected.
     */
    private List<TestType> testTypeList;
    boolean isSelectedAll;
    /**
     * The sheet's callback, called once per tick change after the shared list has been updated.
     */
    CheckBoxStateForTestTypeInterface setState;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public CheckBox checkbox;

        public MyViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            checkbox = (CheckBox) view.findViewById(R.id.checkbox);
        }
    }

    public Adapter_Filter_s_new(Context mContext, List<TestType> testTypeList, boolean isSelectedAll, CheckBoxStateForTestTypeInterface setState) {
        this.mContext = mContext;
        this.testTypeList = testTypeList;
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
        if (testTypeList.get(position).getTestType() != null) {
            holder.tv_name.setText(testTypeList.get(position).getTestType());
        }
        // Clearing the listener before restoring the box stops a recycled row's old listener from
        // changing the selection during binding.
        holder.checkbox.setOnCheckedChangeListener(null);
        if (testTypeList.get(position).isSelected()) {
            holder.checkbox.setChecked(true);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.report_arc_orange_end));
        } else {
            holder.checkbox.setChecked(false);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.grey_400));
        }
        // position is the adapter index captured at bind time.
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.report_arc_orange_end));
                    // Both the shared list and the flag change before the callback, so the sheet
                    // reads a consistent state.
                    PPUConstants.selected_filter_level_.add(testTypeList.get(position));
                    testTypeList.get(position).setSelected(true);
                    setState.onTestTypeCheckBoxChanged(true);
                } else {
                    holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.grey_400));
                    // Passing the model selects Collection.remove(Object), which removes by
                    // equality, not by position.
                    PPUConstants.selected_filter_level_.remove(testTypeList.get(position));
                    testTypeList.get(position).setSelected(false);
                    setState.onTestTypeCheckBoxChanged(false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return testTypeList.size();
    }

}
