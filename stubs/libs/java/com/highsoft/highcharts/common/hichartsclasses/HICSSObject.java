/*
 * Stand-in for the Highcharts Android option class HICSSObject (com.highsoft.highcharts), which
 * no registry here serves: only the options the app sets. The stand-in HIChartView keeps them and
 * draws only a placeholder, so they are held, not rendered.
 */
package com.highsoft.highcharts.common.hichartsclasses;

public class HICSSObject {

    private String color;

    public void setColor(String color) {
        this.color = color;
    }
}
