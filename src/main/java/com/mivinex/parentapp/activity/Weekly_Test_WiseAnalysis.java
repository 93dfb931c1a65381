/*
 * Fetches and shows the analysis of one weekly test, homework or worksheet attempt for the current
 * child, using a score summary, accuracy and speed dials, a pie chart, revise-chapter and chapter
 * lists, a difficulty chart and an auto-scrolling pager of question charts. onCreate binds views
 * and sets labels in setId, then getReportForServer picks a module id from the "from" extra, signs
 * the request with an MD5 hash and calls one of two report endpoints. The response callback fills
 * each section through TestProgressSetup, setData and the bar-chart helpers, then starts
 * autoScrollChart. The Timer it creates is cancelled in onDestroy. The back button and the back
 * key share the same exit rule, which depends on "from" and the
 * is_from_go_school_or_school_at_home flag.
 */
package com.mivinex.parentapp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CustomView.CustomPieChart.Easing;
import com.mivinex.parentapp.CustomView.CustomPieChart.MPPointF;
import com.mivinex.parentapp.CustomView.CustomPieChart.PercentFormatter;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieChart;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieData;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieDataSet;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieEntry;
import com.mivinex.parentapp.GlobalAppClass;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.Revised_Adapter;
import com.mivinex.parentapp.api.OverallProgres;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.graphChart.ChartLib.model.LineChartData;
import com.mivinex.parentapp.graphChart.ChartLib.model.ValueShape;
import com.mivinex.parentapp.models.HomeWorkSheetAnalysis;
import com.mivinex.parentapp.models.WeeklyAnalysis;
import com.mivinex.parentapp.models.weekly_test.ChartPagerAdapter;
import com.mivinex.parentapp.modules.weeklyReport.adapter.Adapter_ChapterWiseAnalysis;
import com.mivinex.parentapp.modules.weeklyReport.adapter.Adapter_Weekly_BarChart;
import com.mivinex.parentapp.modules.weeklyReport.adapter.Adapter_Weekly_BarChartHwWs;
import com.mivinex.parentapp.modules.weeklyReport.model.ChapterWiseAnalysi;
import com.mivinex.parentapp.modules.weeklyReport.model.DifficultyWiseAnalysi;
import com.mivinex.parentapp.modules.weeklyReport.model.QuestionWiseAnalysi;
import com.mivinex.parentapp.modules.weeklyReport.model.ReviseChapter;
import com.mivinex.parentapp.modules.weeklyReport.model.ScoreInfo;
import com.mivinex.parentapp.report.SessionFragment;
import com.mivinex.parentapp.utility.LogEm;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.mivinex.parentapp.weekly_test.WeeklyOverallPerformanceActivity;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity for one test's report. It acts as its own click listener, used only for the answer-key
 * label. It is also the TabLayout listener that enlarges and recolours the selected question-chart
 * tab.
 */
public class Weekly_Test_WiseAnalysis extends AppCompatActivity implements View.OnClickListener, TabLayout.OnTabSelectedListener {
    private CardView chapter_wise_cv;
    Revised_Adapter adapter;
    Adapter_ChapterWiseAnalysis adpter_chapter;

    /**
     * Created by autoScrollChart and cancelled in onDestroy. It stays null if no question-wise
     * data arrives, which the null check in onDestroy allows for.
     */
    Timer timer;
    final long DELAY_MS = 500;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 3000; // time in milliseconds between  successive task executions.
    /**
     * Index of the next pager page the auto-scroll will show. It wraps to 0 once it equals the
     * adapter's page count.
     */
    int currentPage = 0;

    /**
     * Replaced with the server's list when revise chapters are present, and handed to
     * Revised_Adapter.
     */
    List<ReviseChapter> getReviseChapte = new ArrayList<>();
    /**
     * Replaced with the server's list when chapter-wise data is present, and handed to
     * Adapter_ChapterWiseAnalysis.
     */
    List<ChapterWiseAnalysi> getChapterWiseAnalysis = new ArrayList<>();
    /**
     * Replaced with the server's difficulty list, then passed to whichever bar-chart helper
     * matches "from".
     */
    List<DifficultyWiseAnalysi> getDifficultyWiseAnalysis = new ArrayList<>();
    RecyclerView rv_revised, rv_chapter_wise, barChart;
    ProgressBar progress_your_score;
    private TextView chapter_wise, revised_chapter;
    private DonutProgress progressAccuracy;
    private TextView txt_msg2;
    private TextView tvAccuracyValue;
    private TextView tvAccuracy;

    int new_score = 10, veritcal_diffrence_const = 0, finalHeight = 0, finalWidth = 0;
    private TextView tvScore;
    Paint circlePaint;
    private TextView totalscore;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Static and public, so it is shared by every instance and readable from other classes.
     * autoScrollChart writes the post-increment page index here, which is the page after the one
     * just shown.
     */
    public static int pagePosition;
    SharedPreferences preferences;
    private String subscriptionSubjects;
    private String worksheetServiceId;
    private TextView txt_ques;
    private PieChart piechart_progress;
    private TextView txt_overallprogress, txt_testtaken, txt_correctans, txt_wrongans, txt_correct, txt_unanswered, txt_unanswer, txt_wrong;
    private TextView txt_accuracy;
    private String sma_title;
    private TextView txt_zero_report;
    private ImageView zerograph;
    private ImageView ivAccuracyMeter;
    private ImageView ivTimeSpeedMeter;
    private DonutProgress progressTimeSpeed;
    private TextView tvTimeSpeedValue;
    private ImageView ivIndoMCQBack;
    private TextView tvMCQTestTitle;
    private ImageView ivDoAnotherTest;

    /**
     * Both come from intent extras. "from" is forced to "" when missing, so equalsIgnoreCase calls
     * on it cannot hit null after setId runs.
     */
    String auto_assign_id = "", from = "";
    /**
     * Read from the "is_from_gts_sah" extra. When true, both back paths just finish without
     * opening WeeklyOverallPerformanceActivity.
     */
    private boolean is_from_go_school_or_school_at_home = false;

    private TextView tvChapterWiseAnalysis;
    private TextView tvQuestionWiseAnalysis;
    private TextView tvDifficultyWiseAnalysis;
    private TextView tvNotTakenTest;
    private TextView tvTimeTaken;
    private TextView tvAnswerSpeed;
    private TextView tvOverview;
    private TextView tvEvaluation;


    private TextView tvCorrect,
            tvWrong,
            tvSkipped,
            tvEasy,
            tvMedium,
            tvDifficult,
            tvTime, tvSeeAnswerKey;

    /**
     * Per-question results from the response. They are passed to ChartPagerAdapter only when the
     * list is non-empty.
     */
    ArrayList<QuestionWiseAnalysi> getQuestionWiseAnalysis = new ArrayList<>();

    /**
     * On Lollipop and later, lets the window draw behind the system bars, makes the status bar
     * transparent and uses a fixed drawable as the window background, so that drawable shows
     * through the status bar area. On older versions it does nothing.
     */
    public static void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.non_gradient_bg_right_to_left); //set background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    /**
     * setId must run before getReportForServer, because the response callbacks write into the
     * views it binds. Any exception during setup is only printed, leaving the screen as far as it
     * got.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_wise_analysis);
        try {
            Util.setOrientation(this);
            setId();
            new PreventScreenCapture(this);
            Util.setOrientation(this);
            getReportForServer();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds every view this screen uses, wires the back button and answer-key click, adds the
     * three question-chart tabs and fills static labels from Constants. It also reads the "from"
     * extra early, so the question-wise heading can switch to its homework/worksheet wording
     * before any data arrives.
     */
    private void setId() {
        txt_overallprogress = (TextView) findViewById(R.id.txt_overallprogress);
        txt_testtaken = (TextView) findViewById(R.id.txt_testtaken2);
        txt_correctans = (TextView) findViewById(R.id.txt_correctans);
        txt_correct = (TextView) findViewById(R.id.txt_correct);
        txt_wrong = (TextView) findViewById(R.id.txt_wrong);
        txt_unanswer = (TextView) findViewById(R.id.txt_unanswer);
        txt_wrongans = (TextView) findViewById(R.id.txt_wrongans);
        txt_unanswered = (TextView) findViewById(R.id.txt_unanswered);
        piechart_progress = (PieChart) findViewById(R.id.piechart_progress);

        totalscore = (TextView) findViewById(R.id.totalscore);
        txt_accuracy = (TextView) findViewById(R.id.txt_accuracy);
        txt_msg2 = (TextView) findViewById(R.id.txt_msg2);
        tvAccuracyValue = (TextView) findViewById(R.id.tvAccuracyValue);
        tvTimeSpeedValue = (TextView) findViewById(R.id.tvTimeSpeedValue);
        rv_revised = (RecyclerView) findViewById(R.id.rv_revised);
        rv_chapter_wise = (RecyclerView) findViewById(R.id.rv_chapter_wise);
        chapter_wise_cv = (CardView) findViewById(R.id.rel_que);
        barChart = (RecyclerView) findViewById(R.id.chart1);
        progress_your_score = findViewById(R.id.progress_your_score);
        txt_ques = findViewById(R.id.txt_que);
        txt_zero_report = (TextView) findViewById(R.id.txt_zero_report);
        zerograph = (ImageView) findViewById(R.id.zerograph);
        progressAccuracy = findViewById(R.id.progressAccuracy);
        progressTimeSpeed = findViewById(R.id.progressTimeSpeed);
        ivAccuracyMeter = (ImageView) findViewById(R.id.ivAccuracyMeter);
        ivTimeSpeedMeter = (ImageView) findViewById(R.id.ivTimeSpeedMeter);
        ivIndoMCQBack = (ImageView) findViewById(R.id.img_back);
        tvMCQTestTitle = (TextView) findViewById(R.id.header_text);
        // Header and section labels come from Constants fields rather than string resources.
        tvMCQTestTitle.setText(Constants.test_wise_analysis);

        tvCorrect = findViewById(R.id.txt_Correct_n);
        tvWrong = findViewById(R.id.txt_Wrong_n);
        tvSkipped = findViewById(R.id.txt_Skipped_n);
        tvEasy = findViewById(R.id.txt_easy);
        tvMedium = findViewById(R.id.txt_medium);
        tvDifficult = findViewById(R.id.txt_difficult);
        tvTime = findViewById(R.id.txt_time);
        txt_ques.setText(Constants.txt_question);

        // Exit rule shared with onKeyDown. Without the flag, homework and worksheet simply close,
        // while any other source opens WeeklyOverallPerformanceActivity first. With the flag set,
        // only finish runs. finish after the inner branch runs in every case, so calling it twice
        // for homework/worksheet just closes this screen.
        ivIndoMCQBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!is_from_go_school_or_school_at_home) {
                    if (from.equalsIgnoreCase("homework") || from.equalsIgnoreCase("worksheet")) {
                        finish();
                    } else {
                        Intent intent = new Intent(Weekly_Test_WiseAnalysis.this, WeeklyOverallPerformanceActivity.class);
                        startActivity(intent);
                    }
                }
                finish();

            }
        });
        chapter_wise = (TextView) findViewById(R.id.chapter_wise);
        tvSeeAnswerKey = (TextView) findViewById(R.id.tvSeeAnswerKey);
        tvSeeAnswerKey.setOnClickListener(this);
        revised_chapter = (TextView) findViewById(R.id.revised_chapter);


        // Three empty tabs are added here so that tabLayout.getTabCount() is 3 when
        // ChartPagerAdapter is built, before the response handler sets custom views on tabs 0 to
        // 2.
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager = findViewById(R.id.pager);

        tvOverview = findViewById(R.id.tvMCQReportCongratesLabel);
        tvScore = (TextView) findViewById(R.id.tv_score);
        tvAccuracy = (TextView) findViewById(R.id.txt_msg);
        tvEvaluation = findViewById(R.id.tvMCQReportEvalutionLabel);
        tvTimeTaken = findViewById(R.id.tvAccuracyLabel);
        tvAnswerSpeed = findViewById(R.id.tvTimeSpeedLabel);
        tvQuestionWiseAnalysis = findViewById(R.id.question_wise);
        tvChapterWiseAnalysis = findViewById(R.id.chapter_wise);
        tvDifficultyWiseAnalysis = findViewById(R.id.txt_duration);
        tvNotTakenTest = findViewById(R.id.tvNorecent);

        tvOverview.setText(Constants.overview_small);
        tvScore.setText(Constants.score);
        tvAccuracy.setText(Constants.accuracy);
        tvSeeAnswerKey.setText(Constants.ans_keys);
        tvEvaluation.setText(Constants.evaluation);
        txt_ques.setText(Constants.txt_question);
        tvTimeTaken.setText(Constants.avg_time_taken);
        tvAnswerSpeed.setText(Constants.avg_speed);
        // getStringExtra returns null when the extra is absent, so it is normalised to "" to keep
        // the equalsIgnoreCase checks below from failing.
        from = getIntent().getStringExtra("from");
        if (from == null) {
            from = "";
        }
        // Case-insensitive match, so "Homework" or "WORKSHEET" also selects the homework/worksheet
        // heading.
        if (from.equalsIgnoreCase("homework") || from.equalsIgnoreCase("worksheet")) {
            tvQuestionWiseAnalysis.setText(Constants.question_wise_analysis_hw_ws);
        } else {
            tvQuestionWiseAnalysis.setText(Constants.question_wise_analysis);
        }


        tvChapterWiseAnalysis.setText(Constants.chapter_wise_analysis);
        tvDifficultyWiseAnalysis.setText(Constants.difficulty_wise_analysis);
        tvNotTakenTest.setText(Constants.not_taken_any_test);
        revised_chapter.setText(Constants.revise_chapter);

        tvTime.setText(Constants.Time);
        tvCorrect.setText(Constants.correct);
        tvWrong.setText(Constants.wrong);
        tvSkipped.setText(Constants.skipped_new);
        tvEasy.setText(Constants.labelEasy);
        tvMedium.setText(Constants.labelMedium);
        tvDifficult.setText(Constants.labelDifficult);

    }

    /**
     * Builds the custom view for question-chart tab position 0, 1 or 2 with a coloured circle. Tab
     * 0 starts in the selected style: a 35-unit circle and blue background. The others keep the
     * layout's default circle size. Any other position returns the inflated view with no circle
     * drawable set.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.question_tab_layout, null);
        ImageView chart_circle = (ImageView) v.findViewById(R.id.chart_circle);
        LinearLayout chart_selecter_tab = (LinearLayout) v.findViewById(R.id.chart_selecter_tab);
        switch (position) {
            case 0:
                chart_circle.setBackground(getResources().getDrawable(R.drawable.circle_correct));
                ViewGroup.LayoutParams params = chart_circle.getLayoutParams();
                // Scales 35 by horizontal dpi over the 160 dpi baseline to get pixels. At an xdpi
                // of 320 the factor is 2, giving a 70 px circle. The same formula with 25 is used
                // for unselected tabs.
                params.width = Math.round((getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)
                        * 35.0F);
                params.height = Math.round((getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)
                        * 35.0F);
                chart_circle.requestLayout();
                chart_selecter_tab.setBackground(getResources().getDrawable(R.drawable.blue_background));
                break;
            case 1:
                chart_circle.setBackground(getResources().getDrawable(R.drawable.circle_red));
                break;
            case 2:
                chart_circle.setBackground(getResources().getDrawable(R.drawable.circle_grey));
                break;
        }
        return v;
    }


    /**
     * Builds and sends the report request, then renders the result in the callback. A progress
     * dialog is shown first and hidden on every response or failure. Homework and worksheet
     * sources use getReportChapterWiseHwWs with a HomeWorkSheetAnalysis body. All other sources
     * use getReportChapterWise with WeeklyAnalysis.
     */
    private void getReportForServer() {
        // This local holds the current child's user id and hides the field of the same name. It is
        // this value that goes into the hash and the request.
        String subscriptionSubjects = SharedPreferenceHelper.getCurrentChild(this).getChildUserId();
        final Dialog pd = Util.CustomIndoProgress(this);
        String chapter_wise_analysis = "test_wise_analysis";
        String type = "2";
        Bundle bundle = getIntent().getExtras();
        // Extras override the fields set in setId. "from" is read again here, and a missing
        // auto_assign_id keeps its default "".
        if (bundle != null) {
            if (bundle.containsKey("auto_assign_id")) {
                auto_assign_id = bundle.getString("auto_assign_id");
            }
            if (bundle.containsKey("from")) {
                from = bundle.getString("from");
            }
            if (bundle.containsKey("is_from_gts_sah")) {
                is_from_go_school_or_school_at_home = bundle.getBoolean("is_from_gts_sah", false);
            }
        }
        if (from == null) {
            from = "";
        }
        // Module id sent to the server: "17" for worksheet, "18" for homework, "10" for anything
        // else, including an empty "from".
        String mid = "";
        if (from.equalsIgnoreCase("worksheet")) {
            mid = "17";
        } else if (from.equalsIgnoreCase("homework")) {
            mid = "18";
        } else {
            mid = "10";
        }

        // Request signature: auto_assign_id, child id, type "2", the report name, the module id, a
        // salt constant and a fixed key, joined with ":", upper-cased and then MD5-hashed by
        // WebUtils. For a worksheet the hashed text has the form
        // "ID:CHILD:2:TEST_WISE_ANALYSIS:17:SALT:KEY". Any change to order or case here changes
        // the hash the server checks.
        String md5EncryptedString = WebUtils.getMD5EncryptedString((auto_assign_id + ":" + subscriptionSubjects + ":" + type + ":" + chapter_wise_analysis + ":" + mid + ":" + PPUConstants.SALT_EMSCC_DASHBOARD + ":" + "YOUR_API_KEY").toUpperCase());
        // The same values, together with the hash and a language code, make the request body. The
        // argument order must match the OverallProgres constructor.
        final OverallProgres overallProgres = new OverallProgres(subscriptionSubjects, type, chapter_wise_analysis, mid, md5EncryptedString, auto_assign_id, PPUConstants.languageCode_new);
        // Serialised only for logging; the API call receives the object itself.
        final String json = new Gson().toJson(overallProgres);
        LogEm.e("Json url body", "" + json);
        System.out.println("JsonURL=======>" + json);

        // The branch picks endpoint and response type. The same "from" test also chooses the
        // bar-chart helper further on.
        if (from.equalsIgnoreCase("homework") || from.equalsIgnoreCase("worksheet")) {


            GlobalAppClass.apiManager.getReportChapterWiseHwWs(overallProgres, new Callback<HomeWorkSheetAnalysis>() {
                @Override
                public void onResponse(Call<HomeWorkSheetAnalysis> call, final Response<HomeWorkSheetAnalysis> response) {
                    LogEm.e("before parse", "22222222222");
                    Util.hideProgressDialog(pd);
                    final String json = new Gson().toJson(response.body());

                    // A null body (for example a non-success HTTP response) leaves every section
                    // untouched; only the dialog is hidden.
                    if (response.body() != null) {
                        String status = response.body().getStatus();
                        // Status "0" shows a non-cancellable SessionFragment instead of the
                        // report. The static SESSION_POP_UP_SHOWN flag is set first, so the popup
                        // appears only once even if several screens receive this status. Any other
                        // status renders the report.
                        if (status.equals("0")) {
                            if (PPUConstants.SESSION_ENABLED && !PPUConstants.SESSION_POP_UP_SHOWN) {
                                PPUConstants.SESSION_POP_UP_SHOWN = true;
                                SessionFragment sessionDialogFragment = new SessionFragment();
                                sessionDialogFragment.setCancelable(false);
                                sessionDialogFragment.show(Weekly_Test_WiseAnalysis.this.getSupportFragmentManager(), sessionDialogFragment.getTag());
                            }
                        } else {


                            LogEm.e("Json url", response.raw().request().url().toString());
                            LogEm.e("before parse", "22222222222");
                            // The score block drives the dials, the counts and the pie chart.
                            // Without it those views keep their layout defaults.
                            ScoreInfo scoreInfo = response.body().getScoreInfo();
                            if (scoreInfo != null) {
                                TestProgressSetup(scoreInfo);
                                LogEm.e("before parse", "22222222222");
                            }


                            // The revise-chapter heading is shown only for a non-empty list.
                            // Nested scrolling is turned off so the list scrolls with the outer
                            // page.
                            if (response.body().getReviseChapter() != null && response.body().getReviseChapter().size() > 0) {
                                revised_chapter.setVisibility(View.VISIBLE);
                                rv_revised.setNestedScrollingEnabled(false);
                                rv_revised.setLayoutManager(new LinearLayoutManager(Weekly_Test_WiseAnalysis.this, LinearLayoutManager.VERTICAL, false));
                                rv_revised.setItemAnimator(new DefaultItemAnimator());
                                getReviseChapte = response.body().getReviseChapter();
                                adapter = new Revised_Adapter(Weekly_Test_WiseAnalysis.this, getReviseChapte);
                                rv_revised.setAdapter(adapter);
                            } else {
                                revised_chapter.setVisibility(View.GONE);
                            }


                            // A single entry uses the topic-wise heading, more than one the
                            // chapter-wise heading. Heading and card are hidden together when the
                            // list is missing or empty.
                            if (response.body().getChapterWiseAnalysis() != null && response.body().getChapterWiseAnalysis().size() > 0) {
                                chapter_wise.setVisibility(View.VISIBLE);
                                chapter_wise_cv.setVisibility(View.VISIBLE);
                                if (response.body().getChapterWiseAnalysis().size() == 1) {
                                    chapter_wise.setText(Constants.topic_wise_analysis);
                                } else {
                                    chapter_wise.setText(Constants.chapter_wise_analysis);
                                }


                                rv_chapter_wise.setNestedScrollingEnabled(false);
                                rv_chapter_wise.setLayoutManager(new LinearLayoutManager(Weekly_Test_WiseAnalysis.this, LinearLayoutManager.VERTICAL, false));
                                rv_chapter_wise.setItemAnimator(new DefaultItemAnimator());
                                getChapterWiseAnalysis = response.body().getChapterWiseAnalysis();
                                adpter_chapter = new Adapter_ChapterWiseAnalysis(Weekly_Test_WiseAnalysis.this, getChapterWiseAnalysis);
                                rv_chapter_wise.setAdapter(adpter_chapter);
                            } else {
                                chapter_wise.setVisibility(View.GONE);
                                chapter_wise_cv.setVisibility(View.GONE);
                            }



                            // Within this homework/worksheet branch, "from" always matches, so
                            // generateBarChartHwWs is the helper that runs. An empty or missing
                            // list leaves the chart area without an adapter.
                            if (response.body().getDifficultyWiseAnalysis() != null && response.body().getDifficultyWiseAnalysis().size() > 0) {
                                getDifficultyWiseAnalysis = response.body().getDifficultyWiseAnalysis();
                                if (from.equalsIgnoreCase("homework") || from.equalsIgnoreCase("worksheet")) {
                                    generateBarChartHwWs(getDifficultyWiseAnalysis);
                                } else {
                                    generateBarChart(getDifficultyWiseAnalysis);
                                }

                            }

                            // The pager and tabs are set up only when question data exists, and
                            // only then does auto-scroll start.
                            getQuestionWiseAnalysis = response.body().getQuestionWiseAnalysis();

                            if (getQuestionWiseAnalysis != null && getQuestionWiseAnalysis.size() > 0) {

                                // The page count passed in is the tab count, which is 3 after
                                // setId.
                                ChartPagerAdapter chartPagerAdapter = new ChartPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), Weekly_Test_WiseAnalysis.this, getQuestionWiseAnalysis);
                                viewPager.setAdapter(chartPagerAdapter);
                                // setupWithViewPager rebuilds the tabs from the adapter's pages.
                                // The loop below needs at least three pages, or getTabAt returns
                                // null.
                                tabLayout.setupWithViewPager(viewPager);
                                for (int i = 0; i < 3; i++) {
                                    tabLayout.getTabAt(i).setCustomView(getTabView(i));
                                }
                                // Registered after the custom views exist, because the listener
                                // methods read tab.getCustomView().
                                tabLayout.setOnTabSelectedListener(Weekly_Test_WiseAnalysis.this);
                                autoScrollChart();
                            }

                        }
                    }
                }


                @Override
                public void onFailure(Call<HomeWorkSheetAnalysis> call, Throwable t) {
                    Util.hideProgressDialog(pd);
                }
            });


        } else {

            // Weekly-test branch. Unlike the homework/worksheet callback, this one does not check
            // a status field before rendering.
            GlobalAppClass.apiManager.getReportChapterWise(overallProgres, new Callback<WeeklyAnalysis>() {
                @Override
                public void onResponse(Call<WeeklyAnalysis> call, final Response<WeeklyAnalysis> response) {
                    LogEm.e("before parse", "22222222222");
                    Util.hideProgressDialog(pd);
                    final String json = new Gson().toJson(response.body());

                    if (response.body() != null) {

                        LogEm.e("Json url", response.raw().request().url().toString());

                        LogEm.e("before parse", "22222222222");
                        ScoreInfo scoreInfo = response.body().getScoreInfo();


                        if (scoreInfo != null) {
                            TestProgressSetup(scoreInfo);
                            LogEm.e("before parse", "22222222222");
                        }


                        // Revise chapters, chapter-wise list, difficulty chart and question pager
                        // are filled with the same visibility rules as the homework/worksheet
                        // callback.
                        List<ReviseChapter> getreviseChapter = response.body().getReviseChapter();


                        if (getreviseChapter != null && response.body().getReviseChapter().size() > 0) {
                            revised_chapter.setVisibility(View.VISIBLE);
                            rv_revised.setNestedScrollingEnabled(false);
                            rv_revised.setLayoutManager(new LinearLayoutManager(Weekly_Test_WiseAnalysis.this, LinearLayoutManager.VERTICAL, false));
                            rv_revised.setItemAnimator(new DefaultItemAnimator());
                            getReviseChapte = response.body().getReviseChapter();
                            adapter = new Revised_Adapter(Weekly_Test_WiseAnalysis.this, getReviseChapte);
                            rv_revised.setAdapter(adapter);
                        } else {
                            revised_chapter.setVisibility(View.GONE);
                        }


                        if (response.body().getChapterWiseAnalysis() != null && response.body().getChapterWiseAnalysis().size() > 0) {
                            chapter_wise.setVisibility(View.VISIBLE);
                            chapter_wise_cv.setVisibility(View.VISIBLE);
                            if (response.body().getChapterWiseAnalysis().size() == 1) {
                                chapter_wise.setText(Constants.topic_wise_analysis);
                            } else {
                                chapter_wise.setText(Constants.chapter_wise_analysis);
                            }

                            rv_chapter_wise.setNestedScrollingEnabled(false);
                            rv_chapter_wise.setLayoutManager(new LinearLayoutManager(Weekly_Test_WiseAnalysis.this, LinearLayoutManager.VERTICAL, false));
                            rv_chapter_wise.setItemAnimator(new DefaultItemAnimator());
                            getChapterWiseAnalysis = response.body().getChapterWiseAnalysis();
                            adpter_chapter = new Adapter_ChapterWiseAnalysis(Weekly_Test_WiseAnalysis.this, getChapterWiseAnalysis);
                            rv_chapter_wise.setAdapter(adpter_chapter);
                        } else {
                            chapter_wise.setVisibility(View.GONE);
                            chapter_wise_cv.setVisibility(View.GONE);
                        }



                        // Here "from" is neither homework nor worksheet, so generateBarChart is
                        // the helper that runs.
                        if (response.body().getDifficultyWiseAnalysis() != null && response.body().getDifficultyWiseAnalysis().size() > 0) {
                            getDifficultyWiseAnalysis = response.body().getDifficultyWiseAnalysis();
                            if (from.equalsIgnoreCase("homework") || from.equalsIgnoreCase("worksheet")) {
                                generateBarChartHwWs(getDifficultyWiseAnalysis);
                            } else {
                                generateBarChart(getDifficultyWiseAnalysis);
                            }

                        }

                        getQuestionWiseAnalysis = response.body().getQuestionWiseAnalysis();

                        // Same pager setup as the other branch: it needs the three tabs from setId
                        // and at least three adapter pages.
                        if (getQuestionWiseAnalysis != null && getQuestionWiseAnalysis.size() > 0) {
                            ChartPagerAdapter chartPagerAdapter = new ChartPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), Weekly_Test_WiseAnalysis.this, getQuestionWiseAnalysis);
                            viewPager.setAdapter(chartPagerAdapter);
                            tabLayout.setupWithViewPager(viewPager);
                            for (int i = 0; i < 3; i++) {
                                tabLayout.getTabAt(i).setCustomView(getTabView(i));
                            }

                            tabLayout.setOnTabSelectedListener(Weekly_Test_WiseAnalysis.this);

                            autoScrollChart();
                        }

                    }
                }


                @Override
                public void onFailure(Call<WeeklyAnalysis> call, Throwable t) {
                    Util.hideProgressDialog(pd);
                }
            });

        }

    }

    /**
     * Advances the question-chart pager every PERIOD_MS after an initial DELAY_MS. With 3 pages,
     * the first tick at 500 ms shows page 0, then 1 and 2 every 3 s. When currentPage reaches 3 it
     * wraps to 0. Each call creates a new Timer that replaces the field reference.
     */
    private void autoScrollChart() {

        /*After setting the adapter use the timer */

        final Handler handler = new Handler();
        // Runs on the Handler's thread, not the Timer thread, because ViewPager must be changed
        // from the thread that owns its views.
        final Runnable Update = new Runnable() {
            public void run() {
                // Reads the adapter's count each tick, so it assumes an adapter has been set,
                // which the callers do just before starting the scroll.
                if (currentPage == (viewPager.getAdapter().getCount())) {
                    currentPage = 0;
                }
                viewPager.setCurrentItem(currentPage++, true);
                pagePosition = currentPage;
            }
        };
        // The Handler was created on the thread that called autoScrollChart, so handler.post hands
        // each tick from the Timer thread back to that thread's looper.
        timer = new Timer(); // This will create a new Thread
        timer.schedule(new TimerTask() { // task to be scheduled

            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    /**
     * Method to add animation on Speed Meter Image
     */
    private void addAnimation(ImageView ivImage) {
        // The animation is loaded again on each call, so calling this more than once restarts it
        // from the beginning.
        Animation animationClockwise = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
        ivImage.startAnimation(animationClockwise);
    }


    /**
     * Fills the time-taken text, the answer-speed dial, the accuracy dial, the correct-of-total
     * line and the pie chart from one ScoreInfo, then calls setData. Each parsing block has its
     * own try/catch, so a bad value in one block leaves that block's views unchanged while the
     * later blocks still run.
     */
    private void TestProgressSetup(ScoreInfo scoreInfo) {

        // Looked up again by the same ids used in setId, so the fields point to the same views.
        txt_accuracy = (TextView) findViewById(R.id.txt_accuracy);
        txt_msg2 = (TextView) findViewById(R.id.txt_msg2);
        tvAccuracyValue = (TextView) findViewById(R.id.tvAccuracyValue);
        tvTimeSpeedValue = (TextView) findViewById(R.id.tvTimeSpeedValue);

        if (scoreInfo.getTimeTaken() != null) {

            try {

                String[] time = new String[2];

                int total_time_in_second = 0;

                // "m:s" text is read as minutes and seconds, and anything without a colon as plain
                // seconds. "2:30" gives 2*60+30 = 150, and "45" gives 45. Only the first two parts
                // are used.
                if (scoreInfo.getTimeTaken() != null && scoreInfo.getTimeTaken().contains(":")) {
                    time = scoreInfo.getTimeTaken().split(":");
                    total_time_in_second = (Integer.parseInt(time[0]) * 60) + Integer.parseInt(time[1]);
                } else {
                    total_time_in_second = Integer.parseInt(scoreInfo.getTimeTaken());
                }


                // Splits the total into hours, minutes and seconds within one day. 150 gives 0 h,
                // 2 min, 30 s, and 3725 gives 1 h, 2 min, 5 s.
                int hours = (total_time_in_second % 86400) / 3600;
                int minutes = (total_time_in_second % 86400 % 3600) / 60;
                int sec = (total_time_in_second % 86400 % 3600 % 60);
                // Leading zero units are left out: 150 seconds shows minutes and seconds only. A
                // zero total still shows "0" with the seconds label.
                if (hours != 0) {
                    tvAccuracyValue.setText(hours + " " + Constants.HOUR + minutes + " " + Constants.minutes + sec + " " + Constants.SECONDS);
                } else if (minutes != 0) {
                    tvAccuracyValue.setText(minutes + " " + Constants.minutes + sec + " " + Constants.SECONDS);
                } else if (sec != 0) {
                    tvAccuracyValue.setText(sec + " " + Constants.SECONDS);
                } else {
                    tvAccuracyValue.setText(sec + "  " + Constants.SECONDS);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


        // Answer speed is parsed like time taken, but an empty string is skipped as well as null.
        if (scoreInfo.getAnswerSpeed() != null && !scoreInfo.getAnswerSpeed().equalsIgnoreCase("")) {

            try {
                String[] time = new String[2];

                int total_time_in_second = 0;

                if (scoreInfo.getAnswerSpeed() != null && scoreInfo.getAnswerSpeed().contains(":")) {
                    time = scoreInfo.getAnswerSpeed().split(":");
                    total_time_in_second = (Integer.parseInt(time[0]) * 60) + Integer.parseInt(time[1]);
                } else {
                    total_time_in_second = Integer.parseInt(scoreInfo.getAnswerSpeed());
                }

                // The speed in seconds times 3.6 becomes the dial progress. The needle image is
                // rotated 10 more. For 25 seconds, progress is 90 and the rotation 100.
                double degree = (3.6) * total_time_in_second;
                progressTimeSpeed.setProgress((float) degree);
                ivTimeSpeedMeter.setRotation((float) (degree + 10));
                addAnimation(ivTimeSpeedMeter);

                int hours = (total_time_in_second % 86400) / 3600;
                int minutes = (total_time_in_second % 86400 % 3600) / 60;
                int sec = (total_time_in_second % 86400 % 3600 % 60);

                // The hour case uses a literal "hr" and Constants.min. The other cases use
                // Constants.minutes and second_correct_question, with zero units left out as
                // above.
                if (hours != 0) {
                    tvTimeSpeedValue.setText(hours + "hr" + minutes + "  " + Constants.min + " " + sec + " " + Constants.second_correct_question);
                } else if (minutes != 0) {
                    tvTimeSpeedValue.setText(minutes + " " + Constants.minutes + sec + " " + Constants.second_correct_question);
                } else if (sec != 0) {
                    tvTimeSpeedValue.setText(sec + " " + Constants.second_correct_question);
                } else {
                    tvTimeSpeedValue.setText(sec + " " + Constants.second_correct_question);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


        // Counts come as strings. Total is correct + incorrect + skipped, and the message reads
        // "correct out of total". A non-numeric count skips the rest of this block, including the
        // total score text.
        try {
            int correct = Integer.parseInt(scoreInfo.getCorrectQue());
            int incorrect = Integer.parseInt(scoreInfo.getIncorrectQue());
            int skip = Integer.parseInt(scoreInfo.getSkippedQue());
            final int answered = incorrect + correct;
            final int total = answered + skip;
            txt_msg2.setText(correct + "  " + Constants.out_of + "  " + total + " " + Constants.correct_answers);

            // Accuracy counts answered questions only, so skipped ones do not lower it. Zero
            // answered skips the dial entirely, avoiding a division by zero. With 7 correct and 3
            // incorrect, 70 is shown, the donut gets 252 and the needle rotates 262.
            if (answered != 0) {
                final int progressPercent = (int) (((float) correct / (float) answered) * 100);
                txt_accuracy.setText(progressPercent + "");
                progress_your_score.setProgress(progressPercent);
                progressAccuracy.setProgress((float) (progressPercent * 3.6));
                ivAccuracyMeter.setRotation((float) ((progressPercent * 3.6) + 10));
                addAnimation(ivAccuracyMeter);
            }
            totalscore.setText("/" + total);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pie chart setup: percent values, a large transparent hole (radius 90) so it draws as a
        // ring, no description, no centre text.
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

        // A total score of exactly "0" starts the ring at 45 degrees; any other value starts it at
        // 0.
        if (!scoreInfo.getTotalScore().equalsIgnoreCase("0")) {
            piechart_progress.setRotationAngle(0);
        } else {
            piechart_progress.setRotationAngle(45);
        }


        piechart_progress.setRotationEnabled(true);
        piechart_progress.setHighlightPerTapEnabled(true);

        // Data must be set before animateY so the animation has slices to reveal. The legend and
        // entry labels are then turned off.
        setData(scoreInfo);
        piechart_progress.animateY(1400, Easing.EaseInOutQuad);
        piechart_progress.getLegend().setEnabled(false);

        piechart_progress.setDrawEntryLabels(false);
        piechart_progress.setEntryLabelColor(Color.BLACK);
        piechart_progress.setEntryLabelTextSize(12f);

    }


    /**
     * Writes the score and the correct, incorrect and skipped counts with their labels, then
     * builds the pie data. Each count is written only when non-null.
     */
    private void setData(ScoreInfo scoreInfo) {


        if (scoreInfo.getScoreObtained() != null) {
            txt_overallprogress.setText(scoreInfo.getScoreObtained() + "");
        }

        if (scoreInfo.getTotalCorrect() != null) {

            if (scoreInfo.getTotalCorrect().equalsIgnoreCase("0") || scoreInfo.getTotalCorrect().equalsIgnoreCase("1")) {
                txt_correctans.setText(scoreInfo.getCorrectQue() + "");
                txt_correct.setText(Constants.correct_answer);
            } else {
                txt_correctans.setText(scoreInfo.getCorrectQue() + "");
                txt_correct.setText(Constants.correct_answer);
            }
        }

        if (scoreInfo.getIncorrectQue() != null) {
            if (scoreInfo.getIncorrectQue().equalsIgnoreCase("0") || scoreInfo.getIncorrectQue().equalsIgnoreCase("1")) {
                txt_wrongans.setText(scoreInfo.getIncorrectQue() + "");
                txt_wrong.setText(Constants.incorrect_answer);
            } else {
                txt_wrongans.setText(scoreInfo.getIncorrectQue() + "");
                txt_wrong.setText(Constants.incorrect_answer);
            }
        }
        if (scoreInfo.getSkippedQue() != null) {
            if (scoreInfo.getSkippedQue().equalsIgnoreCase("0") || scoreInfo.getSkippedQue().equalsIgnoreCase("1")) {
                txt_unanswered.setText(scoreInfo.getSkippedQue() + "");
                txt_unanswer.setText(Constants.question_skipped);
            } else {
                txt_unanswered.setText(scoreInfo.getSkippedQue() + "");
                txt_unanswer.setText(Constants.question_skipped);
            }
        }


        // When both correct and incorrect are "0", a single 100-value slice is drawn, so the ring
        // is a full grey circle instead of an empty chart. Otherwise three slices are drawn:
        // incorrect, correct and skipped, in that order. Float.parseFloat needs numeric text here.
        ArrayList<PieEntry> entries = new ArrayList<>();
        if (scoreInfo.getIncorrectQue().equalsIgnoreCase("0") && scoreInfo.getCorrectQue().equalsIgnoreCase("0")) {
            entries.add(new PieEntry(100, ""));
        } else {
            entries.add(new PieEntry(Float.parseFloat(scoreInfo.getIncorrectQue()), ""));
            entries.add(new PieEntry(Float.parseFloat(scoreInfo.getCorrectQue()), ""));
            entries.add(new PieEntry(Float.parseFloat(scoreInfo.getSkippedQue()), ""));
        }


        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // Colours are matched to slices by index. The single-slice case uses the grey resource.
        // The three-slice case uses three fixed colours in the same incorrect, correct, skipped
        // order as the entries.
        ArrayList<Integer> colors = new ArrayList<>();
        if (scoreInfo.getIncorrectQue().equalsIgnoreCase("0") && scoreInfo.getCorrectQue().equalsIgnoreCase("0")) {
            colors.add(getResources().getColor(R.color.colorGray));
        } else {
            colors.add(Color.parseColor("#ed6871"));
            colors.add(Color.parseColor("#36f4ca"));
            colors.add(Color.parseColor("#969696"));
        }


        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // Percent values are formatted but not drawn, because setDrawValues is false.
        data.setValueFormatter(new PercentFormatter());
        data.setDrawValues(false);

        piechart_progress.setHoleColor(Color.TRANSPARENT);


        piechart_progress.setData(data);

// undo all highlights
        piechart_progress.highlightValues(null);

        // Redraws the chart with the new data and makes it visible, even if the layout starts it
        // hidden.
        piechart_progress.invalidate();
        piechart_progress.setVisibility(View.VISIBLE);
    }


    /**
     * Lays out the difficulty list vertically with Adapter_Weekly_BarChart, which renders each
     * item as a bar. setHasFixedSize tells the RecyclerView that adapter changes do not resize it.
     */
    private void generateBarChart(List<DifficultyWiseAnalysi> difficultyWiseAnalysi) {
        barChart.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        barChart.setLayoutManager(mLayoutManager);

        barChart.setNestedScrollingEnabled(false);

        Adapter_Weekly_BarChart adapter_weekly_barChart = new Adapter_Weekly_BarChart(this, difficultyWiseAnalysi);
        barChart.setAdapter(adapter_weekly_barChart);
    }

    /**
     * Same setup as generateBarChart, but with Adapter_Weekly_BarChartHwWs for homework and
     * worksheet results.
     */
    private void generateBarChartHwWs(List<DifficultyWiseAnalysi> difficultyWiseAnalysi) {
        barChart.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        barChart.setLayoutManager(mLayoutManager);

        barChart.setNestedScrollingEnabled(false);

        Adapter_Weekly_BarChartHwWs adapter_weekly_barChart = new Adapter_Weekly_BarChartHwWs(this,difficultyWiseAnalysi);
        barChart.setAdapter(adapter_weekly_barChart);
    }


    /**
     * Only the answer-key label is registered with this listener. It opens AnswerKeyIndoActivity
     * with module "weekly_test" and the current auto_assign_id, then logs a tap event. The id is
     * "" if the extra was missing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSeeAnswerKey:
                Intent answerKeyIntent = new Intent(Weekly_Test_WiseAnalysis.this, AnswerKeyIndoActivity.class);
                answerKeyIntent.putExtra("which_module", "weekly_test");
                answerKeyIntent.putExtra("weekly_test_id", auto_assign_id);
                startActivity(answerKeyIntent);
                StaticUtilCommon.logFireBaseEvents(this, "weekly_test_tap_answer_key_button","","","");
                break;
        }
    }


    /**
     * Maps 0 to 11 to the month name from the default locale's DateFormatSymbols; any other number
     * returns "wrong". For example, 0 gives the first month name, and 12 or -1 give "wrong".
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
     * The back key follows the same rule as the header back button. Returning true consumes the
     * key so the default back handling does not also run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!is_from_go_school_or_school_at_home) {
                if (from.equalsIgnoreCase("homework") || from.equalsIgnoreCase("worksheet")) {
                    finish();
                } else {

                    Intent intent = new Intent(Weekly_Test_WiseAnalysis.this, WeeklyOverallPerformanceActivity.class);
                    startActivity(intent);
                }
            }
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
     * Stops the auto-scroll Timer so its thread does not keep posting page changes after the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    /**
     * Enlarges the chosen tab's circle to 35 units, using the same dpi scaling as getTabView, and
     * gives the tab a yellow background. It needs the custom view set by getTabView.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View v = tab.getCustomView();
        ViewGroup.LayoutParams params = v.findViewById(R.id.chart_circle).getLayoutParams();
        params.width = Math.round((getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)
                * 35.0F);
        params.height = Math.round((getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)
                * 35.0F);
        v.findViewById(R.id.chart_circle).requestLayout();
        v.findViewById(R.id.chart_selecter_tab).setBackground(getResources().getDrawable(R.drawable.yellow_background));
    }

    /**
     * Shrinks the circle to 25 units (50 px at an xdpi of 320) and restores the grey background.
     * Together with onTabSelected this keeps exactly one tab highlighted.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View v = tab.getCustomView();
        ViewGroup.LayoutParams params = v.findViewById(R.id.chart_circle).getLayoutParams();
        params.width = Math.round((getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)
                * 25.0F);
        params.height = Math.round((getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)
                * 25.0F);
        v.findViewById(R.id.chart_circle).requestLayout();
        v.findViewById(R.id.chart_selecter_tab).setBackground(getResources().getDrawable(R.drawable.gray_round_corner_gradient_bg));
    }

    /**
     * Applies the selected style again, so a repeat tap leaves the tab enlarged and yellow.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        View v = tab.getCustomView();
        ViewGroup.LayoutParams params = v.findViewById(R.id.chart_circle).getLayoutParams();
        params.width = Math.round((getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)
                * 35.0F);
        params.height = Math.round((getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT)
                * 35.0F);
        v.findViewById(R.id.chart_circle).requestLayout();
        v.findViewById(R.id.chart_selecter_tab).setBackground(getResources().getDrawable(R.drawable.yellow_background));
    }


    /**
     * Display switches for a line chart built with the ChartLib model types: points, axes, axis
     * names and lines on; fill, labels, cubic lines, selected-value labels and transparent
     * gradient off.
     */
    private boolean hasPoints = true, isFilled = false, hasLabels = false, isCubic = false,
            hasLabelForSelected = false, hasAxes = true, hasAxesNames = true, hasLines = true,
            hasGradientToTransparent = false;


    /**
     * Point shapes for line values: a filled circle and a stroked circle.
     */
    private ValueShape shape = ValueShape.CIRCLE;
    private ValueShape strokeshape = ValueShape.STROKE_CIRCLE;


    /**
     * Holds a line chart's data model from the ChartLib package; it starts as null.
     */
    private LineChartData data;
}
