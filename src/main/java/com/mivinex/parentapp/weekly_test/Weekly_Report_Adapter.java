/*
 * Binds subject trend rows, each showing the subject name, its attempted test count, a bar of
 * attempted over total tests, a round color swatch and a subject icon loaded with Picasso. Each
 * bind reads the Trend at its position. The shared progress field is assigned on every path
 * through a non-empty bind before the bar uses it. When the list is empty, the adapter still
 * reports three rows, bound with only their position tags, so they keep the inflated layout's
 * default look.
 */
package com.mivinex.parentapp.weekly_test;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Widgets.CircleImage_ZeroBorder;
import com.mivinex.parentapp.Widgets.SetImage;
import com.mivinex.parentapp.models.weekly_test.Trend;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Weekly_Report_Adapter extends RecyclerView.Adapter<Weekly_Report_Adapter.MyViewHolder> {

    ArrayList<String> subject_name_list;

    Context context;
    /**
     * The constructor replaces this with its argument, so the empty list created here is never the
     * one that binds read.
     */
    ArrayList<Trend> trendArrayList = new ArrayList<>();
    ColorGenerator generator;
    int progress = 0;
    SetImage setAssest;

    public Weekly_Report_Adapter(Context context, ArrayList<Trend> trendArrayList) {
        this.context = context;
        this.trendArrayList = trendArrayList;
        setAssest = new SetImage();
        // MATERIAL is the library's fixed palette, and getColor picks from it by the key's hash,
        // so one color code always maps to the same swatch color.
        generator = ColorGenerator.MATERIAL;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.progress_subject_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        if (trendArrayList.size() > 0) {
            if (trendArrayList.get(position).getSubjectName() != null) {
                holder.subject_name_txt.setText(trendArrayList.get(position).getSubjectName());
            }
            // Counts are used only when present, non-empty, not the text "null" and not starting
            // with "-"; any other row gets progress 0.
            if (trendArrayList.get(position).getAttemptedTestCount() != null && trendArrayList.get(position).getAttemptedTestCount().length() > 0 &&
                    !trendArrayList.get(position).getAttemptedTestCount().equalsIgnoreCase("null") && !trendArrayList.get(position).getAttemptedTestCount().startsWith("-")) {

                int color1 = generator.getColor(trendArrayList.get(position).getSubject_colorcode());
                TextDrawable drawable = TextDrawable.builder()
                        .buildRound("", color1);


                holder.sub_img.setImageDrawable(drawable);

                // SRC_IN recolors the bar's drawable with the subject color while keeping the
                // drawable's alpha.
                holder.progressBar.getProgressDrawable().setColorFilter(setAssest.getRandomColor(trendArrayList.get(position).getSubject_colorcode()), android.graphics.PorterDuff.Mode.SRC_IN);
                holder.progressBar.setScaleY(1f);

                try {
                    // For example, attempted "3" of total "4" gives 0.75 × 100 = 75, and fractions
                    // truncate, so 2 of 3 gives 66. A null or unparseable total throws, and the
                    // catch sets progress to 0.
                    progress = (int) ((Double.parseDouble(trendArrayList.get(position).getAttemptedTestCount()) /
                            Double.parseDouble(trendArrayList.get(position).getTotalTestCount())
                    ) * 100);
                } catch (Exception e) {
                    progress = 0;
                    e.printStackTrace();
                }


            } else {
                progress = 0;
            }
            if (trendArrayList.get(position).getAttemptedTestCount() != null) {
                // The raw count string is shown, not the computed percent, and it is shown even
                // when the count was rejected for the bar.
                holder.subject_percent_txt.setText(trendArrayList.get(position).getAttemptedTestCount());
            }

            holder.progressBar.setProgress(progress);
            holder.img_layout.setVisibility(View.VISIBLE);
            try {
                // The icon and its oval background are only set when an icon address is given;
                // otherwise both are cleared so a recycled view shows no stale icon.
                if (trendArrayList.get(position).getSubject_icon() != null && trendArrayList.get(position).getSubject_icon().length() > 0) {
                    GradientDrawable shape = new GradientDrawable();
                    shape.setShape(GradientDrawable.OVAL);
                    // A null or malformed color code throws here, before the load, so the catch
                    // below leaves the icon unloaded for this row.
                    shape.setColor(Color.parseColor(trendArrayList.get(position).getSubject_colorcode()));
                    holder.img_icon.setBackground(shape);
                    // The request shows R.drawable.background while the image loads and if the
                    // load fails.
                    Picasso.with(context).
                            load(trendArrayList.get(position).getSubject_icon())
                            .placeholder(R.drawable.background)
                            .error(R.drawable.background)
                            .into(holder.img_icon);
                } else {
                    // Cancelling first stops an earlier request for this recycled view from
                    // filling it after the clear.
                    Picasso.with(context).cancelRequest(holder.img_icon);
                    holder.img_icon.setImageDrawable(null);
                    holder.img_icon.setBackground(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Tags are set for every row, including the three rows shown for an empty list.
        holder.itemView.setTag(position);
        holder.main_layout.setTag(position);
    }

    @Override
    public int getItemCount() {
        // For an empty list, three rows are reported, and onBindViewHolder skips their content
        // because of its own size check.
        return (trendArrayList.size() > 0) ? trendArrayList.size() : 3;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView sub_img;
        TextView subject_percent_txt;
        TextView subject_name_txt;
        ProgressBar progressBar;
        CardView cardview1;
        CircleImage_ZeroBorder img_icon;
        LinearLayout main_layout, img_layout;

        public MyViewHolder(View itemView) {
            super(itemView);
            sub_img = itemView.findViewById(R.id.sub_img);
            subject_percent_txt = itemView.findViewById(R.id.subject_percent_txt);
            subject_name_txt = itemView.findViewById(R.id.subject_name_txt);
            progressBar = itemView.findViewById(R.id.progressBar);
            main_layout = itemView.findViewById(R.id.main_layout);
            img_icon = itemView.findViewById(R.id.user_pic_editor);
            img_layout = itemView.findViewById(R.id.img_layout);
            main_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int pos = Integer.parseInt(view.getTag().toString());
                }
            });

        }


    }
}
