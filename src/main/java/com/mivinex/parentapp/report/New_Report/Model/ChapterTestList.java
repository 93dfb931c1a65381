/*
 * Gson fills the chapter name, the average and the four per-type test lists from one
 * chapter_test_list entry, while the screen sets and reads the flags through plain setters and
 * getters. Each list getter returns the stored ArrayList itself, so a caller that edits it edits
 * this object, and a list is null when its key is missing from the response. The average
 * performance stays text, so any numeric use needs parsing.
 */
package com.mivinex.parentapp.report.New_Report.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Tests of one chapter, split by test type. The boolean fields are screen state (filter and
 * expanded row), not part of the JSON.
 */
public class ChapterTestList {

    @SerializedName("chapter_name")
    @Expose
    private String chapterName;
    @SerializedName("average_performance")
    @Expose
    private String averagePerformance;
    /**
     * The three MCQ lists and the adaptive list use separate classes with identical keys, so code
     * written for one type cannot take another without converting it.
     */
    @SerializedName("mcq_level_one_test_details")
    @Expose
    private ArrayList<McqLevelOneTestDetails> mcqLevelOneTestDetails;
    @SerializedName("mcq_level_two_test_details")
    @Expose
    private ArrayList<McqLevelTwoTestDetails> mcqLevelTwoTestDetails;
    @SerializedName("mcq_level_three_test_details")
    @Expose
    private ArrayList<McqLevelThreeTestDetails> mcqLevelThreeTestDetails;
    @SerializedName("adaptive_test_details")
    @Expose
    private ArrayList<AdaptiveTestDetails> adaptiveTestDetails;
    private boolean isSelected;
    private boolean selectedMcqLevel1;
    private boolean selectedMcqLevel2;
    private boolean selectedMcqLevel3;
    private boolean selectedMcqLevel4;
    private boolean clicked;

    public String getChapterName() {
        return chapterName;
    }

    public String getAveragePerformance() {
        return averagePerformance;
    }

    public ArrayList<McqLevelOneTestDetails> getMcqLevelOneTestDetails() {
        return mcqLevelOneTestDetails;
    }

    public ArrayList<McqLevelTwoTestDetails> getMcqLevelTwoTestDetails() {
        return mcqLevelTwoTestDetails;
    }

    public ArrayList<McqLevelThreeTestDetails> getMcqLevelThreeTestDetails() {
        return mcqLevelThreeTestDetails;
    }

    public ArrayList<AdaptiveTestDetails> getAdaptiveTestDetails() {
        return adaptiveTestDetails;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isSelectedMcqLevel1() {
        return selectedMcqLevel1;
    }

    public void setSelectedMcqLevel1(boolean selectedMcqLevel1) {
        this.selectedMcqLevel1 = selectedMcqLevel1;
    }

    public boolean isSelectedMcqLevel2() {
        return selectedMcqLevel2;
    }

    public void setSelectedMcqLevel2(boolean selectedMcqLevel2) {
        this.selectedMcqLevel2 = selectedMcqLevel2;
    }

    public boolean isSelectedMcqLevel3() {
        return selectedMcqLevel3;
    }

    public void setSelectedMcqLevel3(boolean selectedMcqLevel3) {
        this.selectedMcqLevel3 = selectedMcqLevel3;
    }

    public boolean isSelectedMcqLevel4() {
        return selectedMcqLevel4;
    }

    public void setSelectedMcqLevel4(boolean selectedMcqLevel4) {
        this.selectedMcqLevel4 = selectedMcqLevel4;
    }

    public boolean isClicked() {
        return clicked;
    }

    /**
     * Each setter changes only its own flag and touches no other, so the caller must keep clicked,
     * isSelected and the level flags consistent.
     */
    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}
