/*
 * Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting), which no registry here
 * serves: only the switches the app sets on an axis.
 */
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private float granularity = 1f;

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public float getGranularity() {
        return granularity;
    }

    /**
     * Unlike the library, no granularity-enabled switch is kept, and BarChart always applies this
     * value.
     */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }
}
