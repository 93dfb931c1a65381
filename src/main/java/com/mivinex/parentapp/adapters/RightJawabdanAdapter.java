/*
 * Lists reviewed questions, each drawn as an HTML page in a WebView with the question, the
 * student's answer, the correct answer, a right, wrong or skipped mark, and an explanation. For
 * item i, onBindViewHolder reads the question bean at i and the question number at i in
 * position_list. It builds the page with WebUtils.getHtmlDataTab on tablets or with getHtmlData
 * otherwise, and loads it against the content domain prefix. On tablets, lifting a finger on the
 * page replaces the detail fragment in the hosting activity with that question. The three small
 * converters map between option letters and zero- or one-based indexes, and getTempData builds a
 * plainer page for a single attempted answer.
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

public class RightJawabdanAdapter extends RecyclerView.Adapter<RightJawabdanAdapter.MyViewHolder> {

    /**
     * Must be an AnswerKeysTabs activity on tablets, since the touch handler casts it to reach the
     * fragment manager.
     */
    private Context mContext;
    private List<All> questionList;
    /**
     * Parallel to questionList: entry i is the question number shown for item i. It must be at least
     * as long as questionList and hold integer strings, or binding throws.
     */
    ArrayList<String> position_list;

    /**
     * CONSTRUCTOR FOR THE ADAPTER
     *
     * @param context
     * @param questionList
     */
    public RightJawabdanAdapter(Context context, List<All> questionList, ArrayList<String> position_list) {
        // Both lists are stored as given, not copied, so later changes by the caller show after a
        // notify call.
        this.mContext = context;
        this.questionList = questionList;
        this.position_list = position_list;
    }


    /**
     * Maps a zero-based option index to its letter: "0" to A up to "3" to D, e.g. "2" gives C. Any
     * other string, including "4", falls back to A, and a null argument throws.
     */
    protected String ConvertAlphabate(String result) {
        String correctAnsw = "A";
        if (result.equalsIgnoreCase("0")) {
            correctAnsw = "A";
        } else if (result.equalsIgnoreCase("1")) {
            correctAnsw = "B";
        } else if (result.equalsIgnoreCase("2")) {
            correctAnsw = "C";
        } else if (result.equalsIgnoreCase("3")) {
            correctAnsw = "D";
        } else {
            correctAnsw = "A";
        }
        return correctAnsw;
    }

    /**
     * Maps a one-based option number to its letter: "1" to A up to "4" to D, e.g. "3" gives C.
     * Anything else, including "0", gives A, so this and ConvertAlphabate read the same digit
     * differently.
     */
    protected String convertRightAnswer(String correctAns) {
        String corrAnsw = "A";
        if (correctAns.equalsIgnoreCase("1")) {
            corrAnsw = "A";
        } else if (correctAns.equalsIgnoreCase("2")) {
            corrAnsw = "B";
        } else if (correctAns.equalsIgnoreCase("3")) {
            corrAnsw = "C";
        } else if (correctAns.equalsIgnoreCase("4")) {
            corrAnsw = "D";
        } else {
            corrAnsw = "A";
        }
        return corrAnsw;
    }

    /**
     * Inverse of ConvertAlphabate for A to D, ignoring case, so "b" gives 1; any other string
     * gives -1.
     */
    protected int convertAlphabetToNumber(String ponitAns) {
        int answerPoint = -1;
        if (ponitAns.equalsIgnoreCase("A")) {
            answerPoint = 0;
        } else if (ponitAns.equalsIgnoreCase("B")) {
            answerPoint = 1;
        } else if (ponitAns.equalsIgnoreCase("C")) {
            answerPoint = 2;
        } else if (ponitAns.equalsIgnoreCase("D")) {
            answerPoint = 3;
        } else {
            answerPoint = -1;
        }
        return answerPoint;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final All question = questionList.get(position);

        String htmlTabletData;
        // Tablets get the page from WebUtils with an extra empty final argument; phones use
        // getHtmlData below. Either way the shown number is parsed from position_list rather than
        // taken from the adapter position, so numbering follows that list.
        if(Device_info.isTablet(mContext))
            htmlTabletData= WebUtils.getHtmlDataTab(Integer.parseInt(position_list.get(position)), question.getQuestion(), question.getYourAnswer(), question.getRightAnswer(), question.getStatus(), question.getTeacherDescription(),"");
        else
            htmlTabletData = getHtmlData(Integer.parseInt(position_list.get(position)), question.getQuestion(), question.getYourAnswer(), question.getRightAnswer(), question.getStatus(), question.getTeacherDescription());
        // The content domain prefix is the base URL, so relative links and images in the page
        // resolve against it.
        holder.txt__expl_val.loadDataWithBaseURL(PPUConstants.getContentDomainPrefix(mContext), htmlTabletData, "text/html", "UTF-8", "");

        holder.txt__expl_val.performLongClick();

        // Set on every bind, replacing the listener of a recycled holder, and captures this bind's
        // position and question.
        holder.txt__expl_val.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reacting only to ACTION_UP runs one fragment transaction per gesture instead of
                // one per move event; a scroll that ends on the page also ends with ACTION_UP.
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    if (Device_info.isTablet(mContext)) {
                        FragmentManager fragmentManager = ((AnswerKeysTabs) mContext).getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        // Replaces whatever sits in fragmentContainer with a detail view for this
                        // question number and bean.
                        fragmentTransaction.replace(R.id.fragmentContainer, ReportAnswerKeyDetailFragment.newInstance(position_list.get(position), question));
                        fragmentTransaction.commit();
                    }
                }
                // Returning false leaves the event unconsumed, so the WebView still scrolls and
                // handles its own touches.
                return false;
            }
        });
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.jawabdan_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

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
     * Builds the phone page: a heading with Constants.questionTxt and the number, the question
     * text, a floated mark, the two answers side by side and the explanation. Every argument is
     * inserted as-is, so HTML in the question or explanation is rendered, not shown as text.
     */
    public String getHtmlData(int questNo, String tittle, String YourAnswer, String correctAnswer, String status, String explaination) {


        String ResultMarkDesign = "";
        // Status picks the mark's CSS class, ignoring case: right gives a green check, wrong a red
        // cross, and any other value a gray dash; a null status throws.
        if (status.equalsIgnoreCase("right")) {
            ResultMarkDesign = "rightMark";
        } else if (status.equalsIgnoreCase("wrong")) {
            ResultMarkDesign = "wrongMark";
        } else {
            ResultMarkDesign = "skipMark";
        }


        // The MathJax config renders TeX between single dollar signs inline and between double
        // dollar signs as display math, allows escaped dollars, wraps long equations to the
        // container width and adds the mhchem extension; MathJax itself is loaded asynchronously
        // from the app's assets.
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

                "<div class=\"questionNo\"> " + Constants.questionTxt + " " + questNo + "\n\n" +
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
                "});</script><script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script><div class=\"testQuestion\"><p><span>" + tittle + "</span></p>\n" +
                "</div><span class=\"" + ResultMarkDesign + "\"></span>\n" +

                "<div class=\"explainDiv\">\n" +
                "<div class=\"halfCol\">" + Constants.your_answer + " : <b>" + YourAnswer + "</b></div>\n" +
                "<div class=\"halfCol1\">" + Constants.correct_answer + " : <b>" + correctAnswer + "</p>\n" +
                "</b></div> \n" +
                "</div>\n" +
                "\n" +

                "<div class=\"explainDiv\">\n" +
                "<div class=\"optionAns\"> " + Constants.explanation + " : <p><span>" + explaination + "</span></p>\n" +
                "</div>\n" +
                "</div>\n" +
                "</div> \n" +
                "</body>\n" +
                "</html>";
    }


    @Override
    public int getItemCount() {
        // The count comes from questionList alone; position_list is only read by index, so it
        // needs at least this many entries.
        return questionList.size();
    }

    /**
     * Builds a simpler page with no MathJax script and no result mark: a numbered heading ending
     * in a colon, the question, the attempted answer, and the explanation after two line breaks in
     * a block with no top border. For questNo 3 the heading reads Constants.question followed by "
     * 3:".
     */
    public String getTempData(int questNo, String tittle, String answer, String explaination) {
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
                "<div class=\"questionNo\">" + Constants.question + " " + questNo + ":\n" +
                "</div>\n" +
                "<div class=\"testQuestion\">" + tittle + "</div>\n" +
                "<div class=\"explainDiv\">\n" +
                "<div class=\"halfCol\">" + Constants.attempted_answer + " : <b>" + answer + "</b></div>\n" +
                "</div>\n" +
                "\n" +

                "<div class=\"explainDiv1\">\n" +
                "<div class=\"optionAns\">" + Constants.explanation + " : <br><br>" + explaination + "\t</div>\n" +
                "</div>\n" +
                "</div>\t\n" +
                "</body>\n" +
                "</html>";
    }
}
