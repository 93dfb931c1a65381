/*
 * Builds a fullscreen screen showing three circular progress rings with matching percentage
 * labels, a stacked bar chart of random data, and a five-column grid of subject cells. onCreate
 * wires the views, then fills the chart through createChartData, configureChartAppearance and
 * prepareChartData. Finally it hands the subject names together with the chart entries to the grid
 * adapter. The values field is the shared state: createChartData fills it, so it must run before
 * the adapter is built.
 */
package com.mivinex.parentapp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.circularprogressindicator.CircularProgressIndicator;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.SubjectChartAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TestActivity extends AppCompatActivity {

    /**
     * Bar count; it equals the length of SUBJECTS, so bar i lines up with subject i.
     */
    private static final int MAX_X_VALUE = 5;
    /**
     * Random stack values are drawn from [0, MAX_Y_VALUE + 1) and then raised to at least
     * MIN_Y_VALUE, so each one lies in [5, 51).
     */
    private static final int MAX_Y_VALUE = 50;
    private static final int MIN_Y_VALUE = 5;
    private static final String SET_LABEL = "Set ABC";
    private static final String STACK_1_LABEL = "Stack 1";
    private static final String STACK_2_LABEL = "Stack 2";
    private static final String STACK_3_LABEL = "Stack 3";

    private CircularProgressIndicator circularProgress,circularProgress1,circularProgress2;

    private RecyclerView recycleview;

    private TextView tvYellow,tvGray,tvBlue;

    private BarChart chart;

    private String[] SUBJECTS = {"Phy", "Che", "Mat", "Eng", "Hin"};

    /**
     * Bar entries built by createChartData and also handed to the grid adapter; null until that
     * method runs.
     */
    private ArrayList<BarEntry> values;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window, before the layout is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_layout_test);


        circularProgress = findViewById(R.id.circular_progress);
        circularProgress1 = findViewById(R.id.circular_progress1);
        circularProgress2 = findViewById(R.id.circular_progress2);

        circularProgress.setProgressColor(Color.parseColor("#265FC4"));
        circularProgress1.setProgressColor(Color.parseColor("#FEAE1C"));
        circularProgress2.setProgressColor(Color.parseColor("#C0C0BF"));

        circularProgress.setDotColor(Color.parseColor("#265FC4"));
        circularProgress1.setDotColor(Color.parseColor("#FEAE1C"));
        circularProgress2.setDotColor(Color.parseColor("#C0C0BF"));

        // With a maximum of 100, the current progress values set below read directly as
        // percentages.
        circularProgress.setMaxProgress(100.0);
        circularProgress1.setMaxProgress(100.0);
        circularProgress2.setMaxProgress(100.0);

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

        // The labels repeat the ring values set above (80, 60, 40) as text, so changing a ring
        // value needs the matching label changed too.
        tvBlue.setText("80%");
        tvYellow.setText("60%");
        tvGray.setText("40%");

        chart = findViewById(R.id.fragment_stackedbarchart_chart);


        // createChartData must come first because it fills values, which the adapter below reads;
        // prepareChartData then attaches the data and redraws.
        BarData barData = createChartData();
        configureChartAppearance();
        prepareChartData(barData);



        List<String> subList = Arrays.asList(SUBJECTS);


        // Five columns match the five subjects, so the grid shows them as a single row.
        recycleview.setLayoutManager(new GridLayoutManager(this, 5));

        // Entry i of values has x = i, the same position as SUBJECTS[i] in subList.
        SubjectChartAdapter adapter = new SubjectChartAdapter(this, subList,values);
        recycleview.setAdapter(adapter);


    }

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


        // Touch is turned off so the chart stays a static picture with no highlighting, dragging
        // or zooming.
        chart.setClickable(false);
        chart.setTouchEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.getLegend().setEnabled(false);

        // Set the yAxis bottom Line enabeled..
        chart.getAxisLeft().setDrawAxisLine(true);

        chart.getDescription().setEnabled(false);

        chart.getXAxis().setEnabled(false);

    }

    /**
     * Creates MAX_X_VALUE stacked entries at x = 0..4, each with two random segments, wraps them
     * in one data set and returns the chart data. It also replaces the values field, so a second
     * call discards the previous entries.
     */
    private BarData createChartData() {
        values = new ArrayList<>();

        // One stacked bar of two random values per subject
        for (int i = 0; i < MAX_X_VALUE; i++) {
            float mul = (MAX_Y_VALUE + 1);
            float min = MIN_Y_VALUE;
            // Example: a Math.random() result of 0.05 gives 2.55, which Math.max raises to 5; a
            // result of 0.5 gives 25.5, which is kept.
            float val1 = (float) Math.random() * mul;
            val1 = Math.max(min, val1);
            float val2 = (float) Math.random() * mul;
            val2 = Math.max(min, val2);

            values.add(new BarEntry(i,new float[]{val1, val2}));
        }

        BarDataSet set = new BarDataSet(values, SET_LABEL);
        // Colors apply per stack segment in order: the first value of each entry gets the first
        // color and the second value gets the second.
        set.setColors(new int[]{ColorTemplate.MATERIAL_COLORS[2], ColorTemplate.MATERIAL_COLORS[0]});
        set.setStackLabels(new String[]{STACK_1_LABEL, STACK_2_LABEL, STACK_3_LABEL});
        set.setDrawValues(false);
        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(set);

        BarData data = new BarData(sets);
        // Entries sit one x unit apart, so a width of 0.25 fills a quarter of each slot.
        data.setBarWidth(0.25f);
        return data;
    }

    /**
     * Attaches the data to the chart and calls invalidate so the chart redraws with it.
     */
    private void prepareChartData(BarData data) {
        data.setValueTextSize(12f);
        chart.setData(data);
        chart.invalidate();
    }

}
