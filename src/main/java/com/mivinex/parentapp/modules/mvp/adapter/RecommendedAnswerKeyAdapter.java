/*
 * Lists reviewed answers as one WebView card per question. The constructor takes its question list
 * from the static criticalSecAnswerList of SchoolAnswerActivity, so that list must be filled
 * before the adapter is built. For each row, onBindViewHolder passes the question's number, text,
 * attempted and correct answers, time taken, explanation and marks to getHtmlData. That method
 * builds a full HTML page with inline styles, set up to typeset TeX with MathJax from the app's
 * assets, and the page is loaded into the row's WebView. On tablets each row loads an empty page
 * instead.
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
import com.mivinex.parentapp.modules.mvp.view.schooltests.SchoolAnswerActivity;
import com.mivinex.parentapp.utility.Device_info;

import java.util.ArrayList;
import java.util.List;

public class RecommendedAnswerKeyAdapter extends RecyclerView.Adapter<RecommendedAnswerKeyAdapter.MyViewHolder> {

    /**
     * When set, supplies each row's displayed question number as a numeric string, which is parsed
     * with Integer.parseInt; a non-numeric entry throws NumberFormatException. When null, rows are
     * numbered position + 1.
     */
    ArrayList<String> position_list;

    private Context mContext;
    private List<QuestionDetail> questionList;

    public RecommendedAnswerKeyAdapter(Context mContext) {
        this.mContext = mContext;
        // Only the reference is taken here, so if the static field is later reassigned, this
        // adapter does not see the new list.
        questionList = SchoolAnswerActivity.criticalSecAnswerList;
    }

    /**
     * Maps a zero-based option index to a letter: "0" becomes "A" through "3" becomes "D". Any
     * other text, including "4", falls back to "A". ans must be non-null because equalsIgnoreCase
     * is called on it.
     */
    protected String ConvertAlphabate(String ans) {

        if (ans.equalsIgnoreCase("0"))
            return "A";
        else if (ans.equalsIgnoreCase("1"))
            return "B";
        else if (ans.equalsIgnoreCase("2"))
            return "C";
        else if (ans.equalsIgnoreCase("3"))
            return "D";
         else
            return "A";
    }

    /**
     * Maps a one-based option number: "1" becomes "A" through "4" becomes "D", and anything else
     * becomes "A". The same input gives different letters in the two methods: "2" gives "C" from
     * ConvertAlphabate but "B" here.
     */
    protected String convertRightAnswer(String ans) {
        if (ans.equalsIgnoreCase("1"))
            return "A";
        else if (ans.equalsIgnoreCase("2"))
            return "B";
        else if (ans.equalsIgnoreCase("3"))
            return "C";
        else if (ans.equalsIgnoreCase("4"))
            return "D";
         else
            return "A";
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_critical_answer, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        String html_data;
        // Device_info.isTablet picks the branch. A tablet gets an empty string, so its WebView
        // shows a blank page.
        if (Device_info.isTablet(mContext))
        {
            html_data="";
        }
        else
        {
            // Attempted and correct answers are passed through as stored, without either letter
            // conversion above. For example, with position_list null, position 4 is shown as
            // question 5.
            html_data = getHtmlData(position_list != null ? Integer.parseInt(position_list.get(position)) : position + 1,
                    questionList.get(position).getQuestion(),
                    questionList.get(position).getAttemptedAnswer(),
                    questionList.get(position).getCorrectAnswer(),
                    questionList.get(position).getTimeTaken(),

                    questionList.get(position).getExplanation(),

                    questionList.get(position).getMarks());


        }


        // The content domain prefix is the base URL, so relative resource paths inside the
        // question or explanation HTML resolve against it. The empty last argument is the history
        // URL.
        holder.txt__expl_val.loadDataWithBaseURL(PPUConstants.getContentDomainPrefix(mContext), html_data, "text/html", "UTF-8", "");
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the static list was null at construction, so a missing list shows no rows
        // instead of throwing.
        if (questionList != null && questionList.size() > 0) {
            return questionList.size();
        } else {
            return 0;
        }
    }

    /**
     * Every value is joined into the page as raw HTML, so markup and TeX delimiters in qest and
     * explenation are rendered, not shown as text. MathJax treats $...$ as inline math and $$...$$
     * as display math, and processEscapes lets \$ stand for a literal dollar sign. The mhchem
     * extension is loaded from the app's assets, and messageStyle 'none' hides MathJax's loading
     * messages.
     */
    public String getHtmlData(int position, String qest, String userPosition, String corretPosition, String tinetaken, String explenation, String marks)
    {

        return "<!doctype html>\n" +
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
                ".bordernone{border-top:0}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body> \n" +
                "<div class=\"questionReview\">\n" +
                "<div class=\"questionNo\"> "+ Constants.questionTxt+" "+position+"\n\n" +
                "<div style=\"float:right;color:#F79548\">"+marks+" Mark(s)"+" </div>"+"\n" +
                "</div>\n" +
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
                "});</script><script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script><div class=\"testQuestion\"><p><span>"+qest+"</span></p>\n" +
                "</div><span class=\"\"></span>\n" +
                "<div class=\"explainDiv\">\n" +
                "<div class=\"halfCol2\"><b>"+Constants.attempted_answer+" : </b></div>\n" +
                "<div class=\"halfCol3\">"+userPosition+"</b></div>\n" +
                "</div>\n" +
                "<div class=\"explainDiv bordernone\">\n" +
                "<div class=\"halfCol2\"><b>"+Constants.correct_answer+" : </b></div>\n" +
                "<div class=\"halfCol3\">"+corretPosition+"</b></div>\n" +
                "</div>\n" +
                "<div class=\"explainDiv bordernone\">\n" +
                "<div class=\"halfCol2\"><b>"+Constants.time_Taken+" : </b></div>\n" +
                "<div class=\"halfCol3\">"+tinetaken+"</b></div>\n" +
                "</div>\n" +
                "<div class=\"explainDiv\">\n" +
                "<div class=\"optionAns\"> "+Constants.explanation+" : <p><span>"+explenation+"</span></p>\n" +
                "</div>\n" +
                "</div>\n" +
                "</div> \n" +
                "</body>\n" +
                "</html>";
    }

    /**
     * txt__expl_val is the WebView that receives each row's page; its content is replaced on every
     * bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        WebView txt__expl_val;
        CardView card_view;

        public MyViewHolder(View view) {
            super(view);

            txt__expl_val = view.findViewById(R.id.txt__expl_val);
            card_view = view.findViewById(R.id.card_view);
        }
    }
}
