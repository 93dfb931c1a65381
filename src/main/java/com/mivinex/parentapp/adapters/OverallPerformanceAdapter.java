/*
 * Draws one vertical bar per subject, with height scaled from its performance percentage and tint
 * taken from its colour code. Tapping either the bar or the subject label opens
 * SubjectWiseAnalysisActivity with the whole subject list when the network is up, and otherwise
 * shows a no-connection dialog. Each bind also registers a one-shot pre-draw listener that records
 * the bar container's measured size, colour and percentage in a Graph_model. It adds that model to
 * the static Lbar_list, which each bind replaces with a new empty list.
 */
package com.mivinex.parentapp.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.GarphCustomView.Graph_model;
import com.mivinex.parentapp.activity.SubjectWiseAnalysisActivity;
import com.mivinex.parentapp.dialog.InternetConnectivityDialog;
import com.mivinex.parentapp.models.dashboradModels.OverallPerformanceItem;

import java.util.ArrayList;
import java.util.List;

public class OverallPerformanceAdapter extends RecyclerView.Adapter<OverallPerformanceAdapter.MyViewHolder> {

    /**
     * Static, so it is shared by every instance and visible to other classes; it holds only models
     * added since the latest bind.
     */
    public static ArrayList<Graph_model> Lbar_list;
    /**
     * graph_model, width, height and positionAL are scratch values shared by all rows and
     * overwritten by each pre-draw callback.
     */
    private Graph_model graph_model;
    private float width;
    private float height;
    private int positionAL;
    List<OverallPerformanceItem> overallPerformanceList;
    private Context mContext;
    private AlertDialog internetPopup;


    public OverallPerformanceAdapter(Context context, List<OverallPerformanceItem> overallPerformanceList) {

        this.mContext = context;
        this.overallPerformanceList = overallPerformanceList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_overall_performance_chart, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        Lbar_list = new ArrayList<>();
        try {

            // The cast requires the bar's parent to be a LinearLayout; otherwise the catch ends
            // this bind.
            LinearLayout.LayoutParams rlp = (LinearLayout.LayoutParams) holder.btnBarProgress.getLayoutParams();

            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_chart_progress);

            // The percentage's string form must parse as a float. Example: 65.2 rounds up to 66,
            // times 1.54 is 101.64, truncated to 101 dp; so 100% gives a 154 dp bar.
            double percentage = Math.ceil(Float.parseFloat(String.valueOf(overallPerformanceList.get(position).getPerformancePercentage())));
            int percentageLength = (int) percentage;
            int percentageLengthtoSet = (int) (percentageLength * 1.54);
            rlp.height = dpToPx(percentageLengthtoSet);
            holder.btnBarProgress.setLayoutParams(rlp);
            holder.btnBarProgress.startAnimation(animation);

            // mutate() gives this row its own drawable state, so tinting it does not recolour
            // other uses of the same resource.
            Drawable person = AppCompatResources.getDrawable(mContext, R.drawable.ic_overall_graph).mutate();
            Drawable bg = DrawableCompat.wrap(person);
            // Color.parseColor throws on a colour code it cannot parse, which the catch turns into
            // a half-bound row.
            DrawableCompat.setTint(bg, Color.parseColor(overallPerformanceList.get(position).getSubjectColorCode()));

            Drawable mDrawable = bg;

            // setBackground exists from API 16; older devices fall back to setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                holder.btnBarProgress.setBackground(mDrawable);
            } else {
                holder.btnBarProgress.setBackgroundDrawable(mDrawable);
            }

            holder.subjectNameTV.setText(overallPerformanceList.get(position).getSubjectName());
            holder.subjectNameTV.setBackgroundColor(Color.parseColor(overallPerformanceList.get(position).getSubjectColorCode()));

            // The label and the bar share the same action; position is the one captured at bind
            // time.
            holder.subjectNameTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Check_Connection.isNetworkConnected(mContext)) {
                        Intent intent = new Intent(mContext, SubjectWiseAnalysisActivity.class);
                        intent.putExtra(Constants.SUBJECT_NAME, overallPerformanceList.get(position).getSubjectName());
                        intent.putExtra(Constants.SUBJECT_ID, overallPerformanceList.get(position).getSubjectId());
                        intent.putExtra(Constants.SelectedPosition, position);
                        // The raw cast requires the list to actually be an ArrayList of Parcelable
                        // items; the following overridePendingTransition also needs mContext to be
                        // an Activity.
                        intent.putParcelableArrayListExtra(Constants.SUBJECT_LIST, (ArrayList) overallPerformanceList);
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    } else {
                        // Without a connection nothing is started; only the dialog appears.
                        showNoInternetDialog();
                    }
                }
            });

            // Same navigation as the label click, so either target opens the same subject.
            holder.btnBarProgress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Check_Connection.isNetworkConnected(mContext)) {
                        Intent intent = new Intent(mContext, SubjectWiseAnalysisActivity.class);
                        intent.putExtra(Constants.SUBJECT_NAME, overallPerformanceList.get(position).getSubjectName());
                        intent.putExtra(Constants.SUBJECT_ID, overallPerformanceList.get(position).getSubjectId());
                        intent.putExtra(Constants.SelectedPosition, position);
                        intent.putParcelableArrayListExtra(Constants.SUBJECT_LIST, (ArrayList) overallPerformanceList);
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                    } else {
                        showNoInternetDialog();
                    }
                }
            });


            // Layout sizes are zero during bind, so they are read just before the first draw, when
            // the views are measured.
            holder.lnrBar.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        public boolean onPreDraw() {
                            // Removing the listener first makes it run once per bind instead of on
                            // every frame.
                            holder.lnrBar.getViewTreeObserver().removeOnPreDrawListener(this);
                            positionAL = holder.lnrBar.getChildCount();
                            width = holder.lnrBar.getMeasuredWidth();
                            height = holder.lnrBar.getMeasuredHeight();
                            graph_model = new Graph_model();
                            graph_model.setLbar_width(width);
                            graph_model.setLbar_height(height);
                            graph_model.setColor_code(overallPerformanceList.get(position).getSubjectColorCode());
                            graph_model.setPerformancePercentage(overallPerformanceList.get(position).getPerformancePercentage());
                            // The insert index is capped at the list's current size, since a later
                            // bind may have replaced the list. This runs outside the try in onBindViewHolder.
                            Lbar_list.add(Math.min(position, Lbar_list.size()), graph_model);
                            Log.e("hghg", "onBindViewHolder: width  " + width + " height  " + height + "  Lbar_list " + Lbar_list);
                            // Returning true lets this draw go ahead.
                            return true;

                        }

                    });


        } catch (Exception e) {
            // Errors in binding are printed and swallowed; a listener already attached stays
            // attached.
            e.printStackTrace();
        }


    }

    /**
     * Converts density-independent pixels to pixels, e.g. 101 dp at density 2.75 is 277.75,
     * rounded to 278 px.
     */
    public int dpToPx(int dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    @Override
    public int getItemCount() {
        // A null list shows no bars instead of throwing.
        return overallPerformanceList != null ? overallPerformanceList.size() : 0;
    }

    /**
     * Caches the label, the bar and the bar's container for reuse across binds.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        private TextView subjectNameTV;
        private LinearLayout btnBarProgress;
        private LinearLayout lnrBar;

        public MyViewHolder(View view) {
            super(view);

            subjectNameTV = (TextView) view.findViewById(R.id.subjectNameTV);
            btnBarProgress = (LinearLayout) view.findViewById(R.id.btnBarProgress);
            lnrBar = (LinearLayout) view.findViewById(R.id.lnrBar);
        }
    }

    /**
     * Show No Internet available dialogue
     */
    private void showNoInternetDialog() {
        // Builds a new dialog from the two codes on every call, then shows it.
        internetPopup = new InternetConnectivityDialog(mContext,
                new int[]{Constants.API_CODE_ZERO, Constants.IS_APP_REACHED_DAHSBOARD_ONE}).create();

        if (!internetPopup.isShowing()) {
            internetPopup.show();
        }
    }

}
