/*
 * Holds one chapter's mastery figures for a subject report, filled from a "mastery" entry by
 * parseMasteries in the subject-wise report fetch. Every value stays a String as read, so any
 * arithmetic needs parsing by the caller. Setters keep the references they are given and getters
 * hand back the same objects, so the topic list is shared with whoever set it rather than copied.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Mastery of one chapter: score, weightage and performance, with its topics. total_score is a
 * whole number; score_obtained may hold "-".
 */
public class ModelMasteryForCreateTest implements Serializable {

    private String chapter_name;
    private String score_obtained;
    /**
     * Read from the "get_score" key, separate from "score_obtained"; neither is derived from the
     * other here.
     */
    private String get_score;
    private String total_score;
    private String total_question;
    /**
     * Not read from the chapter's JSON: parseMasteries copies the parent subject's color into
     * every chapter, so all chapters of one subject carry the same value.
     */
    private String subject_color;
    /**
     * Comes from the "jee_weightage" key, while weightage below comes from "weightage"; the two
     * are filled independently.
     */
    private String JEEWeightage;
    private String performanceUponWeightage;
    private String weightage;
    private String performance_percentage;
    private String performance_upon_weightage_percentage;
    /**
     * parseMasteries always sets this, using an empty list when a chapter has no "topic_details",
     * so a model from that parser never holds null here.
     */
    private ArrayList<MasteryTopicModelForCreateTest> masteryTopicModels;

    public String getChapter_name() {
        return chapter_name;
    }

    public String getScore_obtained() {
        return score_obtained;
    }

    public String getGet_score() {
        return get_score;
    }

    public String getTotal_score() {
        return total_score;
    }

    public String getTotal_question() {
        return total_question;
    }

    public String getSubject_color() {
        return subject_color;
    }

    public String getJEEWeightage() {
        return JEEWeightage;
    }

    public String getPerformanceUponWeightage() {
        return performanceUponWeightage;
    }

    public String getWeightage() {
        return weightage;
    }

    public String getPerformance_percentage() {
        return performance_percentage;
    }

    public String getPerformance_upon_weightage_percentage() {
        return performance_upon_weightage_percentage;
    }

    public ArrayList<MasteryTopicModelForCreateTest> getMasteryTopicModels() {
        return masteryTopicModels;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setScore_obtained(String score_obtained) {
        this.score_obtained = score_obtained;
    }

    public void setGet_score(String get_score) {
        this.get_score = get_score;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    public void setTotal_question(String total_question) {
        this.total_question = total_question;
    }

    public void setSubject_color(String subject_color) {
        this.subject_color = subject_color;
    }

    public void setJEEWeightage(String JEEWeightage) {
        this.JEEWeightage = JEEWeightage;
    }

    public void setPerformanceUponWeightage(String performanceUponWeightage) {
        this.performanceUponWeightage = performanceUponWeightage;
    }

    public void setWeightage(String weightage) {
        this.weightage = weightage;
    }

    public void setPerformance_percentage(String performance_percentage) {
        this.performance_percentage = performance_percentage;
    }

    public void setPerformance_upon_weightage_percentage(String performance_upon_weightage_percentage) {
        this.performance_upon_weightage_percentage = performance_upon_weightage_percentage;
    }

    public void setMasteryTopicModels(ArrayList<MasteryTopicModelForCreateTest> masteryTopicModels) {
        this.masteryTopicModels = masteryTopicModels;
    }
}
