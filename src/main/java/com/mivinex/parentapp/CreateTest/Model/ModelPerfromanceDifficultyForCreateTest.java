package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;

/**
 * Question counts of one difficulty level ("Easy", "Moderate", ...). total_question is a whole number.
 */
public class ModelPerfromanceDifficultyForCreateTest implements Serializable {

    private String question_type;
    private String total_question;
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
}
