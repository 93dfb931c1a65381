/*
 * Binds RecentlyLearnedItem entries into timeline rows, each tinted by the item's subject_color
 * string: a badge gradient, a dot and the date text. The studied date arrives as yyyy-MM-dd and is
 * shown through Util.getFormattedDate. Whether each row's connector lines show depends on its
 * position, the list size and the from tag. On the dashboard the lower line is also cut after
 * index 3.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.dashboradModels.RecentlyLearnedItem;
import com.mivinex.parentapp.utility.Color_Gradient_Runtime;
import com.mivinex.parentapp.utility.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Timeline of recently studied topics. Each row has a gradient subject badge, a dot and connector
 * lines above and below. The row layout is passed in as rowLayoutId.
 */
public class RecentLearnRecyclerAdapter extends RecyclerView.Adapter<RecentLearnRecyclerAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list itself, so the caller must notify the adapter after
     * changing it.
     */
    private List<RecentlyLearnedItem> arraylist;
    private Context context;
    private String format1 = "dd MMM, yyyy";
    /**
     * Scratch field that each bind overwrites twice, first for the badge and then for the dot.
     */
    private GradientDrawable gradientdrawable;
    /**
     * Inflated for every row, so it must contain all seven ids that ViewHolder looks up.
     */
    private int rowLayoutId;
    /**
     * Compared with Constants.TYPE_OF_SHOW_LEARNED_POINT_DASHBOARD through equals on every row
     * after the first, so it must be non-null whenever the list has more than one item.
     */
    private String from;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvRecentTopicsSubject;
        TextView tvRecentTopicsChapter;
        TextView tvRecentTopicDate;
        ImageView ivRecentTopics, ivRecentDot;
        View ivRecent, ivRecentTop;

        public ViewHolder(View view) {
            super(view);
            tvRecentTopicsSubject = (TextView) view.findViewById(R.id.tvRecentTopicsSubject);
            tvRecentTopicsChapter = (TextView) view.findViewById(R.id.tvRecentTopicsChapter);
            tvRecentTopicDate = (TextView) view.findViewById(R.id.tvRecentTopicDate);
            ivRecentTopics = (ImageView) view.findViewById(R.id.ivRecentTopics);
            ivRecentDot = (ImageView) view.findViewById(R.id.ivRecentDot);
            ivRecentTop = view.findViewById(R.id.ivRecentTop);
            ivRecent = view.findViewById(R.id.ivRecent);

        }
    }

    public RecentLearnRecyclerAdapter(Context context, List<RecentlyLearnedItem> arraylist, int rowLayoutId, String from) {
        this.context = context;
        this.arraylist = arraylist;
        this.rowLayoutId = rowLayoutId;
        this.from = from;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewTyp) {
        View v = LayoutInflater.from(parent.getContext()).inflate(rowLayoutId, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        int[] colors = new int[2];
        // Color.parseColor throws IllegalArgumentException for a color string it cannot read, and
        // nothing in this method catches it.
        colors[0] = Color.parseColor(arraylist.get(position).getSubject_color());
        // The gradient's second stop is the same color run through getColorWithAlpha with factor
        // 0.4, so the badge fades from left to right.
        colors[1] = Color_Gradient_Runtime.getColorWithAlpha(Color.parseColor(arraylist.get(position).getSubject_color()), (float) 0.4);
        gradientdrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gradientdrawable.setShape(GradientDrawable.OVAL);
        holder.ivRecentTopics.setBackgroundDrawable(gradientdrawable);

        holder.tvRecentTopicsSubject.setText(arraylist.get(position).getSubjectName() + " | " + arraylist.get(position).getServieGroup());

        if (arraylist.get(position).getChapterTopicName() != null) {
            holder.tvRecentTopicsChapter.setText(arraylist.get(position).getChapterTopicName());
        } else {
            holder.tvRecentTopicsChapter.setText("");
        }

        // Selecting both labels lets long subject and chapter text scroll if the layout uses
        // marquee ellipsizing.
        holder.tvRecentTopicsChapter.setSelected(true);
        holder.tvRecentTopicsSubject.setSelected(true);

        Date studydate = null;
        try {

            // The studied date is read as yyyy-MM-dd, written as " dd MMM yyyy" and parsed back,
            // which gives that day at midnight in the default time zone. If either parse fails,
            // the date text is cleared.
            SimpleDateFormat formatintial = new SimpleDateFormat("yyyy-MM-dd");
            studydate = formatintial.parse(arraylist.get(position).getStudied());

            SimpleDateFormat finaldateformat = new SimpleDateFormat(" dd MMM yyyy");
            String finalStartDate = finaldateformat.format(studydate);

            studydate = finaldateformat.parse(finalStartDate);
            String displaydata = Util.getFormattedDate(studydate);
            holder.tvRecentTopicDate.setText(Util.getFormattedDate(studydate));
        } catch (Exception e) {
            holder.tvRecentTopicDate.setText("");
        }

        // A new array, since the first drawable keeps a reference to the previous one
        colors = new int[2];
        colors[0] = Color.parseColor(arraylist.get(position).getSubject_color());
        // The dot uses factor 1.0 for its second stop, so both of its gradient stops come from the
        // same color.
        colors[1] = Color_Gradient_Runtime.getColorWithAlpha(Color.parseColor(arraylist.get(position).getSubject_color()), (float) 1.0);
        gradientdrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gradientdrawable.setShape(GradientDrawable.OVAL);
        holder.ivRecentDot.setBackground(gradientdrawable);

        holder.tvRecentTopicDate.setTextColor(Color.parseColor(arraylist.get(position).getSubject_color()));

        // Both lines are first reset to visible because holders are recycled; every check below
        // only hides them.
        holder.ivRecent.setVisibility(View.VISIBLE);
        holder.ivRecentTop.setVisibility(View.VISIBLE);

        // A single-item list shows a lone dot with no connector above or below.
        if (arraylist.size() == 1) {
            holder.ivRecent.setVisibility(View.GONE);
            holder.ivRecentTop.setVisibility(View.GONE);
        }

        // The first row never has a top line, and its bottom line stays unless the list has one
        // item; every later row keeps its top line.
        if (position == 0) {
            holder.ivRecentTop.setVisibility(View.GONE);

        } else {
            // On the dashboard the bottom line is hidden at index 3 and at the last index; with 6
            // items, rows 3 and 5 lose it while row 4 keeps both lines.
            if (from.equals(Constants.TYPE_OF_SHOW_LEARNED_POINT_DASHBOARD)) {
                if (position == 3) {
                    holder.ivRecent.setVisibility(View.GONE);
                } else {
                    if (position == arraylist.size() - 1) {
                        holder.ivRecent.setVisibility(View.GONE);

                    }
                }
            } else {
                // Elsewhere only the last row loses its bottom line, ending the timeline there.
                if (position == arraylist.size() - 1) {
                    holder.ivRecent.setVisibility(View.GONE);

                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }
}
