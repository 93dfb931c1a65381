/*
 * Stand-in for the Highcharts Android series options HISeries (com.highsoft.highcharts), which no
 * registry here serves: only the options the app sets on any series, and update, which takes
 * over every option the given series has set. The stand-in HIChartView keeps them and draws only
 * a placeholder, so they are held, not rendered.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

import java.util.ArrayList;

public class HISeries {

    private String name;
    private ArrayList data;
    private HIColor color;
    private Boolean showInLegend;
    private Boolean enableMouseTracking;
    private HIEvents events;
    private HITooltip tooltip;
    private Number yAxis;
    private HIMarker marker;
    private ArrayList<HIDataLabelsOptionsObject> dataLabels;
    private Number pointStart;
    private Number pointInterval;

    public void setName(String name) {
        this.name = name;
    }

    public void setData(ArrayList data) {
        this.data = data;
    }

    public void setColor(HIColor color) {
        this.color = color;
    }

    public void setShowInLegend(Boolean showInLegend) {
        this.showInLegend = showInLegend;
    }

    public void setEnableMouseTracking(Boolean enableMouseTracking) {
        this.enableMouseTracking = enableMouseTracking;
    }

    public void setEvents(HIEvents events) {
        this.events = events;
    }

    public HITooltip getTooltip() {
        return tooltip;
    }

    public void setTooltip(HITooltip tooltip) {
        this.tooltip = tooltip;
    }

    public void setYAxis(Number yAxis) {
        this.yAxis = yAxis;
    }

    public void setMarker(HIMarker marker) {
        this.marker = marker;
    }

    public void setDataLabels(ArrayList<HIDataLabelsOptionsObject> dataLabels) {
        this.dataLabels = dataLabels;
    }

    public void setPointStart(Number pointStart) {
        this.pointStart = pointStart;
    }

    public void setPointInterval(Number pointInterval) {
        this.pointInterval = pointInterval;
    }

    /**
     * Takes over the options that the given series has set; the others stay as they are.
     */
    public void update(HISeries options) {
        if (options.name != null) name = options.name;
        if (options.data != null) data = options.data;
        if (options.color != null) color = options.color;
        if (options.showInLegend != null) showInLegend = options.showInLegend;
        if (options.enableMouseTracking != null) enableMouseTracking = options.enableMouseTracking;
        if (options.events != null) events = options.events;
        if (options.tooltip != null) tooltip = options.tooltip;
        if (options.yAxis != null) yAxis = options.yAxis;
        if (options.marker != null) marker = options.marker;
        if (options.dataLabels != null) dataLabels = options.dataLabels;
        if (options.pointStart != null) pointStart = options.pointStart;
        if (options.pointInterval != null) pointInterval = options.pointInterval;
    }
}
