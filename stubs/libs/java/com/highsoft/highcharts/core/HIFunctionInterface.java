/*
 * Stand-in for the Highcharts Android HIFunctionInterface (com.highsoft.highcharts), which no
 * registry here serves: a Java callback that a chart would call with its context.
 */
package com.highsoft.highcharts.core;

public interface HIFunctionInterface<T, R> {

    R apply(T t);
}
