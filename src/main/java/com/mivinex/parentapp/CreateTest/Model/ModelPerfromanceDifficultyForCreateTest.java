/*
 * One difficulty level's question counts for a subject, built by parseDifficulties from a
 * "performance_difficulty" entry; all counts stay Strings, and a key missing from the reply
 * arrives as an empty string because optString is used.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;

/**
 * Question counts of one difficulty level ("Easy", "Moderate", ...). total_question is a whole number.
 */
public class ModelPerfromanceDifficultyForCreateTest implements Serializable {

    private String question_type;
    private String total_question;
    /**
     * Filled from the "correct_que" key, and the next two from "incorrect_que" and "skipped_que",
     * so renaming a field here does not change what the parser reads.
     */
    private String correctQuestions;
    private String inCorrectQuestions;
    private String skippedQuestions;

    public String getQuestion_type() {
        return question_type;
    }

    public String getTotal_question() {
        return total_question;
    }

    public String getCorrectQuestions() {
        return correctQuestions;
    }

    public String getInCorrectQuestions() {
        return inCorrectQuestions;
    }

    public String getSkippedQuestions() {
        return skippedQuestions;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public void setTotal_question(String total_question) {
        this.total_question = total_question;
    }

    public void setCorrectQuestions(String correctQuestions) {
        this.correctQuestions = correctQuestions;
    }

    public void setInCorrectQuestions(String inCorrectQuestions) {
        this.inCorrectQuestions = inCorrectQuestions;
    }

    public void setSkippedQuestions(String skippedQuestions) {
        this.skippedQuestions = skippedQuestions;
    }
}
