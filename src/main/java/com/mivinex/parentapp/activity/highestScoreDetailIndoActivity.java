/*
 * Shows a detail screen that compares the current child's test results with the average user.
 * onCreate binds the views, styles the window and calls setValue. setValue reads one report from a
 * static field of BriefReportIndoFragment, chosen by the "higher" intent extra, so that fragment
 * must have filled the field before this activity starts. From the report it sets four bar heights
 * for test counts and scores, and the two showProgress overloads drive the donut rings and
 * rotating markers for accuracy and average duration. Label texts all come from Constants, and the
 * back image is the only click target.
 */
package com.mivinex.parentapp.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.fragment.BriefReportIndoFragment;
import com.mivinex.parentapp.report.bean.HighestValue;
import com.mivinex.parentapp.report.bean.LowestValue;
import com.mivinex.parentapp.report.bean.NilaiTes;
import com.mivinex.parentapp.report.bean.NilaiTes_;
import com.mivinex.parentapp.report.bean.NoOfTests;
import com.mivinex.parentapp.report.bean.NoOfTests_;
import com.mivinex.parentapp.report.bean.QuestionBaseAnalysis;
import com.mivinex.parentapp.report.bean.QuestionBaseAnalysis_;
import com.mivinex.parentapp.report.bean.ShortReport;
import com.mivinex.parentapp.report.bean.ShortReport_;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.github.lzyzsd.circleprogress.DonutProgress;

/**
 * Acts as its own click listener; setonClick registers it on the back image only.
 */
public class highestScoreDetailIndoActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.circle_learn)
    DonutProgress circle_learn;
    @BindView(R.id.circle_practice)
    DonutProgress circle_practice;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_info)
    ImageView img_info;
    @BindView(R.id.img_menjawab)
    ImageView img_menjawab;
    @BindView(R.id.img_rata)
    ImageView img_rata;
    @BindView(R.id.lin_jumlah_kamu)
    LinearLayout lin_jumlah_kamu;
    @BindView(R.id.lin_jumlah_user)
    LinearLayout lin_jumlah_user;
    @BindView(R.id.lin_nilaikamu)
    LinearLayout lin_nilaikamu;
    @BindView(R.id.lin_nilaiuser)
    LinearLayout lin_nilaiuser;
    SharedPreferences pref;
    private String sma_title;
    private String subscriptionSubjects;
    @BindView(R.id.txt_Akurasi)
    TextView txt_Akurasi;
    @BindView(R.id.txt_Akurasi_val)
    TextView txt_Akurasi_val;
    @BindView(R.id.txt_avg_user)
    TextView txt_avg_user;
    @BindView(R.id.txt_jumlah_kamu)
    TextView txt_jumlah_kamu;
    @BindView(R.id.txt_jumlah_user)
    TextView txt_jumlah_user;
    @BindView(R.id.txt_keceptan)
    TextView txt_keceptan;
    @BindView(R.id.txt_keceptan_val)
    TextView txt_keceptan_val;
    @BindView(R.id.txt_linai_kamu)
    TextView txt_linai_kamu;
    @BindView(R.id.txt_linai_user)
    TextView txt_linai_user;
    @BindView(R.id.txt_msg2)
    TextView txt_msg2;
    @BindView(R.id.txt_statiks)
    TextView txt_statiks;
    @BindView(R.id.txt_subject_name)
    TextView txt_subject_name;
    @BindView(R.id.txt_test_grade)
    TextView txt_test_grade;
    @BindView(R.id.txt_test_taken)
    TextView txt_test_taken;
    @BindView(R.id.txt_total_time)
    TextView txt_total_time;
    @BindView(R.id.txt_total_time_val)
    TextView txt_total_time_val;
    @BindView(R.id.txt_user)
    TextView txt_user;
    private String worksheetServiceId;

    /**
     * Each step needs the views bound before it, so setonClick and setValue run after
     * setContentView and ButterKnife.bind; moving them earlier would leave the view fields null.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tablets are locked to landscape and all other devices to portrait; the layout is then
        // inflated for that orientation.
        if (Device_info.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_highest_score_indo);
        // The helper receives the activity right after the content view is set, and the instance
        // itself is not kept.
        new PreventScreenCapture(this);
        ButterKnife.bind(this);
        this.pref = SharedPreferenceHelper.getPreferences(this);

        setonClick();
        this.img_info.setImageResource(R.drawable.ic_action_search);
        setStatusBarGradiant(this);
        setValue();
        // The child name shown beside the orange dot comes from the currently selected child in
        // shared preferences, not from the report object.
        this.txt_user.setText(SharedPreferenceHelper.getCurrentChild(this).getChildName());
        this.txt_avg_user.setText(Constants.averageUser);
        this.txt_test_taken.setText(Constants.TOTAL_TEST_TAKEN);
        this.txt_test_grade.setText(Constants.TEST_SCORE);
        this.txt_total_time.setText(Constants.timeSpent);
        this.txt_msg2.setText(Constants.VIEW_SUB_SCORE);
        this.txt_keceptan.setText(Constants.averageTestDuration);
        this.txt_Akurasi.setText(Constants.accuracyLevel);
        this.txt_statiks.setText(Constants.statics);
    }

    /**
     * Picks the report by comparing the "higher" extra case-insensitively with "higher"; any other
     * value shows the lowest-score report. Each bar's height is the ceiling of its numeric string
     * times 2 dp, capped at 200 dp once the ceiling reaches 100. For example, "37.2" gives 38 and
     * a 76 dp bar, and "150" gives 200 dp. Values are parsed with Float.parseFloat, so a
     * non-numeric string throws NumberFormatException, which is not caught here.
     */
    private void setValue() {
        if (getIntent().getStringExtra("higher").equalsIgnoreCase("higher")) {
            HighestValue highestValue = BriefReportIndoFragment.highestValue;
            // When the highest report or its short report is null, the bars keep their layout
            // heights and texts, but the colours, dots and analytics event below are still
            // applied.
            if (highestValue != null && highestValue.getShortReport() != null) {
                ShortReport shortReport = highestValue.getShortReport();
                this.txt_subject_name.setText(Constants.SCORE_COMP);
                NoOfTests noOfTests = shortReport.getNoOfTests();
                NilaiTes nilaiTes = shortReport.getNilaiTes();
                // The text fields show the raw strings from the report, while the bar heights use
                // the parsed and rounded-up values of the same strings.
                this.txt_linai_user.setText(nilaiTes.getOtherScore());
                this.txt_linai_kamu.setText(nilaiTes.getYourScore());
                this.txt_jumlah_user.setText(noOfTests.getAnotherUserScore());
                this.txt_jumlah_kamu.setText(noOfTests.getYourTestCount());
                // The cast assumes the bar's parent is a LinearLayout; setLayoutParams is called
                // again so the new height triggers a relayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.lin_jumlah_user.getLayoutParams();
                int ceil = (int) Math.ceil(Float.parseFloat(noOfTests.getAnotherUserScore()));
                // Scores or counts of 100 and above all get the same full height, so the bars only
                // differ below 100.
                if (ceil < 100) {
                    layoutParams.height = dpToPx(ceil * 2);
                    this.lin_jumlah_user.setLayoutParams(layoutParams);
                } else {
                    layoutParams.height = dpToPx(200);
                    this.lin_jumlah_user.setLayoutParams(layoutParams);
                }
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.lin_jumlah_kamu.getLayoutParams();
                int ceil2 = (int) Math.ceil(Float.parseFloat(noOfTests.getYourTestCount()));
                if (ceil2 < 100) {
                    layoutParams2.height = dpToPx(ceil2 * 2);
                    this.lin_jumlah_kamu.setLayoutParams(layoutParams2);
                } else {
                    layoutParams2.height = dpToPx(200);
                    this.lin_jumlah_kamu.setLayoutParams(layoutParams2);
                }
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.lin_nilaikamu.getLayoutParams();
                int ceil3 = (int) Math.ceil(Float.parseFloat(nilaiTes.getYourScore()));
                if (ceil3 < 100) {
                    layoutParams3.height = dpToPx(ceil3 * 2);
                    this.lin_nilaikamu.setLayoutParams(layoutParams3);
                } else {
                    layoutParams3.height = dpToPx(200);
                    this.lin_nilaikamu.setLayoutParams(layoutParams3);
                }
                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.lin_nilaiuser.getLayoutParams();
                int ceil4 = (int) Math.ceil(Float.parseFloat(nilaiTes.getOtherScore()));
                if (ceil4 < 100) {
                    layoutParams4.height = dpToPx(ceil4 * 2);
                    this.lin_nilaiuser.setLayoutParams(layoutParams4);
                } else {
                    layoutParams4.height = dpToPx(200);
                    this.lin_nilaiuser.setLayoutParams(layoutParams4);
                }
                showProgress(highestValue);
            }
            // Your values use the solid orange shape and the comparison user's values use the
            // light orange one, matching the dots set on the two legend labels.
            this.lin_jumlah_kamu.setBackground(getResources().getDrawable(R.drawable.round_corner_orange));
            this.lin_jumlah_user.setBackground(getResources().getDrawable(R.drawable.round_corner_orange_light));
            this.lin_nilaikamu.setBackground(getResources().getDrawable(R.drawable.round_corner_orange));
            this.lin_nilaiuser.setBackground(getResources().getDrawable(R.drawable.round_corner_orange_light));
            this.txt_user.setCompoundDrawablesWithIntrinsicBounds(R.drawable.orange_dot_new, 0, 0, 0);
            this.txt_avg_user.setCompoundDrawablesWithIntrinsicBounds(R.drawable.orange_dot_light, 0, 0, 0);
            // Logged only on the highest-score path, and it fires even when no report data was
            // available.
            Util.logFireBaseEvents(this, "insight_highest_score", "", "", " ");
            return;
        }
        // Unlike the highest branch, a missing lowest report returns before any styling or
        // logging, leaving the layout defaults.
        LowestValue lowestValue = BriefReportIndoFragment.lowestValue;
        if (lowestValue == null || lowestValue.getShortReport() == null) {
            return;
        }
        ShortReport_ shortReport2 = lowestValue.getShortReport();
        this.txt_subject_name.setText(Constants.SCORE_COMP);
        NoOfTests_ noOfTests2 = shortReport2.getNoOfTests();
        NilaiTes_ nilaiTes2 = shortReport2.getNilaiTes();
        this.txt_linai_user.setText(nilaiTes2.getOtherScore());
        this.txt_linai_kamu.setText(nilaiTes2.getYourScore());
        // The lowest report has separate underscore-suffixed bean types, so this path calls
        // getAnotherUserTestCount, where the highest path calls getAnotherUserScore.
        this.txt_jumlah_user.setText(noOfTests2.getAnotherUserTestCount());
        this.txt_jumlah_kamu.setText(noOfTests2.getYourTestCount());
        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) this.lin_jumlah_user.getLayoutParams();
        int ceil5 = (int) Math.ceil(Float.parseFloat(noOfTests2.getAnotherUserTestCount()));
        if (ceil5 < 100) {
            layoutParams5.height = dpToPx(ceil5 * 2);
            this.lin_jumlah_user.setLayoutParams(layoutParams5);
        } else {
            layoutParams5.height = dpToPx(200);
            this.lin_jumlah_user.setLayoutParams(layoutParams5);
        }
        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) this.lin_jumlah_kamu.getLayoutParams();
        int ceil6 = (int) Math.ceil(Float.parseFloat(noOfTests2.getYourTestCount()));
        if (ceil6 < 100) {
            layoutParams6.height = dpToPx(ceil6 * 2);
            this.lin_jumlah_kamu.setLayoutParams(layoutParams6);
        } else {
            layoutParams6.height = dpToPx(200);
            this.lin_jumlah_kamu.setLayoutParams(layoutParams6);
        }
        LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) this.lin_nilaikamu.getLayoutParams();
        int ceil7 = (int) Math.ceil(Float.parseFloat(nilaiTes2.getYourScore()));
        if (ceil7 < 100) {
            layoutParams7.height = dpToPx(ceil7 * 2);
            this.lin_nilaikamu.setLayoutParams(layoutParams7);
        } else {
            layoutParams7.height = dpToPx(200);
            this.lin_nilaikamu.setLayoutParams(layoutParams7);
        }
        LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) this.lin_nilaiuser.getLayoutParams();
        int ceil8 = (int) Math.ceil(Float.parseFloat(nilaiTes2.getOtherScore()));
        if (ceil8 < 100) {
            layoutParams8.height = dpToPx(ceil8 * 2);
            this.lin_nilaiuser.setLayoutParams(layoutParams8);
        } else {
            layoutParams8.height = dpToPx(200);
            this.lin_nilaiuser.setLayoutParams(layoutParams8);
        }
        this.lin_jumlah_kamu.setBackground(getResources().getDrawable(R.drawable.round_corner_orange));
        this.lin_jumlah_user.setBackground(getResources().getDrawable(R.drawable.round_corner_orange_light));
        this.lin_nilaikamu.setBackground(getResources().getDrawable(R.drawable.round_corner_orange));
        this.lin_nilaiuser.setBackground(getResources().getDrawable(R.drawable.round_corner_orange_light));
        this.txt_user.setCompoundDrawablesWithIntrinsicBounds(R.drawable.orange_dot_new, 0, 0, 0);
        this.txt_avg_user.setCompoundDrawablesWithIntrinsicBounds(R.drawable.orange_dot_light, 0, 0, 0);
        // The progress rings are filled before the analytics event is sent, reusing the same
        // height rule as the highest branch.
        showProgress(lowestValue);
        Util.logFireBaseEvents(this, "insight_lowest_score", "", "", " ");
    }

    /**
     * Fills the time, duration and accuracy texts, then drives the two rings from the parsed
     * accuracy and average duration. The learn ring and the menjawab marker follow accuracy, and
     * the practice ring and the rata marker follow duration. Callers only reach this after
     * checking that getShortReport() is not null.
     */
    private void showProgress(HighestValue highestValue) {
        QuestionBaseAnalysis questionBaseAnalysis = highestValue.getShortReport().getQuestionBaseAnalysis();
        this.txt_total_time_val.setText(questionBaseAnalysis.getTotalMinutes() + " " + Constants.minutes);
        this.txt_keceptan_val.setText(questionBaseAnalysis.getAverageTestDuration() + " " + Constants.testMinuts);
        this.txt_Akurasi_val.setText(questionBaseAnalysis.getTotalAccuracy() + "%");
        float parseFloat = Float.parseFloat(questionBaseAnalysis.getTotalAccuracy());
        float parseFloat2 = Float.parseFloat(questionBaseAnalysis.getAverageTestDuration());
        // Percentage values scaled to degrees of a full circle
        this.circle_practice.setProgress((float) (parseFloat2 * 3.6));
        this.circle_learn.setProgress((float) (parseFloat * 3.6));
        // Each marker is rotated 10 degrees past its value's angle. For accuracy 75 the ring gets
        // 270 and the marker sits at 280 before the animation starts.
        this.img_menjawab.setRotation((float) ((parseFloat * 3.6) + 10.0));
        addAnimation(this.img_menjawab);
        this.img_rata.setRotation((float) ((parseFloat2 * 3.6) + 10.0));
        addAnimation(this.img_rata);
    }

    /**
     * Same steps as the HighestValue overload, but for the lowest-score bean types. Accuracy 40
     * gives a learn ring value of 144 and a menjawab rotation of 154.
     */
    private void showProgress(LowestValue lowestValue) {
        QuestionBaseAnalysis_ questionBaseAnalysis = lowestValue.getShortReport().getQuestionBaseAnalysis();
        this.txt_total_time_val.setText(questionBaseAnalysis.getTotalMinutes() + " " + Constants.minutes);
        this.txt_keceptan_val.setText(questionBaseAnalysis.getAverageTestDuration() + " " + Constants.testMinuts);
        this.txt_Akurasi_val.setText(questionBaseAnalysis.getTotalAccuracy() + "%");
        float parseFloat = Float.parseFloat(questionBaseAnalysis.getTotalAccuracy());
        float parseFloat2 = Float.parseFloat(questionBaseAnalysis.getAverageTestDuration());
        this.circle_practice.setProgress((float) (parseFloat2 * 3.6));
        this.circle_learn.setProgress((float) (parseFloat * 3.6));
        this.img_menjawab.setRotation((float) ((parseFloat * 3.6) + 10.0));
        addAnimation(this.img_menjawab);
        this.img_rata.setRotation((float) ((parseFloat2 * 3.6) + 10.0));
        addAnimation(this.img_rata);
    }

    /**
     * Looks up the same IDs that ButterKnife has already bound and reassigns the fields. The back
     * image gets this activity as its click listener, so onClick sees its taps.
     */
    private void setonClick() {
        this.txt_statiks = (TextView) findViewById(R.id.txt_statiks);
        this.txt_msg2 = (TextView) findViewById(R.id.txt_msg2);
        this.txt_user = (TextView) findViewById(R.id.txt_user);
        this.txt_Akurasi = (TextView) findViewById(R.id.txt_Akurasi);
        this.txt_keceptan = (TextView) findViewById(R.id.txt_keceptan);
        this.txt_total_time = (TextView) findViewById(R.id.txt_total_time);
        this.txt_avg_user = (TextView) findViewById(R.id.txt_avg_user);
        this.txt_test_taken = (TextView) findViewById(R.id.txt_test_taken);
        this.txt_test_grade = (TextView) findViewById(R.id.txt_test_grade);
        this.txt_subject_name = (TextView) findViewById(R.id.txt_subject_name);
        this.txt_linai_user = (TextView) findViewById(R.id.txt_linai_user);
        this.txt_linai_kamu = (TextView) findViewById(R.id.txt_linai_kamu);
        this.txt_jumlah_user = (TextView) findViewById(R.id.txt_jumlah_user);
        this.txt_jumlah_kamu = (TextView) findViewById(R.id.txt_jumlah_kamu);
        this.img_info = (ImageView) findViewById(R.id.img_info);
        this.img_rata = (ImageView) findViewById(R.id.img_rata);
        this.img_menjawab = (ImageView) findViewById(R.id.img_menjawab);
        this.circle_practice = (DonutProgress) findViewById(R.id.circle_practice);
        this.circle_learn = (DonutProgress) findViewById(R.id.circle_learn);
        this.txt_keceptan_val = (TextView) findViewById(R.id.txt_keceptan_val);
        this.txt_Akurasi_val = (TextView) findViewById(R.id.txt_Akurasi_val);
        this.txt_total_time_val = (TextView) findViewById(R.id.txt_total_time_val);
        this.lin_nilaikamu = (LinearLayout) findViewById(R.id.lin_nilaikamu);
        this.lin_jumlah_user = (LinearLayout) findViewById(R.id.lin_jumlah_user);
        this.lin_nilaiuser = (LinearLayout) findViewById(R.id.lin_nilaiuser);
        this.lin_jumlah_kamu = (LinearLayout) findViewById(R.id.lin_jumlah_kamu);
        this.img_back = (ImageView) findViewById(R.id.img_back);
        this.img_back.setOnClickListener(this);
    }

    /**
     * Static so other activities can apply the same look. Integer.MIN_VALUE is the bit pattern of
     * WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which lets setStatusBarColor
     * take effect. With a transparent status bar, the gradient window background shows behind it.
     * Below Lollipop the window is left unchanged.
     */
    public static void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable drawable = activity.getResources().getDrawable(R.drawable.linear_gradient_drawable);
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(drawable);
        }
    }

    @Override
    public void onClick(View view) {
        // Any other view that routes clicks here is ignored; finishing returns to the previous
        // screen.
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    /**
     * Multiplies by the screen density and rounds to whole pixels. On a density-2.75 screen, 76 dp
     * becomes 209 px, and a 200 dp cap becomes 550 px.
     */
    public int dpToPx(int i) {
        return Math.round(i * getResources().getDisplayMetrics().density);
    }

    /**
     * Loads a new rotate_clockwise animation on each call, so the two markers animate
     * independently. The rotation set just before the call stays as the view's base angle.
     */
    private void addAnimation(ImageView imageView) {
        imageView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise));
    }
}
