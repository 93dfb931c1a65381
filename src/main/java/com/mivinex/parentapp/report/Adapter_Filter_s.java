/*
 * Binds each test-type string to a checkbox row and keeps the shared
 * PPUConstants.selected_filter_level in step as the user ticks rows. Every bind resets the
 * checkbox to the adapter-wide isSelectedAll state, then attaches a fresh listener, so only later
 * changes reach the shared list. The text colour follows the check state: orange when checked,
 * grey when not.
 */
package com.mivinex.parentapp.report;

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

import java.util.List;

/**
 * The test-type rows of the attempted-test filter sheet. A checked type goes into
 * PPUConstants.selected_filter_level; on apply the sheet adds the tests whose level it names.
 */
public class Adapter_Filter_s extends RecyclerView.Adapter<Adapter_Filter_s.MyViewHolder> {

    private Context mContext;
    /**
     * Held as given; each bound position indexes straight into it for the label and inside the
     * listener.
     */
    private List<String> testTypeList;
    /**
     * Set in the constructor and read on every bind to choose the starting check state and colour.
     */
    boolean isSelectedAll;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public CheckBox checkbox;

        public MyViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            checkbox = (CheckBox) view.findViewById(R.id.checkbox);
        }
    }

    public Adapter_Filter_s(Context mContext, List<String> testTypeList, boolean isSelectedAll) {
        this.mContext = mContext;
        this.testTypeList = testTypeList;
        this.isSelectedAll = isSelectedAll;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_filter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A null entry leaves the label unset, so the row keeps the text its view showed before.
        if (testTypeList.get(position) != null) {
            holder.tv_name.setText(testTypeList.get(position));
        }
        // The rows keep no selection of their own: they all start checked when the sheet's "all"
        // box is, and unchecked otherwise.
        holder.checkbox.setOnCheckedChangeListener(null);
        // No listener is attached yet, so this starting check changes only the view, not
        // selected_filter_level.
        if (isSelectedAll) {
            holder.checkbox.setChecked(true);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.report_arc_orange_end));
        } else {
            holder.checkbox.setChecked(false);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.grey_400));
        }
        // The listener captures this bind's position; the next bind of the holder clears and
        // replaces it.
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.report_arc_orange_end));
                    // The level list gets the type string itself, so removal below matches by
                    // String equality.
                    PPUConstants.selected_filter_level.add(testTypeList.get(position));
                } else {
                    holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.grey_400));
                    PPUConstants.selected_filter_level.remove(testTypeList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the type list; a null list would throw here.
        return testTypeList.size();
    }

}
