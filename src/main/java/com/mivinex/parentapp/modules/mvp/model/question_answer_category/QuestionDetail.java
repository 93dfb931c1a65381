/*
 * Gson target for one question of a school test report: its number, text, the child's and the
 * correct answer, their option labels, time taken, explanation and marks, each kept as a String.
 */
package com.mivinex.parentapp.modules.mvp.model.question_answer_category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionDetail {

    /**
     * Number as text; the adapters parse it.
     */
    @SerializedName("question_number")
    @Expose
    private String questionNumber;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("attempted_answer")
    @Expose
    private String attemptedAnswer;
    @SerializedName("correct_answer")
    @Expose
    private String correctAnswer;
    /**
     * The field keeps the JSON's underscore name, so its getter is getAttempted_answer_option
     * rather than a camel-case name; the same holds for correct_answer_option below.
     */
    @SerializedName("attempted_answer_option")
    @Expose
    private String attempted_answer_option;
    @SerializedName("correct_answer_option")
    @Expose
    private String correct_answer_option;
    /**
     * Text as received, with no unit or format applied here.
     */
    @SerializedName("time_taken")
    @Expose
    private String timeTaken;
    @SerializedName("explanation")
    @Expose
    private String explanation;
    /**
     * Also text, so any arithmetic on marks needs a parse that fails on an empty or non-numeric
     * value.
     */
    @SerializedName("marks")
    @Expose
    private String marks;

    public String getQuestionNumber() {
        return questionNumber;
    }

    public String getQuestion() {
        return question;
    }

    public String getAttemptedAnswer() {
        return attemptedAnswer;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public String getAttempted_answer_option() {
        return attempted_answer_option;
    }

    public String getCorrect_answer_option() {
        return correct_answer_option;
    }

    public String getTimeTaken() {
        return timeTaken;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getMarks() {
        return marks;
    }
}
