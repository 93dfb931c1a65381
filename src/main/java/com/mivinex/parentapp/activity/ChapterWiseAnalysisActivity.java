/*
 * Shows a chapter's test report. onCreate reads the chapter, subject and test ids from the
 * launching Intent and the board, class and user ids from the current child profile, then binds
 * the views and asks ChapterWiseParsenter to fetch the report. When the report arrives, loadData
 * fills the counters, the pie chart, the accuracy and speed meters, the key-focus list and the
 * difficulty list. The id fields must be set before callApi runs, because the checksum and the
 * request are both built from them. With no network, a connectivity dialog is shown instead of the
 * request.
 */
package com.mivinex.parentapp.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieChart;
import com.mivinex.parentapp.Interface.RetryCallbackListener;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.ChapterKeyFocusAreaAdapter;
import com.mivinex.parentapp.adapters.DifficultyWiseAnalysisAdapter;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.dialog.InternetConnectivityDialog;
import com.mivinex.parentapp.graphChart.ChartLib.model.LineChartData;
import com.mivinex.parentapp.graphChart.ChartLib.model.ValueShape;
import com.mivinex.parentapp.models.ChapterWiseModel;
import com.mivinex.parentapp.models.Evaluation;
import com.mivinex.parentapp.models.QuestionAnalysis;
import com.mivinex.parentapp.modules.weeklyReport.model.TestAdaptive;
import com.mivinex.parentapp.utility.PieChartUtility;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.gson.Gson;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view: the presenter holds this activity and calls loadData or finish on
 * it.
 */
public class ChapterWiseAnalysisActivity extends AppCompatActivity implements View.OnClickListener, ChapterWiseParsenter.MvpView, RetryCallbackListener {

    private String testId;

    private Paint circlePaint;
    /**
     * Answer counts copied from the report overview in loadData; setEvaluation reads them later,
     * so loadData must set them first.
     */
    int totalQuestion;
    int totalCorrect;
    int totalInCorrect;
    int totalSkipped;
    private PieChart pieChart;
    private DonutProgress progressAccuracy, progressTimeSpeed;
    private ImageView ivAccuracyMeter, ivTimeSpeedMeter, ivDoAnotherTest, backButton;
    private TextView tvOverView, tvTitle, tvAccuracyLabel, tvTimeSpeedLabel, txtAccuracy, tvAccuracyValue,
            tvCorrect, tvInCorrect, textInCorrect, tvSkipped, textSkipped, tvTestTaken, textTestTaken, textCorrect,
            tvOverallProgress, tvKeyFocusArea, tvMessage, txtMsg, totalscore, tvSeeAnswerKey, tvTimeSpeedValue, tvEvaluation;
    private RecyclerView rvKeyFocusArea, difficultyRv;
    private CardView card_key_focus_area;
    private LineChartData data;
    int new_score = 10;
    private ProgressBar progressYourScore;
    private AlertDialog internetPopup;
    private ChapterWiseParsenter chapterWiseParsenter;
    private ChapterKeyFocusAreaAdapter focusAreaAdapter;


    /**
     * Order matters here: the ids are read before callApi uses them, and initView runs before any
     * view field is touched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_wise_analysis);
        new PreventScreenCapture(ChapterWiseAnalysisActivity.this);
        Util.setOrientation(ChapterWiseAnalysisActivity.this);
        Intent intent = getIntent();
        // With no Intent, chapter_id, chapterName and testId stay null and are passed on as null.
        if (intent != null) {
            chapter_id = intent.getStringExtra("chapter_id");
            chapterName = intent.getStringExtra("chapter_name");
            testId = intent.getStringExtra("test_id");
        }
        // Each call fetches the current child again; board, class and user ids all come from that
        // profile.
        board_id = SharedPreferenceHelper.getCurrentChild(this).getBoardId();
        class_id = SharedPreferenceHelper.getCurrentChild(this).getClassId();
        user_id = SharedPreferenceHelper.getCurrentChild(this).getChildUserId();
        subject_id = getIntent().getStringExtra("subject_id");

        initView();
        tvTitle.setText(chapterName);
        // set placeholder progress until the report is loaded
        PieChartUtility.setPieChatthinCircle(pieChart, "0", "0", "100");
        // initView hides the chart, so it is made visible again here once the placeholder values
        // are drawn.
        pieChart.setVisibility(View.VISIBLE);

        // The presenter must exist before callApi, which hands it the request.
        chapterWiseParsenter = new ChapterWiseParsenter(this);
        callApi();

        backButton.setOnClickListener(this);
    }


    /**
     * Runs only on Lollipop and later: it lets the window draw the system bar background, makes
     * the status bar transparent and sets the window background drawable.
     */
    public static void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();

            Drawable background = activity.getResources().getDrawable(R.drawable.non_gradient_bg_right_to_left);

            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    /**
     * Binds every view field, wires the answer-key click and gives the difficulty list a
     * horizontal layout; the key-focus list gets its layout manager only when data arrives.
     */
    private void initView() {

        tvCorrect = findViewById(R.id.txt_correctans);
        card_key_focus_area = findViewById(R.id.card_key_focus_area);
        tvSeeAnswerKey = findViewById(R.id.tvSeeAnswerKey);
        textCorrect = findViewById(R.id.txt_correct);
        tvInCorrect = findViewById(R.id.txt_wrongans);
        textInCorrect = findViewById(R.id.txt_wrong);
        tvSkipped = findViewById(R.id.txt_unanswered);
        textSkipped = findViewById(R.id.txt_unanswer);
        tvTestTaken = findViewById(R.id.txt_testtaken);
        textTestTaken = findViewById(R.id.txt_testtaken2);
        pieChart = findViewById(R.id.piechartProgress);
        tvOverallProgress = findViewById(R.id.txt_overallprogress);
        rvKeyFocusArea = findViewById(R.id.rvKeyFocusArea);
        txtAccuracy = findViewById(R.id.txt_accuracy);
        tvAccuracyValue = findViewById(R.id.tvAccuracyValue);
        tvTimeSpeedValue = findViewById(R.id.tvTimeSpeedValue);
        progressTimeSpeed = findViewById(R.id.progressTimeSpeed);
        progressAccuracy = findViewById(R.id.progressAccuracy);
        ivAccuracyMeter = findViewById(R.id.ivAccuracyMeter);
        ivTimeSpeedMeter = findViewById(R.id.ivTimeSpeedMeter);
        tvMessage = findViewById(R.id.tvMessage);
        progressYourScore = findViewById(R.id.progress_your_score);
        totalscore = findViewById(R.id.totalscore);

        tvKeyFocusArea = findViewById(R.id.tvKeyFocusArea);
        tvTitle = findViewById(R.id.toolbarTitle);
        tvOverView = findViewById(R.id.tvOverView);
        backButton = findViewById(R.id.backButton);
        txtMsg = findViewById(R.id.txt_msg);
        tvEvaluation = findViewById(R.id.tvEvaluation);
        tvAccuracyLabel = findViewById(R.id.tvAccuracyLabel);
        tvTimeSpeedLabel = findViewById(R.id.tvTimeSpeedLabel);

        difficultyRv = findViewById(R.id.difficulty_rv);
        tvSeeAnswerKey.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        difficultyRv.setLayoutManager(layoutManager);

        pieChart.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the answer key for this test, tagged with the "entry_test" module and the test
            // id under the "weekly_test_id" key.
            case R.id.tvSeeAnswerKey:
                Intent intent = new Intent(ChapterWiseAnalysisActivity.this, AnswerKeyIndoActivity.class);
                intent.putExtra("which_module", "entry_test");
                intent.putExtra("weekly_test_id", testId);
                startActivity(intent);
                break;
            case R.id.backButton:
                onBackPressed();
                break;
        }
    }

    int veritcal_diffrence_const = 0;

    /**
     * Maps a 0-based month index to its full name in the default locale, so 0 gives the first
     * month; any index outside 0 to 11 returns "wrong".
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

    int finalHeight = 0;
    int finalWidth = 0;

    /**
     * The back key finishes the activity on key-down and consumes the event; other keys go to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private int is_new_app = 1;
    private String subject_id, chapter_id, board_id, class_id, user_id, chapterName;

    @Override
    protected void onResume() {
        super.onResume();

    }

    private boolean pointsHaveDifferentColor;
    private boolean hasAxes = true;
    private boolean hasAxesNames = true;
    private boolean hasLines = true;
    private boolean hasPoints = true;
    private ValueShape shape = ValueShape.CIRCLE;
    private ValueShape strokeshape = ValueShape.STROKE_CIRCLE;
    private boolean isFilled = false;
    private boolean hasLabels = false;
    private boolean isCubic = false;
    private boolean hasLabelForSelected = false;
    private boolean hasGradientToTransparent = false;
    private List<TestAdaptive> testAdaptives = new ArrayList<>();
    private Typeface tfRegular, tfMedium, tfBold;


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Called by the presenter with a non-null body; a null model leaves the screen on its
     * placeholder values.
     */
    @Override
    public void loadData(ChapterWiseModel chapterWiseModel) {
        System.out.println("ChapterWiseAnalysisActivity.loadData " + new Gson().toJson(chapterWiseModel, ChapterWiseModel.class));
        if (chapterWiseModel != null) {
            int total_test_taken_this_chapter = chapterWiseModel.getOverview().getTotalTestsTaken();
             totalCorrect = chapterWiseModel.getOverview().getCorrectAnswers();
             totalInCorrect = chapterWiseModel.getOverview().getIncorrectAnswers();
             totalSkipped = chapterWiseModel.getOverview().getSkippedQuestions();

            tvCorrect.setText("" + totalCorrect);
            tvInCorrect.setText("" + totalInCorrect);
            tvSkipped.setText("" + totalSkipped);

            // Singular or plural label: 1 test uses Constants.testTaken, and 0 or more than 1 uses
            // Constants.testsTaken.
            if (total_test_taken_this_chapter > 1)
                textTestTaken.setText(total_test_taken_this_chapter + " " + Constants.testsTaken);
            else textTestTaken.setText(total_test_taken_this_chapter + " " + Constants.testTaken);

            // Exactly 1 gives the singular label, so 0 and 2 both give the plural.
            if (totalCorrect == 1) textCorrect.setText("Correct Answer");
            else textCorrect.setText("Correct Answers");
            if (totalInCorrect == 1) textInCorrect.setText("Wrong Answer");
            else textInCorrect.setText("Wrong Answers");
            if (totalSkipped == 1) textSkipped.setText("Question Skipped");
            else textSkipped.setText("Questions Skipped");

            // The total is the sum of the three counts: 7 correct, 2 wrong and 1 skipped give 10,
            // so the message shows 7, Constants.out_of, 10 and "correct answers".
            totalQuestion = totalCorrect + totalInCorrect + totalSkipped;
            tvMessage.setText(totalCorrect + " " + Constants.out_of + " " + (totalCorrect + totalInCorrect + totalSkipped)
                    + " " + "correct answers");
            // This value can be replaced in setEvaluation by a percentage computed from the
            // counts.
            if (chapterWiseModel.getAccuracy() > 0)
                txtAccuracy.setText("" + chapterWiseModel.getAccuracy());
            else txtAccuracy.setText("0");

            // Must follow the count assignments above, since setEvaluation divides by their sum.
            setPieChart(chapterWiseModel);
            setEvaluation(chapterWiseModel.getEvaluation());

            // The focus-area card is shown only for a non-null, non-empty list; otherwise the card
            // is hidden.
            if (chapterWiseModel.getKeyFocusArea() != null) {
                if (chapterWiseModel.getKeyFocusArea().size() > 0) {
                    tvKeyFocusArea.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChapterWiseAnalysisActivity.this);
                    rvKeyFocusArea.setLayoutManager(linearLayoutManager);
                    focusAreaAdapter = new ChapterKeyFocusAreaAdapter(ChapterWiseAnalysisActivity.this, chapterWiseModel.getKeyFocusArea());
                    rvKeyFocusArea.addItemDecoration(new DividerItemDecoration(ChapterWiseAnalysisActivity.this, DividerItemDecoration.VERTICAL));
                    rvKeyFocusArea.setAdapter(focusAreaAdapter);
                    card_key_focus_area.setVisibility(View.VISIBLE);
                } else {
                    card_key_focus_area.setVisibility(View.GONE);
                }
            } else {
                card_key_focus_area.setVisibility(View.GONE);
            }
            // Always three entries in a fixed order (easy, medium, difficult), shown in the
            // horizontal list set up in initView.
            List<QuestionAnalysis> questionAnalyses = new ArrayList<>();
            questionAnalyses.add(chapterWiseModel.getEasyQuestionAnalysis());
            questionAnalyses.add(chapterWiseModel.getMediumQuestionAnalysis());
            questionAnalyses.add(chapterWiseModel.getDifficultQuestionAnalysis());
            DifficultyWiseAnalysisAdapter difficultyWiseAnalysisAdapter = new DifficultyWiseAnalysisAdapter(this, questionAnalyses);
            difficultyRv.setAdapter(difficultyWiseAnalysisAdapter);
        }
    }

    /**
     * Expects a non-null Evaluation. It fills the time meter from the average time taken and the
     * speed meter from the average answer speed, each only when that value is above 0.
     */
    private void setEvaluation(Evaluation evaluation) {
        if (evaluation.getAverageTimeTaken() > 0) {
            int totlaItems = totalCorrect + totalInCorrect + totalSkipped;
            try {
                // The value is multiplied by 60 and cut to an int, then split. For example, 2.5
                // becomes 150, which gives 0 h, 2 m and 30 s; the modulo by 86400 drops whole
                // days.
                int extraTime = (int) (evaluation.getAverageTimeTaken() * 60);
                int d = extraTime % 86400;
                int h = d / 3600;
                int m = (d % 3600) / 60;
                int s = (d % 3600) % 60;

                // The largest nonzero unit picks the format. With 0 h and 2 m, the text is minutes
                // plus seconds.
                if (h != 0) {
                    tvAccuracyValue.setText(h + " " + Constants.HOUR + m + " " + Constants.minutes + s + " " + Constants.SECONDS);
                } else if (m != 0) {
                    tvAccuracyValue.setText(m + " " + Constants.minutes + s + " " + Constants.SECONDS);
                } else if (s != 0) {
                    tvAccuracyValue.setText(s + " " + Constants.SECONDS);
                } else {
                    tvAccuracyValue.setText(s + Constants.SECONDS);
                }
                // Accuracy is recomputed only here, so it is updated only when the average time is
                // above 0 and at least one question was counted.
                if (totlaItems != 0) {


                    // Integer percentage of correct answers, cut toward zero: 7 of 10 gives 70 and
                    // 2 of 3 gives 66.
                    int progress_accuracy = (int) (((float) (totalCorrect) / totlaItems) * 100);
                    txtAccuracy.setText("" + progress_accuracy);
                    tvOverallProgress.setText("" + progress_accuracy);

                    progressYourScore.setProgress(progress_accuracy);
                    // Maps the percentage to a full circle: 70 gives 252 degrees, and the needle
                    // image is turned by that plus a fixed 10, which is 262.
                    double degree = progress_accuracy * 3.6;
                    progressAccuracy.setProgress((float) degree);
                    ivAccuracyMeter.setRotation((float) (10 + degree));
                    addAnimation(ivAccuracyMeter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The speed value is used directly as a percentage on the dial, so 50 gives 180 degrees
        // and a needle rotation of 190. The same value times 60 gives the seconds text.
        if (evaluation.getAverageAnswerSpeed() > 0) {
            try {

                int extraTime = (int) (evaluation.getAverageAnswerSpeed() * 60);
                int d = extraTime % 86400;
                int h = d / 3600;
                int m = (d % 3600) / 60;
                int s = (d % 3600) % 60;
                double degree = evaluation.getAverageAnswerSpeed() * 3.6;
                progressTimeSpeed.setProgress((float) degree);
                ivTimeSpeedMeter.setRotation((float) (10 + degree));
                addAnimation(ivTimeSpeedMeter);
                if (h != 0) {
                    tvTimeSpeedValue.setText(h + Constants.HOUR + m + Constants.minutes + s + " " + Constants.second_correct_question);
                } else if (m != 0) {
                    tvTimeSpeedValue.setText(m + " " + Constants.minutes + s + Constants.second_correct_question);
                } else if (s != 0) {
                    tvTimeSpeedValue.setText(s + " " + Constants.second_correct_question);
                } else {
                    tvTimeSpeedValue.setText(s + " " + Constants.second_correct_question);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Draws correct, incorrect and skipped counts, or the 0/0/100 placeholder when there is no
     * overview or no correct or incorrect answers.
     */
    private void setPieChart(ChapterWiseModel chapterWiseModel) {
        if (chapterWiseModel.getOverview() != null) {
            if (chapterWiseModel.getOverview().getCorrectAnswers() > 0 || chapterWiseModel.getOverview().getCorrectAnswers() > 0 || chapterWiseModel.getOverview().getIncorrectAnswers() > 0) {
                PieChartUtility.setPieChatthinCircle(pieChart, String.valueOf(chapterWiseModel.getOverview().getCorrectAnswers()), String.valueOf(chapterWiseModel.getOverview().getIncorrectAnswers()), String.valueOf(chapterWiseModel.getOverview().getSkippedQuestions()));
            } else
                PieChartUtility.setPieChatthinCircle(pieChart, "0", "0", "100");
        } else
            PieChartUtility.setPieChatthinCircle(pieChart, "0", "0", "100");

    }

    /**
     * The checksum uses the same values as the request, in the same order, without the app key;
     * both must change together.
     */
    private void callApi() {
        if (Check_Connection.isNetworkConnected(this)) {
            String cheksum_key = Util.createCheckSum(board_id, class_id, is_new_app,
                    user_id, "get_chapterwise_report", subject_id, chapter_id, testId);
            chapterWiseParsenter.loadChapterWiseDtaFromApi(board_id, class_id, is_new_app,
                    user_id, "get_chapterwise_report", subject_id, chapter_id, "YOUR_APP_KEY", cheksum_key, testId);
        } else {
            // Offline, no request is made and the screen keeps its placeholder values.
            showNoInternetDialog();
        }
    }

    @Override
    public void retryTheAPI(int api_code) {

    }

    /**
     * Passes two codes to the dialog; the first is API_CODE_ZERO.
     */
    private void showNoInternetDialog() {
        int[] apiCODE = new int[2];
        apiCODE[0] = Constants.API_CODE_ZERO;
        apiCODE[1] = Constants.IS_APP_REACHED_DAHSBOARD_ONE;

        // A new dialog is built on each call, so the isShowing check applies to this new instance.
        internetPopup = new InternetConnectivityDialog(ChapterWiseAnalysisActivity.this, apiCODE).create();

        if (!internetPopup.isShowing()) {
            internetPopup.show();
        }
    }

    /**
     * Plays the clockwise rotate animation on the meter needle after its rotation has been set.
     */
    private void addAnimation(ImageView imageView) {
        Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
        imageView.startAnimation(rotate);
    }
}
