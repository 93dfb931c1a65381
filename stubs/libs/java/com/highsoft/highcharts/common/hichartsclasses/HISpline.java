/*
 * Stand-in for the Highcharts Android option class HISpline (com.highsoft.highcharts), which no
 * registry here serves: only the options the app sets on a spline series (the common series
 * options are in HISeries). The stand-in HIChartView keeps them and draws only a placeholder, so
 * they are held, not rendered.
 */
package com.highsoft.highcharts.common.hichartsclasses;

public class HISpline extends HISeries {
}
