/*
 * Stand-in for the Highcharts Android option class HIAreaspline (com.highsoft.highcharts), which
 * no registry here serves: only the options the app sets on an areaspline series (the common
 * series options are in HISeries). The stand-in HIChartView keeps them and draws only a
 * placeholder, so they are held, not rendered.
 */
package com.highsoft.highcharts.common.hichartsclasses;

public class HIAreaspline extends HISeries {

    private Number fillOpacity;

    public void setFillOpacity(Number fillOpacity) {
        this.fillOpacity = fillOpacity;
    }
}
