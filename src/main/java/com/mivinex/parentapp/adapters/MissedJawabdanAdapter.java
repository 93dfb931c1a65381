/*
 * Builds one scrollable HTML card per question and shows it in a WebView row, using questionList
 * for the content and position_list for the displayed question number at the same index.
 * onBindViewHolder picks the tablet page builder in WebUtils or the local getHtmlData, then loads
 * the result against the content domain prefix as base URL. On tablets, lifting a finger on a card
 * swaps ReportAnswerKeyDetailFragment into the host activity's container. Any failure while
 * binding is printed and swallowed, so one bad entry does not stop the list from rendering.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.AnswerKeysTabs;
import com.mivinex.parentapp.fragment.ReportAnswerKeyDetailFragment;
import com.mivinex.parentapp.report.bean.All;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.WebUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that renders each entry of questionList as an HTML answer card inside a WebView.
 * position_list supplies the question number for the same index. Only questionList sets the row
 * count, so position_list must have at least as many entries.
 */
public class MissedJawabdanAdapter extends RecyclerView.Adapter<MissedJawabdanAdapter.MyViewHolder> {

    /**
     * Source of every row; its size alone decides how many rows exist.
     */
    private List<All> questionList;
    /**
     * Held as strings: parsed to an int for the card heading, and passed unparsed to the detail
     * fragment.
     */
    ArrayList<String> position_list;
    /**
     * Used for the tablet check, the WebView base URL and, on tablets, as the AnswerKeysTabs
     * activity whose fragment manager hosts the detail pane.
     */
    private Context mContext;


    /**
     * Looks up the WebView and card once per holder so rebinding a recycled row only reloads HTML
     * and resets the listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        WebView txt__expl_val;
        CardView card_view;

        public MyViewHolder(View view) {
            super(view);

            txt__expl_val = (WebView) view.findViewById(R.id.txt__expl_val);
            card_view = (CardView) view.findViewById(R.id.card_view);
        }
    }

    /**
     * Both lists are kept by reference, so callers must change them together and keep
     * position_list at least as long as questionList.
     */
    public MissedJawabdanAdapter(Context mContext, List<All> questionList, ArrayList<String> position_list) {
        this.mContext = mContext;
        this.questionList = questionList;
        this.position_list = position_list;
    }

    /**
     * Rebuilds the whole card on every bind: the question's fields go into an HTML page, the page
     * is loaded into the row's WebView, and a fresh touch listener replaces the one from any
     * earlier bind of this holder.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        try {
            All question = questionList.get(position);
            String htmlTxtQus = "";
            // Tablets build the page with WebUtils.getHtmlDataTab and turn a null right answer
            // into "". Phones use the local getHtmlData and get the same "" for a null right
            // answer.
            if (Device_info.isTablet(mContext)) {
                // A non-numeric position_list entry makes parseInt throw; the catch below then
                // leaves the recycled WebView showing its previous page.
                htmlTxtQus = WebUtils.getHtmlDataTab(Integer.parseInt(position_list.get(position)), question.getQuestion(), "-",
                        question.getRightAnswer() == null ? "" : question.getRightAnswer(), question.getStatus(),
                        question.getTeacherDescription(), "");
            } else {
                htmlTxtQus = getHtmlData(Integer.parseInt(position_list.get(position)), question.getQuestion(), "-", question.getRightAnswer() == null ? "" : question.getRightAnswer(), question.getStatus(), question.getTeacherDescription());
            }

            // Relative URLs inside the generated HTML resolve against this prefix; the empty last
            // argument leaves no history URL.
            holder.txt__expl_val.loadDataWithBaseURL(PPUConstants.getContentDomainPrefix(mContext), htmlTxtQus, "text/html", "UTF-8", "");
            holder.txt__expl_val.performLongClick();
            // The listener captures position and question as they were at bind time, so a tap
            // opens details for the entry this row was last bound to.
            holder.txt__expl_val.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {


                    // Acting only on ACTION_UP replaces the fragment once per tap rather than on
                    // every down and move event.
                    if (event.getAction() == MotionEvent.ACTION_UP) {

                        // On tablets, show the answer details in the side container
                        if (Device_info.isTablet(mContext)) {
                            // The cast requires the adapter's context to be an AnswerKeysTabs
                            // activity on tablets; it runs at touch time, outside the bind's try
                            // block.
                            FragmentManager fragmentManager = ((AnswerKeysTabs) mContext).getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            // replace removes whatever fragment the container held, so only the
                            // most recently tapped question is shown.
                            fragmentTransaction.replace(R.id.fragmentContainer, ReportAnswerKeyDetailFragment.newInstance(position_list.get(position), question));
                            fragmentTransaction.commit();
                        }
                    }
                    // Returning false leaves the event unconsumed, so the WebView still scrolls
                    // and handles its own touches.
                    return false;
                }
            });

        } catch (Exception e) {
            // Covers a null status, bad number strings and index errors; the row is then left
            // without new content.
            e.printStackTrace();
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.jawabdan_list_row, parent, false);

        return new MyViewHolder(itemView);
    }


    /**
     * Maps result to the CSS class of the round mark: "right" in any case gives rightMark, "wrong"
     * gives skipMark when yoursAnswer is "-" and wrongMark otherwise, and any other value gives
     * skipMark. A null result throws here. onBindViewHolder always passes "-" as the answer, so a
     * status of "Wrong" still draws the grey skip mark there.
     */
    public String getHtmlData(int position, String qes, String yoursAnswer, String correctAnswer, String result, String expl) {

        String markClassName = "";
        if (result.equalsIgnoreCase("right")) {
            markClassName = "rightMark";
        } else if (result.equalsIgnoreCase("wrong")) {
            if (yoursAnswer.equalsIgnoreCase("-")) {
                markClassName = "skipMark";
            } else {
                markClassName = "wrongMark";
            }
        } else {
            markClassName = "skipMark";
        }

        // The question, answers and explanation are spliced into the markup as is, so any HTML or
        // TeX in them is rendered. MathJax loads from the app's assets and treats $...$ as inline
        // and $$...$$ as display math; the marks float right beside the question.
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
                "</style>\n" +
                "</head>\n" +
                "<body> \n" +
                "<div class=\"questionReview\">\n" +
                "<div class=\"questionNo\"> "+ Constants.questionTxt +" " + position + "\n" + "\n" +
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
                "});</script><script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\">" +
                "</script>" +
                "<div class=\"testQuestion\"><p><span>" + qes + "</span></p>\n" + "</div><span class=\"" + markClassName + "\"></span>\n" +
                "<div class=\"explainDiv\">\n" +
                "<div class=\"halfCol\">" + Constants.your_answer + " : <b>" + yoursAnswer + "</b></div>\n" +
                "<div class=\"halfCol1\">" + Constants.correct_answer + " : <b>" + correctAnswer + "</p>\n" + "</b></div> \n" + "</div>\n" + "\n" +
                "<div class=\"explainDiv\">\n" +
                "<div class=\"optionAns\"> " + Constants.explanation + " : <p><span>" + expl + "</span></p>\n" + "</div>\n" + "</div>\n" + "</div> \n" +

                "</body>\n" +
                "</html>";
    }


    /**
     * Builds a simpler page: question number followed by a colon, the question, the given answer
     * and the explanation after two line breaks. It has no correct-answer column, no mark and no
     * MathJax script, and uses Constants.question instead of questionTxt for the heading.
     */
    public String getTempData(int position, String qes, String yoursAnswer, String expl) {
        return "<!doctype html>\n" +
                "<html>\n" +
                "\t<head>\n" +
                "\t<meta charset=utf-8>\n" +
                "\t<meta name=\"viewport\"content=\"width=device-width, initial-scale=1\">\n" +
                "\t\t<title>Untitled Document</title>\n" +
                "\t\t<style>\n" +
                "\t\t.questionReview{box-shadow:0 0 0px 0px rgba(51, 51, 51, 0.18); padding:15px;font-family: arial;font-size: 14px; border-radius:6px; margin-bottom: 15px;}\n" +
                "\t\t.questionNo{margin-bottom:8px;color: #0964ba;font-weight: 700; font-size:18px;}\n" +
                "\t\t.optionAns{ padding-top: 8px;}\n" +
                "\t\t.testQuestion{margin-bottom:10px;}\n" +
                "\t\t.testQuestion p{ margin:0;}\n" +
                "\t\t.explainDiv{border-top: 1px solid #ddd;padding-top: 12px;margin-top:12px;}\n" +
                "                .explainDiv1{border-top: 0px solid #ddd;padding-top: 12px;margin-top:12px;}\n" +
                "\t\t.spenTime{float: right;font-size:14px; color: #ef8a57;font-weight: normal;}\n" +
                "\t\t.rightMark{ width: 25px; height: 25px; border-radius:80%; display: inline-block; position: relative; background: #38dba3; vertical-align: text-bottom;}\n" +
                "\t\t.rightMark:after { content: ''; display: block; width: 5px; height: 11px; border: solid #fff; border-width: 0 3px 3px 0; transform: rotate(45deg); position: absolute; top: 3px; left: 9px;}\n" +
                "\t\t.wrongMark { width: 25px; height: 25px; border-radius: 80%; display: inline-block; position: relative; background: #ea3b3b; vertical-align: text-bottom; }\n" +
                "\t\t.wrongMark:after { content: 'X'; position: absolute; top: 4px; left: 8px; color: #fffefe; font-size: 15px; }\n" +
                "\t\t.skipMark { width: 25px; height: 25px; border-radius: 80%; display: inline-block; position: relative; background: #969696; vertical-align: text-bottom; }\n" +
                "\t\t.skipMark:after { content: '-'; position: absolute; top: 0; left: 6px; color: #fffefe; font-size: 35px; line-height: 20px; }\n" +
                "\t\t.halfCol{width:49%;display: inline-block; vertical-align: top;}\n" +
                "\t</style>\n" +
                "\t</head>\n" +
                "<body>\t\n" +
                "<div class=\"questionReview\">\n" +
                "<div class=\"questionNo\">" + Constants.question + " " + position + ":\n" + "</div>\n" +
                "<div class=\"testQuestion\">" + qes + "</div>\n" +
                "<div class=\"explainDiv\">\n" +
                "<div class=\"halfCol\">" + Constants.your_answer + " : <b>" + yoursAnswer + "</b></div>\n" +
                "</div>\n" + "\n" +
                "<div class=\"explainDiv1\">\n" +
                "<div class=\"optionAns\">" + Constants.explanation + " : <br><br>" + expl + "\t</div>\n" +
                "</div>\n" +
                "</div>\t\n" +
                "</body>\n" +
                "</html>";
    }


    /**
     * Rows come only from questionList; a null list would throw here.
     */
    @Override
    public int getItemCount() {
        return questionList.size();
    }


}
