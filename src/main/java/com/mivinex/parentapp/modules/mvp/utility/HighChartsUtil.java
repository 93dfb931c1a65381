/*
 * Builds Highcharts HIOptions for the parent app's report charts. Each public get method takes
 * report models or plain counts, parses the string and nullable fields it needs (falling back to
 * zero), and returns a freshly built options tree for a chart view to draw: polar area, polar
 * column, donut, 3D pie, area, line, column or spline. The three update methods take options made
 * by their matching get method and swap in new series, plus a new x axis or y-axis maximum,
 * without rebuilding the rest. Calls share nothing except the lazily created singleton from
 * getInstance, which holds no chart state. Every get method turns off exporting and credits, and
 * many series are hidden from the legend, block legend clicks and have mouse tracking off. Data
 * lists are matched to axis categories by position, so their orders must agree.
 */
package com.mivinex.parentapp.modules.mvp.utility;

import android.text.TextUtils;
import android.util.Log;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.models.DifficultCorrect;
import com.mivinex.parentapp.models.DifficultIncorrect;
import com.mivinex.parentapp.models.EasyCorrect;
import com.mivinex.parentapp.models.EasyIncorrect;
import com.mivinex.parentapp.models.GTS_SAH_Reports.LiveClassAttendanceItem;
import com.mivinex.parentapp.models.GTS_SAH_Reports.WorksheetOrHomeworkQuicknessData;
import com.mivinex.parentapp.models.MediumCorrect;
import com.mivinex.parentapp.models.MediumIncorrect;
import com.mivinex.parentapp.models.OverallSubjectWisePeerComparisonItem;
import com.mivinex.parentapp.models.OverallTimeSpent;
import com.mivinex.parentapp.models.weekly_test.DifficultSkipped;
import com.mivinex.parentapp.models.weekly_test.EasySkipped;
import com.mivinex.parentapp.models.weekly_test.MediumSkipped;
import com.mivinex.parentapp.modules.mvp.core.MvpUtils;
import com.mivinex.parentapp.modules.mvp.data.network.responses.ChapterWiseReport;
import com.mivinex.parentapp.modules.mvp.data.network.responses.DifficultyTimeCorrelation;
import com.mivinex.parentapp.modules.mvp.data.network.responses.DifficultyTimeQuestion;
import com.mivinex.parentapp.modules.mvp.data.network.responses.EfficiencyReport;
import com.mivinex.parentapp.modules.mvp.data.network.responses.QuestionEfficiency;
import com.mivinex.parentapp.modules.mvp.data.network.responses.StudyDetail;
import com.mivinex.parentapp.modules.subjectWiseReport.McqLevelPerformanceItem;
import com.mivinex.parentapp.modules.subjectWiseReport.ServiceConsumptionItem;
import com.mivinex.parentapp.report.New_Report.Database.StringHandler;
import com.mivinex.parentapp.report.New_Report.Interface.DateUtility;
import com.mivinex.parentapp.utility.WebUtils;
import com.highsoft.highcharts.common.HIColor;
import com.highsoft.highcharts.common.hichartsclasses.HIArea;
import com.highsoft.highcharts.common.hichartsclasses.HIAreaspline;
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject;
import com.highsoft.highcharts.common.hichartsclasses.HIChart;
import com.highsoft.highcharts.common.hichartsclasses.HIColumn;
import com.highsoft.highcharts.common.hichartsclasses.HICredits;
import com.highsoft.highcharts.common.hichartsclasses.HICrosshair;
import com.highsoft.highcharts.common.hichartsclasses.HIDataLabelsOptionsObject;
import com.highsoft.highcharts.common.hichartsclasses.HIEvents;
import com.highsoft.highcharts.common.hichartsclasses.HIExporting;
import com.highsoft.highcharts.common.hichartsclasses.HILabels;
import com.highsoft.highcharts.common.hichartsclasses.HILegend;
import com.highsoft.highcharts.common.hichartsclasses.HILine;
import com.highsoft.highcharts.common.hichartsclasses.HIMarker;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions3d;
import com.highsoft.highcharts.common.hichartsclasses.HIPane;
import com.highsoft.highcharts.common.hichartsclasses.HIPie;
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions;
import com.highsoft.highcharts.common.hichartsclasses.HISeries;
import com.highsoft.highcharts.common.hichartsclasses.HISpline;
import com.highsoft.highcharts.common.hichartsclasses.HISubtitle;
import com.highsoft.highcharts.common.hichartsclasses.HITitle;
import com.highsoft.highcharts.common.hichartsclasses.HITooltip;
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis;
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis;
import com.highsoft.highcharts.core.HIChartContext;
import com.highsoft.highcharts.core.HIFunction;
import com.highsoft.highcharts.core.HIFunctionInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Keeps no fields besides the singleton reference, so each method's result depends only on its
 * arguments. Methods can be called in any order; the update methods only need options built
 * earlier by their matching get method.
 */
public class HighChartsUtil {
    /**
     * Cached instance handed out by getInstance; it stays null until the first call and is never
     * reset afterwards.
     */
    private static HighChartsUtil highChartsUtil = null;

    /**
     * Private so that callers can only obtain an instance through getInstance.
     */
    private HighChartsUtil() {

    }

    /**
     * Returns the cached instance when one exists. Otherwise the caller creates it inside a block
     * locked on the class object, stores it and returns it. Because the class holds no
     * per-instance data, every instance produces the same options for the same inputs.
     */
    public static HighChartsUtil getInstance() {
        //If instance is already created return same instance.
        if (highChartsUtil != null) {
            return highChartsUtil;
        }
        //Else create a new instance and return it
        else {
            synchronized (HighChartsUtil.class) {
                highChartsUtil = new HighChartsUtil();
                return highChartsUtil;
            }
        }
    }

    /**
     * Builds a polar area chart with one spoke per efficiency category. For each index in
     * selectedLevelIndexList it draws that level's question counts in the colour at the same index
     * of colors. It then adds an all-zero series for every level index that was not selected, so
     * each such level still has a series in its own colour. Example with three levels and
     * selection [2]: the series are level 2's counts, then zeros for level 0, then zeros for level
     * 1. Each selected index must be valid for both efficiencyLevelList and colors, and colors
     * needs at least efficiencyLevelList.size() entries for the second loop.
     */
    public HIOptions getEfficiencyLevelHighChartOptions(ArrayList<EfficiencyReport> efficiencyLevelList, ArrayList<Integer> selectedLevelIndexList, ArrayList<HIColor> colors) {
        HIOptions options = new HIOptions();
        HIChart chart = new HIChart();
        // Polar mode bends the category x axis into a circle, so the eight categories below become
        // spokes and each series becomes a closed area around the centre.
        chart.setPolar(true);
        options.setChart(chart);

        HITitle title = new HITitle();
        title.setText("");
        title.setX(-80);

        options.setTitle(title);

        HIPane pane = new HIPane();
        // Shrinks the circle to 80% of the plot area instead of letting it fill the whole space.
        pane.setSize("80%");

        options.setPane(pane);

        final HIXAxis xaxis = new HIXAxis();

        // Category order is the spoke order. Highcharts pairs the i-th value of each series with
        // the i-th category, so the array from SchoolReportsUtil.getEfficiencyLevelAreaArray and
        // the zero array further down must list their values in this same order and have the same
        // length of eight.
        ArrayList<String> categories = new ArrayList<String>(Arrays.asList("Overtime Incorrect", "Perfect Speed Correct", "Moderate Speed Correct",
                "Fast Correct", "Overtime Correct", "Perfect Speed Incorrect",
                "Moderate Speed Incorrect", "Fast Incorrect"));

        xaxis.setCategories(categories);
        // 'on' puts each tick and its grid spoke on the category itself rather than between two
        // categories. A zero line width hides the outer axis circle, so only the grid outline is
        // drawn.
        xaxis.setTickmarkPlacement("on");
        xaxis.setLineWidth(0);



        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xaxis);
        }});

        final HIYAxis yaxis = new HIYAxis();
        // Polygon interpolation draws the y grid lines as straight-sided octagons joining the
        // spokes instead of circles. A minimum of 0 pins the centre of the chart to a count of
        // zero.
        yaxis.setGridLineInterpolation("polygon");
        yaxis.setLineWidth(0);
        yaxis.setMin(0);

        options.setYAxis(new ArrayList<HIYAxis>() {{
            add(yaxis);
        }});

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        // Every series below sets showInLegend to false, so this right-hand vertical legend has no
        // series entries to list.
        HILegend legend = new HILegend();
        legend.setAlign("right");
        legend.setVerticalAlign("top");
        legend.setY(70);
        legend.setLayout("vertical");

        options.setLegend(legend);

        ArrayList<HISeries> seriesArrayList = new ArrayList<>();
        // efficiencyLevelList.get receives the unboxed Integer. A selected index at or beyond the
        // list size therefore throws IndexOutOfBoundsException before any series is finished.
        for (Integer selectedLevelIndex : selectedLevelIndexList) {
            ArrayList<QuestionEfficiency> questionEfficiencyList = efficiencyLevelList.get(selectedLevelIndex).getQuestionEfficiencyList();
            // A selected level with no question data is skipped and gets no series at all, neither
            // real nor zero-filled, because the second loop only covers unselected levels. Later
            // selected levels are still drawn.
            if (MvpUtils.isCollectionNullOrEmpty(questionEfficiencyList))
                continue;
            HIArea hiArea = new HIArea();
            HIEvents hiEvents = new HIEvents();
            // Returning false from the legend-click handler cancels the default show/hide toggle.
            // With mouse tracking also turned off, the area gets no tooltip and no hover state.
            hiEvents.setLegendItemClick(new HIFunction("function() { return false; }"));  //disable click event of legend
            hiArea.setEvents(hiEvents);
            hiArea.setEnableMouseTracking(false);
            // The colour is taken at the level's own index, not at the loop position. A level
            // therefore keeps the same colour whether it is drawn with data here or as an empty
            // series below.
            hiArea.setColor(colors.get(selectedLevelIndex));
            hiArea.setShowInLegend(false);
            hiArea.setName("Ques count");
            // The returned Number array is wrapped in a new ArrayList because setData takes a
            // list. Its values land on the spokes in category order.
            Number[] qCountArray = SchoolReportsUtil.getEfficiencyLevelAreaArray(questionEfficiencyList);
            hiArea.setData(new ArrayList<Number>(Arrays.asList(qCountArray)));
            seriesArrayList.add(hiArea);

        }

        // Adds the placeholder series. contains(i) autoboxes i to an Integer, which compares by
        // value with the list entries, so an index is passed over exactly when it appears in the
        // selection.
        for (int i = 0; i < efficiencyLevelList.size(); i++) {
            if (!selectedLevelIndexList.contains(i)) {
                HIArea emptyArea = new HIArea();
                HIEvents events = new HIEvents();
                events.setLegendItemClick(new HIFunction("function() { return false; }"));   //disable click event of legend
                emptyArea.setEvents(events);
                emptyArea.setEnableMouseTracking(false);
                emptyArea.setColor(colors.get(i));
                emptyArea.setName("Ques count");
                emptyArea.setShowInLegend(false);

                // Holds one zero per category. The length must follow the eight categories above,
                // or some spokes would have no point.
                Number[] zeroAreaArray = {0, 0, 0, 0, 0, 0, 0, 0};
                emptyArea.setData(new ArrayList<Number>(Arrays.asList(zeroAreaArray)));
                seriesArrayList.add(emptyArea);
            }
        }

        // Series order is the selected levels in the order given, followed by the unselected
        // levels in ascending index order.
        options.setSeries(seriesArrayList);
        return options;
    }

    /**
     * Builds a donut of three slices in the fixed order correct, wrong, skipped, although the
     * parameters arrive as wrong, skipped, correct. Each slice's name is its own count. A call
     * with (4, 1, 10) therefore gives slices labelled 10, 4 and 1, in that order and in the
     * proportion 10:4:1 of the ring. A count of zero yields a zero-sized slice.
     */
    public HIOptions getQuesCatReportHighChartOptions(int wrongCount, int SkipCount, int correctCount) {

        HIOptions options = new HIOptions();

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        HISubtitle subtitle = new HISubtitle();
        subtitle.setText("");

        options.setSubtitle(subtitle);

        HIYAxis yaxis = new HIYAxis();
        yaxis.setTitle(new HITitle());
        yaxis.getTitle().setText("Total percent market share");
        options.setYAxis(new ArrayList<HIYAxis>(Collections.singletonList(yaxis)));

        // Sets pie defaults at plot level: no shadow, no legend entries, and the pie centred in
        // the plot. The series built below then sets its own outer and inner size.
        HIPlotOptions plotOptions = new HIPlotOptions();
        plotOptions.setPie(new HIPie());
        plotOptions.getPie().setShadow(false);
        plotOptions.getPie().setShowInLegend(false);
        plotOptions.getPie().setCenter(new ArrayList<>(Arrays.asList("50%", "50%")));

        options.setPlotOptions(plotOptions);
        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);
        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        HIPie pie = new HIPie();
        HIEvents events = new HIEvents();
        events.setLegendItemClick(new HIFunction("function() { return false; }"));  // disable click event of legend
        pie.setEvents(events);
        // With mouse tracking off there are no tooltips or hover effects on the slices. The
        // legend-click handler returns false, so no legend entry can hide a slice.
        pie.setEnableMouseTracking(false);
        pie.setShowInLegend(false);
        pie.setSize("80%");
        // An inner size of 60% inside the 80% outer size cuts out the centre, which turns the pie
        // into a ring.
        pie.setInnerSize("60%");

        HashMap<String, Object> correct = new HashMap<>();
        // The Integer count doubles as the point name, which is the text a pie's default data
        // label shows, so each slice is labelled with its number. y holds the same count and sets
        // the slice's share of the ring.
        correct.put("name", correctCount);
        correct.put("y", correctCount);
        correct.put("color", "rgb(105,222,81)");

        HashMap<String, Object> wrong = new HashMap<>();
        wrong.put("name", wrongCount);
        wrong.put("y", wrongCount);
        wrong.put("color", "rgb(248,19,19)");

        HashMap<String, Object> skipped = new HashMap<>();
        skipped.put("name", SkipCount);
        skipped.put("y", SkipCount);
        skipped.put("color", "rgb(255,113,113)");

        // Each map is a Highcharts point object. The library reads the keys name, y and color, so
        // their spelling must stay exactly as written.
        pie.setData(new ArrayList<HashMap>(Arrays.asList(correct, wrong, skipped)));
        options.setSeries(new ArrayList<>(Arrays.asList(pie)));

        return options;
    }

    /**
     * Builds a polar column chart split into three 120-degree sectors, each holding a correct
     * column and an incorrect column. Counts come from SchoolReportsUtil.getQuestionsCount applied
     * to each bucket's question string. Total times come from getTotalTime, with null replaced by
     * 0. The radial axis runs from zero to the largest of the six counts. All six
     * DifficultyTimeQuestion objects must be non-null, because their getters are called without
     * checks.
     */
    public HIOptions getDifficultyTimeCorrelationHighChartOptions(DifficultyTimeCorrelation difficultyTimeCorrelation) {

        DifficultyTimeQuestion difficultyTimeQuestionDifficultCorrect = difficultyTimeCorrelation.getDifficultCorrect();
        DifficultyTimeQuestion difficultyTimeQuestionDifficultIncorrect = difficultyTimeCorrelation.getDifficultIncorrect();
        DifficultyTimeQuestion difficultyTimeQuestionMediumCorrect = difficultyTimeCorrelation.getMediumCorrect();
        DifficultyTimeQuestion difficultyTimeQuestionMediumIncorrect = difficultyTimeCorrelation.getMediumIncorrect();
        DifficultyTimeQuestion difficultyTimeQuestionEasyCorrect = difficultyTimeCorrelation.getEasyCorrect();
        DifficultyTimeQuestion difficultyTimeQuestionEasyIncorrect = difficultyTimeCorrelation.getEasyIncorrect();

        //Format String
        String difficultCorrectQuestion = difficultyTimeQuestionDifficultCorrect.getQuestions();
        String difficultIncorrectQuestion = difficultyTimeQuestionDifficultIncorrect.getQuestions();
        String mediumCorrectQuestion = difficultyTimeQuestionMediumCorrect.getQuestions();
        String mediumIncorrectQuestion = difficultyTimeQuestionMediumIncorrect.getQuestions();
        String easyCorrectQuestion = difficultyTimeQuestionEasyCorrect.getQuestions();
        String easyIncorrectQuestion = difficultyTimeQuestionEasyIncorrect.getQuestions();

        //Format to int
        int difficultCorrectCount = SchoolReportsUtil.getQuestionsCount(difficultCorrectQuestion);
        int difficultIncorrectCount = SchoolReportsUtil.getQuestionsCount(difficultIncorrectQuestion);
        int mediumCorrectCount = SchoolReportsUtil.getQuestionsCount(mediumCorrectQuestion);
        int mediumIncorrectCount = SchoolReportsUtil.getQuestionsCount(mediumIncorrectQuestion);
        int easyCorrectCount = SchoolReportsUtil.getQuestionsCount(easyCorrectQuestion);
        int easyIncorrectCount = SchoolReportsUtil.getQuestionsCount(easyIncorrectQuestion);

        //Format total time
        Double dDifficultIncorrectTime = difficultyTimeQuestionDifficultIncorrect.getTotalTime() != null ?
                difficultyTimeQuestionDifficultIncorrect.getTotalTime().doubleValue() : 0;
        // These ternaries mix a double with the int literal 0, so 0 is promoted to 0.0 before
        // boxing. A missing time therefore appears as '0.0 Min' in the tooltip text built later.
        Double dDifficultCorrectTime = difficultyTimeQuestionDifficultCorrect.getTotalTime() != null ?
                difficultyTimeQuestionDifficultCorrect.getTotalTime().doubleValue() : 0;
        Double dEasyCorrectTime = difficultyTimeQuestionEasyCorrect.getTotalTime() != null ?
                difficultyTimeQuestionEasyCorrect.getTotalTime().doubleValue() : 0;
        Double dEasyIncorrectTime = difficultyTimeQuestionEasyIncorrect.getTotalTime() != null ?
                difficultyTimeQuestionEasyIncorrect.getTotalTime().doubleValue() : 0;
        Double dMediumCorrectTime = difficultyTimeQuestionMediumCorrect.getTotalTime() != null ?
                difficultyTimeQuestionMediumCorrect.getTotalTime().doubleValue() : 0;
        Double dMediumIncorrectTime = difficultyTimeQuestionMediumIncorrect.getTotalTime() != null ?
                difficultyTimeQuestionMediumIncorrect.getTotalTime().doubleValue() : 0;

        // A chain of comparisons leaves yAxisMax at the largest of the six counts. With difficult
        // 3/5, medium 2/7 and easy 1/4 (correct/incorrect) it ends at 7. When every count is 0,
        // the maximum equals the axis minimum of 0.
        int yAxisMax = difficultIncorrectCount > difficultCorrectCount ? difficultIncorrectCount : difficultCorrectCount;

        if (mediumCorrectCount > yAxisMax)
            yAxisMax = mediumCorrectCount;

        if (mediumIncorrectCount > yAxisMax)
            yAxisMax = mediumIncorrectCount;

        if (easyCorrectCount > yAxisMax)
            yAxisMax = easyCorrectCount;

        if (easyIncorrectCount > yAxisMax)
            yAxisMax = easyIncorrectCount;


        HIOptions options = new HIOptions();

        HIChart chart = new HIChart();
        chart.setPolar(true);
        // Combining polar mode with the column type draws each column as a wedge radiating out
        // from the centre.
        chart.setType("column");

        options.setChart(chart);

        HITitle title = new HITitle();
        title.setText("");

        options.setTitle(title);

        HIPane pane = new HIPane();
        // The pane covers the whole circle from 0 to 360 degrees, which matches the x-axis range
        // set below.
        pane.setStartAngle(0);
        pane.setEndAngle(360);

        options.setPane(pane);
        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);


        final HIXAxis xaxis = new HIXAxis();
        // The x axis is treated as degrees. A range of 0 to 360 with a tick every 120 gives ticks
        // at 0, 120 and 240, and 360 meets 0. Plot options start points at 0 and step them by 120,
        // so the three values of each series fall on those ticks. pointPlacement 'between' then
        // stretches each wedge from its tick to the next one, so the first point fills 0 to 120.
        xaxis.setTickInterval(120);
        xaxis.setMin(0);
        xaxis.setMax(360);
        xaxis.setLabels(new HILabels());
        xaxis.setLineColor(HIColor.initWithRGB(102, 102, 0));
        xaxis.setTickColor(HIColor.initWithRGB(204, 204, 0));
        String[] categories = {"a", "c", "sd"};

        xaxis.getLabels().setFormat("Easy");

        // The formatter receives the tick value as a number whose string form ends in '.0', which
        // is why it compares against '0.0', '120.0' and '240.0'. Those three ticks get an empty
        // label, and any other value returns null.
        HIFunctionInterface<HIChartContext, String> formatter = new HIFunctionInterface<HIChartContext, String>() {
            @Override
            public String apply(HIChartContext context) {
                String value = "" + context.getProperty("value");
                if (value.equalsIgnoreCase("0.0")) {
                    return "";
                } else if (value.equalsIgnoreCase("120.0")) {
                    return "";
                } else if (value.equalsIgnoreCase("240.0")) {
                    return "";
                }
                return null;
            }
        };

        // The name array lists which properties of the label context are passed into the Java
        // formatter. apply reads 'value', so 'value' must appear here.
        HIFunction hiFunction = new HIFunction(formatter, new String[]{"value"});

        xaxis.getLabels().setFormatter(hiFunction);

        //  Merged x axis with the difficulty categories (not added to the options)
        final HIXAxis mergeXAxis = new HIXAxis();
        mergeXAxis.setTickInterval(120);
        mergeXAxis.setMin(0);
        mergeXAxis.setMax(360);
        mergeXAxis.setLabels(new HILabels());

        ArrayList<String> mergeCategories = new ArrayList<>();
        mergeCategories.add("Easy");
        mergeCategories.add("Medium");
        mergeCategories.add("Difficult");
        mergeXAxis.setCategories(mergeCategories);

        options.setXAxis(new ArrayList<HIXAxis>() {
            {
                add(xaxis);
            }
        });

        final HIYAxis yaxis = new HIYAxis();
        // The radial maximum comes from the counts computed above, so it changes with every call.
        // The minimum of 0 keeps every wedge rooted at the centre, with a tick every two
        // questions.
        yaxis.setTickInterval(2);
        yaxis.setMin(0);
        yaxis.setMax(yAxisMax);
        yaxis.setTitle(new HITitle());
        yaxis.getTitle().setText("No. of Questions");
        xaxis.setLineColor(HIColor.initWithRGB(102, 102, 0));
        xaxis.setTickColor(HIColor.initWithRGB(204, 204, 0));

        options.setYAxis(new ArrayList<HIYAxis>() {
            {
                add(yaxis);
            }
        });

        // pointStart and pointInterval at series level give the first value of every series x = 0
        // and each later value 120 more, so the values sit at 0, 120 and 240. This is what ties
        // data order to the three sectors.
        HIPlotOptions plotOptions = new HIPlotOptions();
        plotOptions.setSeries(new HISeries());
        plotOptions.getSeries().setPointStart(0);
        plotOptions.getSeries().setPointInterval(120);
        plotOptions.setColumn(new HIColumn());
        // Columns in the same sector sit side by side. A padding of 0.1 leaves a small gap between
        // them, and no border is drawn.
        plotOptions.getColumn().setPointPadding(0.1);
        plotOptions.getColumn().setBorderWidth(0);
        options.setPlotOptions(plotOptions);

        HITooltip tooltipDifficultCorrect = new HITooltip();
        tooltipDifficultCorrect.setHeaderFormat("");
        // The tooltip text is assembled once here with the three times fixed as plain numbers.
        // Every wedge of this series therefore shows the same Difficult, Easy and Medium lines,
        // and only {series.color} is filled in by Highcharts when it renders.
        tooltipDifficultCorrect.setPointFormat("<span style=\"color:{series.color}\">{} <b>{}" + "Difficult Correct : " + dDifficultCorrectTime + " Min" + "</b><br/>" + "{} <b>{}Easy Correct : " + dEasyCorrectTime + " Min" + "</b><br/>" + "{} <b>{}Medium Correct : " + dMediumCorrectTime + " Min</b>");

        HIColumn difficultCorrect = new HIColumn();
        difficultCorrect.setShowInLegend(false);
        difficultCorrect.setColor(HIColor.initWithRGB(43, 144, 143));
        // Data order is Easy, Medium, Difficult, which maps to 0, 120 and 240 degrees. The sector
        // order around the circle follows that order.
        Number[] difficultCorrectArray = {easyCorrectCount, mediumCorrectCount, difficultCorrectCount};
        difficultCorrect.setData(new ArrayList<Number>(Arrays.asList(difficultCorrectArray)));
        difficultCorrect.setTooltip(tooltipDifficultCorrect);
        difficultCorrect.setPointPlacement("between");

        HITooltip tooltipDifficultIncorrect = new HITooltip();
        tooltipDifficultIncorrect.setHeaderFormat("");
        tooltipDifficultIncorrect.setPointFormat("<span style=\"color:{series.color}\">{} <b>{}" + "Difficult Incorrect : " + dDifficultIncorrectTime + " Min" + "</b><br/>" + "{} <b>{}Easy Incorrect : " + dEasyIncorrectTime + " Min" + "</b><br/>" + "{} <b>{}Medium Incorrect : " + dMediumIncorrectTime + " Min</b>");

        HIColumn difficultInCorrect = new HIColumn();
        difficultInCorrect.setShowInLegend(false);
        difficultInCorrect.setColor(HIColor.initWithRGB(228, 211, 84));
        Number[] incorrectArray = {easyIncorrectCount, mediumIncorrectCount, difficultIncorrectCount};
        difficultInCorrect.setData(new ArrayList<Number>(Arrays.asList(incorrectArray)));
        difficultInCorrect.setTooltip(tooltipDifficultIncorrect);
        difficultInCorrect.setPointPlacement("between");

        // Correct is added before incorrect, so within each sector the correct column comes first.
        ArrayList<HISeries> seriesArrayList = new ArrayList<>();
        seriesArrayList.add(difficultCorrect);
        seriesArrayList.add(difficultInCorrect);
        options.setSeries(seriesArrayList);

        return options;
    }

    /**
     * Builds a chart with one category per chapter. Study amounts are drawn as a column on the
     * left y axis, and test-performance percentages as an area on a right-hand y axis. The three
     * lists come from SchoolReportsUtil helpers over the same studyDetailList and are matched by
     * position, so entry i of each list belongs to chapter i.
     */
    public HIOptions getStudyWisePerformanceHighChartOptions(ArrayList<StudyDetail> studyDetailList) {

        ArrayList<String> studyDetailChaptersList = SchoolReportsUtil.getChaptersNamesForStudyWisePerformance(studyDetailList);
        ArrayList<Double> noOfDaysStudiedList = SchoolReportsUtil.getNoOfDaysListForStudyWisePerformance(studyDetailList);
        ArrayList<Double> testPerformancePercentageList = SchoolReportsUtil.getTestPerformanceListForStudyWisePerformance(studyDetailList);

        HIOptions options = new HIOptions();

        HIChart chart = new HIChart();
        // 'xy' lets the user drag a rectangle to zoom on both axes at once.
        chart.setZoomType("xy");
        options.setChart(chart);

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        final HIXAxis xaxis = new HIXAxis();
        xaxis.setCategories(studyDetailChaptersList);
        // The crosshair marks the chapter under the pointer. The shared tooltip set below then
        // lists both series' values for that chapter together.
        xaxis.setCrosshair(new HICrosshair());

        options.setXAxis(new ArrayList<>(Collections.singletonList(xaxis)));

        final HIYAxis yaxis = new HIYAxis();
        yaxis.setLabels(new HILabels());
        yaxis.getLabels().setFormat("{value}");
        yaxis.getLabels().setStyle(new HICSSObject());
        yaxis.getLabels().getStyle().setColor("#434348");
        yaxis.setTitle(new HITitle());
        yaxis.getTitle().setText("No. of Hours Studied");
        yaxis.getTitle().setStyle(new HICSSObject());
        yaxis.getTitle().getStyle().setColor("#434348");

        final HIYAxis yaxisRight = new HIYAxis();
        yaxisRight.setLabels(new HILabels());
        yaxisRight.getLabels().setFormat("{value} %");
        yaxisRight.getLabels().setStyle(new HICSSObject());
        yaxisRight.getLabels().getStyle().setColor("#434348");
        yaxisRight.setTitle(new HITitle());
        yaxisRight.getTitle().setText("Performance");
        yaxisRight.getTitle().setStyle(new HICSSObject());
        yaxisRight.getTitle().getStyle().setColor("#434348");
        // opposite moves this axis to the right side. Its position, index 1 in the y-axis list
        // below, is what the area series refers to.
        yaxisRight.setOpposite(true);


        options.setYAxis(new ArrayList<>(Arrays.asList(yaxis, yaxisRight)));

        HITooltip tooltip = new HITooltip();
        tooltip.setShared(true);
        options.setTooltip(tooltip);

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        HILegend legend = new HILegend();
        legend.setLayout("vertical");
        legend.setAlign("left");
        legend.setX(120);
        legend.setVerticalAlign("top");
        legend.setY(100);
        legend.setFloating(true);
        legend.setBackgroundColor(HIColor.initWithHexValue("FFFFFF"));
        legend.setSeriesText(null);

        options.setLegend(legend);

        HIColumn column = new HIColumn();
        column.setName("No. of Hours Studied");
        column.setShowInLegend(false);
        column.setColor(HIColor.initWithRGBA(156, 138, 234, 1.0));
        column.setData(noOfDaysStudiedList);
        column.setTooltip(new HITooltip());

        HIArea areaTestPerformance = new HIArea();
        areaTestPerformance.setName("Performance in Test");
        areaTestPerformance.setShowInLegend(false);
        areaTestPerformance.setColor(HIColor.initWithRGBA(124, 181, 236, 1.0));
        // Index 1 is the second entry of the y-axis list set above, yaxisRight with its '%'
        // labels. The column keeps the default index 0. Reordering that list would swap which
        // series uses which scale.
        areaTestPerformance.setYAxis(1);
        areaTestPerformance.setData(testPerformancePercentageList);
        areaTestPerformance.setTooltip(new HITooltip());

        options.setSeries(new ArrayList<>(Arrays.asList(column, areaTestPerformance)));

        return options;
    }

    /**
     * Builds an area chart comparing the overall score with the chapter-wise score across the
     * current test and up to three earlier tests. Score strings are parsed with Double.valueOf,
     * and null or empty text is read as 0. The furthest earlier overall score that is present
     * decides how many points both series get. Text that is not a number, such as 'abc', throws
     * NumberFormatException.
     */
    public HIOptions getCohortAnalysisHighChartOptions(ChapterWiseReport chapterWiseReport) {
        HIOptions options = new HIOptions();

        HIChart chart = new HIChart();
        chart.setType("area");
        chart.setSpacingBottom(30);
        options.setChart(chart);

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        HISubtitle subtitle = new HISubtitle();
        subtitle.setText("");
        subtitle.setFloating(true);
        subtitle.setAlign("right");
        subtitle.setVerticalAlign("bottom");
        subtitle.setY(15);
        options.setSubtitle(subtitle);

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        // The x axis always has four categories: the current test, then previous tests 1 to 3.
        // When fewer points are plotted, the later categories carry no point.
        ArrayList<String> categories = new ArrayList<>();
        categories.add(chapterWiseReport.getCurrentTestName());
        categories.add(chapterWiseReport.getPreviousTest1());
        categories.add(chapterWiseReport.getPreviousTest2());
        categories.add(chapterWiseReport.getPreviousTest3());

        final HIXAxis xaxis = new HIXAxis();
        xaxis.setCategories(categories);
        xaxis.setCrosshair(new HICrosshair());

        options.setXAxis(new ArrayList<>(Collections.singletonList(xaxis)));

        final HIYAxis yaxis = new HIYAxis();
        yaxis.setTitle(new HITitle());
        yaxis.getTitle().setText("Performance (in %)");
        yaxis.setLabels(new HILabels());

        options.setYAxis(new ArrayList<HIYAxis>() {{
            add(yaxis);
        }});


        HIPlotOptions plotOptions = new HIPlotOptions();

        plotOptions.setArea(new HIArea());
        // A fill opacity of 0.5 on all area series lets the two overlapping areas show through
        // each other.
        plotOptions.getArea().setFillOpacity(0.5);
        options.setPlotOptions(plotOptions);

        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        ArrayList<HISeries> seriesArrayList = new ArrayList<>();

        Number overallPreviousPerformancePercent0;
        Number overallPreviousPerformancePercent1;
        Number overallPreviousPerformancePercent2;
        Number overallPreviousPerformancePercent3;

        Number chapterWisePreviousPerformancePercent0;
        Number chapterWisePreviousPerformancePercent1;
        Number chapterWisePreviousPerformancePercent2;
        Number chapterWisePreviousPerformancePercent3;


        // TextUtils.isEmpty is true for both null and zero-length text, and either becomes 0.
        // Otherwise '72.5' becomes 72.5. The other seven scores follow the same rule.
        overallPreviousPerformancePercent0 = !TextUtils.isEmpty(chapterWiseReport.getTodayTestOverallScore()) ?
                Double.valueOf(chapterWiseReport.getTodayTestOverallScore()) : 0;

        overallPreviousPerformancePercent1 = !TextUtils.isEmpty(chapterWiseReport.getPreviousTestOverallScore1()) ?
                Double.valueOf(chapterWiseReport.getPreviousTestOverallScore1()) : 0;

        overallPreviousPerformancePercent2 = !TextUtils.isEmpty(chapterWiseReport.getPreviousTestOverallScore2()) ?
                Double.valueOf(chapterWiseReport.getPreviousTestOverallScore2()) : 0;

        overallPreviousPerformancePercent3 = !TextUtils.isEmpty(chapterWiseReport.getPreviousTestOverallScore3()) ?
                Double.valueOf(chapterWiseReport.getPreviousTestOverallScore3()) : 0;

        HIArea overAllCohort = new HIArea();
        overAllCohort.setName("Overall Test Performance");
        overAllCohort.setColor(HIColor.initWithRGB(95, 153, 255));
        overAllCohort.setShowInLegend(false);
        overAllCohort.setTooltip(new HITooltip());


        chapterWisePreviousPerformancePercent0 = !TextUtils.isEmpty(chapterWiseReport.getTodayTest()) ?
                Double.valueOf(chapterWiseReport.getTodayTest()) : 0;
        chapterWisePreviousPerformancePercent1 = !TextUtils.isEmpty(chapterWiseReport.getPreviousTest1()) ?
                Double.valueOf(chapterWiseReport.getPreviousTest1()) : 0;
        chapterWisePreviousPerformancePercent2 = !TextUtils.isEmpty(chapterWiseReport.getPreviousTest2()) ?
                Double.valueOf(chapterWiseReport.getPreviousTest2()) : 0;
        chapterWisePreviousPerformancePercent3 = !TextUtils.isEmpty(chapterWiseReport.getPreviousTest3()) ?
                Double.valueOf(chapterWiseReport.getPreviousTest3()) : 0;

        Number[] overAllCohortArray;
        Number[] ChapterWiseCohortArray;

        // Series length is chosen from the overall scores only, checking the oldest test first.
        // Score 3 present gives four points; otherwise score 2 gives three, score 1 gives two, and
        // the current test alone gives one. For example, score 1 '60', score 2 '' and score 3 null
        // yields two points per series. A present score 3 with an empty score 2 still gives four
        // points, the third being 0. The chapter-wise series is cut to the same length whatever
        // its own strings hold.
        if (chapterWiseReport.getPreviousTestOverallScore3() != null && chapterWiseReport.getPreviousTestOverallScore3().length() > 0) {
            overAllCohortArray = new Number[]{
                    overallPreviousPerformancePercent0, overallPreviousPerformancePercent1, overallPreviousPerformancePercent2,
                    overallPreviousPerformancePercent3};
            ChapterWiseCohortArray = new Number[]{chapterWisePreviousPerformancePercent0, chapterWisePreviousPerformancePercent1, chapterWisePreviousPerformancePercent2,
                    chapterWisePreviousPerformancePercent3};
        } else if (chapterWiseReport.getPreviousTestOverallScore2() != null && chapterWiseReport.getPreviousTestOverallScore2().length() > 0) {
            overAllCohortArray = new Number[]{
                    overallPreviousPerformancePercent0, overallPreviousPerformancePercent1, overallPreviousPerformancePercent2};
            ChapterWiseCohortArray = new Number[]{chapterWisePreviousPerformancePercent0, chapterWisePreviousPerformancePercent1, chapterWisePreviousPerformancePercent2};
        } else if (chapterWiseReport.getPreviousTestOverallScore1() != null && chapterWiseReport.getPreviousTestOverallScore1().length() > 0) {
            overAllCohortArray = new Number[]{overallPreviousPerformancePercent0, overallPreviousPerformancePercent1};
            ChapterWiseCohortArray = new Number[]{chapterWisePreviousPerformancePercent0, chapterWisePreviousPerformancePercent1};
        } else {
            overAllCohortArray = new Number[]{overallPreviousPerformancePercent0};
            ChapterWiseCohortArray = new Number[]{chapterWisePreviousPerformancePercent0};
        }

        overAllCohort.setData(new ArrayList<Number>(Arrays.asList(overAllCohortArray)));
        seriesArrayList.add(overAllCohort);

        HIArea ChapterWiseCohort = new HIArea();
        ChapterWiseCohort.setName("Chapter Wise Performance");
        ChapterWiseCohort.setColor(HIColor.initWithRGB(252, 204, 58));
        ChapterWiseCohort.setShowInLegend(false);
        ChapterWiseCohort.setData(new ArrayList<Number>(Arrays.asList(ChapterWiseCohortArray)));
        ChapterWiseCohort.setTooltip(new HITooltip());
        seriesArrayList.add(ChapterWiseCohort);

        options.setSeries(seriesArrayList);

        return options;
    }

    /**
     * Draws a ring gauge from stacked pies that share one centre: a small solid disc, a thin
     * bordered ring around it, and then one of two outer layouts. When requested is 0 there is one
     * ring labelled with inProgress. Otherwise there is a ring split between requested and
     * completed, plus a thin outermost ring for inProgress. Point names are the counts with a
     * leading zero for 1 to 9, so 7 becomes '07' while 0 and 12 stay '0' and '12'. Data labels and
     * mouse tracking are disabled on every series.
     */
    public HIOptions getWorkSheetOrHomeWorkHIOptions(int inProgress, int requested, int completed) {
        HIOptions options = new HIOptions();

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        HITooltip tooltip = new HITooltip();
        tooltip.setValueSuffix("%");
        options.setTooltip(tooltip);

        HICredits credit = new HICredits();
        credit.setEnabled(false);
        options.setCredits(credit);

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);


        HIPie innePie = new HIPie();
        innePie.setName("Versions");
        // Sizes are percentages of the plot area. The rings nest because each pie's innerSize
        // equals the size of the next pie inward: 24%, then 25% with a 24% hole, then 80% or 75%
        // with a 25% hole.
        innePie.setSize("24%");
        HIEvents eventsInnerPie = new HIEvents();
        eventsInnerPie.setLegendItemClick(new HIFunction("function() { return false; }"));
        innePie.setEvents(eventsInnerPie);
        innePie.setEnableMouseTracking(false);
        innePie.setShowInLegend(false);

        HIDataLabelsOptionsObject DataLabelsOptionsObject = new HIDataLabelsOptionsObject();
        DataLabelsOptionsObject.setEnabled(false);
        ArrayList<HIDataLabelsOptionsObject> arrayListDataLabels = new ArrayList<>();
        arrayListDataLabels.add(DataLabelsOptionsObject);
        innePie.setDataLabels(arrayListDataLabels);

        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("name", "");

        // A pie with a single point fills the full circle whatever its y, so 10 only needs to be
        // positive for the disc to be drawn.
        dataMap.put("y", 10);
        dataMap.put("color", "#2CD9C5");

        innePie.setData(new ArrayList<HashMap>(Arrays.asList(dataMap)));

        HIPie middlePie = new HIPie();
        middlePie.setName("Versions");
        middlePie.setSize("25%");
        middlePie.setInnerSize("24%");
        HIEvents eventsMiddlePie = new HIEvents();
        eventsMiddlePie.setLegendItemClick(new HIFunction("function() { return false; }"));
        middlePie.setEvents(eventsMiddlePie);
        middlePie.setEnableMouseTracking(false);
        middlePie.setShowInLegend(false);
        // The middle ring spans only 24% to 25%, so most of its visible width comes from this
        // 5-pixel border.
        middlePie.setBorderWidth(5);
        middlePie.setBorderColor(HIColor.initWithRGB(44, 217, 197));

        HIDataLabelsOptionsObject DataLabelsOptionsObject12 = new HIDataLabelsOptionsObject();
        DataLabelsOptionsObject12.setEnabled(false);
        ArrayList<HIDataLabelsOptionsObject> arrayListDataLabels12 = new ArrayList<>();
        arrayListDataLabels12.add(DataLabelsOptionsObject12);
        middlePie.setDataLabels(arrayListDataLabels12);


        HashMap<String, Object> dataMap12 = new HashMap<>();
        dataMap12.put("showName", false);


        dataMap12.put("y", 10);
        dataMap12.put("color", "#ffffff");

        middlePie.setData(new ArrayList<HashMap>(Arrays.asList(dataMap12)));

        // With requested at 0, the outer ring is one full slice with y fixed at 1 and named with
        // the inProgress count, instead of a requested/completed split.
        if (requested == 0) {
            HIPie outerPie = new HIPie();
            outerPie.setName("Versions");
            outerPie.setSize("80%");
            outerPie.setInnerSize("25%");
            HIEvents eventsOuterPie = new HIEvents();
            eventsOuterPie.setLegendItemClick(new HIFunction("function() { return false; }"));
            outerPie.setEvents(eventsOuterPie);
            outerPie.setEnableMouseTracking(false);
            outerPie.setShowInLegend(false);
            outerPie.setBorderWidth(0);

            HIDataLabelsOptionsObject DataLabelsOptionsObject13 = new HIDataLabelsOptionsObject();
            DataLabelsOptionsObject13.setEnabled(false);
            ArrayList<HIDataLabelsOptionsObject> arrayListDataLabels13 = new ArrayList<>();
            arrayListDataLabels13.add(DataLabelsOptionsObject13);

            outerPie.setDataLabels(arrayListDataLabels13);

            HashMap<String, Object> dataMap13 = new HashMap<>();
            dataMap13.put("name", (inProgress > 0 && inProgress < 10) ? "0" + inProgress : String.valueOf(inProgress));
            dataMap13.put("y", 1);
            dataMap13.put("color", "#2D99FF");

            outerPie.setData(new ArrayList<HashMap>(Arrays.asList(dataMap13)));

            options.setSeries(new ArrayList<>(Arrays.asList(innePie, middlePie, outerPie)));

        } else {
            // In this layout the 25% to 75% ring is shared by requested and completed in
            // proportion to their values. Requested 6 and completed 2 give three quarters and one
            // quarter. A completed of 0 leaves one full requested slice.
            HIPie outerPie = new HIPie();
            outerPie.setName("Browsers");
            outerPie.setSize("75%");
            outerPie.setInnerSize("25%");
            HIEvents eventsOuterPie = new HIEvents();
            eventsOuterPie.setLegendItemClick(new HIFunction("function() { return false; }"));
            outerPie.setEvents(eventsOuterPie);
            outerPie.setEnableMouseTracking(false);
            outerPie.setShowInLegend(false);
            outerPie.setBorderWidth(6);
            outerPie.setBorderColor(HIColor.initWithRGB(45, 153, 255));

            HIDataLabelsOptionsObject DataLabelsOptionsObject13 = new HIDataLabelsOptionsObject();
            DataLabelsOptionsObject13.setEnabled(false);
            DataLabelsOptionsObject13.setColor(HIColor.initWithHexValue("ffffff"));
            ArrayList<HIDataLabelsOptionsObject> arrayListDataLabels13 = new ArrayList<>();
            arrayListDataLabels13.add(DataLabelsOptionsObject13);

            outerPie.setDataLabels(arrayListDataLabels13);
            outerPie.setDataLabels(arrayListDataLabels13);

            HashMap<String, Object> dataMap22 = new HashMap<>();
            dataMap22.put("name", (requested > 0 && requested < 10) ? "0" + requested : String.valueOf(requested));
            dataMap22.put("y", requested);
            dataMap22.put("color", "#2CD9C5");

            HashMap<String, Object> dataMap32 = new HashMap<>();
            dataMap32.put("name", (completed > 0 && completed < 10) ? "0" + completed : String.valueOf(completed));
            dataMap32.put("y", completed);
            dataMap32.put("color", "#2D99FF");

            ArrayList<HashMap> hashMapArrayList32 = new ArrayList<>();
            hashMapArrayList32.add(dataMap22);
            hashMapArrayList32.add(dataMap32);

            outerPie.setData(hashMapArrayList32);

            // The outermost ring sits between 75% and 80% and holds one point, so for any positive
            // inProgress it is drawn as a full thin ring. Its name carries the padded inProgress
            // count.
            HIPie outerPieMax = new HIPie();
            outerPieMax.setName("Versions");
            outerPieMax.setSize("80%");
            outerPieMax.setInnerSize("75%");
            HIEvents eventsOuterPie1 = new HIEvents();
            eventsOuterPie1.setLegendItemClick(new HIFunction("function() { return false; }"));
            outerPieMax.setEvents(eventsOuterPie1);
            outerPieMax.setEnableMouseTracking(false);
            outerPieMax.setShowInLegend(false);
            outerPieMax.setBorderWidth(0);

            HIDataLabelsOptionsObject DataLabelsOptionsObjectMax = new HIDataLabelsOptionsObject();
            DataLabelsOptionsObjectMax.setEnabled(false);
            ArrayList<HIDataLabelsOptionsObject> arrayListDataLabelsMax = new ArrayList<>();
            arrayListDataLabelsMax.add(DataLabelsOptionsObjectMax);

            outerPieMax.setDataLabels(arrayListDataLabelsMax);

            HashMap<String, Object> dataMapMax = new HashMap<>();
            dataMapMax.put("name", (inProgress > 0 && inProgress < 10) ? "0" + inProgress : String.valueOf(inProgress));
            dataMapMax.put("y", inProgress);
            dataMapMax.put("color", "#2D99FF");

            outerPieMax.setData(new ArrayList<HashMap>(Arrays.asList(dataMapMax)));

            // Series are listed from the innermost pie outward.
            options.setSeries(new ArrayList<>(Arrays.asList(innePie, middlePie, outerPie, outerPieMax)));
        }

        return options;
    }

    /**
     * Builds a tilted 3D pie with two slices, requested then completed, with the completed slice
     * pulled out from the centre. The slice labels are the padded counts ('0' prefix for 1 to 9)
     * and are computed before the zero substitution below. A call with both counts 0 therefore
     * shows labels '0' and '0' on two equal halves, because both y values are replaced by 1. With
     * requested 3 and completed 0, only the requested slice has any size.
     */
    public HIOptions getWeeklyTestReportHIOptions(int completed, int requested) {
        HIOptions options = new HIOptions();

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        HIChart chart = new HIChart();
        chart.setType("pie");
        chart.setOptions3d(new HIOptions3d());
        chart.getOptions3d().setEnabled(true);
        // Alpha 45 tilts the pie back by 45 degrees and beta 0 leaves it unturned sideways. The
        // depth of 40 set below gives the slices their thickness.
        chart.getOptions3d().setAlpha(45);
        chart.getOptions3d().setBeta(0);
        options.setChart(chart);

        HICredits credit = new HICredits();
        credit.setEnabled(false);
        options.setCredits(credit);

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        HIPlotOptions plotOptions = new HIPlotOptions();

        plotOptions.setPie(new HIPie());
        plotOptions.getPie().setAllowPointSelect(true);
        plotOptions.getPie().setCursor("pointer");
        plotOptions.getPie().setDepth(40);

        HIDataLabelsOptionsObject DataLabelsOptionsObject = new HIDataLabelsOptionsObject();
        DataLabelsOptionsObject.setEnabled(true);
        // Labels print point.name, which is the padded count string rather than the y value, so
        // substituted values never appear as text.
        DataLabelsOptionsObject.setFormat("{point.name}");

        ArrayList<HIDataLabelsOptionsObject> arrayListDataLabels = new ArrayList<>();
        arrayListDataLabels.add(DataLabelsOptionsObject);
        plotOptions.getPie().setDataLabels(arrayListDataLabels);


        options.setPlotOptions(plotOptions);

        String key1 = String.valueOf(requested);
        key1 = requested > 0 && requested < 10 ? "0" + requested : key1;
        String key2 = String.valueOf(completed);
        key2 = completed > 0 && completed < 10 ? "0" + completed : key2;

        // Two zero values would leave nothing to draw. Setting both to 1 draws two equal halves
        // while the labels keep showing the real zeros.
        if (requested == 0 && completed == 0) {
            requested = 1;
            completed = 1;
        }

        HIPie serries = new HIPie();
        serries.setName("Browser share");

        HashMap<String, Object> dataMap1 = new HashMap<>();
        dataMap1.put("name", key1);
        dataMap1.put("y", requested);
        dataMap1.put("color", "#265FC4");

        HashMap<String, Object> dataMap2 = new HashMap<>();
        dataMap2.put("name", key2);
        dataMap2.put("y", completed);
        // sliced pushes the completed slice outward from the centre, and selected marks it as the
        // selected point from the start.
        dataMap2.put("sliced", true);
        dataMap2.put("selected", true);
        dataMap2.put("color", "#FEAE1C");
        HIEvents events = new HIEvents();
        events.setLegendItemClick(new HIFunction("function() { return false; }"));  //disable click of legend
        serries.setEvents(events);
        serries.setEnableMouseTracking(false);
        serries.setShowInLegend(false);


        serries.setData(new ArrayList<HashMap>(Arrays.asList(dataMap1, dataMap2)));

        options.setSeries(new ArrayList<>(Arrays.asList(serries)));

        return options;
    }

    /**
     * Builds a two-line chart over class dates. The first line holds attended counts and the
     * second holds not-attended counts, both aligned by index with the date categories. Each
     * item's date is parsed as 'yyyy-MM-dd' and shown as day, full month name and year. Text that
     * fails to parse is shown unchanged.
     */
    public HIOptions getLiveClassReportHIOptions(List<LiveClassAttendanceItem> liveClassAttendanceItemList) {
        HIOptions options = new HIOptions();
        ArrayList<String> dateList = new ArrayList<>();
        ArrayList<Integer> updatedlist = new ArrayList<Integer>();
        ArrayList<Integer> newlist = new ArrayList<Integer>();

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        HICredits credit = new HICredits();
        credit.setEnabled(false);
        options.setCredits(credit);

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        for (LiveClassAttendanceItem liveClassAttendanceItem : liveClassAttendanceItemList) {
            String calText;

            try {
                // New formatters are created for each item. Locale.ENGLISH keeps month names and
                // digits in English whatever the device locale is.
                SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                Date date = parseFormat.parse(liveClassAttendanceItem.getDate());

                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
                calText = dateFormat.format(date);
            } catch (ParseException ex) {
                calText = liveClassAttendanceItem.getDate();
            }

            // All three lists get exactly one entry per item in the same iteration, which keeps
            // dates and both counts aligned by position.
            dateList.add(calText);
            updatedlist.add(liveClassAttendanceItem.getAttended());
            newlist.add(liveClassAttendanceItem.getNotAttended());
        }


        final HIXAxis xaxis = new HIXAxis();
        xaxis.setCategories(dateList);
        xaxis.setCrosshair(new HICrosshair());
        options.setXAxis(new ArrayList<>(Collections.singletonList(xaxis)));


        final HIYAxis yaxis = new HIYAxis();
        yaxis.setTitle(new HITitle());
        yaxis.getTitle().setText(Constants.no_live_classes_txt);
        options.setYAxis(new ArrayList<>(Collections.singletonList(yaxis)));


        HILine firstLine = new HILine();
        HIEvents events = new HIEvents();
        events.setLegendItemClick(new HIFunction("function() { return false; }"));
        firstLine.setEvents(events);
        firstLine.setEnableMouseTracking(false);
        firstLine.setShowInLegend(false);
        firstLine.setColor(HIColor.initWithRGB(76, 216, 154));
        firstLine.setData(updatedlist);


        HILine secondLine = new HILine();
        HIEvents events2 = new HIEvents();
        events2.setLegendItemClick(new HIFunction("function() { return false; }"));
        secondLine.setEvents(events2);
        secondLine.setEnableMouseTracking(false);
        secondLine.setShowInLegend(false);
        secondLine.setColor(HIColor.initWithRGB(238, 89, 110));
        secondLine.setData(newlist);

        options.setSeries(new ArrayList<>(Arrays.asList(firstLine, secondLine)));

        return options;
    }

    /**
     * Builds a column-and-spline chart with one category per homework, labelled 'Homework 1' to
     * 'Homework n' in list order. The column holds DateUtility.getMonthIndex of each target date
     * plus 1, and the spline holds the same for each submitted date. Both series use the left y
     * axis, whose labels carry the month name of the first item's target date. The list must not
     * be empty, since get(0) on an empty list throws IndexOutOfBoundsException.
     */
    public HIOptions getHomeworkQuicknessGraphHIOptions(List<WorksheetOrHomeworkQuicknessData> worksheetOrHomeworkQuicknessDataList) {

        HIOptions options = new HIOptions();

        HIChart chart = new HIChart();
        chart.setZoomType("xy");
        options.setChart(chart);

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        ArrayList<String> homeworkList = new ArrayList<>();
        for (int index = 0; index < worksheetOrHomeworkQuicknessDataList.size(); index++) {
            homeworkList.add("Homework " + (index + 1));
        }
        final HIXAxis xaxis = new HIXAxis();
        xaxis.setCategories(homeworkList);
        xaxis.setCrosshair(new HICrosshair());
        options.setXAxis(new ArrayList<>(Collections.singletonList(xaxis)));

        // Only the first item's target date sets the month name, and the labels on both y axes
        // reuse it for every tick.
        String monthName = DateUtility.getMonthName(worksheetOrHomeworkQuicknessDataList.get(0).getTargetDate());
        final HIYAxis yaxisHomeWork = new HIYAxis();
        yaxisHomeWork.setLabels(new HILabels());
        yaxisHomeWork.getLabels().setFormat("{value} " + monthName);
        yaxisHomeWork.getLabels().setStyle(new HICSSObject());
        yaxisHomeWork.getLabels().getStyle().setColor("#000000");
        yaxisHomeWork.setTitle(new HITitle());
        yaxisHomeWork.getTitle().setText("");
        yaxisHomeWork.getTitle().setStyle(new HICSSObject());
        yaxisHomeWork.getTitle().getStyle().setColor("#000000");
        // Whole-number ticks starting at 1 match the plotted values, which are getMonthIndex
        // results shifted up by one.
        yaxisHomeWork.setAllowDecimals(false);
        yaxisHomeWork.setMin(1);

        final HIYAxis yaxisTarget = new HIYAxis();
        yaxisTarget.setLabels(new HILabels());
        yaxisTarget.getLabels().setFormat("{value} " + monthName);
        yaxisTarget.getLabels().setStyle(new HICSSObject());
        yaxisTarget.getLabels().getStyle().setColor("#265FC4");
        yaxisTarget.setTitle(new HITitle());
        yaxisTarget.getTitle().setText("");
        yaxisTarget.getTitle().setStyle(new HICSSObject());
        yaxisTarget.getTitle().getStyle().setColor("#265FC4");
        // Both series below pick y axis 0 explicitly, so no series refers to this right-hand axis.
        yaxisTarget.setOpposite(true);

        options.setYAxis(new ArrayList<>(Arrays.asList(yaxisHomeWork, yaxisTarget)));

        HITooltip tooltip = new HITooltip();
        tooltip.setShared(true);
        options.setTooltip(tooltip);

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        HILegend legend = new HILegend();
        legend.setLayout("vertical");
        legend.setAlign("left");
        legend.setX(120);
        legend.setVerticalAlign("top");
        legend.setY(100);
        legend.setFloating(true);
        legend.setBackgroundColor(HIColor.initWithHexValue("FFFFFF"));
        legend.setSeriesText(null);

        options.setLegend(legend);

        // A single events object is shared by both series. Its handler returns false, which
        // cancels the default legend-click toggle.
        HIEvents hiEvents = new HIEvents();
        hiEvents.setLegendItemClick(new HIFunction("function() { return false; }"));  //disable click of legend

        HIColumn targetCount = new HIColumn();
        targetCount.setYAxis(0);
        ArrayList<Integer> targetCountList = new ArrayList<>();
        for (WorksheetOrHomeworkQuicknessData worksheetOrHomeworkQuicknessData : worksheetOrHomeworkQuicknessDataList) {
            // Adding 1 to what getMonthIndex returns shifts every value up by one. Submitted dates
            // get the same shift below, so the two series stay directly comparable.
            targetCountList.add(DateUtility.getMonthIndex(worksheetOrHomeworkQuicknessData.getTargetDate()) + 1);
        }

        targetCount.setData(targetCountList);
        targetCount.setTooltip(new HITooltip());
        targetCount.getTooltip().setValueSuffix(" May");
        targetCount.setColor(HIColor.initWithRGBA(249, 141, 32, 1.0));
        targetCount.setEvents(hiEvents);
        targetCount.setEnableMouseTracking(false);
        targetCount.setShowInLegend(false);

        // The spline also uses y axis 0, so each homework's submitted value is plotted on the same
        // scale as its target column.
        HISpline splinee = new HISpline();
        splinee.setYAxis(0);
        ArrayList<Integer> list = new ArrayList<>();
        for (WorksheetOrHomeworkQuicknessData worksheetOrHomeworkQuicknessData : worksheetOrHomeworkQuicknessDataList) {
            list.add(DateUtility.getMonthIndex(worksheetOrHomeworkQuicknessData.getSubmittedDate()) + 1);
        }

        splinee.setData(list);
        splinee.setTooltip(new HITooltip());
        splinee.getTooltip().setValueSuffix(" May");
        splinee.setColor(HIColor.initWithRGBA(255, 201, 96, 1.0));
        splinee.setEvents(hiEvents);
        splinee.setEnableMouseTracking(false);
        splinee.setShowInLegend(false);

        options.setSeries(new ArrayList<>(Arrays.asList(targetCount, splinee)));

        return options;
    }

    /**
     * Uses the same layout as the homework chart: categories 'Worksheet 1' to 'Worksheet n', a
     * column of target-date values and a spline of submitted-date values. Each value is
     * getMonthIndex plus 1, and the month name of the first item's target date labels both y axes.
     * Only the labels and colours differ. The list must be non-empty because of the get(0) below.
     */
    public HIOptions getWorksheetQuicknessGraphHIOptions(List<WorksheetOrHomeworkQuicknessData> worksheetOrHomeworkQuicknessDataList) {

        HIOptions options = new HIOptions();

        HIChart chart = new HIChart();
        chart.setZoomType("xy");
        options.setChart(chart);

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        ArrayList<String> worksheetList = new ArrayList<>();
        for (int index = 0; index < worksheetOrHomeworkQuicknessDataList.size(); index++) {
            worksheetList.add("Worksheet " + (index + 1));
        }
        final HIXAxis xaxis = new HIXAxis();
        xaxis.setCategories(worksheetList);

        xaxis.setCrosshair(new HICrosshair());
        options.setXAxis(new ArrayList<>(Collections.singletonList(xaxis)));

        // An empty list throws IndexOutOfBoundsException here, before any axis or series is added
        // to the options.
        String monthName = DateUtility.getMonthName(worksheetOrHomeworkQuicknessDataList.get(0).getTargetDate());
        final HIYAxis yaxisHomeWork = new HIYAxis();
        yaxisHomeWork.setLabels(new HILabels());
        yaxisHomeWork.getLabels().setFormat("{value} " + monthName);
        yaxisHomeWork.getLabels().setStyle(new HICSSObject());
        yaxisHomeWork.getLabels().getStyle().setColor("#000000");
        yaxisHomeWork.setTitle(new HITitle());
        yaxisHomeWork.getTitle().setText("");
        yaxisHomeWork.getTitle().setStyle(new HICSSObject());
        yaxisHomeWork.getTitle().getStyle().setColor("#000000");
        yaxisHomeWork.setAllowDecimals(false);
        yaxisHomeWork.setMin(1);

        final HIYAxis yaxisTarget = new HIYAxis();
        yaxisTarget.setLabels(new HILabels());
        yaxisTarget.getLabels().setFormat("{value} " + monthName);
        yaxisTarget.getLabels().setStyle(new HICSSObject());
        yaxisTarget.getLabels().getStyle().setColor("#265FC4");
        yaxisTarget.setTitle(new HITitle());
        yaxisTarget.getTitle().setText("");
        yaxisTarget.getTitle().setStyle(new HICSSObject());
        yaxisTarget.getTitle().getStyle().setColor("#265FC4");
        yaxisTarget.setOpposite(true);

        options.setYAxis(new ArrayList<>(Arrays.asList(yaxisHomeWork, yaxisTarget)));

        HITooltip tooltip = new HITooltip();
        tooltip.setShared(true);
        options.setTooltip(tooltip);

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        HILegend legend = new HILegend();
        legend.setLayout("vertical");
        legend.setAlign("left");
        legend.setX(120);
        legend.setVerticalAlign("top");
        legend.setY(100);
        legend.setFloating(true);
        legend.setBackgroundColor(HIColor.initWithHexValue("FFFFFF"));
        legend.setSeriesText(null);

        options.setLegend(legend);

        HIEvents hiEvents = new HIEvents();
        hiEvents.setLegendItemClick(new HIFunction("function() { return false; }"));

        HIColumn targetCount = new HIColumn();
        targetCount.setYAxis(0);

        ArrayList<Integer> targetCountList = new ArrayList<>();
        for (WorksheetOrHomeworkQuicknessData worksheetOrHomeworkQuicknessData : worksheetOrHomeworkQuicknessDataList) {
            targetCountList.add(DateUtility.getMonthIndex(worksheetOrHomeworkQuicknessData.getTargetDate()) + 1);
        }

        targetCount.setData(targetCountList);

        targetCount.setTooltip(new HITooltip());
        targetCount.getTooltip().setValueSuffix(" May");
        targetCount.setColor(HIColor.initWithRGBA(38, 95, 196, 1.0));
        targetCount.setEvents(hiEvents);
        targetCount.setEnableMouseTracking(false);
        targetCount.setShowInLegend(false);
        HISpline splinee = new HISpline();
        splinee.setYAxis(0);
        ArrayList<Integer> list = new ArrayList<>();
        for (WorksheetOrHomeworkQuicknessData worksheetOrHomeworkQuicknessData : worksheetOrHomeworkQuicknessDataList) {
            list.add(DateUtility.getMonthIndex(worksheetOrHomeworkQuicknessData.getSubmittedDate()) + 1);
        }
        splinee.setData(list);
        splinee.setTooltip(new HITooltip());
        splinee.getTooltip().setValueSuffix(" May");
        splinee.setColor(HIColor.initWithRGBA(85, 147, 249, 1.0));
        splinee.setEvents(hiEvents);
        splinee.setEnableMouseTracking(false);
        splinee.setShowInLegend(false);

        options.setSeries(new ArrayList<>(Arrays.asList(targetCount, splinee)));

        return options;
    }

    /**
     * Builds the polar difficulty chart from the model classes: three 120-degree sectors labelled
     * Easy, Medium and Difficult, each holding correct, incorrect and skipped columns. Counts and
     * times are strings. Each is parsed with Integer.parseInt when
     * StringHandler.doesStringContainData accepts it, and is 0 otherwise. Times in seconds are cut
     * down to whole minutes for the tooltips. All nine bucket objects returned by the getters must
     * be non-null.
     */
    public HIOptions getDifficultyTimeCorrelationGraphHIOptions(com.mivinex.parentapp.models.DifficultyTimeCorrelation difficultyTimeCorrelation) {

        DifficultCorrect difficultyTimeQuestionDifficultCorrect = difficultyTimeCorrelation.getDifficultCorrect();
        DifficultIncorrect difficultyTimeQuestionDifficultIncorrect = difficultyTimeCorrelation.getDifficultIncorrect();
        MediumCorrect difficultyTimeQuestionMediumCorrect = difficultyTimeCorrelation.getMediumCorrect();
        MediumIncorrect difficultyTimeQuestionMediumIncorrect = difficultyTimeCorrelation.getMediumIncorrect();
        EasyCorrect difficultyTimeQuestionEasyCorrect = difficultyTimeCorrelation.getEasyCorrect();
        EasyIncorrect difficultyTimeQuestionEasyIncorrect = difficultyTimeCorrelation.getEasyIncorrect();
        DifficultSkipped difficultSkipped = difficultyTimeCorrelation.getDifficultSKipped();
        MediumSkipped mediumSkipped = difficultyTimeCorrelation.getMediumSkipped();
        EasySkipped easySkipped = difficultyTimeCorrelation.getEasySipped();

        //Format to int
        int difficultCorrectCount = StringHandler.doesStringContainData(difficultyTimeQuestionDifficultCorrect.getQuestionCount()) ?
                Integer.parseInt(difficultyTimeQuestionDifficultCorrect.getQuestionCount()) : 0;
        // Integer.parseInt accepts only whole numbers, so text such as '4.0' throws
        // NumberFormatException. Only text that doesStringContainData rejects falls back to 0.
        int difficultIncorrectCount = StringHandler.doesStringContainData(difficultyTimeQuestionDifficultIncorrect.getQuestionCount()) ?
                Integer.parseInt(difficultyTimeQuestionDifficultIncorrect.getQuestionCount()) : 0;
        int mediumCorrectCount = StringHandler.doesStringContainData(difficultyTimeQuestionMediumCorrect.getQuestionCount()) ?
                Integer.parseInt(difficultyTimeQuestionMediumCorrect.getQuestionCount()) : 0;
        int mediumIncorrectCount = StringHandler.doesStringContainData(difficultyTimeQuestionMediumIncorrect.getQuestionCount()) ?
                Integer.parseInt(difficultyTimeQuestionMediumIncorrect.getQuestionCount()) : 0;
        int easyCorrectCount = StringHandler.doesStringContainData(difficultyTimeQuestionEasyCorrect.getQuestionCount()) ?
                Integer.parseInt(difficultyTimeQuestionEasyCorrect.getQuestionCount()) : 0;
        int easyIncorrectCount = StringHandler.doesStringContainData(difficultyTimeQuestionEasyIncorrect.getQuestionCount()) ?
                Integer.parseInt(difficultyTimeQuestionEasyIncorrect.getQuestionCount()) : 0;
        int easySkippedCount = StringHandler.doesStringContainData(easySkipped.getQuestionCount()) ?
                Integer.parseInt(easySkipped.getQuestionCount()) : 0;

        int mediumQuestionSkippedCount = StringHandler.doesStringContainData(mediumSkipped.getQuestionCount()) ?
                Integer.parseInt(mediumSkipped.getQuestionCount()) : 0;
        int difficultSkippedCount = StringHandler.doesStringContainData(difficultSkipped.getQuestionCount()) ?
                Integer.parseInt(difficultSkipped.getQuestionCount()) : 0;


        //Format total time
        int difficultCorrectTime = StringHandler.doesStringContainData(difficultyTimeQuestionDifficultCorrect.getTotalTimeSecond()) ?
                Integer.parseInt(difficultyTimeQuestionDifficultCorrect.getTotalTimeSecond()) : 0;
        // Integer division drops the remainder: 150 seconds gives 2 minutes and 59 seconds gives
        // 0, so tooltip minutes are always rounded down.
        difficultCorrectTime = difficultCorrectTime / 60;
        int difficultIncorrectTime = StringHandler.doesStringContainData(difficultyTimeQuestionDifficultIncorrect.getTotalTimeSecond()) ?
                Integer.parseInt(difficultyTimeQuestionDifficultIncorrect.getTotalTimeSecond()) : 0;
        difficultIncorrectTime = difficultIncorrectTime / 60;
        int mediumCorrectTime = StringHandler.doesStringContainData(difficultyTimeQuestionMediumCorrect.getTotalTimeSecond()) ?
                Integer.parseInt(difficultyTimeQuestionMediumCorrect.getTotalTimeSecond()) : 0;
        mediumCorrectTime = mediumCorrectTime / 60;
        int mediumIncorrectTime = StringHandler.doesStringContainData(difficultyTimeQuestionMediumIncorrect.getTotalTimeSecond()) ?
                Integer.parseInt(difficultyTimeQuestionMediumIncorrect.getTotalTimeSecond()) : 0;
        mediumIncorrectTime = mediumIncorrectTime / 60;
        int easyCorrectTime = StringHandler.doesStringContainData(difficultyTimeQuestionEasyCorrect.getTotalTimeSecond()) ?
                Integer.parseInt(difficultyTimeQuestionEasyCorrect.getTotalTimeSecond()) : 0;
        easyCorrectTime = easyCorrectTime / 60;
        int easyIncorrectTime = StringHandler.doesStringContainData(difficultyTimeQuestionEasyIncorrect.getTotalTimeSecond()) ?
                Integer.parseInt(difficultyTimeQuestionEasyIncorrect.getTotalTimeSecond()) : 0;
        easyIncorrectTime = easyIncorrectTime / 60;
        int easySkippedTime = StringHandler.doesStringContainData(easySkipped.getTotalTimeSecond()) ?
                Integer.parseInt(easySkipped.getTotalTimeSecond()) : 0;
        easySkippedTime = easySkippedTime / 60;
        int mediumQuestionSkippedTime = StringHandler.doesStringContainData(mediumSkipped.getTotalTimeSecond()) ?
                Integer.parseInt(mediumSkipped.getTotalTimeSecond()) : 0;
        mediumQuestionSkippedTime = mediumQuestionSkippedTime / 60;
        int difficultSkippedTime = StringHandler.doesStringContainData(difficultSkipped.getTotalTimeSecond()) ?
                Integer.parseInt(difficultSkipped.getTotalTimeSecond()) : 0;
        difficultSkippedTime = difficultSkippedTime / 60;


        // The maximum covers all nine counts, skipped ones included, so the tallest column of any
        // kind sets the radial maximum.
        int yAxisMax = difficultIncorrectCount > difficultCorrectCount ? difficultIncorrectCount : difficultCorrectCount;

        if (mediumCorrectCount > yAxisMax)
            yAxisMax = mediumCorrectCount;

        if (mediumIncorrectCount > yAxisMax)
            yAxisMax = mediumIncorrectCount;

        if (easyCorrectCount > yAxisMax)
            yAxisMax = easyCorrectCount;

        if (easyIncorrectCount > yAxisMax)
            yAxisMax = easyIncorrectCount;

        if (easySkippedCount > yAxisMax)
            yAxisMax = easySkippedCount;

        if (mediumQuestionSkippedCount > yAxisMax)
            yAxisMax = mediumQuestionSkippedCount;

        if (difficultSkippedCount > yAxisMax)
            yAxisMax = difficultSkippedCount;

        HIOptions options = new HIOptions();

        HIChart chart = new HIChart();
        chart.setPolar(true);
        chart.setType("column");
        options.setChart(chart);

        HITitle title = new HITitle();
        title.setText("");

        options.setTitle(title);

        HIPane pane = new HIPane();
        pane.setStartAngle(0);
        pane.setEndAngle(360);

        options.setPane(pane);
        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        final HIXAxis xaxis = new HIXAxis();
        xaxis.setTickInterval(120);
        xaxis.setMin(0);
        xaxis.setMax(360);
        xaxis.setLabels(new HILabels());
        xaxis.setLineColor(HIColor.initWithRGB(102, 102, 0));
        xaxis.setTickColor(HIColor.initWithRGB(204, 204, 0));
        // Labels the three sector ticks. The value arrives as a number whose string form ends in
        // '.0', so 0, 120 and 240 become Easy, Medium and Difficult, matching the data order of
        // every series. Any other value returns null.
        HIFunctionInterface<HIChartContext, String> formatter = new HIFunctionInterface<HIChartContext, String>() {
            @Override
            public String apply(HIChartContext context) {
                String value = "" + context.getProperty("value");
                if (value.equalsIgnoreCase("0.0")) {
                    return "Easy";
                } else if (value.equalsIgnoreCase("120.0")) {
                    return "Medium";
                } else if (value.equalsIgnoreCase("240.0")) {
                    return "Difficult";
                }

                return null;
            }
        };

        HIFunction hiFunction = new HIFunction(formatter, new String[]{"value"});

        xaxis.getLabels().setFormatter(hiFunction);


        xaxis.setPlotBands(new ArrayList(Arrays.asList(
                HIColor.initWithRGBA(246, 66, 82, 1.0),
                HIColor.initWithRGBA(246, 66, 82, 1.0),
                HIColor.initWithRGBA(246, 66, 82, 1.0))));

        options.setXAxis(new ArrayList<HIXAxis>() {
            {
                add(xaxis);
            }
        });

        final HIYAxis yaxis = new HIYAxis();
        yaxis.setTickInterval(2);
        yaxis.setMin(0);
        // Uses the same zero-based radial scale as the earlier polar chart, now sized by the
        // nine-count maximum.
        yaxis.setMax(yAxisMax);
        yaxis.setTitle(new HITitle());
        yaxis.getTitle().setText("No. of Questions");

        options.setYAxis(new ArrayList<HIYAxis>() {
            {
                add(yaxis);
            }
        });

        HIPlotOptions plotOptions = new HIPlotOptions();
        plotOptions.setSeries(new HISeries());
        // As in the earlier polar chart, pointStart 0 and pointInterval 120 place the three values
        // of each series at 0, 120 and 240 degrees.
        plotOptions.getSeries().setPointStart(0);
        plotOptions.getSeries().setPointInterval(120);
        plotOptions.setColumn(new HIColumn());
        plotOptions.getColumn().setPointPadding(0.1);
        plotOptions.getColumn().setBorderWidth(0);
        options.setPlotOptions(plotOptions);

        HITooltip tooltipDifficultCorrect = new HITooltip();
        tooltipDifficultCorrect.setHeaderFormat("");
        // Minutes here are the truncated whole numbers, so '2 Min' covers anything from 120 to 179
        // seconds. The same three lines appear for every wedge of this series.
        tooltipDifficultCorrect.setPointFormat("<span style=\"color:{series.color}\">{} <b>{}" + "Difficult Correct : " + difficultCorrectTime + " Min" + "</b><br/>" + "{} <b>{}Easy Correct : " + easyCorrectTime + " Min" + "</b><br/>" + "{} <b>{}Medium Correct : " + mediumCorrectTime + " Min</b>");

        HIColumn difficultCorrect = new HIColumn();
        difficultCorrect.setShowInLegend(false);
        difficultCorrect.setColor(HIColor.initWithRGBA(34, 188, 96, 1.0));

        Number[] difficultCorrectArray = {easyCorrectCount, mediumCorrectCount, difficultCorrectCount};
        difficultCorrect.setData(new ArrayList<Number>(Arrays.asList(difficultCorrectArray)));
        difficultCorrect.setTooltip(tooltipDifficultCorrect);
        difficultCorrect.setPointPlacement("between");

        HITooltip tooltipDifficultIncorrect = new HITooltip();
        tooltipDifficultIncorrect.setHeaderFormat("");
        tooltipDifficultIncorrect.setPointFormat("<span style=\"color:{series.color}\">{} <b>{}" + "Difficult Incorrect : " + difficultIncorrectTime + " Min" + "</b><br/>" + "{} <b>{}Easy Incorrect : " + easyIncorrectTime + " Min" + "</b><br/>" + "{} <b>{}Medium Incorrect : " + mediumIncorrectTime + " Min</b>");

        HIColumn difficultInCorrect = new HIColumn();
        difficultInCorrect.setShowInLegend(false);
        difficultInCorrect.setColor(HIColor.initWithRGBA(246, 66, 82, 1.0));
        Number[] incorrectArray = {easyIncorrectCount, mediumIncorrectCount, difficultIncorrectCount};
        difficultInCorrect.setData(new ArrayList<Number>(Arrays.asList(incorrectArray)));
        difficultInCorrect.setTooltip(tooltipDifficultIncorrect);
        difficultInCorrect.setPointPlacement("between");

        HITooltip tooltipDifficultSkipped = new HITooltip();
        tooltipDifficultSkipped.setHeaderFormat("");
        tooltipDifficultSkipped.setPointFormat("<span style=\"color:{series.color}\">{} <b>{}" + "Difficult Skipped : " + difficultSkippedTime + " Min" + "</b><br/>" + "{} <b>{}Easy Skipped : " + easySkippedTime + " Min" + "</b><br/>" + "{} <b>{}Medium Skipped : " + mediumQuestionSkippedTime + " Min</b>");

        HIColumn difficultSkippedColumn = new HIColumn();
        difficultSkippedColumn.setShowInLegend(false);
        difficultSkippedColumn.setColor(HIColor.initWithRGBA(138, 136, 136, 1.0));
        // Skipped counts follow the Easy, Medium, Difficult order of the other two series. Because
        // this series is added third, its column comes after correct and incorrect within each
        // sector.
        Number[] skippedArray = {easySkippedCount, mediumQuestionSkippedCount, difficultSkippedCount};
        difficultSkippedColumn.setData(new ArrayList<Number>(Arrays.asList(skippedArray)));
        difficultSkippedColumn.setTooltip(tooltipDifficultSkipped);
        difficultSkippedColumn.setPointPlacement("between");

        ArrayList<HISeries> seriesArrayList = new ArrayList<>();
        seriesArrayList.add(difficultCorrect);
        seriesArrayList.add(difficultInCorrect);
        seriesArrayList.add(difficultSkippedColumn);
        options.setSeries(seriesArrayList);

        return options;
    }

    /**
     * Changes the given options in place. Series are cleared and the three column series
     * rebuilt, and the y axis maximum is reset, while chart, pane, x axis and plot options keep
     * what they held. The series and y axis lists must be non-null and the series list modifiable,
     * as they are in options made by getDifficultyTimeCorrelationGraphHIOptions.
     */
    public void updateDifficultyTimeCorrelationGraphHIOptions(HIOptions options, com.mivinex.parentapp.models.DifficultyTimeCorrelation difficultyTimeCorrelation) {

        // The clear goes through getSeries, so options must already hold a non-null, modifiable
        // series list. A new list replaces it at the end.
        options.getSeries().clear();

        DifficultCorrect difficultyTimeQuestionDifficultCorrect = difficultyTimeCorrelation.getDifficultCorrect();
        DifficultIncorrect difficultyTimeQuestionDifficultIncorrect = difficultyTimeCorrelation.getDifficultIncorrect();
        MediumCorrect difficultyTimeQuestionMediumCorrect = difficultyTimeCorrelation.getMediumCorrect();
        MediumIncorrect difficultyTimeQuestionMediumIncorrect = difficultyTimeCorrelation.getMediumIncorrect();
        EasyCorrect difficultyTimeQuestionEasyCorrect = difficultyTimeCorrelation.getEasyCorrect();
        EasyIncorrect difficultyTimeQuestionEasyIncorrect = difficultyTimeCorrelation.getEasyIncorrect();
        DifficultSkipped difficultSkipped = difficultyTimeCorrelation.getDifficultSKipped();
        MediumSkipped mediumSkipped = difficultyTimeCorrelation.getMediumSkipped();
        EasySkipped easySkipped = difficultyTimeCorrelation.getEasySipped();

        //Format to int
        int difficultCorrectCount = StringHandler.doesStringContainData(difficultyTimeQuestionDifficultCorrect.getQuestionCount()) ?
                Integer.parseInt(difficultyTimeQuestionDifficultCorrect.getQuestionCount()) : 0;
        // Counts and times are parsed exactly as in getDifficultyTimeCorrelationGraphHIOptions, so
        // the tooltips and radial scale match a chart built from scratch with the same data.
        int difficultIncorrectCount = StringHandler.doesStringContainData(difficultyTimeQuestionDifficultIncorrect.getQuestionCount()) ?
                Integer.parseInt(difficultyTimeQuestionDifficultIncorrect.getQuestionCount()) : 0;
        int mediumCorrectCount = StringHandler.doesStringContainData(difficultyTimeQuestionMediumCorrect.getQuestionCount()) ?
                Integer.parseInt(difficultyTimeQuestionMediumCorrect.getQuestionCount()) : 0;
        int mediumIncorrectCount = StringHandler.doesStringContainData(difficultyTimeQuestionMediumIncorrect.getQuestionCount()) ?
                Integer.parseInt(difficultyTimeQuestionMediumIncorrect.getQuestionCount()) : 0;
        int easyCorrectCount = StringHandler.doesStringContainData(difficultyTimeQuestionEasyCorrect.getQuestionCount()) ?
                Integer.parseInt(difficultyTimeQuestionEasyCorrect.getQuestionCount()) : 0;
        int easyIncorrectCount = StringHandler.doesStringContainData(difficultyTimeQuestionEasyIncorrect.getQuestionCount()) ?
                Integer.parseInt(difficultyTimeQuestionEasyIncorrect.getQuestionCount()) : 0;
        int easySkippedCount = StringHandler.doesStringContainData(easySkipped.getQuestionCount()) ?
                Integer.parseInt(easySkipped.getQuestionCount()) : 0;
        int mediumQuestionSkippedCount = StringHandler.doesStringContainData(mediumSkipped.getQuestionCount()) ?
                Integer.parseInt(mediumSkipped.getQuestionCount()) : 0;
        int difficultSkippedCount = StringHandler.doesStringContainData(difficultSkipped.getQuestionCount()) ?
                Integer.parseInt(difficultSkipped.getQuestionCount()) : 0;


        //Format total time
        int difficultCorrectTime = StringHandler.doesStringContainData(difficultyTimeQuestionDifficultCorrect.getTotalTimeSecond()) ?
                Integer.parseInt(difficultyTimeQuestionDifficultCorrect.getTotalTimeSecond()) : 0;
        // Whole minutes again by integer division, so 90 seconds becomes 1.
        difficultCorrectTime = difficultCorrectTime / 60;
        int difficultIncorrectTime = StringHandler.doesStringContainData(difficultyTimeQuestionDifficultIncorrect.getTotalTimeSecond()) ?
                Integer.parseInt(difficultyTimeQuestionDifficultIncorrect.getTotalTimeSecond()) : 0;
        difficultIncorrectTime = difficultIncorrectTime / 60;
        int mediumCorrectTime = StringHandler.doesStringContainData(difficultyTimeQuestionMediumCorrect.getTotalTimeSecond()) ?
                Integer.parseInt(difficultyTimeQuestionMediumCorrect.getTotalTimeSecond()) : 0;
        mediumCorrectTime = mediumCorrectTime / 60;
        int mediumIncorrectTime = StringHandler.doesStringContainData(difficultyTimeQuestionMediumIncorrect.getTotalTimeSecond()) ?
                Integer.parseInt(difficultyTimeQuestionMediumIncorrect.getTotalTimeSecond()) : 0;
        mediumIncorrectTime = mediumIncorrectTime / 60;
        int easyCorrectTime = StringHandler.doesStringContainData(difficultyTimeQuestionEasyCorrect.getTotalTimeSecond()) ?
                Integer.parseInt(difficultyTimeQuestionEasyCorrect.getTotalTimeSecond()) : 0;
        easyCorrectTime = easyCorrectTime / 60;
        int easyIncorrectTime = StringHandler.doesStringContainData(difficultyTimeQuestionEasyIncorrect.getTotalTimeSecond()) ?
                Integer.parseInt(difficultyTimeQuestionEasyIncorrect.getTotalTimeSecond()) : 0;
        easyIncorrectTime = easyIncorrectTime / 60;
        int easySkippedTime = StringHandler.doesStringContainData(easySkipped.getTotalTimeSecond()) ?
                Integer.parseInt(easySkipped.getTotalTimeSecond()) : 0;
        easySkippedTime = easySkippedTime / 60;
        int mediumQuestionSkippedTime = StringHandler.doesStringContainData(mediumSkipped.getTotalTimeSecond()) ?
                Integer.parseInt(mediumSkipped.getTotalTimeSecond()) : 0;
        mediumQuestionSkippedTime = mediumQuestionSkippedTime / 60;
        int difficultSkippedTime = StringHandler.doesStringContainData(difficultSkipped.getTotalTimeSecond()) ?
                Integer.parseInt(difficultSkipped.getTotalTimeSecond()) : 0;
        difficultSkippedTime = difficultSkippedTime / 60;

        int yAxisMax = difficultIncorrectCount > difficultCorrectCount ? difficultIncorrectCount : difficultCorrectCount;

        if (mediumCorrectCount > yAxisMax)
            yAxisMax = mediumCorrectCount;

        if (mediumIncorrectCount > yAxisMax)
            yAxisMax = mediumIncorrectCount;

        if (easyCorrectCount > yAxisMax)
            yAxisMax = easyCorrectCount;

        if (easyIncorrectCount > yAxisMax)
            yAxisMax = easyIncorrectCount;

        if (easySkippedCount > yAxisMax)
            yAxisMax = easySkippedCount;

        if (mediumQuestionSkippedCount > yAxisMax)
            yAxisMax = mediumQuestionSkippedCount;

        if (difficultSkippedCount > yAxisMax)
            yAxisMax = difficultSkippedCount;

        // Only the first y axis is changed. In builder-made options it is the only y axis, and its
        // minimum of 0 and tick interval of 2 are kept. An empty axis list would make get(0) throw
        // IndexOutOfBoundsException.
        options.getYAxis().get(0).setMax(yAxisMax);

        HITooltip tooltipDifficultCorrect = new HITooltip();
        tooltipDifficultCorrect.setHeaderFormat("");
        tooltipDifficultCorrect.setPointFormat("<span style=\"color:{series.color}\">{} <b>{}" + "Difficult Correct : " + difficultCorrectTime + " Min" + "</b><br/>" + "{} <b>{}Easy Correct : " + easyCorrectTime + " Min" + "</b><br/>" + "{} <b>{}Medium Correct : " + mediumCorrectTime + " Min</b>");

        HIColumn difficultCorrect = new HIColumn();
        difficultCorrect.setShowInLegend(false);
        difficultCorrect.setColor(HIColor.initWithRGBA(34, 188, 96, 1.0));

        Number[] difficultCorrectArray = {easyCorrectCount, mediumCorrectCount, difficultCorrectCount};
        difficultCorrect.setData(new ArrayList<Number>(Arrays.asList(difficultCorrectArray)));
        difficultCorrect.setTooltip(tooltipDifficultCorrect);
        difficultCorrect.setPointPlacement("between");

        HITooltip tooltipDifficultIncorrect = new HITooltip();
        tooltipDifficultIncorrect.setHeaderFormat("");
        tooltipDifficultIncorrect.setPointFormat("<span style=\"color:{series.color}\">{} <b>{}" + "Difficult Incorrect : " + difficultIncorrectTime + " Min" + "</b><br/>" + "{} <b>{}Easy Incorrect : " + easyIncorrectTime + " Min" + "</b><br/>" + "{} <b>{}Medium Incorrect : " + mediumIncorrectTime + " Min</b>");

        HIColumn difficultInCorrect = new HIColumn();
        difficultInCorrect.setShowInLegend(false);
        difficultInCorrect.setColor(HIColor.initWithRGBA(246, 66, 82, 1.0));
        Number[] incorrectArray = {easyIncorrectCount, mediumIncorrectCount, difficultIncorrectCount};
        difficultInCorrect.setData(new ArrayList<Number>(Arrays.asList(incorrectArray)));
        difficultInCorrect.setTooltip(tooltipDifficultIncorrect);
        difficultInCorrect.setPointPlacement("between");

        HITooltip tooltipDifficultSkipped = new HITooltip();
        tooltipDifficultSkipped.setHeaderFormat("");
        tooltipDifficultSkipped.setPointFormat("<span style=\"color:{series.color}\">{} <b>{}" + "Difficult Skipped : " + difficultSkippedTime + " Min" + "</b><br/>" + "{} <b>{}Easy Skipped : " + easySkippedTime + " Min" + "</b><br/>" + "{} <b>{}Medium Skipped : " + mediumQuestionSkippedTime + " Min</b>");

        HIColumn difficultSkippedColumn = new HIColumn();
        difficultSkippedColumn.setShowInLegend(false);
        difficultSkippedColumn.setColor(HIColor.initWithRGBA(138, 136, 136, 1.0));
        Number[] skippedArray = {easySkippedCount, mediumQuestionSkippedCount, difficultSkippedCount};
        difficultSkippedColumn.setData(new ArrayList<Number>(Arrays.asList(skippedArray)));
        difficultSkippedColumn.setTooltip(tooltipDifficultSkipped);
        difficultSkippedColumn.setPointPlacement("between");

        ArrayList<HISeries> seriesArrayList = new ArrayList<>();
        seriesArrayList.add(difficultCorrect);
        seriesArrayList.add(difficultInCorrect);
        seriesArrayList.add(difficultSkippedColumn);
        // The new list replaces the cleared one, keeping the builder's series order of correct,
        // incorrect, skipped.
        options.setSeries(seriesArrayList);
    }

    /**
     * Builds a column-plus-area chart with one category per subject: the column is the student's
     * percentage and the area is the peer percentage, both on one y axis. Percentages arrive as
     * strings and are parsed with Double.parseDouble. It throws NullPointerException for null and
     * NumberFormatException for empty or non-numeric text, so each item must carry both values.
     */
    public HIOptions getSubjectWisePeerComparisonGraphHIOptions(List<OverallSubjectWisePeerComparisonItem> overallSubjectWisePeerComparisonItemList) {

        ArrayList<String> subjectNameList = new ArrayList<>();
        ArrayList<Double> myPercentageList = new ArrayList<>();
        ArrayList<Double> peerPercentageList = new ArrayList<>();

        // The three lists are filled in one pass, so position i in each belongs to the same
        // subject.
        for (OverallSubjectWisePeerComparisonItem item : overallSubjectWisePeerComparisonItemList) {
            subjectNameList.add(item.getSubjectName());
            myPercentageList.add(Double.parseDouble(item.getMyPercentage()));
            peerPercentageList.add(Double.parseDouble(item.getPeerPercentage()));
        }

        HIOptions options = new HIOptions();

        HIChart chart = new HIChart();
        chart.setZoomType("xy");
        options.setChart(chart);

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        final HIXAxis xaxis = new HIXAxis();
        xaxis.setCategories(subjectNameList);
        xaxis.setLabels(new HILabels());
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xaxis);
        }});


        final HIYAxis yaxisPercentage = new HIYAxis();
        yaxisPercentage.setLabels(new HILabels());
        yaxisPercentage.getLabels().setFormat("{value}");
        // Only whole-number ticks are drawn; the plotted percentages keep their decimals.
        yaxisPercentage.setAllowDecimals(false);
        yaxisPercentage.getLabels().setStyle(new HICSSObject());
        yaxisPercentage.getLabels().getStyle().setColor("#434348");
        yaxisPercentage.setTitle(new HITitle());
        yaxisPercentage.getTitle().setText("Percentage");
        yaxisPercentage.getTitle().setStyle(new HICSSObject());
        yaxisPercentage.getTitle().getStyle().setColor("#434348");

        options.setYAxis(new ArrayList<>(Arrays.asList(yaxisPercentage)));

        HITooltip tooltip = new HITooltip();
        tooltip.setShared(true);
        options.setTooltip(tooltip);

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        HILegend legend = new HILegend();
        legend.setLayout("vertical");
        legend.setAlign("left");
        legend.setX(120);
        legend.setVerticalAlign("top");
        legend.setY(100);
        legend.setFloating(true);
        legend.setBackgroundColor(HIColor.initWithHexValue("FFFFFF"));
        legend.setSeriesText(null);

        options.setLegend(legend);

        HIArea areaPeerPercentage = new HIArea();
        areaPeerPercentage.setName("Peer Performance");
        areaPeerPercentage.setShowInLegend(false);
        areaPeerPercentage.setColor(HIColor.initWithRGBA(248, 204, 169, 1.0));
        areaPeerPercentage.setYAxis(0);
        areaPeerPercentage.setData(peerPercentageList);
        areaPeerPercentage.setTooltip(new HITooltip());

        HIColumn columnMyPercentage = new HIColumn();
        columnMyPercentage.setName("My Performance");
        columnMyPercentage.setShowInLegend(false);
        columnMyPercentage.setColor(HIColor.initWithRGBA(249, 141, 32, 1.0));
        columnMyPercentage.setYAxis(0);
        columnMyPercentage.setData(myPercentageList);
        columnMyPercentage.setTooltip(new HITooltip());

        // The column is listed first and the area second.
        options.setSeries(new ArrayList<>(Arrays.asList(columnMyPercentage, areaPeerPercentage)));

        return options;
    }

    /**
     * Replaces the series and x axis of options built by
     * getSubjectWisePeerComparisonGraphHIOptions, keeping its y axis, tooltip, legend and other
     * settings. The lists from getSeries and getXAxis are cleared first, so both must be non-null
     * and modifiable, as the builder's lists are. Parsing follows the builder, so null or
     * non-numeric percentages throw.
     */
    public void updateSubjectWisePeerComparisonGraphHIOptions(HIOptions options, List<OverallSubjectWisePeerComparisonItem> overallSubjectWisePeerComparisonItemList) {

        options.getSeries().clear();
        options.getXAxis().clear();

        ArrayList<String> subjectNameList = new ArrayList<>();
        ArrayList<Double> myPercentageList = new ArrayList<>();
        ArrayList<Double> peerPercentageList = new ArrayList<>();

        for (OverallSubjectWisePeerComparisonItem item : overallSubjectWisePeerComparisonItemList) {
            subjectNameList.add(item.getSubjectName());
            myPercentageList.add(Double.parseDouble(item.getMyPercentage()));
            peerPercentageList.add(Double.parseDouble(item.getPeerPercentage()));
        }

        final HIXAxis xaxis = new HIXAxis();
        xaxis.setCategories(subjectNameList);
        xaxis.setLabels(new HILabels());

        // A new one-element list replaces the cleared one and supplies the new subject names as
        // categories.
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xaxis);
        }});

        HIArea areaPeerPercentage = new HIArea();
        areaPeerPercentage.setName("Peer Performance");
        areaPeerPercentage.setShowInLegend(false);
        areaPeerPercentage.setColor(HIColor.initWithRGBA(248, 204, 169, 1.0));
        areaPeerPercentage.setYAxis(0);
        areaPeerPercentage.setData(peerPercentageList);
        areaPeerPercentage.setTooltip(new HITooltip());

        HIColumn columnMyPercentage = new HIColumn();
        columnMyPercentage.setName("My Performance");
        columnMyPercentage.setShowInLegend(false);
        columnMyPercentage.setColor(HIColor.initWithRGBA(249, 141, 32, 1.0));
        columnMyPercentage.setYAxis(0);
        columnMyPercentage.setData(myPercentageList);
        columnMyPercentage.setTooltip(new HITooltip());

        options.setSeries(new ArrayList<>(Arrays.asList(columnMyPercentage, areaPeerPercentage)));
    }

    /**
     * Builds a single column series of three coloured bars for learning, practice and test time,
     * each converted from a seconds string to hours. The x axis has four categories, so the
     * fourth, 'Live Class', gets no bar. Missing or empty strings count as 0 seconds.
     * Long.parseLong throws NumberFormatException for text with a decimal point or other
     * non-digits.
     */
    public HIOptions getLPTAndLiveClassGraphHIOptions(OverallTimeSpent overallTimeSpent) {

        long learningTimeSecond = 0;
        long practiceTimeSecond = 0;
        long testTimeSecond = 0;


        // Each seconds string is checked with StringHandler.doesStringContainData before parsing.
        // A rejected string leaves the long at its initial 0.
        String totalLearnTimeSeconds = overallTimeSpent.getTotalLearnTimeSeconds();
        if (StringHandler.doesStringContainData(totalLearnTimeSeconds))
            learningTimeSecond = Long.parseLong(totalLearnTimeSeconds);


        String totalPracticeTimeSeconds = overallTimeSpent.getTotalPracticeTimeSeconds();
        if (StringHandler.doesStringContainData(totalPracticeTimeSeconds))
            practiceTimeSecond = Long.parseLong(totalPracticeTimeSeconds);

        String totalTestTimeSeconds = overallTimeSpent.getTotalTestTimeSeconds();
        if (StringHandler.doesStringContainData(totalTestTimeSeconds))
            testTimeSecond = Long.parseLong(totalTestTimeSeconds);

        // Both operands are cast to double, so fractions survive: 5400 seconds gives 1.5 hours and
        // 900 gives 0.25, where integer division would give 1 and 0.
        double learningHourCount = (double) learningTimeSecond / (double) 3600;
        double practiceTimeHourCount = (double) practiceTimeSecond / (double) 3600;
        double testTimeHourCount = (double) testTimeSecond / (double) 3600;

        HIOptions options = new HIOptions();

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        HISubtitle subtitle = new HISubtitle();
        subtitle.setText("");
        options.setSubtitle(subtitle);

        HICredits credit = new HICredits();
        credit.setEnabled(false);
        options.setCredits(credit);

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        final HIXAxis xaxis = new HIXAxis();
        ArrayList<String> categories = new ArrayList<String>(Arrays.asList("Learn", "Practice", "Test", "Live Class"));
        xaxis.setCategories(categories);
        xaxis.setLabels(new HILabels());
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xaxis);
        }});

        final HIYAxis yaxis = new HIYAxis();
        yaxis.setAllowDecimals(true);
        yaxis.setTitle(new HITitle());
        yaxis.getTitle().setText("No. of Hours Studied");
        options.setYAxis(new ArrayList<HIYAxis>() {{
            add(yaxis);
        }});

        HILegend legend = new HILegend();
        legend.setEnabled(false);
        options.setLegend(legend);

        HIEvents events = new HIEvents();
        events.setLegendItemClick(new HIFunction("function() { return false; }"));   //disable click event of legend

        // Each point map carries its own colour, so the three bars differ. The point order learn,
        // practice, test matches the first three categories.
        HIColumn column = new HIColumn();
        column.setEvents(events);
        column.setEnableMouseTracking(false);
        column.setShowInLegend(false);
        HashMap<String, Object> data1 = new HashMap<>();
        data1.put("name", "Level 1");
        data1.put("y", learningHourCount);
        data1.put("color", "#5593F9");

        HashMap<String, Object> data2 = new HashMap<>();
        data2.put("name", "Level 2");
        data2.put("y", practiceTimeHourCount);
        data2.put("color", "#FEAE1C");

        HashMap<String, Object> data4 = new HashMap<>();
        data4.put("name", "Level 3");
        data4.put("y", testTimeHourCount);
        data4.put("color", "#194194");


        column.setData(new ArrayList<HashMap>(Arrays.asList(data1, data2, data4)));

        options.setSeries(new ArrayList<>(Arrays.asList(column)));

        return options;
    }

    /**
     * Rebuilds only the series of options made by getLPTAndLiveClassGraphHIOptions. The existing
     * series list is cleared, the three hour values are recomputed the same way, and a new
     * one-column list replaces it. Axes, legend and other settings stay as they were. getSeries
     * must return a non-null, modifiable list.
     */
    public void updateLPTAndLiveClassGraphHIOptions(HIOptions options, OverallTimeSpent overallTimeSpent) {

        options.getSeries().clear();

        HIColumn column = new HIColumn();

        long learningTimeSecond = 0;
        long practiceTimeSecond = 0;
        long testTimeSecond = 0;


        String totalLearnTimeSeconds = overallTimeSpent.getTotalLearnTimeSeconds();
        if (StringHandler.doesStringContainData(totalLearnTimeSeconds))
            learningTimeSecond = Long.parseLong(totalLearnTimeSeconds);


        String totalPracticeTimeSeconds = overallTimeSpent.getTotalPracticeTimeSeconds();
        if (StringHandler.doesStringContainData(totalPracticeTimeSeconds))
            practiceTimeSecond = Long.parseLong(totalPracticeTimeSeconds);

        String totalTestTimeSeconds = overallTimeSpent.getTotalTestTimeSeconds();
        if (StringHandler.doesStringContainData(totalTestTimeSeconds))
            testTimeSecond = Long.parseLong(totalTestTimeSeconds);

        // Uses the same seconds-to-hours conversion as the builder, so 7200 seconds becomes 2.0.
        double learningHourCount = (double) learningTimeSecond / (double) 3600;
        double practiceTimeHourCount = (double) practiceTimeSecond / (double) 3600;
        double testTimeHourCount = (double) testTimeSecond / (double) 3600;

        HashMap<String, Object> data1 = new HashMap<>();
        data1.put("name", "Level 1");
        data1.put("y", learningHourCount);
        data1.put("color", "#5593F9");


        HashMap<String, Object> data2 = new HashMap<>();
        data2.put("name", "Level 2");
        data2.put("y", practiceTimeHourCount);
        data2.put("color", "#FEAE1C");

        HashMap<String, Object> data4 = new HashMap<>();
        data4.put("name", "Level 3");
        data4.put("y", testTimeHourCount);
        data4.put("color", "#194194");

        column.setData(new ArrayList<HashMap>(Arrays.asList(data1, data2, data4)));

        options.setSeries(new ArrayList<>(Arrays.asList(column)));
    }

    /**
     * Builds an area chart with one point per service. Categories are the service names, and
     * values come from WebUtils.fromHoursToMinutes applied to each item's getCoveragePercentage,
     * plotted against a 'Minutes' axis. reportType picks the fill colour and must be non-null,
     * since equalsIgnoreCase is called on it.
     */
    public HIOptions getServiceConsumptionGraphHIOptions(List<ServiceConsumptionItem> serviceConsumptionItemList, String reportType) {

        HIOptions options = new HIOptions();

        HIChart chart = new HIChart();
        chart.setType("area");
        chart.setSpacingBottom(30);
        options.setChart(chart);

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        HISubtitle subtitle = new HISubtitle();
        subtitle.setText("");
        subtitle.setFloating(true);
        subtitle.setAlign("right");
        subtitle.setVerticalAlign("bottom");
        subtitle.setY(15);
        options.setSubtitle(subtitle);

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        ArrayList<String> categories = new ArrayList<>();
        ArrayList<Double> dataList = new ArrayList<>();

        // Names and values are added in the same pass, which keeps each value under its own
        // service name.
        for (ServiceConsumptionItem item : serviceConsumptionItemList) {
            categories.add(item.getServiceName());
            // Whatever getCoveragePercentage returns goes through WebUtils.fromHoursToMinutes
            // before plotting, so the points match the 'Minutes' axis title.
            double coverageTime = WebUtils.fromHoursToMinutes(item.getCoveragePercentage());
            dataList.add(coverageTime);
        }

        final HIXAxis xaxis = new HIXAxis();
        xaxis.setCategories(categories);
        xaxis.setCrosshair(new HICrosshair());

        options.setXAxis(new ArrayList<>(Collections.singletonList(xaxis)));

        final HIYAxis yaxis = new HIYAxis();
        yaxis.setTitle(new HITitle());
        yaxis.getTitle().setText("Minutes");

        HILabels yAxisLabels = new HILabels();
        yAxisLabels.setFormat("{value}");

        yaxis.setLabels(yAxisLabels);
        yaxis.setAllowDecimals(false);


        options.setYAxis(new ArrayList<HIYAxis>() {{
            add(yaxis);
        }});

        HIPlotOptions plotOptions = new HIPlotOptions();

        plotOptions.setArea(new HIArea());
        plotOptions.getArea().setFillOpacity(0.5);
        options.setPlotOptions(plotOptions);

        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        HIEvents events = new HIEvents();
        events.setLegendItemClick(new HIFunction("function() { return false; }"));

        ArrayList<HISeries> seriesArrayList = new ArrayList<>();

        HIArea overallServiceConsumption = new HIArea();
        overallServiceConsumption.setName("Overall Test Performance");

        // The comparison ignores case, so 'Practice' and 'PRACTICE' both take the first colour,
        // and any other text takes the second.
        if (reportType.equalsIgnoreCase("practice"))
            overallServiceConsumption.setColor(HIColor.initWithRGBA(38, 95, 196, 1.0));
        else
            overallServiceConsumption.setColor(HIColor.initWithRGBA(254, 174, 28, 1.0));

        overallServiceConsumption.setShowInLegend(false);
        overallServiceConsumption.setTooltip(new HITooltip());
        overallServiceConsumption.setEvents(events);
        overallServiceConsumption.setEnableMouseTracking(false);
        overallServiceConsumption.setShowInLegend(false);
        overallServiceConsumption.setData(dataList);
        seriesArrayList.add(overallServiceConsumption);

        options.setSeries(seriesArrayList);
        return options;
    }

    /**
     * Builds a level chart from the items in list order. Categories are 'Level 1' to 'Level n',
     * the column holds each level's highest score, and the area holds adjusted scores taken from
     * the next level's score. With reportType 'time spent' (any case), only the area is shown, on
     * a 'Minutes' axis. Otherwise the area and the column are both shown, on a 'Percentage' axis.
     * reportType must be non-null.
     */
    public HIOptions getLevelScoreGraphHIOptions(List<McqLevelPerformanceItem> mcqLevelPerformanceItemList, String reportType) {

        //  Create the object of  HIOptions
        HIOptions options = new HIOptions();

        //  Create HItitle object
        HITitle title = new HITitle();

        //  Setting text on the HItitle object
        title.setText("");

        //  Setting title in options
        options.setTitle(title);

        //  HISubtitle Object
        HISubtitle subtitle = new HISubtitle();

        //  Setting text to HISubtitle
        subtitle.setText("");

        //  Setting subtitle
        options.setSubtitle(subtitle);

        //  Creating object of HICredits
        HICredits credits = new HICredits();

        //  Disable the credits link
        credits.setEnabled(false);

        //  setting credits
        options.setCredits(credits);

        //  HIExporting object
        HIExporting exporting = new HIExporting();

        //  Disable the exporting graphs
        exporting.setEnabled(false);

        //  Setting exporting in options
        options.setExporting(exporting);

        //  List of count
        ArrayList<String> count = new ArrayList<>();

        //  adding values to count list
        for (int index = 0; index < mcqLevelPerformanceItemList.size(); index++) {
            count.add("Level " + (index + 1));
        }

        //  HIXAxis Object
        final HIXAxis xaxis = new HIXAxis();

        //  set categories
        xaxis.setCategories(count);

        //  set cross hair
        xaxis.setCrosshair(new HICrosshair());

        //  set X axis in options
        options.setXAxis(new ArrayList<>(Collections.singletonList(xaxis)));

        //  Create Object of HIYAxis
        final HIYAxis yaxis = new HIYAxis();

        yaxis.setAllowDecimals(false);
        //  Set title
        yaxis.setTitle(new HITitle());

        //  Add axis to options
        options.setYAxis(new ArrayList<HIYAxis>() {{
            add(yaxis);
        }});

        //  create object HILegend
        HILegend legend = new HILegend();

        //  Hide the legend
        legend.setEnabled(false);

        //  Add to options
        options.setLegend(legend);

        //  HIPlotOptions Object
        HIPlotOptions plotOptions = new HIPlotOptions();

        //  Settings series options
        plotOptions.setSeries(new HISeries());

        //  Creating an Object for Data labels
        HIDataLabelsOptionsObject labels = new HIDataLabelsOptionsObject();

        //  Disable the data labels
        labels.setEnabled(false);

        //  Format data labels
        labels.setFormat("");

        ArrayList<HIDataLabelsOptionsObject> list = new ArrayList<>();

        //  Adding labels to list
        list.add(labels);

        //  Setting data labels
        plotOptions.getSeries().setDataLabels(list);

        //  Creating an Object of HIEvents
        HIEvents events = new HIEvents();

        //  disable the click on event in legend
        events.setLegendItemClick(new HIFunction("function() { return false; }"));

        //  create an Object of HIColumn
        HIColumn column = new HIColumn();

        //  Setting event to column
        column.setEvents(events);

        //  Disable mouse tracking
        column.setEnableMouseTracking(false);

        //  Disable the showing of HI column in legend
        column.setShowInLegend(false);


        //  Highest score of each level
        ArrayList<Integer> highestscore = new ArrayList<>();

        //  Highest score of the next level (previous level for the last one)
        ArrayList<Integer> adjustedscore = new ArrayList<>();

        // Builds adjustedscore by looking one item ahead. With three levels scoring 40, 60 and 80
        // the loop yields 60, 80, 60: the index steps to 1, then to 2, then falls back to 1 for
        // the last item. A list of exactly one item keeps the index at 0 and uses its own score.
        int index = 0;
        for (McqLevelPerformanceItem item : mcqLevelPerformanceItemList) {

            if (index + 1 < mcqLevelPerformanceItemList.size()) {
                index++;
            } else {
                index = Math.max(index - 1, 0);
            }

            adjustedscore.add(mcqLevelPerformanceItemList.get(index).getLevelHighestScore());
        }

        //  Adding score to highest score
        for (McqLevelPerformanceItem item : mcqLevelPerformanceItemList) {
            // highestscore is filled in a second pass in plain list order. The column uses it
            // while the area uses adjustedscore, so each area point sits one level ahead of the
            // column beneath it.
            highestscore.add(item.getLevelHighestScore());
        }

        //  HIAreaSpline object
        HIAreaspline hiAreaspline = new HIAreaspline();
        hiAreaspline.setName("John");
        Number[] score1 = {3, 4, 3, 5, 4, 10, 12};
        hiAreaspline.setData(highestscore);
        plotOptions.setAreaspline(new HIAreaspline());
        plotOptions.getAreaspline().setFillOpacity(0.5);
        options.setPlotOptions(plotOptions);


        //  setting series to column
        column.setData(highestscore);

        HIArea areaOverallPerformance = new HIArea();
        areaOverallPerformance.setName("Overall Test Performance");
        areaOverallPerformance.setShowInLegend(false);
        areaOverallPerformance.setTooltip(new HITooltip());
        areaOverallPerformance.setEvents(events);
        areaOverallPerformance.setMarker(new HIMarker());
        areaOverallPerformance.setFillOpacity(0.3);
        areaOverallPerformance.setEnableMouseTracking(false);
        areaOverallPerformance.setShowInLegend(false);
        areaOverallPerformance.setData(adjustedscore);

        // This branch decides which series are shown and what the y axis is titled. In the 'time
        // spent' case the column is built but left out of the series list.
        if (reportType.equalsIgnoreCase("time spent")) {
            yaxis.getTitle().setText("Minutes");
            areaOverallPerformance.setColor(HIColor.initWithHexValue("FEAE1C"));
            areaOverallPerformance.setPointStart(50);
            options.setSeries(new ArrayList<>(Arrays.asList(areaOverallPerformance)));
            yaxis.setLineWidth(1);
        } else {
            yaxis.getTitle().setText("Percentage");
            areaOverallPerformance.setColor(HIColor.initWithHexValue("FCB984"));
            column.setColor(HIColor.initWithHexValue("F98D20"));
            column.setBorderColor(HIColor.initWithHexValue("F98D20"));
            column.setBorderRadius(4);
            // The area comes first in the list and the column second.
            options.setSeries(new ArrayList<>(Arrays.asList(areaOverallPerformance, column)));
        }

        return options;
    }

    /**
     * Builds a single column series with one bar per item, whose height is that level's highest
     * score, over four fixed categories: 'Learn', 'Practice', 'Test' and 'Live Class'. Bar colours
     * follow each item's position through a three-colour cycle, and data labels print each bar's y
     * value.
     */
    public HIOptions getWeeklyTestReportGraph(List<McqLevelPerformanceItem> mcqLevelPerformanceItemList) {
        HIOptions options = new HIOptions();

        //  Create HItitle object
        HITitle title = new HITitle();

        //  Setting text on the HItitle object
        title.setText("");

        //  Setting title in options
        options.setTitle(title);

        //  HISubtitle Object
        HISubtitle subtitle = new HISubtitle();

        //  Setting text to HISubtitle
        subtitle.setText("");

        //  Setting subtitle
        options.setSubtitle(subtitle);

        //  Creating object of HICredits
        HICredits credits = new HICredits();

        //  Disable the credits link
        credits.setEnabled(false);

        //  setting credits
        options.setCredits(credits);

        //  HIExporting object
        HIExporting exporting = new HIExporting();

        //  Disable the exporting graphs
        exporting.setEnabled(false);

        //  Setting exporting in options
        options.setExporting(exporting);

        //  Setting values for X axis
        ArrayList<String> xaxislevels = new ArrayList<> (Arrays.asList("Learn", "Practice", "Test", "Live Class"));

        //  HIXAxis Object
        final HIXAxis xaxis = new HIXAxis();

        //  set categories
        xaxis.setCategories(xaxislevels);

        xaxis.setLabels(new HILabels());

        //  set X axis in options
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xaxis);
        }});

        //  Create Object of HIYAxis
        final HIYAxis yaxis = new HIYAxis();

        // Decimals are allowed on this axis, unlike the level score and level-wise charts.
        yaxis.setAllowDecimals(true);
        //  Set title

        yaxis.setTitle(new HITitle());
        yaxis.setLineWidth(1);

        yaxis.getTitle().setText("No. of Hours Studied");


        //  Add axis to options
        options.setYAxis(new ArrayList<HIYAxis>() {{
            add(yaxis);
        }});

        //  create object HILegend
        HILegend legend = new HILegend();

        //  Hide the legend
        legend.setEnabled(false);

        //  Add to options
        options.setLegend(legend);

        //  HIPlotOptions Object
        HIPlotOptions plotOptions = new HIPlotOptions();

        //  Settings series options
        plotOptions.setSeries(new HISeries());

        //  Creating an Object for Data labels
        HIDataLabelsOptionsObject labels = new HIDataLabelsOptionsObject();

        //  Enable the data labels
        labels.setEnabled(true);

        //  Format data labels
        labels.setFormat("{point.y}");

        labels.setColor(HIColor.initWithHexValue("666666"));

        ArrayList<HIDataLabelsOptionsObject> list = new ArrayList<>();

        //  Adding labels to list
        list.add(labels);

        //  Setting data labels
        plotOptions.getSeries().setDataLabels(list);
        options.setPlotOptions(plotOptions);

        //  Creating an Object of HIEvents
        HIEvents events = new HIEvents();

        //  disable the click on event in legend
        events.setLegendItemClick(new HIFunction("function() { return false; }"));

        //  create an Object of HIColumn
        HIColumn column = new HIColumn();

        //  Setting event to column
        column.setEvents(events);

        //  Disable mouse tracking
        column.setEnableMouseTracking(false);

        //  Disable the showing of HI column in legend
        column.setShowInLegend(false);

        column.setBorderRadius(4);
        HashMap<String, Object> data1 = new HashMap<>();
        data1.put("name", "Level 1");
        data1.put("y", 200L);
        data1.put("color", "#5593F9");


        HashMap<String, Object> data2 = new HashMap<>();
        data2.put("name", "Level 2");
        data2.put("y", 500L);
        data2.put("color", "#FEAE1C");

        HashMap<String, Object> data3 = new HashMap<>();
        data3.put("name", "Level 3");
        data3.put("y", 800L);
        data3.put("color", "#194194");

        HashMap<String, Object> data4 = new HashMap<>();
        ArrayList<HashMap> ls = new ArrayList<>();


        // index counts the items so that the switch can choose each bar's colour by position.
        int index = 0;

        for (McqLevelPerformanceItem item : mcqLevelPerformanceItemList) {
            HashMap<String, Object> customData = new HashMap<>();
            String color;

            // Positions 0 to 6 repeat the cycle #5593F9, #FEAE1C, #194194. Position 7 and every
            // later one fall to the default #194194. For example, positions 5, 6 and 7 get
            // #194194, #5593F9 and #194194.
            switch (index) {
                case 0:
                    color = "#5593F9";
                    break;
                case 1:
                    color = "#FEAE1C";
                    break;
                case 2:
                    color = "#194194";
                    break;

                case 3:
                    color = "#5593F9";
                    break;
                case 4:
                    color = "#FEAE1C";
                    break;

                case 5:
                    color = "#194194";
                    break;

                case 6:
                    color = "#5593F9";
                    break;
                default:
                    color = "#194194";
            }


            customData.put("name", "Level 3");
            // y is the level's highest score. The map keys are Highcharts point options, so the
            // colour set here applies to this bar alone.
            customData.put("y", item.getLevelHighestScore());
            customData.put("color", color);
            ls.add(customData);
            Log.e("TAG", "getWeeklyTestReportGraph: maps " + ls.size());

            index++;
        }

        // The list has one map per item in list order, so bar i belongs to item i.
        column.setData(ls);

        options.setSeries(new ArrayList<>(Arrays.asList(column)));

        return options;
    }

    /**
     * Builds the simplest of the level charts: categories 'Level 1' to 'Level n' and one column of
     * each item's highest score, with data labels printing the y value of each bar. An empty list
     * gives no categories and an empty column.
     */
    public HIOptions getLevelWiseGraphHIOptions(List<McqLevelPerformanceItem> mcqLevelPerformanceItemList) {

        //  Create the object of  HIOptions
        HIOptions options = new HIOptions();

        //  Create HItitle object
        HITitle title = new HITitle();

        //  Setting text on the HItitle object
        title.setText("");

        //  Setting title in options
        options.setTitle(title);

        //  HISubtitle Object
        HISubtitle subtitle = new HISubtitle();

        //  Setting text to HISubtitle
        subtitle.setText("");

        //  Setting subtitle
        options.setSubtitle(subtitle);

        //  Creating object of HICredits
        HICredits credits = new HICredits();

        //  Disable the credits link
        credits.setEnabled(false);

        //  setting credits
        options.setCredits(credits);

        //  HIExporting object
        HIExporting exporting = new HIExporting();

        //  Disable the exporting graphs
        exporting.setEnabled(false);

        //  Setting exporting in options
        options.setExporting(exporting);

        //  List of count
        ArrayList<String> count = new ArrayList<>();

        //  adding values to count list
        for (int index = 0; index < mcqLevelPerformanceItemList.size(); index++) {
            count.add("Level " + (index + 1));
        }

        //  HIXAxis Object
        final HIXAxis xaxis = new HIXAxis();

        //  set categories
        xaxis.setCategories(count);

        //  set cross hair
        xaxis.setCrosshair(new HICrosshair());

        //  set X axis in options
        options.setXAxis(new ArrayList<>(Collections.singletonList(xaxis)));

        //  Create Object of HIYAxis
        final HIYAxis yaxis = new HIYAxis();

        yaxis.setAllowDecimals(false);
        //  Set title
        yaxis.setTitle(new HITitle());
        yaxis.getTitle().setText("Score");

        //  Add axis to options
        options.setYAxis(new ArrayList<HIYAxis>() {{
            add(yaxis);
        }});

        //  create object HILegend
        HILegend legend = new HILegend();

        //  Hide the legend
        legend.setEnabled(false);

        //  Add to options
        options.setLegend(legend);

        //  HIPlotOptions Object
        HIPlotOptions plotOptions = new HIPlotOptions();

        //  Settings series options
        plotOptions.setSeries(new HISeries());

        //  Creating an Object for Data labels
        HIDataLabelsOptionsObject labels = new HIDataLabelsOptionsObject();

        //  Enable the data labels
        labels.setEnabled(true);

        //  Format data labels
        labels.setFormat("{point.y}");

        ArrayList<HIDataLabelsOptionsObject> list = new ArrayList<>();

        //  Adding labels to list
        list.add(labels);

        //  Setting data labels
        plotOptions.getSeries().setDataLabels(list);

        options.setPlotOptions(plotOptions);

        //  Creating an Object of HIEvents
        HIEvents events = new HIEvents();

        //  disable the click on event in legend
        events.setLegendItemClick(new HIFunction("function() { return false; }"));

        //  create an Object of HIColumn
        HIColumn column = new HIColumn();

        //  Setting event to column
        column.setEvents(events);

        //  Disable mouse tracking
        column.setEnableMouseTracking(false);

        //  Disable the showing of HI column in legend
        column.setShowInLegend(false);


        //  Highest score of each level
        ArrayList<Integer> highestscore = new ArrayList<>();

        //  Adding score to highest score
        for (McqLevelPerformanceItem item : mcqLevelPerformanceItemList) {
            highestscore.add(item.getLevelHighestScore());
        }
        //  setting series to column
        column.setData(highestscore);

        options.setSeries(new ArrayList<>(Arrays.asList(column)));

        return options;
    }
}
