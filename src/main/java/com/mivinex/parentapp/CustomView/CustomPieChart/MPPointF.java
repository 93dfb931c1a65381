package com.mivinex.parentapp.CustomView.CustomPieChart;

/**
 * A point or offset in dp, as used for the icons offset of a PieDataSet.
 */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
