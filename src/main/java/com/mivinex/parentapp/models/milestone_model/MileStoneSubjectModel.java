/*
 * Plain holder filled through setters, pairing a subject's name and icon with its chapter rows.
 * The setter stores the given list and the getter returns that same list, so changing the returned
 * list changes this model.
 */
package com.mivinex.parentapp.models.milestone_model;

import java.util.List;

/**
 * One subject of the milestone track screen with its chapters, built by MilestoneTrackFragment.
 */
public class MileStoneSubjectModel {

    private String subjectName;
    private String subjectIcon;
    /**
     * Null until setChapterModelList is called.
     */
    private List<MileStoneChapterModel> chapterModelList;

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectIcon() {
        return subjectIcon;
    }

    public void setSubjectIcon(String subjectIcon) {
        this.subjectIcon = subjectIcon;
    }

    public List<MileStoneChapterModel> getChapterModelList() {
        return chapterModelList;
    }

    public void setChapterModelList(List<MileStoneChapterModel> chapterModelList) {
        this.chapterModelList = chapterModelList;
    }
}
