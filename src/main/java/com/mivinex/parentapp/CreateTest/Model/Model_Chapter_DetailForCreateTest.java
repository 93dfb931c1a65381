/*
 * One chapter of expert advice, built by parseExpertAdvices from a "chapter_details" entry, with
 * its name, score and target read by optString.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A chapter of the subject-wise expert advice with its topics.
 */
public class Model_Chapter_DetailForCreateTest implements Serializable {

    private String chapter_name;
    /**
     * Kept as text; the parser reads it from "your_score", so a missing key gives an empty string.
     */
    private String your_score;
    private String target;
    /**
     * The parser always assigns a list here, empty when the chapter has no "topic_details".
     */
    private ArrayList<TopicDetailsModelForCreateTest> model_topic_details;

    public String getChapter_name() {
        return chapter_name;
    }

    public String getYour_score() {
        return your_score;
    }

    public String getTarget() {
        return target;
    }

    public ArrayList<TopicDetailsModelForCreateTest> getModel_topic_details() {
        return model_topic_details;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setYour_score(String your_score) {
        this.your_score = your_score;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setModel_topic_details(ArrayList<TopicDetailsModelForCreateTest> model_topic_details) {
        this.model_topic_details = model_topic_details;
    }
}
