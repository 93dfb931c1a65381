/*
 * Loads the current child's weekly test report from the server and fills one screen with
 * subject-wise and chapter-wise progress lists, revise chapters, evaluation gauges, peer rank and
 * an overall percentage. onCreate binds the views and labels through setId, which either runs
 * DownloadTask first or goes straight to getReportForServer. DownloadTask fetches the subject list
 * in the background, caches the subject ids as a comma-separated string in shared preferences, and
 * then starts the report request, which reads that cached string. The parsed response is kept in
 * the static field topic, and onSubjectChange later reads it to swap in the chapters of another
 * subject. Helper methods build a dashed-marker line chart with drawn score bubbles, a
 * correct/wrong/skipped pie chart, a difficulty bar list and custom tab views from lists passed to
 * them.
 */
package com.mivinex.parentapp.modules.weeklyReport.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CustomView.CustomPieChart.MPPointF;
import com.mivinex.parentapp.CustomView.CustomPieChart.PercentFormatter;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieChart;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieData;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieDataSet;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieEntry;
import com.mivinex.parentapp.GlobalAppClass;
import com.mivinex.parentapp.Interface.ConnectionTimeOutListener;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Util_Font;
import com.mivinex.parentapp.activity.AnswerKeyIndoActivity;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.graphChart.ChartLib.listener.LineChartOnValueSelectListener;
import com.mivinex.parentapp.graphChart.ChartLib.model.Axis;
import com.mivinex.parentapp.graphChart.ChartLib.model.Line;
import com.mivinex.parentapp.graphChart.ChartLib.model.LineChartData;
import com.mivinex.parentapp.graphChart.ChartLib.model.PointValue;
import com.mivinex.parentapp.graphChart.ChartLib.model.ValueShape;
import com.mivinex.parentapp.graphChart.ChartLib.model.Viewport;
import com.mivinex.parentapp.graphChart.ChartLib.view.LineChartView;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.subject_list_model.ModelSubjectList;
import com.mivinex.parentapp.models.subject_list_model.Model_Dashboard;
import com.mivinex.parentapp.modules.weeklyReport.adapter.Adapter_ChapterWiseAnalysis;
import com.mivinex.parentapp.modules.weeklyReport.adapter.Adapter_Weekly_BarChart;
import com.mivinex.parentapp.modules.weeklyReport.adapter.EntryScoreAdapter;
import com.mivinex.parentapp.modules.weeklyReport.adapter.RevisedWeeklyReportChapterAdapter;
import com.mivinex.parentapp.modules.weeklyReport.adapter.RevisedWeeklyReportSubjectAdapter;
import com.mivinex.parentapp.modules.weeklyReport.adapter.Revised_Weekly_Adapter;
import com.mivinex.parentapp.modules.weeklyReport.adapter.Revised_Weekly_Chapter_Adapter;
import com.mivinex.parentapp.modules.weeklyReport.adapter.Revised_Weekly_Revised_Chapter_Adapter;
import com.mivinex.parentapp.modules.weeklyReport.interfaces.ChangeChapterComlete;
import com.mivinex.parentapp.modules.weeklyReport.model.ChapterReport;
import com.mivinex.parentapp.modules.weeklyReport.model.ChapterWiseAnalysi;
import com.mivinex.parentapp.modules.weeklyReport.model.DifficultyWiseAnalysi;
import com.mivinex.parentapp.modules.weeklyReport.model.QuestionWiseAnalysi;
import com.mivinex.parentapp.modules.weeklyReport.model.ReviseChapter;
import com.mivinex.parentapp.modules.weeklyReport.model.ScoreInfo;
import com.mivinex.parentapp.modules.weeklyReport.model.SubjectWiseProgress;
import com.mivinex.parentapp.modules.weeklyReport.model.TestAdaptive;
import com.mivinex.parentapp.modules.weeklyReport.model.Topic;
import com.mivinex.parentapp.modules.weeklyReport.model.WeeklySmaReport;
import com.mivinex.parentapp.report.bean.BriefReport;
import com.mivinex.parentapp.report.bean.HighestValue;
import com.mivinex.parentapp.report.bean.Insight;
import com.mivinex.parentapp.report.bean.NilaiTes_;
import com.mivinex.parentapp.utility.LogEm;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import dmax.dialog.SpotsDialog;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own listener in four roles: answer-key clicks go to onClick, tab state changes go
 * to the three onTab methods, subject changes arrive through onSubjectChange, and connection
 * timeouts arrive through onConnectionTimeout.
 */
public class WeeklyTestReportActivity extends AppCompatActivity implements ChangeChapterComlete, View.OnClickListener, TabLayout.OnTabSelectedListener, ConnectionTimeOutListener {
    /**
     * rv_revised shows one card per subject, rv_revisedChapter shows the chapters of the selected
     * subject, rv_revised1 lists the chapters to revise, and barChart is a RecyclerView that
     * generateBarChart fills with difficulty rows.
     */
    RecyclerView rv_revised, rv_revisedChapter, rv_revised1, rv_chapter_wise, barChart;
    TextView subjectWise;
    Adapter_ChapterWiseAnalysis adpter_chapter;
    ChangeChapterComlete changeChapterComlete;

    /**
     * Replaced with a new Paint for every score bubble that generateData draws, so no paint
     * settings carry over from one bubble to the next.
     */
    Paint circlePaint;

    BarData barData;
    BarDataSet barDataSet;
    ArrayList barEntries;
    private ChildDetail userDataItem;
    private Dialog progressDialog;
    String user_id = "";

    private TextView chapterWise;
    private TextView tvChapterWiseAnalysis;
    private TextView tvDifficultyWiseAnalysis;
    private TextView tvQuestionWiseAnalysis;
    private TextView tvNotTakenTest;
    private TextView tvEvaluation;
    private TextView tvAccuracyValue;
    private TextView tvTimeSpeedValue;
    private TextView tvTimeTaken;
    private TextView tvAnswerSpeed;
    private TextView tvOverview;
    private TextView tvScore;
    private TextView tvAccuracy;
    private PieChart piechart_progress;

    /**
     * Receives the overall average percentage from the report response, with the decimal part
     * dropped before it is applied.
     */
    ProgressBar progress_your_score;
    private TextView tvSeeAnswerKey,chapter_wise,revised_chapter;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView rv_score;
    private LineChartView chart;
    private LineChartData data;
    /**
     * These flags are read when each Line is built in generateData. Changing a flag here changes
     * every line that uses it, including the dashed markers.
     */
    private boolean hasPoints = true;
    private boolean isFilled = false;
    private boolean hasLabels = false;
    private boolean isCubic = false;

    private boolean hasLabelForSelected = false;

    private boolean hasAxes = true;
    private boolean hasAxesNames = true;
    private boolean hasLines = true;
    private boolean hasGradientToTransparent = false;
    private ValueShape shape = ValueShape.CIRCLE;
    private ValueShape strokeshape = ValueShape.STROKE_CIRCLE;

    /**
     * Added to every y value that generateData plots. At zero the plotted heights equal the scaled
     * progress values.
     */
    int veritcal_diffrence_const =0;
    private TextView txt_overallprogress,txt_testtaken,txt_correctans,txt_correct,txt_wrong,txt_unanswer,txt_wrongans,txt_unanswered,txt_zero_report,txt_rank_my_peers;
    TextView overallRank,totalCorrectAnswer;
    private TextView txt_accuracy,txt_msg2,txt_ques,tvCorrect,tvWrong,tvSkipped,tvEasy,tvMedium,tvDifficult,tvTime;
    private DonutProgress progressAnswerSpeed,progressAccuracy,progressTimeSpeed;
    private ImageView ivAccuracyMeter,ivTimeSpeedMeter;

    /**
     * Static fields are shared by every instance of this activity and keep their values after it
     * finishes, so a new instance can see the previous report until a new response replaces it.
     */
    public static HighestValue highestValue;

    public static int pagePosition;
    /**
     * Set only after a report response arrives with a body. onSubjectChange reads it, so a subject
     * change can only be handled after such a response.
     */
    public static Topic topic;
    /**
     * DownloadTask fills this from the content of the first dashboard entry. It is the same list
     * object as list_data.
     */
    public static ArrayList<ModelSubjectList> subjectLists;
    public static BriefReport briefReport;
    SharedPreferences pref = null;
    public Context _context;
    private ViewPager viewPager;
    List<ReviseChapter> getReviseChapte = new ArrayList<>();
    List<ChapterWiseAnalysi> getChapterWiseAnalysis = new ArrayList<>();
    List<DifficultyWiseAnalysi> getDifficultyWiseAnalysis = new ArrayList<>();
    Insight insight;
    private ImageView relHeaderNew;
    Revised_Weekly_Adapter adapter;
    Revised_Weekly_Chapter_Adapter adapter1;
    Revised_Weekly_Revised_Chapter_Adapter adapter2;


    private EntryScoreAdapter adapterScore;


    int currentPage = 0;
    final long DELAY_MS = 500;
    final long PERIOD_MS = 3000;
    Timer timer;

    private TabLayout tabLayout;
    private ImageView ivIndoMCQBack, ivDoAnotherTest;
    private TextView totalscore;

    SpotsDialog pDialog;

    /**
     * Both lists are replaced inside DownloadTask.doInBackground. The subject ids are built from
     * list_data.
     */
    private ArrayList<Model_Dashboard> list_data2;
    private ArrayList<ModelSubjectList> list_data = new ArrayList<>();

    /**
     * Takes effect only on API 21 and above. The flag lets the window draw the system bar
     * backgrounds, the status bar is made transparent, and the window background is set to the
     * drawable so that the drawable shows through behind the status bar.
     */
    public static void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.non_gradient_bg_right_to_left);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    /**
     * The layout must be set before setId, because setId looks up its views in it. Any exception
     * thrown while binding views or reading preferences inside setId is caught and printed, so the
     * screen stays open with only part of its content set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly_score_indo);
        new PreventScreenCapture(this);
        _context = this;
        Util.setOrientation(this);
        try {
            setId();

            new PreventScreenCapture(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Binds every view, sets the label texts from Constants and the fonts, and then starts loading
     * data. Binding has to finish first, because the response callbacks write straight into these
     * fields.
     */
    private void setId() {


        txt_overallprogress= (TextView) findViewById(R.id.txt_overallprogress);
        txt_testtaken= (TextView) findViewById(R.id.txt_testtaken2);
        txt_correctans= (TextView) findViewById(R.id.txt_correctans);
        txt_correct= (TextView) findViewById(R.id.txt_correct);
        txt_wrong= (TextView) findViewById(R.id.txt_wrong);
        txt_unanswer= (TextView) findViewById(R.id.txt_unanswer);
        txt_wrongans= (TextView) findViewById(R.id.txt_wrongans);
        txt_unanswered= (TextView) findViewById(R.id.txt_unanswered);
        piechart_progress= (PieChart) findViewById(R.id.piechart_progress);
        totalscore= (TextView) findViewById(R.id.totalscore);
        txt_accuracy= (TextView) findViewById(R.id.txt_accuracy);
        txt_msg2= (TextView) findViewById(R.id.txt_msg2);
        tvAccuracyValue= (TextView) findViewById(R.id.tvAccuracyValue);
        tvTimeSpeedValue= (TextView) findViewById(R.id.tvTimeSpeedValue);
        rv_revised= (RecyclerView) findViewById(R.id.rv_revised);
        rv_chapter_wise= (RecyclerView) findViewById(R.id.rv_chapter_wise);
        barChart= (RecyclerView) findViewById(R.id.chart1);
        progress_your_score= (ProgressBar) findViewById(R.id.progress_your_score);
        txt_ques= (TextView) findViewById(R.id.txt_que);
        progressAnswerSpeed= (DonutProgress) findViewById(R.id.ccc);
        chapterWise= (TextView) findViewById(R.id.chapterWise);
        zerograph = (ImageView) findViewById(R.id.zerograph);
        chart= (LineChartView) findViewById(R.id.chart);
        txtZeroReport = (TextView) findViewById(R.id.txt_zero_report);
        relHeaderNew = (ImageView) findViewById(R.id.rel_header_new);
        overallRank= (TextView) findViewById(R.id.overallRank);
        totalCorrectAnswer= (TextView) findViewById(R.id.totalCorrectAnswer);
        rv_revised1= (RecyclerView) findViewById(R.id.rv_revised1);
        progressAccuracy= (DonutProgress) findViewById(R.id.progressAccuracy);
        ivAccuracyMeter= (ImageView) findViewById(R.id.ivAccuracyMeter);
        ivTimeSpeedMeter= (ImageView) findViewById(R.id.ivTimeSpeedMeter);
        ivIndoMCQBack= (ImageView) findViewById(R.id.img_back);
        tvMCQTestTitle= (TextView) findViewById(R.id.header_text);
        tvCorrect= (TextView) findViewById(R.id.txt_Correct_n);
        tvWrong= (TextView) findViewById(R.id.txt_Wrong_n);
        tvSkipped= (TextView) findViewById(R.id.txt_Skipped_n);
        tvEasy= (TextView) findViewById(R.id.txt_easy);
        tvMedium= (TextView) findViewById(R.id.txt_medium);
        tvDifficult= (TextView) findViewById(R.id.txt_difficult);
        tvTime= (TextView) findViewById(R.id.txt_time);
        txt_ques.setText(Constants.total_ques_test);
        txt_rank_my_peers= (TextView) findViewById(R.id.txt_rank_my_peers);

        tvMCQTestTitle.setText("Weekly Test Report");
        // The header back arrow sends a broadcast with the action "snapEntryReportNext" to any
        // receiver registered for it and then closes the screen. The hardware back key in
        // onKeyDown closes the screen without sending this broadcast.
        ivIndoMCQBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                broadcastFire("snapEntryReportNext");
                finish();
            }
        });




        chapter_wise= (TextView) findViewById(R.id.chapter_wise);
        tvSeeAnswerKey = (TextView) findViewById(R.id.tvSeeAnswerKey);
// Clicks on this label are handled in this activity's onClick, which opens the answer key screen.
tvSeeAnswerKey.setOnClickListener(this);
        revised_chapter= (TextView) findViewById(R.id.revised_chapter);
        // Adds three tabs with no text. GRAVITY_FILL spreads them evenly across the width of the
        // tab bar.
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Bound here but not given an adapter anywhere in this class.
        viewPager = (ViewPager) findViewById(R.id.pager);
        rv_revisedChapter= (RecyclerView) findViewById(R.id.difficulty_rv);

        tvOverview= (TextView) findViewById(R.id.tvMCQReportCongratesLabel);
        tvScore= (TextView) findViewById(R.id.tv_score);
        tvAccuracy= (TextView) findViewById(R.id.txt_msg);
        tvEvaluation= (TextView) findViewById(R.id.tvMCQReportEvalutionLabel);
        tvTimeTaken= (TextView) findViewById(R.id.tvAccuracyLabel);
        tvAnswerSpeed= (TextView) findViewById(R.id.tvTimeSpeedLabel);
        tvQuestionWiseAnalysis= (TextView) findViewById(R.id.question_wise);
        tvChapterWiseAnalysis= (TextView) findViewById(R.id.chapter_wise);
        tvDifficultyWiseAnalysis= (TextView) findViewById(R.id.txt_duration);
        tvNotTakenTest= (TextView) findViewById(R.id.tvNorecent);
        rv_score= (RecyclerView) findViewById(R.id.rv_score);
        subjectWise= (TextView) findViewById(R.id.subjectWise);

        tvOverview.setText(Constants.overview_small);
        tvScore.setText(Constants.score);
        tvAccuracy.setText(Constants.Average_Percentage_Of_All);
        tvSeeAnswerKey.setText(Constants.ans_keys);
        tvEvaluation.setText(Constants.evaluation);
        txt_ques.setText(Constants.total_ques_test);
        tvTimeTaken.setText(Constants.txt_time_alloted);
        tvAnswerSpeed.setText(Constants.ansSpeed);
        tvQuestionWiseAnalysis.setText(Constants.question_wise_analysis);
        tvChapterWiseAnalysis.setText(Constants.chapter_wise_analysis);
        tvDifficultyWiseAnalysis.setText(Constants.difficulty_wise_analysis);
        tvNotTakenTest.setText(Constants.not_taken_any_test);
        revised_chapter.setText(Constants.Achievement_Graph);
        tvTime.setText(Constants.Time);
        tvCorrect.setText(Constants.correct);
        tvWrong.setText(Constants.wrong);
        tvSkipped.setText(Constants.skipped);
        tvEasy.setText(Constants.labelEasy);
        tvMedium.setText(Constants.labelMedium);
        tvDifficult.setText(Constants.labelDifficult);


        subjectWise.setText(Constants.Subject_Wise_Graph);
        chapterWise.setText(Constants.Chapter_Wise_Graph);
        // pref and the preferences field at the next lookup both come from
        // SharedPrefrences.getPreferences. getReportForServer and the cache check read
        // preferences.
        pref= SharedPrefrences.getPreferences(_context);

        // These local variables shadow the field txt_msg2 and add three more views, and they are
        // used only to apply fonts.
        TextView txt_msg2 = (TextView) findViewById(R.id.txt_msg2);
        TextView txt_total_currect_answer = (TextView) findViewById(R.id.txt_total_currect_answer);
        TextView correctAnswer = (TextView) findViewById(R.id.correctAnswer);
        TextView revised_chapter1 = (TextView) findViewById(R.id.revised_chapter1);

        Util_Font.setRobotoRegularBold(this, txt_rank_my_peers);
        Util_Font.setRobotoRegularBold(this, overallRank);
        Util_Font.setRobotoRegularBold(this, revised_chapter);
        Util_Font.setRobotoRegular(this, subjectWise);
        Util_Font.setRobotoRegular(this, chapterWise);
        Util_Font.setRobotoRegularBold(this, tvAccuracy);
        Util_Font.setRobotoRegularBold(this, txt_msg2);
        Util_Font.setRobotoRegularBold(this, revised_chapter1);
        Util_Font.setRobotoRegularBold(this, totalCorrectAnswer);
        Util_Font.setRobotoRegular(this, txt_total_currect_answer);
        Util_Font.setRobotoRegularBold(this, correctAnswer);
        Util_Font.setRobotoRegularBold(this, tvEvaluation);
        Util_Font.setRobotoRegular(this, tvAnswerSpeed);
        Util_Font.setRobotoRegularBold(this, tvTimeSpeedValue);
        Util_Font.setRobotoRegular(this, tvTimeTaken);
        Util_Font.setRobotoRegularBold(this, tvAccuracyValue);
        preferences= SharedPrefrences.getPreferences(this);
        // May be null if no child is stored. The condition below only takes the download path when
        // a child is present.
        userDataItem = SharedPreferenceHelper.getCurrentChild(this);

        // subject ids are fetched first when not cached yet
        if(preferences.getString(PPUConstants.subject_list_id,"").equalsIgnoreCase("")&& userDataItem!=null){
            // Kept in a field so that DownloadTask.onPostExecute can hide it once the subject ids
            // are stored.
            progressDialog= Util.CustomIndoProgress(this);
            new DownloadTask().execute();
        }else {
            // Taken when subject ids are already cached, and also when userDataItem is null.
            getReportForServer();
        }

    }

    /**
     * Inflates question_tab_layout for one tab. Position 0 gets the selected style: a green circle
     * enlarged to the 35-unit size and a blue background. Positions 1 and 2 only get red or grey
     * circles and keep the size from the layout. Any other position returns the view unstyled.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.question_tab_layout, null);
        ImageView chartCirlce = (ImageView) v.findViewById(R.id.chart_circle);
        LinearLayout chartSelectedTab = (LinearLayout) v.findViewById(R.id.chart_selecter_tab);
        switch (position) {
            case 0:
                chartCirlce.setBackground(getResources().getDrawable(R.drawable.circle_correct));
                ViewGroup.LayoutParams params = chartCirlce.getLayoutParams();
                Resources r = getResources();
                // The size is horizontal physical dpi divided by 160 and then multiplied by 35,
                // rounded to whole pixels. For example, an xdpi of 320 gives 320 / 160 × 35 = 70
                // px for both the width and the height.
                float px1 = Math.round(r.getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT * 35);
                float px2 = Math.round(r.getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT * 35);
                params.width =(int)px1;
                params.height =(int)px2;
                chartCirlce.requestLayout();
                chartSelectedTab.setBackground(getResources().getDrawable(R.drawable.blue_background));
                break;
            case 1:
                chartCirlce.setBackground(getResources().getDrawable(R.drawable.circle_red));
                break;
            case 2:
                chartCirlce.setBackground(getResources().getDrawable(R.drawable.circle_grey));
                break;
        }
        return v;
    }

    /**
     * Sends the weekly overall-analysis request for the current child through
     * GlobalAppClass.apiManager. The response fills the three horizontal lists, the two gauges
     * with their needles, the rank and the overall percentage, and it also sets the static topic
     * that onSubjectChange needs.
     */
    private void getReportForServer() {
        // Shown at the start and hidden in both onResponse and onFailure, so it is closed whether
        // the request succeeds or fails.
        final Dialog dialog = Util.CustomIndoProgress(this);


        // Reads the current child again and copies its ids into the fields user_id, classId and
        // boardId. These are the values sent in the request.
        ChildDetail userDataItem = SharedPreferenceHelper.getCurrentChild(this);
        user_id = userDataItem.getChildUserId();
        classId = userDataItem.getClassId();
        boardId = userDataItem.getBoardId();
        String checkSum = "";
        // Fixed request values: access type "2", the weekly_test_overall_analysis report key, API
        // version "10" and an empty weekly_auto_id.
        String accesstype = "2";
        String report_key = "weekly_test_overall_analysis";
        String weekly_auto_id="";
        String apiVersion = "10";
        // request checksum over the report parameters
        checkSum = WebUtils.md5((user_id + ":" + accesstype + ":" + boardId + ":" + classId +
                ":" + report_key + ":" + apiVersion + ":" + PPUConstants.SALT_EMSCC_DASHBOARD + ":" + "YOUR_ACCESS_TOKEN").toUpperCase());
        // The comma-joined ids that DownloadTask stores. If nothing has been stored, this is an
        // empty string.
        String subject_ids=preferences.getString(PPUConstants.subject_list_id,"");

        // The checksum covers user, access type, board, class, report key and version. It does not
        // cover weekly_auto_id or subject_ids, although both are sent in the body.
        WeeklySmaReport parameterWeeklySma = new WeeklySmaReport(user_id, accesstype, boardId, classId, report_key, apiVersion, weekly_auto_id, checkSum,subject_ids);

        // The JSON string is built only for the log line. The request itself is given the
        // WeeklySmaReport object.
        Gson gson = new Gson();
        String json = gson.toJson(parameterWeeklySma);
        LogEm.e("Json url body", json);

        GlobalAppClass.apiManager.getReportWeeklySMA(parameterWeeklySma, new Callback<Topic>() {
            @Override
            public void onResponse(Call<Topic> call, Response<Topic> response) {
                LogEm.e("before parse","22222222222 response--- "+response);
                // Hidden before the body check, so a response with no body still closes the
                // dialog.
                Util.hideProgressDialog(dialog);
                // A response with no body, such as one Retrofit returns for a non-success status,
                // leaves every view as it was.
                if (response.body() != null) {
                    try {
                        Log.e("report_url","report_url"+response.raw().request().url());

                        topic = response.body();


                        // The empty lists are replaced by the response's lists in the next lines,
                        // except for chapterWiseProgressList. That list stays empty when there are
                        // no subjects.
                        subjectWiseProgressList = new ArrayList<>();
                        chapterWiseProgressList = new ArrayList<>();
                        rewiseChapterList = new ArrayList<>();

                        subjectWiseProgressList = topic.getSubjectWiseProgress();
                        rewiseChapterList = topic.getReviseChapters();

                        // The first subject's chapters are shown at first. Choosing another
                        // subject later replaces them through onSubjectChange.
                        if (topic.getSubjectWiseProgress() != null && topic.getSubjectWiseProgress().size() > 0) {
                           chapterWiseProgressList=topic.getSubjectWiseProgress().get(0).getChapterReport();

                        }





                        // Each of the three lists scrolls horizontally. Nested scrolling is turned
                        // off so that vertical drags pass to the outer scrolling container.
                        LinearLayoutManager llm = new LinearLayoutManager(WeeklyTestReportActivity.this, LinearLayoutManager.HORIZONTAL, false);
                        rv_revised.setLayoutManager(llm);
                        rv_revised.setNestedScrollingEnabled(false);
                        revisedWeeklyReportSubjectAdapter = new RevisedWeeklyReportSubjectAdapter(WeeklyTestReportActivity.this, subjectWiseProgressList);
                        rv_revised.setAdapter(revisedWeeklyReportSubjectAdapter);

                        LinearLayoutManager llm1 = new LinearLayoutManager(WeeklyTestReportActivity.this, LinearLayoutManager.HORIZONTAL, false);
                        rv_revisedChapter.setLayoutManager(llm1);
                        rv_revisedChapter.setNestedScrollingEnabled(false);
                        revisedWeeklyReportChapterAdapter = new RevisedWeeklyReportChapterAdapter(WeeklyTestReportActivity.this, chapterWiseProgressList);
                        rv_revisedChapter.setAdapter(revisedWeeklyReportChapterAdapter);


                        LinearLayoutManager llm2 = new LinearLayoutManager(WeeklyTestReportActivity.this, LinearLayoutManager.HORIZONTAL, false);
                        rv_revised1.setLayoutManager(llm2);
                        rv_revised1.setNestedScrollingEnabled(false);
                        // rv_revised1 shows the revise-chapters list taken directly from the
                        // response.
                        adapter2 = new Revised_Weekly_Revised_Chapter_Adapter(WeeklyTestReportActivity.this, rewiseChapterList);
                        rv_revised1.setAdapter(adapter2);


                        // Evaluation values arrive as numeric strings and are parsed with
                        // Double.parseDouble. A value that does not parse throws, the catch below
                        // skips every later update, and the rank and percentage are not shown.
                        if(topic.getEvaluation() !=null) {
                            if (topic.getEvaluation().getAverageAnswerSpeed() != null && topic.getEvaluation().getAverageTimeTaken() != null) {
                                // Multiplying by 3.6 maps 0–100 to 0–360 degrees. For example, an
                                // answer speed of "25" gives a progress of 90, and its needle is
                                // rotated 25 × 3.6 + 10 = 100 degrees before the rotate animation
                                // starts.
                                progressAnswerSpeed.setProgress((float) (Double.parseDouble(topic.getEvaluation().getAverageAnswerSpeed()) * 3.6));
                                // The accuracy donut and the accuracy needle follow the average
                                // time taken, while the answer-speed donut and the time-speed
                                // needle follow the average answer speed.
                                progressAccuracy.setProgress((float) (Double.parseDouble(topic.getEvaluation().getAverageTimeTaken()) * 3.6));
                                ivAccuracyMeter.setRotation((float) (Double.parseDouble(topic.getEvaluation().getAverageTimeTaken()) * 3.6 + 10));
                                addAnimation(ivAccuracyMeter);
                                ivTimeSpeedMeter.setRotation((float) (Double.parseDouble(topic.getEvaluation().getAverageAnswerSpeed()) * 3.6 + 10));
                                addAnimation(ivTimeSpeedMeter);
                            }
                            if (topic.getEvaluation().getAverageTimeTaken() != null) {

                            // The raw string is shown with " minutes" appended. Unlike
                            // TestProgressSetup, no conversion is done here.
                            tvAccuracyValue.setText(topic.getEvaluation().getAverageTimeTaken() + " minutes");
                            }
                            if (topic.getEvaluation().getAverageAnswerSpeed() != null) {
                            tvTimeSpeedValue.setText(topic.getEvaluation().getAverageAnswerSpeed() + " minutes / question");
                            }
                        }
                        if (topic.getRankAmongPeers() != null) {
                        // The rank and the total correct answers are shown only when a rank is
                        // present, even if a total is available.
                        overallRank.setText("Overall Rank:"+topic.getRankAmongPeers());
                        totalCorrectAnswer.setText(topic.getTotalCorrectAnswers());

                        }
                        if (topic.getOverallAveragePercentage() != null) {
                            // The raw percentage string is shown with "%" appended, for example
                            // "72.5%".
                            txt_accuracy.setText(topic.getOverallAveragePercentage() + "%");
                            // A decimal such as "72.5" is truncated to a whole number for the bar.
                            progress_your_score.setProgress((int) Double.parseDouble(topic.getOverallAveragePercentage()));

                        }


                    } catch (Exception e) {
                        // Any exception inside this block, such as a parse failure, stops the
                        // remaining view updates. The views that were already set keep their
                        // values.
                        Util.hideProgressDialog(dialog);
                        e.printStackTrace();
                    }


                }


            }

            @Override
            public void onFailure(Call<Topic> call, Throwable t) {
                Util.hideProgressDialog(dialog);
            }




        });
    }

    /**
     * Called from DownloadTask.doInBackground, so it runs off the main thread. It passes the URL
     * plus the child's class, user and board ids to ModelSubjectList.getSubjectData2 and returns
     * that call's list directly.
     */
    private ArrayList<Model_Dashboard> getList2(String parseUrl) {
        ModelSubjectList forAllSubjectList = new ModelSubjectList();
        return forAllSubjectList.getSubjectData2(parseUrl, this, userDataItem.getClassId(), userDataItem.getChildUserId(), userDataItem.getBoardId(), this);
    }


    RevisedWeeklyReportChapterAdapter revisedWeeklyReportChapterAdapter;
    RevisedWeeklyReportSubjectAdapter revisedWeeklyReportSubjectAdapter;

    /**
     * Callback from the subject list adapter. It rebuilds the chapter list for the subject at the
     * given index using topic from the last response. The index must be within topic's subject
     * list, and a new adapter and layout manager are attached on every change.
     */
    @Override
    public void onSubjectChange(int subjectPostion) {
        chapterWiseProgressList=topic.getSubjectWiseProgress().get(subjectPostion).getChapterReport();

        LinearLayoutManager llm1 = new LinearLayoutManager(WeeklyTestReportActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rv_revisedChapter.setLayoutManager(llm1);
        rv_revisedChapter.setNestedScrollingEnabled(false);
        revisedWeeklyReportChapterAdapter = new RevisedWeeklyReportChapterAdapter(WeeklyTestReportActivity.this, chapterWiseProgressList);
        rv_revisedChapter.setAdapter(revisedWeeklyReportChapterAdapter);
    }

    /**
     * rewiseChapterList and subjectWiseProgressList hold the lists from the last report response.
     * chapterWiseProgressList holds the chapters of the currently selected subject.
     */
    List<ReviseChapter> rewiseChapterList;
    List<SubjectWiseProgress> subjectWiseProgressList;
    private List<TestAdaptive> testAdaptiveslist=new ArrayList<>();
    private List<NilaiTes_> scorelist=new ArrayList<>();
    ArrayList<QuestionWiseAnalysi> getQuestionWiseAnalysis = new ArrayList<>();
    private List<QuestionWiseAnalysi> skillWiseAnalysis = new ArrayList<>();
    private List<QuestionWiseAnalysi> question_wise_analysis = new ArrayList<>();
    List<ChapterReport> chapterWiseProgressList;

    /**
     * Width and height in pixels of the bitmap that generateData draws score bubbles on. At 0 the
     * bitmap is created at 1×1 px, and the bubbles are spaced 0 px apart.
     */
    int finalHeight = 0, finalWidth = 0;

    /**
     * Builds the chart lines from the given list and then fixes the viewport. The x range set by
     * resetViewport comes from the field testAdaptiveslist rather than from this argument.
     */
    public void make_line_graph(LineChartView lineChart, List<TestAdaptive> testAdaptiveslist) {

        generateData(testAdaptiveslist);
        resetViewport();

    }

    private void resetViewport() {
        // Reset viewport height range to (0,110)
        if (testAdaptiveslist.size() > 0) {
            // Copies the current maximum viewport and then sets y from 0 to 110, which leaves room
            // above a value of 100. The right edge is set to the number of tests, so each test
            // gets one unit of width. With 4 tests x runs from 0 to 4 and the markers sit at 0.5,
            // 1.5, 2.5 and 3.5.
            final Viewport v = new Viewport(chart.getMaximumViewport());
            v.bottom = 0;
            v.top = 110;
            v.left = 0;
            v.right = testAdaptiveslist.size();
            chart.setMaximumViewport(v);
            chart.setCurrentViewport(v);
        } else {
            // With no tests the width is 5, which matches the five placeholder labels and points
            // that generateData adds for an empty list.
            final Viewport v = new Viewport(chart.getMaximumViewport());
            v.bottom = 0;
            v.top = 110;
            v.left = 0;
            v.right = 5;
            chart.setMaximumViewport(v);
            chart.setCurrentViewport(v);
        }
    }

    /**
     * Loads rotate_clockwise fresh on each call and runs it on the given view. The rotation
     * already set on the view stays as its resting angle.
     */
    private void addAnimation(ImageView iv) {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
        iv.startAnimation(anim);
    }


    /**
     * Formats the average time taken and the average answer speed from an evaluation into hours,
     * minutes and seconds, moves the time-speed needle, and styles the pie chart. Both time
     * strings may be "mm:ss" or a plain number of seconds. A parse error in either block is
     * caught, and the other block still runs.
     */
    private void TestProgressSetup(Topic object) {

        txt_accuracy = (TextView) findViewById(R.id.txt_accuracy);
        txt_msg2 = (TextView) findViewById(R.id.txt_msg2);
        tvAccuracyValue = (TextView) findViewById(R.id.tvAccuracyValue);
        tvTimeSpeedValue = (TextView) findViewById(R.id.tvTimeSpeedValue);
        if (object.getEvaluation().getAverageTimeTaken() != null) {
            try {
                int totalSecond;

                // "mm:ss" or plain seconds
                if (object.getEvaluation().getAverageTimeTaken() != null && object.getEvaluation().getAverageTimeTaken().contains(":")) {
                    String[] split = object.getEvaluation().getAverageTimeTaken().split(":");
                    // For example, "2:05" gives 2 × 60 + 5 = 125 seconds. Only the first two parts
                    // are read, so in "1:02:03" the last part is ignored.
                    totalSecond = (Integer.parseInt(split[0]) * 60 + Integer.parseInt(split[1]));
                } else {
                    totalSecond = Integer.parseInt(object.getEvaluation().getAverageTimeTaken());
                }


                // Taking the total modulo 86400 drops whole days before the split. For example,
                // 125 gives 0 h 2 m 5 s, and 90000 becomes 3600, which gives 1 h 0 m 0 s.
                int hours = totalSecond % (24 * 3600) / 3600;
                int minutes = totalSecond % (24 * 3600) % 3600 / 60;
                int seconds = totalSecond % (24 * 3600) % 3600 % 60;
                // The largest non-zero unit decides the format. Hours show all three parts,
                // minutes show minutes and seconds, and seconds alone show only seconds.
                if (hours != 0) {
                    tvAccuracyValue.setText(hours + " " + Constants.HOUR + minutes + " " + Constants.minutes + seconds + " " + Constants.SECONDS);
                } else if (minutes != 0) {
                    tvAccuracyValue.setText(minutes + " " + Constants.minutes + seconds + " " + Constants.SECONDS);
                } else if (seconds != 0) {
                    tvAccuracyValue.setText(seconds + " " + Constants.SECONDS);
                } else {
                    // Reached only when the total is exactly 0, and the zero is printed with no
                    // space before the seconds label.
                    tvAccuracyValue.setText(seconds + Constants.SECONDS);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        try {
            // An empty answer-speed string is skipped here in the same way as null, so it is never
            // parsed.
            if (object.getEvaluation().getAverageAnswerSpeed() != null && !object.getEvaluation().getAverageAnswerSpeed().equalsIgnoreCase("")) {
                int totalSecond;


                if (object.getEvaluation().getAverageAnswerSpeed() != null && object.getEvaluation().getAverageAnswerSpeed().contains(":")) {
                    String[] split = object.getEvaluation().getAverageAnswerSpeed().split(":");
                    totalSecond = (Integer.parseInt(split[0]) * 60 + Integer.parseInt(split[1]));
                } else {
                    totalSecond = Integer.parseInt(object.getEvaluation().getAverageAnswerSpeed());
                }

                // Seconds are multiplied by 3.6, so 50 seconds gives a donut progress of 180. The
                // needle is rotated 10 degrees further than the donut, to 190.
                progressTimeSpeed.setProgress((float) ((totalSecond) * 3.6));
                ivTimeSpeedMeter.setRotation((float) (((totalSecond) * 3.6) + 10));
                addAnimation(ivTimeSpeedMeter);


                int hours = totalSecond % (24 * 3600) / 3600;
                int minutes = totalSecond % (24 * 3600) % 3600 / 60;
                int seconds = totalSecond % (24 * 3600) % 3600 % 60;
                if (hours != 0) {
                    // The hours format uses the literal "hr" and " min " texts instead of the
                    // Constants labels used in the other branches.
                    tvTimeSpeedValue.setText(hours + "hr" + minutes + " min " + seconds + " " + Constants.second_correct_question);
                } else if (minutes != 0) {
                    tvTimeSpeedValue.setText(minutes + " " + Constants.minutes + seconds + Constants.second_correct_question);
                } else if (seconds != 0) {
                    tvTimeSpeedValue.setText(seconds + " " + Constants.second_correct_question);
                } else {
                    tvTimeSpeedValue.setText(seconds + " " + Constants.second_correct_question);
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Values are shown as percentages with no description. The hole takes 90% of the radius
        // and is transparent, so the slices appear as a thin ring with a grey translucent circle
        // of the same radius.
        piechart_progress.setUsePercentValues(true);
        piechart_progress.getDescription().setEnabled(false);
        piechart_progress.setExtraOffsets(5, 10, 5, 5);

        piechart_progress.setDragDecelerationFrictionCoef(0.95f);


        piechart_progress.setDrawCenterText(false);

        piechart_progress.setDrawHoleEnabled(true);
        piechart_progress.setHoleColor(Color.TRANSPARENT);

        piechart_progress.setTransparentCircleColor(Color.GRAY);
        piechart_progress.setTransparentCircleAlpha(110);

        piechart_progress.setHoleRadius(90f);
        piechart_progress.setTransparentCircleRadius(90f);

        piechart_progress.setDrawCenterText(false);

    }

    /**
     * Writes the correct, incorrect and skipped counts into their text views and draws them as a
     * pie. The counts are strings, and Float.parseFloat throws on any value that is not numeric,
     * because nothing here catches the exception.
     */
    private void setData(ScoreInfo object) {
        if(object.getScoreObtained()!=null) {
            txt_overallprogress.setText("" + object.getScoreObtained());
        }
        if(object.getTotalCorrect()!=null) {
            // Both branches set the same texts, so "0", "1" and larger counts are all shown the
            // same way.
            if (object.getTotalCorrect().equalsIgnoreCase("0") || object.getTotalCorrect().equalsIgnoreCase("1")) {
                txt_correctans.setText("" + object.getCorrectQue());
                txt_correct.setText(Constants.correct_answer);
            } else {
                txt_correctans.setText("" + object.getCorrectQue());
                txt_correct.setText(Constants.correct_answer);
            }
        }
        if(object.getIncorrectQue()!=null) {
            if (object.getIncorrectQue().equalsIgnoreCase("0") || object.getIncorrectQue().equalsIgnoreCase("1")) {
                txt_wrongans.setText("" + object.getIncorrectQue());
                txt_wrong.setText(Constants.incorrect_answer);
            } else {
                txt_wrongans.setText("" + object.getIncorrectQue());
                txt_wrong.setText(Constants.incorrect_answer);
            }
        }
        if(object.getIncorrectQue()!=null) {
            if (object.getSkippedQue().equalsIgnoreCase("0") || object.getSkippedQue().equalsIgnoreCase("1")) {
                txt_unanswered.setText("" + object.getSkippedQue());
                txt_unanswer.setText(Constants.question_skipped);
            } else {
                txt_unanswered.setText("" + object.getSkippedQue());
                txt_unanswer.setText(Constants.question_skipped);
            }
        }


        ArrayList<PieEntry> entries = new ArrayList<>();
        // This is a string comparison, so only the exact text "0" counts as zero. When both the
        // incorrect and correct counts are "0", one grey slice of 100 is drawn instead of three
        // empty ones, even if there are skipped questions.
        if (object.getIncorrectQue().equalsIgnoreCase("0") && object.getCorrectQue().equalsIgnoreCase("0")) {
            entries.add(new PieEntry(100, ""));
        } else {
            // Slices are added in the order incorrect, correct, skipped. The colours below follow
            // the same order: red, green and grey. For example, counts of 3, 6 and 1 give slices
            // of 30%, 60% and 10%.
            entries.add(new PieEntry(Float.parseFloat(object.getIncorrectQue()), ""));
            entries.add(new PieEntry(Float.parseFloat(object.getCorrectQue()), ""));
            entries.add(new PieEntry(Float.parseFloat(object.getSkippedQue()), ""));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        // A 3 px gap separates the slices, and a selected slice moves out by 5 px.
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();
        if (object.getIncorrectQue().equalsIgnoreCase("0") && object.getCorrectQue().equalsIgnoreCase("0")) {
            colors.add(getResources().getColor(R.color.colorGray));

        } else {
            colors.add(Color.parseColor("#ed6871"));
            colors.add(Color.parseColor("#36f4ca"));
            colors.add(Color.parseColor("#969696"));
        }

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        // Slice values are not drawn, so the percent formatter has no visible effect.
        data.setDrawValues(false);
        piechart_progress.setHoleColor(Color.TRANSPARENT);
        piechart_progress.setData(data);
        // Clears any highlighted slice before the chart is redrawn with the new data.
        piechart_progress.highlightValues(null);
        piechart_progress.invalidate();

        piechart_progress.setVisibility(View.VISIBLE);

    }

    /**
     * Shows one row per difficulty entry in a vertical RecyclerView. Adapter_Weekly_BarChart
     * decides how each row looks. setHasFixedSize tells the RecyclerView that changes to the
     * adapter content do not change its own size.
     */
    private void generateBarChart(List<DifficultyWiseAnalysi> difficultyWiseAnalysi) {

        barChart.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        barChart.setLayoutManager(llm);
        barChart.setNestedScrollingEnabled(false);
        Adapter_Weekly_BarChart adapter_weekly_barChart = new Adapter_Weekly_BarChart(this, difficultyWiseAnalysi);
        barChart.setAdapter(adapter_weekly_barChart);

    }

    /**
     * Only the answer-key label is handled. It opens AnswerKeyIndoActivity with which_module set
     * to "entry_test" and weekly_test_id set to the weekly_auto_id field, which starts as an empty
     * string. A failure to start the activity is caught and printed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tvSeeAnswerKey:
               try {
                    Intent intent = new Intent(this, AnswerKeyIndoActivity.class);
                    intent.putExtra("which_module", "entry_test");
                    intent.putExtra("weekly_test_id", weekly_auto_id);
                    startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;

        }
    }

    /**
     * Assigned in setId and read in getReportForServer, so setId has to run before any report
     * request.
     */
    SharedPreferences preferences;

    /**
     * Runs the subject-list request off the main thread and stores the subject ids in preferences.
     * Its onPostExecute then starts the report request on the main thread, so the report request
     * always comes after the ids are written.
     */
    private class DownloadTask extends AsyncTask<String, Void, String> {
        Dialog progress;
        /**
         * Collects the joined ids for this task only. The outer field subject_id, which starts as
         * "0", is not changed.
         */
        String subject_id="";
        String dashboard_url;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            LogEm.e("EM", ":::::::::::::Load Data:::::::::::::::::::22222222222222");

            try {
                list_data2 = new ArrayList<>();
                list_data = new ArrayList<>();
                subjectLists = new ArrayList<>();
                try {

                    // The checksum is computed over the same fixed values that appear in the query
                    // string below: board 0, the child's class and user id, parent type "class",
                    // start 0, offset 50 and type "mcq".
                    String checkSumSubject = WebUtils.getMD5EncryptedString("0:" + userDataItem.getClassId() + ":" + userDataItem.getChildUserId() + ":class:" + 0 + ":" + 50 + ":mcq" + ":" + "YOUR_SUBJECT_API_KEY");
                    String Post_fix_url = "";
                    Post_fix_url = PPUConstants.Post_fix_url;
                    dashboard_url = PPUConstants.Fetch_domain_WithoutVersion(WeeklyTestReportActivity.this) + "api/v1.1/boardclasslists?all_board_id=" + 0 + "&parent_id=" + userDataItem.getClassId() + "&user_id=" + userDataItem.getChildUserId() + "&parent=class&start=" + 0 + "&offset=" + 50 + "&type=mcq" + Post_fix_url + "&checksum=" + checkSumSubject;
                    final String api_url1 = dashboard_url + "";
                    LogEm.e("EM", ":::::::::::::Subject URL::::::::::::::" + api_url1);
                    LogEm.e("EM", ":::::::::::::Load Data:::::::::::::::::::9999999999999999");
                    list_data2 = getList2(api_url1);
                    LogEm.e("EM", ":::::::::::::Load Data:::::::::::::::::::333333333333333333333");
                    // A null or empty result leaves the cache unchanged, so the next launch tries
                    // the download again.
                    if (list_data2 != null && list_data2.size() > 0) {

                        try {
                            list_data = list_data2.get(0).getContent();
                            subjectLists = list_data2.get(0).getContent();
                            if (list_data != null && list_data.size() > 0) {

                                // comma separated subject ids
                                for (int i = 0; i < list_data.size(); i++) {

                                    // The last id is added without a trailing comma, so ids 4, 7
                                    // and 9 give "4,7,9". Null ids are skipped, so 4, 7 and a null
                                    // last id give "4,7,".
                                    if (i == (list_data.size() - 1)) {

                                        if (list_data.get(i).getSubject_id() != null) {
                                            subject_id = subject_id + list_data.get(i).getSubject_id() ;
                                        }
                                    } else {
                                        if (list_data.get(i).getSubject_id() != null) {
                                            subject_id = subject_id + list_data.get(i).getSubject_id() + ",";
                                        }
                                    }

                                }
                                // apply updates the in-memory preferences immediately, so
                                // getReportForServer in onPostExecute already reads the new ids
                                // while the file write finishes in the background.
                                SharedPreferences.Editor getSetPreferences = SharedPrefrences.setPreferences(WeeklyTestReportActivity.this);
                                getSetPreferences.putString(PPUConstants.subject_list_id, subject_id);
                                getSetPreferences.apply();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogEm.e("EM", ":::::::::::::Load Data:::::::::::::::::::hii" + e.getMessage());
                }
                LogEm.e("EM", ":::::::::::::Load Data:::::::::::::::::::444444444444444444444444");
            } catch (Exception e) {
                e.printStackTrace();
                LogEm.e("EM", ":::::::::::::Load Data:::::::::::::::::::hi" + e.getMessage());
            }
            // The result is always null. onPostExecute does not depend on it.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
               // The report request starts first and shows its own dialog. Only after that is the
               // subject dialog from setId closed. Exceptions from either step are ignored.
               getReportForServer();
                Util.hideProgressDialog(progressDialog);

            } catch (Exception e) {
            }
            try {
                Util.hideProgressDialog(progress);
            } catch (Exception e) {
            }
        }
    }

    int new_score=10;
    private ImageView zerograph;
    private TextView txtZeroReport;

    /**
     * Maps a zero-based month index to the month name in the default locale, which matches
     * Calendar.MONTH. For example, 2 gives March. Any value outside 0–11 returns the text "wrong".
     */
    String getMonthForInt(int num) {
        String month = "wrong";
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();
        if (num >= 0 && num <= 11) {
            month = months[num];
        }
        return month;
    }

    /**
     * The hardware back key closes the screen directly and consumes the event. Unlike the header
     * arrow, it sends no broadcast.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
       finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();



    }

    /**
     * Enlarges the selected tab's circle to 35 units (xdpi / 160 × 35, so 35 px at an xdpi of 160)
     * and gives the tab a yellow background. The tab must have a custom view that contains
     * chart_circle and chart_selecter_tab.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Resources r = getResources();
        float px1 = Math.round(r.getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT * 35);
        float px2 = Math.round(r.getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT * 35);
        ViewGroup.LayoutParams params = tab.getCustomView().findViewById(R.id.chart_circle).getLayoutParams();
        params.width = (int)px1;
        params.height = (int)px2;
        tab.getCustomView().findViewById(R.id.chart_circle).requestLayout();
        tab.getCustomView().findViewById(R.id.chart_selecter_tab).setBackground(getResources().getDrawable(R.drawable.yellow_background));


    }

    /**
     * Shrinks the circle to 25 units, which is 25 px at an xdpi of 160, and switches the tab back
     * to the grey gradient background.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Resources r = getResources();
        float px1 = Math.round(r.getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT * 25);
        float px2 = Math.round(r.getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT * 25);
        ViewGroup.LayoutParams params = tab.getCustomView().findViewById(R.id.chart_circle).getLayoutParams();
        params.width =(int)px1;
        params.height =(int)px2;
        tab.getCustomView().findViewById(R.id.chart_circle).requestLayout();
        tab.getCustomView().findViewById(R.id.chart_selecter_tab).setBackground(getResources().getDrawable(R.drawable.gray_round_corner_gradient_bg));

    }

    /**
     * Applies the same 35-unit size and yellow background as onTabSelected, so tapping a tab again
     * keeps it in its selected state.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Resources r = getResources();
        float px1 = Math.round(r.getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT * 35);
        float px2 = Math.round(r.getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT * 35);
        ViewGroup.LayoutParams params = tab.getCustomView().findViewById(R.id.chart_circle).getLayoutParams();
        params.width =(int)px1;
        params.height =(int)px2;
        tab.getCustomView().findViewById(R.id.chart_circle).requestLayout();
        tab.getCustomView().findViewById(R.id.chart_selecter_tab).setBackground(getResources().getDrawable(R.drawable.yellow_background));
    }

    /**
     * Attaches a horizontal EntryScoreAdapter over the skillWiseAnalysis field. The adapter gets
     * the list object itself, so a later change to that list needs an adapter notify before it
     * shows.
     */
    public void setSkillAdapter() {
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_score.setLayoutManager(linearLayoutManager);
        rv_score.setNestedScrollingEnabled(false);
        adapterScore = new EntryScoreAdapter(this, skillWiseAnalysis);
        rv_score.setAdapter(adapterScore);
    }

    /**
     * Builds every line and axis of the progress chart and draws the score bubbles onto
     * relHeaderNew. There are three kinds of line: a yellow baseline along y 0, an orange progress
     * line joining the test values, and for up to nine tests a dashed blue vertical marker under
     * each point. With no tests, it shows the zero-state image and the current month name instead
     * of the chart.
     */
    private void generateData(List<TestAdaptive> testAdaptiveslist) {
        List<Line> lines = new ArrayList<Line>();
        final List<String> labels = new ArrayList<>();
        List<PointValue> progressLinePoints = new ArrayList<PointValue>();
        List<PointValue> testLinePoints = new ArrayList<PointValue>();
        // Used as the x position of the current test, not as an average. It starts at 0.5 and
        // grows by 1 per test, so each point sits in the middle of its one-unit slot.
        float testAvg=0.5f;
        if (testAdaptiveslist != null && testAdaptiveslist.size() > 0) {
            // Reverses the caller's list in place. Every later index, including those used for the
            // markers and bubbles, refers to the reversed order, and calling this twice with the
            // same list restores the first order.
            Collections.reverse(testAdaptiveslist);
            for (int i = 0; i < testAdaptiveslist.size(); i++) {
                String avg = testAdaptiveslist.get(i).getProgressVal()+"";
                // An empty value, or one containing "-", is plotted as 0, so negative progress
                // never goes below the baseline.
                if(!(avg.length()>0) || avg.contains("-"))
                    avg ="0";

                labels.add(testAdaptiveslist.get(i).getMonthName());

                // Integer division: a new_score of 10 gives a factor of 1, 4 gives 2, and any
                // value above 10 gives 0, which flattens every point to the vertical offset. With
                // a factor of 1 and an offset of 0, a progress of 65 is plotted at y 65.
                int finalMax = 10 / new_score;
                double finalTestAvg = finalMax * Float.parseFloat(avg);
                finalTestAvg = finalTestAvg + veritcal_diffrence_const;
                progressLinePoints.add(new PointValue(testAvg, (float) finalTestAvg));
                testLinePoints.add(new PointValue(testAvg - 0.5f, (float) 0));
                    testAvg += 1;

            }
        } else {
            // For an empty list, five labels and five zero points at x 0 to 4 fill the 0–5
            // viewport that resetViewport sets for this case.
            labels.add("Test1");
            labels.add("Test2");
            labels.add("Test3");
            labels.add("Test4");
            labels.add("Test5");

            progressLinePoints.add(new PointValue(0, Float.parseFloat("0")));
            progressLinePoints.add(new PointValue(1, Float.parseFloat("0")));
            progressLinePoints.add(new PointValue(2, Float.parseFloat("0")));
            progressLinePoints.add(new PointValue(3, Float.parseFloat("0")));
            progressLinePoints.add(new PointValue(4, Float.parseFloat("0")));

            testLinePoints.add(new PointValue(0, Float.parseFloat("0")));
            testLinePoints.add(new PointValue(1, Float.parseFloat("0")));
            testLinePoints.add(new PointValue(2, Float.parseFloat("0")));
            testLinePoints.add(new PointValue(3, Float.parseFloat("0")));
            testLinePoints.add(new PointValue(4, Float.parseFloat("0")));
        }

        // Closes the baseline at the right edge. With 3 tests testAvg ends at 3.5, so the last
        // point is at x 3, and the baseline runs from 0 to 3 to match the viewport width.
        testLinePoints.add(new PointValue(testAvg - 0.5f, (float) 0));
        // The baseline is yellow with square shape settings, but its points are hidden, so only
        // the line is drawn.
        Line testline = new Line(testLinePoints);
        testline.setColor(Color.parseColor("#FFC452"));
        testline.setShape(ValueShape.SQUARE);
        testline.setFilled(this.isFilled);
        testline.setHasLines(this.hasLines);
        testline.setStrokeWidth(5);
        testline.setHasLabels(false);
        testline.setHasLabelsOnlyForSelected(this.hasLabelForSelected);
        testline.setHasLines(this.hasLines);
        testline.setHasPoints(false);
        testline.setHasGradientToTransparent(this.hasGradientToTransparent);
        lines.add(testline);

        // The progress line is straight, not cubic, and has no visible points. Both the point
        // radius and hasPoints make sure of this.
        Line progressline = new Line(progressLinePoints);
        progressline.setColor(Color.parseColor("#F5984E"));
        progressline.setShape(ValueShape.CIRCLE);
        progressline.setCubic(false);
        progressline.setFilled(this.isFilled);
        progressline.setStrokeWidth(5);
        progressline.setHasLabels(this.hasLabels);
        progressline.setHasLabelsOnlyForSelected(this.hasLabelForSelected);
        progressline.setHasLines(this.hasLines);
        progressline.setHasPoints(false);
        progressline.setPointRadius(0);
        progressline.setHasGradientToTransparent(this.hasGradientToTransparent);
        lines.add(progressline);


        // Uses the same integer division as the progress points, so the markers and the progress
        // line stay at equal heights.
        int percent_value = (10 / new_score);


        // one dashed vertical marker per test
        if (testAdaptiveslist.size() == 1) {
            String testprogress = testAdaptiveslist.get(0).getProgressVal()+"";

            List<PointValue> progressValues = new ArrayList<>();
            if (testprogress != null) {


                // Each marker is two points at the same x, so it draws as a vertical segment from
                // the scaled value down to the offset.
                progressValues.add(new PointValue(1f / 2, ((Float.parseFloat(testprogress) * percent_value)) + veritcal_diffrence_const));
                progressValues.add(new PointValue(1f / 2, 0 + veritcal_diffrence_const));
            }

            Line line = new Line(progressValues);

            line.setColor(Color.parseColor("#667CEB"));
            line.setShape(shape);
            line.setCubic(isCubic);
            line.setFilled(isFilled);
            line.setHasLabels(false);
            line.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line.setHasLines(hasLines);
            line.setHasPoints(false);
            line.setStrokeWidth(3);
            line.setPathEffect(new DashPathEffect(new float[]{1, 1}, 0));
            line.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line);
        }
        // With 2 to 5 tests, each test gets a marker at x = (2i + 1) / 2, that is 0.5, 1.5, 2.5
        // and so on, with a sparse {1, 10} dash.
        if (testAdaptiveslist.size() == 2) {
            String testprogress = "" + testAdaptiveslist.get(0).getProgressVal();
            List<PointValue> progressValues = new ArrayList<>();
            if (testprogress != null) {

                progressValues.add(new PointValue(1f / 2, ((Float.parseFloat(testprogress) * percent_value)) + veritcal_diffrence_const));
                progressValues.add(new PointValue(1f / 2, 0 + veritcal_diffrence_const));

            }

            Line line = new Line(progressValues);

            line.setColor(Color.parseColor("#667CEB"));
            line.setShape(shape);
            line.setCubic(isCubic);
            line.setFilled(isFilled);
            line.setStrokeWidth(3);
            line.setHasLabels(false);
            line.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line.setHasLines(hasLines);
            line.setHasPoints(false);
            line.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line);

            String testprogress1 = "" + testAdaptiveslist.get(1).getProgressVal();
            List<PointValue> progressValues1 = new ArrayList<>();
            if (testprogress1 != null) {


                progressValues1.add(new PointValue(3f / 2, ((Float.parseFloat(testprogress1) * percent_value)) + veritcal_diffrence_const));
                progressValues1.add(new PointValue(3f / 2, 0 + veritcal_diffrence_const));

            }

            Line line1 = new Line(progressValues1);

            line1.setColor(Color.parseColor("#667CEB"));
            line1.setShape(shape);
            line1.setCubic(isCubic);
            line1.setFilled(isFilled);
            line1.setHasLabels(false);
            line1.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line1.setHasLines(hasLines);
            line1.setHasPoints(false);
            line1.setStrokeWidth(3);
            line1.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line1.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line1);


        }
        if (testAdaptiveslist.size() == 3) {
            String testprogress = "" + testAdaptiveslist.get(0).getProgressVal();
            List<PointValue> progressValues = new ArrayList<>();
            if (testprogress != null) {


                progressValues.add(new PointValue(1f / 2, ((Float.parseFloat(testprogress) * percent_value)) + veritcal_diffrence_const));
                progressValues.add(new PointValue(1f / 2, 0 + veritcal_diffrence_const));

            }

            Line line = new Line(progressValues);

            line.setColor(Color.parseColor("#667CEB"));
            line.setShape(shape);
            line.setCubic(isCubic);
            line.setFilled(isFilled);
            line.setHasLabels(false);
            line.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line.setHasLines(hasLines);
            line.setHasPoints(false);
            line.setStrokeWidth(3);
            line.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line);

            String testprogress1 = "" + testAdaptiveslist.get(1).getProgressVal();
            List<PointValue> progressValues1 = new ArrayList<>();
            if (testprogress1 != null) {

                progressValues1.add(new PointValue(3f / 2, ((Float.parseFloat(testprogress1) * percent_value)) + veritcal_diffrence_const));
                progressValues1.add(new PointValue(3f / 2, 0 + veritcal_diffrence_const));

            }

            Line line1 = new Line(progressValues1);

            line1.setColor(Color.parseColor("#667CEB"));
            line1.setShape(shape);
            line1.setCubic(isCubic);
            line1.setFilled(isFilled);
            line1.setHasLabels(false);
            line1.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line1.setHasLines(hasLines);
            line1.setHasPoints(false);
            line1.setStrokeWidth(3);
            line1.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line1.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line1);
            String testprogress2 = "" + testAdaptiveslist.get(2).getProgressVal();
            List<PointValue> progressValues2 = new ArrayList<>();
            if (testprogress2 != null) {

                progressValues2.add(new PointValue(5f / 2, ((Float.parseFloat(testprogress2) * percent_value)) + veritcal_diffrence_const));
                progressValues2.add(new PointValue(5f / 2, 0 + veritcal_diffrence_const));

            }

            Line line2 = new Line(progressValues2);

            line2.setColor(Color.parseColor("#667CEB"));
            line2.setShape(shape);
            line2.setCubic(isCubic);
            line2.setFilled(isFilled);
            line2.setHasLabels(false);
            line2.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line2.setHasLines(hasLines);
            line2.setStrokeWidth(3);
            line2.setHasPoints(false);
            line2.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line2.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line2);

        }
        if (testAdaptiveslist.size() == 4) {
            String testprogress = "" + testAdaptiveslist.get(0).getProgressVal();
            List<PointValue> progressValues = new ArrayList<>();
            if (testprogress != null) {

                progressValues.add(new PointValue(1f / 2, ((Float.parseFloat(testprogress) * percent_value)) + veritcal_diffrence_const));
                progressValues.add(new PointValue(1f / 2, 0 + veritcal_diffrence_const));

            }

            Line line = new Line(progressValues);

            line.setColor(Color.parseColor("#667CEB"));
            line.setShape(shape);
            line.setCubic(isCubic);
            line.setFilled(isFilled);
            line.setHasLabels(false);
            line.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line.setHasLines(hasLines);
            line.setStrokeWidth(3);
            line.setHasPoints(false);
            line.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line);

            String testprogress1 = "" + testAdaptiveslist.get(1).getProgressVal();
            List<PointValue> progressValues1 = new ArrayList<>();
            if (testprogress1 != null) {


                progressValues1.add(new PointValue(3f / 2, ((Float.parseFloat(testprogress1) * percent_value)) + veritcal_diffrence_const));
                progressValues1.add(new PointValue(3f / 2, 0 + veritcal_diffrence_const));

            }

            Line line1 = new Line(progressValues1);

            line1.setColor(Color.parseColor("#667CEB"));
            line1.setShape(shape);
            line1.setCubic(isCubic);
            line1.setFilled(isFilled);
            line1.setHasLabels(false);
            line1.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line1.setHasLines(hasLines);
            line1.setStrokeWidth(3);
            line1.setHasPoints(false);
            line1.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line1.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line1);
            String testprogress2 = "" + testAdaptiveslist.get(2).getProgressVal();
            List<PointValue> progressValues2 = new ArrayList<>();
            if (testprogress2 != null) {


                progressValues2.add(new PointValue(5f / 2, ((Float.parseFloat(testprogress2) * percent_value)) + veritcal_diffrence_const));
                progressValues2.add(new PointValue(5f / 2, 0 + veritcal_diffrence_const));

            }

            Line line2 = new Line(progressValues2);

            line2.setColor(Color.parseColor("#667CEB"));
            line2.setShape(shape);
            line2.setCubic(isCubic);
            line2.setFilled(isFilled);
            line2.setHasLabels(false);
            line2.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line2.setHasLines(hasLines);
            line2.setHasPoints(false);
            line2.setStrokeWidth(3);
            line2.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line2.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line2);
            String testprogress3 = "" + testAdaptiveslist.get(3).getProgressVal();
            List<PointValue> progressValues3 = new ArrayList<>();
            if (testprogress3 != null) {


                progressValues3.add(new PointValue(7f / 2, ((Float.parseFloat(testprogress3) * percent_value)) + veritcal_diffrence_const));
                progressValues3.add(new PointValue(7f / 2, 0 + veritcal_diffrence_const));

            }

            Line line3 = new Line(progressValues3);

            line3.setColor(Color.parseColor("#667CEB"));
            line3.setShape(shape);
            line3.setCubic(isCubic);
            line3.setFilled(isFilled);
            line3.setHasLabels(false);
            line3.setStrokeWidth(3);
            line3.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line3.setHasLines(hasLines);
            line3.setHasPoints(false);
            line3.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line3.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line3);

        }
        if (testAdaptiveslist.size() == 5) {
            String testprogress = "" + testAdaptiveslist.get(0).getProgressVal();
            List<PointValue> progressValues = new ArrayList<>();
            if (testprogress != null) {

                progressValues.add(new PointValue(1f / 2, ((Float.parseFloat(testprogress) * percent_value)) + veritcal_diffrence_const));
                progressValues.add(new PointValue(1f / 2, 0 + veritcal_diffrence_const));

            }

            Line line = new Line(progressValues);

            line.setColor(Color.parseColor("#667CEB"));
            line.setShape(shape);
            line.setCubic(isCubic);
            line.setFilled(isFilled);
            line.setStrokeWidth(3);
            line.setHasLabels(false);
            line.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line.setHasLines(hasLines);
            line.setHasPoints(false);
            line.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line);

            String testprogress1 = "" + testAdaptiveslist.get(1).getProgressVal();
            List<PointValue> progressValues1 = new ArrayList<>();
            if (testprogress1 != null) {

                progressValues1.add(new PointValue(3f / 2, ((Float.parseFloat(testprogress1) * percent_value)) + veritcal_diffrence_const));
                progressValues1.add(new PointValue(3f / 2, 0 + veritcal_diffrence_const));

            }

            Line line1 = new Line(progressValues1);

            line1.setColor(Color.parseColor("#667CEB"));
            line1.setShape(shape);
            line1.setCubic(isCubic);
            line1.setFilled(isFilled);
            line1.setHasLabels(false);
            line1.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line1.setHasLines(hasLines);
            line1.setHasPoints(false);
            line1.setStrokeWidth(3);
            line1.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line1.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line1);
            String testprogress2 = "" + testAdaptiveslist.get(2).getProgressVal();
            List<PointValue> progressValues2 = new ArrayList<>();
            if (testprogress2 != null) {


                progressValues2.add(new PointValue(5f / 2, ((Float.parseFloat(testprogress2) * percent_value)) + veritcal_diffrence_const));
                progressValues2.add(new PointValue(5f / 2, 0 + veritcal_diffrence_const));

            }

            Line line2 = new Line(progressValues2);

            line2.setColor(Color.parseColor("#667CEB"));
            line2.setShape(shape);
            line2.setCubic(isCubic);
            line2.setFilled(isFilled);
            line2.setHasLabels(false);
            line2.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line2.setHasLines(hasLines);
            line2.setStrokeWidth(3);
            line2.setHasPoints(false);
            line2.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line2.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line2);
            String testprogress3 = "" + testAdaptiveslist.get(3).getProgressVal();
            List<PointValue> progressValues3 = new ArrayList<>();
            if (testprogress3 != null) {

                progressValues3.add(new PointValue(7f / 2, ((Float.parseFloat(testprogress3) * percent_value)) + veritcal_diffrence_const));
                progressValues3.add(new PointValue(7f / 2, 0 + veritcal_diffrence_const));

            }

            Line line3 = new Line(progressValues3);

            line3.setColor(Color.parseColor("#667CEB"));
            line3.setShape(shape);
            line3.setCubic(isCubic);
            line3.setFilled(isFilled);
            line3.setHasLabels(false);
            line3.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line3.setHasLines(hasLines);
            line3.setHasPoints(false);
            line3.setStrokeWidth(3);
            line3.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line3.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line3);
            String testprogress4 = "" + testAdaptiveslist.get(4).getProgressVal();
            List<PointValue> progressValues4 = new ArrayList<>();
            if (testprogress4 != null) {

                progressValues4.add(new PointValue(9f / 2, ((Float.parseFloat(testprogress4) * percent_value)) + veritcal_diffrence_const));
                progressValues4.add(new PointValue(9f / 2, 0 + veritcal_diffrence_const));

            }

            Line line4 = new Line(progressValues4);

            line4.setColor(Color.parseColor("#667CEB"));
            line4.setShape(shape);
            line4.setCubic(isCubic);
            line4.setFilled(isFilled);
            line4.setHasLabels(false);
            line4.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line4.setHasLines(hasLines);
            line4.setHasPoints(false);
            line4.setStrokeWidth(3);
            line4.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line4.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line4);


        }
        // Sizes 6 to 9 all draw exactly six markers, at x 0.5 to 5.5, with a {2, 10} dash. Ten or
        // more tests get no markers.
        if (testAdaptiveslist.size() == 6 || testAdaptiveslist.size() == 7 || testAdaptiveslist.size() == 8 || testAdaptiveslist.size() == 9) {
            String testprogress = "" + testAdaptiveslist.get(0).getProgressVal();
            List<PointValue> progressValues = new ArrayList<>();
            if (testprogress != null) {
                // The first two markers list the bottom point first. Because both points share the
                // same x, the drawn segment is identical.
                progressValues.add(new PointValue(1f / 2, 0 + veritcal_diffrence_const));
                progressValues.add(new PointValue(1f / 2, ((Float.parseFloat(testprogress) * percent_value)) + veritcal_diffrence_const));

            }

            Line line = new Line(progressValues);

            line.setColor(Color.parseColor("#667CEB"));
            line.setShape(shape);
            line.setCubic(isCubic);
            line.setFilled(isFilled);
            line.setHasLabels(false);
            line.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line.setHasLines(hasLines);
            line.setHasPoints(false);
            line.setStrokeWidth(3);
            line.setPathEffect(new DashPathEffect(new float[]{2, 10}, 0));
            line.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line);

            String testprogress1 = "" + testAdaptiveslist.get(1).getProgressVal();
            List<PointValue> progressValues1 = new ArrayList<>();
            if (testprogress1 != null) {

                progressValues1.add(new PointValue(3f / 2, 0 + veritcal_diffrence_const));
                progressValues1.add(new PointValue(3f / 2, ((Float.parseFloat(testprogress1) * percent_value)) + veritcal_diffrence_const));

            }

            Line line1 = new Line(progressValues1);

            line1.setColor(Color.parseColor("#667CEB"));
            line1.setShape(shape);
            line1.setCubic(isCubic);
            line1.setFilled(isFilled);
            line1.setHasLabels(false);
            line1.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line1.setHasLines(hasLines);
            line1.setHasPoints(false);
            line1.setStrokeWidth(3);
            line1.setPathEffect(new DashPathEffect(new float[]{2, 10}, 0));
            line1.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line1);
            String testprogress2 = "" + testAdaptiveslist.get(2).getProgressVal();
            List<PointValue> progressValues2 = new ArrayList<>();
            if (testprogress2 != null) {

                progressValues2.add(new PointValue(5f / 2, ((Float.parseFloat(testprogress2) * percent_value)) + veritcal_diffrence_const));
                progressValues2.add(new PointValue(5f / 2, 0 + veritcal_diffrence_const));

            }

            Line line2 = new Line(progressValues2);

            line2.setColor(Color.parseColor("#667CEB"));
            line2.setShape(shape);
            line2.setCubic(isCubic);
            line2.setFilled(isFilled);
            line2.setHasLabels(false);
            line2.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line2.setHasLines(hasLines);
            line2.setHasPoints(false);
            line2.setStrokeWidth(3);
            line2.setPathEffect(new DashPathEffect(new float[]{2, 10}, 0));
            line2.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line2);
            String testprogress3 = "" + testAdaptiveslist.get(3).getProgressVal();
            List<PointValue> progressValues3 = new ArrayList<>();
            if (testprogress3 != null) {

                progressValues3.add(new PointValue(7f / 2, ((Float.parseFloat(testprogress3) * percent_value)) + veritcal_diffrence_const));
                progressValues3.add(new PointValue(7f / 2, 0 + veritcal_diffrence_const));

            }

            Line line3 = new Line(progressValues3);

            line3.setColor(Color.parseColor("#667CEB"));
            line3.setShape(shape);
            line3.setCubic(isCubic);
            line3.setFilled(isFilled);
            line3.setHasLabels(false);
            line3.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line3.setHasLines(hasLines);
            line3.setHasPoints(false);
            line3.setStrokeWidth(3);
            line3.setPathEffect(new DashPathEffect(new float[]{2, 10}, 0));
            line3.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line3);
            String testprogress4 = "" + testAdaptiveslist.get(4).getProgressVal();
            List<PointValue> progressValues4 = new ArrayList<>();
            if (testprogress4 != null) {
                progressValues4.add(new PointValue(9f / 2, ((Float.parseFloat(testprogress4) * percent_value)) + veritcal_diffrence_const));
                progressValues4.add(new PointValue(9f / 2, 0 + veritcal_diffrence_const));
            }

            Line line4 = new Line(progressValues4);

            line4.setColor(Color.parseColor("#667CEB"));
            line4.setShape(shape);
            line4.setCubic(isCubic);
            line4.setFilled(isFilled);
            line4.setHasLabels(false);
            line4.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line4.setHasLines(hasLines);
            line4.setHasPoints(false);
            line4.setStrokeWidth(3);
            line4.setPathEffect(new DashPathEffect(new float[]{2, 10}, 0));
            line4.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line4);
            String testprogress5 = "" + testAdaptiveslist.get(5).getProgressVal();
            List<PointValue> progressValues5 = new ArrayList<>();
            if (testprogress5 != null) {


                progressValues5.add(new PointValue(11f / 2, ((Float.parseFloat(testprogress5) * percent_value)) + veritcal_diffrence_const));
                progressValues5.add(new PointValue(11f / 2, 0 + veritcal_diffrence_const));

            }

            Line line5 = new Line(progressValues5);

            line5.setColor(Color.parseColor("#667CEB"));
            line5.setShape(shape);
            line5.setCubic(isCubic);
            line5.setFilled(isFilled);
            line5.setHasLabels(false);
            line5.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line5.setHasLines(hasLines);
            line5.setStrokeWidth(3);
            line5.setHasPoints(false);
            line5.setPathEffect(new DashPathEffect(new float[]{2, 10}, 0));
            line5.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line5);
        }

        data = new LineChartData(lines);

        // The axis names set here go on the field data. The chart is later given lineChartData,
        // which has its own axes.
        if (hasAxes) {
            Axis axisX = new Axis();
            Axis axisY = new Axis().setHasLines(false);
            if (hasAxesNames) {
                axisX.setName(Constants.percentage);
                axisY.setName(Constants.yAxis);
            }
            data.setAxisXBottom(axisX);
            data.setAxisYLeft(axisY);
        } else {
            data.setAxisXBottom(null);
            data.setAxisYLeft(null);
        }

        ArrayList<Float> axisValues = new ArrayList<Float>();
        ArrayList<String> axisTips = new ArrayList<>();
        ArrayList<TextView> bottomLable = new ArrayList<>();
        ArrayList<TextView> leftLabel = new ArrayList<>();
        // The y axis shows labels at 20, 40, 60, 80 and 100, with no grid lines and no separation
        // line.
        Axis axisY = Axis.generateAxisFromRange(20, 100, 20);
        axisY.setTextSize(8);

        axisY.setHasLines(false);
        axisY.setHasSeparationLine(false);
        axisY.setTextColor(Color.parseColor("#736F6E")); // 736F6E
        axisY.setLineColor(Color.parseColor("#F5984E"));

        // Generated from two empty lists, so the x axis carries no value labels. Its tilted-label
        // and colour settings only shape the axis itself.
        Axis axisX = Axis.generateAxisFromCollection(axisValues, axisTips);
        axisX.setTextSize(10);
        axisX.setHasLines(false);
        axisX.setHasTiltedLabels(true);
        axisX.setTextColor(Color.parseColor("#736F6E")); // 736F6E
        axisX.setHasSeparationLine(false);
        LineChartData lineChartData = new LineChartData();
        lineChartData.setLines(lines);
        lineChartData.setAxisYLeft(axisY);
        lineChartData.setAxisXBottom(axisX);

        chart.setValueSelectionEnabled(true);
        // Zoom is turned off so that the viewport fixed by resetViewport stays as it is. Value
        // selection stays on.
        chart.setZoomEnabled(false);
        lineChartData.setBaseValue(Float.NEGATIVE_INFINITY);

        chart.setLineChartData(lineChartData);

        int sizeOfScores = 1;

        DisplayMetrics displaymetrics = new DisplayMetrics();


        int textViewWidth, startingCoordinate;


        if(testAdaptiveslist.size()==0)
            sizeOfScores=1;
        else
            sizeOfScores=testAdaptiveslist.size();
        // The available width is split into one slot per test, and the first bubble is centred at
        // (slot + 40) / 2. For example, a width of 600 with 4 tests gives 150 px slots, with
        // centres at 95, 245, 395 and 545.
        textViewWidth = finalWidth / sizeOfScores;
        startingCoordinate = (textViewWidth + 40) / 2;
        int bitmapWidth = finalWidth;
        int bitmapHeight = finalHeight;
        // Bitmap.createBitmap throws for a width or height of 0 or less, so an unmeasured size of
        // 0 becomes 1 px.
        if (bitmapWidth <= 0)
            bitmapWidth = 1;
        if (bitmapHeight <= 0)
            bitmapHeight = 1;


        Bitmap mutableBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        int y = 0;
        try {
            // The bubble baseline is 190 dp in pixels. At a density of 2 it is 380 px. If reading
            // the resources fails, it stays at 0.
            y = (int) (190 * getResources().getDisplayMetrics().density);
        } catch (Exception e) {
        }
        // With at least one test, the zero-state image and text are hidden and the chart is shown.
        if (testAdaptiveslist.size()>0) {
            zerograph.setVisibility(View.GONE);
            txtZeroReport.setVisibility(View.GONE);
            chart.setVisibility(View.VISIBLE);
            // score bubbles drawn over the chart
            for (int i = 0; i < testAdaptiveslist.size(); i++) {
                String testprogress = "" + testAdaptiveslist.get(i).getProgressVal();

                // Every bubble is drawn onto the same bitmap, so the bubbles build up. The image
                // is set again after each one and shows all the bubbles drawn so far.
                Canvas canvas = new Canvas(mutableBitmap);
                final float scale = getResources().getDisplayMetrics().density;
                Paint paint = new Paint();
                circlePaint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setTextSize(10 * scale);
                paint.setTextAlign(Paint.Align.CENTER);
                Rect bounds = new Rect();

                // The label is the whole-number part of the progress, so 72.6 is shown as "72".
                // Its measured width plus 5 px sets the circle radius.
                paint.getTextBounds(String.format(Locale.getDefault(), "%d", (testAdaptiveslist.get(i).getProgressVal().intValue())), 0, String.format(Locale.getDefault(), "%d", (testAdaptiveslist.get(i).getProgressVal().intValue())).length(), bounds);

                circlePaint.setColor(Color.parseColor("#234684"));
                circlePaint.setAntiAlias(true);
                // The bubble rises one dp per progress point above the baseline. For example, a
                // progress of 80 at a density of 2 is 160 px, so the centre is at 380 − 160 = 220
                // px, and the text baseline is 5 px lower.
                int progress1 = (int) (Float.parseFloat(testprogress) * getResources().getDisplayMetrics().density);
                canvas.drawCircle((float) startingCoordinate, (y - progress1), bounds.width() + 5, circlePaint);
                canvas.drawText(String.format(Locale.getDefault(), "%d", (testAdaptiveslist.get(i).getProgressVal().intValue())), (float) startingCoordinate, (y - progress1) + 5, paint);
                relHeaderNew.setImageBitmap(mutableBitmap);
                relHeaderNew.invalidate();
                startingCoordinate += textViewWidth;

            }


        }else{
            // With no tests, the chart is hidden, and the zero-state image shows the current
            // month's name from getMonthForInt.
            zerograph.setVisibility(View.VISIBLE);
            chart.setVisibility(View.GONE);
            txtZeroReport.setVisibility(View.VISIBLE);
            Calendar c = Calendar.getInstance();
           int cuYear= c.get(Calendar.YEAR);
            int cuMonth = c.get(Calendar.MONTH);
            String monthName= getMonthForInt(cuMonth);
            txtZeroReport.setText(monthName);

        }
    }

    private TextView tvMCQTestTitle;

    /**
     * Both callbacks are empty, so selecting or deselecting a chart value has no effect.
     */
    private class ValueTouchListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
        }

        @Override
        public void onValueDeselected() {
        }

    }

    /**
     * Left empty, so a timeout reported through this listener changes nothing on screen.
     */
    @Override
    public void onConnectionTimeout() {
    }



    /**
     * Sends an implicit broadcast that carries only the action and no extras. Any receiver
     * registered for that action gets it.
     */
    private void broadcastFire(String action) {
        Intent intent1 = new Intent();
        intent1.setAction(action);
        sendBroadcast(intent1);
    }

    /**
     * classId and boardId start as "0" and are replaced by the child's values in
     * getReportForServer, before they go into the checksum and the request body.
     */
    String classId = "0";
    String boardId = "0";
    String chapter_id = "0";
    String subject_id = "0";
    String topic_id = "0";
    private String sma_title;
    /**
     * Sent as weekly_test_id when the answer key is opened. getReportForServer uses its own local
     * value of the same name.
     */
    String weekly_auto_id= "";
    String COURNCY_TYPE = "";
    private String worksheetServiceId;
    private String subscriptionSubjects;
}
