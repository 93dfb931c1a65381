/*
 * Builds a one-subject result screen from a report model that a caller hands in before the view
 * exists, choosing between a weekly-advance layout and a mock-test layout from a flag in that
 * data. onCreateView inflates the layout and calls inItView, which binds every widget, writes
 * localized labels, turns the score strings into a whole-number percentage, feeds the pie chart
 * and fills four lists: difficulty bars through the inner DifficultyWiseQuestionsAdapter, a
 * chapter weightage table through the inner ChapterWeightageAdapter, a mastery list and expert
 * advice. inItView ends by plotting chapter weightage against performance with make_graph. The
 * table and mastery lists start with at most five rows, and onClick swaps in the full list and
 * back. Tapping the question-wise link fetches a category report, stores it in a static field and
 * opens AnswerKeyCategoryActivity with it.
 */
package com.mivinex.parentapp.CreateTest.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CreateTest.Adapter.MasterySubjectAdapterForCreateTest;
import com.mivinex.parentapp.CreateTest.Adapter.OverallRankPagerAdapterForCreateTest;
import com.mivinex.parentapp.CreateTest.Adapter.SummarySubjectWiseAdapterForCreateTest;
import com.mivinex.parentapp.CreateTest.AnswerKeyCategoryActivity;
import com.mivinex.parentapp.CreateTest.Model.GetPercentage;
import com.mivinex.parentapp.CreateTest.Model.ModelMasteryForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.ModelPerfromanceDifficultyForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.ModelReportSubjectWiseForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.ModelSubjectWiseExpertForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.questioncategory_report.QuestionCategoryReportModel;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieChart;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Tooltip.ToolTipInvokeKt;
import com.mivinex.parentapp.adapters.ChapterWeightageTopicAdapterForCreateTest;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.graphChart.ChartLib.model.Axis;
import com.mivinex.parentapp.graphChart.ChartLib.model.AxisValue;
import com.mivinex.parentapp.graphChart.ChartLib.model.Line;
import com.mivinex.parentapp.graphChart.ChartLib.model.LineChartData;
import com.mivinex.parentapp.graphChart.ChartLib.model.PointValue;
import com.mivinex.parentapp.graphChart.ChartLib.model.ValueShape;
import com.mivinex.parentapp.graphChart.ChartLib.model.Viewport;
import com.mivinex.parentapp.graphChart.ChartLib.view.LineChartView;
import com.mivinex.parentapp.task.FetchTestReportDifficultyWiseForCreateTest;
import com.mivinex.parentapp.task.IfDifficultyWiseAdvanceForCreateTest;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.PieChartUtilityForCreateTest;
import com.mivinex.parentapp.utility.PointValueForCreateTest;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.VerticalTextViewForCreateTest;
import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This fragment shows one subject's report for a created test: the score pie, the rank pager, the
 * difficulty bars, the chapter weightage table and chart, mastery and expert advice. Its data
 * arrives through setSubjectwise_report_data before the view is created.
 */
public class SubjectAnalysisReportFragmentForCreateTest extends Fragment implements View.OnClickListener {

    private final String SHOWCASE_ID = "sub sequence example";
    private LinearLayout ll_chapterweightageanalysis, ll_mastery_view, ll_expert, rl_tableview;
    private ModelSubjectWiseExpertForCreateTest model_subjectWise_expert;
    private SummarySubjectWiseAdapterForCreateTest summarySubjectWiseAdapter;
    private TextView subject_wise_view_detail_txt, txt_chaptername, txt_performanceuponweightage, tv_view_more_mastery,
            textViewCorrect, textViewIncorrect, textViewSkipped, rankCardTitle, text_performance, txtWeightage, chapterWeightageSubtitle, txtMastery,
            scoreText, totalScore, x_axis_txt, performance_txt, txt_chapter_weightage_analysis, chapter_priority_text, txt_score, txt_correct, txt_incorrect, txt_skipped, txt_summary_suggestions,
            tv_viewmore_chapterweightage, tv_partial_correct, correct_txt_pie, incorrect_txt_pie, skipped_txt_pie, partial_txt_pie;
    private VerticalTextViewForCreateTest y_axis_txt;
    private SharedPreferences pref;
    private RecyclerView subjectwise_recycler_view, mastery_recyclerview, expert_advice_recyclerview, rv_chaterweightage;
    private RelativeLayout rl_graphview;
    private LinearLayoutManager linearLayoutManager;
    private MasterySubjectAdapterForCreateTest mastery_subject_adapter;
    private PieChart piechart_progress;
    private CardView mastery_cardview, pie_chart_card, test_rank_card, perf_diff_cardview;
    private DifficultyWiseQuestionsAdapter difficultyWiseQuestionsAdapter;
    private ToggleButton toggle_cw_state;
    /**
     * Read by the question-wise click in onClick and by setDataSectionWiseAdvance; as an int field
     * it starts at 0, a value that onClick's course-type check accepts.
     */
    int courseTypeId;
    /**
     * False means the chapter weightage table (isViewMoreClicked) or the mastery list
     * (isViewMoreClickedMastery) shows only its first five rows; inItView resets each to false
     * when it builds the collapsed list, and onClick flips it on every tap of the matching
     * view-more link.
     */
    private boolean isViewMoreClicked, isViewMoreClickedMastery;
    /**
     * chapterWeightageModel_masteries holds a five-row slice and is rebuilt by inItView and by
     * both collapse branches of onClick, so it may end up holding the mastery slice rather than
     * the table slice; the adapters keep their own references, so replacing this field by itself
     * never changes what a list shows. chapterWiseModel_masteries is the initial collapsed mastery
     * slice.
     */
    private ArrayList<ModelMasteryForCreateTest> chapterWeightageModel_masteries, chapterWiseModel_masteries;
    private ChapterWeightageAdapter chapterWeightageAdapter;
    private ValueShape strokeshape = ValueShape.STROKE_CIRCLE;
    /**
     * Style switches read by generateData when it configures the single Line: points, axes and
     * axis names are on, while labels, cubic curves, filling and gradient stay at the false
     * default.
     */
    private boolean hasLabelForSelected, isFilled, hasGradientToTransparent, isCubic, hasPoints = true, hasLabels, hasAxes = true, hasAxesNames = true;
    private LineChartData data;
    private LineChartView chapterWeightageChart;
    private View view;
    /**
     * Stays -1 until one of the setSubjectwise_report_data overloads stores a caller value.
     */
    int overlay_count = -1;
    private String subject_name = "", subject_id = "";
    private PopupWindow popup;
    /**
     * Set in the question-wise fetch callback just before AnswerKeyCategoryActivity is started;
     * being static, the last fetched report is shared by every instance of this fragment and
     * outlives the fragment itself.
     */
    public static QuestionCategoryReportModel questionCategoryReportModel;
    private ImageView iv_partial_correct;
    private NestedScrollView nestedScrollView;
    private TabLayout viewpagerDotLayout;
    private boolean isPredefinedTest,isCustomTest;
    private ViewPager viewpager;
    private OverallRankPagerAdapterForCreateTest adapter;
    private int isEMSCCUser;
    private ImageView img_cw_info,img_cw_mastery;
    /**
     * Starts as a fresh model rather than null so inItView has an object to query even when no
     * data was set; setSubjectwise_report_data replaces it.
     */
    private ModelReportSubjectWiseForCreateTest model_report_subjectWise = new ModelReportSubjectWiseForCreateTest();
    private SharedPreferences showCaseSharePref;
    private boolean crashCourseWeeklyTest;
    private boolean isWeeklyTestAdvance;

    /**
     * Registers a one-shot pre-draw listener: on the next pass before drawing, the runnable runs,
     * then the listener removes itself so it does not fire on every later frame, and returning
     * true lets that draw go ahead. Layout is finished by then, so the runnable can read on-screen
     * positions, which scrollToView relies on.
     */
    public static void runJustBeforeBeingDrawn(final View view, final Runnable runnable) {
        final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                runnable.run();
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        };

        view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }


    /**
     * The framework recreates fragments through a public no-argument constructor, so it has to
     * stay; data therefore comes in through setSubjectwise_report_data rather than constructor
     * arguments.
     */
    public SubjectAnalysisReportFragmentForCreateTest() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // isWeeklyTestAdvance and the model are only set by setSubjectwise_report_data, so that
        // call must come before the view is created. Otherwise the mock-test layout and an empty
        // model are used.
        if (isWeeklyTestAdvance) {
            view = inflater.inflate(R.layout.naanalysis_weekly_test_layout, container, false);
        } else {
            view = inflater.inflate(R.layout.subject_analysis_report_mock_test, container, false);
        }
        // Constructed only for what its constructor does with the activity; the instance is not
        // kept.
        new PreventScreenCapture(getActivity());
        pref = SharedPrefrences.getPreferences(getActivity());
        // inItView looks everything up through the view field, so it has to run after the inflate
        // above; the click listener below in turn needs img_cw_info, which inItView binds.
        inItView();
        setCustomFont();
        img_cw_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    SubjectAnalysisReportFragmentForCreateTest.this.PopUpWindow(1,img_cw_info);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Closes any tooltip opened through ToolTipInvokeKt, such as the chapter-wise one from the
        // info icon, before the view hierarchy is torn down.
        ToolTipInvokeKt.dismissToolTip();
        super.onDestroyView();
    }

    /**
     * Binds widgets and fills every section from model_report_subjectWise and
     * model_subjectWise_expert. The outer try covers the lookups and labels, the inner try covers
     * the data sections; an exception in either, such as a NumberFormatException from a
     * non-numeric count, is printed and every later step of that try is skipped, so sections after
     * the failure keep their layout defaults. The final touch listener sits outside both tries.
     */
    private void inItView() {
        try {

            // A value of 1 shows the pager's dot indicator and is also handed to the rank pager
            // adapter; a missing preference reads as 0, which hides the dots.
            isEMSCCUser = SharedPrefrences.getPreferences(getContext()).getInt(PPUConstants.SP_IS_EMSCC_USER, 0);


            tv_viewmore_chapterweightage = view.findViewById(R.id.tv_viewmore_chapterweightage);
            tv_view_more_mastery = view.findViewById(R.id.tv_view_more_mastery);
            nestedScrollView = view.findViewById(R.id.topLayout);
            ll_chapterweightageanalysis =view.findViewById(R.id.ll_chapterweightageanalysis);
            ll_mastery_view = view.findViewById(R.id.ll_mastery_view);
            ll_expert = view.findViewById(R.id.ll_expert);
            txtMastery = view.findViewById(R.id.txtMastery);
            mastery_cardview = view.findViewById(R.id.mastery_cardview);
            pie_chart_card = view.findViewById(R.id.pie_chart_card);
            piechart_progress = view.findViewById(R.id.piechart_progress);

            correct_txt_pie = view.findViewById(R.id.textView1);
            incorrect_txt_pie = view.findViewById(R.id.textView6);
            skipped_txt_pie = view.findViewById(R.id.textView4);
            partial_txt_pie = view.findViewById(R.id.tv_partial);
            scoreText = view.findViewById(R.id.score_text);
            totalScore = view.findViewById(R.id.total_score_text);
            subject_wise_view_detail_txt = view.findViewById(R.id.subject_wise_view_detail_txt);
            perf_diff_cardview = view.findViewById(R.id.perf_diff_cardview);


            rankCardTitle = view.findViewById(R.id.rank_card_title);
            textViewCorrect = view.findViewById(R.id.textViewCorrect);
            textViewIncorrect = view.findViewById(R.id.textViewIncorrect);
            textViewSkipped = view.findViewById(R.id.textViewSkipped);

            text_performance = view.findViewById(R.id.text_performance);

            txt_score = view.findViewById(R.id.txt_score);
            // On tablets the score heading text is replaced with Constants.overall_score; phones
            // keep the layout's text.
            if (Device_info.isTablet(getContext())) {
                txt_score.setText(Constants.overall_score);
            }

            txt_chapter_weightage_analysis = view.findViewById(R.id.txt_chapter_weightage_analysis);
            chapter_priority_text = view.findViewById(R.id.chapter_priority_text);
            y_axis_txt = view.findViewById(R.id.y_axis_txt);
            txt_chaptername = view.findViewById(R.id.txt_chaptername);
            txt_performanceuponweightage = view.findViewById(R.id.txt_performanceuponweightage);
            x_axis_txt = view.findViewById(R.id.x_axis_txt);
            performance_txt = view.findViewById(R.id.performance_txt);

            txt_correct = view.findViewById(R.id.txt_correct);
            txt_incorrect = view.findViewById(R.id.txt_incorrect);
            txt_skipped = view.findViewById(R.id.txt_skipped);
            txt_summary_suggestions = view.findViewById(R.id.txt_summary_suggestions);
            iv_partial_correct = view.findViewById(R.id.iv_partial_correct);
            tv_partial_correct = view.findViewById(R.id.tv_partial_correct);

            txt_chapter_weightage_analysis.setText(Constants.chapter_weightage_analysis);



            // Language code "02" keeps the Constants title set just above; any other code replaces
            // it with the literal English title, so the earlier setText only survives in the "02"
            // case.
            if (PPUConstants.languageCode_new.equalsIgnoreCase("02")) {
                txt_chapter_weightage_analysis.setText(Constants.chapter_weightage_analysis);
            } else {
                txt_chapter_weightage_analysis.setText("Performance Analysis");
            }


            chapter_priority_text.setText(Constants.chapter_priority);
            performance_txt.setText(Constants.difficulty_wise_analysis);
            x_axis_txt.setText(Constants.weightage_percentage);
            txt_chaptername.setText(Constants.chapter);
            txt_performanceuponweightage.setText(Constants.performance);
            subject_wise_view_detail_txt.setText(Constants.view_question_wise_analysis);
            txt_correct.setText(Constants.correct);
            txt_incorrect.setText(Constants.incorrect);
            txt_skipped.setText(Constants.skipped);
            txtMastery.setText(Constants.mastery);
            txt_summary_suggestions.setText(Constants.summary_suggestions);
            tv_view_more_mastery.setText(com.mivinex.parentapp.Constants.Constants.view_more);

            test_rank_card = view.findViewById(R.id.test_rank_card);
            // The rank card is shown only on the weekly-advance layout here, but the rank check
            // below can still hide it when any rank value is empty.
            if (isWeeklyTestAdvance) {
                test_rank_card.setVisibility(View.VISIBLE);
            } else {
                test_rank_card.setVisibility(View.GONE);
            }
            viewpager = view.findViewById(R.id.viewpager);


            // Any of the three rank strings being empty hides the card and leaves the pager with
            // no adapter; only when all three are non-empty does the pager get an
            // OverallRankPagerAdapterForCreateTest built from the model. Example: rank "12",
            // percentile "" and total "300" hide the card.
            if (model_report_subjectWise.getRank_info_get_rank().equalsIgnoreCase("") ||
                    model_report_subjectWise.getRank_info_percentile().equalsIgnoreCase("") ||
                    model_report_subjectWise.getRank_info_total_rank().equalsIgnoreCase("")) {

                test_rank_card.setVisibility(View.GONE);

            } else {

                adapter = new OverallRankPagerAdapterForCreateTest(getChildFragmentManager(), model_report_subjectWise,isEMSCCUser);
                viewpager.setAdapter(adapter);
            }

            viewpagerDotLayout = view.findViewById(R.id.viewpager_dot_layout);
            // Links the dot tabs to the pager whether or not it has an adapter; the true argument
            // makes the tabs refresh when the pager's adapter data changes.
            viewpagerDotLayout.setupWithViewPager(viewpager, true);


            if(isEMSCCUser==1){

                viewpagerDotLayout.setVisibility(View.VISIBLE);

            }else{

                viewpagerDotLayout.setVisibility(View.GONE);

            }


            chapterWeightageSubtitle = view.findViewById(R.id.chapter_weightage_subtitle);
             txtWeightage = view.findViewById(R.id.txt_jeeweightage);
            // Application code 5 swaps in the JEE-specific subtitle and weightage heading; any
            // other code keeps the layout's text.
            if (PPUConstants.APPLICATION_CODE == 5) {
                chapterWeightageSubtitle.setText(Constants.based_on_chapter_weightage_in_jee_and_your_performance_in_test);
                txtWeightage.setText(Constants.weightage);
            }
            chapterWeightageChart = view.findViewById(R.id.chart);

            img_cw_info =view.findViewById(R.id.img_cw_info);
            img_cw_mastery = view.findViewById(R.id.img_cw_mastery);

            toggle_cw_state = view.findViewById(R.id.toggle_cw_state);
            rl_graphview = view.findViewById(R.id.rl_graphview);
            rl_tableview = view.findViewById(R.id.rl_tableview);
            rv_chaterweightage = view.findViewById(R.id.rv_chaterweightage);

            tv_view_more_mastery.setOnClickListener(this);
            tv_viewmore_chapterweightage.setOnClickListener(this);
            img_cw_info.setVisibility(View.VISIBLE);

            img_cw_mastery.setOnClickListener(this);





            // The table view is the default: the graph and its toggle are hidden, yet the listener
            // below is still attached so the toggle switches views if it is ever shown.
            toggle_cw_state.setVisibility(View.GONE);
            rl_graphview.setVisibility(View.GONE);
            rl_tableview.setVisibility(View.VISIBLE);

            toggle_cw_state.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Checked shows the graph and hides the table, unchecked does the reverse, so
                    // exactly one of the two is visible after each change.
                    if (b) {
                        rl_graphview.setVisibility(View.VISIBLE);
                        rl_tableview.setVisibility(View.GONE);
                    } else {
                        rl_graphview.setVisibility(View.GONE);
                        rl_tableview.setVisibility(View.VISIBLE);
                    }
                }
            });


            try {
                if (model_report_subjectWise != null) {

                    // Builds the percentage shown in the score circle. The literal string "null",
                    // an empty or null score, a score containing a minus sign, or a score of 0 all
                    // show "0". Otherwise the total is parsed and truncated to an int, then score
                    // / total * 100 is truncated again: score "45" over total "60" gives 75.0,
                    // shown as "75"; score "12.5" over "40.8" uses 40 and gives 31. A non-numeric
                    // total throws here even when the score is negative, jumping to the catch.
                    if (model_report_subjectWise.getScore_info_get_score() != null && model_report_subjectWise.getScore_info_get_score().length() > 0) {
                        if (model_report_subjectWise.getScore_info_get_score().equalsIgnoreCase("null")) {
                            scoreText.setText("0");
                        } else {
                            int totalScoreInt = (int) Double.parseDouble(model_report_subjectWise.getScore_info_total_score());
                            double scoreDouble;
                            if (model_report_subjectWise.getScore_info_get_score().contains("-")) {
                                scoreDouble = 0;
                            } else {
                                scoreDouble = Double.parseDouble(model_report_subjectWise.getScore_info_get_score());
                            }
                            if (scoreDouble > 0) {
                                int i = (int) (scoreDouble / totalScoreInt * 100);
                                scoreText.setText(i + "");
                            } else {
                                scoreText.setText("0");
                            }
                        }
                    } else {
                        scoreText.setText("0");
                    }

                    if (model_report_subjectWise.getScore_info_total_score() != null && model_report_subjectWise.getScore_info_total_score().length() > 0) {
                        if (model_report_subjectWise.getScore_info_total_score().equalsIgnoreCase("null")) {

                        } else {
                            Double.parseDouble(model_report_subjectWise.getScore_info_total_score());
                        }
                    }
                    // The pie receives only the correct, incorrect and skipped counts; the partial
                    // count appears only in the text next to it.
                    PieChartUtilityForCreateTest.setPieChatthinCircle(piechart_progress, model_report_subjectWise.getScore_info_correct_que(), model_report_subjectWise.getScore_info_incorrect_que(), model_report_subjectWise.getScore_info_skipped_que());
                    String correct_que = model_report_subjectWise.getScore_info_correct_que() + " " + Constants.correct_answer, partial_que = model_report_subjectWise.getScore_info_partial_que() + " " + Constants.partial_answer, incorrect_que = model_report_subjectWise.getScore_info_incorrect_que() + " " + Constants.incorrect_answer, skipped_que = model_report_subjectWise.getScore_info_skipped_que() + " " + Constants.question_skipped;
                    correct_txt_pie.setText(" "
                            + model_report_subjectWise.getScore_info_correct_que());
                    partial_txt_pie.setText(model_report_subjectWise.getScore_info_partial_que());
                    incorrect_txt_pie.setText(" " + model_report_subjectWise
                            .getScore_info_incorrect_que());
                    skipped_txt_pie.setText(" " + model_report_subjectWise
                            .getScore_info_skipped_que());
                    if (model_report_subjectWise.getRank_info_get_rank().equalsIgnoreCase("null")) {

                    } else {
                    }

                    // Each count is parsed with Integer.parseInt, so a non-integer value such as
                    // "3.0" throws and skips every section after it. Counts above 1 take the
                    // Constants wording for correct and incorrect, while 0 or 1 take literal
                    // English singulars; skipped uses literal English both ways, "Questions
                    // Skipped" for 2 or more.
                    if (Integer.parseInt(model_report_subjectWise
                            .getScore_info_correct_que()) > 1) {
                        textViewCorrect.setText(Constants.correct_answer);
                    } else {
                        textViewCorrect.setText("Correct Answer");
                    }

                    if (Integer.parseInt(model_report_subjectWise
                            .getScore_info_incorrect_que()) > 1) {
                        textViewIncorrect.setText(Constants.incorrect_answer);
                    } else {
                        textViewIncorrect.setText("Incorrect Answer");
                    }

                    if (Integer.parseInt(model_report_subjectWise
                            .getScore_info_skipped_que()) > 1) {
                        textViewSkipped.setText("Questions Skipped");
                    } else {
                        textViewSkipped.setText("Question Skipped");
                    }
                }


                if (model_report_subjectWise != null) {

                    // Recomputes the score as a double, with "null", empty and negative values
                    // treated as 0, then passes its truncated int to GetPercentage; the result is
                    // only printed, so nothing on screen depends on this block.
                    double scoreDouble;
                    if (model_report_subjectWise.getScore_info_get_score() != null && model_report_subjectWise.getScore_info_get_score().length() > 0) {
                        if (model_report_subjectWise.getScore_info_get_score().equalsIgnoreCase("null") || model_report_subjectWise.getScore_info_get_score().contains("-")) {
                            scoreDouble = 0;
                        } else {
                            scoreDouble = Double.parseDouble(model_report_subjectWise.getScore_info_get_score());
                        }
                    } else {
                        scoreDouble = 0;
                    }
                    GetPercentage percentage = new GetPercentage();
                    float calculatePercentage = percentage.getPercentage((int) scoreDouble,
                            0);
                    System.out.println("Percentage " + calculatePercentage);

                    if (model_report_subjectWise.getRank_info_get_rank().equalsIgnoreCase("null")) {

                    } else {

                    }

                }
                subjectwise_recycler_view = view.findViewById(R.id.subjectwise_recycler_view);
                // Difficulty bars scroll horizontally; the adapter is attached only for a
                // non-empty list, so a null or empty list leaves the recycler without an adapter
                // and it shows nothing.
                linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                subjectwise_recycler_view.setLayoutManager(linearLayoutManager);

                if (model_report_subjectWise.getPerfromance_difficulties_list() != null) {
                    if (model_report_subjectWise.getPerfromance_difficulties_list().size() > 0) {
                        difficultyWiseQuestionsAdapter = new DifficultyWiseQuestionsAdapter(getActivity(), model_report_subjectWise.getPerfromance_difficulties_list());
                        subjectwise_recycler_view.setAdapter(difficultyWiseQuestionsAdapter);
                    }
                }

                expert_advice_recyclerview = view.findViewById(R.id.expert_advice_recyclerview);
                // Each recycler gets its own new LinearLayoutManager; the linearLayoutManager
                // field is simply overwritten and ends up referring to the last one.
                linearLayoutManager = new LinearLayoutManager(getActivity());
                expert_advice_recyclerview.setLayoutManager(linearLayoutManager);
                // The expert section appears only when an expert model was stored by the
                // nine-argument setSubjectwise_report_data; the eight-argument overload leaves the
                // field as it was, which is null on a new fragment, so the section is hidden.
                if (model_subjectWise_expert != null) {
                    ll_expert.setVisibility(View.VISIBLE);
                    summarySubjectWiseAdapter = new SummarySubjectWiseAdapterForCreateTest(model_subjectWise_expert.getChapter_details_list(), model_report_subjectWise, getActivity());
                    expert_advice_recyclerview.setAdapter(summarySubjectWiseAdapter);
                } else {
                    ll_expert.setVisibility(View.GONE);
                }


                rv_chaterweightage = view.findViewById(R.id.rv_chaterweightage);
                linearLayoutManager = new LinearLayoutManager(getActivity());
                rv_chaterweightage.setLayoutManager(linearLayoutManager);
                rv_chaterweightage.setNestedScrollingEnabled(false);
                // A null or empty mastery list hides the whole weightage section. More than five
                // chapters show the first five plus the view-more link; five or fewer are shown in
                // full with no link. Example: eight chapters show indices 0 to 4, and the other
                // three appear only after the link is tapped.
                if (model_report_subjectWise.getMasteries_list() != null) {
                    if (model_report_subjectWise.getMasteries_list().size() > 0) {
                        ll_chapterweightageanalysis.setVisibility(View.VISIBLE);
                        if (model_report_subjectWise.getMasteries_list().size() > 5) {


                            chapterWeightageModel_masteries = new ArrayList<ModelMasteryForCreateTest>();
                            for (int i = 0; i < 5; i++) {
                                chapterWeightageModel_masteries.add(model_report_subjectWise.getMasteries_list().get(i));
                            }

                            isViewMoreClicked = false;
                            tv_viewmore_chapterweightage.setVisibility(View.VISIBLE);
                            chapterWeightageAdapter = new ChapterWeightageAdapter(getActivity(), chapterWeightageModel_masteries);
                            rv_chaterweightage.setAdapter(chapterWeightageAdapter);


                        } else {
                            tv_viewmore_chapterweightage.setVisibility(View.GONE);
                            chapterWeightageAdapter = new ChapterWeightageAdapter(getActivity(), model_report_subjectWise.getMasteries_list());
                            rv_chaterweightage.setAdapter(chapterWeightageAdapter);
                        }
                    } else {
                        ll_chapterweightageanalysis.setVisibility(View.GONE);
                    }
                } else {
                    ll_chapterweightageanalysis.setVisibility(View.GONE);
                }


                mastery_recyclerview = view.findViewById(R.id.mastery_recyclerview);
                linearLayoutManager = new LinearLayoutManager(getActivity());
                mastery_recyclerview.setLayoutManager(linearLayoutManager);
                mastery_recyclerview.setNestedScrollingEnabled(false);
                // Same five-row rule for the mastery list. Unlike the weightage section, this
                // block only ever hides ll_mastery_view; when the list has entries its visibility
                // is left as the layout defines it.
                if (model_report_subjectWise.getMasteries_list() != null) {

                    if (model_report_subjectWise.getMasteries_list().size() > 0) {
                        if (model_report_subjectWise.getMasteries_list().size() > 5) {
                            // The empty list created here replaces
                            // chapterWeightageModel_masteries, but the weightage adapter already
                            // holds the slice built above, so the table is unaffected.
                            chapterWeightageModel_masteries = new ArrayList<ModelMasteryForCreateTest>();
                            chapterWiseModel_masteries = new ArrayList<ModelMasteryForCreateTest>();


                            for (int i = 0; i < 5; i++) {
                                chapterWiseModel_masteries.add(model_report_subjectWise.getMasteries_list().get(i));
                            }
                            tv_view_more_mastery.setVisibility(View.VISIBLE);
                            isViewMoreClickedMastery = false;
                            mastery_subject_adapter = new MasterySubjectAdapterForCreateTest(getActivity(), chapterWiseModel_masteries, getActivity());
                            mastery_recyclerview.setAdapter(mastery_subject_adapter);

                        } else {
                            tv_view_more_mastery.setVisibility(View.GONE);
                            mastery_subject_adapter = new MasterySubjectAdapterForCreateTest(getActivity(), model_report_subjectWise.getMasteries_list(), getActivity());
                            mastery_recyclerview.setAdapter(mastery_subject_adapter);

                        }
                    } else {
                        ll_mastery_view.setVisibility(View.GONE);
                    }

                } else {
                    ll_mastery_view.setVisibility(View.GONE);
                }

                // Set inside the inner try, so an exception in any earlier data step leaves the
                // question-wise link without a click listener.
                subject_wise_view_detail_txt.setOnClickListener(this);

                // Plotted last, from the same mastery list; generateData tolerates a null list,
                // and exceptions while building the data are caught inside it.
                make_graph(model_report_subjectWise.getMasteries_list());


            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Touching the section title closes any open tooltip; returning false leaves the touch
        // unconsumed so the view's normal handling still runs.
        txt_chapter_weightage_analysis.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ToolTipInvokeKt.dismissToolTip();
                return false;
            }
        });
    }

    /**
     * Stores references only, without touching any view, so it has to be called before the view is
     * created for the values to appear; calling it again later changes nothing on screen until the
     * view is rebuilt.
     */
    public void setSubjectwise_report_data(ModelReportSubjectWiseForCreateTest model_report_subjectWise, ModelSubjectWiseExpertForCreateTest model_subjectWise_expert, String subject_name, String subject_id, int overlay_count, boolean isWeeklyTestAdvance, boolean crashCourseWeeklyTest, boolean isPredefinedTest, boolean isCustomTest) {
        this.model_report_subjectWise = model_report_subjectWise;
        this.model_subjectWise_expert = model_subjectWise_expert;
        this.subject_name = subject_name;
        this.subject_id = subject_id;
        this.overlay_count = overlay_count;
        this.isWeeklyTestAdvance = isWeeklyTestAdvance;
        this.crashCourseWeeklyTest = crashCourseWeeklyTest;
        this.isPredefinedTest = isPredefinedTest;
        this.isCustomTest = isCustomTest;
    }

    /**
     * Same as the nine-argument overload except that the expert model is left untouched, so the
     * expert section stays hidden unless that field was set earlier.
     */
    public void setSubjectwise_report_data(ModelReportSubjectWiseForCreateTest model_report_subjectWise, String subject_name, String subject_id, int overlay_count, boolean isWeeklyTestAdvance, boolean crashCourseWeeklyTest, boolean isPredefinedTest, boolean isCustomTest) {
        this.model_report_subjectWise = model_report_subjectWise;
        this.subject_name = subject_name;
        this.subject_id = subject_id;
        this.overlay_count = overlay_count;
        this.isWeeklyTestAdvance = isWeeklyTestAdvance;
        this.crashCourseWeeklyTest = crashCourseWeeklyTest;
        this.isPredefinedTest = isPredefinedTest;
        this.isCustomTest = isCustomTest;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.subject_wise_view_detail_txt:

                // Only course types 0, 1, 2, 4 and 5 start the fetch; any other value, such as 3,
                // makes the tap do nothing.
                if (courseTypeId == 2 || courseTypeId == 4 || courseTypeId == 5 || courseTypeId == 1 || courseTypeId == 0) {


                    // Fetches the difficulty-wise question analysis for this assignment, paper and
                    // subject; the callback runs with the parsed report or null. A report is
                    // stored in the static field and also passed as the QUESTIONWISE_DATA extra,
                    // while null shows the server message as a long toast.
                    new FetchTestReportDifficultyWiseForCreateTest(getActivity(), "21", String.valueOf(model_report_subjectWise.getAssign_auto_id()), model_report_subjectWise.getPaper_id(), subject_id, "difficulty_wise_question_analysis", new IfDifficultyWiseAdvanceForCreateTest() {
                        @Override
                        public void returnModel(QuestionCategoryReportModel questionCategoryReportModel) {
                            if (questionCategoryReportModel != null) {
                                SubjectAnalysisReportFragmentForCreateTest.questionCategoryReportModel = new QuestionCategoryReportModel();
                                SubjectAnalysisReportFragmentForCreateTest.questionCategoryReportModel = questionCategoryReportModel;
                                Intent subjectWiseAnalysisIntent = new Intent(getActivity(), AnswerKeyCategoryActivity.class);
                                subjectWiseAnalysisIntent.putExtra("QUESTIONWISE_DATA",
                                        questionCategoryReportModel);
                                subjectWiseAnalysisIntent.putExtra("Subject_Name", model_report_subjectWise
                                        .getSubject_name());

                                subjectWiseAnalysisIntent.putExtra("Subject_id", subject_id);
                                subjectWiseAnalysisIntent.putExtra("isSectionWise", true);

                                subjectWiseAnalysisIntent.putExtra("isQuestionWise", true);
                                // True when the report belongs to either a custom or a predefined
                                // test, as passed in through setSubjectwise_report_data.
                                subjectWiseAnalysisIntent.putExtra("CREATE_YOUR_TEST", isCustomTest || isPredefinedTest);

                                startActivity(subjectWiseAnalysisIntent);
                            } else {
                                Toast.makeText(getActivity(), PPUConstants.SERVER_MESSAGE, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                break;
            case R.id.tv_view_more_mastery:
                // Toggles the mastery list between all rows and the first five. The collapse loop
                // reads indices 0 to 4 without a size check; that holds because the link is only
                // made visible when the list has more than five entries. setData swaps the list,
                // and notifyDataSetChanged is needed to make the recycler rebind its rows.
                if (model_report_subjectWise != null) {

                    if (model_report_subjectWise.getMasteries_list().size() > 0) {
                        if (!isViewMoreClickedMastery) {
                            isViewMoreClickedMastery = true;
                            tv_view_more_mastery.setText(com.mivinex.parentapp.Constants.Constants.view_less);
                            // Hands the full model list to the adapter; collapsing later builds a
                            // new slice, so the model's own list is never trimmed.
                            mastery_subject_adapter.setData(model_report_subjectWise.getMasteries_list());
                            mastery_subject_adapter.notifyDataSetChanged();

                        } else {
                            isViewMoreClickedMastery = false;
                            tv_view_more_mastery.setText(com.mivinex.parentapp.Constants.Constants.view_more);
                            chapterWeightageModel_masteries = new ArrayList<ModelMasteryForCreateTest>();
                            for (int i = 0; i < 5; i++) {
                                chapterWeightageModel_masteries.add(model_report_subjectWise.getMasteries_list().get(i));
                            }
                            mastery_subject_adapter.setData(chapterWeightageModel_masteries);
                            mastery_subject_adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            // Same toggle for the weightage table, through ChapterWeightageAdapter.setLists; the
            // collapse branch builds a fresh five-row slice each time and relies on the same
            // guarantee that the link only shows for more than five entries.
            case R.id.tv_viewmore_chapterweightage:
                if (model_report_subjectWise != null) {

                    if (model_report_subjectWise.getMasteries_list().size() > 0) {
                        if (!isViewMoreClicked) {
                            isViewMoreClicked = true;
                            tv_viewmore_chapterweightage.setText(com.mivinex.parentapp.Constants.Constants.view_less);
                            chapterWeightageAdapter.setLists(model_report_subjectWise.getMasteries_list());
                            chapterWeightageAdapter.notifyDataSetChanged();

                        } else {
                            isViewMoreClicked = false;
                            tv_viewmore_chapterweightage.setText(com.mivinex.parentapp.Constants.Constants.view_more);
                            chapterWeightageModel_masteries = new ArrayList<ModelMasteryForCreateTest>();
                            for (int i = 0; i < 5; i++) {
                                chapterWeightageModel_masteries.add(model_report_subjectWise.getMasteries_list().get(i));
                            }
                            chapterWeightageAdapter.setLists(chapterWeightageModel_masteries);
                            chapterWeightageAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Scrolls the outer NestedScrollView so the difficulty card comes to the top. The work waits
     * for the pre-draw pass so getLocationOnScreen reports laid-out coordinates; the target is the
     * card's on-screen top minus the scroll view's y within its parent, set directly as the scroll
     * position, and the nested pre-scroll and scroll calls between start and stop let
     * nested-scrolling parents react to the jump.
     */
    private void scrollToView() {

        runJustBeforeBeingDrawn(perf_diff_cardview, new Runnable() {
            @Override
            public void run() {
                nestedScrollView.startNestedScroll(NestedScrollView.SCROLL_AXIS_VERTICAL);
                final float y;
                final int x[] = new int[2];
                perf_diff_cardview.getLocationOnScreen(x);
                y = ((int) (x[1] - nestedScrollView.getY()));

                nestedScrollView.setScrollY((int) y);
                nestedScrollView.dispatchNestedPreScroll(0, (int) y, null, null);
                nestedScrollView.dispatchNestedScroll(0, 0, 0, (int) y, null);
                nestedScrollView.stopNestedScroll();

            }
        });
    }

    /**
     * generateData has to run first so the chart has its line data; automatic viewport calculation
     * is then turned off so the fixed window set by resetViewport is not recomputed from the data.
     */
    public void make_graph(ArrayList<ModelMasteryForCreateTest> masteries_list) {

        generateData(masteries_list);
        chapterWeightageChart.setViewportCalculationEnabled(false);
        resetViewport();

    }

    /**
     * Turns each chapter into one point: x is its JEE weightage divided by one fifth of the
     * largest weightage, y is its performance-upon-weightage value. The first try derives that
     * step and the weightage labels and returns early on any parse failure, leaving the chart
     * untouched; the second builds axes, points and the line, and its catch likewise leaves the
     * chart as it was. Example: weightages 4, 12 and 20 give a step of 4, so the points sit at x =
     * 1, 3 and 5.
     */
    private void generateData(ArrayList<ModelMasteryForCreateTest> masteries_list) {



        ArrayList<Float> get_line_v_value = new ArrayList<>();
        List<Line> lines = new ArrayList<Line>();
        List<String> y_axis_values_labels = new ArrayList<String>();

        // Only the size of this list, six, is used: it fixes how many weightage labels the loop
        // below produces.
        ArrayList<String> stored_weightage_graph = new ArrayList<>();
        stored_weightage_graph.add("0");
        stored_weightage_graph.add("5");
        stored_weightage_graph.add("10");
        stored_weightage_graph.add("15");
        stored_weightage_graph.add("20");
        stored_weightage_graph.add("25");

        DecimalFormat df = new DecimalFormat("###.##");
        float divider_for_v = 0;

        try {
            if (masteries_list != null) {
                if (masteries_list.size() > 0) {

                    for (int j = 0; j < masteries_list.size(); j++) {
                        get_line_v_value.add(Float.parseFloat(masteries_list.get(j).getJEEWeightage()));
                    }

                    float max_v;
                    float label_value = 0;

                    if (get_line_v_value.size() > 0) {
                        max_v = Collections.max(get_line_v_value);
                        System.out.println("MAX FLOAT VALUE " + max_v);

                        divider_for_v = 0;
                        // First label is one fifth of the highest weightage, the rest add that step
                        for (int k = 0; k < stored_weightage_graph.size(); k++) {
                            // Because label_value starts at 0, the second label repeats the step
                            // and the list ends at five steps: with a largest weightage of 20 the
                            // labels are "4", "4", "8", "12", "16", "20". DecimalFormat "###.##"
                            // keeps at most two decimals, so a largest weightage of 7 gives a step
                            // label of "1.4".
                            if (k == 0) {
                                divider_for_v = max_v / 5;
                                y_axis_values_labels.add(String.valueOf(df.format(divider_for_v)));
                            } else {
                                label_value = label_value + divider_for_v;
                                y_axis_values_labels.add(String.valueOf(df.format(label_value)));
                            }
                        }
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return;
        }


        try {
            List<Float> y_axis_values = new ArrayList<Float>();
            List<Float> x_axis_values = new ArrayList<Float>();
            List<String> x_axis_values_labels = new ArrayList<String>();
            List<String> y_axis_values_labels_other = new ArrayList<String>();

            if (masteries_list != null && masteries_list.size() > 0) {
                // Seven tick positions are built. The bottom labels are "0" and then entries 1 to
                // 5 of the weightage labels, skipping the repeated first one; at i = 6 the lookup
                // runs past the six labels, throws IndexOutOfBoundsException, and the catch adds
                // empty labels to both lists. With a step of 4 the bottom labels are "0", "4",
                // "8", "12", "16", "20", "", matching points placed at weightage / step; the left
                // labels are "0", "20" up to "100", then "".
                for (int i = 0; i < 7; i++) {
                    y_axis_values.add(Float.valueOf(i));
                    x_axis_values.add(Float.valueOf(i * 20));

                    if (y_axis_values_labels.size() > 0) {
                        try {

                            if (i == 0) {
                                x_axis_values_labels.add("0");
                                y_axis_values_labels_other.add("0");
                            } else {
                                x_axis_values_labels.add(y_axis_values_labels.get(i));
                                y_axis_values_labels_other.add(String.valueOf(i * 20));
                            }
                        } catch (Exception d) {
                            x_axis_values_labels.add("");
                            y_axis_values_labels_other.add("");
                        }
                    } else {
                        x_axis_values_labels.add("");
                    }

                }


            }


            List<PointValue> values = new ArrayList<PointValue>();

            if (masteries_list != null && masteries_list.size() > 0) {
                int i = 0;

                for (int j = 0; j < masteries_list.size(); j++) {
                    String weightage_percentage = masteries_list.get(j).getJEEWeightage();
                    String get_performance_percentage = masteries_list.get(j).getPerformanceUponWeightage();


                    // Each point's x is rounded to two decimals by formatting and parsing back:
                    // weightage 10 with a step of 3 gives 3.3333, formatted "3.33", stored as
                    // 3.33. The chapter name travels on the PointValueForCreateTest.
                    if (i == 0) {
                        float weightage_percentage_val = Float.parseFloat(weightage_percentage) / divider_for_v;
                        float performance_val = Float.parseFloat(get_performance_percentage);

                        PointValueForCreateTest pointValue = new PointValueForCreateTest(Float.valueOf(df.format(weightage_percentage_val)), performance_val);
                        pointValue.setChapterName(masteries_list.get(j).getChapter_name());
                        values.add(pointValue);

                    } else {
                        float weightage_percentage_val = Float.parseFloat(weightage_percentage) / divider_for_v;
                        float performance_val = Float.parseFloat(get_performance_percentage);

                        PointValueForCreateTest pointValue = new PointValueForCreateTest(Float.valueOf(df.format(weightage_percentage_val)), performance_val);
                        pointValue.setChapterName(masteries_list.get(j).getChapter_name());
                        values.add(pointValue);

                    }
                    i++;
                }
            }


            // Points only: setHasLines(false) drops the connecting segments, so the chart is a
            // scatter of chapters. The colour comes from the subject's colour string through
            // Color.parseColor, which throws IllegalArgumentException for an unparsable value,
            // ending in the catch with no chart data set.
            Line line = new Line(values);

            line.setColor(Color.parseColor(model_report_subjectWise.getSubject_color()));
            line.setShape(strokeshape);
            line.setCubic(isCubic);
            line.setFilled(isFilled);
            line.setHasLabels(hasLabels);
            line.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line.setHasLines(false);
            line.setHasPoints(hasPoints);
            line.setHasGradientToTransparent(hasGradientToTransparent);

            lines.add(line);


            data = new LineChartData(lines);


            if (hasAxes) {
                Axis axisX = new Axis();
                Axis axisY = new Axis().setHasLines(false);
                if (hasAxesNames) {
                    axisX.setName("Percentage(%)");
                    axisY.setName("Axis Y");
                }
                data.setAxisXBottom(axisX);
                data.setAxisYLeft(axisY);
            } else {
                data.setAxisXBottom(null);
                data.setAxisYLeft(null);
            }

            List<AxisValue> xValues = new ArrayList<>();
            int k = 0;
            for (int i = 1; i <= 100; i++) {
                xValues.add(new AxisValue(k).setLabel(String.valueOf(i)).setValue(i));
                k++;
            }

            // The left axis places labels "0" to "100" at values 0, 20, ..., 100 and an empty
            // label at 120, with grid lines; the bottom axis places the weightage labels at 0 to 6
            // without grid lines. Both get 8-unit text and a light grey axis line.
            Axis axisY = Axis.generateAxisFromCollection(x_axis_values, y_axis_values_labels_other);
            axisY.setTextSize(8);
            axisY.setHasLines(true);
            axisY.setTextColor(Color.parseColor("#000000"));
            axisY.setLineColor(Color.parseColor("#E1E1E1"));

            Axis axisX = Axis.generateAxisFromCollection(y_axis_values, x_axis_values_labels);
            axisX.setAutoGenerated(false);
            axisX.setTextSize(8);

            axisX.setHasLines(false);
            axisX.setHasTiltedLabels(false);
            axisX.setTextColor(Color.parseColor("#000000"));
            axisX.setLineColor(Color.parseColor("#E1E1E1"));

            // The chart is given this LineChartData, carrying the same lines list and the two
            // generated axes; zoom is off while value selection stays on, so tapping a point
            // selects it.
            LineChartData lineChartData = new LineChartData();
            lineChartData.setLines(lines);
            lineChartData.setAxisYLeft(axisY);
            lineChartData.setAxisXBottom(axisX);
            chapterWeightageChart.setValueSelectionEnabled(true);
            chapterWeightageChart.setZoomEnabled(false);

            lineChartData.setBaseValue(Float.NEGATIVE_INFINITY);
            chapterWeightageChart.setLineChartData(lineChartData);


        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    private void resetViewport() {
        // Fixed viewport: y from 1 to 100, x from 0 to 5
        final Viewport v = new Viewport(chapterWeightageChart.getMaximumViewport());
        // With x from 0 to 5, the largest weightage, which maps to x = 5 after rounding, sits on
        // the right edge, and the empty seventh bottom label at 6 is out of view; the y range
        // covers the 0 to 100 labels above the strip below 1.
        v.bottom = 1;
        v.top = 100;
        v.left = 0;
        v.right = 5;
        chapterWeightageChart.setMaximumViewport(v);
        chapterWeightageChart.setCurrentViewport(v);

    }

    /**
     * Shows the chapter-wise tooltip anchored to the given image view, printing any exception
     * instead of passing it on.
     */
    public void PopUpWindow(int i, ImageView view) {
        try {
            ToolTipInvokeKt.showChapterWiseTooltip(getContext(), view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the view's bounds in screen coordinates: the top-left from getLocationOnScreen and
     * the size from its current width and height, so a view not yet laid out gives a zero-size
     * rectangle. A null view, or a NullPointerException from the lookup, yields null.
     */
    public Rect locateView(View v) {
        int[] loc_int = new int[2];
        if (v == null) return null;
        try {
            v.getLocationOnScreen(loc_int);
        } catch (NullPointerException npe) {
            return null;
        }
        Rect location = new Rect();
        location.left = loc_int[0];
        location.top = loc_int[1];
        location.right = location.left + v.getWidth();
        location.bottom = location.top + v.getHeight();
        return location;
    }

    /**
     * Forces the weightage section visible in table form with the graph and toggle hidden; it
     * relies on rl_graphview and toggle_cw_state already having been bound by inItView.
     */
    private void setChapterWeightageAnalysis() {
        ll_chapterweightageanalysis = view.findViewById(R.id.ll_chapterweightageanalysis);
        ll_chapterweightageanalysis.setVisibility(View.VISIBLE);
        rl_graphview.setVisibility(View.GONE);
        toggle_cw_state.setVisibility(View.GONE);
    }

    /**
     * Does the same as setChapterWeightageAnalysis, then applies course-type rules: the mastery
     * section is hidden unless the course type is 2, 4 or 5, and the partial-correct marker and
     * text are hidden for 4 and 5 and shown otherwise, so type 2 keeps both mastery and the
     * partial row.
     */
    private void setDataSectionWiseAdvance() {
        ll_chapterweightageanalysis = view.findViewById(R.id.ll_chapterweightageanalysis);
        ll_chapterweightageanalysis.setVisibility(View.VISIBLE);
        rl_graphview.setVisibility(View.GONE);
        toggle_cw_state.setVisibility(View.GONE);

        if (!(courseTypeId == 4 || courseTypeId == 5 || courseTypeId == 2)) {
            ll_mastery_view.setVisibility(View.GONE);
        }

        if (courseTypeId == 4 || courseTypeId == 5) {
            iv_partial_correct.setVisibility(View.GONE);
            tv_partial_correct.setVisibility(View.GONE);
        } else {
            iv_partial_correct.setVisibility(View.VISIBLE);
            tv_partial_correct.setVisibility(View.VISIBLE);
        }
    }

    private void setCustomFont() {
    }

    /**
     * Draws one row per difficulty level, each a small bar chart of three columns: correct in
     * green, incorrect in red and skipped in grey, each with its count on top. Bar height scales
     * the count by a multiplier chosen from the level's total number of questions.
     */
    public class DifficultyWiseQuestionsAdapter extends RecyclerView.Adapter<DifficultyWiseQuestionsAdapter.MyViewHolder> {

        Context ctx;
        ArrayList<ModelPerfromanceDifficultyForCreateTest> perfromance_difficulties_list;

        DifficultyWiseQuestionsAdapter(Context ctx, ArrayList<ModelPerfromanceDifficultyForCreateTest> perfromance_difficulties_list) {
            this.ctx = ctx;
            this.perfromance_difficulties_list = perfromance_difficulties_list;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_difficultywise_item_createtest, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            ModelPerfromanceDifficultyForCreateTest model = perfromance_difficulties_list.get(position);
            // The label "Moderate", in any letter case, is shown as "Medium"; other types are
            // shown as received.
            if (model.getQuestion_type().equalsIgnoreCase("Moderate")) {
                holder.tv_ques_type.setText("Medium");
            } else {
                holder.tv_ques_type.setText(model.getQuestion_type());
            }
            // The three counts fall back to "0" when null or empty and are parsed as doubles, then
            // truncated to ints for the bars; the total has no fallback and goes straight to
            // Integer.parseInt.
            int totalQuestions = Integer.parseInt(model.getTotal_question());
            double correctCount = Double.parseDouble(model.getCorrectQuestions() != null && !model.getCorrectQuestions().isEmpty() ? model.getCorrectQuestions() : "0");
            double incorrectCount = Double.parseDouble(model.getInCorrectQuestions() != null && !model.getInCorrectQuestions().isEmpty() ? model.getInCorrectQuestions() : "0");
            double skippedCount = Double.parseDouble(model.getSkippedQuestions() != null && !model.getSkippedQuestions().isEmpty() ? model.getSkippedQuestions() : "0");

            // Bar height multiplier shrinks as the number of questions grows
            double multiplier;
            // Example: 100 questions give 100 / 100 + 1 = 2.0, and 70 give about 2.43; 25
            // questions fall in the 20 to 29 band and give 5.0, so 7 correct answers make a bar
            // height of 35 before generateGraph scales it. Fewer than 10 questions, including 0,
            // use 8.0.
            if (totalQuestions >= 70) {
                multiplier = 100.0 / totalQuestions + 1.0;
            } else if (totalQuestions >= 40 && totalQuestions < 70) {
                multiplier = 3.0;
            } else if (totalQuestions >= 30 && totalQuestions < 40) {
                multiplier = 4.0;
            } else if (totalQuestions >= 20 && totalQuestions < 30) {
                multiplier = 5.0;
            } else if (totalQuestions >= 10 && totalQuestions < 20) {
                multiplier = 6.0;
            } else {
                multiplier = 8.0;
            }
            // Holders are recycled, so bars from an earlier binding are cleared first; without
            // this every rebind would append three more columns.
            holder.linearChart.removeAllViews();
            // Column order is fixed as correct, incorrect, skipped; the colour constant passed in
            // only selects a palette inside generateGraph.
            holder.linearChart.addView(generateGraph(Color.GREEN, (int) (multiplier * correctCount), (int) correctCount));
            holder.linearChart.addView(generateGraph(Color.RED, (int) (multiplier * incorrectCount), (int) incorrectCount));
            holder.linearChart.addView(generateGraph(Color.BLUE, (int) (multiplier * skippedCount), (int) skippedCount));
        }

        /**
         * Builds one column. A non-zero height is multiplied by 4 and every height gets 40 added,
         * so a zero count still draws a 40-pixel stub: height 35 becomes 35 * 4 + 40 = 180, height
         * 0 stays 40. Sizes are raw pixels, 28 wide on tablets and 60 on phones. The column stacks
         * a 15-pixel cap, a 10-pixel strip and the body, and the count text is laid over it in the
         * same FrameLayout.
         */
        FrameLayout generateGraph(int color, int barHeight, int count) {
            if (barHeight != 0) {
                barHeight *= 4;
            }
            barHeight += 40;
            FrameLayout frameLayout = new FrameLayout(getActivity());
            LinearLayout barLayout = new LinearLayout(getActivity());
            barLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams barParams;
            if (Device_info.isTablet(ctx)) {
                barParams = new LinearLayout.LayoutParams(28, barHeight);
            } else {
                barParams = new LinearLayout.LayoutParams(60, barHeight);
            }
            barParams.gravity = Gravity.CENTER;
            barParams.setMargins(5, 0, 0, 0);
            barLayout.setLayoutParams(barParams);
            TextView topStrip = new TextView(getActivity());
            topStrip.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10));
            TextView barBody = new TextView(ctx);
            barBody.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, barHeight));
            LinearLayout.LayoutParams capParams = Device_info.isTablet(ctx) ? new LinearLayout.LayoutParams(28, 15)
                    : new LinearLayout.LayoutParams(60, 15);
            LinearLayout barCap = new LinearLayout(ctx);
            barCap.setLayoutParams(capParams);
            // Color.RED selects the wrong-red colour with the half_circle_correct cap, Color.GREEN
            // the green colour with the half_circle_incorrect cap, and any other value the grey
            // colour with the half_circle_skipped cap. The API 23 branches use ContextCompat and
            // the older ones the Resources getters, with the same resources either way.
            if (color == Color.RED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    topStrip.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.worngRedColor));
                    barCap.setBackground(ContextCompat.getDrawable(ctx, R.drawable.half_circle_correct));
                    barBody.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.worngRedColor));
                } else {
                    topStrip.setBackgroundColor(getActivity().getResources().getColor(R.color.worngRedColor));
                    barBody.setBackgroundColor(getActivity().getResources().getColor(R.color.worngRedColor));
                    barCap.setBackground(ctx.getResources().getDrawable(R.drawable.half_circle_correct));
                }
            } else if (color == Color.GREEN) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    topStrip.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.green));
                    barBody.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.green));
                    barCap.setBackground(ContextCompat.getDrawable(ctx, R.drawable.half_circle_incorrect));
                } else {
                    topStrip.setBackgroundColor(getActivity().getResources().getColor(R.color.green));
                    barBody.setBackgroundColor(getActivity().getResources().getColor(R.color.green));
                    barCap.setBackground(ctx.getResources().getDrawable(R.drawable.half_circle_incorrect));
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                topStrip.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.nd_grey_btn_login));
                barBody.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.nd_grey_btn_login));
                barCap.setBackground(ContextCompat.getDrawable(ctx, R.drawable.half_circle_skipped));
            } else {
                topStrip.setBackgroundColor(getActivity().getResources().getColor(R.color.nd_grey_btn_login));
                barBody.setBackgroundColor(getActivity().getResources().getColor(R.color.nd_grey_btn_login));
                barCap.setBackground(ctx.getResources().getDrawable(R.drawable.half_circle_skipped));
            }
            barLayout.addView(barCap);
            barLayout.addView(topStrip);
            barLayout.addView(barBody);
            TextView countText = new TextView(ctx);
            // The count text reuses the column's own LayoutParams object, so it gets the same
            // width, height and centred gravity and sits centred over the bar.
            countText.setLayoutParams(barParams);
            countText.setText(String.valueOf(count));
            countText.setGravity(Gravity.CENTER);
            countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                countText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            } else {
                countText.setTextColor(getActivity().getResources().getColor(R.color.white));
            }
            frameLayout.addView(barLayout);
            frameLayout.addView(countText);
            return frameLayout;
        }

        @Override
        public int getItemCount() {
            return perfromance_difficulties_list.size();
        }

        /**
         * Keeps the bar container that onBindViewHolder clears and refills, and the difficulty
         * label.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout linearChart;
            private TextView tv_ques_type;

            public MyViewHolder(View itemView) {
                super(itemView);
                linearChart = (LinearLayout) itemView.findViewById(R.id.linearChart);
                tv_ques_type = (TextView) itemView.findViewById(R.id.tv_ques_type);
            }
        }
    }

    /**
     * Rows of the chapter weightage table: chapter name, weightage and performance percentages,
     * striped backgrounds and, where a chapter has topics, a drop-down with a nested topic list.
     * The list reference can be swapped through setLists for the view-more toggle.
     */
    public class ChapterWeightageAdapter extends RecyclerView.Adapter<ChapterWeightageAdapter.MyViewHolder> {
        private boolean isTopicExpend;
        private ChapterWeightageTopicAdapterForCreateTest topicAdapter;
        private Context ctx;
        private ArrayList<ModelMasteryForCreateTest> list_masteries;

        public ChapterWeightageAdapter(Context ctx, ArrayList<ModelMasteryForCreateTest> list_masteries) {
            this.ctx = ctx;
            this.list_masteries = list_masteries;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_chapterweightage, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            ModelMasteryForCreateTest model = list_masteries.get(position);
            holder.tv_chapterName.setText(model.getChapter_name());
            // The table shows getWeightage and getPerformance_percentage, each with "%" appended,
            // while the graph plots getJEEWeightage and getPerformanceUponWeightage. Performance
            // text is styled by Util.setTwoStringsWithDiffFonts with the orange colour.
            String weightageText = model.getWeightage() + "%";
            String performanceText = model.getPerformance_percentage() + "%";
            holder.tv_performance.setText(Util.setTwoStringsWithDiffFonts(R.color.Orange, getActivity(), performanceText, true, ""));
            holder.tv_weightage.setText(weightageText);
            Log.e("test", "====" + model.getPerformance_upon_weightage_percentage());
            // Even positions get bg_color2 and odd ones white, giving alternating stripes; the Log
            // calls only trace which branch ran.
            if (position % 2 == 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Log.e("enterd", "==m=2=");
                    holder.ll_chapterweight_container.setBackgroundColor(ContextCompat.getColor(ctx, R.color.bg_color2));
                } else {
                    Log.e("enterd", "==14=2=");
                    holder.ll_chapterweight_container.setBackgroundColor(ctx.getResources().getColor(R.color.bg_color2));
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Log.e("enterd", "==m=1=");
                holder.ll_chapterweight_container.setBackgroundColor(ContextCompat.getColor(ctx, R.color.white));
            } else {
                holder.ll_chapterweight_container.setBackgroundColor(ctx.getResources().getColor(R.color.white));
                Log.e("enterd", "==14=1=");
            }
            // The drop-down shows only for chapters with at least one topic. A new topic adapter
            // and layout manager are attached on every bind, and the topicAdapter field keeps only
            // the most recent one. The arrow toggles the nested list's visibility and icon, and
            // isTopicExpend records just the last toggle across all rows.
            if (list_masteries.get(position).getMasteryTopicModels() != null
                    && list_masteries.get(position).getMasteryTopicModels().size() > 0) {
                holder.dropdownImage.setVisibility(View.VISIBLE);
                topicAdapter = new ChapterWeightageTopicAdapterForCreateTest(list_masteries.get(holder.getAdapterPosition()).getMasteryTopicModels(), getActivity());
                LinearLayoutManager topicLayoutManager = new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false);
                holder.chapterWeightageTopicRecyclerview.setLayoutManager(topicLayoutManager);
                holder.chapterWeightageTopicRecyclerview.setAdapter(topicAdapter);
                holder.dropdownImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.chapterWeightageTopicRecyclerview.getVisibility() == View.VISIBLE) {
                            isTopicExpend = false;
                            holder.chapterWeightageTopicRecyclerview.setVisibility(View.GONE);
                            holder.dropdownImage.setImageDrawable(getResources().getDrawable(R.drawable.dropdown_icon));
                        } else {
                            isTopicExpend = true;
                            holder.chapterWeightageTopicRecyclerview.setVisibility(View.VISIBLE);
                            holder.dropdownImage.setImageDrawable(getResources().getDrawable(R.drawable.up_arrow_icon));
                        }
                    }
                });
            } else {
                holder.dropdownImage.setVisibility(View.GONE);
            }
        }

        /**
         * Swaps the backing list by reference; the caller has to call notifyDataSetChanged
         * afterwards, as onClick does, or the recycler keeps showing the old rows.
         */
        public void setLists(ArrayList<ModelMasteryForCreateTest> list_masteries) {
            this.list_masteries = list_masteries;
        }

        @Override
        public int getItemCount() {
            // Every list handed to this adapter within this class is checked for null or built
            // fresh before use, so getItemCount always has a list to size.
            return list_masteries.size();
        }

        /**
         * Caches the row's views once per inflated item so binding does not repeat findViewById.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout ll_chapterweight_container;
            private TextView tv_chapterName;
            private TextView tv_performance;
            private TextView tv_weightage;
            private ImageView dropdownImage;
            private RecyclerView chapterWeightageTopicRecyclerview;

            public MyViewHolder(View itemView) {
                super(itemView);
                ll_chapterweight_container = (LinearLayout) itemView.findViewById(R.id.ll_chapterweight_container);
                tv_chapterName = (TextView) itemView.findViewById(R.id.tv_chapterName);
                tv_performance = (TextView) itemView.findViewById(R.id.tv_performance);
                tv_weightage = (TextView) itemView.findViewById(R.id.tv_weightage);
                dropdownImage = (ImageView) itemView.findViewById(R.id.drop_down_image);
                chapterWeightageTopicRecyclerview = (RecyclerView) itemView.findViewById(R.id.chapterweightage_topic_recyclerview);
            }
        }
    }
}
