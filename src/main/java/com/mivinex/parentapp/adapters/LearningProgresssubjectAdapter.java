/*
 * Shows one RecyclerView row per subject with two progress figures, each given as text and as a
 * ProgressBar, plus the subject icon loaded with Picasso. The first bar is filled from
 * getUserAvgPerformance and the second from getProgress, both truncated to whole numbers. Tapping
 * either progress area first checks the network, then opens DetailReportIndoActivity with the
 * subject. The two taps differ only in the "from" extra and the analytics event they log; without
 * a connection, a toast is shown instead. mContext must be an Activity, since both handlers cast
 * it.
 */
package com.mivinex.parentapp.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.DetailReportIndoActivity;
import com.mivinex.parentapp.report.bean.SubjectWiseProgress_;
import com.mivinex.parentapp.utility.LogEm;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LearningProgresssubjectAdapter extends RecyclerView.Adapter<LearningProgresssubjectAdapter.MyViewHolder> {

    private Context mContext;
    private List<SubjectWiseProgress_> subjectList;

    public LearningProgresssubjectAdapter(Context mContext, List<SubjectWiseProgress_> subjectList) {
        this.mContext = mContext;
        this.subjectList = subjectList;
    }

    /**
     * Looks up all views once per row. thumbnail receives the subject icon, and the two relative
     * layouts act as the tap targets.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_subject_name, txt_my_progress, txt_my_progress_val,
                txt_avg_progress, txt_avg_progress_val;
        RelativeLayout rel_my_progress, rel_avg_progress;
        public ImageView thumbnail;
        ProgressBar progress_avg_score, progress_your_score;
        LinearLayout linmain;

        public MyViewHolder(View view) {
            super(view);

            txt_subject_name = (TextView) view.findViewById(R.id.txt_subject_name);
            txt_my_progress = (TextView) view.findViewById(R.id.txt_my_progress);
            txt_my_progress_val = (TextView) view.findViewById(R.id.txt_my_progress_val);
            txt_avg_progress = (TextView) view.findViewById(R.id.txt_avg_progress);
            txt_avg_progress_val = (TextView) view.findViewById(R.id.txt_avg_progress_val);
            progress_avg_score = (ProgressBar) view.findViewById(R.id.progress_avg_score);
            progress_your_score = (ProgressBar) view.findViewById(R.id.progress_your_score);
            rel_my_progress = (RelativeLayout) view.findViewById(R.id.rel_my_progress);
            rel_avg_progress = (RelativeLayout) view.findViewById(R.id.rel_avg_progress);
            linmain = (LinearLayout) view.findViewById(R.id.linmain);
            thumbnail = (ImageView) view.findViewById(R.id.imageView);

        }


    }


    @Override
    public LearningProgresssubjectAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.learning_progress_indo_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.txt_my_progress.setText(Constants.syllabusCoverage);
        holder.txt_avg_progress.setText(Constants.performance);
        final SubjectWiseProgress_ subject = subjectList.get(position);
        holder.txt_subject_name.setText(subject.getSubjectName());
        holder.txt_my_progress_val.setText(subject.getProgress() + "");
        holder.txt_avg_progress_val.setText(subject.getUserAvgPerformance() + "");
        // A null average keeps myScore at 0, so the bar is empty. A non-numeric value is not
        // caught and throws out of onBindViewHolder. The cast truncates, so "64.8" fills 64.
        float myScore = 0.0f;
        if (subject.getUserAvgPerformance() != null) {
            myScore = Float.parseFloat(subject.getUserAvgPerformance());
        }
        int myscoreFinal = (int) (myScore);
        holder.progress_avg_score.setProgress(myscoreFinal);
        // Nothing here checks getProgress for null or catches a parse failure, so it must hold a
        // number. "45.5" fills 45.
        int yourscoreFinal = (int) Float.parseFloat(subject.getProgress());
        holder.progress_your_score.setProgress(yourscoreFinal);

        try {

            // Insert the screen-size folder after "ess_icons" in the icon URL
            String[] iconarry = subject.getSubjectIcon().split("ess_icons");

            // A URL without "ess_icons" splits into a single piece, so iconarry[1] below throws
            // and the catch skips both the image load and the typeface. For a URL
            // ".../ess_icons/a.png" and a size folder S, the pieces ".../" and "/a.png" rejoin as
            // ".../ess_icons/S/a.png".
            String imgae_pathurl = "";

            // When SCREEN_SIZE contains "unknown", no folder is inserted and the icon URL is used
            // unchanged.
            if (!PPUConstants.SCREEN_SIZE.contains("unknown")) {
                imgae_pathurl = iconarry[0] + "ess_icons/" + PPUConstants.SCREEN_SIZE + iconarry[1];
            } else {
                imgae_pathurl = subject.getSubjectIcon();

            }
            LogEm.e("EM", ":::::::::Image Url:::::" + imgae_pathurl);

            // The placeholder and the error image are the same, so a slow load and a failed one
            // look alike. Both callback methods are empty.
            Picasso.with(mContext).load(imgae_pathurl).placeholder(R.mipmap.img_placeholder_alonegirl).error(R.mipmap.img_placeholder_alonegirl).into(holder.thumbnail, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {

                }
            });

            // Loaded from assets on every bind. A missing font file makes createFromAsset throw,
            // which lands in the catch after the image request has already started.
            Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "RobotoCondensed-Bold.ttf");
            holder.txt_subject_name.setTypeface(tf);

            Typeface.createFromAsset(mContext.getAssets(), "RobotoCondensed-Light.ttf");


        } catch (Exception e) {
            e.printStackTrace();
        }
        // This area sends "from" as "me" and logs tap_syllabus_coverage; the handler below sends
        // "you" and logs tap_performance. The subject object is passed as an extra, which putExtra
        // accepts only for Serializable or Parcelable types.
        holder.rel_avg_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Check_Connection.isNetworkConnected(mContext)) {
                    Intent intent = new Intent(mContext, DetailReportIndoActivity.class);
                    intent.putExtra("ID", subject.getId());
                    intent.putExtra("subject_name", subject.getSubjectName());
                    intent.putExtra("subjectObj", subject);
                    intent.putExtra("from", "me");
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    StaticUtilCommon.logFireBaseEvents(mContext, "tap_syllabus_coverage", "", "", "");
                } else {
                    Toast.makeText(mContext, Constants.No_internet_Connection_found, Toast.LENGTH_LONG).show();
                }
            }
        });
        holder.rel_my_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Check_Connection.isNetworkConnected(mContext)) {
                    Intent intent = new Intent(mContext, DetailReportIndoActivity.class);
                    intent.putExtra("ID", subject.getId());
                    intent.putExtra("subject_name", subject.getSubjectName());
                    intent.putExtra("subjectObj", subject);
                    intent.putExtra("from", "you");
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    StaticUtilCommon.logFireBaseEvents(mContext, "tap_performance", "", "", "");
                } else {
                    Toast.makeText(mContext, Constants.No_internet_Connection_found, Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Resolves a resource name to its id through Resources.getIdentifier, which returns 0 when no
     * such resource exists. -1 is returned only when the lookup itself throws.
     */
    public int getResourceId(String pVariableName, String pResourcename, String
            pPackageName) {
        try {
            return mContext.getResources().getIdentifier(pVariableName, pResourcename, pPackageName);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        // Returns one row per subject, with no cap on the count.
        return subjectList.size();
    }
}
