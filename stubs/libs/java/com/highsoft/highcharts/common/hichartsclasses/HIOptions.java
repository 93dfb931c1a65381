/*
 * Stand-in for the Highcharts Android options root HIOptions (com.highsoft.highcharts), which no
 * registry here serves: only the options the app sets and reads back. The stand-in HIChartView
 * keeps them and draws only the title as a placeholder.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.ArrayList;

public class HIOptions {

    private HIChart chart;
    private HITitle title;
    private HISubtitle subtitle;
    private HIPane pane;
    private ArrayList<HIXAxis> xAxis;
    private ArrayList<HIYAxis> yAxis;
    private HIExporting exporting;
    private HICredits credits;
    private HILegend legend;
    private ArrayList<HISeries> series;
    private HIPlotOptions plotOptions;
    private HITooltip tooltip;

    public void setChart(HIChart chart) {
        this.chart = chart;
    }

    public HITitle getTitle() {
        return title;
    }

    public void setTitle(HITitle title) {
        this.title = title;
    }

    public void setSubtitle(HISubtitle subtitle) {
        this.subtitle = subtitle;
    }

    public void setPane(HIPane pane) {
        this.pane = pane;
    }

    public ArrayList<HIXAxis> getXAxis() {
        return xAxis;
    }

    public void setXAxis(ArrayList<HIXAxis> xAxis) {
        this.xAxis = xAxis;
    }

    public ArrayList<HIYAxis> getYAxis() {
        return yAxis;
    }

    public void setYAxis(ArrayList<HIYAxis> yAxis) {
        this.yAxis = yAxis;
    }

    public void setExporting(HIExporting exporting) {
        this.exporting = exporting;
    }

    public void setCredits(HICredits credits) {
        this.credits = credits;
    }

    public void setLegend(HILegend legend) {
        this.legend = legend;
    }

    public ArrayList<HISeries> getSeries() {
        return series;
    }

    // The app passes lists of HISeries and of its subclasses.
    @SuppressWarnings("unchecked")
    public void setSeries(ArrayList series) {
        this.series = series;
    }

    public void setPlotOptions(HIPlotOptions plotOptions) {
        this.plotOptions = plotOptions;
    }

    public void setTooltip(HITooltip tooltip) {
        this.tooltip = tooltip;
    }
}
