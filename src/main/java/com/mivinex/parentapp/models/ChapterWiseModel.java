/*
 * Maps a chapter-wise report response onto nested objects: status fields and a message at the top,
 * then overview, evaluation and accuracy, three per-difficulty question analyses, and a list of
 * key focus areas. Gson fills each field from its SerializedName key, and the Expose marks matter
 * only when the Gson instance excludes unannotated fields. Getters return the stored references,
 * so the list from getKeyFocusArea is the same list the model holds.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChapterWiseModel {

    /**
     * Status and response code are boxed Integers, so a missing key yields null, and unboxing that
     * null into an int throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("response_code")
    @Expose
    private Integer responseCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("overview")
    @Expose
    private ChapterOverview overview;
    @SerializedName("evaluation")
    @Expose
    private Evaluation evaluation;
    /**
     * Accuracy is a boxed Double for the same reason, so check it for null before using it as a
     * number.
     */
    @SerializedName("accuracy")
    @Expose
    private Double accuracy;
    @SerializedName("easy_question_analysis")
    @Expose
    private QuestionAnalysis easyQuestionAnalysis;
    /**
     * The explicit null initializers match Java's default for object fields, so the easy analysis,
     * which has no initializer, behaves the same way.
     */
    @SerializedName("difficult_question_analysis")
    @Expose
    private QuestionAnalysis difficultQuestionAnalysis = null;
    @SerializedName("medium_question_analysis")
    @Expose
    private QuestionAnalysis mediumQuestionAnalysis = null;
    /**
     * Holds a list of ChapterKeyFocusArea, which is null when the key is absent, so callers cannot
     * assume an empty list.
     */
    @SerializedName("key_focus_area")
    @Expose
    private List<ChapterKeyFocusArea> keyFocusArea = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ChapterOverview getOverview() {
        return overview;
    }

    public void setOverview(ChapterOverview overview) {
        this.overview = overview;
    }

    public Evaluation getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(Evaluation evaluation) {
        this.evaluation = evaluation;
    }

    public Double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(Double accuracy) {
        this.accuracy = accuracy;
    }

    public QuestionAnalysis getEasyQuestionAnalysis() {
        return easyQuestionAnalysis;
    }

    public void setEasyQuestionAnalysis(QuestionAnalysis easyQuestionAnalysis) {
        this.easyQuestionAnalysis = easyQuestionAnalysis;
    }

    public QuestionAnalysis getDifficultQuestionAnalysis() {
        return difficultQuestionAnalysis;
    }

    public void setDifficultQuestionAnalysis(QuestionAnalysis difficultQuestionAnalysis) {
        this.difficultQuestionAnalysis = difficultQuestionAnalysis;
    }

    public QuestionAnalysis getMediumQuestionAnalysis() {
        return mediumQuestionAnalysis;
    }

    public void setMediumQuestionAnalysis(QuestionAnalysis mediumQuestionAnalysis) {
        this.mediumQuestionAnalysis = mediumQuestionAnalysis;
    }

    public List<ChapterKeyFocusArea> getKeyFocusArea() {
        return keyFocusArea;
    }

    public void setKeyFocusArea(List<ChapterKeyFocusArea> keyFocusArea) {
        this.keyFocusArea = keyFocusArea;
    }

}
