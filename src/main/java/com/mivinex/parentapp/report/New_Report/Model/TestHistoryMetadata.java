/*
 * Groups one chapter name with the list of test results recorded for it.
 */
package com.mivinex.parentapp.report.New_Report.Model;

import java.util.ArrayList;

public class TestHistoryMetadata {

    /**
     * Starts as an empty list, so the getter is never null unless the setter is given null; the
     * setter replaces the reference rather than copying it.
     */
    private ArrayList<TestResultMetadata> testResultMetadataArrayList =new ArrayList<>();

    public ArrayList<TestResultMetadata> getTestResultMetadataArrayList() {
        return testResultMetadataArrayList;
    }

    public void setTestResultMetadataArrayList(ArrayList<TestResultMetadata> testResultMetadataArrayList) {
        this.testResultMetadataArrayList = testResultMetadataArrayList;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    /**
     * No initializer, so the name is null until set.
     */
    private String chapterName;


}
