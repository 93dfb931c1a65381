package com.mivinex.parentapp.graphChart.ChartLib.model;

/**
 * How a line's points are drawn: a filled circle, a ring in the line colour, or a filled square.
 */
public enum ValueShape {
    CIRCLE, STROKE_CIRCLE, SQUARE
}
