/*
 * Lists a test's score per subject. Each row shows the subject name and icon, the obtained and
 * total marks, and a progress bar tinted with the subject's colour and filled to the share of
 * marks obtained. onBindViewHolder hands each row to initLayout, which reads one
 * ModelSubjectWiseScoreForCreateTest and sets every view from it.
 */
package com.mivinex.parentapp.CreateTest.Adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.CreateTest.Model.GetPercentage;
import com.mivinex.parentapp.CreateTest.Model.ModelSubjectWiseScoreForCreateTest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SubjectWiseAdapterForCreateTest extends RecyclerView.Adapter<SubjectWiseAdapterForCreateTest.MyViewHolder> {
    /**
     * Rows in display order, kept by reference from the caller.
     */
    private ArrayList<ModelSubjectWiseScoreForCreateTest> subjectWiseScores_list;
    private Activity context;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView user_pic_editor;
        private ProgressBar progressBar;
        private TextView subject_name_txt, subject_percent_txt, total_marks_percent_txt;

        public MyViewHolder(View itemView) {
            super(itemView);
            user_pic_editor =  itemView.findViewById(com.mivinex.parentapp.R.id.user_pic_editor);
            subject_name_txt =  itemView.findViewById(com.mivinex.parentapp.R.id.subject_name_txt);
            subject_percent_txt =  itemView.findViewById(com.mivinex.parentapp.R.id.subject_percent_txt);
            total_marks_percent_txt =  itemView.findViewById(com.mivinex.parentapp.R.id.total_marks_percent_txt);
            progressBar =  itemView.findViewById(com.mivinex.parentapp.R.id.progressBar);
            setCustomFont();
        }

        /*
         * method to set all the Custom fonts
         */
        private void setCustomFont() {

        }
    }


    /**
     * The Activity serves as Picasso's context for the icons.
     */
    public SubjectWiseAdapterForCreateTest(Activity context, ArrayList<ModelSubjectWiseScoreForCreateTest> subjectWiseScores_list) {
        this.context = context;
        this.subjectWiseScores_list = subjectWiseScores_list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(com.mivinex.parentapp.R.layout.nd_test_sub_wise_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Initializing all the Views
        initLayout(holder, position);
    }

    @Override
    public int getItemCount() {
        return subjectWiseScores_list.size();
    }

    /**
     * This method is initializing all the views
     *
     * @param holder
     */
    private void initLayout(MyViewHolder holder, int position) {
        // setting subject name and image
        ModelSubjectWiseScoreForCreateTest model = subjectWiseScores_list.get(position);
        holder.subject_name_txt.setText(model.getSubject_name());
        String imagePath = model.getImageUrl();

        if (imagePath != null) {
            if (!TextUtils.isEmpty(imagePath)) {
                Picasso.with(context).load(imagePath).placeholder(com.mivinex.parentapp.R.drawable.background).error(com.mivinex.parentapp.R.drawable.background).into(holder.user_pic_editor);
            }
        }
        float percent = 0.0f;
        // The score must not be null, since trim is called on it. An empty score leaves percent at
        // 0, so the bar shows no progress and the text views are cleared.
        if (!model.getGet_score().trim().isEmpty()) {
            String text = model.getGet_score() + "/" + model.getTotal_score();
            Spannable spannable = new SpannableString(text);
            spannable.setSpan((new ForegroundColorSpan(Color.BLACK)), 0, model.getGet_score().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Obtained and total marks go in separate views, so a score of "7" with a total of
            // "10" shows as "7" and "/10".
            holder.total_marks_percent_txt.setText("/" + model.getTotal_score());
            holder.subject_percent_txt.setText(model.getGet_score());

            GetPercentage gp = new GetPercentage();
            // Both marks must be integer strings; a non-numeric value throws
            // NumberFormatException, which nothing here catches.
            percent = gp.getPercentage(Integer.parseInt(model.getGet_score()), Integer.parseInt(model.getTotal_score()));
        } else {
            holder.total_marks_percent_txt.setText("");
            holder.subject_percent_txt.setText("");
        }

        //  here mark the progress bar and progress drawable
        Drawable progress = holder.progressBar.getProgressDrawable().mutate();
        // The colour code must be a format Color.parseColor accepts, such as "#RRGGBB"; otherwise
        // it throws IllegalArgumentException.
        progress.setColorFilter(Color.parseColor(model.getColor_code()), PorterDuff.Mode.SRC_IN);
        holder.progressBar.setProgressDrawable(progress);
        holder.progressBar.setScaleY(1f);
        // The percentage is cut to an int, so 66.7 becomes 66, and the fill is measured against
        // the bar's maximum.
        holder.progressBar.setProgress((int) percent);

    }
}
