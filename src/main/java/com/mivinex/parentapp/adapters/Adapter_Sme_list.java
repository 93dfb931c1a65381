/*
 * Binds concept rows from row_sme_concept to a list of TestDetail. Each row shows the name, score
 * and user message of the entry at the same position. Only testDetails decides how many rows there
 * are and what they contain. Rows are inflated with the context given to the constructor rather
 * than the parent's.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.QuickTestDetail;
import com.mivinex.parentapp.models.TestDetail;

import java.util.List;

/**
 * The concepts listed under a chapter of the personalised journey: each concept's name, its score
 * and the message for the child's level.
 */
public class Adapter_Sme_list extends RecyclerView.Adapter<Adapter_Sme_list.ViewHolder> {
    private Context mContext;
    private List<QuickTestDetail> detail_list;
    private List<TestDetail> testDetails;

    public Adapter_Sme_list(Context mContext, List<QuickTestDetail> detail_list, List<TestDetail> testDetails) {
        this.mContext = mContext;
        this.detail_list = detail_list;
        this.testDetails = testDetails;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row takes its layout params from the parent but is not attached; the RecyclerView
        // attaches it.
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_sme_concept, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes testDetails directly, which stays in range because getItemCount
        // reports that same list's size.
        TestDetail testDetail = testDetails.get(position);
        holder.concept_name.setText(testDetail.getConceptName());
        holder.concept_score.setText(testDetail.getScore());
        holder.concept_message.setText(testDetail.getUser_message());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called against it.
        return testDetails == null ? 0 : testDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView concept_name, concept_score, concept_message;

        public ViewHolder(View itemView) {
            super(itemView);
            concept_name = itemView.findViewById(R.id.concept_name);
            concept_score = itemView.findViewById(R.id.concept_score);
            concept_message = itemView.findViewById(R.id.concept_message);
        }
    }
}
