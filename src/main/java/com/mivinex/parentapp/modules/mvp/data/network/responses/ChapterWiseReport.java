/*
 * Gson model for one chapter row. It holds that chapter's result in the current test and in up to
 * three earlier tests, each as a chapter value plus an overall score, all kept as strings. Each
 * field is bound to a fixed JSON key by @SerializedName, so Java names can change freely while the
 * wire keys cannot, and keys missing from the JSON leave their fields null.
 */
package com.mivinex.parentapp.modules.mvp.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class ChapterWiseReport {

    @SerializedName("chapter_id")
    private String chapterId;

    @SerializedName("chapter_name")
    private String chapterName;

    /**
     * The JSON key is current_test while the field and accessors say todayTest; the annotation,
     * not the field name, decides the match.
     */
    @SerializedName("current_test")
    private String todayTest;

    /**
     * Suffixes 1 to 3 on these fields line up with the _1 to _3 suffixes of the overall-score keys
     * below, pairing each earlier test's chapter value with its overall score.
     */
    @SerializedName("previous_test_1")
    private String previousTest1;

    @SerializedName("previous_test_2")
    private String previousTest2;

    @SerializedName("previous_test_3")
    private String previousTest3;

    /**
     * Sent under current_test_overall_score and exposed as todayTestOverallScore, matching the
     * todayTest naming above.
     */
    @SerializedName("current_test_overall_score")
    private String todayTestOverallScore;

    @SerializedName("previous_test_overall_score_1")
    private String previousTestOverallScore1;

    @SerializedName("previous_test_overall_score_2")
    private String previousTestOverallScore2;

    @SerializedName("previous_test_overall_score_3")
    private String previousTestOverallScore3;



  /**
   * Only the current test has a name field; the three earlier tests have no name counterpart.
   */
  @SerializedName("current_test_name")
    private String currentTestName;

    public String getCurrentTestName() {
        return currentTestName;
    }

    public void setCurrentTestName(String currentTestName) {
        this.currentTestName = currentTestName;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getTodayTest() {
        return todayTest;
    }

    public void setTodayTest(String todayTest) {
        this.todayTest = todayTest;
    }

    public String getPreviousTest1() {
        return previousTest1;
    }

    public void setPreviousTest1(String previousTest1) {
        this.previousTest1 = previousTest1;
    }

    public String getPreviousTest2() {
        return previousTest2;
    }

    public void setPreviousTest2(String previousTest2) {
        this.previousTest2 = previousTest2;
    }

    public String getPreviousTest3() {
        return previousTest3;
    }

    public void setPreviousTest3(String previousTest3) {
        this.previousTest3 = previousTest3;
    }

    public String getTodayTestOverallScore() {
        return todayTestOverallScore;
    }

    public void setTodayTestOverallScore(String todayTestOverallScore) {
        this.todayTestOverallScore = todayTestOverallScore;
    }

    public String getPreviousTestOverallScore1() {
        return previousTestOverallScore1;
    }

    public void setPreviousTestOverallScore1(String previousTestOverallScore1) {
        this.previousTestOverallScore1 = previousTestOverallScore1;
    }

    public String getPreviousTestOverallScore2() {
        return previousTestOverallScore2;
    }

    public void setPreviousTestOverallScore2(String previousTestOverallScore2) {
        this.previousTestOverallScore2 = previousTestOverallScore2;
    }

    public String getPreviousTestOverallScore3() {
        return previousTestOverallScore3;
    }

    public void setPreviousTestOverallScore3(String previousTestOverallScore3) {
        this.previousTestOverallScore3 = previousTestOverallScore3;
    }
}
