/*
 * Gson maps one recent test: id, title, subject, level and date as Strings, and progress as a
 * boxed Integer.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A recently taken test. progress is a whole-number percentage; date is "yyyy-MM-dd HH:mm:ss".
 */
public class RecentlyTakenTest {

    @SerializedName("set_id")
    @Expose
    private String setId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("test_level")
    @Expose
    private String testLevel;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * progress is an Integer, so a missing or null "progress" stays null. Unboxing getProgress()
     * into an int then throws a NullPointerException.
     */
    @SerializedName("progress")
    @Expose
    private Integer progress;

    public String getSetId() {
        return setId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTestLevel() {
        return testLevel;
    }

    public String getDate() {
        return date;
    }

    public Integer getProgress() {
        return progress;
    }
}
