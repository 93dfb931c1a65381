/*
 * Carries the headline numbers of the subject report: overall progress, tests taken, correct,
 * incorrect and skipped answers, and average time per question. Every value is a String even where
 * it counts things, so callers must parse before doing arithmetic and must handle null when a key
 * is absent. Gson maps each field through its @SerializedName key, so the fields' place below the
 * accessors does not change the result.
 */
package com.mivinex.parentapp.modules.subjectWiseReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Overview {
    @Expose
    @SerializedName("overall_progress")
    private  String overallProgress;

    public String getOverallProgress() {
        return overallProgress;
    }

    public void setOverallProgress(String overallProgress) {
        this.overallProgress = overallProgress;
    }

    public String getTotalTestsTaken() {
        return totalTestsTaken;
    }

    public void setTotalTestsTaken(String totalTestsTaken) {
        this.totalTestsTaken = totalTestsTaken;
    }

    public String getCorrectAnswers() {
        return correctAnswers;
    }

    public void setCorrectAnswers(String correctAnswers) {
        this.correctAnswers = correctAnswers;
    }

    public String getIncorrectAnswers() {
        return incorrectAnswers;
    }

    public void setIncorrectAnswers(String incorrectAnswers) {
        this.incorrectAnswers = incorrectAnswers;
    }

    public String getSkippedQuestions() {
        return skippedQuestions;
    }

    public void setSkippedQuestions(String skippedQuestions) {
        this.skippedQuestions = skippedQuestions;
    }

    public String getAverageTimePerQues() {
        return averageTimePerQues;
    }

    public void setAverageTimePerQues(String averageTimePerQues) {
        this.averageTimePerQues = averageTimePerQues;
    }

    @Expose
    @SerializedName("total_tests_taken")
    private  String totalTestsTaken;
    @Expose
    @SerializedName("correct_answers")
    private  String correctAnswers;
    @Expose
    @SerializedName("incorrect_answers")
    private  String incorrectAnswers;
    @Expose
    @SerializedName("skipped_questions")
    private  String skippedQuestions;
    /**
     * The value is kept exactly as the JSON string gave it; no unit or format is checked or
     * converted here.
     */
    @Expose
    @SerializedName("average_time_per_ques")
    private  String averageTimePerQues;

}
