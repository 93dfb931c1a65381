package com.mivinex.parentapp.modules.mvp.data.models;

/**
 * One chip of the efficiency-level chapter legend, built by SchoolReportsActivity.
 */
public class EfficiencyChapters {

    private String chapterName;
    /**
     * Resolved ARGB colour, as View.setBackgroundColor takes it.
     */
    private int colorCode;

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getColorCode() {
        return colorCode;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }
}
