/*
 * Renders each QuestionDetail as an HTML answer-key page inside the row's WebView.
 * onBindViewHolder copies the row's number, marks, time, question, explanation, first attempted
 * option and first right option into adapter-level string fields, then calls loadExplanationView,
 * which reads those same fields to build the page through ConvertHtml.explanationView. The fields
 * are shared scratch state that only ever holds the row bound most recently, so they must all be
 * filled before the page is built.
 */
package com.mivinex.parentapp.CreateTest.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CreateTest.Model.questioncategory_report.QuestionDetail;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.ConvertHtml;

import java.util.ArrayList;

public class RightAnswerKeyAdapter extends RecyclerView.Adapter<RightAnswerKeyAdapter.MyviewHolder> {

    LayoutInflater mLayoutInflater;
    Context mContext;
    int icon_color;
    /**
     * Scratch values for the row being bound; each bind overwrites the ones it uses, so none of
     * them carries meaning from one row to the next.
     */
    String questionId = "", checkStatus = "", questionNo = "", marks = "", timeTaken = "", attemptedAnswerOptionId = "", correctAnswerOptionId = "", attemptedAnswer = "", correctAnswer = "", explanation = "", question = "", attemptedOrder = "", correctOptionorder = "";
    int pos, questionMarks = 0;
    /**
     * Source rows, kept by reference; getItemCount follows the list's current size.
     */
    private ArrayList<QuestionDetail> correct;

    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_objective_question, parent, false);
        return new MyviewHolder(itemView);
    }


    public RightAnswerKeyAdapter(Context context, ArrayList<QuestionDetail> correct) {
        this.mContext = context;
        this.mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.correct = correct;
    }

    /**
     * Collects the question and answer data of the row and shows it in the web view
     */
    @Override
    public void onBindViewHolder(MyviewHolder mHolder, int position) {

        questionNo = correct.get(position).getQuestionNumber();
        marks = correct.get(position).getQuestionMarks();
        timeTaken = correct.get(position).getTakenTime();

        // Only the first attempted option is shown, and getOptiondata() must not be null. With no
        // attempted option, for example a skipped question, the answer reads "NA" and the id and
        // order are empty.
        if (correct.get(position).getOptiondata().getAttemptedOption() != null && correct.get(position).getOptiondata().getAttemptedOption().size() > 0) {
            attemptedAnswerOptionId = correct.get(position).getOptiondata().getAttemptedOption().get(0).getOptionId();
            attemptedAnswer = correct.get(position).getOptiondata().getAttemptedOption().get(0).getOptionText1();
            attemptedOrder = correct.get(position).getOptiondata().getAttemptedOption().get(0).getOrder();
        } else {
            attemptedAnswerOptionId = "";
            attemptedAnswer = "NA";
            attemptedOrder = "";
        }

        // Same handling for the right option, except that a missing right option sets its order to
        // "NA" rather than to an empty string.
        if (correct.get(position).getOptiondata().getRightOption() != null && correct.get(position).getOptiondata().getRightOption().size() > 0) {
            correctAnswerOptionId = correct.get(position).getOptiondata().getRightOption().get(0).getOptionid();
            correctAnswer = correct.get(position).getOptiondata().getRightOption().get(0).getOptionText1();
            correctOptionorder = correct.get(position).getOptiondata().getRightOption().get(0).getOrder();
        } else {
            correctAnswerOptionId = "";
            correctAnswer = "NA";
            correctOptionorder = "NA";
        }

        question = correct.get(position).getQuestion1();
        explanation = correct.get(position).getExplanatation1();

        // Must run after every field above is set, since the HTML is generated from them at this
        // point.
        loadExplanationView(mHolder.webView, "");
    }

    @Override
    public int getItemCount() {
        return correct.size();

    }

    public class MyviewHolder extends RecyclerView.ViewHolder {
        private WebView webView;

        public MyviewHolder(View itemview) {
            super(itemview);
            webView = itemview.findViewById(R.id.webview);

        }
    }

    /**
     * Reconfigures the WebView on every bind, since holders are recycled, then loads the HTML
     * generated from the current fields. JavaScript is enabled for the generated page, and the
     * content-domain prefix is the base URL, so relative references in the HTML resolve against
     * it; the data goes in as UTF-8 text/html with an empty history URL.
     */
    private void loadExplanationView(WebView webView, String responseAnswer) {

        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.requestFocus();
        webView.setClickable(true);
        webView.setFocusableInTouchMode(true);
        webView.setFocusable(true);
        webView.setScrollbarFadingEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);

        webView.loadDataWithBaseURL(PPUConstants.getContentDomainPrefix(mContext), ConvertHtml.explanationView(questionNo, marks, timeTaken, attemptedAnswerOptionId, correctAnswerOptionId, attemptedAnswer, correctAnswer, question, explanation, attemptedOrder, correctOptionorder), "text/html", "UTF-8", "");
    }
}
