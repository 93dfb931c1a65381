package com.mivinex.parentapp.CustomView.CustomPieChart;

/**
 * The data of a PieChart: one data set and how its values are written on the slices.
 */
public class PieData {
    private final PieDataSet dataSet;
    private PercentFormatter valueFormatter;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setValueFormatter(PercentFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public PercentFormatter getValueFormatter() {
        return valueFormatter;
    }

    /**
     * Applies to the data set, overriding its own setting.
     */
    public void setDrawValues(boolean drawValues) {
        dataSet.setDrawValues(drawValues);
    }
}
