package com.mivinex.parentapp.CustomView.CustomPieChart;

import java.text.DecimalFormat;

/**
 * Formats a slice value as a percentage with one decimal, for example 37.5 as "37.5 %".
 */
public class PercentFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    public PercentFormatter() {
    }

    public String getFormattedValue(float value) {
        return mFormat.format(value) + " %";
    }
}
