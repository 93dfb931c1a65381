/*
 * Shows a list of quiz question results, one RecyclerView row per item, with a WebView holding an
 * HTML card and an ImageView holding a status icon. onBindViewHolder takes the displayed number
 * from the item or, when that is null, from position_list at the same index. It builds the page
 * with getHtmlData, loads it into the WebView under the content-domain base URL, and sets the icon
 * from the status string. getHtmlData assembles the whole page by string concatenation, inlining a
 * MathJax configuration and a loader from the app's assets so TeX in the question text is typeset.
 * It drops the explanation section when the explanation is empty. getTempData builds a lighter
 * card with no MathJax and no correct-answer column.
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
 * Binds each All item to a weekly_list_row. A WebView shows the question and answers as HTML, and
 * an ImageView shows the status icon. The lists passed in are kept by reference, so the caller's
 * questionList is the live data source.
 */
public class WeeklyRightAdapter extends RecyclerView.Adapter<WeeklyRightAdapter.MyViewHolder> {
    /**
     * Used only to get the WebView base URL through PPUConstants; inflation uses the parent's
     * context instead.
     */
    private Context mContext;
    /**
     * The source of every row: its order and size define adapter positions, and each element's
     * getters feed both the HTML and the icon.
     */
    private List<All> questionList ;
    /**
     * Read by index alongside questionList, and only for items whose question number is null. Each
     * entry read this way must be a decimal integer string.
     */
    ArrayList<String> position_list ;
    /**
     * Caches the two child views of weekly_list_row so binding does not repeat findViewById;
     * onBindViewHolder writes to these package-visible fields directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        WebView txt__expl_val;
        ImageView image;
        public MyViewHolder(View view) {
            super(view);
            // The casts assume that txt__expl_val is a WebView and image is an ImageView in
            // weekly_list_row; any other view type fails here, when the holder is created.
            txt__expl_val = (WebView) view.findViewById(R.id.txt__expl_val);
            image = (ImageView) view.findViewById(R.id.image);
        }
    }


    /**
     * Both lists must be non-null. position_list must be at least as long as questionList whenever
     * any item lacks a question number.
     */
    public WeeklyRightAdapter(Context mContext, List<All> questionList, ArrayList<String> position_list) {
        this.mContext = mContext;
        this.questionList = questionList;
        this.position_list = position_list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving attachment to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.weekly_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A failure in one row is logged and swallowed so the rest of the list still binds.
        // Holders are recycled, so a row that fails is cleared rather than keeping the HTML and
        // icon it showed last.
        try {
            // A null status or a number that cannot be parsed throws below and lands in the catch,
            // so this row is cleared.
            All question = questionList.get(position);
            String str_html;
            // Without a question number, the number comes from the position list
            if (!(question.getQuestion_number() == null)) {

                // parseInt accepts only a plain decimal with an optional sign: "12" and "012" both
                // give 12, while "12 " or "" throws NumberFormatException.
                str_html = getHtmlData(Integer.parseInt(question.getQuestion_number()), question.getQuestion(),
                        question.getYourAnswer(), question.getRightAnswer(), question.getStatus(), question.getTeacherDescription());
            } else {

                // For example, an item at position 4 with no number and position_list.get(4) equal
                // to "9" is headed 9; a list with fewer than 5 entries throws
                // IndexOutOfBoundsException instead.
                str_html = getHtmlData(Integer.parseInt(position_list.get(position)), question.getQuestion(),
                        question.getYourAnswer(), question.getRightAnswer(), question.getStatus(), question.getTeacherDescription());
            }

            // The page goes in as a UTF-8 string with the content-domain prefix as its base URL,
            // so relative image or link paths inside the question, answers or explanation resolve
            // against that domain.
            holder.txt__expl_val.
                    loadDataWithBaseURL(PPUConstants.getContentDomainPrefix(mContext),
                            str_html, "text/html", "UTF-8", "");

            // Matching ignores case, so "Right" and "RIGHT" both get the green check; a null
            // status has already thrown inside getHtmlData before this point.
            if (question.getStatus().equalsIgnoreCase("right")) {
                holder.image.setImageResource(R.drawable.ic_check_circle_green_500_36dp);
            } else if (question.getStatus().equalsIgnoreCase("wrong")) {
                holder.image.setImageResource(R.drawable.wrong_new_weekly);
            } else {
                // Every other status, including "skipp" and the empty string, falls through to the
                // missed-answer icon.
                holder.image.setImageResource(R.drawable.missed_indo_ans);
            }

        } catch (Exception e) {
          // The stack trace goes to standard error only; the user sees no message, and the bind
          // returns normally.
          e.printStackTrace();
          // about:blank is loaded as a URL, not as data, so the content-domain base URL plays no
          // part in clearing the row.
          holder.txt__expl_val.loadUrl("about:blank");
          holder.image.setImageDrawable(null);

        }
    }

    /**
     * Builds a complete HTML page for one question. Every string argument is inserted as-is, so
     * HTML or $-delimited TeX in it renders as markup or math, and a null answer appears as the
     * text "null". status must be non-null because it is compared before any text is built.
     */
    public String getHtmlData(int question_no, String question, String your_ans, String correct_ans, String status,
                              String explanation) {

        String body1;
        // Stays empty for any status the three checks below do not match, which produces class=""
        // on the marker span.
        String markstyle = "";
        // "Wrong" gives wrongMark and "SKIPP" gives skipMark. This page's stylesheet has no rules
        // for these classes, so the marker span is an empty inline element, and the visible status
        // comes from the row's ImageView.
        if (status.equalsIgnoreCase("right")) {
            markstyle = "rightMark";
        } else if (status.equalsIgnoreCase("wrong")) {
            markstyle = "wrongMark";
        } else if (status.equalsIgnoreCase("skipp")) {
            markstyle = "skipMark";
        }


        // Order: stylesheet, number heading, MathJax config, MathJax loader, question, marker
        // span, answer columns, explanation. The config script must precede the loader because
        // MathJax reads text/x-mathjax-config blocks when it starts. Under tex2jax, $...$ is
        // inline math, $$...$$ is display math, and processEscapes lets \$ stand for a literal
        // dollar sign; mhchem adds chemistry notation. With question_no 5, the heading is the
        // Constants.question label, a space, then 5.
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
                + "      color: \"inherit!important\",\n" + "      updateTime: 30, updateDelay: 6,\n" + "      disabled: false\n" + "    },\n"
                + "    \"HTML-CSS\": {\n" + "      linebreaks: { automatic: true, width: \"container\" }\n" + "    },\n" + "    tex2jax: {\n"
                + "      inlineMath: [ ['$','$'] ],\n" + "      displayMath: [ ['$$','$$'] ],\n" + "      processEscapes: true\n" + "    },\n"
                + "    TeX: {\n"
                + "      extensions: [\"file:///android_asset/MathJax/extensions/TeX/mhchem.js\"]\n" + "    }\n" + "});"
                + "</script>"
                + "<script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script>"
                + "<div class=\"testQuestion\"><p><span>" + question + "</span></p>\n" + "</div>"
                + "<span class=\"" + markstyle + "\"></span>" + "\n"

                + "<div class=\"explainDiv\">\n" + "<div class=\"halfCol\">" + Constants.your_answer
                + " : <b>" + your_ans + "</b></div>\n" + "<div class=\"halfCol1\">" + Constants.correct_answer
                + " : <b>"
                + correct_ans + "</p>\n" + "</b></div> \n" + "</div>\n" + "\n" + "<div class=\"explainDiv\">\n"
                + "<div class=\"optionAns\"> " + Constants.explanation + " : <p><span>" + explanation
                + "</span></p>\n" + "</div>\n" + "</div>\n" + "</div> \n" + "</body>\n" + "</html>";

        // Without an explanation the explanation block is left out
        if (TextUtils.isEmpty(explanation)) {

            // Same page up to the answer columns; everything from the explanation section onward
            // is omitted, so an empty or null explanation never shows a bare explanation label.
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
                    + "<span class=\"" + markstyle + "\"></span>" + "\n"
                    + "<div class=\"explainDiv\">\n"
                    + "<div class=\"halfCol\">" + Constants.your_answer + " : <b>"
                    + your_ans + "</b></div>\n" + "<div class=\"halfCol1\">" + Constants.correct_answer + " : <b>"
                    + correct_ans + "</p>" + "\n"
                    + "</b></div> \n" + "</div>\n" + "\n" + "</html>";
        }
        // Returns the page with the explanation unless the explanation was null or empty, in which
        // case the shorter page built just above has replaced it.
        return body1;
    }

    @Override
    public int getItemCount() {
        // The count reads questionList directly, so that list must not change size without the
        // adapter being notified.
        return questionList.size();
    }


    /**
     * Builds a lighter card: the number is followed by a colon, there is no MathJax and no
     * correct-answer column, and the explanation comes after two line breaks. Its stylesheet
     * defines the rightMark, wrongMark and skipMark badges, but no element in this page uses those
     * classes.
     */
    public String getTempData(int question_no, String question, String your_ans, String explantion) {

        String bodyElement;
        // Nothing here checks the arguments for emptiness, so a null explanation is concatenated
        // as the word "null" after the explanation label.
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
                + "<div class=\"questionNo\">" + Constants.question + " " + question_no + ":\n"
                + "</div>\n" + "<div class=\"testQuestion\">" + question + "</div>" + "\n"
                + "<div class=\"explainDiv\">\n"
                + "<div class=\"halfCol\">" + Constants.attempted_answer + " : <b>" + your_ans
                + "</b></div>\n" + "</div>\n" + "\n" + "<div class=\"explainDiv1\">\n" + "<div class=\"optionAns\">"
                + Constants.explanation + " : <br><br>" + explantion + "\t</div>\n" + "</div>\n" + "</div>\t\n"
                + "</body>\n" + "</html>";
        // The page carries no status, so the caller must show correctness some other way.
        return bodyElement;
    }


}
