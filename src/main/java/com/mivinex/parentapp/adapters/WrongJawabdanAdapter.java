/*
 * Shows a list of answered questions as RecyclerView rows, each rendering one question as an HTML
 * page inside a WebView. For each row, onBindViewHolder reads the All item and the display-number
 * string at the same index of position_list. It builds the page with WebUtils.getHtmlDataTab on
 * tablets or with getHtmlData otherwise, then loads it against the content domain from
 * PPUConstants. On tablets, lifting a finger on the WebView swaps a detail fragment for that
 * question into R.id.fragmentContainer. questionList and position_list are read in parallel by
 * index, so position_list needs an integer string for every index of questionList.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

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

public class WrongJawabdanAdapter extends RecyclerView.Adapter<WrongJawabdanAdapter.MyViewHolder> {
    /**
     * Used for the tablet check, the content-domain base URL and, on tablet taps, cast to
     * AnswerKeysTabs. On a tablet it must therefore be that activity, or the tap throws
     * ClassCastException.
     */
    private Context mContext;
    /**
     * Stored as given, not copied, and its size alone sets the item count. Later changes to the
     * same list show up on the next bind, but RecyclerView only learns of them through the notify
     * calls.
     */
    private List<All> questionList;
    /**
     * Display numbers as strings, aligned by index with questionList. Each one must parse with
     * Integer.parseInt, or binding that row throws NumberFormatException. The raw string is also
     * handed unparsed to the detail fragment.
     */
    ArrayList<String> position_list;

    /**
     * Caches the views of one inflated jawabdan_list_row so that rebinding a recycled row does not
     * repeat the findViewById lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        WebView txt__expl_val;
        LinearLayout linmain;
        CardView card_view;

        public MyViewHolder(View view) {
            super(view);
            txt__expl_val = view.findViewById(R.id.txt__expl_val);
            linmain = view.findViewById(R.id.linmain);
            card_view =  view.findViewById(R.id.card_view);
        }
    }


    /**
     * Keeps references to both lists without checking that their lengths match; a shorter
     * position_list fails with IndexOutOfBoundsException when the missing row is bound.
     */
    public WrongJawabdanAdapter(Context mContext, List<All> questionList,ArrayList<String> position_list) {
        this.mContext = mContext;
        this.questionList = questionList;
        this.position_list=position_list;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final  All question = questionList.get(position);
        String h=null;

        // Picks the HTML builder by device type. The tablet builder gets the same fields plus an
        // empty string as its last argument.
        if (Device_info.isTablet(mContext)){
            h = WebUtils.getHtmlDataTab(Integer.parseInt(position_list.get(position)),question.getQuestion(),question.getYourAnswer(),question.getRightAnswer(),question.getStatus(),question.getTeacherDescription(), "");
        }else {

            // For example, a position_list entry "3" becomes the int 3 and appears after
            // Constants.questionTxt in the page header.
            h = getHtmlData(Integer.parseInt(position_list.get(position)),question.getQuestion(),question.getYourAnswer(),question.getRightAnswer(),question.getStatus(),question.getTeacherDescription());
        }

        // The content-domain prefix is the base URL, so relative links in the inserted question
        // and answer HTML, such as images, resolve against it. The empty history URL leaves
        // nothing meaningful to go back to.
        holder.txt__expl_val.loadDataWithBaseURL(PPUConstants.getContentDomainPrefix(mContext), h, "text/html", "UTF-8","");
        // Fires the WebView's long-click handling once on every bind, right after the load is
        // started.
        holder.txt__expl_val.performLongClick();

        // A new listener is set on each bind, replacing the one left from the holder's previous
        // row. That way the closure holds this row's position and question rather than stale ones.
        holder.txt__expl_val.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP is acted on; down, move and cancel events fall through untouched.
                switch ( event.getAction() ) {
                    case MotionEvent.ACTION_UP:

                        // On tablets the tapped answer opens in the detail pane
                        if (Device_info.isTablet(mContext)){

                            FragmentManager fragmentManager = ((AnswerKeysTabs)mContext).getSupportFragmentManager();
                            FragmentTransaction ft = fragmentManager.beginTransaction();
                            // Passes the unparsed display-number string and the row's All object
                            // to the detail fragment.
                            ReportAnswerKeyDetailFragment mFragment = ReportAnswerKeyDetailFragment.newInstance(position_list.get(position),question);
                            // Replace removes whatever fragment currently sits in the container.
                            // With no back-stack entry, Back does not return to the previously
                            // shown detail.
                            ft.replace(R.id.fragmentContainer, mFragment);
                            // commit schedules the transaction on the main thread rather than
                            // running it at once.
                            ft.commit();

                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the WebView still scrolls and
                // handles taps itself.
                return false;
            }
        });


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params come from it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.jawabdan_list_row, parent, false);

        return new MyViewHolder(itemView);
    }


    /**
     * Builds a complete HTML page for one question. Each text argument is inserted raw, so any
     * markup or TeX in it is rendered rather than escaped. status must not be null, because
     * equalsIgnoreCase is called on it. Two page variants are built, and an empty or null
     * explanation decides which one is returned.
     */
    public String getHtmlData(int position, String QuestionTxt,String yourAnsTxt,String correct_answerTxt,String status,String ExplDescription){
        String classname = "";

        // Chooses the mark drawn at the right of the question, ignoring case. "right" or "RIGHT"
        // gives a green circle with a check, "wrong" gives a red circle with an X, and "" gives a
        // grey circle with a dash. Any other value, such as "partial", leaves classname empty, so
        // the span has no styling and no mark shows.
        if (status.equalsIgnoreCase("right")){
            classname = "rightMark";
        }else  if (status.equalsIgnoreCase("wrong")){
            classname = "wrongMark";
        }else  if (status.equalsIgnoreCase("")){
            classname = "skipMark";
        }

        // Full page with header, question, mark, your-answer and correct-answer columns, and an
        // explanation block. The MathJax config treats $...$ as inline and $$...$$ as display
        // math. processEscapes makes \$ print a literal dollar, messageStyle none hides the
        // loading messages, and the mhchem extension and MathJax itself load from the app's assets
        // folder.
        String data = "<!doctype html>\n" +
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
                "<div class=\"questionNo\"> "+ Constants.questionTxt + " " + position + "\n"+"\n</div>\n" +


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


                "<div class=\"testQuestion\"><p><span>"+ QuestionTxt+"</span></p>\n" +
                "</div>"+

                "<span class=\"" + classname + "\"></span>\n" +

                "<div class=\"explainDiv\">\n" +
                "<div class=\"halfCol\">" + Constants.your_answer + " : "  +"<b>"+ yourAnsTxt +"</b></div>\n" +
                "<div class=\"halfCol1\">" + Constants.correct_answer + " : "  +"<b>"+ correct_answerTxt +"</p>\n" +"</b></div> \n" +

                "</div>\n" +

                "\n<div class=\"explainDiv\">\n" +

                "<div class=\"optionAns\"> " + Constants.explanation + " : " + "<p><span>"+ ExplDescription +"</span></p>\n" +

                "</div>\n" +
                "</div>\n" +
                "</div> \n" +
                "</body>\n" +
                "</html>";

        // Same page as data up to the answers block, ending there without the explanation section.
        String data1 = "<!doctype html>\n" +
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
                "<div class=\"questionNo\"> "+ Constants.questionTxt + " " + position + "\n"+"\n</div>\n" +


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


                "<div class=\"testQuestion\"><p><span>"+ QuestionTxt+"</span></p>\n" +
                "</div>"+

                "<span class=\"" + classname + "\"></span>\n" +

                "<div class=\"explainDiv\">\n" +
                "<div class=\"halfCol\">" + Constants.your_answer + " : "  +"<b>"+ yourAnsTxt +"</b></div>\n" +
                "<div class=\"halfCol1\">" + Constants.correct_answer + " : "  +"<b>"+ correct_answerTxt +"</p>\n" +"</b></div> \n" +

                "</div>\n" +
                "\n</html>";


        // Without an explanation the explanation block is left out
        if (TextUtils.isEmpty(ExplDescription)){
            // TextUtils.isEmpty is true for both null and "", so a null explanation also selects
            // the shorter page instead of printing "null".
            return data1;
        }else {
            return data;
        }


    }


    @Override
    public int getItemCount() {
        // Counts questionList only; position_list length plays no part here.
        return questionList.size();
    }



    /**
     * Builds a simpler page: a numbered header ending in a colon, the question, the user's answer
     * and the explanation. It has no correct answer, no right or wrong mark and no MathJax script.
     * The explanation sits in an explainDiv1 block whose top border is 0px, so no divider line
     * appears above it.
     */
    public String getTempData(int postion, String QuesTxt, String YourAnsTxt, String ExpDescription){
        // For example, postion 5 gives a header of Constants.question, a space, then "5:". Like
        // getHtmlData, all texts are inserted without escaping, and a null ExpDescription would
        // print as "null".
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
                "<div class=\"questionNo\">" + Constants.question + " " + postion + ":" + "\n</div>\n" +
                "<div class=\"testQuestion\">" + QuesTxt + "</div>\n" +
                "<div class=\"explainDiv\">\n" +
                "<div class=\"halfCol\">" + Constants.your_answer + " : "  +"<b>"+ YourAnsTxt +"</b></div>\n" +
                "</div>\n" +
                "\n<div class=\"explainDiv1\">\n" +
                "<div class=\"optionAns\">" + Constants.explanation + " : "  + "<br><br>" + ExpDescription + "\t</div>\n" +
                "</div>\n" +
                "</div>\t\n" +
                "</body>\n" +
                "</html>";
    }



}
