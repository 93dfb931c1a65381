/*
 * Gson fills one subject's name and five progress values (user, learn, practice, other, average)
 * as percentage Strings, and the getters return them unparsed.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Syllabus progress of one subject, as percentage Strings.
 */
public class SyllabusDetail {

    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    /**
     * Progress values come as text, so a caller parses one before using it as a number. For
     * example, Double.parseDouble("42.5") gives 42.5, while a null value throws there.
     */
    @SerializedName("user_progress")
    @Expose
    private String userProgress;
    @SerializedName("learn")
    @Expose
    private String learn;
    @SerializedName("practice")
    @Expose
    private String practice;
    @SerializedName("other_progress")
    @Expose
    private String otherProgress;
    @SerializedName("average_progress")
    @Expose
    private String averageProgress;

    public String getSubjectName() {
        return subjectName;
    }

    public String getUserProgress() {
        return userProgress;
    }

    public String getLearn() {
        return learn;
    }

    public String getPractice() {
        return practice;
    }

    public String getOtherProgress() {
        return otherProgress;
    }

    public String getAverageProgress() {
        return averageProgress;
    }
}
