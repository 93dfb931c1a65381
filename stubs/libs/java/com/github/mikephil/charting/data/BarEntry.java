/*
 * Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting), which no registry here
 * serves: only what the app calls. One stacked bar: its x position and the values of its
 * segments, bottom first.
 */
package com.github.mikephil.charting.data;

public class BarEntry {

    private final float x;
    private final float[] yVals;

    public BarEntry(float x, float[] yVals) {
        this.x = x;
        this.yVals = yVals;
    }

    public float getX() {
        return x;
    }

    public float[] getYVals() {
        return yVals;
    }

    // The height of the whole stack.
    public float getY() {
        float sum = 0;
        if (yVals != null) {
            for (float value : yVals) {
                sum += value;
            }
        }
        return sum;
    }
}
