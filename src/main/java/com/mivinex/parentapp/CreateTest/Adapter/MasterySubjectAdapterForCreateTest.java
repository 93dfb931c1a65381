/*
 * Shows per-chapter marks, one row each, as obtained marks over total marks, with a progress bar
 * tinted in the subject's colour. Binding picks a score source, clamps it at 0, and derives a
 * rounded "score/total" label and a progress value from it. A "Marks" header appears on the first
 * row only, and never when the application code is 3. setData swaps the list, and the caller must
 * trigger a redraw.
 */
package com.mivinex.parentapp.CreateTest.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CreateTest.Model.GetPercentage;
import com.mivinex.parentapp.CreateTest.Model.ModelMasteryForCreateTest;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.Util;

import java.util.ArrayList;

public class MasterySubjectAdapterForCreateTest extends RecyclerView.Adapter<MasterySubjectAdapterForCreateTest.MyViewHolder> {
    private Context context;
    private ArrayList<ModelMasteryForCreateTest> masteryList;
    private Activity activity;

    public MasterySubjectAdapterForCreateTest(Context mContext, ArrayList<ModelMasteryForCreateTest> modelMastery, Activity act) {
        context = mContext;
        masteryList = modelMastery;
        activity = act;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mastery_subjectwise_layout, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * Replaces the list without calling any notify method, so rows keep their old data until the
     * caller notifies the adapter.
     */
    public void setData(ArrayList<ModelMasteryForCreateTest> modelMastery) {
        masteryList = modelMastery;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String accuracyTxt="";

        holder.response_txt.setText("Marks");
        // The header shows on row 0 only, and when APPLICATION_CODE is 3 every row hides it; each
        // position is set explicitly because holders are recycled.
        if (PPUConstants.APPLICATION_CODE != 3) {
            if (position == 0) {
                holder.responses_layout.setVisibility(View.VISIBLE);
            } else {
                holder.responses_layout.setVisibility(View.GONE);
            }
        } else {
            holder.responses_layout.setVisibility(View.GONE);
        }

        // The chapter name is put into an HTML font tag so that it is drawn in the fixed grey
        // colour.
        String html = "<font color='#434343'> " + masteryList.get(position).getChapter_name() + "</font>";
        holder.subject_name_txt.setText(Html.fromHtml(html));

        double scoreObtain = 0;
        int totalScore = 0;

        // score_obtained wins when non-empty and not the text "null". A value containing "-" shows
        // 0.0 and leaves scoreObtain at 0. Otherwise get_score is tried; if it fails to parse,
        // scoreObtain stays 0 and tvMarks is cleared.
        if (masteryList.get(position).getScore_obtained() != null && masteryList.get(position).getScore_obtained().length() > 0 && !masteryList.get(position).getScore_obtained().equalsIgnoreCase("null")) {
            if (!masteryList.get(position).getScore_obtained().contains("-")) {
                // This parse has no try/catch, so a non-numeric score_obtained such as "abc"
                // throws NumberFormatException during binding.
                scoreObtain = Double.parseDouble(masteryList.get(position).getScore_obtained());
                holder.tvMarks.setText("" + scoreObtain);
            } else {
                holder.tvMarks.setText("" + 0.0);
            }
        } else {
            try {
                scoreObtain = Double.parseDouble(masteryList.get(position).getGet_score());
                holder.tvMarks.setText("" + scoreObtain);
            } catch (Exception e) {
                holder.tvMarks.setText("");
            }
        }

        // When total_score is absent, totalScore stays 0 and tvTotalMarks is cleared.
        if (masteryList.get(position).getTotal_score() != null && masteryList.get(position).getTotal_score().length() > 0 && !masteryList.get(position).getTotal_score().equalsIgnoreCase("null")) {
            // Must be integer text: a value such as "10.0" throws NumberFormatException, because
            // Integer.parseInt is used with no catch.
            totalScore = Integer.parseInt(masteryList.get(position).getTotal_score());
            holder.tvTotalMarks.setText("" + totalScore);
        } else {
            holder.tvTotalMarks.setText("");
        }
        // A negative score, such as -2, becomes 0, so neither the label nor the bar can go below
        // zero.
        if (scoreObtain <= 0) {
            scoreObtain = 0;
        }

        // The score is rounded, so a score of 7.6 with a total of 10 gives "8/10", while tvMarks
        // still shows "7.6".
        accuracyTxt = Math.round(scoreObtain) + "/" + totalScore + "";
        holder.subject_percent_txt.setText(Util.setTwoStringsWithDiffFonts(R.color.Orange,
                activity, accuracyTxt,false,""));

        GetPercentage getPercentage = new GetPercentage();
        // The score is truncated rather than rounded here, so 7.6 with a total of 10 is passed as
        // 7 and 10.
        double percentage = getPercentage.getPercentage((int) scoreObtain, totalScore);
        System.out.println("Percentage " + percentage);
        holder.progressBar.setProgress((int) percentage);

        holder.question_no_txt.setText("(" + masteryList.get(position).getTotal_question());

        // subject_color goes to Color.parseColor, which throws IllegalArgumentException for text
        // it cannot read. An empty or missing colour falls back to the fixed blue.
        if (masteryList.get(position).getSubject_color() != null && !TextUtils.isEmpty(masteryList.get(position).getSubject_color())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor(masteryList.get(position).getSubject_color())));
            } else {
                // mutate() gives this bar its own drawable, so the colour filter does not change
                // other bars that share the same drawable resource.
                Drawable progressDrawable = holder.progressBar.getProgressDrawable().mutate();
                progressDrawable.setColorFilter(Color.parseColor(masteryList.get(position).getSubject_color()), PorterDuff.Mode.SRC_IN);
                holder.progressBar.setProgressDrawable(progressDrawable);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#3C6ECD")));
            } else {
                Drawable progressDrawable = holder.progressBar.getProgressDrawable().mutate();
                progressDrawable.setColorFilter(Color.parseColor("#3C6ECD"), PorterDuff.Mode.SRC_IN);
                holder.progressBar.setProgressDrawable(progressDrawable);
            }
        }
        // Stores the row position for the row click handler set up in MyViewHolder.
        holder.main_layout.setTag(position);
    }

    @Override
    public int getItemCount() {
        if (masteryList.size() > 0)
            return masteryList.size();
        else
            return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView subject_name_txt, subject_percent_txt, question_no_txt, subjectTotalQetions;
        ProgressBar progressBar;
        RelativeLayout responses_layout, main_layout;
        TextView response_txt, tvMarks, tvTotalMarks;

        public MyViewHolder(View itemView) {
            super(itemView);
            subject_name_txt = itemView.findViewById(R.id.subject_name_txt);
            subject_percent_txt = itemView.findViewById(R.id.subject_percent_txt);
            question_no_txt = itemView.findViewById(R.id.question_no_txt);
            progressBar = itemView.findViewById(R.id.progressBar);
            responses_layout = itemView.findViewById(R.id.responses_layout);
            response_txt = itemView.findViewById(R.id.response_txt);
            // Hidden when the holder is created, so the question count set in onBindViewHolder is
            // not shown.
            question_no_txt.setVisibility(View.GONE);
            main_layout = itemView.findViewById(R.id.main_layout);
            tvMarks = itemView.findViewById(R.id.tvMarks);
            tvTotalMarks = itemView.findViewById(R.id.tvTotalMarks);
            subjectTotalQetions = itemView.findViewById(R.id.subjectTotalQetions);

            main_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads back the position stored by onBindViewHolder, but the parsed value is
                    // not used.
                    Integer.parseInt(view.getTag().toString());
                }
            });
        }
    }
}
