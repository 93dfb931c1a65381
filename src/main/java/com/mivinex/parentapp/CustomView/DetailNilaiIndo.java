/*
 * Fills a subject performance report screen from report objects that DetailReportIndoActivity
 * keeps in static fields, all while the view is being created. initView binds the views, sets up
 * the look of the pie chart and sets the fixed labels, then calls getParsedData. getParsedData
 * passes each part of the progress object on to a filling method. setSubjectData fills the texts,
 * score bar and answer pie, showKeyFocusList fills the focus-area grid, setProgressObject fills
 * the statistics and two donuts, and setStudyData fills the subject name. One second later
 * make_line_graph draws the monthly progress line chart and paints score bubbles into a bitmap
 * sized from the header image, whose size a one-shot pre-draw listener records. Answer and test
 * totals go through static PPUConstants fields, which setSubjectData writes and then reads back to
 * pick labels and build the pie.
 */
package com.mivinex.parentapp.CustomView;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.mivinex.parentapp.activity.DetailReportIndoActivity;
import com.mivinex.parentapp.adapters.KeyFocusAdapter;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.graphChart.ChartLib.listener.LineChartOnValueSelectListener;
import com.mivinex.parentapp.graphChart.ChartLib.model.Axis;
import com.mivinex.parentapp.graphChart.ChartLib.model.Line;
import com.mivinex.parentapp.graphChart.ChartLib.model.LineChartData;
import com.mivinex.parentapp.graphChart.ChartLib.model.PointValue;
import com.mivinex.parentapp.graphChart.ChartLib.model.ValueShape;
import com.mivinex.parentapp.graphChart.ChartLib.model.Viewport;
import com.mivinex.parentapp.graphChart.ChartLib.view.LineChartView;
import com.mivinex.parentapp.report.New_Report.ViewTestAttemptIndoNewActivity;
import com.mivinex.parentapp.report.bean.KeyFocusArea;
import com.mivinex.parentapp.report.bean.Progressg;
import com.mivinex.parentapp.report.bean.Statics_new;
import com.mivinex.parentapp.report.bean.StudyNow;
import com.mivinex.parentapp.report.bean.SubjectDetail;
import com.mivinex.parentapp.report.bean.SyllabusCoverage;
import com.mivinex.parentapp.report.bean.SyllabusDetail;
import com.mivinex.parentapp.modules.weeklyReport.model.TestAdaptive;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.mivinex.parentapp.utility.Util;
import com.facebook.FacebookSdk;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DetailNilaiIndo extends Fragment {

    KeyFocusAdapter adapter;
    RecyclerView.LayoutManager mLayoutManager;
    TextView txt_correct, txt_subject_name, txt_wrong, txt_unanswer, tvAverageScore;
    DonutProgress circle_learn, circle_practice;
    TextView show_report_indo, txt_correctans, txt_wrongans, txt_testtaken2, txt_msg4, txt_overallprogress, txt_unanswered, txt_accuracy, tv_progress, txt_msg2, txt_subject, txt_msg, txt_statiks, txt_durasi, txt_Kecepton, txt_graph, txt_subject_icontent, txt_subject_vcontent, txt_content, percent_text, txt_total_time, txt_durasi_val, txt_total_time_val, txt_Kecepton_val;
    ImageView img_menjawab, img_durasi_test;
    RelativeLayout rel_content, performanceData;
    LinearLayout liearLayoutOverallProgress;
    ProgressBar progress_your_score;
    RecyclerView recycle_progress_list;
    SharedPreferences pref;
    Paint circlePaint;
    TextView tvNorecent;
    private LinearLayout tvNorecentLayout;

    ImageView ivRightAnswer, ivWrongAnswer, ivSkippedAnswer;
    SyllabusCoverage syllabusCoverage;
    Progressg progress;
    SubjectDetail subjectDetail;
    StudyNow studyNow;
    Statics_new statics_new;
    /**
     * Monthly adaptive-test entries plotted by generateData. The list starts empty and is replaced
     * only by a non-null list from progress, so it is never null when the graph runs; generateData
     * reverses it in place on each call.
     */
    List<TestAdaptive> testAdaptiveslist = new ArrayList<>();
    /**
     * Starts empty; getParsedData replaces it with progress.getKeyFocusArea(), which may be null,
     * and showKeyFocusList runs only when it is not.
     */
    List<KeyFocusArea> keyFocusAreasList = new ArrayList<>();
    SyllabusDetail syllabusdetail;
    ImageView rel_header_new;
    /**
     * Measured pixel size of rel_header_new, written by the pre-draw listener in initView.
     * generateData sizes its bubble bitmap from these, and Bitmap.createBitmap rejects a width or
     * height of 0, so the header must have been measured before the graph is built.
     */
    int finalHeight = 0;
    int finalWidth = 0;
    private String worksheetServiceId, sma_title;
    /**
     * Subject name sent with the test-attempt intent; it stays empty unless setStudyData has run.
     */
    String subjectName = "";
    private LineChartView chart;
    private LineChartData data;
    private LinearLayout layoutShowReportBtn;
    /**
     * Styling switches read by generateData when it sets up lines and axes; nothing in the
     * fragment reassigns them.
     */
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
    private boolean pointsHaveDifferentColor;
    /**
     * Divisor for plotted values: generateData computes the integer 10 / new_score, which is 1
     * here, so a progress value of 72 is plotted at 72. A value above 10 would make that division
     * 0 and put every point at the offset, and 0 would throw ArithmeticException.
     */
    int new_score = 10;
    /**
     * Offset added to every plotted y value and to the bottom of every dashed drop; at 0 points
     * sit at their raw progress value.
     */
    int veritcal_diffrence_const = 0;
    PieChart piechart_progress;
    private TextView txt_msg1;
    private TextView txt_zero_report;
    /**
     * Placeholder image and month label that generateData shows in place of the chart when there
     * are no adaptive-test entries.
     */
    private ImageView zerograph;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, and initView fills the views with data
        // before the view is returned, so DetailReportIndoActivity must already hold the report
        // objects at this point.
        View view = inflater.inflate(R.layout.frag_detail_nilai_indo, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        pref = SharedPreferenceHelper.getPreferences(getActivity());
        chart = (LineChartView) view.findViewById(R.id.chart);
        txt_subject_name = (TextView) view.findViewById(R.id.txt_subject_name);
        rel_header_new = (ImageView) view.findViewById(R.id.rel_header_new);
        // The registered listener has empty callbacks, so selecting a chart value runs no code in
        // this fragment.
        chart.setOnValueTouchListener(new ValueTouchListener());
        // Runs on the first pre-draw pass only. The listener removes itself, records the header
        // image's measured size, and returns true so that draw goes ahead. getParsedData posts the
        // line graph one second later, so the sizes are normally set by the time it runs.
        rel_header_new.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                rel_header_new.getViewTreeObserver().removeOnPreDrawListener(this);
                finalHeight = rel_header_new.getMeasuredHeight();
                finalWidth = rel_header_new.getMeasuredWidth();
                return true;
            }
        });
        txt_zero_report = (TextView) view.findViewById(R.id.txt_zero_report);
        zerograph = (ImageView) view.findViewById(R.id.zerograph);
        percent_text = (TextView) view.findViewById(R.id.percent_text);
        percent_text.setVisibility(View.VISIBLE);
        txt_correct = (TextView) view.findViewById(R.id.txt_correct);
        txt_wrong = (TextView) view.findViewById(R.id.txt_wrong);
        txt_unanswer = (TextView) view.findViewById(R.id.txt_unanswer);

        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_msg4 = (TextView) view.findViewById(R.id.txt_msg4);
        txt_msg1 = (TextView) view.findViewById(R.id.txt_msg1);
        txt_statiks = (TextView) view.findViewById(R.id.txt_statiks);
        txt_Kecepton = (TextView) view.findViewById(R.id.txt_Kecepton);
        txt_durasi = (TextView) view.findViewById(R.id.txt_durasi);
        txt_graph = (TextView) view.findViewById(R.id.txt_graph);
        txt_content = (TextView) view.findViewById(R.id.txt_content);
        txt_subject_vcontent = (TextView) view.findViewById(R.id.txt_subject_vcontent);
        txt_subject_icontent = (TextView) view.findViewById(R.id.txt_subject_icontent);
        rel_content = (RelativeLayout) view.findViewById(R.id.rel_content);
        ivRightAnswer = (ImageView) view.findViewById(R.id.ivRightAnswer);
        ivWrongAnswer = (ImageView) view.findViewById(R.id.ivWrongAnswer);
        ivSkippedAnswer = (ImageView) view.findViewById(R.id.ivSkippedAnswer);
        tvNorecentLayout = (LinearLayout) view.findViewById(R.id.tvNorecentLayout);
        tvNorecent = (TextView) view.findViewById(R.id.tvNorecent);
        tvNorecent.setText(Constants.no_test);
        txt_total_time = (TextView) view.findViewById(R.id.txt_total_time);
        tvAverageScore = (TextView) view.findViewById(R.id.tv_average_score);
        txt_subject = (TextView) view.findViewById(R.id.txt_subject);
        txt_overallprogress = (TextView) view.findViewById(R.id.txt_overallprogress);
        txt_testtaken2 = (TextView) view.findViewById(R.id.txt_testtaken2);
        txt_correctans = (TextView) view.findViewById(R.id.txt_correctans);
        txt_unanswered = (TextView) view.findViewById(R.id.txt_unanswered);
        txt_accuracy = (TextView) view.findViewById(R.id.txt_accuracy);
        txt_msg2 = (TextView) view.findViewById(R.id.txt_msg2);
        show_report_indo = (TextView) view.findViewById(R.id.show_report_indo);
        txt_total_time_val = (TextView) view.findViewById(R.id.txt_total_time_val);
        txt_Kecepton_val = (TextView) view.findViewById(R.id.txt_Kecepton_val);
        txt_durasi_val = (TextView) view.findViewById(R.id.txt_durasi_val);
        img_menjawab = (ImageView) view.findViewById(R.id.img_menjawab);
        img_durasi_test = (ImageView) view.findViewById(R.id.img_durasi_test);
        txt_wrongans = (TextView) view.findViewById(R.id.txt_wrongans);
        piechart_progress = (PieChart) view.findViewById(R.id.piechart_progress);
        progress_your_score = (ProgressBar) view.findViewById(R.id.progress_your_score);
        recycle_progress_list = (RecyclerView) view.findViewById(R.id.recycle_progress_list);
        circle_learn = (DonutProgress) view.findViewById(R.id.circle_learn);
        circle_practice = (DonutProgress) view.findViewById(R.id.circle_practice);
        performanceData = view.findViewById(R.id.performanceData);
        layoutShowReportBtn = view.findViewById(R.id.layoutShowReportBtn);
        // Resets the static test count before parsing. If setSubjectData cannot parse the count,
        // the pie then falls back to the single colorGray slice rather than using a count left
        // over from an earlier screen.
        PPUConstants.TOTAL_TESTS = 0;
        // TestProgressSetup only sets how the pie chart looks; setSubjectData supplies its data
        // later, inside getParsedData.
        initValueInProgress();
        TestProgressSetup();
        // Opens the test-attempt list for this subject. subjectName comes from setStudyData and
        // the id from subjectDetail, and getParsedData sets both when their data is present,
        // before this view is returned.
        show_report_indo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ViewTestAttemptIndoNewActivity.class);
                intent.putExtra("subject_name", subjectName);
                intent.putExtra("subject_id", subjectDetail.getSubjectId());
                startActivity(intent);
                // The slide transition is applied to the activity just started, so it has to come
                // straight after startActivity.
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                StaticUtilCommon.logFireBaseEvents(getContext(), "tap_view_test_attempted_button", "", "", "");

            }
        });

        // Default label texts. They are set before getParsedData because setSubjectData later
        // replaces the correct, wrong and skipped labels with singular or plural forms chosen from
        // the counts.
        tvAverageScore.setText(Constants.average_score);
        txt_correct.setText(Constants.correctAnsers);
        txt_wrong.setText(Constants.wrongAnsers);
        txt_unanswer.setText(Constants.skipped);
        txt_content.setText(Constants.skippedes);
        txt_graph.setText(Constants.lastFiveMonthPerformance);
        txt_durasi.setText(Constants.averageTestDuration);
        txt_Kecepton.setText(Constants.correctResponseTime);
        txt_statiks.setText(Constants.statistics);
        txt_msg.setText(Constants.accuracy);
        txt_msg4.setText(Constants.improvedChapter);
        txt_total_time.setText(Constants.timeSpent);
        txt_msg1.setText(Constants.KEY_FOCUS_AREA);

        ivRightAnswer.setImageResource(R.drawable.in_correct);
        ivWrongAnswer.setImageResource(R.drawable.in_wrong);
        ivSkippedAnswer.setImageResource(R.drawable.in_missed);


        getParsedData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Logs an analytics event each time the fragment attaches to an activity.
        Util.logFireBaseEvents(getActivity(), "report_performance", "", "", " ");

    }

    /**
     * Pulls the report objects from DetailReportIndoActivity's static fields and sends each
     * non-null part to the method that fills its views; the freshly created Progressg and
     * SyllabusCoverage are replaced at once by those fields. syllabusCoverage must be non-null
     * here, because getSyllabusDetail is called on it without a check.
     */
    private void getParsedData() {

        progress = new Progressg();
        syllabusCoverage = new SyllabusCoverage();
        syllabusCoverage = DetailReportIndoActivity.syllabusCoverage;
        syllabusdetail = syllabusCoverage.getSyllabusDetail();
        progress = DetailReportIndoActivity.progress;
        // When progress is null, subjectDetail, statics_new and studyNow stay null and their
        // sections are skipped. keyFocusAreasList keeps its empty default, so showKeyFocusList
        // still runs and shows the no-recent layout, and the posted graph takes its zero-state
        // branch.
        if (progress != null) {
            subjectDetail = new SubjectDetail();
            statics_new = new Statics_new();
            subjectDetail = progress.getSubjectDetail();
            keyFocusAreasList = progress.getKeyFocusArea();
            statics_new = progress.getStatics();
            // A progress without test_adaptive keeps the empty list, which the graph shows as
            // its zero state.
            if (progress.getTestAdaptive() != null)
                testAdaptiveslist = progress.getTestAdaptive();
            studyNow = new StudyNow();
            studyNow = progress.getStudyNow();
        }
        if (subjectDetail != null)
            setSubjectData();
        if (keyFocusAreasList != null) {
            showKeyFocusList();

        }
        if (statics_new != null) {
            setProgressObject();

        }
        // A Handler built without arguments posts to the looper of the calling thread, which here
        // is the main thread running onCreateView, so the graph is built on the UI thread.
        Handler handler = new Handler();

        // draw the graph once the header image has been measured, unless the fragment has left
        // its activity by then
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded())
                    make_line_graph(chart);
            }
        }, 1000);
        // Runs after setSubjectData, so the subject name from studyNow replaces the one that
        // setSubjectData put into txt_subject.
        if (studyNow != null)
            setStudyData(studyNow);

    }

    /**
     * Puts the study-now subject name into both subject text views and keeps it for the
     * test-attempt intent. The lesson and video counts are joined with their label constants
     * exactly as the getters return them.
     */
    private void setStudyData(StudyNow studyNow) {
        subjectName = "";
        subjectName = studyNow.getSubjectName();
        txt_subject.setText(studyNow.getSubjectName());

        txt_subject_name.setText(studyNow.getSubjectName());
        txt_subject_icontent.setText(studyNow.getPtotalLession() + Constants.excercise);
        txt_subject_vcontent.setText(studyNow.getTotalVideo() + Constants.video);

    }

    /**
     * Builds the chart lines, axes and bubble bitmap from testAdaptiveslist, then sets the
     * viewport once the chart already holds the new data. Both helpers work on the chart field.
     */
    public void make_line_graph(LineChartView chart) {

        generateData(testAdaptiveslist);
        resetViewport();
    }

    /**
     * Fills the statistics block from statics_new: first the total time, quick-answer rate and
     * average duration as text, then the two donuts and their pointer images from the same two
     * values. Everything sits in one try, so a value Float.parseFloat cannot read ends the method
     * after the texts are set, and the donuts and images are left untouched.
     */
    private void setProgressObject() {
        try {
            txt_total_time_val.setText(statics_new.getTotalTime() + " " + Constants.minuts);
            // A quick-answer value that is null, the text "null" or "0" shows "-". Any other value
            // has the text before its first space drawn 1.5 times larger; for "3" followed by the
            // label, only "3" is enlarged.
            if (statics_new.getQuickAnswer() != null && !statics_new.getQuickAnswer().equalsIgnoreCase("null") && !statics_new.getQuickAnswer().equalsIgnoreCase("0")) {
                SpannableString spannableString = new SpannableString(statics_new.getQuickAnswer() + " " + Constants.quesPerMin);
                spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, spannableString.toString().indexOf(" "), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txt_Kecepton_val.setText(spannableString);
            } else
                txt_Kecepton_val.setText("-");
            // Same rule as above for the average duration: missing, "null" or "0" shows "-", and
            // otherwise the leading number is enlarged.
            if (statics_new.getAverageTestDuration() != null && !statics_new.getAverageTestDuration().equalsIgnoreCase("null") && !statics_new.getAverageTestDuration().equalsIgnoreCase("0")) {
                SpannableString spannableString = new SpannableString(statics_new.getAverageTestDuration() + " " + Constants.quesPerMin);
                spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, spannableString.toString().indexOf(" "), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txt_durasi_val.setText(spannableString);
            } else
                txt_durasi_val.setText("-");

            // Both values are parsed again without guards. "0" parses to zero, but null or "null"
            // throws into the catch, so in those cases neither donut nor image is set.
            String accuracy_stats = statics_new.getQuickAnswer();
            String avg_duration = statics_new.getAverageTestDuration();
            float l_accuracy_stats = Float.parseFloat(accuracy_stats);
            float l_avg_duration = Float.parseFloat(avg_duration);
            // Scales each value for its donut: the quick-answer rate by 10 and the average
            // duration by 5, then each result by 3.6. Example: a rate of 2.5 gives 25 and then 90,
            // and a duration of 4 gives 20 and then 72.
            float correct_val = l_accuracy_stats * 10.0f;
            float avg_val = l_avg_duration * 5.0f;

            // convert to degrees of the progress circle
            DonutProgress circleProgress = circle_learn;
            double correct_degrees = correct_val * 3.6;
            circleProgress.setProgress((float) correct_degrees);
            DonutProgress circleProgress1 = circle_practice;
            double avg_degrees = avg_val * 3.6;
            circleProgress1.setProgress((float) avg_degrees);
            // Each pointer image is rotated 10 past its donut value, so with the example above
            // img_menjawab is set to 100 and img_durasi_test to 82, and then the clockwise
            // animation is started on it.
            img_menjawab.setRotation((float) (correct_degrees + 10.0));
            addAnimation(img_menjawab);
            img_durasi_test.setRotation((float) (avg_degrees + 10.0));
            addAnimation(img_durasi_test);
        } catch (Exception e) {
        }

    }

    private void addAnimation(ImageView imageView) {
        // Loads rotate_clockwise through the application context held by FacebookSdk, so the SDK
        // must already be initialised; each call builds a new Animation for the given image.
        final Animation rotationAnimation = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.rotate_clockwise);
        imageView.startAnimation(rotationAnimation);
    }

    /**
     * Fills the accuracy, test count, answer counts and answer pie from subjectDetail. The counts
     * are stored in static PPUConstants fields, which the label and pie steps then read. All text
     * work is in one try, so a count Integer.parseInt rejects skips the rest of that block; the
     * pie is still built afterwards from whatever the static fields hold, and that can include
     * values written for an earlier screen.
     */
    private void setSubjectData() {
        try {
            // A null accuracy shows "0" in the overall text and "0%" in the accuracy text.
            if (subjectDetail.getAccuracy() != null)
                txt_overallprogress.setText("" + subjectDetail.getAccuracy());
            else
                txt_overallprogress.setText("0");
            if (subjectDetail.getAccuracy() != null)
                txt_accuracy.setText(subjectDetail.getAccuracy() + "%");
            else
                txt_accuracy.setText("0%");
            // Stores the parsed test count. More than one test uses the plural label after the
            // number, and one or zero uses the singular label. A missing count stores 0 and shows
            // the singular label with no number.
            if (subjectDetail.getNumberOfTestTaken() != null) {
                PPUConstants.TOTAL_TESTS = Integer.parseInt(subjectDetail.getNumberOfTestTaken());
                if (Integer.parseInt(subjectDetail.getNumberOfTestTaken()) > 1) {
                    txt_testtaken2.setText(subjectDetail.getNumberOfTestTaken() + " " + Constants.testsTaken);
                } else {
                    txt_testtaken2.setText(subjectDetail.getNumberOfTestTaken() + " " + Constants.testTaken);
                }
            } else {
                PPUConstants.TOTAL_TESTS = 0;
                txt_testtaken2.setText(Constants.testTaken);
            }
            // The performance block and the report button appear only when an accuracy value is
            // present.
            if (subjectDetail.getAccuracy() != null) {
                performanceData.setVisibility(View.VISIBLE);
                layoutShowReportBtn.setVisibility(View.VISIBLE);
            } else {
                performanceData.setVisibility(View.GONE);
                layoutShowReportBtn.setVisibility(View.GONE);
            }


            // Rounds the accuracy up for the score bar, so "72.3" becomes 73; an empty or missing
            // value gives 0.
            if (subjectDetail.getAccuracy() != null && !subjectDetail.getAccuracy().equalsIgnoreCase("")) {
                float accuracy = Float.parseFloat(subjectDetail.getAccuracy());
                accuracy = (float) Math.ceil(accuracy);
                progress_your_score.setProgress((int) accuracy);
            } else {
                progress_your_score.setProgress(0);
            }

            // Total answers for the summary line. If any of the three counts is missing or not a
            // whole number, the total falls back to 0. Example: 7 correct, 2 wrong and 1 skipped
            // give 10, shown as 7 out of 10.
            int total = 0;
            try {
                int v1 = Integer.parseInt(subjectDetail.getCorrectAnswer());
                int v2 = Integer.parseInt(subjectDetail.getWrongAnswer());
                int v3 = Integer.parseInt(subjectDetail.getMissedAnswer());
                total = v1 + v2 + v3;
            } catch (Exception e) {
                total = 0;
            }
            // A missing correct count shows 0 out of the total, using the correct_answer_small
            // label in place of correctAns.
            if (subjectDetail.getCorrectAnswer() != null)
                txt_msg2.setText(subjectDetail.getCorrectAnswer() + "  " + Constants.out_of + " " + total + " " + Constants.correctAns);
            else
                txt_msg2.setText("0 " + Constants.out_of + " " + total + " " + Constants.correct_answer_small);
            txt_subject.setText(subjectDetail.getSubjectName());
            // Empty or missing counts store 0. A non-numeric count throws, which leaves this count
            // and the later ones at their previous static values.
            if (subjectDetail.getCorrectAnswer() != null && subjectDetail.getCorrectAnswer().length() > 0) {
                PPUConstants.TOTAL_CORRECT = Integer.parseInt(subjectDetail.getCorrectAnswer());
            } else
                PPUConstants.TOTAL_CORRECT = 0;

            if (subjectDetail.getWrongAnswer() != null && subjectDetail.getWrongAnswer().length() > 0) {
                PPUConstants.TOTAL_WRONG = Integer.parseInt(subjectDetail.getWrongAnswer());
            } else {
                PPUConstants.TOTAL_WRONG = 0;
            }
            if (subjectDetail.getMissedAnswer() != null && subjectDetail.getMissedAnswer().length() > 0) {
                PPUConstants.TOTAL_SKIPPED = Integer.parseInt(subjectDetail.getMissedAnswer());
            } else {
                PPUConstants.TOTAL_SKIPPED = 0;
            }

            txt_correctans.setText(PPUConstants.TOTAL_CORRECT + "");
            txt_wrongans.setText(PPUConstants.TOTAL_WRONG + "");
            txt_unanswered.setText(PPUConstants.TOTAL_SKIPPED + "");

            // Exactly one of a kind picks the singular label, and any other number, zero included,
            // keeps the plural. The singular skipped label is made by replacing "questions" with
            // "question" in Constants.skipped, so it changes only if that text contains the word.
            if (PPUConstants.TOTAL_CORRECT == 1) {
                txt_correctans.setText(PPUConstants.TOTAL_CORRECT + "");
                txt_correct.setText(Constants.correctAns);
            } else {
                txt_correctans.setText(PPUConstants.TOTAL_CORRECT + "");
                txt_correct.setText(Constants.correctAnsers);
            }
            if (PPUConstants.TOTAL_WRONG == 1) {
                txt_wrongans.setText(PPUConstants.TOTAL_WRONG + "");
                txt_wrong.setText(Constants.wrongAns);
            } else {
                txt_wrongans.setText(PPUConstants.TOTAL_WRONG + "");
                txt_wrong.setText(Constants.wrongAnsers);
            }
            if (PPUConstants.TOTAL_SKIPPED == 1) {
                txt_unanswered.setText(PPUConstants.TOTAL_SKIPPED + "");
                txt_unanswer.setText(Constants.skipped.replace("questions", "question"));
            } else {
                txt_unanswered.setText(PPUConstants.TOTAL_SKIPPED + "");
                txt_unanswer.setText(Constants.skippedes);
            }
        } catch (Exception e) {

        }


        // Three slices when at least one test was taken, in the order wrong, correct, skipped,
        // which matches the colour order below; otherwise a single slice of 100. Because
        // TestProgressSetup turns on percent values, 2 wrong, 7 correct and 1 skipped give 20%,
        // 70% and 10% of the ring.
        ArrayList<PieEntry> yValues = new ArrayList<>();
        if (PPUConstants.TOTAL_TESTS > 0) {
            yValues.add(new PieEntry(PPUConstants.TOTAL_WRONG, ""));
            yValues.add(new PieEntry(PPUConstants.TOTAL_CORRECT, ""));
            yValues.add(new PieEntry(PPUConstants.TOTAL_SKIPPED, ""));
        } else {
            yValues.add(new PieEntry(100, ""));
        }

        PieDataSet dataSet = new PieDataSet(yValues, "");
        dataSet.setDrawIcons(false);
        // Leaves a gap of 3 between slices and shifts a highlighted slice out by 5.
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();
        if (PPUConstants.TOTAL_TESTS > 0) {
            colors.add(
                    Color.parseColor("#ed6871"));
            colors.add(Color.parseColor("#36f4ca"));
            colors.add(Color.parseColor("#969696"));
        } else {
            // The zero-test placeholder slice takes its single colour from the colorGray resource.
            colors.add(
                    getResources().getColor(R.color.colorGray));
        }
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // Values are given a percent formatter but are not drawn, because setDrawValues is false.
        data.setValueFormatter(new PercentFormatter());
        data.setDrawValues(false);

        piechart_progress.setData(data);

        // undo all highlights
        piechart_progress.highlightValues(null);

        piechart_progress.invalidate();


    }

    /**
     * Sets how the pie chart looks, before any data is given to it. There is no description,
     * legend, centre text or entry labels, and a transparent hole and circle at radius 90 make a
     * thin ring. Rotation stays at 0, taps can highlight slices, and a 1400 eased Y animation
     * plays. setUsePercentValues makes the slice sizes set in setSubjectData relative to their
     * sum.
     */
    private void TestProgressSetup() {
        piechart_progress.setUsePercentValues(true);
        piechart_progress.getDescription().setEnabled(false);
        piechart_progress.setExtraOffsets(5, 10, 5, 5);

        piechart_progress.setDragDecelerationFrictionCoef(0.95f);

        piechart_progress.setDrawCenterText(false);

        piechart_progress.setDrawHoleEnabled(true);
        piechart_progress.setHoleColor(Color.TRANSPARENT);

        piechart_progress.setTransparentCircleColor(Color.TRANSPARENT);
        piechart_progress.setTransparentCircleAlpha(110);

        piechart_progress.setHoleRadius(90);
        piechart_progress.setTransparentCircleRadius(90);

        piechart_progress.setDrawCenterText(false);

        piechart_progress.setRotationAngle(0);
        // disable rotation of the chart by touch
        piechart_progress.setRotationEnabled(false);
        piechart_progress.setHighlightPerTapEnabled(true);

        piechart_progress.animateY(1400, Easing.EaseInOutQuad);

        piechart_progress.getLegend().setEnabled(false);

        // entry label styling
        piechart_progress.setDrawEntryLabels(false);
        piechart_progress.setEntryLabelColor(Color.BLACK);
        piechart_progress.setEntryLabelTextSize(12f);
    }

    /**
     * Shows the key focus areas in a grid, with two columns on tablets and one otherwise, or the
     * no-recent layout when the list is empty; both headings are made visible in either case.
     * Nested scrolling is turned off on the RecyclerView, so it does not take part in nested
     * scrolling with its parent.
     */
    private void showKeyFocusList() {
        if (keyFocusAreasList.size() > 0) {
            recycle_progress_list.setVisibility(View.VISIBLE);
            txt_msg1.setVisibility(View.VISIBLE);
            txt_msg4.setVisibility(View.VISIBLE);
            tvNorecentLayout.setVisibility(View.GONE);
            adapter = new KeyFocusAdapter(getActivity(), keyFocusAreasList);
            if (Device_info.isTablet(getActivity()))
                mLayoutManager = new GridLayoutManager(getActivity(), 2);
            else
                mLayoutManager = new GridLayoutManager(getActivity(), 1);

            recycle_progress_list.setLayoutManager(mLayoutManager);
            recycle_progress_list.setAdapter(adapter);
            recycle_progress_list.setNestedScrollingEnabled(false);
        } else {
            tvNorecentLayout.setVisibility(View.VISIBLE);
            txt_msg1.setVisibility(View.VISIBLE);
            txt_msg4.setVisibility(View.VISIBLE);
            recycle_progress_list.setVisibility(View.GONE);
        }
        // Both branches hide the same three views, so the content block, content text and subject
        // name end up gone whatever the list holds.
        if (tvNorecentLayout.getVisibility() == View.VISIBLE) {
            txt_content.setVisibility(View.GONE);
            txt_subject_name.setVisibility(View.GONE);
            rel_content.setVisibility(View.GONE);
        } else {
            txt_content.setVisibility(View.GONE);
            rel_content.setVisibility(View.GONE);
            txt_subject_name.setVisibility(View.GONE);
        }
    }

    /**
     * Receives value selections from the line chart. Both callbacks are empty, so a selection has
     * no effect beyond the chart's own behaviour.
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
     * Builds the chart lines: a baseline at height 0, the progress line with one point per entry
     * at x = j + 0.5, and dashed vertical drops from the first entries (up to six) for lists of
     * one to nine entries. It then builds the month axis and the left axis and gives them to the
     * chart. Last, it paints a numbered bubble for each entry into a bitmap shown in
     * rel_header_new, or shows the zero-state image and current month when the list is empty.
     */
    private void generateData(List<TestAdaptive> testAdaptiveslist) {
        List<Line> lines = new ArrayList<Line>();
        ArrayList<String> month = new ArrayList<>();
        List<PointValue> values = new ArrayList<PointValue>();
        List<PointValue> values1 = new ArrayList<PointValue>();
        float x = (float) 0.5;
        if (testAdaptiveslist != null && testAdaptiveslist.size() > 0) {
            // Reverses the fragment's own list in place. Everything after this line, including the
            // dashes, axis labels and bubbles, sees the reversed order, and a second call would
            // reverse it back.
            Collections.reverse(testAdaptiveslist);
            for (int j = 0; j < testAdaptiveslist.size(); ++j) {
                String count = "" + testAdaptiveslist.get(j).getProgressVal();
                // A progress value whose text is empty or contains a minus sign is plotted at 0 on
                // the progress line. The dashes and bubbles below read the value again without
                // this check.
                if (count.length() <= 0 || count.contains("-"))
                    count = "0";

                month.add(testAdaptiveslist.get(j).getMonthName());
                // With new_score at 10 the integer division gives 1. Example for three entries
                // valued 60, 75 and 80: progress points (0.5, 60), (1.5, 75) and (2.5, 80), and
                // baseline points at x 0, 1 and 2.
                int value = (10 / new_score);
                values.add(new PointValue(x, (Float.parseFloat(count) * (value)) + veritcal_diffrence_const));
                values1.add(new PointValue((x - 0.5f), (float) 0));
                x = x + 1;
            }
        } else {
            // With no entries, both lines get five points at height 0, from x 0 to 4; the chart
            // view itself is hidden further down in that case.
            month.add("Test1");
            month.add("Test2");
            month.add("Test3");
            month.add("Test4");
            month.add("Test5");
            values.add(new PointValue(0, Float.parseFloat("0")));
            values.add(new PointValue(1, Float.parseFloat("0")));
            values.add(new PointValue(2, Float.parseFloat("0")));
            values.add(new PointValue(3, Float.parseFloat("0")));
            values.add(new PointValue(4, Float.parseFloat("0")));
            values1.add(new PointValue(0, Float.parseFloat("0")));
            values1.add(new PointValue(1, Float.parseFloat("0")));
            values1.add(new PointValue(2, Float.parseFloat("0")));
            values1.add(new PointValue(3, Float.parseFloat("0")));
            values1.add(new PointValue(4, Float.parseFloat("0")));
        }

        // Ends the baseline at x equal to the entry count, because the loop left x at count + 0.5.
        // For three entries the baseline runs from 0 to 3, the same x range that resetViewport
        // sets. With no entries x is still 0.5, so this adds a second point at 0.
        values1.add(new PointValue((x - 0.5f), (float) 0));


        Line line1 = new Line(values1);
        line1.setColor(Color.parseColor("#FFC452"));
        line1.setShape(ValueShape.SQUARE);
        line1.setFilled(isFilled);
        line1.setHasLines(hasLines);
        line1.setStrokeWidth(5);
        line1.setHasLabels(false);
        line1.setHasLabelsOnlyForSelected(hasLabelForSelected);
        line1.setHasLines(hasLines);
        line1.setHasPoints(false);
        line1.setHasGradientToTransparent(hasGradientToTransparent);

        lines.add(line1);

        Line line = new Line(values);
        line.setColor(Color.parseColor("#F5984E"));
        line.setShape(ValueShape.CIRCLE);
        line.setCubic(false);
        line.setFilled(isFilled);
        line.setStrokeWidth(5);
        line.setHasLabels(hasLabels);
        line.setHasLabelsOnlyForSelected(hasLabelForSelected);
        line.setHasLines(hasLines);
        line.setHasPoints(false);
        line.setPointRadius(0);

        line.setHasGradientToTransparent(hasGradientToTransparent);

        lines.add(line);


        // Dashed vertical drops, each running from an entry's plotted value down to the offset
        // baseline at the same x as its point. Lists of one to five entries get a drop for every
        // entry; one entry uses a {1,1} dash, and two to five use {1,10}. Lists of six to nine
        // entries get drops for the first six entries only, with a {2,10} dash. Lists of ten or
        // more get no drops.
        int value = (10 / new_score);
        if (testAdaptiveslist.size() == 1) {
            String count = "" + testAdaptiveslist.get(0).getProgressVal();
            List<PointValue> values_dash_vertical1 = new ArrayList<PointValue>();
            values_dash_vertical1.add(new PointValue((float) 0.5, (Float.parseFloat(count) * (value)) + veritcal_diffrence_const));
            values_dash_vertical1.add(new PointValue((float) 0.5, (float) 0 + veritcal_diffrence_const));

            Line line_dash_vertical1 = new Line(values_dash_vertical1);
            line_dash_vertical1.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical1.setShape(shape);
            line_dash_vertical1.setCubic(isCubic);
            line_dash_vertical1.setFilled(isFilled);
            line_dash_vertical1.setHasLabels(false);
            line_dash_vertical1.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical1.setHasLines(hasLines);
            line_dash_vertical1.setHasPoints(false);
            line_dash_vertical1.setStrokeWidth(3);
            line_dash_vertical1.setPathEffect(new DashPathEffect(new float[]{1, 1}, 0));
            line_dash_vertical1.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical1);

        }

        if (testAdaptiveslist.size() == 2) {
            String count = "" + testAdaptiveslist.get(0).getProgressVal();
            List<PointValue> values_dash_vertical1 = new ArrayList<PointValue>();
            values_dash_vertical1.add(new PointValue((float) 0.5, (Float.parseFloat(count) * (value)) + veritcal_diffrence_const));
            values_dash_vertical1.add(new PointValue((float) 0.5, (float) 0 + veritcal_diffrence_const));

            Line line_dash_vertical1 = new Line(values_dash_vertical1);
            line_dash_vertical1.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical1.setShape(shape);
            line_dash_vertical1.setCubic(isCubic);
            line_dash_vertical1.setFilled(isFilled);
            line_dash_vertical1.setStrokeWidth(3);
            line_dash_vertical1.setHasLabels(false);
            line_dash_vertical1.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical1.setHasLines(hasLines);
            line_dash_vertical1.setHasPoints(false);
            line_dash_vertical1.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line_dash_vertical1.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical1);

            String count2 = "" + testAdaptiveslist.get(1).getProgressVal();

            List<PointValue> values_dash_vertical2 = new ArrayList<PointValue>();
            values_dash_vertical2.add(new PointValue((float) 1.5, (Float.parseFloat(count2) * (value)) + veritcal_diffrence_const));
            values_dash_vertical2.add(new PointValue((float) 1.5, (float) 0 + veritcal_diffrence_const));

            Line line_dash_vertical2 = new Line(values_dash_vertical2);
            line_dash_vertical2.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical2.setShape(shape);
            line_dash_vertical2.setCubic(isCubic);
            line_dash_vertical2.setFilled(isFilled);
            line_dash_vertical2.setHasLabels(false);
            line_dash_vertical2.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical2.setHasLines(hasLines);
            line_dash_vertical2.setHasPoints(false);
            line_dash_vertical2.setStrokeWidth(3);
            line_dash_vertical2.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line_dash_vertical2.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical2);
        }

        if (testAdaptiveslist.size() == 3) {
            String count = "" + testAdaptiveslist.get(0).getProgressVal();
            List<PointValue> values_dash_vertical1 = new ArrayList<PointValue>();
            values_dash_vertical1.add(new PointValue((float) 0.5, (Float.parseFloat(count) * (value)) + veritcal_diffrence_const));
            values_dash_vertical1.add(new PointValue((float) 0.5, (float) 0 + veritcal_diffrence_const));

            Line line_dash_vertical1 = new Line(values_dash_vertical1);
            line_dash_vertical1.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical1.setShape(shape);
            line_dash_vertical1.setCubic(isCubic);
            line_dash_vertical1.setFilled(isFilled);
            line_dash_vertical1.setHasLabels(false);
            line_dash_vertical1.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical1.setHasLines(hasLines);
            line_dash_vertical1.setHasPoints(false);
            line_dash_vertical1.setStrokeWidth(3);
            line_dash_vertical1.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line_dash_vertical1.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical1);

            String count2 = "" + testAdaptiveslist.get(1).getProgressVal();

            List<PointValue> values_dash_vertical2 = new ArrayList<PointValue>();
            values_dash_vertical2.add(new PointValue((float) 1.5, (Float.parseFloat(count2) * (value)) + veritcal_diffrence_const));
            values_dash_vertical2.add(new PointValue((float) 1.5, (float) 0 + veritcal_diffrence_const));

            Line line_dash_vertical2 = new Line(values_dash_vertical2);
            line_dash_vertical2.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical2.setShape(shape);
            line_dash_vertical2.setCubic(isCubic);
            line_dash_vertical2.setFilled(isFilled);
            line_dash_vertical2.setHasLabels(false);
            line_dash_vertical2.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical2.setHasLines(hasLines);
            line_dash_vertical2.setHasPoints(false);
            line_dash_vertical2.setStrokeWidth(3);
            line_dash_vertical2.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line_dash_vertical2.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical2);


            String count3 = "" + testAdaptiveslist.get(2).getProgressVal();

            List<PointValue> values_dash_vertical3 = new ArrayList<PointValue>();
            values_dash_vertical3.add(new PointValue((float) 2.5, (Float.parseFloat(count3) * (value)) + veritcal_diffrence_const));
            values_dash_vertical3.add(new PointValue((float) 2.5, (float) 0 + veritcal_diffrence_const));

            Line line_dash_vertical3 = new Line(values_dash_vertical3);
            line_dash_vertical3.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical3.setShape(shape);
            line_dash_vertical3.setCubic(isCubic);
            line_dash_vertical3.setFilled(isFilled);
            line_dash_vertical3.setHasLabels(false);
            line_dash_vertical3.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical3.setHasLines(hasLines);
            line_dash_vertical3.setStrokeWidth(3);
            line_dash_vertical3.setHasPoints(false);
            line_dash_vertical3.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line_dash_vertical3.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical3);
        }


        if (testAdaptiveslist.size() == 4) {
            String count = "" + testAdaptiveslist.get(0).getProgressVal();
            List<PointValue> values_dash_vertical1 = new ArrayList<PointValue>();
            values_dash_vertical1.add(new PointValue((float) 0.5, (Float.parseFloat(count) * (value)) + veritcal_diffrence_const));
            values_dash_vertical1.add(new PointValue((float) 0.5, (float) 0 + veritcal_diffrence_const));

            Line line_dash_vertical1 = new Line(values_dash_vertical1);
            line_dash_vertical1.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical1.setShape(shape);
            line_dash_vertical1.setCubic(isCubic);
            line_dash_vertical1.setFilled(isFilled);
            line_dash_vertical1.setHasLabels(false);
            line_dash_vertical1.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical1.setHasLines(hasLines);
            line_dash_vertical1.setStrokeWidth(3);
            line_dash_vertical1.setHasPoints(false);
            line_dash_vertical1.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line_dash_vertical1.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical1);

            String count2 = "" + testAdaptiveslist.get(1).getProgressVal();

            List<PointValue> values_dash_vertical2 = new ArrayList<PointValue>();
            values_dash_vertical2.add(new PointValue((float) 1.5, (Float.parseFloat(count2) * (value)) + veritcal_diffrence_const));
            values_dash_vertical2.add(new PointValue((float) 1.5, (float) 0 + veritcal_diffrence_const));

            Line line_dash_vertical2 = new Line(values_dash_vertical2);
            line_dash_vertical2.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical2.setShape(shape);
            line_dash_vertical2.setCubic(isCubic);
            line_dash_vertical2.setFilled(isFilled);
            line_dash_vertical2.setHasLabels(false);
            line_dash_vertical2.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical2.setHasLines(hasLines);
            line_dash_vertical2.setStrokeWidth(3);
            line_dash_vertical2.setHasPoints(false);
            line_dash_vertical2.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line_dash_vertical2.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical2);


            String count3 = "" + testAdaptiveslist.get(2).getProgressVal();

            List<PointValue> values_dash_vertical3 = new ArrayList<PointValue>();
            values_dash_vertical3.add(new PointValue((float) 2.5, (Float.parseFloat(count3) * (value)) + veritcal_diffrence_const));
            values_dash_vertical3.add(new PointValue((float) 2.5, (float) 0 + veritcal_diffrence_const));

            Line line_dash_vertical3 = new Line(values_dash_vertical3);
            line_dash_vertical3.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical3.setShape(shape);
            line_dash_vertical3.setCubic(isCubic);
            line_dash_vertical3.setFilled(isFilled);
            line_dash_vertical3.setHasLabels(false);
            line_dash_vertical3.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical3.setHasLines(hasLines);
            line_dash_vertical3.setHasPoints(false);
            line_dash_vertical3.setStrokeWidth(3);
            line_dash_vertical3.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line_dash_vertical3.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical3);

            String count4 = "" + testAdaptiveslist.get(3).getProgressVal();

            List<PointValue> values_dash_vertical4 = new ArrayList<PointValue>();
            values_dash_vertical4.add(new PointValue((float) 3.5, (Float.parseFloat(count4) * (value)) + veritcal_diffrence_const));
            values_dash_vertical4.add(new PointValue((float) 3.5, (float) 0 + veritcal_diffrence_const));

            Line line_dash_vertical4 = new Line(values_dash_vertical4);
            line_dash_vertical4.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical4.setShape(shape);
            line_dash_vertical4.setCubic(isCubic);
            line_dash_vertical4.setFilled(isFilled);
            line_dash_vertical4.setHasLabels(false);
            line_dash_vertical4.setStrokeWidth(3);
            line_dash_vertical4.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical4.setHasLines(hasLines);
            line_dash_vertical4.setHasPoints(false);
            line_dash_vertical4.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line_dash_vertical4.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical4);
        }

        if (testAdaptiveslist.size() == 5) {
            String count = "" + testAdaptiveslist.get(0).getProgressVal();
            List<PointValue> values_dash_vertical1 = new ArrayList<PointValue>();
            values_dash_vertical1.add(new PointValue((float) 0.5, (Float.parseFloat(count) * (value)) + veritcal_diffrence_const));
            values_dash_vertical1.add(new PointValue((float) 0.5, (float) 0 + veritcal_diffrence_const));

            Line line_dash_vertical1 = new Line(values_dash_vertical1);
            line_dash_vertical1.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical1.setShape(shape);
            line_dash_vertical1.setCubic(isCubic);
            line_dash_vertical1.setFilled(isFilled);
            line_dash_vertical1.setStrokeWidth(3);
            line_dash_vertical1.setHasLabels(false);
            line_dash_vertical1.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical1.setHasLines(hasLines);
            line_dash_vertical1.setHasPoints(false);
            line_dash_vertical1.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line_dash_vertical1.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical1);

            String count2 = "" + testAdaptiveslist.get(1).getProgressVal();

            List<PointValue> values_dash_vertical2 = new ArrayList<PointValue>();
            values_dash_vertical2.add(new PointValue((float) 1.5, (Float.parseFloat(count2) * (value)) + veritcal_diffrence_const));
            values_dash_vertical2.add(new PointValue((float) 1.5, (float) 0 + veritcal_diffrence_const));

            Line line_dash_vertical2 = new Line(values_dash_vertical2);
            line_dash_vertical2.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical2.setShape(shape);
            line_dash_vertical2.setCubic(isCubic);
            line_dash_vertical2.setFilled(isFilled);
            line_dash_vertical2.setHasLabels(false);
            line_dash_vertical2.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical2.setHasLines(hasLines);
            line_dash_vertical2.setHasPoints(false);
            line_dash_vertical2.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line_dash_vertical2.setStrokeWidth(3);
            line_dash_vertical2.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical2);


            String count3 = "" + testAdaptiveslist.get(2).getProgressVal();

            List<PointValue> values_dash_vertical3 = new ArrayList<PointValue>();
            values_dash_vertical3.add(new PointValue((float) 2.5, (Float.parseFloat(count3) * (value)) + veritcal_diffrence_const));
            values_dash_vertical3.add(new PointValue((float) 2.5, (float) 0 + veritcal_diffrence_const));

            Line line_dash_vertical3 = new Line(values_dash_vertical3);
            line_dash_vertical3.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical3.setShape(shape);
            line_dash_vertical3.setCubic(isCubic);
            line_dash_vertical3.setFilled(isFilled);
            line_dash_vertical3.setHasLabels(false);
            line_dash_vertical3.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical3.setHasLines(hasLines);
            line_dash_vertical3.setHasPoints(false);
            line_dash_vertical3.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line_dash_vertical3.setStrokeWidth(3);
            line_dash_vertical3.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical3);

            String count4 = "" + testAdaptiveslist.get(3).getProgressVal();

            List<PointValue> values_dash_vertical4 = new ArrayList<PointValue>();
            values_dash_vertical4.add(new PointValue((float) 3.5, (Float.parseFloat(count4) * (value)) + veritcal_diffrence_const));
            values_dash_vertical4.add(new PointValue((float) 3.5, (float) 0 + veritcal_diffrence_const));

            Line line_dash_vertical4 = new Line(values_dash_vertical4);
            line_dash_vertical4.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical4.setShape(shape);
            line_dash_vertical4.setCubic(isCubic);
            line_dash_vertical4.setFilled(isFilled);
            line_dash_vertical4.setHasLabels(false);
            line_dash_vertical4.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical4.setHasLines(hasLines);
            line_dash_vertical4.setHasPoints(false);
            line_dash_vertical4.setStrokeWidth(3);
            line_dash_vertical4.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line_dash_vertical4.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical4);

            String count5 = "" + testAdaptiveslist.get(4).getProgressVal();


            List<PointValue> values_dash_vertical5 = new ArrayList<PointValue>();
            values_dash_vertical5.add(new PointValue((float) 4.5, (Float.parseFloat(count5) * (value)) + veritcal_diffrence_const));
            values_dash_vertical5.add(new PointValue((float) 4.5, (float) 0 + veritcal_diffrence_const));

            Line line_dash_vertical5 = new Line(values_dash_vertical5);
            line_dash_vertical5.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical5.setShape(shape);
            line_dash_vertical5.setCubic(isCubic);
            line_dash_vertical5.setFilled(isFilled);
            line_dash_vertical5.setHasLabels(false);
            line_dash_vertical5.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical5.setHasLines(hasLines);
            line_dash_vertical5.setHasPoints(false);
            line_dash_vertical5.setStrokeWidth(3);
            line_dash_vertical5.setPathEffect(new DashPathEffect(new float[]{1, 10}, 0));
            line_dash_vertical5.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical5);
        }

        // For six to nine entries only indices 0 to 5 are read. The first two drops list their
        // points from the bottom up and the rest from the top down, which covers the same segment.
        if (testAdaptiveslist.size() == 6 || testAdaptiveslist.size() == 7 || testAdaptiveslist.size() == 8 || testAdaptiveslist.size() == 9) {
            String count = "" + testAdaptiveslist.get(0).getProgressVal();
            List<PointValue> values_dash_vertical1 = new ArrayList<PointValue>();
            values_dash_vertical1.add(new PointValue((float) 0.5, (float) 0 + veritcal_diffrence_const));
            values_dash_vertical1.add(new PointValue((float) 0.5, (Float.parseFloat(count) * (value)) + veritcal_diffrence_const));

            Line line_dash_vertical1 = new Line(values_dash_vertical1);
            line_dash_vertical1.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical1.setShape(shape);
            line_dash_vertical1.setCubic(isCubic);
            line_dash_vertical1.setFilled(isFilled);
            line_dash_vertical1.setHasLabels(false);
            line_dash_vertical1.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical1.setHasLines(hasLines);
            line_dash_vertical1.setHasPoints(false);
            line_dash_vertical1.setStrokeWidth(3);
            line_dash_vertical1.setPathEffect(new DashPathEffect(new float[]{2, 10}, 0));
            line_dash_vertical1.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical1);

            String count2 = "" + testAdaptiveslist.get(1).getProgressVal();

            List<PointValue> values_dash_vertical2 = new ArrayList<PointValue>();
            values_dash_vertical2.add(new PointValue((float) 1.5, (float) 0 + veritcal_diffrence_const));
            values_dash_vertical2.add(new PointValue((float) 1.5, (Float.parseFloat(count2) * (value)) + veritcal_diffrence_const));

            Line line_dash_vertical2 = new Line(values_dash_vertical2);
            line_dash_vertical2.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical2.setShape(shape);
            line_dash_vertical2.setCubic(isCubic);
            line_dash_vertical2.setFilled(isFilled);
            line_dash_vertical2.setHasLabels(false);
            line_dash_vertical2.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical2.setHasLines(hasLines);
            line_dash_vertical2.setHasPoints(false);
            line_dash_vertical2.setStrokeWidth(3);
            line_dash_vertical2.setPathEffect(new DashPathEffect(new float[]{2, 10}, 0));
            line_dash_vertical2.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical2);


            String count3 = "" + testAdaptiveslist.get(2).getProgressVal();

            List<PointValue> values_dash_vertical3 = new ArrayList<PointValue>();
            values_dash_vertical3.add(new PointValue((float) 2.5, (Float.parseFloat(count3) * (value)) + veritcal_diffrence_const));
            values_dash_vertical3.add(new PointValue((float) 2.5, (float) 0 + veritcal_diffrence_const));

            Line line_dash_vertical3 = new Line(values_dash_vertical3);
            line_dash_vertical3.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical3.setShape(shape);
            line_dash_vertical3.setCubic(isCubic);
            line_dash_vertical3.setFilled(isFilled);
            line_dash_vertical3.setHasLabels(false);
            line_dash_vertical3.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical3.setHasLines(hasLines);
            line_dash_vertical3.setHasPoints(false);
            line_dash_vertical3.setPathEffect(new DashPathEffect(new float[]{2, 10}, 0));
            line_dash_vertical3.setStrokeWidth(3);
            line_dash_vertical3.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical3);

            String count4 = "" + testAdaptiveslist.get(3).getProgressVal();

            List<PointValue> values_dash_vertical4 = new ArrayList<PointValue>();
            values_dash_vertical4.add(new PointValue((float) 3.5, (Float.parseFloat(count4) * (value)) + veritcal_diffrence_const));
            values_dash_vertical4.add(new PointValue((float) 3.5, (float) 0 + veritcal_diffrence_const));

            Line line_dash_vertical4 = new Line(values_dash_vertical4);
            line_dash_vertical4.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical4.setShape(shape);
            line_dash_vertical4.setCubic(isCubic);
            line_dash_vertical4.setFilled(isFilled);
            line_dash_vertical4.setHasLabels(false);
            line_dash_vertical4.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical4.setHasLines(hasLines);
            line_dash_vertical4.setHasPoints(false);
            line_dash_vertical4.setPathEffect(new DashPathEffect(new float[]{2, 10}, 0));
            line_dash_vertical4.setStrokeWidth(3);
            line_dash_vertical4.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical4);

            String count5 = "" + testAdaptiveslist.get(4).getProgressVal();


            List<PointValue> values_dash_vertical5 = new ArrayList<PointValue>();
            values_dash_vertical5.add(new PointValue((float) 4.5, (Float.parseFloat(count5) * (value)) + veritcal_diffrence_const));
            values_dash_vertical5.add(new PointValue((float) 4.5, (float) 0 + veritcal_diffrence_const));

            Line line_dash_vertical5 = new Line(values_dash_vertical5);
            line_dash_vertical5.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical5.setShape(shape);
            line_dash_vertical5.setCubic(isCubic);
            line_dash_vertical5.setFilled(isFilled);
            line_dash_vertical5.setHasLabels(false);
            line_dash_vertical5.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical5.setHasLines(hasLines);
            line_dash_vertical5.setHasPoints(false);
            line_dash_vertical5.setPathEffect(new DashPathEffect(new float[]{2, 10}, 0));
            line_dash_vertical5.setStrokeWidth(3);
            line_dash_vertical5.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical5);

            String count6 = "" + testAdaptiveslist.get(5).getProgressVal();


            List<PointValue> values_dash_vertical6 = new ArrayList<PointValue>();
            values_dash_vertical6.add(new PointValue((float) 5.5, (Float.parseFloat(count6) * (value)) + veritcal_diffrence_const));
            values_dash_vertical6.add(new PointValue((float) 5.5, (float) 0 + veritcal_diffrence_const));

            Line line_dash_vertical6 = new Line(values_dash_vertical6);
            line_dash_vertical6.setColor(Color.parseColor("#667CEB"));
            line_dash_vertical6.setShape(shape);
            line_dash_vertical6.setCubic(isCubic);
            line_dash_vertical6.setFilled(isFilled);
            line_dash_vertical6.setHasLabels(false);
            line_dash_vertical6.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_dash_vertical6.setHasLines(hasLines);
            line_dash_vertical6.setHasPoints(false);
            line_dash_vertical6.setStrokeWidth(3);
            line_dash_vertical6.setPathEffect(new DashPathEffect(new float[]{2, 10}, 0));
            line_dash_vertical6.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_dash_vertical6);
        }

        data = new LineChartData(lines);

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

        // Month labels sit at j + 0.5, under each point. The loop counts testAdaptiveslist, so
        // with no entries the month axis gets no labels.
        List<Float> values_month_position = new ArrayList<>();
        List<String> values_months = new ArrayList<>();

        float xvalue = (float) 0.5;
        for (int j = 0; j < testAdaptiveslist.size(); ++j) {
            values_month_position.add(xvalue);
            if (month.size() > 0) {
                try {
                    values_months.add(month.get(j));
                } catch (Exception e) {
                    values_months.add("");
                }
            } else
                values_months.add("");
            xvalue = xvalue + 1;
        }
        // Left axis with labels generated from 20 to 100 in steps of 20, drawn without grid or
        // separation lines.
        Axis axisleft = Axis.generateAxisFromRange(20, 100, 20);

        axisleft.setTextSize(8);
        axisleft.setHasLines(false);
        axisleft.setHasSeparationLine(false);
        axisleft.setTextColor(Color.parseColor("#736F6E"));
        axisleft.setLineColor(Color.parseColor("#F5984E"));


        // Bottom axis labelled at the month positions collected above, with flat labels and no
        // grid lines.
        Axis axis = Axis.generateAxisFromCollection(values_month_position, values_months);
        axis.setTextSize(10);
        axis.setHasLines(false);
        axis.setHasTiltedLabels(false);
        axis.setTextColor(Color.parseColor("#736F6E"));
        axis.setHasSeparationLine(false);

        LineChartData chartData;

        chartData = new LineChartData();

        chartData.setLines(lines);

        chartData.setAxisYLeft(axisleft);
        chartData.setAxisXBottom(axis);

        // Value selection is on, so taps reach ValueTouchListener; zoom is off.
        chart.setValueSelectionEnabled(true);
        chart.setZoomEnabled(false);


        chartData.setBaseValue(Float.NEGATIVE_INFINITY);
        // The chart is given chartData, which holds the lines together with the generated month
        // axis and left axis.
        chart.setLineChartData(chartData);
        DisplayMetrics m = new DisplayMetrics();
        // An empty list counts as one slot, so the width division below never divides by zero.
        int length = testAdaptiveslist.size() == 0 ? 1 : testAdaptiveslist.size();
        // slotWidth is the pixel width of one slot across the measured header image, and the first
        // bubble centre is shifted 20 px right of the middle of the first slot. Example: a width
        // of 1000 with 4 entries gives slotWidth 250 and centres at 145, 395, 645 and 895.
        int slotWidth = finalWidth / length;
        int bubbleX = (slotWidth + 40) / 2;


        Bitmap bits;
        // One bitmap the size of the measured header. Each bubble is drawn into it, and it is set
        // on rel_header_new after each one, so the image ends up with all the bubbles.
        bits = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);

        // Bubble baseline at 190 dp from the bitmap top, in pixels; at density 2 that is 380. If
        // the activity's metrics cannot be read it stays 0.
        int dpHeight = 0;
        try {
            DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
            dpHeight = (int) (190 * displayMetrics.density);
        } catch (Exception e) {

        }

        // draw a score bubble above each month
        if (testAdaptiveslist.size() > 0) {
            zerograph.setVisibility(View.GONE);
            txt_zero_report.setVisibility(View.GONE);
            chart.setVisibility(View.VISIBLE);
            for (int i = 0; i < testAdaptiveslist.size(); ++i) {
                // count is the raw progress text and is parsed below for the bubble height. The
                // bubble label is the value's intValue, formatted with the default locale.
                String count = "" + testAdaptiveslist.get(i).getProgressVal();
                Canvas bitmapHolder = new Canvas(bits);

                final float scale = getResources().getDisplayMetrics().density;
                Paint mPaint = new Paint();
                circlePaint = new Paint();
                mPaint.setColor(Color.WHITE);
                mPaint.setTextSize(10 * scale);
                mPaint.setTextAlign(Paint.Align.CENTER); // to center the Text
                Rect bounds = new Rect();
                // Measures the label so that the circle radius below grows with the number of
                // digits: a two-digit score gets a wider circle than a one-digit one.
                mPaint.getTextBounds(String.format(Locale.getDefault(), "%d", testAdaptiveslist.get(i).getProgressVal().intValue()), 0, String.format(Locale.getDefault(), "%d", testAdaptiveslist.get(i).getProgressVal().intValue()).length(), bounds);

                circlePaint.setColor(Color.parseColor("#234684"));

                circlePaint.setAntiAlias(true);
                // The bubble centre rises one dp per progress point from the 190 dp baseline.
                // Example at density 2 and a value of 80: baseline 380 and rise 160, so the circle
                // is centred at y 220, its text baseline is at 225, and its radius is the text
                // width plus 5.
                int py = (int) (Float.parseFloat(count) * getActivity().getResources().getDisplayMetrics().density);
                bitmapHolder.drawCircle(bubbleX, dpHeight - py, bounds.width() + 5, circlePaint);
                bitmapHolder.drawText(String.format(Locale.getDefault(), "%d", testAdaptiveslist.get(i).getProgressVal().intValue()), bubbleX, (dpHeight - py) + 5, mPaint);
                rel_header_new.setImageBitmap(bits);
                rel_header_new.invalidate();
                // Moves one slotWidth to the right, to the centre of the next slot.
                bubbleX = bubbleX + slotWidth;
            }
        } else {
            zerograph.setVisibility(View.VISIBLE);
            chart.setVisibility(View.GONE);
            txt_zero_report.setVisibility(View.VISIBLE);
            // The zero state shows the current month's name. Calendar.MONTH is zero-based, which
            // is the index getMonthForInt expects.
            Calendar c = Calendar.getInstance();
            c.get(Calendar.YEAR);
            int currentMonth = c.get(Calendar.MONTH);
            String monthName = null;
            monthName = getMonthForInt(currentMonth);
            txt_zero_report.setText(monthName);
        }

    }

    /**
     * Sets the horizontal range to run from 0 to the entry count, so each point at j + 0.5 sits in
     * the middle of its slot; an empty list gets a width of 5, matching the five zero points
     * generateData builds. The maximum and current viewport are both set to the same box.
     */
    private void resetViewport() {
        // Reset viewport height range to (0,110)
        if (testAdaptiveslist.size() > 0) {
            final Viewport v = new Viewport(chart.getMaximumViewport());
            v.bottom = 0.0F;
            v.top = 110;
            v.left = 0;
            v.right = testAdaptiveslist.size();
            chart.setMaximumViewport(v);
            chart.setCurrentViewport(v);
        } else {
            final Viewport v = new Viewport(chart.getMaximumViewport());
            v.bottom = 0.0F;
            v.top = 110;
            v.left = 0;
            v.right = 5;
            chart.setMaximumViewport(v);
            chart.setCurrentViewport(v);
        }
    }

    /**
     * Returns the full month name for a zero-based index from the default locale's
     * DateFormatSymbols, or "wrong" outside 0 to 11. The range check also keeps out index 12, the
     * empty thirteenth entry that getMonths returns.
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

    private void initValueInProgress() {

    }

}
