/*
 * A topic row in test creation that tracks whether it is picked, which mode was chosen and how
 * many questions go with it, beside its id, name, rack type and offered modes. Nothing here ties
 * modeId to available_modes or bounds questionCount; the class only stores values.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Create-test variant of TopicListModel. modeId is the chosen difficulty ("1", "2", "14") and
 * questionCount its question count.
 */
public class TopicListModelForCreateTest implements Serializable {

    private String topicId;
    private String topicName;
    private String rackTypeId;
    private String rackTypeName;
    private String modeId;
    /**
     * A plain int, 0 until set; no range check is made.
     */
    private int questionCount;
    /**
     * Starts false as a Java boolean default and, within this class, changes only through
     * setSelected.
     */
    private boolean isSelected;
    private ArrayList<TopicAvailableModeForCreateTest> available_modes;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getRackTypeId() {
        return rackTypeId;
    }

    public void setRackTypeId(String rackTypeId) {
        this.rackTypeId = rackTypeId;
    }

    public void setRackTypeName(String rackTypeName) {
        this.rackTypeName = rackTypeName;
    }

    public String getModeId() {
        return modeId;
    }

    public void setModeId(String modeId) {
        this.modeId = modeId;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public ArrayList<TopicAvailableModeForCreateTest> getAvailable_modes() {
        return available_modes;
    }

    public void setAvailable_modes(ArrayList<TopicAvailableModeForCreateTest> available_modes) {
        this.available_modes = available_modes;
    }
}
