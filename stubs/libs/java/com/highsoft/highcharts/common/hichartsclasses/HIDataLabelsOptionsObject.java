/*
 * Stand-in for the Highcharts Android option class HIDataLabelsOptionsObject
 * (com.highsoft.highcharts), which no registry here serves: only the options the app sets. The
 * stand-in HIChartView keeps them and draws only a placeholder, so they are held, not rendered.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

public class HIDataLabelsOptionsObject {

    private Boolean enabled;
    private HIColor color;
    private String format;

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setColor(HIColor color) {
        this.color = color;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
