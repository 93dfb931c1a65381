package com.mivinex.parentapp.utility;

import com.mivinex.parentapp.CustomView.CustomPieChart.PieChart;

/**
 * Thin ring pie chart of correct, incorrect and skipped shares. It has the same styling and
 * slices as PieChartUtilityForCreateTest, which does the work.
 */
public class PieChartUtility {

    public static void setPieChatthinCircle(PieChart mPieChart, String correctPer, String incorrectPer, String skippedPer) {
        PieChartUtilityForCreateTest.setPieChatthinCircle(mPieChart, correctPer, incorrectPer, skippedPer);
    }
}
