/*
 * Gson fills the chapter, topic, average and test list from one quick_test_list entry, while the
 * screen sets isSelected and clicked through setters. getTestDetails returns the stored list
 * itself, so a caller's changes show here, and it is null when test_details is missing.
 */
package com.mivinex.parentapp.report.New_Report.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Quick tests of one topic. The boolean fields are screen state, not part of the JSON.
 */
public class QuickTestList {

    @SerializedName("chapter_name")
    @Expose
    private String chapterName;
    @SerializedName("topic_name")
    @Expose
    private String topicName;
    @SerializedName("average_performance")
    @Expose
    private String averagePerformance;
    @SerializedName("test_details")
    @Expose
    private ArrayList<QuickTestDetails> testDetails;
    private boolean isSelected;
    private boolean clicked;

    public String getChapterName() {
        return chapterName;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getAveragePerformance() {
        return averagePerformance;
    }

    public ArrayList<QuickTestDetails> getTestDetails() {
        return testDetails;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}
