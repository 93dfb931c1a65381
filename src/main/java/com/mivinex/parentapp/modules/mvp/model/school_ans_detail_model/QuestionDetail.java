/*
 * Gson target for one answered question in the school answer detail: number, text, given and
 * correct answers with their option labels, and an explanation, all as Strings.
 */
package com.mivinex.parentapp.modules.mvp.model.school_ans_detail_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionDetail {

    /**
     * Number as text; SchoolAnsDetailAdapter parses it.
     */
    @SerializedName("question_number")
    @Expose
    private String questionNumber;
    @SerializedName("question")
    @Expose
    private String question;
    /**
     * The underscore field names give the getters getAttempted_answer and getCorrect_answer,
     * unlike the camel-case option getters below.
     */
    @SerializedName("attempted_answer")
    @Expose
    private String attempted_answer;
    @SerializedName("correct_answer")
    @Expose
    private String correct_answer;
    @SerializedName("attempted_answer_option")
    @Expose
    private String attemptedAnswerOption;
    @SerializedName("correct_answer_option")
    @Expose
    private String correctAnswerOption;
    /**
     * Null when the reply carries no explanation, because Gson fills only the keys present in the
     * JSON.
     */
    @SerializedName("explanation")
    @Expose
    private String explanation;

    public String getQuestionNumber() {
        return questionNumber;
    }

    public String getQuestion() {
        return question;
    }

    public String getAttempted_answer() {
        return attempted_answer;
    }

    public String getCorrect_answer() {
        return correct_answer;
    }

    public String getAttemptedAnswerOption() {
        return attemptedAnswerOption;
    }

    public String getCorrectAnswerOption() {
        return correctAnswerOption;
    }

    public String getExplanation() {
        return explanation;
    }
}
