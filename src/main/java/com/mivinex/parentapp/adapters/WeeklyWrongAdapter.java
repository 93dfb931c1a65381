/*
 * Fills one RecyclerView row per question result: an HTML card in a WebView and a status icon in
 * an ImageView. When binding, the question number comes from the item itself or, if that is null,
 * from position_list at the same position. getHtmlData then turns number, question, both answers,
 * status and explanation into a full page, with a MathJax setup from the app assets for TeX in the
 * text. The page is loaded into the WebView with the content-domain prefix as base URL, and the
 * status string picks the icon. getTempData produces a simpler card without math typesetting or
 * the correct answer.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.report.bean.All;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that shows one question per row: the question and answers rendered as HTML
 * in a WebView, plus a status icon. It keeps the caller's lists themselves, so edits to questionList
 * show up on the next bind.
 */
public class WeeklyWrongAdapter extends RecyclerView.Adapter<WeeklyWrongAdapter.MyViewHolder> {

    /**
     * Needed only to look up the base URL from PPUConstants when loading each page; inflation
     * relies on the parent view's context.
     */
    private Context mContext;
    /**
     * Positions index straight into this list, and every row's content and icon are read from the
     * All at that index.
     */
    private List<All> questionList ;
    /**
     * Consulted only when an item has no question number. It is indexed by the same position as
     * questionList, and the entry there must parse as an int.
     */
    ArrayList<String> position_list ;
    /**
     * Holds the row's WebView and ImageView, looked up once per holder and reused on each rebind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        WebView txt__expl_val;
        ImageView image;
        public MyViewHolder(View view) {
            super(view);
            // The casts fail at holder creation if weekly_list_row's txt__expl_val is not a
            // WebView or its image is not an ImageView.
            txt__expl_val = (WebView) view.findViewById(R.id.txt__expl_val);
            image = (ImageView) view.findViewById(R.id.image);
        }
    }


    /**
     * Stores references to both lists without copying. Both must be non-null, and position_list
     * must cover every index whose item has no question number.
     */
    public WeeklyWrongAdapter(Context mContext, List<All> questionList,ArrayList<String> position_list) {
        this.mContext = mContext;
        this.questionList = questionList;
        this.position_list = position_list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the row gets layout params from the RecyclerView while the
        // RecyclerView itself adds the view.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.weekly_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Exceptions are printed and dropped per row, so one bad item does not stop the list. A
        // failed bind clears the recycled views so they do not show their previous content.
        try {
            // Getters below may return null: a null status or question number string then throws
            // and is handled by the catch.
            All question = questionList.get(position);

            String str_html;
            // Without a question number, the number comes from the position list
            if (!(question.getQuestion_number() == null)) {
                // The number must be a plain decimal: "7" and "+7" give 7, while "7a" or an empty
                // string throws NumberFormatException.
                str_html = getHtmlData(Integer.parseInt(question.getQuestion_number()), question.getQuestion(),
                        question.getYourAnswer(), question.getRightAnswer(), question.getStatus(), question.getTeacherDescription());
            } else {
                // For example, at position 2 with a null question number and position_list.get(2)
                // equal to "15", the heading shows 15; if position_list has 2 or fewer entries,
                // get throws instead.
                str_html = getHtmlData(Integer.parseInt(position_list.get(position)), question.getQuestion(),
                        question.getYourAnswer(), question.getRightAnswer(), question.getStatus(), question.getTeacherDescription());
            }


            // With the content-domain prefix as base, relative paths in the question, answers or
            // explanation resolve against that domain, and the text is read as UTF-8.
            holder.txt__expl_val.
                    loadDataWithBaseURL(PPUConstants.getContentDomainPrefix(mContext), str_html, "text/html", "UTF-8", "");

            // Case-insensitive, so "RIGHT" and "right" give the same check icon; a null status
            // never reaches here because getHtmlData already threw on it.
            if (question.getStatus().equalsIgnoreCase("right")) {
                holder.image.setImageResource(R.drawable.ic_check_circle_green_500_36dp);
            } else if (question.getStatus().equalsIgnoreCase("wrong")){
                holder.image.setImageResource(R.drawable.wrong_new_weekly);
            } else {
                // Any remaining status, "skipp" included, shows the missed-answer icon.
                holder.image.setImageResource(R.drawable.missed_indo_ans);
            }
        } catch (Exception e) {
            // The stack trace goes only to standard error; the bind completes without rethrowing.
            e.printStackTrace();
            // An empty text/html string with a null base URL blanks the WebView through the same
            // data-loading call used on success.
            holder.txt__expl_val.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
            holder.image.setImageDrawable(null);
        }

    }

    /**
     * Produces one complete HTML document per question. Every text argument is inserted as-is, so
     * embedded HTML renders and TeX between $ signs is typeset, while a null answer prints as
     * "null". status is dereferenced first, so it must be non-null.
     */
    public String getHtmlData(int question_no, String question, String your_ans, String correct_ans, String status, String explanation) {

        String body1;
        // Remains "" when status matches none of the three checks, which leaves the marker span
        // with an empty class.
        String markstyle = "";
        // Case is ignored, so "skipp" and "Skipp" both map to skipMark. This stylesheet defines
        // none of these classes, so the span has no size or colour, and the ImageView carries the
        // status.
        if (status.equalsIgnoreCase("right")) {
            markstyle = "rightMark";
        } else if (status.equalsIgnoreCase("wrong")) {
            markstyle = "wrongMark";
        } else if (status.equalsIgnoreCase("skipp")) {
            markstyle = "skipMark";
        }

        // Page order: styles, number heading, MathJax config, MathJax loader, question, marker
        // span, answer columns, explanation. MathJax reads text/x-mathjax-config blocks when it
        // starts, so the config has to precede the loader script. Its tex2jax settings treat $...$
        // as inline math, $$...$$ as display math and \$ as a literal dollar sign; mhchem adds
        // chemistry notation. For question_no 12, the heading is the Constants.question label, a
        // space and 12.
        body1 = "<!doctype html>\n"
                + "<html>\n"
                + "<head>\n"
                + "<meta charset=utf-8>\n" + "<meta name=\"viewport\"content=\"width=device-width, initial-scale=1\">\n"
                + "<title>Untitled Document</title>\n"
                + "<style>\n"
                + ".questionReview"
                + "{box-shadow:0 0 0px 0px rgba(51, 51, 51, 0.18); padding:15px;font-family: arial;font-size: 14px; border-radius:6px; margin-bottom: 15px;}"
                + "\n"
                + ".questionNo{margin-bottom:8px;color: #0964ba;font-weight: 700; font-size:18px;}"
                + "\n"
                + ".optionAns{ padding-top: 8px;}"
                + "\n"
                + ".testQuestion{margin-bottom:10px;}"
                + "\n"
                + ".testQuestion p{ margin:0;}"
                + "\n"
                + ".explainDiv{border-top: 1px solid #ddd;padding-top: 12px;margin-top:12px;width: calc(100% - 35px);}"
                + "\n"
                + ".spenTime{float: right;font-size:14px; color: #ef8a57;font-weight: normal;}"
                + "\n" + ".halfCol{width:49%;display: inline-block; vertical-align: top;}" + "\n"
                + ".halfCol1{width:49%;display: inline-block; vertical-align: top;}"
                + "\n" + "</style>\n" + "</head>\n" + "<body> \n" + "<div class=\"questionReview\">\n" + "<div class=\"questionNo\"> "
                + Constants.question + " " + question_no + "\n" + "\n" + "</div>" + "\n"
                + "<script type=\"text/x-mathjax-config\">MathJax.Hub.Config({\n" + "    messageStyle: 'none',\n" + "    \"fast-preview\": {\n"
                + "      Chunks: {EqnChunk: 10000, EqnChunkFactor: 1, EqnChunkDelay: 0},\n"
                + "      color: \"inherit!important\",\n" + "      updateTime: 30, updateDelay: 6,\n" + "      disabled: false\n" + "    },\n"
                + "    \"HTML-CSS\": {\n" + "      linebreaks: { automatic: true, width: \"container\" }\n" + "    },\n" + "    tex2jax: {\n"
                + "      inlineMath: [ ['$','$'] ],\n" + "      displayMath: [ ['$$','$$'] ],\n" + "      processEscapes: true\n" + "    },\n"
                + "    TeX: {\n" + "      extensions: [\"file:///android_asset/MathJax/extensions/TeX/mhchem.js\"]\n" + "    }\n"
                + "});"
                + "</script>"
                + "<script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script>"
                + "<div class=\"testQuestion\"><p><span>" + question + "</span></p>\n" + "</div>"
                + "<span class=\""
                + markstyle
                + "\"></span>"
                + "\n"
                + "<div class=\"explainDiv\">\n"
                + "<div class=\"halfCol\">"
                + Constants.your_answer + " : <b>"
                + your_ans
                + "</b></div>\n" + "<div class=\"halfCol1\">"
                + Constants.correct_answer
                + " : <b>" + correct_ans + "</p>\n"
                + "</b></div> \n" + "</div>\n"
                + "\n" + "<div class=\"explainDiv\">\n" + "<div class=\"optionAns\"> " + Constants.explanation
                + " : <p><span>"
                + explanation + "</span></p>\n" + "</div>\n" + "</div>\n" + "</div> \n" + "</body>\n" + "</html>";

        // Without an explanation the explanation block is left out
        if (TextUtils.isEmpty(explanation)) {

            // Identical up to and including the answer columns, then closes without an explanation
            // section or its label.
            body1 = "<!doctype html>\n"
                    + "<html>\n"
                    + "<head>\n"
                    + "<meta charset=utf-8>\n"
                    + "<meta name=\"viewport\"content=\"width=device-width, initial-scale=1\">\n"
                    + "<title>Untitled Document</title>\n"
                    + "<style>\n"
                    + ".questionReview"
                    + "{box-shadow:0 0 0px 0px rgba(51, 51, 51, 0.18); padding:15px;font-family: arial;font-size: 14px; border-radius:6px; margin-bottom: 15px;}"
                    + "\n"
                    + ".questionNo{margin-bottom:8px;color: #0964ba;font-weight: 700; font-size:18px;}"
                    + "\n"
                    + ".optionAns{ padding-top: 8px;}"
                    + "\n"
                    + ".testQuestion{margin-bottom:10px;}"
                    + "\n"
                    + ".testQuestion p{ margin:0;}"
                    + "\n"
                    + ".explainDiv{border-top: 1px solid #ddd;padding-top: 12px;margin-top:12px;width: calc(100% - 35px);}"
                    + "\n"
                    + ".spenTime{float: right;font-size:14px; color: #ef8a57;font-weight: normal;}"
                    + "\n"
                    + ".halfCol{width:49%;display: inline-block; vertical-align: top;}"
                    + "\n"
                    + ".halfCol1{width:49%;display: inline-block; vertical-align: top;}"
                    + "\n"
                    + "</style>\n"
                    + "</head>\n"
                    + "<body> \n"
                    + "<div class=\"questionReview\">\n"
                    + "<div class=\"questionNo\"> "
                    + Constants.question
                    + " "
                    + question_no
                    + "\n"
                    + "\n"
                    + "</div>"
                    + "\n"
                    + "<script type=\"text/x-mathjax-config\">MathJax.Hub.Config({\n" + "    messageStyle: 'none',\n" + "    \"fast-preview\": {\n"
                    + "      Chunks: {EqnChunk: 10000, EqnChunkFactor: 1, EqnChunkDelay: 0},\n"
                    + "      color: \"inherit!important\",\n" + "      updateTime: 30, updateDelay: 6,\n" + "      disabled: false\n"
                    + "    },\n" + "    \"HTML-CSS\": {\n" + "      linebreaks: { automatic: true, width: \"container\" }\n" + "    },\n"
                    + "    tex2jax: {\n" + "      inlineMath: [ ['$','$'] ],\n" + "      displayMath: [ ['$$','$$'] ],\n"
                    + "      processEscapes: true\n" + "    },\n" + "    TeX: {\n"
                    + "      extensions: [\"file:///android_asset/MathJax/extensions/TeX/mhchem.js\"]\n" + "    }\n"
                    + "});"
                    + "</script>"
                    + "<script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script>"
                    + "<div class=\"testQuestion\"><p><span>" + question + "</span></p>\n" + "</div>"
                    + "<span class=\""
                    + markstyle
                    + "\"></span>"
                    + "\n"
                    + "<div class=\"explainDiv\">\n"
                    + "<div class=\"halfCol\">"
                    + Constants.your_answer + " : <b>"
                    + your_ans
                    + "</b></div>\n" + "<div class=\"halfCol1\">"
                    + Constants.correct_answer
                    + " : <b>" + correct_ans + "</p>"
                    + "\n" + "</b></div> \n" + "</div>\n"
                    + "\n" + "</html>";
        }
        // The long page survives only when the explanation has text; a null or empty explanation
        // has swapped in the shorter page above.
        return body1;
    }

    /**
     * Returns the list's current size at every call, so an empty questionList gives an empty
     * RecyclerView without error.
     */
    @Override
    public int getItemCount() {
        // Item count comes straight from questionList, so its size must only change together with an
        // adapter notification.
        return questionList.size();
    }



    /**
     * A simpler card: the number ends in a colon, the question is not wrapped in a paragraph, and
     * there is no MathJax or correct-answer column. The label is Constants.attempted, and the
     * explanation follows two line breaks. Badge styles for rightMark, wrongMark and skipMark are
     * defined, yet no element here carries those classes.
     */
    public String getTempData(int question_no, String question, String your_ans, String explantion) {

        String bodyElement;
        // No null or empty checks happen here, so a missing explanation or answer is concatenated
        // as the text "null".
        bodyElement = "<!doctype html>\n"
                + "<html>\n"
                + "\t<head>\n"
                + "\t<meta charset=utf-8>\n"
                + "\t<meta name=\"viewport\"content=\"width=device-width, initial-scale=1\">\n"
                + "\t\t<title>Untitled Document</title>\n"
                + "\t\t<style>\n"
                + "\t\t.questionReview"
                + "{box-shadow:0 0 0px 0px rgba(51, 51, 51, 0.18); padding:15px;font-family: arial;font-size: 14px; border-radius:6px; margin-bottom: 15px;}"
                + "\n"
                + "\t\t.questionNo{margin-bottom:8px;color: #0964ba;font-weight: 700; font-size:18px;}"
                + "\n"
                + "\t\t.optionAns{ padding-top: 8px;}"
                + "\n"
                + "\t\t.testQuestion{margin-bottom:10px;}"
                + "\n"
                + "\t\t.testQuestion p{ margin:0;}"
                + "\n"
                + "\t\t.explainDiv{border-top: 1px solid #ddd;padding-top: 12px;margin-top:12px;}"
                + "\n"
                + "                .explainDiv1{border-top: 0px solid #ddd;padding-top: 12px;margin-top:12px;}"
                + "\n"
                + "\t\t.spenTime{float: right;font-size:14px; color: #ef8a57;font-weight: normal;}"
                + "\n"
                + "\t\t.rightMark{ width: 25px; height: 25px; border-radius:80%; display: inline-block; position: relative; background: #38dba3; vertical-align: text-bottom;}"
                + "\n"
                + "\t\t.rightMark:after { content: ''; display: block; width: 5px; height: 11px; border: solid #fff; border-width: 0 3px 3px 0; transform: rotate(45deg); position: absolute; top: 3px; left: 9px;}"
                + "\n"
                + "\t\t.wrongMark { width: 25px; height: 25px; border-radius: 80%; display: inline-block; position: relative; background: #ea3b3b; vertical-align: text-bottom; }"
                + "\n"
                + "\t\t.wrongMark:after { content: 'X'; position: absolute; top: 4px; left: 8px; color: #fffefe; font-size: 15px; }"
                + "\n"
                + "\t\t.skipMark { width: 25px; height: 25px; border-radius: 80%; display: inline-block; position: relative; background: #969696; vertical-align: text-bottom; }"
                + "\n"
                + "\t\t.skipMark:after { content: '-'; position: absolute; top: 0; left: 6px; color: #fffefe; font-size: 35px; line-height: 20px; }"
                + "\n"
                + "\t\t.halfCol{width:49%;display: inline-block; vertical-align: top;}" + "\n" + "\t</style>\n"
                + "\t</head>\n"
                + "<body>\t\n"
                + "<div class=\"questionReview\">\n"
                + "<div class=\"questionNo\">" + Constants.question + " "
                + question_no + ":\n" + "</div>\n" + "<div class=\"testQuestion\">" + question + "</div>" + "\n"
                + "<div class=\"explainDiv\">\n" + "<div class=\"halfCol\">" + Constants.attempted
                + " : <b>" + your_ans + "</b></div>\n" + "</div>\n" + "\n"
                + "<div class=\"explainDiv1\">\n" + "<div class=\"optionAns\">" + Constants.explanation
                + " : <br><br>" + explantion
                + "\t</div>\n" + "</div>\n" + "</div>\t\n" + "</body>\n" + "</html>";
        // Status is not an argument, so this page shows no sign of whether the answer was right.
        return bodyElement;
    }
}
