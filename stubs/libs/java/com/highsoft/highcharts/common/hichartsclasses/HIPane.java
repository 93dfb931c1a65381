/*
 * Stand-in for the Highcharts Android option class HIPane (com.highsoft.highcharts), which no
 * registry here serves: only the options the app sets. The stand-in HIChartView keeps them and
 * draws only a placeholder, so they are held, not rendered.
 */
package com.highsoft.highcharts.common.hichartsclasses;

public class HIPane {

    private String size;
    private Number startAngle;
    private Number endAngle;

    public void setSize(String size) {
        this.size = size;
    }

    public void setStartAngle(Number startAngle) {
        this.startAngle = startAngle;
    }

    public void setEndAngle(Number endAngle) {
        this.endAngle = endAngle;
    }
}
