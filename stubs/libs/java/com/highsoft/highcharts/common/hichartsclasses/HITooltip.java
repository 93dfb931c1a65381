/*
 * Stand-in for the Highcharts Android option class HITooltip (com.highsoft.highcharts), which no
 * registry here serves: only the options the app sets. The stand-in HIChartView keeps them and
 * draws only a placeholder, so they are held, not rendered.
 */
package com.highsoft.highcharts.common.hichartsclasses;

public class HITooltip {

    private Boolean enabled;
    private String headerFormat;
    private String pointFormat;
    private Boolean shared;
    private String valueSuffix;

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setHeaderFormat(String headerFormat) {
        this.headerFormat = headerFormat;
    }

    public void setPointFormat(String pointFormat) {
        this.pointFormat = pointFormat;
    }

    public void setShared(Boolean shared) {
        this.shared = shared;
    }

    public void setValueSuffix(String valueSuffix) {
        this.valueSuffix = valueSuffix;
    }
}
