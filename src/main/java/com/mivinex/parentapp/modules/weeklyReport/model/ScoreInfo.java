/*
 * Gson holder for an overall score summary, with ten string fields each bound to its own JSON key.
 * No field is derived from another here: correct_que and total_correct, for instance, are read
 * independently, so any agreement between them depends only on the response.
 */
package com.mivinex.parentapp.modules.weeklyReport.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScoreInfo {

    /**
     * Every value here is a String; a missing key leaves null, so callers that parse, for example
     * Integer.parseInt on a score_obtained of "7" giving 7, must guard against null and
     * non-numeric text first.
     */
    @SerializedName("total_score")
    @Expose
    private String totalScore;
    @SerializedName("score_obtained")
    @Expose
    private String scoreObtained;
    @SerializedName("total_questions")
    @Expose
    private String totalQuestions;
    @SerializedName("correct_que")
    @Expose
    private String correctQue;
    @SerializedName("incorrect_que")
    @Expose
    private String incorrectQue;
    @SerializedName("skipped_que")
    @Expose
    private String skippedQue;
    /**
     * Held apart from correct_que, incorrect_que and skipped_que; nothing in this class checks
     * that attempted equals correct plus incorrect, so values such as 10, 6 and 3 are stored
     * exactly as given.
     */
    @SerializedName("total_attempted_questions")
    @Expose
    private String totalAttemptedQuestions;
    @SerializedName("total_correct")
    @Expose
    private String totalCorrect;
    /**
     * Time and speed stay as the response formats them; no unit conversion happens in this class.
     */
    @SerializedName("time_taken")
    @Expose
    private String timeTaken;
    @SerializedName("answer_speed")
    @Expose
    private String answerSpeed;

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getScoreObtained() {
        return scoreObtained;
    }

    public void setScoreObtained(String scoreObtained) {
        this.scoreObtained = scoreObtained;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(String totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public String getCorrectQue() {
        return correctQue;
    }

    public void setCorrectQue(String correctQue) {
        this.correctQue = correctQue;
    }

    public String getIncorrectQue() {
        return incorrectQue;
    }

    public void setIncorrectQue(String incorrectQue) {
        this.incorrectQue = incorrectQue;
    }

    public String getSkippedQue() {
        return skippedQue;
    }

    public void setSkippedQue(String skippedQue) {
        this.skippedQue = skippedQue;
    }

    public String getTotalAttemptedQuestions() {
        return totalAttemptedQuestions;
    }

    public void setTotalAttemptedQuestions(String totalAttemptedQuestions) {
        this.totalAttemptedQuestions = totalAttemptedQuestions;
    }

    public String getTotalCorrect() {
        return totalCorrect;
    }

    public void setTotalCorrect(String totalCorrect) {
        this.totalCorrect = totalCorrect;
    }

    public String getTimeTaken() {
        return timeTaken;
    }

    public void setTimeTaken(String timeTaken) {
        this.timeTaken = timeTaken;
    }

    public String getAnswerSpeed() {
        return answerSpeed;
    }

    public void setAnswerSpeed(String answerSpeed) {
        this.answerSpeed = answerSpeed;
    }
}
