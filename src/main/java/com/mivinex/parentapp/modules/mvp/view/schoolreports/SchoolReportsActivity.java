/*
 * Shows one child's detailed report for a school test: after the presenter delivers a
 * DetailedReportByPaperId, updateUI fills eight sections in a fixed order (score and percentile,
 * efficiency level, evaluation meters, question categorization, difficulty–time correlation,
 * study-wise performance, cohort analysis and peer comparison). Each section draws its chart from
 * HighChartsUtil options and its suggestions through SuggestionAdapter. The parsed report parts
 * stay in fields so later taps can redraw charts in place: chapter filter adapters report ticks
 * through the listener callbacks into position lists, and the OK buttons or a cohort chapter pick
 * rebuild series data from those lists. Intent extras are copied into preferences for later
 * screens, a first-run overlay is tracked in a preference flag, and any load failure shows a toast
 * and closes the screen.
 */
package com.mivinex.parentapp.modules.mvp.view.schoolreports;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CustomView.CustomPieChart.Utils;
import com.mivinex.parentapp.GlobalAppClass;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Widgets.CustomeTextView;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.models.subject_list_model.ModelSubjectList;
import com.mivinex.parentapp.modules.mvp.core.MvpUtils;
import com.mivinex.parentapp.modules.mvp.core.SharedPreferenceManager;
import com.mivinex.parentapp.modules.mvp.data.models.ChapterFilter;
import com.mivinex.parentapp.modules.mvp.data.models.EfficiencyChapters;
import com.mivinex.parentapp.modules.mvp.data.network.responses.CategoryReport;
import com.mivinex.parentapp.modules.mvp.data.network.responses.ChapterWiseComparison;
import com.mivinex.parentapp.modules.mvp.data.network.responses.ChapterWiseReport;
import com.mivinex.parentapp.modules.mvp.data.network.responses.DetailedReportByPaperId;
import com.mivinex.parentapp.modules.mvp.data.network.responses.DifficultyTimeCorrelation;
import com.mivinex.parentapp.modules.mvp.data.network.responses.EfficiencyLevelReport;
import com.mivinex.parentapp.modules.mvp.data.network.responses.EfficiencyReport;
import com.mivinex.parentapp.modules.mvp.data.network.responses.Evaluation;
import com.mivinex.parentapp.modules.mvp.data.network.responses.PeerComparison;
import com.mivinex.parentapp.modules.mvp.data.network.responses.PreviousTestPerformance;
import com.mivinex.parentapp.modules.mvp.data.network.responses.QuestionCategorizationReport;
import com.mivinex.parentapp.modules.mvp.data.network.responses.QuestionEfficiency;
import com.mivinex.parentapp.modules.mvp.data.network.responses.Questions;
import com.mivinex.parentapp.modules.mvp.data.network.responses.StudyDetail;
import com.mivinex.parentapp.modules.mvp.data.network.responses.StudyWisePerformance;
import com.mivinex.parentapp.modules.mvp.data.network.responses.SuggestionData;
import com.mivinex.parentapp.modules.mvp.data.network.responses.Suggestions;
import com.mivinex.parentapp.modules.mvp.model.SchoolReportsModel;
import com.mivinex.parentapp.modules.mvp.utility.HighChartsUtil;
import com.mivinex.parentapp.modules.mvp.utility.SchoolReportsUtil;
import com.mivinex.parentapp.modules.mvp.view.base.BaseActivity;
import com.mivinex.parentapp.modules.mvp.view.schoolreports.cohortanalysis.CohortChapterFilterAdapter;
import com.mivinex.parentapp.modules.mvp.view.schoolreports.efficiencylevel.EfficiencyChapterFilterAdapter;
import com.mivinex.parentapp.modules.mvp.view.schoolreports.efficiencylevel.EfficiencyChaptersAdapter;
import com.mivinex.parentapp.modules.mvp.view.schoolreports.peercomparison.PercentageWiseOptionAdapter;
import com.mivinex.parentapp.modules.mvp.view.schoolreports.peercomparison.SubjectReportsAdapter;
import com.mivinex.parentapp.modules.mvp.view.schoolreports.performanceonstudybasis.PerformanceChapterFilterAdapter;
import com.mivinex.parentapp.modules.mvp.view.schoolreports.questioncategorizationreport.QuestionCategorizationReportAdapter;
import com.mivinex.parentapp.modules.mvp.view.schoolreports.questioncategorizationreport.SuggestionAdapter;
import com.mivinex.parentapp.modules.mvp.view.schoolreports.questioncategorizationreport.SuggestionDataAdapter;
import com.mivinex.parentapp.modules.mvp.view.schooltests.QuestionCategorySchoolActivity;
import com.mivinex.parentapp.modules.mvp.view.schooltests.SchoolAnswerActivity;
import com.mivinex.parentapp.modules.mvp.view.schooltests.SchoolAnswerDetailActivity;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.LogEm;
import com.mivinex.parentapp.utility.Util;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.highsoft.highcharts.common.HIColor;
import com.highsoft.highcharts.common.hichartsclasses.HIArea;
import com.highsoft.highcharts.common.hichartsclasses.HIColumn;
import com.highsoft.highcharts.common.hichartsclasses.HICrosshair;
import com.highsoft.highcharts.common.hichartsclasses.HIEvents;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HISeries;
import com.highsoft.highcharts.common.hichartsclasses.HISpline;
import com.highsoft.highcharts.common.hichartsclasses.HITooltip;
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis;
import com.highsoft.highcharts.core.HIChartView;
import com.highsoft.highcharts.core.HIFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own MVP view and implements the callbacks of the chapter, question and suggestion
 * adapters it creates; every adapter built here receives this activity in its constructor. The
 * callback methods read report fields that only updateUI sets, so they depend on a successful load
 * having happened first.
 */
public class SchoolReportsActivity extends BaseActivity
        implements SchoolReportsMvpView, View.OnClickListener, SubjectReportsAdapter.SubjectReportsListener,
        QuestionCategorizationReportAdapter.QuestionCategorizationReportListener,
        CohortChapterFilterAdapter.ChapterFilterClickListener,
        EfficiencyChapterFilterAdapter.ChapterFilterClickListener,
        SuggestionDataAdapter.SuggestionDataListener,
        PerformanceChapterFilterAdapter.ChapterFilterClickListener {
    private RelativeLayout relativeLayoutchapters, rlChapters, rlMainLayout, rlChaptersEfficiency, rlChaptersPerformance;
    private RecyclerView recyclerViewPercentageOfOption, recyclerViewSubjectList, rvRecommended, rvOptional, rvCritical,
            rvChapters, rvEfficiencyChaptersList, rvSuggestions, rvChaptersEfficiency, rvSuggestionsEfficiency, rvSuggestionsStudyWisePerformance,
            rvSuggestionsDifficultyTime, rvSuggestionsCohortAnalysis, rvSuggestionsPeerComparison, rvChaptersPerformance;
    /**
     * Holds only the adapter built last by the critical, recommended and optional setters; each
     * category keeps its own adapter on its own RecyclerView, so this field is not a handle on all
     * three.
     */
    private QuestionCategorizationReportAdapter questionCategorizationAdapter;
    /**
     * Cohort analysis chapters from the report. Positions reported by CohortChapterFilterAdapter
     * index straight into this list because the cohort filter rows are built from it in the same
     * order.
     */
    private ArrayList<ChapterWiseReport> chapterWiseReportList;
    /**
     * Chapter filter rows for three sections; the efficiency and performance lists carry ticked
     * state through ChapterFilter.setSelected, while the cohort list only carries names.
     */
    private ArrayList<ChapterFilter> cohortChapterFilterList, efficiencyChapterFilterList, performanceChapterFilterList;
    private TextView textViewChapters, textViewCorrectAttempted, textViewWrongAttempt, textViewCorrect, textViewOption, textViewSuggestion, tvPercentileLabel,
            tvScoreLabel, tvChapterOkPerformance, tvPercentileValue, tvScoreValue, tvTotalScore, tvChapterOkEfficiency, tvAccuracyValue, tvAccuracyLabel,
            tvMinutes, tvTimeSpeedLabel, tvTimeSpeedValue, tvMinutesPerQues, tvSuggestionstimeCorrelationAnalysis, tvChaptersStudyWise, tvChaptersEfficiency,
            tvSuggestionsStudyPerformanceHeading, tvCritical, tvRecommended, tvOptional, tvChapters, tvCorrect, tvInCorrect, tvChaptersPerformance, tvSuggestionsQuesCatReportHeading, tvCriticalQuestionsCount,
            tvOptionalQuestionsCount, tvRecommendedQuestionsCount, tvCritical2, tvRecommended2, tvPerformanceOnStudyBasis, tvOptional2, tvChapterName,
            tvCriticalDescription, tvRecommendedDescription, tvOptionalDescription, tvMyProgressHeading, tvSeeAnswerKey, tvQuestions, tvCount, tvCategory, tvEvaluationHeading, tvQuestionCategorizationHeading, tvEfficiencyLevelHeading, tvQuestionCatReport, tvTimeCorrelationAnalysisHeading, tvCohortReport, tvPeerComparison, tvPerfectSpeedCorrect,
            tvTestPerformance, tvNoOfDays, tvUnattemptedCount1, tvUnattemptedCountValue, tvOvertimeCorrect, tvEasy, tvMedium, tvOvertimeIncorrect, tvDifficult,
            tvPerfectSpeedIncorrect, tvModerateSpeedCorrect, tvFastCorrect, tvModerateSpeedIncorrect, tvFastIncorrect, tvSuggestionsEfficiencyLevel, header_text;
    private CustomeTextView tvNoOfQuestions;
    private ImageView img_back, ivArrowUp, dropDownArror, efficiencyInfo, ivQuesCatReportInfo, ivAccuracyMeter, ivTimeSpeedMeter,
            ivChaptersPerformance, ivChaptersEfficiency, ivInfoCohort, ivChapters, ivPerformanceStudy, ivPeer, ivInfotimeCorrelationAnalysis;
    private DonutProgress progressAccuracy, progressTimeSpeed;
    private SubjectReportsAdapter subjectListAdapter;
    private PercentageWiseOptionAdapter percentageWiseOptionAdapter;
    private TextView tvOptionA, tvOptionB, tvOptionC, tvOptionD, tvGotIt;
    private RelativeLayout rlMCQIndiaOverlay;
    private SchoolReportsPresenter mPresenter;
    private DetailedReportByPaperId detailedReportByPaperId;
    private EfficiencyLevelReport efficiencyLevelReport;
    private ArrayList<EfficiencyReport> efficiencyReportList;
    private QuestionCategorizationReport questionCategorizationReport;
    private HIChartView hcQuesCatReport;
    private HIChartView hcPerformanceOnStudyBasis, hcDifficultyTimeCorrelation;
    /**
     * Positions into efficiencyReportList that are currently ticked, kept in tick order. It drives
     * both the legend grid in prepareEfficiencyChaptersList and the series slot order in
     * updateEfficiencyLevelHighChartData; onEfficiencyChapterSelected keeps duplicates out.
     */
    private ArrayList<Integer> selectedEfficiencyChapterPositions = new ArrayList<Integer>();
    /**
     * Same role for studyDetailList; updateStudyWiseDetailForHighChartList copies the chapters at
     * these positions, in tick order, into the list the study-wise chart draws.
     */
    private ArrayList<Integer> selectedPerformanceChapterPositions = new ArrayList<Integer>();
    private PeerComparison peerComparison;
    private PreviousTestPerformance previousTestPerformance;
    /**
     * Question counts fed to the categorization chart. Each stays 0 unless its category arrives
     * with a non-empty question list, because the setters only assign them in that case.
     */
    private int criticalQuestionsCount, recommendedQuestionsCount, optionalQuestionsCount;
    private int displayedLearningContent;
    private ArrayList<ChapterWiseComparison> chapterWiseComparisonList;
    private Dialog dialog;
    /**
     * Open or closed state of the peer comparison and cohort chapter drop-downs; onClick flips
     * them, and onChapterSelected and onCohortChapterSelected set them back to closed.
     */
    private boolean isRecyclerViewVisible, isCohortRecyclerViewVisible;
    /**
     * chapterListClickPerformance and chapterListClickEfficiency track whether each chapter filter
     * card is open; the OK handlers reset them to false when they hide the card.
     */
    private boolean chapterListClick, chapterListClickPerformance, chapterListClickEfficiency;
    private LinearLayout unattemptedCount;
    /**
     * Category ids as they appear in CategoryReport.getCategoryId, matched in
     * setQuestionCategorizationReportData and also handed to each
     * QuestionCategorizationReportAdapter as its tab value.
     */
    private static final int TAB_CRITICAL = 1;
    private static final int TAB_RECOMMENDED = 2;
    private static final int TAB_OPTIONAL = 3;

    /**
     * Scale from a meter reading to DonutProgress progress and to needle degrees: a reading of 25
     * gives 90, and 100 gives 360.
     */
    private static final double EFFICIENCY_METER_SINGLE_POINT_VALUE = 3.6;

    /**
     * Used as a chapter position, not as a flag: setEfficiencyLevelData adds it to the selection
     * so the first efficiency chapter is charted when the report loads.
     */
    private static final int IS_ALL_SELECTED = 0;

    /**
     * Legend entries for the ticked efficiency chapters, rebuilt by prepareEfficiencyChaptersList
     * from selectedEfficiencyChapterPositions each time the legend adapter is recreated.
     */
    private ArrayList<EfficiencyChapters> efficiencyChaptersList;
    private HIChartView efficiencyLevelChart, cohortChart;
    private ArrayAdapter<String> dataAdapter;
    private List<String> list_duration;
    /**
     * Passed to both chapter filter adapters whenever they are rebuilt. It starts true, is cleared
     * when a single efficiency chapter or the All box is unticked, and is set again when All is
     * ticked, so the performance adapter also sees the efficiency-driven value.
     */
    private boolean flag_all_check = true;
    private CardView cardViewEfficiencyLevelSuggestions, cvChaptersRecy, cvCohortAnalysisSuggestion, cvChaptersRecyEfficiency, cvChaptersRecyPerformance, cvPeerComparisonSuggestion, cvDifficultyTimeCorrelationSuggestion, cvQuesCatSuggestions, cvStudyWisePerformanceSuggestion;
    private CheckBox cbAllChapterEfficiency;
    private EfficiencyChapterFilterAdapter efficiencyChapterFilterAdapter;
    private PerformanceChapterFilterAdapter performanceChapterFilterAdapter;
    /**
     * One color per efficiency chapter, indexed by chapter position rather than chart slot, so a
     * chapter keeps the same color wherever it lands in the series order.
     */
    private ArrayList<HIColor> hiColorArrayList;
    private SuggestionAdapter suggestionAdapter;
    /**
     * studyDetailList holds every chapter of the study-wise report; studyDetailListForHighChart is
     * the subset currently charted, first up to three chapters, later the ticked ones.
     */
    private ArrayList<StudyDetail> studyDetailList, studyDetailListForHighChart;
    private StudyWisePerformance studyWisePerformance;
    private DifficultyTimeCorrelation difficultyTimeCorrelation;
    private CohortChapterFilterAdapter cohortChapterFilterAdapter;
    /**
     * Shared by the efficiency and performance callbacks: unticking a single chapter in either
     * list clears it, and only while it is true does unticking the efficiency All box clear every
     * efficiency chapter.
     */
    private boolean allChaptersTicked = false;
    /**
     * Intent extra passed to the presenter and forwarded to the answer screens; the value
     * SchoolTests, compared ignoring case, also adds the peer spline to the study-wise chart.
     */
    private String comingFrom;
    /**
     * Static, so it outlives this instance; this class only sets it, to true, just before
     * SchoolAnswerActivity is started from a question tap.
     */
    public static boolean scrolltoposition;
    /**
     * pref reads and edit writes the SCHOOLINTRO flag that decides whether the intro overlay is
     * shown.
     */
    private SharedPreferences pref;
    private SharedPreferences.Editor edit;

    @Override
    public void attachPresenter() {
        // Creates the presenter bound to this view; callApi calls through mPresenter, so this has
        // to run before any API call.
        mPresenter = new SchoolReportsPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_school_reports;
    }

    @Override
    public void populateView(Bundle savedInstanceState) {

    }

    @Override
    public void initComponents() {
        // Binds the view fields that the rest of the class reads; getIntentData and setTexts both
        // write header_text, so binding has to happen before either of them runs.
        tvMyProgressHeading = findViewById(R.id.tvMyProgressHeading);
        tvPercentileValue = findViewById(R.id.tvPercentileValue);
        tvPercentileLabel = findViewById(R.id.tvPercentileLabel);
        tvScoreValue = findViewById(R.id.tvScoreValue);
        tvTotalScore = findViewById(R.id.tvTotalScore);
        tvScoreLabel = findViewById(R.id.tvScoreLabel);
        tvSeeAnswerKey = findViewById(R.id.tvSeeAnswerKey);
        tvEfficiencyLevelHeading = findViewById(R.id.tvEfficiencyLevelHeading);
        rlChaptersEfficiency = findViewById(R.id.rlChaptersEfficiency);
        tvChaptersEfficiency = findViewById(R.id.tvChaptersEfficiency);
        ivChaptersEfficiency = findViewById(R.id.ivChaptersEfficiency);
        efficiencyLevelChart = findViewById(R.id.efficiencyLevelChart);
        cvChaptersRecyEfficiency = findViewById(R.id.cvChaptersRecyEfficiency);
        cbAllChapterEfficiency = findViewById(R.id.cbAllChapterEfficiency);
        rvChaptersEfficiency = findViewById(R.id.rvChaptersEfficiency);
        tvChapterOkEfficiency = findViewById(R.id.tvChapterOkEfficiency);
        tvQuestionCategorizationHeading = findViewById(R.id.tvQuestionCategorizationHeading);
        tvUnattemptedCount1 = findViewById(R.id.tvUnattemptedCount1);
        tvUnattemptedCountValue = findViewById(R.id.tvUnattemptedCountValue);
        tvOvertimeIncorrect = findViewById(R.id.tvOvertimeIncorrect);
        tvPerfectSpeedCorrect = findViewById(R.id.tvPerfectSpeedCorrect);
        tvOvertimeCorrect = findViewById(R.id.tvOvertimeCorrect);
        tvPerfectSpeedIncorrect = findViewById(R.id.tvPerfectSpeedIncorrect);
        tvModerateSpeedCorrect = findViewById(R.id.tvModerateSpeedCorrect);
        tvFastCorrect = findViewById(R.id.tvFastCorrect);
        tvModerateSpeedIncorrect = findViewById(R.id.tvModerateSpeedIncorrect);
        tvFastIncorrect = findViewById(R.id.tvFastIncorrect);
        tvSuggestionsEfficiencyLevel = findViewById(R.id.tvSuggestionsEfficiencyLevel);
        tvEvaluationHeading = findViewById(R.id.tvEvaluationHeading);
        progressAccuracy = findViewById(R.id.progressAccuracy);
        ivAccuracyMeter = findViewById(R.id.ivAccuracyMeter);
        tvAccuracyLabel = findViewById(R.id.tvAccuracyLabel);
        tvAccuracyValue = findViewById(R.id.tvAccuracyValue);
        tvMinutes = findViewById(R.id.tvMinutes);
        progressTimeSpeed = findViewById(R.id.progressTimeSpeed);
        ivTimeSpeedMeter = findViewById(R.id.ivTimeSpeedMeter);
        tvTimeSpeedLabel = findViewById(R.id.tvTimeSpeedLabel);
        tvTimeSpeedValue = findViewById(R.id.tvTimeSpeedValue);
        tvMinutesPerQues = findViewById(R.id.tvMinutesPerQues);
        tvQuestionCatReport = findViewById(R.id.tvQuestionCatReport);
        ivQuesCatReportInfo = findViewById(R.id.ivQuesCatReportInfo);
        tvCritical = findViewById(R.id.tvCritical);
        tvRecommended = findViewById(R.id.tvRecommended);
        tvOptional = findViewById(R.id.tvOptional);
        hcQuesCatReport = findViewById(R.id.hcQuesCatReport);
        tvCategory = findViewById(R.id.tvCategory);
        tvCount = findViewById(R.id.tvCount);
        tvQuestions = findViewById(R.id.tvQuestions);
        tvCritical2 = findViewById(R.id.tvCritical2);
        tvCriticalDescription = findViewById(R.id.tvCriticalDescription);
        tvCriticalQuestionsCount = findViewById(R.id.tvCriticalQuestionsCount);
        rvCritical = findViewById(R.id.rvCritical);
        tvRecommended2 = findViewById(R.id.tvRecommended2);
        tvRecommendedDescription = findViewById(R.id.tvRecommendedDescription);
        tvRecommendedQuestionsCount = findViewById(R.id.tvRecommendedQuestionsCount);
        rvRecommended = findViewById(R.id.rvRecommended);
        tvOptional2 = findViewById(R.id.tvOptional2);
        tvOptionalDescription = findViewById(R.id.tvOptionalDescription);
        tvOptionalQuestionsCount = findViewById(R.id.tvOptionalQuestionsCount);
        rvOptional = findViewById(R.id.rvOptional);
        tvSuggestionsQuesCatReportHeading = findViewById(R.id.tvSuggestionsQuesCatReportHeading);
        rvSuggestions = findViewById(R.id.rvSuggestions);
        rvSuggestionsPeerComparison = findViewById(R.id.rvSuggestionsPeerComparison);
        rvSuggestionsCohortAnalysis = findViewById(R.id.rvSuggestionsCohortAnalysis);
        rvSuggestionsDifficultyTime = findViewById(R.id.rvSuggestionsDifficultyTime);
        rvSuggestionsEfficiency = findViewById(R.id.rvSuggestionsEfficiency);
        tvTimeCorrelationAnalysisHeading = findViewById(R.id.tvTimeCorrelationAnalysisHeading);
        ivInfotimeCorrelationAnalysis = findViewById(R.id.ivInfotimeCorrelationAnalysis);
        tvCorrect = findViewById(R.id.tvCorrect);
        tvInCorrect = findViewById(R.id.tvInCorrect);
        hcDifficultyTimeCorrelation = findViewById(R.id.hcDifficultyTimeCorrelation);
        tvEasy = findViewById(R.id.tvEasy);
        tvMedium = findViewById(R.id.tvMedium);
        tvDifficult = findViewById(R.id.tvDifficult);
        tvSuggestionstimeCorrelationAnalysis = findViewById(R.id.tvSuggestionstimeCorrelationAnalysis);
        tvPerformanceOnStudyBasis = findViewById(R.id.tvPerformanceOnStudyBasis);
        ivPerformanceStudy = findViewById(R.id.ivPerformanceStudy);
        tvTestPerformance = findViewById(R.id.tvTestPerformance);
        tvNoOfDays = findViewById(R.id.tvNoOfDays);
        hcPerformanceOnStudyBasis = findViewById(R.id.hcPerformanceOnStudyBasis);
        tvChaptersStudyWise = findViewById(R.id.tvChaptersStudyWise);
        tvSuggestionsStudyPerformanceHeading = findViewById(R.id.tvSuggestionsStudyPerformanceHeading);
        tvCohortReport = findViewById(R.id.tvCohortReport);
        ivInfoCohort = findViewById(R.id.ivInfoCohort);
        rlChapters = findViewById(R.id.rlChapters);
        tvChapters = findViewById(R.id.tvChapters);
        ivChapters = findViewById(R.id.ivChapters);
        cohortChart = findViewById(R.id.cohortChart);
        cvChaptersRecy = findViewById(R.id.cvChaptersRecy);
        rvChapters = findViewById(R.id.rvChapters);
        tvPeerComparison = findViewById(R.id.tvPeerComparison);
        ivPeer = findViewById(R.id.ivPeer);
        relativeLayoutchapters = findViewById(R.id.relativeLayoutchapters);
        textViewChapters = findViewById(R.id.textViewChapters);
        dropDownArror = findViewById(R.id.dropDownArror);
        ivArrowUp = findViewById(R.id.ivArrowUp);
        // The option-percentage list is bound from the id chart1 and later receives
        // PercentageWiseOptionAdapter in setPeerComparisonData and onChapterSelected.
        recyclerViewPercentageOfOption = findViewById(R.id.chart1);
        recyclerViewSubjectList = findViewById(R.id.recyclerViewSubjectList);
        textViewCorrectAttempted = findViewById(R.id.textViewCorrectAttempted);
        textViewCorrect = findViewById(R.id.textViewCorrect);
        textViewWrongAttempt = findViewById(R.id.textViewWrongAttempt);
        tvNoOfQuestions = findViewById(R.id.tvNoOfQuestions);
        tvChapterName = findViewById(R.id.tvChapterName);
        tvOptionA = findViewById(R.id.tvOptionA);
        tvOptionB = findViewById(R.id.tvOptionB);
        tvOptionC = findViewById(R.id.tvOptionC);
        tvOptionD = findViewById(R.id.tvOptionD);
        textViewOption = findViewById(R.id.textViewOption);
        textViewSuggestion = findViewById(R.id.textViewSuggestion);
        tvGotIt = findViewById(R.id.tvGotIt);
        rlMCQIndiaOverlay = findViewById(R.id.rlMCQIndiaOverlay);
        ivQuesCatReportInfo = findViewById(R.id.ivQuesCatReportInfo);
        ivInfotimeCorrelationAnalysis = findViewById(R.id.ivInfotimeCorrelationAnalysis);
        ivPeer = findViewById(R.id.ivPeer);
        ivPerformanceStudy = findViewById(R.id.ivPerformanceStudy);
        rvSuggestionsStudyWisePerformance = findViewById(R.id.rvSuggestionsStudyWisePerformance);
        header_text = findViewById(R.id.header_text);
        img_back = findViewById(R.id.img_back);
        rvEfficiencyChaptersList = findViewById(R.id.rvEfficiencyChaptersList);
        rlMainLayout = findViewById(R.id.main_layout);
        efficiencyInfo = findViewById(R.id.efficiencyInfo);
        unattemptedCount = findViewById(R.id.unattemptedCount);


        cvQuesCatSuggestions = findViewById(R.id.cvQuesCatSuggestions);
        cvDifficultyTimeCorrelationSuggestion = findViewById(R.id.cvDifficultyTimeCorrelationSuggestion);
        cvCohortAnalysisSuggestion = findViewById(R.id.cvCohortAnalysisSuggestion);
        cvPeerComparisonSuggestion = findViewById(R.id.cvPeerComparisonSuggestion);
        cardViewEfficiencyLevelSuggestions = findViewById(R.id.cardViewEfficiencyLevelSuggestions);
        tvChaptersPerformance = findViewById(R.id.tvChaptersPerformance);
        ivChaptersPerformance = findViewById(R.id.ivChaptersPerformance);
        tvChapterOkPerformance = findViewById(R.id.tvChapterOkPerformance);
        cvChaptersRecyPerformance = findViewById(R.id.cvChaptersRecyPerformance);
        rvChaptersPerformance = findViewById(R.id.rvChaptersPerformance);
        tvChapterOkPerformance = findViewById(R.id.tvChapterOkPerformance);
        rlChaptersPerformance = findViewById(R.id.rlChaptersPerformance);
        cvStudyWisePerformanceSuggestion = findViewById(R.id.cv_studyWise);

        // The unattempted-count row starts hidden; setUnattemptedQuesCount still writes its value,
        // so the text is ready if the row is shown.
        unattemptedCount.setVisibility(View.GONE);

        pref = SharedPrefrences.getPreferences(SchoolReportsActivity.this);
        // Any stored value other than 1, including no value at all, is rewritten to 0, so the
        // check below only ever sees 0 or 1; 1 is written only by the Got It tap.
        if (!pref.getString(PPUConstants.SCHOOLINTRO, "").equalsIgnoreCase("1")) {
            edit = SharedPrefrences.setPreferences(SchoolReportsActivity.this);
            edit.putString(PPUConstants.SCHOOLINTRO, "0");
            edit.commit();
        }
        // The overlay is shown on every visit until tvGotIt stores 1, after which this branch
        // hides it.
        if (pref.getString(PPUConstants.SCHOOLINTRO, "").equalsIgnoreCase("0")) {
            rlMCQIndiaOverlay.setVisibility(View.VISIBLE);
        } else {
            rlMCQIndiaOverlay.setVisibility(View.GONE);
        }
        // setTexts also writes header_text, as getIntentData does, so whichever of the two runs
        // later decides the title shown.
        setTexts();
    }

    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            // The test id key, trailing space included, is reused unchanged as the preference key
            // below, so any reader of that preference has to use the exact same string.
            String test_id = getIntent().getStringExtra("KEY_SCHOOL_TESTS_ID ");
            String subject_code = getIntent().getStringExtra("KEY_SCHOOL_TESTS_SUBJECT_CODE");
            String subject_name = getIntent().getStringExtra("KEY_SCHOOL_TESTS_SUBJECT_NAME");
            comingFrom = getIntent().getStringExtra("comingFrom");
            LogEm.e("EM", ":::::::::Comming from::::::::" + comingFrom);
            header_text.setText(Constants.tittle_attempt_create_test);

            // Copies test id, subject code and subject name into their preference files with
            // commit, which writes synchronously; onSuggestionChapterClicked reads the subject
            // code and name back from these files.
            SharedPreferences.Editor testIdEditor = SharedPreferenceManager.setTestIdInPreferences();
            testIdEditor.putString("KEY_SCHOOL_TESTS_ID ", test_id);
            testIdEditor.commit();
            SharedPreferences.Editor subIdEditor = SharedPreferenceManager.setSubjectCodeInPreferences();
            subIdEditor.putString("KEY_SCHOOL_TESTS_SUBJECT_CODE", subject_code);
            subIdEditor.commit();
            SharedPreferences.Editor subNameEditor = SharedPreferenceManager.setSubjectNameInPreferences();
            subNameEditor.putString("KEY_SCHOOL_TESTS_SUBJECT_NAME", subject_name);
            subNameEditor.commit();
        }
    }

    @Override
    public void showNetworkDialog(Integer requestCode) {

    }

    @Override
    public void callApi() {
        // Uses comingFrom read in getIntentData; the presenter's result returns through onSuccess
        // or onError with a request code.
        mPresenter.callSchoolReportsAPI(comingFrom);
    }

    @Override
    public void onSuccess(Object object, Integer requestCode) {
        // Only the detailed report request is handled; a success for any other request code is
        // ignored.
        if (requestCode == SchoolReportsModel.REQUEST_DETAILED_REPORT) {
            detailedReportByPaperId = (DetailedReportByPaperId) object;
            if (detailedReportByPaperId != null) {
                // For either of these two response codes the server message is shown and finish()
                // is called, but updateUI still runs afterward, because finish only asks the
                // system to close the activity.
                if ((detailedReportByPaperId.getResponseCode() == 41061)
                        || (detailedReportByPaperId.getResponseCode() == 55008)) {
                    showErrorToast(detailedReportByPaperId.getMessage());
                }
            }

            // Runs even when the cast object is null; updateUI handles that case by showing the
            // generic error and closing.
            updateUI();
        }
    }

    @Override
    public void onError(Object errorBody, Integer requestCode) {
        // Every error, whatever its body or request code, ends in the generic message and closes
        // the screen.
        showErrorToast("");
    }

    private void showErrorToast(String message) {
        // An empty or null message falls back to the generic text.
        if (TextUtils.isEmpty(message)) {
            message = "Unable to load reports data. Please try again after a while!";
        }
        Toast.makeText(SchoolReportsActivity.this, message, Toast.LENGTH_LONG).show();
        // The screen is finished after every toast shown here, so callers use this method as the
        // exit path on failure.
        finish();
    }

    @Override
    public void showProgress() {
        // Keeps the dialog reference so hideProgress can dismiss it; a second call before
        // hideProgress replaces the reference with the new dialog.
        dialog = Util.CustomIndoProgress(SchoolReportsActivity.this);
    }

    @Override
    public void hideProgress() {
        Util.hideProgressDialog(dialog);
    }

    private void setTexts() {
        header_text.setText(Constants.header_text_school_reports);
        // Prefixes the current child's name, taken from SharedPreferenceHelper, to the progress
        // heading text.
        tvMyProgressHeading.setText(SharedPreferenceHelper.getCurrentChild(SchoolReportsActivity.this).getChildName() + Constants.my_progess_heading);
        tvPercentileLabel.setText(Constants.precentage_label);
        tvScoreLabel.setText(Constants.score_label);
        tvSeeAnswerKey.setText(Constants.ANSWER_KEYS);
        tvChapterOkEfficiency.setText(Constants.txt_msg_ok);
        tvChapterOkPerformance.setText(Constants.txt_msg_ok);
        tvChaptersPerformance.setText(Constants.chapters_text);
        tvQuestionCategorizationHeading.setText(Constants.txt_question_categorization);
        tvEfficiencyLevelHeading.setText(Constants.efficiency_level_heading);
        tvChaptersEfficiency.setText(Constants.chapters_text);
        cbAllChapterEfficiency.setText(Constants.txt_all);
        tvUnattemptedCount1.setText(Constants.txt_unattempted_count);
        tvOvertimeIncorrect.setText(Constants.txt_overtime_incorrect);
        tvPerfectSpeedCorrect.setText(Constants.txt_perfect_speed_correct);
        tvOvertimeCorrect.setText(Constants.txt_overtime_correct);
        tvPerfectSpeedIncorrect.setText(Constants.txt_perfect_speed_incorrect);
        tvModerateSpeedCorrect.setText(Constants.txt_moderate_speed_correct);
        tvFastCorrect.setText(Constants.txt_fast_speed_correct);
        tvModerateSpeedIncorrect.setText(Constants.txt_moderate_speed_incorrect);
        tvFastIncorrect.setText(Constants.txt_fast_speed_incorrect);
        tvSuggestionsEfficiencyLevel.setText(Constants.suggestions_heading);
        tvEvaluationHeading.setText(Constants.txt_evaluation);
        tvAccuracyLabel.setText(Constants.txt_time_alloted);
        tvMinutes.setText(Constants.minuts);
        tvTimeSpeedLabel.setText(Constants.ansSpeed);
        tvMinutesPerQues.setText(Constants.txt_minutes_per_ques);
        tvSuggestionsEfficiencyLevel.setText(Constants.suggestions_heading);
        tvQuestionCatReport.setText(Constants.txt_question_categorization_report);
        tvCritical.setText(Constants.txt_critical);
        tvRecommended.setText(Constants.txt_recommended);
        tvOptional.setText(Constants.txt_optional);
        tvCategory.setText(Constants.txt_category);
        tvCount.setText(Constants.txt_count);
        tvQuestions.setText(Constants.txt_questions2);
        tvCritical2.setText(Constants.txt_critical);
        tvRecommended2.setText(Constants.txt_recommended);
        tvOptional2.setText(Constants.txt_optional);
        // The brackets around the three category descriptions are added here, not stored in the
        // constants.
        tvCriticalDescription.setText("(" + Constants.txt_critical_description + ")");
        tvRecommendedDescription.setText("(" + Constants.txt_recommended_description + ")");
        tvOptionalDescription.setText("(" + Constants.txt_optional_description + ")");
        tvSuggestionsQuesCatReportHeading.setText(Constants.suggestions_heading);
        tvTimeCorrelationAnalysisHeading.setText(Constants.txt_difficulty_time_correlation);
        tvCorrect.setText(Constants.txt_correct);
        tvInCorrect.setText(Constants.txt_incorrect);
        tvEasy.setText(Constants.txt_easy);
        tvMedium.setText(Constants.txt_medium);
        tvDifficult.setText(Constants.txt_difficult);
        tvSuggestionstimeCorrelationAnalysis.setText(Constants.suggestions_heading);
        tvPerformanceOnStudyBasis.setText(Constants.txt_study_wise_performance);
        tvTestPerformance.setText(Constants.txt_performance_in_test);
        tvNoOfDays.setText(Constants.txt_no_of_hrs_studied);
        tvChaptersStudyWise.setText(Constants.chapters_text);
        tvSuggestionsStudyPerformanceHeading.setText(Constants.suggestions_heading);
        tvCohortReport.setText(Constants.txt_cohort_analysis);
        tvChapters.setText(Constants.chapters_text);
        tvPeerComparison.setText(Constants.txt_peer_comparison);
        textViewChapters.setText(Constants.chapters_text);
        textViewCorrectAttempted.setText(Constants.txt_correct_attempted);
        textViewWrongAttempt.setText(Constants.txt_wrong_attempted);
        textViewCorrect.setText(Constants.txt_correct);
        tvNoOfQuestions.setText(Constants.txt_no_of_questions);
        textViewOption.setText(Constants.txt_options);
        textViewSuggestion.setText(Constants.suggestions_heading);
    }

    @Override
    public void initListener() {
        relativeLayoutchapters.setOnClickListener(this);
        rlChapters.setOnClickListener(this);
        ivQuesCatReportInfo.setOnClickListener(this);
        efficiencyInfo.setOnClickListener(this);
        ivInfotimeCorrelationAnalysis.setOnClickListener(this);
        ivPeer.setOnClickListener(this);
        ivPerformanceStudy.setOnClickListener(this);
        ivInfoCohort.setOnClickListener(this);
        rlChaptersEfficiency.setOnClickListener(this);
        rlChaptersPerformance.setOnClickListener(this);
        tvChapterOkEfficiency.setOnClickListener(this);
        tvChapterOkPerformance.setOnClickListener(this);
        tvGotIt.setOnClickListener(this);
        tvSeeAnswerKey.setOnClickListener(this);
        // The All box uses a checked-change listener, which also fires on programmatic setChecked
        // calls; onEfficiencyChapterSelected relies on that when it unticks the box.
        cbAllChapterEfficiency.setOnCheckedChangeListener(new AllChaptersClickListener());
        tvOvertimeCorrect.setOnClickListener(this);
        tvPerfectSpeedIncorrect.setOnClickListener(this);
        tvModerateSpeedCorrect.setOnClickListener(this);
        tvFastCorrect.setOnClickListener(this);
        tvModerateSpeedIncorrect.setOnClickListener(this);
        tvFastIncorrect.setOnClickListener(this);
        tvOvertimeIncorrect.setOnClickListener(this);
        tvPerfectSpeedIncorrect.setOnClickListener(this);
        img_back.setOnClickListener(this);
        tvPerfectSpeedCorrect.setOnClickListener(this);
        rlMainLayout.setOnClickListener(this);
    }

    private void updateUI() {
        // Sections are filled in a fixed order, and each setter after the score returns early when
        // its part of the report is missing, so one absent section does not stop the others from
        // loading.
        if (detailedReportByPaperId != null) {
            setMyProgressData();
            setEfficiencyLevelData();
            setEvaluationData();
            setQuestionCategorizationReportData();
            setDifficultyTimeCorrelationData();
            setStudyWisePerformanceData();
            setCohortAnalysisData();
            setPeerComparisonData();
            // Runs after setPeerComparisonData because getChaptersList reads peerComparison; it
            // puts the first peer chapter name in both the drop-down label and the heading. Any
            // exception here is swallowed, leaving the labels as they were.
            try {
                ArrayList<String> list = getChaptersList();
                if (list != null && list.size() > 0) {
                    textViewChapters.setText(list.get(0));
                    tvChapterName.setText(list.get(0));
                }
            } catch (Exception e) {

            }
        } else {
            // A null report closes the screen with the generic message.
            showErrorToast("");
        }
    }

    private void setEfficiencyLevelData() {

        efficiencyLevelReport = detailedReportByPaperId.getEfficiencyLevelReport();

        // A missing efficiency section leaves the list null, which the check below treats like an
        // empty list, skipping the whole section.
        efficiencyReportList = (efficiencyLevelReport != null) ? efficiencyLevelReport.getEfficiencyReportList() : null;

        if (MvpUtils.isCollectionNullOrEmpty(efficiencyReportList)) {
            return;
        }
        // Seeds the selection with chapter 0, matching the first row that
        // getChapterFilterListForEfficiencyLevel marks ticked; the legend adapter and the chart
        // options below both read this list.
        selectedEfficiencyChapterPositions.add(IS_ALL_SELECTED);//by default selected first position

        setEfficiencyChaptersAdapter();

        setEfficiencyLevelChapterAdapter();

        // Builds hiColorArrayList, which updateEfficiencyLevelHighChartData indexes by chapter
        // position, so it has to exist before any OK tap on the efficiency card.
        ArrayList<HIColor> colorList = prepareColorListForHighChart();

        // The first chart holds the seeded chapter; later changes update these series in place
        // through updateEfficiencyLevelHighChartData instead of replacing the options.
        HIOptions options = HighChartsUtil.getInstance().getEfficiencyLevelHighChartOptions(efficiencyReportList, selectedEfficiencyChapterPositions, colorList);

        efficiencyLevelChart.setOptions(options);
        efficiencyLevelChart.postInvalidate();
        // Emptied after the first draw; from here on only the chapter tick and All callbacks
        // change it, and the OK button refuses to act while it is empty.
        selectedEfficiencyChapterPositions.clear();

        setUnattemptedQuesCount();
        // efficiencyLevelReport is known to be non-null here, since the report list it came from
        // passed the emptiness check above.
        setEfficiencyLevelSuggestions(efficiencyLevelReport.getSuggestionsList());
    }

    private void setUnattemptedQuesCount() {
        String unAttemptedQues = efficiencyLevelReport.getUnattemptedQues();
        // An empty or null count leaves the view's existing text in place.
        if (!TextUtils.isEmpty(unAttemptedQues)) {
            tvUnattemptedCountValue.setText(unAttemptedQues);
        }
    }

    private void setEfficiencyLevelSuggestions(ArrayList<Suggestions> suggestionsList) {
        // Hides the suggestion card when there is nothing to show; otherwise the shared
        // suggestionAdapter field is replaced by this section's adapter.
        if (MvpUtils.isCollectionNullOrEmpty(suggestionsList)) {
            cardViewEfficiencyLevelSuggestions.setVisibility(View.GONE);
            return;
        }

        rvSuggestionsEfficiency.setLayoutManager(new LinearLayoutManager(SchoolReportsActivity.this));
        suggestionAdapter = new SuggestionAdapter(SchoolReportsActivity.this, suggestionsList);
        rvSuggestionsEfficiency.setAdapter(suggestionAdapter);
    }

    private void setEfficiencyChaptersAdapter() {
        // Rebuilds efficiencyChaptersList from the current selection first, so the three-column
        // legend grid matches the ticked chapters.
        prepareEfficiencyChaptersList();
        EfficiencyChaptersAdapter efficiencyChapterAdapter = new EfficiencyChaptersAdapter(SchoolReportsActivity.this, efficiencyChaptersList);
        rvEfficiencyChaptersList.setLayoutManager(new GridLayoutManager(SchoolReportsActivity.this, 3, RecyclerView.VERTICAL, false));
        rvEfficiencyChaptersList.setAdapter(efficiencyChapterAdapter);
    }

    private void updateEfficiencyLevelHighChartData() {
        HIOptions options = efficiencyLevelChart.getOptions();

        // Series are only touched once setEfficiencyLevelData has set options; the redraw at the
        // end runs either way.
        if (options != null) {
            ArrayList<HISeries> seriesArrayList = options.getSeries();
            if (MvpUtils.doesCollectionContainData(seriesArrayList)) {
                int i = 0;
                // Selected chapters take series slots 0, 1, 2 in tick order. With chapters 0 to 3
                // and ticks [2, 0], slot 0 gets chapter 2, slot 1 chapter 0, and the zero-filling
                // loop below gives slots 2 and 3 to chapters 1 and 3.
                for (Integer chapterPosition : selectedEfficiencyChapterPositions) {

                    // Positions index efficiencyReportList directly, because the efficiency filter
                    // rows were built from it in the same order.
                    EfficiencyReport efficiencyReport = efficiencyReportList.get(chapterPosition);

                    ArrayList<QuestionEfficiency> questionEfficiencyList = efficiencyReport.getQuestionEfficiencyList();

                    if (MvpUtils.isCollectionNullOrEmpty(questionEfficiencyList)) {
                        // A selected chapter with an empty question list gets no slot. The later
                        // selected ones still fill the next slots.
                        continue;
                    }
                    HIArea hiArea = new HIArea();
                    HIEvents events = new HIEvents();
                    // Returning false from legendItemClick stops Highcharts from hiding the series
                    // when its legend item is tapped.
                    HIFunction function = new HIFunction("function() { return false; }");
                    events.setLegendItemClick(function);
                    hiArea.setEvents(events);
                    hiArea.setEnableMouseTracking(Boolean.TRUE);
                    // The color follows the chapter position, not the slot, so in the example
                    // above chapter 2 keeps its own color while sitting in slot 0.
                    hiArea.setColor(hiColorArrayList.get(chapterPosition));
                    hiArea.setShowInLegend(Boolean.FALSE);

                    Number[] values = SchoolReportsUtil.getEfficiencyLevelAreaArray(questionEfficiencyList);
                    ArrayList<Number> numbersList = new ArrayList<>(Arrays.asList(values));
                    hiArea.setData(numbersList);

                    // update merges the new area settings into the existing series at slot i, so
                    // the options have to hold a series for every slot this method fills.
                    seriesArrayList.get(i).update(hiArea);
                    i++;
                }
                // Unselected chapters keep their series but with all-zero data
                for (int y = 0; y < efficiencyReportList.size(); y++) {

                    // contains looks up by value, so y is boxed and compared against the stored
                    // Integer positions.
                    if (!selectedEfficiencyChapterPositions.contains(y)) {

                        HIArea hiArea = new HIArea();
                        HIEvents events = new HIEvents();
                        HIFunction function = new HIFunction("function() { return false; }");
                        events.setLegendItemClick(function);
                        hiArea.setEvents(events);
                        hiArea.setEnableMouseTracking(Boolean.TRUE);
                        hiArea.setColor(hiColorArrayList.get(y));
                        hiArea.setShowInLegend(Boolean.FALSE);

                        Number values[] = {0, 0, 0, 0, 0, 0, 0, 0};
                        ArrayList<Number> numbersList = new ArrayList<>(Arrays.asList(values));
                        hiArea.setData(numbersList);

                        // i carries on from the selected loop, so the zeroed chapters fill the
                        // slots after the selected ones.
                        seriesArrayList.get(i).update(hiArea);
                        i++;

                    }
                }
            }
        }

        // Applies the in-place series updates to the rendered chart.
        efficiencyLevelChart.redraw();
    }

    private void updateStudyWisePerformanceHighChartData() {
        // Derives the axis labels and the three data series from studyDetailListForHighChart,
        // which updateStudyWiseDetailForHighChartList refills from the ticked chapters just before
        // this call.
        ArrayList<String> xAxisDataList = SchoolReportsUtil.getChaptersNamesForStudyWisePerformance(studyDetailListForHighChart);
        ArrayList<Double> barChartDataList = SchoolReportsUtil.getNoOfDaysListForStudyWisePerformance(studyDetailListForHighChart);
        ArrayList<Double> areaChartDataList = SchoolReportsUtil.getTestPerformanceListForStudyWisePerformance(studyDetailListForHighChart);
        ArrayList<Double> splineChartDataList = SchoolReportsUtil.getPeerPerformanceListForStudyWisePerformance(studyDetailListForHighChart);
        HIOptions options = hcPerformanceOnStudyBasis.getOptions();
        if (options != null) {
            // The x axis is replaced by one built from the current chapter names; the crosshair
            // highlights the hovered category.
            options.getXAxis().clear();
            HIXAxis xAxis = new HIXAxis();
            xAxis.setCategories(xAxisDataList);
            xAxis.setCrosshair(new HICrosshair());
            options.setXAxis(new ArrayList<HIXAxis>(Collections.singletonList(xAxis)));
            ArrayList<HISeries> seriesArrayList = options.getSeries();

            // Series are cleared and recreated rather than updated, so the number of charted
            // chapters can differ from the previous draw.
            seriesArrayList.clear();

            /**
             * Update Test Performance Data
             */
            HIArea hiAreaTestPerformance = new HIArea();
            hiAreaTestPerformance.setName("Performance in Test");
            hiAreaTestPerformance.setShowInLegend(Boolean.FALSE);

            hiAreaTestPerformance.setColor(HIColor.initWithRGBA(124, 181, 236, 1));

            // Test performance and the peer spline use the second y axis, index 1; the hours
            // column keeps the first axis.
            hiAreaTestPerformance.setYAxis(1);

            hiAreaTestPerformance.setData(areaChartDataList);
            HITooltip toolTip = new HITooltip();
            hiAreaTestPerformance.setTooltip(toolTip);

            /**
             * Update no of Hours studied Data
             */

            HIColumn hiBarChart = new HIColumn();
            hiBarChart.setName("No. of Hours Studied");
            hiBarChart.setShowInLegend(Boolean.FALSE);
            hiBarChart.setColor(HIColor.initWithRGBA(156, 138, 234, 1));
            hiBarChart.setData(barChartDataList);
            HITooltip toolTip1 = new HITooltip();
            hiBarChart.setTooltip(toolTip1);

            /**
             * Update peer average performance Data
             */

            HISpline hiSplineChart = new HISpline();
            hiSplineChart.setName("Peer average Performance");
            hiSplineChart.setShowInLegend(Boolean.FALSE);
            hiSplineChart.setColor(HIColor.initWithRGBA(255, 169, 51, 1));
            hiSplineChart.setYAxis(1);
            hiSplineChart.setData(splineChartDataList);
            HITooltip toolTip2 = new HITooltip();
            hiSplineChart.setTooltip(toolTip2);

            // Only when comingFrom is SchoolTests, ignoring case, is the peer spline added;
            // otherwise the chart carries two series, the hours column and the test performance
            // area.
            if (comingFrom != null && (comingFrom.length()) > 0 && comingFrom.equalsIgnoreCase("SchoolTests")) {
                seriesArrayList.addAll(new ArrayList<>(Arrays.asList(
                        hiBarChart,
                        hiSplineChart,
                        hiAreaTestPerformance
                )));
                options.setSeries(seriesArrayList);

            } else {
                seriesArrayList.addAll(new ArrayList<>(Arrays.asList(
                        hiBarChart,
                        hiAreaTestPerformance
                )));
                options.setSeries(seriesArrayList);
            }
        }
        // Redraw runs even when options were null, leaving the chart as it was.
        hcPerformanceOnStudyBasis.redraw();
    }

    private ArrayList<HIColor> prepareColorListForHighChart() {
        hiColorArrayList = new ArrayList<>();
        HIColor color = null;
        // One color per efficiency chapter, cycling through fifteen fixed colors: chapter position
        // 17 gives 17 % 15 = 2, so case 3 applies.
        for (int i = 0; i < efficiencyReportList.size(); i++) {
            int colorPosition = i % 15;
            // colorPosition + 1 always lies in 1 to 15 for a non-negative i, so each iteration
            // picks one of the fifteen cases.
            switch (colorPosition + 1) {
                case 1:
                    color = HIColor.initWithRGB(42, 184, 13);
                    break;
                case 2:
                    color = HIColor.initWithRGB(250, 144, 57);
                    break;
                case 3:
                    color = HIColor.initWithRGB(201, 140, 213);
                    break;
                case 4:
                    color = HIColor.initWithRGB(188, 277, 200);
                    break;
                case 5:
                    color = HIColor.initWithRGB(78, 188, 214);
                    break;
                case 6:
                    color = HIColor.initWithRGB(39, 113, 184);
                    break;
                case 7:
                    color = HIColor.initWithRGB(25, 36, 126);
                    break;
                case 8:
                    color = HIColor.initWithRGB(198, 134, 66);
                    break;
                case 9:
                    color = HIColor.initWithRGB(100, 161, 244);
                    break;
                case 10:
                    color = HIColor.initWithRGB(247, 204, 22);
                    break;
                case 11:
                    color = HIColor.initWithRGB(193, 175, 159);
                    break;
                case 12:
                    color = HIColor.initWithRGB(110, 158, 176);
                    break;
                case 13:
                    color = HIColor.initWithRGB(115, 106, 149);
                    break;
                case 14:
                    color = HIColor.initWithRGB(51, 31, 57);
                    break;
                case 15:
                    color = HIColor.initWithRGB(193, 46, 97);
                    break;
                default:
                    break;
            }

            hiColorArrayList.add(color);
        }
        // The same list is kept in hiColorArrayList for the update path.
        return hiColorArrayList;
    }

    private void setEfficiencyLevelChapterAdapter() {
        efficiencyChapterFilterList = getChapterFilterListForEfficiencyLevel();
        setEfficiencyChapterFilterAdapter();
    }

    private void setStudyWisePerformanceChapterAdapter() {
        // getChapterFilterListForStudyWisePerformance also sets studyDetailList, which
        // prepareStudyDetailListForHighChart reads, so this call has to come before
        // setStudyWisePerformanceHighChartData.
        performanceChapterFilterList = getChapterFilterListForStudyWisePerformance();
        setPerformanceChapterFilterAdapter();
    }

    private void setCohortAnalysisData() {
        previousTestPerformance = detailedReportByPaperId.getPreviousTestPerformance();

        // A missing previous-test section leaves the list null, which the check below treats like
        // an empty one and skips cohort analysis.
        chapterWiseReportList = (previousTestPerformance != null) ? previousTestPerformance.getChapterWiseReportList() : null;

        if (MvpUtils.isCollectionNullOrEmpty(chapterWiseReportList)) {
            return;
        }
        // The filter list and the chart both start from chapter 0; onCohortChapterSelected later
        // swaps the chart data for the picked chapter.
        setCohortAnalysisChapterAdapter();
        // A failing label lookup is ignored so the chart and suggestions still load.
        try{
            tvChapters.setText(chapterWiseReportList.get(0).getChapterName());
        }catch (Exception e){

        }

        setCohortAnalysisHighChartData();
        setCohortAnalysisSuggestionsData();
    }

    private void setCohortAnalysisHighChartData() {
        // Options are built from the first chapter only; updateCohortAnalysisHighChartData later
        // updates series 0 and 1 of these options in place.
        HIOptions options = HighChartsUtil.getInstance().getCohortAnalysisHighChartOptions(chapterWiseReportList.get(0));
        cohortChart.setOptions(options);
        cohortChart.postInvalidate();
    }

    private void setCohortAnalysisSuggestionsData() {
        // previousTestPerformance is non-null here, since setCohortAnalysisData returned early
        // otherwise.
        ArrayList<Suggestions> suggestionsArrayList = previousTestPerformance.getSuggestionsList();
        if (MvpUtils.isCollectionNullOrEmpty(suggestionsArrayList)) {
            cvCohortAnalysisSuggestion.setVisibility(View.GONE);
            return;
        }

        rvSuggestionsCohortAnalysis.setLayoutManager(new LinearLayoutManager(SchoolReportsActivity.this));
        suggestionAdapter = new SuggestionAdapter(SchoolReportsActivity.this, suggestionsArrayList);
        rvSuggestionsCohortAnalysis.setAdapter(suggestionAdapter);
    }

    private void setCohortAnalysisChapterAdapter() {
        // The filter list has to be built before the adapter that reads cohortChapterFilterList.
        cohortChapterFilterList = getChapterFilterListForCohortAnalysis();
        setCohortChapterFilterAdapter();
    }

    private class AllChaptersClickListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Routes checked changes by view id; only the efficiency All box is registered with
            // this listener.
            switch (buttonView.getId()) {
                case R.id.cbAllChapterEfficiency:
                    onAllEfficiencyChaptersSelected(isChecked);
                    break;
            }
        }
    }

    @Override
    public void onEfficiencyChapterSelected(int position, boolean isChecked) {
        if (isChecked) {
            // Each position is added once, keeping tick order, which later decides chart slot
            // order and legend order.
            if (!selectedEfficiencyChapterPositions.contains(position)) {
                selectedEfficiencyChapterPositions.add(position);
            }
            if (efficiencyChapterFilterList != null && efficiencyChapterFilterList.size() > 0) {
                for (int y = 0; y < efficiencyChapterFilterList.size(); y++) {
                    ChapterFilter chapterFilter = efficiencyChapterFilterList.get(y);
                    isChecked = chapterFilter.isSelected();
                }
            }
        } else {
            // Clear allChaptersTicked before unticking "All". setChecked(false) fires
            // AllChaptersClickListener, and with allChaptersTicked false, onAllEfficiencyChaptersSelected
            // leaves the other ticked chapters alone instead of unticking every chapter. The
            // listener only fires if the box was checked.
            allChaptersTicked = false;
            flag_all_check = false;
            cbAllChapterEfficiency.setChecked(false);
            // Integer.valueOf makes remove drop the matching value instead of the element at that
            // index.
            selectedEfficiencyChapterPositions.remove(Integer.valueOf(position));
        }
    }

    @Override
    public void onSuggestionChapterClicked(SuggestionData suggestionData) {
        // Reads back the subject code and name that getIntentData saved, defaulting to empty
        // strings when nothing was stored.
        String subject_code = SharedPreferenceManager.getSubjectCodeFromPreferences().getString("KEY_SCHOOL_TESTS_SUBJECT_CODE", "");
        String subject_name = SharedPreferenceManager.getSubjectNameFromPreferences().getString("KEY_SCHOOL_TESTS_SUBJECT_NAME", "");
        // Saves the tapped chapter and the subject as the user's chosen chapter with apply, which
        // writes asynchronously; nothing is started from this method.
        SharedPreferences.Editor filterEditor = SharedPrefrences.setPreferences(SchoolReportsActivity.this);
        filterEditor.putString(PPUConstants.USER_CHAPTER_ID, suggestionData.getChapterId());
        filterEditor.putString(PPUConstants.USER_CHAPTER_NAME, suggestionData.getChapterName());
        filterEditor.putString(PPUConstants.USER_SUBJECT_ID, subject_code);
        filterEditor.apply();

        // The same chapter id and name are mirrored into the global session bean, the id both as
        // leaf node and as chapter.
        GlobalAppClass.studentObjSessionBean.setSelected_leaf_node_id(suggestionData.getChapterId());
        GlobalAppClass.studentObjSessionBean.setSelected_leaf_node_name(suggestionData.getChapterName());
        GlobalAppClass.studentObjSessionBean.setSelected_chapter_id(suggestionData.getChapterId());

        // A fresh subject object is built from the stored code and name and set as the session's
        // selected subject.
        ModelSubjectList subject = new ModelSubjectList();
        subject.setSubject_id(subject_code);
        subject.setSubject_name(subject_name);
        GlobalAppClass.studentObjSessionBean.setSelected_subject_details(subject);

    }

    @Override
    public void onPerformanceChapterSelected(int position, boolean isChecked) {
        if (isChecked) {
            // Each position is added once in tick order; updateStudyWiseDetailForHighChartList
            // charts them in that order.
            if (!selectedPerformanceChapterPositions.contains(position)) {
                selectedPerformanceChapterPositions.add(position);
            }
            if (performanceChapterFilterList != null && performanceChapterFilterList.size() > 0) {
                for (int y = 0; y < performanceChapterFilterList.size(); y++) {
                    ChapterFilter chapterFilter = performanceChapterFilterList.get(y);
                    isChecked = chapterFilter.isSelected();
                }
            }
        } else {
            // Clears the flag shared with the efficiency All box, so a later untick of that box
            // leaves the efficiency chapters ticked.
            allChaptersTicked = false;
            // Removes by value, as in onEfficiencyChapterSelected.
            selectedPerformanceChapterPositions.remove(Integer.valueOf(position));
        }
    }

    /**
     * Ticking "All" marks every chapter in the filter list and rebuilds the adapter, but it also
     * clears the positions list, which refills only through onEfficiencyChapterSelected. Unticking
     * clears every chapter only when allChaptersTicked is set, that is, when "All" was ticked earlier and not
     * switched off by unticking a single chapter.
     */
    private void onAllEfficiencyChaptersSelected(boolean isChecked) {
        // Nothing happens before the efficiency filter list exists.
        if (efficiencyChapterFilterList != null && efficiencyChapterFilterList.size() > 0) {
            if (isChecked) {
                selectedEfficiencyChapterPositions.clear();
                for (int y = 0; y < efficiencyChapterFilterList.size(); y++) {
                    ChapterFilter chapterFilter = efficiencyChapterFilterList.get(y);
                    allChaptersTicked = true;
                    flag_all_check = true;
                    chapterFilter.setSelected(true);
                }
                // Rebuilding the adapter shows every row ticked, with flag_all_check set to true.
                setEfficiencyChapterFilterAdapter();
            } else {
                flag_all_check = false;
                if (allChaptersTicked) {
                    selectedEfficiencyChapterPositions.clear();
                    for (int y = 0; y < efficiencyChapterFilterList.size(); y++) {
                        ChapterFilter chapterFilter = efficiencyChapterFilterList.get(y);
                        chapterFilter.setSelected(false);
                    }
                    setEfficiencyChapterFilterAdapter();
                }
            }
        }
    }

    private void setEfficiencyChapterFilterAdapter() {
        // With more than six chapters the list height is fixed at 300 dp so the card scrolls
        // instead of growing; with six or fewer the layout's own height applies.
        if (MvpUtils.doesCollectionContainData(efficiencyChapterFilterList) && efficiencyChapterFilterList.size() > 6) {
            ViewGroup.LayoutParams layoutParams = rvChaptersEfficiency.getLayoutParams();
            layoutParams.height = (int) Utils.convertDpToPixel(300.0f);
            rvChaptersEfficiency.setLayoutParams(layoutParams);
        }
        rvChaptersEfficiency.setLayoutManager(new LinearLayoutManager(SchoolReportsActivity.this, RecyclerView.VERTICAL, false));
        // A new adapter is created on each call, so the ticked state it shows comes from the
        // ChapterFilter objects and flag_all_check.
        efficiencyChapterFilterAdapter = new EfficiencyChapterFilterAdapter(SchoolReportsActivity.this, efficiencyChapterFilterList, flag_all_check);
        rvChaptersEfficiency.setAdapter(efficiencyChapterFilterAdapter);
    }

    private void setPerformanceChapterFilterAdapter() {
        // Same sizing rule as the efficiency list, and it also receives the efficiency-driven
        // flag_all_check.
        if (MvpUtils.doesCollectionContainData(performanceChapterFilterList) && performanceChapterFilterList.size() > 6) {
            ViewGroup.LayoutParams layoutParams = rvChaptersPerformance.getLayoutParams();
            layoutParams.height = (int) Utils.convertDpToPixel(300.0f);
            rvChaptersPerformance.setLayoutParams(layoutParams);
        }
        rvChaptersPerformance.setLayoutManager(new LinearLayoutManager(SchoolReportsActivity.this, RecyclerView.VERTICAL, false));
        performanceChapterFilterAdapter = new PerformanceChapterFilterAdapter(SchoolReportsActivity.this, performanceChapterFilterList, flag_all_check);
        rvChaptersPerformance.setAdapter(performanceChapterFilterAdapter);
    }

    private void setCohortChapterFilterAdapter() {
        // reverseLayout is true, so items are laid out from the bottom and the first chapter sits
        // at the bottom of the list.
        rvChapters.setLayoutManager(new LinearLayoutManager(SchoolReportsActivity.this, RecyclerView.VERTICAL, true));
        cohortChapterFilterAdapter = new CohortChapterFilterAdapter(SchoolReportsActivity.this, cohortChapterFilterList);
        rvChapters.setAdapter(cohortChapterFilterAdapter);
    }

    private ArrayList<ChapterFilter> getChapterFilterListForCohortAnalysis() {
        ArrayList<ChapterFilter> list = new ArrayList<>();
        // Only chapter names are copied; a row's position is the link back to
        // chapterWiseReportList.
        for (ChapterWiseReport chapterWiseReport : chapterWiseReportList) {
            ChapterFilter chapterFilter = new ChapterFilter();
            chapterFilter.setChaterName(chapterWiseReport.getChapterName());
            list.add(chapterFilter);
        }
        return list;
    }

    private ArrayList<ChapterFilter> getChapterFilterListForEfficiencyLevel() {
        ArrayList<ChapterFilter> list = new ArrayList<>();
        for (EfficiencyReport efficiencyReport : efficiencyReportList) {
            ChapterFilter chapterFilter = new ChapterFilter();
            chapterFilter.setChaterName(efficiencyReport.getChapter_name());
            list.add(chapterFilter);
        }
        // Marks the first row ticked, matching chapter 0 seeded into the selection by
        // setEfficiencyLevelData.
        if (list.size() > 0) {
            list.get(0).setSelected(true);
        }
        return list;
    }

    private ArrayList<ChapterFilter> getChapterFilterListForStudyWisePerformance() {
        ArrayList<ChapterFilter> list = new ArrayList<>();
        // Side effect: sets studyDetailList, which the chart preparation and the tick callbacks
        // read afterwards.
        studyDetailList = studyWisePerformance.getStudyDetailList();
        for (StudyDetail studyDetail : studyDetailList) {
            ChapterFilter chapterFilter = new ChapterFilter();
            chapterFilter.setChaterName(studyDetail.getChapterName());
            list.add(chapterFilter);
        }
        // Ticks at most the first three rows, mirroring the three chapters
        // prepareStudyDetailListForHighChart charts; with two chapters both are ticked.
        // selectedPerformanceChapterPositions is not filled here.
        for (int i = 0; i < 3; i++) {
            if (i < list.size())
                list.get(i).setSelected(true);
        }

        return list;
    }

    private void updateCohortAnalysisHighChartData(ChapterWiseReport chapterWiseReport) {
        //Update Overall Test Performance Data
        Double overallTestPerformance = 0.0;
        Double overallPerformance1 = 0.0;
        Double overallPerformance2 = 0.0;
        Double overallPerformance3 = 0.0;

        // Empty or null strings default to 0.0; non-numeric text makes Double.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(chapterWiseReport.getTodayTestOverallScore())) {
            overallTestPerformance = Double.valueOf(chapterWiseReport.getTodayTestOverallScore());
        }
        if (!TextUtils.isEmpty(chapterWiseReport.getPreviousTestOverallScore1())) {
            overallPerformance1 = Double.valueOf(chapterWiseReport.getPreviousTestOverallScore1());
        }
        if (!TextUtils.isEmpty(chapterWiseReport.getPreviousTestOverallScore2())) {
            overallPerformance2 = Double.valueOf(chapterWiseReport.getPreviousTestOverallScore2());
        }
        if (!TextUtils.isEmpty(chapterWiseReport.getPreviousTestOverallScore3())) {
            overallPerformance3 = Double.valueOf(chapterWiseReport.getPreviousTestOverallScore3());
        }

        Double[] values1 = null;
        HIArea hiArea = new HIArea();
        hiArea.setName("Overall Test Performance");
        hiArea.setColor(HIColor.initWithRGB(95, 153, 255));
        hiArea.setShowInLegend(Boolean.FALSE);


        //Update Chapter Wise Test Performance Data
        Double[] values2 = null;
        Double todayTest = 0.0;
        Double previousTest1 = 0.0;
        Double previousTest2 = 0.0;
        Double previousTest3 = 0.0;

        if (!TextUtils.isEmpty(chapterWiseReport.getTodayTest())) {
            todayTest = Double.valueOf(chapterWiseReport.getTodayTest());
        }
        if (!TextUtils.isEmpty(chapterWiseReport.getPreviousTest1())) {
            previousTest1 = Double.valueOf(chapterWiseReport.getPreviousTest1());
        }
        if (!TextUtils.isEmpty(chapterWiseReport.getPreviousTest2())) {
            previousTest2 = Double.valueOf(chapterWiseReport.getPreviousTest2());
        }
        if (!TextUtils.isEmpty(chapterWiseReport.getPreviousTest3())) {
            previousTest3 = Double.valueOf(chapterWiseReport.getPreviousTest3());
        }


        // The point count follows the latest previous overall score present, checking the third,
        // then second, then first: with score 3 empty and score 2 set, both series get three
        // points. Chapter values for those tests still default to 0.0 when their own strings are
        // empty.
        if (chapterWiseReport.getPreviousTestOverallScore3() != null && chapterWiseReport.getPreviousTestOverallScore3().length() > 0) {
            values1 = new Double[]{overallTestPerformance, overallPerformance1, overallPerformance2, overallPerformance3};
            values2 = new Double[]{todayTest, previousTest1, previousTest2, previousTest3};
        } else if (chapterWiseReport.getPreviousTestOverallScore2() != null && chapterWiseReport.getPreviousTestOverallScore2().length() > 0) {
            values1 = new Double[]{overallTestPerformance, overallPerformance1, overallPerformance2};
            values2 = new Double[]{todayTest, previousTest1, previousTest2};
        } else if (chapterWiseReport.getPreviousTestOverallScore1() != null && chapterWiseReport.getPreviousTestOverallScore1().length() > 0) {
            values1 = new Double[]{overallTestPerformance, overallPerformance1};
            values2 = new Double[]{todayTest, previousTest1};
        } else {
            values1 = new Double[]{overallTestPerformance};
            values2 = new Double[]{todayTest};
        }

        ArrayList<Number> arrayList = new ArrayList<>(Arrays.asList(values1));
        hiArea.setData(arrayList);
        // Series 0 takes the overall line and series 1 the chapter line, updated in place in the
        // options set by setCohortAnalysisHighChartData, so those options need at least two
        // series.
        ArrayList<HISeries> seriesArrayList = cohortChart.getOptions().getSeries();
        seriesArrayList.get(0).update(hiArea);

        HIArea hiArea1 = new HIArea();
        hiArea1.setName("Chapter Wise Performance");
        hiArea1.setColor(HIColor.initWithRGB(252, 204, 58));
        hiArea1.setShowInLegend(Boolean.FALSE);
        ArrayList<Number> arrayList2 = new ArrayList<>(Arrays.asList(values2));
        hiArea1.setData(arrayList2);
        ArrayList<HISeries> seriesArrayList2 = cohortChart.getOptions().getSeries();
        seriesArrayList2.get(1).update(hiArea1);

        cohortChart.redraw();
    }

    private void setEvaluationData() {
        Evaluation evaluation = detailedReportByPaperId.getEvaluation();
        if (evaluation == null) {
            return;
        }
        // Time taken is read as text; only the part before the first colon drives the meter, so
        // 12:30 gives 12 × 3.6 = 43.2 progress and a needle at 53.2 degrees.
        String timeAlloted = evaluation.getTimeTaken();

        // Text without a colon is still shown below but leaves the meter untouched; a non-numeric
        // first part makes Double.valueOf throw.
        if (timeAlloted.contains(":")) {

            String[] timeArray = timeAlloted.split(":");

            Double progressPercent = 0.0;

            if (timeArray != null && timeArray.length > 0) {
                progressPercent = Double.valueOf(timeArray[0]) * EFFICIENCY_METER_SINGLE_POINT_VALUE;

                progressAccuracy.setProgress((float) (progressPercent.doubleValue()));


                ivAccuracyMeter.setRotation((float) (progressPercent + 10));

                addAnimation(ivAccuracyMeter);
            }
        }
        tvAccuracyValue.setText(timeAlloted);

        // A null speed shows 0.0; a speed of 1.5 gives 5.4 progress and a needle at 15.4 degrees,
        // the same 10-degree offset as the time meter.
        Double speed = 0.0;
        if (evaluation.getAnswerSpeedPerQues() != null) {
            speed = evaluation.getAnswerSpeedPerQues().doubleValue();
        }

        tvTimeSpeedValue.setText(String.valueOf(speed));

        progressTimeSpeed.setProgress((float) (speed * EFFICIENCY_METER_SINGLE_POINT_VALUE));
        ivTimeSpeedMeter.setRotation((float) (speed * EFFICIENCY_METER_SINGLE_POINT_VALUE + 10));

        addAnimation(ivTimeSpeedMeter);
    }

    private void addAnimation(ImageView meter) {
        // Loads the rotate_clockwise animation afresh on each call and starts it on the given
        // meter image.
        Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
        meter.startAnimation(myAnim);
    }

    private void setMyProgressData() {
        int scoredMarks = detailedReportByPaperId.getMarksObtained();
        int actualMarks = detailedReportByPaperId.getTotalMarks();
        int percentile = 0;
        // The percentile is rounded half up to an int, so 87.5 shows 88; with no percentile the
        // label keeps its layout text.
        if (detailedReportByPaperId.getPercentile() != null) {
            percentile = (int) Math.round(detailedReportByPaperId.getPercentile().doubleValue());
            tvPercentileValue.setText(String.valueOf(percentile));
        }
        tvScoreValue.setText(String.valueOf(scoredMarks));
        tvTotalScore.setText(String.valueOf(actualMarks));
    }

    private void setStudyWisePerformanceData() {
        studyWisePerformance = detailedReportByPaperId.getStudyWisePerformance();
        if (studyWisePerformance != null) {
            // Order matters: the chapter adapter call sets studyDetailList, which the chart step
            // reads.
            setStudyWisePerformanceChapterAdapter();
            setStudyWisePerformanceHighChartData();
            setStudWiseSuggestionsData();
        }
    }

    private void setStudWiseSuggestionsData() {
        ArrayList<Suggestions> suggestionsArrayList = studyWisePerformance.getSuggestionsList();
        // Suggestions get their own list when present; otherwise the study-wise suggestion card is
        // hidden.
        if (MvpUtils.doesCollectionContainData(suggestionsArrayList)) {
            rvSuggestionsStudyWisePerformance.setLayoutManager(new LinearLayoutManager(SchoolReportsActivity.this));
            suggestionAdapter = new SuggestionAdapter(SchoolReportsActivity.this, suggestionsArrayList);
            rvSuggestionsStudyWisePerformance.setAdapter(suggestionAdapter);
        } else {
            cvStudyWisePerformanceSuggestion.setVisibility(View.GONE);
        }

    }

    private void setStudyWisePerformanceHighChartData() {

        // The first chart shows up to the first three chapters; OK taps later rebuild it through
        // updateStudyWisePerformanceHighChartData.
        prepareStudyDetailListForHighChart();

        HIOptions options = HighChartsUtil.getInstance().getStudyWisePerformanceHighChartOptions(studyDetailListForHighChart);
        hcPerformanceOnStudyBasis.setOptions(options);
        hcPerformanceOnStudyBasis.postInvalidate();
    }

    private void prepareStudyDetailListForHighChart() {
        studyDetailListForHighChart = new ArrayList<>();
        if (MvpUtils.doesCollectionContainData(studyDetailList)) {
            // Takes the first three chapters, or all of them when there are three or fewer; with
            // none, the chart list stays empty.
            int maxSize = 3;
            if (studyDetailList.size() > maxSize) {
                for (int y = 0; y < maxSize; y++) {
                    studyDetailListForHighChart.add(studyDetailList.get(y));
                }
            } else {
                studyDetailListForHighChart.addAll(studyDetailList);
            }
        }
    }

    private void setDifficultyTimeCorrelationData() {
        difficultyTimeCorrelation = detailedReportByPaperId.getDifficultyTimeCorrelation();
        // A missing section skips both the chart and its suggestions.
        if (difficultyTimeCorrelation == null) {
            return;
        }
        setDifficultyTimeCorrelationHighChartData();
        setDifficultyTimeCorrelationSuggestionsData(difficultyTimeCorrelation.getSuggestionsList());
    }

    private void setDifficultyTimeCorrelationSuggestionsData(ArrayList<Suggestions> suggestionsList) {
        if (MvpUtils.isCollectionNullOrEmpty(suggestionsList)) {
            cvDifficultyTimeCorrelationSuggestion.setVisibility(View.GONE);
            return;
        }
        rvSuggestionsDifficultyTime.setLayoutManager(new LinearLayoutManager(SchoolReportsActivity.this));
        suggestionAdapter = new SuggestionAdapter(SchoolReportsActivity.this, suggestionsList);
        rvSuggestionsDifficultyTime.setAdapter(suggestionAdapter);
    }

    private void setDifficultyTimeCorrelationHighChartData() {
        // The whole chart comes from HighChartsUtil built on the correlation data; this class does
        // not update it afterwards.
        HIOptions options = HighChartsUtil.getInstance().getDifficultyTimeCorrelationHighChartOptions(difficultyTimeCorrelation);
        hcDifficultyTimeCorrelation.setOptions(options);
        hcDifficultyTimeCorrelation.postInvalidate();
    }


    private void setQuestionCategorizationReportData() {

        questionCategorizationReport = detailedReportByPaperId.getQuestionCategorizationReport();

        if (questionCategorizationReport == null) {
            return;
        }
        ArrayList<CategoryReport> categoryReportArrayList = questionCategorizationReport.getCategoryReportList();
        if (MvpUtils.doesCollectionContainData(categoryReportArrayList)) {
            boolean isCriticalEmpty = true;
            boolean isRecommendedEmpty = true;
            boolean isOptionalEmpty = true;
            // Categories are matched by numeric id: 1 critical, 2 recommended, 3 optional. An
            // empty id becomes 0 and matches none, non-numeric text makes parseInt throw, and a
            // repeated id overwrites the earlier count and adapter.
            for (CategoryReport categoryReport : categoryReportArrayList) {
                int categoryType = 0;
                if (!TextUtils.isEmpty(categoryReport.getCategoryId())) {
                    categoryType = Integer.parseInt(categoryReport.getCategoryId());
                }
                switch (categoryType) {
                    case TAB_CRITICAL:
                        setCriticalCategoryData(categoryReport.getQuestions());
                        isCriticalEmpty = false;
                        break;
                    case TAB_RECOMMENDED:
                        setRecommendedCategoryData(categoryReport.getQuestions());
                        isRecommendedEmpty = false;
                        break;
                    case TAB_OPTIONAL:
                        setOptionalCategoryData(categoryReport.getQuestions());
                        isOptionalEmpty = false;
                        break;
                }
            }
            // Categories absent from the report show 0 instead of the layout's text.
            if (isRecommendedEmpty) {
                tvRecommendedQuestionsCount.setText("0");
            }
            if (isCriticalEmpty) {
                tvCriticalQuestionsCount.setText("0");
            }
            if (isOptionalEmpty) {
                tvOptionalQuestionsCount.setText("0");
            }
        }
        // The chart is built even without a category list, using the count fields, which stay 0
        // for any category not filled above.
        setQuesCatReportHighChartData();
        setQuesCatSuggestionsData(questionCategorizationReport.getSuggestionsList());
    }

    private void setQuesCatSuggestionsData(ArrayList<Suggestions> suggestionsList) {
        if (MvpUtils.isCollectionNullOrEmpty(suggestionsList)) {
            cvQuesCatSuggestions.setVisibility(View.GONE);
            return;
        }
        rvSuggestions.setLayoutManager(new LinearLayoutManager(SchoolReportsActivity.this));
        suggestionAdapter = new SuggestionAdapter(SchoolReportsActivity.this, suggestionsList);
        rvSuggestions.setAdapter(suggestionAdapter);
    }

    private void setQuesCatReportHighChartData() {
        HIOptions options = HighChartsUtil.getInstance().getQuesCatReportHighChartOptions(criticalQuestionsCount, recommendedQuestionsCount, optionalQuestionsCount);
        hcQuesCatReport.setOptions(options);
        hcQuesCatReport.postInvalidate();
    }

    private void setOptionalCategoryData(ArrayList<Questions> optionalList) {
        // A null or empty list shows 0 but leaves optionalQuestionsCount unchanged, and the
        // adapter is still created with that list in a three-column grid.
        if (optionalList != null && optionalList.size() > 0) {
            optionalQuestionsCount = optionalList.size();
            tvOptionalQuestionsCount.setText(String.valueOf(optionalQuestionsCount));
        } else {
            tvOptionalQuestionsCount.setText("0");
        }
        rvOptional.setLayoutManager(new GridLayoutManager(SchoolReportsActivity.this, 3, RecyclerView.VERTICAL, false));
        questionCategorizationAdapter = new QuestionCategorizationReportAdapter(SchoolReportsActivity.this, optionalList, TAB_OPTIONAL);
        rvOptional.setAdapter(questionCategorizationAdapter);
    }

    private void setRecommendedCategoryData(ArrayList<Questions> recommendedList) {
        // Mirrors the optional setter for tab 2; recommendedQuestionsCount changes only for a
        // non-empty list.
        if (recommendedList != null && recommendedList.size() > 0) {
            recommendedQuestionsCount = recommendedList.size();
            tvRecommendedQuestionsCount.setText(String.valueOf(recommendedQuestionsCount));
        } else {
            tvRecommendedQuestionsCount.setText("0");
        }
        rvRecommended.setLayoutManager(new GridLayoutManager(SchoolReportsActivity.this, 3, RecyclerView.VERTICAL, false));
        questionCategorizationAdapter = new QuestionCategorizationReportAdapter(SchoolReportsActivity.this, recommendedList, TAB_RECOMMENDED);
        rvRecommended.setAdapter(questionCategorizationAdapter);
    }

    private void setCriticalCategoryData(ArrayList<Questions> criticalList) {
        // Mirrors the optional setter for tab 1; criticalQuestionsCount changes only for a
        // non-empty list.
        if (criticalList != null && criticalList.size() > 0) {
            criticalQuestionsCount = criticalList.size();
            tvCriticalQuestionsCount.setText(String.valueOf(criticalQuestionsCount));
        } else {
            tvCriticalQuestionsCount.setText("0");
        }
        rvCritical.setLayoutManager(new GridLayoutManager(SchoolReportsActivity.this, 3, RecyclerView.VERTICAL, false));
        questionCategorizationAdapter = new QuestionCategorizationReportAdapter(SchoolReportsActivity.this, criticalList, TAB_CRITICAL);
        rvCritical.setAdapter(questionCategorizationAdapter);
    }

    private void setPeerComparisonData() {
        peerComparison = detailedReportByPaperId.getPeerComparison();

        if (peerComparison == null) {
            return;
        }
        chapterWiseComparisonList = peerComparison.getChapterWiseComparisonList();
        // Shows the first chapter's option percentages at start; onChapterSelected swaps in
        // another chapter by position.
        if (MvpUtils.doesCollectionContainData(chapterWiseComparisonList)) {
            tvChapterName.setText(chapterWiseComparisonList.get(0).getChapterName());
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(SchoolReportsActivity.this);
            percentageWiseOptionAdapter = new PercentageWiseOptionAdapter(SchoolReportsActivity.this, chapterWiseComparisonList.get(0).getQuestionDetailList());
            recyclerViewPercentageOfOption.setLayoutManager(layoutManager);
            recyclerViewPercentageOfOption.setAdapter(percentageWiseOptionAdapter);
        }
        // Suggestions load even when the chapter list is empty.
        setPeerSuggestionsData();
    }

    private void setPeerSuggestionsData() {
        ArrayList<Suggestions> suggestionsList = peerComparison.getSuggestionsList();
        if (MvpUtils.isCollectionNullOrEmpty(suggestionsList)) {
            cvPeerComparisonSuggestion.setVisibility(View.GONE);
            return;
        }
        rvSuggestionsPeerComparison.setLayoutManager(new LinearLayoutManager(SchoolReportsActivity.this));
        suggestionAdapter = new SuggestionAdapter(SchoolReportsActivity.this, suggestionsList);
        rvSuggestionsPeerComparison.setAdapter(suggestionAdapter);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.relativeLayoutchapters:
                // Opening builds a fresh adapter from the current peer chapter names; with no peer
                // data the tap does nothing and the drop-down stays closed.
                if (!isRecyclerViewVisible) {
                    ArrayList<String> chaptersList = getChaptersList();
                    if (chaptersList == null) {
                        return;
                    }
                    isRecyclerViewVisible = true;
                    dropDownArror.setVisibility(View.GONE);
                    ivArrowUp.setVisibility(View.VISIBLE);
                    recyclerViewSubjectList.setVisibility(View.VISIBLE);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(SchoolReportsActivity.this);
                    subjectListAdapter = new SubjectReportsAdapter(SchoolReportsActivity.this, chaptersList);
                    recyclerViewSubjectList.setLayoutManager(layoutManager);
                    recyclerViewSubjectList.setAdapter(subjectListAdapter);
                    relativeLayoutchapters.setBackground(getResources().getDrawable(R.drawable.rectangle_for_create_test_with_corners_only_top));
                } else {
                    isRecyclerViewVisible = false;
                    dropDownArror.setVisibility(View.VISIBLE);
                    ivArrowUp.setVisibility(View.GONE);
                    recyclerViewSubjectList.setVisibility(View.GONE);
                    relativeLayoutchapters.setBackground(getResources().getDrawable(R.drawable.rectangle_for_create_test_with_corners));
                }
                break;
            case R.id.tvChapterOkEfficiency:
                // OK needs at least one ticked efficiency chapter; it closes the card, rebuilds
                // the legend grid and updates the chart series in place.
                if(selectedEfficiencyChapterPositions!=null && selectedEfficiencyChapterPositions.size()>0) {
                    cvChaptersRecyEfficiency.setVisibility(View.GONE);
                    ivChaptersEfficiency.setBackgroundResource(R.drawable.down_arrow_gray);
                    chapterListClickEfficiency = false;
                    setEfficiencyChaptersAdapter();
                    updateEfficiencyLevelHighChartData();
                }else{
                    Toast.makeText(SchoolReportsActivity.this, Constants.mct_please_select_chap, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.tvChapterOkPerformance:
                // Same rule for the study-wise card; the chart list is rebuilt from the ticked
                // positions before the chart is rebuilt.
                if(selectedPerformanceChapterPositions!=null && selectedPerformanceChapterPositions.size()>0) {
                    cvChaptersRecyPerformance.setVisibility(View.GONE);
                    ivChaptersPerformance.setBackgroundResource(R.drawable.down_arrow_gray);
                    chapterListClickPerformance = false;
                    updateStudyWiseDetailForHighChartList();
                    updateStudyWisePerformanceHighChartData();
                }else{
                    Toast.makeText(SchoolReportsActivity.this, Constants.mct_please_select_chap, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rlChaptersEfficiency:
                // These toggles only show or hide the chapter cards; closing a card this way keeps
                // its ticks but does not redraw the chart.
                if (!chapterListClickEfficiency) {
                    cvChaptersRecyEfficiency.setVisibility(View.VISIBLE);
                    ivChaptersEfficiency.setBackgroundResource(R.drawable.ic_arrow_up_gray);
                    chapterListClickEfficiency = true;
                } else {
                    cvChaptersRecyEfficiency.setVisibility(View.GONE);
                    ivChaptersEfficiency.setBackgroundResource(R.drawable.down_arrow_gray);
                    chapterListClickEfficiency = false;
                }
                break;
            case R.id.rlChaptersPerformance:
                if (!chapterListClickPerformance) {
                    cvChaptersRecyPerformance.setVisibility(View.VISIBLE);
                    ivChaptersPerformance.setBackgroundResource(R.drawable.ic_arrow_up_gray);
                    chapterListClickPerformance = true;
                } else {
                    cvChaptersRecyPerformance.setVisibility(View.GONE);
                    ivChaptersPerformance.setBackgroundResource(R.drawable.down_arrow_gray);
                    chapterListClickPerformance = false;
                }
                break;
            case R.id.rlChapters:
                if (!isCohortRecyclerViewVisible) {
                    isCohortRecyclerViewVisible = true;
                    cvChaptersRecy.setVisibility(View.VISIBLE);
                    ivChapters.setBackgroundResource(R.drawable.ic_arrow_up_gray);
                } else {
                    isCohortRecyclerViewVisible = false;
                    cvChaptersRecy.setVisibility(View.GONE);
                    ivChapters.setBackgroundResource(R.drawable.down_arrow_gray);
                }
                break;
            case R.id.img_back:
                SchoolReportsActivity.this.finish();
                break;
            // Titles passed here must match the strings showResultPopUp compares against, ignoring
            // case, or the popup keeps its layout texts.
            case R.id.ivQuesCatReportInfo:
                showResultPopUp("", "Question Categorization Report");
                break;
            // The efficiency info uses the simpler popup, which closes on back or an outside tap.
            case R.id.efficiencyInfo:
                showResultPopupMsg("", "Efficiency Level");
                break;
            case R.id.ivInfotimeCorrelationAnalysis:
                showResultPopUp("", "Difficulty Time Correlation Analysis");
                break;
            case R.id.ivPerformanceStudy:
                showResultPopUp("", "Performance on the basis of Study");
                break;
            case R.id.ivInfoCohort:
                showResultPopUp("", "Cohort Analysis");
                break;
            case R.id.ivPeer:
                showResultPopUp("", "Peer Comparison");
                break;
            // Each speed and correctness cell opens the same category screen with a string pos
            // from 0 to 7 telling which cell was tapped.
            case R.id.tvOvertimeCorrect:
                Intent intentOvertimeCorrect = new Intent(SchoolReportsActivity.this, QuestionCategorySchoolActivity.class);
                intentOvertimeCorrect.putExtra("pos", "0");
                startActivity(intentOvertimeCorrect);
                break;
            case R.id.tvOvertimeIncorrect:
                Intent overtimeIncorrect = new Intent(SchoolReportsActivity.this, QuestionCategorySchoolActivity.class);
                overtimeIncorrect.putExtra("pos", "1");
                startActivity(overtimeIncorrect);
                break;
            case R.id.tvModerateSpeedCorrect:
                Intent moderateSpeedCorrect = new Intent(SchoolReportsActivity.this, QuestionCategorySchoolActivity.class);
                moderateSpeedCorrect.putExtra("pos", "2");
                startActivity(moderateSpeedCorrect);
                break;
            case R.id.tvModerateSpeedIncorrect:
                Intent moderateSpeedIncorrect = new Intent(SchoolReportsActivity.this, QuestionCategorySchoolActivity.class);
                moderateSpeedIncorrect.putExtra("pos", "3");
                startActivity(moderateSpeedIncorrect);
                break;
            case R.id.tvPerfectSpeedCorrect:
                Intent perfectSpeedCorrect = new Intent(SchoolReportsActivity.this, QuestionCategorySchoolActivity.class);
                perfectSpeedCorrect.putExtra("pos", "4");
                startActivity(perfectSpeedCorrect);
                break;
            case R.id.tvPerfectSpeedIncorrect:
                Intent perfectSpeedIncorrect = new Intent(SchoolReportsActivity.this, QuestionCategorySchoolActivity.class);
                perfectSpeedIncorrect.putExtra("pos", "5");
                startActivity(perfectSpeedIncorrect);
                break;
            case R.id.tvFastCorrect:
                Intent fastCorrect = new Intent(SchoolReportsActivity.this, QuestionCategorySchoolActivity.class);
                fastCorrect.putExtra("pos", "6");
                startActivity(fastCorrect);
                break;
            case R.id.tvFastIncorrect:
                Intent fastIncorrect = new Intent(SchoolReportsActivity.this, QuestionCategorySchoolActivity.class);
                fastIncorrect.putExtra("pos", "7");
                startActivity(fastIncorrect);
                break;
            case R.id.tvGotIt:
                // Acts only while the flag is 0, writing 1 so the overlay stays hidden on later
                // visits.
                if (pref.getString(PPUConstants.SCHOOLINTRO, "").equalsIgnoreCase("0")) {
                    edit = SharedPrefrences.setPreferences(SchoolReportsActivity.this);
                    edit.putString(PPUConstants.SCHOOLINTRO, "1");
                    edit.commit();
                    rlMCQIndiaOverlay.setVisibility(View.GONE);
                }
                break;
            case R.id.tvSeeAnswerKey:
                // The answer key screen receives comingFrom, as the question answer screen does.
                Intent key = new Intent(SchoolReportsActivity.this, SchoolAnswerDetailActivity.class);
                key.putExtra("comingFrom",comingFrom);
                startActivity(key);
                break;
        }
    }

    private void updateStudyWiseDetailForHighChartList() {
        // The chart list exists once setStudyWisePerformanceHighChartData has run; it is cleared
        // and refilled from the ticks.
        if (MvpUtils.doesCollectionContainData(studyDetailListForHighChart)) {
            studyDetailListForHighChart.clear();
        }
        StudyDetail temp;
        // Chart order follows tick order: ticking chapter 4 and then chapter 1 puts chapter 4
        // first on the x axis. Positions index studyDetailList, which shares order with the filter
        // rows.
        if (MvpUtils.doesCollectionContainData(selectedPerformanceChapterPositions)) {
            for (int position : selectedPerformanceChapterPositions) {
                temp = studyDetailList.get(position);
                studyDetailListForHighChart.add(temp);
            }
        }
    }

    private void prepareEfficiencyChaptersList() {
        // With ticks, rebuilds the legend list with each chapter's name and a color from
        // SchoolReportsUtil chosen by chapter position; with none, empties the existing list; a
        // missing report list leaves it as it is.
        if (MvpUtils.doesCollectionContainData(efficiencyReportList)) {
            if (MvpUtils.doesCollectionContainData(selectedEfficiencyChapterPositions)) {
                efficiencyChaptersList = new ArrayList<>();
                EfficiencyReport efficiencyReport;
                EfficiencyChapters efficiencyChapters;
                for (Integer position : selectedEfficiencyChapterPositions) {
                    efficiencyReport = efficiencyReportList.get(position);
                    efficiencyChapters = new EfficiencyChapters();
                    efficiencyChapters.setColorCode(SchoolReportsUtil.getColorCodeForEfficiencyChapters(SchoolReportsActivity.this, position));
                    efficiencyChapters.setChapterName(efficiencyReport.getChapter_name());
                    efficiencyChaptersList.add(efficiencyChapters);
                }
            } else {
                if (MvpUtils.doesCollectionContainData(efficiencyChaptersList)) {
                    efficiencyChaptersList.clear();
                }
            }
        }
    }

    private ArrayList<String> getChaptersList() {
        // Returns null rather than an empty list when peer data or its chapters are missing; the
        // drop-down handler checks for that null to stay closed.
        ArrayList<ChapterWiseComparison> chapterWiseComparisonArrayList = peerComparison != null ? peerComparison.getChapterWiseComparisonList() : null;
        ArrayList<String> chapterNameList = null;
        if (peerComparison == null || !MvpUtils.doesCollectionContainData(chapterWiseComparisonArrayList)) {
            return chapterNameList;
        }
        chapterNameList = new ArrayList<>();
        for (ChapterWiseComparison chapterWiseComparison : chapterWiseComparisonArrayList) {
            chapterNameList.add(chapterWiseComparison.getChapterName());
        }
        return chapterNameList;
    }

    @Override
    public void onChapterSelected(int position, String chapterName) {
        textViewChapters.setText(chapterName);
        tvChapterName.setText(chapterName);
        recyclerViewSubjectList.setVisibility(View.GONE);
        isRecyclerViewVisible = false;
        dropDownArror.setVisibility(View.VISIBLE);
        ivArrowUp.setVisibility(View.GONE);
        relativeLayoutchapters.setBackground(getResources().getDrawable(R.drawable.rectangle_for_create_test_with_corners));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(SchoolReportsActivity.this);
        // position indexes chapterWiseComparisonList, because the adapter's names came from
        // getChaptersList in the same order.
        percentageWiseOptionAdapter = new PercentageWiseOptionAdapter(SchoolReportsActivity.this, chapterWiseComparisonList.get(position).getQuestionDetailList());
        recyclerViewPercentageOfOption.setLayoutManager(layoutManager);
        recyclerViewPercentageOfOption.setAdapter(percentageWiseOptionAdapter);
    }

    @Override
    public void onQuestionClicked(int position, String questionPaperId, int tabPosition) {
        // Forwards the tab value, the question id and its position to the answer screen, together
        // with comingFrom.
        Intent answer = new Intent(SchoolReportsActivity.this, SchoolAnswerActivity.class);
        answer.putExtra("from", tabPosition);
        answer.putExtra("questionId", questionPaperId);
        answer.putExtra("questionPosition", position);
        answer.putExtra("comingFrom",comingFrom);
        // Set just before launching; see the field.
        scrolltoposition = true;
        startActivity(answer);

    }

    @Override
    public void onCohortChapterSelected(int position) {

        // position indexes chapterWiseReportList, from which the cohort filter rows were built in
        // the same order; the card is closed before the chart update.
        tvChapters.setText(chapterWiseReportList.get(position).getChapterName());
        isCohortRecyclerViewVisible = false;
        cvChaptersRecy.setVisibility(View.GONE);
        ivChapters.setBackgroundResource(R.drawable.down_arrow_gray);
        updateCohortAnalysisHighChartData(chapterWiseReportList.get(position));
    }

    private void showResultPopUp(String data, String title) {

        Dialog mResultDialog = new Dialog(SchoolReportsActivity.this, R.style.Theme_Dialog);


        mResultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Only the close icon dismisses this popup, since back presses and outside taps are both
        // disabled.
        mResultDialog.setCanceledOnTouchOutside(false);
        mResultDialog.setCancelable(false);

        View dialogView = LayoutInflater.from(SchoolReportsActivity.this).inflate(R.layout.school_report_dialog, null);

        // A transparent window background lets the layout's own shape show; the width fills the
        // screen and the height wraps the content.
        mResultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mResultDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mResultDialog.setContentView(dialogView);


        Window window = mResultDialog.getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        TextView header = dialogView.findViewById(R.id.tv_title);
        TextView ins1 = dialogView.findViewById(R.id.one_ins);
        TextView ins2 = dialogView.findViewById(R.id.second_ins);
        TextView ins3 = dialogView.findViewById(R.id.third_ins);
        TextView main_head = dialogView.findViewById(R.id.header_ins);
        header.setSelected(true);
        header.setText(title);

        ImageView cancel = dialogView.findViewById(R.id.iv_cancel);
        TextView intro_set1 = dialogView.findViewById(R.id.sma_intro_textview1);
        TextView intro_set2 = dialogView.findViewById(R.id.sma_intro_textview2);
        TextView intro_set3 = dialogView.findViewById(R.id.sma_intro_textview3);
        TextView intro_set4 = dialogView.findViewById(R.id.sma_intro_textview4);

        ImageView intro_image2 = dialogView.findViewById(R.id.sma_intro_imageview2);
        ImageView intro_image1 = dialogView.findViewById(R.id.sma_intro_imageview1);
        ImageView intro_image3 = dialogView.findViewById(R.id.sma_intro_imageview3);
        ImageView intro_image4 = dialogView.findViewById(R.id.sma_intro_imageview4);

        // Each known title fills the numbered entries, their explanations and images; an unmatched
        // title leaves the layout's default texts in place.
        if (title.equalsIgnoreCase("Question Categorization Report")) {
            intro_set1.setVisibility(View.VISIBLE);
            intro_set2.setVisibility(View.VISIBLE);
            intro_set3.setVisibility(View.VISIBLE);
            intro_set4.setVisibility(View.GONE);
            intro_image2.setVisibility(View.VISIBLE);
            intro_image1.setVisibility(View.VISIBLE);
            intro_image3.setVisibility(View.VISIBLE);
            intro_image4.setVisibility(View.GONE);
            intro_image2.setImageResource(R.drawable.critical_slc);
            intro_image1.setImageResource(R.drawable.recommended);
            intro_image3.setImageResource(R.drawable.optional_slc);
            main_head.setText(Constants.question_catogory_report_header);
            ins1.setText("1. " + Constants.critical);
            ins2.setText("2. " + Constants.recommended);
            ins3.setText("3. " + Constants.optional);
            intro_set1.setText(Constants.critical_ins);
            intro_set2.setText(Constants.recommended_ins);
            intro_set3.setText(Constants.optional_ins);
        } else if (title.equalsIgnoreCase("Difficulty Time Correlation Analysis")) {
            header.setTextColor(Color.parseColor("#00427c"));
            intro_set1.setVisibility(View.VISIBLE);
            intro_set2.setVisibility(View.VISIBLE);
            intro_set3.setVisibility(View.VISIBLE);
            intro_set4.setVisibility(View.GONE);
            intro_image2.setVisibility(View.VISIBLE);
            intro_image1.setVisibility(View.VISIBLE);
            intro_image3.setVisibility(View.VISIBLE);
            intro_image4.setVisibility(View.GONE);
            intro_image2.setImageResource(R.drawable.easy_slc);
            intro_image1.setImageResource(R.drawable.medium_slc);
            intro_image3.setImageResource(R.drawable.difficult_slc);
            main_head.setText(Constants.question_catogory_report_header);
            ins1.setText("1. " + Constants.easy_);
            ins2.setText("2. " + Constants.moderate_);
            ins3.setText("3. " + Constants.difficult);
            intro_set1.setText(Constants.easy_ins);
            intro_set2.setText(Constants.medium_ins);
            intro_set3.setText(Constants.difficult_ins);

        } else if (title.equalsIgnoreCase("Performance on the basis of Study")) {
            intro_set1.setVisibility(View.VISIBLE);
            intro_set2.setVisibility(View.VISIBLE);
            intro_set3.setVisibility(View.VISIBLE);
            intro_set4.setVisibility(View.GONE);
            intro_image2.setVisibility(View.VISIBLE);
            intro_image1.setVisibility(View.VISIBLE);
            intro_image3.setVisibility(View.VISIBLE);
            intro_image4.setVisibility(View.GONE);
            intro_image2.setImageResource(R.drawable.study_hours);
            intro_image1.setImageResource(R.drawable.performance_in_test);
            intro_image3.setImageResource(R.drawable.peers_average_performance);
            main_head.setText(Constants.question_catogory_report_header);
            ins1.setText("1. " + Constants.study_hours);
            ins2.setText("2. " + Constants.performance_in_test);
            ins3.setText("3. " + Constants.peers_average_performance);
            intro_set1.setText(Constants.study_hour_ins);
            intro_set2.setText(Constants.performance_test_ins);
            intro_set3.setText(Constants.peers_average_performance_ins);
        } else if (title.equalsIgnoreCase("Cohort Analysis")) {
            // Cohort uses two entries, hiding the third text, heading and image; the dialog is
            // built new on each call, so nothing has to be restored for other titles.
            intro_set1.setVisibility(View.VISIBLE);
            intro_set2.setVisibility(View.VISIBLE);
            intro_set3.setVisibility(View.GONE);
            intro_set4.setVisibility(View.GONE);
            ins3.setVisibility(View.GONE);
            intro_image2.setVisibility(View.VISIBLE);
            intro_image1.setVisibility(View.VISIBLE);
            intro_image3.setVisibility(View.GONE);
            intro_image4.setVisibility(View.GONE);
            intro_image2.setImageResource(R.drawable.xyz_test);
            intro_image1.setImageResource(R.drawable.chapter_slc);
            main_head.setText(Constants.question_catogory_report_header);
            ins1.setText("1. " + Constants.xyz);
            ins2.setText("2. " + Constants.chapter_wise);
            intro_set1.setText(Constants.cohort_ins_overall);
            intro_set2.setText(Constants.cohort_ins_chapter);
        } else if (title.equalsIgnoreCase("Peer Comparison")) {
            intro_set1.setVisibility(View.VISIBLE);
            intro_set2.setVisibility(View.VISIBLE);
            intro_set3.setVisibility(View.VISIBLE);
            intro_set4.setVisibility(View.GONE);
            intro_image2.setVisibility(View.VISIBLE);
            intro_image1.setVisibility(View.VISIBLE);
            intro_image3.setVisibility(View.VISIBLE);
            intro_image4.setVisibility(View.GONE);
            intro_image2.setImageResource(R.drawable.correct_slc);
            intro_image1.setImageResource(R.drawable.correct_attempted_slc);
            intro_image3.setImageResource(R.drawable.wrong_attempted);
            main_head.setText(Constants.question_catogory_report_header);
            ins1.setText("1. " + Constants.correct_heading);
            ins2.setText("2. " + Constants.correct_attempted);
            ins3.setText("3. " + Constants.wrong_attempted);
            intro_set1.setText(Html.fromHtml(Constants.correct_ins));
            intro_set2.setText(Html.fromHtml(Constants.correct_ins));
            intro_set3.setText(Html.fromHtml(Constants.correct_ins));
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mResultDialog.dismiss();
            }
        });

        // On tablets the window is set to a fixed 1000 by 600 pixels, replacing the full-width
        // layout set above.
        if (Device_info.isTablet(SchoolReportsActivity.this)) {
            mResultDialog.getWindow().setLayout(1000, 600);
            mResultDialog.getWindow().setGravity(Gravity.CENTER);
        }
        // A failing show is caught and printed, leaving the screen as it was.
        try {
            mResultDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            mResultDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showResultPopupMsg(String data, String title) {

        Dialog mResultDialog = new Dialog(SchoolReportsActivity.this, R.style.Theme_Dialog);
        mResultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Unlike showResultPopUp, this popup closes on back or an outside tap, and only its title
        // is set; the body comes from its layout.
        mResultDialog.setCanceledOnTouchOutside(true);

        mResultDialog.setCancelable(true);

        View dialogView = LayoutInflater.from(SchoolReportsActivity.this).inflate(R.layout.school_report_efficiency_dialog, null);
        mResultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mResultDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mResultDialog.setContentView(dialogView);


        Window window = mResultDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        TextView header = dialogView.findViewById(R.id.tv_title);
        header.setSelected(true);
        header.setText(title);


        ImageView cancel = dialogView.findViewById(R.id.iv_cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mResultDialog.dismiss();
            }
        });


        // Same fixed tablet size as showResultPopUp.
        if (Device_info.isTablet(SchoolReportsActivity.this)) {
            mResultDialog.getWindow().setLayout(1000, 600);
            mResultDialog.getWindow().setGravity(Gravity.CENTER);
        }
        try {
            mResultDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            mResultDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
