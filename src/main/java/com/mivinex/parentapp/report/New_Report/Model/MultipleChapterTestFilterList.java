/*
 * Holds a chapter name, a test id and a selection flag. The test id has a setter but no getter,
 * and isSelected starts as false until it is set.
 */
package com.mivinex.parentapp.report.New_Report.Model;

/**
 * One chapter entry of the multiple-chapter test filter.
 */
public class MultipleChapterTestFilterList {

    private String chapterName;
    private String testId;
    private boolean isSelected;

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
