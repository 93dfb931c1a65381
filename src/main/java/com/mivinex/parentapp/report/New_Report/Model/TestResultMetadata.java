/*
 * Describes one recorded test: ids, question count, time, level, type, date, score and status
 * strings, plus the list of per-question answers. Fields with initializers start at 0 or "".
 * serviceId starts at 0 by Java default. The user time, user response, status and sitting-time
 * strings start as null.
 */
package com.mivinex.parentapp.report.New_Report.Model;

import java.util.ArrayList;

public class TestResultMetadata {

    private String chapterQuesId = "";
    private int totalQues = 0;
    private int time =0;
    private int levelId =0;
    private String testType = "";
    private String setDate = "";
    private int score = 0;
    private int serviceId;
    /**
     * These four Strings have no initializer, so their getters return null until set.
     */
    private String userTimeTaken;
    private String setUserResponse;
    private String setStatus;
    private String setSetting;
    /**
     * Starts empty, not null; setResponse replaces the reference, so the caller's list is shared
     * rather than copied.
     */
    private ArrayList<TestResponseAnsMetadata> response = new ArrayList<>();

    public String getChapterQuesId() {
        return chapterQuesId;
    }

    public void setChapterQuesId(String chapterQuesId) {
        this.chapterQuesId = chapterQuesId;
    }

    public int getTotalQues() {
        return totalQues;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTotalQues(int totalQues) {
        this.totalQues = totalQues;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public String getSetDate() {
        return setDate;
    }

    public void setSetDate(String setDate) {
        this.setDate = setDate;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public String getUserTimeTaken() {
        return userTimeTaken;
    }

    public void setUserTimeTaken(String userTimeTaken) {
        this.userTimeTaken = userTimeTaken;
    }

    public String getSetUserResponse() {
        return setUserResponse;
    }

    public void setSetUserResponse(String setUserResponse) {
        this.setUserResponse = setUserResponse;
    }

    public String getSetStatus() {
        return setStatus;
    }

    public void setSetStatus(String setStatus) {
        this.setStatus = setStatus;
    }

    public ArrayList<TestResponseAnsMetadata> getResponse() {
        return response;
    }

    public void setResponse(ArrayList<TestResponseAnsMetadata> response) {
        this.response = response;
    }

    /**
     * Backed by the field named setSetting; the accessor pair names it "sitting time".
     */
    public String getSetSittingTime() {
        return setSetting;
    }

    public void setSetSittingTime(String setSetting) {
        this.setSetting = setSetting;
    }
}
