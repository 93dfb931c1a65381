/*
 * Lists a report's questions as tappable "Q<number>" labels and forwards each tap to the hosting
 * SchoolReportsActivity. The adapter keeps the caller's question list and an int from. It does not
 * use from for display; it only passes it unchanged as the quizCategory argument of
 * onQuestionClicked.
 */
package com.mivinex.parentapp.modules.mvp.view.schoolreports.questioncategorizationreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.mvp.data.network.responses.Questions;
import com.mivinex.parentapp.modules.mvp.view.schoolreports.SchoolReportsActivity;

import java.util.ArrayList;

public class QuestionCategorizationReportAdapter extends RecyclerView.Adapter<QuestionCategorizationReportAdapter.MyViewHolder> {
    public ArrayList<Questions> questionsList;
    private Context mContext;
    private int from;


    public QuestionCategorizationReportAdapter(Context ctx, ArrayList<Questions> questionsList, int from) {
        mContext = ctx;
        this.questionsList = questionsList;
        this.from = from;
    }

    @Override
    public int getItemCount() {
        return questionsList.size();
    }


    @Override
    public void onBindViewHolder(QuestionCategorizationReportAdapter.MyViewHolder holder, int position) {

        // Example: a question numbered 7 is shown as "Q7"; the number is joined exactly as the
        // getter returns it.
        String text = "Q" + questionsList.get(position).getQuestionNumber();
        holder.tvCategorizationQuestion.setText(text);

    }

    @Override
    public QuestionCategorizationReportAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categorization_questions_report, parent, false);
        return new QuestionCategorizationReportAdapter.MyViewHolder(view);
    }

    /**
     * This declares the callback signature, but the click handler below casts the context to
     * SchoolReportsActivity instead of holding a listener of this type.
     */
    public interface QuestionCategorizationReportListener {
        void onQuestionClicked(int questionPosition, String questionId, int quizCategory);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvCategorizationQuestion;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvCategorizationQuestion = itemView.findViewById(R.id.tvCategorizationQuestion);
            tvCategorizationQuestion.setOnClickListener(this);
        }

        /**
         * Sends the clicked row's adapter position, its question id and the stored from value; the
         * cast fails unless the context is a SchoolReportsActivity.
         */
        @Override
        public void onClick(View v) {
            ((SchoolReportsActivity) mContext).onQuestionClicked(getAdapterPosition(), questionsList.get(getAdapterPosition()).getQuestionId(), from);

        }
    }
}
