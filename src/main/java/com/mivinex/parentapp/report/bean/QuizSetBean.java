package com.mivinex.parentapp.report.bean;

/**
 * One quiz set row of the local database. Most columns are public fields filled directly by the
 * data source.
 */
public class QuizSetBean {

    public String userId;
    public String setID;
    public String levelId;
    public String uuid;
    public String testType;
    public String service_id;
    public String totalQues;
    public String setTime;
    public String userTimetaken;
    public String setDateAdded;
    public String setUserResponse;
    public String setStatus;
    private String subjectId;
    private String chapterID;

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setChapterID(String chapterID) {
        this.chapterID = chapterID;
    }
}
