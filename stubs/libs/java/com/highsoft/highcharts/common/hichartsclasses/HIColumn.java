/*
 * Stand-in for the Highcharts Android option class HIColumn (com.highsoft.highcharts), which no
 * registry here serves: only the options the app sets on a column series (the common series
 * options are in HISeries). The stand-in HIChartView keeps them and draws only a placeholder, so
 * they are held, not rendered.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

public class HIColumn extends HISeries {

    private String pointPlacement;
    private HIColor borderColor;
    private Number borderRadius;
    private Number borderWidth;
    private Number pointPadding;

    public void setPointPlacement(String pointPlacement) {
        this.pointPlacement = pointPlacement;
    }

    public void setBorderColor(HIColor borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderRadius(Number borderRadius) {
        this.borderRadius = borderRadius;
    }

    public void setBorderWidth(Number borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setPointPadding(Number pointPadding) {
        this.pointPadding = pointPadding;
    }
}
