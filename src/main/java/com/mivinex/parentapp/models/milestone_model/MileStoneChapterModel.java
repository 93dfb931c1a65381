/*
 * Plain holder with no Gson annotations, filled through setters.
 */
package com.mivinex.parentapp.models.milestone_model;

/**
 * One chapter row of the milestone track screen, built by MilestoneTrackFragment.
 */
public class MileStoneChapterModel {

    private String chapterName;
    /**
     * startDate has a setter but no getter, so this class offers no way to read it back; only the
     * chapter name and the target date can be read.
     */
    private String startDate;
    private String targetDate;

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }
}
