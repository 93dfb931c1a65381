/*
 * Shows the report for a finished test. onCreate reads a report model, several test-type flags and
 * ids from the launching intent's extras. initView then binds the views and fills them from that
 * model: a truncated overall percentage, a pie chart of correct, incorrect and skipped counts, a
 * subject-wise score list, and a summary list built from comma-separated advice fields. Tapping
 * the detailed-analysis text constructs FetchWeeklyTestReportSubjectWiseAdvanceForCreateTest with
 * a listener, and the listener's callback passes the returned list to workIntent, which opens the
 * subject analysis pager with the same flags. Leaving the screen sends a local broadcast and
 * finishes the activity.
 */
package com.mivinex.parentapp.CreateTest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.CreateTest.Adapter.SubjectWiseAdapterForCreateTest;
import com.mivinex.parentapp.CreateTest.Adapter.SummaryAndSuggestionAdapterForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.ExpertAdviceWeeklyModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.ModelReportSubjectWiseForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.ModelSubjectWiseScoreForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.ReportListWeeklyTestModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.ScoreInfoWeeklyTestModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.SubjectWiseScoreWeeklyTestModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Task.ChangeWeeklyTestResultListenerForCreateTest;
import com.mivinex.parentapp.CreateTest.Task.FetchWeeklyTestReportSubjectWiseAdvanceForCreateTest;
import com.mivinex.parentapp.CreateTest.Task.SubjectAnalysisPagerActivityForCreateTest;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieChart;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.BaseActivity;
import com.mivinex.parentapp.utility.PieChartUtilityForCreateTest;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class MockTestReportActivityForCreateTest extends BaseActivity {
  ImageView back_buttonn;
  private String paperType;

  /**
   * Starts as an empty model, but onCreate replaces it with the extras value, which is null when
   * the REPORT_MOCK_TEST key is absent. That is why the fill methods check it for null.
   */
  private ReportListWeeklyTestModelForCreateTest reportListWeeklyTestModel = new ReportListWeeklyTestModelForCreateTest();
  private PieChart piechart_progress;
  private TextView scoreText;
  private TextView totalScore;
  private RecyclerView subjectWiseRecyclerView;
  RecyclerView expert_advice_recyclerview;
  private boolean isMockTest;
  private boolean isPredefinedTest;
  private SubjectWiseAdapterForCreateTest subjectWiseAdapter;
  private TextView subjectWiseViewDetail;
  private String resAutoId;
  private ArrayList<ModelSubjectWiseScoreForCreateTest> subjectWiseScoresList;
  private SummaryAndSuggestionAdapterForCreateTest summaryAndSuggestionAdapter;
  private boolean isParentTest;
  private boolean isCustomTest;
  private TextView toolbar_txtt, text_performance, txt_score, tv_txt_subject_wise, txt_summary_suggestions, textViewCorrect, textViewIncorrect, textViewSkipped;

  /**
   * Only acts on the subject_wise_view_detail_txt id. initView attaches this listener to that view
   * alone.
   */
  private View.OnClickListener onCLickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      int id = view.getId();
      if (id == R.id.subject_wise_view_detail_txt) {
        // Passes the paper type and the resAutoId read in onCreate, plus the model's assign id
        // turned into a string. The results come back only through the
        // changeWeeklySubjectwiseReport callback below.
        new FetchWeeklyTestReportSubjectWiseAdvanceForCreateTest(MockTestReportActivityForCreateTest.this, paperType,
                String.valueOf(reportListWeeklyTestModel.getAssign_auto_id()), resAutoId, new ChangeWeeklyTestResultListenerForCreateTest() {
          @Override
          public void changeWeeklySubjectwiseReport(ArrayList<ModelReportSubjectWiseForCreateTest> changes) {
            workIntent(changes);
          }
        });
      }
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mock_test_report);
    Util.setOrientation(this);
    // Bundle.getBoolean returns false for a missing key, so any flag the caller did not set counts
    // as false.
    Bundle mBundle = getIntent().getExtras();
    if (mBundle != null) {
      reportListWeeklyTestModel = ((ReportListWeeklyTestModelForCreateTest) mBundle.get("REPORT_MOCK_TEST"));
      isMockTest = mBundle.getBoolean("IS_MOCK_TEST_REPORT");
      isPredefinedTest = mBundle.getBoolean("IS_PREDEFINED_TEST_REPORT");
      isParentTest = mBundle.getBoolean("IS_PARENT_TEST_REPORT");
      isCustomTest = mBundle.getBoolean("IS_CUSTOM_TEST_REPORT");
      resAutoId = mBundle.getString("RE_AUTO_ASSIGN_ID");
      paperType = mBundle.getString("PAPER_TYPE");
    }
    //Removes notification bar from the screen
    this.getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
    );
    // Must run after the extras are read, because initView fills every section from
    // reportListWeeklyTestModel.
    initView();
    setCustomFont();
    new PreventScreenCapture(MockTestReportActivityForCreateTest.this);
  }

  private void setCustomFont() {
  }

  private void initView() {
    back_buttonn = (ImageView) findViewById(R.id.back_buttonn);
    subjectWiseScoresList = new ArrayList<>();
    piechart_progress = (PieChart) findViewById(R.id.piechart_progress);
    scoreText = (TextView) findViewById(R.id.score_text);
    totalScore = (TextView) findViewById(R.id.total_score_text);
    subjectWiseRecyclerView = (RecyclerView) findViewById(R.id.subjectwise_recycler_view);
    expert_advice_recyclerview = (RecyclerView) findViewById(R.id.expert_advice_recyclerview);
    subjectWiseViewDetail = (TextView) findViewById(R.id.subject_wise_view_detail_txt);
    subjectWiseViewDetail.setOnClickListener(onCLickListener);

    toolbar_txtt = (TextView) findViewById(R.id.toolbar_txtt);
    text_performance = (TextView) findViewById(R.id.text_performance);
    txt_score = (TextView) findViewById(R.id.txt_score);
    tv_txt_subject_wise = (TextView) findViewById(R.id.tv_txt_subject_wise);
    txt_summary_suggestions = (TextView) findViewById(R.id.txt_summary_suggestions);
    textViewCorrect = (TextView) findViewById(R.id.textViewCorrect);
    textViewIncorrect = (TextView) findViewById(R.id.textViewIncorrect);
    textViewSkipped = (TextView) findViewById(R.id.textViewSkipped);

    toolbar_txtt.setText(Constants.test_report);
    text_performance.setText(Constants.score);
    txt_score.setText(Constants.overall_score);
    tv_txt_subject_wise.setText(Constants.subject_wise_analysis);
    subjectWiseViewDetail.setText(Constants.view_detailed_subject_analysis);
    txt_summary_suggestions.setText(Constants.summary_suggestions);
    // These fill steps need the views found above. setSubjectWiseRecyclerView also appends to the
    // list created at the top of initView.
    setPieChart();
    setSubjectWiseRecyclerView();
    setSummaryRecyclerView();
    setQuestionStatusCount();// shows the number of questions per status

    back_buttonn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });
  }

  /**
   * Fills the three count views from the score info: textView1 gets the correct count, textView6
   * the incorrect count and textView4 the skipped count. It also picks the correct and incorrect
   * labels by count.
   */
  private void setQuestionStatusCount() {
    if (reportListWeeklyTestModel != null) {
      ScoreInfoWeeklyTestModelForCreateTest scoreInfoWeeklyTestModel = reportListWeeklyTestModel.getScoreInfoWeeklyTestModel();
      TextView textView1 = (TextView) findViewById(R.id.textView1);
      TextView textView4 = (TextView) findViewById(R.id.textView4);
      TextView textView6 = (TextView) findViewById(R.id.textView6);


      String correctQue = scoreInfoWeeklyTestModel.getCorrect_que() + " " + Constants.correct_answer;
      String partial_correct = scoreInfoWeeklyTestModel.getPartial_correct() + " " + Constants.partial_answer;
      String incorrect_que = scoreInfoWeeklyTestModel.getIncorrect_que() + " " + Constants.incorrect_answer;
      String skipped_que = scoreInfoWeeklyTestModel.getSkipped_que() + " " + Constants.question_skipped;
      // A count of 0 or 1 picks the correct_answeres text, and 2 or more picks correct_answer. For
      // example, 1 correct shows correct_answeres and 3 correct shows correct_answer.
      if (scoreInfoWeeklyTestModel.getCorrect_que() <= 1) {
        textViewCorrect.setText(Constants.correct_answeres);
      } else {
        textViewCorrect.setText(Constants.correct_answer);
      }
      // The incorrect label follows the same rule: 0 or 1 picks incorrect_answer_text, more picks
      // incorrect_answer.
      if (scoreInfoWeeklyTestModel.getIncorrect_que() <= 1) {
        textViewIncorrect.setText(Constants.incorrect_answer_text);
      } else {
        textViewIncorrect.setText(Constants.incorrect_answer);
      }

      textView1.setText(Integer.toString(scoreInfoWeeklyTestModel.getCorrect_que()));
      textView6.setText(Integer.toString(scoreInfoWeeklyTestModel.getIncorrect_que()));
      textView4.setText(Integer.toString(scoreInfoWeeklyTestModel.getSkipped_que()));


    }
  }

  /**
   * Shows the overall score as a whole-number percentage and draws the answer-status pie chart.
   */
  private void setPieChart() {
    if (reportListWeeklyTestModel != null) {
      ScoreInfoWeeklyTestModelForCreateTest scoreInfoWeeklyTestModel = reportListWeeklyTestModel.getScoreInfoWeeklyTestModel();
      double totalScoreObtained = 0.0d;

      // A zero score keeps the 0.0 default. The score is a double, so the division below is not
      // integer division.
      if (scoreInfoWeeklyTestModel.getScore_obtained() != 0)
        totalScoreObtained = scoreInfoWeeklyTestModel.getScore_obtained();


      double totalScoreAllocat = (double) scoreInfoWeeklyTestModel.getTotal_score();
      // The total view holds only the percent sign. The number itself goes into scoreText.
      totalScore.setText(" % ");
      // A zero or negative score shows "0" without dividing.
      if (totalScoreObtained <= 0.0d) {
        scoreText.setText("0");
      } else {
        // The cast to int truncates. For example, 37.5 out of 50 gives 37.5 / 50 * 100 = 75.0,
        // shown as "75". 33 out of 40 gives 82.5, shown as "82".
        scoreText.setText("" + (int) (totalScoreObtained / totalScoreAllocat * 100));
      }


      // The chart utility receives the three counts as strings, not as numbers.
      PieChartUtilityForCreateTest.setPieChatthinCircle(piechart_progress, String.valueOf(scoreInfoWeeklyTestModel.getCorrect_que()), String.valueOf(scoreInfoWeeklyTestModel.getIncorrect_que()), String.valueOf(scoreInfoWeeklyTestModel.getSkipped_que()));
    }
  }

  /**
   * Turns each subject score from the report into the adapter's model, with numeric fields as
   * strings. A null report gives an empty list. The list is appended to, not cleared, so this
   * method is meant to run once, from initView.
   */
  private void setSubjectWiseRecyclerView() {
    ArrayList<SubjectWiseScoreWeeklyTestModelForCreateTest> subjectWiseScoreWeeklyTestModels = reportListWeeklyTestModel != null ? reportListWeeklyTestModel.getSubjectWiseScoreWeeklyTestModels() : new ArrayList<SubjectWiseScoreWeeklyTestModelForCreateTest>();
    for (int i = 0; i < subjectWiseScoreWeeklyTestModels.size(); i++) {
      SubjectWiseScoreWeeklyTestModelForCreateTest weeklyTestModel = subjectWiseScoreWeeklyTestModels.get(i);
      //Creating a single model object to send it to the adapter
      ModelSubjectWiseScoreForCreateTest subjectWiseScore = new ModelSubjectWiseScoreForCreateTest();
      subjectWiseScore.setColor_code(weeklyTestModel.getColor_code());
      subjectWiseScore.setGet_score(String.valueOf(weeklyTestModel.getScore_obtained()));
      subjectWiseScore.setSubject_id(String.valueOf(weeklyTestModel.getSubject_id()));
      subjectWiseScore.setSubject_name(weeklyTestModel.getSubject_name());
      subjectWiseScore.setTotal_score(String.valueOf(weeklyTestModel.getTotal_score()));
      subjectWiseScore.setImageUrl(String.valueOf(weeklyTestModel.getSubject_icon()));
      subjectWiseScoresList.add(subjectWiseScore);

    }

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    subjectWiseRecyclerView.setLayoutManager(linearLayoutManager);
    // With no subjects, no adapter is set and the list stays empty.
    if (subjectWiseScoresList.size() > 0) {
      subjectWiseAdapter = new SubjectWiseAdapterForCreateTest(MockTestReportActivityForCreateTest.this, subjectWiseScoresList);
      subjectWiseRecyclerView.setAdapter(subjectWiseAdapter);
    }
  }

  /**
   * Builds the summary rows, keyed by subject name, from the report's expert advice entries.
   */
  private void setSummaryRecyclerView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MockTestReportActivityForCreateTest.this);
    expert_advice_recyclerview.setLayoutManager(linearLayoutManager);
    ArrayList<ExpertAdviceWeeklyModelForCreateTest> expertAdviceWeeklyModels = reportListWeeklyTestModel != null ? reportListWeeklyTestModel.getExpertAdviceWeeklyModels() : new ArrayList<ExpertAdviceWeeklyModelForCreateTest>();
    String[] SubjectName;
    String[] ColorCode;
    String[] YourScore;
    String[] Target;

    // The LinkedHashMap keeps rows in first-insertion order. A subject that shows up again in a
    // later entry overwrites its earlier row's values but keeps its first position. The
    // subjectName list, though, gets one more copy of the name.
    LinkedHashMap<String, HashMap<String, String>> hashMap = new LinkedHashMap<>();
    ArrayList<String> subjectName = new ArrayList<>();
    // Each advice entry holds parallel comma-separated lists, one value per subject. An entry
    // contributes rows only when subject, score and target counts match and there are at least as
    // many color codes. Otherwise it is dropped whole.
    for (int i = 0; i < expertAdviceWeeklyModels.size(); i++) {
      ExpertAdviceWeeklyModelForCreateTest expertAdviceWeeklyModel = expertAdviceWeeklyModels.get(i);

      // Each field holds comma-separated values, one per subject
      SubjectName = expertAdviceWeeklyModel.getSubject_name().split(",");
      YourScore = expertAdviceWeeklyModel.getYour_score().split(",");
      Target = expertAdviceWeeklyModel.getTarget().split(",");
      ColorCode = expertAdviceWeeklyModel.getColor_code().split(",");

      // Example: subjects "<b>Maths</b>,Physics", scores "40,55", targets "60,70" and colors
      // "#f00,#0f0,#00f" pass the check (2, 2, 2 and 3 ≥ 2) and give two rows. With only one
      // target value, the whole entry would be skipped.
      if (SubjectName.length == YourScore.length && YourScore.length == Target.length && ColorCode.length >= SubjectName.length) {
        for (int j = 0; j < SubjectName.length; j++) {
          HashMap<String, String> map = new HashMap<>();
          // Bold tags are removed from each value before storing it. The cleaned name is used both
          // as the map key and in the name list, so "<b>Maths</b>" and "Maths" land on the same
          // row.
          map.put("SubjectName", SubjectName[j].replace("<b>", "").replace("</b>", ""));
          map.put("ColorCode", ColorCode[j].replace("<b>", "").replace("</b>", ""));
          map.put("YourScore", YourScore[j].replace("<b>", "").replace("</b>", ""));
          map.put("Target", Target[j].replace("<b>", "").replace("</b>", ""));
          subjectName.add(SubjectName[j].replace("<b>", "").replace("</b>", ""));
          hashMap.put(SubjectName[j].replace("<b>", "").replace("</b>", ""), map);

        }
      }
    }
    // The adapter gets both the ordered name list and the row map. It is set only when at least
    // one entry passed the length check.
    if (hashMap.size() > 0) {
      summaryAndSuggestionAdapter = new SummaryAndSuggestionAdapterForCreateTest(MockTestReportActivityForCreateTest.this, subjectName, hashMap);
      expert_advice_recyclerview.setAdapter(summaryAndSuggestionAdapter);
    }
  }

  /**
   * Called from the fetch listener. A null or empty result opens nothing, so tapping the detail
   * text may leave the screen unchanged.
   */
  private void workIntent(ArrayList<ModelReportSubjectWiseForCreateTest> changes) {
    if (changes != null && changes.size() > 0) {
      Intent intent = new Intent(MockTestReportActivityForCreateTest.this, SubjectAnalysisPagerActivityForCreateTest.class);
      intent.putExtra("SUBJECTWISE_REPORT", changes);
      // The pager is always told this is not the weekly-test-advance case. The three test-type
      // flags are forwarded as read in onCreate.
      intent.putExtra("isWeeklyTestAdvance", false);
      intent.putExtra("IS_PREDEFINED_TEST_REPORT", isPredefinedTest);
      intent.putExtra("IS_PARENT_TEST_REPORT", isParentTest);
      intent.putExtra("IS_CUSTOM_TEST_REPORT", isCustomTest);

      startActivity(intent);
    }
  }

  /**
   * sendSMFeedback broadcasts first, then calls finish, before the default back handling runs. The
   * back button in initView routes through here as well.
   */
  @Override
  public void onBackPressed() {
    sendSMFeedback();
    super.onBackPressed();
  }

  private void sendSMFeedback() {


    // LocalBroadcastManager delivers this action only to receivers registered in this app's
    // process. The isSurveyShow extra is always true.
    Intent intent = new Intent("OnBackSurveyMonkeyFeedback");
    intent.putExtra("isSurveyShow", true);
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    finish();

  }

}
