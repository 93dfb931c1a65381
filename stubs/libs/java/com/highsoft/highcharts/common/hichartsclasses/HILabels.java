/*
 * Stand-in for the Highcharts Android option class HILabels (com.highsoft.highcharts), which no
 * registry here serves: only the options the app sets. The stand-in HIChartView keeps them and
 * draws only a placeholder, so they are held, not rendered.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.core.HIFunction;

public class HILabels {

    private String format;
    private HIFunction formatter;
    private HICSSObject style;

    public void setFormat(String format) {
        this.format = format;
    }

    public void setFormatter(HIFunction formatter) {
        this.formatter = formatter;
    }

    public HICSSObject getStyle() {
        return style;
    }

    public void setStyle(HICSSObject style) {
        this.style = style;
    }
}
