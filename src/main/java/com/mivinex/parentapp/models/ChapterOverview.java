package com.mivinex.parentapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Overview block of the chapter-wise report. The counts are primitive ints, so a missing key
 * reads as 0.
 */
public class ChapterOverview {

    @SerializedName("total_tests_taken")
    @Expose
    private int totalTestsTaken;
    @SerializedName("correct_answers")
    @Expose
    private int correctAnswers;
    @SerializedName("incorrect_answers")
    @Expose
    private int incorrectAnswers;
    @SerializedName("skipped_questions")
    @Expose
    private int skippedQuestions;

    public int getTotalTestsTaken() {
        return totalTestsTaken;
    }

    public int getCorrectAnswers() {
        return correctAnswers;
    }

    public int getIncorrectAnswers() {
        return incorrectAnswers;
    }

    public int getSkippedQuestions() {
        return skippedQuestions;
    }
}
