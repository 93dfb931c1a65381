/*
 * Holds one topic's name and its two weightage percentages as text, exactly as set. It has plain
 * getters and setters and does no parsing, defaults or checks, so callers must handle the null
 * cases themselves.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;

/**
 * A topic of a chapter in the chapter weightage list. Both percentages may be null or "null".
 */
public class MasteryTopicModelForCreateTest implements Serializable {

    private String topicName;
    /**
     * Every field stays null until its setter runs, and getters return the value unchanged.
     */
    private String weightageJee;
    private String performanceWeightagePercentage;

    public String getTopicName() {
        return topicName;
    }

    public String getWeightageJee() {
        return weightageJee;
    }

    public String getPerformanceWeightagePercentage() {
        return performanceWeightagePercentage;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setWeightageJee(String weightageJee) {
        this.weightageJee = weightageJee;
    }

    public void setPerformanceWeightagePercentage(String performanceWeightagePercentage) {
        this.performanceWeightagePercentage = performanceWeightagePercentage;
    }
}
