/*
 * Stand-in for MPAndroidChart's IBarDataSet (com.github.mikephil.charting), which no registry
 * here serves: what BarChart reads from a data set to draw it.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    // The colour of stack segment index (the colours repeat when there are fewer).
    int getColor(int index);

    boolean isDrawValuesEnabled();
}
