/*
 * Shows one question from a report's answer key in a WebView, with its four options, teacher
 * description, correct answer and given answer. newInstance packs the question number as text and
 * the All model into the arguments. onCreate parses both back, so the fragment must be built
 * through newInstance. onCreateView configures the WebView, then setClickedPositionQuestion turns
 * the model into HTML through ConvertHtml and loads it. Answer letters become indices 0 to 3
 * through convertAlphabetToNumber, and any exception while building the page is caught and logged
 * with the question number.
 */
package com.mivinex.parentapp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CustomView.SwipeGestureDetector;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.report.bean.All;
import com.mivinex.parentapp.utility.ConvertHtml;
import com.mivinex.parentapp.utility.Singleton;
import com.google.android.material.tabs.TabLayout;

public class ReportAnswerKeyDetailFragment extends Fragment {

    String txt_status_value = "";
    String dailog_exit_status = "End";
    SharedPreferences pref;
    View lay_mcq;
    /**
     * Question number shown in the label and used for the previous and next styling; it holds 1
     * until onCreate parses the argument.
     */
    int qstn_nu = 1;
    TextView[] arr_circle;
    View mainView;

    RelativeLayout main_layout;
    CoordinatorLayout cordinate_layout;

    TabLayout tabLayout;

    ViewPager viewPager;
    private All answeredQuestion;

    SwipeGestureDetector swipegesture;

    /**
     * onCreate needs both arguments; que_number must be an integer in text form, or
     * Integer.parseInt fails there.
     */
    public static ReportAnswerKeyDetailFragment newInstance(String que_number, All model) {
        ReportAnswerKeyDetailFragment myFragment = new ReportAnswerKeyDetailFragment();

        Bundle args = new Bundle();
        args.putString("Question_Number", que_number);
        args.putParcelable("album", model);
        myFragment.setArguments(args);

        return myFragment;
    }

    public static void setStatusBarGradiantColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Writes a shared value on the Singleton, so whichever instance is created last sets the
        // colour for every reader.
        Singleton.getInstance().loading_color_ = Color.parseColor("#3F51B5");
        // getArguments is only populated when the fragment comes from newInstance; a missing or
        // non-numeric number throws NumberFormatException here.
        qstn_nu = Integer.parseInt(getArguments().getString("Question_Number"));
        answeredQuestion = getArguments().getParcelable("album");

    }

    private WebView webViewOptions;
    private   RelativeLayout rlMCQTimerLayout;
    private ImageView ivRocketImage;
    private TextView tvMCQEndTest, tvMCQPrevProblem, tvMCQNextProblem, tvMCQTestResultTitle;
    private LinearLayout llHeaderLayout;
    private TextView tvLeftLevel4, tvLeftLevel3, tvLeftLevel2, tvLeftLevel1, tvMiddleLevel, tvRightLevel1, tvRightLevel2, tvRightLevel3, tvRightLevel4;
    private ImageView ivIndoMCQBack;
    SharedPreferences  pref_user;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_mcqanswer_details, container, false);
        TextView question_label = mainView.findViewById(R.id.question_label);
        question_label.setText(Constants.question+" "+ qstn_nu);

        pref_user = SharedPreferenceHelper.getPreferences(getContext());
        arr_circle = new TextView[]{
                tvLeftLevel4, tvLeftLevel3,
                tvLeftLevel2, tvLeftLevel1, tvMiddleLevel,
                tvRightLevel1, tvRightLevel2, tvRightLevel3,
                tvRightLevel4};
        lay_mcq = mainView.findViewById(R.id.lay_mcq);
        pref = SharedPreferenceHelper.getPreferences(getContext());
        webViewOptions = (WebView) mainView.findViewById(R.id.webview1);
        WebChromeClient chromeClient = new WebChromeClient();
        webViewOptions.setWebChromeClient(chromeClient);
        webViewOptions.getSettings().setJavaScriptEnabled(true);
        webViewOptions.requestFocus();
        webViewOptions.setClickable(true);
        webViewOptions.setFocusableInTouchMode(true);
        webViewOptions.setFocusable(true);
        webViewOptions.setScrollbarFadingEnabled(true);
        webViewOptions.setVerticalScrollBarEnabled(false);
        webViewOptions.setHorizontalScrollBarEnabled(false);
        webViewOptions.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webViewOptions.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // A transparent background lets the layout behind the WebView show through the page.
        webViewOptions.setBackgroundColor(getResources().getColor(R.color.color_transparent));
        webViewOptions.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Scrolls back to the top each time a page finishes, so the question is seen from
                // its start; a NullPointerException from the superclass call is swallowed.
                view.scrollTo(0, 0);
                try {
                    super.onPageFinished(view, url);

                } catch (NullPointerException e) {

                }
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                // Forces a redraw after the zoom level changes; a null view is ignored.
                if (view != null)
                    view.invalidate();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                String fileName = url.substring(url.indexOf("" + 8087 + "/") + 5).trim();
                if (fileName.contains("jpg") || fileName.contains("png") || fileName.contains("swf")) {
                } else if (fileName.contains("mp4")) {

                }
                // Returning null lets the WebView fetch every request itself, whichever file-type
                // branch above matched.
                return null;
            }
        });

        main_layout = (RelativeLayout) mainView.findViewById(R.id.linear);
        cordinate_layout = (CoordinatorLayout) mainView.findViewById(R.id.cordinate_layout);

        main_layout.setOnTouchListener(swipegesture);

        lay_mcq.setVisibility(View.VISIBLE);
        lay_mcq.setVisibility(View.VISIBLE);

        setClickedPositionQuestion(qstn_nu);

        return mainView;
    }



    /**
     * Dims the previous label on question 1 and the next label on question 10, and shows both in
     * white otherwise. For qstn_nu 10, the previous label is white and the next one is dimmed.
     */
    private void setNextPreviousButtonStatus() {
        if (qstn_nu == 1){
            tvMCQPrevProblem.setTextColor(getResources().getColor(R.color.semi_white_skipped_question_color));
        }else {
            tvMCQPrevProblem.setTextColor(getResources().getColor(R.color.colorWhite));
        }
        if (qstn_nu == 10){
            tvMCQNextProblem.setTextColor(getResources().getColor(R.color.semi_white_skipped_question_color));
        }else {
            tvMCQNextProblem.setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }



    /**
     * Builds the page from the stored model; position_next appears only in the log message.
     */
    private void setClickedPositionQuestion(int position_next) {
        try {
            String question = answeredQuestion.getQuestion();

            // The position passed to the HTML builder is fixed at 1.
            int position = Integer.parseInt("1");

            // The options list needs at least four entries; fewer throws
            // IndexOutOfBoundsException, which the catch below logs before anything is loaded.
            String optionA = answeredQuestion.getOptions().get(0).getOptionText();
            String optionB = answeredQuestion.getOptions().get(1).getOptionText();
            String optionC = answeredQuestion.getOptions().get(2).getOptionText();
            String optionD = answeredQuestion.getOptions().get(3).getOptionText();
            String Description = answeredQuestion.getTeacherDescription();

            // A right answer "c" and a given answer "B" give 2 and 1. Text other than A to D gives
            // -1, and a null answer throws NullPointerException.
            int correctAns = convertAlphabetToNumber(answeredQuestion.getRightAnswer());
            int writtenAns = convertAlphabetToNumber(answeredQuestion.getYourAnswer());

            // The content-domain prefix serves as the base URL, so relative paths inside the
            // generated HTML resolve against it; the final empty string is the history URL.
            webViewOptions.loadDataWithBaseURL(PPUConstants.getContentDomainPrefix(getActivity()), ConvertHtml.getQuestonDetailOptionIndo(optionA, optionB, optionC, optionD, getActivity(), question, position, correctAns, writtenAns, Description), "text/html", "UTF-8", "");
            setNextPreviousButtonStatus();

        } catch (Exception e) {
            Log.e("ReportAnswerKeyDetail", "Could not show question " + position_next, e);
        }

    }



    /**
     * Maps "0" to "3" onto A to D, counting from zero; any other text, such as "4", falls back to
     * "A", and a null argument throws NullPointerException.
     */
    protected String ConvertAlphabate(String answer) {
        if (answer.equalsIgnoreCase("0")) {
            return "A";
        } else if (answer.equalsIgnoreCase("1")) {
            return "B";
        } else if (answer.equalsIgnoreCase("2")) {
            return "C";
        } else if (answer.equalsIgnoreCase("3")) {
            return "D";

        }
        return "A";
    }

    /**
     * Counts from one instead: "1" to "4" map onto A to D, so "2" gives "B" here but "C" from
     * ConvertAlphabate; other text gives "A".
     */
    protected String convertRightAnswer(String answer) {
        if (answer.equalsIgnoreCase("1")) {
            return "A";
        } else if (answer.equalsIgnoreCase("2")) {
            return "B";
        } else if (answer.equalsIgnoreCase("3")) {
            return "C";
        } else if (answer.equalsIgnoreCase("4")) {
            return "D";

        }
        return "A";
    }

    /**
     * Reverses ConvertAlphabate for valid letters, ignoring case: "d" gives 3, and any other text
     * gives -1.
     */
    protected int convertAlphabetToNumber(String answer) {

        if (answer.equalsIgnoreCase("A")) {
            return 0;
        } else if (answer.equalsIgnoreCase("B")) {
            return 1;
        } else if (answer.equalsIgnoreCase("C")) {
            return 2;
        } else if (answer.equalsIgnoreCase("D")) {
            return 3;
        } else return -1;
    }
}
