/*
 * Builds a parent-teacher meeting report screen from values generated in this class: Highcharts
 * views, a stacked bar chart, three circular progress rings and a subject-topic list. onCreate
 * inflates the layout, then init binds the views and, in order, fills the topic list, sets fonts,
 * draws the live-class bar chart and fills the coverage rings; setGraphs then configures the five
 * Highcharts views. The bar entries are kept in the values field, which createChartData fills and
 * SubjectChartAdapter also receives, so the chart and the grid under it use the same data. The bar
 * heights are random, so they change each time the activity is created.
 */
package com.mivinex.parentapp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.circularprogressindicator.CircularProgressIndicator;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Util_Font;
import com.mivinex.parentapp.adapters.AdapterSubjectTopicList;
import com.mivinex.parentapp.adapters.SubjectChartAdapter;
import com.mivinex.parentapp.models.ModelSubjectTopic;
import com.mivinex.parentapp.modules.mvp.utility.HighChartsUtil;
import com.mivinex.parentapp.modules.subjectWiseReport.McqLevelPerformanceItem;
import com.mivinex.parentapp.utility.Util;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.core.HIChartView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PTMReport extends AppCompatActivity {

    private RecyclerView rcv_recently_taken_test, recycleview;
    private CircularProgressIndicator circularProgress, circularProgress1, circularProgress2;
    private HIChartView hcServiceConsumption, hcSubjectComparision, hcWeeklyTestReport, hcHomeWork, hcWorksheet;
    private TextView tv_subject_comparison, tv_timespent, tv_weekly_test_report, tvHomework, tvWorksheet, tv_ws_hw, tv_title;
    private ImageView iv_cross;
    private TextView tvYellow, tvGray, tvBlue;
    private TextView tv_recently_taken_test;
    private TextView tv_no_of_class, tv_unattended, tv_attended, tv_live_class_title, tv_lpt_title, tv_practice, tv_test, tv_learn;
    private BarChart chart;

    /**
     * Bounds for the random bars: each of the MAX_X_VALUE bars gets two stacked segments, each at
     * least MIN_Y_VALUE and below MAX_Y_VALUE + 1.
     */
    private static final int MAX_Y_VALUE = 50;
    private static final int MIN_Y_VALUE = 5;
    private static final int MAX_X_VALUE = 5;
    /**
     * Entries of the stacked bar chart, shared with the subject grid adapter; the field is null
     * until createChartData runs.
     */
    private ArrayList<BarEntry> values;
    /**
     * Labels handed to the bar data set; the chart legend that would show them is turned off in
     * configureChartAppearance.
     */
    private static final String SET_LABEL = "Set ABC";
    private static final String STACK_1_LABEL = "Stack 1";
    private static final String STACK_2_LABEL = "Stack 2";
    private static final String STACK_3_LABEL = "Stack 3";
    /**
     * Five short subject names, one per bar; this matches the five grid columns and MAX_X_VALUE.
     */
    private String[] subjects={"Phy","Che","Mat","Eng","Hin"};  //Subjects Name for Labels
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.changeStatusBarColor(this, R.color.board_paper);
        setContentView(R.layout.activity_p_t_m_report);
        // init has to run before setGraphs, because setGraphs uses the Highcharts views that init
        // looks up.
        init();
        setGraphs();
    }

    /**
     * This method is used for the initialisation of the Views and Setters
     */
    private void init() {
        hcServiceConsumption = findViewById(R.id.hcServiceConsumption);
        hcSubjectComparision = findViewById(R.id.hcSubjectComparision);
        hcWeeklyTestReport = findViewById(R.id.hcWeeklyTestReport);
        hcHomeWork = findViewById(R.id.hcHomeWork);
        hcWorksheet = findViewById(R.id.hcWorksheet);
        tv_subject_comparison = findViewById(R.id.tv_subject_comparison);
        tv_timespent = findViewById(R.id.tv_timespent);
        tv_weekly_test_report = findViewById(R.id.tv_weekly_test_report);
        tvHomework = findViewById(R.id.tvHomework);
        tvWorksheet = findViewById(R.id.tvWorksheet);
        tv_ws_hw = findViewById(R.id.tv_ws_hw);
        tv_title = findViewById(R.id.tv_title);
        iv_cross = findViewById(R.id.iv_cross);
        tv_recently_taken_test = findViewById(R.id.tv_recently_taken_test);
        rcv_recently_taken_test = findViewById(R.id.rcv_recently_taken_test);
        tv_live_class_title = findViewById(R.id.tv_live_class_title);
        tv_attended = findViewById(R.id.tv_attended);
        tv_unattended = findViewById(R.id.tv_unattended);
        tv_no_of_class = findViewById(R.id.tv_no_of_class);
        tv_lpt_title = findViewById(R.id.tv_lpt_title);
        tv_learn = findViewById(R.id.tv_learn);
        tv_practice = findViewById(R.id.tv_practice);
        tv_test = findViewById(R.id.tv_test);
        chart = findViewById(R.id.fragment_stackedbarchart_chart);
        recycleview = findViewById(R.id.recycleview);


        circularProgress = findViewById(R.id.circular_progress);
        circularProgress1 = findViewById(R.id.circular_progress1);
        circularProgress2 = findViewById(R.id.circular_progress2);
        tvYellow = findViewById(R.id.yellow);
        tvGray = findViewById(R.id.gray);
        tvBlue = findViewById(R.id.blue);

        // listeners
        iv_cross.setOnClickListener(v -> {
            // The cross icon behaves like the system back action.
            onBackPressed();
        });

        // setAdapter, setFont and the chart setup use views found above, so the lookups must come
        // first.
        setAdapter();
        setFont();

        setLiveClassData();
        setLPTCoverageData();
    }

    /**
     * createChartData must run first because it also fills the values field that the grid adapter
     * receives below; with the order swapped the adapter would get null.
     */
    private void setLiveClassData() {
        //Setting Data for Bar Chart
        BarData data = createChartData();
       //Method to configure basic chart appearance
        configureChartAppearance();
       //This method to prepare data while displaying the chart
        prepareChartData(data);

        // Arrays.asList wraps the subjects array as a fixed-size list without copying it.
        List list = Arrays.asList(subjects);
        // Five grid columns give each of the five subject labels its own cell, one for each bar.
        recycleview.setLayoutManager(new GridLayoutManager(this,5));
        // The adapter receives the subject names and the same values list the chart draws.
        SubjectChartAdapter adapter = new SubjectChartAdapter(this,list,values);
        recycleview.setAdapter(adapter);
    }

    //This method is used to configure the basic appearance of the Bar Chart
    private void configureChartAppearance() {
        chart.setDrawGridBackground(false);
        chart.setDrawValueAboveBar(false);
        chart.getDescription().setEnabled(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getAxisRight().setDrawAxisLine(false);
        chart.getAxisLeft().setDrawGridLines(true);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setDrawLabels(false);
        chart.getXAxis().setDrawAxisLine(false);
        chart.setDrawBorders(false);
        chart.getXAxis().setGranularity(1f);
        chart.setClickable(false);
        chart.setTouchEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisLeft().setDrawAxisLine(true);
        chart.getDescription().setEnabled(false);
        chart.getXAxis().setEnabled(false);

    }

    //This method used for setting up the graph
    private BarData createChartData() {
       // values is reassigned on each call, so the adapter built afterwards sees this run's
       // entries.
       values = new ArrayList<>();
        for (int i = 0; i < MAX_X_VALUE; i++) {
            float mul = (MAX_Y_VALUE + 1);
            float val1 = (float) Math.random() * mul;
            val1 = Math.max(MIN_Y_VALUE, val1);
            float val2 = (float) Math.random() * mul;
            val2 = Math.max(MIN_Y_VALUE, val2);
            values.add(new BarEntry(
                    i,
                    new float[]{
                            val1, val2
                    })
            );
        }
        BarDataSet set = new BarDataSet(values, SET_LABEL);
        // The two colours go to the two stacked values in order: the first to val1 and the second
        // to val2.
        set.setColors(new int[]{
                ColorTemplate.MATERIAL_COLORS[2],
                ColorTemplate.MATERIAL_COLORS[0]
        });
        set.setStackLabels(new String[]{
                STACK_1_LABEL, STACK_2_LABEL, STACK_3_LABEL
        });
        set.setDrawValues(false);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        // Bar width is measured in x-axis units, so with entries one unit apart, 0.25 leaves three
        // quarters of each step as the gap between bars.
        data.setBarWidth(0.25f);
        return data;
    }

    private void prepareChartData(BarData data) {
        data.setValueTextSize(12);
        chart.setData(data);
        // invalidate makes the chart redraw now that it holds the new data.
        chart.invalidate();
    }

    /**
     * Fills three rings, each paired with a percentage label that repeats its value:
     * circularProgress 80 with tvBlue, circularProgress1 60 with tvYellow and circularProgress2 40
     * with tvGray.
     */
    private void setLPTCoverageData() {
        circularProgress.setProgressColor(Color.parseColor("#265FC4"));
        circularProgress1.setProgressColor(Color.parseColor("#FEAE1C"));
        circularProgress2.setProgressColor(Color.parseColor("#C0C0BF"));

        circularProgress.setDotColor(Color.parseColor("#265FC4"));
        circularProgress1.setDotColor(Color.parseColor("#FEAE1C"));
        circularProgress2.setDotColor(Color.parseColor("#C0C0BF"));

        // With a maximum of 100, the current progress values read directly as percentages.
        circularProgress.setMaxProgress(100);
        circularProgress1.setMaxProgress(100);
        circularProgress2.setMaxProgress(100);

        circularProgress.setProgressStrokeWidthDp(8);
        circularProgress1.setProgressStrokeWidthDp(8);
        circularProgress2.setProgressStrokeWidthDp(8);

        circularProgress.setCurrentProgress(80);
        circularProgress1.setCurrentProgress(60);
        circularProgress2.setCurrentProgress(40);

        recycleview = findViewById(R.id.recycleview);
        tvYellow = findViewById(R.id.yellow);
        tvGray = findViewById(R.id.gray);
        tvBlue = findViewById(R.id.blue);

        // These labels are literal text that repeats the ring values above, so changing one
        // without the other makes them disagree.
        tvBlue.setText("80%");
        tvYellow.setText("60%");
        tvGray.setText("40%");

    }

    /**
     * Headings and the three percentage labels get the medium weight, while the class-count and
     * learn, practice and test labels get the regular weight.
     */
    private void setFont() {
        // roboto medium
        Util_Font.setRobotoMedium(this, tv_subject_comparison);
        Util_Font.setRobotoMedium(this, tv_timespent);
        Util_Font.setRobotoMedium(this, tv_weekly_test_report);
        Util_Font.setRobotoMedium(this, tvHomework);
        Util_Font.setRobotoMedium(this, tvWorksheet);
        Util_Font.setRobotoMedium(this, tv_ws_hw);
        Util_Font.setRobotoMedium(this, tv_title);
        Util_Font.setRobotoMedium(this, tv_recently_taken_test);

        Util_Font.setRobotoMedium(this, tv_live_class_title);
        Util_Font.setRobotoMedium(this, tv_lpt_title);
        Util_Font.setRobotoMedium(this, tvBlue);
        Util_Font.setRobotoMedium(this, tvYellow);
        Util_Font.setRobotoMedium(this, tvGray);

        // roboto regular
        Util_Font.setRobotoRegular(this, tv_attended);
        Util_Font.setRobotoRegular(this, tv_unattended);
        Util_Font.setRobotoRegular(this, tv_no_of_class);
        Util_Font.setRobotoRegular(this, tv_learn);
        Util_Font.setRobotoRegular(this, tv_practice);
        Util_Font.setRobotoRegular(this, tv_test);

    }

    /**
     * The loop runs for i from 0 to 3, so only cases 0 to 3 are reached: the four levels get
     * scores 40, 20, 50 and 10, with level IDs 0, 20, 40 and 60 from i * 20.
     */
    private void setGraphs() {
        ArrayList<McqLevelPerformanceItem> arrayList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            int number = 0;
            switch (i) {
                case 0:
                    number = 40;
                    break;
                case 1:
                    number = 20;
                    break;
                case 2:
                    number = 50;
                    break;
                case 3:
                    number = 10;
                    break;
                case 4:
                    number = 65;
                    break;
                case 5:
                    number = 80;
                    break;
                case 6:
                    number = 100;
                    break;
                default:
                    number = 20;
                    break;
            }
            McqLevelPerformanceItem levelPerformanceItem = new McqLevelPerformanceItem();
            levelPerformanceItem.setLevelId(String.valueOf(i * 20));
            levelPerformanceItem.setLevelHighestScore(number);
            arrayList.add(levelPerformanceItem);
        }
        // The same level list feeds both the time-spent and subject-comparison charts; only the
        // string passed as the second argument differs.
        HIOptions mivinexSubjectWiseChartData = HighChartsUtil.getInstance()
                .getLevelScoreGraphHIOptions(arrayList, "time spent");
        hcServiceConsumption.setOptions(mivinexSubjectWiseChartData);
        // postInvalidate schedules a redraw and works from any thread; the view is then made
        // visible.
        hcServiceConsumption.postInvalidate();
        hcServiceConsumption.setVisibility(View.VISIBLE);

        HIOptions mivinexSubjectWiseChartData1 = HighChartsUtil.getInstance()
                .getLevelScoreGraphHIOptions(arrayList, "sc");
        hcSubjectComparision.setOptions(mivinexSubjectWiseChartData1);
        hcSubjectComparision.postInvalidate();
        hcSubjectComparision.setVisibility(View.VISIBLE);

        HIOptions weekgraph = HighChartsUtil.getInstance().getWeeklyTestReportGraph(arrayList);
        hcWeeklyTestReport.setOptions(weekgraph);
        hcWeeklyTestReport.postInvalidate();
        hcWeeklyTestReport.setVisibility(View.VISIBLE);

        // One options object built from 25, 15 and 10 is shared by the homework and worksheet
        // charts; unlike the charts above, their visibility is not changed here.
        HIOptions worksheethomework = HighChartsUtil.getInstance().getWorkSheetOrHomeWorkHIOptions(25, 15, 10);
        hcHomeWork.setOptions(worksheethomework);
        hcHomeWork.postInvalidate();

        hcWorksheet.setOptions(worksheethomework);
        hcWorksheet.postInvalidate();

    }

    /**
     * Builds four subjects, each with a topic list. i picks the subject name and topic count
     * (Physics 1, Chemistry 4, Mathematics 2, English 3), and every topic in a subject gets
     * progress 20 * (i + 1), so Physics shows 20, Chemistry 40, Mathematics 60 and English 80.
     */
    private void setAdapter() {
        ArrayList<ModelSubjectTopic> modelSubjectTopics = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ArrayList<ModelSubjectTopic> topics = new ArrayList<>();
            int count = 0;
            // This local subjects string hides the field of short subject names inside the loop.
            String subjects = "";
            switch (i) {
                case 0:
                    count = 1;
                    subjects = "Physics";
                    break;
                case 1:
                    count = 4;
                    subjects = "Chemistry";
                    break;
                case 2:
                    count = 2;
                    subjects = "Mathematics";
                    break;
                case 3:
                    count = 3;
                    subjects = "English";
                    break;
                case 4:
                    count = 1;
                    subjects = "Science";
                    break;
                case 5:
                    count = 1;
                    subjects = "English";
                    break;
                default:
                    count = 1;
                    subjects = "";
                    break;
            }
            // j stays below 4 because the largest count is 4, so topic names come only from cases
            // 0 to 3; Chemistry's four topics are the first three names plus a repeat of the
            // first.
            for (int j = 0; j < count; j++) {
                String topics_name = "";
                int progress = 0;
                switch (j) {
                    case 0:
                        topics_name = "Haloalkanes and Haloarenes";
                        progress = 20 * (i + 1);
                        break;
                    case 1:
                        progress = 20 * (i + 1);
                        topics_name = "Electromagnetic Waves";
                        break;
                    case 2:
                        progress = 20 * (i + 1);
                        topics_name = "Electrostatic Potential and Capacitance";
                        break;
                    case 3:
                        topics_name = "Haloalkanes and Haloarenes";
                        progress = 20 * (i + 1);
                        break;
                    case 4:
                        topics_name = "Human Reproduction";
                        progress = 20 * (i + 1);
                        break;
                    case 5:
                        topics_name = "Human Reproduction";
                        progress = 20 * (i + 1);
                        break;
                }
                ModelSubjectTopic topic = new ModelSubjectTopic();
                topic.setSubject_topic(topics_name);
                topic.setProgress(progress);
                topics.add(topic);
            }
            // The parent item reuses ModelSubjectTopic, with the subject name in subject_topic and
            // its topics in the topics list.
            ModelSubjectTopic subject_topic = new ModelSubjectTopic();
            subject_topic.setSubject_topic(subjects);
            subject_topic.setTopics(topics);
            modelSubjectTopics.add(subject_topic);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        AdapterSubjectTopicList subjects = new AdapterSubjectTopicList(this, modelSubjectTopics);
        rcv_recently_taken_test.setLayoutManager(linearLayoutManager);
        rcv_recently_taken_test.setAdapter(subjects);
    }

}
