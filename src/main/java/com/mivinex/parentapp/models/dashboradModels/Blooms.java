/*
 * Carries one category's answer tally from JSON, with every count stored as a string.
 */
package com.mivinex.parentapp.models.dashboradModels;

import com.google.gson.annotations.SerializedName;

/**
 * No no-argument constructor is declared, so Gson allocates instances without running a
 * constructor and fills only the keys present, leaving the rest null.
 */
public class Blooms {

    @SerializedName("wrong_ans")
    private String wrongAns;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("total_questions")
    private String totalQuestions;
    @SerializedName("correct_ans")
    private String correctAns;
    @SerializedName("skipped")
    private String skipped;

    /**
     * Arguments run wrong, category, total, correct, skipped, and positional calls must follow
     * that order; for example, 7 right, 2 wrong and 1 skipped out of 10 is new Blooms("2", name,
     * "10", "7", "1").
     */
    public Blooms(String wrongAns, String categoryName, String totalQuestions, String correctAns, String skipped) {
        this.wrongAns = wrongAns;
        this.categoryName = categoryName;
        this.totalQuestions = totalQuestions;
        this.correctAns = correctAns;
        this.skipped = skipped;
    }

    public void setWrongAns(String wrongAns) {
        this.wrongAns = wrongAns;
    }

    public String getWrongAns() {
        return wrongAns;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setTotalQuestions(String totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public void setCorrectAns(String correctAns) {
        this.correctAns = correctAns;
    }

    public String getCorrectAns() {
        return correctAns;
    }

    public void setSkipped(String skipped) {
        this.skipped = skipped;
    }

    public String getSkipped() {
        return skipped;
    }

}
