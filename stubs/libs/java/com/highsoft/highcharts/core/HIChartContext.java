/*
 * Stand-in for the Highcharts Android HIChartContext (com.highsoft.highcharts), which no registry
 * here serves: the values a chart hands to a Java callback, by property name. The stand-in
 * HIChartView runs no callbacks, so it never fills one.
 */
package com.highsoft.highcharts.core;

import java.util.HashMap;
import java.util.Map;

public class HIChartContext {

    private final Map<String, Object> properties = new HashMap<>();

    public Object getProperty(String name) {
        return properties.get(name);
    }
}
