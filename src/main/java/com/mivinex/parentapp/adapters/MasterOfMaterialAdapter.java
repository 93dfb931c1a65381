/*
 * Shows one row per material with its name, a progress bar and a percentage label, and the bar and
 * the label come from the same progress string. The adapter holds a reference to the caller's list
 * rather than a copy, so changes to that list appear once the caller notifies the adapter.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.report.bean.MasterOfMaterial;

import java.util.List;

public class MasterOfMaterialAdapter extends RecyclerView.Adapter<MasterOfMaterialAdapter.MyViewHolder> {

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_chapter_name, txt__percent;
      LinearLayout linmain;
        ProgressBar progress_your_score;

        public MyViewHolder(View view) {
            super(view);
            txt_chapter_name = view.findViewById(R.id.txt_chapter_name);
            txt__percent = view.findViewById(R.id.txt__percent);
            progress_your_score = view.findViewById(R.id.progress_your_score);
            linmain = view.findViewById(R.id.linmain);

        }
    }


    private List<MasterOfMaterial> materialList;
    private Context mContext;

    public MasterOfMaterialAdapter(Context mContext, List<MasterOfMaterial> materialList) {
        this.mContext = mContext;
        this.materialList = materialList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mastery_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final MasterOfMaterial material = materialList.get(position);

        // The progress text is parsed as a float and rounded up, so "72.1" gives 73 and "72.0"
        // gives 72; null or empty text gives 0.
        if (material.getMaterialProgress() != null && !material.getMaterialProgress().equalsIgnoreCase("")) {
            int i = (int) Math.ceil(Float.parseFloat(material.getMaterialProgress()));
            holder.progress_your_score.setProgress(i);
        } else {
            holder.progress_your_score.setProgress(0);
        }

        // The name is written only when it is non-null and non-empty.
        if (material.getMaterialName() != null && !material.getMaterialName().equalsIgnoreCase("")) {
            holder.txt_chapter_name.setText(material.getMaterialName());
        }

        // Repeats the bar's parse and rounding, so the label shows the same number as the bar,
        // e.g. "73%".
        if (material.getMaterialProgress() != null && !material.getMaterialProgress().equalsIgnoreCase("")) {
            int i = (int) Math.ceil(Float.parseFloat(material.getMaterialProgress()));
            holder.txt__percent.setText(i + "%");
        } else {
            holder.txt__percent.setText("0%");
        }



        holder.linmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    @Override
    public int getItemCount() {
        return materialList.size();
    }
}
