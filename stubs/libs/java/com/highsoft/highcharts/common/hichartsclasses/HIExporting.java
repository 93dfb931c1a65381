/*
 * Stand-in for the Highcharts Android option class HIExporting (com.highsoft.highcharts), which
 * no registry here serves: only the options the app sets. The stand-in HIChartView keeps them and
 * draws only a placeholder, so they are held, not rendered.
 */
package com.highsoft.highcharts.common.hichartsclasses;

public class HIExporting {

    private Boolean enabled;

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
