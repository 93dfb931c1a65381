/*
 * Holds one test's analysis record as Gson maps it from JSON: the test name, its chapter names and
 * percentage as plain strings, plus two QuestionStatusItem objects for the easy and difficult
 * question groups. Each field is read and written only through its getter and setter pair.
 */
package com.mivinex.parentapp.models.weekly_test;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestWiseAnalysi_ {

    @SerializedName("test_name")
    @Expose
    private String testName;
    @SerializedName("chapter_names")
    @Expose
    private String chapterNames;
    /**
     * Percentage arrives as text, so a caller must parse it before any arithmetic, and it stays
     * null when the key is absent.
     */
    @SerializedName("percentage")
    @Expose
    private String percentage;
    @SerializedName("easy_questions")
    @Expose
    private QuestionStatusItem easyQuestions;
    @SerializedName("difficult_questions")
    @Expose
    private QuestionStatusItem difficultQuestions;

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getChapterNames() {
        return chapterNames;
    }

    public void setChapterNames(String chapterNames) {
        this.chapterNames = chapterNames;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public QuestionStatusItem getEasyQuestions() {
        return easyQuestions;
    }

    public void setEasyQuestions(QuestionStatusItem easyQuestions) {
        this.easyQuestions = easyQuestions;
    }

    public QuestionStatusItem getDifficultQuestions() {
        return difficultQuestions;
    }

    public void setDifficultQuestions(QuestionStatusItem difficultQuestions) {
        this.difficultQuestions = difficultQuestions;
    }
}
