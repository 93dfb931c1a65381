package com.mivinex.parentapp.graphChart.ChartLib.listener;

import com.mivinex.parentapp.graphChart.ChartLib.model.PointValue;

/**
 * Told by LineChartView when a point is touched and when the selection is cleared.
 */
public interface LineChartOnValueSelectListener {

    void onValueSelected(int lineIndex, int pointIndex, PointValue value);

    void onValueDeselected();

}
