/*
 * Shows one subject's performance report for the current child. onCreate binds the views and
 * static labels in setId, and then, if a network is available, getReportForServer sends a
 * checksummed request. The asynchronous response fills four sections in order: overall counts with
 * an accuracy bar and pie chart (TestProgressSetup and setData), key focus areas, a test-wise list
 * plus a question-wise list capped at five rows with a show-more expansion, and a three-tab chart
 * pager that autoScrollChart advances on a Timer. The Timer is a field shared with onDestroy,
 * which cancels it.
 */
package com.mivinex.parentapp.weekly_test;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CustomView.CustomPieChart.Easing;
import com.mivinex.parentapp.CustomView.CustomPieChart.MPPointF;
import com.mivinex.parentapp.CustomView.CustomPieChart.PercentFormatter;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieChart;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieData;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieDataSet;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieEntry;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.api.ApiClientTest;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.api.OverallProgres;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.graphChart.ChartLib.listener.LineChartOnValueSelectListener;
import com.mivinex.parentapp.graphChart.ChartLib.model.PointValue;
import com.mivinex.parentapp.graphChart.ChartLib.model.ValueShape;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.weekly_test.ChartPagerAdapter;
import com.mivinex.parentapp.models.weekly_test.KeyFocusArea_;
import com.mivinex.parentapp.models.weekly_test.OverallPerformance_;
import com.mivinex.parentapp.models.weekly_test.QuestionStatusItem;
import com.mivinex.parentapp.models.weekly_test.SubjectWisePerformance;
import com.mivinex.parentapp.models.weekly_test.TestWiseAnalysi_;
import com.mivinex.parentapp.modules.weeklyReport.model.QuestionWiseAnalysi;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the tab listener so that onTabSelected, onTabUnselected and onTabReselected can
 * restyle the custom tab views built by getTabView. Most fields are views bound in setId and then
 * filled from the server response.
 */
public class SubjectWisePerformanceReportActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {
    ImageView img_back;
    PieChart piechart_progress;
    Paint circlePaint;
    RelativeLayout rel_key_focus;
    ProgressBar progress_your_score;
    RecyclerView rv_key, rv_chart1;
    CardView rel_statisk, cardViewDuration;
    private TabLayout tabLayout;
    Dialog pDialog;
    TextView txt_easy, txt_difficult, txt_show_more, test_que, txt_zero_report;
    TextView tvKeyFocusAreas, tvNeedImproveperformance;
    RecyclerView barChart, test_wise_analysis;
    private ArrayList<QuestionStatusItem> easyQuestionsArrayList, difficultQuestions_arrayList;
    private ArrayList<TestWiseAnalysi_> testWiseAnalyses, questionAnalysis;
    private ViewPager viewPager;
    final long DELAY_MS = 500;//delay in milliseconds before task is to be executed
    /**
     * Interval between automatic pager moves: after the first 500 ms delay, the chart pager moves
     * one page every 3000 ms.
     */
    final long PERIOD_MS = 3000;
    QuestionWiseAdapter questionWiseAdapter;
    /**
     * currentPage is the index of the next page the auto-scroll task shows. It wraps to 0 once it
     * equals the pager adapter's page count.
     */
    int new_score = 10, currentPage = 0;
    /**
     * Created by autoScrollChart and cancelled in onDestroy; it stays null if the question-wise
     * section is never built.
     */
    Timer timer;
    ArrayList<QuestionWiseAnalysi> getQuestionWiseAnalysis = new ArrayList<>();
    int veritcal_diffrence_const = 0;
    int finalHeight = 0, finalWidth = 0;
    /**
     * After each auto-scroll step this is set to currentPage after its increment, so it holds the
     * index one past the page just shown. Being public static, it is shared by every instance and
     * readable from other classes.
     */
    public static int pagePosition;
    private TextView totalscore;
    private TextView tvOverview;
    private TextView tvYourScore;
    private TextView tvAccuracy;
    private TextView tvTestWiseAnalysis;
    private TextView tvCorrectResponse;
    private TextView tvTestTotalQuestion;
    private TextView tvQuestionwiseAnalysis;
    private TextView tvNotTakenTest;
    private TextView txt_overallprogress, txt_testtaken, txt_correctans, txt_correct;
    private TextView txt_wrong, txt_unanswer, txt_wrongans, txt_unanswered, test_wise_difficulty;
    private TextView txt_msg2, txt_accuracy, txtHeader;


    /**
     * setContentView must come before setId because every findViewById call needs the layout.
     * setId must come before getReportForServer because the request reads txtHeader and the
     * response callbacks use every bound field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_wise_weekly);
        Util.setOrientation(SubjectWisePerformanceReportActivity.this);
        try {
            new PreventScreenCapture(SubjectWisePerformanceReportActivity.this);
            setId();
            // Without a connection only a toast is shown: no request is made, so the report
            // sections keep their layout defaults.
            if (Check_Connection.isNetworkConnected(SubjectWisePerformanceReportActivity.this)) {
                getReportForServer();
            } else {
                Toast.makeText(this, Constants.errtitle_internet_not_available, Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            // Any exception from setup or from starting the request is only printed, so the screen
            // can be left partly set up.
            e.printStackTrace();
        }
    }

    /**
     * Cancelling stops the Timer thread from posting page changes to a pager whose activity is
     * gone. timer is null when autoScrollChart never ran, hence the check.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Reads the subject from the intent extras, shows a progress dialog, builds a request whose
     * checksum is an MD5 of its fields, and enqueues it. Retrofit on Android delivers onResponse
     * and onFailure on the main thread, so those callbacks touch views directly.
     */
    private void getReportForServer() {


        Bundle bundle = getIntent().getExtras();
        // Starts as "" so that a missing subject_id extra concatenates as an empty field, not as
        // the text "null".
        String subId = "";
        if (bundle != null && bundle.containsKey("subject_id")) {

            subId = bundle.getString("subject_id");

        }
        if (bundle != null && bundle.containsKey("subject_name")) {

            String subName = bundle.getString("subject_name");
            txtHeader.setText(subName + "");

        }


        // The dialog returned here is hidden in onResponse and dismissed in onFailure, so both
        // outcomes close it.
        pDialog = Util.CustomIndoProgress(SubjectWisePerformanceReportActivity.this);
        // The current child from shared preferences supplies the board, class and user ids used in
        // both the checksum string and the request body.
        ChildDetail children = SharedPreferenceHelper.getCurrentChild(SubjectWisePerformanceReportActivity.this);
        String boardId = children.getBoardId();
        String classId = children.getClassId();
        String userId = children.getChildUserId();
        // Colon-joined fields in a fixed order: user id, "2", board id, class id, the action name,
        // "10", subject id, the dashboard salt and a trailing literal. For user "u1", board "b",
        // class "c" and subject "s" it begins "u1:2:b:c:subject_wise_performance_analysis:10:s:".
        String request = userId + ":" + 2 + ":" + boardId + ":" + classId + ":subject_wise_performance_analysis:10:" + subId + ":" + PPUConstants.SALT_EMSCC_DASHBOARD + ":API_TOKEN_PLACEHOLDER";
        // The string is upper-cased before hashing, so the checksum does not depend on the letter
        // case of the ids.
        String checkSum = WebUtils.getMD5EncryptedString(request.toUpperCase());
        // The body repeats the same values as separate fields and adds the checksum and language
        // code. The salt and the trailing literal appear only inside the hashed string and are not
        // sent.
        OverallProgres progressRequest = new OverallProgres(userId, "2", boardId, classId, "subject_wise_performance_analysis", "10", checkSum, subId, PPUConstants.languageCode_new);
        // requestJson is built only to be logged on the next line.
        String requestJson = new Gson().toJson(progressRequest);
        Log.e("Json url body", requestJson + "");


        ApiInterface apiService = ApiClientTest.getClient().create(ApiInterface.class);

        Call<SubjectWisePerformance> call3 = apiService.getSubjectWise("aplication/json", "aplication/json", progressRequest);
        call3.enqueue(new Callback<SubjectWisePerformance>() {
            @Override
            public void onResponse(Call<SubjectWisePerformance> call, Response<SubjectWisePerformance> response) {
                String b = new Gson().toJson(response.body());
                // The dialog is hidden before any check on the body, so it also closes when
                // Retrofit returns a null body for a non-2xx reply.
                Util.hideProgressDialog(pDialog);
                Log.e("before parse", "22222222222");
                // All rendering depends on a non-null body. With a null body every section keeps
                // its layout defaults.
                if (response.body() != null) {

                    if (response.body().getOverallPerformance() != null) {
                        Log.e("before parse", "22222222222:::111");
                        OverallPerformance_ overallPerformance = response.body().getOverallPerformance();
                        if (overallPerformance != null) {
                            try {
                                Log.e("before parse", "22222222222:::222");
                                // Runs in its own try so that a bad overall-performance block,
                                // such as a non-numeric count, does not stop the key focus,
                                // test-wise and question-wise sections below.
                                TestProgressSetup(overallPerformance);

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("before parse", "22222222222:::333" + e);

                            }


                        }

                    }


                    ArrayList<KeyFocusArea_> mKeyFocusArea = response.body().getKeyFocusArea();
                    if (mKeyFocusArea != null) {

                        ArrayList<KeyFocusArea_> mKeyFocusArea3 = response.body().getKeyFocusArea();
                        // The section is shown only for a non-empty list. A null or empty list
                        // hides rel_key_focus in either else branch.
                        if (mKeyFocusArea3 != null && mKeyFocusArea3.size() > 0) {


                            rel_key_focus.setVisibility(View.VISIBLE);
                            rv_key.setNestedScrollingEnabled(false);
                            rv_key.setLayoutManager(new LinearLayoutManager(SubjectWisePerformanceReportActivity.this, LinearLayoutManager.VERTICAL, false));
                            rv_key.setItemAnimator(new DefaultItemAnimator());
                            KeyFocus_Weekly keyFocusAdapter = new KeyFocus_Weekly(SubjectWisePerformanceReportActivity.this, mKeyFocusArea3);
                            rv_key.setAdapter(keyFocusAdapter);
                        } else {
                            rel_key_focus.setVisibility(View.GONE);
                        }

                    } else {
                        rel_key_focus.setVisibility(View.GONE);
                    }


                    // This block has no else, so a null or empty test-wise list leaves
                    // cardViewDuration and test_wise_analysis as the layout set them.
                    if (response.body().getTestWiseAnalyses() != null) {

                        testWiseAnalyses = response.body().getTestWiseAnalyses();

                        if (testWiseAnalyses != null && testWiseAnalyses.size() > 0) {
                            try {
                                test_wise_analysis.setNestedScrollingEnabled(false);
                                test_wise_analysis.setLayoutManager(new LinearLayoutManager(SubjectWisePerformanceReportActivity.this, LinearLayoutManager.VERTICAL, false));
                                test_wise_analysis.setItemAnimator(new DefaultItemAnimator());
                                TestWiseAdapter adapter1 = new TestWiseAdapter(SubjectWisePerformanceReportActivity.this, testWiseAnalyses);
                                test_wise_analysis.setAdapter(adapter1);

                                // For each test, the easy and difficult counts are copied into
                                // fresh QuestionStatusItem objects and written back onto the test.
                                // The three lists are recreated on every pass, so afterwards each
                                // holds only the final test's entry, and the size check below
                                // holds whenever at least one test was looped. A null easy or
                                // difficult item throws here; the outer catch then leaves the
                                // test-wise list shown but skips the question-wise card.
                                for (TestWiseAnalysi_ testWiseAnalyse : testWiseAnalyses) {
                                    easyQuestionsArrayList = new ArrayList<>();
                                    difficultQuestions_arrayList = new ArrayList<>();
                                    questionAnalysis = new ArrayList<>();

                                    QuestionStatusItem questionStatusItem = new QuestionStatusItem();
                                    questionStatusItem.setCorrect(testWiseAnalyse.getEasyQuestions().getCorrect());
                                    questionStatusItem.setTotal(testWiseAnalyse.getEasyQuestions().getTotal());
                                    questionStatusItem.setWrong(testWiseAnalyse.getEasyQuestions().getWrong());
                                    easyQuestionsArrayList.add(questionStatusItem);
                                    testWiseAnalyse.setEasyQuestions(questionStatusItem);

                                    QuestionStatusItem questionStatusItem1 = new QuestionStatusItem();
                                    questionStatusItem1.setCorrect(testWiseAnalyse.getDifficultQuestions().getCorrect());
                                    questionStatusItem1.setTotal(testWiseAnalyse.getDifficultQuestions().getTotal());
                                    questionStatusItem1.setWrong(testWiseAnalyse.getDifficultQuestions().getWrong());
                                    difficultQuestions_arrayList.add(questionStatusItem1);
                                    testWiseAnalyse.setDifficultQuestions(questionStatusItem1);
                                    questionAnalysis.add(testWiseAnalyse);

                                }

                                if (questionAnalysis != null && questionAnalysis.size() > 0) {
                                    try {
                                        cardViewDuration.setVisibility(View.VISIBLE);
                                        rv_chart1.setHasFixedSize(true);
                                        rv_chart1.setLayoutManager(new LinearLayoutManager(SubjectWisePerformanceReportActivity.this, LinearLayoutManager.VERTICAL, false));
                                        rv_chart1.setItemAnimator(new DefaultItemAnimator());

                                        // Caps the first view at five rows. With 8 tests, the
                                        // first 5 are copied and show-more appears; tapping it
                                        // passes all 8 to the same adapter. With exactly 5 tests,
                                        // all of them are shown and show-more keeps its layout
                                        // visibility.
                                        if (testWiseAnalyses.size() > 5) {
                                            ArrayList<TestWiseAnalysi_> mFinalArrayList = new ArrayList<>();
                                            for (int i = 0; i < 5; i++) {
                                                // Indices are added in sequence from 0, so add(i,
                                                // ...) here is the same as appending.
                                                mFinalArrayList.add(i, testWiseAnalyses.get(i));
                                            }
                                            questionWiseAdapter = new QuestionWiseAdapter(SubjectWisePerformanceReportActivity.this, mFinalArrayList);
                                            rv_chart1.setAdapter(questionWiseAdapter);
                                            txt_show_more.setVisibility(View.VISIBLE);

                                        } else {
                                            questionWiseAdapter = new QuestionWiseAdapter(SubjectWisePerformanceReportActivity.this, testWiseAnalyses);
                                            rv_chart1.setAdapter(questionWiseAdapter);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    cardViewDuration.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    Log.e("before parse", "333333333" + response.body().getKeyFocusArea());

                    // The chart pager gets the tab count, which is 3 from the tabs added in setId,
                    // and the question-wise list. setupWithViewPager then rebuilds the tabs from
                    // the adapter's page count.
                    if (response.body().getQuestionWiseAnalysis() != null && response.body().getQuestionWiseAnalysis().size() > 0) {
                        try {
                            getQuestionWiseAnalysis = response.body().getQuestionWiseAnalysis();
                            ChartPagerAdapter chartPagerAdapter = new ChartPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), SubjectWisePerformanceReportActivity.this, getQuestionWiseAnalysis, 1);
                            viewPager.setAdapter(chartPagerAdapter);
                            tabLayout.setupWithViewPager(viewPager);
                            // Assumes the adapter yields at least three pages. With fewer,
                            // getTabAt returns null and the catch below skips both the listener
                            // and the auto-scroll.
                            for (int i = 0; i < 3; i++) {
                                tabLayout.getTabAt(i).setCustomView(getTabView(i));

                            }
                            // Registered only after the custom views exist, because every tab
                            // callback calls getCustomView() on the tab it receives.
                            tabLayout.setOnTabSelectedListener(SubjectWisePerformanceReportActivity.this);
                            // Started once per successful response. onCreate makes only one
                            // request, so a single Timer is created.
                            autoScrollChart();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                }

            }

            @Override
            public void onFailure(Call<SubjectWisePerformance> call, Throwable t) {
                // Only the dialog is closed; no message is shown and the sections keep their
                // layout defaults.
                pDialog.dismiss();
            }
        });


    }

    /**
     * The Timer task runs on its own thread, so it only posts Update to a Handler. That Handler is
     * created here with the calling thread's Looper, which is the main thread when called from
     * onResponse, and it makes the ViewPager change on the UI thread. With 3 pages, the ticks show
     * pages 0, 1, 2, then currentPage reaches 3 and resets to 0. The first tick comes at 500 ms
     * and sets pagePosition to 1.
     */
    private void autoScrollChart() {
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Reads the adapter's count on every tick, so the wrap point follows the adapter
                // as it is at that moment.
                if (currentPage == viewPager.getAdapter().getCount()) {
                    currentPage = 0;
                }
                viewPager.setCurrentItem(currentPage++, true);
                pagePosition = currentPage;
            }
        };
        timer = new Timer(); // This will create a new Thread
        timer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    /**
     * Builds the custom view for one chart tab. Position 0 is drawn in its selected style (an
     * enlarged circle and a blue background), and positions 1 and 2 only get their circle colour
     * at the layout's size. Any other position returns the inflated view unchanged.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.question_tab_layout, null);
        ImageView imageView = (ImageView) v.findViewById(R.id.chart_circle);
        LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.chart_selecter_tab);
        switch (position) {
            case 0:
                imageView.setBackground(getResources().getDrawable(R.drawable.circle_correct));
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // The size is xdpi / 160 × 35, rounded. For xdpi 320 that is 2 × 35 = 70 px. This
                // scales by the horizontal physical dpi rather than by the density bucket.
                layoutParams.width = Math.round((getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT) * 35f);
                layoutParams.height = Math.round((getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT) * 35f);
                imageView.requestLayout();
                linearLayout.setBackground(getResources().getDrawable(R.drawable.blue_background));
                break;
            case 1:
                imageView.setBackground(getResources().getDrawable(R.drawable.circle_red));
                break;
            case 2:
                imageView.setBackground(getResources().getDrawable(R.drawable.circle_grey));
                break;
        }
        return v;
    }

    /**
     * Binds every view field, sets the static texts from Constants, adds three empty tabs, and
     * wires the back and show-more clicks. Every other method depends on these fields, so this
     * must run first.
     */
    private void setId() {

        test_wise_analysis = (RecyclerView) findViewById(R.id.rv_test_wise);
        rel_key_focus = (RelativeLayout) findViewById(R.id.rel_key_focus);
        rv_key = (RecyclerView) findViewById(R.id.rv_key);
        txt_overallprogress = findViewById(R.id.txt_overallprogress);
        txt_testtaken = findViewById(R.id.txt_testtaken2);
        txt_correctans = findViewById(R.id.txt_correctans);
        txt_correct = findViewById(R.id.txt_correct);
        txt_wrong = findViewById(R.id.txt_wrong);
        txt_unanswer = findViewById(R.id.txt_unanswer);
        txt_wrongans = findViewById(R.id.txt_wrongans);
        txt_unanswered = findViewById(R.id.txt_unanswered);
        piechart_progress = findViewById(R.id.piechart_progress);
        totalscore = findViewById(R.id.totalscore);
        txt_accuracy = findViewById(R.id.txt_accuracy);
        txt_msg2 = findViewById(R.id.txt_msg2);
        progress_your_score = findViewById(R.id.progress_your_score);
        txt_easy = findViewById(R.id.txt_easy);
        txt_difficult = findViewById(R.id.txt_difficult);
        barChart = (RecyclerView) findViewById(R.id.chart1);
        txtHeader = (TextView) findViewById(R.id.header_text);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_show_more = (TextView) findViewById(R.id.txt_show_more);
        test_wise_difficulty = (TextView) findViewById(R.id.test_wise_difficulty);
        test_wise_difficulty.setText(Constants.test_wise_difficulty);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // These three tabs make tabLayout.getTabCount() return 3 when the chart pager adapter is
        // created in the response.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        txt_show_more.setText(Constants.show_more);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = (ViewPager) findViewById(R.id.pager);
        txt_zero_report = (TextView) findViewById(R.id.txt_zero_report);
        tvOverview = (TextView) findViewById(R.id.tvMCQReportCongratesLabel);
        tvYourScore = (TextView) findViewById(R.id.tv_your_score);
        tvAccuracy = (TextView) findViewById(R.id.txt_msg);
        tvTestWiseAnalysis = (TextView) findViewById(R.id.test_wise);
        tvCorrectResponse = (TextView) findViewById(R.id.test_correct_response);
        tvTestTotalQuestion = (TextView) findViewById(R.id.txt_que);
        // The first five characters of the label are made bold and black. A label shorter than
        // five characters makes setSpan throw, and the catch in onCreate stops the remaining
        // setup.
        SpannableString content = new SpannableString(Constants.total_ques_test);
        content.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTestTotalQuestion.setText(content);
        tvQuestionwiseAnalysis = (TextView) findViewById(R.id.question_wise);
        tvKeyFocusAreas = (TextView) findViewById(R.id.key_focus);
        tvNeedImproveperformance = (TextView) findViewById(R.id.analysis_txt);
        tvNotTakenTest = (TextView) findViewById(R.id.tvNorecent);

        tvOverview.setText(Constants.overview_small);
        tvYourScore.setText(Constants.yourScore);
        tvAccuracy.setText(Constants.accuracy);
        tvTestWiseAnalysis.setText(Constants.test_wise_analysis);
        tvCorrectResponse.setText(Constants.correct_response);
        tvQuestionwiseAnalysis.setText(Constants.question_wise_analysis);
        tvKeyFocusAreas.setText(Constants.KEY_FOCUS_AREA);
        ChildDetail children = SharedPreferenceHelper.getCurrentChild(SubjectWisePerformanceReportActivity.this);
        // The child's name is prefixed, so the sentence reads as that child's improvement areas.
        tvNeedImproveperformance.setText(children.getChildName() + " " + Constants.need_improve_performance_area);
        tvNotTakenTest.setText(Constants.not_taken_any_test);
        txt_easy.setText(Constants.labelEasy);
        txt_difficult.setText(Constants.labelDifficult);
        cardViewDuration = findViewById(R.id.rel_duration);
        // rv_chart1 and barChart are both bound to R.id.chart1, so they refer to the same
        // RecyclerView.
        rv_chart1 = findViewById(R.id.chart1);

        txt_show_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // questionWiseAdapter is assigned only in the same branch that makes txt_show_more
                // visible, so this click cannot run before the adapter exists.
                questionWiseAdapter.setData(testWiseAnalyses);
                txt_show_more.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Parses the three counts and derives the total and the accuracy, then configures the pie
     * chart and calls setData. Parse errors are caught only around the text part, so the chart is
     * still configured and filled afterwards.
     */
    private void TestProgressSetup(OverallPerformance_ performance) {
        try {


            Log.e("before parse", "22222222222:::444");
            int correct = Integer.parseInt(performance.getTotalCorrect());
            int wrong = Integer.parseInt(performance.getTotal_wrong());
            int notAttempted = Integer.parseInt(performance.getTotal_skipped());

            // The total is derived from the counts, not read from the response. For 6 correct, 3
            // wrong and 1 skipped it is 10, giving "6 out of 10".
            int totalquestion = correct + wrong + notAttempted;
            txt_msg2.setText(correct + " " + Constants.out_of + " " + totalquestion + " " + getString(R.string.correct_answers));
            Log.e("before parse", "22222222222:::555");

            // A total of 0 skips the division, so txt_accuracy and the progress bar keep their
            // previous values.
            if (totalquestion != 0) {

                // Truncates toward zero: 6 of 10 gives 60, and 2 of 3 gives 66.66… which becomes
                // 66.
                int accuracy = (int) (((float) correct / (float) totalquestion) * 100f);
                txt_accuracy.setText(accuracy + "" + "");
                progress_your_score.setProgress(accuracy);
                Log.e("before parse", "22222222222:::666");

            }
            // Shows only "/" and the total, such as "/10". The obtained score goes to
            // txt_overallprogress in setData.
            totalscore.setText("" + "/" + totalquestion);

        } catch (Exception e) {

            e.printStackTrace();

        }

        //chart data

        Log.e("before parse", "22222222222:::777");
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

        // A null or "0" total score turns the chart to 270 degrees, and any other value
        // leaves it at 0.
        if (performance.getTotalScore() != null && !performance.getTotalScore().equalsIgnoreCase("0")) {
            piechart_progress.setRotationAngle(0);
        } else {
            piechart_progress.setRotationAngle(270);
        }
        // enable rotation of the chart by touch
        piechart_progress.setRotationEnabled(true);
        piechart_progress.setHighlightPerTapEnabled(true);


        // Data is set before animateY so that the entry animation runs on the new slices.
        setData(performance);
        piechart_progress.animateY(1400, Easing.EaseInOutQuad);
        piechart_progress.getLegend().setEnabled(false);
        piechart_progress.setDrawEntryLabels(false);
        piechart_progress.setEntryLabelColor(Color.BLACK);
        piechart_progress.setEntryLabelTextSize(12f);


    }

    /**
     * Fills the correct, wrong and skipped counts into their labels and builds the pie slices. A
     * null count string leaves that label untouched. Both branches of each 0-or-1 check set the
     * same texts.
     */
    private void setData(OverallPerformance_ performance) {

        if (performance.getScoreObtained() != null) {
            txt_overallprogress.setText(performance.getScoreObtained() + "");
        }
        if (performance.getTotalCorrect() != null) {

            if (performance.getTotalCorrect().equalsIgnoreCase("0") || performance.getTotalCorrect().equalsIgnoreCase("1")) {

                txt_correctans.setText(performance.getTotalCorrect() + "");
                txt_correct.setText(Constants.correct_answer);


            } else {

                txt_correctans.setText(performance.getTotalCorrect() + "");
                txt_correct.setText(Constants.correct_answer);
            }
        }
        if (performance.getTotal_wrong() != null) {

            if (performance.getTotal_wrong().equalsIgnoreCase("0") || performance.getTotal_wrong().equalsIgnoreCase("1")) {

                txt_wrongans.setText(performance.getTotal_wrong() + "");
                txt_wrong.setText(Constants.incorrect_answer);


            } else {

                txt_wrongans.setText(performance.getTotal_wrong() + "");
                txt_wrong.setText(Constants.incorrect_answer);
            }
        }

        if (performance.getTotal_skipped() != null) {

            if (performance.getTotal_skipped().equalsIgnoreCase("0") || performance.getTotal_skipped().equalsIgnoreCase("1")) {
                txt_unanswered.setText(performance.getTotal_skipped() + "");
                txt_unanswer.setText(Constants.question_skipped);


            } else {

                txt_unanswered.setText(performance.getTotal_skipped() + "");
                txt_unanswer.setText(Constants.question_skipped);
            }
        }


        ArrayList<PieEntry> entries = new ArrayList<>();

        // Three slices (correct, wrong, skipped) are drawn only when the total score is present
        // and not "0". A null or non-numeric count then throws from parseFloat, and the catch
        // around TestProgressSetup in onResponse handles it. Otherwise a single slice of 100 fills
        // the whole ring.
        if (performance.getTotalScore() != null && !performance.getTotalScore().equalsIgnoreCase("0")) {


            entries.add(new PieEntry(Float.parseFloat(performance.getTotalCorrect()), ""));
            entries.add(new PieEntry(Float.parseFloat(performance.getTotal_wrong()), ""));
            entries.add(new PieEntry(Float.parseFloat(performance.getTotal_skipped()), ""));

        } else {
            entries.add(new PieEntry(100, ""));

        }


        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);

        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // slice colors: correct, wrong, skipped (or a single gray slice when there is no score)

        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Uses the same condition as the entries above, so there are always as many colours as
        // slices: three or one.
        if (performance.getTotalScore() != null && !performance.getTotalScore().equalsIgnoreCase("0")) {
            colors.add(Color.parseColor("#36f4ca"));
            colors.add(Color.parseColor("#ed6871"));
            colors.add(Color.parseColor("#969696"));

        } else {

            colors.add(getResources().getColor(R.color.colorGray));
        }
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);


        // The percent formatter is attached, but the next line turns value drawing off, so no
        // numbers appear on the slices.
        data.setValueFormatter(new PercentFormatter());
        data.setDrawValues(false);

        piechart_progress.setHoleColor(Color.TRANSPARENT);
        piechart_progress.setData(data);


        // undo all highlights
        piechart_progress.highlightValues(null);
        // Forces a redraw with the new data, and the chart is then made visible whatever its
        // layout visibility was.
        piechart_progress.invalidate();
        piechart_progress.setVisibility(View.VISIBLE);
        Log.e("before parse", "22222222222:::888");


    }

    /**
     * Gives barChart a fixed size, a vertical LinearLayoutManager and no nested scrolling.
     * barChart is the same view as rv_chart1, and this method sets no adapter.
     */
    private void generateBarChart(ArrayList<QuestionWiseAnalysi> questionWiseAnalysi) {

        barChart.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        barChart.setLayoutManager(linearLayoutManager);
        barChart.setNestedScrollingEnabled(false);

    }

    /**
     * Maps a zero-based month index to its name in the default locale. In an English locale, 0
     * gives "January" and 11 gives "December". Out-of-range values, including the 13th empty entry
     * that getMonths returns, yield "wrong".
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

    private class ValueTouchListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {

        }

        @Override
        public void onValueDeselected() {
        }
    }

    /**
     * Enlarges the circle to xdpi / 160 × 35 px and switches the tab background to yellow. The
     * custom view must exist, which holds because the listener is registered after getTabView has
     * run for each tab.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ViewGroup.LayoutParams layoutParams = tab.getCustomView().findViewById(R.id.chart_circle).getLayoutParams();
        layoutParams.width = Math.round((getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT) * 35f);
        layoutParams.height = Math.round((getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT) * 35f);
        tab.getCustomView().findViewById(R.id.chart_circle).requestLayout();
        tab.getCustomView().findViewById(R.id.chart_selecter_tab).setBackground(getResources().getDrawable(R.drawable.yellow_background));

    }

    /**
     * Shrinks the circle to xdpi / 160 × 25 px, for example 1.5 × 25 = 37.5, which rounds to 38 px
     * at xdpi 240, and restores the grey gradient background.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        ViewGroup.LayoutParams layoutParams = tab.getCustomView().findViewById(R.id.chart_circle).getLayoutParams();
        layoutParams.width = Math.round((getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT) * 25f);
        layoutParams.height = Math.round((getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT) * 25f);
        tab.getCustomView().findViewById(R.id.chart_circle).requestLayout();
        tab.getCustomView().findViewById(R.id.chart_selecter_tab).setBackground(getResources().getDrawable(R.drawable.gray_round_corner_gradient_bg));

    }

    /**
     * Applies the same size and background as onTabSelected, so tapping the current tab again
     * keeps it in the selected style.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        ViewGroup.LayoutParams layoutParams = tab.getCustomView().findViewById(R.id.chart_circle).getLayoutParams();
        layoutParams.width = Math.round((getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT) * 35f);
        layoutParams.height = Math.round((getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT) * 35f);
        tab.getCustomView().findViewById(R.id.chart_circle).requestLayout();
        tab.getCustomView().findViewById(R.id.chart_selecter_tab).setBackground(getResources().getDrawable(R.drawable.yellow_background));

    }

    private boolean isFilled = false;
    private boolean hasLabels = false;
    private boolean isCubic = false;
    private boolean hasLabelForSelected = false;
    private boolean hasAxes = true;
    private boolean hasAxesNames = true;
    private boolean hasLines = true;
    private ValueShape shape = ValueShape.CIRCLE;
    private ValueShape strokeshape = ValueShape.STROKE_CIRCLE;
    private boolean hasGradientToTransparent = false;
}
