/*
 * Stand-in for the Highcharts Android option class HIVariablepie (com.highsoft.highcharts), which
 * no registry here serves: only the options the app sets on a variable-radius pie series (the
 * common series options are in HISeries). The stand-in HIChartView keeps them and draws only a
 * placeholder, so they are held, not rendered.
 */
package com.highsoft.highcharts.common.hichartsclasses;

public class HIVariablepie extends HISeries {

    private String size;
    private String innerSize;
    private Number minPointSize;
    private Number zMin;

    public void setSize(String size) {
        this.size = size;
    }

    public void setInnerSize(String innerSize) {
        this.innerSize = innerSize;
    }

    public void setMinPointSize(Number minPointSize) {
        this.minPointSize = minPointSize;
    }

    public void setZMin(Number zMin) {
        this.zMin = zMin;
    }
}
