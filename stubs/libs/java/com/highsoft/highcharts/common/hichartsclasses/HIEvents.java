/*
 * Stand-in for the Highcharts Android option class HIEvents (com.highsoft.highcharts), which no
 * registry here serves: only the options the app sets. The stand-in HIChartView keeps them and
 * draws only a placeholder, so they are held, not rendered.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.core.HIFunction;

public class HIEvents {

    private HIFunction legendItemClick;

    public void setLegendItemClick(HIFunction legendItemClick) {
        this.legendItemClick = legendItemClick;
    }
}
