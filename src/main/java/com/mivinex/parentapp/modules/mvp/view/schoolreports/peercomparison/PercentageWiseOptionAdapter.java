/*
 * Renders one row per question in a peer comparison report, showing the question number and four
 * option boxes with the share of peers who chose each option. Colours mark the correct option and
 * any option that has an efficiency category. Binding first resets each recycled row to its
 * inflated look, then layers the correct-option background and the per-option percentages and
 * attempted backgrounds on top. Tapping a box looks up that option's answer-status text and option
 * HTML and opens them in a dialog with a WebView. The adapter-level fields firstPer to fourthPer
 * are written during binding, and option_text is written during clicks.
 */
package com.mivinex.parentapp.modules.mvp.view.schoolreports.peercomparison;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.mvp.core.MvpUtils;
import com.mivinex.parentapp.modules.mvp.data.network.responses.Options;
import com.mivinex.parentapp.modules.mvp.data.network.responses.QuestionDetail;

import java.util.ArrayList;

public class PercentageWiseOptionAdapter extends RecyclerView.Adapter<PercentageWiseOptionAdapter.ViewHolder>
        implements View.OnClickListener {

    private ArrayList<QuestionDetail> questionDetailList;
    private Context context;
    /**
     * Set by getAnswerStatus as a side effect and read by onClick straight afterwards, carrying
     * the tapped option's HTML into the dialog; onClick clears it before each lookup.
     */
    private String option_text;
    /**
     * These fields carry over between rows.
     */
    private int firstPer, secondPer, thirdPer, fourthPer;

    public PercentageWiseOptionAdapter(Context context, ArrayList<QuestionDetail> questionDetailList) {
        this.context = context;
        this.questionDetailList = questionDetailList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.answer_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int CORRECT_COLOR = context.getResources().getColor(R.color.correct);
        final int CORRECT_ATTEMPTED_COLOR = context.getResources().getColor(R.color.correct_attempted);
        final int WRONG_ATTEMPTED_COLOR = context.getResources().getColor(R.color.wrong_attempted);

        // correctOption is a numeric string such as "2"; a null or empty value skips the
        // correct-option highlight.
        String correctOption = questionDetailList.get(position).getCorrectOption();
        ArrayList<Options> optionsList = questionDetailList.get(position).getOptions();

        // Order matters. resetOptions clears whatever an earlier row left on this recycled holder.
        // setOptionsPercentageAndBGColor runs after setCorrectOptionBGColor, so an option with a
        // category replaces the plain correct background with an attempted one.
        setQuestionNumberText(holder, position);
        resetOptions(holder);
        setCorrectOptionBGColor(holder, CORRECT_COLOR, correctOption);
        setOptionsPercentageAndBGColor(holder, CORRECT_ATTEMPTED_COLOR, WRONG_ATTEMPTED_COLOR, correctOption, optionsList);
        setListeners(holder, position);
    }

    /**
     * Restores the background and text captured from the freshly inflated layout in the ViewHolder
     * constructor, so no earlier row's percentage or colour survives recycling.
     */
    private void resetOptions(ViewHolder holder) {
        holder.optionFirst.setBackground(holder.firstBackground);
        holder.optionFirst.setText(holder.firstText);
        holder.optionSecond.setBackground(holder.secondBackground);
        holder.optionSecond.setText(holder.secondText);
        holder.optionThird.setBackground(holder.thirdBackground);
        holder.optionThird.setText(holder.thirdText);
        holder.optionFourth.setBackground(holder.fourthBackground);
        holder.optionFourth.setText(holder.fourthText);
    }

    /**
     * Writes each option's peer percentage into the box numbered by its option field. When the
     * option's efficiency category id is non-zero, it also sets the correct_attempted drawable if
     * that option equals correctOption, and wrong_attempted otherwise. Example with correctOption
     * "2": option "2" at 47.8% with category 6 shows "47%" on correct_attempted; option "3" with
     * category 8 shows wrong_attempted; option "1" with category 0 keeps its earlier background.
     */
    private void setOptionsPercentageAndBGColor(ViewHolder holder, int CORRECT_ATTEMPTED_COLOR, int WRONG_ATTEMPTED_COLOR, String correctOption, ArrayList<Options> optionsList) {
        // When MvpUtils.doesCollectionContainData rejects the list, the boxes keep the reset text
        // and the correct-option background.
        if (!MvpUtils.doesCollectionContainData(optionsList)) {
            return;
        }

        for (Options options : optionsList) {
            // The option field must parse as an integer, or binding throws NumberFormatException;
            // numbers outside 1 to 4 match no case and are skipped.
            int option = Integer.parseInt(options.getOption());
            switch (option) {
                case 1:
                    // intValue truncates, so 33.9 is displayed as "33%".
                    firstPer = options.getPeerPercentage().intValue();
                    holder.optionFirst.setText(firstPer + "%");
                    if (options.getEfficiencyCategoryId() != 0) {
                        // This is a string comparison, so "2" and "02" do not match here even
                        // though both parse to 2 in setCorrectOptionBGColor.
                        if (!TextUtils.isEmpty(correctOption) && correctOption.equals(options.getOption())) {
                            holder.optionFirst.setBackground(context.getResources().getDrawable(R.drawable.rectangle_for_correct_attempted));
                        } else {
                            holder.optionFirst.setBackground(context.getResources().getDrawable(R.drawable.rectangle_for_wrong_attempted));
                        }
                    }
                    break;
                case 2:
                    secondPer = options.getPeerPercentage().intValue();
                    holder.optionSecond.setText(secondPer + "%");
                    if (options.getEfficiencyCategoryId() != 0) {
                        if (!TextUtils.isEmpty(correctOption) && correctOption.equals(options.getOption())) {
                            holder.optionSecond.setBackground(context.getResources().getDrawable(R.drawable.rectangle_for_correct_attempted));
                        } else {
                            holder.optionSecond.setBackground(context.getResources().getDrawable(R.drawable.rectangle_for_wrong_attempted));
                        }
                    }
                    break;
                case 3:
                    thirdPer = options.getPeerPercentage().intValue();
                    holder.optionThird.setText(thirdPer + "%");
                    if (options.getEfficiencyCategoryId() != 0) {
                        if (!TextUtils.isEmpty(correctOption) && correctOption.equals(options.getOption())) {
                            holder.optionThird.setBackground(context.getResources().getDrawable(R.drawable.rectangle_for_correct_attempted));
                        } else {
                            holder.optionThird.setBackground(context.getResources().getDrawable(R.drawable.rectangle_for_wrong_attempted));
                        }
                    }
                    break;
                case 4:
                    // The fourth figure is option 4's own peer percentage.
                    fourthPer = options.getPeerPercentage().intValue();
                    holder.optionFourth.setText(fourthPer + "%");
                    if (options.getEfficiencyCategoryId() != 0) {
                        if (!TextUtils.isEmpty(correctOption) && correctOption.equals(options.getOption())) {
                            holder.optionFourth.setBackground(context.getResources().getDrawable(R.drawable.rectangle_for_correct_attempted));
                        } else {
                            holder.optionFourth.setBackground(context.getResources().getDrawable(R.drawable.rectangle_for_wrong_attempted));
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Marks the box numbered by correctOption with the plain correct drawable. An empty value
     * returns early, a non-numeric one throws NumberFormatException, and a number outside 1 to 4
     * changes nothing.
     */
    private void setCorrectOptionBGColor(ViewHolder holder, int CORRECT_COLOR, String correctOption) {
        if (TextUtils.isEmpty(correctOption)) {
            return;
        }

        int option = Integer.parseInt(correctOption);
        switch (option) {
            case 1:
                holder.optionFirst.setBackground(context.getResources().getDrawable(R.drawable.rectangle_for_correct));
                break;
            case 2:
                holder.optionSecond.setBackground(context.getResources().getDrawable(R.drawable.rectangle_for_correct));
                break;
            case 3:
                holder.optionThird.setBackground(context.getResources().getDrawable(R.drawable.rectangle_for_correct));
                break;
            case 4:
                holder.optionFourth.setBackground(context.getResources().getDrawable(R.drawable.rectangle_for_correct));
                break;
        }
    }

    private void setQuestionNumberText(ViewHolder holder, int position) {
        // Example: question number 12 is shown as "Q.12".
        String questionNumber = "Q." + questionDetailList.get(position).getQuestionNumber();
        holder.txtSequence.setText(questionNumber);
    }

    /**
     * All four boxes share this adapter as their click listener and store the row position in
     * their tag, which onClick passes to getAnswerStatus. Rebinding a recycled holder overwrites
     * the tag with the new position.
     */
    private void setListeners(ViewHolder holder, int position) {
        holder.optionFirst.setOnClickListener(this);
        holder.optionFirst.setTag(position);

        holder.optionSecond.setOnClickListener(this);
        holder.optionSecond.setTag(position);

        holder.optionThird.setOnClickListener(this);
        holder.optionThird.setTag(position);

        holder.optionFourth.setOnClickListener(this);
        holder.optionFourth.setTag(position);
    }

    /**
     * Opens a dialog with no title, a transparent window background and the DialogAnimation style,
     * which a tap outside dismisses. preText is shown as HTML in the status view, which is hidden
     * when preText is empty. timers is loaded as HTML into the WebView with the content domain
     * prefix as its base URL, so relative paths in it resolve against that domain.
     */
    private void displayPopupWindow(View anchorView, String preText, String timers) {
        final Dialog dialog = new Dialog(anchorView.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.webview_school_report_dialog);
        dialog.setCanceledOnTouchOutside(true);

        WebView webView = (WebView) dialog.findViewById(R.id.web_school_report);
        TextView status_tv = (TextView) dialog.findViewById(R.id.status_tv);

        webView.setWebChromeClient(new WebChromeClient());
        // JavaScript is enabled so that scripts inside the option HTML run in the dialog.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());

        if (!TextUtils.isEmpty(preText)) {
            status_tv.setVisibility(View.VISIBLE);
            status_tv.setText(Html.fromHtml(preText));
        } else {
            status_tv.setVisibility(View.GONE);
        }
        webView.requestFocus();
        webView.loadDataWithBaseURL(PPUConstants.getContentDomainPrefix(dialog.getContext()), timers, "text/html", "UTF-8", "");
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return (questionDetailList != null) ? questionDetailList.size() : 0;
    }

    @Override
    public void onClick(View view) {
        // option_text is cleared before each lookup, so a tap whose lookup returns early shows an
        // empty page rather than the HTML of the option tapped before.
        String preText = "";
        option_text = "";
        // The four boxes map to option indexes 0 to 3 in the row's options list. A non-empty
        // status is wrapped as "Ans Status: <b>status</b>", while an empty one opens the dialog
        // with the status line hidden.
        switch (view.getId()) {
            case R.id.optionFirst:
                preText = getAnswerStatus(view.getTag(), 0);
                if (!TextUtils.isEmpty(preText)) {
                    displayPopupWindow(view, "Ans Status: <b>" + preText + "</b>", option_text);
                } else {
                    displayPopupWindow(view, preText, option_text);
                }
                break;
            case R.id.optionSecond:
                preText = getAnswerStatus(view.getTag(), 1);
                if (!TextUtils.isEmpty(preText)) {
                    displayPopupWindow(view, "Ans Status: <b>" + preText + "</b>", option_text);
                } else {
                    displayPopupWindow(view, preText, option_text);
                }
                break;
            case R.id.optionThird:
                preText = getAnswerStatus(view.getTag(), 2);
                if (!TextUtils.isEmpty(preText)) {
                    displayPopupWindow(view, "Ans Status: <b>" + preText + "</b>", option_text);
                } else {
                    displayPopupWindow(view, preText, option_text);
                }
                break;
            case R.id.optionFourth:
                preText = getAnswerStatus(view.getTag(), 3);
                if (!TextUtils.isEmpty(preText)) {
                    displayPopupWindow(view, "Ans Status: <b>" + preText + "</b>", option_text);
                } else {
                    displayPopupWindow(view, preText, option_text);
                }
                break;
        }
    }

    /**
     * Returns the status text for the option at list index optionPosition of the tagged question
     * and sets option_text as a side effect. It indexes by list order, not by each option's number
     * field, so the first box reads element 0. A null question, a null options list or too few
     * options returns "" without touching option_text.
     */
    private String getAnswerStatus(Object tag, int optionPosition) {
        String answer = "";
        // The tag must be the Integer position set in setListeners; any other tag throws
        // ClassCastException.
        Integer position = (Integer) tag;
        QuestionDetail questionDetails = questionDetailList.get(position);

        if (questionDetails == null || questionDetails.getOptions() == null || questionDetails.getOptions().size() <= optionPosition) {
            return "";
        }

        ArrayList<Options> options = questionDetails.getOptions();
        Options optionDetails = options.get(optionPosition);
        option_text = options.get(optionPosition).getOption_text();

        // Category ids 1 to 8 map to the Constants texts; any other id leaves the status empty, so
        // for example 0 gives no status line in the dialog.
        switch (optionDetails.getEfficiencyCategoryId()) {
            case 2:
                answer = Constants.txt_overtime_correct;
                break;
            case 6:
                answer = Constants.txt_perfect_speed_correct;
                break;
            case 7:
                answer = Constants.txt_fast_speed_correct;
                break;
            case 3:
                answer = Constants.txt_moderate_speed_correct;
                break;
            case 8:
                answer = Constants.txt_fast_speed_incorrect;
                break;
            case 5:
                answer = Constants.txt_perfect_speed_incorrect;
                break;
            case 4:
                answer = Constants.txt_moderate_speed_incorrect;
                break;
            case 1:
                answer = Constants.txt_overtime_incorrect;
                break;
        }

        return answer;
    }

    /**
     * Formats a numeric string as a percentage. Null or empty gives "0%". A string containing a
     * dot is reparsed as a double and printed again, so "12.50" becomes "12.5%", and other strings
     * pass through unchanged, so "7" gives "7%". A dotted string that fails to parse is logged and
     * kept as it is, so "a.b" gives "a.b%".
     */
    public String getValue(String str) {
        try {
            if (str != null && str.length() > 0) {
                if (str != null && str.contains(".")) {
                    double valueD = Double.parseDouble(str);
                    str = String.valueOf(valueD);
                }
            } else {
                str = "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str + "%";
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtSequence;
        private TextView optionFirst;
        private TextView optionSecond;
        private TextView optionThird;
        private TextView optionFourth;
        /**
         * Captured once from the inflated layout so that resetOptions can restore each box's
         * default look on rebinding.
         */
        private Drawable firstBackground, secondBackground, thirdBackground, fourthBackground;
        private CharSequence firstText, secondText, thirdText, fourthText;

        public ViewHolder(View itemView) {
            super(itemView);
            txtSequence = (TextView) itemView.findViewById(R.id.txtSequence);
            optionFirst = (TextView) itemView.findViewById(R.id.optionFirst);
            optionSecond = (TextView) itemView.findViewById(R.id.optionSecond);
            optionThird = (TextView) itemView.findViewById(R.id.optionThird);
            optionFourth = (TextView) itemView.findViewById(R.id.optionFourth);
            firstBackground = optionFirst.getBackground();
            secondBackground = optionSecond.getBackground();
            thirdBackground = optionThird.getBackground();
            fourthBackground = optionFourth.getBackground();
            firstText = optionFirst.getText();
            secondText = optionSecond.getText();
            thirdText = optionThird.getText();
            fourthText = optionFourth.getText();
        }
    }
}
