/*
 * A Gson model for one test result: each field is filled from or written to the JSON key named in
 * its SerializedName. Every value, including counts and percentages, is kept as a String, so
 * callers parse numbers themselves. The no-argument constructor gives Gson an instance to
 * populate, while the seven-argument constructor sets all fields in declaration order.
 */
package com.mivinex.parentapp.report.New_Report.Interface;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestDetails {
    /**
     * Expose only affects Gson instances built with excludeFieldsWithoutExposeAnnotation; every
     * field here carries it, so none is dropped in that mode.
     */
    @SerializedName("test_id")
    @Expose
    private String testId;
    /**
     * This field and testType below are separate values bound to the different keys "testtype" and
     * "test_type", so each getter reads only its own key.
     */
    @SerializedName("testtype")
    @Expose
    private String testtype;
    @SerializedName("test_date")
    @Expose
    private String testDate;
    @SerializedName("totalquestion")
    @Expose
    private String totalQuestion;
    @SerializedName("total_correct")
    @Expose
    private String totalCorrect;
    /**
     * The JSON key is spelled "score_percantage"; renaming it would stop this field from being
     * filled by Gson.
     */
    @SerializedName("score_percantage")
    @Expose
    private String scorePercantage;
    @SerializedName("test_type")
    @Expose
    private String testType;

    public TestDetails() {
    }

    /**
     * The arguments are positional and all strings, so swapping testtype and testType compiles
     * without error but stores the values under the wrong keys.
     */
    public TestDetails(String testId, String testtype, String testDate, String totalQuestion,
                       String totalCorrect, String scorePercantage, String testType) {
        this.testId = testId;
        this.testtype = testtype;
        this.testDate = testDate;
        this.totalQuestion = totalQuestion;
        this.totalCorrect = totalCorrect;
        this.scorePercantage = scorePercantage;
        this.testType = testType;
    }

    /**
     *
     * @return
     *     The testId
     */
    public String getTestId() {
        return testId;
    }

    /**
     *
     * @param testId
     *     The test_id
     */
    public void setTestId(String testId) {
        this.testId = testId;
    }

    /**
     *
     * @return
     *     The testtype
     */
    public String getTesttype() {
        return testtype;
    }

    /**
     *
     * @param testtype
     *     The testtype
     */
    public void setTesttype(String testtype) {
        this.testtype = testtype;
    }

    /**
     *
     * @return
     *     The testDate
     */
    public String getTestDate() {
        return testDate;
    }

    /**
     *
     * @param testDate
     *     The test_date
     */
    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }

    /**
     *
     * @return
     *     The totalQuestion
     */
    public String getTotalQuestion() {
        return totalQuestion;
    }

    /**
     *
     * @param totalQuestion
     *     The totalquestion
     */
    public void setTotalQuestion(String totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    /**
     *
     * @return
     *     The totalCorrect
     */
    public String getTotalCorrect() {
        return totalCorrect;
    }

    /**
     *
     * @param totalCorrect
     *     The total_correct
     */
    public void setTotalCorrect(String totalCorrect) {
        this.totalCorrect = totalCorrect;
    }

    /**
     *
     * @return
     *     The scorePercantage
     */
    public String getScorePercantage() {
        return scorePercantage;
    }

    /**
     *
     * @param scorePercantage
     *     The score_percantage
     */
    public void setScorePercantage(String scorePercantage) {
        this.scorePercantage = scorePercantage;
    }

    /**
     *
     * @return
     *     The testType
     */
    public String getTestType() {
        return testType;
    }

    /**
     *
     * @param testType
     *     The test_type
     */
    public void setTestType(String testType) {
        this.testType = testType;
    }

}
