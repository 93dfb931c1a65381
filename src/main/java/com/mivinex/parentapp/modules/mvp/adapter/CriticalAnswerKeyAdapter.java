/*
 * Shows a list of answered questions as review cards, each rendered as a self-contained HTML page
 * inside a WebView. onCreateViewHolder inflates row_critical_answer and MyViewHolder finds the
 * WebView and card in it. onBindViewHolder reads the item at that position, builds the page
 * through getHtmlData and loads it with the content domain prefix as base URL. The page typesets
 * math with MathJax from the app's assets. The list is stored by reference, not copied, so the
 * owner must notify the adapter after changing it.
 */
package com.mivinex.parentapp.modules.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.mvp.model.question_answer_category.QuestionDetail;
import com.mivinex.parentapp.utility.Device_info;

import java.util.ArrayList;
import java.util.List;

public class CriticalAnswerKeyAdapter extends RecyclerView.Adapter<CriticalAnswerKeyAdapter.MyViewHolder> {

    /**
     * Maps a zero-based option index to a letter: "0" gives A, up to "3" giving D. Any other
     * string, including "4", falls through to A, and a null argument throws a NullPointerException
     * because the method is called on it.
     */
    protected String ConvertAlphabate(String i) {
        if (i.equalsIgnoreCase("0")) {
            return "A";
        } else if (i.equalsIgnoreCase("1")) {
            return "B";
        } else if (i.equalsIgnoreCase("2")) {
            return "C";
        } else if (i.equalsIgnoreCase("3")) {
            return "D";
        }

        return "A";
    }

    /**
     * Same mapping but one-based: "1" gives A, up to "4" giving D, so "2" yields B here but C in
     * ConvertAlphabate. Unmatched input also returns A, so an A result does not by itself show
     * that the input was valid.
     */
    protected String convertRightAnswer(String i) {

        if (i.equalsIgnoreCase("1")) {
            return "A";
        } else if (i.equalsIgnoreCase("2")) {
            return "B";
        } else if (i.equalsIgnoreCase("3")) {
            return "C";
        } else if (i.equalsIgnoreCase("4")) {
            return "D";
        }

        return "A";
    }

    ArrayList<String> position_list;
    private Context mContext;
    private List<QuestionDetail> questionList;
    private String questionId;

    public CriticalAnswerKeyAdapter(Context mContext, List<QuestionDetail> questionList) {
        this.mContext = mContext;
        this.questionList = questionList;
        this.questionId = questionId;
    }

    /**
     * Both views are found by id in row_critical_answer once per holder and reused as RecyclerView
     * recycles the holder for other positions.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        WebView txt__expl_val;
        CardView card_view;
        public MyViewHolder(View view) {
            super(view);
            txt__expl_val = view.findViewById(R.id.txt__expl_val);
            card_view = view.findViewById(R.id.card_view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_critical_answer, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The whole bind sits in a try block. A non-numeric question number, a missing item or a
        // WebView error is printed and the holder is cleared to a blank page, so a recycled holder
        // does not keep showing another question's page.
        try {

            // The mime type and UTF-8 encoding go to loadDataWithBaseURL and agree with the page's
            // own meta charset, so non-ASCII question text is decoded consistently.
            String mime = "text/html";
            String encoding = "UTF-8";

            String userData = "";

            // Only non-tablet devices build the page; on a tablet userData stays empty and the
            // WebView is given an empty document.
            if (!Device_info.isTablet(mContext)) {
                // Fields are read from the same item and passed in getHtmlData's parameter order.
                // The question number is parsed to an int, e.g. "12" becomes 12, while the mark
                // and time stay strings and are inserted as given.
                userData = getHtmlData(Integer.parseInt(questionList.get(position).getQuestionNumber()), questionList.get(position).getQuestion(), questionList.get(position).getAttemptedAnswer(), questionList.get(position).getCorrectAnswer(), questionList.get(position).getTimeTaken(), questionList.get(position).getExplanation(), questionList.get(position).getMarks(), questionList.get(position).getAttempted_answer_option(), questionList.get(position).getCorrect_answer_option());
            }

            // The base URL from PPUConstants is what relative links and images inside the question
            // HTML resolve against.
            holder.txt__expl_val.loadDataWithBaseURL(PPUConstants.getContentDomainPrefix(mContext), userData, mime, encoding, "");

        } catch (Exception e) {
            e.printStackTrace();
            holder.txt__expl_val.loadUrl("about:blank");
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows, so the adapter can be created before the data exists
        // without failing here.
        if (questionList != null && questionList.size() > 0)
            return questionList.size();
        else
            return 0;
    }

    /**
     * Builds one HTML page by string concatenation; the StringBuffer only wraps the finished
     * string, and toString returns it unchanged. Every argument is inserted without escaping, so
     * HTML tags in question, answer or explanation text render as markup, and text between $ or $$
     * delimiters is typeset by MathJax.
     */
    public String getHtmlData(int questionNumber, String question, String actdAnswer, String corrAnswer, String timeTaken, String explanation, String mark, String actdAnswerOption, String corrAnswerOption) {

        // The page shows, in order: a header with Constants.questionTxt, the number and, on the
        // right, the mark; the question; the attempted option and its text; the correct option and
        // its text; the time followed by Constants.sec; and the explanation. For number 3 and mark
        // "2", the header shows the question label, then 3, then "2 Mark(s)". The MathJax config
        // sets the delimiters, enables escapes, loads the mhchem extension from assets and wraps
        // lines to the container width.
        return new StringBuffer("<!doctype html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<meta charset=utf-8>\n" +
                "<meta name=\"viewport\"content=\"width=device-width, initial-scale=1\">\n" +
                "<title>Untitled Document</title>\n" +
                "<style>\n" +
                ".questionReview{box-shadow:0 0 0px 0px rgba(51, 51, 51, 0.18); padding:15px;font-family: arial;font-size: 14px; border-radius:6px; margin-bottom: 15px;}\n" +
                ".questionNo{margin-bottom:8px;color: #0964ba;font-weight: 700; font-size:18px;}\n" +
                ".optionAns{ padding-top: 8px;}\n" +
                ".testQuestion{margin-bottom:10px;}\n" +
                ".testQuestion p{ margin:0;}\n" +
                ".explainDiv{border-top: 1px solid #ddd;padding-top: 12px;margin-top:12px;width: calc(100% - 35px);}\n" +
                ".spenTime{float: right;font-size:14px; color: #ef8a57;font-weight: normal;}\n" +
                ".rightMark{ width: 25px; height: 25px; border-radius:80%; display: inline-block; position: relative; background: #38dba3; vertical-align: text-bottom;float: right; margin-top: -12px;}\n" +
                ".rightMark:after { content: ''; display: block; width: 5px; height: 11px; border: solid #fff; border-width: 0 3px 3px 0; transform: rotate(45deg); position: absolute; top: 3px; left: 9px;}\n" +
                ".wrongMark { width: 25px; height: 25px; border-radius: 80%; display: inline-block; position: relative; background: #ea3b3b; vertical-align: text-bottom;float: right; margin-top: -12px; }\n" +
                ".wrongMark:after { content: 'X'; position: absolute; top: 4px; left: 8px; color: #fffefe; font-size: 15px; }\n" +
                ".skipMark { width: 25px; height: 25px; border-radius: 80%; display: inline-block; position: relative; background: #969696; vertical-align: text-bottom;float: right; margin-top: -12px;}\n" +
                ".skipMark:after { content: '-'; position: absolute; top: 0; left: 6px; color: #fffefe; font-size: 35px; line-height: 20px; }\n" +
                ".halfCol{width:49%;display: inline-block; vertical-align: top;}\n" +
                ".halfCol1{width:49%;display: inline-block; vertical-align: top;}\n" +
                ".halfCol2{width:54%;display: inline-block; vertical-align: top;}\n" +
                ".halfCol3{width:auto;display: inline-block; vertical-align: top;}\n" +

                ".bordernone{border-top:0}\n"


                + "</style>\n" +
                "</head>\n" +
                "<body> \n" +
                "<div class=\"questionReview\">\n" +
                "<div class=\"questionNo\"> " + Constants.questionTxt + " " + questionNumber + "\n" +
                "\n<div style=\"float:right;color:#F79548\">" + mark + " Mark(s) </div>\n</div>\n" +
                "<script type=\"text/x-mathjax-config\">MathJax.Hub.Config({\n" +
                "    messageStyle: 'none',\n" +
                "    \"fast-preview\": {\n" +
                "      Chunks: {EqnChunk: 10000, EqnChunkFactor: 1, EqnChunkDelay: 0},\n" +
                "      color: \"inherit!important\",\n" +
                "      updateTime: 30, updateDelay: 6,\n" +
                "      disabled: false\n" +
                "    },\n" +
                "    \"HTML-CSS\": {\n" +
                "      linebreaks: { automatic: true, width: \"container\" }\n" +
                "    },\n" +
                "    tex2jax: {\n" +
                "      inlineMath: [ ['$','$'] ],\n" +
                "      displayMath: [ ['$$','$$'] ],\n" +
                "      processEscapes: true\n" +
                "    },\n" +
                "    TeX: {\n" +
                "      extensions: [\"file:///android_asset/MathJax/extensions/TeX/mhchem.js\"]\n" +
                "    }\n" +
                "});" +
                "</script>" +
                "<script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\">" +
                "</script>" +
                "<div class=\"testQuestion\"><p><span>" + question + "</span></p>\n</div>" +
                "<span class=\"\"></span>\n" +
                "<div class=\"explainDiv\">\n" +
                "<div class=\"halfCol2\"><b>" + Constants.attempted_answer + " : \n" +
                "</b></div>\n" +
                "<div class=\"halfCol3\">" + actdAnswerOption + "</b></div>\n<div> <p>" + actdAnswer + "</div></div>\n" +
                "<div class=\"explainDiv bordernone\">\n<div class=\"halfCol2\"><b>" + Constants.correct_answer + " : </b></div>\n<div class=\"halfCol3\">" + corrAnswerOption + "</b></div>\n<div> <p>" + corrAnswer + "</div></div>\n" +
                "<div class=\"explainDiv bordernone\">\n" +
                "<div class=\"halfCol2\"><b>" + Constants.time_Taken +
                " : </b></div>\n<div class=\"halfCol3\">" + timeTaken + " " + Constants.sec + "</b></div>\n" +
                "</div>\n" +
                "<div class=\"explainDiv\">\n" +
                "<div class=\"optionAns\"> " + Constants.explanation + " : <p><span>" + explanation + "</span></p>\n" +
                "</div>\n" +
                "</div>\n" +
                "</div> \n" +
                "</body>\n" +
                "</html>").toString();


    }


}
