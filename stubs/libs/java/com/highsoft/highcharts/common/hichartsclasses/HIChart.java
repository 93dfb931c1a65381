/*
 * Stand-in for the Highcharts Android option class HIChart (com.highsoft.highcharts), which no
 * registry here serves: only the options the app sets. The stand-in HIChartView keeps them and
 * draws only a placeholder, so they are held, not rendered.
 */
package com.highsoft.highcharts.common.hichartsclasses;

public class HIChart {

    private Boolean polar;
    private String type;
    private String zoomType;
    private Number spacingBottom;
    private HIOptions3d options3d;

    public void setPolar(Boolean polar) {
        this.polar = polar;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZoomType(String zoomType) {
        this.zoomType = zoomType;
    }

    public void setSpacingBottom(Number spacingBottom) {
        this.spacingBottom = spacingBottom;
    }

    public HIOptions3d getOptions3d() {
        return options3d;
    }

    public void setOptions3d(HIOptions3d options3d) {
        this.options3d = options3d;
    }
}
