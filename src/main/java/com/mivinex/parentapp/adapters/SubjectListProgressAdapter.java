/*
 * Shows one row per subject comparing the child's progress with the average of other users, each
 * as a "%" label and a NumberProgressBar, plus a subject icon. Icon URLs are rewritten into a
 * density folder taken from PPUConstants.SCREEN_SIZE, the shared value that
 * SubjectListAdapterForEngagementInApp sets in its constructor, so the result depends on what was
 * stored there before binding. The list is held by reference, and the caller's changes show after
 * a notify call.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.report.bean.SubjectWiseProgress_;
import com.mivinex.parentapp.utility.LogEm;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SubjectListProgressAdapter extends RecyclerView.Adapter<SubjectListProgressAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list itself, not a copy; getItemCount and bind read it directly.
     */
    private List<SubjectWiseProgress_> subjectListDataItems;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvSubjectName, tvMyProgress, tvOtherAverageProgress;
        public ImageView ivSubjectIcon;
        NumberProgressBar myProgress, otherAverageProgress;

        public MyViewHolder(View view) {
            super(view);

            tvSubjectName = view.findViewById(R.id.tvSubjectName);
            tvMyProgress = view.findViewById(R.id.tvMyProgress);
            tvOtherAverageProgress = view.findViewById(R.id.tvOtherAverageProgress);
            ivSubjectIcon = view.findViewById(R.id.ivSubjectIcon);
            myProgress = view.findViewById(R.id.myProgress);
            otherAverageProgress = view.findViewById(R.id.otherAverageProgress);

        }
    }


    public SubjectListProgressAdapter(Context mContext, List<SubjectWiseProgress_> subjectListDataItems) {
        this.mContext = mContext;
        this.subjectListDataItems = subjectListDataItems;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.subject_progress_row_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SubjectWiseProgress_ subjectListDataItem = subjectListDataItems.get(position);
        holder.tvSubjectName.setText(subjectListDataItem.getSubjectName());

        // The cast truncates rather than rounds, so "66.9" shows "66%" and fills the bar to 66.
        int progress= (int) Float.parseFloat(subjectListDataItem.getProgress());
        if (progress == 0) {
            holder.tvMyProgress.setText("0%");
        } else {
            holder.tvMyProgress.setText(progress + "" + "%");
        }
        // Set visible on every bind so a recycled row always shows the label.
        holder.tvMyProgress.setVisibility(View.VISIBLE);
        holder.myProgress.setProgress(progress);

        // Same truncation for the average of other users, e.g. "49.99" becomes 49.
        int pptProgress= (int) Float.parseFloat(subjectListDataItem.getUserAvgPerformance());
        if (pptProgress == 0) {
            holder.tvOtherAverageProgress.setText("0%");
        } else {
            holder.tvOtherAverageProgress.setText(pptProgress + "" + "%");
        }
        holder.tvOtherAverageProgress.setVisibility(View.VISIBLE);
        holder.otherAverageProgress.setProgress(pptProgress);

        // A failure while building the URL, such as a missing "ess_icons" segment, lands in the
        // catch below.
        try {
            // Same URL rewrite as the engagement adapter. It depends on the bucket in
            // PPUConstants.SCREEN_SIZE. If the icon URL lacks "ess_icons", the catch prints the
            // error and shows the placeholder.
            String[] image = subjectListDataItem.getSubjectIcon().split("ess_icons");


            String imgUrl = subjectListDataItem.getSubjectIcon();
            if (!PPUConstants.SCREEN_SIZE.contains("unknown")) {
                imgUrl = image[0] + "ess_icons/" + PPUConstants.SCREEN_SIZE + image[1];
            }
            // Logs the final URL after any density rewrite, which shows which bucket folder was
            // requested.
            LogEm.e("EM",":::::::::Image Url:::::" + imgUrl);
            Picasso.with(mContext).load(imgUrl).
                    placeholder(R.mipmap.img_placeholder_alonegirl).
                    error(R.mipmap.img_placeholder_alonegirl).
                    into(holder.ivSubjectIcon, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {

                        }

                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            // Cancelling first stops a pending load for this recycled view from replacing the
            // placeholder.
            Picasso.with(mContext).cancelRequest(holder.ivSubjectIcon);
            holder.ivSubjectIcon.setImageResource(R.mipmap.img_placeholder_alonegirl);
        }
    }

    @Override
    public int getItemCount() {
        return subjectListDataItems.size();
    }

    /**
     * Resolves a resource id by name, type and package; getIdentifier gives 0 when nothing
     * matches, and -1 is returned only if the lookup throws.
     */
    public int getResourceId(String pVariableName, String pResourcename, String pPackageName) {
        try {
            return mContext.getResources().getIdentifier(pVariableName, pResourcename, pPackageName);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
}
