/*
 * Pairs a chapter name with a selection flag that can be switched on and off.
 */
package com.mivinex.parentapp.modules.mvp.data.models;

public class ChapterFilter {

    private String chaterName;

    /**
     * Starts false, so a new instance is unselected until setSelected(true) is called.
     */
    private boolean isSelected=false;


    public String getChaterName() {
        return chaterName;
    }

    public void setChaterName(String chaterName) {
        this.chaterName = chaterName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }



}
