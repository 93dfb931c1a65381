/*
 * Lists subjects for the in-app engagement screen, with each row showing a name, a percentage, a
 * circular progress ring and a subject icon. The constructor works out a density bucket from the
 * display ("1x" to "4x") and stores it in PPUConstants.SCREEN_SIZE; binding reads it back to
 * rewrite icon URLs into that bucket's folder. Row i reads both subject_list and
 * subjectWiseProgresses at the same index, so the two lists must line up. Tapping a row reads its
 * position from the view tag and, with a network, opens SubjectWiseAnalysisActivity for that
 * subject.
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
import com.mivinex.parentapp.report.New_Report.Database.SubjectWiseProgress;
import com.mivinex.parentapp.utility.Device_info;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SubjectListAdapterForEngagementInApp extends RecyclerView.Adapter<SubjectListAdapterForEngagementInApp.CustomViewHolder> {

    /**
     * Per instance, so each adapter and its holders use the context passed to its own constructor.
     */
    Context ctx;
    /**
     * Drives the item count and most row content, and is held by reference rather than copied.
     */
    List<OverallPerformanceItem> subject_list;
    private int modeType;
    /**
     * Parallel to subject_list by index and read only for the percentage text; UpdateList does not
     * replace it.
     */
    private List<SubjectWiseProgress> subjectWiseProgresses;


    /**
     * Clears any animation still running on a row that leaves the window, so a recycled holder
     * does not resume it.
     */
    @Override
    public void onViewDetachedFromWindow(CustomViewHolder holder) {
        holder.clearAnimation();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        protected CircularImage img_subject;
        protected CircularProgressIndicator progress_lpt;
        protected TextView txt_subject;
        protected RelativeLayout rl_subject;
        protected TextView textViewSubjectPercentage;
        protected RelativeLayout rl_background;
        protected ImageView user_back1;

        public CustomViewHolder(View view) {
            super(view);
            this.img_subject = (CircularImage) view.findViewById(R.id.img_subject);
            this.progress_lpt = (CircularProgressIndicator) view.findViewById(R.id.progress_lpt);
            this.txt_subject = (TextView) view.findViewById(R.id.txt_subject);
            this.rl_subject = (RelativeLayout) view.findViewById(R.id.rl_subject);
            this.textViewSubjectPercentage = (TextView) view.findViewById(R.id.textViewSubjectPercentage);
            this.rl_background = (RelativeLayout) view.findViewById(R.id.rl_background);
            // Set once per holder, so the position comes from the tag written at bind time rather
            // than a captured value, and recycled holders open the right subject.
            this.rl_subject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The tag holds the Integer set in onBindViewHolder; toString then
                        // parseInt turns it back into an index.
                        int pos = Integer.parseInt(view.getTag().toString());
                        // Without a network connection the tap does nothing and shows no message.
                        if (Check_Connection.isNetworkConnected(ctx)) {
                           Intent intent = new Intent(ctx, SubjectWiseAnalysisActivity.class);
                            intent.putExtra(Constants.SUBJECT_NAME, subject_list.get(pos).getSubjectName());
                            intent.putExtra(Constants.SUBJECT_ID, subject_list.get(pos).getSubjectId());
                            // The child's name comes from the current child stored in
                            // SharedPreferenceHelper.
                            intent.putExtra("STUDENT NAME", SharedPreferenceHelper.getCurrentChild(ctx).getChildName());
                            ctx.startActivity(intent);
                            ((Activity) ctx).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        }

                    } catch (Exception e) {
                        // A missing tag, a bad index or any other failure is printed and the tap
                        // is ignored.
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Called from onViewDetachedFromWindow.
         */
        public void clearAnimation() {
            itemView.clearAnimation();
        }
    }

    public SubjectListAdapterForEngagementInApp(Context ctx, List<OverallPerformanceItem> subject_list, List<SubjectWiseProgress> subjectWiseProgresses) {
        this.ctx = ctx;
        this.subject_list = new ArrayList();
        this.subject_list = subject_list;
        this.modeType = modeType;
        this.subjectWiseProgresses = subjectWiseProgresses;

        // The result goes into a shared constant that SubjectListProgressAdapter
        // also reads.
        PPUConstants.SCREEN_SIZE = getDensityName(ctx);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_subject_for_engagement_in_app, viewGroup, false);

        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder customViewHolder, int i) {
        try {
            if (subject_list.size() > 0) {
                // Stores the position for the click listener set in CustomViewHolder.
                customViewHolder.rl_subject.setTag(i);
                customViewHolder.rl_subject.setVisibility(View.VISIBLE);
                customViewHolder.txt_subject.setText(subject_list.get(i).getSubjectName());
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(gradientDrawable.OVAL);
                // Color.parseColor throws on a malformed code; the outer catch then skips the rest
                // of this row's binding.
                gradientDrawable.setColor(Color.parseColor(subject_list.get(i).getSubjectColorCode()));

                // Math.round on the parsed float gives the nearest whole percent, e.g. "66.6"
                // shows "67%" and "0.4" shows "0%". A shorter subjectWiseProgresses list throws
                // here, and the outer catch skips the rest of the row.
                int progress = Math.round(Float.parseFloat(subjectWiseProgresses.get(i).getYourProgress()));
                if (progress == 0) {
                    customViewHolder.textViewSubjectPercentage.setText("0" + "%");
                } else {
                    customViewHolder.textViewSubjectPercentage.setText(progress + "" + "%");
                }
                try {
                    // Splitting "…/ess_icons/math.png" gives "…/" and "/math.png". With a "2x"
                    // bucket, the URL is rebuilt as "…/ess_icons/2x/math.png". If the URL has no
                    // "ess_icons", image[1] throws and the inner catch shows the placeholder.
                    String[] image = subject_list.get(i).getSubjectIcon().split("ess_icons");


                    String imgUrl = subject_list.get(i).getSubjectIcon();
                    // The rewrite is skipped only when the shared bucket text contains "unknown";
                    // the original icon URL is then loaded unchanged.
                    if (!PPUConstants.SCREEN_SIZE.contains("unknown")) {
                        imgUrl = image[0] + "ess_icons/" + PPUConstants.SCREEN_SIZE + image[1];
                    }

                    // Both callbacks are empty; the placeholder covers loading, and the error
                    // image covers a failed load.
                    Picasso.with(ctx).load(imgUrl).
                            placeholder(R.mipmap.img_placeholder_alonegirl).
                            error(R.mipmap.img_placeholder_alonegirl).
                            into(customViewHolder.img_subject, new Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError() {

                                }

                            });
                } catch (Exception ex) {
                    // Cancelling first stops an earlier request for this recycled view from
                    // replacing the placeholder later.
                    Picasso.with(ctx).cancelRequest(customViewHolder.img_subject);
                    customViewHolder.img_subject.setImageResource(R.mipmap.img_placeholder_alonegirl);
                }

                // With a maximum of 100, the parsed percentage maps straight onto the ring, e.g.
                // "72" fills 72 of 100.
                customViewHolder.progress_lpt.setMaxProgress(100);

                // A non-empty percentage other than "0" is parsed and drawn with a 7dp stroke and
                // dot. Otherwise the ring is drawn at 0 and both stroke and dot are hidden.
                if ((!subject_list.get(i).getPerformancePercentage().equals("") && !subject_list.get(i).getPerformancePercentage().equals("0"))) {
                    // parseInt needs a whole-number string; a value such as "72.5" throws and the
                    // outer catch leaves the ring as the recycled holder had it.
                    customViewHolder.progress_lpt.setCurrentProgress(Integer.parseInt(subject_list.get(i).getPerformancePercentage()));
                    customViewHolder.progress_lpt.setDotWidthDp(7);
                    customViewHolder.progress_lpt.setProgressStrokeWidthDp(7);
                } else {
                    customViewHolder.progress_lpt.setCurrentProgress(0);
                    customViewHolder.progress_lpt.setProgressStrokeWidthDp(0);
                    customViewHolder.progress_lpt.setDotWidthDp(0);

                }


            } else {
                // Hides the row in case bind runs while subject_list is empty.
                customViewHolder.rl_subject.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so bind is never asked for an index.
        if (subject_list != null && subject_list.size() > 0) {
            return subject_list.size();
        }
        return 0;
    }

    /**
     * Replaces only subject_list and keeps the caller's list by reference, so the new list must
     * still match subjectWiseProgresses by index.
     */
    public void UpdateList(ArrayList<OverallPerformanceItem> list) {
        subject_list = list;
        notifyDataSetChanged();
    }

    /**
     * @return string of device Dpi AND Size For Fetch Images
     */
    @SuppressWarnings("deprecation")
    private static String getDensityName(Context context) {
        // Density is the display's scale over a 160 dpi baseline, so 2.75 maps to "2x" and 3.5
        // maps to "3x".
        double density = context.getResources().getDisplayMetrics().density;

        String screenSize = "1x";

        // Checked from the highest bucket down so each density lands in the first bucket it
        // reaches; 1.5 also maps to "2x".
        if (density >= 4.0) {
            screenSize = "4x";
        } else if (density >= 3.0) {
            screenSize = "3x";
        } else if (density >= 2.0) {
            screenSize = "2x";
        } else if (density >= 1.5) {
            screenSize = "2x";
        } else if (density >= 1.0) {

            // At density 1.0 up to 1.5, tablets get "3x" and phones "1x"; anything below 1.0 keeps
            // the default "1x".
            if (Device_info.isTablet(context))
                screenSize = "3x";
            else
                screenSize = "1x";
        }

        return screenSize;

    }

    /**
     * Looks up a resource id by name, type and package; getIdentifier gives 0 when nothing
     * matches, and -1 is returned only if the lookup throws.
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
