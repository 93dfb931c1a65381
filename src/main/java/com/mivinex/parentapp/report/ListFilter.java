package com.mivinex.parentapp.report;

/**
 * One chapter entry of a report filter list and whether it is ticked.
 */
public class ListFilter {

    private String chaterName;
    private boolean selected;

    public String getChaterName() {
        return chaterName;
    }

    public void setChaterName(String chaterName) {
        this.chaterName = chaterName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
