/*
 * Shows a detail screen for one subject's report, either the highest- or lowest-scored subject,
 * chosen by the "higher" intent extra. onCreate first looks up every view through setonClick, then
 * setValue reads the report object held statically on OverviewIndoFragment. setValue fills the
 * score and test-count text, sizes four bars from those numbers, and hands off to a get_Progress
 * overload for the time, accuracy, ring and marker views. The static highestValue or lowestValue
 * must be populated before this activity starts, or setup fails and the activity closes.
 */
package com.mivinex.parentapp.report.New_Report;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPrefrences;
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
import com.mivinex.parentapp.utility.Util;
import com.github.lzyzsd.circleprogress.DonutProgress;

/**
 * Implements View.OnClickListener only so the back image can close the screen; no other view is
 * registered with this listener.
 */
public class HighestScoreDetailIndoActivity extends AppCompatActivity implements View.OnClickListener {

    TextView txt_statiks;
    TextView txt_user;
    TextView txt_Akurasi;
    TextView txt_keceptan;
    TextView txt_total_time;
    TextView txt_avg_user;
    TextView txt_test_taken;
    TextView txt_test_grade;
    ImageView img_back;
    ImageView img_info;
    TextView txt_subject_name;
    TextView txt_linai_user;
    TextView txt_linai_kamu;
    TextView txt_jumlah_user;
    TextView txt_jumlah_kamu;
    /**
     * circle_practice is driven by the average test duration and circle_learn by the total
     * accuracy, each scaled in get_Progress.
     */
    DonutProgress circle_practice, circle_learn;
    /**
     * img_rata is rotated to match circle_practice and img_menjawab to match circle_learn, so each
     * acts as a marker at the end of its ring.
     */
    ImageView img_rata, img_menjawab;
    TextView txt_keceptan_val;
    TextView txt_Akurasi_val;
    TextView txt_total_time_val;
    /**
     * These four layouts are drawn as bars; their heights come from the parsed numbers in setValue
     * rather than from the layout file.
     */
    LinearLayout lin_nilaikamu;
    LinearLayout lin_jumlah_user;
    LinearLayout lin_nilaiuser;
    LinearLayout lin_jumlah_kamu;
    /**
     * Assigned in onCreate; no other method here reads it.
     */
    SharedPreferences pref;
    TextView header_text;
    TextView header_text2;
    private String subscriptionSubjects;
    private String worksheetServiceId;
    private String sma_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception in setup is printed and the activity is closed, so partly filled views
        // are not shown.
        try {
            // Orientation and content view come first because every findViewById in setonClick
            // depends on the inflated layout.
            Util.setOrientation(this);
            setContentView(R.layout.activity_highest_score_indo);
            ButterKnife.bind(this);
            pref = SharedPrefrences.getPreferences(this);
            // Must run before setValue, since setValue writes to the fields this call assigns; a
            // null view would throw and end the activity through the catch below.
            setonClick();
            // This header is a default that setValue immediately replaces with the highest- or
            // lowest-subject title.
            header_text.setText(Constants.title_reports);
            img_info.setImageResource(R.drawable.ic_action_search);
            setStatusBarGradiant(HighestScoreDetailIndoActivity.this);
            // Fills both headers and all values from the static report before the label texts
            // below are set; the label lines do not depend on the data.
            setValue();
            header_text2.setVisibility(View.VISIBLE);
            txt_user.setText(Constants.ME);
            txt_avg_user.setText(Constants.averageUser);
            txt_test_taken.setText(Constants.TOTAL_TEST_TAKEN);
            txt_test_grade.setText(Constants.TEST_SCORE);
            txt_total_time.setText(Constants.timeSpent);
            txt_keceptan.setText(Constants.averageTestDuration);
            txt_Akurasi.setText(Constants.accuracyLevel);
            txt_statiks.setText(Constants.statistics);
        } catch (Exception e) {
            e.printStackTrace();
            // Closing on any failure means a missing extra, a missing report or an unparsable
            // number never leaves a half-filled screen open.
            finish();
        }
    }

    private void setValue() {
        // A missing "higher" extra gives null here, and the resulting exception is caught in
        // onCreate, which closes the activity. Any other string, in any letter case other than
        // "higher", selects the lowest-value branch.
        if (getIntent().getStringExtra("higher").equalsIgnoreCase("higher")) {
            final HighestValue highestValue = OverviewIndoFragment.highestValue;
            // When the report or its short report is absent, no text, bar or ring is filled, but
            // the bar backgrounds and legend dots below are still applied.
            if (highestValue != null && highestValue.getShortReport() != null) {
                ShortReport shortReport = highestValue.getShortReport();
                txt_subject_name.setText(Constants.SCORE_COMP);
                NoOfTests noOfTests = shortReport.getNoOfTests();
                final NilaiTes nilaiTes = shortReport.getNilaiTes();
                header_text.setText(Constants.highest_scored_subject);
                header_text2.setText(shortReport.getSubjectName());
                // Score texts are shown exactly as received; only the bar heights below use parsed
                // numbers.
                txt_linai_user.setText(nilaiTes.getOtherScore());
                txt_linai_kamu.setText(nilaiTes.getYourScore());
                txt_jumlah_user.setText(noOfTests.getAnotherUserScore());
                txt_jumlah_kamu.setText(noOfTests.getYourTestCount());

                LinearLayout.LayoutParams lin_jumlah_user_height = (LinearLayout.LayoutParams) lin_jumlah_user.getLayoutParams();

                // Each bar height is ceil(value) × 2 dp, capped at 200 dp once the rounded value
                // reaches 100. For example, "37.2" becomes 38, giving 76 dp, which is 152 px at
                // density 2.0; "150" gives the 200 dp cap. A non-numeric string throws
                // NumberFormatException, which closes the activity.
                int user_mark = (int) Math.ceil(Float.parseFloat(noOfTests.getAnotherUserScore()));

                if (user_mark < 100) {
                    lin_jumlah_user_height.height = dpToPx(Integer.valueOf(user_mark * 2));
                    lin_jumlah_user.setLayoutParams(lin_jumlah_user_height);
                } else {
                    lin_jumlah_user_height.height = dpToPx(Integer.valueOf(200));
                    lin_jumlah_user.setLayoutParams(lin_jumlah_user_height);
                }

                LinearLayout.LayoutParams lin_jumlah_kamu_height = (LinearLayout.LayoutParams) lin_jumlah_kamu.getLayoutParams();


                int kamu_mark = (int) Math.ceil(Float.parseFloat(noOfTests.getYourTestCount()));

                if (kamu_mark < 100) {
                    lin_jumlah_kamu_height.height = dpToPx(Integer.valueOf(kamu_mark * 2));
                    lin_jumlah_kamu.setLayoutParams(lin_jumlah_kamu_height);
                } else {
                    lin_jumlah_kamu_height.height = dpToPx(Integer.valueOf(200));
                    lin_jumlah_kamu.setLayoutParams(lin_jumlah_kamu_height);
                }


                // The same height rule applies to the current user's score bar.
                LinearLayout.LayoutParams lin_nilaikamu_height = (LinearLayout.LayoutParams) lin_nilaikamu.getLayoutParams();

                int nilai_mark = (int) Math.ceil(Float.parseFloat(nilaiTes.getYourScore()));

                if (nilai_mark < 100) {
                    lin_nilaikamu_height.height = dpToPx(Integer.valueOf(nilai_mark * 2));
                    lin_nilaikamu.setLayoutParams(lin_nilaikamu_height);
                } else {
                    lin_nilaikamu_height.height = dpToPx(Integer.valueOf(200));
                    lin_nilaikamu.setLayoutParams(lin_nilaikamu_height);
                }


                // The same height rule applies to the other users' score bar, so the two score
                // bars can be compared on one scale.
                LinearLayout.LayoutParams lin_nilaiuser_height = (LinearLayout.LayoutParams) lin_nilaiuser.getLayoutParams();

                int avg_mark = (int) Math.ceil(Float.parseFloat(nilaiTes.getOtherScore()));

                if (avg_mark < 100) {
                    lin_nilaiuser_height.height = dpToPx(Integer.valueOf(avg_mark * 2));
                    lin_nilaiuser.setLayoutParams(lin_nilaiuser_height);
                } else {
                    lin_nilaiuser_height.height = dpToPx(Integer.valueOf(200));
                    lin_nilaiuser.setLayoutParams(lin_nilaiuser_height);
                }

                // Runs only inside the null check, so the ring and time views stay at their layout
                // defaults when no report is present.
                get_Progress(highestValue);

            }

            // The darker drawable marks the current user's bars and the lighter one the other
            // users' bars, matching the two legend dots set on txt_user and txt_avg_user.
            lin_jumlah_kamu.setBackground(getResources().getDrawable(R.drawable.round_corner_orange));
            lin_jumlah_user.setBackground(getResources().getDrawable(R.drawable.round_corner_orange_light));
            lin_nilaikamu.setBackground(getResources().getDrawable(R.drawable.round_corner_orange));
            lin_nilaiuser.setBackground(getResources().getDrawable(R.drawable.round_corner_orange_light));
            txt_user.setCompoundDrawablesWithIntrinsicBounds(R.drawable.orange_dot_new, 0, 0, 0);
            txt_avg_user.setCompoundDrawablesWithIntrinsicBounds(R.drawable.orange_dot_light, 0, 0, 0);
        } else {
            // Unlike the highest branch, this branch does not check for null; a null lowestValue
            // or short report throws, and onCreate then closes the activity.
            final LowestValue lowestValue = OverviewIndoFragment.lowestValue;
            ShortReport_ shortReport = lowestValue.getShortReport();
            txt_subject_name.setText(Constants.SCORE_COMP);
            NoOfTests_ noOfTests = shortReport.getNoOfTests();
            final NilaiTes_ nilaiTes = shortReport.getNilaiTes();
            header_text.setText(Constants.lowest_scored_subject);
            header_text2.setText(shortReport.getSubjectName());
            txt_linai_user.setText(nilaiTes.getOtherScore());
            txt_linai_kamu.setText(nilaiTes.getYourScore());
            // This branch reads the other users' test count from getAnotherUserTestCount, and its
            // bar height below is built from the same value.
            txt_jumlah_user.setText(noOfTests.getAnotherUserTestCount());
            txt_jumlah_kamu.setText(noOfTests.getYourTestCount());

            LinearLayout.LayoutParams lin_jumlah_user_height = (LinearLayout.LayoutParams) lin_jumlah_user.getLayoutParams();

            // Same ceil × 2 dp rule as the highest branch, capped at 200 dp from a rounded value
            // of 100 upward.
            int user_mark = (int) Math.ceil(Float.parseFloat(noOfTests.getAnotherUserTestCount()));

            if (user_mark < 100) {
                lin_jumlah_user_height.height = dpToPx(Integer.valueOf(user_mark * 2));
                lin_jumlah_user.setLayoutParams(lin_jumlah_user_height);
            } else {
                lin_jumlah_user_height.height = dpToPx(Integer.valueOf(200));
                lin_jumlah_user.setLayoutParams(lin_jumlah_user_height);
            }

            LinearLayout.LayoutParams lin_jumlah_kamu_height = (LinearLayout.LayoutParams) lin_jumlah_kamu.getLayoutParams();


            int kamu_mark = (int) Math.ceil(Float.parseFloat(noOfTests.getYourTestCount()));

            if (kamu_mark < 100) {
                lin_jumlah_kamu_height.height = dpToPx(Integer.valueOf(kamu_mark * 2));
                lin_jumlah_kamu.setLayoutParams(lin_jumlah_kamu_height);
            } else {
                lin_jumlah_kamu_height.height = dpToPx(Integer.valueOf(200));
                lin_jumlah_kamu.setLayoutParams(lin_jumlah_kamu_height);
            }


            LinearLayout.LayoutParams lin_nilaikamu_height = (LinearLayout.LayoutParams) lin_nilaikamu.getLayoutParams();

            int nilai_mark = (int) Math.ceil(Float.parseFloat(nilaiTes.getYourScore()));

            if (nilai_mark < 100) {
                lin_nilaikamu_height.height = dpToPx(Integer.valueOf(nilai_mark * 2));
                lin_nilaikamu.setLayoutParams(lin_nilaikamu_height);
            } else {
                lin_nilaikamu_height.height = dpToPx(Integer.valueOf(200));
                lin_nilaikamu.setLayoutParams(lin_nilaikamu_height);
            }


            LinearLayout.LayoutParams lin_nilaiuser_height = (LinearLayout.LayoutParams) lin_nilaiuser.getLayoutParams();

            int avg_mark = (int) Math.ceil(Float.parseFloat(nilaiTes.getOtherScore()));

            if (avg_mark < 100) {
                lin_nilaiuser_height.height = dpToPx(Integer.valueOf(avg_mark * 2));
                lin_nilaiuser.setLayoutParams(lin_nilaiuser_height);
            } else {
                lin_nilaiuser_height.height = dpToPx(Integer.valueOf(200));
                lin_nilaiuser.setLayoutParams(lin_nilaiuser_height);
            }

            lin_jumlah_kamu.setBackground(getResources().getDrawable(R.drawable.round_corner_orange));
            lin_jumlah_user.setBackground(getResources().getDrawable(R.drawable.round_corner_orange_light));
            lin_nilaikamu.setBackground(getResources().getDrawable(R.drawable.round_corner_orange));
            lin_nilaiuser.setBackground(getResources().getDrawable(R.drawable.round_corner_orange_light));
            txt_user.setCompoundDrawablesWithIntrinsicBounds(R.drawable.orange_dot_new, 0, 0, 0);
            txt_avg_user.setCompoundDrawablesWithIntrinsicBounds(R.drawable.orange_dot_light, 0, 0, 0);
            // Called after the backgrounds, so the rings and markers are set last in this branch.
            get_Progress(lowestValue);

        }

    }

    /**
     * Fills the time and duration texts from the question analysis, then sets both rings and their
     * rotating markers. getShortReport() is not checked for null here; the caller guards it.
     */
    private void get_Progress(HighestValue highestValue) {
        QuestionBaseAnalysis questionBaseAnalysis = highestValue.getShortReport().getQuestionBaseAnalysis();
        txt_total_time_val.setText(questionBaseAnalysis.getTotalMinutes() + " " + Constants.minutes);
        txt_keceptan_val.setText(questionBaseAnalysis.getAverageTestDuration() + " " + Constants.testMinuts_);

        // Two-decimal formatting applies only when both static flags hold; otherwise the accuracy
        // string is shown unchanged. For example, "83.456" becomes "83.46%" in the formatted case.
        // String.format uses the default locale, so the decimal separator can be a comma.
        if (Constants.isLicenseActivated == 1 && Constants.ApplicationMode == 2) {
            float accuracy = Float.parseFloat(questionBaseAnalysis.getTotalAccuracy());
            txt_Akurasi_val.setText(String.format("%.02f", accuracy) + "%");
        } else {
            txt_Akurasi_val.setText(questionBaseAnalysis.getTotalAccuracy() + "%");
        }


        // Both strings are parsed again for the rings, so a non-numeric accuracy or duration
        // throws even when the text was already shown.
        float LearngPro = Float.parseFloat(questionBaseAnalysis.getTotalAccuracy());
        float PrctProg = Float.parseFloat(questionBaseAnalysis.getAverageTestDuration());

        // Values are scaled by 3.6 to map onto the ring's degrees
        circle_practice.setProgress((float) (PrctProg * 3.6));
        // An accuracy of 50 gives a progress of 180.
        circle_learn.setProgress((float) (LearngPro * 3.6));

        double circle_learn_rot = LearngPro * 3.6;
        // The marker is turned 10 degrees past the ring's end. An accuracy of 50 gives 50 × 3.6 +
        // 10 = 190 degrees.
        img_menjawab.setRotation((float) (circle_learn_rot + 10.0));
        // The rotate animation is applied on top of the static rotation just set, so the marker
        // animates from its computed angle.
        addAnimation(img_menjawab);

        double circle_prc_rot = PrctProg * 3.6;
        img_rata.setRotation((float) (circle_prc_rot + 10.0));
        addAnimation(img_rata);
    }

    /**
     * Same steps as the HighestValue overload, but reads the underscore-suffixed bean types that
     * LowestValue returns.
     */
    private void get_Progress(LowestValue lowestValue) {
        QuestionBaseAnalysis_ questionBaseAnalysis = lowestValue.getShortReport().getQuestionBaseAnalysis();
        txt_total_time_val.setText(questionBaseAnalysis.getTotalMinutes() + " " + Constants.minutes);
        txt_keceptan_val.setText(questionBaseAnalysis.getAverageTestDuration() + " " + Constants.testMinuts_);
        // Same flag check as the other overload: two decimals only for an activated license in
        // mode 2.
        if (Constants.isLicenseActivated == 1 && Constants.ApplicationMode == 2) {
            float accuracy = Float.parseFloat(questionBaseAnalysis.getTotalAccuracy());
            txt_Akurasi_val.setText(String.format("%.02f", accuracy) + "%");
        } else {
            txt_Akurasi_val.setText(questionBaseAnalysis.getTotalAccuracy() + "%");
        }

        float LearngPro = Float.parseFloat(questionBaseAnalysis.getTotalAccuracy());
        float PrctProg = Float.parseFloat(questionBaseAnalysis.getAverageTestDuration());

        // Values are scaled by 3.6 to map onto the ring's degrees
        circle_practice.setProgress((float) (PrctProg * 3.6));
        circle_learn.setProgress((float) (LearngPro * 3.6));

        double circle_learn_rot = LearngPro * 3.6;
        // The marker angle is accuracy × 3.6 plus 10 degrees, as in the other overload.
        img_menjawab.setRotation((float) (circle_learn_rot + 10.0));
        addAnimation(img_menjawab);

        double circle_prc_rot = PrctProg * 3.6;
        img_rata.setRotation((float) (circle_prc_rot + 10.0));
        addAnimation(img_rata);
    }

    /**
     * Despite its name, this method mainly assigns every view field by id; only the back image
     * gets a click listener.
     */
    private void setonClick() {

        txt_statiks = findViewById(R.id.txt_statiks);
        txt_user = findViewById(R.id.txt_user);
        txt_Akurasi = findViewById(R.id.txt_Akurasi);
        txt_keceptan = findViewById(R.id.txt_keceptan);
        txt_total_time = findViewById(R.id.txt_total_time);
        txt_avg_user = findViewById(R.id.txt_avg_user);
        txt_test_taken = findViewById(R.id.txt_test_taken);
        txt_test_grade = findViewById(R.id.txt_test_grade);
        txt_subject_name = findViewById(R.id.txt_subject_name);
        txt_linai_user = findViewById(R.id.txt_linai_user);
        txt_linai_kamu = findViewById(R.id.txt_linai_kamu);
        txt_jumlah_user = findViewById(R.id.txt_jumlah_user);
        txt_jumlah_kamu = findViewById(R.id.txt_jumlah_kamu);
        img_rata = findViewById(R.id.img_rata);
        img_menjawab = findViewById(R.id.img_menjawab);
        circle_practice = findViewById(R.id.circle_practice);
        circle_learn = findViewById(R.id.circle_learn);
        txt_keceptan_val = findViewById(R.id.txt_keceptan_val);
        txt_Akurasi_val = findViewById(R.id.txt_Akurasi_val);
        txt_total_time_val = findViewById(R.id.txt_total_time_val);
        lin_nilaikamu = findViewById(R.id.lin_nilaikamu);
        lin_jumlah_user = findViewById(R.id.lin_jumlah_user);
        lin_nilaiuser = findViewById(R.id.lin_nilaiuser);
        lin_jumlah_kamu = findViewById(R.id.lin_jumlah_kamu);
        img_info = findViewById(R.id.img_info);
        header_text2 = findViewById(R.id.header_text2);
        header_text = findViewById(R.id.header_text);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
    }

    /**
     * Works only on API 21 and above; on older versions the window is left unchanged. The
     * system-bar flag lets the window draw behind a transparent status bar, so the gradient
     * background shows through it.
     */
    public static void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.linear_gradient_drawable);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back image is handled; a click from any other view falls through the switch and
        // does nothing.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and rounding. For example, 76 dp
     * at density 2.625 gives 199.5, which rounds to 200 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return Math.round(dp * displayMetrics.density);
    }

    private void addAnimation(ImageView view) {
        // The animation is loaded anew on each call, so the two markers get separate Animation
        // instances and do not share timing state.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
        view.startAnimation(animation);
    }
}
