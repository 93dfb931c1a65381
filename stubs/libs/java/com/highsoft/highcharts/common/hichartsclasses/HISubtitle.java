/*
 * Stand-in for the Highcharts Android option class HISubtitle (com.highsoft.highcharts), which no
 * registry here serves: only the options the app sets. The stand-in HIChartView keeps them and
 * draws only a placeholder, so they are held, not rendered.
 */
package com.highsoft.highcharts.common.hichartsclasses;

public class HISubtitle {

    private String text;
    private Boolean floating;
    private String align;
    private String verticalAlign;
    private Number y;

    public void setText(String text) {
        this.text = text;
    }

    public void setFloating(Boolean floating) {
        this.floating = floating;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public void setVerticalAlign(String verticalAlign) {
        this.verticalAlign = verticalAlign;
    }

    public void setY(Number y) {
        this.y = y;
    }
}
