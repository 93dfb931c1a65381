/*
 * Shows homework or worksheet questions, one WebView page per row. A question whose type id is "2"
 * gets a page from getHtmlData with the question, the child's answer, the correct answer and any
 * explanation, plus a status icon; any other question gets a page from
 * ConvertHtml.getHandleSubjective and no icon. Before each load, prepareWebView turns on
 * JavaScript and registers a WebAppCalenderInterface as "AndroidMsg". When page script calls
 * AndroidMsg.getImageUrl, the bridge moves to the UI thread, and fullQuestionViewDialog opens a
 * bottom sheet of that question's student or teacher images, looked up in questionList by index.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.SubjectiveQuestionReportActivity;
import com.mivinex.parentapp.report.bean.AllHwWs;
import com.mivinex.parentapp.report.bean.AttemptedImage;
import com.mivinex.parentapp.utility.ConvertHtml;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class AdapterSubjectiveQuestionSupported extends RecyclerView.Adapter<AdapterSubjectiveQuestionSupported.MyViewHolder> {

    /**
     * Must be a SubjectiveQuestionReportActivity, because the JavaScript bridge casts it to one to
     * reach the UI thread.
     */
    private Context mContext;
    private List<AllHwWs> questionList;
    private ArrayList<String> position_list;

    public class MyViewHolder extends RecyclerView.ViewHolder {


        WebView  txt__expl_val;
        ImageView image ;

        public MyViewHolder(View view) {
            super(view);

            txt__expl_val=(WebView)view.findViewById(R.id.txt__expl_val);
            image=view.findViewById(R.id.image);

        }
    }


    /**
     * questionList is stored by reference, not copied, so binding and the image dialog both read
     * whatever the caller's list holds at that moment.
     */
    public AdapterSubjectiveQuestionSupported(Context mContext, List<AllHwWs> questionList) {
        this.mContext = mContext;
        this.questionList = questionList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.weekly_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        try{
            if(questionList!=null && questionList.size()>position) {
                String data = null;
                final AllHwWs hwWs=questionList.get(position);
                // The type id is matched to "2" ignoring case; a null id falls through to the
                // general subjective page.
                if (hwWs
                        .getQuestion_type_master_id()!=null && hwWs
                                .getQuestion_type_master_id()
                                .equalsIgnoreCase("2")) {
                    // prepareWebView runs before the load because an object added with
                    // addJavascriptInterface only becomes visible to page script after the next
                    // page load.
                    prepareWebView(mContext,holder.txt__expl_val);
                   // parseInt throws NumberFormatException on a null or non-numeric question
                   // number, and the catch below then blanks the row.
                   data=getHtmlData(Integer.parseInt(hwWs.getQuestion_number()),
                            hwWs.getQuestion(),
                            hwWs.getYourAnswer(),
                            hwWs.getRightAnswer(),
                            hwWs.getStatus(),
                            hwWs.getTeacherDescription());



                    // The content-domain prefix is the base URL, so relative paths inside the
                    // question HTML resolve against it.
                    holder.txt__expl_val.loadDataWithBaseURL(PPUConstants.getContentDomainPrefix(mContext), data, "text/html", "UTF-8", "");
                    holder.image.setVisibility(View.VISIBLE);
                    // Matched ignoring case: "right" shows the green check, "wrong" the cross, and
                    // anything else, such as "skipp", the missed icon. A null status never gets
                    // here, because getHtmlData already calls equalsIgnoreCase on it.
                    if (hwWs.getStatus().equalsIgnoreCase("right")) {
                        holder.image.setImageResource(R.drawable.ic_check_circle_green_500_36dp);
                    } else if (hwWs.getStatus().equalsIgnoreCase("wrong")) {
                        holder.image.setImageResource(R.drawable.wrong_new_weekly);
                    } else {
                        holder.image.setImageResource(R.drawable.missed_indo_ans);
                    }
                } else{

                    prepareWebView(mContext,holder.txt__expl_val);
                    holder.image.setVisibility(View.GONE);
                      // The row position goes in with both image lists; whatever position string
                      // page script later sends to getImageUrl is used directly as an index into
                      // questionList.
                      data= ConvertHtml.getHandleSubjective(Integer.parseInt(hwWs.getQuestion_number()),
                            hwWs.getQuestion(), hwWs.getStatus(), hwWs.getTeacherDescription(),
                                hwWs.getAttempted_text(),
                                hwWs.getQuestion_marks(),
                                hwWs.getAttemptedImageArrayList(),
                                hwWs.getTeacher_desc_imageArraylist(),position,false);

                    holder.txt__expl_val.loadDataWithBaseURL(PPUConstants.getContentDomainPrefix(mContext), data, "text/html", "UTF-8", "");

                }

            }
        }catch (Exception e){
            // Any failure while binding, such as a bad number or a null field, leaves the row with
            // an empty page and no icon drawable instead of a recycled row's content.
            e.printStackTrace();
            holder.txt__expl_val.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
            holder.image.setImageDrawable(null);
        }

    }

    /**
     * Builds a whole HTML page as one string: a numbered heading, the MathJax setup, the question,
     * a span carrying a status class, the child's answer and the correct answer, and an
     * explanation block only when description is non-empty. Values are inserted as raw HTML
     * without escaping. A null status or description throws NullPointerException. Example: number
     * 4, status "Wrong" and description "" give class "wrongMark" and no explanation.
     */
    public String getHtmlData(int number,String question, String yourAnswer, String correctAnswer, String status, String description) {


       String questionData;
        String highLight = "";
        // Case-insensitive mapping: "right" to rightMark, "wrong" to wrongMark, "skipp" to
        // skipMark, and any other status to an empty class.
        if (status.equalsIgnoreCase("right")) {
            highLight = "rightMark";
        } else if (status.equalsIgnoreCase("wrong")) {

            highLight = "wrongMark";
        } else if (status.equalsIgnoreCase("skipp")) {
            highLight = "skipMark";
        } else {
            highLight = "";

        }

        if(description.equalsIgnoreCase("")) {

            // MathJax typesets TeX between $...$ inline or $$...$$ as display math, keeps \$ as a
            // literal dollar, and loads mhchem for chemical formulas. It is loaded from the app's
            // assets folder, which is why prepareWebView enables JavaScript.
            questionData = "<!doctype html>\n" +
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
                    ".halfCol{width:49%;display: inline-block; vertical-align: top;}\n" +
                    ".halfCol1{width:49%;display: inline-block; vertical-align: top;}\n" +
                    "</style>\n" +
                    "</head>\n" +
                    "<body> \n" +
                    "<div class=\"questionReview\">\n" +
                    "<div class=\"questionNo\"> " + com.mivinex.parentapp.Constants.Constants.question + " " + (number) + "\n" +
                    "\n" +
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
                    "});</script><script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script>" +

                    "<div class=\"testQuestion\"><p><span>" + question + "</span></p>\n" +
                    "</div>" +

                    "<span class=" + "\"" + highLight + "\"" + "></span>\n" +
                    "<div class=\"explainDiv\">\n" +
                    "<div class=\"halfCol\">" + com.mivinex.parentapp.Constants.Constants.your_answer + " : <b>" + yourAnswer + "</b></div>" +
                    "<br><br>" +
                    "<div class=\"halfCol1\">" + com.mivinex.parentapp.Constants.Constants.txt_CorrectAnswer + " : <b>" + correctAnswer + "</b></div>" +
                    "</body>\n" +
                    "</html>";
        }else{

            // Same page as above, with the answer block closed and an extra section showing the
            // explanation label and the description.
            questionData = "<!doctype html>\n" +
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
                    ".halfCol{width:49%;display: inline-block; vertical-align: top;}\n" +
                    ".halfCol1{width:49%;display: inline-block; vertical-align: top;}\n" +
                    "</style>\n" +
                    "</head>\n" +
                    "<body> \n" +
                    "<div class=\"questionReview\">\n" +
                    "<div class=\"questionNo\"> " + com.mivinex.parentapp.Constants.Constants.question + " " + (number) + "\n" +
                    "\n" +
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
                    "});</script><script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script>" +

                    "<div class=\"testQuestion\"><p><span>" + question + "</span></p>\n" +
                    "</div>" +

                    "<span class=" + "\"" + highLight + "\"" + "></span>\n" +
                    "<div class=\"explainDiv\">\n" +
                    "<div class=\"halfCol\">" + com.mivinex.parentapp.Constants.Constants.your_answer + " : <b>" + yourAnswer + "</b></div>" +
                    "<br><br>" +
                    "<div class=\"halfCol1\">" + com.mivinex.parentapp.Constants.Constants.txt_CorrectAnswer + " : <b>" + correctAnswer + "</b></div>" +
                    "</div>\n" +
                    "\n" +
                    "<div class=\"explainDiv\">\n" +
                    "<div class=\"optionAns\"> " + com.mivinex.parentapp.Constants.Constants.explanation + " : <p><span>" + description + "</span></p>\n" +
                    "</div>\n" +
                    "</div>\n" +
                    "</div> \n" +
                    "</body>\n" +
                    "</html>";
        }

        return questionData;
    }

    public class WebAppCalenderInterface {
        Context mContext;

        WebAppCalenderInterface(Context c) {
            mContext = c;
        }

        /**
         * Calls from script arrive on a WebView background thread, so the work is posted to the
         * activity's UI thread before any view is built. The cast throws ClassCastException for
         * any other kind of context.
         */
        @JavascriptInterface
        public void getImageUrl(final String isTeacher,final String pos) {
            ((SubjectiveQuestionReportActivity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fullQuestionViewDialog(isTeacher,pos) ;
                }
            });
        }
    }

    /**
     * Picks one image list of the question at pos and shows it in a bottom sheet with a vertical
     * RecyclerView backed by AdapterFullView and a close icon. Example: ("TRUE", "3") shows the
     * teacher description images of item 3, while ("no", "3") shows the child's attached images. A
     * non-numeric or out-of-range pos throws without being caught here.
     */
    private void fullQuestionViewDialog(String isTeacher,String pos) {
        ArrayList<AttemptedImage> attemptedImageArrayList = new ArrayList<>();

        if (isTeacher.equalsIgnoreCase("true")) {
            attemptedImageArrayList = questionList.get(Integer.parseInt(pos)).getTeacher_desc_imageArraylist();
        } else {
            attemptedImageArrayList = questionList.get(Integer.parseInt(pos)).getAttemptedImageArrayList();
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.open_question_full_dialog, null);
        ImageView sample_dialog_close = (ImageView) view.findViewById(R.id.img_cross_filter);
        RecyclerView recycler_last_seen = view.findViewById(R.id.recycler_last_seen);
        AdapterFullView fullView=new AdapterFullView(mContext,attemptedImageArrayList);
        recycler_last_seen.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recycler_last_seen.setItemAnimator(new DefaultItemAnimator());
        recycler_last_seen.setHasFixedSize(true);
        recycler_last_seen.setAdapter(fullView);

        // setCancelable(true) lets the back key dismiss the sheet as well as the close icon.
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
        dialog.setContentView(view);
        dialog.show();
        dialog.setCancelable(true);

        sample_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return questionList!=null && questionList.size()>0?questionList.size():0;
    }

    /**
     * Runs on every bind and sets up JavaScript for MathJax and the bridge, a new bridge object
     * under "AndroidMsg", pinch zoom with built-in controls, no horizontal scrollbar and no touch
     * focus. With setUseWideViewPort(false) the page lays out at the WebView's own width rather
     * than a wider virtual viewport.
     */
    private void prepareWebView( Context context,WebView answer) {

        answer.getSettings().setJavaScriptEnabled(true);
        answer.addJavascriptInterface(new WebAppCalenderInterface(context),"AndroidMsg");
        answer.getSettings().setSupportZoom(true);
        answer.getSettings().setBuiltInZoomControls(true);
        answer.setHorizontalScrollBarEnabled(false);
        answer.setFocusable(false);
        answer.setFocusableInTouchMode(false);
        answer.setScrollbarFadingEnabled(false);
        answer.setHorizontalScrollBarEnabled(false);
        answer.setPadding(0, 0, 0, 0);
        answer.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        answer.getSettings().setPluginState(WebSettings.PluginState.ON);
        answer.getSettings().setPluginState(WebSettings.PluginState.ON);
        answer.getSettings().setUseWideViewPort(false);
        answer.requestFocus();
    }
}
