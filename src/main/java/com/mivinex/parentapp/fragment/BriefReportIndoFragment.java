/*
 * Fills a child's brief learning report screen from report objects that
 * Report_Main_Activity_Indo_New holds in static fields. onCreateView binds every view and sets its
 * labels in initView, then getParsedData fills the sections in a fixed order: subject progress,
 * time and accuracy dials, and the highest/lowest subject cards run only when a brief report
 * exists; the statistics bars run only when that report has statics. These bars compare the child,
 * the top user and the average user. Labels come from Constants strings, and the child's name
 * comes from SharedPreferenceHelper. The highest and lowest insight values go into static fields,
 * and the two card click listeners check them before opening the detail activity.
 */
package com.mivinex.parentapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.highestScoreDetailIndoActivity;
import com.mivinex.parentapp.adapters.SubjectListProgressAdapter;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.report.ProgressBelajar;
import com.mivinex.parentapp.report.Report_Main_Activity_Indo_New;
import com.mivinex.parentapp.report.bean.BriefReport;
import com.mivinex.parentapp.report.bean.HighestValue;
import com.mivinex.parentapp.report.bean.Insight;
import com.mivinex.parentapp.report.bean.Kamu;
import com.mivinex.parentapp.report.bean.LowestValue;
import com.mivinex.parentapp.report.bean.RataRataUser;
import com.mivinex.parentapp.report.bean.Statics;
import com.mivinex.parentapp.report.bean.SubjectWiseProgress_;
import com.mivinex.parentapp.report.bean.TotalTimeSpent;
import com.mivinex.parentapp.report.bean.UserTerabaik;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.LogEm;
import com.mivinex.parentapp.utility.Util;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment with no arguments; everything it shows is read during onCreateView from static state
 * on Report_Main_Activity_Indo_New and from the current child in shared preferences.
 */
public class BriefReportIndoFragment extends Fragment {
    private RecyclerView.LayoutManager layoutManager;
    private SubjectListProgressAdapter subjectListProgressAdapter;
    /**
     * Starts empty but is replaced in showSubjectProgress by the list from progressBelajar, which
     * may be null; the adapter is only created when the list has at least one entry.
     */
    public List<SubjectWiseProgress_> subjectWiseProgresses=new ArrayList<>();
    private RecyclerView subjectListRecyclerView;
    private LinearLayout llAverageLeft,llAverageRight;
    DonutProgress proressAnsweringPercepation,proressLevelOfAccuracy,proressHighestScore,proressLowestScore;
    TextView tvAnsweringPerception,tvLevelOfAccuracy,tvUserProgress,tvUserProgressValue,tvBestUserProgress,
            tvBestUserProgressValue,tvAverageUserProgress,tvAverageUserProgressValue,tvTotalSpentTime;
    TextView tvHighestScoreMathematics,tvHighestScore,tvAvg,tvLowestScoreMathematics,tvLowestScore,tvAvglowest;
    ImageView img_akuracy,img_menjawab,ivHighestScoreProgress,ivLowestScoreProgress;
    NestedScrollView nested_scroll;
    /**
     * Static, so these survive across fragment instances: getInsight only assigns them when the
     * new report has a value, so a value from an earlier report stays set when a later report has
     * none.
     */
    public static LowestValue lowestValue;
    public static HighestValue highestValue;
    ProgressBelajar progressBelajar;
    Statics statics;
    /**
     * The six lin__ layouts are the bars whose widths setStatisticData sets from percentages; ll
     * and lR are shown or hidden by whether the child's two values are zero.
     */
    private LinearLayout lin__me_nilaia, lin__me_belajaraa,lin__top_nilaia,lin__top_belajara, lin__avg_nilaia,lin__avg_belajara, ll, lR;

    private LinearLayout layoutValue,tvNorecentLayout;
    TextView tvStatisticsLabel,tvLinearProgress,
            tvProgressValue,tvUser,tvBestUser,tvAverageUser,txt_other_progress,txt_my_progress,txt_msgprogress,
            tvLevelOfAccuracyLabel,tvAnsweringPerceptionLavel,tvTotalSpentTimeLabel,
            tvLowestScoreLabel,tvHighestScoreLabel,tvHighestScoreBriefReport,txt_msg2,tvHighestScoreBriefReport2,tv_insights,txt_compared,tvNorecent;
    RelativeLayout rel_low_val,rel_high_val;
    private CardView cardViewTotalTime;
    CardView cardViewHighestScore,cardViewLowestvalue;
    BriefReport briefReport;

    TextView learning_analytics;
    public BriefReportIndoFragment()
    {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v=inflater.inflate(R.layout.fragment_brief_report, container,false);
        // Any exception from binding or filling, such as a NumberFormatException from a percentage
        // or score string, is printed and the partly filled view is still returned, so later
        // sections keep their layout defaults.
        try {
            initView(v);
            getParsedData();
            // Posted to the scroll view, so it runs on the UI thread 1500 ms later, after layout:
            // it jumps to the bottom, then smooth-scrolls back to the top.
            nested_scroll.postDelayed(new Runnable() {

                @Override
                public void run() {
                    nested_scroll.fullScroll(View.FOCUS_DOWN);
                    nested_scroll.smoothScrollTo(0, 0);
                }
            }, 1500);
        }catch (Exception e){
            e.printStackTrace();
        }
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Logs an analytics event each time the fragment is attached to an activity, before any
        // view exists.
        Util.logFireBaseEvents(getActivity(), "report_overview"  ,"","",  " ");
    }

    private void getParsedData()
    {
        // Reads the report from static fields on Report_Main_Activity_Indo_New, so they must be filled
        // before this view is created. A null briefReport leaves every section with its layout
        // defaults.
        briefReport=Report_Main_Activity_Indo_New.briefReport;
        progressBelajar=Report_Main_Activity_Indo_New.progressBelajar;

        // progressBelajar is not null-checked; if it is null while briefReport is set,
        // showSubjectProgress throws and onCreateView's catch skips the time, insight and
        // statistics sections.
        if(briefReport!=null){
            statics = briefReport.getStatics();
            showSubjectProgress();
            getTimeAndAccuracy();
            getInsight();

        }


        // statics is only assigned inside the block above, so on a fresh instance a null
        // briefReport also skips the statistics section.
        if(statics!=null){
            setStatisticData();
        }
    }

    private void getInsight() {
        // The new Insight is replaced at once by the report's value, which may be null; the null
        // case hides both insight cards.
        Insight insight=new Insight();
        insight=briefReport.getInsight();
        // When no highest value is present, only the card is hidden and the static highestValue
        // keeps whatever it held before.
        if(insight!=null&&insight.getHighestValue()!=null){
            highestValue = new HighestValue();
            highestValue=insight.getHighestValue();
            setHighValue(highestValue);
        }else{
            cardViewHighestScore.setVisibility(View.GONE);
        }
        // Same rule for the lowest value; this runs after the highest card, so its handling of
        // layoutValue and tvNorecentLayout decides their final visibility.
        if(insight!=null&&insight!=null&&insight.getLowestValue()!=null){
            lowestValue= new LowestValue();
            lowestValue=insight.getLowestValue();
            setLoestValue(lowestValue);
        }
        else{
            cardViewLowestvalue.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the lowest-scoring subject card when an average score is present; otherwise it hides
     * the card and swaps the value layout for the take-a-test message that initView set on
     * tvNorecent.
     */
    private void setLoestValue(LowestValue lowestValue) {


        // The literal text "null" (any case) is handled the same as a missing average score.
        if(lowestValue.getAverageScore()!=null&&!lowestValue.getAverageScore().equalsIgnoreCase("null")) {

            tvNorecentLayout.setVisibility(View.GONE);
            layoutValue.setVisibility(View.VISIBLE);

            cardViewLowestvalue.setVisibility(View.VISIBLE);
            tvLowestScoreMathematics.setText(lowestValue.getSubjectName());

            // The raw score is divided by 10 with integer division: score "70" and total "10.0"
            // give "7/10". Integer.parseInt rejects a decimal score, and that exception reaches
            // onCreateView's catch because the try here starts only at the icon step.
            int score = Integer.parseInt(lowestValue.getScore())/10;
            double totalQues = Double.parseDouble(lowestValue.getTotalQuestion());

            String Symbol=score+"/"+(int)totalQues;

            SpannableString ss1=  new SpannableString(Symbol);
            // Enlarges the text before the slash: in "7/10" indexOf("/") is 1, so only "7" is
            // drawn at 1.5 times the size.
            ss1.setSpan(new RelativeSizeSpan(1.5f),0,ss1.toString().indexOf("/"),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // set size
            tvLowestScore.setText(ss1);

            tvAvglowest.setText( Constants.max_score);

            if(lowestValue.getScore()!=null){
                // The donut gets the undivided score, so "70" sets progress 70 while the text
                // shows 7.
                proressLowestScore.setProgress(Integer.parseInt(lowestValue.getScore()));
            }
            // The final text is the max-score label from Constants followed by the average score
            // string.
            tvAvglowest.setText(Constants.max_score + lowestValue.getAverageScore());
            try {
                // Splits the icon URL on the marker text; "a/ess_icons/b.png" gives "a/" and
                // "/b.png". If the marker is missing, separated has one element, and reading
                // separated[1] throws. A null icon also throws. In both cases the catch below
                // handles it and no image load is started.
                String[] separated = lowestValue.getSubjectIcon().split("ess_icons");
                String imagePath = null;
                // When the screen size is known, for example "xhdpi", the path becomes
                // "a/ess_icons/xhdpi/b.png"; otherwise the original URL is loaded.
                if(!PPUConstants.SCREEN_SIZE.contains("unknown")) {
                    // insert the screen-size folder after "ess_icons"
                    imagePath = separated[0]+"ess_icons/"+PPUConstants.SCREEN_SIZE+separated[1];
                }else{
                    imagePath =  lowestValue.getSubjectIcon();
                }
                LogEm.e("EM", ":::::::::Image Url:::::" + imagePath);
                // Picasso loads asynchronously and shows the placeholder image both while loading
                // and on failure, so the empty callbacks need not handle errors.
                Picasso.with(getActivity()).load(imagePath).
                        placeholder(R.mipmap.img_placeholder_alonegirl).
                        error(R.mipmap.img_placeholder_alonegirl).
                        into(ivLowestScoreProgress, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError() {


                            }


                        });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            cardViewLowestvalue.setVisibility(View.GONE);

            layoutValue.setVisibility(View.GONE);
            tvNorecentLayout.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Mirror of setLoestValue for the highest-scoring subject, but the score is not divided by 10
     * and a null argument does nothing at all.
     */
    private void setHighValue(HighestValue highestValue) {
        if(highestValue!=null) {
            if (highestValue.getAverageScore() != null && !highestValue.getAverageScore().equalsIgnoreCase("null")) {

                tvNorecentLayout.setVisibility(View.GONE);
                layoutValue.setVisibility(View.VISIBLE);
                cardViewHighestScore.setVisibility(View.VISIBLE);
                tvHighestScoreMathematics.setText(highestValue.getSubjectName());
                tvAvg.setText(highestValue.getAverageScore());
                // Both values are parsed as doubles and truncated: score "8.0" and total "10.0"
                // give "8/10". A null or non-numeric string throws and reaches onCreateView's
                // catch.
                int score =(int) Double.parseDouble(highestValue.getScore());
                int totalQuess=(int)Double.parseDouble(highestValue.getTotalQuestion());

                String Symbol =String.valueOf(score)+"/"+String.valueOf(totalQuess);
               SpannableString ss1=  new SpannableString(Symbol);
                ss1.setSpan(new RelativeSizeSpan(1.5f),0,ss1.toString().indexOf("/"),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // set size
                tvHighestScore.setText(ss1);

                if (highestValue.getScore() != null) {
                    // Integer.parseInt needs a whole-number string here; "8.0", which the lines
                    // above accept, throws NumberFormatException. The exception propagates before
                    // the icon is loaded.
                    proressHighestScore.setProgress(Integer.parseInt(highestValue.getScore()));
                }
                // Replaces the plain average set above with the max-score label plus the average.
                tvAvg.setText(Constants.max_score + highestValue.getAverageScore());
                try {
                    // Same URL rewrite as the lowest card: the screen-size folder is placed after
                    // the marker, and a missing marker or null icon ends in the catch below.
                    String[] separated = highestValue.getSubjectIcon().split("ess_icons");
                    String imagePath = null;
                    if (!PPUConstants.SCREEN_SIZE.contains("unknown")) {
                        // insert the screen-size folder after "ess_icons"
                        imagePath = separated[0] + "ess_icons/" + PPUConstants.SCREEN_SIZE + separated[1];
                    } else {
                        imagePath = highestValue.getSubjectIcon();
                    }
                    LogEm.e("EM", ":::::::::Image Url:::::" + imagePath);
                    Picasso.with(getActivity()).load(imagePath).
                            placeholder(R.mipmap.img_placeholder_alonegirl).
                            error(R.mipmap.img_placeholder_alonegirl).
                            into(ivHighestScoreProgress, new Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError() {


                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                cardViewHighestScore.setVisibility(View.GONE);
                layoutValue.setVisibility(View.GONE);
                tvNorecentLayout.setVisibility(View.VISIBLE);

            }
        }
    }
    /**
     * Looks up a resource id by name, type and package through getIdentifier. That call returns 0
     * when no such resource exists; -1 is returned only when the lookup throws, for example when
     * the fragment has no activity.
     */
    public int getResourceId(String pVariableName, String pResourcename, String pPackageName)
    {
        try {
            return getActivity().getResources().getIdentifier(pVariableName, pResourcename, pPackageName);
        } catch(Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
    /**
     * With no total-time object, the time text, both dials and both pointer images keep their
     * layout defaults.
     */
    private void getTimeAndAccuracy() {
        TotalTimeSpent totalTimeSpent=briefReport.getTotalTimeSpent();
        if(totalTimeSpent!=null){
            setProgressObject(totalTimeSpent);

        }
    }

    /**
     * Fills three rows (child, top user, average user), each with a syllabus-coverage bar and a
     * test-performance bar. The text shows the raw percentage, and each bar width is derived from
     * its ceiling.
     */
    private void setStatisticData() {

        // The new objects are replaced at once by the statics values. Only kamu is null-checked; a
        // null top-user or average-user object throws and ends this method in onCreateView's
        // catch.
        Kamu kamu=new Kamu();
        kamu=statics.getKamu();

        UserTerabaik userTerabaik = new UserTerabaik();
        userTerabaik=statics.getUserTerabaik();

        RataRataUser rataRataUser = new RataRataUser();
        rataRataUser=statics.getRataRataUser();

        int kamuCoverageInt=0;
        if(kamu!=null) {
            tvUserProgress.setText(kamu.getSyllabusCoverage() + "%");
            // Float.parseFloat throws on a null or non-numeric coverage string, so the child row
            // and everything after it are skipped.
            float kamuCoverage = Float.parseFloat(kamu.getSyllabusCoverage());
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) lin__me_belajaraa.getLayoutParams();
            int kamuCoverageCeil = (int) Math.ceil(kamuCoverage);

            // The width rule used by all six bars works on the ceiling p. For 1 to 29, the width
            // is p+25 dp (12.3 becomes 13, then 38 dp). For 91 to 100, it is p dp (95 gives 95
            // dp). Any other value, including 0 and anything over 100, gets p+10 dp (50 gives 60
            // dp, 0 gives 10 dp).
            if (kamuCoverageCeil > 0 && kamuCoverageCeil < 30) {
                param.width = dpToPx(kamuCoverageCeil + 25);
            } else if (kamuCoverageCeil > 90 && kamuCoverageCeil < 101) {
                param.width = dpToPx(kamuCoverageCeil);
            } else {
                param.width = dpToPx(kamuCoverageCeil + 10);
            }
            lin__me_belajaraa.setLayoutParams(param);

            tvUserProgressValue.setText(kamu.getProgressNilai() + "%");
            float kamuvalue = Float.parseFloat(kamu.getProgressNilai());
            LinearLayout.LayoutParams kamuparam = (LinearLayout.LayoutParams) lin__me_nilaia.getLayoutParams();
            int mintkamuvalue = (int) Math.ceil(kamuvalue);
            if (mintkamuvalue > 0 && mintkamuvalue < 30) {
                kamuparam.width = dpToPx(mintkamuvalue + 25);
            } else if (mintkamuvalue > 90 && mintkamuvalue < 101) {
                kamuparam.width = dpToPx(mintkamuvalue);
            } else {
                kamuparam.width = dpToPx(mintkamuvalue + 10);
            }
            lin__me_nilaia.setLayoutParams(kamuparam);


            // Kept outside the null check so the top-user visibility test below can read it; it
            // stays 0 when kamu is null.
            kamuCoverageInt = kamuCoverageCeil;
            int kamuValueInt = mintkamuvalue;
            // ll follows coverage and lR follows the test value. Both zero hides both, a single
            // zero hides just its side, and two non-zero values leave the layout's own visibility
            // unchanged.
            if (kamuCoverageInt == 0 && kamuValueInt == 0) {
                ll.setVisibility(View.GONE);
                lR.setVisibility(View.GONE);
            } else if (kamuCoverageInt == 0) {
                ll.setVisibility(View.GONE);
                lR.setVisibility(View.VISIBLE);
            } else if (kamuValueInt == 0) {
                ll.setVisibility(View.VISIBLE);
                lR.setVisibility(View.GONE);
            }
        }
        // Top-user row; the same parse and width rule as the child row, with no null guard.
        tvBestUserProgress.setText(userTerabaik.getSyllabusCoverage()+"%");
          float Terabikuser = Float.parseFloat(userTerabaik.getSyllabusCoverage());
         LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) lin__top_belajara.getLayoutParams();
        int mtoperuser = (int) Math.ceil(Terabikuser);
        if (mtoperuser > 0 && mtoperuser < 30) {
            param2.width = dpToPx(mtoperuser+25);
        }
        else if (mtoperuser > 90&&mtoperuser<101) {
            param2.width = dpToPx(mtoperuser);
        }else{
            param2.width = dpToPx(mtoperuser+10);
        }
        lin__top_belajara.setLayoutParams(param2);

        tvBestUserProgressValue.setText(userTerabaik.getProgressNilai()+"%");
        float Terabikuservalue = Float.parseFloat(userTerabaik.getProgressNilai());
       LinearLayout.LayoutParams paramuser = (LinearLayout.LayoutParams) lin__top_nilaia.getLayoutParams();
      int mTerabikuservalue = (int) Math.ceil(Terabikuservalue);

        if (mTerabikuservalue > 0 && mTerabikuservalue < 30) {
            paramuser.width = dpToPx(mTerabikuservalue+25);
        }
        else if (mTerabikuservalue > 90&&mTerabikuservalue<101) {
            paramuser.width = dpToPx(mTerabikuservalue);
        }else{
            paramuser.width = dpToPx(mTerabikuservalue+10);
        }
        lin__top_nilaia.setLayoutParams(paramuser);
        // Both top-user values zero hides both average panels. Child coverage zero with a positive
        // top-user value shows only the right panel: child 0 and top 40 hide left and show right.
        // A top-user value of zero otherwise shows only the left panel. Any other case keeps the
        // current visibility.
        if (mtoperuser == 0 && mTerabikuservalue == 0) {
            llAverageLeft.setVisibility(View.GONE);
            llAverageRight.setVisibility(View.GONE);
        } else if (kamuCoverageInt == 0 && mTerabikuservalue>0) {
            llAverageLeft.setVisibility(View.GONE);
            llAverageRight.setVisibility(View.VISIBLE);
        } else if (mTerabikuservalue == 0) {

            llAverageLeft.setVisibility(View.VISIBLE);
            llAverageRight.setVisibility(View.GONE);
        }


        // Average-user row; it sets text and bar widths only and changes no visibility.
        tvAverageUserProgress.setText(rataRataUser.getSyllabusCoverage()+"%");
        float avguser = Float.parseFloat(rataRataUser.getSyllabusCoverage());
        LinearLayout.LayoutParams avpram = (LinearLayout.LayoutParams) lin__avg_belajara.getLayoutParams();
        int mavguser = (int) Math.ceil(avguser);
        if (mavguser > 0 && mavguser < 30) {
            avpram.width = dpToPx(mavguser+25);
        }
        else if (mavguser > 90&&mavguser<101) {
            avpram.width = dpToPx(mavguser);
        }else{
            avpram.width = dpToPx(mavguser+10);
        }
        lin__avg_belajara.setLayoutParams(avpram);

        tvAverageUserProgressValue.setText(rataRataUser.getProgressNilai()+"%");
        float rataRataUservalue = Float.parseFloat(rataRataUser.getProgressNilai());
        LinearLayout.LayoutParams avguservalue = (LinearLayout.LayoutParams) lin__avg_nilaia.getLayoutParams();
        int mrataRataUservalue = (int) Math.ceil(rataRataUservalue);

        if (mrataRataUservalue > 0 && mrataRataUservalue < 30) {
            avguservalue.width = dpToPx(mrataRataUservalue+25);
        }
        else if (mrataRataUservalue > 90&&mrataRataUservalue<101) {
            avguservalue.width = dpToPx(mrataRataUservalue);
        }else{
            avguservalue.width = dpToPx(mrataRataUservalue+10);
        }
        lin__avg_nilaia.setLayoutParams(avguservalue);


    }

    private void getTabletParcedData() {

    }

    /**
     * Binds all views, writes the language-specific labels from Constants, and sets the two card
     * click listeners. It must run before getParsedData, which writes into these fields.
     */
    private void initView(View view)
    {
        // The analytics header view is only looked up on phones, so on tablets learning_analytics
        // stays null.
        if(!Device_info.isTablet(getActivity())) {
            learning_analytics = (TextView) view.findViewById(R.id.learning_analytics);
            // The header is the current child's name followed by the
            // Constants.your_learning_analytics text.
            String analytics_header=SharedPreferenceHelper.getCurrentChild(getActivity()).getChildName()+Constants.your_learning_analytics;

            learning_analytics.setText(analytics_header);

        }
        lin__avg_belajara=(LinearLayout)view.findViewById(R.id.lin__avg_belajar);
        lin__avg_nilaia=(LinearLayout)view.findViewById(R.id.lin__avg_nilai);
        lin__me_belajaraa=(LinearLayout)view.findViewById(R.id.lin__me_nilai2);
        lin__me_nilaia=(LinearLayout)view.findViewById(R.id.lin__me_nilai);
        lin__top_belajara=(LinearLayout)view.findViewById(R.id.lin__top_belajar);
        lin__top_nilaia=(LinearLayout)view.findViewById(R.id.lin__top_nilai);
        ll = view.findViewById(R.id.ll);
        lR = view.findViewById(R.id.lR);

        llAverageLeft=(LinearLayout)view.findViewById(R.id.llAverageLeft);
        llAverageRight=(LinearLayout)view.findViewById(R.id.llAverageRight);
        cardViewHighestScore=(CardView) view.findViewById(R.id.cardViewHighestScore);
        cardViewLowestvalue=(CardView) view.findViewById(R.id.cardViewLowestvalue);
        tvStatisticsLabel=(TextView) view.findViewById(R.id.tvStatisticsLabel);
        tvLinearProgress=(TextView) view.findViewById(R.id.tvLinearProgress);
        tvProgressValue=(TextView) view.findViewById(R.id.tvProgressValue);
        tvUser=(TextView) view.findViewById(R.id.tvUser);
        tvBestUser=(TextView) view.findViewById(R.id.tvBestUser);
        tvAverageUser=(TextView) view.findViewById(R.id.tvAverageUser);
        txt_msg2=(TextView) view.findViewById(R.id.txt_msg2);
        txt_other_progress=(TextView) view.findViewById(R.id.txt_other_progress);
        txt_my_progress=(TextView) view.findViewById(R.id.txt_my_progress);
        txt_msgprogress=(TextView) view.findViewById(R.id.txt_msgprogress);
        tvTotalSpentTimeLabel=(TextView) view.findViewById(R.id.tvTotalSpentTimeLabel);
        tvAnsweringPerceptionLavel=(TextView) view.findViewById(R.id.tvAnsweringPerceptionLavel);
        tvLevelOfAccuracyLabel=(TextView) view.findViewById(R.id.tvLevelOfAccuracyLabel);
        txt_compared=(TextView) view.findViewById(R.id.txt_compared);
        tvLowestScoreLabel=(TextView) view.findViewById(R.id.tvLowestScoreLabel);
        tvHighestScoreLabel=(TextView) view.findViewById(R.id.tvHighestScoreLabel);
        tvHighestScoreBriefReport=(TextView) view.findViewById(R.id.tvHighestScoreBriefReport);
        tvHighestScoreBriefReport2=(TextView) view.findViewById(R.id.tvHighestScoreBriefReport2);
        tv_insights=(TextView) view.findViewById(R.id.tv_insights);
        layoutValue=(LinearLayout) view.findViewById(R.id.layoutValue);
        tvNorecentLayout=(LinearLayout)view.findViewById(R.id.tvNorecentLayout);
        tvNorecent=(TextView) view.findViewById(R.id.tvNorecent);

        tvStatisticsLabel.setText(Constants.statistics);
        tvLinearProgress.setText(Constants.syllabusCoverage);
        tvProgressValue.setText(Constants.testPerformance);
        String childName=SharedPreferenceHelper.getCurrentChild(getActivity()).getChildName();
        tvUser.setText(childName);
        tvBestUser.setText(Constants.topUser);
        tvAverageUser.setText(Constants.averageUser);
        txt_other_progress.setText(Constants.averageUserPerformance);
        // Fills the string resource's format placeholder with the current child's name.
        String myperformance = getString(R.string.name_performance_place_holder, SharedPreferenceHelper.getCurrentChild(getActivity()).getChildName());
        txt_my_progress.setText(myperformance);
        txt_msgprogress.setText(Constants.subjectWisePerformance);
        // Only the part before the first "/" is shown; with no slash, split returns the whole
        // string as element 0.
        String[] twoStringArray=Constants.accuracyLevel.split("/");
        tvLevelOfAccuracyLabel.setText(twoStringArray[0]);
        tvAnsweringPerceptionLavel.setText(Constants.correctResponseTime);
        tvTotalSpentTimeLabel.setText(Constants.totalLearning);
        tvHighestScoreLabel.setText(Constants.highestScoreSubject);
        tvLowestScoreLabel.setText(Constants.lowestScoreSubject);
        tvHighestScoreBriefReport.setText(Constants.shortSummary);
        tvHighestScoreBriefReport2.setText(Constants.shortSummary);
        tv_insights.setText(Constants.few_insights);
        // This message becomes visible when an insight card finds no average score and swaps out
        // layoutValue.
        tvNorecent.setText(Constants.TAKE_ANY_TEST_MSG);


        rel_low_val=(RelativeLayout)view.findViewById(R.id.rel_low_val);
        rel_high_val=(RelativeLayout)view.findViewById(R.id.rel_high_val);
        cardViewTotalTime=(CardView)view.findViewById(R.id.cardViewTotalTime);

        subjectListRecyclerView = (RecyclerView) view.findViewById(R.id.subjectListRecyclerView);
        proressAnsweringPercepation=(DonutProgress)view.findViewById(R.id.proressAnsweringPercepation);
        proressLevelOfAccuracy=(DonutProgress)view.findViewById(R.id.proressLevelOfAccuracy);
        img_akuracy=(ImageView)view.findViewById(R.id.img_akuracy);
        img_menjawab=(ImageView)view.findViewById(R.id.img_menjawab);

        tvAnsweringPerception=(TextView)view.findViewById(R.id.tvAnsweringPerception);
        tvLevelOfAccuracy=(TextView)view.findViewById(R.id.tvLevelOfAccuracy);
        nested_scroll=(NestedScrollView)view.findViewById(R.id.nested_scroll);
        tvTotalSpentTime=(TextView)view.findViewById(R.id.tvTotalSpentTime);

        tvUserProgress=(TextView)view.findViewById(R.id.tvUserProgress);
        tvUserProgressValue=(TextView)view.findViewById(R.id.tvUserProgressValue);
        tvBestUserProgress=(TextView)view.findViewById(R.id.tvBestUserProgress);
        tvBestUserProgressValue=(TextView)view.findViewById(R.id.tvBestUserProgressValue);
        tvAverageUserProgress=(TextView)view.findViewById(R.id.tvAverageUserProgress);
        tvAverageUserProgressValue=(TextView)view.findViewById(R.id.tvAverageUserProgressValue);
        proressHighestScore=(DonutProgress)view.findViewById(R.id.proressHighestScore);
        proressLowestScore=(DonutProgress)view.findViewById(R.id.proressLowestScore);
        tvHighestScoreMathematics=(TextView)view.findViewById(R.id.tvHighestScoreMathematics);
        tvHighestScore=(TextView)view.findViewById(R.id.tvHighestScore);
        tvAvg=(TextView)view.findViewById(R.id.tvAvg);
        tvLowestScoreMathematics=(TextView)view.findViewById(R.id.tvLowestScoreMathematics);
        tvLowestScore=(TextView)view.findViewById(R.id.tvLowestScore);
        tvAvglowest=(TextView)view.findViewById(R.id.tvAvglowest);

        ivHighestScoreProgress=(ImageView)view.findViewById(R.id.ivHighestScoreProgress);
        ivLowestScoreProgress=(ImageView)view.findViewById(R.id.ivLowestScoreProgress);

        // Tapping the lowest-value row starts the detail activity with extra "higher" set to
        // "lower". The check is on the static highestValue; when it is null, a no-data toast is
        // shown instead.
        rel_low_val.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(highestValue!=null) {
                    Intent intent = new Intent(getActivity(), highestScoreDetailIndoActivity.class);
                    intent.putExtra("higher", "lower");
                    startActivity(intent);
                }else{
                    Toast.makeText(getContext(), LanguageConstants.no_data_found_text, Toast.LENGTH_SHORT).show();

                }

            }
        });
        // Tapping the highest-value row sends extra "higher" set to "higher". The check is on the
        // static lowestValue, with the same toast when it is null.
        rel_high_val.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lowestValue!=null)
                {
                Intent intent=new Intent(getActivity(), highestScoreDetailIndoActivity.class);
                intent.putExtra("higher","higher");
                startActivity(intent);
                }
                else
                {
                    Toast.makeText(getContext(), LanguageConstants.no_data_found_text, Toast.LENGTH_SHORT).show();}
            }
        });
    }

    /**
     * Starts the detail activity without the "higher" extra that the click listeners pass.
     */
    private void callDetailActivity() {
        Intent intent = new Intent(getActivity(),highestScoreDetailIndoActivity.class);
        startActivity(intent);
    }

    /**
     * Writes total minutes, answers per minute and accuracy into their texts, then turns both
     * percentages into donut progress and pointer rotations.
     */
    private void setProgressObject(TotalTimeSpent totalTimeSpent) {
        if(totalTimeSpent.getTotalMinute()!=null) {
            // Rounds to the nearest whole minute: "12.6" shows "13" plus the Constants.minuts
            // suffix. A non-numeric string throws here, outside any local catch.
            double total = Double.parseDouble(totalTimeSpent.getTotalMinute());
            long mlong=Math.round(total);
            String Symbol = String.valueOf(mlong)+" " + Constants.minuts;
            tvTotalSpentTime.setText(Symbol);
        }else{
            tvTotalSpentTime.setText("0 "+Constants.minutes);
        }

        // Enlarges the number before the first space: "2.5" plus the suffix gives indexOf(" ") of
        // 3, so "2.5" is scaled. The space is always appended, so the index is never -1.
        if(totalTimeSpent.getSpeedAccuracy()!=null&&!totalTimeSpent.getSpeedAccuracy().equalsIgnoreCase("null")) {
            try {
                String Symbol =totalTimeSpent.getSpeedAccuracy() + " "+Constants.quesPerMin;

                SpannableString ss1=  new SpannableString(Symbol);
                ss1.setSpan(new RelativeSizeSpan(1.5f),0,ss1.toString().indexOf(" "),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // set size
                tvAnsweringPerception.setText(ss1);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            tvAnsweringPerception.setText("-");
        }

        try {
            if(totalTimeSpent.getLevelAccuracy()!=null&&!totalTimeSpent.getLevelAccuracy().equalsIgnoreCase("null")) {
                String Symbol =totalTimeSpent.getLevelAccuracy() + "%";

                SpannableString ss1=  new SpannableString(Symbol);
                // Enlarges everything except the trailing "%": for "85%" that is characters 0 to
                // 2.
                ss1.setSpan(new RelativeSizeSpan(1.5f),0,ss1.toString().length()-1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // set size
                tvLevelOfAccuracy.setText(ss1);
            }else{
                tvLevelOfAccuracy.setText("-");
            }

            // Scales each value by 3.6, where accuracy 100 becomes 360. For example, accuracy 50
            // sets progress 180 and rotates the pointer to 190; speed "2.5" sets progress 9.0 and
            // rotation 19. If either string is the literal "null", parseFloat throws and the catch
            // below skips the dials, the rotations and the animations.
            float accuracyPercentage = totalTimeSpent.getLevelAccuracy() != null ? Float.parseFloat(totalTimeSpent.getLevelAccuracy()) : 0;
            double speedAccuracyPercentage = totalTimeSpent.getSpeedAccuracy() != null ? Float.parseFloat(totalTimeSpent.getSpeedAccuracy())*3.6 : 0;
            proressAnsweringPercepation.setProgress((float)speedAccuracyPercentage);
            proressLevelOfAccuracy.setProgress((float)(accuracyPercentage* 3.6));
            img_akuracy.setRotation((float) (accuracyPercentage * 3.6+10));
            addAnimation(img_akuracy);
            img_menjawab.setRotation((float) (speedAccuracyPercentage +10));
            addAnimation(img_menjawab);
        } catch (NumberFormatException a) {
            a.printStackTrace();
        }

    }

    /**
     * Loads the rotate_clockwise animation and starts it on the given pointer image; it is called
     * after setRotation, so the image keeps the rotation it was given.
     */
    private void addAnimation(ImageView ivImage) {

                Animation aniRotateClk= AnimationUtils.loadAnimation(getContext(),R.anim.rotate_clockwise);
                ivImage.startAnimation(aniRotateClk);
    }
    /**
     * Sets a one-column grid on phones and two columns on tablets. When progressBelajar has no
     * subjects, the recycler keeps its layout manager but gets no adapter and shows nothing.
     */
    private void showSubjectProgress(){

         subjectWiseProgresses=progressBelajar.getSubjectWiseProgress();

        if(Device_info.isTablet(getActivity())){
            layoutManager = new GridLayoutManager(getActivity(), 2);

        }
        else{
            layoutManager = new GridLayoutManager(getActivity(), 1);
        }
        subjectListRecyclerView.setLayoutManager(layoutManager);
        subjectListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        if(subjectWiseProgresses!=null&&subjectWiseProgresses.size()>0){

            subjectListProgressAdapter = new SubjectListProgressAdapter(getActivity(), subjectWiseProgresses);
            subjectListRecyclerView.setAdapter(subjectListProgressAdapter);
            // Turning off nested scrolling lets the outer NestedScrollView scroll the list
            // together with the rest of the report.
            subjectListRecyclerView.setNestedScrollingEnabled(false);
        }


    }
    /**
     * Converts dp to pixels with the display density and rounds: at density 2.0, 38 dp becomes 76
     * px. It needs the fragment to be attached, because getResources() needs a host.
     */
    public int dpToPx(int dp)
    {
        return Math.round(dp*(getResources().getDisplayMetrics().density));
    }
}
