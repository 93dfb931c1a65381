/*
 * Stand-in for the Highcharts Android option class HIXAxis (com.highsoft.highcharts), which no
 * registry here serves: only the options the app sets. The stand-in HIChartView keeps them and
 * draws only a placeholder, so they are held, not rendered.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;
import java.util.ArrayList;

public class HIXAxis {

    private ArrayList<String> categories;
    private String tickmarkPlacement;
    private Number lineWidth;
    private Number tickInterval;
    private Number min;
    private Number max;
    private HILabels labels;
    private HIColor lineColor;
    private HIColor tickColor;
    private HICrosshair crosshair;
    private ArrayList plotBands;

    public void setCategories(ArrayList<String> categories) {
        this.categories = categories;
    }

    public void setTickmarkPlacement(String tickmarkPlacement) {
        this.tickmarkPlacement = tickmarkPlacement;
    }

    public void setLineWidth(Number lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setTickInterval(Number tickInterval) {
        this.tickInterval = tickInterval;
    }

    public void setMin(Number min) {
        this.min = min;
    }

    public void setMax(Number max) {
        this.max = max;
    }

    public HILabels getLabels() {
        return labels;
    }

    public void setLabels(HILabels labels) {
        this.labels = labels;
    }

    public void setLineColor(HIColor lineColor) {
        this.lineColor = lineColor;
    }

    public void setTickColor(HIColor tickColor) {
        this.tickColor = tickColor;
    }

    public void setCrosshair(HICrosshair crosshair) {
        this.crosshair = crosshair;
    }

    public void setPlotBands(ArrayList plotBands) {
        this.plotBands = plotBands;
    }
}
