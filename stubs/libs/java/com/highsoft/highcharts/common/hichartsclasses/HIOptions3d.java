/*
 * Stand-in for the Highcharts Android option class HIOptions3d (com.highsoft.highcharts), which
 * no registry here serves: only the options the app sets. The stand-in HIChartView keeps them and
 * draws only a placeholder, so they are held, not rendered.
 */
package com.highsoft.highcharts.common.hichartsclasses;

public class HIOptions3d {

    private Boolean enabled;
    private Number alpha;
    private Number beta;

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setAlpha(Number alpha) {
        this.alpha = alpha;
    }

    public void setBeta(Number beta) {
        this.beta = beta;
    }
}
