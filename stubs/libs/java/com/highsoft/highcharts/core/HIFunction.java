/*
 * Stand-in for the Highcharts Android HIFunction (com.highsoft.highcharts), which no registry here
 * serves: a chart callback, given either as JavaScript source or as a Java function with the
 * names of the properties it reads. The stand-in HIChartView runs neither; it only holds them.
 */
package com.highsoft.highcharts.core;

public class HIFunction {

    private final String jsFunction;
    private final HIFunctionInterface<HIChartContext, String> function;
    private final String[] properties;

    public HIFunction(String jsFunction) {
        this.jsFunction = jsFunction;
        this.function = null;
        this.properties = new String[0];
    }

    public HIFunction(HIFunctionInterface<HIChartContext, String> function, String[] properties) {
        this.jsFunction = null;
        this.function = function;
        this.properties = properties;
    }
}
