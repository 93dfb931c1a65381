/*
 * Gson fills seven String fields for one subject: id, name, accuracy, and the counts of tests
 * taken and of correct, wrong and missed answers. The counts arrive as text, so a caller that
 * needs numbers parses them. For example, Integer.parseInt("12") gives 12, while a null or
 * non-numeric value throws.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Test figures of one subject. The counts are whole numbers sent as Strings.
 */
public class SubjectDetail {

    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    /**
     * accuracy is raw text with no declared unit or range, and getAccuracy() returns it exactly as
     * sent.
     */
    @SerializedName("accuracy")
    @Expose
    private String accuracy;
    @SerializedName("number_of_test_taken")
    @Expose
    private String numberOfTestTaken;
    @SerializedName("correct_answer")
    @Expose
    private String correctAnswer;
    @SerializedName("wrong_answer")
    @Expose
    private String wrongAnswer;
    @SerializedName("missed_answer")
    @Expose
    private String missedAnswer;

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public String getNumberOfTestTaken() {
        return numberOfTestTaken;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public String getWrongAnswer() {
        return wrongAnswer;
    }

    public String getMissedAnswer() {
        return missedAnswer;
    }
}
