/*
 * Lists dashboard subjects, each with a name, a density-specific icon and a circular performance
 * indicator. The constructor picks a density bucket and stores it in the static
 * PPUConstants.SCREEN_SIZE, so every adapter shares the last value written. Binding rewrites each
 * icon URL with that bucket and tags each row with its position. When the network is connected, a
 * tap on a row uses that tag to open SubjectWiseAnalysisActivity for the subject. UpdateList swaps
 * the data list and rebinds everything.
 */
package com.mivinex.parentapp.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.CustomView.CircularImage;
import com.mivinex.parentapp.circularprogressindicator.CircularProgressIndicator;
import com.mivinex.parentapp.activity.SubjectWiseAnalysisActivity;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.dashboradModels.OverallPerformanceItem;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class Indo_Adapter_DashboardSubjects extends RecyclerView.Adapter<Indo_Adapter_DashboardSubjects.CustomViewHolder> {
    /**
     * Per instance, so each adapter and its holders use the context passed to its own constructor.
     */
    Context ctx;
    List<OverallPerformanceItem> subject_list;
    private int modeType;

    @Override
    public void onViewDetachedFromWindow(CustomViewHolder holder) {
        // Stops any animation still running on a row as it leaves the window, so a recycled row
        // does not start mid-animation.
        holder.clearAnimation();
    }

    public Indo_Adapter_DashboardSubjects(Context ctx1, List<OverallPerformanceItem> subjectList) {
        this.ctx = ctx1;
        subject_list = new ArrayList<>();
        subject_list = subjectList;
        modeType = modeType;
        // Static, so it is shared across instances, and it must be set here before any bind reads
        // it.
        PPUConstants.SCREEN_SIZE = getDensityName(ctx);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.indonesia_row_subjects, parent, false);

        return new CustomViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder viewHolderFinal, int position) {
        try {
            // Only rows with data are shown; otherwise the row is hidden with GONE.
            if (subject_list.size() > 0) {
                // The position stored here is what the click listener reads back to find the
                // subject.
                viewHolderFinal.rl_subject.setTag(position);
                viewHolderFinal.rl_subject.setVisibility(View.VISIBLE);
                viewHolderFinal.txt_subject.setText(subject_list.get(position).getSubjectName());

                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.OVAL);
                gradientDrawable.setColor(Color.parseColor(subject_list.get(position).getSubjectColorCode()));


                try {
                    // insert the screen density folder after "ess_icons" in the icon URL
                    String imagePathConc = "";
                    // Splits the URL around "ess_icons" and inserts the bucket. For example,
                    // "a/ess_icons/b.png" with bucket "2x" becomes "a/ess_icons/2x/b.png". If the
                    // URL lacks that marker, urlParts[1] throws, the empty catch takes it, and no
                    // image is loaded.
                    String[] urlParts = subject_list.get(position).getSubjectIcon().split("ess_icons");
                    // If the shared value contains "unknown", the icon URL is used unchanged.
                    if (!PPUConstants.SCREEN_SIZE.contains("unknown")) {
                        imagePathConc = urlParts[0] + "ess_icons/" + PPUConstants.SCREEN_SIZE + urlParts[1];
                    } else {
                        imagePathConc = subject_list.get(position).getSubjectIcon();
                    }

                    // Picasso shows the placeholder drawable while loading and the same drawable
                    // if the load fails.
                    Picasso.with(ctx).load(imagePathConc).placeholder(R.mipmap.img_placeholder_alonegirl)
                            .error(R.mipmap.img_placeholder_alonegirl).into(viewHolderFinal.img_subject, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {
                        }
                    });

                } catch (Exception e) {
                }

                viewHolderFinal.progress_lpt.setMaxProgress(100);
                // An empty string or "0" hides the indicator by setting zero progress and zero
                // stroke and dot widths. Any other value is parsed as an integer percentage out of
                // 100.
                if (!subject_list.get(position).getPerformancePercentage().equals("") && !subject_list.get(position).getPerformancePercentage().equals("0"))
                {

                    // A non-integer string throws here, and the outer catch absorbs it.
                    viewHolderFinal.progress_lpt.setCurrentProgress(Integer.parseInt(subject_list.get(position).getPerformancePercentage()));
                    viewHolderFinal.progress_lpt.setDotWidthDp(7);
                    viewHolderFinal.progress_lpt.setProgressStrokeWidthDp(7);

                } else {

                    viewHolderFinal.progress_lpt.setCurrentProgress(0.0);
                    viewHolderFinal.progress_lpt.setProgressStrokeWidthDp(0);
                    viewHolderFinal.progress_lpt.setDotWidthDp(0);

                }

            } else {
                viewHolderFinal.rl_subject.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null or empty.
        return subject_list != null && subject_list.size() > 0 ? subject_list.size() : 0;
    }

    /**
     * Replaces the list reference rather than copying it, then rebinds every row.
     */
    public void UpdateList(ArrayList<OverallPerformanceItem> subjectList) {
        subject_list = subjectList;
        notifyDataSetChanged();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        protected CircularImage img_subject;
        protected TextView txt_subject;
        protected ImageView user_back1;
        protected CircularProgressIndicator progress_lpt;
        protected RelativeLayout rl_subject;
        protected RelativeLayout rl_background;


        public CustomViewHolder(View itemView) {
            super(itemView);

            img_subject = itemView.findViewById(R.id.img_subject);
            progress_lpt = itemView.findViewById(R.id.progress_lpt);


            txt_subject = itemView.findViewById(R.id.txt_subject);
            rl_subject = itemView.findViewById(R.id.rl_subject);

            rl_background = itemView.findViewById(R.id.rl_background);

            rl_subject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Reads back the position set as the tag during bind. Nothing happens when
                        // no network connection is reported.
                        int pos = Integer.parseInt(v.getTag().toString());
                        if (Check_Connection.isNetworkConnected(ctx)) {
                            Intent subjectIntent = new Intent(ctx, SubjectWiseAnalysisActivity.class);
                            subjectIntent.putExtra(Constants.SUBJECT_NAME, subject_list.get(pos).getSubjectName());
                            subjectIntent.putExtra(Constants.SUBJECT_ID, subject_list.get(pos).getSubjectId());
                            subjectIntent.putExtra("STUDENT NAME", SharedPreferenceHelper.getCurrentChild(ctx).getChildName());
                            // The cast on the next line requires ctx to be an Activity. Otherwise
                            // it throws after the activity has already been started, and the catch
                            // below absorbs it.
                            ctx.startActivity(subjectIntent);
                            ((Activity)ctx).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            StaticUtilCommon.logFireBaseEvents(ctx, "tap_subject_icon", "", "", "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        public void clearAnimation() {
            itemView.clearAnimation();
        }
    }

    /**
     * Maps display density to an icon bucket. For example, 2.75 gives "2x", and 1.5 also gives
     * "2x". At 1.0 a tablet gets "3x" and other devices get "1x"; anything below 1.0 gets "1x".
     */
    private static String getDensityName(Context context) {
        double density = context.getResources().getDisplayMetrics().density;
        if (density >= 4.0) {
            return "4x";
        }
        if (density >= 3.0) {
            return "3x";
        }
        if (density >= 2.0) {
            return "2x";
        }

        if (density >= 1.5) {
            return "2x";
        }
        if (density >= 1.0) {
            if (Device_info.isTablet(context)) {
                return "3x";
            } else {
                return "1x";
            }

        }
        return "1x";
    }

    /**
     * Looks up a resource id by name and type; getIdentifier returns 0 when no match exists, and
     * any exception gives -1.
     */
    public int getResourceId(String pVariableName, String pResourcename, String pPackageName) {
        try {
            return ctx.getResources().getIdentifier(pVariableName, pResourcename, pPackageName);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
}
