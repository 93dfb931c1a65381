package com.mivinex.parentapp.CustomView.CustomPieChart;

/**
 * The chart's legend: when enabled, PieChart draws a colour square and the label of each slice
 * under the pie.
 */
public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
