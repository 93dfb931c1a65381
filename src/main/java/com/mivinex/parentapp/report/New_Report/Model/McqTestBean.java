/*
 * Filled through setters, with getters only for the set id and the time taken. The level and the
 * question count are ints, so they read as 0 until set.
 */
package com.mivinex.parentapp.report.New_Report.Model;

/**
 * One MCQ set attempt read from the local database. userTimeTaken is "mm:ss".
 */
public class McqTestBean {

    private int levelId;
    private String setStatus;
    private String setDate;
    private String setId;
    private int totalQues;
    /**
     * Kept as text, so turning it into seconds means splitting on the colon: "02:30" gives 2 × 60
     * + 30 = 150 seconds.
     */
    private String userTimeTaken;

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setSetStatus(String setStatus) {
        this.setStatus = setStatus;
    }

    public void setSetDate(String setDate) {
        this.setDate = setDate;
    }

    public String getSetId() {
        return setId;
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }

    public void setTotalQues(int totalQues) {
        this.totalQues = totalQues;
    }

    public String getUserTimeTaken() {
        return userTimeTaken;
    }

    public void setUserTimeTaken(String userTimeTaken) {
        this.userTimeTaken = userTimeTaken;
    }
}
