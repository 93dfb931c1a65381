package com.mivinex.parentapp.CustomView.CustomPieChart;

/**
 * The chart's description. It has no text of its own, so only its enabled flag is kept.
 */
public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
