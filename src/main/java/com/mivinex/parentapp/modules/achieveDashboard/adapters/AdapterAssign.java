/*
 * RecyclerView adapter that shows one assigned worksheet per row: the title, the formatted assign
 * date, the formatted end date and the subject name. It stores the list reference it is given, so
 * later changes to that list appear only after the adapter is notified. Each model field is read
 * through a getter and written into the matching text view of the row.
 */
package com.mivinex.parentapp.modules.achieveDashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.achieveDashboard.models.AssignedWorksheetModel;
import com.mivinex.parentapp.utility.global.Global_Date;

import java.util.ArrayList;

public class AdapterAssign extends RecyclerView.Adapter<AdapterAssign.MyViewHolder> {

    private Context mContext;
    private ArrayList<AssignedWorksheetModel> worksheetList;

    public AdapterAssign(Context mContext, ArrayList<AssignedWorksheetModel> mList) {
        this.mContext = mContext;
        this.worksheetList = mList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_assign_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            // Dates are expected to be numeric strings or empty. parseLong throws on other text,
            // and the catch then skips the remaining fields of that row.
            AssignedWorksheetModel singleUtilityModel = worksheetList.get(position);
            if (singleUtilityModel != null) {
                // The parser stores "" for missing keys; empty dates are cleared rather than parsed.
                if (singleUtilityModel.getTitle() != null) {
                    holder.worksheetName.setText(singleUtilityModel.getTitle());
                }

                // The ": " prefix is added only together with a formatted date, so an empty or
                // null date leaves the field fully blank instead of showing a lone colon.
                if (singleUtilityModel.getAssignDate() != null && !singleUtilityModel.getAssignDate().isEmpty()) {
                    String formattedDate2 = Global_Date.getFormattedDate2(Long.parseLong(singleUtilityModel.getAssignDate()));
                    holder.assignDate.setText(": "+formattedDate2);
                } else {
                    holder.assignDate.setText("");
                }

                // The end date follows the same rule as the assign date and fills the subdate
                // view.
                if (singleUtilityModel.getEndDate() != null && !singleUtilityModel.getEndDate().isEmpty()) {
                    String formattedDate2 = Global_Date.getFormattedDate2(Long.parseLong(singleUtilityModel.getEndDate()));
                    holder.subdate.setText(": "+formattedDate2);
                } else {
                    holder.subdate.setText("");
                }
                // Unlike the dates, only null is skipped here, so an empty subject name still
                // shows ": ".
                if (singleUtilityModel.getSubject_name() != null) {
                    holder.subName.setText(": "+singleUtilityModel.getSubject_name());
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
        private TextView worksheetName, assignDate, subdate, subName;
        private ImageView iv_arrow, iv_service_icon;
        private LinearLayout li_main;
        private View progress;

        /**
         * Looks up the row's views once, so each bind reuses them instead of searching the view
         * tree again.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            subName = itemView.findViewById(R.id.subName);
            subdate = itemView.findViewById(R.id.subdate);
            assignDate = itemView.findViewById(R.id.assignDate);
            worksheetName = itemView.findViewById(R.id.worksheetName);
            li_main = itemView.findViewById(R.id.li_main);
            progress = itemView.findViewById(R.id.progress);
        }
    }


}
