/*
 * RecyclerView adapter used by PendingTaskActivity to show each pending task's title and formatted
 * assign date. It stores the list reference it is given. onBindViewHolder clears both text views
 * first, so a recycled row never shows a previous task's values, and then fills whichever fields
 * the model provides.
 */
package com.mivinex.parentapp.modules.achieveDashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.achieveDashboard.models.AssignedWorksheetModel;
import com.mivinex.parentapp.utility.global.Global_Date;

import java.util.ArrayList;

public class AdapterPending extends RecyclerView.Adapter<AdapterPending.MyViewHolder> {

    private Context mContext;
    private ArrayList<AssignedWorksheetModel> worksheetList;

    public AdapterPending(Context mContext, ArrayList<AssignedWorksheetModel> mList) {
        this.mContext = mContext;
        this.worksheetList = mList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pending_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            // Clearing first means that if the date parse below throws, the row shows the new
            // title and a blank date rather than old text.
            holder.worksheetName.setText("");
            holder.assignDate.setText("");
            AssignedWorksheetModel singleUtilityModel = worksheetList.get(position);
            if (singleUtilityModel != null) {
                if (singleUtilityModel.getTitle() != null) {
                    holder.worksheetName.setText(singleUtilityModel.getTitle());
                }

                // Only null is skipped. Any non-numeric text, including "", makes parseLong throw,
                // and the catch leaves the date blank.
                if (singleUtilityModel.getAssignDate() != null) {
                    String formattedDate2 = Global_Date.getFormattedDate2(Long.parseLong(singleUtilityModel.getAssignDate()));
                    holder.assignDate.setText(": "+formattedDate2);
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return worksheetList != null ? worksheetList.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView worksheetName, assignDate;
        private TextView ivSmaDownload;

        /**
         * Looks up the title and date views once for each row view.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            assignDate = itemView.findViewById(R.id.assignDate);
            worksheetName = itemView.findViewById(R.id.worksheetName);
        }
    }
}
