/*
 * Shows one answer-review card per QuestionDetail, each drawn by a WebView that loads a generated
 * HTML page. onCreateViewHolder inflates the row, and onBindViewHolder reads the question number,
 * text, attempted and correct answers, their option labels and the explanation, then passes them
 * to getHtmlData. The page typesets maths with MathJax loaded from the app's bundled assets. On
 * tablets every row gets an empty page instead. Two helpers map answer indices to the letters A to
 * D.
 */
package com.mivinex.parentapp.modules.mvp.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.mvp.model.school_ans_detail_model.QuestionDetail;
import com.mivinex.parentapp.utility.Device_info;

import java.util.ArrayList;
import java.util.List;

/**
 * The list passed to the constructor is kept by reference, so a caller that changes it must notify
 * the adapter itself.
 */
public class SchoolAnsDetailAdapter extends RecyclerView.Adapter<SchoolAnsDetailAdapter.MyViewHolder> {
    private Context mContext;
    private List<QuestionDetail> questionList;
    private String questionId;
    ArrayList<String> position_list;

    /**
     * Holds the row's WebView, which gets a whole HTML page per bind, and the card that wraps it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        WebView  txt__expl_val;
        CardView card_view;

        public MyViewHolder(View view) {
            super(view);
            txt__expl_val = (WebView) view.findViewById(R.id.txt__expl_val);
            card_view = (CardView) view.findViewById(R.id.card_view);
            String s= Constants.go_to_chapter;
            SpannableString content = new SpannableString(s);
            content.setSpan(new UnderlineSpan(), 0, 17, 33);
        }
    }

    /**
     * Only the context and the list are taken; the context supplies the tablet check and the
     * content domain used as the WebView base URL.
     */
    public SchoolAnsDetailAdapter(Context mContext, List<QuestionDetail> questionList) {

        this.mContext = mContext;
        this.questionList = questionList;
        this.questionId = this.questionId;
    }

    /**
     * Maps a zero-based answer index to a letter: "0" gives A and "3" gives D. Any other string,
     * including "4", falls through to the default A, and a null argument throws a
     * NullPointerException.
     */
    protected String ConvertAlphabate(String i){
        String attempt = "A";
        if(i.equalsIgnoreCase("0")){
            attempt = "A";
        }
        else if(i.equalsIgnoreCase("1")){
            attempt = "B";
        }
        else if(i.equalsIgnoreCase("2")){
            attempt = "C";
        }
        else if(i.equalsIgnoreCase("3")){
            attempt = "D";
        }
        return attempt;
    }
    /**
     * Maps a one-based answer number to a letter: "1" gives A and "4" gives D. Unlike
     * ConvertAlphabate, "2" gives B here, not C. Unmatched strings give A, and null throws.
     */
    protected String convertRightAnswer(String i1){
        String corrAns = "A";
        if(i1.equalsIgnoreCase("1")){
            corrAns = "A";
        }
        else if(i1.equalsIgnoreCase("2")){
            corrAns = "B";
        }
        else if(i1.equalsIgnoreCase("3")){
            corrAns = "C";
        }
        else if(i1.equalsIgnoreCase("4")){
            corrAns = "D";
        }
        return corrAns;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_critical_answer, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Any failure, including a non-numeric question number, is printed and the row's WebView
        // is then loaded with an empty page, so a recycled row does not keep the page it showed
        // before.
        try {
            // On tablets an empty page is loaded
            String htmlLocalData = "";

            if(!Device_info.isTablet(mContext)){
                String solution = "";
                // Parsing and re-joining strips leading zeros, so "07" becomes "7". Surrounding
                // spaces make parseInt throw, which sends the row to the catch block.
                String questionnumber = Integer.parseInt(questionList.get(position).getQuestionNumber())+"";
                String questionText = questionList.get(position).getQuestion();
                String attemptAnswer = questionList.get(position).getAttempted_answer();
                // Null answers become "" so the page shows a blank line. Plain concatenation would
                // otherwise print the word null. The question text and the explanation get no such
                // guard.
                if (attemptAnswer == null) {
                    attemptAnswer = "";
                }
                String correctAnswer = questionList.get(position).getCorrect_answer();
                if (correctAnswer == null) {
                    correctAnswer = "";
                }
                String explanation = questionList.get(position).getExplanation();

                // The time argument is "", which leaves the right-floated slot in the question
                // header empty. The option labels go into the page exactly as the model returns
                // them.
                htmlLocalData=getHtmlData(Integer.parseInt(questionnumber), questionText, attemptAnswer,correctAnswer,solution,explanation,"",questionList.get(position).getAttemptedAnswerOption(),questionList.get(position).getCorrectAnswerOption());
            }
            // The content-domain base URL lets relative links in the question HTML, such as
            // images, resolve against that domain. Inside the try block the tablet case also uses
            // it, with an empty page.
            holder.txt__expl_val.loadDataWithBaseURL(PPUConstants.getContentDomainPrefix(mContext), htmlLocalData,  "text/html", "UTF-8", "");
        }
        catch(Exception e){
            e.printStackTrace();
            // The fallback uses a null base URL, so nothing in the blank page resolves against the
            // content domain.
            holder.txt__expl_val.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
        }
    }


    /**
     * A null or empty list yields zero rows. Otherwise there is one row per QuestionDetail.
     */
    @Override
    public int getItemCount() {
        if(questionList !=null && questionList.size()>0)
            return questionList.size();
        else
            return 0;
    }

    /**
     * Builds a complete HTML document by plain concatenation. Every argument is inserted
     * unescaped, so question, answer and explanation strings are read as HTML markup. The MathJax
     * config treats $...$ as inline maths and $$...$$ as display maths, and processEscapes lets \$
     * print a literal dollar sign. Example: namePass 3 renders the header as Constants.questionTxt
     * followed by 3.
     */
    public String getHtmlData(int namePass, String questionToPass, String attemptPass, String correctPass, String solutioPass, String explanationPass, String time,String atatemp_option,String correct_option) {
        return "<!doctype html>\n"
                + "<html>\n"
                + "<head>\n"
                + "<meta charset=utf-8>\n"
                + "<meta name=\"viewport\"content=\"width=device-width, initial-scale=1\">\n"
                + "<title>Untitled Document</title>\n"
                + "<style>\n"

                + ".questionReview{box-shadow:0 0 0px 0px rgba(51, 51, 51, 0.18); padding:15px;font-family: arial;font-size: 14px; border-radius:6px; margin-bottom: 15px;}\n"
                + ".questionNo{margin-bottom:8px;color: "  +"#0964ba"+ ";font-weight: 700; font-size:18px;}\n"
                + ".optionAns{ padding-top: 8px;}\n"
                + ".testQuestion{margin-bottom:10px;}\n"
                + ".testQuestion p{ margin:0;}\n"
                + ".explainDiv{border-top: 1px solid #ddd;padding-top: 12px;margin-top:12px;width: calc(100% - 35px);}\n"
                + ".spenTime{float: right;font-size:14px; color: #ef8a57;font-weight: normal;}\n"
                + ".rightMark{ width: 25px; height: 25px; border-radius:80%; display: inline-block; position: relative; background: #38dba3; vertical-align: text-bottom;float: right; margin-top: -12px;}\n"
                + ".rightMark:after { content: ''; display: block; width: 5px; height: 11px; border: solid #fff; border-width: 0 3px 3px 0; transform: rotate(45deg); position: absolute; top: 3px; left: 9px;}\n"
                + ".wrongMark { width: 25px; height: 25px; border-radius: 80%; display: inline-block; position: relative; background: #ea3b3b; vertical-align: text-bottom;float: right; margin-top: -12px; }\n"
                + ".wrongMark:after { content: 'X'; position: absolute; top: 4px; left: 8px; color: #fffefe; font-size: 15px; }\n"

                + ".skipMark { width: 25px; height: 25px; border-radius: 80%; display: inline-block; position: relative; background: #969696; vertical-align: text-bottom;float: right; margin-top: -12px;}\n"
                + ".skipMark:after { content: '-'; position: absolute; top: 0; left: 6px; color: #fffefe; font-size: 35px; line-height: 20px; }\n"

                + ".halfCol{width:49%;display: inline-block; vertical-align: top;}\n"
                + ".halfCol1{width:49%;display: inline-block; vertical-align: top;}\n"
                + ".halfCol2{width:54%;display: inline-block; vertical-align: top;}\n"
                + ".halfCol3{width:auto;display: inline-block; vertical-align: top;}\n"
                + ".bordernone{border-top:0}\n"
                + "</style>\n"
                + "</head>\n"
                + "<body> \n"
                + "<div class=\"questionReview\">\n"
                + "<div class=\"questionNo\"> "+Constants.questionTxt+" "+namePass+"\n"
                + "\n"
                + "<div style=\"float:right;color:"+"#F79548"+"\">"+time+"  </div>\n"
                + "</div>\n"
                + "<script type=\"text/x-mathjax-config\">MathJax.Hub.Config({\n"
                + "    messageStyle: 'none',\n"
                + "    \"fast-preview\": {\n"
                + "      Chunks: {EqnChunk: 10000, EqnChunkFactor: 1, EqnChunkDelay: 0},\n"
                + "      color: \"inherit!important\",\n"
                + "      updateTime: 30, updateDelay: 6,\n"
                + "      disabled: false\n"
                + "    },\n"
                + "    \"HTML-CSS\": {\n"
                + "      linebreaks: { automatic: true, width: \"container\" }\n"
                + "    },\n"
                + "    tex2jax: {\n"
                + "      inlineMath: [ ['$','$'] ],\n"
                + "      displayMath: [ ['$$','$$'] ],\n"
                + "      processEscapes: true\n"
                + "    },\n"
                + "    TeX: {\n"
                + "      extensions: [\"file:///android_asset/MathJax/extensions/TeX/mhchem.js\"]\n"
                + "    }\n"
                + "});</script><script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script><div class=\"testQuestion\"><p><span>"+ questionToPass +"</span></p>\n"
                + "</div><span class=\"\"></span>\n"
                + "<div class=\"explainDiv\">\n"
                + "<div class=\"halfCol2\"><b>"+ Constants.attempted_answer +" : \n</b></div>\n"
                + "<div class=\"halfCol3\">"+atatemp_option+"</b></div>\n"
                + "<div> <p>" + attemptPass +"</div></div>\n"
                + "<div class=\"explainDiv bordernone\">\n"
                + "<div class=\"halfCol2\"><b>"+ Constants.correct_answer +" : </b></div>\n"
                + "<div class=\"halfCol3\">"+correct_option+"</b></div>\n"
                + "<div> <p>"+correctPass+"</div></div>\n"
                + "<div class=\"explainDiv bordernone\">\n"
                + "<div class=\"halfCol2\"><b>  </b></div>\n"
                + "<div class=\"halfCol3\"></b></div>\n"
                + "</div>\n"
                + "<div class=\"explainDiv\">\n"
                + "<div class=\"optionAns\"> "+Constants.explanation+" : <p><span>"+ explanationPass +"</span></p>\n"
                + "</div>\n"
                + "</div>\n"
                + "</div> \n"
                + "</body>\n"
                + "</html>";
    }
}
