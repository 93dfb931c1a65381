/*
 * Stand-in for the Highcharts Android option class HILegend (com.highsoft.highcharts), which no
 * registry here serves: only the options the app sets. The stand-in HIChartView keeps them and
 * draws only a placeholder, so they are held, not rendered.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

public class HILegend {

    private Boolean enabled;
    private String align;
    private String verticalAlign;
    private String layout;
    private Number x;
    private Number y;
    private Boolean floating;
    private HIColor backgroundColor;
    private String seriesText;

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public void setVerticalAlign(String verticalAlign) {
        this.verticalAlign = verticalAlign;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setX(Number x) {
        this.x = x;
    }

    public void setY(Number y) {
        this.y = y;
    }

    public void setFloating(Boolean floating) {
        this.floating = floating;
    }

    public void setBackgroundColor(HIColor backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setSeriesText(String seriesText) {
        this.seriesText = seriesText;
    }
}
