/*
 * Binds a list of SubjectWiseProgress rows into a RecyclerView, with each row showing the subject
 * name, the student's own progress and an average progress. Each of the two progress values
 * appears both as a rounded percentage label and as a NumberProgressBar. onCreateViewHolder
 * inflates the row layout, MyViewHolder caches its views, and onBindViewHolder fills them from the
 * item at the bound position. The subject icon comes from one of two sources, chosen by the global
 * Constants.isLicenseActivated flag. When the flag is 1, the subject name is mapped to a bundled
 * drawable name and looked up through getResourceId; otherwise the item's icon URL is rewritten
 * with PPUConstants.SCREEN_SIZE and loaded by Picasso.
 */
package com.mivinex.parentapp.report.New_Report;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.report.New_Report.Database.Constants_Hindi;
import com.mivinex.parentapp.report.New_Report.Database.SubjectWiseProgress;
import com.mivinex.parentapp.utility.LogEm;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OverviewSubjectListProgressAdapter extends RecyclerView.Adapter<OverviewSubjectListProgressAdapter.MyViewHolder> {

    /**
     * Context used for Picasso requests and for resolving drawable identifiers by name.
     */
    private Context mContext;
    /**
     * The caller's list, held by reference rather than copied; binding and getItemCount read it
     * directly, so changes to it reach the rows only after the adapter is notified.
     */
    private List<SubjectWiseProgress> subjectListDataItems;

    /********** CREATE ITEM VIEW HOLDER CLASS ****************/
    public class MyViewHolder extends RecyclerView.ViewHolder {
        NumberProgressBar myProgress, otherAverageProgress;
        public TextView tvSubjectName, tvMyProgress, tvOtherAverageProgress;
        public ImageView ivSubjectIcon;

        /**
         * Each view is looked up once when the holder is created, so rebinding a recycled row
         * reuses the cached references.
         */
        public MyViewHolder(View view) {
            super(view);
            tvSubjectName = (TextView) view.findViewById(R.id.tvSubjectName);
            tvMyProgress = (TextView) view.findViewById(R.id.tvMyProgress);
            tvOtherAverageProgress = (TextView) view.findViewById(R.id.tvOtherAverageProgress);
            ivSubjectIcon = (ImageView) view.findViewById(R.id.ivSubjectIcon);
            myProgress=(NumberProgressBar)view.findViewById(R.id.myProgress);
            otherAverageProgress=(NumberProgressBar)view.findViewById(R.id.otherAverageProgress);
        }
    }

    /********** CREATE CONSTRUCTOR TO INITIALIZE CONTEXT AND LIST ITEMS ****************/
    public OverviewSubjectListProgressAdapter(Context context, List<SubjectWiseProgress> subjectListDataItems) {
        this.mContext = context;
        this.subjectListDataItems = subjectListDataItems;
    }


    /********** INFLATE THE ITEM LAYOUT ****************/
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.subject_progress_row_item, parent, false);
        return new MyViewHolder(itemView);
    }


    /********** DATA BIND ON VIEW HOLDER ****************/
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final SubjectWiseProgress mData = subjectListDataItems.get(position);
        holder.tvSubjectName.setText(mData.getSubjectName());
        // Progress arrives as a string that is parsed and rounded to the nearest whole percent,
        // e.g. "45.6" becomes 46 and "45.4" becomes 45; a null or non-numeric string throws out of
        // this method.
        int myProgress=Math.round(Float.parseFloat(mData.getYourProgress()));
        if (myProgress==0){
            holder.tvMyProgress.setText("0%");
        }else {
            holder.tvMyProgress.setText(myProgress+"%");
        }
        holder.tvMyProgress.setVisibility(View.VISIBLE);
        // The bar gets the same rounded value as the label, so the two always agree.
        holder.myProgress.setProgress(myProgress);

        // The average is converted the same way as the student's own progress.
        int avgProgress=Math.round(Float.parseFloat(mData.getAverageProgress()));
        if (avgProgress==0){
            holder.tvOtherAverageProgress.setText("0%");
        }else {
            holder.tvOtherAverageProgress.setText(avgProgress+"%");
        }
        holder.tvOtherAverageProgress.setVisibility(View.VISIBLE);
        holder.otherAverageProgress.setProgress(avgProgress);

        // Licensed mode: the icon comes from the app's own drawables, chosen by subject name.
        if (Constants.isLicenseActivated == 1) {
            // The name is lowercased first, so the later checks that use equals rather than
            // equalsIgnoreCase match only constants stored in lowercase.
            String subIcon=mData.getSubjectName().toLowerCase();
            // Several subject names collapse onto one shared icon name; the first match in this
            // chain wins, and a name that matches nothing falls through unchanged.
            if (Constants_Hindi.Sanskrit1.equalsIgnoreCase(subIcon) || Constants_Hindi.Sanskrit2.equalsIgnoreCase(subIcon) || Constants_Hindi.SanskritVyakaran.equalsIgnoreCase(subIcon) || Constants_Hindi.Sanskrit5.equalsIgnoreCase(subIcon)) {
                subIcon = "sanskrit";
            } else if (Constants_Hindi.HindiVyakaran.equalsIgnoreCase(subIcon)) {
                subIcon = "hindi_a_1";
            } else if ("Sociology: Indian Society".equalsIgnoreCase(subIcon)) {
                subIcon = "sociology_indian_society";
            } else if (Constants_Hindi.hindia.equalsIgnoreCase(subIcon) || Constants_Hindi.hindhiVyaA.equalsIgnoreCase(subIcon) || Constants_Hindi.hindiVyaB.equalsIgnoreCase(subIcon) || Constants_Hindi.hindiA.equalsIgnoreCase(subIcon) || Constants_Hindi.hindiB.equalsIgnoreCase(subIcon) || Constants_Hindi.hindiVyaBN.equalsIgnoreCase(subIcon)) {
                subIcon = "hindi";
            } else if (Constants_Hindi.HindSahityA.equals(subIcon) || Constants_Hindi.HindSahityB.equals(subIcon)) {
                subIcon = "hindi_a";
            } else if (Constants_Hindi.SanskritSahity.equals(subIcon)) {
                subIcon = "sanskrit";
            } else if (Constants_Hindi.science.equals(subIcon)) {
                subIcon = "science";
            } else if (Constants_Hindi.socialscience.equals(subIcon)) {
                subIcon = "social_science";
            } else if (Constants_Hindi.match.equals(subIcon)) {
                subIcon = "mathematics_1";
            } else if (Constants_Hindi.enviromental_science.equalsIgnoreCase(subIcon)) {
                subIcon = "environmental_science";
            } else if (Constants_Hindi.english_icon.equalsIgnoreCase(subIcon) || Constants_Hindi.english_a.equalsIgnoreCase(subIcon) || Constants_Hindi.english_core.equalsIgnoreCase(subIcon)) {
                subIcon = "english";
            }
            // Turns the name into a resource-style name: every character other than a letter,
            // digit, dot or hyphen becomes an underscore, then each hyphen does too, so "social
            // science" becomes "social_science" and "class-x" becomes "class_x".
            String subjectName = subIcon.replaceAll("[^a-zA-Z0-9.-]", "_").replaceAll("-", "_");

            Log.e("EM", "Sub NameX After 6666: " + subjectName + "\n");
            // Drawable names carry a "_1" suffix, so "science" is looked up as "science_1".
            int resourceID = getResourceId(subjectName + "_1", "drawable", mContext.getPackageName());

            // getIdentifier gives 0 when no such drawable exists, and getResourceId gives -1 if
            // the lookup throws; either case falls through to the placeholder.
            if (resourceID != -1 && resourceID != 0) {
                try {
                    Picasso.with(mContext).load(resourceID)
                            .placeholder(R.drawable.img_placeholder_alonegirl)
                            .into(holder.ivSubjectIcon);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Cancelling first stops a load still pending for this recycled holder's previous
                // item from later replacing the placeholder.
                Picasso.with(mContext).cancelRequest(holder.ivSubjectIcon);
                holder.ivSubjectIcon.setImageResource(R.drawable.img_placeholder_alonegirl);
            }
        } else {

            try {
                // Unlicensed mode: the URL is split at "ess_icons" and the screen-size segment is
                // inserted after it, so "host/ess_icons/a.png" becomes "host/ess_icons/" +
                // SCREEN_SIZE + "/a.png". A URL without that marker gives a one-element array;
                // arr[1] then throws, and the catch below shows the placeholder.
                String[] arr = mData.getSubIcon().split("ess_icons");
                String subjIcon;
                // When SCREEN_SIZE contains "unknown", the URL is used exactly as given.
                if (!PPUConstants.SCREEN_SIZE.contains("unknown")) {
                    subjIcon = arr[0] + "ess_icons/" + PPUConstants.SCREEN_SIZE + arr[1];
                } else
                    subjIcon = mData.getSubIcon();
                LogEm.e("EM", ":::::::::Image Url:::::" + subjIcon);
                // Picasso shows the placeholder while loading and the same image if the load
                // fails; the callback adds no behaviour.
                Picasso.with(mContext).load(subjIcon)
                        .placeholder(R.mipmap.img_placeholder_alonegirl)
                        .error(R.mipmap.img_placeholder_alonegirl)
                        .into(holder.ivSubjectIcon, new Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError() {
                            }
                        });
            } catch (Exception e)
            {
                e.printStackTrace();
                // As in the licensed branch, any pending request for this holder is cancelled
                // before the placeholder is set.
                Picasso.with(mContext).cancelRequest(holder.ivSubjectIcon);
                holder.ivSubjectIcon.setImageResource(R.mipmap.img_placeholder_alonegirl);
            }
        }
    }

    @Override
    public int getItemCount() {
        return subjectListDataItems.size();
    }

    /**
     * Resolves a resource identifier from its name, type and package; it returns 0 for an unknown
     * name and -1 if the lookup throws, and onBindViewHolder treats both as not found.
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
