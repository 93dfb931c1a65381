/*
 * Stand-in for the Highcharts Android option class HIPlotOptions (com.highsoft.highcharts), which
 * no registry here serves: only the options the app sets. The stand-in HIChartView keeps them and
 * draws only a placeholder, so they are held, not rendered.
 */
package com.highsoft.highcharts.common.hichartsclasses;

public class HIPlotOptions {

    private HISeries series;
    private HIPie pie;
    private HIColumn column;
    private HIArea area;
    private HIAreaspline areaspline;

    public HISeries getSeries() {
        return series;
    }

    public void setSeries(HISeries series) {
        this.series = series;
    }

    public HIPie getPie() {
        return pie;
    }

    public void setPie(HIPie pie) {
        this.pie = pie;
    }

    public HIColumn getColumn() {
        return column;
    }

    public void setColumn(HIColumn column) {
        this.column = column;
    }

    public HIArea getArea() {
        return area;
    }

    public void setArea(HIArea area) {
        this.area = area;
    }

    public HIAreaspline getAreaspline() {
        return areaspline;
    }

    public void setAreaspline(HIAreaspline areaspline) {
        this.areaspline = areaspline;
    }
}
