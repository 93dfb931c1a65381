/*
 * Shows one row per question of a weekly test review, each row a WebView page with the question,
 * the student's answer, the correct answer and an optional explanation, plus a status icon.
 * onBindViewHolder picks the question number, builds the page with getHtmlData and loads it
 * against the content domain, then picks the icon from the same status string. getHtmlData inserts
 * every text value into the page unescaped, so questions and answers can carry their own HTML and
 * TeX, which the bundled MathJax typesets. getTempData builds a simpler page with only the
 * attempted answer and the explanation.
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

public class WeeklyMissedAdapter extends RecyclerView.Adapter<WeeklyMissedAdapter.MyViewHolder> {
    /**
     * Question numbers as strings, matched to questionList by index. They are read only for items
     * whose own question number is null.
     */
    ArrayList<String> position_list;
    /**
     * Used to get the content domain prefix that is passed as the WebView base URL.
     */
    private Context mContext;
    /**
     * Questions shown in order; its size is the row count, and each row's index is also used to
     * read position_list.
     */
    private List<All> questionList;

    /**
     * Keeps both lists as given; questionList must not be null, since getItemCount reads its size.
     */
    public WeeklyMissedAdapter(Context mContext, List<All> questionList, ArrayList<String> position_list) {
        this.mContext = mContext;
        this.questionList = questionList;
        this.position_list = position_list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.weekly_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Any failure while binding, such as a non-numeric question number or a null status, is
        // printed, and the row is cleared.
        try {
            // Position indexes both lists, so position_list must have an entry at every index
            // where a question lacks its own number.
            final All question = questionList.get(position);
            String htmlData = "";
            // A question's own number takes precedence, and position_list is read only when it is
            // null. For example, a question numbered "12" is headed 12 whatever its row, while a
            // question with a null number in row 3 takes position_list's fourth entry.
            if(question.getQuestion_number()!=null) {
                htmlData = getHtmlData(Integer.parseInt(question.getQuestion_number()), question.getQuestion(), question.getYourAnswer(), question.getRightAnswer(), question.getStatus(), question.getTeacherDescription());
            }else{
                htmlData = getHtmlData(Integer.parseInt(position_list.get(position)), question.getQuestion(), question.getYourAnswer(), question.getRightAnswer(), question.getStatus(), question.getTeacherDescription());
            }
            holder.txt__expl_val.loadDataWithBaseURL(PPUConstants.getContentDomainPrefix(mContext), htmlData, "text/html", "UTF-8", "");
            // Statuses compare case-insensitively: right shows the green check, wrong shows the
            // wrong icon, and every other status, skipp included, shows the missed icon.
            if (question.getStatus().equalsIgnoreCase("right")) {
                holder.image.setImageResource(R.drawable.ic_check_circle_green_500_36dp);
            } else if (question.getStatus().equalsIgnoreCase("wrong")) {
                holder.image.setImageResource(R.drawable.wrong_new_weekly);
            }else{
                holder.image.setImageResource(R.drawable.missed_indo_ans);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Loading about:blank clears the page a recycled row may still show from an earlier
            // question.
            holder.txt__expl_val.loadUrl("about:blank");
            holder.image.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Renders the question page built by getHtmlData.
         */
        WebView txt__expl_val;
        ImageView image;

        public MyViewHolder(View view) {
            super(view);
            txt__expl_val = (WebView) view.findViewById(R.id.txt__expl_val);
            image = (ImageView) view.findViewById(R.id.image);
        }
    }

    /**
     * Builds the review page for one question. A null or empty explanation switches to a second
     * page that leaves out the explanation block; apart from that, the two pages share the same
     * text.
     */
    public String getHtmlData(int questionNo, String question, String yourAnswer, String correctAnswer, String status, String explanation) {

        // Maps status case-insensitively to the class of an empty span placed after the question:
        // right, wrong and skipp give rightMark, wrongMark and skipMark, and any other status
        // leaves the class empty. A null status throws here.
        String setMark = "";
        if (status.equalsIgnoreCase("right")) {
            setMark = "rightMark";
        } else if (status.equalsIgnoreCase("wrong")) {
            setMark = "wrongMark";
        } else if (status.equalsIgnoreCase("skipp")) {
            setMark = "skipMark";
        }
        // Values are concatenated straight in, so a null answer appears as the word null, and any
        // markup in a value becomes part of the page. The MathJax config treats text between
        // single dollar signs as inline math and between double dollar signs as display math,
        // allows backslash escapes, and adds the mhchem extension for chemistry notation.
        String htmlData="<!doctype html>\n" +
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
                ".spenTime{float: right;font-size:14px; color: #ef8a57;font-weight: normal;}\n"+
                ".halfCol{width:49%;display: inline-block; vertical-align: top;}\n" +
                ".halfCol1{width:49%;display: inline-block; vertical-align: top;}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body> \n" +
                "<div class=\"questionReview\">\n" +
                "<div class=\"questionNo\"> "+Constants.question+" " + questionNo + "\n\n" +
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
                "});</script><script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script>"+
                "<div class=\"testQuestion\"><p><span>" + question + "</span></p>\n" +
                "</div>"+
                "<span class=\"" + setMark + "\"></span>\n" +
                "<div class=\"explainDiv\">\n" +
                "<div class=\"halfCol\">" + Constants.your_answer + " : <b>" + yourAnswer + "</b></div>\n" +
                "<div class=\"halfCol1\">"+ Constants.correct_answer + " : <b>" + correctAnswer + "</p>\n</b></div> \n" +
                "</div>\n" +
                "\n" +
                "<div class=\"explainDiv\">\n" +
                "<div class=\"optionAns\"> " + Constants.explanation + " : <p><span>" + explanation + "</span></p>\n" +
                "</div>\n" +
                "</div>\n" +
                "</div> \n" +
                "</body>\n" +
                "</html>";
        // TextUtils.isEmpty is true for both null and an empty string, so either one gives the
        // page without an explanation, instead of one showing the word null or an empty block.
        if (TextUtils.isEmpty(explanation)) {            htmlData="<!doctype html>\n" +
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
                ".spenTime{float: right;font-size:14px; color: #ef8a57;font-weight: normal;}\n"+
                ".halfCol{width:49%;display: inline-block; vertical-align: top;}\n" +
                ".halfCol1{width:49%;display: inline-block; vertical-align: top;}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body> \n" +
                "<div class=\"questionReview\">\n" +
                "<div class=\"questionNo\"> "+Constants.question+" " + questionNo + "\n\n" +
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
                "});</script><script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script>"+
                "<div class=\"testQuestion\"><p><span>" + question + "</span></p>\n" +
                "</div>"+
                "<span class=\"" + setMark + "\"></span>\n" +
                "<div class=\"explainDiv\">\n" +
                "<div class=\"halfCol\">" + Constants.your_answer + " : <b>" + yourAnswer + "</b></div>\n" +
                "<div class=\"halfCol1\">"+ Constants.correct_answer + " : <b>" + correctAnswer + "</p>\n</b></div> \n" +
                "</div>\n" +
                "\n" +
                "</html>";
        }
        return htmlData;
    }

    /**
     * Builds a lighter page for one question: a heading with the number followed by a colon, the
     * question, the attempted answer, and the explanation after two line breaks, with no MathJax
     * script.
     */
    public String getTempData(int questionNo, String question, String attemptedAnswer, String explanation) {

        // The explanation sits under explainDiv1, which has a zero-width top border, so unlike the
        // answer block it gets no dividing line above it.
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
                "<div class=\"questionNo\">" + Constants.question + " " + questionNo + ":\n" +
                "</div>\n" +
                "<div class=\"testQuestion\">" + question + "</div>\n" +
                "<div class=\"explainDiv\">\n" +
                "<div class=\"halfCol\">" + Constants.attempted_answer + " : <b>" + attemptedAnswer + "</b></div>\n" +
                "</div>\n" +
                "\n" +
                "<div class=\"explainDiv1\">\n" +
                "<div class=\"optionAns\">" + Constants.explanation + " : <br><br>" + explanation + "\t</div>\n" +
                "</div>\n" +
                "</div>\t\n" +
                "</body>\n" +
                "</html>";
    }


}
